/*
 * Receives the owned purchases found by obtainOwnedPurchases, or the exception it failed with.
 */
package org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback;

import com.huawei.hms.iap.entity.OwnedPurchasesResult;

public interface QueryPurchasesCallback {
    void onSuccess(OwnedPurchasesResult result);

    void onFail(Exception e);
}
