/*
 * Click handler for the blue eye option on Duzenle. The blue button gets R.color.yazi_rengi and
 * the other four eye buttons get R.color.acik_siyah; eyeColor becomes code "5" and the eye label
 * shows the blue text.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class BlueColorClickListener implements View.OnClickListener {
  public final Duzenle editActivity;

  public BlueColorClickListener(Duzenle editActivity) {
    this.editActivity = editActivity;
  }

  @Override
  public void onClick(View v) {
    editActivity.eyeBlackBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
    editActivity.eyeBrownBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
    editActivity.eyeHazelBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
    editActivity.eyeGreenBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
    editActivity.eyeBlueBtn.setTextColor(editActivity.getColor(R.color.yazi_rengi));
    editActivity.eyeColor = "5";
    editActivity.eyeLabel.setText(editActivity.getString(R.string.mavi));
  }
}
