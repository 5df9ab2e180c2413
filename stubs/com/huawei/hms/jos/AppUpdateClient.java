// Stand-in for HMS's AppUpdateClient: the newer version is the one a try or test sets; the dialog only names it.
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    /** The update status codes: a newer version found, or none. */
    public static final int HAS_UPGRADE_INFO = 7;
    public static final int NO_UPGRADE_INFO = 3;

    /** The newer version in the store, or null for none. */
    public static ApkUpgradeInfo newerVersion;

    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        Intent result = new Intent().putExtra("status", newerVersion == null ? NO_UPGRADE_INFO : HAS_UPGRADE_INFO);
        if (newerVersion != null) {
            result.putExtra("updatesdk_update_info", newerVersion);
        }
        callback.onUpdateInfo(result);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context)
                .setTitle("Update")
                .setMessage("Version " + info.getVersion_() + " is available.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
