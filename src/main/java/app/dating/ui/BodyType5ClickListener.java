/*
 * Click handler that marks body type "5" on a Duzenle screen: bodyCurvyBtn gets the yazi_rengi
 * color and the other four body buttons get acik_siyah, so only one button stands out.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class BodyType5ClickListener implements View.OnClickListener{
    public final Duzenle duzenle;

    public BodyType5ClickListener(Duzenle duzenle){
        this.duzenle = duzenle;
    }

    @Override
    public void onClick(View view) {
        duzenle.bodySlimBtn.setTextColor(duzenle.getColor(R.color.acik_siyah));
        duzenle.bodyNormalBtn.setTextColor(duzenle.getColor(R.color.acik_siyah));
        duzenle.bodyAthleticBtn.setTextColor(duzenle.getColor(R.color.acik_siyah));
        duzenle.bodyPearBtn.setTextColor(duzenle.getColor(R.color.acik_siyah));
        duzenle.bodyCurvyBtn.setTextColor(duzenle.getColor(R.color.yazi_rengi));
        // This shares the bodyType field and bodyLabel with BodyType4ClickListener, so whichever
        // was clicked last decides both.
        duzenle.bodyType = "5";
        duzenle.bodyLabel.setText(duzenle.getString(R.string.kilolu));
    }
}
