/*
 * Holds one ad's key-value content, keyed by the GostopNativeKey constants, and forwards
 * view-attach and click events to the adapter listener that the adapter sets when it builds the
 * ad.
 */
package com.renbetix.game.gostop.natives;

import android.view.ViewGroup;

import com.renbetix.game.gostop.natives.adapters.GostopNativeAdapterListener;
import com.renbetix.game.gostop.natives.util.L;

import java.util.HashMap;

public class GostopNativeAdInfo {
    /**
     * 广告内容key-value
     */
    private HashMap<String, Object> content;

    /**
     * This is null until setGostopNativeAdapterListener runs, so attachAdView with a non-null
     * layout or clickAd would throw NullPointerException before then.
     */
    private GostopNativeAdapterListener adapterListener;

	/**
     * 获取广告内容key-value
     */
    public HashMap<String, Object> getContent() {
        return content;
    }

    /**
     * 设置广告内容key-value
     */
    public void setContent(HashMap<String, Object> content) {
        this.content = content;
    }

    public void setGostopNativeAdapterListener(GostopNativeAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * 将广告View添加到参数Layout
     *  @param layout 广告View所在的Layout
     */
    public void attachAdView(ViewGroup layout) {
    	
    	// A null layout is only logged, and the listener is not notified.
    	if (layout != null) {
    		L.d("AdsMOGO SDK", "GostopNativeAdInfo attachAdView");
        	adapterListener.onAttachAdView(layout);
		} else {
			L.e("AdsMOGO SDK", "GostopNativeAdInfo attachAdView is null");
		}
    }

    /**
     * 用户点击广告时，调用此方法
     */
    public void clickAd() {
        adapterListener.onClickAd();
    }
}
