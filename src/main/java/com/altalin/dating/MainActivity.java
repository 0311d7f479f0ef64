package com.altalin.dating;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.b.c.f_2;
import b.n.c.g0;
import b.n.c.z;

import c.b.c.x.g_2;
import app.dating.ui.MainTabListener;
import app.dating.ui.UserDataListener;
import app.dating.ui.MainErrorListener;
import c.i.m3;
import c.j.a.t;

import com.google.android.material.tabs.TabLayout;

public class MainActivity extends f_2 {
    public static String nameCacheX = "";
    public static String nameCacheY = "";
    public static String nameCacheZ = "";
    public static int sadeceKadin = 18;
    public static int sadeceErkek = 18;
    public ImageView profil;
    public SharedPreferences prefs;
    public TabLayout tabLayout;
    public TabPagerAdapter tabPagerAdapter;
    public ImageView takipci;
    public ImageView mesaj;
    public ImageView anaSayfa;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.prefs = getSharedPreferences("com.altalin.dating", 0);
        ((Button) findViewById(R.id.cikis)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (MainActivity.this.prefs.getInt("giris", 0) == 2) {
                    MainActivity.this.prefs.edit().putInt("giris", 0).apply();
                    MainActivity.this.prefs.edit().putString("mail", null).apply();
                    MainActivity.this.startActivity(new Intent(MainActivity.this, VideoGiris.class));
                    int compatValue = b.i.b.b_2.c;
                    MainActivity.this.finishAffinity();
                    return;
                }
                MainActivity.this.prefs.edit().putInt("giris", 0).apply();
                MainActivity.this.prefs.edit().putString("mail", null).apply();
                MainActivity.this.startActivity(new Intent(MainActivity.this, VideoGiris.class));
                int compatValue = b.i.b.b_2.c;
                MainActivity.this.finishAffinity();
            }
        });
        g_2 userInfoRequest = new g_2(0, "http://api.example/api.php?param=UyeBilgileri&mail=" + this.prefs.getString("mail", null), null, new UserDataListener(this), new MainErrorListener(this));
        b.n.a_2.v(this).a(userInfoRequest);
        this.tabLayout = (TabLayout) findViewById(R.id.menuTab);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.viewPager.setOffscreenPageLimit(6);
        View inflate = getLayoutInflater().inflate(R.layout.menu_icon, (ViewGroup) null);
        this.anaSayfa = (ImageView) inflate.findViewById(R.id.menuicon);
        t.d().e(R.drawable.home_aktif).e(this.anaSayfa, null);
        TabLayout tabLayout = this.tabLayout;
        TabLayout.g_2 tab = tabLayout.h();
        tab.e = inflate;
        tab.c();
        tabLayout.a(tab, tabLayout.l.isEmpty());
        View inflate2 = getLayoutInflater().inflate(R.layout.menu_icon, (ViewGroup) null);
        this.takipci = (ImageView) inflate2.findViewById(R.id.menuicon);
        t.d().e(R.drawable.opucuk_default).e(this.takipci, null);
        TabLayout tabLayout2 = this.tabLayout;
        TabLayout.g_2 tab2 = tabLayout2.h();
        tab2.e = inflate2;
        tab2.c();
        tabLayout2.a(tab2, tabLayout2.l.isEmpty());
        View inflate3 = getLayoutInflater().inflate(R.layout.menu_icon, (ViewGroup) null);
        this.mesaj = (ImageView) inflate3.findViewById(R.id.menuicon);
        t.d().e(R.drawable.mesaj_default).e(this.mesaj, null);
        TabLayout tabLayout3 = this.tabLayout;
        TabLayout.g_2 tab3 = tabLayout3.h();
        tab3.e = inflate3;
        tab3.c();
        tabLayout3.a(tab3, tabLayout3.l.isEmpty());
        View inflate4 = getLayoutInflater().inflate(R.layout.menu_icon, (ViewGroup) null);
        this.profil = (ImageView) inflate4.findViewById(R.id.menuicon);
        TextView textView = (TextView) inflate4.findViewById(R.id.msgcount);
        t.d().e(R.drawable.profil_default).e(this.profil, null);
        TabLayout tabLayout4 = this.tabLayout;
        TabLayout.g_2 tab4 = tabLayout4.h();
        tab4.e = inflate4;
        tab4.c();
        tabLayout4.a(tab4, tabLayout4.l.isEmpty());
        this.tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.tabPagerAdapter);
        this.tabLayout.setTabGravity(0);
        this.viewPager.addOnPageChangeListener(new TabLayout.h_2(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new MainTabListener(this));
        char selection = 65535;
        String stringExtra = getIntent().getStringExtra("");
        if (stringExtra != null) {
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
                this.tabLayout.g(0).a();
            } else if (selection == 1) {
                this.tabLayout.g(1).a();
            } else if (selection == 2) {
                this.tabLayout.g(2).a();
            } else if (selection == 3) {
                this.tabLayout.g(3).a();
            }
        }
        m3.C(this);
        m3.R(getString(R.string.one_signal_id));
        String playerId = m3.o().a;
    }

    public class TabPagerAdapter extends g0 {
        public int tabCount;

        public TabPagerAdapter(z fragmentManager, int tabCount) {
            super(fragmentManager);
            this.tabCount = tabCount;
        }

        @Override
        public int getCount() {
            return this.tabCount;
        }
    }
}
