/* Stand-in for Google Mobile Ads, which no registry here serves: only the members MyAdService calls. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
