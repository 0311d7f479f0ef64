/*
 * Handles the server reply to a password change on Sifre by parsing the body as JSON and branching
 * on its durum field.
 */
package app.dating.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.R;
import com.altalin.dating.Sifre;

import org.json.JSONObject;

public class PasswordChangeListener implements Response.Listener {
    public final Sifre activity;

    public PasswordChangeListener(Sifre activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("durum");
            // A durum of 0 shows sistem_uyarisi, and 1 confirms the change and clears both
            // password fields. Any other value leaves kalp visible.
            if (status == 0) {
                Toast.makeText(activity, activity.getString(R.string.sistem_uyarisi), Toast.LENGTH_SHORT).show();
                activity.kalp.setVisibility(View.GONE);
            } else if (status == 1) {
                Toast.makeText(activity, activity.getString(R.string.sifreniz_degistirildi), Toast.LENGTH_SHORT).show();
                activity.kalp.setVisibility(View.GONE);
                activity.sifre1.setText("");
                activity.sifre2.setText("");
            }
        } catch (Exception e) {
            // Malformed JSON or a missing durum is only logged: kalp is hidden and no toast
            // appears.
            e.printStackTrace();
            activity.kalp.setVisibility(View.GONE);
        }
    }
}
