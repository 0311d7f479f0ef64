/*
 * Handles the reply to a profile update on Duzenle by parsing the body as JSON. The heart
 * animation is hidden in every branch.
 */
package app.dating.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

import org.json.JSONObject;

public class ProfileUpdateListener implements Response.Listener {
    public final Duzenle activity;

    public ProfileUpdateListener(Duzenle activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("durum");
            // Only a durum of 1 counts as success; 0, 2 or any other number shows sistem_uyarisi
            // instead.
            if (status == 1) {
                activity.heartAnimation.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.profiliniz_guncellendi), Toast.LENGTH_SHORT).show();
            } else {
                activity.heartAnimation.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.sistem_uyarisi), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A body that can't be parsed, or has no durum, gives no toast, only the logged stack
            // trace.
            e.printStackTrace();
            activity.heartAnimation.setVisibility(View.GONE);
        }
    }
}
