// Stand-in for AppCompatActivity over the framework Activity, action bar and fragment manager.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.widget.Toolbar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 1000;
    private final List<ActivityResultCallback<ActivityResult>> resultCallbacks = new ArrayList<>();
    private final List<ActivityResultContracts.StartActivityForResult> resultContracts = new ArrayList<>();

    public Delegate getDelegate() {
        return new Delegate();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public <I> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback<ActivityResult> callback) {
        resultCallbacks.add(callback);
        resultContracts.add(contract);
        // AndroidX's registry picks random request codes; this stub numbers launchers from 1000 in
        // registration order, so the second launcher registered uses 1001.
        return new ActivityResultLauncher<>(this, FIRST_REQUEST_CODE + resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < resultCallbacks.size()) {
            resultCallbacks.get(index).onActivityResult(resultContracts.get(index).parseResult(resultCode, data));
        }
    }

    public final class Delegate {
        public void setSupportActionBar(Toolbar toolbar) {
            AppCompatActivity.this.setSupportActionBar(toolbar);
        }
    }
}
