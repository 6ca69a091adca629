/*
 * Robolectric tests of the adapter's refusals and error paths, each driven through a Harness kept
 * in h. A test builds the harness, may chain init() and login(...), then calls the SDK entry
 * points or the vendor APIs directly. It checks the recorded events, the latest toast and the
 * login flags. The vendor pay callbacks from payCallBack append to the same h.events list, so
 * h.last() can be asserted on for both kinds of result. A test that needs a fresh setup closes the
 * old harness before replacing h, and tearDown closes whichever one is left.
 */
package com.telvenex.quickchannel;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.game.server.GameServer;
import com.game.usdk.GameUSDK;
import com.game.usdk.model.GameUGameData;
import com.game.usdk.model.GameUOrder;
import com.kulong.supersdk.api.KuLSuperSDK;
import com.kulong.supersdk.model.params.PayParams;
import com.seltemex.gamesdk.api.TMSDK;
import com.seltemex.gamesdk.callback.TMInitCallBack;
import com.seltemex.gamesdk.callback.TMPayCallBack;
import com.telvenex.quickchannel.common.FileConstants;
import com.telvenex.quickchannel.common.UserHelper;
import com.telvenex.quickchannel.common.YDContants;
import com.telvenex.quickchannel.main.MainSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Kept as a field, not a local, so tearDown can close it even when an assertion throws partway
     * through a test.
     */
    private Harness h;

    @After
    public void tearDown() {
        // Null when a test fails before its first Harness is built.
        if (h != null) {
            h.close();
        }
    }

    @Test
    public void initNeedsTheSwitchListenerAndTheDeepChannel() throws Exception {
        h = new Harness();
        // With no switch-account listener registered, init must fail with code -1 before any
        // channel work starts.
        GameUSDK.getInstance().setSwitchAccountListener(null);
        h.init();
        assertEquals("initFail -1 请在init接口前设置切换帐号回调，详见文档", h.last());

        HashMap<String, String> config = new HashMap<>();
        // A blank (single-space) DeepChannel value must count as missing: the auth fails, a toast
        // is shown and MainSDK stays unauthorised.
        config.put("DeepChannel", " ");
        // One-element array so the anonymous callback can store its outcome; a captured local
        // could not be reassigned.
        String[] result = new String[1];
        TMSDK.auth(h.game, config, new TMInitCallBack() {
            public void onAuthSuccess() {
                result[0] = "success";
            }

            public void onAuthFailed() {
                result[0] = "failed";
            }
        });
        h.launchStarted();
        assertEquals("渠道标识丢失！", ShadowToast.getTextOfLatestToast());
        assertEquals("failed", result[0]);
        assertFalse(MainSDK.isAuth());

        // The channel resource cannot be copied: the vendor auth fails and the game hears it.
        h.close();
        h = new Harness();
        File res = new File(h.game.getFilesDir(), FileConstants.YD_RES_URI);
        // Removes any existing resource file, then puts a non-empty directory at the same path, so
        // neither a plain delete nor a file write there can succeed and the resource copy fails.
        res.delete();
        new File(res, "blocked").mkdirs();
        h.init();
        assertEquals("initFail -1 初始化失败", h.last());
    }

    @Test
    public void callsBeforeInitAreRefused() throws Exception {
        h = new Harness();
        h.sdk.login(h.game, null);
        assertEquals("田木-请先初始化SDK，取消登录操作", ShadowToast.getTextOfLatestToast());
        // The exit callback must not fire before init, which the empty event list on the next
        // lines confirms.
        h.sdk.exit(h.game, () -> h.events.add("exitSuccess"));
        assertEquals("尚未初始化，请初始化后重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(h.events.isEmpty());
    }

    @Test
    public void payAndRoleReportNeedALoggedInUser() throws Exception {
        h = new Harness().init();
        // Without a login, a role report is refused with a toast whatever its data type; 1004 and
        // 1001 are both tried.
        h.sdk.reportData(new GameUGameData(1004, "r1", "hero", 12, "s1", "Server 1"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        h.sdk.pay(h.game, JobsTest.order("cp1"), null);
        assertEquals("田木-请先登录", ShadowToast.getTextOfLatestToast());
        h.sdk.reportData(new GameUGameData(1001, "r1", "hero", 12, "s1", "Server 1"));
        // Gives any background request time to reach the server before the empty role list is
        // taken as proof that nothing was submitted.
        Thread.sleep(100);
        assertTrue(h.server.getRoles().isEmpty());
    }

    @Test
    public void payWithoutAmountStartsNothingAndWithoutOrderIdTheServerRefuses() throws Exception {
        h = new Harness().init().login(true);
        TMPayCallBack tm = payCallBack();
        // "Aomunt" is the paydata key as GameUOrder spells it; an empty value must stop pay before
        // any vendor pay callback.
        GameUOrder noAmount = JobsTest.order("cp1").put("Aomunt", "");
        h.sdk.pay(h.game, noAmount, null);
        // Runs anything posted to the main looper, so work that pay deferred cannot hide from the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(h.events.stream().anyMatch(e -> e.startsWith("pay")));
        GameUOrder badAmount = JobsTest.order("cp1").put("Aomunt", "six");
        // A non-numeric amount is tried from a worker thread, which is joined and followed by a
        // looper idle so work posted from either thread has run.
        Thread other = new Thread(() -> h.sdk.pay(h.game, badAmount, null));
        other.start();
        other.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(h.events.stream().anyMatch(e -> e.startsWith("pay")));

        // Calls the vendor pay directly with the current user and amount 6 but no order id;
        // GameServer answers state 0 with "missing order", which must surface as onPayChecking
        // plus an error toast.
        PayParams params = new PayParams();
        params.setUsername(KuLSuperSDK.getUserName());
        params.setAmount(6);
        KuLSuperSDK.pay(h.game, params, tm);
        Harness.await(() -> h.events.contains("onPayChecking"));
        assertEquals("onPayChecking", h.last());
        assertEquals("支付异常，请稍后重试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payForAnotherUserIsRefused() throws Exception {
        h = new Harness().init().login(true);
        PayParams params = new PayParams();
        params.setUsername("someone-else");
        KuLSuperSDK.pay(h.game, params, payCallBack());
        assertEquals("田木-支付用户名错误，请联系客服", ShadowToast.getTextOfLatestToast());
        // Passes if nothing was recorded, or if the last event is not a vendor pay result.
        assertTrue(h.events.isEmpty() || !h.last().startsWith("onPay"));
    }

    @Test
    public void serverErrorAnswerFailsTheLoginAndLogsTheChannelOut() throws Exception {
        h = new Harness().init();
        // A server holding a different product key rejects every signature with "sign error" and
        // state 0; pointing BASE_URL at it makes the login request hit that rejection.
        h.server.stop();
        h.server = new GameServer("another-key");
        YDContants.BASE_URL = h.server.getBaseUrl();
        h.login(true);
        assertEquals("loginFail -1 登录失败", h.last());
        assertFalse(UserHelper.isLogin());
        // The failed server answer must also log out the vendor side, not only UserHelper.
        assertFalse(TMSDK.isLogin());
    }

    @Test
    public void loginWithoutOverlayPermissionAsksForItAndFails() throws Exception {
        // login(false) leaves the overlay permission ungranted: the login fails, the settings
        // screen is requested, and no user info is stored.
        h = new Harness().init().login(false);
        assertEquals("loginFail -1 登录失败", h.last());
        Intent asked = shadowOf(h.game).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertNull(UserHelper.getUserInfo());
    }

    @Test
    public void secondLoginIsAllowedWhileIsCheckLoginIsFalse() throws Exception {
        h = new Harness().init().login(true);
        String first = UserHelper.getUserInfo().getToken();
        h.events.clear();
        h.login(true);
        assertTrue(h.last(), h.last().startsWith("loginSuccess"));
        // GameServer derives the token from the MD5 of openid, request token and key, so a changed
        // token shows the second login sent fresh credentials.
        assertFalse(first.equals(UserHelper.getUserInfo().getToken()));
    }

    /**
     * Records each vendor pay outcome by its method name in h.events.
     */
    private TMPayCallBack payCallBack() {
        return new TMPayCallBack() {
            public void onPaySuccess() {
                h.events.add("onPaySuccess");
            }

            public void onPayChecking() {
                h.events.add("onPayChecking");
            }

            public void onPayCancel() {
                h.events.add("onPayCancel");
            }
        };
    }
}
