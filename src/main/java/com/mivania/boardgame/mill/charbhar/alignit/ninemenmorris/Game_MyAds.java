/*
 * Platform hooks for full-page and video ads, sharing, and the rating and privacy-policy links.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

public interface Game_MyAds {
    public void showFullPage();

    public void showVideoAd();

    public boolean checkVideoAdLoaded();

    public void shareIt();

    public String RATEUS_URL();

    public String PRIVACYPOLICY_URL();
}
