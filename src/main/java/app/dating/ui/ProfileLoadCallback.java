/*
 * Volley listener that fills a UyeDetay profile screen from a JSON object whose "uye" array holds
 * member records. For each record it queues three image URLs for the slider, writes the name,
 * country and about text, and turns the numeric codes for hair, eyes, body and marital status into
 * strings. It also stores the id, name, photo and kimlik on UyeDetay for later requests such as
 * ReportUserRequest. The slider's page count is set last, so it matches the images added so far.
 */
package app.dating.ui;

import android.view.View;

import com.android.volley.Response;
import com.altalin.dating.R;
import com.altalin.dating.UyeDetay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileLoadCallback implements Response.Listener {
    public final UyeDetay detay;

    public ProfileLoadCallback(UyeDetay detay) {
        this.detay = detay;
    }


    @Override
    public void onResponse(Object response) {
        // The cast runs before the try, so a response that is not a JSONObject throws
        // ClassCastException instead of being logged.
        JSONObject object = (JSONObject) response;
        try {

            JSONArray uyeler = object.getJSONArray("uye");
            for (int i = 0; i < uyeler.length(); i++) {
                JSONObject uye = uyeler.getJSONObject(i);
                // URLs are appended, and this method never clears the list, so one record yields 3
                // entries and two records yield 6.
                detay.getImageUrls().add("https://datingapp.example/assets/profiller/"+uye.getString("resim"));
                detay.getImageUrls().add("https://datingapp.example/assets/profiller/"+uye.getString("resim2"));
                detay.getImageUrls().add("https://datingapp.example/assets/profiller/"+uye.getString("resim3"));

                // With several records, the text views end up showing the last one.
                detay.getNameView().setText(uye.getString("isim"));
                detay.getCountryView().setText(uye.getString("ulke"));
                detay.getAboutView().setText(uye.getString("hakkinda"));

                // Code "0" hides the view, "1" to "5" pick a string, and any other code leaves the
                // view as it was. Nonzero codes only set text and never make a hidden view visible
                // again. Example: sac "3" shows the sari string.
                if (uye.getString("sac").equals("0")) {
                    detay.getHairView().setVisibility(View.GONE);
                } else if (uye.getString("sac").equals("1")) {
                    detay.getHairView().setText(detay.getString(R.string.siyah));
                } else if (uye.getString("sac").equals("2")) {
                    detay.getHairView().setText(detay.getString(R.string.kahverengi));
                } else if (uye.getString("sac").equals("3")) {
                    detay.getHairView().setText(detay.getString(R.string.sari));
                } else if (uye.getString("sac").equals("4")) {
                    detay.getHairView().setText(detay.getString(R.string.kizil));
                } else if (uye.getString("sac").equals("5")) {
                    detay.getHairView().setText(detay.getString(R.string.beyaz));
                }

                if (uye.getString("goz").equals("0")) {
                    detay.getEyeColorView().setVisibility(View.GONE);
                } else if (uye.getString("goz").equals("1")) {
                    detay.getEyeColorView().setText(detay.getString(R.string.siyah));
                } else if (uye.getString("goz").equals("2")) {
                    detay.getEyeColorView().setText(detay.getString(R.string.kahverengi));
                } else if (uye.getString("goz").equals("3")) {
                    detay.getEyeColorView().setText(detay.getString(R.string.ela));
                } else if (uye.getString("goz").equals("4")) {
                    detay.getEyeColorView().setText(detay.getString(R.string.yesil));
                } else if (uye.getString("goz").equals("5")) {
                    detay.getEyeColorView().setText(detay.getString(R.string.mavi));
                }

                if (uye.getString("vucut_tipi").equals("0")) {
                    detay.getBodyView().setVisibility(View.GONE);
                } else if (uye.getString("vucut_tipi").equals("1")) {
                    detay.getBodyView().setText(detay.getString(R.string.zayif));
                } else if (uye.getString("vucut_tipi").equals("2")) {
                    detay.getBodyView().setText(detay.getString(R.string.normal));
                } else if (uye.getString("vucut_tipi").equals("3")) {
                    detay.getBodyView().setText(detay.getString(R.string.atletik));
                } else if (uye.getString("vucut_tipi").equals("4")) {
                    detay.getBodyView().setText(detay.getString(R.string.balik_etli));
                } else if (uye.getString("vucut_tipi").equals("5")) {
                    detay.getBodyView().setText(detay.getString(R.string.kilolu));
                }

                // medeni_hal has codes 0 to 3 only, so "4" or "5" change nothing.
                if (uye.getString("medeni_hal").equals("0")) {
                    detay.getMaritalView().setVisibility(View.GONE);
                } else if (uye.getString("medeni_hal").equals("1")) {
                    detay.getMaritalView().setText(detay.getString(R.string.evli));
                } else if (uye.getString("medeni_hal").equals("2")) {
                    detay.getMaritalView().setText(detay.getString(R.string.bekar));
                } else if (uye.getString("medeni_hal").equals("3")) {
                    detay.getMaritalView().setText(detay.getString(R.string.dul));
                }

                // Example: "172" becomes "172 cm", while an empty value shows the ekle string with
                // no unit.
                if (uye.getString("boy").length() > 0) {
                    detay.getHeightView().setText(uye.getString("boy") + " cm");
                } else {
                    detay.getHeightView().setText(detay.getString(R.string.ekle));
                }

                if (uye.getString("kilo").length() > 0) {
                    detay.getWeightView().setText(uye.getString("kilo") + " kg");
                } else {
                    detay.getWeightView().setText(detay.getString(R.string.ekle));
                }

                // emptyText keeps the member id, and ReportUserRequest sends it as reportid.
                detay.emptyText = uye.getString("id");

                detay.setName(uye.getString("isim"));
                detay.setPhoto("https://datingapp.example/assets/profiller/" + uye.getString("resim"));
                detay.setGuestId(uye.getString("id"));
                detay.setIdentity(uye.getString("kimlik"));
                // opucuk is shown with the opucuk_aldi string and also parsed into counter; getInt
                // accepts a numeric string, but non-numeric text throws JSONException.
                detay.getKissReceivedView().setText(uye.getString("opucuk") + " " + detay.getString(R.string.opucuk_aldi));
                detay.counter = uye.getInt("opucuk");
                // This is set per record after the three adds, so it follows the running total of
                // URLs.
                detay.slider.setPageCount(detay.getImageUrls().size());

            }


        } catch (final JSONException e) {
            // A missing key aborts at that point, and the views and fields set before it keep
            // their new values.
            e.printStackTrace();
        }
    }
}
