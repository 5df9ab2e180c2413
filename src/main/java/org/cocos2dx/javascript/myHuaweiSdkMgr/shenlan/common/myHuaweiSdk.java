/*
 * Wraps the Huawei Mobile Services game, in-app purchase, app update and ads SDKs behind one
 * lazily created singleton that a host activity drives. The host must call setRootActivity first,
 * then huaweiinit and huaweisignIn. A successful sign-in checks the payment environment, and the
 * intent-based sign-in path also loads the player, begins a play session and starts a 15-minute
 * extra-info heartbeat. Purchases flow from startBuy through buyWithPrice to a payment activity.
 * The host forwards that activity's result to setResult, which verifies, delivers, reports to
 * mySdkCallback and consumes each purchase. Reward, interstitial and native ads are loaded on
 * request, and native ads are drawn into a centred container added to the activity.
 */
package org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.result.HuaweiIdAuthResult;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.InterstitialAd;
import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.InterstitialAdListener;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.ksfyc.huawei.R;

import java.io.Serializable;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.cocos2dx.javascript.Utils;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback.IsEnvReadyCallback;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback.PurchaseIntentResultCallback;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback.QueryPurchasesCallback;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.callback.mySdkCallback;
import org.cocos2dx.javascript.myHuaweiSdkMgr.shenlan.util.NativeViewFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all SDK state for one root activity. Every method reads _rootActivity and mClient, so
 * setRootActivity and huaweiinit must run before the sign-in, purchase or ad methods.
 */
public class myHuaweiSdk {
	/**
	 * Time in milliseconds of the last tap that isFastClick accepted. It starts at 0, so the first
	 * tap after launch is always accepted. Being static, it is shared by every caller of
	 * isFastClick.
	 */
	private static long mLastClickTime;
	/**
	 * IAP client created in huaweiinit and recreated in queryIsReady. The purchase helpers
	 * (buyWithPrice, queryPurchases, deliverProduct) all use whichever client was assigned last.
	 */
	IapClient mClient;
	/**
	 * Created anew on each successful getCurrentPlayer. It receives the heartbeat Timer's messages
	 * so that gamePlayExtra runs on the handler's thread rather than on the Timer thread.
	 */
	private Handler handler;
	/**
	 * At most one heartbeat timer is kept: getCurrentPlayer cancels the previous one before
	 * replacing it.
	 */
	private Timer heartbeatTimer;
	/**
	 * 15 minutes in milliseconds, that is 900000, used as both the first delay and the repeat
	 * period of the heartbeat.
	 */
	private static final int HEARTBEAT_TIME = 15 * 60 * 1000;
	/**
	 * Minimum gap in milliseconds between two accepted taps on the reward video button.
	 */
	private static final long CLICK_INTERVAL = 500;
	// 静态实例
	private static myHuaweiSdk instance = null;
	/**
	 * Set only by getCurrentPlayer. gameBegin, gameEnd and gamePlayExtra return early while it is
	 * empty.
	 */
	private String playerId;
	/**
	 * Transaction id returned by the GAMEBEGIN player event. gameEnd sends it back, and the
	 * heartbeat passes it to getPlayerExtraInfo.
	 */
	private String sessionId = null;
	/**
	 * Signed-in account. The field shares its type's name, so inside this class the bare name
	 * refers to the field whenever it is used as a value.
	 */
	private AuthHuaweiId AuthHuaweiId = null;
	private Activity _rootActivity = null;
	/**
	 * Request codes from 4001 to 4005 are routed by setResult. A result with REQ_CODE_LOGIN or
	 * REQ_CODE_BUYWITHPRICE_CONTINUE and return code 0 retries the last recorded purchase.
	 */
	public static final int REQ_CODE_LOGIN = 2001;
	public static final int REQ_CODE_BUY = 4002;
	public static final int REQ_CODE_BUYWITHPRICE_CONTINUE = 4005;
	private mySdkCallback _mySdkCallback;
	public static final int REQ_CODE_BUYWITHPRICE = 4001;
	/**
	 * Request code for the interactive sign-in activity started by signInNewWay and routed by
	 * setResult to handleSignInResult.
	 */
	private static final int SIGN_IN_INTENT = 3000;
	private static final int PAY_PROTOCOL_INTENT = 3001;
	private static final int PAY_INTENT = 3002;
	/**
	 * Set by queryIsReady's callbacks. While it is false, startBuy only re-checks the environment
	 * and buys nothing.
	 */
	private Boolean isCanPay = false;
	/**
	 * The order built by the latest startBuy, kept so that setResult can resubmit it after a login
	 * or continue result.
	 */
	private ProductItem _recordProductItem;
	/**
	 * Reward description handed unchanged to onVideoSuccess when a reward video finishes with a
	 * reward.
	 */
	private String giftString="";
	private boolean hasInit = false;
    // 视频广告专属业务接口
    private IRewardAd rewardAd;

