package org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.iap.IapApiException;

public class ExceptionHandle {
    /** IAP's status code when no HUAWEI ID is signed in. */
    private static final int ORDER_HWID_NOT_LOGIN = 60050;

    /**
     * Returns the status code of an IapApiException, or -1 for any other exception. When no HUAWEI
     * ID is signed in, the sign-in screen is started; its result comes back as REQ_CODE_LOGIN.
     */
    public static int handle(Activity activity, Exception e) {
        // A non-IAP exception starts no screen and returns -1.
        if (!(e instanceof IapApiException)) {
            Log.e("test", "not an IapApiException: " + e);
            return -1;
        }
        IapApiException iapApiException = (IapApiException) e;
        int statusCode = iapApiException.getStatusCode();
        Log.e("test", "IapApiException statusCode: " + statusCode);
        // Only the not-signed-in code opens a screen. Every other code, for example 60051, is just
        // returned.
        if (statusCode == ORDER_HWID_NOT_LOGIN) {
            IapRequestHelper.startResolutionForResult(activity, iapApiException.getStatus(),
                    myHuaweiSdk.REQ_CODE_LOGIN);
        }
        return statusCode;
    }
}
