/*
 * Confirms the height picker on Duzenle: it stores the typed text in heightValue, shows it with a
 * cm suffix on heightLabel, then hides the black area and six picker layouts.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

public class HeightClickListener implements View.OnClickListener {
    public final Duzenle editor;

    public HeightClickListener(Duzenle duzenle) {
        editor = duzenle;
    }

    @Override
    public void onClick(View v) {
        // The raw text is stored without any check; for example, typing 175 stores "175" and shows
        // "175 cm".
        editor.heightValue = editor.heightEdit.getText().toString();
        editor.heightLabel.setText(editor.heightEdit.getText().toString() + " cm");

        editor.blackArea.setVisibility(View.GONE);

        // Only six layouts are reset here; date, name, gender and bio keep their current
        // visibility.
        editor.hairLayout.setVisibility(View.GONE);
        editor.eyeLayout.setVisibility(View.GONE);
        editor.bodyLayout.setVisibility(View.GONE);
        editor.maritalLayout.setVisibility(View.GONE);
        editor.heightLayout.setVisibility(View.GONE);
        editor.weightLayout.setVisibility(View.GONE);
    }
}
