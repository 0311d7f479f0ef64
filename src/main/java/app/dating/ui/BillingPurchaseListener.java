/*
 * Handles the result of a SKU details query and, when it succeeds, starts a purchase for the first
 * returned SKU without going through a launch call. It checks the SKU list and fills a
 * BillingFlowParams. It then checks the capability flags of the market's BillingClientImpl and
 * builds a buy-intent Bundle that it hands to a task on that client. It waits up to 5000 ms for
 * the result and starts ProxyBillingActivity with the returned pending intent. Every failure along
 * the way calls the client's c method with a BillingResults constant and stops. The Market
 * activity supplies the client, its own launching intent and the context for starting activities
 * and toasts.
 */
package app.dating.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BuyIntentExtraParamsTask;
import com.android.billingclient.api.BuyIntentTask;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.util.BillingHelper;
import com.altalin.dating.Market;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener given to a SKU details query; the whole purchase launch runs inside its callback, on
 * whatever thread delivers that callback.
 */
public class BillingPurchaseListener implements SkuDetailsResponseListener {

    /**
     * Read for billingClient, for its launching intent (checked for PROXY_PACKAGE), and as the
     * context for the toast and startActivity.
     */
    public final Market market;

    public BillingPurchaseListener(Market market) {
        this.market = market;
    }

