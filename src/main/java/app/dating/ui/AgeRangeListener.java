/*
 * Reacts to the age range seek bar. It rewrites the fragment's age label and stores both ends, as
 * strings, in the fragment's minAgeFilter and maxAgeFilter fields.
 */
package app.dating.ui;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class AgeRangeListener implements OnRangeSeekbarChangeListener {

    public final UserListFragment fragment;

    public AgeRangeListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The check compares text, so a maximum of 60 shows with a plus: a range of 25 to 60 displays
     * "25 - 60+" and 25 to 40 displays "25 - 40".
     */
    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        // the top of the range is shown as open-ended
        if(String.valueOf(maxValue).equals("60")) {
            fragment.ageRangeText.setText(minValue +" - "+ maxValue+"+");
        } else {
            fragment.ageRangeText.setText(minValue +" - "+ maxValue);
        }
        fragment.minAgeFilter =String.valueOf(minValue);
        fragment.maxAgeFilter =String.valueOf(maxValue);
    }
}
