// Stand-in for the ads SDK's INativeAd.
package com.huawei.openalliance.ad.inter.data;

import java.util.List;

public interface INativeAd {
    String getTitle();

    int getCreativeType();

    List<ImageInfo> getImageInfos();
}
