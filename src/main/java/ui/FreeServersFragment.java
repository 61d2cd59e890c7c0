/*
 * Lists one tab's servers by country name and returns the tapped server to the activity that
 * opened the screen. PremiumServersFragment reuses all of this by overriding isPremium.
 */
package ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenbebex.speedvpnpro.R;
import com.zenbebex.speedvpnpro.model.Server;

import java.util.ArrayList;

import helpers.ServerStore;

/**
 * The free servers by country; a tap returns the chosen server to the main screen.
 */
public class FreeServersFragment extends Fragment {

    /**
     * Selects which resource list ServerStore reads.
     */
    public boolean isPremium() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_servers, container, false);
        // The server list and the name list share the same order, so a row position indexes both.
        final ArrayList<Server> servers = new ServerStore(getActivity()).getServers(isPremium());
        ArrayList<String> countries = new ArrayList<>();
        for (Server server : servers) {
            countries.add(server.getCountry());
        }
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, countries));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Activity activity = getActivity();
            // The "server" key and RESULT_OK are what ServerPickerCallback checks before it takes
            // the pick.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("server", servers.get(position)));
            activity.finish();
        });
        return listView;
    }
}
