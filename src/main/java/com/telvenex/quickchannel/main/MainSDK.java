/*
 * Wraps a channel login and payment SDK (the Sdk, User, Payment, Platform and Extend singletons)
 * behind static calls that a game makes, and turns that SDK's notifier events into the game's own
 * callback interfaces. quickInit registers the notifiers with Platform; until then, none of the
 * notifier events below reach the game. initSdk reads the channel settings and sets isAuth, which
 * exit requires. logout, pay and upRoleMsg require UserHelper to hold a logged-in user. The
 * Activity saved by login is shared with the login, switch-account and exit paths. All state is
 * held in static fields, so every caller in the process shares one session and one set of
 * callbacks.
 */
package com.telvenex.quickchannel.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.shsyuc.Extend;
import com.shsyuc.Payment;
import com.shsyuc.Platform;
import com.shsyuc.Sdk;
import com.shsyuc.User;
import com.shsyuc.entity.GameRoleInfo;
import com.shsyuc.entity.OrderInfo;
import com.shsyuc.entity.UserInfo;
import com.shsyuc.notifier.ExitNotifier;
import com.shsyuc.notifier.InitNotifier;
import com.shsyuc.notifier.LoginNotifier;
import com.shsyuc.notifier.LogoutNotifier;
import com.shsyuc.notifier.PayNotifier;
import com.shsyuc.notifier.SwitchAccountNotifier;
import com.telvenex.quickchannel.base.BaseYLException;
import com.telvenex.quickchannel.bean.PayOrderInfo;
import com.telvenex.quickchannel.bean.response.DeepCreateResponse;
import com.telvenex.quickchannel.callback.ActionCallBack;
import com.telvenex.quickchannel.callback.ExitCallBack;
import com.telvenex.quickchannel.callback.InitCallBack;
import com.telvenex.quickchannel.callback.LoginCallBack;
import com.telvenex.quickchannel.callback.LogoutCallBack;
import com.telvenex.quickchannel.callback.PayCallBack;
import com.telvenex.quickchannel.callback.SwitchAccountCallBack;
import com.telvenex.quickchannel.common.FileConstants;
import com.telvenex.quickchannel.common.UserHelper;
import com.telvenex.quickchannel.common.YDContants;
import com.telvenex.quickchannel.control.DeepCreateOrderControl;
import com.telvenex.quickchannel.control.DeepSubmitRoleControl;
import com.telvenex.quickchannel.control.SimpleLoginCtol;
import com.telvenex.quickchannel.manager.DialogManager;
import com.telvenex.quickchannel.utils.AppSharedPreferences;
import com.telvenex.quickchannel.utils.FileUtil;
import com.telvenex.quickchannel.utils.Md5Util;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

public class MainSDK {
	private static final String TAG = "CHUYOU_SDK_LOG";

	/**
	 * Set true only at the end of a successful initSdk run; exit refuses to work while it is
	 * false.
	 */
	private static boolean isAuth = false;
	/**
	 * When false, the next logout success event is swallowed and the flag resets to true, so
	 * exactly one logout callback is suppressed.
	 */
	private static boolean isCallbackLogout = true;
	/**
	 * Activity from the most recent login call; the login notifier, switch-account handling and
	 * exit fall back to it because notifier events carry no Activity.
	 */
	private static Activity mLoginActivity;

	/**
	 * Runs on the UI thread and reports through initCallBack. Any exception, including a missing
	 * or non-numeric Screentype in the settings asset or a failed resource copy, ends in
	 * initFaild.
	 */
	public static void initSdk(final Activity activity, final HashMap<String, String> dataMap, final InitCallBack initCallBack) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Stored before any step that can throw, so the catch block below can still
					// report the failure.
					mInitCallBack = initCallBack;
					// 初始化游龙渠道资源包
					initResourceApk(activity);
	
					Properties pp = new Properties();
					InputStream fis = activity.getBaseContext().getResources()
							.getAssets().open("YLChannel_QuickSetting.ini");
					pp.load(fis);
					fis.close();
					int screentype = Integer
							.parseInt(pp.get("Screentype").toString());
					
