/*
 * Selects the second marital option on Duzenle: the single button gets yazi_rengi, the other two
 * get acik_siyah, maritalStatus becomes "2" and maritalLabel shows the bekar string.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class MaritalSingleListener implements View.OnClickListener {
    public final Duzenle editActivity;

    public MaritalSingleListener(Duzenle editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public void onClick(View view) {
        editActivity.maritalMarriedBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
        editActivity.maritalSingleBtn.setTextColor(editActivity.getColor(R.color.yazi_rengi));
        editActivity.maritalDivorcedBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
        // Codes match the two sibling listeners: "1" for married, "2" here and "3" for divorced.
        editActivity.maritalStatus = "2";
        editActivity.maritalLabel.setText(editActivity.getString(R.string.bekar));
    }
}
