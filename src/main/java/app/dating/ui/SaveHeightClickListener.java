/*
 * On a tap, copies weightEdit's text into editor.weightValue and shows it in weightLabel with "
 * kg" appended. It then hides blackArea and the six attribute panels. For example, "72" becomes
 * the label "72 kg".
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

public class SaveHeightClickListener implements View.OnClickListener {
    public final Duzenle editor;

    public SaveHeightClickListener(Duzenle duzenle) {
        editor = duzenle;
    }

    @Override
    public void onClick(View v) {
        // The text is stored as typed, with no trim or number check. Empty input gives weightValue
        // "" and the label " kg".
        editor.weightValue = editor.weightEdit.getText().toString();
        editor.weightLabel.setText(editor.weightEdit.getText().toString() + " kg");

        editor.blackArea.setVisibility(View.GONE);

        editor.hairLayout.setVisibility(View.GONE);
        editor.eyeLayout.setVisibility(View.GONE);
        editor.bodyLayout.setVisibility(View.GONE);
        editor.maritalLayout.setVisibility(View.GONE);
        editor.heightLayout.setVisibility(View.GONE);
        editor.weightLayout.setVisibility(View.GONE);
    }
}
