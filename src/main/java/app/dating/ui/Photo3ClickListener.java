/*
 * Opens the system picker for any image type and records photoIndex 3 on Duzenle; all three photo
 * listeners use request code 1, so photoIndex is what tells the slots apart.
 */
package app.dating.ui;

import android.content.Intent;
import android.view.View;

import com.altalin.dating.Duzenle;

public class Photo3ClickListener implements View.OnClickListener {
    public final Duzenle editor;

    public Photo3ClickListener(Duzenle duzenle) {
        editor = duzenle;
    }

    @Override
    public void onClick(View v) {
        editor.photoIndex = 3;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        editor.startActivityForResult(intent, 1);
    }
}
