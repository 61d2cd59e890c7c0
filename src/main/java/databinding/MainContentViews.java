/*
 * Holds final references to thirteen views of the main content, all set once by the constructor.
 * It carries no logic; callers reach it through binding.appBarMain.contentMain, as
 * ServerChangeObserver does to show the country name.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * Views of the main content that MainActivity changes: connect button, ellipses, pulse, status,
 * timer, speeds and the selected country.
 */
public final class MainContentViews {
    public final ImageView connectBtn;
    public final RelativeLayout connectionBtnBlock;
    public final TextView downloadingSpeed;
    public final LinearLayout goPro;
    /**
     * ConnectTest checks through this field that the pulse animation is running once a connect
     * starts.
     */
    public final PulsatorLayout pulsator;
    public final RelativeLayout secondElipse;
    public final TextView subcriptionTv;
    public final TextView tvTimer;
    public final TextView uploadingSpeed;
    public final TextView vpnConnectionTime;
    public final ImageView vpnCountryImage;
    /**
     * ServerChangeObserver sets this to the selected server's country.
     */
    public final TextView vpnCountryName;
    public final RelativeLayout vpnSelectCountry;

    /**
     * Arguments are positional and several share a type (six TextViews and three RelativeLayouts),
     * so swapping two of them still compiles but wires the wrong view.
     */
    public MainContentViews(ImageView connectBtn, RelativeLayout connectionBtnBlock, TextView downloadingSpeed,
                            LinearLayout goPro, PulsatorLayout pulsator, RelativeLayout secondElipse,
                            TextView subcriptionTv, TextView tvTimer, TextView uploadingSpeed,
                            TextView vpnConnectionTime, ImageView vpnCountryImage, TextView vpnCountryName,
                            RelativeLayout vpnSelectCountry) {
        this.connectBtn = connectBtn;
        this.connectionBtnBlock = connectionBtnBlock;
        this.downloadingSpeed = downloadingSpeed;
        this.goPro = goPro;
        this.pulsator = pulsator;
        this.secondElipse = secondElipse;
        this.subcriptionTv = subcriptionTv;
        this.tvTimer = tvTimer;
        this.uploadingSpeed = uploadingSpeed;
        this.vpnConnectionTime = vpnConnectionTime;
        this.vpnCountryImage = vpnCountryImage;
        this.vpnCountryName = vpnCountryName;
        this.vpnSelectCountry = vpnSelectCountry;
    }
}
