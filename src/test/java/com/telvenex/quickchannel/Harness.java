/*
 * Each test builds a Harness. The Harness clears static state, replays the Application hooks and
 * host parameters, starts a GameServer whose URL replaces YDContants.BASE_URL, and creates a game
 * Activity with its KuLPlatformSDK. init and login return the same instance so they can be
 * chained, and login expects init to have run first. launchStarted creates the Activities the SDK
 * asked to start, and await pumps the main looper until a condition holds. close stops the server
 * and belongs in the test's teardown.
 */
package com.telvenex.quickchannel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.game.server.GameServer;
import com.game.usdk.GameUSDK;
import com.game.usdk.listener.GameUInitListener;
import com.game.usdk.listener.GameULoginListener;
import com.game.usdk.model.GameUParams;
import com.game.usdk.platform.KuLApplication;
import com.game.usdk.platform.KuLPlatformSDK;
import com.telvenex.quickchannel.common.YDContants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Boots the SDK as the host does; records every listener call as text in {@link #events}. */
class Harness {
    /**
     * Classes whose static fields resetStatics clears. A class not listed here keeps its static
     * state from an earlier test in the same process.
     */
    private static final String[] STATEFUL = {
            "com.telvenex.quickchannel.main.MainSDK", "com.telvenex.quickchannel.common.UserHelper",
            "com.telvenex.quickchannel.common.YDContants", "com.telvenex.quickchannel.manager.DialogManager",
            "com.telvenex.quickchannel.utils.AppSharedPreferences", "com.telvenex.quickchannel.resource.ReflectResource",
            "com.telvenex.quickchannel.main.SplashActivity", "com.seltemex.bridgechuyouwdfs.DKPSDK",
            "com.seltemex.bridgechuyouwdfs.YLCallBackManager", "com.seltemex.bridgechuyouwdfs.DeepCallBackManager",
            "com.seltemex.gamesdk.api.TMSDK", "com.seltemex.gamesdk.manager.TMSDKManager",
            "com.seltemex.gamesdk.manager.ConfigManager", "com.seltemex.gamesdk.manager.InitCallBackManager",
            "com.seltemex.gamesdk.manager.ForegroundActivityManager",
            "com.seltemex.gamesdk.a.ContextHolder", "com.seltemex.gamesdk.b.AppLifeDispatcher", "com.seltemex.gamesdk.b.AuthDispatcher",
            "com.seltemex.gamesdk.b.GetInfoDispatcher",
            "com.seltemex.gamesdk.b.LoginDispatcher", "com.seltemex.gamesdk.b.OtherDispatcher", "com.seltemex.gamesdk.b.PayDispatcher",
            "com.seltemex.gamesdk.utils.StatusHelper", "com.seltemex.gamesdk.utils.TMFixSharedPreferences",
            "com.game.usdk.GameUSDK", "com.game.usdk.platform.KuLPlatformSDK", "com.shsyuc.Sdk", "com.shsyuc.User",
            "com.shsyuc.Payment", "com.shsyuc.Platform", "com.shsyuc.Extend", "com.pudding.fixcore.DroidFix"};

    /**
     * Every listener records here in arrival order, including the listeners JobsTest builds, and
     * last reads the newest entry.
     */
    final List<String> events = new ArrayList<>();
    GameServer server;
    Activity game;
    KuLPlatformSDK sdk;

    /** Robolectric keeps statics between tests: clear the SDK's singletons and session state. */
    static void resetStatics() throws Exception {
        for (String name : STATEFUL) {
            for (Field f : Class.forName(name).getDeclaredFields()) {
                int m = f.getModifiers();
                // Skipped fields: instance fields, finals, names ending in Notifier, and String
                // fields other than DEEP_CHANNEL. As a result, settings such as BASE_URL, PID and
                // PKEY survive between tests.
                if (!Modifier.isStatic(m) || Modifier.isFinal(m) || f.getName().endsWith("Notifier")
                        || f.getType() == String.class && !f.getName().equals("DEEP_CHANNEL")) {
                    continue;
                }
                f.setAccessible(true);
                if (f.getType() == boolean.class) {
                    // Every boolean becomes false, except isCallbackLogout, which is set to true.
                    f.setBoolean(null, f.getName().equals("isCallbackLogout"));
                } else if (!f.getType().isPrimitive()) {
                    // Object fields become null, which drops lazily built singletons so the next
                    // getInstance creates a new one. int and other primitive fields keep their
                    // values.
                    f.set(null, null);
                }
            }
        }
        // The installed patch list is emptied in place and not replaced.
        Field installed = com.pudding.fixcore.DroidFix.class.getDeclaredField("installed");
        installed.setAccessible(true);
        ((List<?>) installed.get(null)).clear();
    }

    /** Application hooks, host params, game server, a game Activity and its KuLPlatformSDK. */
    Harness() throws Exception {
        // Statics are cleared first so that the singletons built below start fresh.
        resetStatics();
        KuLApplication kul = new KuLApplication();
        // Attach runs before create, the same order in which the system drives an Application.
        kul.onProxyAttachBaseContext(RuntimeEnvironment.getApplication());
        kul.onProxyCreate();
        // CHANNEL_ID "quick" is the value JobsTest later expects from TMSDK.getDeepChannel.
        GameUSDK.getInstance().setParams(new GameUParams().put("APP_KEY", "app").put("CHANNEL_ID", "quick"));
        // Logout and channel-switch tests look for the switch.logoutSuccess event this listener
        // records.
        GameUSDK.getInstance().setSwitchAccountListener(() -> events.add("switch.logoutSuccess"));
        server = new GameServer("demo-pkey");
        // Sends every RequestApi call to the local server. The assignment has to come after
        // resetStatics; since that method leaves String fields alone, the value then stays set.
        YDContants.BASE_URL = server.getBaseUrl();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = new KuLPlatformSDK(game);
        // A null Bundle matches a first launch. The lifecycle test expects this onCreate to be the
        // first recorded entry.
        sdk.onCreate(game, null);
    }

    Harness init() throws Exception {
        sdk.init(game, new GameUInitListener() {
            public void initSuccess() {
                events.add("initSuccess");
            }

            public void initFail(int code, String msg) {
                events.add("initFail " + code + " " + msg);
            }
        });
        // Activities that init started only run once they are created here.
        launchStarted();
        // Moves the main looper's clock two seconds ahead, so posted and delayed work from init
        // runs before init returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return this;
    }

    /** Creates the activities that the SDK started, as the system would. */
    void launchStarted() throws Exception {
        // Drains every queued start intent, building the Activity each one names with that intent
        // and taking it through setup.
        for (Intent next; (next = shadowOf(game).getNextStartedActivity()) != null; ) {
            Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        }
    }

    Harness login(boolean overlay) throws Exception {
        // Sets the result the SDK gets from Settings.canDrawOverlays during this login.
        ShadowSettings.setCanDrawOverlays(overlay);
        sdk.login(game, new GameULoginListener() {
            public void loginSuccess(String respData) {
                events.add("loginSuccess " + respData);
            }

            public void loginFail(int code, String msg) {
                events.add("loginFail " + code + " " + msg);
            }
        });
        // Returns once loginSuccess or loginFail is recorded, or when await gives up.
        await(() -> events.stream().anyMatch(e -> e.startsWith("login")));
        return this;
    }

    String last() {
        // Returns null when nothing has been recorded yet.
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 250 rounds of idling plus a 20 ms sleep, about five seconds. On timeout it
        // returns without failing, so callers make their assertions afterwards.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    void close() {
        // Stops the local server the constructor started.
        server.stop();
    }
}
