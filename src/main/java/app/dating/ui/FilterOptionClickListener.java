/*
 * Click handler for an option row in UserListFragment's country adapter. It refreshes the adapter,
 * stores the option's countryName as the fragment's countryFilter, shows that name in countryText
 * and hides the countryBox panel.
 */
package app.dating.ui;

import android.view.View;

public class FilterOptionClickListener implements View.OnClickListener {

    public final UserListFragment.CountryAdapter holder;
    public final int position;
    public final UserListFragment.CountryItem option;

    public FilterOptionClickListener(UserListFragment.CountryAdapter holder, int position, UserListFragment.CountryItem option
                                     ) {
        this.holder = holder;
        this.position = position;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        holder.notifyDataSetChanged();


        holder.fragment.countryFilter = option.countryName;
        holder.fragment.countryText.setText(holder.fragment.countryFilter);
        holder.fragment.countryBox.setVisibility(View.GONE);
    }


}
