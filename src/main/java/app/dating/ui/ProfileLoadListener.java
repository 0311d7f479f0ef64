package app.dating.ui;

import com.altalin.dating.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileLoadListener implements c.b.c.q.b_2 {
  public final ProfileFragment fragment;

  public ProfileLoadListener(ProfileFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public void a(Object o) {
    JSONObject response = (JSONObject) o;
    JSONArray jresponse;
    try {
      jresponse = response.getJSONArray("uye");
      for (int i = 0; i < jresponse.length(); i++) {
        JSONObject object = jresponse.getJSONObject(i);
        if (object.getString("tur").equals("mail")) {
          if (object.getString("resim").length() > 0) {
            c.j.a.x creator = c.j.a.t.d().f("http://dating-api.example/assets/profiller/" + object.getString("resim"));
            creator.c_4 = true;
            creator.e(fragment.avatarImage, null);
          } else {
            c.j.a.x creator = c.j.a.t.d().e(R.drawable.default_resim);
            creator.c_4 = true;
            creator.e(fragment.avatarImage, null);
          }
        } else {
          // Pictures from other sign-in types may already be full URLs
          if (object.getString("resim").startsWith("http")) {
            c.j.a.x creator = c.j.a.t.d().f(object.getString("resim"));
            creator.c_4 = true;
            creator.e(fragment.avatarImage, null);
          } else {
            c.j.a.x creator = c.j.a.t.d().f("http://dating-api.example/assets/profiller/" + object.getString("resim"));
            creator.c_4 = true;
            creator.e(fragment.avatarImage, null);
          }
        }
        fragment.nameText.setText(object.getString("isim") + "," + object.getString("yas"));
        fragment.countryText.setText(object.getString("ulkem"));
      }
    } catch (JSONException e1) {
      e1.printStackTrace();
    }
  }
}
