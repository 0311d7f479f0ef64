/*
 * Closes the country box that CountryLoadClickListener opens; GONE also frees its layout space,
 * unlike INVISIBLE.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

public class HideOverlayClickListener implements View.OnClickListener {
    public final Duzenle duzenle;

    public HideOverlayClickListener(Duzenle duzenle) {
        this.duzenle = duzenle;
    }

    @Override
    public void onClick(View v) {
        duzenle.countryBox.setVisibility(View.GONE);
    }
}
