/*
 * Bridges the game-facing TM SDK interfaces to the Quick channel's MainSDK, translating parameters
 * and callbacks in both directions. auth registers the login listener plus the switch-account and
 * logout forwarders, then initializes MainSDK with the TMSDK configuration. login and loginDefault
 * only store the game's login callback and call MainSDK.login, so their results arrive through the
 * listener that auth installed. The singleton keeps two pieces of state: the latest game login
 * callback and the last non-null login Activity, which logoutAccount uses. Lifecycle methods
 * forward Activity events unchanged, and onCreate also runs MainSDK.quickInit.
 */
package com.seltemex.bridgechuyouwdfs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.telvenex.quickchannel.bean.PayOrderInfo;
import com.telvenex.quickchannel.bean.UserInfoBean;
import com.telvenex.quickchannel.callback.ExitCallBack;
import com.telvenex.quickchannel.callback.InitCallBack;
import com.telvenex.quickchannel.callback.LoginCallBack;
import com.telvenex.quickchannel.callback.PayCallBack;
import com.telvenex.quickchannel.main.MainSDK;
import com.seltemex.gamesdk.api.TMSDK;
import com.seltemex.gamesdk.callback.TMExitCallBack;
import com.seltemex.gamesdk.callback.TMInitCallBack;
import com.seltemex.gamesdk.callback.TMLoginCallBack;
import com.seltemex.gamesdk.callback.TMLogoutCallBack;
import com.seltemex.gamesdk.callback.TMPayCallBack;
import com.seltemex.gamesdk.model.params.TMPayParams;
import com.seltemex.gamesdk.model.params.TMUserInfo;

import java.util.HashMap;

public class DKPSDK {
    /**
     * Log tag, also used by DeepCallBackManager.
     */
    public static String TAG = "Quick_SDK_LOG";
    /**
     * This is static, so the listener created in auth always reads the callback stored by the
     * latest login or loginDefault call. It is null until one of them runs, and until then login
     * results are only logged.
     */
    private static TMLoginCallBack mYLSuperSDKLoginCallBack;
    private static DKPSDK instance;
    /**
     * Holds the last non-null Activity passed to login or loginDefault. logoutAccount hands it to
     * MainSDK.logout, and it stays null if no login call received an Activity.
     */
    private Activity mLoginActivity;

    /**
     * Lazily creates the single shared instance on first use; every bridge class in this package
     * obtains it here.
     */
    public static DKPSDK getInstance() {
        if (instance == null) {
            instance = new DKPSDK();
        }
        return instance;
    }

    /**
     * Walks the ContextWrapper chain until it reaches an Activity. For example, a
     * ContextThemeWrapper around an Activity returns that Activity after one recursion. It returns
     * null for a null context, or when the chain ends in a context that is neither a wrapper nor
     * an Activity, as with an Application whose base context is not an Activity.
     */
    private Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

