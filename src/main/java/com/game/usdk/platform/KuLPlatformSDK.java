/*
 * Bridges the game's Platform hooks to KuLSuperSDK. Init authenticates with the vendor and then
 * registers one global logout callback, login hands the vendor user to loginVerifyToken for server
 * checking, and pay turns the paydata JSON into PayParams. Listeners live in static fields that
 * each call overwrites, and the vendor callbacks read those fields when they fire, so a result
 * goes to whichever listener was stored last. loginPlatform stores platformContext, which
 * reportData and every lifecycle forwarder cast to Activity, so login must run with an Activity
 * before those are used.
 */
package com.game.usdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.game.usdk.GameUSDK;
import com.game.usdk.listener.GameUExitListener;
import com.game.usdk.listener.GameUInitListener;
import com.game.usdk.listener.GameULoginListener;
import com.game.usdk.listener.GameULogoutListener;
import com.game.usdk.listener.GameUPayListener;
import com.game.usdk.model.GameUGameData;
import com.game.usdk.model.GameUOrder;
import com.game.usdk.model.GameUParams;
import com.game.usdk.model.GameUPlatformUser;
import com.game.usdk.xutils.tools.log.LoggerU;
import com.kulong.supersdk.api.KuLSuperSDK;
import com.kulong.supersdk.callback.KuLAuthCallBack;
import com.kulong.supersdk.callback.KuLExitCallBack;
import com.kulong.supersdk.callback.KuLLoginCallBack;
import com.kulong.supersdk.callback.KuLLogoutCallBack;
import com.kulong.supersdk.callback.KuLPayCallBack;
import com.kulong.supersdk.model.params.PayParams;
import com.kulong.supersdk.model.params.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class KuLPlatformSDK extends Platform {
    /**
     * Listener fields are static so the anonymous vendor callbacks can reach them, and each is
     * replaced by the next call of the matching method rather than queued.
     */
    private static GameUInitListener initListener;
    private String app_key;
    private String channel_id;
    private static GameULoginListener loginListener;
    private static GameUPayListener payListener;
    private static GameUExitListener exitListener;
    private static GameULogoutListener logoutListener;
    /**
     * loginSuccess reads puid and userName to build payExtData, and both are filled from the
     * vendor UserInfo when login succeeds.
     */
    private static String puid;
    private static String userName;
    private static String nickName;

    public KuLPlatformSDK(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);
        writeLog("onCreate");
    }

    private void writeLog(String log) {
        LoggerU.i("[kulong] log: " + log);
    }

    /**
     * 初始化
     */
    @Override
    protected void initPlatform(Context context, GameUInitListener listener) {
        writeLog("[PlatformSDK] init");
        initListener = listener;
        //设置SwitchAccountListener对象。用来接收切换账号成功后的后续操作
        switchAccountListener = GameUSDK.getInstance().getSwitchAccountListener();
        // Without a switch-account listener, init stops with initFail(-1, ...) before any vendor
        // call, because the logout callback registered later calls that listener on both switch
        // and logout without a null check.
        if (switchAccountListener == null) {
            Log.e("GameUSDK", "[init] failed,请在init接口前设置切换账号回调，参考： GameUSDK.getInstance().setSwitchAccountListener()");
            listener.initFail(-1, "请在init接口前设置切换帐号回调，详见文档");
            return;
        }
        GameUParams params = GameUSDK.getInstance().getParams();
        // Without params the method returns without calling either listener method.
        if (params == null) {
            Log.e("GameUSDK", "未配置，请检查");
            return;
        }
        // APP_KEY and CHANNEL_ID come from the GameUParams configuration, and only app_key is
        // logged.
        app_key = params.getString("APP_KEY");
        channel_id = params.getString("CHANNEL_ID");
        writeLog("appID:" + app_key);
        //厂商SDK初始化
        KuLSuperSDK.onCreate((Activity) context);
        KuLSuperSDK.auth((Activity) context, null, new KuLAuthCallBack() {
            @Override
            public void onAuthSuccess() {
                writeLog("初始化成功");
                // initSuccess fires before the logout callback is registered, and that
                // registration happens only on this success path.
                initListener.initSuccess();
                //注册全局登出回调
                KuLSuperSDK.registerLogoutCallBack(new KuLLogoutCallBack() {
                    @Override
                    public void onSwitch() {
                        writeLog("用户切换");
                        //切换账号时回调SwitchAccountListener的logoutSuccess方法
                        switchAccountListener.logoutSuccess();
                    }

                    @Override
                    public void onLogoutSuccess() {
                        // logoutListener is set only by logout(), so a vendor-initiated logout
                        // reaches just the switch-account listener, while a game-initiated one
                        // reaches both.
                        if (logoutListener != null) {
                            writeLog("用户退出");
                            logoutListener.logoutSuccess();
                        }
                        switchAccountListener.logoutSuccess();
                    }

                    @Override
                    public void onLogoutFail() {
                        // A failure is reported only to the game's logout listener, and the
                        // switch-account listener is not called.
                        if (logoutListener != null) {
                            writeLog("用户退出");
                            logoutListener.logoutFail(-1, "退出失败");
                        }
                    }
                });
            }

            @Override
            public void onAuthFailed() {
                writeLog("初始化失败");
                initListener.initFail(-1, "初始化失败");
            }
        });
    }

    @Override
    protected void loginPlatform(Context context, GameULoginListener listener) {
        // Stored for sendLoginSuccessReq, and reused by reportData and the lifecycle forwarders.
        platformContext = context;
        loginListener = listener;
        //调用厂商SDK登录
        KuLSuperSDK.login((Activity) context, new KuLLoginCallBack() {
            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                puid = userInfo.getUserId();
                // The uid and name are kept in state, while the token travels on inside userInfo.
                userName = userInfo.getUserName();
                sendLoginSuccessReq(userInfo);
                System.out.println("登录成功");
            }

            @Override
            public void onLoginFailed() {
                System.out.println("登录失败");
                loginListener.loginFail(-1, "登录失败");
            }

            @Override
            public void onLoginCanceled() {
                // Cancel and failure both map to loginFail with code -1 and differ only in
                // message.
                loginListener.loginFail(-1, "取消登录");
            }
        });
    }

    /**
     * 获取厂商SDK登录回调的用户信息，调用loginVerifyToken()方法向服务器进行验证
     *
     * @param userInfo
     */
    private void sendLoginSuccessReq(UserInfo userInfo) {
        writeLog("sendLoginSuccessReq: uid:" + userInfo.getUserId() + "name:" + userInfo.getUserName());
        String uid = userInfo.getUserId();
        String token = userInfo.getToken();
        JSONObject obj = new JSONObject();
        try {
            // The empty-string prefix stores the uid as a JSON string, so uid 1024 gives pdata
            // {"uid":"1024"}, and a null uid becomes the text null.
            obj.put("uid", "" + uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Verification runs only when a login listener is present, and loginVerifyToken receives
        // the context, the filled platform user and that same listener.
        if (loginListener != null) {
            GameUPlatformUser platformUser = new GameUPlatformUser(platformContext);
            platformUser.setPdata(obj.toString());
            platformUser.setPuid(uid);
            platformUser.setPtoken(token);
            loginVerifyToken(platformContext, platformUser, loginListener);
        }
    }

    @Override
    protected void loginSuccess(String respData, GameULoginListener loginListener) {
        // After the base class handles respData, payExtData is set to a JSON object with uid from
        // puid and username from the name stored at login.
        super.loginSuccess(respData, loginListener);
        try {
            JSONObject json = new JSONObject();
            json.put("uid", puid);
            json.put("username", userName);
            payExtData = json.toString();
            writeLog("uc set payExtData:" + payExtData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void payPlatform(Context context, GameUOrder order, String moid, String data, GameUPayListener listener) {
        // The listener is stored before the context check, so every call replaces it.
        payListener = listener;
        writeLog("PlatformSDK 开始支付");
        if (context == null) {
            //上下文对象为空
        } else {
            writeLog("param:" + data);
            try {
                // data must be JSON holding a paydata object with a numeric Aomunt. If paydata is
                // absent or Aomunt is not a number, the catch below prints the exception, so no
                // payment starts.
                JSONObject jsonObject = new JSONObject(data);
                JSONObject orderJsonObj = jsonObject.optJSONObject("paydata");
                writeLog("GoodsInfo:" + orderJsonObj.toString());
                // Aomunt is parsed as a double, so "6.00" gives 6.0.
                double amount = Double.parseDouble(orderJsonObj.optString("Aomunt"));
                //调用厂商SDK进行支付
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PayParams mPayParams = new PayParams();
                        // The username comes from the vendor SDK at pay time, not from the
                        // userName field.
                        mPayParams.setUsername(KuLSuperSDK.getUserName());
                        // The remaining fields are copied as strings, and optString yields an
                        // empty string for a missing key.
                        mPayParams.setAmount(amount);
                        mPayParams.setOrderid(orderJsonObj.optString("Orderid"));
                        mPayParams.setOrderTime(orderJsonObj.optString("OrderTime"));
                        mPayParams.setRolename(orderJsonObj.optString("Rolename"));
                        mPayParams.setRolenid(orderJsonObj.optString("Roleid"));
                        mPayParams.setProductname(orderJsonObj.optString("ProductName"));
                        mPayParams.setProductDesc(orderJsonObj.optString("ProductDesc"));
                        mPayParams.setGameServerId(orderJsonObj.optString("GameServerId"));
                        mPayParams.setGameServerName(orderJsonObj.optString("GameServerName"));
                        mPayParams.setExtra(orderJsonObj.optString("Extra"));
                        KuLSuperSDK.pay((Activity) context, mPayParams, new KuLPayCallBack() {
                            @Override
                            public void onPaySuccess() {
                                writeLog("支付成功");
                                System.out.println("支付成功");
                                payListener.paySuccess();
                            }

                            @Override
                            public void onPayFailed() {
                                writeLog("支付失败");
                                System.out.println("支付失败");
                                // Failure and cancel both report payFail with code -1 and differ
                                // only in message.
                                payListener.payFail(-1, "支付失败");
                            }

                            @Override
                            public void onPayCancel() {
                                writeLog("退出支付");
                                System.out.println("退出支付");
                                payListener.payFail(-1, "退出支付");
                            }

                            @Override
                            public void onPayChecking() {
                                writeLog("支付检查中");
                                System.out.println("支付检查中");
                            }
                        });
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void logout(Context context, GameULogoutListener listener) {
        super.logout(context, listener);
        // The result arrives through the global logout callback registered in initPlatform, which
        // reads this field when it fires.
        logoutListener = listener;
        try {
            //调用厂商SDK退出方法
            KuLSuperSDK.logoutAccount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reportData(GameUGameData gameData) {
        super.reportData(gameData);
        writeLog("start reportData" + gameData);
        // Only types 1001, 1002 and 1004 pass. Of these only 1004 reaches the vendor, while 1001
        // and 1002 fall to the default branch and do nothing here.
        if (gameData.getDataType() == 1001 || gameData.getDataType() == 1002 || gameData.getDataType() == 1004) {
            switch (gameData.getDataType()) {
                case 1004:
                    // Role data is sent only while the vendor reports a logged-in user. Otherwise
                    // a long toast asks the player to log in.
                    if (KuLSuperSDK.isLogin()) {
                        String userName = KuLSuperSDK.getUserName();
                        String roleId = gameData.getRoleId();
                        String roleName = gameData.getRoleName();
                        String serviceName = gameData.getZoneName();
                        String serviceId = gameData.getZoneId();
                        int roleLevel = gameData.getRoleLevel();
                        // The arguments go in the order user name, server id, server name, role
                        // name, role id, level, with the zone fields used as the server fields.
                        KuLSuperSDK.setUserGameRole(platformContext, userName,serviceId,serviceName,roleName,roleId,roleLevel);
                    } else {
                        Toast.makeText(platformContext, "请先登录", Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    break;
            }
        } else {
            writeLog("data type :" + gameData.getDataType() + ",ignore!");
        }
    }

    @Override
    public void exit(Context context, GameUExitListener listener) {
        super.exit(context, listener);
        exitListener = listener;
        writeLog("exit");
        try {
            // exitSuccess is called only from the vendor's onExit callback. If KuLSuperSDK.exit
            // throws, the exception is printed and no listener method runs.
            KuLSuperSDK.exit(context, new KuLExitCallBack() {
                @Override
                public void onExit() {
                    writeLog("退出游戏成功!");
                    exitListener.exitSuccess();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ((Activity) platformContext).setIntent(intent);
        KuLSuperSDK.onNewIntent((Activity) platformContext, intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        writeLog("Lifecycle listener-->> onStart");
        // Each lifecycle forwarder calls the base class first, then passes platformContext as an
        // Activity to the matching vendor method.
        KuLSuperSDK.onStart((Activity) platformContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        writeLog("Lifecycle listener-->> onResume");
        KuLSuperSDK.onResume((Activity) platformContext);
    }

    @Override
    public void onPause() {
        super.onPause();
        writeLog("Lifecycle listener-->> onPause");
        KuLSuperSDK.onPause((Activity) platformContext);
    }

    @Override
    public void onStop() {
        super.onStop();
        writeLog("Lifecycle listener-->> onStop");
        KuLSuperSDK.onStop((Activity) platformContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        writeLog("Lifecycle listener-->> onDestroy");
        KuLSuperSDK.onDestroy((Activity) platformContext);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded with the same request code, result code and data.
        KuLSuperSDK.onActivityResult((Activity) platformContext, requestCode, resultCode, data);
    }
}
