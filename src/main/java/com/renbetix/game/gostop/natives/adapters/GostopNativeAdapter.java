/*
 * Base class for ad network adapters: a subclass implements handle to request ads and finish to
 * release them. startTimer arms a timeout whose length comes from the ration or a shared default.
 * sendResult cancels that timer and reports either failure or success with infos to the core
 * listener, but only for the first result. The Activity is held weakly, and subclasses copy it
 * into the activity field, which sendResult checks before reporting.
 */
package com.renbetix.game.gostop.natives.adapters;

import android.app.Activity;

import com.renbetix.game.gostop.natives.GostopNativeAdInfo;
import com.renbetix.game.gostop.natives.config.GostopNativeConfigData;
import com.renbetix.game.gostop.natives.controller.GostopNativeCoreListener;
import com.renbetix.game.gostop.natives.model.Ration;
import com.renbetix.game.gostop.natives.statistics.AdsCount;
import com.renbetix.game.gostop.natives.util.L;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;

public abstract class GostopNativeAdapter {
	
	private Ration ration = null;
	private String appId = "";
	public Activity activity;
	public GostopNativeCoreListener adsMogoNativeCoreListener;
	public AdsCount ads;

	// 弱引用Activity，避免Activity资源泄露
	public WeakReference<Activity> weakReference;

	public GostopNativeAdInfo adsMogoNativeAdInfo;

	/** 是否尚未发送结果回调 */
	private boolean resultPending = true;
	
	/** 超时定时器 */
	private Timer timer;
	
	/** 默认超时时间 */
	private static int defaultTimeout = 8000;
	
	/** 超时时间 */
	protected static int TIMEOUT_TIME = 15000;
	
	private GostopNativeConfigData configData;
	
	/** 广告信息 */
	public List<GostopNativeAdInfo> infos;
	
	/**
	 * Network Type
	 */
	public final static int NETWORK_TYPE_CUSTOM = 9;
	public final static int NETWORK_TYPE_ADWO = 33;
	public final static int NETWORK_TYPE_EXCHANGE = 45;
	public final static int NETWORK_TYPE_PREMIUMAD = 48;
	public final static int NETWORK_TYPE_MOBISAGE = 31;
	// inmobi
	public final static int NETWORK_TYPE_INMOBI = 18;
	public final static int NETWORK_TYPE_RECOMMENDAD = 54;
	public final static int NETWORK_TYPE_TANX = 55;
	//广点通
	public final static int NETWORK_TYPE_GUANGDIANTONG = 107;

    //第三方自定义广告平台-1
    public final static int NETWORK_TYPE_CUSTOM_EVENT_PLATFORM_1 = 81;
    //第三方自定义广告平台-2
    public final static int NETWORK_TYPE_CUSTOM_EVENT_PLATFORM_2 = 82;
    //第三方自定义广告平台-3
    public final static int NETWORK_TYPE_CUSTOM_EVENT_PLATFORM_3 = 83;
	
	public GostopNativeAdapter(Ration ration, Activity activity) {
		this.ration = ration;
		weakReference = new WeakReference<Activity>(activity);
	}
	
	/**
	 * 执行网络请求
	 * @param nwId
	 */
	public abstract void handle(int nwId);
	
	/**
	 * 切换当前Activity，子类按需重写
	 */
	public void changeCurrentActivity() {
	}
	
	/**
	 * 清理缓存
	 */
	public void clearCache() {

	}
	
	/**
	 * 初始化统计数据
	 */
	public void initAdsCount() {
		// ads stays null until this runs; subclass handle methods call ads.setAdn, so this must
		// come first. appId should be set through setAppID beforehand.
		ads = new AdsCount();
		ads.setName(ration.name);
		ads.setNid(ration.nid);
		ads.setType(ration.type);
		ads.setAppid(appId);
		ads.setAdsize("80");
	}
	
	@Override
	public Object clone() {
		GostopNativeAdapter obj = null;
		try {
			// Object.clone throws CloneNotSupportedException when the runtime class does not
			// implement Cloneable; in that case this returns null.
			obj = (GostopNativeAdapter) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	protected void finalize() {
		L.v("AdsMOGO SDK","GostopNativeAdapter finalize,type:"+getRation().type);
	}

	/**
	 * 终止，释放所有资源
	 */
	public abstract void finish();
	

	/**
	 * 发送失败或者成功回调
	 * @param isSuccess
	 */
	public void sendResult(boolean isSuccess, AdsCount count) {
		
		// 关闭定时器
		shoutdownTimer();
		
		// Cancelling the timer first means a dropped result also stops the timeout. When the
		// activity is null or finishing, nothing is sent and resultPending stays true.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		
				// Success, failure and timeout all pass through here, so only the earliest report
				// reaches the core listener.
				if (null != adsMogoNativeCoreListener && resultPending) {
					if (!isSuccess) {
						adsMogoNativeCoreListener.onRequestFailure(count);
					} else {
						adsMogoNativeCoreListener.onRequestSuccess(infos, count);
					}
                    resultPending = false;
				}else {
					L.e("AdsMOGO SDK", "Do not send,isSendRequstSuccessOrFailure is " + resultPending);
				}
	}
	
	/**
	 * 通知点击事件
	 * @param count
	 */
	public void sendonClickAd(AdsCount count) {
		if (adsMogoNativeCoreListener != null) {
			adsMogoNativeCoreListener.onClickAd(count);
		}
	}
	
	/**
	 * 通知展示事件
	 * @param count
	 */
	public void sendOnAttachAdView(AdsCount count) {
		if (adsMogoNativeCoreListener != null) {
			adsMogoNativeCoreListener.onShowSuccess(count);
		}
	}
	
	/**
	 * 关闭定时器
	 */
	public void shoutdownTimer() {

		L.i("AdsMOGO SDK", "shoutdownTimer");

		// When no timer is running, this only logs.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	/**
	 * 启动定时器
	 */
	public void startTimer() {
		// A timeOut of 0 keeps the current shared defaultTimeout.
		if (getRation().timeOut != 0) {
			defaultTimeout = getRation().timeOut;
		}
		L.i("AdsMOGO SDK", "startTimer time:" + defaultTimeout);

		// A negative timeout starts no timer, so the request never times out.
		if (defaultTimeout < 0) {
			L.e("AdsMOGO SDK", "startTimer time < 0");
			return;
		}

		// Cancelling any previous timer stops two timeout tasks from being live at the same time.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		
		// A cancelled java.util.Timer cannot be scheduled again, so a new one is made each time;
		// it runs TimeoutTask on its own thread after defaultTimeout milliseconds.
		timer = new Timer();
		timer.schedule(new TimeoutTask(this), defaultTimeout);
	}
	
	/**
	 * 请求超时
	 */
	public void requestTimeOut() {

	}
	
	public String getAppID() {
		return appId;
	}
	
	public void setAppID(String appId) {
		this.appId = appId;
	}
	
	public Ration getRation() {
		return ration;
	}

	public void setRation(Ration ration) {
		this.ration = ration;
	}


	public GostopNativeCoreListener getGostopNativeCoreListener() {
		return adsMogoNativeCoreListener;
	}

	/**
	 * 设置原生广告核心交互类
	 * @param adsMogoNativeCoreListener
	 */
	public void setGostopNativeCoreListener(GostopNativeCoreListener adsMogoNativeCoreListener) {
		this.adsMogoNativeCoreListener = adsMogoNativeCoreListener;
	}

	public GostopNativeConfigData getGostopNativeConfigData() {
		return configData;
	}

	public void setGostopNativeConfigData(GostopNativeConfigData configData) {
		this.configData = configData;
	}
}
