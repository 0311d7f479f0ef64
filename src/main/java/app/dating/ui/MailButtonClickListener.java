/*
 * Click handler on VideoGiris that opens the Giris activity with an explicit intent; VideoGiris is
 * not finished here and stays below it.
 */
package app.dating.ui;

import android.content.Intent;
import android.view.View;

import com.altalin.dating.Giris;
import com.altalin.dating.VideoGiris;

public class MailButtonClickListener implements View.OnClickListener {
    public final VideoGiris activity;

    public MailButtonClickListener(VideoGiris videoGiris) {
        activity = videoGiris;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Giris.class));
    }
}
