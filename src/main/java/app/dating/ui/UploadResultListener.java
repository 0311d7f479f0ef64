/*
 * Reads the durum code from a Market request's JSON reply and shows a short toast. A durum of 0
 * shows sistem_uyarisi; 1 shows yukleme_basarili and clears the selection.
 */
package app.dating.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.Market;
import com.altalin.dating.R;

import org.json.JSONObject;

public class UploadResultListener implements Response.Listener {
    public final Market market;

    public UploadResultListener(Market market) {
        this.market = market;
    }

    @Override
    public void onResponse(Object response) {
        String response_str = (String) response;
        try {
            JSONObject objUpload = new JSONObject(response_str);
            int durum = objUpload.getInt("durum");
            // Any other durum value shows nothing, and a reply that isn't JSON or lacks durum is
            // only logged.
            if (durum == 0) {
                Toast.makeText(market, market.getString(R.string.sistem_uyarisi), Toast.LENGTH_SHORT).show();
            }
            else if (durum == 1) {
                Toast.makeText(market, market.getString(R.string.yukleme_basarili), Toast.LENGTH_SHORT).show();
                // Reset only on success, so after a failure the earlier selection is still set on
                // Market.
                market.selection = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
