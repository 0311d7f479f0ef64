package app.dating.ui;

import com.altalin.dating.Mesaj;

public class MessageResponseListener implements c.b.c.q.b_2 {
    public MessageResponseListener(Mesaj mesaj) {
    }

    @Override
    public void a(Object response) {
        String response_str = (String) response;
    }
}
