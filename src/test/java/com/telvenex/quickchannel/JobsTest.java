/*
 * Each test drives one SDK job end to end and checks the recorded events, the server's records and
 * the SDK state. Tests that need no full boot call Harness.resetStatics directly. tearDown stops
 * the server of whichever Harness was built. payListener and logoutListener write into h.events,
 * so h must be set before they are called.
 */
package com.telvenex.quickchannel;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.usdk.listener.GameULogoutListener;
import com.game.usdk.listener.GameUPayListener;
import com.game.usdk.model.GameUGameData;
import com.game.usdk.model.GameUOrder;
import com.kulong.supersdk.api.KuLSuperSDK;
import com.pudding.fixcore.DroidFix;
import com.seltemex.gamesdk.api.TMSDK;
import com.seltemex.gamesdk.constants.TMConstants;
import com.seltemex.gamesdk.utils.TMFixSharedPreferences;
import com.shsyuc.GameApplication;
import com.shsyuc.GameSplashActivity;
import com.shsyuc.Sdk;
import com.shsyuc.User;
import com.telvenex.quickchannel.callback.ExitCallBack;
import com.telvenex.quickchannel.common.UserHelper;
import com.telvenex.quickchannel.main.MainSDK;
import com.telvenex.quickchannel.main.SdkApplication;
import com.telvenex.quickchannel.main.SplashActivity;
import com.telvenex.quickchannel.manager.DialogManager;
import com.telvenex.quickchannel.widget.LoadingDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test a job, through KuLPlatformSDK → TMSDK → DKP* → MainSDK → stand-ins and game server. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Each test sets this itself. It stays null in tests that never build a Harness, which is why
     * tearDown checks it.
     */
    private Harness h;

    @After
    public void tearDown() {
        if (h != null) {
            h.close();
        }
    }

    @Test
    public void applicationHooksLoadTheModules() throws Exception {
        h = new Harness();
        // Building the Harness, without calling init, must already give the context holder a
        // context while leaving auth off.
        assertNotNull(com.seltemex.gamesdk.a.ContextHolder.getInstance().getContext());
        assertFalse(TMSDK.isAuth());
        assertEquals("1.1", TMSDK.getUSDKVersion());
    }

    @Test
    public void sdkApplicationStartsTheChannelApplication() {
        // Needs no Harness: the runner's Application must be an SdkApplication, and
        // GameApplication.getCurrent must return that same instance.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SdkApplication);
        assertEquals(RuntimeEnvironment.getApplication(), GameApplication.getCurrent());
    }

    @Test
    public void initAuthenticatesThroughTheGuideScreen() throws Exception {
        h = new Harness().init();
        // init alone must finish authentication in both MainSDK and TMSDK and report initSuccess.
        assertTrue(h.events.contains("initSuccess"));
        assertTrue(MainSDK.isAuth());
        assertTrue(TMSDK.isAuth());
    }

    @Test
    public void loginReturnsTheServerUserToTheGame() throws Exception {
        h = new Harness().init().login(true);
        // The event itself is the failure message, so a failing run shows what actually arrived.
        assertTrue(h.last(), h.last().startsWith("loginSuccess "));
        // The text after the prefix is a JSON object with puid, ptoken and pdata.
        JSONObject resp = new JSONObject(h.last().substring("loginSuccess ".length()));
        String uid = resp.getString("puid");
        assertTrue(uid.startsWith("u_g"));
        assertEquals(32, resp.getString("ptoken").length());
        assertEquals("{\"uid\":\"" + uid + "\"}", resp.getString("pdata"));
        // The super SDK user name is "ql_" plus the uid without its first two characters, so uid
        // "u_g7" gives "ql_g7".
        assertEquals("ql_" + uid.substring(2), KuLSuperSDK.getUserName());
        assertTrue(KuLSuperSDK.isLogin());
        // Reads payExtData by reflection to check that login placed the uid in it.
        Field payExtData = com.game.usdk.platform.Platform.class.getDeclaredField("payExtData");
        payExtData.setAccessible(true);
        assertEquals(uid, new JSONObject((String) payExtData.get(h.sdk)).getString("uid"));
    }

    @Test
    public void payCreatesTheOrderThenTheChannelAnswersUnpaid() throws Exception {
        h = new Harness().init().login(true);
        h.sdk.pay(h.game, order("cp1"), payListener());
        // Waits until a paySuccess or payFail event appears.
        Harness.await(() -> h.last().startsWith("pay"));
        // After the order is created, the channel's unpaid answer must reach the game as payFail
        // with code -1 and the channel's message.
        assertEquals("payFail -1 退出支付", h.last());
        // No loading dialog may remain open once the answer arrives.
        assertTrue(DialogManager.getInstance().getLoadingDialog() == null);
    }

    @Test
    public void roleReportPostsToTheServer() throws Exception {
        h = new Harness().init().login(true);
        // The server records each report as userName/roleName/level@serverNum, and the channel's
        // role info must take the role name.
        h.sdk.reportData(new GameUGameData(1004, "r1", "hero", 12, "s1", "Server 1"));
        Harness.await(() -> !h.server.getRoles().isEmpty());
        assertEquals(KuLSuperSDK.getUserName() + "/hero/12@s1", h.server.getRoles().get(0));
        assertEquals("hero", User.getInstance().getGameRoleInfo().get("GameRoleName"));
        // A second report goes straight through MainSDK with a ContextWrapper, not an Activity. It
        // must also reach the server and replace the channel's role name.
        MainSDK.upRoleMsg(new ContextWrapper(h.game), "s2", "Server 2", "r2", "mage", "3");
        Harness.await(() -> h.server.getRoles().size() == 2);
        assertEquals("mage", User.getInstance().getGameRoleInfo().get("GameRoleName"));
    }

    @Test
    public void logoutReachesTheLogoutAndSwitchListeners() throws Exception {
        h = new Harness().init().login(true);
        h.sdk.logout(h.game, logoutListener());
        // Runs the posted work so that both listeners are called before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(h.events.contains("logoutSuccess"));
        // The switch listener is called after the logout listener, so its event must come last.
        assertEquals("switch.logoutSuccess", h.last());
        assertFalse(KuLSuperSDK.isLogin());
    }

    @Test
    public void switchInTheChannelLogsTheGameOut() throws Exception {
        h = new Harness().init().login(true);
        // A switch started on the channel side must reach the game's switch listener and end the
        // MainSDK session.
        User.getInstance().switchAccount(h.game);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("switch.logoutSuccess", h.last());
        assertFalse(MainSDK.isLogin());
    }

    @Test
    public void exitAsksThenReportsSuccess() throws Exception {
        h = new Harness().init();
        h.sdk.exit(h.game, () -> h.events.add("exitSuccess"));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing may be reported before the confirmation dialog's positive button is pressed.
        assertFalse(h.events.contains("exitSuccess"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("exitSuccess", h.last());

        // Without an Activity to hand, exit uses the one saved at login.
        h.login(true);
        h.sdk.exit(RuntimeEnvironment.getApplication(), () -> h.events.add("exitSuccess 2"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must actually be showing, not just created.
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("exitSuccess 2", h.last());
    }

    @Test
    public void lifecycleIsForwardedToTheChannel() throws Exception {
        h = new Harness().init().login(true);
        h.sdk.onStart();
        h.sdk.onResume();
        h.sdk.onPause();
        h.sdk.onStop();
        h.sdk.onDestroy();
        h.sdk.onActivityResult(7, 0, null);
        // onCreate comes from the Harness constructor, the other entries follow in call order, and
        // requestCode 7 is recorded as onActivityResult:7.
        assertEquals("[onCreate, onStart, onResume, onPause, onStop, onDestroy, onActivityResult:7]",
                Sdk.getInstance().getLifecycle().toString());
    }

    @Test
    public void queriesAndConfigGettersAnswerFromConfigAndSession() throws Exception {
        h = new Harness().init().login(true);
        // The values "quick" and "demo-pkey" come from the Harness's CHANNEL_ID parameter and the
        // GameServer key.
        assertEquals("quick", TMSDK.getDeepChannel());
        assertEquals("demo-pkey", TMSDK.getPKey());
        assertTrue(TMSDK.getFullScreen());
        // Screen type 1 is not YDContants.SCREEN_LAND, so the channel runs in portrait.
        assertEquals(1, TMSDK.getScreenType());
        assertEquals(UserHelper.getUserInfo().getToken(), TMSDK.getToken());
        assertEquals("", TMSDK.getGameId());
        // The main Activity must be the one the Harness handed to KuLPlatformSDK.
        assertEquals(h.game, TMSDK.getMainActivity());
    }

    @Test
    public void splashKeepsPortraitThenReportsWhenItStops() {
        boolean[] done = new boolean[1];
        // Records only whether the action code was 1.
        SplashActivity.setActionCallBack((code, data) -> done[0] = code == 1);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.get().getRequestedOrientation());
        assertFalse(done[0]);
        // Advancing the clock by SPLASH_MILLIS must fire the delayed callback and finish the
        // splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameSplashActivity.SPLASH_MILLIS));
        assertTrue(done[0]);
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void loadingDialogShowsTheMessageAndAnimates() throws Exception {
        // Resetting statics makes DialogManager build a fresh singleton without a Harness.
        Harness.resetStatics();
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        DialogManager.getInstance().showLoadingDialog(activity, "登录中...");
        LoadingDialog dialog = DialogManager.getInstance().getLoadingDialog();
        assertTrue(dialog.isShowing());
        // Views are found by resource name, the same way ReflectResource finds them.
        TextView hint = dialog.findViewById(activity.getResources().getIdentifier("loading_tv_hint", "id", activity.getPackageName()));
        assertEquals("登录中...", hint.getText().toString());
        ImageView img = dialog.findViewById(activity.getResources().getIdentifier("loading_img", "id", activity.getPackageName()));
        assertTrue(((AnimationDrawable) img.getBackground()).isRunning());
        DialogManager.getInstance().closeLoadingDialog();
        assertFalse(dialog.isShowing());
        // Showing the same dialog again after it was closed must restart its animation.
        dialog.show();
        assertTrue(((AnimationDrawable) img.getBackground()).isRunning());

        // A message set before show must still be displayed once the dialog shows.
        LoadingDialog early = new LoadingDialog(activity);
        early.setMessage("支付中...");
        early.show();
        // Reuses the id of the first dialog's hint view.
        hint = early.findViewById(hint.getId());
        assertEquals("支付中...", hint.getText().toString());
    }

    @Test
    public void exitGameDialogConfirmClearsTheUserAndReportsExit() throws Exception {
        Harness.resetStatics();
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // An empty user is enough to make isLogin true before the exit is confirmed.
        UserHelper.setUserInfo(new com.telvenex.quickchannel.bean.UserInfoBean());
        boolean[] exited = new boolean[1];
        DialogManager.getInstance().showExitGameDialog(activity, new ExitCallBack() {
            public void exitSuccess() {
                exited[0] = true;
            }

            public void exitFailed(String errorMsg, String trace) {
            }
        });
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exited[0]);
        // Confirming the exit must clear the session user.
        assertFalse(UserHelper.isLogin());
    }

    @Test
    public void hotFixInstallsTheRecordedPatch() throws Exception {
        Harness.resetStatics();
        android.app.Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "patch");
        dir.mkdirs();
        // Writes the patch and resource files, then records the patch directory, build and a
        // status in the fix preferences.
        Files.write(new File(dir, TMConstants.YD_FIX_NAME).toPath(), "patch-1".getBytes());
        Files.write(new File(dir, TMConstants.YD_RES_NAME).toPath(), "res".getBytes());
        TMFixSharedPreferences prefs = TMFixSharedPreferences.getInstance(app);
        prefs.saveKey("patch_version_build", "1");
        prefs.saveKey("patch_path_now", dir.getPath());
        prefs.saveKey("patch_path_updata_status", "3");
        // The attach hook must install the recorded patch exactly once and resolve the resource
        // path inside the patch directory.
        KuLSuperSDK.appAttachBaseContext(app, app);
        assertEquals(1, DroidFix.getInstalled().size());
        assertTrue(DroidFix.getInstalled().get(0).startsWith(TMConstants.YD_FIX_NAME + ":7:"));
        assertEquals(dir.getPath() + File.separator + TMConstants.YD_RES_NAME, TMSDK.getFixResDir(app));
    }

    static GameUOrder order(String id) throws Exception {
        // Order of 6.00 for 60 gems, with role and server extras that match the role used in the
        // report test.
        return new GameUOrder(id, "6.00", "60 gems").put("Rolename", "hero").put("Roleid", "r1")
                .put("GameServerId", "s1").put("GameServerName", "Server 1");
    }

    GameUPayListener payListener() {
        return new GameUPayListener() {
            public void paySuccess() {
                h.events.add("paySuccess");
            }

            public void payFail(int code, String msg) {
                h.events.add("payFail " + code + " " + msg);
            }
        };
    }

    GameULogoutListener logoutListener() {
        return new GameULogoutListener() {
            public void logoutSuccess() {
                h.events.add("logoutSuccess");
            }

            public void logoutFail(int code, String msg) {
                h.events.add("logoutFail " + code + " " + msg);
            }
        };
    }
}
