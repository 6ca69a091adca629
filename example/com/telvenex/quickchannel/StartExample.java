/*
 * Start example: does the host platform's part and nothing more, printing each result as it
 * arrives. Run with: mvn -q -Dtest=StartExample test
 */
package com.telvenex.quickchannel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.game.server.GameServer;
import com.game.usdk.GameUSDK;
import com.game.usdk.listener.GameUExitListener;
import com.game.usdk.listener.GameUInitListener;
import com.game.usdk.listener.GameULoginListener;
import com.game.usdk.listener.GameULogoutListener;
import com.game.usdk.listener.GameUPayListener;
import com.game.usdk.model.GameUGameData;
import com.game.usdk.model.GameUOrder;
import com.game.usdk.model.GameUParams;
import com.game.usdk.platform.KuLApplication;
import com.game.usdk.platform.KuLPlatformSDK;
import com.shsyuc.Sdk;
import com.telvenex.quickchannel.common.YDContants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric, so Android classes, the main looper and activities are simulated in the
 * JVM. Nothing is asserted; each step's outcome is only printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    /**
     * Steps run in a fixed order: init, login, role report, pay, logout, exit, lifecycle. Most of
     * them wait for their result before the next step starts.
     */
    @Test
    public void run() throws Exception {
        // The Application the manifest names, then the host's proxy hooks on KuLApplication.
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("[app] " + app.getClass().getName());
        KuLApplication kul = new KuLApplication();
        // Both proxy hooks are called by hand, attach before create, in the same order Android
        // uses for an Application.
        kul.onProxyAttachBaseContext(app);
        kul.onProxyCreate();

        GameUSDK.getInstance().setParams(new GameUParams().put("APP_KEY", "demo-app").put("CHANNEL_ID", "quick"));
        GameUSDK.getInstance().setSwitchAccountListener(() -> System.out.println("[switch] logoutSuccess"));

        GameServer server = new GameServer("demo-pkey");
        // Set before init, so every later step that builds requests from BASE_URL uses this local
        // GameServer's address.
        YDContants.BASE_URL = server.getBaseUrl();

        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        KuLPlatformSDK sdk = new KuLPlatformSDK(game);
        sdk.onCreate(game, null);

        // A one-element array because the anonymous listeners can only capture effectively final
        // locals; it is reset to false before each step that waits on it.
        boolean[] done = new boolean[1];
        sdk.init(game, new GameUInitListener() {
            public void initSuccess() {
                done[0] = true;
                System.out.println("[init] success");
            }

            public void initFail(int code, String msg) {
                done[0] = true;
                System.out.println("[init] fail " + code + " " + msg);
            }
        });
        // Robolectric records startActivity calls instead of launching anything. This loop builds
        // and sets up each recorded Activity by class name so its lifecycle runs, and it repeats
        // until no started Activity is left.
        for (Intent next; (next = shadowOf(game).getNextStartedActivity()) != null; ) {
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        }
        // Moves the simulated main-looper clock forward two seconds so delayed posts run before
        // the wait begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> done[0]);

        // Overlay permission is reported as granted before login runs.
        ShadowSettings.setCanDrawOverlays(true);
        done[0] = false;
        sdk.login(game, new GameULoginListener() {
            public void loginSuccess(String respData) {
                done[0] = true;
                System.out.println("[login] success " + respData);
            }

            public void loginFail(int code, String msg) {
                done[0] = true;
                System.out.println("[login] fail " + code + " " + msg);
            }
        });
        await(() -> done[0]);

        sdk.reportData(new GameUGameData(1004, "r1001", "hero", 12, "s1", "Server 1"));
        // Completion is detected on the server side: the wait ends once GameServer has recorded at
        // least one role.
        await(() -> !server.getRoles().isEmpty());
        System.out.println("[role] server received " + server.getRoles());

        done[0] = false;
        GameUOrder order = new GameUOrder("cp1001", "6.00", "60 gems").put("Rolename", "hero").put("Roleid", "r1001")
                .put("GameServerId", "s1").put("GameServerName", "Server 1").put("ProductDesc", "gems").put("Extra", "x");
        sdk.pay(game, order, new GameUPayListener() {
            public void paySuccess() {
                done[0] = true;
                System.out.println("[pay] success");
            }

            public void payFail(int code, String msg) {
                done[0] = true;
                System.out.println("[pay] fail " + code + " " + msg);
            }
        });
        await(() -> done[0]);

        sdk.logout(game, new GameULogoutListener() {
            public void logoutSuccess() {
                System.out.println("[logout] success");
            }

            public void logoutFail(int code, String msg) {
                System.out.println("[logout] fail " + code + " " + msg);
            }
        });
        // Logout gets no flag to wait on; one idle runs whatever the logout has posted to the main
        // looper so far.
        shadowOf(Looper.getMainLooper()).idle();

        sdk.exit(game, () -> System.out.println("[exit] success"));
        shadowOf(Looper.getMainLooper()).idle();
        // Expects exit to have shown an AlertDialog; if none was shown this is null and the click
        // throws. The idle that follows runs what the click posted.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        sdk.onResume();
        sdk.onPause();
        sdk.onDestroy();
        System.out.println("[lifecycle] channel saw " + Sdk.getInstance().getLifecycle());
        // Stopped last, after every step that could contact it.
        server.stop();
    }

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms each round, so it gives up
     * after about 5 seconds. It returns silently even if the condition never became true.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
