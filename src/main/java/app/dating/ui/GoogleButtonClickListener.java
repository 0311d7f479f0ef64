/*
 * Click handler on VideoGiris that launches the sign-in intent from the activity's signInClient
 * for a result, under the activity's own signInRequestCode.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.VideoGiris;

public class GoogleButtonClickListener implements View.OnClickListener {
    public final VideoGiris activity;

    public GoogleButtonClickListener(VideoGiris videoGiris) {
        activity = videoGiris;
    }

    @Override
    public void onClick(View v) {
        // The account chooser answers in VideoGiris.onActivityResult under this request code.
        activity.startActivityForResult(activity.signInClient.getSignInIntent(), activity.signInRequestCode);
    }
}
