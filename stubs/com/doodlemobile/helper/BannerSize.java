// Stand-in for the ads service: it loads and shows no ad, and logs what it is asked to do.
package com.doodlemobile.helper;

public enum BannerSize
{
    BANNER
}
