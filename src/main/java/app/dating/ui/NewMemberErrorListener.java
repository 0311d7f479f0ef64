package app.dating.ui;

public class NewMemberErrorListener implements c.b.c.q.a_2 {
    public NewMemberErrorListener(UserListFragment uyeler) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
