/*
 * Handles the string reply to a request from the message screen. It parses the body as JSON and
 * leaves the screen through onBackPressed only when "durum" is 1.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.altalin.dating.Mesaj;

import org.json.JSONObject;

public class BackOnSuccessListener implements Response.Listener {
    public final Mesaj activity;

    public BackOnSuccessListener(Mesaj activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String sonuc = (String) response;
        try {
            JSONObject jsonArray = new JSONObject(sonuc);
            int durum = jsonArray.getInt("durum");
            if (durum == 1) {
                activity.onBackPressed();
            }
        } catch (Exception e) {
            // Malformed JSON or a missing "durum" key is only logged, so the screen stays open.
            e.printStackTrace();
        }
    }

}
