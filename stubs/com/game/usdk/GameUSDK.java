/*
 * Stand-in for the host platform's GameUSDK singleton (the program that loads this adapter):
 * holds the params and the switch-account listener that the game sets before init.
 */
package com.game.usdk;

import com.game.usdk.listener.GameUSwitchAccountListener;
import com.game.usdk.model.GameUParams;

public class GameUSDK {
    private static GameUSDK instance;
    private GameUParams params;
    private GameUSwitchAccountListener switchAccountListener;

    public static GameUSDK getInstance() {
        if (instance == null) {
            instance = new GameUSDK();
        }
        return instance;
    }

    public GameUParams getParams() {
        return params;
    }

    public void setParams(GameUParams params) {
        this.params = params;
    }

    public GameUSwitchAccountListener getSwitchAccountListener() {
        return switchAccountListener;
    }

    public void setSwitchAccountListener(GameUSwitchAccountListener listener) {
        this.switchAccountListener = listener;
    }
}
