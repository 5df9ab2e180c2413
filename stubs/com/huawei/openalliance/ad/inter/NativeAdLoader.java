// Stand-in for the ads SDK's NativeAdLoader: each slot id gets one native ad with the title, creative type and image URLs set here.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class NativeAdLoader {
    /** The error code of a load for an empty slot id. */
    public static final int ERROR_INVALID_SLOT = 1;

    /** What the next native ad is: a try or test may set these. 3 is a big image. */
    public static String title = "Native ad";
    public static int creativeType = 3;
    public static List<String> imageUrls = new ArrayList<>(Collections.singletonList("http://localhost/native_ad.png"));

    private final String[] adIds;
    private NativeAdListener listener;

    public NativeAdLoader(Context context, String[] adIds) {
        this.adIds = adIds;
    }

    /** Video ads come back like any other here, so this changes nothing. */
    public void enableDirectReturnVideoAd(boolean enabled) {
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * deviceType and useCache are ignored in this stub, unlike the real loader, which uses them
     * for the load.
     */
    public void loadAds(int deviceType, boolean useCache) {
        Map<String, List<INativeAd>> ads = onePerSlot(adIds, NativeAd::new);
        if (ads == null) {
            listener.onAdFailed(ERROR_INVALID_SLOT);
        } else {
            listener.onAdsLoaded(ads);
        }
    }

    /** One new ad under each slot id, or null when a slot id is empty. */
    static <T> Map<String, List<T>> onePerSlot(String[] adIds, Supplier<T> newAd) {
        Map<String, List<T>> ads = new HashMap<>();
        for (String adId : adIds) {
            if (TextUtils.isEmpty(adId)) {
                return null;
            }
            ads.put(adId, new ArrayList<>(Collections.singletonList(newAd.get())));
        }
        return ads;
    }

    private static class NativeAd implements INativeAd {
        private final String adTitle = title;
        private final int adCreativeType = creativeType;
        private final List<ImageInfo> imageInfos = new ArrayList<>();

        NativeAd() {
            for (String url : imageUrls) {
                imageInfos.add(new ImageInfo(url));
            }
        }

        @Override
        public String getTitle() {
            return adTitle;
        }

        @Override
        public int getCreativeType() {
            return adCreativeType;
        }

        @Override
        public List<ImageInfo> getImageInfos() {
            return imageInfos;
        }
    }
}
