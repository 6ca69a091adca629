/*
 * Static entry point that a game calls for auth, login, payment, role reporting, exit, lifecycle
 * forwarding and hot-fix patch paths; each public call logs when DEBUG is on and then hands off to
 * dispatcher or manager singletons. The calls must come in order: appAttachBaseContext sets DEBUG,
 * initializes config and every dispatcher, and may install a patch. Then auth stores the game's
 * config and init callback. login goes ahead only once isAuth is true, and pay only once isLogin
 * is true and the payment username matches getUserName. State shared across calls is the static
 * DEBUG flag, the stored "pay_interface_status" flag, and three settings read from an assets
 * Properties file: isGuide, isCheckLogin and HotFix.
 */
package com.seltemex.gamesdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pudding.PUDApi;
import com.pudding.fixcore.DroidFix;
import com.pudding.log.Logger;
import com.seltemex.gamesdk.a.ContextHolder;
import com.seltemex.gamesdk.b.AppLifeDispatcher;
import com.seltemex.gamesdk.b.AuthDispatcher;
import com.seltemex.gamesdk.b.GetInfoDispatcher;
import com.seltemex.gamesdk.b.LoginDispatcher;
import com.seltemex.gamesdk.b.OtherDispatcher;
import com.seltemex.gamesdk.b.PayDispatcher;
import com.seltemex.gamesdk.callback.TMExitCallBack;
import com.seltemex.gamesdk.callback.TMInitCallBack;
import com.seltemex.gamesdk.callback.TMLoginCallBack;
import com.seltemex.gamesdk.callback.TMLogoutCallBack;
import com.seltemex.gamesdk.callback.TMPayCallBack;
import com.seltemex.gamesdk.constants.TMConstants;
import com.seltemex.gamesdk.manager.TMSDKManager;
import com.seltemex.gamesdk.manager.ConfigManager;
import com.seltemex.gamesdk.manager.ForegroundActivityManager;
import com.seltemex.gamesdk.manager.InitCallBackManager;
import com.seltemex.gamesdk.model.SDKConfigData;
import com.seltemex.gamesdk.model.params.TMPayParams;
import com.seltemex.gamesdk.utils.StatusHelper;
import com.seltemex.gamesdk.utils.TMFixSharedPreferences;
import com.seltemex.gamesdk.view.activity.TMInitActivity;
import com.ylwl.fixpatch.AntilazyLoad;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

/**
 * All members are static, so the class holds no per-instance state; the constructor only matters
 * for the class reference it keeps.
 */
public class TMSDK {

    private static final String TAG = "TMSDK";
    /**
     * Starts false and changes only in initDebugStatus, which runs at the start of
     * appAttachBaseContext. It gates every Log call here and also decides in appOnCreate whether
     * ContextHolder is initialized.
     */
    private static boolean DEBUG = Boolean.parseBoolean("false");

    public TMSDK() {
        //保留对AntilazyLoad的引用
        if (Boolean.FALSE) {
            System.out.println(AntilazyLoad.class);
        }
    }

    private static void printSDKInfo() {
        // isAuth is evaluated first, so AuthDispatcher is queried on every call, even in release.
        // Nothing prints unless authentication already reports done at the end of auth.
        if (isAuth() && DEBUG) {
            Log.i(TAG, "========================SDK 版信息===========================");
            Log.i(TAG, "                当前聚合接入版本:" + getSuperSDKVersion());
            Log.i(TAG, "                当前聚合fix版本:" + getUSuperSDKVersion());
            Log.i(TAG, "                当前渠道接入版本:" + getSDKVersion());
            Log.i(TAG, "                当前渠道fix版本:" + getUSDKVersion());
            Log.i(TAG, "                当前渠道:" + getDeepChannel());
            Log.i(TAG, "                当前聚合值:" + getNextChannel());
            Log.i(TAG, "                当前pid:" + getPId());
            Log.i(TAG, "                当前pkey:" + getPKey());
            Log.i(TAG, "                当前游戏版本:" + getAppVersion());
            Log.i(TAG, "                当前是否全屏:" + getFullScreen());
            Log.i(TAG, "                当前是否支持切换账号:" + getAccountSwitch());
            Log.i(TAG, "============================================================");
        }
    }

