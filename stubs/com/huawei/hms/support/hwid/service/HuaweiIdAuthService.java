// Stand-in for HMS's HuaweiIdAuthService.
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiIdAuthService {
    /** The sign-in screen's action; its result carries HUAWEIID_SIGNIN_RESULT. */
    public static final String ACTION_SIGN_IN = "com.huawei.hms.hwid.action.SIGN_IN";
    /** Silent sign-in's status code when the device has no signed-in account. */
    public static final int SIGN_IN_REQUIRED = 2002;

    public Task<AuthHuaweiId> silentSignIn() {
        AuthHuaweiId account = HuaweiIdAuthManager.signedInAccount;
        return account != null ? Task.succeeded(account)
                : Task.failed(new ApiException(new Status(SIGN_IN_REQUIRED, null)));
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
