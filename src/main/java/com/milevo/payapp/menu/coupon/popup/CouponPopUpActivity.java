/*
 * Shows a coupon's details and scannable barcode in a sliding-up panel, and manages the barcode's
 * validity countdown and the screen brightness while it is shown. Every public entry point,
 * including the lifecycle overrides and the static bind helpers, goes through one of two switch
 * dispatchers: handle for work on this instance, and handleStatic for work on an activity passed
 * as the first argument. Each dispatcher first reduces its id by a modulus computed at run time.
 * The creation branch looks up the views and starts a coupon-detail request, and another branch
 * reads the four coupon identifiers from the launching intent and registers a local broadcast
 * receiver. The view fields, the identifiers, savedBrightness and countdownTimer are state shared
 * across branches, so the views must be looked up before any bind helper touches them.
 */
package com.milevo.payapp.menu.coupon.popup;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.share.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.button.CloseButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Locale;
import java.util.Timer;

import app.ui.CouponDetailCallback;
import app.ui.CharCodec;
import app.ui.CouponPopUpReceiver;
import app.ui.CustomToast;
import app.ui.CouponPanelSlideListener;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.LinkClickListener;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.PaymentRequester;
import app.ui.CouponPopupHelper;
import app.ui.BarcodeCallback;
import app.ui.CloseClickListener;
import app.ui.AltSeedProvider;
import app.ui.ActivityStateChecker;
import app.ui.BarcodeBitmaps;
import app.ui.CouponActionSection;
import app.ui.StringUtils2;
import app.ui.TagSplitter;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.DensityHelper;
import app.ui.KeyProvider;
import app.ui.CouponBrandInfo;
import app.ui.Logger2;
import app.ui.SubActionClickListener;
import app.ui.CouponRequester;
import app.ui.SeedProvider2;
import app.ui.CouponLinkInfo;
import app.ui.KeyProvider2;
import app.ui.CouponNotice;
import app.ui.IntMath2;
import app.ui.BarcodeRevealClickListener;
import app.ui.CountdownTask;
import app.ui.CouponInfoSection;
import app.ui.SecretKeys;
import app.ui.StringCipher;
import app.ui.ExtraSeedProvider;
import app.ui.ImageLoader;
import app.ui.DispatchSeedProvider;
import app.ui.LoadingDialog;
import app.ui.CouponBarcodeInfo;
import app.ui.StringDecoder2;
import app.ui.CouponSubAction;
import app.ui.AmountFormatter;
import app.ui.CouponByIdCallback;
import app.ui.ActionClickListener;
import app.ui.CloseAnimationListener;

/**
 * Pop-up screen built on SubGnbActivity. The view fields start null and are filled by one of the
 * two view-lookup branches. The static helpers then write into them from the data objects handed
 * over by the request callbacks.
 */
public class CouponPopUpActivity extends SubGnbActivity {
    /**
     * Assigned once in the static initializer, so it is fixed for the life of the class.
     */
    public static final String TAG;
    public TextView brandNameText;
    public ImageView barcodeRevealButton;
    public String couponCode;
    public TextView barcodeDescriptionText;
    public ImageView brandLogoImage;
    /**
     * Timer that drives CountdownTask once per second. It is null when no countdown is running,
     * and the cancel branch sets it back to null.
     */
    public Timer countdownTimer;
    public ImageView barcodeImage;
    public TextView noticeDetailText;
    public String couponNo;
    public View countdownLayout;
    public TextView actionTitleText;
    public ProgressBar countdownProgress;
    public CloseButton closeButton;
    public View contentView;
    public CouponPopUpButtonMenuListView buttonMenuList;
    public TextView linkText;
    public View infoLayout;
    public TextView couponNameText;
    public View noticeLayout;
    public String couponId;
    public TextView infoDetailText;
    public SlidingUpPanelLayout slidingPanel;
    public View linkLayout;
    public TextView couponDescriptionText;
    public TextView noticeTitleText;
    public String couponToken;
    public Button actionButton;
    public View subLayout;
    public TextView actionDetailText;
    public TextView remainingTimeText;
    public TextView barcodeNumberText;
    public View actionLayout;
    public TextView subActionText;
    public TextView infoTitleText;
    public View barcodeLayout;
    public TextView amountText;
    /**
     * Wall-clock time, in milliseconds, at which the current barcode countdown ends. It is -1
     * until a countdown is started and is overwritten each time one starts.
     */
    public long endTimeMillis = -1L;
    /**
     * Holds the -99999 sentinel that marks "no brightness saved". The brightness branches compare
     * against the same literal value.
     */
    public final float noBrightness;
    /**
     * Window brightness captured before the barcode forced full brightness. It holds -99999 when
     * nothing is saved, which lets the restore branch skip work and lets the show branch avoid
     * overwriting an earlier capture.
     */
    public float savedBrightness;
    public boolean isClosing;
    /**
     * Created in the constructor so the same instance can be registered in the intent-reading
     * branch and unregistered in the destroy branch. LocalBroadcastManager matches the two calls
     * by receiver identity.
     */
    public BroadcastReceiver receiver;

