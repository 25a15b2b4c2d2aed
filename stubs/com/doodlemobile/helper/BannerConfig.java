// Stand-in for the ads service: it loads and shows no ad, and logs what it is asked to do.
package com.doodlemobile.helper;

public class BannerConfig
{
    public final AdsType type;
    public final String id;
    public final boolean enabled;
    public final BannerSize size;

    public BannerConfig(AdsType type, String id, boolean enabled, BannerSize size)
    {
        this.type = type;
        this.id = id;
        this.enabled = enabled;
        this.size = size;
    }
}
