/*
 * Volley listener for a string reply on the Mesaj screen that parses the reply as JSON and shows
 * the yetersiz_bakiye toast when "durum" is 0. Any other durum value has no visible effect.
 */
package app.dating.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.Mesaj;
import com.altalin.dating.R;

import org.json.JSONObject;

public class InsufficientBalanceCallback implements Response.Listener {
    public final Mesaj mesaj;

    public InsufficientBalanceCallback(Mesaj mesaj){
        this.mesaj = mesaj;
    }
    @Override
    public void onResponse(Object response) {
        String Data = (String) response;
        try {
            JSONObject json = new JSONObject(Data);

            int durum = json.getInt("durum");
            if(durum == 0){
                Toast.makeText(mesaj, mesaj.getString(R.string.yetersiz_bakiye), Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            // Non-JSON text or a missing durum key is only logged.
            e.printStackTrace();
        }

    }
}
