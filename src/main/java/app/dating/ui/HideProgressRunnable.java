/*
 * Hides the fragment's emptyAnimation. PurchaseResponseListener posts it 4500 ms after showing
 * that animation on a successful reply.
 */
package app.dating.ui;

import android.view.View;

public class HideProgressRunnable implements Runnable {

    public final PurchaseResponseListener listener;

    public HideProgressRunnable(PurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.emptyAnimation.setVisibility(View.GONE);
    }
}
