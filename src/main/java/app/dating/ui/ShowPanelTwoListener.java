/*
 * Shows Duzenle's blackArea and weightLayout and hides the hair, eye, body, marital and height
 * panels. dateLayout, nameLayout and genderLayout are not changed here.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

public class ShowPanelTwoListener implements View.OnClickListener {
    public final Duzenle editor;

    public ShowPanelTwoListener(Duzenle duzenle) {
        editor = duzenle;
    }

    @Override
    public void onClick(View v) {
        editor.blackArea.setVisibility(View.VISIBLE);

        editor.hairLayout.setVisibility(View.GONE);
        editor.eyeLayout.setVisibility(View.GONE);
        editor.bodyLayout.setVisibility(View.GONE);
        editor.maritalLayout.setVisibility(View.GONE);
        editor.heightLayout.setVisibility(View.GONE);
        editor.weightLayout.setVisibility(View.VISIBLE);
    }
}
