/*
 * Opens the filter box on UserListFragment and resets its fields to the saved search preferences
 * held in MainActivity's static fields: gender, country and age range.
 */
package app.dating.ui;

import android.view.View;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.altalin.dating.MainActivity;
import com.altalin.dating.R;

public class SearchDefaultsClickListener implements View.OnClickListener {
  public final UserListFragment activity;

  public SearchDefaultsClickListener(UserListFragment activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.filterBox.setVisibility(View.VISIBLE);
    // Preference "1" checks the male box but sets genderFilter to "1" and shows the kadin label;
    // any other value, including "2", gives the opposite pair.
    if (MainActivity.preferredGender.equals("1")) {
      activity.maleCheckBox.setChecked(true);
      activity.femaleCheckBox.setChecked(false);
      activity.genderFilter = "1";
      activity.genderText.setText(activity.getString(R.string.kadin));
    } else {
      activity.maleCheckBox.setChecked(false);
      activity.femaleCheckBox.setChecked(true);
      activity.genderFilter = "2";
      activity.genderText.setText(activity.getString(R.string.erkek));
    }
    activity.countryFilter = MainActivity.preferredCountry;
    activity.countryText.setText(MainActivity.preferredCountry);
    activity.ageRangeText.setText(String.valueOf(MainActivity.minAge)+" - "+String.valueOf(MainActivity.maxAge));
    CrystalRangeSeekbar seekbar = activity.ageRangeSeekbar;
    // Both the current selection and the start values are set before apply(), so the thumbs redraw
    // at the saved ages; for example, minAge 18 and maxAge 40 put them at 18 and 40.
    seekbar.selectedMinValue = seekbar.minStartValue = (Float.valueOf(MainActivity.minAge));
    seekbar.selectedMaxValue = seekbar.maxStartValue = (Float.valueOf(MainActivity.maxAge));
    activity.ageRangeSeekbar.apply();
  }
}
