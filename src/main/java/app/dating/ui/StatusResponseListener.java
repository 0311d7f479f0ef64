/*
 * Handles a status response for the Duzenle screen by hiding its heartAnimation. Both values of
 * "durum" and any parse failure lead to the same GONE state.
 */
package app.dating.ui;

import android.view.View;

import com.android.volley.Response;
import com.altalin.dating.Duzenle;

import org.json.JSONObject;

public class StatusResponseListener implements Response.Listener {

    public final Duzenle screen;

    public StatusResponseListener(Duzenle screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Object responseObj) {
        String response = (String) responseObj;
        JSONObject obj;
        try {
            obj = new JSONObject(response);
            if(obj.getInt("durum") == 0){
                screen.heartAnimation.setVisibility(View.GONE);
            }
            else{
                screen.heartAnimation.setVisibility(View.GONE);
            }
        }
        catch (Exception E){
            E.printStackTrace();
            screen.heartAnimation.setVisibility(View.GONE);
        }
    }
}
