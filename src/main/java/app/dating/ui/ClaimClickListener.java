/*
 * When a row's button is pressed, POSTs a claim for that list item through ClaimRequest. If the
 * purchase handler marks the reply as successful, it then rewrites the row's status text and hides
 * its button.
 */
package app.dating.ui;

import android.view.View;

import com.altalin.dating.R;
import com.android.volley.toolbox.Volley;

public class ClaimClickListener implements View.OnClickListener {

    public final OpucukFragment.OpucukAdapter holder;
    public final OpucukFragment.OpucukItem item;
    public final OpucukFragment.OpucukViewHolder views;

    public ClaimClickListener(OpucukFragment.OpucukAdapter holder, OpucukFragment.OpucukItem item, OpucukFragment.OpucukViewHolder views) {
        this.holder = holder;
        this.item = item;
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        OpucukFragment fragment = this.holder.fragment;
        PurchaseResponseListener answer = new PurchaseResponseListener(fragment);
        // The lambda first runs PurchaseResponseListener, which sets fragment.isLoading to false
        // for "durum" 0 and to true for any other code. Reading the flag right afterwards makes
        // the row change follow that outcome. Method 1 is Volley's POST.
        ClaimRequest request = new ClaimRequest(fragment, 1, "https://api.dating.example/api.php?param=OpucukAt", response -> { answer.onResponse(response);
        if(fragment.isLoading) {
            views.statusText.setText(fragment.getString(R.string.tebrikler_opustunuz));
            views.statusText.setTextColor(fragment.getContext().getColor(R.color.teal_200));
            views.actionButton.setVisibility(View.GONE);
        } }, new PurchaseErrorListener(fragment), String.valueOf(this.item.itemId));

        // A fresh request queue is built on each click.
        Volley.newRequestQueue(fragment.getContext()).add(request);
    }
}
