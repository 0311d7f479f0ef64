/*
 * Click handler on Duzenle that opens the height picker: it shows the dimming blackArea and leaves
 * heightLayout as the only visible one of the ten picker layouts.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

public class HeightLabelClickListener implements View.OnClickListener {
    public final Duzenle editor;

    public HeightLabelClickListener(Duzenle duzenle) {
        editor = duzenle;
    }

    @Override
    public void onClick(View v) {
        editor.blackArea.setVisibility(View.VISIBLE);

        // Every other picker is hidden so that only one panel sits over the black area at a time,
        // whichever label was tapped before.
        editor.hairLayout.setVisibility(View.GONE);
        editor.eyeLayout.setVisibility(View.GONE);
        editor.bodyLayout.setVisibility(View.GONE);
        editor.maritalLayout.setVisibility(View.GONE);
        editor.heightLayout.setVisibility(View.VISIBLE);
        editor.weightLayout.setVisibility(View.GONE);
        editor.dateLayout.setVisibility(View.GONE);
        editor.nameLayout.setVisibility(View.GONE);
        editor.genderLayout.setVisibility(View.GONE);
        editor.bioLayout.setVisibility(View.GONE);
    }
}