					boolean fullScreen = Boolean.parseBoolean(dataMap.get("FullScreen"));
					boolean switchFunction = Boolean.valueOf(dataMap.get("Switch"));
					String pid = dataMap.get("Pid");
					String pKey = dataMap.get("PKey");
					String introduction = dataMap.get("Introduction");
					String sourceid = dataMap.get("SourceId");
					String other = dataMap.get("Other");
					
					// A non-blank DeepChannel in dataMap overrides the stored value. If neither it
					// nor an earlier value exists, the method shows a toast, reports initFaild and
					// returns with isAuth still false.
					if(dataMap.get("DeepChannel") != null && dataMap.get("DeepChannel").trim().length() > 0) {
						YDContants.DEEP_CHANNEL =  dataMap.get("DeepChannel");
					}
					// 授权失败
					if (YDContants.DEEP_CHANNEL == null
							|| YDContants.DEEP_CHANNEL.trim().length() == 0) {
						Toast.makeText(activity, "渠道标识丢失！", Toast.LENGTH_SHORT)
								.show();
						if (mInitCallBack != null)
							mInitCallBack.initFaild("授权失败", "渠道标识丢失！");
						return;
					}
					// 授权成功
					// 保存渠道信息
					YDContants.PID = pid;
					// These values land in shared static fields that other controls read, so a
					// second initSdk call overwrites them for the whole process.
					YDContants.PKEY = pKey;
					YDContants.FULL_SCREEN = fullScreen;
					YDContants.SCREEN_TYPE = screentype;
					YDContants.SWITCH_FUNCTION = switchFunction;
					YDContants.PACKAGE_NAME = activity.getPackageName();
					// 保存推广平台标识
					String introductionOld = AppSharedPreferences.getInstance(activity).loadKey("INTRODUCTION");
					String otherOld = AppSharedPreferences.getInstance(activity).loadKey(AppSharedPreferences.OTHER);
					String sourceidOld = AppSharedPreferences.getInstance(activity).loadKey("SOURCEID");
					
					// Keeps a promotion source that was saved earlier when the new one is empty or
					// "0". For example, introduction "0" with a stored "abc" restores "abc"
					// together with the stored other and source id as one set.
					if((TextUtils.isEmpty(introduction) || introduction.equals("0")) && (!TextUtils.isEmpty(introductionOld) && !introductionOld.equals("0") )) {
						introduction = introductionOld;
						other = otherOld;
						sourceid = sourceidOld;
					}
					// Writes back whichever set won, so the next start sees the same values.
					AppSharedPreferences.getInstance(activity).saveKey("SOURCEID", sourceid);
					AppSharedPreferences.getInstance(activity).saveKey("INTRODUCTION", introduction);
					AppSharedPreferences.getInstance(activity).saveKey(AppSharedPreferences.OTHER, other);
					
					YDContants.INTRODUCTION = introduction;
					YDContants.SOURCEID = sourceid; 
					YDContants.OTHER = other;
					
