// Stand-in for the ads SDK's InterstitialAd: a load gives one ad for any slot id but an empty one; showing it opens a plain dialog.
package com.huawei.openalliance.ad.inter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.listeners.InterstitialAdListener;

public class InterstitialAd {
    private final Context context;
    private String adId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(adId)) {
            listener.onAdFailed(NativeAdLoader.ERROR_INVALID_SLOT);
            return;
        }
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        new AlertDialog.Builder(context)
                .setTitle("Ad")
                .setMessage("Interstitial ad " + adId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
