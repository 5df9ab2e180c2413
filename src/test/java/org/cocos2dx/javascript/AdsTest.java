/*
 * Robolectric tests that drive myHuaweiSdk's ad methods through a launched AppActivity. The ad SDK
 * classes here are test versions whose static fields, reset by AppTestBase, choose the native ad's
 * title, creative type and image URLs. The tests check results the player can see: toasts, the
 * latest alert dialog, and the view inside the native ad container, read by reflection.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.ksfyc.huawei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTestBase {
    @Test
    public void rewardVideoHandsGiftToGameAndLoadsNextAd() {
        launch();
        sdk().setGiftString("gold");
        sdk().loadRewardAd();
        // The loaded ad is kept so the test can later check that showing it loaded a different
        // one.
        IRewardAd shown = field("rewardAd");

        // Showing is expected to pay the reward at once, as a toast ending in the gift string, and
        // to load a new valid ad in the field.
        sdk().showRewardAdView();
        assertEquals("获得奖励：gold", ShadowToast.getTextOfLatestToast());
        IRewardAd next = field("rewardAd");
        assertNotSame(shown, next);
        assertTrue(next.isValid());
    }

    @Test
    public void rewardTapBeforeLoadOrTooFastIsRefused() {
        launch();
        // With no ad loaded, the tap only gets the no-ad toast.
        sdk().showRewardAdView();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());

        sdk().loadRewardAd();
        // This tap follows the first at once, so it is refused as too quick, and the loaded ad
        // stays valid and unshown.
        sdk().showRewardAdView();
        assertEquals("视频广告点击过快", ShadowToast.getTextOfLatestToast());
        assertTrue(((IRewardAd) field("rewardAd")).isValid());
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        launch();
        // Loading alone is enough: the interstitial is shown as an alert dialog whose message
        // names the image ad id.
        sdk().loadInterstitialAd();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(org.robolectric.Shadows.shadowOf(dialog).getMessage().toString()
                .contains(activity.getString(R.string.image_ad_id)));
    }

    /**
     * Walks the view tree depth first and collects the background colour of every ImageView in
     * child order; each ImageView's background must be a ColorDrawable, or the cast throws.
     * Because test downloads fail, the backgrounds still hold the placeholder colours.
     */
    private static List<Integer> imageColours(View adView) {
        List<Integer> colours = new ArrayList<>();
        if (adView instanceof ImageView) {
            colours.add(((ColorDrawable) adView.getBackground()).getColor());
        } else if (adView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) adView).getChildCount(); i++) {
                colours.addAll(imageColours(((ViewGroup) adView).getChildAt(i)));
            }
        }
        return colours;
    }

    @Test
    public void nativeAdViewForCreativeTypeReplacesTheOneInCentredSquare() {
        launch();
        LinearLayout container = field("adMiniLayout");
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // The container is a centred square with side floor(0.9 × screen width); for a 1080 px
        // wide screen, 972 px.
        int side = (int) Math.floor(activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        assertEquals(side, params.width);
        assertEquals(side, params.height);
        assertEquals(Gravity.CENTER, params.gravity);

        NativeAdLoader.imageUrls = Arrays.asList("file:///a.png", "file:///b.png", "file:///c.png");
        // Each pair is a creative type and the placeholder colour its layout's single image view
        // must show: 106 the video cover, 3 big image, 107 small image, 10 icon.
        int[][] typeAndPlaceholder = {{106, R.color.ad_cover_placeholder}, {3, R.color.ad_big_image_placeholder},
                {107, R.color.ad_small_image_placeholder}, {10, R.color.ad_icon_placeholder}};
        for (int[] expected : typeAndPlaceholder) {
            NativeAdLoader.creativeType = expected[0];
            NativeAdLoader.title = "type " + expected[0];
            sdk().loadNativeInstAd();
            // Each load replaces the previous ad view, so the container keeps exactly one child.
            assertEquals(1, container.getChildCount());
            View adView = container.getChildAt(0);
            assertEquals("type " + expected[0], ((TextView) adView.findViewById(R.id.ad_title)).getText().toString());
            assertEquals(Collections.singletonList(activity.getColor(expected[1])), imageColours(adView));
        }
        // Type 8 uses the three-image layout; the three URLs set above fill all three image views.
        NativeAdLoader.creativeType = 8;
        sdk().loadNativeInstAd();
        assertEquals(Collections.nCopies(3, activity.getColor(R.color.ad_three_image_placeholder)),
                imageColours(container.getChildAt(0)));
    }

    @Test
    public void nativeAdWithoutImageOrOfUnknownTypeAddsNothing() {
        launch();
        LinearLayout container = field("adMiniLayout");
        // Type 2 has no layout here, and type 3 without any image URL is skipped too, so neither
        // adds a view or a dialog.
        NativeAdLoader.creativeType = 2;
        sdk().loadNativeInstAd();
        NativeAdLoader.creativeType = 3;
        NativeAdLoader.imageUrls = Collections.emptyList();
        sdk().loadNativeInstAd();

        assertEquals(0, container.getChildCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
