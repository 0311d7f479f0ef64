/*
 * Click handler for the Mesaj chat screen that checks the typed text and posts it to the
 * MesajGonder API with the sender and receiver ids. On a nonzero durum reply it relays the message
 * over mesaj.socket and clears the input. Other outcomes are reported with toasts.
 */
package app.dating.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.altalin.dating.Mesaj;
import com.altalin.dating.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SendMessageClickListener implements View.OnClickListener{

    public final Mesaj mesaj;
    public SendMessageClickListener(Mesaj mesaj){
        this.mesaj = mesaj;
    }
    @Override
    public void onClick(View view) {

        // Texts of three characters or fewer are rejected with bosmesaj; for example "hey" is
        // refused and "hey!" is sent.
        if(mesaj.messageInput.getText().length() <= 3 ){
            Toast.makeText(mesaj, mesaj.getString(R.string.bosmesaj), Toast.LENGTH_SHORT).show();
        }else{
            // The text is captured once as a final string, so the POST body and the socket event
            // carry the same text even if the field changes while the request is pending.
            final String text = mesaj.messageInput.getText().toString();
            StringRequest stringRequestd = new StringRequest(Request.Method.POST, "https://datingapp.example/api.php?param=MesajGonder",

                    new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            String Data = (String) response;
                            try {
                                JSONObject json = new JSONObject(Data);

                                int durum = json.getInt("durum");
                                // durum 0 shows the yetersiz_bakiye toast and keeps the input, and
                                // any other value counts as sent.
                                if(durum == 0){
                                    Toast.makeText(mesaj, mesaj.getString(R.string.yetersiz_bakiye), Toast.LENGTH_SHORT).show();
                                }else{
                                    // The relayed message carries the sender name, the text, the
                                    // kimlik extra of the launching intent and both ids, with
                                    // fixed literal strings in the other slots.
                                    mesaj.socket.emit("GidenMesaj", "1",mesaj.isim,"",text, mesaj.getIntent().getExtras().getString("kimlik"),"","", "1", mesaj.receiverId, mesaj.senderId, "1", "0");

                                    // The input is cleared only here, so refused or failed sends
                                    // leave the text in place for another try.
                                    mesaj.messageInput.setText("");

                                }

                            }catch (Exception e){
                                // Bad JSON, a missing durum and missing intent extras all end in
                                // the sistem_uyarisi toast.
                                e.printStackTrace();
                                Toast.makeText(mesaj, mesaj.getString(R.string.sistem_uyarisi), Toast.LENGTH_SHORT).show();
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(mesaj, mesaj.getString(R.string.sistem_uyarisi), Toast.LENGTH_SHORT).show();
                        }
                    }
            ) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("gonderen",mesaj.senderId);
                    params.put("alici",mesaj.receiverId);
                    params.put("mesaj",text);
                    params.put("Content-Type", "application/json; charset=utf-8");
                    return params;
                }

            };
            // A new request queue is created on every send.
            Volley.newRequestQueue(mesaj).add(stringRequestd);
        }
    }
}
