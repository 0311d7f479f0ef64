package app.dating.ui;

import com.altalin.dating.Duzenle;

public class ProfileErrorListener implements c.b.c.q.a_2 {
    public ProfileErrorListener(final Duzenle duzenle) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
