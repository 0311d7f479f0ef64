/*
 * Starts the Kaydol activity from the Giris screen when tapped. No extras are passed and Giris is
 * not finished, so Back returns to it.
 */
package app.dating.ui;

import android.content.Intent;
import android.view.View;

import com.altalin.dating.Giris;
import com.altalin.dating.Kaydol;

public class OpenRegisterClickListener implements View.OnClickListener {
    public final Giris loginActivity;

    public OpenRegisterClickListener(Giris giris) {
        loginActivity = giris;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(loginActivity, Kaydol.class);
        loginActivity.startActivity(intent);
    }
}
