/*
 * Static facade of the SDK: it keeps all session state in static fields and sends each request
 * through BasicAPI. init must run first. It fixes the contexts, loads or makes the device uuid and
 * starts the init call, whose listener fills in the server settings and starts the heartbeat
 * timer. Dialogs go through show, which records them so that dismissDialogOf can close one by its
 * view and onDestroy can close them all. Lifecycle calls only flip heartBeatPaused, which the
 * timer thread reads; exitGame tears everything down and finishes the game activity.
 */
package com.valvivio.gsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.sdk.ApiCallTask;
import app.sdk.RequestDeduplicator;
import app.sdk.RequestHandler;
import app.sdk.SdkConfig;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.BasicAPI;
import com.valvivio.gsdk.api.IAPICallListener;
import com.valvivio.gsdk.api.StatEventParam;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.AgreementDialog;
import ui.ConsentDialog;

/**
 * 对外暴露的 SDK 入口类：初始化、登录、支付、上报、隐私弹窗等接口，实现均在本地代码中。
 */
public class LWSDK {
    /**
     * Set by init. Dialogs built without an activity argument use it, and exitGame finishes it.
     */
    private static Activity gameActivity;
    /**
     * Application context from init, used for preferences, system services and starting the market
     * activity.
     */
    private static Context appContext;
    /**
     * True until a login succeeds; removeUserInfo sets it back to true.
     */
    private static boolean needLogin = true;
    private static long startTime;
    private static String sdkVersion = "4.2.0";
    private static String channelName;
    private static String sdkKey;
    /**
     * Sequence source shared by getDailyCount and incrDailyCount. The first request of either kind
     * sends seq 1, the next sends seq 2.
     */
    private static AtomicInteger dailyCounter;
    /**
     * Server-built exit dialog. It is null until initExitDialog's reply arrives, and null again
     * after onDestroy.
     */
    private static AlertDialog exitDialog;
    private static int assetVersion;
    private static int preLoadFlag;
    private static boolean auditStatus;
    /**
     * Device id, kept in preferences under "uuid" and made anew by deviceUuid when missing.
     */
    private static String uuid;
    /**
     * Player id from login, kept in preferences under "uid".
     */
    private static String uid;
    /**
     * Gates the conversion reports; set by BDConvertInit.
     */
    private static boolean bdInitialized;
    private static String privacyUrl;
    private static String userAgreementUrl;
    private static int skipAdFlag;
    /**
     * Server settings from init's reply; heartBeatPeriod reads the period from it.
     */
    private static JSONObject configObj;
    private static JSONObject abTestGroups;
    /**
     * Holds the last result of getAbTestInfo.
     */
    private static JSONObject abTestInfo;
    // 由本地静态初始化代码赋值
    private static final ReentrantLock lock = null;
    private static String gaid;
    /**
     * Created once by circulateHeartBeat, then cancelled and cleared by onDestroy.
     */
    private static Timer heartBeatTimer;
    /**
     * Volatile because the timer thread reads it while lifecycle calls and the play-limit reply
     * write it.
     */
    static volatile boolean heartBeatPaused;
    /** The SDK's open dialogs, closed by onDestroy. */
    private static final Set<Dialog> dialogs = new LinkedHashSet<>();
    /**
     * Preference key set once the player agrees in the consent dialog; showPrivacy skips the
     * dialog while it is true.
     */
    static final String PRIVACY_AGREED = "privacyAgreed";

    static {
        DtcLoader.registerNativesForClass(39, LWSDK.class);
        Hidden0.special_clinit_39_00(LWSDK.class);
        dailyCounter = new AtomicInteger();
    }

    public LWSDK() {
    }

    private static native void k();

    private static native void l(final Activity activity);

    private static native void m(final Activity activity,
            final IAPICallListener externalListener);

