// Stand-in for Google Mobile Ads, which no registry here serves: only declared, never shown.
package com.google.android.gms.ads;

public class AdView {
}
