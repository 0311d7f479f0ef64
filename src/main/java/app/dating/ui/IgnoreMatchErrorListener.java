package app.dating.ui;

public class IgnoreMatchErrorListener implements c.b.c.q.a_2 {

    public IgnoreMatchErrorListener(MatchesFragment matchesFragment) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
