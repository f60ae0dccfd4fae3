/*
 * Checks, when constructed, whether the user owns a subscription or the ad-removal in-app product,
 * and records the result as the app_purchased flag in SharedPref. The constructor opens a Play
 * Billing connection; once setup reports OK it queries subscriptions first and queries in-app
 * products only when no subscription comes back. Each handler requests acknowledgement for
 * purchased but unacknowledged items, with ackPurchase setting the flag true on success, sets the
 * flag true directly for items already acknowledged, and then ends the connection. The object
 * keeps no result itself, so callers read the flag from SharedPref after the asynchronous
 * callbacks finish.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.billing;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

public class BillingCheck {

    Context mContext;
    private BillingClient mBillingClient;

    public BillingCheck(final Context mContext) {

        this.mContext = mContext;

        // Updates delivered to this listener are ignored; only the queries below change the flag.
        mBillingClient = BillingClient.newBuilder(mContext)
                .setListener((billingResult, list) -> {
                })
                .enablePendingPurchases()
                .build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any other setup result, like a later disconnect, leaves the flag untouched and
                // starts no retry.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    mBillingClient.queryPurchasesAsync(BillingConstants.PRODUCT_TYPE_SUBSCRIPTION, (billingResult1, list) -> {
                        if (list.size() > 0) {
                            Log.e("querysubPurchases", "" + list.size());
                            SharedPref mMyprefs = SharedPref.getInstance(mContext);
                            // The flag is reset to false first, so it ends true only if
                            // handlePurchasesSub or the acknowledgement callback later sets it.
                            mMyprefs.savePref("app_purchased", false);
                            handlePurchasesSub(list);
                        } else {

                            SharedPref mMyprefs = SharedPref.getInstance(mContext);
                            mMyprefs.savePref("app_purchased", false);

                            // In-app products are queried only when the subscription query
                            // returned nothing.
                            mBillingClient.queryPurchasesAsync(BillingConstants.PRODUCT_TYPE_MANAGED, (billingResult2, list1) -> {
                                if (list1.size() > 0) {
                                    Log.e("queryPurchases", "" + list1.size());
                                    handlePurchases(list1);
                                } else {

                                    SharedPref mMyprefs1 = SharedPref.getInstance(mContext);
                                    mMyprefs1.savePref("app_purchased", false);
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });


    }

    /**
     * Runs when the library finishes an acknowledgement; only an OK result sets the flag, so a
     * failed acknowledgement leaves it false.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                //if purchase is acknowledged
                SharedPref mMyprefs = SharedPref.getInstance(mContext);
                mMyprefs.savePref("app_purchased", true);
            }
        }
    };

    /**
     * Every subscription counts, whatever its product id; purchases not in PURCHASED state, such
     * as pending ones, are skipped.
     */
    void handlePurchasesSub(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {

            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }

            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);


            } else {

                SharedPref mMyprefs = SharedPref.getInstance(mContext);
                mMyprefs.savePref("app_purchased", true);

            }
        }

        // Once the connection ends this object can run no further queries, so checking again needs
        // a new BillingCheck.
        if (mBillingClient.isReady() == true) {

            mBillingClient.endConnection();
        }


    }

    /**
     * Only products equal to Constants.ITEM_SKU_ADREMOVAL count, and for each match the purchase
     * state decides: PURCHASED is acknowledged or flagged true, PENDING flags false and shows a
     * toast, and UNSPECIFIED_STATE flags false.
     */
    void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {

            ArrayList<String> skuList = purchase.getSkus();

            for (int i = 0; i < skuList.size(); i++) {
                if (Constants.ITEM_SKU_ADREMOVAL.equals(skuList.get(i)) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                    if (!purchase.isAcknowledged()) {

                        Log.e("queryPurchases_ac", "acknowledged ");

                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();

                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);


                    } else {
                        Log.e("queryPurchases_ac", "acknowledged already");

                        SharedPref mMyprefs = SharedPref.getInstance(mContext);
                        mMyprefs.savePref("app_purchased", true);
                    }


                } else if (Constants.ITEM_SKU_ADREMOVAL.equals(skuList.get(i)) && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {

                    SharedPref mMyprefs = SharedPref.getInstance(mContext);
                    mMyprefs.savePref("app_purchased", false);

                    Toast.makeText(mContext, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();


                } else if (Constants.ITEM_SKU_ADREMOVAL.equals(skuList.get(i)) && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {

                    SharedPref mMyprefs = SharedPref.getInstance(mContext);
                    mMyprefs.savePref("app_purchased", false);
                }
            }

        }

        if (mBillingClient.isReady() == true) {
            mBillingClient.endConnection();
        }

    }
}
