/*
 * Receives whether IapRequestHelper.isEnvReady found the payment environment ready, or why not.
 */
package org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback;

public interface IsEnvReadyCallback {
    void onSuccess();

    void onFail(Exception e);
}
