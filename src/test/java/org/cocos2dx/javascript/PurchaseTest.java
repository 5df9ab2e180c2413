/*
 * Robolectric tests of the purchase path: startBuy, the cashier and sign-in results passed to
 * onActivityResult, signature checks, delivery records and IAP error handling. Because the app's
 * IAP public key is empty, no signature verifies, so every order and delivery stops at the
 * signature check; tests count the matching log lines instead of seeing deliveries. Signatures
 * come from fresh RSA key pairs so that the data is well formed.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common.CipherUtil;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common.DeliveryUtils;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common.ExceptionHandle;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common.ProductItem;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common.myHuaweiSdk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends AppTestBase {
    /**
     * Log lines counted by the tests: an order refused at the signature check, a delivery refused
     * at it, and a finished owned-purchases query.
     */
    private static final String ORDER_REFUSED = "createPurchaseIntentWithPrice验证失败";
    private static final String DELIVERY_REFUSED = "delivery: 验证失败";
    private static final String OWNED_QUERIED = "obtainOwnedPurchases, success";
    /**
     * Purchase data for product p1 with token t1 and payload uid1.
     */
    private static final String PURCHASE =
            "{\"productId\":\"p1\",\"purchaseToken\":\"t1\",\"purchaseState\":0,\"developerPayload\":\"uid1\"}";

    /**
     * Each call makes a new 2048-bit RSA pair, so a key from one call never verifies a signature
     * from another.
     */
    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /**
     * Signs as CipherUtil.doCheck verifies: SHA256withRSA over UTF-8 bytes, Base64 without line
     * breaks, which doCheck's DEFAULT decoding accepts.
     */
    private static String sign(String content, KeyPair keyPair) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keyPair.getPrivate());
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    private static String base64(PublicKey key) {
        return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
    }

    /**
     * Counts identical messages, so repeated refusals can be told apart.
     */
    private static int count(String message) {
        return Collections.frequency(logs(), message);
    }

    @Test
    public void startBuyChecksEnvironmentThenOrdersItemAndStopsAtSignatureCheck() {
        launch();
        // The product id is expected to begin with this yyyyMMddHH stamp, so it is taken just
        // before buying.
        String hour = new SimpleDateFormat("yyyyMMddHH").format(new Date());
        // With payment not yet known, the first startBuy only checks the environment; it turns
        // payment on but records no item.
        sdk().startBuy("uid1", "gems", "6.00");
        assertTrue(field("isCanPay"));
        assertNull(field("_recordProductItem"));

        // Now an item is built and ordered: the id is 22 digits, the currency CNY and the payload
        // uid1. The order is refused at the signature check, so no cashier screen opens.
        sdk().startBuy("uid1", "gems", "6.00");
        ProductItem item = field("_recordProductItem");
        assertTrue(item.getProductId().matches("\\d{22}") && item.getProductId().startsWith(hour));
        assertEquals("gems", item.getProductName());
        assertEquals("6.00", item.getPrice());
        assertEquals("CNY", item.getCurrency());
        assertEquals("uid1", item.getDeveloperPayload());
        assertEquals(1, count(ORDER_REFUSED));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void deliveryRecordsEachTokenOnce() {
        launch();
        // Records are keyed by token: delivering t1 leaves t2 undelivered.
        assertFalse(DeliveryUtils.isDelivered(activity, "t1"));
        assertTrue(DeliveryUtils.deliverProduct(activity, "p1", "t1"));
        assertTrue(DeliveryUtils.isDelivered(activity, "t1"));
        assertFalse(DeliveryUtils.isDelivered(activity, "t2"));
    }

    @Test
    public void signatureCheckAcceptsOnlyUnchangedDataUnderItsKey() throws Exception {
        KeyPair keyPair = keyPair();
        String sign = sign(PURCHASE, keyPair);
        String key = base64(keyPair.getPublic());

        // Only the original data with its own key passes; changed content, another key, a null
        // signature, which makes decoding throw, and the app's empty key all fail.
        assertTrue(CipherUtil.doCheck(PURCHASE, sign, key));
        assertFalse(CipherUtil.doCheck(PURCHASE.replace("t1", "t2"), sign, key));
        assertFalse(CipherUtil.doCheck(PURCHASE, sign, base64(keyPair().getPublic())));
        assertFalse(CipherUtil.doCheck(PURCHASE, null, key));
        assertFalse(CipherUtil.doCheck(PURCHASE, sign, CipherUtil.getPublicKey()));
    }

    @Test
    public void cashierResultIsVerifiedOnlyWhenPaid() throws Exception {
        launch();
        // OK with no data is logged as such; a cancel is not checked at all.
        activity.onActivityResult(myHuaweiSdk.REQ_CODE_BUYWITHPRICE, Activity.RESULT_OK, null);
        activity.onActivityResult(myHuaweiSdk.REQ_CODE_BUYWITHPRICE, Activity.RESULT_CANCELED, new Intent());
        assertEquals(1, count("data is null"));
        assertEquals(0, count(DELIVERY_REFUSED));

        // A paid result is checked, but the app key cannot verify it, so nothing is delivered,
        // owned purchases are not queried, and no toast reaches the player.
        activity.onActivityResult(myHuaweiSdk.REQ_CODE_BUYWITHPRICE, Activity.RESULT_OK, new Intent().putExtra("returnCode", 0)
                .putExtra("inAppPurchaseData", PURCHASE).putExtra("inAppDataSignature", sign(PURCHASE, keyPair())));
        assertEquals(1, count(DELIVERY_REFUSED));
        assertEquals(0, count(OWNED_QUERIED));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unclearOrOwnedResultQueriesOwnedPurchases() throws Exception {
        launch();
        // An owned, signed purchase is seeded, so each query has one purchase to check.
        IapClient.OWNED_DATA.add(PURCHASE);
        IapClient.OWNED_SIGNATURES.add(sign(PURCHASE, keyPair()));

        // Return codes -1 and 60051 both lead to an owned-purchases query, and each query's
        // purchase is refused at delivery: two of each.
        activity.onActivityResult(myHuaweiSdk.REQ_CODE_BUYWITHPRICE, Activity.RESULT_OK, new Intent().putExtra("returnCode", -1));
        activity.onActivityResult(myHuaweiSdk.REQ_CODE_BUYWITHPRICE, Activity.RESULT_OK, new Intent().putExtra("returnCode", 60051));
        assertEquals(2, count(OWNED_QUERIED));
        assertEquals(2, count(DELIVERY_REFUSED));
    }

    @Test
    public void signInOrContinueResultResendsRecordedOrderOnlyOnSuccess() {
        // The account signs in silently at launch and turns payment on, so this one startBuy
        // orders at once: the first refusal.
        HuaweiIdAuthManager.signedInAccount = new AuthHuaweiId("p1", "Ann");
        launch();
        sdk().startBuy("uid1", "gems", "6.00");

        // A sign-in result and a continue result with return code 0 each resend the recorded
        // order; a cancel and a sign-in result with no data do not, so there are 3 refusals.
        activity.onActivityResult(myHuaweiSdk.REQ_CODE_LOGIN, Activity.RESULT_OK, new Intent().putExtra("returnCode", 0));
        activity.onActivityResult(myHuaweiSdk.REQ_CODE_BUYWITHPRICE_CONTINUE, Activity.RESULT_OK, new Intent().putExtra("returnCode", 0));
        activity.onActivityResult(myHuaweiSdk.REQ_CODE_BUYWITHPRICE_CONTINUE, Activity.RESULT_OK, new Intent().putExtra("returnCode", IapClient.ORDER_STATE_CANCEL));
        activity.onActivityResult(myHuaweiSdk.REQ_CODE_LOGIN, Activity.RESULT_OK, null);
        assertEquals(3, count(ORDER_REFUSED));
    }

    @Test
    public void exceptionHandleStartsSignInWhenNotLoggedInAndReturnsCode() {
        launch();
        Intent signIn = new Intent("sign-in");

        // 60050 means not signed in, so the status's sign-in intent is started with
        // REQ_CODE_LOGIN.
        assertEquals(60050, ExceptionHandle.handle(activity, new IapApiException(new Status(60050, signIn))));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(myHuaweiSdk.REQ_CODE_LOGIN, started.requestCode);
        assertEquals("sign-in", started.intent.getAction());
        // Any other IAP code is only returned, and a non-IAP exception gives -1; neither starts a
        // screen.
        assertEquals(60051, ExceptionHandle.handle(activity, new IapApiException(new Status(60051, signIn))));
        assertEquals(-1, ExceptionHandle.handle(activity, new IllegalStateException()));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