    /**
     * Reads the "Debug" key from ConfigManager's config. A missing config or key, or a blank
     * value, leaves DEBUG at its current value and only logs a warning. Otherwise
     * Boolean.parseBoolean applies, so only a case-insensitive "true" turns debugging on; for
     * example "yes" or "1" sets DEBUG to false.
     */
    private static void initDebugStatus(Context context) {
        SDKConfigData data = ConfigManager.getInstance().readConfig(context);
        if (data != null && data.contains("Debug")) {
            String status = data.getString("Debug");
            // Trimming first makes a whitespace-only value such as "  " take the unchanged-flag
            // path rather than being parsed.
            if (TextUtils.isEmpty(status.trim())) {
                Log.d(TAG, "-------------警告：seltemex_config.info文件中Debug值为空，Debug状态设置不成功, Debug状态关闭 -------------");
            } else {
                DEBUG = Boolean.parseBoolean(status);
                Log.i(TAG, "-------------Debug状态设置成功, Debug状态为: " + DEBUG + " -------------");
            }
        } else {
            Log.e(TAG, "-------------警告：Debug状态无法设置, Debug状态关闭.请检查assets目录下yltianmu_config.info文件是否存在 和 文件内容格式是否为标准json -------------");
        }
    }

    /**
     * 聚合接入SDK鉴权相关调用
     *
     * @param configData
     * @param YDInitCallBack
     */
    public static void auth(Activity activity, HashMap<String, String> configData, final TMInitCallBack YDInitCallBack) {
        // These checks only log warnings: a missing module config or a call off the main thread
        // never stops auth from continuing.
        if (DEBUG) {
            Log.i(TAG, "-------------auth-------------star---------");
            Log.i(TAG, "-------------auth-------------activity:" + activity);
            Log.i(TAG, "-------------auth-------------configData:" + configData);
            Log.i(TAG, "-------------auth-------------TMInitCallBack:" + YDInitCallBack);
            SDKConfigData yds = ConfigManager.getInstance().getConfig(ConfigManager.TYPE_MODULE);
            if (yds == null) {
                Log.e(TAG, "警告：-------------auth-------------assets/seltemex_module.info" + " 文件不存在或格式非json， 请检查后重试");
            }
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                Log.e(TAG, "警告：-------------auth-------------" + "请在主线程中调用TMSDK.auth接口");
            }
        }

        // Clears the stored pay interface flag before initialization starts; login clears it again
        // before dispatching, so each fresh auth or login begins with it false.
        StatusHelper.getInstance(activity).saveBooleanKey("pay_interface_status", false);

        // The config map and the init callback go into singletons before either auth path starts.
        // The guide Intent below carries no extras, so on that path the callback can only be
        // reached through InitCallBackManager.
        TMSDKManager.getInstance().init(activity, configData);
        InitCallBackManager.getInstance().setInitCallBack(YDInitCallBack);
        //判断鉴权方式(是否有向导界面以及鉴权加载框)
        boolean isGuide = true;
        // isGuide defaults to true. Any failure here keeps the default and is only logged: a
        // missing asset, or a missing key (properties.get returns null, so toString throws). For
        // example, isGuide=false in the file gives parseBoolean("false") = false, and auth goes
        // straight to AuthDispatcher.
        try {
            Properties properties = new Properties();
            InputStream in = activity.getResources().getAssets().open("seltemex_setting.ini");
            properties.load(in);
            in.close();
            isGuide = Boolean.parseBoolean(properties.get("isGuide").toString());
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        if (isGuide) {
            Intent intent = new Intent(activity, TMInitActivity.class);
            // NEW_TASK lets startActivity launch the guide screen in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            AuthDispatcher.getInstance().auth(activity, YDInitCallBack);
        }
        // Runs after dispatch on both paths. Its output depends on AuthDispatcher already
        // reporting authed at this point.
        printSDKInfo();
    }


    /**
     * 聚合接入SDK 登录相关调用
     *
     * @param activity
     * @param loginCallBack
     */
    public static void login(Activity activity, final TMLoginCallBack loginCallBack) {


        if (DEBUG) {
            Log.i(TAG, "-------------login-------------star");
            Log.i(TAG, "-------------login-------------activity:" + activity);
            Log.i(TAG, "-------------login-------------loginCallBack:" + loginCallBack);

            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                Log.e(TAG, "警告：-------------login-------------" + "请在主线程中调用TMSDK.login接口");
            }
        }


        //登录需要依赖activity 这边更新一下
        if (activity != null) {
            if (activity != TMSDKManager.getInstance().getLoginActivity()) {
                TMSDKManager.getInstance().setLoginActivity(activity);
            }
        }


