/*
 * Wraps IapClient calls for in-app purchases. Each request method builds its request object, sends
 * it, and attaches listeners to the returned task, so the callback is run later from the task,
 * never before the method returns. Success hands the task's result, or nothing for isEnvReady, to
 * onSuccess, and failure hands its exception to onFail; callers usually pass that exception on to
 * ExceptionHandle. consumeOwnedPurchase takes no callback: its outcome only reaches the "test"
 * log. startResolutionForResult opens the screen a failed Status points to, and its result returns
 * through the activity's onActivityResult.
 */
package org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.support.api.client.Status;

import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback.IsEnvReadyCallback;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback.PurchaseIntentResultCallback;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback.QueryPurchasesCallback;

/** Calls the IapClient API and hands its success or failure on to the callback. */
public class IapRequestHelper {
    /** The price type of a consumable product. */
    private static final int PRICE_TYPE_CONSUMABLE = 0;

    public static void isEnvReady(IapClient client, final IsEnvReadyCallback callback) {
        client.isEnvReady()
                .addOnSuccessListener(result -> callback.onSuccess())
                .addOnFailureListener(callback::onFail);
    }

    public static void createPurchaseIntentWithPrice(IapClient client, ProductItem item,
            PurchaseIntentResultCallback callback) {
        PurchaseIntentWithPriceReq req = new PurchaseIntentWithPriceReq();
        // Every order is sent as a consumable, so the same product can be bought again once its
        // purchase is consumed.
        req.setPriceType(PRICE_TYPE_CONSUMABLE);
        req.setProductId(item.getProductId());
        req.setProductName(item.getProductName());
        // The amount is the item's price string passed unchanged, for example "6.00", with the
        // item's currency and country; so the price shown is the one the game set.
        req.setAmount(item.getPrice());
        req.setCurrency(item.getCurrency());
        req.setCountry(item.getCountry());
        // The payload set on the item, which PurchaseTest expects to be startBuy's gameUid, is
        // sent with the order.
        req.setDeveloperPayload(item.getDeveloperPayload());
        client.createPurchaseIntentWithPrice(req)
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFail);
    }

    /** Opens the screen that the status resolves to; its result comes back with requestCode. */
    public static void startResolutionForResult(Activity activity, Status status, int requestCode) {
        // A null status has nothing to resolve, so the call is only logged and no screen opens.
        if (status == null) {
            Log.e("test", "status is null");
            return;
        }
        try {
            // A SendIntentException is logged, not rethrown, so the caller learns nothing and no
            // result arrives for requestCode.
            status.startResolutionForResult(activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            Log.e("test", "startResolutionForResult: " + e.getMessage());
        }
    }

    public static void obtainOwnedPurchases(IapClient client, int type, QueryPurchasesCallback callback) {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        // The caller picks the price type to query; PRICE_TYPE_CONSUMABLE, 0, is the one used when
        // ordering.
        req.setPriceType(type);
        client.obtainOwnedPurchases(req)
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFail);
    }

    public static void consumeOwnedPurchase(IapClient client, String purchaseToken) {
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        // The token identifies the purchase to consume; until it is consumed, a consumable cannot
        // be bought again.
        req.setPurchaseToken(purchaseToken);
        client.consumeOwnedPurchase(req)
                .addOnSuccessListener(result -> Log.i("test", "consumeOwnedPurchase success"))
                .addOnFailureListener(e -> Log.e("test", "consumeOwnedPurchase fail, " + e.getMessage()));
    }
}
