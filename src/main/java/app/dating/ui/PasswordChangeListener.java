package app.dating.ui;

import android.view.View;
import android.widget.Toast;

import com.altalin.dating.R;
import com.altalin.dating.Sifre;

import org.json.JSONObject;

public class PasswordChangeListener implements c.b.c.q.b_2 {
    public final Sifre activity;

    public PasswordChangeListener(Sifre activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        String json = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("durum");
            if (status == 0) {
                Toast.makeText(activity, activity.getString(R.string.sistem_uyarisi), Toast.LENGTH_SHORT).show();
                activity.heartAnimation.setVisibility(View.GONE);
            } else if (status == 1) {
                Toast.makeText(activity, activity.getString(R.string.sifreniz_degistirildi), Toast.LENGTH_SHORT).show();
                activity.heartAnimation.setVisibility(View.GONE);
                activity.newPasswordInput.setText("");
                activity.repeatPasswordInput.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.heartAnimation.setVisibility(View.GONE);
        }
    }
}
