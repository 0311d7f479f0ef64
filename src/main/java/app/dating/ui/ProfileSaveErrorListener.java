package app.dating.ui;

import com.altalin.dating.UyeDetay;

public class ProfileSaveErrorListener implements c.b.c.q.a_2 {
    public ProfileSaveErrorListener(UyeDetay uyeDetay) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
