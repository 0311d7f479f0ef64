package app.dating.ui;

public class IgnoreOpucukErrorListener implements c.b.c.q.a_2 {

    public IgnoreOpucukErrorListener(UserListFragment userListFragment) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
