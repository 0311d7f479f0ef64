/*
 * Click handler that marks the hair option hairChestnutBtn as chosen: only that button gets the
 * selected colour, the other five get the default, hairColor becomes "6", and the label shows
 * R.string.kumral.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class SelectBrownOptionListener implements View.OnClickListener {

    public final Duzenle screen;

    public SelectBrownOptionListener(Duzenle screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        int hairDefault = screen.getColor(R.color.acik_siyah);
        int hairSelected = screen.getColor(R.color.yazi_rengi);

        screen.hairBlackBtn.setTextColor(hairDefault);
        screen.hairBrownBtn.setTextColor(hairDefault);
        screen.hairBlondBtn.setTextColor(hairDefault);
        screen.hairRedBtn.setTextColor(hairDefault);
        screen.hairWhiteBtn.setTextColor(hairDefault);
        // hairBrownBtn gets the default colour; hairChestnutBtn is the one selected.
        screen.hairChestnutBtn.setTextColor(hairSelected);

        screen.hairColor = "6";
        screen.hairLabel.setText(screen.getString(R.string.kumral));
    }
}
