/*
 * Shows gold packages and consumes completed purchases. At start-up and on each swipe-refresh, a
 * PackagesLoader is posted with a 1000 ms delay to fetch the package list into goldItems.
 * GoldAdapter displays that list through GoldViewHolder rows, and each row click is passed to
 * GoldClickListener. onPurchasesUpdated takes the billing result. On success it consumes every
 * returned purchase through the BillingClientImpl created in onCreate and reports each outcome to
 * a GoldRateListener.
 */
package com.altalin.dating;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dating.ui.GoldClickListener;
import app.dating.ui.GoldRateListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeTask;
import com.android.billingclient.api.ConsumeTimeout;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Market extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, PurchasesUpdatedListener {
    public static final int DEFAULT_CODE = 0;
    public String selection = "";
    public ImageView backButton;
    public RecyclerView goldList;
    public GoldAdapter goldAdapter;
    public ArrayList<GoldItem> goldItems;
    public LinearLayoutManager layoutManager;
    public TextView goldView;
    public SwipeRefreshLayout refreshLayout;
    public SharedPreferences prefs;
    public BillingClient billingClient;
    public ArrayList<String> productIds = new ArrayList<>();

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // onRefresh is called on the main thread, so this Handler posts to the main looper. The
        // loader runs one second later.
        new Handler().postDelayed(new PackagesLoader(this), 1000);
    }

    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Response code 0 is BillingClient OK and 1 is USER_CANCELED. Code 1 and every other
        // non-OK code show the same toast, and so does an OK result with a null list.
        int i = billingResult.responseCode;
        if (i == 0 && list != null) {
            for (Purchase purchase : list) {
                // Reads the token from the purchase JSON's "token" key, falling back to its
                // "purchaseToken" key.
                String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams tokenParams = new ConsumeParams();
                tokenParams.purchaseToken = purchaseToken;
                // Each purchase gets its own listener and consume parameters, so results for
                // several purchases are reported separately.
                GoldRateListener goldRateListener = new GoldRateListener(this);
                BillingClientImpl client = (BillingClientImpl) this.billingClient;
                // When client.a() returns false, the listener is called at once with
                // SERVICE_DISCONNECTED and the token, and no consume task is scheduled.
                if (!client.a()) {
                    goldRateListener.onConsumeResponse(BillingResults.SERVICE_DISCONNECTED, tokenParams.purchaseToken);
                } else if (client.e(new ConsumeTask(client, tokenParams, goldRateListener), 30000L, new ConsumeTimeout(goldRateListener, tokenParams), client.b()) == null) {
                    goldRateListener.onConsumeResponse(client.d(), tokenParams.purchaseToken);
                }
            }
        } else if (i == 1) {
            Toast.makeText(this, "İşlem iptal edildi", 0).show();
        } else {
            Toast.makeText(this, "İşlem iptal edildi", 0).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_market);
            this.prefs = getSharedPreferences("com.altalin.dating", 0);
            Volley.newRequestQueue(this);
            this.goldList = (RecyclerView) findViewById(R.id.rc_altin);
            this.goldView = (TextView) findViewById(R.id.altin);
            this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
            this.goldItems = new ArrayList<>();
            this.refreshLayout.setOnRefreshListener(this);
            // Posting to the refresh layout delays the first load until the view is attached. The
            // same 1000 ms delay then applies as in onRefresh.
            this.refreshLayout.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    Market market = Market.this;
                    Objects.requireNonNull(market);
                    new Handler().postDelayed(new PackagesLoader(market), 1000);
                }
            });
            this.backButton = (ImageView) findViewById(R.id.geri);
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    Market.this.onBackPressed();
                }
            });
            // This client is created after the views. onPurchasesUpdated casts billingClient to
            // BillingClientImpl, and that cast holds because of this line.
            this.billingClient = new BillingClientImpl(null, true, this, this);
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * One package row, holding a price, a gold amount and a product id. The int argument is not
     * stored.
     */
    public class GoldItem {
        public String price;
        public String goldAmount;
        public String productId;

        public GoldItem(int i, String price, String goldAmount, String productId) {
            this.price = price;
            this.goldAmount = goldAmount;
            this.productId = productId;
        }
    }

    /**
     * Keeps the list it is given by reference, so the item count follows whatever is in that list.
     */
    public class GoldAdapter extends RecyclerView.Adapter {
        public final Market market = Market.this;
        public List<GoldItem> items;

        public GoldAdapter(List<GoldItem> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.altin_list, parent, false);
            return new GoldViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            GoldViewHolder holder = (GoldViewHolder) viewHolder;
            GoldItem item = this.items.get(position);
            // Because the holder is not recyclable, RecyclerView builds a new one instead of
            // reusing it. Each row is therefore bound only once.
            holder.setIsRecyclable(false);
            holder.priceView.setText(item.price);
            holder.goldAmountView.setText(item.goldAmount);
            // This replaces the holder's own listener set in its constructor. Row taps go to
            // GoldClickListener with this adapter and the row's item.
            holder.itemView.setOnClickListener(new GoldClickListener(this, item));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    public class GoldViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView priceView;
        public TextView goldAmountView;

        public GoldViewHolder(View view) {
            super(view);
            this.goldAmountView = (TextView) view.findViewById(R.id.altin_tutari);
            this.priceView = (TextView) view.findViewById(R.id.altin_miktari);
            view.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
        }
    }
}
