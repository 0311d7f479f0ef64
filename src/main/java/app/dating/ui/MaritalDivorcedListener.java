/*
 * Selects the third marital option on Duzenle: the divorced button gets yazi_rengi, the other two
 * get acik_siyah, maritalStatus becomes "3" and maritalLabel shows the dul string.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class MaritalDivorcedListener implements View.OnClickListener {
    public final Duzenle editActivity;

    public MaritalDivorcedListener(Duzenle editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public void onClick(View view) {
        editActivity.maritalMarriedBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
        editActivity.maritalSingleBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
        editActivity.maritalDivorcedBtn.setTextColor(editActivity.getColor(R.color.yazi_rengi));
        // Codes match the two sibling listeners: "1" for married, "2" for single and "3" here.
        editActivity.maritalStatus = "3";
        editActivity.maritalLabel.setText(editActivity.getString(R.string.dul));
    }
}
