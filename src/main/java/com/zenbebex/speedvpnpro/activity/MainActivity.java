/*
 * Runs the main VPN screen: onCreate builds the view tree by hand, restores the last chosen server
 * into serverLiveData, and lets a tap toggle the tunnel through toggleConnection, which checks the
 * network, asks for VPN consent, then starts or stops the session and flips the shared connected
 * flag. Progress comes back as local broadcasts with action connectionState, which statusReceiver
 * passes to updateConnectionState and updateTrafficStats to redraw the button, pulsator, status
 * text and counters. Alongside this it preloads an exit-dialog native ad, shows an interstitial on
 * some connects, may show an app-open ad when the stored ad date differs from today, counts
 * launches for a rating prompt, and checks for app updates. The update listener is removed in
 * onStop and added back in onResume.
 */
package com.zenbebex.speedvpnpro.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.o_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import callbacks.ServerPickerCallback;

import com.zenbebex.speedvpnpro.R;
import com.zenbebex.speedvpnpro.model.Server;
import com.zenbebex.speedvpnpro.utils.nativead.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.g_2;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.ContextHolder;
import com.google.android.play.core.appupdate.UpdateComponent;
import com.google.android.play.core.appupdate.UpdateComponentHolder;
import com.google.android.play.core.tasks.ExecutorSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import databinding.ActivityMainBinding;
import databinding.ContentMainBinding;
import databinding.MainContentViews;
import databinding.ToolbarViews;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.h_2;

import helpers.AppOpenAdCallback;
import helpers.AppOpenAdManager;
import helpers.NetworkChecker;
import helpers.ServerStore;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.Executor;

import listeners.ConnectButtonListener;
import listeners.InstallStateListener;
import listeners.DisconnectButtonListener;
import listeners.ExitConfirmListener;
import listeners.ExitDialogDismissListener;
import listeners.MobileAdsInitListener;
import listeners.NativeAdLoadCallback;
import listeners.SelectCountryClickListener;
import listeners.ServerChangeObserver;
import listeners.ToolbarClickListener;
import listeners.UpdateInfoListener;
import listeners.VpnPermissionCallback;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import rating.AppRatingHelper;
import rating.DialogManager;

