/*
 * Parses a string reply as JSON and branches on its "durum" field. A value of 0 shows the
 * R.string.yetersiz_bakiye toast. Any other value shows kissAnimation on the UyeDetay activity and
 * posts a KissDelayRunnable to run 4500 ms later.
 */
package app.dating.ui;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.R;
import com.altalin.dating.UyeDetay;

import org.json.JSONObject;

public class BalanceCheckHandler implements Response.Listener {
    public final UyeDetay activity;

    public BalanceCheckHandler(UyeDetay uyeDetay) {
        activity = uyeDetay;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // The cast assumes a String reply. A bad cast, malformed JSON or a missing "durum" key
            // all land in the catch, which only prints a stack trace.
            if (new JSONObject((String) response).getInt("durum") == 0) {
                Toast.makeText(activity, activity.getString(R.string.yetersiz_bakiye), Toast.LENGTH_SHORT).show();
            } else {
                activity.kissAnimation.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new KissDelayRunnable(this), 4500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
