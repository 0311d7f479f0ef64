/*
 * Hair-colour picker handler on Duzenle: it highlights the red button with yazi_rengi, dims the
 * other five with acik_siyah, stores code "4" in hairColor and updates the label.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;
import com.altalin.dating.R;

public class RedColorListener implements View.OnClickListener {
    public final Duzenle editActivity;

    public RedColorListener(Duzenle editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public void onClick(View view) {
        editActivity.hairBlackBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
        editActivity.hairBrownBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
        editActivity.hairBlondBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
        editActivity.hairRedBtn.setTextColor(editActivity.getColor(R.color.yazi_rengi));
        editActivity.hairWhiteBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
        editActivity.hairChestnutBtn.setTextColor(editActivity.getColor(R.color.acik_siyah));
        // ProfileUpdateRequest later sends this "4" as the sac parameter, and the label shows the
        // kizil string.
        editActivity.hairColor = "4";
        editActivity.hairLabel.setText(editActivity.getString(R.string.kizil));
    }
}
