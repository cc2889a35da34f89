/*
 * Static helpers for package lookup, screen metrics, stored window position and date formatting.
 * initSysterm fills the public SCREEN_HEIGHT, SCREEN_WIDTH, DENSITY and OsInfo fields, which keep
 * their defaults (0, 0, 0.0, null) until it runs. Both boolean package checks return false for a
 * null or empty name and when the lookup throws. The time helpers use the pattern yyyy-MM-dd
 * HH:mm:ss in the device's default time zone.
 */
package com.bridalin.yiwushopping.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SystemUtil {
	private static final MyLogger logger = MyLogger.getLogger("SystemUtil");

	public static int SCREEN_HEIGHT;
	public static int SCREEN_WIDTH;
	public static float DENSITY ;
	
	public static String OsInfo;
	public static final String PHONEINFO = "screenInfo";
	public static final String HEIGHT = "height";
	public static final String WIDTH = "width";
	public static final String CURRENTPETINFO = "currentPetInfo";
	/**
	 * WINDOWLOCATION names the preference file that getWindowLocationX and getWindowLocationY
	 * read, with LOCATIONX and LOCATIONY as its keys.
	 */
	public static final String WINDOWLOCATION = "wdLocation";
	public static final String LOCATIONX = "locationX";
	public static final String LOCATIONY = "locationY";
	public static String SysIMEI = null;
	
	/**
	 * 判断是否有客户端应用被安装
	 * 
	 * @param context
	 * @param packageName
	 */
	public static boolean isInstalled(Context context, String packageName) {
		boolean retResult = false;
		// A null or empty name returns false without calling the package manager.
		if (packageName != null && !"".equals(packageName)) {
			try {
				// GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled but kept
				// their data, so such an app counts as installed.
				ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
				if (appInfo != null) {
					retResult = true;
				} else {
					retResult = false;
				}
			} catch (PackageManager.NameNotFoundException e) {
				retResult = false;
			} 
		}
		return retResult;
	}
	
	/**
	 * Get Apk version name.
	 * 
	 * @param context
	 */
	public static String getVersion(Context context) {
		String ret = null;
		try {
			// ---get the package info---
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			ret = pi.versionName;
			// A null or empty versionName returns "" here. If getPackageInfo throws, ret stays
			// null and null is logged and returned.
			if (ret != null && ret.length() > 0) {
				// do nothing
			} else {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		logger.d("--------> version: " + ret);
		return ret;
	}
	
	/**
	 * 根据包名，判断应用是否存在
	 * @param mContext
	 * @param package_name
	 */
	public static boolean checkApkExistByName(Context mContext, String package_name) {
		boolean retResult = false;
		if (package_name != null && !"".equals(package_name)) {
			try {
				ApplicationInfo info = mContext.getPackageManager().getApplicationInfo(package_name, PackageManager.GET_UNINSTALLED_PACKAGES);
				if (info != null) {
					retResult = true;
				} else {
					retResult = false;
				}
			} catch (Exception e) {
				retResult = false;
			}
		}
		return retResult;
	}
	
	/**
	 * 
	 * @param mContext
	 * @param packageName
	 */
	public static String getApkVersion(Context mContext, String packageName) {
		logger.error("###### packageName: " + packageName);
		String versionName = "";
		try {
			PackageInfo pi = mContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
			if (pi != null) {
				versionName = pi.versionName;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A failed lookup returns null. The starting "" is returned only when getPackageInfo
			// gives null, so callers must handle both.
			versionName = null;
		}
		return versionName;
	}
	
	/**
	 * 保存宠物信息
	 * 
	 * @param context
	 * @param petId
	 */
	public static void savePetInfo(Context context, int petId) {
		// Uses its own file, CURRENTPETINFO, apart from the window-location file.
		SharedPreferences settings = context.getSharedPreferences(CURRENTPETINFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = settings.edit();
		e.putInt("currentPetId", petId);
		e.commit();
	}
	
	public static int getWindowLocationX(Context context) {
		// Returns 0 when no position has been stored.
		SharedPreferences sPreferences = context.getSharedPreferences(WINDOWLOCATION, Context.MODE_PRIVATE);
		int locationX = sPreferences.getInt(LOCATIONX,0);
		return locationX;
	}
	
	public static int getWindowLocationY(Context context) {
		SharedPreferences sPreferences = context.getSharedPreferences(WINDOWLOCATION, Context.MODE_PRIVATE);
		int locationY = sPreferences.getInt(LOCATIONY,0);
		return locationY;
	}
	/**
	 * 记录系统参数
	 * 
	 * @param mContext
	 */
	public static void initSysterm(Context mContext){
		DisplayMetrics dm = new DisplayMetrics();
        // The new DisplayMetrics is replaced by the resources' instance. Values are assigned to
        // static fields at call time, so they do not follow later configuration changes unless
        // this is called again.
        dm = mContext.getResources().getDisplayMetrics();
        SCREEN_HEIGHT = dm.heightPixels;
        SCREEN_WIDTH = dm.widthPixels;
        DENSITY = dm.density;
        
        // MODEL and the SDK string are joined with no separator; e.g. "Pixel" and "19" give
        // "Pixel19".
        OsInfo = android.os.Build.MODEL + android.os.Build.VERSION.SDK;
        logger.d("------------->OsInfo:"+OsInfo);
        
	}
	
	/**
	 * 退出app
	 */
	public static void exitApplication(){
	    // System.exit runs only if the kill has not already ended the process.
	    android.os.Process.killProcess(android.os.Process.myPid());
	    System.exit(0);
	}
	
	public static String getServerTime(long serveLong){
		SimpleDateFormat mSimpleDateFormat =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
        // serveLong is in seconds, and multiplying by 1000 gives the milliseconds Date expects.
        // The product is a long, so it does not overflow as an int.
        return mSimpleDateFormat.format(new Date(serveLong*1000));
	}
	
	/**
	 * 获取本地时间
	 */
	public static String getTimeStamp(){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = "";
		try {
			Log.e("*********", "************time:"+SystemUtil.getSystermTime().toString());
			// Formats the current time as text and parses it back, which drops milliseconds.
			// Dividing by 1000 gives Unix seconds as a string; e.g. 12:00:00.750 yields the
			// seconds for 12:00:00. On ParseException the empty string is returned.
			time = format.parse(SystemUtil.getSystermTime().toString()).getTime() / 1000+"";//try块中主要放可能出现异常信息的代码   
			Log.e("sssssssssssss","ss:"+time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
        return time;
	}
	/**
	 * 格式化时间,去除秒并删除分隔符
	 * @param time
	 */
	public static String formatTime(String time){
		// Cuts at the last colon to drop seconds, so yyyy-MM-dd HH:mm:ss becomes yyyyMMddHHmm
		// after the next line. Input with no colon gives index -1, and substring throws
		// StringIndexOutOfBoundsException.
		time = time.substring(0, time.lastIndexOf(":"));
		// Dashes are turned into colons first, so the single ":" replace removes both kinds of
		// separator.
		time = time.replace("-", ":").replace(":", "").replace(" ", "");
		return time;
	}

	/**
	 * 显示当前日期、时间 
	 */	
	public static  CharSequence getSystermTime(){
		Date dt = new Date();
		SimpleDateFormat dfm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return dfm.format(dt);
	}
	
	/**
	 * 显示当前日期、时间 
	 */	
	public static  CharSequence getSystermTimeZN(){
		Date date = new Date();
		DateFormat df = new DateFormat();
		// format is a static method of android.text.format.DateFormat; the pattern gives year,
		// month and day with Chinese unit characters.
		return df.format("yyyy年MM月dd日", date);
	}
	
}
