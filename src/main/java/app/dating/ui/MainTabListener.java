/*
 * Keeps the four tab icons on MainActivity in step with the pager. Selecting a tab moves viewPager
 * to the same index and loads that tab's active drawable, while the tab being left reloads its
 * default drawable. Positions 0 to 3 map to the home, likes, messages and profile icons; any other
 * position only moves the pager. Reselecting a tab does nothing.
 */
package app.dating.ui;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.altalin.dating.MainActivity;
import com.altalin.dating.R;

public class MainTabListener implements TabLayout.OnTabSelectedListener {
  public final MainActivity activity;

  public MainTabListener(MainActivity activity) {
    this.activity = activity;
  }

  // Tab left: show the default icon
  @Override
  public void onTabUnselected(TabLayout.Tab t) {
    // Each load uses the opposite drawable as its placeholder, so the old look stays on screen
    // until Picasso swaps in the new one; the null callback means there is no completion hook.
    if (t.getPosition() == 0) {
      RequestCreator creator = Picasso.get().load(R.drawable.home_default);
      creator.placeholder(R.drawable.home_aktif);
      creator.into(activity.homeIcon, null);
    }
    if (t.getPosition() == 1) {
      RequestCreator creator = Picasso.get().load(R.drawable.opucuk_default);
      creator.placeholder(R.drawable.opucuk_aktif);
      creator.into(activity.likesIcon, null);
    }
    if (t.getPosition() == 2) {
      RequestCreator creator = Picasso.get().load(R.drawable.mesaj_default);
      creator.placeholder(R.drawable.mesaj_aktif);
      creator.into(activity.messagesIcon, null);
    }
    if (t.getPosition() == 3) {
      RequestCreator creator = Picasso.get().load(R.drawable.profil_default);
      creator.placeholder(R.drawable.profil_aktif);
      creator.into(activity.profileIcon, null);
    }
  }

  // Tab chosen: switch the page and show the active icon
  @Override
  public void onTabSelected(TabLayout.Tab t) {
    // Tab index and pager page index are assumed to be equal: for example, tab 2 shows page 2 and
    // lights the messages icon.
    activity.viewPager.setCurrentItem(t.getPosition());
    if (t.getPosition() == 0) {
      RequestCreator creator = Picasso.get().load(R.drawable.home_aktif);
      creator.placeholder(R.drawable.home_default);
      creator.into(activity.homeIcon, null);
    }
    if (t.getPosition() == 1) {
      RequestCreator creator = Picasso.get().load(R.drawable.opucuk_aktif);
      creator.placeholder(R.drawable.opucuk_default);
      creator.into(activity.likesIcon, null);
    }
    if (t.getPosition() == 2) {
      RequestCreator creator = Picasso.get().load(R.drawable.mesaj_aktif);
      creator.placeholder(R.drawable.mesaj_default);
      creator.into(activity.messagesIcon, null);
    }
    if (t.getPosition() == 3) {
      RequestCreator creator = Picasso.get().load(R.drawable.profil_aktif);
      creator.placeholder(R.drawable.profil_default);
      creator.into(activity.profileIcon, null);
    }
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