        //是否需要校验当前登录状态
        boolean isCheckLogin = false;
        try {
            Properties properties = new Properties();
            InputStream in = activity.getResources().getAssets().open("seltemex_setting.ini");
            properties.load(in);
            in.close();
            isCheckLogin = Boolean.parseBoolean(properties.get("isCheckLogin").toString());
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }


        // Without completed auth, login only shows a toast. loginCallBack is not invoked on this
        // path, nor on the already-logged-in path below.
        if (!isAuth()) {
            if (DEBUG) {
                Log.e(TAG, "警告-------------init未成功，请先调用init接口，取消login接口的调用");
            }
            Toast.makeText(activity, "田木-请先初始化SDK，取消登录操作", Toast.LENGTH_LONG).show();
        } else {
            if (DEBUG && isCheckLogin) {
                Log.i(TAG, "-------------login-------------需要验证是否处于登录");
            }
            // Because of short-circuit evaluation, isLogin is consulted only when the
            // duplicate-login check is enabled.
            if (isCheckLogin && isLogin()) {
                if (DEBUG) {
                    Log.i(TAG, "-------------login-------------当前处于登录状态，取消login接口的调用");
                }
                Toast.makeText(activity, "田木-当前处于登录状态,请勿重复登录", Toast.LENGTH_LONG).show();
            } else {
                StatusHelper.getInstance(activity).saveBooleanKey("pay_interface_status", false);
                // Only this branch reaches the dispatcher, after the pay interface flag is reset.
                LoginDispatcher.getInstance().Login(activity, loginCallBack);
            }
        }
    }


    public static void loginDefault(Activity activity, final TMLoginCallBack loginCallBack) {
        if (DEBUG) {
            Log.i(TAG, "-------------loginDefault-------------");
        }
    }


    /**
     * 聚合接入SDK支付调用
     *
     * @param activity
     * @param payParams
     * @param payCallBack
     */
    public static void pay(Activity activity, final TMPayParams payParams, final TMPayCallBack payCallBack) {

        if (DEBUG) {
            Log.i(TAG, "-------------pay-------------star");

            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                Log.e(TAG, "警告：-------------pay-------------" + "请在主线程中调用TMSDK.pay接口");
            }
        }
        // The login check comes before the null-parameter check. A logged-out call with null
        // payParams therefore shows the login toast, and the debug log is skipped because
        // payParams is null.
        if (!isLogin()) {
            if (DEBUG && payParams != null) {
                Log.e(TAG, "警告：-------------pay-------------" + "未处于登录状态，请先登录");
            }
            Toast.makeText(activity, "田木-请先登录", Toast.LENGTH_LONG).show();
        } else if (payParams == null) {
            if (DEBUG) {
                Log.e(TAG, "警告：-------------pay-------------" + "TMPayParams:null 支付参数对象 null");
            }
            Toast.makeText(activity, "田木-支付参数不得为空", Toast.LENGTH_LONG).show();
        } else {

            if (DEBUG) {
                Log.i(TAG, "-------------pay-------------" + "Extra:" + payParams.getExtra());  // 支付时传递的额外参数
                Log.i(TAG, "-------------pay-------------" + "Gamename:" + payParams.getGamename());  //支付时游戏名称
                Log.i(TAG, "-------------pay-------------" + "GameServerId:" + payParams.getGameServerId()); // 支付时游戏账号所在服务器ID
                Log.i(TAG, "-------------pay-------------" + "GameServerName:" + payParams.getGameServerName()); // 支付时游戏账号所在服务器
                Log.i(TAG, "-------------pay-------------" + "Orderid:" + payParams.getOrderid());      // AppOrderId
                Log.i(TAG, "-------------pay-------------" + "OrderTime:" + payParams.getOrderTime());  // appOrderTime
                Log.i(TAG, "-------------pay-------------" + "ProductDesc:" + payParams.getProductDesc()); //购买商品描述
                Log.i(TAG, "-------------pay-------------" + "Productname:" + payParams.getProductname()); //购买商品名称
                Log.i(TAG, "-------------pay-------------" + "Rolename:" + payParams.getRolename()); // 支付时游戏角色名称
                Log.i(TAG, "-------------pay-------------" + "Rolenid:" + payParams.getRolenid()); // 支付时游戏角色ID
                Log.i(TAG, "-------------pay-------------" + "Userid:" + payParams.getUserid()); //支付时登录用户ID
                Log.i(TAG, "-------------pay-------------" + "Username:" + payParams.getUsername()); //支付时登录用户名称
                Log.i(TAG, "-------------pay-------------" + "Amount:" + payParams.getAmount());     //购买商品的价格
            }


            // Compared with String.equals against the current SDK username, so any difference in
            // case or spacing rejects the payment. For example, "Player1" versus "player1" shows
            // the username error toast, and neither the dispatcher nor payCallBack is called.
            if (!payParams.getUsername().equals(getUserName())) {
                if (DEBUG) {
                    Log.e(TAG, "警告：-------------pay-------------UserNameError 用户名错误，请检查 TMLogoutCallBack 的 onSwitch、onLogoutSuccess、onLogoutFail回调 是否正确接入");
                }
                Toast.makeText(activity, "田木-支付用户名错误，请联系客服", Toast.LENGTH_LONG).show();
            } else {
                PayDispatcher.getInstance().Pay(activity, payParams, payCallBack);
            }
        }
    }

    /**
     * Reports the player's server and role details. Unlike pay, being logged out only produces a
     * debug warning; the data is still forwarded to GetInfoDispatcher.
     */
    public static void setUserGameRole(Context context, String username, String serviceId, String serviceName, String characterName, String characterId, int level) {


        if (DEBUG) {
            Log.i(TAG, "-------------setUserGameRole-------------star");
            Log.i(TAG, "-------------setUserGameRole-------------context:" + context);
            Log.i(TAG, "-------------setUserGameRole-------------userName:" + username);
            Log.i(TAG, "-------------setUserGameRole-------------serviceid:" + serviceId);
            Log.i(TAG, "-------------setUserGameRole-------------serviceName:" + serviceName);
            Log.i(TAG, "-------------setUserGameRole-------------rolename:" + characterName);
            Log.i(TAG, "-------------setUserGameRole-------------roleId:" + characterId);
            Log.i(TAG, "-------------setUserGameRole-------------roleLevel:" + level);
        }
        // This check never returns early, so role data is sent whatever the login state.
        if (!isLogin()) {
            if (DEBUG) {
                Log.e(TAG, "警告：-------------setUserGameRole-------------" + "未处于登录状态，请先登录");

            }
        }
        GetInfoDispatcher.getInstance().setUserGameRole(context, username, serviceId, serviceName, characterName, characterId, level);
    }

    /**
     * 判断是否处于登录状态
     *
     * @return
     */
    public static boolean isLogin() {
        if (DEBUG) {
            Log.i(TAG, "-------------isLogin-------------");
        }
        // Login state is owned by LoginDispatcher. pay and the optional duplicate check in login
        // both rely on this value.
        return LoginDispatcher.getInstance().isLogin();
    }

    /**
     * 判断是否已经鉴权
     *
     * @return
     */
    public static boolean isAuth() {
        if (DEBUG) {
            Log.i(TAG, "-------------isAuth-------------");
        }
        // Authentication state is owned by AuthDispatcher. login and printSDKInfo both depend on
        // it.
        return AuthDispatcher.getInstance().isAuthed();
    }

    /**
     * 聚合接入SDK注销账号
     */
    public static void logoutAccount() {
        if (DEBUG) {
            Log.i(TAG, "-------------logoutAccount-------------");

            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                Log.e(TAG, "警告：-------------logoutAccount-------------" + "请在主线程中调用TMSDK.logoutAccount接口");
            }
        }
        // The main-thread check above only warns; the logout is forwarded from whatever thread
        // calls it.
        LoginDispatcher.getInstance().logoutAccount();
    }

    /**
     * 聚合接入SDK 注册用户账号登出状态监听回调
     *
     * @param logoutCallBack
     */
    public static void registerLogoutCallBack(final TMLogoutCallBack logoutCallBack) {
        if (DEBUG) {
            Log.i(TAG, "-------------registerLogoutCallBack-------------logoutCallBack:" + logoutCallBack);
        }
        // The callback is held by LoginDispatcher. The pay error message refers to these logout
        // callbacks as where the game should keep its username in sync.
        LoginDispatcher.getInstance().registerLogoutCallBack(logoutCallBack);
    }

    /**
     * 聚合接入SDK activity 的 onCreate
     *
     * @param activity
     */
    public static void onCreate(final Activity activity) {
        if (DEBUG) {
            Log.i(TAG, "-------------onCreate-------------mActivity:" + activity);
        }
        // The activity lifecycle methods below each forward one callback to AppLifeDispatcher
        // under the same name.
        AppLifeDispatcher.getInstance().onCreate(activity);
    }

    /**
     * 聚合接入SDK activity 的 onResume
     *
     * @param activity
     */
    public static void onResume(final Activity activity) {
        if (DEBUG) {
            Log.i(TAG, "-------------onResume-------------mActivity:" + activity);
        }
        // Records the resumed activity before forwarding, so AppLifeDispatcher.onResume already
        // sees it as the foreground activity.
        ForegroundActivityManager.getInstance().setResumedActivity(activity);
        AppLifeDispatcher.getInstance().onResume(activity);
    }


    /**
     * 聚合接入SDK activity 的 onPause
     *
     * @param activity
     */
    public static void onPause(final Activity activity) {
        if (DEBUG) {
            Log.i(TAG, "-------------onPause-------------mActivity:" + activity);
        }
        // Clears the foreground record before forwarding. Between onPause and the next onResume,
        // ForegroundActivityManager holds no resumed activity.
        ForegroundActivityManager.getInstance().clearResumedActivity();
        AppLifeDispatcher.getInstance().onPause(activity);
    }

    /**
     * 聚合接入SDK activity 的 onStop
     *
     * @param activity
     */
    public static void onStop(final Activity activity) {
        if (DEBUG) {
            Log.i(TAG, "-------------onStop-------------mActivity:" + activity);
        }
        AppLifeDispatcher.getInstance().onStop(activity);
    }


    /**
     * 聚合接入SDK activity 的 onRestart
     *
     * @param activity
     */
    public static void onRestart(final Activity activity) {
        if (DEBUG) {
            Log.i(TAG, "-------------onRestart-------------mActivity:" + activity);
        }
        AppLifeDispatcher.getInstance().onRestart(activity);
    }

    /**
     * 聚合接入SDK activity 的 onStart
     *
     * @param activity
     */
    public static void onStart(final Activity activity) {
        if (DEBUG) {
            Log.i(TAG, "-------------onStart-------------mActivity:" + activity);
        }
        AppLifeDispatcher.getInstance().onStart(activity);
    }

    /**
     * 聚合接入SDK activity 的 onNewIntent
     *
     * @param activity
     */
    public static void onNewIntent(final Activity activity, final Intent intent) {
        if (DEBUG) {
            Log.i(TAG, "-------------onNewIntent-------------mActivity:" + activity + "intent:" + intent);
        }
        // Both the activity and the new Intent are forwarded unchanged.
        AppLifeDispatcher.getInstance().onNewIntent(activity, intent);
    }


    /**
     * 聚合接入SDK activity 的 onActivityResult
     *
     * @param activity
     */
    public static void onActivityResult(final Activity activity, final int requestType, final int resultCode, final Intent data) {
        if (DEBUG) {
            Log.i(TAG, "-------------onActivityResult-------------mActivity:" + activity);
        }
        // requestType, resultCode and data are passed through as received.
        AppLifeDispatcher.getInstance().onActivityResult(activity, requestType, resultCode, data);
    }

    /**
     * 聚合接入SDK activity 的 onDestroy
     *
     * @param activity
     */
    public static void onDestroy(final Activity activity) {
        if (DEBUG) {
            Log.i(TAG, "-------------onDestroy-------------mActivity:" + activity);
        }
        AppLifeDispatcher.getInstance().onDestroy(activity);
    }

    /**
     * 聚合接入SDK activity 的 onBackPressed
     */
    public static void onBackPressed() {
        if (DEBUG) {
            Log.i(TAG, "-------------onBackPressed -------------");
        }
        // Unlike the other lifecycle calls, this one carries no activity.
        AppLifeDispatcher.getInstance().onBackPressed();
    }

    /**
     * 聚合接入SDK 退出
     *
     * @param mContext
     * @param mYDExitCallBack
     */
    public static void exit(final Context mContext, final TMExitCallBack mYDExitCallBack) {


        if (DEBUG) {
            Log.i(TAG, "-------------exit -------------mContext:" + mContext + "------------mYDExitCallBack:" + mYDExitCallBack);
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                Log.e(TAG, "警告：-------------exit-------------" + "请在主线程中调用YDMergeSDK.exit接口");
            }
        }

        // Exit handling, including any use of the callback, is left entirely to OtherDispatcher.
        OtherDispatcher.getInstance().exit(mContext, mYDExitCallBack);
    }


    /**
     * 用户名
     *
     * @return
     */
    public static String getUserName() {
        if (DEBUG) {
            Log.i(TAG, "-------------getUserName -------------");
        }
        // pay compares its TMPayParams username against this value.
        return OtherDispatcher.getInstance().getUserName();
    }

    /**
     * 聚合接入SDK 获取游戏id
     *
     * @return
     */
    public static String getGameId() {
        if (DEBUG) {
            Log.i(TAG, "-------------getGameId -------------");
        }
        return OtherDispatcher.getInstance().getGameId();
    }

    /**
     * token
     *
     * @return
     */
    public static String getToken() {
        if (DEBUG) {
            Log.i(TAG, "-------------getToken -------------");
        }
        return OtherDispatcher.getInstance().getToken();
    }


    /**
     * This and the getters that follow read values held by TMSDKManager, which auth populates
     * through TMSDKManager.init.
     */
    public static String getDeepChannel() {
        if (DEBUG) {
            Log.i(TAG, "-------------getDeepChannel -------------");
        }
        return TMSDKManager.getInstance().getDeepChannel();
    }


    public static String getNextChannel() {
        if (DEBUG) {
            Log.i(TAG, "-------------getNextChannel -------------");
        }
        return TMSDKManager.getInstance().getNextChannel();
    }

    public static String getGameName() {
        if (DEBUG) {
            Log.i(TAG, "-------------getGameName -------------");
        }
        return TMSDKManager.getInstance().getGameName();
    }


    public static String getPId() {
        if (DEBUG) {
            Log.i(TAG, "-------------getPId -------------");
        }
        return TMSDKManager.getInstance().getPid();
    }

    public static String getPKey() {
        if (DEBUG) {
            Log.i(TAG, "-------------getPKey -------------");
        }
        return TMSDKManager.getInstance().getPKey();
    }

    public static String getAppVersion() {
        if (DEBUG) {
            Log.i(TAG, "-------------getAppVersion -------------");
        }
        return TMSDKManager.getInstance().getAppVersion();
    }

    public static int getScreenType() {
        if (DEBUG) {
            Log.i(TAG, "-------------getScreenType -------------");
        }
        return TMSDKManager.getInstance().getScreenType();
    }

    public static boolean getFullScreen() {
        if (DEBUG) {
            Log.i(TAG, "-------------getFullScreen -------------");
        }
        return TMSDKManager.getInstance().getFullScreen();
    }

    public static boolean getAccountSwitch() {
        if (DEBUG) {
            Log.i(TAG, "-------------getAccountSwitch -------------");
        }
        return TMSDKManager.getInstance().getAccountSwitch();
    }

    public static String getIntroduction() {
        if (DEBUG) {
            Log.i(TAG, "-------------getIntroduction -------------");
        }
        return TMSDKManager.getInstance().getIntroduction();
    }

    public static String getSourceId() {
        if (DEBUG) {
            Log.i(TAG, "-------------getSourceId -------------");
        }
        return TMSDKManager.getInstance().getSourceId();
    }


    public static String getOther() {
        if (DEBUG) {
            Log.i(TAG, "-------------getOther -------------");
        }
        return TMSDKManager.getInstance().getOther();
    }

    public static String getParam() {
        if (DEBUG) {
            Log.i(TAG, "-------------getParam -------------");
        }
        return TMSDKManager.getInstance().getParam();
    }

    /**
     * 获取聚合fix版本
     *
     * @return
     */
    public static String getUSuperSDKVersion() {
        if (DEBUG) {
            Log.i(TAG, "-------------getUSuperSDKVersion -------------");
        }
        // A fixed string in this class, unlike getUSDKVersion, which asks OtherDispatcher.
        return "1.1";
    }

    /**
     * 获取渠道fix版本
     *
     * @return
     */
    public static String getUSDKVersion() {
        if (DEBUG) {
            Log.i(TAG, "-------------getUSDKVersion -------------");
        }
        // Comes from OtherDispatcher, so the value depends on which dispatcher implementation is
        // loaded.
        return OtherDispatcher.getInstance().getFixSDKVersion();
    }

    /**
     * 获取聚合版本
     *
     * @return
     */
    public static String getSuperSDKVersion() {
        if (DEBUG) {
            Log.i(TAG, "-------------getSuperSDKVersion -------------");
        }
        // Fixed in this class, the same as getUSuperSDKVersion; only the two values read from
        // OtherDispatcher can differ at run time.
        return "1.1";
    }

    /**
     * 获取渠道版本
     *
     * @return
     */
    public static String getSDKVersion() {
        if (DEBUG) {
            Log.i(TAG, "-------------getSDKVersion -------------");
        }
        return OtherDispatcher.getInstance().getSDKVersion();
    }

    /**
     * 在主线程中运行程序
     *
     * @param runnable
     */
    public static void runOnMainThread(final Runnable runnable) {
        if (DEBUG) {
            Log.i(TAG, "-------------runOnMainThread -------------");
        }
        // Posting is handled by TMSDKManager; this method only adds debug logging.
        TMSDKManager.getInstance().runOnMainThread(runnable);
    }

    /**
     * Application 的 attachBaseContext 中调用，初始化各模块并按配置安装补丁
     *
     * @param application
     * @param context
     */
    protected static void appAttachBaseContext(final Application application, final Context context) {
        // Runs first, so DEBUG is settled before the log below and before every later step. It
        // reads config through the application before ConfigManager.init is called with the
        // context argument.
        initDebugStatus(application);
        /**
         * 初始化PUD日志
         */
        PUDApi.initLog(application, false, false);
        if (DEBUG) {
            Log.i(TAG, "-------------appAttachBaseContext -------------application:" + application + "-----------context:" + context);
        }
        // ConfigManager is initialized before each dispatcher's init, and all of them before any
        // patch work and the final lifecycle forward.
        ConfigManager.getInstance().init(context);
        AuthDispatcher.getInstance().init();
        LoginDispatcher.getInstance().init();
        PayDispatcher.getInstance().init();
        GetInfoDispatcher.getInstance().init();
        AppLifeDispatcher.getInstance().init();
        OtherDispatcher.getInstance().init();


        //是否启用热修复
        boolean isHotFix = true;
        try {
            Properties properties = new Properties();
            InputStream in = context.getResources().getAssets().open("seltemex_setting.ini");
            properties.load(in);
            in.close();
            isHotFix = Boolean.parseBoolean(properties.get("HotFix").toString());
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }


        if (isHotFix) {
            //fix初始化
            DroidFix.init(context);
            // Compares the stored build marker with "1". Any other stored value writes "1" and
            // removes the four patch keys, so leftover patch state is cleared and nothing is
            // installed on that launch. On later launches the marker matches and the stored patch
            // is installed.
            String patchBuild = TMFixSharedPreferences.getInstance(context).loadKey("patch_version_build");
            if (!patchBuild.equals("1")) {
                TMFixSharedPreferences.getInstance(context.getApplicationContext()).saveKey("patch_version_build", "1");
                /**清空遗留的补丁包**/
                TMFixSharedPreferences.getInstance(context).removeKey("patch_path_now");
                TMFixSharedPreferences.getInstance(context).removeKey("patch_path_updata_status");
                TMFixSharedPreferences.getInstance(context).removeKey("patch_version_super_updata");
                TMFixSharedPreferences.getInstance(context).removeKey("patch_version_sdk_updata");
            } else {
                // The marker is written again on the matching branch too, so it reads "1" after
                // either branch.
                TMFixSharedPreferences.getInstance(context.getApplicationContext()).saveKey("patch_version_build", "1");
                /**补丁包安装**/
                String fixPath = TMFixSharedPreferences.getInstance(context).loadKey("patch_path_now");
                // For example, a stored patch_path_now of "/p" gives "/p" + File.separator +
                // YD_FIX_NAME. The joined path always contains the separator, so the file's
                // existence is what decides whether installPatch runs.
                String fixPathName = fixPath + File.separator + TMConstants.YD_FIX_NAME;
                File fixFile = new File(fixPathName);
                if (!TextUtils.isEmpty(fixPathName) && fixFile.exists()) {
                    DroidFix.installPatch(context, fixFile);
                }
            }
        }


        // Forwarded last, after config, dispatcher initialization and any patch installation.
        AppLifeDispatcher.getInstance().appAttachBaseContext(application, context);
    }


    /**
     * 聚合接入SDK Application 的 onCreate
     *
     * @param application
     */
    protected static void appOnCreate(Application application) {

        if (DEBUG) {
            Log.i(TAG, "-------------appOnCreate -------------mApplication:" + application);
        }

        // ContextHolder receives the application context only when DEBUG is off.
        if (!DEBUG) {
            ContextHolder.getInstance().init(application.getApplicationContext());
        }

        // The hook is initialized with the base context before AppLifeDispatcher's appOnCreate
        // runs.
        PUDApi.initHook(application.getBaseContext());
        AppLifeDispatcher.getInstance().appOnCreate(application);
    }


    /**
     * 聚合接入SDK Application 的 onConfigurationChanged
     *
     * @param configuration
     */
    protected static void onConfigurationChanged(Application application, Configuration configuration) {
        if (DEBUG) {
            Log.i(TAG, "-------------onConfigurationChanged -------------mApplication:" + application + "----------mConfiguration:" + configuration);
        }
        // Both the application and the new configuration are forwarded unchanged.
        AppLifeDispatcher.getInstance().onConfigurationChanged(application, configuration);
    }

    /**
     * 获取fix文件夹地址
     *
     * @param context
     * @return
     */
    public static String getFixPatchDir(Context context) {
        // Returns null when no patch directory is stored; otherwise it appends File.separator and
        // YD_FIX_NAME. Unlike appAttachBaseContext, it does not check that the file exists.
        String pathAddress = null;
        if (DEBUG) {
            Log.i(TAG, "-------------getFixPatchDir -------------");
        }
        String dir = TMFixSharedPreferences.getInstance(context).loadKey("patch_path_now");
        if (!TextUtils.isEmpty(dir)) {
            pathAddress = dir + File.separator + TMConstants.YD_FIX_NAME;
        }
        return pathAddress;
    }


    /**
     * 获取res资源文件 address地址
     *
     * @param context
     * @return
     */
    public static String getFixResDir(Context context) {
        // Returns null unless three things hold: a patch directory is stored, the res file exists
        // in it, and the stored update status parses to exactly 3.
        String localResAddress = null;
        if (DEBUG) {
            Log.i(TAG, "-------------getFixResDir -------------");
        }
        try {
            String dir = TMFixSharedPreferences.getInstance(context).loadKey("patch_path_now");
            if (TextUtils.isEmpty(dir)) {
                if (DEBUG) {
                    Log.i("热更log：", "返回空address");
                }
            } else {
                // A missing or non-numeric status makes parseInt throw. The catch below prints the
                // trace, and null is returned.
                int status = Integer.parseInt(TMFixSharedPreferences.getInstance(context).loadKey("patch_path_updata_status"));
                if (DEBUG) {
                    Log.i("热更log：", "dir : " + dir);
                    Log.i("热更log：", "status : " + status);
                    Log.i("热更log：", "TextUtils.isEmpty(dir) : " + TextUtils.isEmpty(dir));
                    // Both logged values are negated relative to the test below: true here means
                    // the res file is absent, or the status is not 3.
                    Log.i("热更log：", "new File(dir + File.separator + TMConstants.YL_RES_NAME).exists() : " + !new File(dir + File.separator + TMConstants.YD_RES_NAME).exists());
                    Log.i("热更log：", "status != TMResponseConstants.STATUS_FIX_UPDATA_ALL : " + (status != 3));
                }
                // For example, a dir of "/p" with status "3" and an existing "/p" + File.separator
                // + YD_RES_NAME returns that path. A status of "2" with the same file returns
                // null.
                if (new File(dir + File.separator + TMConstants.YD_RES_NAME).exists() && status == 3) {
                    String resPath = dir + File.separator + TMConstants.YD_RES_NAME;
                    if (DEBUG) {
                        Log.i("热更log：", "resPath : " + resPath);
                    }
                    localResAddress = resPath;
                } else {
                    if (DEBUG) {
                        Log.i("热更log：", "返回空地址");
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return localResAddress;
    }

    public static Activity getMainActivity()
    {
        // Delegates to TMSDKManager. Nothing in this class sets the main activity.
        return TMSDKManager.getInstance().getMainActivity();
    }

    public static Activity getLoginActivity()
    {
        // Returns whatever login last stored, which changes only when login receives a non-null
        // activity that differs from the stored one.
        return  TMSDKManager.getInstance().getLoginActivity();
    }
    /**
     * 判断当前是否Debug模式
     *
     * @return
     */
    public static boolean isDebug() {

        // Reflects the value initDebugStatus settled during appAttachBaseContext, or false if that
        // never ran.
        return DEBUG;
    }
}
