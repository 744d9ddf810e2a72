/*
 * Coordinates a single native ad setup: the constructor schedules a background configuration
 * fetch, onConfigLoaded stores the result, and loadAd posts a LoadAdRunnable once that
 * configuration exists. firstConfig and loadPending are shared between loadAd and onConfigLoaded,
 * so a loadAd call made before the configuration arrives is remembered and replayed when it does.
 * Handler() binds to the Looper of the thread that builds this object, so the constructor must run
 * on a thread that has a Looper.
 */
package com.renbetix.game.gostop.natives;

import android.app.Activity;
import android.os.Handler;

import com.renbetix.game.gostop.natives.config.ConfigCallback;
import com.renbetix.game.gostop.natives.config.GostopNativeConfigData;
import com.renbetix.game.gostop.natives.controller.GostopNativeController;
import com.renbetix.game.gostop.natives.listener.GostopNativeListener;
import com.renbetix.game.gostop.natives.util.L;
import com.renbetix.game.gostop.natives.util.TaskScheduler;

import java.util.concurrent.TimeUnit;

public class GostopNative implements ConfigCallback {

	GostopNativeController coreController;
	String appId;
	Activity activity;
	GostopNativeListener listener;
	private GostopNativeConfigData configData;
    private TaskScheduler scheduler = new TaskScheduler();
	/**
	 * Runnables posted here run on the constructing thread's Looper, usually the UI thread.
	 */
	public final Handler handler = new Handler();

	private boolean firstConfig = true;
    private boolean loadPending = false;
	public GostopNative(Activity activity, String appId,GostopNativeListener listener) {
		this.appId = appId;
		this.activity = activity;
		this.listener = listener;

		L.d_developer("AdsMOGO SDK", "Welcome to use Mogo SDK 1.6.3\nYour appId is " + this.appId + "\n adtype is 208");
		L.d("AdsMOGO SDK", "Internal version number :337");

		// Fetch the configuration in the background; the result comes back through onConfigLoaded
        scheduler.schedule(new ConfigLoadTask(this, this.activity, this.appId, this), 0L, TimeUnit.SECONDS);
	}
	
	/**
	 * Request configuration information back to the operation
	 *
	 * @param configData configuration
	 */
    @Override
    public final void onConfigLoaded(GostopNativeConfigData configData) {

    	L.d_developer("AdsMOGO SDK", "getInfo finish");

		// An adn value of -1 means the server reported an error; the configuration is not stored,
		// so a pending loadAd stays pending and later loadAd calls keep deferring.
		int responseError = configData.getExtra().adn;
		// If the server returns an error
		if (responseError == -1) {
			L.e("AdsMOGO SDK", "The service returns the number of error");
		} else {
			this.configData = configData;

            // firstConfig makes FirstConfigTask run only once, even if onConfigLoaded is called
            // again with a new configuration.
            if (firstConfig) {
                firstConfig = false;
                    scheduler.schedule(new FirstConfigTask(this,configData), 0L, TimeUnit.SECONDS);
            }

            if (loadPending) {
				/*  loadAd was called before the configuration had arrived  */
				loadAd();
                loadPending = false;
            }
		}
    }

	/**
	 * Load the ad, or defer it until the configuration is available.
	 */
    public void loadAd() {
        if (configData != null) {
            // The adn from the current configuration is passed along with it, so the runnable sees
            // the values current at post time.
            handler.post(new LoadAdRunnable(this,this, configData, configData.getExtra().adn));
        } else {
            L.e("AdsMOGO SDK", "loadAd configData is null");
            // This is a boolean, not a counter, so several calls made before the configuration
            // arrives collapse into one replayed load.
            loadPending = true;
        }
    }

}
