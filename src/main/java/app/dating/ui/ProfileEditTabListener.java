/*
 * Opens the bio editor on the profile edit screen. It shows the blackArea overlay and the bio
 * layout, and hides the hair, eye, body, marital, height, weight, date, name and gender layouts,
 * so the bio panel is the only editor open.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

public class ProfileEditTabListener implements View.OnClickListener {
    public final Duzenle activity;

    public ProfileEditTabListener(Duzenle activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // SaveFieldClickListener and SaveSelectionClickListener hide this overlay again when they
        // close a panel.
        activity.blackArea.setVisibility(View.VISIBLE);
        activity.hairLayout.setVisibility(View.GONE);
        activity.eyeLayout.setVisibility(View.GONE);
        activity.bodyLayout.setVisibility(View.GONE);
        activity.maritalLayout.setVisibility(View.GONE);
        activity.heightLayout.setVisibility(View.GONE);
        activity.weightLayout.setVisibility(View.GONE);
        activity.dateLayout.setVisibility(View.GONE);
        activity.nameLayout.setVisibility(View.GONE);
        activity.genderLayout.setVisibility(View.GONE);
        activity.bioLayout.setVisibility(View.VISIBLE);
    }
}
