/*
 * Reads the claim reply's "durum" code and records the outcome in fragment.isLoading, which
 * ClaimClickListener checks right after this call. A code of 0 shows an insufficient-balance
 * toast; any other value shows emptyAnimation and hides it again 4.5 seconds later.
 */
package app.dating.ui;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.altalin.dating.R;

import org.json.JSONObject;

public class PurchaseResponseListener implements Response.Listener {

    public final OpucukFragment fragment;

    public PurchaseResponseListener(OpucukFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        String sonuc = (String) response;
        try {

            JSONObject jsonArray = new JSONObject(sonuc);
            int durum = jsonArray.getInt("durum");

            if(durum==0) {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.yetersiz_bakiye), Toast.LENGTH_SHORT).show();
                // This false keeps ClaimClickListener from changing the row.
                fragment.isLoading = false;
            } else {
                // This true makes ClaimClickListener show the success text and hide the row's
                // button.
                fragment.isLoading = true;
                // Handler() with no argument uses the calling thread's looper; Volley delivers
                // responses on the main thread, so the hide runs there.
                fragment.emptyAnimation.setVisibility(View.VISIBLE);
                // hide the animation again after a short while
                new Handler().postDelayed(new HideProgressRunnable(this), 4500);
            }

        } catch (Exception e) {
            // A reply that is not JSON is only logged and leaves isLoading unchanged.
            e.printStackTrace();
        }
    }
}
