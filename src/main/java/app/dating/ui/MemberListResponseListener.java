/*
 * Parses a member-list response and appends to the fragment's users every member from the "uye"
 * array whose id is not already there. It refreshes the adapter after each addition. The loading
 * box is hidden once the try block ends, whether it adds members, adds none, or fails partway.
 */
package app.dating.ui;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberListResponseListener implements Response.Listener {

    public final UserListFragment screen;

    public MemberListResponseListener(UserListFragment screen){
        this.screen = screen;
    }

    @Override
    public void onResponse(Object responseObj) {
        String response = (String) responseObj;
        JSONArray members;
        JSONObject respO;
        try{
            respO = new JSONObject(response);
            // A response without a "uye" array throws JSONException here, so nothing is added.
            members = respO.getJSONArray("uye");

            // Listeye yeni eklenen üyeleri ekleme
            for(int i = 0; i < (members.length()); i++){
                JSONObject profileObj = members.getJSONObject(i);

                // The duplicate scan is linear, so n members against m users cost about n·m
                // comparisons. Because members are added as they go, a repeated id later in the
                // same response is also skipped.
                boolean systemContains = false;
                for(int j = 0; j < screen.users.size(); j++) {
                    try {
                        // An entry whose id can't be read as an int is caught per comparison and
                        // the scan goes on. The getInt("id") in the add below then throws, which
                        // ends the loop in the outer catch.
                        if(screen.users.get(j).userId == (profileObj.getInt("id"))){
                            systemContains = true;
                            break;
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if(!systemContains) {
                    // A member missing any of these keys throws JSONException and stops the
                    // remaining members, while those already added stay in the list.
                    screen.users.add(screen.new UserItem(
                            profileObj.getInt("id"),
                            profileObj.getString("isim"),
                            profileObj.getString("resim"),
                            profileObj.getString("ulke"),
                            profileObj.getString("yas"),
                            profileObj.getString("tur")));
                    // The adapter is told after every single addition, not once at the end.
                    screen.userAdapter.notifyDataSetChanged();
                    screen.loadingBox.setVisibility(View.GONE);
                }
            }
        }
        catch (JSONException e){
            e.printStackTrace();
            screen.loadingBox.setVisibility(View.GONE);
        }
        finally {
            // This runs after the try and catch for every outcome, including a response that adds
            // no new members; a failed String cast above the try is not covered.
            screen.loadingBox.setVisibility(View.GONE);
        }
    }
}
