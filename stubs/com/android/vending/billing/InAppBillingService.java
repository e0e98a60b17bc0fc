/*
 * Answers billing calls from a map of owned products that only own() fills.
 */
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play's billing service, which is not rebuilt. It answers unpaid: a purchase
 * request gets an error, and only what a test's own call to own() marks is listed as owned.
 */
public class InAppBillingService extends IInAppBillingService.Stub {

    private static final int BILLING_UNAVAILABLE = 3;

    private final Map<String, List<String>> owned = new HashMap<>();

    /**
     * Marks a product of a type ("inapp" or "subs") as owned; for tests only.
     */
    public void own(String type, String productId) {
        owned.computeIfAbsent(type, t -> new ArrayList<>()).add(productId);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> data = new ArrayList<>();
        for (String productId : owned.getOrDefault(type, Collections.emptyList())) {
            // Purchase data holds only productId, and no signature list is sent, unlike Google
            // Play's answers.
            data.add(new JSONObject(Collections.singletonMap("productId", productId)).toString());
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        return answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        // Every buy request gets response code 3 here, where Google Play returns a buy intent.
        answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
        return answer;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        return null;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return BILLING_UNAVAILABLE;
    }

    @Override
    public int stub(int apiVersion, String packageName, String type) {
        return BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) {
        return null;
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
        return null;
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return null;
    }

    @Override
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) {
        return BILLING_UNAVAILABLE;
    }
}
