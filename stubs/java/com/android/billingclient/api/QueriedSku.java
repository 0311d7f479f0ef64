// Stand-in for Play Billing's product id wrapper of a product query.
package com.android.billingclient.api;

public class QueriedSku {
    public final String productId;

    public QueriedSku(String productId) {
        this.productId = productId;
    }
}
