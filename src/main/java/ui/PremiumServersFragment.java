package ui;

/**
 * The premium servers by country.
 */
public final class PremiumServersFragment extends FreeServersFragment {

    @Override
    public boolean isPremium() {
        // Selects premium_servers and the configs stored after the free ones.
        return true;
    }
}