					// Set only after every value above is stored, so isAuth true means the channel
					// settings are in place.
					isAuth = true;
					// 内部初始化回调
					if (mInitCallBack != null)
						mInitCallBack.initSuccess();
				} catch (Exception e) {
					// Both exception messages and the initFaild text go to the game; initSuccess
					// is never called on this path.
					e.printStackTrace();
					if (mInitCallBack != null)
						mInitCallBack.initFaild("授权失败", e.getMessage());
				}
			}
		});
	}

	/**
	 * Registers every notifier with Platform and opens SplashActivity. The game's
	 * initCallBack.initSuccess fires when the splash reports any action, whatever its actionCode.
	 */
	public static void quickInit(final Activity activity, final InitCallBack initCallBack) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// If the settings asset cannot be read, 1 is used. It is then compared with
				// SCREEN_LAND to decide orientation.
				int screentype = 1;
				try {
					Properties pp = new Properties();
					InputStream fis = activity.getResources().getAssets()
							.open("YLChannel_QuickSetting.ini");
					pp.load(fis);
					fis.close();
					screentype = Integer.parseInt(pp.get("Screentype")
							.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Resets the suppression flag so that the first logout after init reaches the
				// game.
				MainSDK.setIsCallbackLogout(true);
				Platform.getInstance().setIsLandScape(
						(screentype == YDContants.SCREEN_LAND));
				// The same notifier instances are reused on every call; registering them again
				// only replaces them with themselves.
				Platform.getInstance().setInitNotifier(mInitNotifier)
						.setLoginNotifier(mLoginNotifier)
						.setLogoutNotifier(mLogoutNotifier)
						.setSwitchAccountNotifier(mSwitchAccountNotifier)
						.setPayNotifier(mPayNotifier)
						.setExitNotifier(mExitNotifier);

				SplashActivity
						.setActionCallBack(new ActionCallBack() {
							@Override
							public void onActionResult(int actionCode, Object data) {
								if (initCallBack != null) {
									initCallBack.initSuccess();
								}
							}
						});
				activity.startActivity(new Intent(activity, SplashActivity.class));
			}
		});
	}

	/**
	 * Requires setLoginListener first; otherwise it shows a toast and nothing else happens.
	 */
	public static void login(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mLoginCallBack == null) {
					Toast.makeText(activity, "请先设置登录回调", Toast.LENGTH_SHORT).show();
				} else {
					mLoginActivity = activity;
					// On API 23 and above, when the app also targets 23 or higher, login needs the
					// draw-over-other-apps permission.
					if (Build.VERSION.SDK_INT >= 23 && activity.getApplicationInfo().targetSdkVersion >= 23) {
						if(!Settings.canDrawOverlays(activity)){
							Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:"+activity.getPackageName()));
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							// Sends the user to the permission settings and reports a failed login
							// right away; the game must call login again once permission is
							// granted.
							activity.startActivityForResult(intent,123);
							mLoginCallBack.loginFaild("权限缺失","");
						}else{
							User.getInstance().login(activity);
						}
					} else {
						User.getInstance().login(activity);
					}
				}
			}
		});
	}

	/**
	 * Clears the local user before asking the SDK to log out, so isLogin is already false when the
	 * logout notifier fires.
	 */
	public static void logout(final Activity context) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!UserHelper.isLogin()) {
					Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
				} else {
					/************************************** 退出游戏角色日志 ************************************/
					UserHelper.setUserInfo(null);
					// Extended function 104 is called only when Extend reports it supported, and
					// always before User.logout.
					if (Extend.getInstance().isFunctionSupported(104)) {
						Extend.getInstance().callFunction(context, 104);
					}
					Log.d(TAG,"com.quicksdk.User.getInstance().logout(context) --2");
					User.getInstance().logout(context);// 注销登录
				}
			}
		});
	}

	/**
	 * 提交角色信息
	 *
	 * @param context
	 * @param serverId
	 *            区服id
	 * @param serverName
	 *            区服名
	 * @param roleId
	 *            角色id
	 * @param roleName
	 *            角色名
	 * @param roleLevel
	 *            角色等级
	 */
	public static void upRoleMsg(final Context context, final String serverId,
								 final String serverName, final String roleId, final String roleName,
								 final String roleLevel) {
		scanForActivity(context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!UserHelper.isLogin()) {
					Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
				} else {
					// First sends the role to the game's own server under the logged-in username,
					// then reports it to the channel SDK below.
					DeepSubmitRoleControl mDeepSubmitRoleControl = new DeepSubmitRoleControl(
							context);
					mDeepSubmitRoleControl.submitRoleData(UserHelper
									.getUserInfo().getUsername(), roleLevel, roleName,
							serverId, serverName, null);

					/************************************** 上传游戏角色日志 ************************************/
					Activity activity = scanForActivity(context);
					if (activity == null) {
						Log.w("Quick角色采集", "Quick角色采集接口Context 不为Activiity， 取消调用");
						return;
					}
					// Only server, role id, role name and level come from the caller. Every other
					// field is a fixed value, and the level is set twice to the same value.
					GameRoleInfo roleInfo = new GameRoleInfo();
					roleInfo.setServerID(serverId);
					roleInfo.setServerName(serverName);
					roleInfo.setGameRoleName(roleName);
					roleInfo.setGameRoleID(roleId);
					roleInfo.setGameUserLevel(roleLevel);
					roleInfo.setVipLevel("0");
					roleInfo.setGameBalance("0");
					roleInfo.setGameUserLevel(roleLevel);
					roleInfo.setPartyName("1");
					// The first ten digits of the millisecond clock are the Unix time in seconds,
					// e.g. 1234567890123 becomes "1234567890".
					String roleCreateTime = (System.currentTimeMillis() + "")
							.substring(0, 10);
					roleInfo.setRoleCreateTime(roleCreateTime);
					roleInfo.setPartyId("1000");
					roleInfo.setGameRoleGender("男");
					roleInfo.setGameRolePower("10000");
					roleInfo.setPartyRoleId("1");
					roleInfo.setPartyRoleName("帮主");
					roleInfo.setProfessionId("38");
					roleInfo.setProfession("法师");
					roleInfo.setFriendlist("无");
					User.getInstance().setGameRoleInfo(activity,
							roleInfo, false);
				}
			}
		});
	}

	/**
	 * Creates an order on the game's server first, then starts the channel payment with that
	 * server order id. The loading dialog stays up until the server answers.
	 */
	public static void pay(final Activity context, final PayOrderInfo payInfo,
			final PayCallBack callBack) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!UserHelper.isLogin()) {
					Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
				} else {
					// Replaces any earlier pay callback, so the pay notifier reports every result
					// to the latest caller.
					mPayCallBack = callBack;
					DialogManager.getInstance().showLoadingDialog(context,
							"创建订单中...");
					// 二次订单创建
					DeepCreateOrderControl deepCreateOrderControl = new DeepCreateOrderControl(
							context);
					deepCreateOrderControl.deepCreateOrder(payInfo,
							new ActionCallBack() {
								@Override
								public void onActionResult(int actionCode,
										Object data) {
									// Action code 1 means the server created the order and data is
									// a DeepCreateResponse. Any other code means data is a String
									// error message.
									if (actionCode == 1) {
										DeepCreateResponse mDeepCreateResponse = (DeepCreateResponse) data;
										PayOrderInfo payOrderInfoTemp = new PayOrderInfo(
												payInfo);
										payOrderInfoTemp
												.setOrder(mDeepCreateResponse
														.getOrderid());
										// getUserName gives "" when the user logged out while the
										// order was being created.
										payOrderInfoTemp.setUserName(getUserName());

										/************************************** 上传游戏创建订单日志 ************************************/
										GameRoleInfo roleInfo = new GameRoleInfo();
										roleInfo.setServerID(payInfo.getServerNum());
										roleInfo.setServerName(payInfo.getServerName());
										roleInfo.setGameRoleName(payInfo.getPlayerName());
										roleInfo.setGameRoleID(payInfo.getPlayerCode());
										roleInfo.setGameUserLevel("1");
										roleInfo.setVipLevel("0");
										roleInfo.setGameBalance("0");
										roleInfo.setPartyName("");
										OrderInfo orderInfo = new OrderInfo();
										// The server order id becomes the SDK's cpOrderID, so the
										// pay notifier's cpOrderID refers to it, not to the game's
										// own order id.
										orderInfo.setCpOrderID(payOrderInfoTemp.getOrder());
										orderInfo.setGoodsName(payInfo.getProductName());
										orderInfo.setCount(1);
										orderInfo.setAmount(payInfo.getAmount());
										orderInfo.setGoodsID("10001");
										orderInfo.setExtrasParams(payInfo.getExtra());
										Payment.getInstance().pay(context, orderInfo, roleInfo);
									} else {
										String msg = (String) data;
										if (TextUtils.isEmpty(msg)) {
											Toast.makeText(context,
													"支付异常，请稍后重试！",
													Toast.LENGTH_SHORT).show();
										} else
											Toast.makeText(context, msg,
													Toast.LENGTH_SHORT).show();
										Log.d(TAG, "pay onFailed:" + msg);
										// On failure, the game's own order id is reported, because
										// no server order exists.
										mPayCallBack.PayFail(
												payInfo.getOrder(), msg, "");
									}
									// Runs after both branches, so the dialog closes whether or
									// not payment started.
									DialogManager.getInstance()
											.closeLoadingDialog();
								}
							});
				}
			}
		});
	}

	/**
	 * Needs a prior successful initSdk. The result arrives through mExitNotifier, which calls this
	 * callback.
	 */
	public static void exit(final Context context,
			final ExitCallBack callback) {
		(context instanceof Activity ? (Activity) context : mLoginActivity).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!isAuth) {
					Toast.makeText(context, "尚未初始化，请初始化后重试！", Toast.LENGTH_SHORT)
							.show();
				} else {
					mExitCallBack = callback;
					// Prefers the given context when it is an Activity, else the Activity saved at
					// login.
					Activity activity = mLoginActivity;
					if (context instanceof Activity) {
						activity = (Activity) context;
					}
					// When the platform shows its own exit dialog, exit is handed over directly.
					// Otherwise a local confirm dialog asks first, and cancelling it reports
					// nothing.
					if (Platform.getInstance().isShowExitDialog()) {
						Sdk.getInstance().exit(activity);
					} else {
						final Activity finalActivity = activity;
						new AlertDialog.Builder(activity).setTitle("退出")
								.setMessage("是否退出游戏?")
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										Sdk.getInstance().exit(finalActivity);
									}
								}).setNegativeButton("取消", null).show();
					}
				}
			}
		});
	}

	/**
	 * Passing false makes the logout notifier skip the game's callback for the next logout success
	 * only.
	 */
	public static void setIsCallbackLogout(boolean isCallbackLogout) {
		MainSDK.isCallbackLogout = isCallbackLogout;
	}

	// 登录回调
	private static LoginCallBack mLoginCallBack;

	public static void setLoginListener(LoginCallBack callBack) {
		mLoginCallBack = callBack;
	}

	public static void setLogoutCallBack(LogoutCallBack mLogoutCallBack) {
		MainSDK.mLogoutCallBack = mLogoutCallBack;
	}

	public static void setSwitchAccountCallBack(
			SwitchAccountCallBack mSwitchAccountCallBack) {
		MainSDK.mSwitchAccountCallBack = mSwitchAccountCallBack;
	}

	// 获取SDK版本号
	public static String getFixSDKVersion(){
		return "1.1";
	}

	// 获取SDK版本号
	public static String getSDKVersion() {
		return "1.1";
	}

	// 初始化游龙的资源包
	private static void initResourceApk(Context context) throws BaseYLException {
		// Copies the resource asset into the app files directory when it is missing. If the file
		// exists but its MD5 differs from the expected hash, it is deleted and copied again.
		try {
			String filePath = context.getApplicationContext().getFilesDir()
					.getAbsolutePath()
					+ File.separator
					+ FileConstants.YD_RES_URI;
			File file = new File(filePath);
			if (!file.exists()) {
				FileUtil.assetFile2sd(context, FileConstants.YD_RES_NAME,
						filePath);
			} else {
				String newmd5 = Md5Util.getMd5ByFile(file);
				if (!newmd5.equals("DCDE8F6C4EAF4D2D1FBF0F437148AFB6")) {
					file.delete();
					FileUtil.assetFile2sd(context, FileConstants.YD_RES_NAME,
							filePath);
				}
			}
		} catch (Exception e) {
			// Any failure, including a copy error, becomes a BaseYLException with code 0, which
			// initSdk reports through initFaild.
			throw new BaseYLException(0, "游龙资源包初始化异常");
		}
	}

	public static boolean isAuth() {
		return isAuth;
	}

	/**
	 * Depends only on UserHelper holding user info, which logout and account switching set to
	 * null.
	 */
	public static boolean isLogin() {
		return null != UserHelper.getUserInfo();
	}

	/**
	 * Returns an empty string instead of null when no user is logged in; getToken below does the
	 * same.
	 */
	public static String getUserName() {
		return isLogin() ? UserHelper.getUserInfo().getUsername() : "";
	}

	public static String getToken() {
		return isLogin() ? UserHelper.getUserInfo().getToken() : "";
	}

	/**
	 * Converts the SDK's channel type to its decimal string form.
	 */
	public static String getQuickChannel() {
		return Extend.getInstance().getChannelType() + "";
	}

	private static InitCallBack mInitCallBack;
	/**
	 * Only failures are passed on. A success is ignored here because quickInit reports success
	 * through the splash screen instead.
	 */
	private static InitNotifier mInitNotifier = new InitNotifier() {
		@Override
		public void onSuccess() {
		}

		@Override
		public void onFailed(String message, String trace) {
			if (mInitCallBack != null) {
				Log.d(TAG, "mInitCallBack.initFaild(errorMsg, trace)");
				mInitCallBack.initFaild(message, trace);
			}
		}
	};

	/**
	 * Meant to be called from the host Activity's onCreate. It initialises the SDK with the
	 * product code and key from the settings asset, then forwards onCreate.
	 */
	public static void onCreate(final Activity activity) {
				if (activity == null) {
						Log.i(TAG, "quick初始化activity为空");
					// A null Activity is reported through the exit callback's exitSuccess and
					// stops here.
					if (mExitCallBack != null) {
						mExitCallBack.exitSuccess();
					}
					return;
				}

				try {
					Log.i(TAG, "初始化activity--1" + activity);
					Properties pp = new Properties();
					//读取游龙渠道设置文件
					InputStream fis = activity.getBaseContext().getResources().getAssets().open("YLChannel_QuickSetting.ini");
					pp.load(fis);
					//关闭读写流
					fis.close();
					//从渠道设置文件读取对应渠道的渠道标号
					String ProductCode = pp.get("ProductCode").toString();
					String ProductKey = pp.get("ProductKey").toString();

					// If the asset or either key is missing, init is skipped and the exception is
					// only printed, yet onCreate below still runs.
					Sdk.getInstance().init(activity, ProductCode,ProductKey);

				} catch (Exception e) {
					e.printStackTrace();
				}

						Log.i(TAG, "初始化activity--2" + activity);
						Sdk.getInstance().onCreate(activity);
	}
	/**
	 * This and the following lifecycle methods only forward the call to the SDK, so the host must
	 * call each from its matching Activity callback.
	 */
	public static void onStart(final Activity activity) {
				Sdk.getInstance().onStart(activity);
	}
	public static void onRestart(final Activity activity) {
				Sdk.getInstance().onRestart(activity);
	}
	public static void onPause(final Activity activity) {
				Sdk.getInstance().onPause(activity);
	}
	public static void onResume(final Activity activity) {
				Sdk.getInstance().onResume(activity);
	}
	public static void onStop(final Activity activity) {
				Sdk.getInstance().onStop(activity);
	}
	public static void onDestroy(final Activity activity) {
				Sdk.getInstance().onDestroy(activity);
	}
	public static void onNewIntent(final Intent intent) {
		Sdk.getInstance().onNewIntent(intent);
	}
	public static void onActivityResult(final Activity activity, final int requestCode, final int resultCode, final Intent data) {
				Sdk.getInstance().onActivityResult(activity, requestCode,resultCode, data);
	}

	/**
	 * Turns SDK login success into a login against the game's server through SimpleLoginCtol,
	 * using the Activity and callback saved by login.
	 */
	private static LoginNotifier mLoginNotifier = new LoginNotifier() {
		public void onSuccess(UserInfo userInfo) {
			Log.d(TAG, "loginSuccess");
			// 第三方厂商登录成功
			SimpleLoginCtol mSimpleLoginCtol = new SimpleLoginCtol(
					mLoginActivity, mLoginCallBack);
			// When the user info, its UID or its token is null, the event is dropped and the
			// game's callback receives nothing.
			if (userInfo != null && userInfo.getUID() != null && userInfo.getToken() != null) {
				Log.d(TAG, "getUserId：" + userInfo.getUID());
				Log.d(TAG, "getToken：" + userInfo.getToken());

				mSimpleLoginCtol.login(userInfo.getUID(), userInfo.getToken());
			}
		}

		public void onCancel() {
			if (mLoginCallBack != null) {
				Log.d(TAG, "mLoginCallBack.loginCancel()");
				mLoginCallBack.loginCancel();
			}
		}

		public void onFailed(String message, String trace) {
			if (mLoginCallBack != null) {
				Log.d(TAG, "mLoginCallBack.loginFaild(errorMsg, trace)");
				mLoginCallBack.loginFaild(message, trace);
			}
		}
	};

	private static LogoutCallBack mLogoutCallBack;
	/**
	 * Passes SDK logout results to the game's LogoutCallBack, subject to the one-shot suppression
	 * flag.
	 */
	private static LogoutNotifier mLogoutNotifier = new LogoutNotifier() {
		public void onSuccess() {
			Log.i(TAG, "isCallbackLogout：" + isCallbackLogout);
			Log.i(TAG, "mLogoutCallBack：" + mLogoutCallBack);
			// Consumes one suppression: this event is dropped and the flag is set back to true.
			if (!isCallbackLogout) {
				isCallbackLogout = true;
				return;
			}
			// 第三方厂商注销成功
			if (mLogoutCallBack != null) {
				Log.d(TAG, "mLogoutCallBack.LogoutSuccess()");
				mLogoutCallBack.LogoutSuccess();
			}
		}

		public void onFailed(String message, String trace) {
			if (mLogoutCallBack != null) {
				Log.d(TAG, "mLogoutCallBack.LogoutFaild(errorMsg, trace)");
				mLogoutCallBack.LogoutFaild(message, trace);
			}
		}
	};

	private static SwitchAccountCallBack mSwitchAccountCallBack;
	/**
	 * Treats an account switch as the end of the current session. It clears the user, then either
	 * calls function 104 or logs out through the SDK. The game's switch callback hears only cancel
	 * and failure.
	 */
	private static SwitchAccountNotifier mSwitchAccountNotifier = new SwitchAccountNotifier() {
		@Override
		public void onSuccess(UserInfo userInfo) {
			Log.d(TAG, "账号切换成功，准备注销账号");
			UserHelper.setUserInfo(null);
			Activity activity = scanForActivity(mLoginActivity);
			// In the logout branch, the suppression flag is reset first so that the resulting
			// logout success reaches the game's LogoutCallBack.
			if (Extend.getInstance().isFunctionSupported(104)) {
				if (activity != null) {
					Extend.getInstance().callFunction(activity, 104);
				}
			} else {
				MainSDK.setIsCallbackLogout(true);
				if (activity != null) {
					User.getInstance().logout(activity);
				}
			}
		}

		public void onCancel() {
			if (mSwitchAccountCallBack != null) {
				Log.d(TAG, "mSwitchAccountCallBack.switchCancel()");
				mSwitchAccountCallBack.switchCancel();
			}
		}

		public void onFailed(String message, String trace) {
			if (mSwitchAccountCallBack != null) {
				Log.d(TAG, "mSwitchAccountCallBack.switchFaild(errorMsg, trace)");
				mSwitchAccountCallBack.switchFaild(message, trace);
			}
		}
	};

	private static PayCallBack mPayCallBack;
	/**
	 * Passes SDK payment results unchanged to the callback saved by the latest pay call; results
	 * are dropped if pay was never called.
	 */
	private static PayNotifier mPayNotifier = new PayNotifier() {
		public void onSuccess(String sdkOrderID, String cpOrderID,
				String extrasParams) {
			if (mPayCallBack != null) {
				Log.d(TAG, "mPayCallBack.PaySuccess(sdkOrderID, cpOrderID, extrasParams)");
				mPayCallBack.PaySuccess(sdkOrderID, cpOrderID, extrasParams);
			}
		}

		public void onCancel(String cpOrderID) {
			if (mPayCallBack != null) {
				Log.d(TAG, "mPayCallBack.PayCancel(cpOrderID)");
				mPayCallBack.PayCancel(cpOrderID);
			}
		}

		public void onFailed(String cpOrderID, String message, String trace) {
			if (mPayCallBack != null) {
				Log.d(TAG, "mPayCallBack.PayFail(cpOrderID, message, trace)");
				mPayCallBack.PayFail(cpOrderID, message, trace);
			}
		}
	};

	/**
	 * Unwraps ContextWrapper layers recursively until it finds an Activity. It returns null for
	 * null or for any other kind of Context.
	 */
	private static Activity scanForActivity(Context cont) {
		// 如果调用的Context是Activity， 直接返回
		if (cont == null)
			return null;
		else if (cont instanceof Activity)
			return (Activity) cont;
		// 处理是ContextWrapper的情况， 获取他的基类Context
		else if (cont instanceof ContextWrapper)
			return scanForActivity(((ContextWrapper) cont).getBaseContext());
		return null;
	}

	private static ExitCallBack mExitCallBack;
	/**
	 * Passes SDK exit results to the callback saved by the latest exit call; results are dropped
	 * if exit was never called.
	 */
	private static ExitNotifier mExitNotifier = new ExitNotifier() {
		@Override
		public void onSuccess() {
			if (mExitCallBack != null) {
				Log.d(TAG, "mExitCallBack.exitSuccess()");
				mExitCallBack.exitSuccess();
			}
		}

		@Override
		public void onFailed(String message, String trace) {
			if (mExitCallBack != null) {
				Log.d(TAG, "mExitCallBack.exitFailed(errorMsg, trace)");
				mExitCallBack.exitFailed(message, trace);
			}
		}
	};

}
