package com.zynga.looney;

import android.app.Activity;

/**
 * Stand-in for the game, which this tree does not hold and which is not rebuilt: a plain Activity.
 */
public class SplashScreenActivity extends Activity {
}
