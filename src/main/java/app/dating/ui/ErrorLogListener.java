package app.dating.ui;

import android.util.Log;

import com.altalin.dating.Mesaj;

public class ErrorLogListener implements c.b.c.q.a_2 {

    public ErrorLogListener(Mesaj mesaj) {
    }

    @Override
    public void a(c.b.c.u error) {
        Log.d("Error.Response", error.toString());
    }
}
