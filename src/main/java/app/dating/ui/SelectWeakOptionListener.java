/*
 * Click handler for the body-type options: it gives bodySlimBtn the selected colour and the other
 * four the default, sets bodyType to "1", and shows R.string.zayif in the body label.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class SelectWeakOptionListener implements View.OnClickListener {

    public final Duzenle screen;

    public SelectWeakOptionListener(Duzenle screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        int bodyDefault = screen.getColor(R.color.acik_siyah);
        int bodySelected = screen.getColor(R.color.yazi_rengi);

        screen.bodySlimBtn.setTextColor(bodySelected);
        screen.bodyNormalBtn.setTextColor(bodyDefault);
        screen.bodyAthleticBtn.setTextColor(bodyDefault);
        screen.bodyPearBtn.setTextColor(bodyDefault);
        screen.bodyCurvyBtn.setTextColor(bodyDefault);

        screen.bodyType = "1";
        screen.bodyLabel.setText(screen.getString(R.string.zayif));
    }
}
