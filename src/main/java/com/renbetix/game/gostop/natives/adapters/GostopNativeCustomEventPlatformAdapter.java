/*
 * Base class for custom event platforms. handle gets the Activity from the weak reference, starts
 * the timeout timer, resets infos and calls the subclass's startRequestNativeAd. The subclass adds
 * each ad through addNativeAdInfo and then reports with notifyAdsmogoAdRequestAdSuccess or
 * notifyAdsmogoAdRequestAdFail, while requestTimeOut reports failure. Each of these reports goes
 * through sendResult, so only the first one is delivered. Platform ids are read as named fields
 * from the ration's key JSON.
 */
package com.renbetix.game.gostop.natives.adapters;

import android.app.Activity;

import com.renbetix.game.gostop.natives.GostopNativeAdInfo;
import com.renbetix.game.gostop.natives.model.Ration;
import com.renbetix.game.gostop.natives.statistics.AdsCount;
import com.renbetix.game.gostop.natives.util.L;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 第三方自定义广告平台
 */
public abstract class GostopNativeCustomEventPlatformAdapter extends GostopNativeAdapter {
    public GostopNativeCustomEventPlatformAdapter(Ration ration, Activity activity) {
        super(ration, activity);
        L.d("AdsMOGO SDK", "GostopNativeCustomEventPlatform start,name:"+ration.name);
    }


    /**
     * 从ration的key(JSON)中取值
     *
     * @param key 传入key
     * @return value
     */
    private String getKeyValue(String key) {
        L.d("AdsMOGO SDK", "GostopNativeCustomEventPlatform getAPPID");
        // On any failure, the initial value is returned: for example when the key is not valid
        // JSON, is null, or lacks the field, because getString then throws.
        String value = "";
        try {
            JSONObject keyJson = new JSONObject(getRation().key);
            value = keyJson.getString(key);
        } catch (Exception e) {
            L.e("AdsMOGO SDK", "GostopNativeCustomEventPlatform getAPPID error:" + e.getMessage());
        }
        return value;
    }

    /**
     * get APPID-1
     *
     * @return value
     */
    public String getAPPID_1() {
        L.d("AdsMOGO SDK", "GostopNativeCustomEventPlatform getAPPID_1");
        return getKeyValue("APPID-1");

    }

    /**
     * get APPID-2
     *
     * @return value
     */
    public String getAPPID_2() {
        L.d("AdsMOGO SDK", "GostopNativeCustomEventPlatform getAPPID_2");
        return getKeyValue("APPID-2");

    }

    /**
     * 获取平台名字
     *
     * @return
     */
    protected String getAdsPlatformName() {
        String name = "";
        if (getRation() != null) {
            name = getRation().name;
        }
        L.d("AdsMOGO SDK", "GostopNativeCustomEventPlatform getAdsPlatformName:" + name);
        return name;
    }

    @Override
    public void handle(int nwId) {
        // ads must already have been built by initAdsCount, or this throws NullPointerException.
        ads.setAdn(nwId);
        // The Activity is copied into the field that sendResult checks, so the result is not
        // dropped as long as it is still alive.
        activity = weakReference.get();
        if (activity == null) {
            // With no Activity, there is no timer, no request and no result callback.
            L.e("AdsMOGO SDK", "activity is null!");
        } else {
            // The timer starts before the request, so a platform that never reports still hits the
            // timeout.
            startTimer();
            // Each handle call starts a fresh list, and addNativeAdInfo appends to it.
            infos = new ArrayList<>();
            startRequestNativeAd(nwId);
        }
    }
    /**
     * Notify that the ad request failed
     */
    protected void notifyAdsmogoAdRequestAdFail() {
        L.d("AdsMOGO SDK", "GostopBannerCustomEventPlatform notifyAdsmogoAdRequestAdFail");
        try {
            // adr records the number of ads: 0 on failure, and infos.size() on success.
            ads.setAdr(0);
            sendResult(false, ads);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Notify that the ad request succeeded
     */
    protected void notifyAdsmogoAdRequestAdSuccess() {

        L.d("AdsMOGO SDK", "GostopBannerCustomEventPlatform notifyAdsmogoAdRequestAdSuccess");
        try {
            if (null != infos) {
                // For example, two addNativeAdInfo calls give adr 2; if infos is null, adr keeps
                // its earlier value.
                ads.setAdr(infos.size());
            }
            sendResult(true, ads);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求超时
     */
    @Override
    public void requestTimeOut() {
        super.requestTimeOut();
        L.e("AdsMOGO SDK", "ad : " + getAdsPlatformName() + " time out");
        // This takes the same path as a reported failure; if a result was already delivered,
        // sendResult only logs.
        ads.setAdr(0);
        sendResult(false, ads);
    }


    @Override
    public void finish() {

    }

    /**
     * 添加广告数据相关
     *
     * @param content  广告数据
     * @param listener 点击以及展示事件监听
     */
    public void addNativeAdInfo(HashMap<String, Object> content, final GostopNativeAdapterListener listener) {
        try {
            adsMogoNativeAdInfo = new GostopNativeAdInfo();
            // Each ad gets its own AdsCount for show and click reporting, with both type and nwid
            // taken from ration.type.
            final AdsCount ad = new AdsCount();
            ad.setAppid(getAppID());
            ad.setNid(getRation().nid);
            ad.setType(getRation().type);
            ad.setNwid(getRation().type);
            ad.setAdsize("80");
            ad.setAdid("");

            adsMogoNativeAdInfo.setContent(content);
            // The wrapper receives this adapter, the ad's count and the subclass listener, so
            // attach and click calls on the ad info go through it.
            adsMogoNativeAdInfo.setGostopNativeAdapterListener(new AdInfoListenerWrapper(this, ad, listener));
            // infos is null if handle has not run; the resulting exception is caught and printed,
            // and the ad is not added.
            infos.add(adsMogoNativeAdInfo);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Implementations request ads from their platform with nwId, add each ad through
     * addNativeAdInfo, and then call one of the notify methods.
     */
    public abstract void startRequestNativeAd(int nwId);

}
