/*
 * Handles the server reply to a block request by parsing the body as JSON. A durum of 1 resets the
 * block button label to engelle, sets blockStatus to 0 and shows a short notice; any other value
 * changes nothing.
 */
package app.dating.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.Mesaj;
import com.altalin.dating.R;

import org.json.JSONObject;

public class BlockResponseListener implements Response.Listener {
    public final Mesaj mesaj;

    public BlockResponseListener(Mesaj mesaj) {
        this.mesaj = mesaj;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("durum");
            if (status == 1) {
                mesaj.blockButton.setText(mesaj.getString(R.string.engelle));
                mesaj.blockStatus = 0;
                Toast.makeText(mesaj, mesaj.getString(R.string.engel_uyari2), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A body that is not JSON, or has no durum field, ends here and only hides the heart
            // animation.
            e.printStackTrace();
            mesaj.heartAnimation.setVisibility(View.GONE);
        }
    }
}
