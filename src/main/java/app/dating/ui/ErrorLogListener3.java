package app.dating.ui;

import android.util.Log;

public class ErrorLogListener3 implements c.b.c.q.a_2 {
    public ErrorLogListener3(final ProfileFragment profileFragment) {
    }

    @Override
    public void a(c.b.c.u error) {
        Log.d("Error.Response", error.toString());
    }
}
