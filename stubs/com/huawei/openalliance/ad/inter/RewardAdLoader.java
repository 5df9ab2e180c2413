// Stand-in for the ads SDK's RewardAdLoader: each slot id gets one reward ad that, shown, is watched to its reward at once.
package com.huawei.openalliance.ad.inter;

import android.app.Activity;
import android.content.Context;

import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.List;
import java.util.Map;

/**
 * Its reward ads never expire and ignore setMute, unlike the library's, which expire after a time
 * and mute the video; once shown, an ad stays invalid.
 */
public class RewardAdLoader {
    private final String[] adIds;
    private RewardAdListener listener;

    public RewardAdLoader(Context context, String[] adIds) {
        this.adIds = adIds;
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAds(int deviceType, boolean useCache) {
        Map<String, List<IRewardAd>> ads = NativeAdLoader.onePerSlot(adIds, RewardAd::new);
        if (ads == null) {
            listener.onAdFailed(NativeAdLoader.ERROR_INVALID_SLOT);
        } else {
            listener.onAdsLoaded(ads);
        }
    }

    private static class RewardAd implements IRewardAd {
        private boolean valid = true;

        @Override
        public boolean isExpired() {
            return false;
        }

        @Override
        public boolean isValid() {
            return valid;
        }

        @Override
        public void setMute(boolean mute) {
        }

        @Override
        public void show(Activity activity, IRewardAdStatusListener listener) {
            valid = false;
            listener.onAdShown();
            listener.onAdCompleted();
            listener.onRewarded();
            listener.onAdClosed();
        }
    }
}
