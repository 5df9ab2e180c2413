package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback.mySdkCallback;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common.myHuaweiSdk;

/**
 * The game's activity. The Cocos2d-x engine and the game's script are not part of this project, so
 * this is a plain Activity that sets myHuaweiSdk going and shows its callbacks to the player.
 */
public class AppActivity extends Activity implements mySdkCallback {
    private static final String TAG = "AppActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCallBack comes before huaweiinit and huaweisignIn, so any result those calls lead to
        // already has a receiver.
        myHuaweiSdk sdk = myHuaweiSdk.getInstance();
        sdk.setRootActivity(this);
        sdk.initAdSDK(this);
        sdk.setCallBack(this);
        sdk.huaweiinit();
        sdk.huaweisignIn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to myHuaweiSdk. Sign-in (3000), REQ_CODE_LOGIN and the buy request
        // codes are all told apart there.
        myHuaweiSdk.getInstance().setResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        myHuaweiSdk.getInstance().showFloatWindowNewWay(this);
    }

    @Override
    protected void onPause() {
        // The buoy is hidden before the activity pauses and is shown again in onResume.
        myHuaweiSdk.getInstance().hideFloatWindowNewWay(this);
        super.onPause();
    }

    @Override
    public void onPaySuccess(String payload) {
        Log.i(TAG, "onPaySuccess: " + payload);
        Utils.showToast(this, "支付成功：" + payload);
    }

    @Override
    public void onVideoSuccess(String gift) {
        Log.i(TAG, "onVideoSuccess: " + gift);
        Utils.showToast(this, "获得奖励：" + gift);
    }
}
