/*
 * Exercises MainActivity's four tabs against the server in Robolectric. Each test first sets up
 * server data through api calls (members, preferences, kisses, messages, photos), then logs in
 * with startMain. That waits until the activity knows the member's id and all four fragments are
 * attached, and tab() looks each fragment up by the tag its ViewPager adapter gives it. Lists load
 * asynchronously, so tests poll with waitFor and advance the main looper with idle(). Images go
 * through Picasso, which is started before each test, and icon() tells a resource icon apart from
 * a downloaded bitmap.
 */
package com.altalin.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.altalin.dating.TestSupport.*;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dating.ui.MatchesFragment;
import app.dating.ui.OpucukFragment;
import app.dating.ui.ProfileFragment;
import app.dating.ui.UserListFragment;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** Jobs 6-11: the main screen's tabs (members and filter, kisses, conversations, own profile). */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() {
        // Started before every test because the tab icons and avatars load through Picasso, and
        // icon() depends on its bitmaps.
        startPicasso();
    }

    // ---- job 6: main screen ----
    @Test
    public void mainScreenShowsFourTabsSwitchesIconsAndLogsOut() throws Exception {
        String mail = newMember("Main User");
        // Saved before MainActivity starts, so the activity loads these preferences into its
        // static fields: gender 1, country, ages 22-35.
        api("TercihKaydet", "mail", mail, "cinsiyet", "1", "ulke", "Fransa", "k_yas", "22", "b_yas", "35");
        MainActivity main = startMain(mail);
        assertEquals("1 Fransa 22 35", MainActivity.preferredGender + " " + MainActivity.preferredCountry + " " + MainActivity.minAge + " " + MainActivity.maxAge);
        assertEquals(4, main.tabLayout.getTabCount());
        assertTrue(tab(main, 0) instanceof UserListFragment && tab(main, 1) instanceof OpucukFragment
                && tab(main, 2) instanceof MatchesFragment && tab(main, 3) instanceof ProfileFragment);
        // At start the home tab is active; icons load asynchronously through Picasso, so the check
        // polls.
        waitFor(() -> icon(main.homeIcon) == R.drawable.home_aktif && icon(main.profileIcon) == R.drawable.profil_default);

        // Selecting a tab moves the pager and swaps the active and default icons of the old and
        // new tabs.
        main.tabLayout.getTabAt(3).select();
        assertEquals(3, main.viewPager.getCurrentItem());
        waitFor(() -> icon(main.profileIcon) == R.drawable.profil_aktif && icon(main.homeIcon) == R.drawable.home_default);
        main.tabLayout.getTabAt(1).select();
        waitFor(() -> icon(main.likesIcon) == R.drawable.opucuk_aktif && icon(main.profileIcon) == R.drawable.profil_default);

        // Logout resets giris to 0, removes the mail, opens the welcome screen and finishes the
        // main screen.
        main.findViewById(R.id.cikis).performClick();
        assertEquals(0, prefs().getInt("giris", -1));
        assertNull(prefs().getString("mail", null));
        assertStarted(main, VideoGiris.class);
        assertTrue(main.isFinishing());
    }

    // ---- job 7: member list ----
    @Test
    public void memberListShowsOthersLoadsMoreWithoutRepeatsAndOpensMember() throws Exception {
        // A fresh country, so only the members this test puts in it match the filter.
        String country = "Land " + UUID.randomUUID();
        // Created first but left outside the country, so it joins the results only later, shifting
        // the server's pages.
        String late = newMember("Late");
        String[] others = new String[11];
        for (int i = 0; i < others.length; i++) {
            others[i] = inCountry(newMember("Other " + i), country);
        }
        String mail = inCountry(newMember("Lister"), country);
        api("TercihKaydet", "mail", mail, "cinsiyet", "0", "ulke", country, "k_yas", "18", "b_yas", "60");
        MainActivity main = startMain(mail);
        UserListFragment list = (UserListFragment) tab(main, 0);
        // The first page holds ten members and the loading box is hidden once it arrives.
        waitFor(() -> list.users.size() == 10 && list.loadingBox.getVisibility() == View.GONE);
        assertEquals("Other 0", text(list.userRecycler, 0, R.id.isim));
        // The logged-in member is in the same country but never appears in the list.
        list.users.forEach(user -> assertFalse(user.name.equals("Lister")));

        // A member who now matches shifts the server's pages: the next page repeats the last one shown.
        inCountry(late, country);
        idle(100);
        // Scrolling to the end asks for the next page; the progress box shows while that request
        // runs.
        list.userRecycler.scrollBy(0, 100000);
        assertEquals(View.VISIBLE, list.progressBox.getVisibility());
        idle(1500);
        assertEquals(View.GONE, list.progressBox.getVisibility());
        waitFor(() -> list.users.size() >= 11);
        idle(500);
        // The second page overlaps the first because Late now matches, yet each id must appear
        // once: 10 + 1 new = 11, ending with "Other 10".
        Set<Integer> ids = new HashSet<>();
        list.users.forEach(user -> assertTrue("shown twice: " + user.name, ids.add(user.userId)));
        assertEquals(11, list.users.size());
        assertEquals("Other 10", list.users.get(10).name);

        // A refresh without network stops with a toast; the rows shown stay bound while it runs.
        offline(() -> {
            // The refresh and the scroll happen while offline, so the rows already shown must stay
            // bound while loadUsers waits for its failure.
            list.loadUsers();
            list.userRecycler.scrollBy(0, -100000);
            waitForToast(main.getString(R.string.sistem_uyarisi));
        });
        // After the failed load the refresh spinner must be stopped.
        assertFalse(list.refreshLayout.isRefreshing());

        // Pull to refresh starts again from the first page.
        list.onRefresh();
        idle(1500);
        // A refresh starts from page one: ten rows, now led by Late, which pushes others[0] to
        // position 1.
        waitFor(() -> list.users.size() == 10 && "Late".equals(list.users.get(0).name));

        list.userRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A row click opens UyeDetay with that member's id in the "uyeid" extra.
        assertEquals(memberId(others[0]), assertStarted(main, UyeDetay.class).getStringExtra("uyeid"));
        list.marketButton.performClick();
        assertStarted(main, Market.class);
    }

    // ---- job 8: search filter ----
    @Test
    public void filterOpensWithSavedPreferencesAndSearchSavesChoices() throws Exception {
        String mail = newMember("Filter User");
        String country = "Land " + UUID.randomUUID();
        // A fresh country means nobody matches, which the empty-state checks below rely on.
        api("TercihKaydet", "mail", mail, "cinsiyet", "1", "ulke", country, "k_yas", "22", "b_yas", "35");
        MainActivity main = startMain(mail);
        UserListFragment list = (UserListFragment) tab(main, 0);
        // With no results the empty box shows and the list is hidden.
        waitFor(() -> list.emptyBox.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.userRecycler.getVisibility());

        list.filterButton.performClick();
        assertEquals(View.VISIBLE, list.filterBox.getVisibility());
        // Saved gender 1 shows the male box checked, with R.string.kadin as the label.
        assertTrue(list.maleCheckBox.isChecked() && !list.femaleCheckBox.isChecked());
        assertEquals(main.getString(R.string.kadin), list.genderText.getText().toString());
        assertEquals(country, list.countryText.getText().toString());
        assertEquals("22 - 35", list.ageRangeText.getText().toString());

        list.countryText.performClick();
        assertEquals(View.VISIBLE, list.countryBox.getVisibility());
        // The country list comes from the server (seven entries); idle lets its rows lay out
        // before they are read.
        waitFor(() -> list.countryRecycler.getAdapter() != null && list.countryRecycler.getAdapter().getItemCount() == 7);
        idle(100);
        assertEquals("Almanya", text(list.countryRecycler, 1, R.id.ulke_adi));
        // Picking a country sets the text and closes the list.
        list.countryRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Almanya", list.countryText.getText().toString());
        assertEquals(View.GONE, list.countryBox.getVisibility());

        // The two gender boxes exclude each other; the female box clears the male one and the
        // label becomes R.string.erkek.
        list.femaleCheckBox.performClick();
        assertFalse(list.maleCheckBox.isChecked());
        assertEquals(main.getString(R.string.erkek), list.genderText.getText().toString());
        // Moves the lower thumb from 18 to 25; the upper thumb stays at the saved 35.
        drag(list.ageRangeSeekbar, 18, 25);
        assertEquals("25 - 35", list.ageRangeText.getText().toString());

        list.searchButton.performClick();
        waitFor(() -> "Almanya".equals(member(mail).optString("ulke")));
        // The female box is saved as gender "2", with the dragged ages 25 and 35.
        assertEquals("2 25 35", member(mail).getString("cinsiyet") + " " + member(mail).getInt("kucuk_yas") + " " + member(mail).getInt("buyuk_yas"));
        // Searching saves the choices, then finishes and starts MainActivity again.
        waitFor(main::isFinishing);
        assertStarted(main, MainActivity.class);
    }

    @Test
    public void filterGenderBoxesExcludeEachOtherAndAgeTopIsOpen() throws Exception {
        String mail = newMember("Any User"); // a new member's preferences: any gender, any country, 18-60
        MainActivity main = startMain(mail);
        UserListFragment list = (UserListFragment) tab(main, 0);

        list.filterButton.performClick();
        // A new member's any-gender preference shows the female box checked, and the open top age
        // shows as "60+".
        assertTrue(list.femaleCheckBox.isChecked() && !list.maleCheckBox.isChecked());
        assertEquals("18 - 60+", list.ageRangeText.getText().toString());
        // Clicking the checked box flips to the other one, so exactly one box is always checked.
        list.femaleCheckBox.performClick();
        assertTrue(list.maleCheckBox.isChecked());
        assertEquals(main.getString(R.string.kadin), list.genderText.getText().toString());
        list.maleCheckBox.performClick();
        assertTrue(list.femaleCheckBox.isChecked() && !list.maleCheckBox.isChecked());
        list.maleCheckBox.performClick();
        assertTrue(list.maleCheckBox.isChecked() && !list.femaleCheckBox.isChecked());
        // Dragging the upper thumb to 40 shows a plain number; back at 60 the open "60+" label
        // returns.
        drag(list.ageRangeSeekbar, 60, 40);
        assertEquals("18 - 40", list.ageRangeText.getText().toString());
        drag(list.ageRangeSeekbar, 40, 60);
        assertEquals("18 - 60+", list.ageRangeText.getText().toString());

        // Both close controls hide their boxes without saving anything.
        list.countryText.performClick();
        list.countryCloseButton.performClick();
        assertEquals(View.GONE, list.countryBox.getVisibility());
        list.closeFilterText.performClick();
        assertEquals(View.GONE, list.filterBox.getVisibility());

        // Reopened, the filter starts again from the saved preferences.
        list.filterButton.performClick();
        assertTrue(list.femaleCheckBox.isChecked());
        // Choosing male and searching saves gender "1" with the unchanged 18-60 range.
        list.maleCheckBox.performClick();
        list.searchButton.performClick();
        waitFor(() -> "1".equals(member(mail).optString("cinsiyet")));
        assertEquals("18 60", member(mail).getInt("kucuk_yas") + " " + member(mail).getInt("buyuk_yas"));
    }

    // ---- job 9: kisses ----
    @Test
    public void kissesListAndKissBackChecksBalance() throws Exception {
        // Ten early kisses and then two more give twelve, with the newest (Second Kisser) at the
        // top.
        String mail = newMember("Kissed"), first = newMember("First Kisser"), second = newMember("Second Kisser");
        for (int i = 0; i < 10; i++) {
            api("OpucukAt", "mail", newMember("Early Kisser"), "opulenid", memberId(mail));
        }
        api("OpucukAt", "mail", first, "opulenid", memberId(mail));
        api("OpucukAt", "mail", second, "opulenid", memberId(mail));
        // Each kiss the member sends spends gold; kissing this spare member drains the balance
        // until at most 2 remain.
        String sink = memberId(newMember("Sink"));
        while (member(mail).getInt("altin") > 2) { // gold left for one kiss
            api("OpucukAt", "mail", mail, "opulenid", sink);
        }
        MainActivity main = startMain(mail);
        OpucukFragment kisses = (OpucukFragment) tab(main, 1);
        main.tabLayout.getTabAt(1).select();
        waitFor(() -> kisses.items.size() == 12);
        idle(100);
        // Position 0 is the latest kiss and position 1 the one before it.
        OpucukFragment.OpucukViewHolder latest = (OpucukFragment.OpucukViewHolder) kisses.recyclerView.findViewHolderForAdapterPosition(0);
        OpucukFragment.OpucukViewHolder earlier = (OpucukFragment.OpucukViewHolder) kisses.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Second Kisser", latest.nameText.getText().toString());
        assertEquals("First Kisser", earlier.nameText.getText().toString());
        assertEquals(main.getString(R.string.sizi_optu), earlier.statusText.getText().toString());

        // With gold: the server holds the kiss, the row says so, the animation plays.
        latest.actionButton.performClick();
        // Kissing back hides the action button, the server now lists one kiss for Second Kisser,
        // and the animation shows for roughly four seconds.
        waitFor(() -> latest.actionButton.getVisibility() == View.GONE);
        assertEquals(main.getString(R.string.tebrikler_opustunuz), latest.statusText.getText().toString());
        assertEquals(1, api("OpucukGetir", "mail", second).getJSONArray("opucuk").length());
        assertEquals(View.VISIBLE, kisses.emptyAnimation.getVisibility());
        idle(4500);
        assertEquals(View.GONE, kisses.emptyAnimation.getVisibility());

        // Without gold: a toast, and the row still offers the kiss.
        earlier.actionButton.performClick();
        // With the balance spent, the server refuses: a toast, the row unchanged and no kiss
        // stored for First Kisser.
        waitForToast(main.getString(R.string.yetersiz_bakiye));
        assertEquals(main.getString(R.string.sizi_optu), earlier.statusText.getText().toString());
        assertEquals(View.VISIBLE, earlier.actionButton.getVisibility());
        assertEquals(0, api("OpucukGetir", "mail", first).getJSONArray("opucuk").length());

        // The rows shown stay bound while a refresh runs.
        kisses.loadItems();
        kisses.recyclerView.scrollBy(0, 100000);
        waitFor(() -> kisses.items.size() == 12);

        // Pull to refresh: the server's answer marks the kissed-back row.
        kisses.onRefresh();
        idle(1500);
        waitFor(() -> kisses.items.size() == 12 && kisses.recyclerView.findViewHolderForAdapterPosition(1) != null);
        // After the refresh the row states come from the server, so the kissed-back row keeps its
        // congratulation text.
        assertEquals(main.getString(R.string.tebrikler_opustunuz), text(kisses.recyclerView, 0, R.id.durum));
        assertEquals(main.getString(R.string.sizi_optu), text(kisses.recyclerView, 1, R.id.durum));
    }

    // ---- job 10: conversations ----
    @Test
    public void conversationsListAndOpenTheChatWithThePartner() throws Exception {
        String mail = newMember("Chatter");
        String me = memberId(mail), writer = memberId(newMember("Writer")), reader = memberId(newMember("Reader"));
        // Writer writes to the member and then the member writes to Reader, so Reader's
        // conversation is the newer one and is listed first.
        api("MesajGonder", "gonderen", writer, "alici", me, "mesaj", "merhaba");
        api("MesajGonder", "gonderen", me, "alici", reader, "mesaj", "selam");
        MainActivity main = startMain(mail);
        MatchesFragment matches = (MatchesFragment) tab(main, 2);
        main.tabLayout.getTabAt(2).select();
        waitFor(() -> matches.items.size() == 2);
        idle(100);
        assertEquals("Reader: selam", text(matches.recyclerView, 0, R.id.isim) + ": " + text(matches.recyclerView, 0, R.id.son_mesaj));
        assertEquals("Writer: merhaba", text(matches.recyclerView, 1, R.id.isim) + ": " + text(matches.recyclerView, 1, R.id.son_mesaj));

        // The chat opens with the other side, whoever wrote last.
        matches.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chat = assertStarted(main, Mesaj.class);
        // The chat opens with the partner in "misafirid" even when the partner sent the last
        // message; "kimlik" carries the item's identity.
        assertEquals(writer, chat.getStringExtra("misafirid"));
        assertEquals(matches.items.get(1).identity, chat.getStringExtra("kimlik"));
        matches.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(reader, assertStarted(main, Mesaj.class).getStringExtra("misafirid"));
    }

    // ---- job 11: own profile ----
    @Test
    public void profileTabShowsOwnDataAndOpensItsScreens() throws Exception {
        String mail = newMember("Old Name");
        // Sets name, birth date and country on the server, then stores a PNG as picture 1 so the
        // avatar is a downloaded bitmap.
        api("UyeGuncelle", "mail", mail, "isim", "Profile User", "dgunu", "1990-5-4", "ulke", "Hollanda");
        api("ResimKaydet", "mail", mail, "resim", PNG, "resim_no", "1");
        MainActivity main = startMain(mail);
        ProfileFragment profile = (ProfileFragment) tab(main, 3);
        main.tabLayout.getTabAt(3).select();
        // The age is read from the server record so the expected "name,age" text matches whatever
        // the server computes from the birth date.
        String age = member(mail).getString("yas");
        waitFor(() -> ("Profile User," + age).equals(profile.nameText.getText().toString()));
        assertEquals("Hollanda", profile.countryText.getText().toString());
        waitFor(() -> { // frames run: Picasso's fit() waits for the view's size
            idle(20);
            // A BitmapDrawable not decoded from a resource (icon ≤ 0) means the stored photo
            // replaced any placeholder.
            return profile.avatarImage.getDrawable() instanceof BitmapDrawable && icon(profile.avatarImage) <= 0;
        });

        // Pairs each clickable view on the profile with the activity it must start.
        Object[][] links = {{profile.marketLayout, Market.class}, {profile.languageLayout, DilAyari.class},
                {profile.privacyLayout, Gizlilik.class}, {profile.aboutLayout, Hakkimizda.class},
                {profile.editImage, Duzenle.class}, {profile.settingsImage, Ayarlar.class}};
        for (Object[] link : links) {
            ((View) link[0]).performClick();
            assertStarted(main, (Class<?>) link[1]);
        }
    }

    // ---- helpers ----

    private static MainActivity startMain(String mail) {
        // Stores the login first so MainActivity starts as this member, then waits for its static
        // memberId and all four tab fragments before tests touch them.
        loginAs(mail);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String id = memberId(mail);
        waitFor(() -> id.equals(MainActivity.memberId) && main.getSupportFragmentManager().getFragments().size() == 4);
        return main;
    }

    private static Object tab(MainActivity main, int position) {
        // A FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<position>"; the
        // lookup returns null if that page has not been added yet.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    private static String inCountry(String mail, String country) {
        // Returns the mail unchanged so it can wrap newMember(...) in a single expression.
        api("UyeGuncelle", "mail", mail, "ulke", country);
        return mail;
    }

    private static void idle(long millis) {
        // Advances the main looper's clock, running every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(RecyclerView recycler, int position, int textId) {
        // The row must be laid out at that position; otherwise the view holder is null and this
        // throws.
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    /** The drawable resource Picasso put into the view (0 or less for a downloaded bitmap). */
    private static int icon(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable
                ? shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId() : -1;
    }

    /** A finger moves a thumb of the age bar (18-60) from one age to another. */
    private static void drag(CrystalRangeSeekbar bar, int from, int to) {
        // Idle first so the bar has been measured and has a width to map ages onto.
        idle(100);
        float radius = 10 * bar.getResources().getDisplayMetrics().density;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] ages = {from, to, to};
        for (int i = 0; i < 3; i++) {
            // Maps an age linearly onto the track inset by a 10 dp radius: 18 at the left edge, 60
            // at the right (42 years). With width 1000 and density 1, age 25 gives 10 + 980 × 7 /
            // 42 ≈ 173.3.
            float x = radius + (bar.getWidth() - 2 * radius) * (ages[i] - 18) / 42f;
            // Down at the start age, then move and up at the target age, all at the bar's vertical
            // middle.
            MotionEvent event = MotionEvent.obtain(0, 0, actions[i], x, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