/**
 * Registered in onCreate as the navigation drawer's item listener; the helper listeners built with
 * this activity reach back into its public fields and methods.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Source of the config, country and credentials for startVpnConnection; it must be set before
     * a connect, because a null here throws NullPointerException outside the RemoteException
     * catch.
     */
    public Server selectedServer;
    public RewardedAd rewardedAd;



    public static final int initialStatus = 0;

    /**
     * Shown by updateConnectionState on every other CONNECTED event; while it is null no
     * interstitial appears.
     */
    public InterstitialAd interstitialAd;

    public boolean statusFlag;



    /**
     * Becomes true as soon as a start is requested, before any CONNECTED broadcast, so the next
     * toggleConnection call disconnects; disconnectVpn and a DISCONNECTED state set it back to
     * false.
     */
    public boolean connected = false;
    public ServerStore serverStore;
    /**
     * Holds the chosen server: onCreate fills it from preferences, ServerChangeObserver watches
     * it, and onStop hands its value to ServerStore.
     */
    public MutableLiveData<Server> serverLiveData = new MutableLiveData<>();

    public NetworkChecker networkChecker;

    public ActivityMainBinding binding;
    public DrawerLayout drawerLayout;
    /**
     * Null until loadExitNativeAd runs; after that the same view is reused by every exit dialog
     * that onBackPressed builds.
     */
    public View exitNativeAdView;
    /**
     * Paces the interstitial: counts 0, 2 and 4 show it and counts 1 and 3 skip it, since the
     * count rises after each CONNECTED event.
     */
    public int connectCount = 0;
    public InstallStateListener installStateListener;
    /**
     * Both launchers are registered in onCreate, because AndroidX only accepts
     * registerForActivityResult before the activity is started.
     */
    public ActivityResultLauncher<Intent> vpnPermissionLauncher;
    public ActivityResultLauncher<Intent> serverPickerLauncher;

    /**
     * Set near the end of onCreate and null before that, which is why onStop and onResume check it
     * first.
     */
    public AppUpdateManager appUpdateManager;



    @Override
    public final void onStop() {
        // LiveData.NOT_SET marks a value never set, so it is treated as no server and nothing is
        // saved.
        Object currentValue = serverLiveData.mData;
        if ((currentValue == LiveData.NOT_SET ? null : currentValue) != null) {
            Object value = serverLiveData.mData;
            // mData is read again here, so the NOT_SET check is repeated before the server is
            // passed to ServerStore.saveServer.
            serverStore.saveServer((Server) (value != LiveData.NOT_SET ? value : null));
        }
        super.onStop();
        // The install state listener is passed back on stop so it is not left registered after the
        // screen is hidden.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }


    private h_2 vpn = new h_2();
    private OpenVPNService openVPNService = new OpenVPNService();
        /**
         * Builds and queues an indefinite snackbar reading 'New app is ready!' with an Install
         * action, attached to a suitable parent found above subcriptionTv.
         */
        public final void showUpdateSnackbar() {
            View view = binding.appBarMain.contentMain.subcriptionTv;
            ViewGroup parentGroup = null;
            // Walk up the hierarchy for a CoordinatorLayout, else the content FrameLayout or the last FrameLayout seen
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    // A FrameLayout other than the content frame is only remembered; the walk goes
                    // on, so a CoordinatorLayout or the content frame higher up wins over it.
                    parentGroup = (ViewGroup) view;
                }
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
                // Reaching the top without a CoordinatorLayout or the content frame leaves
                // parentGroup as the last FrameLayout seen, or null if there was none.
                if (view == null) {
                    break;
                }
            }
            // With no FrameLayout anywhere above the view there is nothing to attach the snackbar
            // to, so this throws.
            if (parentGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // The two snackbar style attributes choose the layout: when both resolve (neither is
            // -1) the Material layout is inflated, otherwise the older design layout is used.
            TypedArray array = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
            int resourceId = array.getResourceId(0, -1);
            int resourceId1 = array.getResourceId(1, -1);
            array.recycle();
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                    resourceId != -1 && resourceId1 != -1
                            ? R.layout.mtrl_layout_snackbar_include
                            : R.layout.design_layout_snackbar_include,
                    parentGroup, false);
            Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("New app is ready!");
            // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until it is dismissed or
            // replaced.
            snackbar.duration = -2;
            // ToolbarClickListener with argument 1 runs when Install is tapped; onCreate uses
            // argument 0 for the toolbar button.
            ToolbarClickListener actionListener = new ToolbarClickListener(this, 1);
            Button actionButton = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            CharSequence text = "Install";
            if (!TextUtils.isEmpty(text)) {
                snackbar.hasAction = true;
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(text);
                actionButton.setOnClickListener(new Snackbar.ActionClickListener(snackbar, actionListener));
            } else {
                actionButton.setVisibility(View.GONE);
                actionButton.setOnClickListener(null);
                snackbar.hasAction = false;
            }
            // The action text is colored after the button is set up, so the color applies to the
            // Install label.
            int color = getResources().getColor(R.color.cmn_red);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0))
                    .getActionView()
                    .setTextColor(color);
            g_2 snackbarManager = g_2.b();
            int h = snackbar.getDuration();
            BaseTransientBottomBar$c m = snackbar.managerCallback;
            // The queueing below runs while holding the lock object read from snackbarManager,
            // with h as this snackbar's duration and m as its manager callback.
            synchronized (snackbarManager.a) {
                // When c(m) is true, the record held in c gets the new duration, messages queued
                // on b for it are removed, and d is called with that record.
                if (snackbarManager.c(m)) {
                    g_2.c_2 currentRecord = snackbarManager.c;
                    currentRecord.b = h;
                    snackbarManager.b.removeCallbacksAndMessages(currentRecord);
                    snackbarManager.d(snackbarManager.c);
                } else {
                    g_2.c_2 nextRecord = snackbarManager.d;
                    boolean isNext = false;
                    // Otherwise, a record in d that already holds m only takes the new duration;
                    // any other record in d is replaced by a new one built from h and m.
                    if (nextRecord != null && m != null && nextRecord.a.get() == m) {
                        isNext = true;
                    }
                    if (isNext) {
                        snackbarManager.d.b = h;
                    } else {
                        snackbarManager.d = new g_2.c_2(h, m);
                    }
                    g_2.c_2 shownRecord = snackbarManager.c;
                    // If there is no record in c, or a(record, 4) returns false, the record in d
                    // moves into c and d is cleared; the callback from its reference then gets
                    // b(), and if that reference returns null, c is cleared again.
                    if (shownRecord == null || !snackbarManager.a(shownRecord, 4)) {
                        snackbarManager.c = null;
                        g_2.c_2 pendingRecord = snackbarManager.d;
                        if (pendingRecord != null) {
                            snackbarManager.c = pendingRecord;
                            snackbarManager.d = null;
                            g_2.b_2 callback = snackbarManager.c.a.get();
                            if (callback != null) {

                                callback.b();

                            } else {
                                snackbarManager.c = null;
                            }
                        }
                    }
                }
            }
        }

    /*------------------------------------------------
     **************************************************
     * Native Ads
     **************************************************
     -------------------------------------------------*/

    public final void loadExitNativeAd() {
        // Inflated with no parent so onBackPressed can later attach it to a dialog; the native ad
        // fills the template when NativeAdLoadCallback runs, and a failed load only reaches
        // AdFailureListener's log.
        exitNativeAdView = LayoutInflater.from(this).inflate(R.layout.exit_dialog_native_ads, null); // Inflate your exit Dialog Layout

        TemplateView template = exitNativeAdView.findViewById(R.id.native_templete_exit);

        String admobExitNativeKey = getResources().getString(R.string.admob_native_exit);

        AdLoader adLoader = new AdLoader.Builder(this, admobExitNativeKey)
                .forNativeAd(new NativeAdLoadCallback(this, 1, template))
                .withAdListener(new AdFailureListener()) // AdListener for ad failure handling
                .build();

        // Loading runs asynchronously; each call to this method replaces exitNativeAdView with a
        // newly inflated view.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Starts the tunnel with selectedServer's settings, then switches the button to its connecting
     * look and pulsing animation; connected turns true here, ahead of any CONNECTED broadcast.
     */
    public final void startVpnConnection() {
        try {
            // Only RemoteException is caught: if startVpn throws it, none of the UI changes below
            // run and connected keeps its old value.
            de.blinkt.openvpn.OpenVpnApi.startVpn(this,
                    selectedServer.getOvpn(), selectedServer.getCountry(),
                    selectedServer.getOvpnUserName(), selectedServer.getOvpnUserPassword());
            binding.appBarMain.contentMain.vpnConnectionTime.setText("Connecting...");
            binding.appBarMain.contentMain.connectionBtnBlock.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_con1));
            binding.appBarMain.contentMain.secondElipse.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_con2));
            PulsatorLayout pulsator = binding.appBarMain.contentMain.pulsator;
            boolean pulsatorStarted;
            synchronized (pulsator) {
                // Read under the pulsator's lock; a running animation is stopped before start()
                // starts it again, so it never plays twice.
                pulsatorStarted = pulsator.isStarted();
            }
            if (pulsatorStarted) {
                binding.appBarMain.contentMain.pulsator.stop();
            }
            binding.appBarMain.contentMain.pulsator.start();
            connected = true;

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false and leaves connected true when stopping throws any exception; on success
     * connected becomes false. The screen is not redrawn here; that waits for a DISCONNECTED state
     * from statusReceiver.
     */
    public final boolean disconnectVpn() {
        try {
            vpn.x.k2();
            vpn.w.destroy();
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
        checkConnectionAction("connect");

        connected = false;
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 123: OK and CANCELED only show a toast, while any other result shows a
        // failure toast and runs the update-info query again with UpdateInfoListener, as onCreate
        // does.
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success!", Toast.LENGTH_LONG).show();
            } else {
                if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(getApplicationContext(), "Update canceled  ", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Update Failed! ", Toast.LENGTH_LONG).show();
                    Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
                    UpdateInfoListener updateInfoListener = new UpdateInfoListener(this);
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    // notifyListeners is called right after the listener is added, the same
                    // pairing onCreate uses for its update query.
                    updateInfoTask.listeners.add(new ExecutorSuccessListener(executor, updateInfoListener));
                    updateInfoTask.notifyListeners();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // An open start drawer is closed instead of showing the exit dialog.
        View startDrawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            drawerLayout.closeDrawers();

        } else {
            // Builds the exit confirmation dialog with ExitConfirmListener and
            // ExitDialogDismissListener from this activity, adding the preloaded native ad view
            // when there is one.
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
            AlertController.b_2 params = builder.a;
            params.d = "Are you sure to exit ?";
            params.g = "Yes";
            params.h = new ExitConfirmListener(this);
            params.i = "Cancel";
            params.j = null;
            // Because one view can be attached to only one parent, the reused ad view is first
            // removed from the previous dialog; adding it again while attached would throw
            // IllegalStateException. If loadExitNativeAd never ran, the dialog has no ad view.
            if (exitNativeAdView != null) {
                // check Parent of native with remove it
                if (exitNativeAdView.getParent() != null) {
                    ((ViewGroup) exitNativeAdView.getParent()).removeView(exitNativeAdView);
                    Log.d("TAG", "exitDialogWithNativeAd:removeview ");
                }

                builder.a.p = exitNativeAdView;
            }
            params.k = false;
            params.l = new ExitDialogDismissListener(this);
            builder.a().show();
        }
    }



    /**
     * Sets up binding first, because every later step and every other method reads views through
     * it; listeners, the initial server, the status receiver, ads, the rating count and the update
     * check follow in that order.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tree is inflated without a parent and every view obtained for a required id is
        // checked; a missing id throws NullPointerException naming the resource, so a changed
        // layout fails at launch instead of causing a later null.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        View appBarView = o_2.n(rootView, R.id.app_bar_main);
        if (appBarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.app_bar_main)));
        }
        View contentView = o_2.n(appBarView, R.id.content_main);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(R.id.content_main)));
        }
        // adView, first_elipse, imageView8 and vpn_connection_time_text are only checked for
        // presence and are not kept in the binding.
        if (o_2.n(contentView, R.id.adView) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.adView)));
        }
        ImageView connectBtn = (ImageView) o_2.n(contentView, R.id.connect_btn);
        if (connectBtn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.connect_btn)));
        }
        RelativeLayout connectionBtnBlock = (RelativeLayout) o_2.n(contentView, R.id.connection_btn_block);
        if (connectionBtnBlock == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.connection_btn_block)));
        }
        TextView downloadingSpeed = (TextView) o_2.n(contentView, R.id.downloading_speed);
        if (downloadingSpeed == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.downloading_speed)));
        }
        if (o_2.n(contentView, R.id.first_elipse) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.first_elipse)));
        }
        LinearLayout goPro = (LinearLayout) o_2.n(contentView, R.id.go_pro);
        if (goPro == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.go_pro)));
        }
        if (o_2.n(contentView, R.id.imageView8) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.imageView8)));
        }
        RelativeLayout contentRoot = (RelativeLayout) contentView;
        PulsatorLayout pulsator = (PulsatorLayout) o_2.n(contentView, R.id.pulsator);
        if (pulsator == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.pulsator)));
        }
        RelativeLayout secondElipse = (RelativeLayout) o_2.n(contentView, R.id.second_elipse);
        if (secondElipse == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.second_elipse)));
        }
        TextView subcriptionTv = (TextView) o_2.n(contentView, R.id.subcription_tv);
        if (subcriptionTv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.subcription_tv)));
        }
        TextView tvTimer = (TextView) o_2.n(contentView, R.id.tv_timer);
        if (tvTimer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.tv_timer)));
        }
        TextView uploadingSpeed = (TextView) o_2.n(contentView, R.id.uploading_speed);
        if (uploadingSpeed == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.uploading_speed)));
        }
        TextView vpnConnectionTime = (TextView) o_2.n(contentView, R.id.vpn_connection_time);
        if (vpnConnectionTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.vpn_connection_time)));
        }
        if (o_2.n(contentView, R.id.vpn_connection_time_text) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.vpn_connection_time_text)));
        }
        ImageView vpnCountryImage = (ImageView) o_2.n(contentView, R.id.vpn_country_image);
        if (vpnCountryImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.vpn_country_image)));
        }
        TextView vpnCountryName = (TextView) o_2.n(contentView, R.id.vpn_country_name);
        if (vpnCountryName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.vpn_country_name)));
        }
        RelativeLayout vpnSelectCountry = (RelativeLayout) o_2.n(contentView, R.id.vpn_select_country);
        if (vpnSelectCountry == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(contentView.getResources().getResourceName(R.id.vpn_select_country)));
        }
        // Arguments go in the fixed constructor order; several share a type (TextView,
        // RelativeLayout), so a swap would still compile but bind the wrong views.
        MainContentViews contentMain = new MainContentViews(connectBtn, connectionBtnBlock, downloadingSpeed,
                goPro, pulsator, secondElipse, subcriptionTv, tvTimer,
                uploadingSpeed, vpnConnectionTime, vpnCountryImage, vpnCountryName, vpnSelectCountry);
        View toolbarView = o_2.n(appBarView, R.id.toolbar);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(appBarView.getResources().getResourceName(R.id.toolbar)));
        }
        LinearLayout browserBtnToolbar = (LinearLayout) o_2.n(toolbarView, R.id.browser_btn_toolbar);
        if (browserBtnToolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(toolbarView.getResources().getResourceName(R.id.browser_btn_toolbar)));
        }
        Toolbar toolbarRoot = (Toolbar) toolbarView;
        // The Toolbar fills both the first and the third slot; binding.appBarMain.toolbar.toolbar
        // later reads it back.
        ToolbarViews toolbarViews = new ToolbarViews(toolbarRoot, browserBtnToolbar, toolbarRoot);
        ContentMainBinding appBarMain = new ContentMainBinding((CoordinatorLayout) appBarView, contentMain, toolbarViews);
        DrawerLayout drawerRoot = (DrawerLayout) rootView;
        NavigationView navView = (NavigationView) o_2.n(rootView, R.id.nav_view);
        if (navView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.nav_view)));
        }
        binding = new ActivityMainBinding(drawerRoot, appBarMain, drawerRoot, navView);
        setContentView(binding.rootView);




        Toolbar toolbar = binding.appBarMain.toolbar.toolbar;
        // The toolbar becomes the support action bar before the drawer toggle is built on it.
        getDelegate().setSupportActionBar(toolbar);
        drawerLayout = binding.drawerLayout;

        NavigationView navigationView = binding.navView;
        navigationView.setNavigationItemSelectedListener(this);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, binding.appBarMain.toolbar.toolbar);
        // The toggle is attached as a drawer listener by adding it to mListeners directly,
        // creating the list on first use, so drawer slides move its arrow.
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(toggle);
        // The drawer arrow starts at 1 or 0 to match whether the start drawer is open.
        View startDrawer = toggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
        boolean startDrawerOpen = startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer);
        toggle.setPosition(startDrawerOpen ? 1.0F : 0.0F);
        DrawerArrowDrawable arrowDrawable = toggle.mSlider;
        View startDrawerAgain = toggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
        boolean startDrawerOpenAgain = startDrawerAgain != null && DrawerLayout.isDrawerOpen(startDrawerAgain);
        // The content description follows the same open check: close text when the start drawer is
        // open, open text otherwise.
        int descriptionRes = startDrawerOpenAgain ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
        // The warning is logged only once per toggle, since the flag is set after the first time.
        if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        // The arrow drawable and the chosen description are installed as the action bar's up
        // indicator.
        toggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, descriptionRes);

        LinearLayout linearLayout = toolbar.findViewById(R.id.browser_btn_toolbar);

        // The toolbar browser button uses ToolbarClickListener with argument 0.
        linearLayout.setOnClickListener(new ToolbarClickListener(this, 0));

        /* Initialise onClick events for connection button and disconnection button.*/
        networkChecker = new NetworkChecker();


        vpnPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new VpnPermissionCallback(MainActivity.this));
        serverPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ServerPickerCallback(this));

        binding.appBarMain.contentMain.vpnSelectCountry.setOnClickListener(new SelectCountryClickListener(this));
        binding.appBarMain.contentMain.connectBtn.setOnClickListener(new ConnectButtonListener(this));


        // ServerStore must exist before the initial server is built from its preferences and
        // ovpnConfigs.
        serverStore = new ServerStore(MainActivity.this);
        Log.d("TAG", "getVipServer: vipserver"
                + serverStore.preferences.getString("server_country_vip", "not available"));
        // The random index picks the fallback config, used only when no VIP config is stored; an
        // empty ovpnConfigs makes nextInt(0) throw IllegalArgumentException. Example: with 4
        // configs the index is 0 to 3.
        int randomIndex = new Random().nextInt(serverStore.ovpnConfigs.length);
        // Each field falls back to its default when its preference key is missing, so a first
        // launch gets the Japan defaults with a randomly chosen config.
        serverLiveData.setValue(new Server(
                serverStore.preferences.getString("server_country_vip", "Japan"),
                serverStore.preferences.getString("server_flag_vip", "https://www.vpngate.net/images/flags/jp.png"),
                serverStore.preferences.getString("server_ovpn_vip", serverStore.ovpnConfigs[randomIndex]),
                serverStore.preferences.getString("server_ovpn_user_vip", "vpn"),
                serverStore.preferences.getString("server_ovpn_password_vip", "vpn")));

        // Observe live data to update the Server object and UI
        serverLiveData.observe(MainActivity.this, new ServerChangeObserver(MainActivity.this, 0));


        // Registers statusReceiver for action connectionState under the manager's mReceivers lock:
        // the record is filed under the receiver and under each action of the filter, here just
        // one. onDestroy undoes this.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter("connectionState");
        synchronized (broadcastManager.mReceivers) {
            LocalBroadcastManager.ReceiverRecord receiverRecord = new LocalBroadcastManager.ReceiverRecord(statusReceiver, filter);
            ArrayList<LocalBroadcastManager.ReceiverRecord> receiverRecords = broadcastManager.mReceivers.get(statusReceiver);
            if (receiverRecords == null) {
                receiverRecords = new ArrayList<>(1);
                broadcastManager.mReceivers.put(statusReceiver, receiverRecords);
            }
            receiverRecords.add(receiverRecord);
            // Filing the record by action lets a broadcast with that action be dispatched to
            // statusReceiver.
            for (int index = 0; index < filter.countActions(); index++) {
                String action = filter.getAction(index);
                ArrayList<LocalBroadcastManager.ReceiverRecord> actionRecords = broadcastManager.mActions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    broadcastManager.mActions.put(action, actionRecords);
                }
                actionRecords.add(receiverRecord);
            }
        }

        // Starts the Mobile Ads SDK; MobileAdsInitListener runs when initialization completes.
        MobileAds.initialize(this,new MobileAdsInitListener(this));

        binding.appBarMain.contentMain.goPro.setOnClickListener(new DisconnectButtonListener(this));

        // Paper must be initialised before Paper.book() is read below.
        Paper.init(this); //Initialize paper

        // The stored value is compared with today's date in the same MM/dd/yyyy form; only a
        // mismatch tries the app-open ad. Example: a value saved yesterday differs from today's
        // string, so the ad is tried, while one equal to today skips it.
        String oldDate = Paper.book().read("adshowedtoday", "");

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        String todayDate = dateFormat.format(Calendar.getInstance().getTime());

        if (!oldDate.equals(todayDate)) {
            Log.d("TAG Mainactivity", "onCreate: date not equal app open");

            // The ad is shown only when the manager instance exists and isAdAvailable is true; the
            // inner check repeats the same condition just before showing.
            if (AppOpenAdManager.instance != null) {
                Log.d("TAG Mainactivity", "onCreate: appopen ads not null");

                if (AppOpenAdManager.instance.isAdAvailable()) {
                    Log.d("TAG Mainactivity", "onCreate: appopen ads available");

                    AppOpenAdManager appOpenAdManager = AppOpenAdManager.instance;

                    SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM/dd/yyyy");
                    String dateNow = dateFormat1.format(Calendar.getInstance().getTime());

                    // Log the current action
                    Log.d("tag", "showAdIfAvailable: ");

                    // Check if the ad is available
                    if (appOpenAdManager.isAdAvailable()) {
                        Log.d("tag", "Will show ad.");

                        // Create and set the AppOpenAdCallback
                        AppOpenAdCallback appOpenCallback = new AppOpenAdCallback(dateNow);

                        appOpenAdManager.appOpenAd.setFullScreenContentCallback(appOpenCallback);

                        // Show the ad
                        appOpenAdManager.appOpenAd.show(this);
                        Log.d("tag", "showAdIfAvailable: show");

                    } else {
                        Log.d("tag", "Can not show ad.");
                    }

                } else {
                    Log.d("TAG Mainactivity", "onCreate: app open ads not available");

                }

            } else {
                Log.d("TAG Mainactivity", "onCreate: app open ads null");

            }

        }else {
            Log.d("TAG Mainactivity", "onCreate: date equals to show date");

        }
        // Rating thresholds: at least 3 launches, at least 1 day since install, and at least 3
        // days since the time stored under android_rate_remind_interval.
        AppRatingHelper ratingHelper = AppRatingHelper.with(this);
        ratingHelper.installDays = 1;
        ratingHelper.launchTimes = 3;
        ratingHelper.remindInterval = 3;

        SharedPreferences prefsForTimestamp = ratingHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // The install time is written only while none is stored (read as 0), so it keeps the first
        // launch time.
        if (prefsForTimestamp.getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = ratingHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }

        SharedPreferences prefsForLaunchTimes = ratingHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // Every onCreate adds one launch, including when the activity is recreated after a
        // configuration change such as rotation.
        int launchTimes = prefsForLaunchTimes.getInt("android_rate_launch_times", 0);
        launchTimes++;
        SharedPreferences.Editor editor = ratingHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        editor.putInt("android_rate_launch_times", launchTimes);
        editor.apply();

            // The prompt reads AppRatingHelper.instance and the same preference file, and runs
            // only while android_rate_is_agree_show_dialog is true, which is also its default.
            AppRatingHelper appRatingHelper = AppRatingHelper.instance;
            boolean isShowDialog =
                    appRatingHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true);
            if (isShowDialog) {
                int requiredLaunches = appRatingHelper.launchTimes;
                int launchTimes1 = appRatingHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0);

                if (launchTimes1 >= requiredLaunches) {
                    long installDate = appRatingHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0);
                    int installDays = appRatingHelper.installDays;

                    long currentTime = new Date().getTime();
                    // Days become milliseconds in int arithmetic: 1 day is 86,400,000 ms and 3
                    // days are 259,200,000 ms. Example: on the third launch, two days after
                    // install, with no remind time stored (0), both differences exceed their
                    // bounds and the dialog shows.
                    if (currentTime - installDate >= installDays * 24 * 60 * 60 * 1000) {
                        long remindDate = appRatingHelper.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0);
                        int remindDays = appRatingHelper.remindInterval;

                        if (currentTime - remindDate >= remindDays * 24 * 60 * 60 * 1000) {
                            // Show the rating dialog
                            if (!isFinishing()) {
                                DialogManager.create(MainActivity.this).show();
                            }

                        }
                    }
                }
            }

        Context context = getApplicationContext();


        // The update component is created once per process under the class lock and then reused,
        // built on the application context when one is available.
        UpdateComponent updateComponent;
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.component == null) {
                ContextHolder contextHolder;
                Context appContext = context.getApplicationContext();
                if (appContext != null) {

                    contextHolder = new ContextHolder(appContext);
                } else {
                    contextHolder = new ContextHolder(context);
                }
                UpdateComponentHolder.component = new UpdateComponent(contextHolder);
            }
            updateComponent = UpdateComponentHolder.component;
        }
        appUpdateManager = updateComponent.managerProvider.get();

        // This listener instance is the one onStop removes and onResume adds back.
        appUpdateManager.registerListener(installStateListener = new InstallStateListener(MainActivity.this));

        // Asks for the app update info; UpdateInfoListener runs on the main thread when the task
        // succeeds.
        Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
        UpdateInfoListener updateInfoListener = new UpdateInfoListener(MainActivity.this);
        Executor executor = TaskExecutors.MAIN_THREAD;
        updateInfoTask.listeners.add(new ExecutorSuccessListener(executor, updateInfoListener));
        updateInfoTask.notifyListeners();





    }

    /**
     * Reads each connectionState broadcast: the state goes to updateConnectionState, then duration
     * and byte counts go to updateTrafficStats. The two steps have separate try blocks, so an
     * error in one still lets the other run.
     */
    public BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                updateConnectionState(intent.getStringExtra("state"));
                Log.d("TAG", "onReceive: " + intent.getStringExtra("state"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String duration = intent.getStringExtra("duration");
                intent.getStringExtra("lastPacketReceive");
                String byteIn = intent.getStringExtra("byteIn");
                String byteOut = intent.getStringExtra("byteOut");

                // Missing extras get placeholders so updateTrafficStats never splits null; a
                // missing duration shows as 00:00:00.
                if (duration == null) duration = "00:00:00";
                if (byteIn == null) byteIn = " ";
                if (byteOut == null) byteOut = " ";
                updateTrafficStats(duration, byteIn, byteOut);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Maps a state string to the button look, status text and animation; an unknown state changes
     * nothing, and a null state is handled like a connection.
     */
    public final void updateConnectionState(String state) {
        if (state != null) {
            switch (state) {
                case "CONNECTED":
                    binding.appBarMain.contentMain.pulsator.stop();
                    binding.appBarMain.contentMain.vpnConnectionTime.setTextColor(getResources().getColor(R.color.cmn_green));
                    binding.appBarMain.contentMain.connectionBtnBlock.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_yes1));
                    binding.appBarMain.contentMain.secondElipse.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_yes2));
                    binding.appBarMain.contentMain.connectBtn.setImageResource(R.drawable.main_icon);
                    connected = true;
                    checkConnectionAction("connected");
                    binding.appBarMain.contentMain.vpnConnectionTime.setText("Connected");
                    // The interstitial shows on the 1st, 3rd and 5th CONNECTED event, when
                    // connectCount is 0, 2 and 4, because the count rises after each check.
                    if (interstitialAd != null && connectCount % 2 == 0) {
                        interstitialAd.show(MainActivity.this);
                    }
                    connectCount++;
                    break;

                // connected turns false here as well, so a drop reported by the service lets the
                // next tap connect again.
                case "DISCONNECTED":
                    checkConnectionAction("connect");
                    connected = false;
                    boolean vpnStarted = OpenVPNService.X;
                    binding.appBarMain.contentMain.pulsator.stop();
                    binding.appBarMain.contentMain.vpnConnectionTime.setTextColor(getResources().getColor(R.color.cmn_yellow));
                    binding.appBarMain.contentMain.connectBtn.setImageResource(R.drawable.main_icon);
                    binding.appBarMain.contentMain.connectionBtnBlock.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_1));
                    binding.appBarMain.contentMain.secondElipse.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_2));
                    binding.appBarMain.contentMain.vpnConnectionTime.setText("Disconnected");
                    break;

                // Reconnecting reuses the connecting look and starts the pulsator again.
                case "RECONNECTING":
                    checkConnectionAction("connecting");
                    binding.appBarMain.contentMain.connectionBtnBlock.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_con1));
                    binding.appBarMain.contentMain.secondElipse.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_con2));
                    binding.appBarMain.contentMain.pulsator.start();
                    binding.appBarMain.contentMain.vpnConnectionTime.setText("Reconnecting...");
                    break;

                case "AUTH":
                    binding.appBarMain.contentMain.vpnConnectionTime.setText("Please Wait.. !");
                    break;

                case "WAIT":
                    binding.appBarMain.contentMain.vpnConnectionTime.setText("waiting for server connection!!");
                    break;

                // No network gets the idle look, but connected keeps its value.
                case "NONETWORK":
                    binding.appBarMain.contentMain.pulsator.stop();
                    binding.appBarMain.contentMain.vpnConnectionTime.setTextColor(getResources().getColor(R.color.cmn_yellow));
                    binding.appBarMain.contentMain.connectBtn.setImageResource(R.drawable.main_icon);
                    binding.appBarMain.contentMain.connectionBtnBlock.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_1));
                    binding.appBarMain.contentMain.secondElipse.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_2));
                    binding.appBarMain.contentMain.vpnConnectionTime.setText("No network connection");
                    break;

                default:
                    break;
            }
        } else {
            // A null state gets the CONNECTED look and sets connected, without the interstitial or
            // a connectCount change.
            connected = true;
            checkConnectionAction("connected");
            binding.appBarMain.contentMain.vpnConnectionTime.setText("Connected");
            binding.appBarMain.contentMain.vpnConnectionTime.setTextColor(getResources().getColor(R.color.cmn_green));
            binding.appBarMain.contentMain.connectionBtnBlock.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_yes1));
            binding.appBarMain.contentMain.secondElipse.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.ellipse_yes2));
            binding.appBarMain.contentMain.connectBtn.setImageResource(R.drawable.main_icon);
        }
    }

    /**
     * Shows duration as 'Time: ' plus its value, and shows only the text before the first '-' of
     * each byte string. Example: byteIn 'abc-def' shows 'abc'; a string with no '-', such as the '
     * ' placeholder, is shown whole.
     */
    public final void updateTrafficStats(String duration, String byteIn, String byteOut) {


        binding.appBarMain.contentMain.tvTimer.setText("Time: " + duration);


        String[] byteInParts = byteIn.split("-");

        String downloadSpeed = byteInParts[0];

        String[] byteOutParts = byteOut.split("-");

        String uploadSpeed = byteOutParts[0];

        binding.appBarMain.contentMain.downloadingSpeed.setText(downloadSpeed);
        binding.appBarMain.contentMain.uploadingSpeed.setText(uploadSpeed);
    }

    public final void toggleConnection() {
        // The connected flag picks the branch: false starts a connection, true stops one.
        if (!connected) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Without an active network that is connected or connecting, only a toast is shown and
            // no VPN consent is asked for.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                // VpnService.prepare returns null when this app already holds VPN consent, so the
                // tunnel starts at once; otherwise the consent screen goes through
                // vpnPermissionLauncher and VpnPermissionCallback receives the result.
                Intent intent = VpnService.prepare(MainActivity.this);
                if (intent != null) {
                    vpnPermissionLauncher.launch(intent);
                } else {
                    startVpnConnection();
                }
                checkConnectionAction("connecting");
            } else {
                showToast("you have no internet connection !!");
            }
        } else {
            // The toast appears only when disconnectVpn reports success.
            if (disconnectVpn()) {
                showToast("Disconnect Successfully");
            }
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public static void checkConnectionAction(String action) {
        if (action.equals("connect") || action.equals("connecting") || action.equals("connected") ||
                action.equals("tryDifferentServer") || action.equals("loading") || action.equals("invalidDevice") ||
                action.equals("authenticationCheck")) {

        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The rate item opens the rating dialog at once, without the launch and day thresholds
        // that onCreate applies.
        if (item.getItemId() == R.id.nav_rate) {
            AppRatingHelper.with(this);
            DialogManager.create(this).show();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onStop passed the update listener back; it is handed on again so install states still arrive.
        if (appUpdateManager != null) {
            appUpdateManager.registerListener(installStateListener);
        }
    }

    @Override
    public final void onDestroy() {
        // The receiver registered in onCreate is removed here; the manager is process-wide, so
        // otherwise it would keep holding this activity through the anonymous receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
        super.onDestroy();
    }
}
