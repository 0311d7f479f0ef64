/*
 * Copies a member's settings from a JSON reply into static MainActivity fields: id, gender,
 * country and the two age bounds. The values are logged after each entry.
 */
package app.dating.ui;

import android.util.Log;

import com.android.volley.Response;

import com.altalin.dating.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDataListener implements Response.Listener {
    public UserDataListener(final MainActivity activity) {
    }

    @Override
    public void onResponse(Object response) {
        // The cast requires a JSONObject response, which is what a JsonObjectRequest delivers.
        JSONObject obj = (JSONObject) response;
        try {
            JSONArray users = obj.getJSONArray("uye");
            // Every entry overwrites the same static fields, so with two entries the second
            // entry's values remain; an empty array changes nothing.
            for(int i=0;i<users.length();i++){
                JSONObject user = users.getJSONObject(i);
                MainActivity.memberId= user.getString("id");
                MainActivity.preferredGender= user.getString("cinsiyet");
                MainActivity.preferredCountry= user.getString("ulke");
                MainActivity.minAge = user.getInt("kucuk_yas");
                MainActivity.maxAge= user.getInt("buyuk_yas");
                Log.d("asdf", MainActivity.preferredGender + " " + MainActivity.maxAge + " " + MainActivity.minAge + " " + MainActivity.preferredCountry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
