package org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback;

/** What the game learns from myHuaweiSdk. */
public interface mySdkCallback {
    /** A purchase was delivered; payload is the gameUid given to startBuy. */
    void onPaySuccess(String payload);

    /** A reward video was watched to its reward; gift is the string given to setGiftString. */
    void onVideoSuccess(String gift);
}
