/*
 * Switches the Mesaj send button between its active and idle icons as the message text changes, so
 * the icon tracks whether anything has been typed.
 */
package app.dating.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.altalin.dating.Mesaj;
import com.altalin.dating.R;

public class MessageTextWatcher implements TextWatcher {

    public final Mesaj messageScreen;

    public MessageTextWatcher(Mesaj messageScreen) {
        this.messageScreen = messageScreen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the full text length after the edit. Typing one character shows ic_gonder_aktif,
        // and deleting the last one restores ic_gonder.
        if (s.length() > 0) {
            messageScreen.sendButton.setImageResource(R.drawable.ic_gonder_aktif);
        }
        else {
            messageScreen.sendButton.setImageResource(R.drawable.ic_gonder);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
