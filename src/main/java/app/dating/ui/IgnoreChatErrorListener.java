package app.dating.ui;

import com.altalin.dating.Mesaj;

public class IgnoreChatErrorListener implements c.b.c.q.a_2 {

    public IgnoreChatErrorListener(Mesaj chatActivity) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
