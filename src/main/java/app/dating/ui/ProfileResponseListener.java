/*
 * Success callback for UyeDetay requests that casts the reply to a String and makes no other use
 * of it.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.altalin.dating.UyeDetay;

public class ProfileResponseListener implements Response.Listener {
    public ProfileResponseListener(UyeDetay uyeDetay) {
    }

    @Override
    public void onResponse(Object response) {
        String response_str = (String) response;
    }
}
