/*
 * Commits the typed bio on Duzenle and closes every edit panel. It copies bioEdit's text into
 * bioValue and bioLabel, then hides the dark backdrop and all nine field layouts.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

public class FilterApplyClickListener implements View.OnClickListener {
  public final Duzenle activity;

  public FilterApplyClickListener(Duzenle activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The text is read twice, so bioValue and the label hold the same string at the moment of the
    // click.
    activity.bioValue = activity.bioEdit.getText().toString();
    activity.bioLabel.setText(activity.bioEdit.getText().toString());
    activity.blackArea.setVisibility(View.GONE);
    activity.hairLayout.setVisibility(View.GONE);
    activity.eyeLayout.setVisibility(View.GONE);
    activity.bodyLayout.setVisibility(View.GONE);
    activity.maritalLayout.setVisibility(View.GONE);
    activity.heightLayout.setVisibility(View.GONE);
    activity.weightLayout.setVisibility(View.GONE);
    activity.dateLayout.setVisibility(View.GONE);
    activity.nameLayout.setVisibility(View.GONE);
    activity.bioLayout.setVisibility(View.GONE);
  }
}
