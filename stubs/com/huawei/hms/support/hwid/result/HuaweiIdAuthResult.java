// Stand-in for HMS's HuaweiIdAuthResult. The HUAWEIID_SIGNIN_RESULT JSON it reads:
// {"statusCode": 0, "openId": "…", "displayName": "…"}; a status other than 0 signs nobody in.
package com.huawei.hms.support.hwid.result;

import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiIdAuthResult {
    private Status status;
    private AuthHuaweiId huaweiId;

    public HuaweiIdAuthResult fromJson(String json) throws JSONException {
        JSONObject result = new JSONObject(json);
        status = new Status(result.getInt("statusCode"), null);
        if (status.getStatusCode() == 0) {
            huaweiId = new AuthHuaweiId(result.getString("openId"), result.optString("displayName"));
        }
        return this;
    }

    public Status getStatus() {
        return status;
    }

    public AuthHuaweiId getHuaweiId() {
        return huaweiId;
    }
}
