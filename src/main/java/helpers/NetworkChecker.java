package helpers;

/**
 * Held by MainActivity; the network check itself is made in MainActivity.toggleConnection.
 */
public final class NetworkChecker {
}
