/*
 * Receives the cashier intent result of createPurchaseIntentWithPrice, or the exception it failed
 * with.
 */
package org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback;

import com.huawei.hms.iap.entity.PurchaseIntentResult;

public interface PurchaseIntentResultCallback {
    void onSuccess(PurchaseIntentResult result);

    void onFail(Exception e);
}
