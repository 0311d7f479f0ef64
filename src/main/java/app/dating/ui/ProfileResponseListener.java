package app.dating.ui;

import com.altalin.dating.UyeDetay;

public class ProfileResponseListener implements c.b.c.q.b_2 {
    public ProfileResponseListener(UyeDetay uyeDetay) {
    }

    @Override
    public void a(Object response) {
        String response_str = (String) response;
    }
}
