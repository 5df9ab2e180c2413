package org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common;

import android.content.Context;
import android.content.SharedPreferences;

/** Records which purchase tokens have been delivered, so that none is delivered twice. */
public class DeliveryUtils {
    private static final String PREFS_NAME = "delivered_purchases";

    public static boolean isDelivered(Context context, String purchaseToken) {
        // Lookup is by token alone, so a token counts as delivered whatever productId it was saved
        // with.
        return prefs(context).contains(purchaseToken);
    }

    /** Records purchaseToken as delivered for productId; returns whether that was saved. */
    public static boolean deliverProduct(Context context, String productId, String purchaseToken) {
        // commit writes synchronously, so the return value tells whether the record was actually
        // stored.
        return prefs(context).edit().putString(purchaseToken, productId).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
