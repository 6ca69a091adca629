/*
 * Splash screen that fixes the screen orientation from an asset settings file before the base
 * splash starts, then finishes and notifies a statically held ActionCallBack with code 1 when the
 * splash stops.
 */
package com.telvenex.quickchannel.main;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;

import com.shsyuc.GameSplashActivity;
import com.telvenex.quickchannel.callback.ActionCallBack;
import com.telvenex.quickchannel.common.YDContants;

import java.io.InputStream;
import java.util.Properties;

public class SplashActivity extends GameSplashActivity {

	/**
	 * Static, so it must be set through setActionCallBack before the splash stops for anyone to be
	 * notified.
	 */
	public static ActionCallBack mActionCallBack;
    @Override
    @SuppressWarnings("deprecation")
	protected void onCreate(Bundle bundle) {
    	// Stays 1 if the asset is missing or Screentype cannot be parsed; any value other than
    	// SCREEN_LAND gives portrait.
    	int screentype = 1;
		try {
			Properties    pp = new   Properties();    
			InputStream  fis = this.getBaseContext().getResources().getAssets().open("YLChannel_QuickSetting.ini");
			pp.load(fis);
			fis.close(); 
			screentype = Integer.parseInt(pp.get("Screentype").toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if(screentype == YDContants.SCREEN_LAND){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
        // Orientation is requested before the base onCreate runs.
        super.onCreate(bundle);
    }

    
	
	public static void setActionCallBack(ActionCallBack actionCallBack) {
		SplashActivity.mActionCallBack = actionCallBack;
	}
	
	public static ActionCallBack getActionCallBack() {
		return mActionCallBack;
	}

	@Override
	public int getBackgroundColor() {
		//背景颜色
		return Color.parseColor("#ffffff");
	}

	@Override
	public void onSplashStop() {
		finish();
		if(getActionCallBack() != null){
			getActionCallBack().onActionResult(1, null);
		}
	}
}
