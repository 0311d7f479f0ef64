package app.dating.ui;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberListResponseListener implements c.b.c.q.b_2 {

    public final UserListFragment screen;

    public MemberListResponseListener(UserListFragment screen){
        this.screen = screen;
    }

    @Override
    public void a(Object responseObj) {
        String response = (String) responseObj;
        JSONArray members;
        JSONObject respO;
        try{
            respO = new JSONObject(response);
            members = respO.getJSONArray("uye");

            // Listeye yeni eklenen üyeleri ekleme
            for(int i = 0; i < (members.length()); i++){
                JSONObject profileObj = members.getJSONObject(i);

                boolean systemContains = false;
                for(int j = 0; j < screen.users.size(); j++) {
                    try {
                        if(screen.users.get(j).id == (profileObj.getInt("id"))){
                            systemContains = true;
                            break;
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if(!systemContains) {
                    screen.users.add(screen.new UserItem(
                            profileObj.getInt("id"),
                            profileObj.getString("isim"),
                            profileObj.getString("resim"),
                            profileObj.getString("ulke"),
                            profileObj.getString("yas"),
                            profileObj.getString("tur")));
                    screen.userAdapter.a.b();
                    screen.loadingBox.setVisibility(View.GONE);
                }
            }
        }
        catch (JSONException e){
            e.printStackTrace();
            screen.loadingBox.setVisibility(View.GONE);
        }
        finally {
            screen.loadingBox.setVisibility(View.GONE);
        }
    }
}