    /**
     * Builds the non-cancelable real-name form. NameVerifyClickListener runs the submit checks and
     * the server steps, and it also gets a second builder with the same title for the result
     * dialog. The form is tracked by show, so later steps can close it through its name field.
     */
    public static void showRealNameForm(final Activity activity) {
        EditText nameInput = new EditText(activity);
        nameInput.setHint("Real name");
        EditText idInput = new EditText(activity);
        idInput.setHint("ID number");
        Button submit = new Button(activity);
        submit.setText("Submit");
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(nameInput);
        form.addView(idInput);
        form.addView(submit);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity)
                .setTitle("Real-name verification").setView(form).setCancelable(false);
        submit.setOnClickListener(new NameVerifyClickListener(nameInput, idInput, dialogBuilder,
                new AlertDialog.Builder(activity).setTitle("Real-name verification")));
        show(dialogBuilder.create());
    }

    /**
     * Sends the installed versionCode and versionName. If the package lookup fails, the caller
     * gets onFail(-1, message) and no request goes out.
     */
    public static void checkAndroidUpdate(final IAPICallListener externalListener) {
        PackageInfo info;
        try {
            info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            externalListener.onFail(-1, e.getMessage());
            return;
        }
        BasicAPI.call("checkAndroidUpdate", json("versionCode", info.versionCode,
                "versionName", info.versionName), externalListener);
    }

    /**
     * Counts calls in the "starts" preference and turns on conversion reports from the second call
     * on. With one call per launch, the first launch stores 1 and does nothing; the second stores
     * 2 and calls BDConvertInit.
     */
    public static void isCanBDInitInSecondStart() {
        SharedPreferences preferences = prefs(appContext);
        int starts = preferences.getInt("starts", 0) + 1;
        preferences.edit().putInt("starts", starts).apply();
        if (starts >= 2) {
            BDConvertInit();
        }
    }

    /**
     * The dialog is only built and stored when the reply arrives; showExitDialog is what shows it.
     */
    public static void initExitDialog() {
        BasicAPI.call("initExitDialog", null, new ExitDialogApiListener());
    }

    public static void setSdkKey(final String sdkKey) {
        LWSDK.sdkKey = sdkKey;
    }

    public static void BDConvertInit() {
        bdInitialized = true;
    }

    /**
     * This and the next two conversion reports are sent only after BDConvertInit; before that they
     * do nothing.
     */
    public static void BDConvertRegister() {
        reportConversion("bd_register");
    }

    public static void BDConvertKeyAction() {
        reportConversion("bd_key_action");
    }

    public static void BDConvertRetain() {
        reportConversion("bd_retain");
    }

    /**
     * Order matters: appContext must be set before prefs, deviceUuid and setUUid, since setUUid
     * writes to preferences only when appContext is non-null. The stored uuid and uid are loaded
     * before the init call, so InitApiListener can decide on a silent login.
     */
    public static void init(InitParam param, Context context, Activity activity,
            IAPICallListener listener) {
        appContext = context.getApplicationContext();
        gameActivity = activity;
        startTime = System.currentTimeMillis();
        SdkConfig.init(param);
        SdkConfig.setGameId(param.gameId);
        channelName = param.chn;
        uuid = prefs(appContext).getString("uuid", null);
        uid = prefs(appContext).getString("uid", null);
        deviceUuid();
        BasicAPI.setLogSink(new LogCallbackImpl());
        BasicAPI.call("init", null, new InitApiListener(param, activity, listener));
    }

    /**
     * Each call sends one purchase event with no extra fields; StatEventApiListener logs the
     * outcome.
     */
    public static void reportPurchase() {
        StatEventParam param = new StatEventParam("purchase");
        reportEvent(param, new StatEventApiListener(param));
    }

    public static String getSdkKey() {
        return sdkKey;
    }

    public static void setRealNameVerifyDialog() {
        showRealNameForm(gameActivity);
    }

    /**
     * The notice's Verify button closes the notice and asks the server whether the player is
     * verified; PrivacyApiListener opens the form only when the player is not.
     */
    public static void showPrivacyBeginNameVerify() {
        ConsentDialog notice = new ConsentDialog(gameActivity, "Real-name verification",
                "Players must verify their real name before they play. Tap Verify to go on.");
        notice.setPositive("Verify", new PrivacyClickListener());
        show(notice);
    }

    /**
     * Only pauses heartbeats: the timer keeps ticking, and onResume lets the sending start again.
     */
    public static void onStop() {
        heartBeatPaused = true;
    }

    public static boolean getIsBDInit() {
        return bdInitialized;
    }

    public static boolean isDebug() {
        return SdkConfig.isDebug();
    }

    /**
     * Each request carries a fresh sequence number from dailyCounter, which incrDailyCount shares.
     */
    public static void getDailyCount(String key, IAPICallListener listener) {
        BasicAPI.call("getDailyCount", json("key", key, "seq", dailyCounter.incrementAndGet()), listener);
    }

    public static void incrDailyCount(String key, IAPICallListener listener) {
        BasicAPI.call("incrDailyCount", json("key", key, "seq", dailyCounter.incrementAndGet()), listener);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context, not from an activity.
     */
    public static void openMarketWithPkgName(String pkgName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28.
     */
    public static int dip2px(Activity activity, float dpValue) {
        return (int) (dpValue * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isAuditStatus() {
        return auditStatus;
    }

    public static void setAuditStatus(boolean status) {
        auditStatus = status;
    }

    public static void setIsPreLoad(int preLoad) {
        preLoadFlag = preLoad;
    }

    public static int getIsPreLoad() {
        return preLoadFlag;
    }

    public static int getAssetVersion() {
        return assetVersion;
    }

    public static void setAssetVersion(int version) {
        assetVersion = version;
    }

    public static String getPlatform() {
        return "android";
    }

    /**
     * No active network, or one that is not connected, gives "none". Wi-Fi and mobile types map to
     * their names, and any other type gives "other".
     */
    public static String getNetwork() {
        ConnectivityManager manager =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi"
                : info.getType() == ConnectivityManager.TYPE_MOBILE ? "mobile" : "other";
    }

    public static String getDebugHost() {
        return SdkConfig.getDebugHost();
    }

    public static String getHost() {
        return SdkConfig.getHost();
    }

    public static String getResourceHost() {
        return SdkConfig.getResourceHost();
    }

    public static void setConfigObj(JSONObject config) {
        configObj = config;
    }

    public static String getPrivacyUrl() {
        return privacyUrl;
    }

    public static void setPrivacyUrl(String url) {
        privacyUrl = url;
    }

    public static void setUserAgreementUrl(String url) {
        userAgreementUrl = url;
    }

    /**
     * Sends the SHA-256 of the first signing certificate as 64 lowercase hex characters; %02x on a
     * Byte adds 256 to negative values, so -1 becomes "ff". With no signatures an empty string is
     * sent. A failed lookup or digest gives onFail(-1, message) and no request.
     */
    public static void verifyApkSign(IAPICallListener listener) {
        StringBuilder digest = new StringBuilder();
        try {
            Signature[] signatures = appContext.getPackageManager().getPackageInfo(
                    appContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null && signatures.length > 0) {
                for (byte b : MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray())) {
                    digest.append(String.format("%02x", b));
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            listener.onFail(-1, e.getMessage());
            return;
        }
        BasicAPI.call("verifyApkSign", json("sign", digest.toString()), listener);
    }

    public static String getGaid() {
        return gaid;
    }

    public static void setGaid(String gaid) {
        LWSDK.gaid = gaid;
    }

    public static String getUUid() {
        return uuid;
    }

    /**
     * Updates memory and, once init has set appContext, preferences too. A null value removes the
     * stored entry, as putString with null does.
     */
    public static void setUUid(String uuid) {
        LWSDK.uuid = uuid;
        if (appContext != null) {
            prefs(appContext).edit().putString("uuid", uuid).apply();
        }
    }

    public static String getUid() {
        return uid;
    }

    /**
     * Same rule as setUUid: called before init, it changes memory only.
     */
    public static void setUid(String uid) {
        LWSDK.uid = uid;
        if (appContext != null) {
            prefs(appContext).edit().putString("uid", uid).apply();
        }
    }

    public static void getUserLabels(IAPICallListener listener) {
        BasicAPI.call("getUserLabels", null, listener);
    }

    public static void setUserLabels(ArrayList<String> labels, IAPICallListener listener) {
        BasicAPI.call("setUserLabels", json("labels", new JSONArray(labels)), listener);
    }

    /**
     * Fires the removal request without waiting for its reply. It then forgets uid and uuid in
     * memory and preferences and requires login again; the next login or init makes a new uuid.
     */
    public static void removeUserInfo() {
        BasicAPI.call("removeUserInfo", null, new NoOpApiListener());
        setUid(null);
        setUUid(null);
        needLogin = true;
    }

    public static String getVersion() {
        return sdkVersion;
    }

    /**
     * Runs through postTask, not BasicAPI.call, as do the two client-IP queries.
     */
    public static void getServeTime(IAPICallListener listener) {
        postTask("getServeTime", listener);
    }

    public static void heartBeat(final String data, final IAPICallListener listener) {
        BasicAPI.call("heartBeat", json("data", data), listener);
    }

    /**
     * Starts the timer only once; onDestroy clears it, so a later call starts a new one. The
     * period is in milliseconds: the default 60 s gives a first tick after 60000 ms and one every
     * 60000 ms after that. The timer thread is a daemon, so it does not keep the process alive.
     */
    public static void circulateHeartBeat() {
        if (heartBeatTimer == null) {
            long period = heartBeatPeriod() * 1000;
            heartBeatTimer = new Timer("heartBeat", true);
            heartBeatTimer.schedule(new HeartBeatTask(), period, period);
        }
    }

    public static void getClientIp(final IAPICallListener listener) {
        postTask("getClientIp", listener);
    }

    public static void getClientIPAndRegion(final IAPICallListener listener) {
        postTask("getClientIPAndRegion", listener);
    }

    /**
     * Builds the consent text with two clickable links. Back is swallowed and Disagree exits the
     * game. Agree stores the PRIVACY_AGREED flag in these same preferences before reporting
     * success.
     */
    public static void showConsentDialog(final Activity activity, final IAPICallListener listener) {
        SpannableStringBuilder text = new SpannableStringBuilder("Please read the ");
        text.append("User Agreement", new UserAgreementSpan(activity), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(" and the ");
        text.append("Privacy Policy", new PolicyClickableSpan(activity), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(". Tap Agree to accept them and play.");
        ConsentDialog dialog = new ConsentDialog(activity, "User Agreement and Privacy Policy", text);
        dialog.setBackPressCallback(new BackPressListener());
        dialog.setNegative("Disagree", new ViewClickHandler());
        dialog.setPositive("Agree", new PrefsAgreeClickListener(dialog, listener, prefs(activity), activity));
        show(dialog);
    }

    /**
     * Once the player has agreed, later calls report success at once with an empty result and show
     * nothing.
     */
    public static void showPrivacy(final Activity activity, final IAPICallListener listener) {
        if (prefs(activity).getBoolean(PRIVACY_AGREED, false)) {
            listener.onSuccess(done());
        } else {
            showConsentDialog(activity, listener);
        }
    }

    /**
     * CheckedChangeListener makes the confirm button follow the checkbox. Success goes to the
     * listener stored in the dialog.
     */
    public static void showAgePrivacy(final Activity activity, final IAPICallListener listener) {
        AgreementDialog dialog = new AgreementDialog(activity, "Age rating notice",
                "This game is meant for players aged 12 and over. It holds cartoon fights and in-game"
                        + " purchases. Please keep your play time healthy.", listener);
        dialog.message.setOnClickListener(new NoOpClickListener());
        dialog.checkBox.setOnCheckedChangeListener(new CheckedChangeListener());
        dialog.okButton.setOnClickListener(new AgreementClickListener(dialog));
        show(dialog);
    }

    /**
     * Needs init to have set the game activity; the dialog is built on that activity's UI thread.
     */
    public static void showPrivacyPolicy(final String url) {
        gameActivity.runOnUiThread(new UrlOpenRunnable(url));
    }

    public static void showPrivacyPolicy(final Activity activity, final String url) {
        activity.runOnUiThread(new ActivityUrlRunnable(activity, url));
    }

    /**
     * All feedbackApply overloads go to feedback, which sends nothing and calls no one when
     * content is null or blank.
     */
    public static void feedbackApply(final int type, final String content, final String contact) {
        feedback(type, content, contact);
    }

    public static void feedbackApply(final String type, final String content) {
        feedback(type, content, "");
    }

    public static void feedbackApply(final int type, final String content) {
        feedback(type, content, "");
    }

    public static void copyToClipboard(final Context context, final String text) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * onDestroy runs first, so the heartbeat stops and tracked dialogs close before the activity
     * finishes. Without an activity, only the teardown happens.
     */
    public static void exitGame() {
        onDestroy();
        if (gameActivity != null) {
            gameActivity.finish();
        }
    }

    public static JSONObject getConfigObj() {
        return configObj;
    }

    /**
     * Keeps only the keys present in the groups from init: keys {"a","b"} with groups {"a":1} give
     * {"a":1}. With no groups the result is empty.
     */
    public static JSONObject getAbTestInfo(final String[] keys) {
        JSONObject info = new JSONObject();
        for (String key : keys) {
            if (abTestGroups != null && abTestGroups.has(key)) {
                json(info, key, abTestGroups.opt(key));
            }
        }
        abTestInfo = info;
        return info;
    }

    /**
     * The wrapper listener puts the server's refusal data into the failure message. A null archive
     * is left out of the request, as org.json put drops null values.
     */
    public static void updateArchiveInfo(final JSONObject archive, final int archiveVersion,
            final String archiveName, final int archiveSize, final boolean force,
            final IAPICallListener listener) {
        BasicAPI.call("updateArchiveInfo", json("archive", archive, "version", archiveVersion,
                "name", archiveName, "size", archiveSize, "force", force), new ArchiveApiListener(listener));
    }

    public static void recordAssetBrief(final int version, final JSONObject brief,
            final IAPICallListener listener) {
        BasicAPI.call("recordAssetBrief", json("version", version, "brief", brief), listener);
    }

    public static void getProductIDDetails(final String[] productIds, final IAPICallListener listener) {
        BasicAPI.call("getProductIDDetails", json("productIds", new JSONArray(Arrays.asList(productIds))),
                listener);
    }

    /**
     * Uses the server-built dialog once it exists. Before that, or after onDestroy has cleared it,
     * a local dialog with the same two choices is shown.
     */
    public static void showExitDialog(final Activity activity) {
        if (exitDialog == null) {
            show(new AlertDialog.Builder(activity).setMessage("Exit the game?")
                    .setPositiveButton("Exit", new ExitConfirmDialogListener())
                    .setNegativeButton("Cancel", new DialogCancelListener()).create());
        } else {
            show(exitDialog);
        }
    }

    public static void payUnfinishedOrders(final IAPICallListener listener) {
        BasicAPI.call("payUnfinishedOrders", null, listener);
    }

    /**
     * The result only reaches the log through PayApiListener; the caller gets no callback.
     */
    public static void pay(final String productId, final String orderId, final String extra) {
        BasicAPI.call("pay", json("productId", productId, "orderId", orderId, "extra", extra),
                new PayApiListener());
    }

    /**
     * The first call for an orderId is sent. A later call with the same id fails with -2 and sends
     * no request, as long as the deduplicator still holds the key.
     */
    public static void payFinishOrder(final String orderId, final String productId,
            final JSONObject orderData, final int status, final boolean consume, final String extra,
            final IAPICallListener listener) {
        if (!RequestDeduplicator.getInstance().tryAdd("payFinishOrder:" + orderId)) {
            listener.onFail(-2, "order " + orderId + " is already finished");
            return;
        }
        BasicAPI.call("payFinishOrder", json("orderId", orderId, "productId", productId,
                "orderData", orderData, "status", status, "consume", consume, "extra", extra), listener);
    }

    public static void onPause() {
        heartBeatPaused = true;
    }

    /**
     * Makes sure a uuid exists first, since removeUserInfo may have cleared it.
     */
    public static void login(final IAPICallListener listener) {
        deviceUuid();
        BasicAPI.call("login", null, new ForwardingApiListener(listener));
    }

    public static void onResume() {
        heartBeatPaused = false;
    }

    public static void reportUserGuide(final int step, final IAPICallListener listener) {
        reportEvent(new StatEventParam("user_guide").put("step", step), listener);
    }

    public static void reportSkipGuide(final int step, final IAPICallListener listener) {
        reportEvent(new StatEventParam("skip_guide").put("step", step), listener);
    }

    public static void reportEnterStage(final int stage, final IAPICallListener listener) {
        reportEvent(new StatEventParam("enter_stage").put("stage", stage), listener);
    }

    public static void reportEvent(StatEventParam param, final IAPICallListener listener) {
        reportEvent(new StatEventParam[] { param }, listener);
    }

    /**
     * All events go in one request under "events", in array order; the single-event overload wraps
     * its event in such an array.
     */
    public static void reportEvent(StatEventParam[] params, final IAPICallListener listener) {
        JSONArray events = new JSONArray();
        for (StatEventParam param : params) {
            events.put(param.toJson());
        }
        BasicAPI.call("reportEvent", json("events", events), listener);
    }

    public static void reportEndStage(final int stage, final int result, final int score,
            final int duration, final int extra, final IAPICallListener listener) {
        reportEvent(new StatEventParam("end_stage").put("stage", stage).put("result", result)
                .put("score", score).put("duration", duration).put("extra", extra), listener);
    }

    /**
     * Closes each tracked dialog through a copy of the set, then empties the set and drops the
     * server exit dialog. The next showExitDialog then uses the local dialog until initExitDialog
     * runs again.
     */
    public static void onDestroy() {
        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
            heartBeatTimer = null;
        }
        for (Dialog dialog : new ArrayList<>(dialogs)) {
            dialog.dismiss();
        }
        dialogs.clear();
        exitDialog = null;
    }

    public static Activity getGameActivity() {
        return gameActivity;
    }

    public static String getChn() {
        return channelName;
    }

    public static String getChannelClass() {
        return SdkConfig.getChannel();
    }

    public static int getSkipAd() {
        return skipAdFlag;
    }

    public static void setAbTestGroups(JSONObject groups) {
        abTestGroups = groups;
    }

    /**
     * Returns the value it stores.
     */
    static boolean setNeedLogin(boolean value) {
        needLogin = value;
        return value;
    }

    static AlertDialog getExitDialog() {
        return exitDialog;
    }

    static native boolean access$7600();

    static native boolean access$7700(boolean value);

    static String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    static void setSkipAd(int flag) {
        skipAdFlag = flag;
    }

    static void setExitDialog(AlertDialog dialog) {
        exitDialog = dialog;
    }

    /** Heartbeat period in seconds, as the config from init gives it. */
    static long heartBeatPeriod() {
        // In seconds: a missing config or key gives 60.
        return configObj == null ? 60 : configObj.optLong("heartBeatPeriod", 60);
    }

    /**
     * Recorded before showing. The set is insertion-ordered and holds each dialog once, so showing
     * the stored exit dialog again adds no duplicate.
     */
    static void show(Dialog dialog) {
        dialogs.add(dialog);
        dialog.show();
    }

    /** Closes the SDK dialog that holds the view. */
    static void dismissDialogOf(View view) {
        for (Dialog dialog : new ArrayList<>(dialogs)) {
            // A dialog matches when its window's decor view is the view's root view; dialogs
            // without a window are skipped.
            if (dialog.getWindow() != null && dialog.getWindow().getDecorView() == view.getRootView()) {
                dialog.dismiss();
                dialogs.remove(dialog);
            }
        }
    }

    /** The result of a step that ends on the device, with no server data. */
    static APIResponse done() {
        APIResponse response = new APIResponse();
        // The data is an empty object rather than null, so listeners that read response.data need
        // no null check.
        response.data = new JSONObject();
        return response;
    }

    /**
     * Takes keys and values in turns, key first, so the count must be even: json("a", 1, "b", "x")
     * gives {"a":1,"b":"x"}.
     */
    static JSONObject json(Object... keysAndValues) {
        return json(new JSONObject(), keysAndValues);
    }

    private static JSONObject json(JSONObject object, Object... keysAndValues) {
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                // A null value leaves its key out, as org.json put removes the mapping.
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // Rethrown unchecked so callers need no try block; put throws for a NaN or infinite
            // number.
            throw new IllegalArgumentException(e);
        }
        return object;
    }

    /**
     * One private file holds uuid, uid, the starts count and the consent flag.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("lwsdk", Context.MODE_PRIVATE);
    }

    /** Makes the device uuid once and keeps it. */
    private static void deviceUuid() {
        if (uuid == null) {
            setUUid(UUID.randomUUID().toString());
        }
    }

    /**
     * Each call makes its own RequestHandler and posts an ApiCallTask that carries the API name,
     * that handler and the listener.
     */
    private static void postTask(String apiName, IAPICallListener listener) {
        RequestHandler handler = new RequestHandler();
        handler.post(new ApiCallTask(apiName, handler, listener));
    }

    private static void reportConversion(String name) {
        if (bdInitialized) {
            StatEventParam param = new StatEventParam(name);
            reportEvent(param, new StatEventReportListener(param));
        }
    }

    /**
     * type is an Object, so the int and String overloads both reach the request unchanged.
     */
    private static void feedback(Object type, String content, String contact) {
        if (content != null && !content.trim().isEmpty()) {
            BasicAPI.call("feedbackApply", json("type", type, "content", content, "contact", contact),
                    new NoOpApiListener());
        }
    }
}
