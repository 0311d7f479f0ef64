package app.dating.ui;

import com.altalin.dating.Duzenle;

public class SilentDuzenleErrorListener2 implements c.b.c.q.a_2 {

    public SilentDuzenleErrorListener2(Duzenle screen) {
    }

    @Override
    public void a(c.b.c.u error) {
        // Errors are ignored.
    }
}
