package app.dating.ui;

import com.altalin.dating.UyeDetay;

public class ProfileDetailErrorListener implements c.b.c.q.a_2 {
    public ProfileDetailErrorListener(UyeDetay uyeDetay) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
