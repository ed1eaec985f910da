/* Stand-in for Google Mobile Ads, which no registry here serves: only the members MyAdService calls. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** What the interstitial and the rewarded ad share: a load that answers later, and a show. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The ad is reported shown and at once dismissed: there is no ad network to show one. */
    protected void reportShown() {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    protected static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
