/*
 * Ends the kiss animation on the activity reached through a BalanceCheckHandler: it hides
 * kissAnimation, adds one to counter and rewrites kissReceivedView, so a counter of 0 becomes 1
 * and reads "1 " followed by the opucuk_aldi text.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.R;

public class KissDelayRunnable implements Runnable {
    public final BalanceCheckHandler handler;

    public KissDelayRunnable(BalanceCheckHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.kissAnimation.setVisibility(View.GONE);
        handler.activity.counter++;
        handler.activity.kissReceivedView.setText(handler.activity.counter + " " + handler.activity.getString(R.string.opucuk_aldi));
    }
}