    /**
     * 注册登录、切换账号、登出回调并初始化SDK
     *
     * @param context
     * @param authCallBack
     */
    public void auth(Context context, final TMInitCallBack authCallBack) {
        // The listeners are registered before the Activity check, so they are in place even when
        // auth reports failure below.
        MainSDK.setLoginListener(new LoginCallBack() {
            @Override
            public void loginSuccess(Object data) {
                Log.i(TAG, "Quick-loginSuccess");
                // Copies uid, user name and token from the Quick UserInfoBean into a TMUserInfo
                // for the game. The cast requires MainSDK to pass a UserInfoBean here.
                UserInfoBean bean = (UserInfoBean) data;
                TMUserInfo mYLSuperSDKUserInfo = new TMUserInfo();
                mYLSuperSDKUserInfo.setUserId(bean.getUid());
                mYLSuperSDKUserInfo.setUserName(bean.getUsername());
                mYLSuperSDKUserInfo.setToken(bean.getToken());
                if (mYLSuperSDKLoginCallBack != null) {
                    mYLSuperSDKLoginCallBack.onLoginSuccess(mYLSuperSDKUserInfo);
                }
            }

            @Override
            public void loginFaild(String errorMsg, String trace) {
                Log.i(TAG, "Quick-loginFaild-" + errorMsg);
                if (mYLSuperSDKLoginCallBack != null) {
                    mYLSuperSDKLoginCallBack.onLoginFailed();
                }
            }

            @Override
            public void loginCancel() {
                Log.i(TAG, "Quick-loginCancel");
                if (mYLSuperSDKLoginCallBack != null) {
                    mYLSuperSDKLoginCallBack.onLoginCanceled();
                }
            }
        });
        // Both forwarders are read from DeepCallBackManager at this moment, so replacing them
        // there later does not reach MainSDK until auth runs again.
        MainSDK.setSwitchAccountCallBack(DeepCallBackManager.getIncetance().getSwitchAccountCallBack());
        MainSDK.setLogoutCallBack(DeepCallBackManager.getIncetance().getLogoutAccountCallBack());

        // Configuration handed to MainSDK.initSdk. Non-String values from TMSDK are turned into
        // strings by concatenation with an empty string.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("FullScreen", "" + TMSDK.getFullScreen());  //是否横竖屏
        hashMap.put("Pid", TMSDK.getPId());    //运营商id
        hashMap.put("PKey", TMSDK.getPKey());   //运营商key
        hashMap.put("Introduction", TMSDK.getIntroduction());
        hashMap.put("SourceId", TMSDK.getSourceId());
        hashMap.put("Other", TMSDK.getOther());    //其他，
        hashMap.put("Switch", "" + TMSDK.getAccountSwitch());    //是否有切换功能
        hashMap.put("DeepChannel", TMSDK.getDeepChannel());    //深度渠道名

        Activity activity = scanForActivity(context);

        // Without an Activity, initialization is skipped and the game is told at once that auth
        // failed.
        if (activity == null) {
            authCallBack.onAuthFailed();
        } else {
            MainSDK.initSdk(activity, hashMap, new InitCallBack() {
                @Override
                public void initSuccess() {
                    Log.i(TAG, "Quick-initSuccess");
                    authCallBack.onAuthSuccess();
                }

                @Override
                public void initFaild(String errorMsg, String trace) {
                    Log.i(TAG, "Quick-initFaild-" + errorMsg);
                    authCallBack.onAuthFailed();
                }
            });
        }
    }

    /**
     * 调用普通登录
     *
     * @param activity     为调用登录的activity
     * @param loginCallBack 为登录的回调
     */
    public void login(Activity activity, TMLoginCallBack loginCallBack) {
        // A null Activity does not overwrite the one saved earlier, so logout keeps the last real
        // one. MainSDK.login still receives the null.
        if (activity != null) {
            mLoginActivity = activity;
        }
        mYLSuperSDKLoginCallBack = loginCallBack;
        MainSDK.login(activity);
    }

    /**
     * 调用默认登录
     *
     * @param activity           为调用登录的activity
     * @param ydSuperSDKLoginCallBack 为登录的回调
     */
    public void loginDefault(Activity activity, TMLoginCallBack ydSuperSDKLoginCallBack) {
        // This does the same as login: it calls the same MainSDK.login, so callers see no
        // difference.
        if (activity != null) {
            mLoginActivity = activity;
        }
        mYLSuperSDKLoginCallBack = ydSuperSDKLoginCallBack;
        MainSDK.login(activity);
    }