    // 视频广告专属业务接口
    private RewardAdLoader rewardAdLoader;
    // 插播广告
    InterstitialAd interstitialAd;
	/**
	 * Centred container created by initNativeLayout. addNativeAdView swaps its content for each
	 * new native ad.
	 */
	private LinearLayout adMiniLayout;

	/*
	 * 取得当前类的静态实例
	 */
	public static myHuaweiSdk getInstance() {
		// The instance is created on the first call and returned unchanged afterwards, so all
		// callers share one set of fields.
		if (instance == null) {
			instance = new myHuaweiSdk();
		}
		return instance;
	}
	public void setGiftString(String giftString){
		this.giftString=giftString;
	}
	public void setRootActivity(Activity a){
		// Must precede initNativeLayout, which needs the activity to measure the screen and attach
		// the container. Each call adds another container to the given activity.
		this._rootActivity=a;
		initNativeLayout();
			}
	public void initAdSDK(Context r){
		 // 打开Log
        int logLevel = 3;
        // Only logging is configured here. The ad loaders later obtain the SDK instance from the
        // root activity.
        HiAd.getInstance(r).initLog(true, logLevel);
	}
	public void setCallBack(mySdkCallback call){
		this._mySdkCallback=call;
	}
	public void huaweiinit() {
		// Init the HMS core SDK.
		JosAppsClient appsClient = JosApps.getJosAppsClient(this._rootActivity, null);
		// Initialises the game services client before any other HMS call made through this class.
		// mClient is then created for the payment helpers, and the update check starts last.
		appsClient.init();
		hasInit = true;
		Log.i("test", "初始化成功 | init success");
		mClient = Iap.getIapClient(this._rootActivity);
		checkUpdate();
	}
	public void huaweisignIn() {
		// Sign-in is skipped without any callback unless the availability check returns 0, the
		// success code of that API.
		if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(_rootActivity)
				!= 0) {
			return;
		}
		// Do sign In when user launch app. It will return success if sign in before.
		HuaweiIdAuthService authService =
				HuaweiIdAuthManager.getService(_rootActivity, getHuaweiIdParams());
		// Silent sign-in succeeds without UI when the user has already authorised the app.
		// Otherwise it fails, and the failure listener falls back to the sign-in intent.
		Task<AuthHuaweiId> authHuaweiIdTask = authService.silentSignIn();
		authHuaweiIdTask
				.addOnSuccessListener(
						new OnSuccessListener<AuthHuaweiId>() {
							@Override
							public void onSuccess(AuthHuaweiId huaweiId) {
								// Sign in success
								Log.e("test", "signIn success");
								Log.e("test", "display:" + huaweiId.getDisplayName());
								AuthHuaweiId = huaweiId;
								// This path only prepares payments. Unlike handleSignInResult, it
								// does not call getCurrentPlayer, so playerId, the session and the
								// heartbeat are not set up from here.
								queryIsReady();
							}
						})
				.addOnFailureListener(
						new OnFailureListener() {
							@Override
							public void onFailure(Exception e) {
								// Only ApiException failures open the interactive sign-in. Any
								// other exception ends sign-in with no log and no retry.
								if (e instanceof ApiException) {
									// Sign in failed, call getSignInIntent() to sign in
									Log.e("test", "signIn failed:" + ((ApiException) e).getStatusCode());
									Log.e("test", "start getSignInIntent");
									signInNewWay();
								}
							}
						});
	}
    /**
     * Results of the activities that this class starts with startActivityForResult reach its
     * handlers only through this method, so the host activity must pass its activity-result
     * arguments here. Request codes that match no branch are ignored.
     */
    public void setResult(int requestCode, int resultCode, Intent data) {
    	if( SIGN_IN_INTENT == requestCode) {
        	handleSignInResult(data);
        } else if (requestCode == REQ_CODE_BUY || requestCode == REQ_CODE_BUYWITHPRICE) {
            if (data == null) {
                Log.e("test", "data is null");
                return;
            }
            // A fresh IAP client is used only to parse the intent. Delivery and re-query still go
            // through mClient.
            PurchaseResultInfo purchaseResultInfo =  Iap.getIapClient(_rootActivity).parsePurchaseResultInfoFromIntent(data);
            switch(purchaseResultInfo.getReturnCode()) {
                // Code 0 carries purchase data and its signature, and deliverProduct verifies both
                // before granting anything.
                case 0:
                    // 验签，校验支付结果
                    deliverProduct(purchaseResultInfo.getInAppPurchaseData(), purchaseResultInfo.getInAppDataSignature());
                    break;
                // Both -1 and 60051 fall back to listing owned purchases, so a purchase that
                // already exists is delivered and consumed by that path instead.
                case -1:
                case 60051: // 商品已拥有
                    queryPurchases();
                    break;
                default:
                    break;
            }
            return;
        } else if (REQ_CODE_LOGIN == requestCode || requestCode == REQ_CODE_BUYWITHPRICE_CONTINUE) {
            // The value parsed by the helper is kept only when data is null. Otherwise it is
            // replaced by the intent's returnCode extra, which defaults to -1 and then skips the
            // retry.
            int returnCode = IapClientHelper.parseRespCodeFromIntent(data);
            if (data != null) {
                returnCode = data.getIntExtra("returnCode", -1);
            }
            if (returnCode == 0) {
                // Resubmits the order recorded by the last startBuy, with the same order id and
                // payload.
                buyWithPrice(_recordProductItem);
            }
        }
	}
	public void gameBegin() {
        // Check if playerId is empty, then to call GetCurrentPlayer.
        if (TextUtils.isEmpty(playerId)) {
            Log.e("test", "GetCurrentPlayer first.");
            return;
        }
        // The random UUID fills the second argument of the GAMEBEGIN event. The server's reply
        // supplies the transactionId that becomes sessionId.
        String ts = UUID.randomUUID().toString();
        Games.getPlayersClient(this._rootActivity,AuthHuaweiId).submitPlayerEvent(playerId, ts, "GAMEBEGIN")
                .addOnSuccessListener(new OnSuccessListener<String>() {
                                          @Override
                                          public void onSuccess(String jsonRequest) {
                                              if (jsonRequest != null) {
                                                  try {
                                                      JSONObject jsonObject = new JSONObject(jsonRequest);
                                                      // sessionId changes only when the reply parses and
                                                      // contains transactionId. On a JSON error the
                                                      // previous value is kept.
                                                      sessionId = jsonObject.getString("transactionId");
                                                  } catch (JSONException e) {
                                                      Log.e("test", "parse jsonArray meet json exception");
                                                      return;
                                                  }
                                              } else {
                                                  Log.e("test", "jsonRequest is null");
                                                  return;
                                              }
                                              Log.e("test", "submitPlayerEvent traceId: " + jsonRequest);
                                          }
                                      }
                )
                .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            if (e instanceof ApiException) {
                                ApiException apiException = (ApiException) e;
                                Log.e("test", "rtnCode:" + apiException.getStatusCode());
                            }
                        }
                    }
                );
    }
	public void gameEnd() {
        // Check if playerId is empty, then to call GetCurrentPlayer.
        if (TextUtils.isEmpty(playerId)) {
            Log.e("test", "GetCurrentPlayer first.");
            return;
        }
        // Check if sessionId is empty.
        if (TextUtils.isEmpty(sessionId)) {
            Log.e("test", "SessionId is empty.");
            return;
        }
        // Reports the end of the session started by gameBegin, reusing its transaction id.
        Games.getPlayersClient(this._rootActivity,AuthHuaweiId).submitPlayerEvent(playerId, sessionId, "GAMEEND")
                .addOnSuccessListener(new OnSuccessListener<String>() {
                                          @Override
                                          public void onSuccess(String jsonRequest) {
                                              Log.e("test", "submitPlayerEvent traceId: " + jsonRequest);
                                          }
                                      }
                )
                .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            if (e instanceof ApiException) {
                                ApiException apiException = (ApiException) e;
                                Log.e("test", "rtnCode:" + apiException.getStatusCode());
                            }
                        }
                    }
                );
    }
	/**
	 * Uses the activity passed in rather than _rootActivity, so the float window can be shown on
	 * any activity.
	 */
	public void showFloatWindowNewWay(Activity activity) {
        Games.getBuoyClient(activity).showFloatWindow();
    }
	public void hideFloatWindowNewWay(Activity activity) {
        Games.getBuoyClient(activity).hideFloatWindow();
    }
    // 启动检测更新
    private void checkUpdate() {
        //Gets the UpdateClient instance.
        AppUpdateClient updateClient = JosApps.getAppUpdateClient(_rootActivity);
        //Check the update res, passing in the Activity object and callback.
        updateClient.checkAppUpdate(_rootActivity, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                if (intent != null) {
                    // The defaults 100 and 101 appear only in the log line when the update intent
                    // lacks those extras.
                    int status = intent.getIntExtra("status", 100);
                    int rtnCode = intent.getIntExtra("failcause", 101);
                    String rtnMessage = intent.getStringExtra("failreason");
                    Serializable info = intent.getSerializableExtra("updatesdk_update_info");

                    // The update dialog is shown only when the intent carries upgrade info.
                    // Otherwise the result is just logged.
                    if (info instanceof ApkUpgradeInfo) {
                        JosApps.getAppUpdateClient(_rootActivity).showUpdateDialog(_rootActivity, (ApkUpgradeInfo) info, false);
                    }
                    Log.e("test","onUpdateInfo status: " + status + ", rtnCode: " + rtnCode + ", rtnMessage: " + rtnMessage);
                }
            }

            // Market install and store error callbacks are intentionally empty, so those outcomes
            // are silently dropped.
            @Override
            public void onMarketInstallInfo(Intent intent) {

            }

            @Override
            public void onMarketStoreError(int i) {

            }

            @Override
            public void onUpdateStoreError(int i) {

            }
        });
    }
    //以获得获取Intent的方式完成游戏登录
    private HuaweiIdAuthParams getHuaweiIdParams() {
        // Both silent and intent sign-in use these game default parameters, so they ask for the
        // same authorisation.
        return new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams();
    }
    private void signInNewWay() {
        HuaweiIdAuthService authService =
                HuaweiIdAuthManager.getService(_rootActivity, getHuaweiIdParams());
        Intent intent = authService.getSignInIntent();
        // The result comes back through setResult with SIGN_IN_INTENT, which hands it to
        // handleSignInResult.
        _rootActivity.startActivityForResult(intent, SIGN_IN_INTENT);
    }
    private void handleSignInResult(Intent data) {
        if (data == null) {
            Log.e("test", "signIn inetnt is null");
            return;
        }
        // The sign-in activity returns its result as JSON in this extra. A missing or empty string
        // ends sign-in with only a log.
        String jsonSignInResult = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
        if (TextUtils.isEmpty(jsonSignInResult)) {
            Log.e("test", "SignIn result is empty");
            return;
        }
        try {
            HuaweiIdAuthResult signInResult = new HuaweiIdAuthResult().fromJson(jsonSignInResult);
            // Status code 0 means success. Success stores the account, checks payments, and then
            // loads the player, which starts the session and heartbeat.
            if (0 == signInResult.getStatus().getStatusCode()) {
                // Sign in success.
                Log.e("test", "Sign in success.");
                AuthHuaweiId = signInResult.getHuaweiId();
                queryIsReady();
                getCurrentPlayer();
            } else {
                // Sign in failed.
                Log.e("test", "Sign in failed: " +
                        signInResult.getStatus().getStatusCode());
            }
        } catch (JSONException e) {
            Log.e("test", "Failed to convert json from signInResult.");
        }
    }
    private void getCurrentPlayer() {
        Task<Player> task = Games.getPlayersClient(_rootActivity, AuthHuaweiId).getCurrentPlayer();
        task.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                Log.e("test", "display:" + player.getDisplayName() + "\nplayerId:" + player.getPlayerId()
                        + "\nplayerLevel:" + player.getLevel() + "\ntimestamp:" + player.getSignTs()
                        + "\nplayerSign:" + player.getPlayerSign());
                // Set before gameBegin, because gameBegin returns early while playerId is empty.
                playerId = player.getPlayerId();
                gameBegin();
                // The no-argument Handler binds to the looper of the thread running this callback.
                // gamePlayExtra therefore runs there, not on the Timer thread.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        gamePlayExtra();
                    }
                };

                // Start a heartbeat thread and call the getPlayerExtraInfo API every 15 minutes.
                if (heartbeatTimer != null) {
                    heartbeatTimer.cancel();
                }
                heartbeatTimer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        // Sends an empty message, because the handler ignores its content and
                        // always runs gamePlayExtra.
                        handler.sendMessage(msg);
                    }
                };
                // The first extra-info query runs 15 minutes after the player is loaded and then
                // every 15 minutes. Each successful getCurrentPlayer cancels the previous Timer
                // and starts a new one.
                heartbeatTimer.schedule(task, HEARTBEAT_TIME, HEARTBEAT_TIME);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    Log.e("test", "rtnCode:" + apiException.getStatusCode());
                }
            }
        });
    }
    private void gamePlayExtra() {
        // Check if playerId is empty, then to call GetCurrentPlayer.
        if (TextUtils.isEmpty(playerId)) {
            Log.e("test", "GetCurrentPlayer first.");
            return;
        }
        Games.getPlayersClient(_rootActivity, AuthHuaweiId)
                .getPlayerExtraInfo(sessionId)
                .addOnSuccessListener(new OnSuccessListener<PlayerExtraInfo>() {
                    @Override
                    public void onSuccess(PlayerExtraInfo extra) {
                        // Check whether extra is null.
                        if (extra != null) {
                            Log.e("test", "IsRealName: " + extra.getIsRealName() + ", IsAdult: "
                                    + extra.getIsAdult() + ", PlayerId: " + extra.getPlayerId()
                                    + ", PlayerDuration: " + extra.getPlayerDuration());
                        } else {
                            Log.e("test", "Player extra info is empty.");
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    Log.e("test", "rtnCode:" + apiException.getStatusCode());
                }
            }
        });
    }
    //1.环境是否准备好 进行支付准备
	private void queryIsReady() {
        // Replaces mClient with a client bound to the root activity before checking the
        // environment.
        mClient = Iap.getIapClient(this._rootActivity);
        IapRequestHelper.isEnvReady(mClient, new IsEnvReadyCallback() {
            @Override
            public void onSuccess() {
                // Once payments are possible, owned purchases are listed at once, so purchases
                // left undelivered or unconsumed from an earlier run are handled before new ones.
                isCanPay = true;
                queryPurchases();
            }

            @Override
            public void onFail(Exception e) {
                isCanPay  = false;
                Log.e("test", "isEnvReady fail, " + e.getMessage());
                // Lets ExceptionHandle react to the failure, for example by starting a resolution.
                // Its return code is not used here.
                ExceptionHandle.handle(_rootActivity, e);
            }
        });
    }
	//2.开始支付
    public void startBuy(String gameUid,String itemName, String itemId) {
        // When the environment is not ready, this call only starts a new check and returns. The
        // caller must call startBuy again once isCanPay becomes true.
        if (!isCanPay) {
            queryIsReady();
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // nextInt() % 100000 lies between -99999 and 99999, and negation keeps it between 0 and
        // 99999 so it fits %05d. For example, -1234567 % 100000 is -34567, which becomes 34567.
        int randomNumber = (new SecureRandom()).nextInt() % 100000;
        if (randomNumber < 0) randomNumber = -randomNumber;
        // The order id is the 17-digit timestamp plus a five-digit zero-padded random suffix, e.g.
        // "20240101213015123" + "00042". The "HH" pattern is a 24-hour clock, so morning and
        // evening times of the same day give different prefixes.
        String formatTimeStamp = String.format("%s%05d", simpleDateFormat.format(new Date()), randomNumber);
        // The generated order string goes to the ProductItem constructor. The remaining fields
        // describe a customised product priced in CNY for CN.
        ProductItem recordItem = new ProductItem(formatTimeStamp);
        recordItem.setProductName(itemName);
        recordItem.setIsCustomized(true);
        // itemId is stored as the price, so callers pass the price value in this argument.
        recordItem.setPrice(itemId);
        recordItem.setCurrency("CNY");
        recordItem.setCountry("CN");
        recordItem.setCurrencySymbol("¥");
        // The game uid travels as developer payload and comes back in deliverProduct, which hands
        // it to onPaySuccess.
        recordItem.setDeveloperPayload(gameUid);
        // Recorded before the purchase starts so that setResult can retry exactly this order after
        // a login or continue result.
        _recordProductItem = recordItem;
        buyWithPrice(recordItem);
	}
    private void buyWithPrice(ProductItem recordItem) {
		IapRequestHelper.createPurchaseIntentWithPrice(mClient, recordItem, new PurchaseIntentResultCallback() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                if (result == null) {
                    Log.e("test", "createPurchaseIntentWithPrice失败");
                    return;
                }
                Status status = result.getStatus();
                // Without a resolution there is no payment activity to start, so the purchase ends
                // with a log.
                if (status == null || status.getResolution() == null) {
                    Log.e("test", "createPurchaseIntentWithPrice失败");
                    return;
                }

                // The payment data is verified against CipherUtil's public key before the payment
                // activity is launched. A failed check stops the purchase.
                boolean checkSign = CipherUtil.doCheck(result.getPaymentData(), result.getPaymentSignature(),
                        CipherUtil.getPublicKey());
                if (checkSign) {
                    // Launches payment with REQ_CODE_BUYWITHPRICE. The outcome returns through
                    // setResult, and return code 0 leads to deliverProduct.
                    IapRequestHelper.startResolutionForResult(_rootActivity, status, myHuaweiSdk.REQ_CODE_BUYWITHPRICE);
                } else {
                    Log.e("test", "createPurchaseIntentWithPrice验证失败");
                }
            }
            
            @Override
            public void onFail(Exception e) {
            	Log.e("test", "createPurchaseIntentWithPrice, " + e.getMessage());
                // ExceptionHandle reacts to the failure and returns an error code. Only 60051 is
                // acted on here, by re-querying owned purchases so the existing one is delivered.
                int errorCode = ExceptionHandle.handle(_rootActivity, e);
                Log.e("test", "createPurchaseIntentWithPrice, errorCode " + errorCode);
                switch (errorCode) {
                    case 60051: // 商品已拥有
                        queryPurchases();
                        break;
                    default:
                        break;
                }
            }
        });
    }
    private void queryPurchases() {
		// The 0 argument selects the purchase type queried, matching the type=0 in the failure
		// log.
		IapRequestHelper.obtainOwnedPurchases(mClient, 0, new QueryPurchasesCallback() {
			@Override
			public void onSuccess(OwnedPurchasesResult result) {
				if (result == null) {
					Log.e("", "obtainOwnedPurchases result is null");
					return;
				}
				Log.i("test", "obtainOwnedPurchases, success");
				if (result.getInAppPurchaseDataList() != null) {
					List<String> inAppPurchaseDataList = result.getInAppPurchaseDataList();
					List<String> inAppSignature = result.getInAppSignature();
					// The data and signature lists are read in step by index, so entry i of one is
					// checked against entry i of the other. Each pair goes through the same
					// verification and delivery as a fresh purchase.
					for (int i = 0; i < inAppPurchaseDataList.size(); i++) {
						String inAnPurchaseData = inAppPurchaseDataList.get(i);
						String inAppPurchaseDataSignature = inAppSignature.get(i);
						deliverProduct(inAnPurchaseData, inAppPurchaseDataSignature);
					}
				}
			}

			@Override
			public void onFail(Exception e) {
				Log.e("test", "obtainOwnedPurchases, type=0, " + e.getMessage());
				ExceptionHandle.handle(_rootActivity, e);
			}
		});
	}
	//支付结果验证
    private void deliverProduct(final String inAnPurchaseData, String inAppPurchaseDataSignature) {
        // Nothing is granted unless the purchase JSON matches its signature under CipherUtil's
        // public key.
        boolean checkSign = CipherUtil.doCheck(inAnPurchaseData, inAppPurchaseDataSignature, CipherUtil.getPublicKey());

        if (checkSign) {
            try {
                InAppPurchaseData inAppPurchaseData = new InAppPurchaseData(inAnPurchaseData);
                // Only purchase state 0 is delivered. Any other state returns without consuming
                // the purchase.
                if (inAppPurchaseData.getPurchaseState() != 0) {
                    return;
                }
                String purchaseToken = inAppPurchaseData.getPurchaseToken();
                String id = inAppPurchaseData.getProductId();
                // Delivery is tracked by purchase token, so the same purchase seen again through
                // queryPurchases is not granted twice.
                boolean isDeliveredBool = DeliveryUtils.isDelivered(_rootActivity, purchaseToken);

                if (isDeliveredBool) {
                    // 已发货则直接消耗
                    Log.e("test", id + " has been delivered");
                    // A purchase that was already delivered is consumed without calling
                    // onPaySuccess again.
                    IapRequestHelper.consumeOwnedPurchase(mClient, purchaseToken);
                } else if (DeliveryUtils.deliverProduct(_rootActivity, id, purchaseToken)) {
                    Log.i("test", "delivery success");
                    Log.e("test", id + " delivery success");
                    // The game is told before consumption. If delivery fails, nothing is consumed,
                    // which leaves the purchase to a later queryPurchases pass.
                    _mySdkCallback.onPaySuccess(inAppPurchaseData.getDeveloperPayload());
                    IapRequestHelper.consumeOwnedPurchase(mClient, purchaseToken);
                } else {
                    Log.e("test", id + " delivery fail");
                }
            } catch (JSONException e) {
                Log.e("test", "delivery:" + e.getMessage());
            }
        } else {
            Log.e("test", "delivery: 验证失败");
        }
    }
    //1.初始插播广告
	public void loadInterstitialAd(){
        // Each call creates a new InterstitialAd on the ad slot image_ad_id and replaces the
        // previous one.
        HiAd.getInstance(_rootActivity).enableUserInfo(true);
        interstitialAd = new InterstitialAd(_rootActivity);
        interstitialAd.setAdId(this._rootActivity.getString(R.string.image_ad_id));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                // 广告加载成功，可以进行广告展示
                showInterstitial();
            }
            
            @Override
            public void onAdFailed(int errorCode) {
                // 广告加载失败
                Log.e("test", "获取广告失败，errorCode：" + errorCode);
            }
        });
        interstitialAd.loadAd();	
	}
	//2.显示插播广告
	private void showInterstitial(){
        // Guards against a call before any ad was created or finished loading. In that case
        // nothing is shown.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // 展示插屏广告
            interstitialAd.show();
        } else {
            Log.i("test", "Ad did not load");
        }
	}
    //1.初始化视频广告
	public void loadRewardAd() {
        HiAd.getInstance(this._rootActivity).enableUserInfo(true);
        // ad.id is the ad slot ID.
        final String adId = this._rootActivity.getString(R.string.ad_id_reward);
        // Specify video ad ID (adId) when creating a RewardAdLoader instance.
        rewardAdLoader = new RewardAdLoader(this._rootActivity, new String[]{adId});
        // Set the listening callback for the Reward ad.

        rewardAdLoader.setListener(new RewardAdListener() {

            //It will be triggered when loading reward ads.
            @Override
            public void onAdsLoaded(Map<String, List<IRewardAd>> ad) {
            	 // checkAdMap also fails when the activity is finishing or destroyed. In that
            	 // case, and on an empty map, rewardAd keeps its previous value.
            	 if (!checkAdMap(ad)) {
            		 // Toast failures are swallowed so that a missing or dead activity cannot
            		 // break the ad callback.
            		 try {
     					Toast.makeText(_rootActivity, "当前无视频广告", Toast.LENGTH_SHORT).show();
     				} catch (Exception e) {
     				}
                     Log.e("test", "RewardAdListener.onAdsLoaded, ad.size:" + (ad == null ? null : ad.size()));
                     return;
                 }
                 // Ads are looked up under the same slot id the loader was created with.
                 final List<IRewardAd> rewardAdList = ad.get(_rootActivity.getString(R.string.ad_id_reward));
                 if (rewardAdList == null || rewardAdList.isEmpty()) {
                     Log.i("test", "addRewardAdView, rewardAdList is empty");
                     rewardAd = null;
                     return;
                 }
                 Log.i("test", "addRewardAdView, ad.id:" + _rootActivity.getString(R.string.ad_id_reward) + ", ad.size:" + rewardAdList.size());
                 // Only the first ad of the list is kept, and it is used by the next
                 // showRewardAdView.
                 rewardAd = rewardAdList.get(0);
            }
            
            //It will be triggered when it fails to load the reward ad.
            @Override
            public void onAdFailed(int errorCode) {
				try {
					Toast.makeText(_rootActivity, "当前无视频广告", Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
				}
                Log.e("test", "RewardAdListener.onAdFailed, errorCode:" + errorCode);
            }
        });
        // The numeric and boolean arguments are passed to the SDK unchanged.
        rewardAdLoader.loadAds(4, false);
	}
    //显示激励广告
    public void showRewardAdView(){
    	// Taps closer than CLICK_INTERVAL to the last accepted tap are rejected with a toast.
    	if (isFastClick()) {
    		try {
				Toast.makeText(_rootActivity, "视频广告点击过快", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
			}
			return ;
		}
        // No ad is loaded yet, so the method shows a toast and does not start a load.
        if (rewardAd == null) {
        	Utils.showToast(_rootActivity, "暂无广告");
           return;
        }

        // An expired or invalid ad is not shown, and a fresh load is started instead.
        if (rewardAd != null && !rewardAd.isExpired() && rewardAd.isValid()) {
            rewardAd.setMute(true);
            rewardAd.show(_rootActivity, new IRewardAdStatusListener() {
                @Override
                public void onRewarded() {
                	Log.i("test", "激励广告任务完成，发放奖励");
                   // The reward is granted only here, by sending giftString to the game.
                   _mySdkCallback.onVideoSuccess(giftString);
                }
               
                @Override
                public void onAdClosed() {
                    Log.i("test", "激励广告任务未完成，不发放奖励");
                    // Every close starts a new load, whether or not the reward was granted, so the
                    // next ad is prepared in the background.
                    loadRewardAd();
                }

				@Override
				public void onAdShown() {
				}

				@Override
				public void onAdClicked() {
				}

				@Override
				public void onAdCompleted() {
				}

				@Override
				public void onAdError(int errorCode, int extra) {
				}
            });
        }else {
        	loadRewardAd();
        }
	}
	protected static boolean isFastClick() {
		long currentTime = System.currentTimeMillis();
		// Example: a tap accepted at 1000 ms makes a tap at 1300 ms fast (300 < 500). A tap at
		// 1600 ms is accepted (600 >= 500) and becomes the new reference time.
		if ((currentTime - mLastClickTime) < CLICK_INTERVAL) {
			return true;
		}
		// The reference time moves only on accepted taps, so rejected taps never extend the
		// blocking window.
		mLastClickTime = currentTime;
		return false;
	} 
    private boolean checkAdMap(Map m) {
        // Ad results are ignored when the activity can no longer display them, even if the map
        // holds ads.
        if (_rootActivity.isDestroyed() || _rootActivity.isFinishing()) {
            return false;
        }
        return m != null && !m.isEmpty() ;
    }
    //1.初始化native布局
    private void initNativeLayout(){
        // 获取屏幕的尺寸，根据尺寸布局广告
        WindowManager manager = (WindowManager) _rootActivity.getSystemService(_rootActivity.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The width comes from the default display's current metrics in pixels.
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // 屏幕宽
        int width = outMetrics.widthPixels;

        // 动态创建容器view

        adMiniLayout = new LinearLayout(_rootActivity);

        adMiniLayout.setOrientation(LinearLayout.HORIZONTAL);
        // 相对居中布局
        double sizeRatio=0.9;
        // The container is a square 90% of the screen width on each side. For example, a width of
        // 1080 gives floor(972.0), so 972 px by 972 px.
        FrameLayout.LayoutParams layoutParams= new FrameLayout.LayoutParams((int) Math.floor(width * sizeRatio), (int) Math.floor(width * sizeRatio));
        // 布局居中
        layoutParams.gravity= Gravity.CENTER;
        
        // Added over the activity's existing content and centred. It stays empty until
        // addNativeAdView fills it.
        _rootActivity.addContentView(adMiniLayout, layoutParams);
    }
    //2.开始加载原生广告
    public void loadNativeInstAd() {
        // This uses the ad slot image_ad_id, the same one as the interstitial, and a new loader on
        // every call.
        HiAd.getInstance(this._rootActivity).enableUserInfo(true);
        // ad.id is the ad slot ID.

        String adId = this._rootActivity.getString(R.string.image_ad_id);
        // Specify ad ID (adId) when creating a NativeAdLoader instance.

        NativeAdLoader nativeAdLoader = new NativeAdLoader(this._rootActivity, new String[]{adId});
        nativeAdLoader.enableDirectReturnVideoAd(true);
        // Set the listening callback for the native ad.
        nativeAdLoader.setListener(new NativeAdListener() {
            // Set the callback for successful ad loading.

            @Override
            public void onAdsLoaded(Map<String, List<INativeAd>> ad) {
                if(!checkAdMap(ad))
                 {
                	 Log.e("test", "NativeAdListener.onAdsLoaded, ad.size:" + (ad == null ? null : ad.size()));
                    return;
                  }
                
                Log.i("test", "onAdsLoaded");
               
                // Only the list under image_ad_id is passed on. Ads returned under other keys are
                // ignored.
                addNativeAdView(ad.get(_rootActivity.getString(R.string.image_ad_id)));
            }

            @Override
            public void onAdFailed(int errorCode) {
                Log.e("test", "NativeAdListener.onAdFailed, errorCode:" + errorCode);
            }
        });
        nativeAdLoader.loadAds(4, false);
    }
    private void addNativeAdView(List<INativeAd> nativeAdList) {
        if (nativeAdList == null || nativeAdList.isEmpty()) {
            Log.i("test", "addNativeAdView, nativeAdList is empty");
            return;
        }
        // Only the first native ad is shown.
        INativeAd nativeAd = nativeAdList.get(0);
        Log.i("test", "addNativeAdView, ad.id:, ad.size:" + (nativeAdList == null ? 0 : nativeAdList.size()));
        // Ads without image info are skipped, even video ones, and the container keeps its current
        // content.
        if(nativeAd == null || nativeAd.getImageInfos() == null || nativeAd.getImageInfos().isEmpty()
                ){
            return;
        }
        View nativeView = createNativeView(nativeAd);
        if (nativeView != null) {
        	// The container shows one native ad at a time, and each new ad replaces the last.
        	adMiniLayout.removeAllViews();
        	adMiniLayout.addView(nativeView);
        }
      
       
    }
    //根据广告的创意类型创建原生广告视图
    private View createNativeView(INativeAd ad) {
        // Creative types come in pairs (6/106, 3/103, 7/107, 8/108, 10/110), and each pair selects
        // one view builder in NativeViewFactory.
        Log.i("test", "nativeAd.getCreativeType() " + ad.getCreativeType());
        int creativeTypeVideo1=6;
        int creativeTypeVideo2=106;

        int creativeTypeBigImage1 = 3;
        int creativeTypeBigImage2 = 103;

        int creativeTypeSmallImage1 = 7;
        int creativeTypeSmallImage2 = 107;

        int creativeTypeThreeImages1 = 8;
        int creativeTypeThreeImages2 = 108;

        int creativeTypeIcon1 = 10;
        int creativeTypeIcon2 = 110;

        // Select a layout based on the creativeType obtained by the ad object.
        if (ad.getCreativeType() == creativeTypeVideo1
                || ad.getCreativeType() == creativeTypeVideo2) {
        // Each builder receives adMiniLayout as the parent for the view it inflates.
        // addNativeAdView then adds the returned view to that same container.
        return NativeViewFactory.createVideoAdView(ad, adMiniLayout);
        } else if (ad.getCreativeType() == creativeTypeBigImage1
                || ad.getCreativeType() == creativeTypeBigImage2) {
        return NativeViewFactory.createBigImgAdView(ad, adMiniLayout);
        } else if (ad.getCreativeType() == creativeTypeSmallImage1
                || ad.getCreativeType() == creativeTypeSmallImage2) {
        return NativeViewFactory.createSmallImgAdView(ad, adMiniLayout);
        } else if (ad.getCreativeType() == creativeTypeThreeImages1
                || ad.getCreativeType() == creativeTypeThreeImages2) {
        return NativeViewFactory.createThreeImgAdView(ad, adMiniLayout);
        } else if (ad.getCreativeType() == creativeTypeIcon1
                || ad.getCreativeType() == creativeTypeIcon2) {
        return NativeViewFactory.createIconAdView(ad, adMiniLayout);
        } else {
            // Unknown creative type: no view is created.
            return null;

        }
    }
}
