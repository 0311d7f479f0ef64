/*
 * Exercises the profile edit screen Duzenle against the stub server. open logs a member in,
 * registers Picasso's provider, builds the screen and waits until the name label shows the loaded
 * profile. The tests then check how stored codes are labelled, edit each field through its panel
 * and the shared black overlay, and save. The saved record is read back with member, and a
 * reopened screen must show the same values. The photo test plays the gallery and uCrop screens by
 * hand through Robolectric's result queue, then fetches the served image and checks its size.
 */
package com.altalin.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.altalin.dating.TestSupport.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

/** Job 14 of the plan: the profile edit screen (Duzenle) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    /**
     * The member's mail must be stored before the screen is built, since Duzenle loads the
     * logged-in member's profile. The name label filling in is the sign that the server's answer
     * has been applied.
     */
    private static Duzenle open(String mail, String shownName) {
        loginAs(mail);
        startPicasso();
        Duzenle duzenle = Robolectric.buildActivity(Duzenle.class).setup().get();
        waitFor(() -> shownName.equals(duzenle.nameLabel.getText().toString()));
        return duzenle;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    // ---- job 14: the stored profile is shown, an edit is saved, untouched fields are kept ----

    @Test
    public void editScreenShowsStoredProfileAndSaveKeepsEachField() {
        String mail = newMember("Ayse");
        // The fields go up as codes: cinsiyet 1, sac 6, goz 3, vucut_tipi 4, medeni_hal 2. A durum
        // of 1 means the server accepted the update.
        assertEquals(1, api("UyeGuncelle", "mail", mail, "isim", "Ayse", "medeni_hal", "2", "boy", "168",
                "goz", "3", "sac", "6", "vucut_tipi", "4", "hakkinda", "Merhaba", "kilo", "58", "cinsiyet", "1",
                "dgunu", "1994-03-09", "ulke", "Fransa").optInt("durum"));

        Duzenle duzenle = open(mail, "Ayse");
        assertEquals("Ayse", text(duzenle.nameEdit));
        // The stored yyyy-MM-dd date is shown as dd-MM-yyyy: 1994-03-09 becomes 09-03-1994.
        assertEquals("09-03-1994", text(duzenle.dateLabel));
        // Code 1 for gender is labelled kadin, sac 6 kumral, goz 3 ela, vucut_tipi 4 balik_etli
        // and medeni_hal 2 bekar, while height and weight get " cm" and " kg" appended.
        assertEquals(duzenle.getString(R.string.kadin), text(duzenle.genderLabel));
        assertEquals("Fransa", text(duzenle.countryText));
        assertEquals("Merhaba", text(duzenle.bioLabel));
        assertEquals(duzenle.getString(R.string.kumral), text(duzenle.hairLabel));
        assertEquals(duzenle.getString(R.string.ela), text(duzenle.eyeLabel));
        assertEquals(duzenle.getString(R.string.balik_etli), text(duzenle.bodyLabel));
        assertEquals("168 cm", text(duzenle.heightLabel));
        assertEquals("58 kg", text(duzenle.weightLabel));
        assertEquals(duzenle.getString(R.string.bekar), text(duzenle.maritalLabel));

        // The user renames herself and saves: the rest goes back to the server as it came.
        duzenle.nameLabel.performClick();
        assertEquals(View.VISIBLE, duzenle.nameLayout.getVisibility());
        duzenle.nameEdit.setText("Ayse Nur");
        duzenle.nameButton.performClick();
        assertEquals("Ayse Nur", text(duzenle.nameLabel));
        assertEquals(View.GONE, duzenle.blackArea.getVisibility());
        duzenle.saveImage.performClick();
        // The heart animation runs while the save is in flight and is hidden again once the
        // success toast has appeared.
        assertEquals(View.VISIBLE, duzenle.heartAnimation.getVisibility());
        waitForToast(duzenle.getString(R.string.profiliniz_guncellendi));
        assertEquals(View.GONE, duzenle.heartAnimation.getVisibility());

        JSONObject m = member(mail);
        assertEquals("Ayse Nur", m.optString("isim"));
        assertEquals("2", m.optString("medeni_hal"));
        assertEquals("58", m.optString("kilo"));
        assertEquals("3", m.optString("goz"));
        assertEquals("168", m.optString("boy"));
        // The server answers gender and country as m_cinsiyet and ulkem, although they were sent
        // as cinsiyet and ulke.
        assertEquals("1", m.optString("m_cinsiyet"));
        // The shown dd-MM-yyyy date goes back to the server as yyyy-MM-dd, so an untouched date
        // round-trips unchanged.
        assertEquals("1994-03-09", m.optString("dgunu"));
        assertEquals("Fransa", m.optString("ulkem"));
        assertEquals("6", m.optString("sac"));
        assertEquals("4", m.optString("vucut_tipi"));
        assertEquals("Merhaba", m.optString("hakkinda"));

        // A save the server refuses (an account it no longer knows) is not shown as done.
        prefs().edit().putString("mail", unique("gone")).apply();
        duzenle.saveImage.performClick();
        waitForToast(duzenle.getString(R.string.sistem_uyarisi));
    }

    // ---- a birth date the server keeps in another form is shown as it came ----

    @Test
    public void birthDateInAnotherFormIsShownAsItCame() {
        String mail = newMember("Deniz");
        // "1990/06/15" is not in the yyyy-MM-dd form the screen converts, so it is shown
        // unchanged.
        api("UyeGuncelle", "mail", mail, "dgunu", "1990/06/15");
        Duzenle duzenle = open(mail, "Deniz");
        assertEquals("1990/06/15", text(duzenle.dateLabel));
    }

    // ---- each label opens its panel, each choice labels itself, save stores it, reopening shows it ----

    @Test
    public void everyFieldEditedInItsPanelIsSavedAndShownOnReopen() {
        String mail = newMember("Mehmet");
        Duzenle d = open(mail, "Mehmet");
        // A new member has no gender or weight yet, and empty fields are labelled ekle.
        assertEquals(d.getString(R.string.ekle), text(d.genderLabel));
        assertEquals(d.getString(R.string.ekle), text(d.weightLabel));

        // The two arrays are in the same order, so label i must open panel i and no other.
        View[] panels = {d.nameLayout, d.dateLayout, d.genderLayout, d.bioLayout, d.hairLayout, d.eyeLayout,
                d.bodyLayout, d.heightLayout, d.weightLayout, d.maritalLayout};
        TextView[] labels = {d.nameLabel, d.dateLabel, d.genderLabel, d.bioLabel, d.hairLabel, d.eyeLabel,
                d.bodyLabel, d.heightLabel, d.weightLabel, d.maritalLabel};
        for (int i = 0; i < labels.length; i++) {
            labels[i].performClick();
            assertEquals(View.VISIBLE, d.blackArea.getVisibility());
            for (int j = 0; j < panels.length; j++) {
                assertEquals("label " + i + ", panel " + j, i == j ? View.VISIBLE : View.GONE, panels[j].getVisibility());
            }
            // Tapping the black area closes whichever panel is open.
            d.blackArea.performClick();
            assertEquals(View.GONE, panels[i].getVisibility());
        }

        d.dateLabel.performClick();
        d.dateText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the text reads "07-05-1990".
        picker.updateDate(1990, 4, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's date listener runs through the paused main looper, so it is idled before
        // reading the date text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("07-05-1990", text(d.dateText));
        d.dateButton.performClick();
        assertEquals("07-05-1990", text(d.dateLabel));

        // Each choice button labels itself at once. On save, erkek becomes m_cinsiyet 2, kizil sac
        // 4, ela goz 3, atletik vucut_tipi 3 and evli medeni_hal 1.
        d.genderMaleBtn.performClick();
        assertEquals(d.getString(R.string.erkek), text(d.genderLabel));
        d.bioEdit.setText("Kitap okurum");
        d.bioButton.performClick();
        assertEquals("Kitap okurum", text(d.bioLabel));
        d.hairRedBtn.performClick();
        assertEquals(d.getString(R.string.kizil), text(d.hairLabel));
        d.eyeHazelBtn.performClick();
        assertEquals(d.getString(R.string.ela), text(d.eyeLabel));
        d.bodyAthleticBtn.performClick();
        assertEquals(d.getString(R.string.atletik), text(d.bodyLabel));
        d.heightEdit.setText("182");
        d.heightButton.performClick();
        assertEquals("182 cm", text(d.heightLabel));
        d.weightEdit.setText("74");
        d.weightButton.performClick();
        assertEquals("74 kg", text(d.weightLabel));
        // Checked before the tap to prove that the marital label changes only through its own
        // button.
        assertEquals(d.getString(R.string.ekle), text(d.maritalLabel));
        d.maritalMarriedBtn.performClick();
        assertEquals(d.getString(R.string.evli), text(d.maritalLabel));

        // The country list loads from the server; a pick shows and closes the box.
        d.countryText.performClick();
        assertEquals(View.VISIBLE, d.countryBox.getVisibility());
        // The country list arrives from the server after the box opens. The wait covers both the
        // seven entries and row 1 having a bound view holder, since the next step clicks that
        // holder's view.
        waitFor(() -> d.countryAdapter != null && d.countryAdapter.getItemCount() == 7
                && d.countryList.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder row = d.countryList.findViewHolderForAdapterPosition(1);
        assertEquals("Almanya", text(((Duzenle.CountryViewHolder) row).countryNameLabel));
        row.itemView.performClick();
        assertEquals("Almanya", text(d.countryText));
        assertEquals(View.GONE, d.countryBox.getVisibility());

        d.saveImage.performClick();
        waitForToast(d.getString(R.string.profiliniz_guncellendi));
        JSONObject m = member(mail);
        assertEquals("Mehmet", m.optString("isim"));
        // The picked 07-05-1990 is saved as 1990-05-07.
        assertEquals("1990-05-07", m.optString("dgunu"));
        assertEquals("2", m.optString("m_cinsiyet"));
        assertEquals("Kitap okurum", m.optString("hakkinda"));
        assertEquals("4", m.optString("sac"));
        assertEquals("3", m.optString("goz"));
        assertEquals("3", m.optString("vucut_tipi"));
        assertEquals("182", m.optString("boy"));
        assertEquals("74", m.optString("kilo"));
        assertEquals("1", m.optString("medeni_hal"));
        assertEquals("Almanya", m.optString("ulkem"));

        // A second screen built for the same member must read back every saved value. The height
        // edit is prefilled with the bare number "182", without the unit.
        Duzenle again = open(mail, "Mehmet");
        assertEquals("07-05-1990", text(again.dateLabel));
        assertEquals(again.getString(R.string.erkek), text(again.genderLabel));
        assertEquals("Kitap okurum", text(again.bioLabel));
        assertEquals(again.getString(R.string.kizil), text(again.hairLabel));
        assertEquals(again.getString(R.string.ela), text(again.eyeLabel));
        assertEquals(again.getString(R.string.atletik), text(again.bodyLabel));
        assertEquals("182 cm", text(again.heightLabel));
        assertEquals("182", text(again.heightEdit));
        assertEquals("74 kg", text(again.weightLabel));
        assertEquals(again.getString(R.string.evli), text(again.maritalLabel));
        assertEquals("Almanya", text(again.countryText));
    }

    // ---- a picked photo goes through the crop screen, is uploaded and served back ----

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is shown with ImageView.setImageURI
    public void pickedCroppedPhotoIsUploadedAndServedBack() throws Exception {
        String mail = newMember("Zeynep");
        Duzenle d = open(mail, "Zeynep");

        d.photo2.performClick();
        // Tapping the second photo slot starts a content picker for images with request code 1,
        // which the gallery result below answers.
        ShadowActivity.IntentForResult pick = shadowOf(d).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // The gallery (the platform's part) hands back a 300x200 picture.
        File picture = new File(d.getCacheDir(), "gallery.png");
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(0, 0, 300, 200);
        ImageIO.write(image, "png", picture);
        // receiveResult delivers the gallery's answer to the screen as its activity result, which
        // then starts the crop screen.
        shadowOf(d).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult crop = shadowOf(d).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // Built from the crop intent, UCropActivity finishes with RESULT_OK by itself. Its result
        // intent is handed back to Duzenle as the crop answer.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        shadowOf(d).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        // The upload starts as soon as the crop result arrives, and the heart animation is hidden
        // when it ends.
        assertEquals(View.VISIBLE, d.heartAnimation.getVisibility());
        waitFor(() -> d.heartAnimation.getVisibility() == View.GONE);

        JSONObject m = member(mail);
        // The image from photo slot 2 lands in resim2 only, so resim3 stays empty.
        assertEquals("", m.optString("resim3"));
        String stored = m.optString("resim2");
        assertFalse(stored.isEmpty());
        HttpURLConnection get = (HttpURLConnection) new URL("https://server.example/assets/profiller/" + stored).openConnection();
        assertEquals(200, get.getResponseCode());
        try (InputStream in = get.getInputStream()) {
            BufferedImage served = ImageIO.read(in);
            assertNotNull(served);
            // A 3:4 cut of the 300x200 picture keeps the full height of 200, so the width is 200 *
            // 3 / 4 = 150.
            assertEquals(150, served.getWidth());   // cut to 3:4
            assertEquals(200, served.getHeight());
        }
        // The stored name ends in .jpg even though the picked file was a PNG.
        assertTrue(stored.endsWith(".jpg"));
    }
}
