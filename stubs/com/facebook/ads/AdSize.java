// Stand-in for the Audience Network SDK, which no registry here serves: a banner's height.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