    static {
        // Computes the key for TAG from a fixed mask combined with SeedProvider2's seed. TAG
        // therefore depends on that seed at class load.
        int mask = ~39021929 & 0x2537e44 | ~39026244 & 0x2536d69;
        int seed = SeedProvider2.seed();
        short key = (short) (~mask & seed | ~seed & mask);
        // Fills one code per character of the source and advances index by one each time. index
        // ends as the count of codes written, which is then passed to the String constructor.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            codes[index] = codec.fromCode(IntMath.add(StringDecoder2.add(key, index), code));
            index = IntMath.add(index, 1);
        }
        TAG = new String(codes, 0, index);
    }

    /**
     * Starts with both brightness values at the -99999 sentinel, so nothing is restored until the
     * barcode branch has captured a real value.
     */
    public CouponPopUpActivity() {
        noBrightness = -99999.0F;
        savedBrightness = -99999.0F;
        isClosing = false;
        // The receiver keeps a reference to this activity. This is why it has to be unregistered
        // when the activity is destroyed.
        receiver = new CouponPopUpReceiver(this);
    }

    /**
     * Hands the brand section data to handleStatic, which shows either the logo or the brand name
     * and fills the coupon name and description. A null brandInfo leaves the views untouched.
     */
    public static void bindBrand(CouponPopUpActivity activity, CouponBrandInfo brandInfo) {
        handleStatic(568326, activity, brandInfo);
    }

    /**
     * Switches the barcode between fully opaque and dimmed-with-reveal-button by way of
     * handleStatic.
     */
    public static void setBarcodeEnabled(CouponPopUpActivity activity, boolean enabled) {
        handleStatic(437767, activity, enabled);
    }

    /**
     * Returns the Intent built by handleStatic. In handleStatic, only the branch that creates the
     * launch intent produces a non-null value, and any other branch returns null.
     */
    public static Intent createIntent(Context context, String couponId, String couponNo, String couponCode, String couponToken) {
        return (Intent) handleStatic(69128, context, couponId, couponNo, couponCode, couponToken);
    }

    /**
     * Puts back the window brightness captured when a barcode was shown. It does nothing while
     * savedBrightness holds the sentinel.
     */
    public static void restoreBrightness(CouponPopUpActivity activity) {
        handleStatic(107541, activity);
    }

    // Routes an id to its action; the id is reduced by a runtime-derived modulus first.
    private Object handle(int id, Object... args) {
        // result stays null for branches that only cause side effects. The resource, type and
        // boolean branches replace it, and the default branch returns the superclass dispatch
        // result directly.
        Object result = null;
        // The reduced caseId, not the raw id, is what gets forwarded to super.dispatch in the
        // default branch. Any id this switch does not match reaches the parent with the same
        // reduction applied.
        int caseId = id % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (caseId) {
            // Returns a fixed integer constant, boxed as an Integer, for callers that cast the
            // result to Integer.
            case 13:
                result = 2131492981;
                break;
            // Supplies SubGnbType.NONE for callers that ask for the navigation bar type.
            case 14:
                result = SubGnbType.NONE;
                break;
            case 28:
                {
                    // Reads the coupon identifiers from the launching intent. The log tag and the
                    // toast message are built before the null check because both the null-intent
                    // path and the invalid-extras path use them.
                    Intent intent = getIntent();
                    short key = (short) IntMath2.mix(KeyProvider.seed(), 19077);
                    short key1 = (short) StringDecoder.mix(KeyProvider.seed(), 7082);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - IntMath.add(key, index) - key1);
                        index = (index & 1) + (index | 1);
                    }
                    String logTag = new String(codes, 0, index);
                    int seed = SeedProvider2.seed();
                    String toastMessage = StringDecoder2.decode("",
                            (short) (~21199 & seed | ~seed & 0x52cf));
                    // Without an intent there are no identifiers to request. The user gets a
                    // toast, an error is logged under MY_COUPON, the close animation starts, and
                    // the branch ends before any extras are read or the receiver is registered.
                    if (intent == null) {
                        CustomToast.showMessage(this, toastMessage);
                        NeloThrowableEnum errorType = NeloThrowableEnum.MY_COUPON;
                        int seed1 = KeyProvider2.seed();
                        Logger2.error(logTag, errorType,
                                StringDecoder.decode("",
                                (short) ((seed1 | 0xfffffe3b) & (~seed1 | ~-453)), (short) (KeyProvider2.seed() ^ 0xffffa988)));
                        closeWithAnimation(this);
                        break;
                    }
                    // Each extra key is rebuilt from its own seed-derived key. These keys have to
                    // match the ones the launch-intent branch in handleStatic writes, or the
                    // lookups return null.
                    int seed1 = AltSeedProvider.seed();
                    couponId = intent.getStringExtra(IntMath2.decode("",
                            (short) ((seed1 | 0xffff9efb) & (~seed1 | ~-24837))));
                    couponNo = intent.getStringExtra(StringCipher.decodeWithKeys("",
                            (short) (SecretKeys.seed() ^ 0xffff8bd8), (short) IntMath.mix(SecretKeys.seed(), -28702)));
                    couponCode = intent.getStringExtra(StringDecoder2.decodeKeyed("", (short) IntMath2.mix(KeyProvider.seed(), 26073)));
                    short key2 = (short) IntMath2.mix(ExtraSeedProvider.seed(), 31839);
                    short key3 = (short) (ExtraSeedProvider.seed() ^ 0x61a0);
                    int[] codes1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int sum = key2;
                        int carry = index1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = (sum & code) + (sum | code);
                        codes1[index1] = codec.fromCode((shifted & key3) + (shifted | key3));
                        index1 = IntMath.add(index1, 1);
                    }
                    // couponToken is the last of the four identifiers. All four are set before the
                    // validity check below.
                    couponToken = intent.getStringExtra(new String(codes1, 0, index1));
                    // The extras are treated as unusable when the id is empty, or when number,
                    // code and token are all empty, because && binds tighter than ||. For example,
                    // a non-empty id with only a token passes, while an empty id fails whatever
                    // the other three hold.
                    if (TextUtils.isEmpty(couponId) || TextUtils.isEmpty(couponNo) && TextUtils.isEmpty(couponCode) && TextUtils.isEmpty(couponToken)) {
                        CustomToast.showMessage(this, toastMessage);
                        NeloThrowableEnum errorType = NeloThrowableEnum.MY_COUPON;
                        // The error log message puts the coupon id, number, code and token in that
                        // order, each preceded by its own separator text, so the failing
                        // combination can be seen in the log.
                        StringBuilder builder = new StringBuilder()
                                .append(IntMath.decode("",
                                (short) IntMath.mix(AltSeedProvider.seed(), -22180))).append(couponId);
                        short key4 = (short) StringDecoder.mix(KeyProvider2.seed(), -32646);
                        int[] codes2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int index2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int sum = key4;
                            int carry = index2;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes2[index2] = codec.fromCode(code - sum);
                            index2 = StringCipher.add(index2, 1);
                        }
                        StringBuilder builder1 = builder.append(new String(codes2, 0, index2)).append(couponNo);
                        short key5 = (short) IntMath.mix(KeyProvider.seed(), 12430);
                        int[] codes3 = new int["".length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int index3 = 0;
                        while (iterator3.hasNext()) {
                            int codePoint = iterator3.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            codes3[index3] = codec.fromCode(StringDecoder2.add(StringDecoder2.add(StringDecoder2.add(StringDecoder2.add(key5, key5), key5), index3), code));
                            index3 = IntMath.add(index3, 1);
                        }
                        StringBuilder builder2 = builder1.append(new String(codes3, 0, index3)).append(couponCode);
                        short key6 = (short) IntMath.mix(KeyProvider.seed(), 2149);
                        short key7 = (short) IntMath2.mix(KeyProvider.seed(), 4132);
                        int[] codes4 = new int["".length()];
                        CodePointIterator iterator4 = new CodePointIterator("");
                        int index4 = 0;
                        while (iterator4.hasNext()) {
                            int codePoint = iterator4.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes4[index4] = codec.fromCode(codec.toCode(codePoint) - IntMath.add(key6, index4) - key7);
                            index4 = (index4 & 1) + (index4 | 1);
                        }
                        Logger2.error(logTag, errorType, builder2.append(new String(codes4, 0, index4)).append(couponToken).toString());
                        // Starts the close animation, or finishes at once if the content view is
                        // not visible.
                        closeWithAnimation(this);
                    }
                    // The receiver is registered on the app-local broadcast bus with a filter for
                    // a single action string built here. It receives only broadcasts sent through
                    // LocalBroadcastManager with that exact action.
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
                    BroadcastReceiver broadcastReceiver = receiver;
                    int seed2 = SeedProvider.seed();
                    short key8 = (short) ((seed2 | 0x7733) & (~seed2 | ~30515));
                    int[] codes5 = new int["".length()];
                    CodePointIterator iterator5 = new CodePointIterator("");
                    int index5 = 0;
                    while (iterator5.hasNext()) {
                        int codePoint = iterator5.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        codes5[index5] = codec.fromCode(StringDecoder2.add(IntMath.add((key8 & key8) + (key8 | key8), index5), code));
                        index5 = StringCipher.add(index5, 1);
                    }
                    String action = new String(codes5, 0, index5);
                    manager.registerReceiver(broadcastReceiver, new IntentFilter(action));
                    break;
                }
            case 29:
                {
                    // Restarts the countdown from a given number of seconds. The old timer is
                    // cancelled first so that two CountdownTask instances never update the same
                    // views.
                    int seconds = (Integer) args[0];
                    cancelCountdown(this);
                    long currentTimeMillis = System.currentTimeMillis();
                    long duration = seconds * 1000;
                    // (a & b) + (a | b) equals a + b, so the end time is now plus the duration.
                    // For 180 seconds, duration is 180000 ms and endTimeMillis becomes now +
                    // 180000.
                    endTimeMillis = (currentTimeMillis & duration) + (currentTimeMillis | duration);
                    (countdownTimer = new Timer()).schedule(new CountdownTask(this), 0L, 1000L);
                    break;
                }
            case 30:
                {
                    // View lookup without the lifecycle work. It hides the title menu, expands the
                    // sliding panel and attaches the slide listener before storing every view the
                    // bind helpers later write to.
                    hideDisplayTitleMenu();
                    View panelView = findViewById(2131296903);
                    ScrollView scrollView = (ScrollView) findViewById(2131302739);
                    (slidingPanel = (SlidingUpPanelLayout) findViewById(2131303083))
                            .setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    // The slide listener is given the panel view and the scroll view, so both
                    // lookups must come before it is created.
                    slidingPanel.addPanelSlideListener(new CouponPanelSlideListener(this, panelView, scrollView));
                    contentView = findViewById(2131297883);
                    (closeButton = (CloseButton) findViewById(2131301537)).setOnClickListener(new CloseClickListener(this));
                    brandLogoImage = (ImageView) findViewById(2131299702);
                    brandNameText = (TextView) findViewById(2131304152);
                    couponNameText = (TextView) findViewById(2131304151);
                    couponDescriptionText = (TextView) findViewById(2131303933);
                    barcodeLayout = findViewById(2131296875);
                    barcodeImage = (ImageView) findViewById(2131299667);
                    barcodeNumberText = (TextView) findViewById(2131303848);
                    (barcodeRevealButton = (ImageView) findViewById(2131299771)).setOnClickListener(new BarcodeRevealClickListener(this));
                    countdownLayout = findViewById(2131302183);
                    barcodeDescriptionText = (TextView) findViewById(2131304059);
                    // The progress bar's id comes from the imported R class rather than a numeric
                    // literal. It is the bar that the remaining-time branch later sets to the
                    // remaining seconds.
                    countdownProgress = (ProgressBar) findViewById(R.id.progress_bar);
                    remainingTimeText = (TextView) findViewById(2131303849);
                    amountText = (TextView) findViewById(2131303957);
                    subLayout = findViewById(2131297829);
                    infoLayout = findViewById(2131301356);
                    infoTitleText = (TextView) findViewById(2131304112);
                    infoDetailText = (TextView) findViewById(2131304060);
                    actionLayout = findViewById(2131296444);
                    actionTitleText = (TextView) findViewById(2131304111);
                    actionDetailText = (TextView) findViewById(2131304058);
                    actionButton = (Button) findViewById(2131297069);
                    subActionText = (TextView) findViewById(2131303815);
                    noticeLayout = findViewById(2131300868);
                    noticeTitleText = (TextView) findViewById(2131304062);
                    noticeDetailText = (TextView) findViewById(2131304057);
                    linkLayout = findViewById(2131297928);
                    linkText = (TextView) findViewById(2131304041);
                    // buttonMenuList has to be found here because the close branch animates it
                    // along with contentView.
                    buttonMenuList = (CouponPopUpButtonMenuListView) findViewById(2131297204);
                    break;
                }
            case 33:
                // Shows the loading dialog and requests the coupon detail using whichever of the
                // four identifiers are set. CouponDetailCallback receives this activity so it can
                // bind the result.
                ProgressDialogs.showLoading(this, false);
                CouponPopupHelper.requestCouponPopup(this, new RequestParams3(), couponId, couponNo, couponCode, couponToken, new CouponDetailCallback(this));
                break;
            case 34:
                {
                    // Loads a coupon by an id supplied by the caller instead of the stored
                    // identifiers. The result goes to CouponByIdCallback.
                    String requestedId = (String) args[0];
                    ProgressDialogs.showLoading(this, false);
                    CouponRequester.requestCoupon(this, new RequestParams3(), requestedId, new CouponByIdCallback(this));
                    break;
                }
            case 35:
                {
                    // Draws a barcode string into the given ImageView and returns whether it
                    // succeeded. The caller uses a false result to ask for a new barcode.
                    ImageView view = (ImageView) args[0];
                    String barcode = (String) args[1];
                    boolean drawn = false;
                    // A null or empty barcode skips drawing entirely and returns false, without a
                    // log entry.
                    if (barcode != null && barcode.length() != 0) {
                        // Renders a Code 128 bitmap sized 240 by 65 dp, converted to pixels for
                        // the current screen density.
                        Bitmap bitmap = BarcodeBitmaps.createCode128Bitmap(barcode, DensityHelper.dpToPx(240.0F), DensityHelper.dpToPx(65.0F));
                        if (bitmap != null) {
                            view.setImageBitmap(bitmap);
                            drawn = true;
                        } else {
                            // A null bitmap means the encoder could not render the value. The
                            // failure is logged at debug level and drawn stays false.
                            int seed = AltSeedProvider.seed();
                            short key = (short) (~-29613 & seed | ~seed & ~0x73ac);
                            int[] codes = new int[""
                                    .length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + index));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = partial;
                                }
                            }
                            String logTag = new String(codes, 0, index);
                            int seed1 = KeyProvider2.seed();
                            short key1 = (short) (~-12417 & seed1 | ~seed1 & ~0x3080);
                            int[] codes1 = new int[""
                                    .length()];
                            CodePointIterator iterator1 = new CodePointIterator("");
                            int index1 = 0;
                            while (iterator1.hasNext()) {
                                int codePoint = iterator1.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.toCode(codePoint);
                                int sum = key1;
                                int carry = key1;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int offset = StringCipher.add(IntMath.add(sum, key1), index1);
                                codes1[index1] = codec.fromCode((offset & code) + (offset | code));
                                int carry1 = 1;
                                while (carry1 != 0) {
                                    int partial = index1 ^ carry1;
                                    carry1 = (index1 & carry1) << 1;
                                    index1 = partial;
                                }
                            }
                            Logger2.debug(logTag, new String(codes1, 0, index1));
                        }
                    }
                    // Boxed so the caller can cast the Object result back to Boolean.
                    result = drawn;
                    break;
                }
            case 38:
                // Same close path as the close button: animate if the content is visible,
                // otherwise finish at once.
                closeWithAnimation(this);
                break;
            case 39:
                {
                    // Creation sequence. The superclass is created first, then initData runs, then
                    // the views are looked up, then the coupon detail is requested.
                    super.onCreate((Bundle) args[0]);
                    // initData runs before the request at the end of this branch, because that
                    // request reads couponId, couponNo, couponCode and couponToken.
                    initData();
                    hideDisplayTitleMenu();
                    View panelView = findViewById(2131296903);
                    ScrollView scrollView = (ScrollView) findViewById(2131302739);
                    (slidingPanel = (SlidingUpPanelLayout) findViewById(2131303083))
                            .setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    slidingPanel.addPanelSlideListener(new CouponPanelSlideListener(this, panelView, scrollView));
                    contentView = findViewById(2131297883);
                    (closeButton = (CloseButton) findViewById(2131301537)).setOnClickListener(new CloseClickListener(this));
                    brandLogoImage = (ImageView) findViewById(2131299702);
                    brandNameText = (TextView) findViewById(2131304152);
                    couponNameText = (TextView) findViewById(2131304151);
                    couponDescriptionText = (TextView) findViewById(2131303933);
                    barcodeLayout = findViewById(2131296875);
                    barcodeImage = (ImageView) findViewById(2131299667);
                    barcodeNumberText = (TextView) findViewById(2131303848);
                    (barcodeRevealButton = (ImageView) findViewById(2131299771)).setOnClickListener(new BarcodeRevealClickListener(this));
                    countdownLayout = findViewById(2131302183);
                    barcodeDescriptionText = (TextView) findViewById(2131304059);
                    countdownProgress = (ProgressBar) findViewById(R.id.progress_bar);
                    remainingTimeText = (TextView) findViewById(2131303849);
                    amountText = (TextView) findViewById(2131303957);
                    subLayout = findViewById(2131297829);
                    infoLayout = findViewById(2131301356);
                    infoTitleText = (TextView) findViewById(2131304112);
                    infoDetailText = (TextView) findViewById(2131304060);
                    actionLayout = findViewById(2131296444);
                    actionTitleText = (TextView) findViewById(2131304111);
                    actionDetailText = (TextView) findViewById(2131304058);
                    actionButton = (Button) findViewById(2131297069);
                    subActionText = (TextView) findViewById(2131303815);
                    noticeLayout = findViewById(2131300868);
                    noticeTitleText = (TextView) findViewById(2131304062);
                    noticeDetailText = (TextView) findViewById(2131304057);
                    linkLayout = findViewById(2131297928);
                    linkText = (TextView) findViewById(2131304041);
                    buttonMenuList = (CouponPopUpButtonMenuListView) findViewById(2131297204);
                    // Starts the first coupon-detail load once every view field is assigned, so
                    // the callback can bind into them.
                    ProgressDialogs.showLoading(this, false);
                    CouponPopupHelper.requestCouponPopup(this, new RequestParams3(), couponId, couponNo, couponCode, couponToken, new CouponDetailCallback(this));
                    break;
                }
            case 40:
                // Teardown undoes the setup: it drops the receiver registration, closes any
                // loading dialog and stops the timer so CountdownTask no longer touches this
                // activity.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
                LoadingDialog.dismiss();
                cancelCountdown(this);
                // A non-empty barcode number means a barcode was displayed and the brightness may
                // have been raised. The restore branch still checks the sentinel before writing.
                if (!TextUtils.isEmpty(barcodeNumberText.getText())) {
                    restoreBrightness(this);
                }
                // The superclass is destroyed last, after all of this activity's own cleanup.
                super.onDestroy();
                break;
            case 2490:
                // Finishes through the superclass first, then applies the close transition from
                // ActivityNavigator.
                super.finish();
                ActivityNavigator.applyCloseTransition(this);
                break;
            default:
                // Ids not handled here go to the parent's dispatch, so the parent can serve
                // branches this class does not override.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    /**
     * Fills the info section, or hides it when info is null.
     */
    public static void bindInfo(CouponPopUpActivity activity, CouponInfoSection info) {
        handleStatic(760342, activity, info);
    }

    /**
     * Shows a progress message and asks for a new barcode for the stored coupon code and number.
     */
    public static void requestBarcode(CouponPopUpActivity activity) {
        handleStatic(84503, activity);
    }

    /**
     * Draws the barcode, raises the brightness and starts the countdown for the given number of
     * seconds. If drawing fails, it asks for a new barcode instead.
     */
    public static void showBarcode(CouponPopUpActivity activity, String barcode, int seconds) {
        handleStatic(499224, activity, barcode, seconds);
    }

    /**
     * Restarts the countdown timer for the given number of seconds through handle.
     */
    private void startCountdown(int seconds) {
        handle(445469, seconds);
    }

    /**
     * Fills the notice section, or hides it when there is neither a title nor a detail.
     */
    public static void bindNotice(CouponPopUpActivity activity, CouponNotice notice) {
        handleStatic(422425, activity, notice);
    }

    /**
     * Stops and clears countdownTimer. It can be called when no timer is running.
     */
    public static void cancelCountdown(CouponPopUpActivity activity) {
        handleStatic(345626, activity);
    }

    /**
     * Shows the link row with its label and click handler, or hides it when there is no label.
     */
    public static void bindLink(CouponPopUpActivity activity, CouponLinkInfo linkInfo) {
        handleStatic(291867, activity, linkInfo);
    }

    /**
     * Runs the view-lookup work through handle on this instance.
     */
    private void initViews() {
        handle(384030);
    }

    /**
     * Runs the intent-reading work through handle. It must run before any request that uses the
     * coupon identifiers.
     */
    private void initData() {
        handle(414748);
    }

    /**
     * Shows the barcode section with its description and amount, or hides it when there is no
     * barcode value.
     */
    public static void bindBarcode(CouponPopUpActivity activity, CouponBarcodeInfo barcodeInfo) {
        handleStatic(760351, activity, barcodeInfo);
    }

    /**
     * Starts the close animation on the content and button list, or finishes directly.
     */
    public static void closeWithAnimation(CouponPopUpActivity activity) {
        handleStatic(276512, activity);
    }

    /**
     * Requests a coupon by the given id through handle.
     */
    private void loadCouponById(String requestedId) {
        handle(629794, requestedId);
    }

    // Static counterpart of handle, reduced by the same runtime-derived modulus.
    public static Object handleStatic(int id, Object... args) {
        // intent is the only value this dispatcher returns. It stays null for every branch except
        // the one that builds the launch intent, so callers other than createIntent should ignore
        // the result.
        Intent intent = null;
        switch (id % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 6:
                {
                    // Brand header. When there is no logo URL, the brand name text is shown. When
                    // there is one, the logo is shown instead and loaded with a placeholder
                    // drawable.
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    CouponBrandInfo brandInfo = (CouponBrandInfo) args[1];
                    if (brandInfo == null) {
                        break;
                    }
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE. Exactly one of the logo and
                    // the brand name ends up visible.
                    if (TextUtils.isEmpty(brandInfo.logoUrl)) {
                        activity.brandLogoImage.setVisibility(8);
                        activity.brandNameText.setVisibility(0);
                        activity.brandNameText.setText(brandInfo.name);
                    } else {
                        activity.brandLogoImage.setVisibility(0);
                        activity.brandNameText.setVisibility(8);
                        ImageLoader.getInstance().load(activity, activity.brandLogoImage, brandInfo.logoUrl, 2131231801);
                    }
                    // The coupon name is set from brandInfo.name after normalization, so the name
                    // appears in the coupon line even when the logo replaces the brand text.
                    String name = StringUtils2.normalize(brandInfo.name);
                    activity.couponNameText.setText(name);
                    String description = StringUtils2.normalize(brandInfo.description);
                    activity.couponDescriptionText.setText(description);
                    break;
                }
            case 7:
                {
                    // true shows the barcode fully opaque and hides the reveal button. false fades
                    // the barcode and its number to 10 percent opacity and shows the reveal button
                    // over them.
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    if ((Boolean) args[1]) {
                        activity.barcodeImage.setAlpha(1.0F);
                        activity.barcodeNumberText.setAlpha(1.0F);
                        activity.barcodeRevealButton.setVisibility(8);
                        break;
                    }
                    activity.barcodeImage.setAlpha(0.1F);
                    activity.barcodeNumberText.setAlpha(0.1F);
                    activity.barcodeRevealButton.setVisibility(0);
                    break;
                }
            case 8:
                {
                    // Builds the explicit launch intent for this activity and stores all four
                    // identifiers under keys rebuilt from seeds. The intent-reading branch must
                    // rebuild the same keys to find them again.
                    Context context = (Context) args[0];
                    String couponId = (String) args[1];
                    String couponNo = (String) args[2];
                    String couponCode = (String) args[3];
                    String couponToken = (String) args[4];
                    intent = new Intent(context, CouponPopUpActivity.class);
                    short key = (short) IntMath.mix(DispatchSeedProvider.seed(), -27863);
                    short key1 = (short) IntMath.mix(DispatchSeedProvider.seed(), -32655);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        codes[index] = codec.fromCode(StringCipher.add(StringCipher.add(key, index), code) - key1);
                        index++;
                    }
                    // Each putExtra stores the argument as given, including null, so the reading
                    // side has to handle missing values.
                    intent.putExtra(new String(codes, 0, index), couponId);
                    intent.putExtra(StringDecoder2.decodeKeyed("", (short) (SeedProvider.seed() ^ 0x760)), couponNo);
                    short key2 = (short) (ExtraSeedProvider.seed() ^ 0x2620);
                    int seed = ExtraSeedProvider.seed();
                    short key3 = (short) (~6611 & seed | ~seed & 0x19d3);
                    int[] codes1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes1[index1] = codec.fromCode(StringDecoder2.add(StringDecoder2.add((key2 & index1) + (key2 | index1), codec.toCode(codePoint)), key3));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index1 ^ carry;
                            carry = (index1 & carry) << 1;
                            index1 = partial;
                        }
                    }
                    intent.putExtra(new String(codes1, 0, index1), couponCode);
                    int seed1 = SeedProvider.seed();
                    intent.putExtra(IntMath.decode("",
                            (short) (~15444 & seed1 | ~seed1 & 0x3c54)), couponToken);
                    // Leaving through break returns the filled intent below. It is the only branch
                    // that assigns intent.
                    break;
                }
            case 21:
                {
                    // Restores the brightness only when a value was captured, then resets the
                    // sentinel so a second call does nothing and a later barcode can capture
                    // again.
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    if (activity.savedBrightness != -99999.0F) {
                        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                        attributes.screenBrightness = activity.savedBrightness;
                        activity.getWindow().setAttributes(attributes);
                        activity.savedBrightness = -99999.0F;
                    }
                    break;
                }
            case 22:
                {
                    // Info section. A null info hides the whole layout. Otherwise the layout is
                    // shown and the title and detail are filled independently.
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    CouponInfoSection info = (CouponInfoSection) args[1];
                    if (info == null) {
                        activity.infoLayout.setVisibility(8);
                        break;
                    }
                    activity.infoLayout.setVisibility(0);
                    String title = info.title;
                    if (!TextUtils.isEmpty(title)) {
                        // Titles longer than 10 characters go through TagSplitter.colorize with
                        // two parsed colours. Shorter ones are set as plain text. For example, a
                        // 12-character title is colourized and a 10-character title is not.
                        if (title.length() > 10) {
                            SpannableStringBuilder builder = TagSplitter.colorize(title,
                                    Color.parseColor(StringCipher.decodeWithKey("", (short) (SeedProvider2.seed() ^ 0xb73))),
                                    Color.parseColor(IntMath.decode("", (short) IntMath.mix(KeyProvider.seed(), 29330))));
                            activity.infoTitleText.setText(builder);
                        } else {
                            activity.infoTitleText.setText(title);
                        }
                    }
                    // An empty detail hides only the detail text. The title stays as set above,
                    // and an empty title leaves the previous text in place.
                    if (TextUtils.isEmpty(info.detail)) {
                        activity.infoDetailText.setVisibility(8);
                        break;
                    }
                    activity.infoDetailText.setVisibility(0);
                    activity.infoDetailText.setText(StringUtils2.fromHtml(info.detail));
                    break;
                }
            case 23:
                {
                    // Shows the progress message before the barcode request, and passes couponCode
                    // and couponNo to PaymentRequester. BarcodeCallback receives the activity so
                    // it can display the returned barcode.
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    ProgressDialogs.showMessageProgress(activity, "", false);
                    PaymentRequester.requestBarcode(activity, new RequestParams3(), activity.couponCode, activity.couponNo, new BarcodeCallback(activity));
                    break;
                }
            case 24:
                {
                    // Shows a barcode with a validity period in seconds. The steps run in this
                    // order: draw, raise the brightness, enable the barcode, set the number text,
                    // then start the countdown.
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    String barcode = (String) args[1];
                    int seconds = (Integer) args[2];
                    // When drawing fails, a fresh barcode is requested and none of the brightness
                    // or countdown changes happen, so no brightness is captured for a barcode that
                    // never appeared.
                    if (!activity.drawBarcode(activity.barcodeImage, barcode)) {
                        requestBarcode(activity);
                        break;
                    }
                    // The current brightness is captured only if nothing is saved yet. Showing a
                    // second barcode therefore keeps the original value instead of saving the
                    // forced 1.0.
                    if (activity.savedBrightness == -99999.0F) {
                        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                        activity.savedBrightness = attributes.screenBrightness;
                        attributes.screenBrightness = 1.0F;
                        activity.getWindow().setAttributes(attributes);
                    }
                    setBarcodeEnabled(activity, true);
                    // The barcode number is formatted by ActivityStateChecker.format and rendered
                    // as HTML.
                    activity.barcodeNumberText.setText(StringUtils2.fromHtml(ActivityStateChecker.format(barcode)));
                    // Zero or a negative number of seconds means no expiry. The countdown row is
                    // hidden and no timer is started.
                    if (seconds <= 0) {
                        activity.countdownLayout.setVisibility(8);
                        break;
                    }
                    activity.countdownLayout.setVisibility(0);
                    // The bar's maximum and its starting progress are both set to the full
                    // duration, so it shrinks from full as updates arrive.
                    activity.countdownProgress.setMax(seconds);
                    activity.countdownProgress.setProgress(seconds);
                    updateRemainingTime(activity, seconds);
                    // Any earlier timer is cancelled before the new end time and timer are set, so
                    // only one CountdownTask runs.
                    cancelCountdown(activity);
                    long currentTimeMillis = System.currentTimeMillis();
                    long duration = seconds * 1000;
                    // This carry loop adds duration to the current time. For 60 seconds it yields
                    // now + 60000 ms, which becomes endTimeMillis.
                    while (duration != 0L) {
                        long partial = currentTimeMillis ^ duration;
                        duration = (currentTimeMillis & duration) << 1;
                        currentTimeMillis = partial;
                    }
                    activity.endTimeMillis = currentTimeMillis;
                    (activity.countdownTimer = new Timer()).schedule(new CountdownTask(activity), 0L, 1000L);
                    break;
                }
            case 25:
                {
                    // Notice section. It is shown when a notice exists and at least one of its
                    // title and detail is non-empty. Each of the two texts is hidden on its own
                    // when empty.
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    CouponNotice notice = (CouponNotice) args[1];
                    if (notice != null && (!TextUtils.isEmpty(notice.title) || !TextUtils.isEmpty(notice.detail))) {
                        activity.noticeLayout.setVisibility(0);
                        if (TextUtils.isEmpty(notice.title)) {
                            activity.noticeTitleText.setVisibility(8);
                        } else {
                            activity.noticeTitleText.setVisibility(0);
                            activity.noticeTitleText.setText(StringUtils2.fromHtml(notice.title));
                        }
                        if (TextUtils.isEmpty(notice.detail)) {
                            activity.noticeDetailText.setVisibility(8);
                            break;
                        }
                        activity.noticeDetailText.setVisibility(0);
                        activity.noticeDetailText.setText(StringUtils2.fromHtml(notice.detail));
                        break;
                    }
                    activity.noticeLayout.setVisibility(8);
                    break;
                }
            case 26:
                {
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    // Cancels the timer and purges its queue, then clears the field whether or not
                    // a timer was present, so the next start creates a new Timer.
                    Timer timer = activity.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        activity.countdownTimer.purge();
                    }
                    activity.countdownTimer = null;
                    break;
                }
            case 27:
                {
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    // The link row is shown only with a non-empty label. The click listener
                    // receives the whole CouponLinkInfo.
                    CouponLinkInfo linkInfo = (CouponLinkInfo) args[1];
                    if (linkInfo != null && !TextUtils.isEmpty(linkInfo.label)) {
                        activity.linkLayout.setVisibility(0);
                        activity.linkText.setText(linkInfo.label);
                        activity.linkText.setOnClickListener(new LinkClickListener(activity, linkInfo));
                        break;
                    }
                    activity.linkLayout.setVisibility(8);
                    break;
                }
            case 31:
                {
                    // Barcode section. A missing or empty barcode value hides the whole section.
                    // Otherwise the section is shown before showBarcode draws into it.
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    CouponBarcodeInfo barcodeInfo = (CouponBarcodeInfo) args[1];
                    if (barcodeInfo != null && !TextUtils.isEmpty(barcodeInfo.barcode)) {
                        activity.barcodeLayout.setVisibility(0);
                        // validSeconds drives the countdown. Zero or less means no countdown row.
                        showBarcode(activity, barcodeInfo.barcode, barcodeInfo.validSeconds);
                        if (TextUtils.isEmpty(barcodeInfo.description)) {
                            activity.barcodeDescriptionText.setVisibility(8);
                        } else {
                            activity.barcodeDescriptionText.setVisibility(0);
                            activity.barcodeDescriptionText.setText(StringUtils2.fromHtml(barcodeInfo.description));
                        }
                        // A negative amount hides the amount text and logs an error under
                        // MY_COUPON that carries the coupon number, code and token.
                        if (barcodeInfo.amount < 0) {
                            activity.amountText.setVisibility(8);
                            NeloThrowableEnum errorType = NeloThrowableEnum.MY_COUPON;
                            StringBuilder builder = new StringBuilder();
                            short key = (short) StringDecoder.mix(SeedProvider2.seed(), 17552);
                            int seed = SeedProvider2.seed();
                            short key1 = (short) ((seed | 0x7d21) & (~seed | ~32033));
                            int[] codes = new int[""
                                    .length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.toCode(codePoint);
                                int sum = key;
                                int carry = index;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes[index] = codec.fromCode(code - sum + key1);
                                index = StringCipher.add(index, 1);
                            }
                            StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(activity.couponNo);
                            short key2 = (short) StringDecoder.mix(SecretKeys.seed(), -13236);
                            int[] codes1 = new int["".length()];
                            CodePointIterator iterator1 = new CodePointIterator("");
                            int index1 = 0;
                            while (iterator1.hasNext()) {
                                int codePoint = iterator1.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.toCode(codePoint);
                                int offset = IntMath.add(key2, index1);
                                codes1[index1] = codec.fromCode((offset & code) + (offset | code));
                                index1 = IntMath.add(index1, 1);
                            }
                            StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(activity.couponCode);
                            int seed1 = SeedProvider.seed();
                            int seed2 = SeedProvider.seed();
                            String message = builder2.append(StringCipher.decodeWithKeys("",
                                    (short) ((seed1 | 0x12a7) & (~seed1 | ~4775)), (short) (~3166 & seed2 | ~seed2 & 0xc5e)))
                                    .append(activity.couponToken).toString();
                            short key3 = (short) IntMath2.mix(KeyProvider.seed(), 15892);
                            int[] codes2 = new int["".length()];
                            CodePointIterator iterator2 = new CodePointIterator("");
                            int index2 = 0;
                            while (iterator2.hasNext()) {
                                int codePoint = iterator2.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes2[index2] = codec.fromCode(codec.toCode(codePoint) - StringCipher.add(key3 + key3, index2));
                                index2 = StringDecoder2.add(index2, 1);
                            }
                            Logger2.error(new String(codes2, 0, index2), errorType, message);
                            break;
                        }
                        // An amount of exactly zero hides the amount without logging.
                        if (barcodeInfo.amount == 0) {
                            activity.amountText.setVisibility(8);
                            break;
                        }
                        activity.amountText.setVisibility(0);
                        // A positive amount is formatted by AmountFormatter, inserted into a
                        // string resource and rendered as HTML.
                        activity.amountText.setText(StringUtils2.fromHtml(activity.getString(2131821294, AmountFormatter.formatObject(barcodeInfo.amount))));
                        break;
                    }
                    // Hides the section when there is no barcode info or its barcode value is
                    // empty.
                    activity.barcodeLayout.setVisibility(8);
                    break;
                }
            case 32:
                {
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    // Close path. When the content is visible, the view is animated out and
                    // CloseAnimationListener takes over from there. When it is not visible, the
                    // activity finishes at once.
                    try {
                        View view = activity.contentView;
                        if (view != null && view.getVisibility() == 0) {
                            Animation animation = AnimationUtils.loadAnimation(activity, 2130772039);
                            // The animation lasts 200 ms and keeps its final frame, so the content
                            // does not reappear before finishing.
                            animation.setDuration(200L);
                            animation.setFillAfter(true);
                            animation.setAnimationListener(new CloseAnimationListener(activity));
                            activity.contentView.startAnimation(animation);
                            // The same Animation instance runs on both contentView and
                            // buttonMenuList, so the two move together.
                            activity.buttonMenuList.startAnimation(animation);
                            break;
                        }
                        activity.finish();
                        break;
                    } catch (Exception e) {
                        NeloThrowableEnum errorType = NeloThrowableEnum.MY_COUPON;
                        StringBuilder builder = new StringBuilder();
                        int seed = DispatchSeedProvider.seed();
                        short key = (short) (~-16673 & seed | ~seed & ~0x4120);
                        int seed1 = DispatchSeedProvider.seed();
                        short key1 = (short) ((seed1 | 0xfffffbea) & (~seed1 | ~-1046));
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            codes[index] = codec.fromCode(IntMath.add(StringDecoder2.add(key, index) + code, key1));
                            index = StringCipher.add(index, 1);
                        }
                        String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
                        int seed2 = SeedProvider.seed();
                        short key2 = (short) (~6916 & seed2 | ~seed2 & 0x1b04);
                        int[] codes1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int index1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes1[index1] = codec.fromCode(codec.toCode(codePoint) - (StringCipher.add(StringCipher.add(key2, key2), key2) + index1));
                            index1 = StringDecoder2.add(index1, 1);
                        }
                        Logger2.error(new String(codes1, 0, index1), errorType, message);
                        activity.finish();
                        break;
                    }
                }
            case 36:
                {
                    // Updates the countdown display. It runs inside a lock on the activity, so
                    // calls from the timer thread and other callers do not interleave their
                    // progress and text updates.
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    int seconds = (Integer) args[1];
                    synchronized (activity) {
                        activity.countdownProgress.setProgress(seconds);
                        // Splits the seconds into minutes and leftover seconds. For example, 125
                        // seconds gives 2 minutes and 5 seconds, which are formatted with the
                        // Korea locale.
                        int minutes = seconds / 60;
                        int remainder = seconds % 60;
                        TextView timeText = activity.remainingTimeText;
                        Locale locale = Locale.KOREA;
                        int seed = KeyProvider2.seed();
                        timeText.setText(String.format(locale,
                                StringDecoder.decodeFormat("", (short) ((seed | 0xffffb832) & (~seed | ~-18382)),
                                (short) (KeyProvider2.seed() ^ 0xffff9562)), Integer.valueOf(minutes), Integer.valueOf(remainder)));
                        break;
                    }
                }
            case 37:
                {
                    // Action section. A null action hides it. Otherwise the title, detail, button
                    // and optional sub-action are filled.
                    CouponPopUpActivity activity = (CouponPopUpActivity) args[0];
                    CouponActionSection action = (CouponActionSection) args[1];
                    if (action == null) {
                        activity.actionLayout.setVisibility(8);
                        break;
                    }
                    activity.actionLayout.setVisibility(0);
                    String title = action.title;
                    if (!TextUtils.isEmpty(title)) {
                        // Uses the same more-than-10-characters rule as the info title to choose
                        // between colourized and plain text.
                        if (title.length() > 10) {
                            activity.actionTitleText.setText(TagSplitter.colorize(title,
                                    Color.parseColor(StringDecoder2.decode("", (short) StringDecoder.mix(KeyProvider2.seed(), -31939))),
                                    Color.parseColor(StringDecoder.decode("K`abcde", (short) (SeedProvider2.seed() ^ 0x3864),
                                    (short) IntMath2.mix(SeedProvider2.seed(), 22556)))));
                        } else {
                            activity.actionTitleText.setText(title);
                        }
                    }
                    if (TextUtils.isEmpty(action.detail)) {
                        activity.actionDetailText.setVisibility(8);
                    } else {
                        activity.actionDetailText.setVisibility(0);
                        activity.actionDetailText.setText(StringUtils2.fromHtml(action.detail));
                    }
                    // The button label and listener are set whenever the section is shown.
                    // ActionClickListener receives the whole action object.
                    activity.actionButton.setText(action.buttonLabel);
                    activity.actionButton.setOnClickListener(new ActionClickListener(activity, action));
                    CouponSubAction subAction = action.subAction;
                    // The sub-action link appears only when a sub-action exists with both a
                    // non-empty target and a non-empty url. Otherwise it is hidden.
                    if (subAction != null && !TextUtils.isEmpty(subAction.target) && !TextUtils.isEmpty(subAction.url)) {
                        activity.subActionText.setVisibility(0);
                        activity.subActionText.setText(subAction.label);
                        activity.subActionText.setOnClickListener(new SubActionClickListener(activity, subAction));
                        break;
                    }
                    activity.subActionText.setVisibility(8);
                    break;
                }
            default:
                // Unmatched ids return null here instead of reaching a parent dispatcher.
                return null;
        }
        // Returns null for every branch except the launch-intent branch.
        return intent;
    }

    /**
     * Unboxes the Boolean produced by handle. It returns false when the barcode is empty or could
     * not be rendered.
     */
    private boolean drawBarcode(ImageView view, String barcode) {
        return (Boolean) handle(583715, view, barcode);
    }

    /**
     * Starts the coupon-detail request with the stored identifiers through handle.
     */
    private void loadCoupon() {
        handle(599073);
    }

    /**
     * Sets the progress bar and the minutes-and-seconds text for the given remaining seconds.
     */
    public static void updateRemainingTime(CouponPopUpActivity activity, int seconds) {
        handleStatic(622116, activity, seconds);
    }

    /**
     * Fills the action section from a CouponActionSection, or hides it when the section is null.
     */
    public static void bindAction(CouponPopUpActivity activity, CouponActionSection action) {
        handleStatic(552997, activity, action);
    }

    @Override
    public void finish() {
        // Finishing is routed through handle, so a finish request from a listener or the close
        // path goes through the same dispatcher as the other entry points.
        handle(762810);
    }

    @Override
    public int getExtraLayoutId() {
        // Unboxes the Integer that handle returns for the layout request.
        return (Integer) handle(276493);
    }

    @Override
    public SubGnbType getGnbType() {
        // Casts handle's result to SubGnbType for the superclass.
        return (SubGnbType) handle(276494);
    }

    @Override
    public void onBackPressed() {
        // The back key is routed through handle and does not call super.onBackPressed here.
        handle(53798);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The saved state bundle is passed as the single argument to handle.
        handle(568359, bundle);
    }

    @Override
    public void onDestroy() {
        // Destruction is routed through handle, where the superclass onDestroy is called after
        // this class's cleanup.
        handle(537640);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Lets the superclass and outside callers reach this class's handle with any id. Unmatched
        // ids fall through to the superclass dispatch.
        return handle(id, args);
    }
}
