/*
 * Shows a full-screen splash image from assets, then after 1200 ms picks the next screen by
 * purchase state. If either configured product is owned it opens the game activity, otherwise the
 * award screen, with no transition animation in both cases. Back presses are ignored while the
 * splash is shown. It relies on BaseActivity.onCreate having built the billing processor before
 * nextActivity runs.
 */
package com.galremex.chaser;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;

import com.valtaria.looneydash.tunedash2k20.MainLooney;

public class SplashActivity extends BaseActivity {
    LinearLayout screenMain;
    Context mContext;
    ImageView bgSplash;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(this);
        // This Handler is created in onCreate, so it uses the main looper and run executes on the
        // UI thread after 1200 ms. The posted task is not cancelled if the activity closes first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // finish only marks the activity for closing, so nextActivity still runs and can
                // start the next screen from here.
                finish();
                nextActivity();
            }
        },1200);
    }

    /**
     * The empty override swallows back presses, so the user cannot leave before the delayed
     * switch.
     */
    @Override
    public void onBackPressed(){

    }

    /**
     * Builds the layout in code: a full-size LinearLayout holding one ImageView whose background
     * is decoded from an asset. If opening or decoding the asset throws, the catch leaves the
     * activity with no content view.
     */
    private void initView(final Context context) {
        try{
            screenMain = new LinearLayout(context);
            ViewGroup.LayoutParams paramsRoot = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            screenMain.setLayoutParams(paramsRoot);

            bgSplash = new ImageView(context);
            LinearLayout.LayoutParams paramsbgSplash = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            bgSplash.setLayoutParams(paramsbgSplash);
            InputStream streambgSplash = getAssets().open("customer/ui/splash/" + "splash6.png");
            Drawable drawbgSplash = Drawable.createFromStream(streambgSplash, null);
            // The drawable is already decoded at this point, so the stream can be closed before
            // the drawable is used.
            streambgSplash.close();
            bgSplash.setBackground(drawbgSplash);
            screenMain.addView(bgSplash);

            setContentView(screenMain);

        }catch (Exception ex) {

        }
    }

    private void nextActivity()
    {
        try{
            // The ids are checked in order, and the second is queried only when the first is not
            // owned.
            if(checkPayIAP(Config.PRODUCT_ID_IAP) || checkPayIAP(Config.PRODUCT_ID_IAP_2)) { // already purchased: go straight to the game
                finish();
                Intent intent = new Intent(SplashActivity.this, MainLooney.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
            else
            {
                finish();
                Intent intent = new Intent(SplashActivity.this, MainAward.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        }catch (Exception ex) {

        }
    }

}
