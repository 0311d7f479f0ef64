package app.dating.ui;

import com.altalin.dating.Sifre;

public class PasswordErrorListener implements c.b.c.q.a_2 {
    public PasswordErrorListener(final Sifre sifre) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
