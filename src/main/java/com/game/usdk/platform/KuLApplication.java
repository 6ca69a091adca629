/*
 * Forwards the Application lifecycle to KuLSuperSDK through the IApplicationListener proxy hooks.
 * Each hook first runs the matching Application superclass method, then hands this instance to the
 * vendor SDK.
 */
package com.game.usdk.platform;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.game.usdk.interfaces.IApplicationListener;
import com.game.usdk.model.GameUChannel;
import com.game.usdk.xutils.tools.log.LoggerU;
import com.kulong.supersdk.api.KuLSuperSDK;

/**
 * 将Application生命周期转发给厂商SDK
 */
public class KuLApplication extends Application implements IApplicationListener{


	@Override
	public void onProxyCreate() {
	    super.onCreate();
		LoggerU.i("QiyiApplication.onProxyCreate");
		KuLSuperSDK.appOnCreate(this);
		//设置第三方pt
		GameUChannel gameChannel = new GameUChannel();
		// pt_type is fixed at "1" on a new GameUChannel, and the value is logged.
		gameChannel.pt_type = "1";
		LoggerU.i("Application set PT_TYPE is default: " + gameChannel.pt_type);
	}

	@Override
	public void onProxyAttachBaseContext(Context base) {
		super.attachBaseContext(base);
		LoggerU.i("Application.attachBaseContext");
		// The vendor receives both this Application and the incoming base context.
		KuLSuperSDK.appAttachBaseContext(this, base);
	}

	@Override
	public void onProxyConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		LoggerU.i("Application.onProxyConfigurationChanged");
		KuLSuperSDK.onConfigurationChanged(this, newConfig);
	}

    @Override
    public void onProxyTerminate() {
        // Termination goes only to the superclass and is not forwarded to the vendor SDK.
        super.onTerminate();
    }
}
