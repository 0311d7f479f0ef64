/*
 * Click handler that sets the Duzenle screen's blackArea and its ten edit layouts, hair through
 * date, to GONE. That removes them from the layout, while every selection value already stored on
 * the screen stays untouched.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

public class HideViewsClickListener implements View.OnClickListener {

    public final Duzenle screen;

    public HideViewsClickListener(Duzenle screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.blackArea.setVisibility(View.GONE);
        screen.hairLayout.setVisibility(View.GONE);
        screen.eyeLayout.setVisibility(View.GONE);
        screen.bodyLayout.setVisibility(View.GONE);
        screen.maritalLayout.setVisibility(View.GONE);
        screen.heightLayout.setVisibility(View.GONE);
        screen.weightLayout.setVisibility(View.GONE);
        screen.genderLayout.setVisibility(View.GONE);
        screen.nameLayout.setVisibility(View.GONE);
        screen.bioLayout.setVisibility(View.GONE);
        screen.dateLayout.setVisibility(View.GONE);
    }
}
