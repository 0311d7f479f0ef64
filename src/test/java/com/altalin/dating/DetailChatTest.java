/*
 * Robolectric tests that drive UyeDetay and Mesaj against a running server. Members are made and
 * changed with the TestSupport helpers such as newMember and api, the screens are built with
 * Robolectric, and waitFor polls until Volley replies or socket events have landed. setUp starts
 * Picasso before each test, and closeSockets disconnects every chat socket opened through chat()
 * afterwards. The helpers build on each other: detail() opens a member page, chatWith() clicks its
 * message button and passes the started intent to chat(), and row() lays out the list so view
 * holders exist. Each test then checks the screen and reads the server state back through api or
 * member.
 */
package com.altalin.dating;

import static com.altalin.dating.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 12 (member detail, UyeDetay) and 13 (chat, Mesaj) against the stub server; the chat's socket
 * reaches the server's socket.io through the JVM proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailChatTest {

    /**
     * Each Mesaj built by chat() is recorded here so that closeSockets can disconnect its socket
     * after each test.
     */
    private final List<Mesaj> chats = new ArrayList<>();

    @Before
    public void setUp() {
        startPicasso();
    }

    @After
    public void closeSockets() {
        for (Mesaj chat : chats) {
            // The null check skips chats whose socket field was never set.
            if (chat.socket != null) {
                chat.socket.disconnect();
            }
        }
    }

    private static UyeDetay detail(String memberId) {
        // uyeid holds the server id of the member, which memberId looks up from the mail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UyeDetay.class).putExtra("uyeid", memberId);
        UyeDetay detail = Robolectric.buildActivity(UyeDetay.class, intent).setup().get();
        // A non-empty emptyText is the sign this helper uses that the page has finished loading.
        waitFor(() -> !detail.emptyText.isEmpty());
        return detail;
    }

    /** Opens the chat as UyeDetay's message button does and waits for the socket's join. */
    private Mesaj chat(Intent fromDetail) {
        Mesaj chat = Robolectric.buildActivity(Mesaj.class, fromDetail).setup().get();
        chats.add(chat);
        // The wait goes in three stages: senderId is set from the profile reply, the main looper
        // is advanced 2 s so work posted for that span runs, and then the adapter must exist and
        // the socket must be connected.
        waitFor(() -> chat.senderId != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> chat.adapter != null && chat.socket.connected());
        return chat;
    }

    private Mesaj chatWith(String partnerMail) {
        UyeDetay detail = detail(memberId(partnerMail));
        detail.messageButton.performClick();
        // The intent the click started is used as is, so the chat gets exactly the extras that
        // UyeDetay put in.
        return chat(shadowOf(detail).getNextStartedActivity());
    }

    private static Mesaj.MesajViewHolder row(Mesaj chat, int position) {
        RecyclerView list = chat.messageList;
        // Robolectric does not lay views out on its own, so the list is measured and laid out at
        // 480x2000 before holders are asked for; a position outside that area still gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return (Mesaj.MesajViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static JSONArray history(String a, String b) throws Exception {
        // History between two members as the server stores it, read from the mesaj array.
        return api("MesajDetay", "gonderen", memberId(a), "alici", memberId(b)).getJSONArray("mesaj");
    }

    private static void send(Mesaj chat, String text) {
        chat.messageInput.setText(text);
        chat.sendButton.performClick();
    }

    // ---- job 12: member detail ----

    @Test
    public void detailShowsMemberKissesReportsAndOpensChat() throws Exception {
        String target = newMember("Ayla Detay");
        // The target gets a full profile; codes sac 1, goz 5, vucut_tipi 3 and medeni_hal 2 must
        // show below as siyah, mavi, atletik and bekar.
        api("UyeGuncelle", "mail", target, "isim", "Ayla Detay", "ulke", "Almanya", "hakkinda", "Kitap okurum",
                "sac", "1", "goz", "5", "vucut_tipi", "3", "medeni_hal", "2", "boy", "170", "kilo", "60");
        for (int n = 1; n <= 3; n++) {
            // One upload for each photo slot 1 to 3, so the slider should hold three pages; durum
            // 1 is the accepted answer.
            assertEquals(1, api("ResimKaydet", "mail", target, "resim", PNG, "resim_no", String.valueOf(n)).optInt("durum"));
        }
        String viewer = newMember("Viewer");
        loginAs(viewer);

        UyeDetay detail = detail(memberId(target));
        assertEquals("Ayla Detay", detail.nameView.getText().toString());
        assertEquals("Almanya", detail.countryView.getText().toString());
        assertEquals("Kitap okurum", detail.aboutView.getText().toString());
        assertEquals(detail.getString(R.string.siyah), detail.hairView.getText().toString());
        assertEquals(detail.getString(R.string.mavi), detail.eyeColorView.getText().toString());
        assertEquals(detail.getString(R.string.atletik), detail.bodyView.getText().toString());
        assertEquals(detail.getString(R.string.bekar), detail.maritalView.getText().toString());
        assertEquals("170 cm", detail.heightView.getText().toString());
        assertEquals("60 kg", detail.weightView.getText().toString());
        // No kisses have been given yet, so the count reads 0 before the kiss button is pressed.
        assertEquals("0 " + detail.getString(R.string.opucuk_aldi), detail.kissReceivedView.getText().toString());
        assertEquals(3, ((ViewPager) detail.slider.getChildAt(0)).getAdapter().getCount());
        assertTrue(detail.imageUrls.get(2).endsWith(member(target).optString("resim3")));

        detail.kissButton.performClick();
        // The animation shows first; advancing the looper 4.5 s lets the delayed step hide it and
        // raise the count to 1, as KissDelayRunnable does.
        waitFor(() -> detail.kissAnimation.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(View.GONE, detail.kissAnimation.getVisibility());
        assertEquals("1 " + detail.getString(R.string.opucuk_aldi), detail.kissReceivedView.getText().toString());
        // After this one kiss the viewer's altin reads 8, and the server lists the kiss on the
        // target under the viewer's name.
        assertEquals(8, member(viewer).optInt("altin"));
        assertEquals("Viewer", api("OpucukGetir", "mail", target).getJSONArray("opucuk").getJSONObject(0).optString("isim"));

        detail.reportLayout.performClick();
        // Only the toast is checked here; what a report does on the server is covered by the ban
        // test.
        assertEquals(detail.getString(R.string.sikayet_uyari), ShadowToast.getTextOfLatestToast());

        detail.messageButton.performClick();
        // The chat intent must carry isim, misafirid, kimlik and resim, with kimlik equal to what
        // the server returns for this viewer.
        Intent chat = assertStarted(detail, Mesaj.class);
        assertEquals("Ayla Detay", chat.getStringExtra("isim"));
        assertEquals(memberId(target), chat.getStringExtra("misafirid"));
        assertEquals(api("UyeDetay", "uye_id", memberId(target), "mail", viewer).getJSONArray("uye").getJSONObject(0).optString("kimlik"),
                chat.getStringExtra("kimlik"));
        assertTrue(chat.getStringExtra("resim").endsWith(member(target).optString("resim")));
    }

    @Test
    public void kissWithTooLittleGoldToastsAndSendsNothing() throws Exception {
        String target = newMember("Target");
        String poor = newMember("Poor");
        // Five kisses sent beforehand leave the poor member's gold too low, so the next kiss is
        // refused with yetersiz_bakiye and no kiss reaches the target.
        for (int i = 0; i < 5; i++) {
            assertEquals(1, api("OpucukAt", "mail", poor, "opulenid", memberId(newMember("Other"))).optInt("durum"));
        }
        loginAs(poor);
        UyeDetay detail = detail(memberId(target));
        detail.kissButton.performClick();
        waitForToast(detail.getString(R.string.yetersiz_bakiye));
        assertEquals(View.GONE, detail.kissAnimation.getVisibility());
        assertEquals(0, api("OpucukGetir", "mail", target).getJSONArray("opucuk").length());
    }

    // ---- job 13: chat ----

    @Test
    public void chatLoadsHistorySendsTextAndReceivesItThroughTheSocket() throws Exception {
        String me = newMember("Me");
        String partner = newMember("Partner");
        // The partner's message is posted through the api before login, so it is already in the
        // history when the chat opens.
        assertEquals(1, api("MesajGonder", "gonderen", memberId(partner), "alici", memberId(me), "mesaj", "Selam nasilsin").optInt("durum"));
        loginAs(me);

        Mesaj chat = chatWith(partner);
        // isim comes from the profile reply for the logged-in member, Me, not from the partner.
        assertEquals("Me", chat.isim);
        assertEquals(1, chat.adapter.getItemCount());
        Mesaj.MesajViewHolder first = row(chat, 0);
        // The incoming text sits in the left box, sol_kutu, with the date box shown.
        assertEquals(View.VISIBLE, first.sol_kutu.getVisibility());
        assertEquals("Selam nasilsin", first.sol_mesaj.getText().toString());
        assertEquals(View.VISIBLE, first.tarih_kutu.getVisibility());

        send(chat, "Hola");
        waitFor(() -> chat.adapter.getItemCount() == 2);
        Mesaj.MesajViewHolder mine = row(chat, 1);
        // The own text goes to the right box, the input is emptied, altin reads 9 afterwards, and
        // the server stores the text as the second message.
        assertEquals(View.VISIBLE, mine.sag_kutu.getVisibility());
        assertEquals("Hola", mine.sag_mesaj.getText().toString());
        assertEquals("", chat.messageInput.getText().toString());
        assertEquals(9, member(me).optInt("altin"));
        assertEquals("Hola", history(me, partner).getJSONObject(1).optString("mesaj"));
    }

    @Test
    public void chatRejectsShortTextAndBlockedSendsUntilUnblocked() throws Exception {
        String me = newMember("Blocker");
        String partner = newMember("Blocked");
        loginAs(me);
        Mesaj chat = chatWith(partner);

        send(chat, "hey");
        // A text as short as "hey" is refused with the bosmesaj toast.
        assertEquals(chat.getString(R.string.bosmesaj), ShadowToast.getTextOfLatestToast());

        // Block is reached through the top menu; blocking shows engel_uyari, relabels the button
        // engeli_kaldir and closes the menu.
        chat.menuButton.performClick();
        assertEquals(View.VISIBLE, chat.topMenu.getVisibility());
        chat.blockButton.performClick();
        waitForToast(chat.getString(R.string.engel_uyari));
        assertEquals(chat.getString(R.string.engeli_kaldir), chat.blockButton.getText().toString());
        assertEquals(View.GONE, chat.topMenu.getVisibility());
        // While the block holds, the server refuses the partner's message with durum 0.
        assertEquals(0, api("MesajGonder", "gonderen", memberId(partner), "alici", memberId(me), "mesaj", "let me in").optInt("durum"));
        send(chat, "still here");
        // Sending while blocked is answered with the yetersiz_bakiye toast.
        waitForToast(chat.getString(R.string.yetersiz_bakiye));

        // Unblocking shows engel_uyari2 and restores engelle; only the message sent afterwards is
        // stored, so the history has one entry and altin reads 9.
        chat.blockButton.performClick();
        waitForToast(chat.getString(R.string.engel_uyari2));
        assertEquals(chat.getString(R.string.engelle), chat.blockButton.getText().toString());
        send(chat, "free again");
        waitFor(() -> chat.adapter.getItemCount() == 1);
        assertEquals(1, history(me, partner).length());
        assertEquals(9, member(me).optInt("altin"));
    }

    @Test
    public void chatSendsPickedAndCroppedImage() throws Exception {
        String me = newMember("Sender");
        String partner = newMember("Receiver");
        loginAs(me);
        Mesaj chat = chatWith(partner);

        // The gallery: a picked 60x60 image as a file Uri.
        File picked = new File(chat.getCacheDir(), "picked.png");
        // A 60x60 red PNG in the cache directory serves as the gallery's picked file.
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.resim_sec.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        // Request code 1 and ACTION_GET_CONTENT mark the gallery pick.
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Returning RESULT_OK with the file Uri makes Mesaj start the crop screen next.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The crop screen (stand-in) returns the cut image.
        ShadowActivity.IntentForResult crop = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The crop activity is built from the intent Mesaj sent, and its result goes back to Mesaj
        // under UCrop.REQUEST_CROP.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        shadowOf(chat).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());

        // GelenMesaj of an image reloads the history after 1 s.
        waitFor(() -> {
            // Each poll advances the main looper 1 s, so the delayed reload gets a chance to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            return chat.adapter.getItemCount() == 1;
        });
        JSONObject sent = history(me, partner).getJSONObject(0);
        // The stored message has tur 2, and its row shows the image view while hiding the text
        // view.
        assertEquals(2, sent.optInt("tur"));
        Mesaj.MesajViewHolder row = row(chat, 0);
        assertEquals(View.VISIBLE, row.sag_resim_mesaj.getVisibility());
        assertEquals(View.GONE, row.sag_mesaj.getVisibility());
        // Picasso batches its answers on its own thread's (fake) clock.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return row.sag_resim_mesaj.getDrawable() != null;
        });
        assertEquals(45, row.sag_resim_mesaj.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void chatDeletesConversationReportsAndOpensPartner() throws Exception {
        String me = newMember("Deleter");
        String partner = newMember("Partner");
        api("MesajGonder", "gonderen", memberId(partner), "alici", memberId(me), "mesaj", "first words");
        loginAs(me);
        Mesaj chat = chatWith(partner);

        // Tapping the partner's avatar opens UyeDetay with the partner's id.
        chat.findViewById(R.id.misafir_resim).performClick();
        Intent profile = assertStarted(chat, UyeDetay.class);
        assertEquals(memberId(partner), profile.getStringExtra("uyeid"));

        chat.reportButton.performClick();
        assertEquals(chat.getString(R.string.sikayet_uyari), ShadowToast.getTextOfLatestToast());

        chat.menuButton.performClick();
        // Delete from the menu finishes the chat and leaves no history on the server.
        chat.deleteButton.performClick();
        waitFor(chat::isFinishing);
        assertEquals(0, history(me, partner).length());

        // Left at once, before its socket is dialled: the screen closes cleanly.
        UyeDetay detail = detail(memberId(partner));
        detail.messageButton.performClick();
        // setup() followed at once by destroy() checks that closing before the socket is dialled
        // does not throw.
        Robolectric.buildActivity(Mesaj.class, shadowOf(detail).getNextStartedActivity()).setup().destroy();
    }

    @Test
    public void banOfTheOwnMailLogsOutOthersDoNot() throws Exception {
        String me = newMember("Banned");
        String partner = newMember("Partner");
        loginAs(me);
        Mesaj chat = chatWith(partner);

        // Two members and this screen report the partner: the partner's ban leaves this screen.
        for (int i = 0; i < 2; i++) {
            // Two outside reports plus this screen's report make three, after which FaceGiris
            // answers durum 3 for the partner.
            api("ReportEt", "mail", newMember("Witness"), "reportid", memberId(partner));
        }
        chat.reportButton.performClick();
        waitFor(() -> api("FaceGiris", "mail", partner).optInt("durum") == 3);
        Thread.sleep(300); // the partner's BanAt reaches this socket too
        shadowOf(Looper.getMainLooper()).idle();
        // A ban for another member's mail leaves this screen open and the stored mail in place.
        assertFalse(chat.isFinishing());
        assertEquals(me, prefs().getString("mail", null));

        // Three members report me: BanAt for my mail logs me out.
        for (int i = 0; i < 3; i++) {
            api("ReportEt", "mail", newMember("Judge"), "reportid", memberId(me));
        }
        // A ban for the stored mail finishes the chat, sets giris to 0, removes the mail and opens
        // VideoGiris.
        waitFor(chat::isFinishing);
        assertEquals(0, prefs().getInt("giris", -1));
        assertNull(prefs().getString("mail", null));
        assertStarted(chat, VideoGiris.class);
    }
}
