/*
 * Base class for the app's Robolectric tests. Before each test it empties every static the app and
 * the test SDK classes keep between tests: the myHuaweiSdk singleton, its last tap time, the
 * signed-in account, the pending update, owned purchases, and the native ad's title, type and
 * images. Tests then call launch, and read myHuaweiSdk's private fields and log by reflection.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.openalliance.ad.inter.NativeAdLoader;

import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common.myHuaweiSdk;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** Each test starts AppActivity on a new device: a new myHuaweiSdk and no account, update or purchase. */
public abstract class AppTestBase {
    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void newDevice() {
        // The singleton would otherwise outlive the test and keep the previous test's activity and
        // state; the next getInstance builds a new one.
        ReflectionHelpers.setStaticField(myHuaweiSdk.class, "instance", null);
        // The static tap time would otherwise carry over and could refuse a test's first tap as
        // too quick.
        ReflectionHelpers.setStaticField(myHuaweiSdk.class, "mLastClickTime", 0L);
        HuaweiIdAuthManager.signedInAccount = null;
        AppUpdateClient.newerVersion = null;
        IapClient.OWNED_DATA.clear();
        IapClient.OWNED_SIGNATURES.clear();
        NativeAdLoader.title = "Native ad";
        NativeAdLoader.creativeType = 3;
        // The file does not exist, so the image download fails and each image view keeps its
        // placeholder colour.
        NativeAdLoader.imageUrls = Collections.singletonList("file:///no-such-dir/ad.png");
    }

    /** Starts AppActivity; returns the sign-in intent it started, if any. */
    protected ShadowActivity.IntentForResult launch() {
        // setup runs create, start and resume, so onCreate's sign-in and onResume's float window
        // have already run.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        // Null when nothing was started for a result, for example after a silent sign-in.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    protected static myHuaweiSdk sdk() {
        return myHuaweiSdk.getInstance();
    }

    /**
     * The cast to T is unchecked: a wrong type at the call site fails only where the value is
     * used.
     */
    protected static <T> T field(String name) {
        return ReflectionHelpers.getField(sdk(), name);
    }

    /** The messages myHuaweiSdk has logged so far. */
    protected static List<String> logs() {
        // Only the "test" tag is read; that is where myHuaweiSdk and its helpers log.
        return ShadowLog.getLogsForTag("test").stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
