// Stand-in for the ad SDK's RewardedAd: type only.
package com.google.android.gms.ads.rewarded;

public class RewardedAd {
}
