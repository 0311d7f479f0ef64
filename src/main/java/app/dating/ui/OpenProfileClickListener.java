/*
 * Opens UyeDetay for the chat partner. It passes, as "uyeid", the "misafirid" extra that
 * ChatOpenClickListener put on the Intent starting Mesaj.
 */
package app.dating.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.altalin.dating.Mesaj;
import com.altalin.dating.UyeDetay;

public class OpenProfileClickListener implements View.OnClickListener {
    public final Mesaj chatActivity;

    public OpenProfileClickListener(Mesaj mesaj) {
        chatActivity = mesaj;
    }

    @Override
    public void onClick(View v) {
        Bundle extras= new Bundle();
        // getExtras returns null when Mesaj was started without extras, and this line would then
        // throw.
        extras.putString("uyeid", chatActivity.getIntent().getExtras().getString("misafirid"));
        Intent intent = new Intent(chatActivity, UyeDetay.class);
        intent.putExtras(extras);

        chatActivity.startActivity(intent);
    }
}
