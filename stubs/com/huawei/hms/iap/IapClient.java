// Stand-in for HMS's IapClient: it makes priced orders, but no cashier takes payment and nothing is signed with the app's key.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class IapClient {
    /** The cashier's screen, which the order's Status resolves to. */
    public static final String ACTION_CASHIER = "com.huawei.hms.iap.action.CASHIER";
    /** A cancelled, unpaid result: what the cashier gives unless a test's own result intent says otherwise. */
    public static final int ORDER_STATE_CANCEL = 60000;
    public static final int ORDER_PRODUCT_NOT_OWNED = 60052;

    /** The owned purchases' data and signatures, index by index: none unless a test adds one. */
    public static final List<String> OWNED_DATA = new ArrayList<>();
    public static final List<String> OWNED_SIGNATURES = new ArrayList<>();

    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.succeeded(new IsEnvReadyResult());
    }

    /** The payment data is the order itself; it carries no signature, as only the app's server key could make one. */
    public Task<PurchaseIntentResult> createPurchaseIntentWithPrice(PurchaseIntentWithPriceReq req) {
        try {
            String order = new JSONObject()
                    .put("productId", req.getProductId())
                    .put("productName", req.getProductName())
                    .put("price", req.getAmount())
                    .put("currency", req.getCurrency())
                    .put("country", req.getCountry())
                    .put("kind", req.getPriceType())
                    .put("developerPayload", req.getDeveloperPayload())
                    .toString();
            Intent cashier = new Intent(ACTION_CASHIER).putExtra("paymentData", order);
            return Task.succeeded(new PurchaseIntentResult(new Status(0, cashier), order, null));
        } catch (JSONException e) {
            return Task.failed(e);
        }
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.succeeded(new OwnedPurchasesResult(new ArrayList<>(OWNED_DATA), new ArrayList<>(OWNED_SIGNATURES)));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        for (int i = 0; i < OWNED_DATA.size(); i++) {
            try {
                if (new InAppPurchaseData(OWNED_DATA.get(i)).getPurchaseToken().equals(req.getPurchaseToken())) {
                    OWNED_DATA.remove(i);
                    OWNED_SIGNATURES.remove(i);
                    return Task.succeeded(new ConsumeOwnedPurchaseResult());
                }
            } catch (JSONException e) {
                return Task.failed(e);
            }
        }
        return Task.failed(new IapApiException(new Status(ORDER_PRODUCT_NOT_OWNED, null)));
    }

    /** Reads the cashier's result extras: returnCode (unpaid when missing), inAppPurchaseData, inAppDataSignature. */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(data.getIntExtra("returnCode", ORDER_STATE_CANCEL),
                data.getStringExtra("inAppPurchaseData"), data.getStringExtra("inAppDataSignature"));
    }
}
