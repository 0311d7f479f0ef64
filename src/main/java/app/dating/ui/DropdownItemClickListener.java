/*
 * Handles a tap on a country row in Duzenle's dropdown. It stores the row's name in the editor's
 * countryValue, shows it in countryText, and closes countryBox.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.Duzenle;

public class DropdownItemClickListener implements View.OnClickListener {
    public final Duzenle.CountryAdapter holder;
    public final int position;
    public final Duzenle.Country item;

    public DropdownItemClickListener(Duzenle.CountryAdapter country, int i, Duzenle.Country ctry) {
        holder = country;
        position = i;
        item = ctry;
    }

    @Override
    public void onClick(View v) {
        holder.notifyDataSetChanged();
        holder.editor.countryValue = item.name;
        // The label is filled from countryValue, so the stored value and the shown text are the
        // same string.
        holder.editor.countryText.setText(holder.editor.countryValue);
        holder.editor.countryBox.setVisibility(View.GONE);
    }
}
