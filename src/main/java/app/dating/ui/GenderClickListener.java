/*
 * Picks the first gender option on the profile edit screen. It highlights genderFemaleBtn, dims
 * genderMaleBtn, stores "1" in genderValue and shows the kadin label.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class GenderClickListener implements View.OnClickListener {

    public final Duzenle activity;

    public GenderClickListener(Duzenle activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.genderFemaleBtn.setTextColor(activity.getColor(R.color.yazi_rengi));
        activity.genderMaleBtn.setTextColor(activity.getColor(R.color.acik_siyah));
        // The same "1" code pairs with the kadin label in the user list's gender filter.
        activity.genderValue = "1";
        activity.genderLabel.setText(activity.getString(R.string.kadin));
    }
}
