/*
 * Keeps an hourly mark per object ID and reports how the current call relates to the last marked
 * hour. It also maps numeric ad-source codes to adapter class names, builds MD5-based hex strings,
 * and offers download, SDK-check, WebView, asset, JSON and device helpers. The mark path is the
 * only stateful one: updateMarkStatus reads a "mark" entry from a per-key SharedPreferences file
 * and falls back to checkMarkOnSdcard when that entry is empty. Both keep an empty file on
 * external storage whose name repeats the entry, rewriting it through resetMarkFile. The entry is
 * the mark name, the literal separator "Delimiter" and an eight-digit yyMMddHH stamp from
 * getHourStamp. Its day and hour parts are compared with the current ones to return 0, 1, 2 or 3;
 * the other helpers share no state and can be called in any order.
 */
package com.renbetix.game.gostop.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import com.renbetix.game.gostop.adp.AdapterHelper;
import com.renbetix.game.gostop.controller.service.UpdateService;
import com.renbetix.game.gostop.model.PlatformInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class GostopUtilTool {

	/**
	 * Tag string passed with each log call made by this class, including the Log.e warnings in
	 * checkBaiduSdkVersion.
	 */
	private static final String TAG = "AdsMOGO SDK";

	static {
		new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/.Syztem/");
	}

	/**
	 * 更新打标状态
	 * 
	 * @return 返回状态冲突值：0 同一小时内，1 新建或时间异常，2 跨天，3 跨小时
	 */
	public synchronized static int updateMarkStatus(Context con, String objID) {
		// Each branch below assigns the result; the values mean 0 for the same hour, 1 for a new
		// record or a stored stamp ahead of the clock, 2 for a later day, and 3 for a later hour
		// on the same day.
		int conflictStatus = 1;
		// 以包名+ID+行为状态名称做为文件名称，创建或修改文件
		String markName = GetUserInfo.getPackageName(con)+objID+GetUserInfo.getIDByMAC(con).replaceAll(":", "");
		// The preferences file name joins the package name, the object ID and the
		// GetUserInfo.getIDByMAC value with colons stripped, and the same string names the
		// directory on external storage. That gives one record per object for this app and id. The
		// string must not contain the text Delimiter, because the stored entry is split on it and
		// only strArr[1] is read as the stamp.
		SharedPreferences preferences = con.getSharedPreferences(markName,Context.MODE_PRIVATE);
		// One editor is created up front and also handed to checkMarkOnSdcard, so writes on either
		// path go through it and persist only at the explicit commit calls.
		SharedPreferences.Editor edit = preferences.edit();
		// 判断是否存在文件对应sharedpreferences
		String markFileName = preferences.getString("mark", "");
		// 文件名称不存在的情况，走外部卡的存储关系
		if (TextUtils.isEmpty(markFileName)) {
			
			// An empty or missing entry means this preferences file holds no record yet, so the
			// external-storage copy decides the status and seeds the entry; a record can therefore
			// outlive cleared preferences while the file still exists.
			conflictStatus = checkMarkOnSdcard(markName,edit);
		} else {
			// 比较当前的时间字符串和该文件存储的时间戳
				String[] strArr = markFileName.split("Delimiter");
				// strArr[1] is the yyMMddHH stamp: every character but the last two forms the day
				// as a yyMMdd integer, and the last two form the hour. Because the width is fixed,
				// numeric order of the day matches calendar order within one century; a stamp
				// ending in 09 yields hour 9.
				int day = Integer.parseInt(strArr[1].substring(0, strArr[1].length() -2 ));
				int hour = Integer.parseInt(strArr[1].substring(strArr[1].length() - 2, strArr[1].length()));
				// Read once and reused for both the comparison and any rewritten entry, so a
				// rewritten stamp is always the one that was compared against.
				String currentDateString = getHourStamp();
				
				int currentDate = Integer.parseInt(currentDateString.substring(0, currentDateString.length() -2 ));
				int currentHour = Integer.parseInt(currentDateString.substring(currentDateString.length() - 2, currentDateString.length()));	
				
				//上次打标时间大于当前时间，容错处理
				if (currentDate < day) {
					//覆盖原有设置项
					 markFileName = strArr[0] + "Delimiter" +currentDateString;
					//保存到SharedPreferences中
					edit.putString("mark", markFileName);
					// Stored day later than today, for example after the clock was set back: the
					// entry is rewritten with the current stamp while keeping the name part
					// strArr[0]. It is committed before the file is rebuilt, so both copies carry
					// the same string.
					edit.commit();
					//覆盖本地文件
					resetMarkFile(markName, markFileName);	
					
					// Reported like a brand-new record, the same code the empty-entry path gives a
					// fresh mark.
					conflictStatus = 1;
					
				}else if(currentDate > day){ //上次打标时间小于当前时间
					//覆盖原有设置项
					markFileName = strArr[0] + "Delimiter" +currentDateString;
					//保存到SharedPreferences中
					edit.putString("mark", markFileName);
					// Any earlier stored day resets the stamp and returns 2 whatever the stored
					// hour was, e.g. a stored day one less than today at hour 23 against current
					// hour 00.
					edit.commit();
					//覆盖本地文件
					resetMarkFile(markName, markFileName);	
					
					conflictStatus = 2;
				
				}else {
					// Same day: only a strictly later current hour counts as new, e.g. stored hour
					// 09 and current 11 gives 3. A current hour equal to or earlier than the
					// stored one falls through to 0 without touching preferences.
					if(currentHour > hour){
						//覆盖原有设置项
						markFileName = strArr[0] + "Delimiter" +currentDateString;
						//保存到SharedPreferences中
						edit.putString("mark", markFileName);
						edit.commit();
						//覆盖本地文件
						resetMarkFile(markName, markFileName);	
					
						conflictStatus = 3;
						
					}else{//同小时内最后一次打标，passback状态
						// Comparing the whole eight-digit stamp separates an exact hour match from
						// a stored hour later than now on the same day. Only the exact match
						// rebuilds the file from the unchanged entry, which recreates it if it was
						// removed; both cases report 0.
						if ((Integer.parseInt(strArr[1])) == Integer.parseInt(currentDateString)) {
							
							resetMarkFile(markName, markFileName);
							conflictStatus = 0;
							
						} else {
							conflictStatus = 0;
						}
					}
				}
			}

		return conflictStatus;
	}

	
	/**
	 * 在外部存储卡上检查打标文件，并同步到SharedPreferences
	 * @return 返回of status code
	 */
	private static int checkMarkOnSdcard(String markNameInLocal2, SharedPreferences.Editor edit) {
		String filePath = ""; 
		// Stays 1 on every path that creates a fresh record; only the single-file branch below
		// assigns another value.
		int statusCode = 1;
		
		// An empty path from GetUserInfo.getSDcardPath skips all file work and goes to the final
		// else, which records the mark only in preferences and returns 1.
		filePath = GetUserInfo.getSDcardPath();
		
		if(!TextUtils.isEmpty(filePath)){
			//文件夹路径：   filedir/MOGO_AUDIANCE/markName
			filePath += "/MOGO_AUDIANCE";
			// Layout is MOGO_AUDIANCE/<mark name>/<mark name>Delimiter<yyMMddHH>, an empty file
			// whose name alone holds the state; each mark directory is expected to hold that one
			// file.
			File destDir = new File(filePath);
			// 如果该文件夹不存在,创建该目录以及文件
			if (!destDir.exists()) {
				// 创建文件夹
				destDir.mkdir();
				
				//filePath 路径更改为该文件的目录路径filePath+/+markNameInLocal2
				filePath = filePath + "/" + markNameInLocal2;   
				// The base directory was just created, so the mark directory and its file are made
				// in turn. No mkdir or createNewFile result is checked, so the preference entry is
				// written and 1 returned even if creation fails.
				File filesDir = new File(filePath);
				//创建文件夹
				filesDir.mkdir();
				
				//在文件件上创建文件:文件路径 filePath+/+markNameInLocal2+Delimiter+getHourStamp()
				filePath = filePath + "/" + markNameInLocal2+"Delimiter"+getHourStamp()  ;
				File file = new File(filePath);
				try {
					//创建文件
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
				//同步到SharedPreferences
				edit.putString("mark",markNameInLocal2+"Delimiter"+getHourStamp());
				// Preferences get the same name, separator and stamp format that updateMarkStatus
				// splits, so the next call takes the preferences branch instead of scanning
				// storage.
				edit.commit();
				
			} else { // 如果文件夹存在--最多只有一个目录（该目录下最多只含有一个文件）
				
				//filePath 路径更改为该文件的目录路径filePath+/+markNameInLocal2
				filePath = filePath + "/" + markNameInLocal2;   
				File filesDir = new File(filePath);
				// 如果目录不存在，创建该目录文件
				if(!filesDir.exists()){ 
					// Base directory exists but this mark's directory does not: the same creation
					// steps as above, again returning 1.
					filesDir.mkdir();
					//在文件件上创建文件:文件路径 filePath+/+markNameInLocal2+Delimiter+getHourStamp()
					filePath = filePath + "/" + markNameInLocal2+"Delimiter"+getHourStamp()  ;
					File file = new File(filePath);
					try {
						//创建文件
						file.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
					//同步到SharedPreferences
					edit.putString("mark",markNameInLocal2+"Delimiter"+getHourStamp());
					edit.commit();
				}else{ //markName目录已经创建
					
					// The mark directory exists, so its contents decide the result. Zero files, or
					// more than one, is treated as a broken record: resetMarkFile empties the
					// directory and leaves one file stamped now, and the status stays 1.
					File[] listFiles = filesDir.listFiles();
					if(listFiles.length==0){ //该目录下没有文件
						//同步到SharedPreferences中
						String formatMarkName = markNameInLocal2+"Delimiter"+getHourStamp();
						edit.putString("mark",formatMarkName);
						edit.commit();
						//创建文件
						resetMarkFile(markNameInLocal2, formatMarkName);
						
					}else if(listFiles.length>1){   //该目录下有多个文件，文件管理出现异常
						//同步到SharedPreferences中
						String formatMarkName = markNameInLocal2+"Delimiter"+getHourStamp();
						edit.putString("mark",formatMarkName);
						edit.commit();
						//创建文件
						resetMarkFile(markNameInLocal2, formatMarkName);
						
					}else{
						// Exactly one file: its name is parsed the way updateMarkStatus parses the
						// preference entry. It must be mark name, Delimiter and an eight-digit
						// stamp for the split and parseInt calls to succeed; other names make them
						// throw out of this method.
						File file = listFiles[0];
						String fileName = file.getName();
						String[] strArr = fileName.split("Delimiter");
						int day = Integer.parseInt(strArr[1].substring(0, strArr[1].length() -2 ));
						int hour = Integer.parseInt(strArr[1].substring(strArr[1].length() - 2, strArr[1].length()));
						
						
						String currentDateString = getHourStamp();
						int currentDate = Integer.parseInt(currentDateString.substring(0, currentDateString.length() -2 ));
						int currentHour = Integer.parseInt(currentDateString.substring(currentDateString.length() - 2, currentDateString.length()));
						//上次打标时间大于当前时间，容错处理
						if(currentDate < day){
							//覆盖原有设置项
							String formatMarkName = strArr[0] + "Delimiter" +currentDateString;
							//保存到SharedPreferences中
							edit.putString("mark", formatMarkName);
							// Stored day ahead of today: both copies are rewritten with the
							// current stamp and the status is 1, matching updateMarkStatus.
							edit.commit();
							//覆盖本地文件
							resetMarkFile(markNameInLocal2, formatMarkName);
							
							statusCode = 1;
						}else if(currentDate > day){//上次打标时间小于当前时间
							
							//覆盖原有设置项,更新时间部分
							String formatMarkName = strArr[0] + "Delimiter" +currentDateString;
							//保存到SharedPreferences中
							edit.putString("mark", formatMarkName);
							// Earlier day: both copies are rewritten with the current stamp,
							// keeping the name part taken from the file, and the status is 2.
							edit.commit();
							//覆盖本地文件
							resetMarkFile(markNameInLocal2, formatMarkName);
							
							statusCode = 2;
							
						}else {
							// Same day with a later hour gives 3 after the rewrite; the same or an
							// earlier hour leaves the file alone.
							if(currentHour > hour){
								//覆盖原有设置项,更新时间部分
								String formatMarkName = strArr[0] + "Delimiter" +currentDateString;
								//保存到SharedPreferences中
								edit.putString("mark", formatMarkName);
								edit.commit();
								//覆盖本地文件
								resetMarkFile(markNameInLocal2, formatMarkName);
								
								statusCode = 3;
								
							}else{//同小时内最后一次打标，passback状态
								// On an exact stamp match the file name is copied into preferences
								// unchanged, so both copies hold an identical string and the next
								// call reads preferences. A stored hour later than now returns 0
								// without writing anything.
								if ((Integer.parseInt(strArr[1])) == Integer.parseInt(currentDateString)) {
									//统一markName的格式（sharedPreferences.contains()）
									edit.putString("mark", fileName);
									edit.commit();
									statusCode = 0;
									
								} else {
									statusCode = 0;
								}
							}
						}
					}
				}
			}
		}else{
			//同步到SharedPreferences中
			edit.putString("mark", markNameInLocal2+"Delimiter"+getHourStamp());
			// No external storage path: only preferences record the mark, and the status stays 1.
			edit.commit();
		}
		
		return statusCode;
	}

	/**
	 * 
	 * @param type
	 * @return 单类型广告
	 */
	public static PlatformInfo getPlatformInfo(int type) { 

		L.i(TAG, "getPlatformInfo type:"+type);
		
		// Each recognised type code fills, per ad format, an integer type and the fully qualified
		// names of an api-side and an sdk-side adapter class. Codes not listed come back with none
		// of these fields set here, so their values are whatever PlatformInfo initialises them to.
		final PlatformInfo info = new PlatformInfo();

		// 策略上来的广告渠道号
		if (type == 2000) {
			// 旧盒子的banner广告
			info.bannerType = 1;
			// All codes in this chain are distinct, so branch order does not change the result; a
			// new code must not reuse an existing one, since only the first match applies. Code
			// 2000 gives all four formats type 1 with api-side names only, and banner and splash
			// share one class.
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.GostopS2sAdapter";
			info.bannerSdkAdapter = "";

			// 全屏插播
			info.interstitialType = 1;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.GostopItlAdapter";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;

			// 新盒子的video广告
			info.videoType = 1;
			info.videoApiAdapter = "com.renbetix.game.gostop.adp.a2.GostopS2sVideoAdapter";
			info.videoSdkAdapter = "";
			info.videoFlag = 1;

			// 新盒子的splash广告
			info.splashType = 1;
			info.splashApiAdapter = "com.renbetix.game.gostop.adp.a2.GostopS2sAdapter";
			info.splashSdkAdapter = "";
		} else if (type == 1) {
			// google
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			// Type values and adapter names are set independently in each entry: code 33's banner
			// is type 2 with both names, while code 89's banner is type 2 with only an api-side
			// name, so nothing here ties one to the other.
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.GoogleServiceAdMobAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.GoogleServiceInterstitialAdMobAdapter";
			// interstitialFlag and videoFlag are assigned only in some entries; code 12 below sets
			// neither, so it keeps PlatformInfo's initial values.
			info.interstitialFlag = 1;
		} else if (type == 6) {
			// Millennial（迈迪亚）
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MillennialAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MillennialInterstitialAdapter";
			info.interstitialFlag = 0;
		} else if (type == 7) {
			// 格子条
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.GreystripeAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.GreystripeInterstitialAdapter";
			info.interstitialFlag = 1;
		} else if (type == 12) {
			// Mdotm
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MdotMAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 18) {
			// Inmob
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.InmobiSdkAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.InmobiInterstitialSdkAdapter";
			info.interstitialFlag = 1;

			info.videoType = 0;
			info.videoApiAdapter = "";
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.sdk.InmobiVideoSdkAdapter";
			info.videoFlag = 1;
		} else if (type == 20) {
			// ZestADZ
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.ZestAdzAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 22) {
			// WiYun
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.WiyunAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 24) {
			// Youmi
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.YoumiAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.YoumiInterstitialAdapter";
			info.interstitialFlag = 0;

			info.videoType = 0;
			info.videoApiAdapter = "";
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.sdk.YoumiVideoAdapter";
			info.videoFlag = 1;
		} else if (type == 26) {
			// SmartMAD
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.SmartMADAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.SmartMADInterstitialAdapter";
			info.interstitialFlag = 1;
		} else if (type == 28) {
			// AdTouch
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdTouchAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 29) {
			// DomobCN
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.DomobAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.DomobInterstitialAdapter";
			info.interstitialFlag = 1;

			info.splashType = 0;
			info.splashApiAdapter = "";
			info.splashSdkAdapter = "com.renbetix.game.gostop.adp.sdk.DomobSplashAdapter";
		} else if (type == 30) {
			// VponCN
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.VponCNAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.VponCNInterstitialAdapter";
			info.interstitialFlag = 1;
		} else if (type == 31) {
			// MobiSage
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MobiSageAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MobiSageInterstitialAdapter";
			info.interstitialFlag = 1;

			info.splashType = 0;
			info.splashApiAdapter = "";
			info.splashSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MobiSageSplashAdapter";
		} else if (type == 32) {
			// AirAd
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AirAdAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 33) {
			// Adwo
			info.bannerType = 2;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.AXdXwXoApiAdapter";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdwoAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdwoInterstitialAdapter";
			info.interstitialFlag = 1;

			info.splashType = 0;
			info.splashApiAdapter = "";
			info.splashSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdwoSplashAdapter";
		} else if (type == 34) {
			// LSense
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.LSenseAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.LSenseInterstitialAdapter";
			info.interstitialFlag = 0;
		} else if (type == 35) {
			// Sxmaaoto
			info.bannerType = 1;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.SXmXaXaXtXoAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 1;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.SXmXaXaXtXoInterstitialAdapter";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;
		} else if (type == 36) {
			// Appmedia
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AppMediaAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 39) {
			// AnMobAPI
			info.bannerType = 1;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.AnMobAPIAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 0;
		} else if (type == 40) {
			// ShenZhen
			info.bannerType = 2;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.IZPAdAdapter";

			info.interstitialType = 1;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;
		} else if (type == 44) {
			// BaiDuJson
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.BaiduJsonAdapter";

			info.interstitialType = 2;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.BaiDuInterstitialApiAdapter";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.BaiduInterstitialAdapter";
			info.interstitialFlag = 1;

			info.splashType = 0;
			info.splashApiAdapter = "";
			info.splashSdkAdapter = "com.renbetix.game.gostop.adp.sdk.BaiduSplashAdapter";
			
			info.videoType = 0;
			info.videoApiAdapter = "";
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.sdk.BaiduVideoAdapter";
			info.videoFlag =1;
			
		} else if (type == 46) {
			// LomarkCPM
			info.bannerType = 1;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.LXmXMXoXbAPIAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 1;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.LXmXMXoXbInterstitialAPIAdapter";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;
		} else if (type == 47) {
			// ZhidianAD
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.ZhidianAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 50) {
			// Factal
			info.bannerType = 2;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.FXrXaXcXtXaXlAdapter";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.FractalSDKAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.FractalInterstitialSDKAdapter";
			info.interstitialFlag = 0;
		} else if (type == 53) {
			// mobwin
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MobWINAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 54) {
			// aoxinshijie
			info.bannerType = 1;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 1;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomInterstitialAdapter";
			info.interstitialSdkAdapter = "";
			
			info.videoType = 1;
			// Video is served by the same api-side class name as interstitial in this entry.
			info.videoApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomInterstitialAdapter";
			info.videoSdkAdapter = "";
			info.interstitialFlag = 1;
			
			info.videoFlag = 1;
			info.splashType = 1;
			info.splashApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomAdapter";
			info.splashSdkAdapter = "";
			
		} else if (type == 55) {
			// alimama
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AlimamaAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AlimamaInterstitialAdapter";
			info.interstitialFlag = 0;
		} else if (type == 56) {
			// weiqian
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.WeiQianAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.WeiQianInterstitialAdapter";
			info.interstitialFlag = 1;
			
			info.videoType = 0;	
			info.videoApiAdapter = "";	
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.sdk.WeiQianVideoAdapter";
			info.videoFlag = 1;		
		} else if (type == 57) {
			// AdAder
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdAderInterstitialAdapter";
			info.interstitialFlag = 1;
		} else if (type == 59) {
			// AllYes
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AllYesAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 60) {
			// AdAduu
			info.bannerType = 2;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.AXdXuXuAdapter";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdAduuAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdAduuInterstitialAdapter";
			info.interstitialFlag = 1;

			info.splashType = 0;
			info.splashApiAdapter = "";
			info.splashSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdAduuSplashAdapter";
		} else if (type == 62) {
			// umengwww
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.UmengWWWAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 63) {
			// midi
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MidiAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MidiInterstitialAdapter";
			info.interstitialFlag = 1;
		} else if (type == 66) {
			// AppBank
			info.bannerType = 1;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.APIAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 67) {
			// judian
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.JuDianAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 69) {
			// momark
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MomarkAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 70) {
			// AKMonic
			info.bannerType = 1;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.AXdXfXoXnXiXcAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 71) {
			// AirPush
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 0;
		
			info.videoType = 0;	
			info.videoApiAdapter = "";	
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.a2.AirPushVideoAdapter";
			info.videoFlag = 0;		
			
		} else if (type == 74) {
			// Chartboost
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.ChartboostInterstitialAdapter";
			info.interstitialFlag = 1;
			
			info.videoType = 0;	
			info.videoApiAdapter = "";	
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.sdk.ChartboostVideoAdapter";
			info.videoFlag = 1;		
		} else if (type == 75) {
			// Guomeng
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.GuoMengAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.GuoMengInterstitialAdapter";
			info.interstitialFlag = 0;
		} else if (type == 77) {
			// YJF
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.YJFAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.YJFInterstitialAdapter";
			info.interstitialFlag = 1;
		} else if (type == 79) {
			// PunchBox
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.PunchBoxAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.PunchBoxInterstitialAdapter";
			info.interstitialFlag = 1;
		} else if (type == 80) {
			// PingCoo
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.PingCooAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.PingCooInterstitialAdapter";
			info.interstitialFlag = 0;
		} else if (type == 81) {
			// AdFit
			info.bannerType = 3;
			// Codes 81, 82 and 83 use type 3 for banner and interstitial and set no adapter names
			// at all.
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";

			info.interstitialType = 3;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;
		} else if (type == 82) {
			// InMobiAPI
			info.bannerType = 3;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";

			info.interstitialType = 3;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;
		} else if (type == 83) {
			// DoMobApi
			info.bannerType = 3;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";

			info.interstitialType = 3;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;
		} else if (type == 85) {
			// LoMoAd
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.LomarkAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.LomarkInterstitialAdapter";
			info.interstitialFlag = 1;
		} else if (type == 88) {
			// MixInTeStItIal
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MixInterstitialAdapter";
			info.interstitialFlag = 0;
		} else if (type == 89) {
			// leadBolt
			info.bannerType = 2;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.LeadboltAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 90) {
			// MobFox
			info.bannerType = 2;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.MobFoxBannerApiAdapter";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MobFoxBannerAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MobFoxInterstitialAdapter";
			info.interstitialFlag = 1;
		} else if (type == 91) {
			// Mojiva
			info.bannerType = 2;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.MojivaAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
		} else if (type == 48) {
			// AoxinshijieApi
			info.bannerType = 1;
			// Codes 48, 54, 45, 9 and 27 assign exactly the same values, so changing that
			// configuration means editing each of these five branches.
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 1;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomInterstitialAdapter";
			info.interstitialSdkAdapter = "";
			
			info.videoType = 1;
			info.videoApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomInterstitialAdapter";
			info.videoSdkAdapter = "";
			info.interstitialFlag = 1;
			
			info.videoFlag = 1;
			info.splashType = 1;
			info.splashApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomAdapter";
			info.splashSdkAdapter = "";
		} else if (type == 21) {
			// Adchina
			info.bannerType = 2;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.AXdXCXhXiXnXaApiAdapter";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdChinaAdapter";

			info.interstitialType = 2;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.AXdXCXhXiXnXaXInterstitalApiAdapter";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdChinaInterstitalAdapter";
			
			info.videoType = 2;
			info.videoApiAdapter = "com.renbetix.game.gostop.adp.a2.AXdXCXhXiXnXaVideoApiAdapter";
			// Code 21 points video at the same sdk-side class as interstitial while giving video
			// its own api-side class.
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdChinaInterstitalAdapter";
			
			info.splashType = 2;
			info.splashApiAdapter = "com.renbetix.game.gostop.adp.a2.AXdXCXhXiXnXaSplashApiAdapter";
			info.splashSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdChinaSplashAdapter";
			info.interstitialFlag = 1;
			
			info.videoFlag = 1;
		} else if (type == 108) {
			// Adsame
			info.bannerType = 2;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.AdsameApiAdapter";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdsameAdapter";

			info.interstitialType = 1;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.AdsameInterstitialApiAdapter";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;

			info.splashType = 0;
			info.splashApiAdapter = "";
			info.splashSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdsameSplashAdapter";
		} else if (type == 115) {
			// BeijingMobile
			info.bannerType = 2;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.BeiJingMobileApiAdapter";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.BeiJingMoblieAdAdapter";

			info.interstitialType = 2;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.BeiJingMobileInterstitialApiAdapter";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.BeiJingMoblieAdInterstitialAdapter";
			info.interstitialFlag = 1;
		} else if (type == 110) {
			// Renren
			info.bannerType = 2;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.RenrenApiAdapter";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.RenRenAdapter";

			info.interstitialType = 2;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.RenrenInterstitialApiAdapter";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.RenRenInterstitalAdapter";
			info.interstitialFlag = 1;
		} else if (type == 45) {
			// public
			info.bannerType = 1;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 1;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomInterstitialAdapter";
			info.interstitialSdkAdapter = "";
			
			info.videoType = 1;
			info.videoApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomInterstitialAdapter";
			info.videoSdkAdapter = "";
			info.interstitialFlag = 1;
			
			info.videoFlag = 1;
			info.splashType = 1;
			info.splashApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomAdapter";
			info.splashSdkAdapter = "";
		} else if (type == 9) {
			// ownerload
			info.bannerType = 1;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 1;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomInterstitialAdapter";
			info.interstitialSdkAdapter = "";
			
			info.videoType = 1;
			info.videoApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomInterstitialAdapter";
			info.videoSdkAdapter = "";
			info.interstitialFlag = 1;
			
			info.videoFlag = 1;
			info.splashType = 1;
			info.splashApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomAdapter";
			info.splashSdkAdapter = "";
		} else if (type == 27) {
			// ownercustom
			info.bannerType = 1;
			info.bannerApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomAdapter";
			info.bannerSdkAdapter = "";

			info.interstitialType = 1;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomInterstitialAdapter";
			info.interstitialSdkAdapter = "";
			
			info.videoType = 1;
			info.videoApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomInterstitialAdapter";
			info.videoSdkAdapter = "";
			info.interstitialFlag = 1;
			
			info.videoFlag = 1;
			info.splashType = 1;
			info.splashApiAdapter = "com.renbetix.game.gostop.adp.a2.PublicCustomAdapter";
			info.splashSdkAdapter = "";
		} else if (type == 128) {
			// AdcolonyVideo
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 0;
			
			info.videoType = 0;	
			info.videoApiAdapter = "";	
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdColonyVideoAdapter";
			info.videoFlag = 0;		
			
		} else if (type == 163) {
			// AppLovinVideo
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;
			
			info.videoType = 0;	
			info.videoApiAdapter = "";	
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AppLovinVideoAdapter";
			info.videoFlag = 1;		
			
		} else if (type == 164) {
			// TapjoyVideo
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;
			
			info.videoType = 0;	
			info.videoApiAdapter = "";	
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.sdk.TapJoyVideoAdapter";
			info.videoFlag = 1;		
			
		}else if (type == 174) {
			// BeiDuo
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.BeiDuoAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.BeiDuoInterstitialAdapter";
			info.interstitialFlag = 0;
			
		}else if (type == 149) {
			// AdCoco
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdCocoaInterstitialAdapter";
			info.interstitialFlag = 1;
			
			info.videoType = 0;	
			info.videoApiAdapter = "";	
			info.videoSdkAdapter = "";
			info.videoFlag = 1;
			
		}else if (type == 107) {
			// GDT
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.GuangDianTongAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.GuangDianTongInterstitialAdapter";
			info.interstitialFlag = 1;
			
			info.splashType = 0;
			info.splashApiAdapter = "";
			info.splashSdkAdapter = "com.renbetix.game.gostop.adp.sdk.GuangDianTongSplashAdapter";
		}else if (type == 167) {
			// mediav
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MediaVAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MediaVInterstitialAdapter";
			info.interstitialFlag = 1;
		}else if (type == 168) {
			// mobgi
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MobgiAdapter";

			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.MobgiInterstitialAdapter";
			info.interstitialFlag = 0;
		}else if (type == 169){
			//appcoach
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";
			
			info.interstitialType = 1;
			info.interstitialApiAdapter = "com.renbetix.game.gostop.adp.a2.AppcoachSInterstitalAdapter";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;
		}else if (type == 170){
			//PhunwareVideo
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 1;
			
			info.videoType = 0;	
			info.videoApiAdapter = "";	
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.sdk.PhunwareVideoAdapter";
			info.videoFlag = 1;	
		}else if (type == 166){
			//DYD
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.DydInterstitialAdapter";
			info.interstitialFlag = 1;
		}else if (type == 114){
			//adwalker
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdWalkerInterstitialAdapter";
			info.interstitialFlag = 1;
		}else if (type == 106){
			//IiSense
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			// Code 106 writes only banner fields; interstitial, video and splash keep their
			// initial values.
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.IiSenseAdapter";
		}
		else if (type == 165){
			//AdShow
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdShowAdapter";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdShowInterstitialAdapter";
			info.interstitialFlag = 1;
		}
		else if (type == 145){
			//ZhigoumeiAd
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.ZMediaAdapter";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.ZMediaInterstitialAdapter";
			info.interstitialFlag = 1;
		}
		else if (type == 135){
			//yuanchuang
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.YuanChuangAdapter";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.YuanChuangInterstitialAdapter";
			info.interstitialFlag = 1;
		}
		else if (type == 103){
			//wandoujia
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.WanDouJiaAdapter";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.WanDouJIAInterstitialAdapter";
			info.interstitialFlag = 1;
		}
		else if (type == 23){
			//woboo
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.WoobooAdapter";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.WoobooInterstitialAdapter";
			info.interstitialFlag = 0;
			
		}else if (type == 99){
			//ADRRIVE
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdarriveAdapter";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdarriveInterstitialAdapter";
			info.interstitialFlag = 1;
			
			info.splashType = 0;
			info.splashApiAdapter = "";
			info.splashSdkAdapter = "com.renbetix.game.gostop.adp.sdk.AdarriveSplashAdapter";

			
		}else if (type == 104){
			//otomod
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.OtomodAdapter";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "com.renbetix.game.gostop.adp.sdk.OtomodInterstitialAdapter";
			info.interstitialFlag = 0;
			
			info.splashType = 0;
			info.splashApiAdapter = "";
			info.splashSdkAdapter = "com.renbetix.game.gostop.adp.sdk.OtomodSplashAdapter";
		}else if (type == 92){
			//VungleVideo
			info.videoType = 0;
			info.videoApiAdapter = "";
			// Code 92 writes only video fields; banner, interstitial and splash keep their initial
			// values.
			info.videoSdkAdapter = "com.renbetix.game.gostop.adp.sdk.VungleVideoAdapter";
			info.videoFlag = 0;
			
		}else if (type == 95){
			//HaoBai
			info.bannerType = 0;
			info.bannerApiAdapter = "";
			info.bannerSdkAdapter = "com.renbetix.game.gostop.adp.sdk.HaoBaiAdapter";
			
			info.interstitialType = 0;
			info.interstitialApiAdapter = "";
			info.interstitialSdkAdapter = "";
			info.interstitialFlag = 0;
			
		}
		
		// A new PlatformInfo is built on every call, so a caller can change the returned object
		// without affecting later lookups.
		return info;
	}

	/**
	 * 获取小时序 年月日时时戳
	 * 
	 * @return
	 */
	private static String getHourStamp() {

		// yyMMddHH gives eight digits with a zero-padded 24-hour hour, e.g. 9 p.m. ends in 21. The
		// mark code splits this into six day digits and two hour digits. The default time zone
		// applies, so a zone change can move the stamp backwards and trigger the status-1 path. A
		// new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe,
		// between threads.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHH");

		return simpleDateFormat.format(new Date());

	}
	
    public static String md5(String string) { 
        byte[] hash; 
        try 
        { 
            // Hashes the UTF-8 bytes of the input and returns 32 lowercase hex digits, or null if
            // MD5 or UTF-8 is unavailable. A null input throws from getBytes, which neither catch
            // handles.
            MessageDigest md = MessageDigest.getInstance("MD5"); 
            md.reset(); 
            md.update(string.getBytes("UTF-8")); 

            hash = md.digest(); 
        } 
        catch (NoSuchAlgorithmException e) { 
        	return null;
        } 
        catch (UnsupportedEncodingException e) { 
            e.printStackTrace(); 
            return null;
        } 

        // Capacity of two characters per digest byte, 32 for MD5.
        StringBuilder hex = new StringBuilder(hash.length * 2); 
        for (byte b : hash) { 
            // A byte below 0x10 would give a single hex digit, so a zero is prefixed: 0x0A becomes
            // 0a, while -1 masked to 255 becomes ff. This keeps every byte at exactly two digits.
            if ((b & 0xFF) < 0x10)  {
            	hex.append("0").append(Integer 
                        .toHexString(b & 0xFF));
            }else{
            	hex.append(Integer 
                        .toHexString(b & 0xFF));
            }
        } 
        return hex.toString(); 
    } 

	/**
	 * 跳转service下载
	 */
	public static void startUpdate(int promptInstall, String mogo_link, String mogo_title, Context context, String pkg, String iUrl, String rUrl, String dUrl, List<String> clks) {

		if(context == null){
			return;
		}
		
		Intent intent = new Intent(context, UpdateService.class);
		// resolveService returns null when nothing matches the explicit UpdateService intent, that
		// is, when the service is not declared for this app. That case goes to
		// AdapterHelper.handleMissingService before the link is checked, and clks is used on no
		// other path.
		ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
		if (info == null) {
			AdapterHelper.handleMissingService(context ,clks ,mogo_link);
			return;
		}

		if (mogo_link == null || mogo_link.equals("")) {

			// A null or empty link stops here with a short toast naming the title, and no service
			// is started.
			Toast.makeText(context, "\""+mogo_title+"\"下载地址存在异常", Toast.LENGTH_SHORT).show();

			return;
		}
		Intent updateIntent = new Intent(context, UpdateService.class);

		updateIntent.putExtra("promptInstall", promptInstall);
		updateIntent.putExtra("mogo_title", mogo_title);
		updateIntent.putExtra("mogo_link", mogo_link);

		// The four extra values travel together: if any of dUrl, iUrl, rUrl or pkg is non-empty,
		// all four are added, empty or null ones included; if all are empty, none are added.
		if (!TextUtils.isEmpty(dUrl) || !TextUtils.isEmpty(iUrl) || !TextUtils.isEmpty(rUrl) || !TextUtils.isEmpty(pkg)) {
			updateIntent.putExtra("durl", dUrl);
			updateIntent.putExtra("iurl", iUrl);
			updateIntent.putExtra("rurl", rUrl);
			updateIntent.putExtra("pkg", pkg);
		}

		// promptInstall, title and link are always present on the intent by this point; only the
		// four extra URLs and package are optional.
		context.startService(updateIntent);

	}

	

	/**
	 * 如果存在百度SDK，检查是否是推荐版本，
     * 在模拟器上运行时弹出提示
	 */
	public static void checkBaiduSdkVersion(final Activity activity) {
		try {
			// Class.forName either returns a class or throws, so these null checks always pass. A
			// missing AdView class ends the method through the outer catch with no log, so apps
			// without that SDK see nothing.
			if (Class.forName("com.baidu.mobads.AdView") != null) {
				try {
					
					// With AdView present, a missing AdService throws into the catch below, which
					// logs the warning in Chinese and English; this presence test is the only
					// version check made.
					if (Class.forName("com.baidu.mobads.AdService") != null) {
						L.d(TAG, "com.baidu.mobads.AdService is exist" );
					}
				} catch (Exception e) {
					Log.e(TAG, "您使用的百度SDK不是最佳版本。");
					Log.e(TAG, "建议您使用在芒果官网下载(即芒果SDK中附带)的百度SDK，");
					Log.e(TAG, "此SDK是百度与芒果技术联调测试通过后双方认证的最稳定版本，");
					Log.e(TAG, "可以最大程度的保证广告的正常展示及您的APP稳定运行。");

					Log.e(TAG,
							"The Baidu SDK you are using is not the optimum one.");
					Log.e(TAG,
							"An updated version from AdsMoGo website is highly recommanded.  "
									+ "It has passed the joint debugging and test of Baidu and AdsMOGO. "
									+ "A more stable version can best optimise your APP performance.");
					// A null activity gets only the log lines.
					if (activity != null) {
						try {
							// The dialog appears only for an activity that is not finishing, on a
							// device that isEmulator recognises, so other devices get only the
							// logs.
							if (!activity.isFinishing() && isEmulator(activity)) {
								AlertDialog.Builder builder = new AlertDialog.Builder(
										activity);
								builder.setMessage("您使用的百度SDK不是最佳版本。建议您使用在芒果官网下载(即芒果SDK中附带)的百度SDK，"
										+ "此SDK是百度与芒果技术联调测试通过后双方认证的最稳定版本，可以最大程度的保证广告的正常展示及您的APP稳定运行。")
										.setTitle("提示")
										.setPositiveButton("确认",
												new PositiveButtonListener())
										.setNegativeButton("取消",
												new NegativeButtonListener());
								AlertDialog dialog = builder.create();
								// The window type is set to a system alert before show. Any
								// exception from building or showing the dialog, such as a refused
								// window type, is swallowed so the check cannot break its caller.
								dialog.getWindow().setType(
										WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
								dialog.show();
							}
						} catch (Exception e1) {
						}
					}
				}
			}
		} catch (ClassNotFoundException e) {
			return;
		}
	}

	
	/**
	 * 针对android 3.0 做的屏蔽webview的缩放按钮方法
	 */
	public static void disableZoomControls(WebSettings settings, WebView webView) {

		int sdk = Build.VERSION.SDK_INT;
		boolean isSuccess = false;
		// API level 11 and later provide setDisplayZoomControls, so one call hides the buttons
		// there; lower levels use the reflection path below.
		if (sdk >= 11) {
			settings.setDisplayZoomControls(false);
			isSuccess = true;
		}
		if (!isSuccess) {
			try {
				//反射获取webview中的mZoomButtonsController对象并替换为隐藏按钮的控制器
				Field field = WebView.class.getDeclaredField("mZoomButtonsController");
				field.setAccessible(true);

				ZoomButtonsController zbc = new ZoomButtonsController(webView);
				zbc.getZoomControls().setVisibility(View.GONE);
				try {
					field.set(webView, zbc);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}

	}

	private static void deleteRecursive(File fileOrDirectory) {

		// A directory has each child emptied recursively and then deleted, but the directory
		// passed in is itself kept; a plain file is deleted. No delete result is checked.
		if (fileOrDirectory.isDirectory())
			for (File child : fileOrDirectory.listFiles()) {
				deleteRecursive(child);
				child.delete();
			}
		else {
			fileOrDirectory.delete();
		}

	}
	
	
	private static void resetMarkFile(String markName,String formatMarkName){
		
		// Rebuilds the storage mirror so that MOGO_AUDIANCE/<markName> holds exactly one empty
		// file named formatMarkName, creating missing directories on the way. No mkdir or
		// createNewFile result is checked.
		String markFilePath = GetUserInfo.getSDcardPath() + "/MOGO_AUDIANCE";
		File file = new File(markFilePath);
		// 如果该文件夹不存在
		if (!file.exists()) {
			// 创建文件夹
			file.mkdir();
			
			//创建文件夹
			markFilePath = markFilePath+"/" + markName; 
			File mkdir = new File(markFilePath);
			mkdir.mkdir();
			
			markFilePath = markFilePath +"/"+ formatMarkName;
			File f = new File(markFilePath);
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		} else {
			//如果文件夹markName存在
			markFilePath = markFilePath+"/" + markName; 
			File file2 = new File(markFilePath);
			// Base exists but markName's directory does not: the directory and the file are
			// created directly, with nothing to delete.
			if(!file2.exists()){
				//创建文件夹
				file2.mkdir();
				
				markFilePath = markFilePath +"/"+ formatMarkName;
				File f = new File(markFilePath);
				try {
					f.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}else{
				//文件夹存在，且文件夹中有文件
				deleteRecursive(file2);
				
				//创建文件夹
				file2.mkdir();
				// deleteRecursive empties markName's directory but keeps it, so the mkdir above
				// finds it already present. The file created next is then its only entry,
				// replacing a stale stamp file with one carrying the new stamp.
				markFilePath = markFilePath + "/"+formatMarkName;
				
				File f = new File(markFilePath);
				try {
					f.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * 读取assets
	 */
	public static InputStream openAssetStream(Context context, String fileName) {

		// Opens fileName from the app's assets. On failure it logs and returns null, so callers
		// must check for null and close any stream they receive.
		AssetManager am = context.getResources().getAssets();
		InputStream is = null;
		try {
			is = am.open(fileName);
		} catch (IOException e) {
			e.printStackTrace();

			L.e(TAG, "Read assets images error"+e.getMessage());

		}
		return is;
	}

	/**
	 * 判断字符串是否为包含rts的json
	 * @param  str rts字符串
	 * @return 是否包含rts
	 */
	public static boolean hasRtsKey(String str) {
		JSONObject jo = null;
		try {
			// Only input that parses as a JSON object with an rts key gives true, whatever that
			// key's value is, JSON null included. Null input, malformed text or a JSON array
			// raises an exception that is swallowed, giving false.
			jo = new JSONObject(str);
			if(jo.has("rts")){
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}
	
	public static String convertToHex(String key) {  
	    String result = "";  
	    
	    try {  
	    	
	    	// Null or empty input returns the empty result without hashing.
	    	if(TextUtils.isEmpty(key)){
	    		return result;
	    	}
	    	
	    	// A key of fifteen zeros is not hashed; it is returned twice plus two zeros, 32
	    	// characters, the same length as the hex digest produced below.
	    	if(key.equals("000000000000000")){
	    		return key+key+"00";
	    	}
	    	
	        MessageDigest digest = MessageDigest.getInstance("MD5");  
	        // key.getBytes uses the platform default charset, unlike md5 above, which asks for
	        // UTF-8 explicitly; for ASCII keys the bytes are the same.
	        byte[] b = digest.digest(key.getBytes());  
	          
	        StringBuffer hexDigest = new StringBuffer();  
	          
	        for (int i = 0; i < b.length; i++) {  
	              
	            int value = b[i];  
	              
	            // Bytes are signed, so adding 256 maps -1 to 255 and -128 to 128. With the zero
	            // padding below, each byte becomes exactly two lowercase hex digits, the same text
	            // md5 gives for ASCII input.
	            if(value < 0) {  
	                value += 256;  
	            }  
	              
	            if(value < 16) {  
	                hexDigest.append("0");  
	            }  
	              
	            hexDigest.append(Integer.toHexString(value));  
	        }  
	          
	         result = hexDigest.toString(); 
	         
	    } catch (NoSuchAlgorithmException e) {  
	        e.printStackTrace();  
	    }
	    // Only NoSuchAlgorithmException is caught, and it leaves the empty string, so a caller
	    // cannot tell a missing algorithm from empty input.
	    return result;
	}
	

	public static String encrypt(String md5) {
		
		// Uses the platform default charset; a null input throws here, before the try.
		byte[] btInput = md5.getBytes();
		// Each digest byte becomes two characters picked from this 16-entry table by its high and
		// low nibble, in place of ordinary hex digits.
		char md5Table[] = {'9','0','6','e','d','c','1','b', '3','8','7','2','a','5','f','4'};

		MessageDigest mdInst;
		try {
			mdInst = MessageDigest.getInstance("MD5");
			mdInst.update(btInput);

			byte[] md = mdInst.digest();

			int j = md.length;
			char str[] = new char[j * 2];

			int k = 0;
			// The bound of 16 equals the MD5 digest length, so str fills exactly its 32 slots.
			for (int i = 0; i < 16; i++) { 
				byte byte0 = md[i];
				// byte0 is sign-extended when promoted, and >>> binds tighter than &, so the mask
				// keeps only bits 4 to 7. For 0xA3 the first character uses table index 10 and the
				// second, from the low nibble, index 3.
				str[k++] = md5Table[byte0 >>> 4 & 0xf];
				str[k++] = md5Table[byte0 & 0xf]; 
			}
			return new String(str);
		} catch (NoSuchAlgorithmException e) {
			return null;
		}

	}
	
	public static String getApkPackageName(Context con,String path) {

		PackageManager packageManager = con.getPackageManager();
		// Reads the APK at path without installing it, and returns null when the archive cannot be
		// parsed. GET_ACTIVITIES also asks for activity entries, which this method never reads.
		PackageInfo info = packageManager.getPackageArchiveInfo(path,
				PackageManager.GET_ACTIVITIES);
		if (info != null) {
			return info.applicationInfo.packageName;
		}

		return null;
	}


    public static boolean isEmulator(Context con) {
    	boolean tag = false;
    	try {
    		TelephonyManager tm = (TelephonyManager) con
        	.getSystemService(Context.TELEPHONY_SERVICE);
			// getDeviceId, or a missing telephony service, can throw, for example when phone-state
			// permission is absent, and any exception leaves the result false. A device id of
			// fifteen zeros, or a Build.MODEL of sdk or google_sdk, gives true.
			String imei = tm.getDeviceId();
			if(imei != null && imei.equals("000000000000000")){
				tag = true;
			}else if(Build.MODEL.equals("sdk") 
					|| Build.MODEL.equals("google_sdk")){
				tag = true;
			}
		} catch (Exception e) {
		}
    	// False unless one of the two checks above matched without an exception first.
    	return tag;
    }

}
