/*
 * Handles a tap on the normal body-type option of the Duzenle screen. It repaints every body-type
 * button with acik_siyah except the normal one, which gets yazi_rengi, then records the choice and
 * updates the label.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class NormalBodyClickListener implements View.OnClickListener {

    public final Duzenle duzenle;

    public NormalBodyClickListener(Duzenle duzenle) {
        this.duzenle = duzenle;
    }

    @Override
    public void onClick(View v) {
        duzenle.bodySlimBtn.setTextColor(duzenle.getColor(R.color.acik_siyah));
        duzenle.bodyNormalBtn.setTextColor(duzenle.getColor(R.color.yazi_rengi));
        duzenle.bodyAthleticBtn.setTextColor(duzenle.getColor(R.color.acik_siyah));
        duzenle.bodyPearBtn.setTextColor(duzenle.getColor(R.color.acik_siyah));
        duzenle.bodyCurvyBtn.setTextColor(duzenle.getColor(R.color.acik_siyah));
        // "2" is the same code the profile loader maps to the normal label, so a tapped choice and
        // a loaded one store identical values.
        duzenle.bodyType = "2";
        duzenle.bodyLabel.setText(duzenle.getString(R.string.normal));
    }
}
