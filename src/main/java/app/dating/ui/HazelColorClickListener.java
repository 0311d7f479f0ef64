/*
 * Marks hazel as the chosen eye colour on the profile edit screen. It highlights the hazel button,
 * dims the other four eye-colour buttons, stores code "3" in eyeColor and shows the matching
 * label.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class HazelColorClickListener implements View.OnClickListener {

    public final Duzenle activity;

    public HazelColorClickListener(Duzenle activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.eyeBlackBtn.setTextColor(activity.getColor(R.color.acik_siyah));
        activity.eyeBrownBtn.setTextColor(activity.getColor(R.color.acik_siyah));
        activity.eyeHazelBtn.setTextColor(activity.getColor(R.color.yazi_rengi));
        activity.eyeGreenBtn.setTextColor(activity.getColor(R.color.acik_siyah));
        activity.eyeBlueBtn.setTextColor(activity.getColor(R.color.acik_siyah));
        // The eye colour is held as a string code: here "3"; black, brown and green use "1", "2"
        // and "4".
        activity.eyeColor = "3";
        activity.eyeLabel.setText(activity.getString(R.string.ela));
    }

}
