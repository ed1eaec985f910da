/*
 * Starts the real launcher under Robolectric, with ShadowAndroidGraphics in place of the GPU, and
 * checks what the phone shows and starts. It covers the banner's place in the layout, the timed
 * cover before an interstitial, the rewarded ad's load, show and reload cycle, and the intents for
 * sharing, rating and the privacy policy. Each test gets a fresh activity from start and loses it
 * in finish. runLooperFor advances the main looper's virtual clock so that posted ad work runs.
 */
package com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

    private ActivityController<AndroidLauncher> controller;
    private AndroidLauncher launcher;

    @Before
    public void start() {
        // Set before the activity is built, so libGDX doesn't try to load its native libraries on
        // the test JVM.
        GdxNativesLoader.disableNativesLoading = true;
        // setup() takes the activity through create, start and resume, so onCreate has already
        // built the layout and the ad service.
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
    }

    @After
    public void finish() {
        controller.pause().stop().destroy();
    }

    private static void runLooperFor(long millis) {
        // Runs every main-looper task due within the given virtual time; 0 runs only what is due
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startShowsTheGameWithTheBannerLoadedInFront() {
        View adView = launcher.findViewById(R.id.adView);
        RelativeLayout layout = (RelativeLayout) adView.getParent();
        assertEquals(2, layout.getChildCount());
        // The banner must be the last child so it draws over the game view.
        assertEquals(adView, layout.getChildAt(layout.getChildCount() - 1));
        assertTrue(adView.getBackground() instanceof ColorDrawable);
        assertEquals(launcher.getWindow().getDecorView().findViewById(android.R.id.content), layout.getParent());
    }

    @Test
    public void fullPageAdCoversTheScreenThenShowsTheInterstitial() {
        // Lets posted ad loading run before the ad is asked for.
        runLooperFor(0);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.PrintStream console = System.out;
        // The dismissal shows only on standard output, so output is captured here and restored in
        // the finally block for later tests.
        System.setOut(new java.io.PrintStream(out, true));
        try {
            launcher.showFullPage();
            AlertDialog cover = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(cover.isShowing());
            assertEquals(R.drawable.ad, shadowOf(((RelativeLayout) shadowOf(cover).getView()).getBackground()).getCreatedFromResId());
            // The cover stays about 2 s: no dismissal at 1.9 s, the dismissal by 2.1 s, and the
            // dialog gone by 3.1 s.
            runLooperFor(1900);
            assertFalse(out.toString().contains("Ads dismissed"));
            runLooperFor(200);
            assertTrue(out.toString().contains("Ads dismissed"));
            runLooperFor(1000);
            assertFalse(cover.isShowing());
            // Splitting with limit -1 keeps trailing empty parts, so pieces minus one counts the
            // messages: one message gives two pieces.
            assertEquals(1, out.toString().split("Ads dismissed", -1).length - 1);
        } finally {
            System.setOut(console);
        }
    }

    @Test
    public void rewardedAdLoadsThenIsShownOnce() {
        String notLoaded = "The rewarded ad wasn't loaded yet.";
        runLooperFor(0);
        assertTrue(launcher.checkVideoAdLoaded());
        launcher.showVideoAd();
        // A loaded ad shows without logging; a second show before the reload logs the message and
        // reports not loaded, and idling the looper brings the ad back.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        launcher.showVideoAd();
        assertEquals(notLoaded, ShadowLog.getLogsForTag("TAG").get(0).msg);
        assertFalse(launcher.checkVideoAdLoaded());
        runLooperFor(0);
        assertTrue(launcher.checkVideoAdLoaded());
    }

    @Test
    public void shareStartsAChooserWithTheStoreLink() {
        launcher.shareIt();
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.mivania.boardgame.mill.charbhar.alignit.ninemenmorris"));
    }

    @Test
    public void rateAndPrivacyOpenTheirAddresses() {
        String[] urls = {launcher.RATEUS_URL(), launcher.PRIVACYPOLICY_URL()};
        assertEquals("https://play.google.com/store/apps/details?id=" + launcher.getPackageName(), urls[0]);
        assertEquals(launcher.getString(R.string.privacy_policy_url), urls[1]);
        for (String url : urls) {
            Gdx.net.openURI(url);
            // The activity start from openURI is read only after the looper has run what is
            // pending.
            runLooperFor(0);
            Intent view = shadowOf(launcher).getNextStartedActivity();
            assertNotNull(view);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(url), view.getData());
        }
    }
}
