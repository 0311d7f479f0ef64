package app.dating.ui;

public class AgeRangeListener implements c.c.a.a.a_2 {

    public final UserListFragment fragment;

    public AgeRangeListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Number minValue, Number maxValue) {
        // the top of the range is shown as open-ended
        if(String.valueOf(maxValue).equals("60")) {
            fragment.ageRangeText.setText(minValue +" - "+ maxValue+"+");
        } else {
            fragment.ageRangeText.setText(minValue +" - "+ maxValue);
        }
        fragment.genderFilter =String.valueOf(minValue);
        fragment.maritalStatusFilter =String.valueOf(maxValue);
    }
}
