package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Giris;

public class LoginErrorListener implements Response.ErrorListener {

    public LoginErrorListener(Giris activity) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
