/*
 * Builds the purchase screen in code: a full-size vertical LinearLayout holding two buttons, each
 * passing its click to an inherited handler, and set as the content view once both are added.
 * MainAwardTest shows the first button asks the store for Config.PRODUCT_ID_IAP and the second for
 * Config.PRODUCT_ID_IAP_2.
 */
package com.galremex.chaser;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Purchase screen for a user who owns neither product: one button for each product.
 */
public class MainAward extends BaseActivity {
    /**
     * Package-private, as are both buttons, so MainAwardTest can read and click them directly.
     */
    LinearLayout screenMain;
    Button btnIAPFree;
    Button btnIAPSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        screenMain = new LinearLayout(this);
        screenMain.setOrientation(LinearLayout.VERTICAL);
        screenMain.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        btnIAPFree = new Button(this);
        // The price labels are fixed text; nothing here reads prices from the store.
        btnIAPFree.setText("Buy 19.99");
        btnIAPFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iAPFreeClick();
            }
        });
        screenMain.addView(btnIAPFree);

        btnIAPSub = new Button(this);
        btnIAPSub.setText("Buy 9.99");
        btnIAPSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iAPSubClick();
            }
        });
        screenMain.addView(btnIAPSub);

        setContentView(screenMain);
    }
}
