/*
 * Click handler that selects hairWhiteBtn: it gives that button the selected colour and the other
 * five the default, sets hairColor to "5", and shows R.string.beyaz in the hair label.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class SelectWhiteOptionListener implements View.OnClickListener {

    public final Duzenle screen;

    public SelectWhiteOptionListener(Duzenle screen) {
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
        // The colour and code set here must agree with the other hair listeners, which reset this
        // button to the default colour when they choose another option.
        screen.hairWhiteBtn.setTextColor(hairSelected);
        screen.hairChestnutBtn.setTextColor(hairDefault);

        screen.hairColor = "5";
        screen.hairLabel.setText(screen.getString(R.string.beyaz));
    }
}