        /**
         * Only responseCode 0, the billing library's OK code, together with a non-null, non-empty
         * list goes on to the purchase steps. A non-zero code shows a short toast with the debug
         * message, and a null or empty list only writes a debug log.
         */
        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {

            // Ürünler düzgün yüklendiyse satın alma akışını başlatıyoruz.
            if(billingResult.responseCode == 0){

                //Eğer yüklenen ürün varsa yapılacak işlemleri başlatıyoruz
                if(skuDetails != null && skuDetails.size() > 0){
                    // Only index 0 is bought: a query that returns three SKUs still launches a
                    // purchase for the first one alone.
                    SkuDetails skuDetail = skuDetails.get(0);

                    // The purchase list is built from that single SKU, and everything below reads
                    // from this list, not from skuDetails.
                    ArrayList<SkuDetails> skusToUpdate = new ArrayList<>();
                    skusToUpdate.add(skuDetail);

                    if (skusToUpdate.isEmpty()) {
                        throw new IllegalArgumentException("SkuDetails must be provided.");
                    }
                    for (SkuDetails sku : skusToUpdate) {
                        if (sku == null) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                    }
                    // With more than one SKU, every SKU must match the first one in both b() type
                    // and c() value, or an IllegalArgumentException is thrown.
                    if (skusToUpdate.size() > 1) {
                        SkuDetails oldSku = skusToUpdate.get(0);
                        String productType = oldSku.b();
                        // Check type for all skus.
                        for (SkuDetails skuDetails2 : skusToUpdate) {
                            // A mismatch is let through when either side's type is
                            // "play_pass_subs". For example, first "subs" and other "inapp"
                            // throws, but first "play_pass_subs" and other "inapp" passes.
                            if (!productType.equals("play_pass_subs") &&
                                    !skuDetails2.b().equals("play_pass_subs") &&
                                    !productType.equals(skuDetails2.b())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        // Check package name for all skus.
                        String oldSkuPackageName = oldSku.c();
                        // The same play_pass_subs exemption applies to the c() comparison, and it
                        // is keyed on b() types, not on the c() values themselves.
                        for (SkuDetails skuDetails2 : skusToUpdate) {
                            if (!productType.equals("play_pass_subs") &&
                                    !skuDetails2.b().equals("play_pass_subs") &&
                                    !oldSkuPackageName.equals(skuDetails2.c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }

                    // Only a and f depend on the SKU; b, c, d, e and g are fixed to null, 0 or
                    // false, so those optional bundle entries below stay out.
                    BillingFlowParams flowParams = new BillingFlowParams();
                    // a is true whenever the first SKU's c() is non-empty, and on its own that
                    // makes the extra-params check below require j.
                    flowParams.a = !skusToUpdate.get(0).c().isEmpty();
                    flowParams.b = null;
                    flowParams.d = null;
                    flowParams.c = null;
                    flowParams.e = 0;
                    flowParams.f = skusToUpdate;
                    flowParams.g = false;

                    // Builds and launches the billing flow directly on the billing client.
                    BillingClientImpl billingClient = (BillingClientImpl) market.billingClient;
                    // When a() is false, c receives SERVICE_DISCONNECTED and nothing else happens:
                    // no bundle, task or activity.
                    if (!billingClient.a()) {
                        billingClient.c(BillingResults.SERVICE_DISCONNECTED);
                    } else {
                        // The copy of f is the list used for the type, count and bundle steps that
                        // follow.
                        ArrayList<SkuDetails> skus = new ArrayList<>();
                        skus.addAll(flowParams.f);
                        SkuDetails firstSku = skus.get(0);
                        String skuType = firstSku.b();
                        // A SKU of type "subs" needs h. Without it, c receives
                        // SUBSCRIPTIONS_NOT_SUPPORTED and no buy intent is built.
                        if (skuType.equals("subs") && !billingClient.h) {
                            BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                            billingClient.c(BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED);
                        } else if ((flowParams.g || flowParams.b != null || flowParams.d != null
                                || flowParams.e != 0 || flowParams.a) && !billingClient.j) {
                            // This branch is reached when any extra param is set (here only a can
                            // be, since b, d, e and g are fixed) while j is false.
                            BillingHelper.logWarn("BillingClient",
                                    "Current client doesn't support extra params for buy intent.");
                            billingClient.c(BillingResults.EXTRA_PARAMS_NOT_SUPPORTED);
                        } else if (skus.size() > 1 && !billingClient.o) {
                            BillingHelper.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                            billingClient.c(BillingResults.MULTI_ITEM_PURCHASES_NOT_SUPPORTED);
                        } else {
                            // Joins each SKU's string form for the logs, putting ", " only between
                            // items. Two SKUs X and Y give "X, Y" with no trailing separator.
                            String skuList = "";
                            for (int i = 0; i < skus.size(); i++) {
                                skuList = skuList + skus.get(i);
                                if (i < skus.size() - 1) {
                                    skuList = skuList.concat(", ");
                                }
                            }
                            BillingHelper.logVerbose("BillingClient",
                                    "Constructing buy intent for " + skuList + ", item type: " + skuType);
                            // j chooses the task: with j, a BuyIntentExtraParamsTask carrying the
                            // bundle built below; without it, a plain BuyIntentTask with just the
                            // first SKU and its type.
                            Future<?> future;
                            if (billingClient.j) {
                                // Optional keys go in only when their source is non-empty or
                                // non-zero, so unset params are absent from the bundle rather than
                                // present as null.
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", billingClient.b);
                                if (flowParams.e != 0) {
                                    bundle.putInt("prorationMode", flowParams.e);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.d)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.d);
                                }
                                if (flowParams.g) {
                                    bundle.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // enablePendingPurchases is added only when both k and p are true.
                                if (billingClient.k && billingClient.p) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                // The offer lists get one entry per SKU, in SKU order, so their
                                // indexes line up. Each flag records whether any entry carried a
                                // value, and a list is put into the bundle only when its flag is
                                // set. For example, with two SKUs where only the second has
                                // offer_id "x", SKU_OFFER_ID_LIST becomes ["", "x"].
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                int skuCount = skus.size();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                boolean hasOfferType = false;
                                boolean hasSerializedDocId = false;
                                for (int i = 0; i < skuCount; i++) {
                                    SkuDetails sku = skus.get(i);
                                    // Empty tokens are skipped, so skuDetailsTokens can be shorter
                                    // than the SKU count and is not index-aligned with the other
                                    // lists.
                                    if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                                    }
                                    // offer_id_token is read by parsing the string sku.a again. If
                                    // parsing throws JSONException, the token stays "" and counts
                                    // as absent.
                                    String originalJson = sku.a;
                                    String offerIdToken = "";
                                    try {
                                        offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                    } catch (JSONException e) {
                                        // Without a readable offer token the empty default is used.
                                    }
                                    String offerId = sku.b.optString("offer_id");
                                    int offerType = sku.b.optInt("offer_type");
                                    String serializedDocId = sku.b.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    // An offer_type of 0 counts as absent, so SKU_OFFER_TYPE_LIST
                                    // is added only if some SKU has a non-zero type.
                                    hasOfferType |= offerType != 0;
                                    hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                    serializedDocIds.add(serializedDocId);
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (hasOfferIdToken) {
                                    // Offer-id tokens need m. Otherwise c receives
                                    // OFFER_ID_TOKENS_NOT_SUPPORTED and the method returns before
                                    // any task is submitted.
                                    if (!billingClient.m) {
                                        billingClient.c(BillingResults.OFFER_ID_TOKENS_NOT_SUPPORTED);
                                        return;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferId) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferType) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocId) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                // hasPackageName records whether skuPackageName went into the
                                // bundle, and it feeds the API version choice below.
                                boolean hasPackageName;
                                if (!TextUtils.isEmpty(firstSku.c())) {
                                    bundle.putString("skuPackageName", firstSku.c());
                                    hasPackageName = true;
                                } else {
                                    hasPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // Index 0 goes to the task as firstSku, so only SKUs from index 1
                                // on are listed here, with their a() values and b() types in
                                // matching order.
                                if (skus.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                    for (int i = 1; i < skus.size(); i++) {
                                        additionalSkus.add(skus.get(i).a());
                                        additionalSkuTypes.add(skus.get(i).b());
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                // PROXY_PACKAGE comes from the intent that started market. Its
                                // versionName is looked up through the package manager of e, and a
                                // NameNotFoundException stores the text "package not found"
                                // instead.
                                if (!TextUtils.isEmpty(market.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = market.getIntent().getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                int apiVersion;
                                // The version is picked in priority order: n_2 with a package name
                                // gives 15, else k gives 9, else 7 if g and 6 otherwise. With g
                                // fixed to false here, the last fallback is 6.
                                if (billingClient.n_2 && hasPackageName) {
                                    apiVersion = 15;
                                } else if (billingClient.k) {
                                    apiVersion = 9;
                                } else {
                                    apiVersion = flowParams.g ? 7 : 6;
                                }
                                // Both paths pass their task to e with 5000L, null and c_4, and
                                // the Future that comes back is awaited below.
                                future = billingClient.e(new BuyIntentExtraParamsTask(billingClient, apiVersion, firstSku, skuType, flowParams, bundle),
                                        5000L, null, billingClient.c_4);
                            } else {
                                future = billingClient.e(new BuyIntentTask(billingClient, firstSku, skuType),
                                        5000L, null, billingClient.c_4);
                            }
                            try {
                                // Blocks the calling thread for at most 5000 ms. The result is
                                // cast to Bundle, and its response code and debug message are read
                                // through BillingHelper.
                                Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = BillingHelper.getResponseCodeFromBundle(result, "BillingClient");
                                String debugMessage = BillingHelper.getDebugMessageFromBundle(result, "BillingClient");
                                // A non-zero code is copied with its debug message into a new
                                // BillingResult that goes to c, and no activity is started.
                                if (responseCode != 0) {
                                    BillingHelper.logWarn("BillingClient",
                                            "Unable to buy item, Error response code: " + responseCode);
                                    BillingResult errorResult = new BillingResult();
                                    errorResult.responseCode = responseCode;
                                    errorResult.debugMessage = debugMessage;
                                    billingClient.c(errorResult);
                                    return;
                                }
                                // ProxyBillingActivity receives the BUY_INTENT parcelable from the
                                // result. If the bundle lacks that key, the extra is null.
                                Intent intent = new Intent(market, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                                market.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                // A timed-out get or a cancelled task lands here, and c receives
                                // TIMEOUT.
                                BillingHelper.logWarn("BillingClient",
                                        "Time out while launching billing flow: ; for sku: " + skuList + "; try to reconnect");
                                billingClient.c(BillingResults.TIMEOUT);
                            } catch (Exception e) {
                                // Any other exception inside the try, such as an
                                // ExecutionException from the task or a failed Bundle cast, goes
                                // to c as SERVICE_DISCONNECTED.
                                BillingHelper.logWarn("BillingClient",
                                        "Exception while launching billing flow: ; for sku: " + skuList + "; try to reconnect");
                                billingClient.c(BillingResults.SERVICE_DISCONNECTED);
                            }
                        }
                    }
                }
                else{
                    //Eğer item bulunamazsa burası çalışacak
                    Log.d("Htn", "Item not Found");
                }
            }else{
                //Ürünleri yüklerken hata oluşursa burası çalışacak
                Toast.makeText(market.getApplicationContext(), " Error " +billingResult.debugMessage, Toast.LENGTH_SHORT).show();
            }
        }
}
