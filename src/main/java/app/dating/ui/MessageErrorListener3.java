package app.dating.ui;

import com.altalin.dating.Mesaj;

public class MessageErrorListener3 implements c.b.c.q.a_2 {
    public MessageErrorListener3(Mesaj mesaj) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
