/*
 * Hosts the Cocos2d-x game screen and connects the native game side, reached through the static
 * AppJni methods, to Android services: Mobile Ads, Play Games sign-in and leaderboards, Play Store
 * billing, an account driven by Ethereum JSON-RPC calls through web3j, and QR code creation and
 * scanning. onCreate builds one helper object per service, and the public methods use those
 * helpers when the game calls them later. Most methods report back by passing 1 or 0 to
 * AppJni.setAppResult. The wallet address and private key are stored on the native side through
 * AppJni, so createWalletAddress (or a stored key) and connectBlockChain must come before the
 * chain queries and transfers. Screens started for sign-in, leaderboards and QR scans return
 * through onActivityResult, which routes them by request code.
 */
package com.pellalia.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbdi;
import com.google.android.gms.internal.ads.zzboc;
import com.google.android.gms.internal.ads.zzbzp;
import com.google.android.gms.internal.ads.zzcaa;
import com.google.android.gms.internal.games_v2.zzay;
import com.google.android.gms.internal.games_v2.zzbe;
import com.google.android.gms.internal.games_v2.zzby;
import com.google.android.gms.internal.games_v2.zzcv;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import k.a0_2;

import o3.s_2;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.ResizeLayout;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.abi.datatypes.generated.Uint64;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.JsonRpc2_0Web3j;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthCall;
import org.web3j.protocol.http.HttpService;
import org.web3j.utils.Numeric;

import u1.r_2;
import u1.v_2;
import u1.w_2;

import w3.j2_2;
import w3.k2_2;
import w3.l2_2;
import w3.z2_2;

import x1.r0_2;

import app.billing.BillingManager;
import app.billing.OneStoreIAP;
import gpgs.GPGSLeaderBoard;
import gpgs.GPGSLogin;
import gpgs.LeaderBoardListener;
import ads.BannerAd;
import ads.InterstitialAd;
import ads.RewardAd;

/**
 * Abstract base activity on top of Cocos2dxActivity. It uses the inherited mFrameLayout both as
 * the banner's parent and as the layout that QR images are added to and removed from.
 */
public abstract class GameActivity extends Cocos2dxActivity {

    /**
     * Log tag for onActivityResult and showGPGSLeaderBoard. IapToken logs the same text literally.
     */
    private String TAG = "AppManagement";

    private BillingManager mPlayStoreIAP;
    private OneStoreIAP mOneStoreIAP;
    /**
     * These four reward ad slots are created in onCreate, each with its own unit id string, and
     * the game reaches them through the getters below.
     */
    private RewardAd mRewardHeart;
    private RewardAd mRewardNumberView;
    private RewardAd mRewardGetZen;
    private RewardAd mRewardRandomBox;
    private InterstitialAd mInterstitialGameFinish;
    private BannerAd mBannerPlayGame;
    private GPGSLogin mGPGSLogin;
    private GPGSLeaderBoard mGPGSLeaderBoard;
    /**
     * Created inside the jniInit call in onCreate. Its languageIdx is the second argument that
     * native init receives.
     */
    private AppLanguage mAppLanguageToIdx;
    /**
     * Holds the web3j client that connectBlockChain assigns. Every chain method checks both this
     * object and its web3j field before doing any work.
     */
    private DAppIAP dAppIAP;
    private FBRealtimeDatabase mFBRealtimeDatabase;
    private AnalyticsEvent mAnalyticsEvent;

    /**
     * onActivityResult has parameters with these same names, and they shadow these fields inside
     * that method.
     */
    private int requestCode;
    private int resultCode;
    private Intent data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base activity is set up before anything else here. The banner created below is
        // handed the inherited mFrameLayout.
        super.onCreate(savedInstanceState);
        // Locks the screen to landscape, while the sensor still decides which of the two landscape
        // directions is used.
        setRequestedOrientation ( ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE );
        // The AppLanguage instance is created and stored in mAppLanguageToIdx within this one
        // expression. Its languageIdx and the value 0 are then passed to native init.
        AppJni.jniInit(0, (mAppLanguageToIdx = new AppLanguage()).languageIdx);

        // GPGSLogin
        mGPGSLogin = new GPGSLogin(this);

