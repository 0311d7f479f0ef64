package app.dating.ui;

public class SilentDuzenleErrorListener implements c.b.c.q.a_2 {

    public SilentDuzenleErrorListener(UserListFragment fragment) {
    }

    @Override
    public void a(c.b.c.u error) {
        // Errors are ignored.
    }
}
