/*
 * Holds the billing key, merchant id and the two product ids that the billing and splash code
 * read.
 */
package com.galremex.chaser;

public class Config {
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    public static final String MERCHANT_ID = null;
    public static final String PRODUCT_ID_IAP = "iap.rabit.19.99";
    public static final String PRODUCT_ID_IAP_2 = "iap.rabit.9.99";
}