        // Mobile Ads initialization
        AdsInitListener initListener = new AdsInitListener();
        // The instance from l2_2.c() keeps its flags c and d and its listener list b under the
        // lock on its field a.
        l2_2 adsManager = l2_2.c();
        boolean startInitialization = false;
        // There are three cases. If c is already set, initListener only joins list b. If neither c
        // nor d is set, this call sets c, adds the listener and performs the setup below. If d is
        // set, b() is called directly. Because c is tested and set under the same lock, only one
        // caller can ever see startInitialization become true.
        synchronized (adsManager.a) {
            if (adsManager.c) {
                adsManager.b.add(initListener);
            } else if (!adsManager.d) {
                adsManager.c = true;
                adsManager.b.add(initListener);
                startInitialization = true;
            } else {
                adsManager.b();
            }
        }
        if (startInitialization) {
            // The setup steps run under a second lock, on field e, so they don't overlap with
            // other work done under that lock.
            synchronized (adsManager.e) {
                try {
                    adsManager.a(this);
                    adsManager.f.zzs(new k2_2(adsManager));
                    adsManager.f.zzo(new zzboc());
                    s_2 requestConfiguration = adsManager.g;
                    // The request configuration is pushed only when field a or field b is not -1.
                    // For example, with a = -1 and b = -1 the zzu call is skipped.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        // This inner catch logs the failure and lets setup continue. A
                        // RemoteException thrown by one of the earlier calls reaches the outer
                        // catch, which only logs it, and execution then still carries on to
                        // zzbbr.zza and the choice of thread.
                        try {
                            adsManager.f.zzu(new z2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            zzcaa.zzh("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    zzcaa.zzk("MobileAdsSettingManager initialization failed", e);
                }
                zzbbr.zza(this);
                // Both of the first two branches need zzbbr.zzkb to be true. The first runs j2_2
                // in mode 0 on executor zzbzp.zza. The second runs j2_2 in mode 1 on executor
                // zzbzp.zzb. In every other case e(this) runs on this thread, inside onCreate.
                if ((Boolean) zzbdi.zza.zze() && (Boolean) w3.r_2.d.c.zzb(zzbbr.zzkb)) {
                    zzcaa.zze("Initializing on bg thread");
                    zzbzp.zza.execute(new j2_2(adsManager, this, 0));
                } else if ((Boolean) zzbdi.zzb.zze() && (Boolean) w3.r_2.d.c.zzb(zzbbr.zzkb)) {
                    zzbzp.zzb.execute(new j2_2(adsManager, this, 1));
                } else {
                    zzcaa.zze("Initializing on calling thread");
                    adsManager.e(this);
                }
            }
        }

        ////Banner 설정
        mBannerPlayGame = new BannerAd(this, mFrameLayout);
        //Interstitial 설정
        mInterstitialGameFinish = new InterstitialAd(this);

        // Each reward slot receives the activity and its own ad unit id string.
        mRewardHeart = new RewardAd(this, "YOUR_REWARD_HEART_AD_UNIT_ID");
        mRewardNumberView = new RewardAd(this, "YOUR_REWARD_NUMBER_VIEW_AD_UNIT_ID");
        mRewardGetZen = new RewardAd(this, "YOUR_REWARD_GET_ZEN_AD_UNIT_ID");
        mRewardRandomBox = new RewardAd(this, "YOUR_REWARD_RANDOM_BOX_AD_UNIT_ID");
        ////GPIAP Billing Client 초기화
        mPlayStoreIAP = new BillingManager(this);

        mGPGSLeaderBoard = new GPGSLeaderBoard(this);

        // The chain methods refuse to work until connectBlockChain has given this object a web3j
        // client.
        dAppIAP = new DAppIAP();
        // AppInitThread is started with this activity and runs alongside the rest of onCreate.
        new AppInitThread(this).start();

        // The QR helpers are created last. Until onCreate reaches this point, createQR and qrScan
        // are null, and the QR methods then answer with 0.
        createQR = new QRCreator(this);
        qrScan = new QRScanner(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded to the base activity first, before it is routed here.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "AppManagement onActivityResult()");

        Log.d(TAG, "requestCode = " + requestCode);
        Log.d(TAG, "resultCode = " + resultCode);
        // The request code selects the handler. Codes not listed here are only logged.
        switch (requestCode){
            // Rebuilds the sign-in result from the "googleSignInStatus" and "googleSignInAccount"
            // extras, then turns it into a Task so that success and failure are handled in one
            // place.
            case 9001: { // Google Play Login
                // Reads the sign-in result delivered by the sign-in intent
                Status failedStatus = Status.RESULT_INTERNAL_ERROR;
                GoogleSignInResult signInResult;
                // A null data intent, for example when the sign-in screen is dismissed, is treated
                // as a failure with Status.RESULT_INTERNAL_ERROR.
                if (data == null) {
                    signInResult = new GoogleSignInResult(null, failedStatus);
                } else {
                    Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                    // A present account always yields RESULT_SUCCESS, whatever status extra came with
                    // it. Without an account, the delivered status is used, or RESULT_INTERNAL_ERROR
                    // if none was delivered.
                    if (account == null) {
                        signInResult = new GoogleSignInResult(null, status != null ? status : failedStatus);
                    } else {
                        signInResult = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
                    }
                }
                Status resultStatus = signInResult.getStatus();
                GoogleSignInAccount signedInAccount;
                Task<GoogleSignInAccount> task;
                // The task succeeds only when the status is a success and an account is present. Any
                // other case becomes a failed task built from the status.
                if (resultStatus.isSuccess() && (signedInAccount = signInResult.getSignInAccount()) != null) {
                    task = Tasks.forResult(signedInAccount);
                } else {
                    task = Tasks.forException(ApiExceptionUtil.fromStatus(resultStatus));
                }
                Log.d("GPGSLogin", "A onActivityResult");
                // getResult(ApiException.class) returns the account or rethrows the failed task's
                // exception as an ApiException. On success the account goes to
                // mGPGSLogin.onSignInSuccess. On failure the native side is told that the login is
                // off and gets result 0.
                try {
                    GoogleSignInAccount result = task.getResult(ApiException.class);
                    Log.d("GPGSLogin", "account.getEmail = " + result.getEmail());
                    mGPGSLogin.onSignInSuccess(result);
                } catch (ApiException e) {
                    AppJni.setGPGSLogin(false);
                    AppJni.setAppResult(0);
                    Log.w("GPGSLogin", "Google sign in failed", e);
                }
                break;
            }
            // The native side always gets result 0 when the leaderboard screen closes, whatever
            // resultCode is. resultCode is only logged.
            case 9004: // Google Game LeaderBoard
                Log.d("GPGSLeaderBoard", "A requestCode = " + requestCode);
                AppJni.setAppResult(0);
                Log.d("GPGSLeaderBoard", "A resultCode = " + resultCode);
                break;
            // qrScan() starts the scanner with this same request code, 49374, so scan results come
            // back here together with the original arguments.
            case 49374: // QR scan
                qrScan.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates to the base class. No state in this class depends on the new
        // configuration.
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Returns the inherited mFrameLayout. createQRCode and delectQRCode add and remove the QR
     * image through this method.
     */
    public ResizeLayout resizeLayout(){
        return mFrameLayout;
    }

    public InterstitialAd getInterstitialGameFinish(){return mInterstitialGameFinish;}
    public BannerAd getBannerPlayGame(){return mBannerPlayGame;}
    /**
     * The reward getters return the objects made in onCreate, so they return null until onCreate
     * has run.
     */
    public RewardAd getRewardHeart() {
        return mRewardHeart;
    }
    public RewardAd getRewardNumberView() {
        return mRewardNumberView;
    }
    public RewardAd getRewardGetZen() {
        return mRewardGetZen;
    }
    public RewardAd getRewardRandomBox() {
        return mRewardRandomBox;
    }

    //////////////////////////////////////////////////////
    /// Login
    public void GPGSLogin(){
        // autoSignIn is cleared on the helper before the sign-in starts.
        mGPGSLogin.autoSignIn = false;
        // zzby.zzb() is called first. zzby.zza() is then passed to both zzbe.zza and zzay.zza to
        // build the zzcv object whose signIn() starts the login.
        zzby.zzb();
        new zzcv(zzbe.zza(zzby.zza()), zzay.zza(zzby.zza())).signIn();
        // The native side is told that the login is on, with result 1, right after signIn() is
        // called. These calls don't wait for the sign-in outcome.
        AppJni.setGPGSLogin(true);
        AppJni.setAppResult(1);
    }

    public void GPGSLogOut(){
        // Calls c() on the helper's signInClient, then reports the login as off with result 1.
        // They don't wait for c() to finish.
        mGPGSLogin.signInClient.c();
        AppJni.setGPGSLogin(false);
        AppJni.setAppResult(1);
    }

    //////////////////////////////////////////////////////
    /// In App Purchase
    public void buyOneStore(int idx){
        throw null;
    }

    // Launches the Play Store billing flow for the product at idx
    public void buyPlayStore(int idx){
        // A purchase is attempted only when prices are loaded and the list holds more than idx
        // entries. With 3 products loaded, idx 2 is accepted, but idx 3 falls through to
        // initBillingClient and nothing is bought.
        if (ProductCatalog.pricesLoaded) {
            BillingManager playStoreIAP = this.mPlayStoreIAP;
            List productDetailsList = playStoreIAP.productDetails;
            if (productDetailsList != null && productDetailsList.size() > idx) {
                // The builder takes the product details and, when a() is non-null, the offer token
                // a().c. zzm.zzc is then called on each of the two values, together with the
                // message for a missing value.
                a0_2 paramsBuilder = new a0_2(null);
                u1.l_2 productDetails = playStoreIAP.productDetails.get(idx);
                paramsBuilder.a = productDetails;
                if (productDetails.a() != null) {
                    paramsBuilder.b = productDetails.a().c;
                }
                zzm.zzc((u1.l_2) paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                zzm.zzc((String) paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
                u1.e_2 productParams = new u1.e_2(paramsBuilder);
                t6.l_2 singleProductList = new t6.l_2(productParams);
                ArrayList productParamsList = new ArrayList<>(singleProductList);
                boolean hasProducts = !productParamsList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                u1.e_2 firstParams = (u1.e_2) productParamsList.get(0);
                // Each entry must be non-null. Every entry after the first must have the first
                // entry's product type, unless its own type is "play_pass_subs". For example,
                // "inapp" followed by "subs" throws, while "inapp" followed by "play_pass_subs"
                // passes.
                for (int n = 0; n < productParamsList.size(); n++) {
                    u1.e_2 params = (u1.e_2) productParamsList.get(n);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (n != 0) {
                        u1.l_2 details = params.a;
                        if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                String packageName = firstParams.a.b.optString("packageName");
                // The package-name match is skipped when either the first entry or the current one
                // is "play_pass_subs". The first entry is also compared with itself, and that
                // comparison always passes.
                for (u1.e_2 params : (ArrayList<u1.e_2>) productParamsList) {
                    if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                            && !packageName.equals(params.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                // flowParams.c is true exactly when the first product's packageName is non-empty.
                // The account id fields a and b stay null.
                u1.f_2 flowParams = new u1.f_2();
                flowParams.c = hasProducts && !((u1.e_2) productParamsList.get(0)).a.b.optString("packageName").isEmpty();
                flowParams.a = null;
                flowParams.b = null;
                // TextUtils.isEmpty(null) is true, so both of these flags are false and the
                // exception below cannot be reached from here.
                boolean hasOldSku = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldSku && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // The update parameters are all zero or null. As a result, no proration mode, old
                // purchase token or original transaction id reaches the bundle later.
                androidx.activity.result.h_2 updateParams = new androidx.activity.result.h_2(null);
                updateParams.c = null;
                updateParams.a = 0;
                updateParams.b = 0;
                updateParams.d = null;
                flowParams.e = updateParams;
                // g is a new empty list and d is false. f wraps the checked product params through
                // zzu.zzj, and the launch code reads the products from f.
                flowParams.g = new ArrayList<>();
                flowParams.d = false;
                flowParams.f = zzu.zzj(productParamsList);
                // ready comes from client.a(). handler is the client's handler, c, on which
                // billing results are posted to the listener.
                u1.c_2 client = playStoreIAP.billingClient;
                boolean ready = client.a();
                Handler handler = client.c;
                // In the failure branches inside this block, logger, billingResult and logEntry
                // are set, and control then falls to the logging at the end of the block. Success,
                // and failures that have already posted their result, leave with break launch so
                // that nothing is posted twice.
                launch: {
                    a0_2 logger;
                    u1.h_2 billingResult;
                    zzfb logEntry;
                    // When the client isn't ready, the result is r_2.j with log code 2.
                    if (!ready) {
                        logger = client.f;
                        billingResult = r_2.j;
                        logEntry = r0_2.R0(2, 2, billingResult);
                    } else {
                        // flowParams.g was set to an empty list, so skuDetailsList is empty here,
                        // and every check or branch that needs SKU details is passed over.
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll((ArrayList) flowParams.g);
                        List flowProductParams = (zzu) flowParams.f;
                        a3.b_2.u(zzz.zza(skuDetailsList, null));
                        // The first product's id (c) and type (d) decide the subscription check
                        // and are passed to the request callable.
                        u1.e_2 firstProduct = (u1.e_2) zzz.zza(flowProductParams, null);
                        u1.l_2 firstDetails = firstProduct.a;
                        String productId = firstDetails.c;
                        String productType = firstDetails.d;
                        // A "subs" product requires client.i. Without it, the result is r_2.l with
                        // log code 9.
                        if (productType.equals("subs") && !client.i) {
                            zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                            logger = client.f;
                            billingResult = r_2.l;
                            logEntry = r0_2.R0(9, 2, billingResult);
                        } else {
                            androidx.activity.result.h_2 flowUpdateParams;
                            // hasExtraParams is false only when a, b and e.d are null, e.a and e.b
                            // are 0, and both c and d are false. With the values set above, it
                            // therefore equals flowParams.c. For example, a product with a
                            // non-empty packageName needs client.k, or it fails with r_2.f and log
                            // code 18.
                            boolean hasExtraParams = !(flowParams.a == null && (String) flowParams.b == null
                                    && (String) (flowUpdateParams = (androidx.activity.result.h_2) flowParams.e).d == null
                                    && flowUpdateParams.a == 0 && flowUpdateParams.b == 0
                                    && !flowParams.c && !flowParams.d);
                            if (hasExtraParams && !client.k) {
                                zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
                                logger = client.f;
                                billingResult = r_2.f;
                                logEntry = r0_2.R0(18, 2, billingResult);
                            } else if (skuDetailsList.size() > 1 && !client.o) {
                                zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                                logger = client.f;
                                billingResult = r_2.m;
                                logEntry = r0_2.R0(19, 2, billingResult);
                            } else if (flowProductParams.isEmpty() || client.p) {
                                boolean supportsExtraParams = client.k;
                                Activity activity = playStoreIAP.context;
                                int errorCode;
                                // Failures inside this block set errorCode and use break request,
                                // after which log entry errorCode is built from billingResult. A
                                // launched flow leaves with break launch instead.
                                request: {
                                    Callable callable;
                                    // client.k picks the callable. If it is set, a w_2 gets the
                                    // full bundle and a computed API version. If not, a v_2 gets
                                    // only the product id, the type and 3.
                                    if (supportsExtraParams) {
                                        boolean pendingPurchases = client.l;
                                        boolean alternativeBilling = client.s;
                                        Bundle bundle = new Bundle();
                                        // The bundle always carries the library version from
                                        // client.b. The keys that follow are added only when they
                                        // have a value.
                                        bundle.putString("playBillingLibraryVersion", client.b);
                                        Object updateParamsObject = flowParams.e;
                                        int prorationMode;
                                        // e.b takes priority over e.a as the proration mode, and
                                        // the key is left out when both are 0. Both are 0 here, so
                                        // it is left out.
                                        if (((androidx.activity.result.h_2) updateParamsObject).b != 0) {
                                            prorationMode = ((androidx.activity.result.h_2) updateParamsObject).b;
                                            bundle.putInt("prorationMode", prorationMode);
                                        } else if (((androidx.activity.result.h_2) updateParamsObject).a != 0) {
                                            prorationMode = ((androidx.activity.result.h_2) updateParamsObject).a;
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                        // Given the values set earlier, the account id, profile
                                        // id, personalized-offer flag, old-purchase and
                                        // original-transaction keys are all left out. The checks
                                        // on a literal null add nothing.
                                        if (!TextUtils.isEmpty(flowParams.a)) {
                                            bundle.putString("accountId", flowParams.a);
                                        }
                                        if (!TextUtils.isEmpty((String) flowParams.b)) {
                                            bundle.putString("obfuscatedProfileId", (String) flowParams.b);
                                        }
                                        if (flowParams.d) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).c)) {
                                            bundle.putString("oldSkuPurchaseToken",
                                                    (String) ((androidx.activity.result.h_2) flowParams.e).c);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).d)) {
                                            bundle.putString("originalExternalTransactionId",
                                                    (String) ((androidx.activity.result.h_2) flowParams.e).d);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        // The pending-purchase and alternative-billing flags come
                                        // from the client's own fields l and s.
                                        if (pendingPurchases) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBilling) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        // skuDetailsList is empty on this path, so the else branch
                                        // builds the product lists from ProductDetails.
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator iterator = skuDetailsList.iterator();
                                            if (iterator.hasNext()) {
                                                a3.b_2.u(iterator.next());
                                                throw null;
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    a3.b_2.u(skuDetailsList.get(1));
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            ArrayList<String> additionalSkus = new ArrayList<>(flowProductParams.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(flowProductParams.size() - 1);
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            // For each product, a non-empty token f goes into
                                            // skuDetailsTokens, the offer token b always goes into
                                            // offerIdTokens, and a non-empty g goes into
                                            // serializedDocIds. Every product after the first adds
                                            // its id and type to the additional lists. With one
                                            // product, offerIdTokens has one entry and the
                                            // additional lists stay empty, so they are left out of
                                            // the bundle.
                                            for (int n = 0; n < flowProductParams.size(); n++) {
                                                u1.e_2 params = (u1.e_2) flowProductParams.get(n);
                                                u1.l_2 details = params.a;
                                                if (!details.f.isEmpty()) {
                                                    skuDetailsTokens.add(details.f);
                                                }
                                                offerIdTokens.add(params.b);
                                                String serializedDocId = details.g;
                                                if (!TextUtils.isEmpty(serializedDocId)) {
                                                    serializedDocIds.add(serializedDocId);
                                                }
                                                if (n > 0) {
                                                    additionalSkus.add(((u1.e_2) flowProductParams.get(n)).a.c);
                                                    additionalSkuTypes.add(((u1.e_2) flowProductParams.get(n)).a.d);
                                                }
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // In the ProductDetails branch, SKU_OFFER_ID_TOKEN_LIST is
                                        // always put. A client without m therefore fails here with
                                        // r_2.n and error code 21.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                            logger = client.f;
                                            billingResult = r_2.n;
                                            errorCode = 21;
                                            break request;
                                        }
                                        // The first product's packageName, when it is non-empty,
                                        // is copied as skuPackageName. hasSkuPackage then takes
                                        // part in choosing the API version.
                                        u1.l_2 details = firstProduct.a;
                                        boolean hasSkuPackage;
                                        if (!TextUtils.isEmpty(details.b.optString("packageName"))) {
                                            bundle.putString("skuPackageName", details.b.optString("packageName"));
                                            hasSkuPackage = true;
                                        } else {
                                            hasSkuPackage = false;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // When the activity was started with a non-empty
                                        // PROXY_PACKAGE extra, that package and its version name
                                        // from client.e's package manager are added. A package
                                        // that can't be found is recorded as "package not found".
                                        Intent activityIntent = activity.getIntent();
                                        if (activityIntent == null) {
                                            zzb.zzj("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);
                                            try {
                                                bundle.putString("proxyPackageVersion",
                                                        client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // The API version is chosen in order. If client.p is set
                                        // and products exist, it is 17. Otherwise, if client.n is
                                        // set and skuPackageName was added, it is 15. Otherwise,
                                        // if client.l is set, it is 9. In every other case it is
                                        // 6.
                                        int apiVersion = client.p && !flowProductParams.isEmpty() ? 17
                                                : client.n && hasSkuPackage ? 15 : client.l ? 9 : 6;
                                        callable = new w_2(client, apiVersion, productId, productType, flowParams, bundle);
                                    } else {
                                        callable = new v_2(client, productId, productType, 3);
                                    }
                                    // The callable runs through client.e with 5000 ms, and this
                                    // thread also waits up to 5000 ms for the response bundle. A
                                    // timeout or cancellation gives r_2.k with code 4. Any other
                                    // exception gives r_2.j with code 5.
                                    Future future = client.e(callable, 5000L, null, handler);
                                    try {
                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        // A non-zero response code is turned into its own result,
                                        // together with the bundle's debug message, logged with
                                        // code 3, and posted unless the thread was interrupted.
                                        // Leaving through break launch keeps the shared logging
                                        // from running a second time.
                                        int responseCode = zzb.zzb(response, "BillingClient");
                                        String debugMessage = zzb.zzf(response, "BillingClient");
                                        if (responseCode != 0) {
                                            zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            u1.g_2 resultBuilder = u1.h_2.a();
                                            resultBuilder.b = responseCode;
                                            resultBuilder.c = debugMessage;
                                            u1.h_2 errorResult = resultBuilder.a();
                                            client.f.o(r0_2.R0(3, 2, errorResult));
                                            if (Thread.interrupted()) {
                                                break launch;
                                            }
                                            handler.post(new k.j_2(client, errorResult, 15));
                                            break launch;
                                        }
                                        // On success, the BUY_INTENT PendingIntent is passed to
                                        // ProxyBillingActivity, which is started from the
                                        // manager's context. This method posts no result in that
                                        // case.
                                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                        intent.putExtra("BUY_INTENT",
                                                (PendingIntent) response.getParcelable("BUY_INTENT"));
                                        activity.startActivity(intent);
                                    } catch (TimeoutException | CancellationException e) {
                                        zzb.zzk("BillingClient",
                                                "Time out while launching billing flow. Try to reconnect", e);
                                        logger = client.f;
                                        billingResult = r_2.k;
                                        errorCode = 4;
                                        break request;
                                    } catch (Exception e) {
                                        zzb.zzk("BillingClient",
                                                "Exception while launching billing flow. Try to reconnect", e);
                                        logger = client.f;
                                        billingResult = r_2.j;
                                        errorCode = 5;
                                        break request;
                                    }
                                    // Reached only after startActivity. It skips the failure
                                    // logging below.
                                    break launch;
                                }
                                logEntry = r0_2.R0(errorCode, 2, billingResult);
                            } else {
                                zzb.zzj("BillingClient",
                                        "Current client doesn't support purchases with ProductDetails.");
                                logger = client.f;
                                billingResult = r_2.o;
                                logEntry = r0_2.R0(20, 2, billingResult);
                            }
                        }
                    }
                    // The entry is logged for every failure that reaches this point.
                    // Thread.interrupted() also clears the thread's interrupt flag, and when the
                    // flag was set, the result is not posted.
                    logger.o(logEntry);
                    if (!Thread.interrupted()) {
                        handler.post(new k.j_2(client, billingResult, 15));
                    }
                }
                // This runs after any path through the launch block and logs a message built from
                // "idx = " and idx under the manager's tag.
                String idxMessage = androidx.activity.result.c_2.a("idx = ", idx);
                Log.d(playStoreIAP.tag, idxMessage);
            } else {
                // With too few products loaded for idx, the billing client is set up again instead
                // of buying.
                playStoreIAP.initBillingClient();
            }
        } else {
            // When prices aren't loaded yet, the client is set up again. A later call can then
            // find the products.
            mPlayStoreIAP.initBillingClient();
        }
    }

    /////////////////////////////////////////////////////
    /// BlockChain Wallet
    public void connectBlockChain() {
        // With no DAppIAP, the native side gets 0. On success no result is reported.
        if(dAppIAP == null) {
            AppJni.setAppResult(0);
            return;
        }
        // The client uses a default-constructed HttpService. All the chain methods below go
        // through the web3j client that is stored here.
        HttpService service = new HttpService();
        dAppIAP.web3j = new JsonRpc2_0Web3j(service);
    }

    public void createWalletAddress() {
        if(dAppIAP == null) {
            AppJni.setAppResult(0);
            return;
        }
        // If a provider named "BC" is registered under a class other than BouncyCastleProvider, it
        // is replaced by a new BouncyCastleProvider at position 1, the front of the provider list.
        // If no "BC" provider is registered, nothing is inserted here.
        Provider bcProvider = Security.getProvider("BC");
        if (bcProvider != null) {
            if (!bcProvider.getClass().equals(BouncyCastleProvider.class)) {
                Security.removeProvider("BC");
                Security.insertProviderAt(new BouncyCastleProvider(), 1);
            }
        }
        try {
            // A new key pair is made on every call and replaces the stored address and key. The
            // private key is stored as exactly 64 hex digits with no "0x", so a small key such as
            // 0x1f is stored as 62 zeros followed by "1f". transferData and IapToken parse that
            // form with base 16.
            ECKeyPair keyPair = Keys.createEcKeyPair();
            AppJni.setMyWalletAddress("0x" + Keys.getAddress(keyPair));
            AppJni.setMyPrivateKey(Numeric.toHexStringNoPrefixZeroPadded(keyPair.getPrivateKey(), 64));
            AppJni.setAppResult(1);
        } catch (Exception e) {
            AppJni.setAppResult(0);
            e.printStackTrace();
        }
    }

    public void createQRCode() {
        if(createQR == null) {
            AppJni.setAppResult(0);
            return;
        }
        QRCodeWriter writer = new QRCodeWriter();
        GameActivity activity;
        // Each call creates a new ImageView and stores it in createQR.imageView. delectQRCode
        // removes whichever view is stored there.
        createQR.imageView = new ImageView(activity = createQR.activity);
        try {
            // The QR code carries the stored wallet address and is requested at 150 by 150 pixels.
            // The loops then use the matrix's own width and height.
            BitMatrix bitMatrix = writer.encode(AppJni.getMyWalletAddress(), BarcodeFormat.QR_CODE, 150, 150);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Pixels are laid out row by row. With width 150, the module at x=3, y=2 lands at
                // index 2*150+3 = 303. Set modules become black and all other modules become
                // white.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width, so each row of the array fills exactly one row of the
            // bitmap.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            createQR.imageView.setImageBitmap(bitmap);
            // The image is added to the inherited layout, and the native menu index is set to 1.
            // Failures are only logged, and neither path sets the app result.
            activity.resizeLayout().addView(createQR.imageView);
            AppJni.setMenuIdx(1);
        } catch (Exception e) {
            Log.d("CreateQR", "QR Create errer = " + e.getMessage());
        }
    }

    public void delectQRCode() {
        if(createQR == null) {
            AppJni.setAppResult(0);
            return;
        }
        // Removes the view that the last createQRCode call stored.
        createQR.activity.resizeLayout().removeView(createQR.imageView);
    }

    /**
     * Set in onCreate. It holds the activity whose layout receives the QR image and the image view
     * that is currently shown.
     */
    QRCreator createQR;

    public String getSelectZSTToken() throws IOException {
        // The node client from connectBlockChain is required. Without it, the native side gets 0
        // and an empty string is returned.
        if(!((dAppIAP != null) && (dAppIAP.web3j != null))) {
            AppJni.setAppResult(0);
            return "";
        }
        // Encodes balanceOf(address) for the stored wallet address, with one output decoded
        // through BalanceTypeReference.
        Function function = new Function("balanceOf",
                Arrays.asList(new Type[]{new Address(AppJni.getMyWalletAddress())}),
                Arrays.asList(new TypeReference<?>[]{new BalanceTypeReference(dAppIAP)}));
        String walletAddress = AppJni.getMyWalletAddress();
        String encodedFunction = FunctionEncoder.encode(function);
        // Makes a read-only eth_call from the wallet address to DAppIAP.tokenContract at the
        // latest block. Network errors from send() reach the caller as an IOException.
        Transaction transaction = Transaction.createEthCallTransaction(walletAddress, DAppIAP.tokenContract, encodedFunction);
        EthCall ethCall = dAppIAP.web3j.ethCall(transaction, DefaultBlockParameterName.LATEST).send();
        // The first decoded output's value is returned through toString(), and the balance is
        // given in the token's raw units.
        return FunctionReturnDecoder.decode(ethCall.getValue(), function.getOutputParameters()).get(0).getValue().toString();
    }

    public void transferData(BigInteger value) throws IOException {
        if(!((dAppIAP != null) && (dAppIAP.web3j != null))) {
            AppJni.setAppResult(0);
            return;
        }
        // Derives the sending address from the stored private key. The key must be plain hex
        // without "0x" for BigInteger's base-16 parse, which matches the form that
        // createWalletAddress stores.
        final String hexAddress = Keys.getAddress(ECKeyPair.create(
                                    new BigInteger(AppJni.getMyPrivateKey(), 16).toByteArray()));
        // The address gets a "0x" prefix unless it already has one.
        final String address = Numeric.containsHexPrefix(hexAddress) ? hexAddress : "0x" + hexAddress;

        // The recipient comes from the native side. value is encoded unchanged as the uint256
        // amount of transfer(address,uint256), sent to DAppIAP.tokenContract.
        final String sendAddress = AppJni.getSendAddress();
        final BigInteger weiValue = value;
        final Function function = new Function(
                "transfer",
                Arrays.asList(new Type[]{new Address(sendAddress),
                        new Uint256(weiValue)}),
                Arrays.asList(new TypeReference<?>[]{new TransferTypeReference()}));

        String encodedText = FunctionEncoder.encode(function);
        // The gas price is the node's current eth_gasPrice. The native side then receives
        // sendTransaction's 1 or 0.
        BigInteger gasPrice = dAppIAP.web3j.ethGasPrice().send().getGasPrice();
        AppJni.setAppResult(sendTransaction(address, gasPrice, DAppIAP.tokenContract, encodedText));
    }

    public void IapToken(final BigInteger value) throws IOException {
        Log.d("AppManagement", "IapToken()");
        if (!((dAppIAP != null) && (dAppIAP.web3j != null))) {
            AppJni.setAppResult(0);
            return;
        }
        // The sender address is derived from the stored key in the same way as in transferData.
        final String hexAddress = Keys.getAddress(ECKeyPair.create(
                new BigInteger(AppJni.getMyPrivateKey(), 16).toByteArray()));
        final String address = Numeric.containsHexPrefix(hexAddress) ? hexAddress : "0x" + hexAddress;

        final BigInteger weiValue = value;
        // Encodes IapToken with the fixed text "BINGO1TO25", the native PID and encryption text,
        // the amount as uint256, and the reset id as uint64. The call goes to DAppIAP.iapContract
        // instead of the token contract.
        final Function function = new Function(
                "IapToken",
                Arrays.asList(new Type[]{
                        new Utf8String("BINGO1TO25"),
                        new Utf8String(AppJni.getDappPID()),
                        new Utf8String(AppJni.getDappEncryptionArray()),
                        new Uint256(weiValue),
                        new Uint64( BigInteger.valueOf( AppJni.getDappResetID() ) )}),
                Arrays.asList(new TypeReference<?>[]{
                        new TransferTypeReference()}));

        final String iapTokenEncodedText = FunctionEncoder.encode(function);
        BigInteger gasPrice = dAppIAP.web3j.ethGasPrice().send().getGasPrice();
        AppJni.setAppResult(sendTransaction(address, gasPrice, DAppIAP.iapContract, iapTokenEncodedText));
    }

    public String getSelectGas() throws IOException {
        if(!((dAppIAP != null) && (dAppIAP.web3j != null))) {
            AppJni.setAppResult(0);
            return "";
        }
        // Returns the node's current gas price as a decimal string in wei.
        return dAppIAP.web3j.ethGasPrice().send().getGasPrice().toString();
    }

    public String getSelectBNB() throws IOException {
        if(!((dAppIAP != null)&&(dAppIAP.web3j != null))) {
            AppJni.setAppResult(0);
            return "";
        }
        final String address = AppJni.getMyWalletAddress();
        // Returns the native-coin balance of the stored wallet address at the latest block as a
        // decimal string in wei.
        return dAppIAP.web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().getBalance().toString();
    }

    // Signs the call with the game's private key at the node's nonce and sends it: 1, or 0 on an error answer.
    private int sendTransaction(String from, BigInteger gasPrice, String to, String data) throws IOException {
        // The nonce is the sender's transaction count at the LATEST block, so a transaction that
        // is still pending is not counted in it.
        BigInteger nonce = dAppIAP.web3j.ethGetTransactionCount(from, DefaultBlockParameterName.LATEST).send()
                .getTransactionCount();
        // This RawTransaction form carries a value of zero. Tokens move only through the encoded
        // call in data, which is limited by DAppIAP.gasLimit.
        RawTransaction tx = RawTransaction.createTransaction(nonce, gasPrice, DAppIAP.gasLimit, to, data);
        // Signed with credentials from the stored key. No chain id is passed to signMessage.
        String signed = Numeric.toHexString(TransactionEncoder.signMessage(tx, Credentials.create(AppJni.getMyPrivateKey())));
        // 1 means the node returned no error for the raw transaction. It does not mean the
        // transaction has been mined.
        return dAppIAP.web3j.ethSendRawTransaction(signed).send().hasError() ? 0 : 1;
    }

    ///////////////////////////////////////////////////////////////////
    /// GPGS LeaderBoard
    public void setGPGSLeaderBoardScore(String leaderBoardID, long score) {
        // With no leaderboard helper, the native side gets 0. After a submitted score no result is
        // reported.
        if(mGPGSLeaderBoard == null) {
            AppJni.setAppResult(0);
            return;
        }
        // The empty synchronized block only takes and releases the monitor of the object that
        // t4.k_2.a returns for the helper's activity, before the submission.
        synchronized (t4.k_2.a(mGPGSLeaderBoard.activity)) {}
        j6.b_2.j().submitScore(leaderBoardID, score);
    }
    public void loadMoreScores() {
        GPGSLeaderBoard leaderBoard = this.mGPGSLeaderBoard;
        GameActivity activity = leaderBoard.activity;
        synchronized (t4.k_2.a(activity)) {}
        // Asks for the next 25 scores using the helper's scoreBuffer. Both success and failure go
        // to a LeaderBoardListener of kind 2, on the helper's activity.
        j6.b_2.j().loadMoreScores(leaderBoard.scoreBuffer, 25, 0)
                .addOnSuccessListener(activity, new LeaderBoardListener(leaderBoard, 2))
                .addOnFailureListener(activity, new LeaderBoardListener(leaderBoard, 2));
    }
    public void showGPGSLeaderBoard(String id) {
        Log.d(TAG, "A showGPGSLeaderBoard = " + mGPGSLeaderBoard.toString());
        // When the helper is missing, a new one is created and the native side gets 0. The
        // leaderboard is not shown until a later call.
        if (mGPGSLeaderBoard == null) {
            mGPGSLeaderBoard = new GPGSLeaderBoard(this);
            AppJni.setAppResult(0);
            return;
        }
        Log.d(TAG, "B showGPGSLeaderBoard");
        GPGSLeaderBoard leaderBoard = this.mGPGSLeaderBoard;
        Log.d("GPGSLeaderBoard", "showLeaderboard = " + id);
        // The current player's score request gets LeaderBoardListener kind 0 for both outcomes.
        Task task = j6.b_2.j().loadCurrentPlayerLeaderboardScore(id, 2, 0);
        LeaderBoardListener playerScoreListener = new LeaderBoardListener(leaderBoard, 0);
        GameActivity activity = leaderBoard.activity;
        task.addOnSuccessListener(activity, playerScoreListener)
                .addOnFailureListener(activity, new LeaderBoardListener(leaderBoard, 0));
        // Requests the top 25 scores with forceReload true, and both outcomes go to kind 1. The
        // two requests run independently, so their listeners may fire in either order.
        j6.b_2.j().loadTopScores(id, 2, 0, 25, true)
                .addOnSuccessListener(activity, new LeaderBoardListener(leaderBoard, 1))
                .addOnFailureListener(activity, new LeaderBoardListener(leaderBoard, 1));
    }

    ///////////////////////////////////////////////////////////////////
    /// QR Scan
    public void qrScan() {
        // Without the scanner helper, the native side gets 0. A started scan reports through
        // onActivityResult.
        if(qrScan == null) {
            AppJni.setAppResult(0);
            return;
        }
        // A new integrator is made for every scan and stored on the helper. Its map b collects the
        // options that are copied into the intent later.
        v7.a_2 integrator = qrScan.integrator = new v7.a_2(qrScan.activity);
        // Both SCAN_ORIENTATION_LOCKED and BEEP_ENABLED are put into the map as false.
        Boolean disabled = Boolean.FALSE;
        integrator.b.put("SCAN_ORIENTATION_LOCKED", disabled);
        qrScan.integrator.b.put("BEEP_ENABLED", disabled);
        v7.a_2 scanIntegrator = qrScan.integrator;
        // If no capture class has been set on the integrator, CaptureActivity is used.
        if (scanIntegrator.c == null) {
            scanIntegrator.c = CaptureActivity.class;
        }
        Class captureActivity = scanIntegrator.c;
        Activity activity = scanIntegrator.a;
        Intent intent = new Intent(activity, captureActivity);
        // Uses the scanner's SCAN action. CLEAR_TOP and CLEAR_WHEN_TASK_RESET keep repeated scans
        // from stacking new copies of the capture screen.
        intent.setAction("com.google.zxing.client.android.SCAN");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Copies the integrator's extra options into the scan intent
        for (Object item : scanIntegrator.b.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Serializable serializable;
            if (value instanceof Integer) {
                serializable = (Integer) value;
            } else if (value instanceof Long) {
                serializable = (Long) value;
            } else if (value instanceof Boolean) {
                serializable = (Boolean) value;
            } else if (value instanceof Double) {
                serializable = (Double) value;
            } else if (value instanceof Float) {
                serializable = (Float) value;
            } else {
                if (value instanceof Bundle) {
                    intent.putExtra(key, (Bundle) value);
                } else {
                    intent.putExtra(key, value.toString());
                }
                continue;
            }
            intent.putExtra(key, serializable);
        }
        // Started from the integrator's activity with request code 49374, which onActivityResult
        // sends on to qrScan.onActivityResult.
        activity.startActivityForResult(intent, 49374);
    }

    /**
     * Set in onCreate. It holds the scanning activity and the integrator that the last qrScan call
     * built.
     */
    QRScanner qrScan;
}
