/*
 * Hosts the Cocos2d-x game in a full-screen activity, stacks a top-centred AdMob banner over the
 * GameView, and registers the interstitial units with AdManager. The static show and hide methods
 * post message codes to a Handler created in onCreate, so the banner and interstitial calls run on
 * the main thread whatever thread calls them. These methods and the score getters all rely on
 * static fields that onCreate sets, so none may be called before it runs. The banner is paused,
 * resumed and destroyed with the activity, and the back key opens an exit confirmation instead of
 * closing the activity.
 */
package com.renbetix.game.gostop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Static so the static show and hide methods can reach it; it stays null until onCreate runs.
     */
    static Handler handler;
    /**
     * Built on the first back press and reused on every later one.
     */
    AlertDialog altDialog;
    /**
     * Set in onCreate; the static score getters read preferences through it.
     */
    static Context mContext;

    //** Fire base
    // The FirebaseAnalytics
    private FirebaseAnalytics mFirebaseAnalytics;
    //** End

    /** ads **/
    private AdView mAdView;
    /**
     * Holds the interstitial last picked by message 3; it is null when no unit had finished
     * loading.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the back key, so the default handling, which would finish the
        // activity, never runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void onBack() {

        // Later presses show the same dialog instance again rather than building a new one.
        if (altDialog == null) {
            AlertDialog.Builder b = new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(R.string.are_u_sure)
                    .setNegativeButton(R.string.yes,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // finish only closes the activity; System.exit(0) then ends
                                    // the whole process.
                                    finish();
                                    System.exit(0);
                                }
                            })
                    .setPositiveButton(R.string.no,
                            new DialogInterface.OnClickListener() {

                                // Does nothing itself; the dialog still dismisses on the click,
                                // and the game continues.
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                }
                            });

            altDialog = b.create();
            altDialog.show();
        } else
            altDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored statically so that getSelfScore and getEnemyScore can reach SharedPreferences.
        mContext = this;
        // Set up the full screen view to hide the title bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //** Fire base
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //** GoogleAd

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Create an ad.
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mAdView.setVisibility(View.VISIBLE);

        // GameView is added first and the ad layout after it, so the banner is drawn on top of the
        // game.
        mFrameLayout.addView(new GameView(this, null));
        RelativeLayout layout = new RelativeLayout(this);
        mFrameLayout.addView(layout);

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        final AdRequest.Builder adBuilder = new AdRequest.Builder();

        adBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        mAdView.loadAd(adBuilder.build());

        // The banner loads while it is hidden and disabled, so message 1 can show it without a new
        // request.
        mAdView.setVisibility(View.GONE);
        mAdView.setEnabled(false);

        layout.addView(mAdView, params);

        // init must come before addUnit, because each interstitial is built from the stored
        // context; it also clears any units left from an earlier activity instance.
        AdManager.init(this);
        AdManager.get()
                .addUnit("YOUR_INTERSTITIAL_AD_UNIT_ID_1")
                .addUnit("YOUR_INTERSTITIAL_AD_UNIT_ID_2")
                .addUnit("YOUR_INTERSTITIAL_AD_UNIT_ID_3")
                .addUnit("YOUR_INTERSTITIAL_AD_UNIT_ID_4")
                .addUnit("YOUR_INTERSTITIAL_AD_UNIT_ID_5")
                .addUnit("YOUR_INTERSTITIAL_AD_UNIT_ID_6")
        ;

        // 1: show banner, 2: hide banner, 3: show an interstitial
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Any other message code falls through and is ignored.
                if (msg.what == 1){
                    mAdView.setVisibility(View.VISIBLE);
                    mAdView.setEnabled(true);
                }else if (msg.what == 2){
                    mAdView.setVisibility(View.GONE);
                    mAdView.setEnabled(false);
                }else if (msg.what == 3){
                    // getAd returns the first unit, in the order added, whose ad has loaded; if
                    // none has, nothing is shown.
                    mInterstitialAd = AdManager.get().getAd();
                    if (mInterstitialAd != null){
                        mInterstitialAd.show();
                    }
                }
            }
        };
    }

    @Override
    protected void onPause() {
        if (mAdView != null)
            mAdView.pause();
        super.onPause();
    }

    public static void showAdInterstitial(){
        // obtainMessage takes a pooled Message; sendMessage queues it for the main-thread Handler.
        Message msg = handler.obtainMessage();
        msg.what = 3;
        handler.sendMessage(msg);
    }

    public static void showAdBanner(){
        Message msg = handler.obtainMessage();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    public static void hideAdBanner(){
        Message msg = handler.obtainMessage();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    /**
     * Reads "Score1" from the private "GameInfo" preferences and returns 250000 when no value is
     * stored.
     */
    public static int getSelfScore(){
        SharedPreferences prefs = mContext.getSharedPreferences("GameInfo", Context.MODE_PRIVATE);
        return prefs.getInt("Score1", 250000);
    }

    /**
     * Same as getSelfScore but for the "Score0" key, with the same 250000 default.
     */
    public static int getEnemyScore(){
        SharedPreferences prefs = mContext.getSharedPreferences("GameInfo", Context.MODE_PRIVATE);
        return prefs.getInt("Score0", 250000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set again on every resume, not only in onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mAdView != null)
            mAdView.resume();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy tears down the activity.
        if (mAdView != null)
            mAdView.destroy();
        super.onDestroy();
    }
}
