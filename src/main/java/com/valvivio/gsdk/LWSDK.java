package com.valvivio.gsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.valvivio.gsdk.api.IAPICallListener;
import com.valvivio.gsdk.api.StatEventParam;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import org.json.JSONObject;

/**
 * 对外暴露的 SDK 入口类：初始化、登录、支付、上报、隐私弹窗等接口，实现均在本地代码中。
 */
public class LWSDK {
    /**
     * Static state is shared by every caller in the process and only read and written through the
     * native accessors below.
     */
    private static Activity gameActivity;
    private static Context appContext;
    /**
     * Starts true, so a login is expected until native code clears it.
     */
    private static boolean needLogin = true;
    private static long startTime;
    /**
     * The only static given a value in Java; other fields hold Java defaults (null, 0, false)
     * until native code sets them.
     */
    private static String sdkVersion = "4.2.0";
    private static String channelName;
    private static String sdkKey;
    /**
     * Null until native code assigns it, so daily-count calls depend on the static initializer
     * having run.
     */
    private static AtomicInteger dailyCounter;
    private static AlertDialog exitDialog;
    private static int assetVersion;
    private static int preLoadFlag;
    private static boolean auditStatus;
    private static String uuid;
    private static String uid;
    private static boolean bdInitialized;
    private static String privacyUrl;
    private static String userAgreementUrl;
    private static int skipAdFlag;
    private static JSONObject configObj;
    private static JSONObject abTestGroups;
    private static JSONObject abTestInfo;
    // 由本地静态初始化代码赋值
    private static final ReentrantLock lock = null;

    static {
        // Registration must run first in this static block: every method below is native, so a
        // call made before it fails to link.
        DtcLoader.registerNativesForClass(39, LWSDK.class);
        // Class-level state, including the final lock field, is set here after registration;
        // reading any static before this finishes can see defaults.
        Hidden0.special_clinit_39_00(LWSDK.class);
    }

    /**
     * No instance state; every member is static, so an instance carries nothing.
     */
    public LWSDK() {
    }

    private static native void k();

    private static native void l(final Activity activity);

    private static native void m(final Activity activity,
            final IAPICallListener externalListener);

    public static native void c(final Activity activity);

    public static native void checkAndroidUpdate(final IAPICallListener externalListener);

    public static native void isCanBDInitInSecondStart();

    public static native void initExitDialog();

    public static native void setSdkKey(final String sdkKey);

    public static native void BDConvertInit();

    public static native void BDConvertRegister();

    public static native void BDConvertKeyAction();

    public static native void BDConvertRetain();

    /**
     * Both a Context and an Activity are taken; the result is reported through the listener rather
     * than returned.
     */
    public static native void init(InitParam param, Context context, Activity activity,
            IAPICallListener listener);

    public static native void reportPurchase();

    public static native String getSdkKey();

    public static native void setRealNameVerifyDialog();

    public static native void showPrivacyBeginNameVerify();

    public static native void onStop();

    public static native boolean getIsBDInit();

    public static native boolean isDebug();

    public static native void getDailyCount(String key, IAPICallListener listener);

    public static native void incrDailyCount(String key, IAPICallListener listener);

    public static native void openMarketWithPkgName(String pkgName);

    /**
     * Returns an int, so the converted dp value loses any fraction.
     */
    public static native int dip2px(Activity activity, float dpValue);

    public static native boolean isAuditStatus();

    public static native void setAuditStatus(boolean status);

    public static native void setIsPreLoad(int preLoad);

    public static native int getIsPreLoad();

    public static native int getAssetVersion();

    public static native void setAssetVersion(int version);

    public static native String getPlatform();

    public static native String getNetwork();

    public static native String getDebugHost();

    public static native String getHost();

    public static native String getResourceHost();

    public static native void setConfigObj(JSONObject config);

    public static native String getPrivacyUrl();

    public static native void setPrivacyUrl(String url);

    public static native void setUserAgreementUrl(String url);

    public static native void verifyApkSign(IAPICallListener listener);

    public static native String getGaid();

    public static native void setGaid(String gaid);

    public static native String getUUid();

    public static native void setUUid(String uuid);

    public static native String getUid();

    public static native void setUid(String uid);

    public static native void getUserLabels(IAPICallListener listener);

    public static native void setUserLabels(ArrayList<String> labels, IAPICallListener listener);

    public static native void removeUserInfo();

    public static native String getVersion();

    public static native void getServeTime(IAPICallListener listener);

    public static native void heartBeat(final String data, final IAPICallListener listener);

    public static native void circulateHeartBeat();

    public static native void getClientIp(final IAPICallListener listener);

    public static native void getClientIPAndRegion(final IAPICallListener listener);

    public static native void a(final Activity activity, final IAPICallListener listener);

    public static native void showPrivacy(final Activity activity, final IAPICallListener listener);

    public static native void showAgePrivacy(final Activity activity, final IAPICallListener listener);

    public static native void showPrivacyPolicy(final String url);

    public static native void showPrivacyPolicy(final Activity activity, final String url);

    public static native void feedbackApply(final int type, final String content, final String contact);

    public static native void feedbackApply(final String type, final String content);

    public static native void feedbackApply(final int type, final String content);

    public static native void copyToClipboard(final Context context, final String text);

    public static native void b();

    public static native JSONObject getConfigObj();

    public static native JSONObject getAbTestInfo(final String[] keys);

    /**
     * Size and version are ints, so an archive size above Integer.MAX_VALUE cannot be passed.
     */
    public static native void updateArchiveInfo(final JSONObject archive, final int archiveVersion,
            final String archiveName, final int archiveSize, final boolean force,
            final IAPICallListener listener);

    public static native void recordAssetBrief(final int version, final JSONObject brief,
            final IAPICallListener listener);

    public static native void getProductIDDetails(final String[] productIds, final IAPICallListener listener);

    public static native void showExitDialog(final Activity activity);

    public static native void payUnfinishedOrders(final IAPICallListener listener);

    public static native void pay(final String productId, final String orderId, final String extra);

    /**
     * The order id comes before the product id here, the reverse of pay, so arguments are easy to
     * swap.
     */
    public static native void payFinishOrder(final String orderId, final String productId,
            final JSONObject orderData, final int status, final boolean consume, final String extra,
            final IAPICallListener listener);

    public static native void onPause();

    public static native void login(final IAPICallListener listener);

    public static native void onResume();

    public static native void reportUserGuide(final int step, final IAPICallListener listener);

    public static native void reportSkipGuide(final int step, final IAPICallListener listener);

    public static native void reportEnterStage(final int stage, final IAPICallListener listener);

    public static native void reportEvent(StatEventParam param, final IAPICallListener listener);

    public static native void reportEvent(StatEventParam[] params, final IAPICallListener listener);

    public static native void reportEndStage(final int stage, final int result, final int score,
            final int duration, final int extra, final IAPICallListener listener);

    public static native void onDestroy();

    public static native Activity getGameActivity();

    public static native String getChn();

    public static native String getChannelClass();

    public static native int getSkipAd();

    public static native void setAbTestGroups(JSONObject groups);

    /**
     * Package-level bridges that let the helper classes below reach private statics of this class.
     */
    static native boolean access$5600(boolean value);

    static native Activity access$5800();

    static native AlertDialog access$6600();

    static native boolean access$7600();

    static native boolean access$7700(boolean value);

    static native String access$8200();

    static native String access$8300();

}
