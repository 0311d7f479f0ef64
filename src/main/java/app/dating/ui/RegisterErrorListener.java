package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altalin.dating.Kaydol;

public class RegisterErrorListener implements Response.ErrorListener {

    public RegisterErrorListener(Kaydol activity) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
