package app.dating.ui;

import android.util.Log;

import com.altalin.dating.MainActivity;

public class MainErrorListener implements c.b.c.q.a_2 {
    public MainErrorListener(final MainActivity activity) {
    }

    @Override
    public void a(c.b.c.u error) {
        Log.d("Error.Response", error.toString());
    }
}
