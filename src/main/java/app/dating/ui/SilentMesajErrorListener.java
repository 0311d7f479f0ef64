package app.dating.ui;

import com.altalin.dating.Mesaj;

public class SilentMesajErrorListener implements c.b.c.q.a_2 {

    public SilentMesajErrorListener(Mesaj screen) {
    }

    @Override
    public void a(c.b.c.u error) {
        // Errors are ignored.
    }
}
