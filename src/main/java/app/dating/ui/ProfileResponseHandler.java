/*
 * Copies each entry of the uye array in a JSON object reply into Mesaj: id into senderId and isim
 * into isim. With several entries the last one wins, and with none both fields stay as they were.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.altalin.dating.Mesaj;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileResponseHandler implements Response.Listener {
    public final Mesaj mesaj;

    public ProfileResponseHandler(Mesaj mesaj) {
        this.mesaj = mesaj;
    }

    @Override
    public void onResponse(Object response) {
        // The cast needs a request that delivers a JSONObject; any other reply type throws before
        // the try.
        JSONObject object = (JSONObject) response;
        try {
            JSONArray uyeler = object.getJSONArray("uye");
            for (int i = 0; i < uyeler.length(); i++) {
                JSONObject uye = uyeler.getJSONObject(i);
                mesaj.senderId = uye.getString("id");
                mesaj.isim = uye.getString("isim");
            }
        } catch (Exception e) {
            // A missing key stops the loop and is only printed; values set from earlier entries
            // remain.
            e.printStackTrace();
        }
    }
}
