/*
 * Wraps an in-app billing library processor for subclasses. onCreate builds the processor with the
 * configured key and handler, and every purchase, subscription and ownership method here goes
 * through it. The handler sets isPurchased when a purchase completes and shows a short toast on
 * billing errors. Purchase flow results come back through onActivityResult, where the processor
 * handles its own requests first. Subclasses must run super.onCreate before calling any other
 * method here, because bp stays null until then.
 */
package com.galremex.chaser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class BaseActivity extends Activity {

    /**
     * Set to this in onCreate, then used as the host for purchase flows and toasts.
     */
    protected Activity mActivity;
    private BillingProcessor bp;
    /**
     * Reset on each onCreate and set true only by onProductPurchased. Nothing in this class reads
     * it, so subclasses decide what it means.
     */
    protected boolean isPurchased = false;

    BillingProcessor.IBillingHandler billingHandler =  new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
            try{
                isPurchased = true;
            }catch (Exception ex) {

            }
        }

        @Override
        public void onPurchaseHistoryRestored() {

        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            // The toast goes through runOnUiThread, so it can show even if the library calls back
            // off the main thread.
            showToastMsg("Buy Error");
        }

        @Override
        public void onBillingInitialized() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        isPurchased = false;
        initBilling();
    }

    private void initBilling() {
        // Created once per onCreate. The check and purchase methods below all dereference bp, so
        // calling them before onCreate throws NullPointerException.
        bp = new BillingProcessor(this, Config.LICENSE_KEY, Config.MERCHANT_ID, billingHandler);
    }

    /**
     * A purchase comes back here; the library takes its own results and checks them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showToastMsg(final String msg) {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean checkPayIAP(String IDIAP) {
        return bp.isPurchased(IDIAP);
    }

    public boolean checkPaySUB(String IDSUB) {
        return bp.isSubscribed(IDSUB);
    }

    public void paymentIAP(String IDIAP) {
        // Starts the purchase flow on mActivity. The outcome arrives later through
        // onActivityResult and the handler, not as a return value.
        bp.purchase(mActivity,IDIAP);
    }

    public void paymentSUB(String IDSUB) {
        bp.subscribe(mActivity,IDSUB);
    }

    /**
     * Overloads Object.getClass with a lookup by name. It returns the loaded class, or null after
     * printing the stack trace when no class has that name.
     */
    public Class<?> getClass(String className) {
        Class<?> classType = null;
        try {
            classType = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return classType;
    }

    /**
     * Both click helpers start a one-time purchase and differ only in the product id.
     */
    public void iAPFreeClick() {
        paymentIAP(Config.PRODUCT_ID_IAP);
    }

    public void iAPSubClick() {
        paymentIAP(Config.PRODUCT_ID_IAP_2);
    }


}
