package org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.ksfyc.huawei.R;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Makes the view of a native ad for each creative type. The view is not attached: the caller adds
 * it to parent. Each image view shows its placeholder colour until its image has been downloaded.
 */
public class NativeViewFactory {
    /** A video ad shows its cover image; there is no video player here. */
    public static View createVideoAdView(INativeAd nativeAd, ViewGroup parent) {
        return createAdView(R.layout.native_video_ad, nativeAd, parent, R.id.ad_image);
    }

    public static View createBigImgAdView(INativeAd nativeAd, ViewGroup parent) {
        return createAdView(R.layout.native_big_img_ad, nativeAd, parent, R.id.ad_image);
    }

    public static View createSmallImgAdView(INativeAd nativeAd, ViewGroup parent) {
        return createAdView(R.layout.native_small_img_ad, nativeAd, parent, R.id.ad_image);
    }

    public static View createThreeImgAdView(INativeAd nativeAd, ViewGroup parent) {
        return createAdView(R.layout.native_three_img_ad, nativeAd, parent,
                R.id.ad_image_1, R.id.ad_image_2, R.id.ad_image_3);
    }

    public static View createIconAdView(INativeAd nativeAd, ViewGroup parent) {
        return createAdView(R.layout.native_icon_ad, nativeAd, parent, R.id.ad_image);
    }

    /**
     * Each layout must hold a TextView with id ad_title, plus one ImageView per id passed.
     */
    private static View createAdView(int layoutId, INativeAd nativeAd, ViewGroup parent, int... imageViewIds) {
        // Passing parent with attachToRoot false gives the view layout params of parent's type
        // without adding it.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ((TextView) view.findViewById(R.id.ad_title)).setText(nativeAd.getTitle());
        List<ImageInfo> imageInfos = nativeAd.getImageInfos();
        // Bounded by both lists. Missing URLs leave placeholders and extra URLs are ignored. For
        // example, three image views and one URL fill only the first view.
        for (int i = 0; i < imageViewIds.length && i < imageInfos.size(); i++) {
            loadImage(view.findViewById(imageViewIds[i]), imageInfos.get(i).getUrl());
        }
        return view;
    }

    /** Downloads the image off the main thread and shows it on the view's thread. */
    private static void loadImage(final ImageView imageView, final String url) {
        // One thread per image, never cancelled. A download that finishes after the view is gone
        // still posts to the view.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the stream whether the download succeeds or fails.
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null when the data is not an image, and the placeholder
                    // then stays.
                    if (bitmap != null) {
                        // The view may only be changed on its own thread, so setting the bitmap is
                        // posted.
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any failure, a bad URL included, keeps the placeholder and is only logged.
                    Log.e("test", "image download failed: " + url + ", " + e);
                }
            }
        }).start();
    }
}
