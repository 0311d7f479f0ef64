/*
 * Keeps the user list's two gender checkboxes opposite to each other. When the watched box is
 * checked, maleCheckBox is set, femaleCheckBox cleared, genderFilter becomes "1" and genderText
 * shows the kadin string. When it is unchecked, the reverse happens with "2" and erkek.
 */
package app.dating.ui;

import android.widget.CompoundButton;

import com.altalin.dating.R;

public class GenderCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final UserListFragment fragment;

    public GenderCheckedListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            // Setting a box to the state it already has raises no callback, so re-entry through
            // these setChecked calls stops after one round.
            fragment.maleCheckBox.setChecked(true);
            fragment.femaleCheckBox.setChecked(false);
            fragment.genderFilter = "1";
            fragment.genderText.setText(fragment.getString(R.string.kadin));

        } else {
            fragment.maleCheckBox.setChecked(false);
            fragment.femaleCheckBox.setChecked(true);
            fragment.genderFilter = "2";
            fragment.genderText.setText(fragment.getString(R.string.erkek));
        }
    }
}
