/*
 * Stand-in for the channel SDK's notifier registry.
 */
package com.shsyuc;

import com.shsyuc.notifier.ExitNotifier;
import com.shsyuc.notifier.InitNotifier;
import com.shsyuc.notifier.LoginNotifier;
import com.shsyuc.notifier.LogoutNotifier;
import com.shsyuc.notifier.PayNotifier;
import com.shsyuc.notifier.SwitchAccountNotifier;

public class Platform {
    private static Platform instance;
    private boolean landScape;
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private SwitchAccountNotifier switchAccountNotifier;
    private PayNotifier payNotifier;
    private ExitNotifier exitNotifier;

    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    public void setIsLandScape(boolean landScape) {
        this.landScape = landScape;
    }

    /** The channel has no exit dialog of its own. */
    public boolean isShowExitDialog() {
        return false;
    }

    public Platform setInitNotifier(InitNotifier notifier) {
        initNotifier = notifier;
        return this;
    }

    public Platform setLoginNotifier(LoginNotifier notifier) {
        loginNotifier = notifier;
        return this;
    }

    public Platform setLogoutNotifier(LogoutNotifier notifier) {
        logoutNotifier = notifier;
        return this;
    }

    public Platform setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        switchAccountNotifier = notifier;
        return this;
    }

    public Platform setPayNotifier(PayNotifier notifier) {
        payNotifier = notifier;
        return this;
    }

    public Platform setExitNotifier(ExitNotifier notifier) {
        exitNotifier = notifier;
        return this;
    }

    InitNotifier getInitNotifier() {
        return initNotifier;
    }

    LoginNotifier getLoginNotifier() {
        return loginNotifier;
    }

    LogoutNotifier getLogoutNotifier() {
        return logoutNotifier;
    }

    SwitchAccountNotifier getSwitchAccountNotifier() {
        return switchAccountNotifier;
    }

    PayNotifier getPayNotifier() {
        return payNotifier;
    }

    ExitNotifier getExitNotifier() {
        return exitNotifier;
    }
}
