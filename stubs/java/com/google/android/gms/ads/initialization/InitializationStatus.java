// Stand-in for the ad SDK's InitializationStatus: an empty "ready" marker.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
