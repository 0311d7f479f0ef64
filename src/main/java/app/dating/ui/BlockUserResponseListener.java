/*
 * Volley response handler for a block request from the Mesaj screen. It parses the body as JSON,
 * and when the server reports durum 1 it switches the block button to its unblock text and sets
 * blockStatus to 1.
 */
package app.dating.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.Mesaj;
import com.altalin.dating.R;

import org.json.JSONObject;

public class BlockUserResponseListener implements Response.Listener {
  public final Mesaj activity;

  public BlockUserResponseListener(Mesaj activity) {
    this.activity = activity;
  }
  @Override
  public void onResponse(Object o) {
    String response = (String) o;
    try {
      JSONObject jsonResponse = new JSONObject(response);
      int durum = jsonResponse.getInt("durum");
      if(durum==1) {
        activity.blockButton.setText(activity.getString(R.string.engeli_kaldir));
        activity.blockStatus = 1;
        Toast.makeText(activity, activity.getString(R.string.engel_uyari), Toast.LENGTH_SHORT).show();
        Log.d("asd", String.valueOf(activity.blockStatus));
      }
    } catch (Exception e) {
      e.printStackTrace();
      // A body that is not valid JSON or lacks durum only hides the heart animation; other durum
      // values change nothing.
      activity.heartAnimation.setVisibility(View.GONE);
    }
  }
}
