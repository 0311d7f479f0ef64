package com.altalin.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.altalin.dating.TestSupport.*;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Jobs 15 (market and billing), 18 (language) and 19 (about, privacy) of the plan, against the stub
 * server; the store's buy screen is the billing stand-in's, started here as the platform would.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketSettingsTest {

    /**
     * Runs after every test, paid or not, so a test that leaves the buy screen set to pay cannot
     * make the next purchase succeed.
     */
    @After
    public void unmarkPaid() {
        ProxyBillingActivity.markPaid(false);
    }

    // ---- job 15: market ----

    @Test
    public void marketListsPackagesAndUnpaidPurchaseIsCancelled() {
        // A freshly registered member starts with 10 gold on the server, which is why the market's
        // gold view reads "10" before any purchase.
        String mail = newMember("Market User");
        loginAs(mail);
        Market market = openMarket();
        assertEquals("10", market.goldView.getText().toString());
        assertEquals(3, market.goldList.getAdapter().getItemCount());
        assertRow(market, 0, "50", "19,99 TL");
        assertRow(market, 2, "500", "129,99 TL");

        // Row 1 is the middle package, altin_150; the buy screen is unpaid by default, so this
        // purchase comes back cancelled.
        buy(market, 1);
        waitForToast("İşlem iptal edildi");
        // A cancelled purchase keeps the pending selection, and the server balance stays at 10.
        assertEquals("altin_150", market.selection);
        assertEquals(10, member(mail).optInt("altin"));
    }

    @Test
    public void paidPurchaseIsConsumedAndAddsTheGold() {
        String mail = newMember("Buyer");
        loginAs(mail);
        Market market = openMarket();
        // Set after openMarket and before buy, so only this purchase is answered as paid.
        ProxyBillingActivity.markPaid(true);

        buy(market, 1);
        // A paid answer adds the package's 150 gold on the server: 10 + 150 = 160. The selection
        // is cleared once the purchase is consumed.
        waitForToast(market.getString(R.string.yukleme_basarili));
        assertEquals("", market.selection);
        assertEquals(160, member(mail).optInt("altin"));

        // Refreshing re-reads the balance from the server. The looper is run for a second so
        // delayed posts fire before waiting for "160" on screen.
        market.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "160".equals(market.goldView.getText().toString()));
    }

    // ---- job 18: language ----

    @Test
    public void languageChoiceRestartsMainInThatLanguage() {
        loginAs(newMember("Lang User"));
        // Setting "tr" first makes choosing English a real change, so the restart must carry the
        // new language.
        prefs().edit().putString("dil", "tr").apply();

        MainActivity english = choose(R.id.en);
        assertEquals("en", prefs().getString("dil", null));
        assertEquals("Log out", ((Button) english.findViewById(R.id.cikis)).getText().toString());
        // A new DilAyari shows the stored choice: the English row in white and the Turkish row in
        // acik_siyah.
        DilAyari reopened = Robolectric.buildActivity(DilAyari.class).setup().get();
        assertEquals(reopened.getColor(R.color.white), reopened.en_txt.getCurrentTextColor());
        assertEquals(reopened.getColor(R.color.acik_siyah), reopened.tr_txt.getCurrentTextColor());

        MainActivity turkish = choose(R.id.tr);
        assertEquals("tr", prefs().getString("dil", null));
        assertEquals("Çıkış yap", ((Button) turkish.findViewById(R.id.cikis)).getText().toString());
    }

    // ---- job 19: about, privacy ----

    @Test
    public void aboutAndPrivacyLoadTheirPages() throws Exception {
        Hakkimizda about = Robolectric.buildActivity(Hakkimizda.class).setup().get();
        String aboutUrl = shadowOf(about.webView).getLastLoadedUrl();
        assertTrue(aboutUrl, aboutUrl.endsWith("/about.php"));
        assertTrue(fetch(aboutUrl).contains("Hakkımızda"));

        Gizlilik privacy = Robolectric.buildActivity(Gizlilik.class).setup().get();
        String privacyUrl = shadowOf(privacy.webView).getLastLoadedUrl();
        assertTrue(privacyUrl, privacyUrl.endsWith("/privacy_policy.php"));
        assertTrue(fetch(privacyUrl).contains("Gizlilik Politikası"));
    }

    // ---- helpers ----

    private static Market openMarket() {
        // The wait needs both an adapter and three laid-out children, because assertRow and buy
        // read the row views by child index.
        Market market = Robolectric.buildActivity(Market.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> market.goldList.getAdapter() != null && market.goldList.getChildCount() == 3);
        return market;
    }

    private static void assertRow(Market market, int position, String gold, String price) {
        View row = market.goldList.getChildAt(position);
        assertEquals(gold, ((TextView) row.findViewById(R.id.altin_miktari)).getText().toString());
        assertEquals(price, ((TextView) row.findViewById(R.id.altin_tutari)).getText().toString());
    }

    /** Taps a package row; the store's buy screen that billing starts is played here. */
    private static void buy(Market market, int position) {
        market.goldList.getChildAt(position).performClick();
        // The buy screen is started once billing's background task finishes, not during the click,
        // so the looper is run until an activity shows up.
        waitFor(() -> shadowOf(market).peekNextStartedActivity() != null);
        Intent buyScreen = shadowOf(market).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buyScreen.getComponent().getClassName());
        Robolectric.buildActivity(ProxyBillingActivity.class, buyScreen).setup();
    }

    private static MainActivity choose(int row) {
        DilAyari dilAyari = Robolectric.buildActivity(DilAyari.class).setup().get();
        dilAyari.findViewById(row).performClick();
        Intent restart = assertStarted(dilAyari, MainActivity.class);
        // Only the CLEAR_TASK bit is masked out, so other flags on the restart intent do not fail
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The provider is registered before MainActivity is built, as the platform would do at
        // start.
        startPicasso();
        return Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            // HttpURLConnection throws on error statuses when the input stream is opened, so this
            // assertion only tells 200 apart from other success codes.
            assertEquals(200, connection.getResponseCode());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
