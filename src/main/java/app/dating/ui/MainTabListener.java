package app.dating.ui;

import com.google.android.material.tabs.TabLayout;
import com.altalin.dating.MainActivity;
import com.altalin.dating.R;

public class MainTabListener implements TabLayout.d_2 {
  public final MainActivity activity;

  public MainTabListener(MainActivity activity) {
    this.activity = activity;
  }

  // Tab left: show the default icon
  @Override
  public void a(TabLayout.g_2 t) {
    if (t.d == 0) {
      c.j.a.x creator = c.j.a.t.d().e(R.drawable.home_default);
      creator.g(R.drawable.home_aktif);
      creator.e(activity.homeIcon, null);
    }
    if (t.d == 1) {
      c.j.a.x creator = c.j.a.t.d().e(R.drawable.opucuk_default);
      creator.g(R.drawable.opucuk_aktif);
      creator.e(activity.likesIcon, null);
    }
    if (t.d == 2) {
      c.j.a.x creator = c.j.a.t.d().e(R.drawable.mesaj_default);
      creator.g(R.drawable.mesaj_aktif);
      creator.e(activity.messagesIcon, null);
    }
    if (t.d == 3) {
      c.j.a.x creator = c.j.a.t.d().e(R.drawable.profil_default);
      creator.g(R.drawable.profil_aktif);
      creator.e(activity.profileIcon, null);
    }
  }

  // Tab chosen: switch the page and show the active icon
  @Override
  public void b(TabLayout.g_2 t) {
    activity.viewPager.setCurrentItem(t.d);
    if (t.d == 0) {
      c.j.a.x creator = c.j.a.t.d().e(R.drawable.home_aktif);
      creator.g(R.drawable.home_default);
      creator.e(activity.homeIcon, null);
    }
    if (t.d == 1) {
      c.j.a.x creator = c.j.a.t.d().e(R.drawable.opucuk_aktif);
      creator.g(R.drawable.opucuk_default);
      creator.e(activity.likesIcon, null);
    }
    if (t.d == 2) {
      c.j.a.x creator = c.j.a.t.d().e(R.drawable.mesaj_aktif);
      creator.g(R.drawable.mesaj_default);
      creator.e(activity.messagesIcon, null);
    }
    if (t.d == 3) {
      c.j.a.x creator = c.j.a.t.d().e(R.drawable.profil_aktif);
      creator.g(R.drawable.profil_default);
      creator.e(activity.profileIcon, null);
    }
  }

  @Override
  public void c(TabLayout.g_2 tab) {
  }
}
