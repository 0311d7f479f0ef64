/*
 * Drives the main screen. It wires a logout button, fetches the stored user's data with a GET
 * request, and builds four tabs with custom icon views linked to a ViewPager. TabPagerAdapter
 * supplies one fragment per page. A string extra in the launch intent can choose the starting tab,
 * and OneSignal is initialised last. The static fields are shared by every instance in the
 * process, and this file only gives them their starting values.
 */
package com.altalin.dating;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import app.dating.ui.MatchesFragment;
import app.dating.ui.OpucukFragment;
import app.dating.ui.ProfileFragment;
import app.dating.ui.UserListFragment;
import app.dating.ui.MainTabListener;
import app.dating.ui.UserDataListener;
import app.dating.ui.MainErrorListener;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity {
    /**
     * Static process-wide values. Both age bounds start at 18, and nothing in this file changes
     * any of them.
     */
    public static String memberId = "";
    public static String preferredGender = "";
    public static String preferredCountry = "";
    public static int minAge = 18;
    public static int maxAge = 18;
    public ImageView profileIcon;
    public SharedPreferences prefs;
    public TabLayout tabLayout;
    public TabPagerAdapter tabPagerAdapter;
    public ImageView likesIcon;
    public ImageView messagesIcon;
    public ImageView homeIcon;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.prefs = getSharedPreferences("com.altalin.dating", 0);
        ((Button) findViewById(R.id.cikis)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Either branch sets giris to 0 and clears mail. Writing null through putString
                // removes the key. It then starts VideoGiris and calls finishAffinity, which
                // closes every activity in this task so Back cannot return here.
                if (MainActivity.this.prefs.getInt("giris", 0) == 2) {
                    MainActivity.this.prefs.edit().putInt("giris", 0).apply();
                    MainActivity.this.prefs.edit().putString("mail", null).apply();
                    MainActivity.this.startActivity(new Intent(MainActivity.this, VideoGiris.class));
                    MainActivity.this.finishAffinity();
                    return;
                }
                MainActivity.this.prefs.edit().putInt("giris", 0).apply();
                MainActivity.this.prefs.edit().putString("mail", null).apply();
                MainActivity.this.startActivity(new Intent(MainActivity.this, VideoGiris.class));
                MainActivity.this.finishAffinity();
            }
        });
        // Method 0 is GET, and the stored mail is URL-encoded into the query. The reply goes to
        // UserDataListener and failures go to MainErrorListener, each given this activity. A fresh
        // request queue is created just for this call.
        JsonObjectRequest userInfoRequest = new JsonObjectRequest(0, "https://api.example/api.php?param=UyeBilgileri&mail=" + Uri.encode(this.prefs.getString("mail", null)), null, new UserDataListener(this), new MainErrorListener(this));
        Volley.newRequestQueue(this).add(userInfoRequest);
        this.tabLayout = (TabLayout) findViewById(R.id.menuTab);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        // A limit of 6 is more than the four pages, so once a page's fragment is created it is
        // kept instead of being destroyed when the user swipes away.
        this.viewPager.setOffscreenPageLimit(6);
        // Each tab inflates the same menu_icon layout. Its ImageView is stored in a field so the
        // icon stays reachable after the tab is built.
        View inflate = getLayoutInflater().inflate(R.layout.menu_icon, (ViewGroup) null);
        this.homeIcon = (ImageView) inflate.findViewById(R.id.menuicon);
        // Home starts with its active drawable and the other three with default ones, to match tab
        // 0 being selected first.
        Picasso.get().load(R.drawable.home_aktif).into(this.homeIcon, null);
        TabLayout tabLayout = this.tabLayout;
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(inflate);
        // The second argument selects the new tab only when the layout has no tabs yet, so only
        // this first tab starts selected.
        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        View inflate2 = getLayoutInflater().inflate(R.layout.menu_icon, (ViewGroup) null);
        this.likesIcon = (ImageView) inflate2.findViewById(R.id.menuicon);
        Picasso.get().load(R.drawable.opucuk_default).into(this.likesIcon, null);
        TabLayout tabLayout2 = this.tabLayout;
        TabLayout.Tab tab2 = tabLayout2.newTab();
        tab2.setCustomView(inflate2);
        tabLayout2.addTab(tab2, tabLayout2.getTabCount() == 0);
        View inflate3 = getLayoutInflater().inflate(R.layout.menu_icon, (ViewGroup) null);
        this.messagesIcon = (ImageView) inflate3.findViewById(R.id.menuicon);
        Picasso.get().load(R.drawable.mesaj_default).into(this.messagesIcon, null);
        TabLayout tabLayout3 = this.tabLayout;
        TabLayout.Tab tab3 = tabLayout3.newTab();
        tab3.setCustomView(inflate3);
        tabLayout3.addTab(tab3, tabLayout3.getTabCount() == 0);
        View inflate4 = getLayoutInflater().inflate(R.layout.menu_icon, (ViewGroup) null);
        this.profileIcon = (ImageView) inflate4.findViewById(R.id.menuicon);
        TextView textView = (TextView) inflate4.findViewById(R.id.msgcount);
        Picasso.get().load(R.drawable.profil_default).into(this.profileIcon, null);
        TabLayout tabLayout4 = this.tabLayout;
        TabLayout.Tab tab4 = tabLayout4.newTab();
        tab4.setCustomView(inflate4);
        tabLayout4.addTab(tab4, tabLayout4.getTabCount() == 0);
        // Four tabs exist by now, so the adapter reports four pages.
        this.tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.tabPagerAdapter);
        // 0 is TabLayout.GRAVITY_FILL.
        this.tabLayout.setTabGravity(0);
        // This listener keeps the tab indicator in step with swipes. Taps on tabs are handled
        // separately by MainTabListener.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new MainTabListener(this));
        // 65535 is the char maximum. It is kept when nothing matches, and because no branch below
        // tests for it, no tab is selected and tab 0 stays current.
        char selection = 65535;
        // The extra is read under the empty-string key.
        String stringExtra = getIntent().getStringExtra("");
        if (stringExtra != null) {
            // A one-character string hashes to its character code: "x" 120, "y" 121, "z" 122, "q"
            // 113. equals then confirms the match. So x gives 0, y gives 1, q gives 2 and z gives
            // 3. For example, "q" has hash 113, passes equals and selects tab 2.
            switch (stringExtra.hashCode()) {
                case 120:
                    if (stringExtra.equals("x")) {
                        selection = 0;
                        break;
                    }
                    selection = 65535;
                    break;
                case 121:
                    if (stringExtra.equals("y")) {
                        selection = 1;
                        break;
                    }
                    selection = 65535;
                    break;
                case 122:
                    if (stringExtra.equals("z")) {
                        selection = 3;
                        break;
                    }
                    selection = 65535;
                    break;
                case 113:
                    if (stringExtra.equals("q")) {
                        selection = 2;
                        break;
                    }
                    selection = 65535;
                    break;
            }
            if (selection == 0) {
                this.tabLayout.getTabAt(0).select();
            } else if (selection == 1) {
                this.tabLayout.getTabAt(1).select();
            } else if (selection == 2) {
                this.tabLayout.getTabAt(2).select();
            } else if (selection == 3) {
                this.tabLayout.getTabAt(3).select();
            }
        }
        // This repeats the OneSignal setup from Kaydol with the same app id string.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.one_signal_id));
        String playerId = OneSignal.getDeviceState().getUserId();
    }

    /**
     * Has a fixed page count and builds a new fragment for each requested position.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public int tabCount;

        public TabPagerAdapter(FragmentManager fragmentManager, int tabCount) {
            super(fragmentManager);
            this.tabCount = tabCount;
        }

        @Override
        public int getCount() {
            return this.tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return new OpucukFragment();
                case 2:
                    return new MatchesFragment();
                case 3:
                    return new ProfileFragment();
                default:
                    return new UserListFragment();
            }
        }
    }
}
