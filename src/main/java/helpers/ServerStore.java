/*
 * Builds the server lists from string-array resources and stores one chosen server in the private
 * "servers" preferences file. FreeServersFragment creates a store for each view it builds.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.zenbebex.speedvpnpro.R;
import com.zenbebex.speedvpnpro.model.Server;

import java.util.ArrayList;

/**
 * Server data from the resources and the last chosen server, kept under the server_*_vip keys.
 */
public final class ServerStore {
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Read once per store; getServers indexes it by position across both tabs.
     */
    public final String[] ovpnConfigs;

    public ServerStore(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("servers", Context.MODE_PRIVATE);
        this.ovpnConfigs = context.getResources().getStringArray(R.array.ovpn_configs);
    }

    public final void saveServer(Server server) {
        // apply updates the in-memory values at once and writes the file in the background.
        preferences.edit()
                .putString("server_country_vip", server.getCountry())
                .putString("server_flag_vip", server.getFlagUrl())
                .putString("server_ovpn_vip", server.getOvpn())
                .putString("server_ovpn_user_vip", server.getOvpnUserName())
                .putString("server_ovpn_password_vip", server.getOvpnUserPassword())
                .apply();
    }

    /**
     * The servers of one tab by country; ovpn_configs holds the free servers' configs first, then
     * the premium ones'.
     */
    public final ArrayList<Server> getServers(boolean premium) {
        Resources resources = context.getResources();
        String[] freeCountries = resources.getStringArray(R.array.free_servers);
        String[] countries = premium ? resources.getStringArray(R.array.premium_servers) : freeCountries;
        // Premium configs come after the free ones. With 3 free and 2 premium countries, premium
        // entry 1 reads ovpnConfigs[4]. ovpn_configs must hold at least free plus premium entries,
        // or this throws.
        int offset = premium ? freeCountries.length : 0;
        ArrayList<Server> servers = new ArrayList<>();
        for (int i = 0; i < countries.length; i++) {
            servers.add(new Server(countries[i], "", ovpnConfigs[offset + i], "vpn", "vpn"));
        }
        return servers;
    }
}
