// Stand-in for AppCompatActivity (renamed members as the app calls them).
package e;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toolbar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.e_2;

import java.util.ArrayList;
import java.util.List;

public class j_2 extends Activity {
    private static final int FIRST_REQUEST_CODE = 1000;
    private final List<ActivityResultCallback<ActivityResult>> resultCallbacks = new ArrayList<>();
    private final List<c.c_2> resultContracts = new ArrayList<>();

    public Delegate u() {
        return new Delegate();
    }

    public <I> e_2<I> p(ActivityResultCallback<ActivityResult> callback, c.c_2 contract) {
        resultCallbacks.add(callback);
        resultContracts.add(contract);
        return new e_2<>(this, FIRST_REQUEST_CODE + resultCallbacks.size() - 1);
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
        public void x(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }
}
