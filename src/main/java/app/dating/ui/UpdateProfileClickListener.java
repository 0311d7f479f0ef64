/*
 * Starts the profile update. It shows the heart progress animation and POSTs through
 * ProfileUpdateRequest on a newly created Volley queue, with ProfileUpdateListener and
 * ProfileErrorListener as the callbacks.
 */
package app.dating.ui;

import android.view.View;

import com.android.volley.toolbox.Volley;
import com.altalin.dating.Duzenle;

public class UpdateProfileClickListener implements View.OnClickListener {

    public final Duzenle activity;

    public UpdateProfileClickListener(Duzenle activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Duzenle activity = this.activity;
        activity.heartAnimation.setVisibility(View.VISIBLE);
        ProfileUpdateRequest request = new ProfileUpdateRequest(activity, 1, "https://api.dating.example/api.php?param=UyeGuncelle", new ProfileUpdateListener(activity), new ProfileErrorListener(activity));
        Volley.newRequestQueue(activity).add(request);
    }
}
