package app.dating.ui;

import com.altalin.dating.VideoGiris;

public class VideoGirisErrorListener implements c.b.c.q.a_2 {
    public VideoGirisErrorListener(VideoGiris videoGiris) {
    }

    @Override
    public void a(c.b.c.u error) {
    }
}
