/*
 * Click handler for the male option on Duzenle. It highlights the male button with
 * R.color.yazi_rengi, dims the female one, sets genderValue to "2" and shows the male label.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class MaleGenderClickListener implements View.OnClickListener {
  public final Duzenle editActivity;

  public MaleGenderClickListener(Duzenle editActivity) {
    this.editActivity = editActivity;
  }

  @Override
  public void onClick(View v) {
    editActivity.genderFemaleBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
    editActivity.genderMaleBtn.setTextColor(editActivity.getColor(R.color.yazi_rengi));
    editActivity.genderValue = "2";
    editActivity.genderLabel.setText(editActivity.getString(R.string.erkek));
  }
}
