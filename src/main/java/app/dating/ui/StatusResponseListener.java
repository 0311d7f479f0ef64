package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

import org.json.JSONObject;

public class StatusResponseListener implements c.b.c.q.b_2 {

    public final Duzenle screen;

    public StatusResponseListener(Duzenle screen) {
        this.screen = screen;
    }

    @Override
    public void a(Object responseObj) {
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
