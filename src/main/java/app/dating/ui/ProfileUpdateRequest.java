/*
 * Volley string request that sends the edited profile as form parameters. Each value is read from
 * Duzenle's fields, except the account mail, which comes from its preferences.
 */
package app.dating.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.altalin.dating.Duzenle;

import java.util.HashMap;
import java.util.Map;

public class ProfileUpdateRequest extends StringRequest {
    public final Duzenle editActivity;

    public ProfileUpdateRequest(Duzenle editActivity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method,url,listener,errorListener);
        this.editActivity = editActivity;
    }

    /**
     * Volley calls this while building the body, so the values reflect Duzenle at send time; for
     * example, after BrownColorListener runs, sac is "2".
     */
    @Override
    public Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();

        // The mail stored in shared preferences identifies the account; with no such key, the
        // value put here is null.
        params.put("mail",editActivity.prefs.getString("mail",null));
        params.put("isim", editActivity.nameValue);
        params.put("medeni_hal",editActivity.maritalStatus);
        params.put("boy",editActivity.heightValue);
        params.put("goz",editActivity.eyeColor);
        params.put("sac",editActivity.hairColor);
        params.put("vucut_tipi",editActivity.bodyType);
        params.put("hakkinda",editActivity.bioValue);
        params.put("kilo",editActivity.weightValue);
        params.put("cinsiyet",editActivity.genderValue);
        params.put("dgunu",editActivity.birthDate);
        params.put("ulke",editActivity.countryValue);
        params.put("Content-Type", "application/json; charset=utf-8");
        return params;
    }

}
