/*
 * Fills ProfileFragment's avatar, name and country views from the member lookup reply. It walks
 * the "uye" array, and the avatar source depends on the sign-in type in "tur" and on the picture
 * value in "resim".
 */
package app.dating.ui;

import com.android.volley.Response;
import com.altalin.dating.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileLoadListener implements Response.Listener {
  public final ProfileFragment fragment;

  public ProfileLoadListener(ProfileFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public void onResponse(Object o) {
    JSONObject response = (JSONObject) o;
    JSONArray jresponse;
    try {
      jresponse = response.getJSONArray("uye");
      // Every entry writes to the same views, so with several entries the last one wins; an empty
      // array leaves the views untouched.
      for (int i = 0; i < jresponse.length(); i++) {
        JSONObject object = jresponse.getJSONObject(i);
        if (object.getString("tur").equals("mail")) {
          // Mail accounts store only a file name under the profile folder; an empty name falls
          // back to the bundled default picture.
          if (object.getString("resim").length() > 0) {
            RequestCreator creator = Picasso.get().load("https://dating-api.example/assets/profiller/" + object.getString("resim"));
            creator.fit();
            creator.into(fragment.avatarImage, null);
          } else {
            RequestCreator creator = Picasso.get().load(R.drawable.default_resim);
            creator.fit();
            creator.into(fragment.avatarImage, null);
          }
        } else {
          // Pictures from other sign-in types may already be full URLs
          if (object.getString("resim").startsWith("http")) {
            RequestCreator creator = Picasso.get().load(object.getString("resim"));
            creator.fit();
            creator.into(fragment.avatarImage, null);
          } else {
            RequestCreator creator = Picasso.get().load("https://dating-api.example/assets/profiller/" + object.getString("resim"));
            creator.fit();
            creator.into(fragment.avatarImage, null);
          }
        }
        // Shown as name and age joined by a comma: isim "Deniz" and yas "30" give "Deniz,30". A
        // missing key throws JSONException, which stops the loop and is only logged.
        fragment.nameText.setText(object.getString("isim") + "," + object.getString("yas"));
        fragment.countryText.setText(object.getString("ulkem"));
      }
    } catch (JSONException e1) {
      e1.printStackTrace();
    }
  }
}
