/*
 * Commits the date editor by copying dateText into dateLabel, then hides the overlay and the edit
 * layouts. birthDate was already set by the picker, so this click changes only the label.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

public class SaveSelectionClickListener implements View.OnClickListener {

    public final Duzenle activity;

    public SaveSelectionClickListener(Duzenle activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Copies the displayed padded form, for example "07-03-1990", not birthDate's "1990-3-7".
        activity.dateLabel.setText(activity.dateText.getText().toString());
        activity.blackArea.setVisibility(View.GONE);
        activity.hairLayout.setVisibility(View.GONE);
        activity.eyeLayout.setVisibility(View.GONE);
        activity.bodyLayout.setVisibility(View.GONE);
        activity.maritalLayout.setVisibility(View.GONE);
        activity.heightLayout.setVisibility(View.GONE);
        activity.weightLayout.setVisibility(View.GONE);
        activity.dateLayout.setVisibility(View.GONE);
    }
}
