/*
 * Fills the Duzenle edit screen from a JSON reply holding an uye array. For each entry it loads up
 * to three photos with Picasso, writes each profile field into its label (and into the edit field
 * where one exists), and copies the raw value into the matching Duzenle field. Coded choices map a
 * digit to a string resource and highlight the button for that code with yazi_rengi, the colour
 * the body-type click listeners use for a picked option. Empty text fields show the ekle string
 * instead. If the array holds several entries, each later one overwrites what the previous one
 * set.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.altalin.dating.Duzenle;
import com.altalin.dating.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileLoadListener2 implements Response.Listener<JSONObject> {
    public final Duzenle duzenle;

    public ProfileLoadListener2(Duzenle duzenle) {
        this.duzenle = duzenle;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // getJSONArray throws JSONException when uye is absent; that lands in the outer catch
            // and leaves the screen untouched.
            JSONArray uye = response.getJSONArray("uye");
            for (int i = 0; i < uye.length(); i++) {
                JSONObject objUye = uye.getJSONObject(i);
                // When tur is "mail", resim is a file name under the server's profiller folder.
                // Any other tur means resim already holds a full URL, which is loaded as is.
                if (objUye.getString("tur").equals("mail")) {
                    RequestCreator creator = Picasso.get().load("https://server.example/assets/profiller/" + objUye.getString("resim"));
                    // fit() makes Picasso wait until the ImageView has been measured and then
                    // scales the image to its size. into() loads asynchronously, so the photo may
                    // appear after the text fields below are set.
                    creator.fit();
                    creator.into(Duzenle.getPhoto1(duzenle));
                } else {
                    RequestCreator creator = Picasso.get().load(objUye.getString("resim"));
                    creator.fit();
                    creator.into(Duzenle.getPhoto1(duzenle));
                }
                // The second and third photos load only when present and are always treated as
                // file names under profiller; an empty value leaves that ImageView as it was.
                if (objUye.getString("resim2").length() > 0) {
                    RequestCreator creator = Picasso.get().load("https://server.example/assets/profiller/" + objUye.getString("resim2"));
                    creator.fit();
                    creator.into(Duzenle.getPhoto2(duzenle));
                }
                if (objUye.getString("resim3").length() > 0) {
                    RequestCreator creator = Picasso.get().load("https://server.example/assets/profiller/" + objUye.getString("resim3"));
                    creator.fit();
                    creator.into(Duzenle.getPhoto3(duzenle));
                }
                if (objUye.getString("dgunu").length() > 0) {
                    // The server sends birth dates as yyyy-MM-dd and the screen shows dd-MM-yyyy,
                    // so "1990-05-21" becomes "21-05-1990". The fixed locale keeps the format
                    // independent of the device language.
                    DateFormat toFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    DateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    Date date = null;
                    try {
                        // A string that doesn't parse is only logged; date stays null, and the raw
                        // value is shown instead.
                        date = fromFormat.parse(objUye.getString("dgunu"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String strDate = date == null ? objUye.getString("dgunu") : toFormat.format(date);
                    Duzenle.getDateLabel(duzenle).setText(strDate);
                    Duzenle.getDateText(duzenle).setText(strDate);
                }
                else {
                    // An empty date sets only the label to ekle; the date edit text isn't touched.
                    Duzenle.getDateLabel(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                // Stored in the server's yyyy-MM-dd form rather than the displayed one, and stored
                // even when empty.
                duzenle.birthDate = objUye.getString("dgunu");
                // The name goes to both the label and the edit field. When it is empty only the
                // label changes, so the edit field keeps any earlier text.
                if (objUye.getString("isim").length() > 0) {
                    Duzenle.getNameLabel(duzenle).setText(objUye.getString("isim"));
                    Duzenle.getNameText(duzenle).setText(objUye.getString("isim"));
                }
                else {
                    Duzenle.getNameLabel(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                duzenle.nameValue = objUye.getString("isim");
                // Only the text view is set for instagram and facebook; neither value is copied to
                // a Duzenle field.
                if (objUye.getString("instagram").length() > 0) {
                    Duzenle.getInstagramText(duzenle).setText(objUye.getString("instagram"));
                }
                else {
                    Duzenle.getInstagramText(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                // read but not stored
                objUye.getString("instagram");
                if (objUye.getString("facebook").length() > 0) {
                    Duzenle.getFacebookText(duzenle).setText(objUye.getString("facebook"));
                }
                else {
                    Duzenle.getFacebookText(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                // read but not stored
                objUye.getString("facebook");
                // Hair codes run from "0" to "6". "0" shows ekle, and the others show the colour
                // string and highlight the matching button. Any other code leaves the label and
                // buttons as they were.
                if (objUye.getString("sac").equals("0")) {
                    Duzenle.getHairLabel(duzenle).setText(duzenle.getString(R.string.ekle));
                    duzenle.hairColor = "0";
                }
                else if (objUye.getString("sac").equals("1")) {
                    Duzenle.getHairLabel(duzenle).setText(duzenle.getString(R.string.siyah));
                    // Only the chosen button is recoloured here; the other buttons are not reset.
                    Duzenle.getHairBlackBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("sac").equals("2")) {
                    Duzenle.getHairLabel(duzenle).setText(duzenle.getString(R.string.kahverengi));
                    Duzenle.getHairBrownBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("sac").equals("3")) {
                    Duzenle.getHairLabel(duzenle).setText(duzenle.getString(R.string.sari));
                    Duzenle.getHairBlondBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("sac").equals("4")) {
                    Duzenle.getHairLabel(duzenle).setText(duzenle.getString(R.string.kizil));
                    Duzenle.getHairRedBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("sac").equals("5")) {
                    Duzenle.getHairLabel(duzenle).setText(duzenle.getString(R.string.beyaz));
                    Duzenle.getHairWhiteBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("sac").equals("6")) {
                    Duzenle.getHairLabel(duzenle).setText(duzenle.getString(R.string.kumral));
                    Duzenle.getHairChestnutBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                // The raw code is stored whatever it is, including a code with no matching branch.
                duzenle.hairColor = objUye.getString("sac");
                // Eye codes "0" to "5" follow the same pattern; for example, "3" shows ela and
                // highlights the hazel button.
                if (objUye.getString("goz").equals("0")) {
                    Duzenle.getEyeLabel(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                else if (objUye.getString("goz").equals("1")) {
                    Duzenle.getEyeLabel(duzenle).setText(duzenle.getString(R.string.siyah));
                    Duzenle.getEyeBlackBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("goz").equals("2")) {
                    Duzenle.getEyeLabel(duzenle).setText(duzenle.getString(R.string.kahverengi));
                    Duzenle.getEyeBrownBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("goz").equals("3")) {
                    Duzenle.getEyeLabel(duzenle).setText(duzenle.getString(R.string.ela));
                    Duzenle.getEyeHazelBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("goz").equals("4")) {
                    Duzenle.getEyeLabel(duzenle).setText(duzenle.getString(R.string.yesil));
                    Duzenle.getEyeGreenBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("goz").equals("5")) {
                    Duzenle.getEyeLabel(duzenle).setText(duzenle.getString(R.string.mavi));
                    Duzenle.getEyeBlueBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                duzenle.eyeColor = objUye.getString("goz");
                // Body codes agree with the body-type click listeners, where "2" is normal and "3"
                // is atletik, so bodyType reads the same whether it came from the server or from a
                // tap.
                if (objUye.getString("vucut_tipi").equals("0")) {
                    Duzenle.getBodyLabel(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                else if (objUye.getString("vucut_tipi").equals("1")) {
                    Duzenle.getBodyLabel(duzenle).setText(duzenle.getString(R.string.zayif));
                    Duzenle.getBodySlimBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("vucut_tipi").equals("2")) {
                    Duzenle.getBodyLabel(duzenle).setText(duzenle.getString(R.string.normal));
                    Duzenle.getBodyNormalBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("vucut_tipi").equals("3")) {
                    Duzenle.getBodyLabel(duzenle).setText(duzenle.getString(R.string.atletik));
                    Duzenle.getBodyAthleticBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("vucut_tipi").equals("4")) {
                    Duzenle.getBodyLabel(duzenle).setText(duzenle.getString(R.string.balik_etli));
                    Duzenle.getBodyPearBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("vucut_tipi").equals("5")) {
                    Duzenle.getBodyLabel(duzenle).setText(duzenle.getString(R.string.kilolu));
                    Duzenle.getBodyCurvyBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                duzenle.bodyType = objUye.getString("vucut_tipi");
                if (objUye.getString("boy").length() > 0) {
                    // Height is shown with a unit, so "175" becomes "175 cm", while the edit field
                    // gets the bare number.
                    Duzenle.getHeightLabel(duzenle).setText(objUye.getString("boy") + " cm");
                    Duzenle.getHeightEdit(duzenle).setText(objUye.getString("boy"));
                }
                else {
                    Duzenle.getHeightLabel(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                duzenle.heightValue = objUye.getString("boy");
                // Weight gets a " kg" suffix on the label only; no edit field is filled for it.
                if (objUye.getString("kilo").length() > 0) {
                    Duzenle.getWeightLabel(duzenle).setText(objUye.getString("kilo") + " kg");
                }
                else {
                    Duzenle.getWeightLabel(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                duzenle.weightValue = objUye.getString("kilo");
                // Marital codes "0" to "3" and gender codes "0" to "2" below use the same
                // label-and-button scheme as hair, with "0" showing ekle.
                if (objUye.getString("medeni_hal").equals("0")) {
                    Duzenle.getMaritalLabel(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                else if (objUye.getString("medeni_hal").equals("1")) {
                    Duzenle.getMaritalLabel(duzenle).setText(duzenle.getString(R.string.evli));
                    Duzenle.getMaritalMarriedBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("medeni_hal").equals("2")) {
                    Duzenle.getMaritalLabel(duzenle).setText(duzenle.getString(R.string.bekar));
                    Duzenle.getMaritalSingleBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("medeni_hal").equals("3")) {
                    Duzenle.getMaritalLabel(duzenle).setText(duzenle.getString(R.string.dul));
                    Duzenle.getMaritalDivorcedBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                duzenle.maritalStatus = objUye.getString("medeni_hal");
                if (objUye.getString("m_cinsiyet").equals("0")) {
                    Duzenle.getGenderLabel(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                else if (objUye.getString("m_cinsiyet").equals("1")) {
                    Duzenle.getGenderLabel(duzenle).setText(duzenle.getString(R.string.kadin));
                    Duzenle.getGenderFemaleBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                else if (objUye.getString("m_cinsiyet").equals("2")) {
                    Duzenle.getGenderLabel(duzenle).setText(duzenle.getString(R.string.erkek));
                    Duzenle.getGenderMaleBtn(duzenle).setTextColor(duzenle.getColor(R.color.yazi_rengi));
                }
                duzenle.genderValue = objUye.getString("m_cinsiyet");
                // Bio and country each show their text or ekle, and the raw value, empty or not,
                // is kept on Duzenle.
                if (objUye.getString("hakkinda").length() > 0) {
                    Duzenle.getBioLabel(duzenle).setText(objUye.getString("hakkinda"));
                }
                else {
                    Duzenle.getBioLabel(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                duzenle.bioValue = objUye.getString("hakkinda");
                if (objUye.getString("ulkem").length() > 0) {
                    Duzenle.getCountryText(duzenle).setText(objUye.getString("ulkem"));
                }
                else {
                    Duzenle.getCountryText(duzenle).setText(duzenle.getString(R.string.ekle));
                }
                duzenle.countryValue = objUye.getString("ulkem");
            }
        } catch (JSONException | android.net.ParseException e) {
            e.printStackTrace();
        }
    }
}
