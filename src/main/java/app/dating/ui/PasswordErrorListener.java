package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Sifre;

public class PasswordErrorListener implements Response.ErrorListener {
    public PasswordErrorListener(final Sifre sifre) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
