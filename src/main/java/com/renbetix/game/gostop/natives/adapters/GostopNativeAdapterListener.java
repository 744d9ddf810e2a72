/*
 * Callback interface through which GostopNativeAdInfo passes view-attach and click events to the
 * adapter that built it.
 */
package com.renbetix.game.gostop.natives.adapters;

import android.view.ViewGroup;

public interface GostopNativeAdapterListener {
    void onAttachAdView(ViewGroup layout);

    void onClickAd();
}
