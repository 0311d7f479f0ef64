/*
 * Profile tab screen. It inflates the profile layout, binds its views and wires six of them to
 * open other activities, then fetches the member's details on each start. The address comes from
 * the "mail" entry in the app's private preferences. The JSON reply goes to ProfileLoadListener,
 * which fills the avatar, name and country views held here, and errors go to ErrorLogListener3.
 */
package app.dating.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.altalin.dating.Ayarlar;
import com.altalin.dating.DilAyari;
import com.altalin.dating.Duzenle;
import com.altalin.dating.Gizlilik;
import com.altalin.dating.Hakkimizda;
import com.altalin.dating.Market;
import com.altalin.dating.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment extends Fragment {
  public View rootView;

  public CircleImageView avatarImage;
  public ImageView editImage;
  public ImageView settingsImage;
  public TextView nameText;
  public TextView countryText;
  public RelativeLayout marketLayout;
  public RelativeLayout languageLayout;
  public RelativeLayout privacyLayout;
  public RelativeLayout aboutLayout;
  public SharedPreferences prefs;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_profil, container, false);
    // The preferences must be set here because onStart, which the fragment lifecycle runs after
    // onCreateView, reads the stored mail from them.
    prefs = getActivity().getSharedPreferences("com.altalin.dating", Context.MODE_PRIVATE);
    nameText = rootView.findViewById(R.id.isim);
    countryText = rootView.findViewById(R.id.ulke);
    marketLayout = rootView.findViewById(R.id.market);
    languageLayout = rootView.findViewById(R.id.dil);
    aboutLayout = rootView.findViewById(R.id.hakkimizda);
    privacyLayout = rootView.findViewById(R.id.gizlilik);
    avatarImage = rootView.findViewById(R.id.avatar);
    editImage = rootView.findViewById(R.id.profil_duzenle);
    settingsImage = rootView.findViewById(R.id.ayarlar);

    // Each row or icon only starts its activity; no data is passed in the Intent.
    marketLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
    startActivity(new Intent(getActivity(), Market.class));
      }
    });

    languageLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
    startActivity(new Intent(getActivity(), DilAyari.class));
      }
    });

    privacyLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
    startActivity(new Intent(getActivity(), Gizlilik.class));
      }
    });

    aboutLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
    startActivity(new Intent(getActivity(), Hakkimizda.class));
      }
    });

    editImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
    startActivity(new Intent(getActivity(), Duzenle.class));
      }
    });

    settingsImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
    startActivity(new Intent(getActivity(), Ayarlar.class));
      }
    });

    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The mail is URI-encoded so that characters such as @ or + reach the query string intact.
    String url = "https://dating-api.example/api.php?param=UyeBilgileri&mail=" + Uri.encode(prefs.getString("mail", null));
    // Method 0 is Volley's GET, so the request has no body. Running it in onStart reloads the
    // profile each time the fragment becomes visible again, for example after returning from the
    // edit screen.
    JsonObjectRequest stringRequest = new JsonObjectRequest(0, url, null,
        new ProfileLoadListener(this), new ErrorLogListener3(this));
    // A fresh request queue is made on every start rather than shared.
    Volley.newRequestQueue(getContext()).add(stringRequest);
  }
}
