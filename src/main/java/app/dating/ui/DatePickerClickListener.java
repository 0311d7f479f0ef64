/*
 * Opens a date picker preset to today's date. The chosen date is stored on the activity unpadded
 * as year-month-day, for example "1990-3-7", and shown in dateText zero-padded as day-month-year,
 * "07-03-1990".
 */
package app.dating.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.altalin.dating.Duzenle;

import java.util.Calendar;

public class DatePickerClickListener implements View.OnClickListener {

    public final Duzenle activity;

    public DatePickerClickListener(Duzenle activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        final Calendar c = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,  3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker reports months counting from 0, so 1 is added; birthDate keeps single
                // digits without padding.
                activity.birthDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                String gun, ay;

                // A month or day below 10 gets a leading zero, for the displayed text only: month
                // index 2 becomes "03" and day 7 becomes "07".
                if (monthOfYear + 1 < 10) {
                    ay = "0" + (monthOfYear + 1);
                } else {
                    ay = String.valueOf(monthOfYear + 1);
                }
                if (dayOfMonth < 10) {
                    gun = "0" + dayOfMonth;
                } else {
                    gun = String.valueOf(dayOfMonth);
                }

                activity.dateText.setText(gun + "-" + ay + "-" + year);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
}