    /**
     * 发起支付
     *
     * @param activity            发起支付使用的activity
     * @param YLSuperSDKPayParams 支付参数
     * @param payCallBack         支付回调，包括成功，取消，出现问题需要检查
     */
    public void pay(final Activity activity, final TMPayParams YLSuperSDKPayParams, final TMPayCallBack payCallBack) {
        // Payment proceeds only when the order's user name equals the one MainSDK reports. For
        // example, params for "a" while MainSDK holds "b" show a toast, report onPayCancel and
        // never call MainSDK.pay.
        if (!YLSuperSDKPayParams.getUsername().equals(getUserName())) {
            Toast.makeText(activity, "用户信息不正确，请退出游戏重新登录!(username)", Toast.LENGTH_SHORT).show();
            if (payCallBack != null) {
                payCallBack.onPayCancel();
            }
        } else {
            // Maps TMPayParams fields one to one onto the Quick PayOrderInfo; the game's order id
            // travels as the pass-through order.
            PayOrderInfo payInfo = new PayOrderInfo();
            payInfo.setAmount(YLSuperSDKPayParams.getAmount()); //价格
            payInfo.setProductName(YLSuperSDKPayParams.getProductname()); //商品名称
            payInfo.setServerNum(YLSuperSDKPayParams.getGameServerId()); //区服id
            payInfo.setServerName(YLSuperSDKPayParams.getGameServerName()); //区服名称
            payInfo.setPlayerCode(YLSuperSDKPayParams.getRolenid());//角色id
            payInfo.setPlayerName(YLSuperSDKPayParams.getRolename()); //角色名称
            payInfo.setOrder(YLSuperSDKPayParams.getOrderid());       //透传订单id
            payInfo.setExtra(YLSuperSDKPayParams.getExtra());
            payInfo.setUserName(YLSuperSDKPayParams.getUsername());   //当前登录账号信息

            MainSDK.pay(activity, payInfo, new PayCallBack() {
                @Override
                public void PaySuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                    Log.i(TAG, "Quick-PaySuccess");
                    payCallBack.onPaySuccess();
                }

                // A Quick failure is reported as onPayChecking, so the game hears that the order
                // needs checking rather than that it failed.
                @Override
                public void PayFail(String cpOrderID, String message, String trace) {
                    Log.i(TAG, "Quick-PayFail-" + message);
                    payCallBack.onPayChecking();
                }

                @Override
                public void PayCancel(String cpOrderID) {
                    Log.i(TAG, "Quick-PayCancel");
                    payCallBack.onPayCancel();
                }
            });
        }
    }


    /**
     * 游戏注销账号
     */
    public void logoutAccount() {
        // Uses the Activity saved by login or loginDefault, which is null if neither ran with one.
        MainSDK.logout(mLoginActivity);
    }

    /**
     * 注册登出回调
     *
     * @param logoutCallBack 登出回调
     */
    public void registerLogoutCallBack(TMLogoutCallBack logoutCallBack) {
        // The callback is stored in YLCallBackManager, where DeepCallBackManager's forwarders look
        // it up at each event. Registering before or after auth therefore both work.
        YLCallBackManager.getIncetance().setYDLogoutCallBack(logoutCallBack);
    }

    /**
     * 上报游戏角色区服信息
     *
     * @param context          activity
     * @param userName         用户名称
     * @param serviceId        区服id
     * @param service          区服名称
     * @param rolename         角色名称
     * @param roleId           角色id
     * @param roleLevel        角色等级
     */
    public void setUserGameRole(Context context, String userName, String serviceId, String service, String rolename, String roleId, int roleLevel) {
        // userName is not sent. MainSDK takes roleId before rolename and the level as a string, so
        // level 12 becomes "12".
        MainSDK.upRoleMsg(context, serviceId, service, roleId, rolename, "" + roleLevel);
    }

    /**
     * On success the game's onExit runs. On failure only a toast is shown and the game callback is
     * not called.
     */
    public void exit(final Context mContext, final TMExitCallBack mYLSuperSDKExitCallBack) {
        MainSDK.exit(mContext, new ExitCallBack() {
            @Override
            public void exitSuccess() {
                Log.i(TAG, "Quick-exitSuccess");
                mYLSuperSDKExitCallBack.onExit();
            }

            @Override
            public void exitFailed(String errorMsg, String trace) {
                Log.i(TAG, "Quick-exitFailed-" + errorMsg);
                Toast.makeText(mContext, "YLSuperSDK-游戏退出调用失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean isLogin() {
        return MainSDK.isLogin();
    }

    public boolean isAuthed() {
        return MainSDK.isAuth();
    }


    /**
     * Answered locally with a constant; MainSDK is not asked for a game id.
     */
    public String getGameId() {
        return "";
    }

    public String getToken() {
        return MainSDK.getToken();
    }

    public String getUserName() {
        return MainSDK.getUserName();
    }

    public String getSDKVersion() {
        return MainSDK.getSDKVersion();
    }

    public String getFixSDKVersion() {
        return MainSDK.getFixSDKVersion();
    }


    /**
     * Forwards onCreate and then starts MainSDK.quickInit. Both result callbacks are empty, so the
     * outcome of quickInit is not reported anywhere.
     */
    public void onCreate(Activity activity) {
        Log.i(TAG, "init activity:" + activity);
        MainSDK.onCreate(activity);
        MainSDK.quickInit(activity, new InitCallBack() {
            @Override
            public void initSuccess() {
            }

            @Override
            public void initFaild(String errorMsg, String trace) {
            }
        });
    }

    public void onStart(Activity activity) {
        MainSDK.onStart(activity);
    }

    public void onRestart(Activity activity) {
        MainSDK.onRestart(activity);
    }

    public void onPause(Activity activity) {
        MainSDK.onPause(activity);
    }

    public void onResume(Activity activity) {
        MainSDK.onResume(activity);
    }

    public void onStop(Activity activity) {
        MainSDK.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        MainSDK.onDestroy(activity);
    }


    public void onNewIntent(Intent intent) {
        MainSDK.onNewIntent(intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        MainSDK.onActivityResult(activity, requestCode, resultCode, data);
    }
}
