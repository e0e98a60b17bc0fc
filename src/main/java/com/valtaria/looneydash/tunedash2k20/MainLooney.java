/*
 * Entry activity for the game. It adds nothing to the inherited splash screen activity.
 */
package com.valtaria.looneydash.tunedash2k20;

import com.zynga.looney.SplashScreenActivity;

public class MainLooney extends SplashScreenActivity {
}
