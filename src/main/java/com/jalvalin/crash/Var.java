/*
 * Holds static ad and store settings shared across the app, with a check that rejects unset, empty
 * or placeholder ids.
 */
package com.jalvalin.crash;

public class Var {
    public static final String FLURRY_ID = "FLURRY_API_KEY";
    public static final String UnityAdsID = "UNITY_ADS_GAME_ID";
    /**
     * Holds the placeholder text itself, so IsValid returns false for it until it is replaced.
     */
    public static String base64EncodedPublicKey = "XXXXXXXXXXXXXX";

    /**
     * These ids start as null, which IsValid reports as unusable.
     */
    public static String ADMOB_Banner = null;
    static public String[] AdmobInterstitials=null;
    static public String[] FBInterstitials=null;
    static public String AdmobVideoId=null;
    static public String FacebookVideoId=null;
    static public String UnityAdsPlacementID = null;

    // An id is usable when set and not the "XXXXXXXXXXXXXX" placeholder
    public static boolean IsValid(String in){
        // The null test must come first so equals is never called on null.
        return  in != null && !in.equals("") && !in.equals("XXXXXXXXXXXXXX");
    }
}
