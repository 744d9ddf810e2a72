// Stand-in for the Google Mobile Ads SDK entry point; there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
