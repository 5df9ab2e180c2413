/*
 * Robolectric tests for what AppActivity's start-up and lifecycle make myHuaweiSdk do: sign-in by
 * intent or silently, player fetch, game sessions and their heartbeat, the float window, and the
 * update check. Sign-in screen results are fed back through the activity as JSON extras. State is
 * read from myHuaweiSdk's private fields by reflection, and outcomes are read from its "test" log,
 * toasts and dialogs.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.games.BuoyClient;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest extends AppTestBase {
    /**
     * Answers the sign-in screen as if it returned OK, with the result as JSON under the extra
     * HUAWEIID_SIGNIN_RESULT.
     */
    private void signInResult(ShadowActivity.IntentForResult signIn, String json) {
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", json));
    }

    @Test
    public void startWithNoAccountStartsSignInIntent() {
        // With no account on the device, onCreate's sign-in has to open the sign-in screen, with
        // request code 3000.
        ShadowActivity.IntentForResult signIn = launch();

        assertNotNull(signIn);
        assertEquals(3000, signIn.requestCode);
        assertEquals(HuaweiIdAuthService.ACTION_SIGN_IN, signIn.intent.getAction());
    }

    /**
     * java.util.Timer names its threads "Timer-" plus a number, so this finds running timer
     * threads, heartbeats included.
     */
    private static Set<Thread> liveTimerThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).collect(Collectors.toSet());
    }

    @Test
    public void signInResultFetchesPlayerBeginsSessionAndHeartbeatReadsExtraInfo() throws Exception {
        // Timers from earlier tests are taken out below, so only this test's new threads are
        // counted.
        Set<Thread> before = liveTimerThreads();
        ShadowActivity.IntentForResult signIn = launch();
        signInResult(signIn, "{\"statusCode\":0,\"openId\":\"p1\",\"displayName\":\"Ann\"}");
        // The same sign-in result arrives twice; once each new timer has had up to 200 ms to end,
        // exactly one heartbeat must still be running.
        signInResult(signIn, "{\"statusCode\":0,\"openId\":\"p1\",\"displayName\":\"Ann\"}");
        Set<Thread> heartbeats = liveTimerThreads();
        heartbeats.removeAll(before);
        for (Thread thread : heartbeats) {
            thread.join(200);
        }
        assertEquals(1, heartbeats.stream().filter(Thread::isAlive).count());

        assertEquals("p1", field("playerId"));
        assertNotNull(field("sessionId"));
        assertTrue(field("isCanPay"));
        // The private heartbeat step is called directly; with no real-name data its log line shows
        // the defaults for player p1.
        ReflectionHelpers.callInstanceMethod(sdk(), "gamePlayExtra");
        assertTrue(logs().contains("IsRealName: false, IsAdult: false, PlayerId: p1, PlayerDuration: 0"));
    }

    @Test
    public void failedOrEmptySignInResultSignsNobodyIn() {
        ShadowActivity.IntentForResult signIn = launch();
        // A failure code, an empty result and a cancel with no data each leave nobody signed in
        // and payment off; only the coded failure is logged as a failed sign-in.
        signInResult(signIn, "{\"statusCode\":2002}");
        signInResult(signIn, "");
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);

        assertNull(field("playerId"));
        assertFalse(field("isCanPay"));
        assertTrue(logs().contains("Sign in failed: 2002"));
    }

    @Test
    public void silentSignInWithDeviceAccountChecksPayEnvironment() {
        // A device account already signed in is used silently: no sign-in screen opens, yet the
        // payment check still runs.
        HuaweiIdAuthManager.signedInAccount = new AuthHuaweiId("p1", "Ann");

        assertNull(launch());
        assertTrue(field("isCanPay"));
    }

    @Test
    public void gameEventsNeedPlayerAndSession() {
        launch();
        // Without a player no session can begin, so sessionId stays null.
        sdk().gameBegin();
        assertNull(field("sessionId"));
        assertTrue(logs().contains("GetCurrentPlayer first."));

        ReflectionHelpers.setField(sdk(), "playerId", "p1");
        // A player but no session: ending is refused rather than reported.
        sdk().gameEnd();
        assertTrue(logs().contains("SessionId is empty."));
    }

    @Test
    public void gameBeginOpensNewSessionAndGameEndClosesIt() {
        // Sign-in opens a first session; gameBegin must replace it, and gameEnd must report the
        // second id as its transactionId.
        signInResult(launch(), "{\"statusCode\":0,\"openId\":\"p1\"}");
        String first = field("sessionId");

        sdk().gameBegin();
        String second = field("sessionId");
        assertNotEquals(first, second);
        sdk().gameEnd();
        assertTrue(logs().contains("submitPlayerEvent traceId: {\"transactionId\":\"" + second + "\"}"));
    }

    @Test
    public void resumeShowsBuoyAndPauseHidesIt() {
        launch();
        // setup has already resumed the activity, so its float window is showing.
        assertTrue(BuoyClient.showing);

        controller.pause();
        assertFalse(BuoyClient.showing);
    }

    @Test
    public void newerVersionShowsUpdateDialog() {
        // An update with version 2.0 must raise a dialog whose message names that version.
        AppUpdateClient.newerVersion = new ApkUpgradeInfo("2.0");
        launch();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("2.0"));
    }

    @Test
    public void noNewerVersionShowsNoDialog() {
        launch();

        assertNull(ShadowDialog.getLatestDialog());
    }
}
