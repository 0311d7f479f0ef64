package app.dating.ui;

import com.altalin.dating.Mesaj;

public class MessageErrorListener2 implements c.b.c.q.a_2 {
    public MessageErrorListener2(final Mesaj mesaj) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
