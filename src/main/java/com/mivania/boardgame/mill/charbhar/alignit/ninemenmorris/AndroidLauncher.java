/*
 * Hosts the game on Android: onCreate puts the game's view and the ad banner in one layout, and
 * the MyGdxGame it builds gets this activity as its Game_MyAds. The menu's ad, share, rating and
 * privacy requests therefore come back here. Ad calls go to the MyAdService made at the end of
 * onCreate, so none of them may run before onCreate has finished.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The phone's start: the game's view and the banner share one layout, and the platform actions the
 * menu asks for are answered here.
 */
public class AndroidLauncher extends AndroidApplication implements Game_MyAds {

    private MyAdService adService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_main, null);
        layout.addView(initializeForView(new MyGdxGame(this), config));
        setContentView(layout);
        // Made after the game view is added and given the same layout; the launcher test expects
        // the banner as the layout's last child, drawn in front of the game.
        adService = new MyAdService(this, layout);
    }

    @Override
    public void showFullPage() {
        adService.showInterstitial();
    }

    @Override
    public void showVideoAd() {
        adService.showRewardVideo();
    }

    @Override
    public boolean checkVideoAdLoaded() {
        return adService.isRewardVideoLoaded();
    }

    @Override
    public void shareIt() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Play " + getString(R.string.app_name)
                + ", the mill board game with 12 tokens a side: " + RATEUS_URL());
        startActivity(Intent.createChooser(share, "Share"));
    }

    @Override
    public String RATEUS_URL() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    @Override
    public String PRIVACYPOLICY_URL() {
        return getString(R.string.privacy_policy_url);
    }
}
