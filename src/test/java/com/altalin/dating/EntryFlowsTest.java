/*
 * Drives the app's entry screens in Robolectric: launch routing, the welcome screen, Google and
 * mail login, registration, the notification switch and the password change. Every test ends up
 * checking two places. One is the SharedPreferences file the app itself reads: "giris" holds the
 * login state, set to 1 after mail login or registration and 2 after Google sign-in, and "mail",
 * "bildirim" and "dil" sit beside it. The other is the member's record on the server, fetched
 * through member(mail). Server calls finish off the main thread, so results are awaited with
 * waitFor or waitForToast. Field checks that toast without waiting run before any request is made.
 */
package com.altalin.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.altalin.dating.TestSupport.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import app.dating.ui.RegisterRequest;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Jobs 1-5, 16 and 17 of the plan, each from its activity, against the stub server (reached through
 * the JVM's proxy settings): launch, welcome, Google sign-in, mail login, register, settings
 * switch, password change.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryFlowsTest {

    /**
     * The same preferences file the activities read and write, so a test can set a login state
     * before starting an activity and check what the activity stored afterwards.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.altalin.dating", Context.MODE_PRIVATE);
    }

    // ---- job 1: launch ----

    @Test
    public void launchRoutesNewInstallToWelcomeAndLoggedInToMain() {
        // setup() takes Splash through create, start and resume; on a fresh install that writes
        // the defaults checked below: logged out (0), notifications on (1), language "tr".
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(0, prefs.getInt("giris", -1));
        assertEquals(1, prefs.getInt("bildirim", -1));
        assertEquals("tr", prefs.getString("dil", null));
        // Routing is posted on the main looper rather than done in onCreate, so nothing has
        // started yet; advancing the clock two seconds lets the delayed step run.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertStarted(splash, VideoGiris.class);

        // apply() updates the in-memory preferences at once, so the second Splash sees a logged-in
        // member (giris 1 with a mail) and routes to MainActivity.
        prefs.edit().putInt("giris", 1).putString("mail", "someone@example.com").apply();
        Splash again = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertStarted(again, MainActivity.class);
    }

    // ---- job 2: welcome ----

    @Test
    public void welcomeOpensMailLoginAndPrivacyPage() {
        VideoGiris welcome = Robolectric.buildActivity(VideoGiris.class).setup().get();
        assertNotNull(welcome.videoView);
        assertNotNull(welcome.playerId);

        welcome.mailButton.performClick();
        assertStarted(welcome, Giris.class);

        welcome.privacyLinkView.performClick();
        Intent browser = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://backend.example/privacy_policy.php", browser.getData().toString());
    }

    // ---- job 3: Google sign-in ----

    @Test
    public void googleSignInPostsFaceGirisAndLogsIn() throws Exception {
        // A fresh address the server has never seen, so sign-in creates a new social member
        // instead of hitting the taken-mail branch tested further down.
        String mail = unique("google");
        VideoGiris welcome = Robolectric.buildActivity(VideoGiris.class).setup().get();

        welcome.googleButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(welcome).getNextStartedActivityForResult();
        // The welcome screen launches the Google chooser for a result with request code 200;
        // receiveResult below must answer that same intent.
        assertEquals(200, request.requestCode);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.getAction());

        // The account chooser (Google's screen) answers with the chosen account.
        GoogleSignInAccount account = new GoogleSignInAccount("g-" + UUID.randomUUID(), "token-" + mail, mail,
                "Google User", Uri.parse("http://photos.example/u.jpg"));
        // Delivers the chosen account to onActivityResult as the chooser would, with the account
        // under the extra the activity reads.
        shadowOf(welcome).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));

        // 2 is the Google login state, distinct from the 1 that mail login and registration leave.
        waitFor(() -> prefs.getInt("giris", 0) == 2);
        assertEquals(mail, prefs.getString("mail", null));
        assertStarted(welcome, MainActivity.class);
        assertNotNull(FirebaseAuth.getInstance().currentUser);
        // The test expects the Firebase user's uid to equal the token string passed in when the
        // account was built above.
        assertEquals("token-" + mail, FirebaseAuth.getInstance().currentUser.uid);
        // The Firebase task completed on the main thread and ran VideoGiris's listener.
        assertTrue(ShadowLog.getLogsForTag("asd").stream().anyMatch(l -> "signInWithCredential:success".equals(l.msg)));

        // The server record shows the Google path: type "sosyal", with the display name and photo
        // URL taken from the account.
        JSONObject member = member(mail);
        assertEquals("sosyal", member.optString("tur"));
        assertEquals("Google User", member.optString("isim"));
        assertEquals("http://photos.example/u.jpg", member.optString("resim"));
    }

    @Test
    public void googleSignInWithMailAccountsAddressToasts() {
        String mail = unique("taken");
        register("Mail User", mail, "pw1");
        // register() left this install logged in with the mail account; clearing gives the welcome
        // screen a logged-out start.
        prefs.edit().clear().apply();

        VideoGiris welcome = Robolectric.buildActivity(VideoGiris.class).setup().get();
        welcome.googleButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(welcome).getNextStartedActivityForResult();
        // A chooser closed without an account: nothing is posted.
        shadowOf(welcome).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // A cancelled result must not start the heart animation, because no request is in flight
        // to hide it again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, welcome.heartAnimation.getVisibility());

        welcome.googleButton.performClick();
        request = shadowOf(welcome).getNextStartedActivityForResult();
        GoogleSignInAccount account = new GoogleSignInAccount("g2", "tok", mail, "X", Uri.parse("http://photos.example/x.jpg"));
        shadowOf(welcome).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));

        // The server refuses a Google sign-in for an address already registered by mail; the toast
        // arrives asynchronously, login state stays 0, and the animation is hidden again.
        waitForToast(welcome.getString(R.string.kayitli_mail));
        assertEquals(0, prefs.getInt("giris", 0));
        assertEquals(View.GONE, welcome.heartAnimation.getVisibility());
    }

    // ---- job 4: mail login ----

    @Test
    public void mailLoginChecksFieldsAndPassword() {
        String mail = unique("login");
        register("Login User", mail, "secret");
        prefs.edit().clear().apply();

        Giris giris = Robolectric.buildActivity(Giris.class).setup().get();
        // Checks run in order, mail first and then password, and they toast synchronously, which
        // is why the latest toast can be read without waiting.
        giris.loginButton.performClick();
        assertEquals(giris.getString(R.string.mail_giriniz), ShadowToast.getTextOfLatestToast());

        giris.mailText.setText(mail);
        giris.loginButton.performClick();
        assertEquals(giris.getString(R.string.sifre_giriniz), ShadowToast.getTextOfLatestToast());

        giris.passwordText.setText("wrong");
        giris.loginButton.performClick();
        // A wrong password is rejected by the server, so this waits for the toast, then expects
        // the button to be enabled again and no login stored.
        waitForToast(giris.getString(R.string.yanlis_giris));
        assertTrue(giris.loginButton.isEnabled());
        assertEquals(0, prefs.getInt("giris", 0));

        // Without network: a toast, and the button is back.
        giris.passwordText.setText("secret");
        offline(() -> {
            giris.loginButton.performClick();
            waitForToast(giris.getString(R.string.sistem_uyarisi));
        });
        // After the offline failure the button must be enabled again and the animation gone, or
        // the retry below could not be clicked.
        assertTrue(giris.loginButton.isEnabled());
        assertEquals(View.GONE, giris.heartAnimation.getVisibility());

        // Same fields, network back: the server accepts, so giris becomes 1 and MainActivity
        // starts.
        giris.loginButton.performClick();
        waitFor(() -> prefs.getInt("giris", 0) == 1);
        assertEquals(mail, prefs.getString("mail", null));
        assertStarted(giris, MainActivity.class);
    }

    // ---- job 5: register ----

    @Test
    public void registerChecksFieldsTakenAndBadMail() throws Exception {
        Giris giris = Robolectric.buildActivity(Giris.class).setup().get();
        giris.registerText.performClick();
        assertStarted(giris, Kaydol.class);

        Kaydol kaydol = Robolectric.buildActivity(Kaydol.class).setup().get();
        View button = kaydol.findViewById(R.id.kaydol);
        // Empty fields are rejected in the order name, mail, password, each toast shown
        // synchronously.
        button.performClick();
        assertEquals(kaydol.getString(R.string.lutfen_isim_gir), ShadowToast.getTextOfLatestToast());
        kaydol.isim.setText("New User");
        button.performClick();
        assertEquals(kaydol.getString(R.string.lutfen_mail_gir), ShadowToast.getTextOfLatestToast());
        // "not-a-mail" passes the on-screen check, which only asks for a non-empty mail; the
        // format is rejected later by the server.
        kaydol.mail.setText("not-a-mail");
        button.performClick();
        assertEquals(kaydol.getString(R.string.lutfen_sifre_gir), ShadowToast.getTextOfLatestToast());
        kaydol.sifre.setText("pw");

        // The push id is this install's, made once and sent with the registration.
        Map<String, String> params = new RegisterRequest(kaydol, 1, "http://api.example/api.php?param=UyeKayit", null, null).getParams();
        assertNotNull(params.get("onesignal"));
        assertFalse(params.get("onesignal").isEmpty());
        // The id must equal OneSignal's device user id, so the registration is tied to this
        // install's push subscription.
        assertEquals(com.onesignal.OneSignal.getDeviceState().getUserId(), params.get("onesignal"));

        button.performClick();
        // The malformed address reaches the server and comes back as an asynchronous toast.
        waitForToast(kaydol.getString(R.string.gecerli_mail_giriniz));

        String mail = unique("reg");
        kaydol.mail.setText(mail);
        offline(() -> {
            button.performClick();
            waitForToast(kaydol.getString(R.string.sistem_uyarisi));
        });
        // The heart animation must be hidden after a failed request; otherwise the screen would
        // look busy when it is not.
        assertEquals(View.GONE, kaydol.kalp.getVisibility());
        button.performClick();
        waitFor(() -> prefs.getInt("giris", 0) == 1);
        assertEquals(mail, prefs.getString("mail", null));
        assertStarted(kaydol, MainActivity.class);

        // A second Kaydol with the same address: the server reports it as taken and nothing is
        // stored locally.
        prefs.edit().clear().apply();
        Kaydol second = Robolectric.buildActivity(Kaydol.class).setup().get();
        second.isim.setText("Other");
        second.mail.setText(mail);
        second.sifre.setText("pw2");
        second.findViewById(R.id.kaydol).performClick();
        waitForToast(second.getString(R.string.kayitli_mail));
        assertEquals(0, prefs.getInt("giris", 0));
    }

    // ---- job 16: settings ----

    @Test
    public void settingsSwitchReachesServer() throws Exception {
        String mail = unique("settings");
        register("Settings User", mail, "pw");
        // The switch's start state comes from this preference; 1 matches the "1" a new member has
        // on the server.
        prefs.edit().putInt("bildirim", 1).apply();

        Ayarlar ayarlar = Robolectric.buildActivity(Ayarlar.class).setup().get();
        Switch toggle = ayarlar.findViewById(R.id.bildirim);
        assertTrue(toggle.isChecked());
        assertEquals("1", member(mail).optString("bildirim"));

        // Each click writes the preference synchronously, while the server update is asynchronous
        // and so is polled.
        toggle.performClick();
        assertEquals(0, prefs.getInt("bildirim", -1));
        waitFor(() -> "0".equals(member(mail).optString("bildirim")));

        toggle.performClick();
        assertEquals(1, prefs.getInt("bildirim", -1));
        waitFor(() -> "1".equals(member(mail).optString("bildirim")));

        ayarlar.findViewById(R.id.sifre_degistir).performClick();
        assertStarted(ayarlar, Sifre.class);
    }

    // ---- job 17: change password ----

    @Test
    public void passwordChangeChecksAndChangesThePassword() {
        String mail = unique("pass");
        // register() leaves this member logged in, which is the account Sifre changes.
        register("Pass User", mail, "old");

        Sifre sifre = Robolectric.buildActivity(Sifre.class).setup().get();
        EditText first = sifre.findViewById(R.id.yenisifre);
        EditText second = sifre.findViewById(R.id.sifre_tekrar);
        View button = sifre.findViewById(R.id.degistir);

        // Both rules are checked locally before any request: non-empty fields first, then the two
        // entries must match.
        button.performClick();
        assertEquals(sifre.getString(R.string.sifre_uyari), ShadowToast.getTextOfLatestToast());
        first.setText("new1");
        second.setText("new2");
        button.performClick();
        assertEquals(sifre.getString(R.string.sifreler_uyusmuyor), ShadowToast.getTextOfLatestToast());

        second.setText("new1");
        offline(() -> {
            button.performClick();
            waitForToast(sifre.getString(R.string.sistem_uyarisi));
        });
        assertEquals(View.GONE, sifre.kalp.getVisibility());
        button.performClick();
        // On success a toast confirms the change and both fields are emptied.
        waitForToast(sifre.getString(R.string.sifreniz_degistirildi));
        assertEquals("", first.getText().toString());
        assertEquals("", second.getText().toString());

        // The server now checks the new password.
        prefs.edit().clear().apply();
        Giris giris = Robolectric.buildActivity(Giris.class).setup().get();
        giris.mailText.setText(mail);
        // The old password now fails and the new one logs in, which shows the server stored the
        // change.
        giris.passwordText.setText("old");
        giris.loginButton.performClick();
        waitForToast(giris.getString(R.string.yanlis_giris));
        giris.passwordText.setText("new1");
        giris.loginButton.performClick();
        waitFor(() -> prefs.getInt("giris", 0) == 1);
    }

    // ---- helpers ----

    /** Registers through Kaydol, which leaves the member logged in (giris 1, mail). */
    private void register(String name, String mail, String password) {
        // Fills and submits the real registration screen; the wait checks the mail as well as
        // giris so that a login left over from an earlier step cannot satisfy it.
        Kaydol kaydol = Robolectric.buildActivity(Kaydol.class).setup().get();
        kaydol.isim.setText(name);
        kaydol.mail.setText(mail);
        kaydol.sifre.setText(password);
        kaydol.findViewById(R.id.kaydol).performClick();
        waitFor(() -> prefs.getInt("giris", 0) == 1 && mail.equals(prefs.getString("mail", null)));
    }
}
