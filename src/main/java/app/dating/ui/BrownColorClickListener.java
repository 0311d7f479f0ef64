/*
 * Marks brown as the chosen eye colour on the profile edit screen. It highlights the brown button,
 * dims the other four eye-colour buttons, stores code "2" in eyeColor and shows the matching
 * label.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class BrownColorClickListener implements View.OnClickListener {

    public final Duzenle activity;

    public BrownColorClickListener(Duzenle activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.eyeBlackBtn.setTextColor(activity.getColor(R.color.acik_siyah));
        activity.eyeBrownBtn.setTextColor(activity.getColor(R.color.yazi_rengi));
        activity.eyeHazelBtn.setTextColor(activity.getColor(R.color.acik_siyah));
        activity.eyeGreenBtn.setTextColor(activity.getColor(R.color.acik_siyah));
        activity.eyeBlueBtn.setTextColor(activity.getColor(R.color.acik_siyah));
        // The eye colour is held as a string code: here "2"; black, hazel and green use "1", "3"
        // and "4".
        activity.eyeColor = "2";
        activity.eyeLabel.setText(activity.getString(R.string.kahverengi));
    }
}
