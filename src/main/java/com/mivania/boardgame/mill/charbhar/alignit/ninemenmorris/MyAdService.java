/*
 * Wraps the Google Mobile Ads SDK for the Android activity. The constructor starts the SDK,
 * registers the test device id and ad unit ids from string resources, then starts a banner, an
 * interstitial and a rewarded load. Loaded ads are held in fields that load callbacks fill and
 * dismissal callbacks null. Callers show an interstitial behind a short full-screen cover dialog,
 * and check for or play the rewarded video. The show and check methods post their work with
 * runOnUiThread.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Arrays;
import java.util.List;

public class MyAdService {

    /**
     * The layout whose R.id.adView child shows the banner.
     */
    private RelativeLayout layout;
    private Activity activityObj;

    private AdView adView;
    private String app_test_device1;
    private InterstitialAd interstitialAdObj;
    private String interstitial_id;
    /**
     * Set true on the UI thread when a rewarded ad is present, and false again when a shown
     * rewarded ad is dismissed.
     */
    boolean isReward = false;

    private String reward_id;

    public MyAdService(Activity activityObj, RelativeLayout layout){
        this.activityObj = activityObj;
        this.layout = layout;

        MobileAds.initialize(this.activityObj, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The id list is registered before any ad request is built, so every request made by this
        // class uses that configuration.
        app_test_device1 = activityObj.getString(R.string.test_device_id);
        List<String> testDeviceIds = Arrays.asList(app_test_device1);
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // The unit ids must be read before createInterstitial() and createAndLoadRewardedAd() run,
        // because both pass them to the SDK.
        interstitial_id = activityObj.getString(R.string.interstitial_id);
        reward_id = activityObj.getString(R.string.reward_id);

        loadBanner();
        createInterstitial();

        mRewardedAd = createAndLoadRewardedAd();
    }

    public void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // The view is looked up in the given layout, so loadBanner() needs that layout to contain
        // the adView id.
        adView = layout.findViewById(R.id.adView);
        adView.loadAd(adRequest);
        // Raises the banner above its sibling views in the layout so other views do not cover it.
        adView.bringToFront();
    }

    public void createInterstitial(){

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so interstitialAdObj stays as it was until one of the two
        // callbacks runs.
        InterstitialAd.load(activityObj,interstitial_id, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAdObj reference will be null until
                        // an ad is loaded.
                        interstitialAdObj = interstitialAd;
                        System.out.println("Ads Showded 1 ");

                        if (interstitialAdObj!= null) {
                            interstitialAdObj.setFullScreenContentCallback(new FullScreenContentCallback(){

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Nulling the field before reloading leaves showInterstitial()
                                    // to see no ad until the new load succeeds.
                                    interstitialAdObj = null;
                                    System.out.println("Ads dismissed");
                                    createInterstitial();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.

                                }

                            });
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // No retry here; the next showInterstitial() call starts a new load when
                        // it finds no ad.
                        interstitialAdObj = null;
                    }
                });
    }


    public void showInterstitial(){
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(interstitialAdObj != null) {
                    // A fresh full-screen dialog with the ad drawable is shown first as a cover,
                    // and the ad is shown over it after 2 s.
                    final RelativeLayout layout = new RelativeLayout(activityObj);
                    layout.setBackgroundResource(R.drawable.ad);
                    layout.setVerticalGravity(13);

                    AlertDialog.Builder builder = new AlertDialog.Builder(activityObj, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    builder.setView(layout);

                    final AlertDialog dlg = builder.create();
                    dlg.show();

                    // Handler() binds to the current thread's looper, which is the UI thread
                    // inside runOnUiThread, so both delayed tasks run there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The ad was shown over the cover at 2 s; the cover is closed if it is
                            // still on screen after 3 s.
                            if ((dlg != null) && dlg.isShowing()) {
                                dlg.dismiss();
                            }
                        }
                    }, 3 * 1000);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            interstitialAdObj.show(activityObj);
                        }
                    }, 2 * 1000);
                }
                else{
                    createInterstitial();
                }
            }
        });
    }


    // here we use Reward Ads

    private RewardedAd mRewardedAd;
    public RewardedAd createAndLoadRewardedAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load callbacks run later, so the returned value is whatever mRewardedAd held when
        // this method returned, not the ad being loaded.
        RewardedAd.load(activityObj,reward_id, adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Unlike the interstitial, dismissal does not start a new load.
                                // The next isRewardVideoLoaded() call starts one, because isReward
                                // is now false.
                                mRewardedAd = null;
                                isReward = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });
                    }
                });

        return mRewardedAd;
    }

    public void showRewardVideo(){
        this.activityObj.runOnUiThread(new Runnable() {


            @Override
            public void run() {
                if (mRewardedAd != null) {
                    // The reward callback is empty, so earning the reward has no effect here.
                    mRewardedAd.show(activityObj, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        }
                    });
                } else {
                    Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                }
            }
        });
    }

    public boolean isRewardVideoLoaded(){
        // Called from the UI thread, this check runs at once. From another thread it is queued and
        // may run after isReward is read below.
        activityObj.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mRewardedAd != null){
                    isReward = true;
                }
            }
        });
        // When no rewarded ad is known, a new load starts and false is returned; a later call can
        // return true once the ad has loaded.
        if(!isReward){
            createAndLoadRewardedAd();
        }
        return isReward;
    }
}
