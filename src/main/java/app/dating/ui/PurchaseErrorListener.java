/*
 * Error callback for the claim request that does nothing; on a failure, isLoading and the row stay
 * as they were.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PurchaseErrorListener implements Response.ErrorListener {

    public PurchaseErrorListener(OpucukFragment fragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
