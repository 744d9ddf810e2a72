package com.renbetix.game.gostop;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton. init must run before addUnit, because every interstitial is built from
 * the stored context; it drops the units built from an earlier one.
 */
public class AdManager {
	static private AdManager instance = new AdManager();

	public static void init(Context context) {
		get().context = context;
		get().adList.clear();
	}

	public static AdManager get() {
		return instance;
	}

	private List<InterstitialAd> adList = new ArrayList<InterstitialAd>();
	private int mCurAdIndex = 0;

	private Context context;

	private IAdListener adListener;
	public interface IAdListener {
		public void AdClose();
	};

	/**
	 * Each unit starts loading at once and is reloaded after every close. Returns this so calls
	 * can be chained.
	 */
	public AdManager addUnit(String unitId) {
		final InterstitialAd ad = new InterstitialAd(context);
		ad.setAdUnitId(unitId);
		ad.loadAd(new AdRequest.Builder()
				.addTestDevice("5FBA50C2492C3BB7051BD37B19645FEE")
		.build());
		adList.add(ad);

		// Reload the interstitial once it is closed so it can be shown again
		ad.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				ad.loadAd(new AdRequest.Builder().addTestDevice("5FBA50C2492C3BB7051BD37B19645FEE").build());
				if (adListener != null) {
					adListener.AdClose();
				}
			}
		});

		return this;
	}

	/**
	 * Scans in the order units were added. Returns null when none has finished loading.
	 */
	public InterstitialAd getAd() {

		for (int i = 0; i < adList.size(); i++) {
			if (adList.get(i).isLoaded()) {
				return adList.get(i);
			}
		}

		return null;
	}

	public void setAdListener(IAdListener listener) {
		adListener = listener;
	}
}
