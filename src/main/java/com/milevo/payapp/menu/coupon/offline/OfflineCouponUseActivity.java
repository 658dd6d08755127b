/*
 * Shows a coupon for offline use, either as a barcode bitmap on screen or through a started
 * service when the device check reports NFC, with a countdown that limits how long it stays up.
 * The lifecycle overrides and small helpers pass a fixed id to one of two dispatchers: invoke for
 * instance work and invokeStatic for static work. The remainder of that id after a seed-derived
 * divisor selects the switch branch that does the work. Creation reads the payment data, timeout
 * and mode from the launching intent, builds the views, then registers two local broadcast
 * receivers. Destruction unregisters them, stops the timer, cancels any barcode task and restores
 * screen brightness. The timer, saved brightness, payment type and view references are public
 * fields shared by the branches and by the listener, receiver and task objects built with this
 * activity.
 */
package com.milevo.payapp.menu.coupon.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.error.OfflinePaymentException;
import com.milevo.payapp.menu.coupon.MyCouponDetailActivity;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.menu.payment.offline.OfflineApduService;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentBarcodeZoomInActivity;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentType;

import java.io.Serializable;
import java.util.Timer;

import app.ui.ActivityStateChecker;
import app.ui.BackClickListener;
import app.ui.BarcodeBitmaps;
import app.ui.BarcodeTabClickListener;
import app.ui.BaseSeed;
import app.ui.BroadcastHelper;
import app.ui.CacheCleaner;
import app.ui.CardInfo;
import app.ui.CharCodec;
import app.ui.CharMixer;
import app.ui.CloseBroadcastReceiver;
import app.ui.CodePointIterator;
import app.ui.CoreSeed;
import app.ui.CountdownTimerTask;
import app.ui.CouponInfo;
import app.ui.EdgeSeed;
import app.ui.HeadSeed;
import app.ui.InnerSeed;
import app.ui.KeyCodec;
import app.ui.Logger2;
import app.ui.NfcTabClickListener;
import app.ui.OuterSeed;
import app.ui.PaymentBroadcastReceiver;
import app.ui.StringCodec;
import app.ui.TailSeed;
import com.dranerio.samlib.TextCodec;
import app.ui.ValueCodec;

/**
 * All real behavior sits in the two switch dispatchers, and the named methods only supply an id.
 * An id and the case number it reaches are tied together only through the remainder taken in the
 * dispatcher.
 */
public class OfflineCouponUseActivity extends LoginBaseActivity {

    /**
     * Intent extra names computed once in the static initializer below and fixed after the class
     * loads.
     */
    public static final String EXTRA_COUPON_KEY;
    public static final String EXTRA_PAYMENT_KEY;
    public static final String EXTRA_BARCODE_KEY;
    public static final String EXTRA_TIMEOUT_KEY;
    /**
     * Sentinel for "no brightness saved". The branches compare against the same literal rather
     * than this field, so the value has to change in every place together.
     */
    public final float BRIGHTNESS_UNSET = -99999.0F;
    /**
     * Set by the view setup branch from the launching intent. While it stays null, that branch
     * stops before finding any views.
     */
    public CouponInfo coupon = null;
    public View nfcTabView;
    public TextView nfcTabLabel;
    public View barcodeTabView;
    public TextView barcodeTabLabel;
    public View barcodeLayout;
    public View nfcView;
    public ImageView barcodeImage;
    public TextView couponNameText;
    public TextView timeText;
    public TextView hintText;
    public Bitmap barcodeBitmap;
    public OfflinePaymentType paymentType;
    /**
     * Read from a boolean intent extra that defaults to true. It decides which mode string is
     * handed to the started service.
     */
    public boolean barcodeMode = true;
    /**
     * Read from the launching intent in the creation branch before view setup. Its code drives the
     * barcode, its token goes to the service, and its timeoutSeconds sets the countdown length.
     */
    public CardInfo paymentInfo;
    /**
     * Barcode bitmap width and height in pixels, read from dimension resources during view setup.
     */
    public int barcodeWidth;
    public int barcodeHeight;
    /**
     * Null whenever no countdown runs. The cancel branch nulls it after stopping it, and the
     * countdown branch replaces it with a fresh Timer.
     */
    public Timer countdownTimer;
    /**
     * startTime and endTime are assigned together, with endTime always startTime plus
     * timeoutMillis.
     */
    public long startTime;
    public long endTime;
    /**
     * Defaults to 150000 ms, that is 150 s. The creation branch overwrites it with timeoutSeconds
     * times 1000, so 90 seconds gives 90000.
     */
    public int timeoutMillis = 150000;
    /**
     * Window brightness from before the barcode tab forced full brightness, or the sentinel while
     * nothing is saved.
     */
    public float savedBrightness = -99999.0F;
    public AsyncTask<String, Void, Bitmap> barcodeTask = null;
    /**
     * Becomes true once the barcode tab has been shown, and stays true. Finishing then sends one
     * extra broadcast.
     */
    public boolean barcodeShown = false;
    public String remainingText = "";
    /**
     * Each receiver is created once per instance, so the same reference is registered in creation
     * and unregistered in destruction. LocalBroadcastManager matches receivers by that reference.
     */
    public BroadcastReceiver closeReceiver = new CloseBroadcastReceiver(this);
    public BroadcastReceiver paymentReceiver = new PaymentBroadcastReceiver(this);

    static {
        {
            // Each of the four blocks turns a seed-derived key into a string one code point at a
            // time. CharCodec maps the code point to a number, the number is shifted by an amount
            // built from the key and the position, and the same codec maps it back.
            int seed = HeadSeed.value() ^ TextCodec.xor(1185365262, -1208211152);
            int base = BaseSeed.value();
            // (~a & b | ~b & a) is a XOR b, so the key is seed XOR base, cut to its low 16 bits by
            // the short cast.
            short key = (short) (~seed & base | ~base & seed);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (key & index) + (key | index) equals key + index, because AND holds the shared
                // bits and OR holds every set bit once. Each code therefore drops by key plus its
                // position, e.g. key 5 at index 2 subtracts 7.
                decoded[index] = codec.fromCode(codec.toCode(codePoint) - ((key & index) + (key | index)));
                index++;
            }
            EXTRA_COUPON_KEY = new String(decoded, 0, index);
        }
        {
            int seed = StringCodec.xor(InnerSeed.value(), -1311734763);
            int base = OuterSeed.value();
            short key = (short) (~seed & base | ~base & seed);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toCode(codePoint);
                // key + key, then key again, then the index, gives 3 * key + index as the starting
                // sum.
                int sum = KeyCodec.add(StringCodec.add(key + key, key), index);
                // Adds code into sum without the + operator. XOR adds without carries, and the
                // shifted AND feeds the carries into the next round until none are left.
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                decoded[index] = codec.fromCode(sum);
                int step = 1;
                // The same carry loop with step 1, which only raises index by one.
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            EXTRA_PAYMENT_KEY = new String(decoded, 0, index);
        }
        {
            // mask and salt are constants XORed with CoreSeed. Both casts keep only the low 16
            // bits.
            int mask = StringCodec.xor(1693413592, 1693406581);
            short key = (short) StringCodec.xor(CoreSeed.value(), mask);
            short salt = (short) TextCodec.xor(CoreSeed.value(), (0x3e439e5b | 0x3e43d08b) & (~1044618843 | ~1044631691));
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts key plus position and then the salt from each code.
                decoded[index] = codec.fromCode(codec.toCode(codePoint) - (key + index) - salt);
                index = StringCodec.add(index, 1);
            }
            EXTRA_BARCODE_KEY = new String(decoded, 0, index);
        }
        {
            short key = (short) TextCodec.xor(OuterSeed.value(), ~1458473814 & 0x56eed834 | ~1458493492 & 0x56ee8b56);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toCode(codePoint);
                // Running key through the carry loop with itself gives 2 * key. The position is
                // then added to that.
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int next = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = next;
                }
                int sum = KeyCodec.add(doubled, index);
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                decoded[index] = codec.fromCode(sum);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            EXTRA_TIMEOUT_KEY = new String(decoded, 0, index);
        }
    }

    public static void cancelTimer(OfflineCouponUseActivity activity) {
        invokeStatic(399366, activity);
    }

    // Runs the instance action selected by the id.
    private Object invoke(int id, Object... args) {
        // The id is reduced by a divisor derived from TailSeed. Unmatched remainders go to the
        // superclass as the remainder, not the original id.
        int action = id % (0xa00ffc5f ^ TailSeed.value());
        switch (action) {
            case 7:
                // Attaches a back listener bound to this activity to the view with that resource
                // id.
                findViewById(2131301232).setOnClickListener(new BackClickListener(this));
                break;
            case 9:
                // Tab styling is applied before the tab listeners are attached.
                updateTabLayout(this);
                nfcTabView.setOnClickListener(new NfcTabClickListener(this));
                barcodeTabView.setOnClickListener(new BarcodeTabClickListener(this));
                break;
            case 12:
                {
                    Intent intent = getIntent();
                    if (intent != null) {
                        // The coupon is taken only when the extra exists and is a CouponInfo. Any
                        // other value leaves the field as it was.
                        Serializable serializableExtra = intent.getSerializableExtra(StringCodec.decode("",
                                (short) (CoreSeed.value() ^ 0x7189)));
                        if (serializableExtra != null && serializableExtra instanceof CouponInfo) {
                            this.coupon = (CouponInfo) serializableExtra;
                        }
                    }
                    // With no coupon, setup ends here: every view field stays null, and no
                    // listeners or countdown are set up.
                    if (this.coupon == null) {
                        break;
                    }
                    nfcTabView = findViewById(2131301243);
                    nfcTabLabel = (TextView) findViewById(2131301244);
                    barcodeTabView = findViewById(2131301246);
                    barcodeTabLabel = (TextView) findViewById(2131301247);
                    barcodeLayout = findViewById(2131301245);
                    nfcView = findViewById(2131301248);
                    barcodeImage = (ImageView) findViewById(2131301238);
                    couponNameText = (TextView) findViewById(2131301240);
                    timeText = (TextView) findViewById(2131301234);
                    hintText = (TextView) findViewById(2131301230);
                    // Fills the coupon header through the detail screen's shared binding helper.
                    MyCouponDetailActivity.bindCouponHeader(this, this.coupon);
                    // The service is started only when the device check reports NFC support and
                    // the platform level is at least 19.
                    if (ActivityStateChecker.supportsNfc() && Build.VERSION.SDK_INT >= 19) {
                        Intent serviceIntent = new Intent(this, OfflineApduService.class);
                        CardInfo info = paymentInfo;
                        // Code and token extras are added only with payment data present. Without
                        // it the service still starts, carrying just the mode and flag extras.
                        if (info != null) {
                            String barcode = info.code;
                            serviceIntent.putExtra(KeyCodec.decode("", (short) ValueCodec.xor(HeadSeed.value(), -1232)), barcode);
                            String token = paymentInfo.token;
                            int seed = EdgeSeed.value();
                            serviceIntent.putExtra(StringCodec.decodeMasked("", (short) ((seed | 0x150e) & (~seed | ~5390))),
                                    token);
                        }
                        String mode;
                        // The mode string depends on barcodeMode. This branch builds it like the
                        // static constants, with a salt also subtracted.
                        if (barcodeMode) {
                            int seed = EdgeSeed.value();
                            short key = (short) ((seed | 0x5ff0) & (~seed | ~24560));
                            short salt = (short) ValueCodec.xor(EdgeSeed.value(), 15538);
                            int[] decoded = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                decoded[index] = codec.fromCode(codec.toCode(codePoint) - ((key & index) + (key | index)) - salt);
                                index = CharMixer.add(index, 1);
                            }
                            mode = new String(decoded, 0, index);
                        } else {
                            int seed = CoreSeed.value();
                            mode = CharMixer.decode("", (short) (~27197 & seed | ~seed & 0x6a3d));
                        }
                        int keySeed = BaseSeed.value();
                        int saltSeed = BaseSeed.value();
                        // (k | c) & (~k | ~c) is k XOR c, so both shorts are BaseSeed XOR a
                        // constant.
                        serviceIntent.putExtra(ValueCodec.decodeSalted("", (short) ((keySeed | 0xffffca52) & (~keySeed | ~-13742)),
                                (short) ((saltSeed | 0xffff9f9d) & (~saltSeed | ~-24675))), mode);
                        // A constant true flag goes with every service start.
                        serviceIntent.putExtra(TextCodec.decode("", (short) TextCodec.xor(EdgeSeed.value(), 23535)), true);
                        startService(serviceIntent);
                        // With payment data present, a message is assembled from three derived
                        // parts and passed to Logger2 inside an OfflinePaymentException. The
                        // exception is built for logging and not thrown.
                        if (paymentInfo != null) {
                            StringBuilder builder = new StringBuilder()
                                    .append(KeyCodec.decodeSalted("",
                                    (short) ValueCodec.xor(HeadSeed.value(), -6852), (short) (HeadSeed.value() ^ 0xfffff3dc)));
                            short key = (short) ValueCodec.xor(EdgeSeed.value(), 19120);
                            int[] decoded = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                decoded[index] = codec.fromCode(codec.toCode(codePoint) - CharMixer.add(CharMixer.add(key, key), index));
                                int step = 1;
                                while (step != 0) {
                                    int next = index ^ step;
                                    step = (index & step) << 1;
                                    index = next;
                                }
                            }
                            String message = builder.append(new String(decoded, 0, index))
                                    .append(TextCodec.decodeSalted("", (short) (TailSeed.value() ^ 0xffffbcfe),
                                    (short) StringCodec.xor(TailSeed.value(), -10527))).toString();
                            Logger2.logException(new OfflinePaymentException(message));
                        }
                    }
                    // The size is read here, before any bitmap is drawn with it.
                    barcodeWidth = getResources().getDimensionPixelOffset(2131165896);
                    barcodeHeight = getResources().getDimensionPixelOffset(2131165893);
                    CardInfo info = paymentInfo;
                    if (info != null) {
                        String barcode = info.code;
                        // A null or empty code leaves the code text and the image untouched.
                        if (barcode != null && barcode.length() != 0) {
                            // The formatted code is parsed as HTML, so any markup in it is
                            // rendered rather than shown literally.
                            couponNameText.setText(Html.fromHtml(ActivityStateChecker.formatCode(barcode)));
                            // The bitmap is stored in the field. A null result means drawing
                            // failed and leads to the error log below.
                            if ((barcodeBitmap = BarcodeBitmaps.createCode128Bitmap(barcode, barcodeWidth, barcodeHeight)) != null) {
                                ImageView view = barcodeImage;
                                if (view != null) {
                                    // Releases the image the view held before the new bitmap
                                    // replaces it.
                                    OfflinePaymentBarcodeZoomInActivity.releaseImage(view);
                                }
                                Bitmap bitmap = barcodeBitmap;
                                // The timer is cancelled before the image is set and started again
                                // after, so the countdown runs from the moment the code appears.
                                cancelTimer(this);
                                barcodeImage.setImageBitmap(bitmap);
                                startTimer();
                            } else {
                                // Derives a log tag and a message, each shifted by position plus a
                                // seed-based amount, and hands them to Logger2 as an error.
                                short key = (short) (InnerSeed.value() ^ 0xffffc35c);
                                int[] tagChars = new int["".length()];
                                CodePointIterator tagIterator = new CodePointIterator("");
                                int tagIndex = 0;
                                while (tagIterator.hasNext()) {
                                    int codePoint = tagIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int code = codec.toCode(codePoint);
                                    int shift = KeyCodec.add(StringCodec.add(key, key), key);
                                    tagChars[tagIndex] = codec.fromCode(code - ((shift & tagIndex) + (shift | tagIndex)));
                                    tagIndex++;
                                }
                                String tag = new String(tagChars, 0, tagIndex);
                                int seed = EdgeSeed.value();
                                short salt = (short) ((seed | 0x4ecc) & (~seed | ~20172));
                                int[] messageChars = new int[""
                                        .length()];
                                CodePointIterator messageIterator = new CodePointIterator("");
                                int messageIndex = 0;
                                while (messageIterator.hasNext()) {
                                    int codePoint = messageIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    messageChars[messageIndex] = codec.fromCode(codec.toCode(codePoint) - ((salt & messageIndex) + (salt | messageIndex)));
                                    messageIndex = StringCodec.add(messageIndex, 1);
                                }
                                Logger2.logError(tag, new String(messageChars, 0, messageIndex));
                            }
                        }
                    }
                    // Back, tab and listener wiring and the countdown start run again after the
                    // barcode step, whether or not a bitmap was drawn.
                    findViewById(2131301232).setOnClickListener(new BackClickListener(this));
                    updateTabLayout(this);
                    nfcTabView.setOnClickListener(new NfcTabClickListener(this));
                    barcodeTabView.setOnClickListener(new BarcodeTabClickListener(this));
                    startTimer();
                    break;
                }
            case 13:
                // Any running timer is cancelled before a new one is made, so repeated starts
                // never leave two timers running.
                cancelTimer(this);
                countdownTimer = new Timer();
                // For a start at time t with timeoutMillis 150000, endTime becomes t + 150000.
                endTime = (startTime = System.currentTimeMillis()) + timeoutMillis;
                // The task runs at once and then every 1000 ms on the Timer's own thread.
                countdownTimer.schedule(new CountdownTimerTask(this), 0L, 1000L);
                break;
            case 14:
                // Restores only when a value was saved, then puts the sentinel back, so a second
                // call changes nothing.
                if (this.savedBrightness != -99999.0F) {
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    attributes.screenBrightness = this.savedBrightness;
                    getWindow().setAttributes(attributes);
                    this.savedBrightness = -99999.0F;
                }
                break;
            case 15:
                {
                    // The base class is set up before the layout is inflated.
                    super.onCreate((Bundle) args[0]);
                    setContentView(2131493124);
                    // 8192 is FLAG_SECURE, which blocks screenshots and hides the window content
                    // in the recent apps list. Adding it and then setting it under the same mask
                    // give the same result.
                    getWindow().addFlags(8192);
                    getWindow().setFlags(8192, 8192);
                    setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                    // The starting payment type is NFC only when the device check reports support,
                    // and barcode otherwise.
                    if (ActivityStateChecker.supportsNfc()) {
                        paymentType = OfflinePaymentType.NFC;
                    } else {
                        paymentType = OfflinePaymentType.BARCODE;
                    }
                    Intent intent = getIntent();
                    short modeKey = (short) TextCodec.xor(CoreSeed.value(), 18924);
                    int modeSeed = CoreSeed.value();
                    // The key is built with a two-value decoder. If the extra is missing,
                    // barcodeMode stays true.
                    barcodeMode = intent.getBooleanExtra(ValueCodec.decodeMixed("", modeKey, (short) ((modeSeed | 0x32d4) & (~modeSeed | ~13012))),
                            true);
                    Intent sourceIntent = getIntent();
                    short infoKey = (short) StringCodec.xor(CoreSeed.value(), 24949);
                    int[] keyChars = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyIndex = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        int doubled = infoKey;
                        int carry = infoKey;
                        while (carry != 0) {
                            int next = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = next;
                        }
                        int shift = doubled + keyIndex;
                        // (shift & code) + (shift | code) equals shift + code, so each code rises
                        // by 2 * infoKey plus its position.
                        keyChars[keyIndex] = codec.fromCode((shift & code) + (shift | code));
                        // (keyIndex & 1) + (keyIndex | 1) is keyIndex + 1.
                        keyIndex = (keyIndex & 1) + (keyIndex | 1);
                    }
                    // Reads the CardInfo extra and its timeoutSeconds in one expression. This
                    // comes before initViews because view setup reads paymentInfo.
                    int seconds = (paymentInfo = (CardInfo) sourceIntent.getSerializableExtra(new String(keyChars, 0, keyIndex))).timeoutSeconds;
                    // Seconds become milliseconds for the countdown, so 150 gives 150000.
                    timeoutMillis = seconds * 1000;
                    remainingText = getResources().getString(2131823158);
                    int minutes = seconds / 60;
                    int remainSeconds = seconds % 60;
                    // Replaces the text set just above with a formatted one. For 150 seconds,
                    // minutes is 2 and the remaining seconds 30.
                    remainingText = String.format(getResources().getString(2131823159), Integer.valueOf(minutes), Integer.valueOf(remainSeconds));
                    initViews();
                    LocalBroadcastManager closeManager = LocalBroadcastManager.getInstance(this);
                    BroadcastReceiver closeListener = this.closeReceiver;
                    short closeKey = (short) TextCodec.xor(CoreSeed.value(), 25664);
                    int closeSeed = CoreSeed.value();
                    // closeSalt is CoreSeed XOR a constant. Below, each code loses closeKey plus
                    // its position and then gains the salt.
                    short closeSalt = (short) ((closeSeed | 0x3fdd) & (~closeSeed | ~16349));
                    int[] closeChars = new int["".length()];
                    CodePointIterator closeIterator = new CodePointIterator("");
                    int closeIndex = 0;
                    while (closeIterator.hasNext()) {
                        int codePoint = closeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        int sum = closeKey;
                        int carry = closeIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int difference = code - sum;
                        closeChars[closeIndex] = codec.fromCode((difference & closeSalt) + (difference | closeSalt));
                        closeIndex = StringCodec.add(closeIndex, 1);
                    }
                    String closeAction = new String(closeChars, 0, closeIndex);
                    // Registered through LocalBroadcastManager, so only broadcasts sent inside
                    // this app with this action reach it. It is unregistered in the destroy
                    // branch.
                    closeManager.registerReceiver(closeListener, new IntentFilter(closeAction));
                    LocalBroadcastManager paymentManager = LocalBroadcastManager.getInstance(this);
                    BroadcastReceiver paymentListener = paymentReceiver;
                    int paymentSeed = EdgeSeed.value();
                    short paymentKey = (short) (~21725 & paymentSeed | ~paymentSeed & 0x54dd);
                    int[] paymentChars = new int["".length()];
                    CodePointIterator paymentIterator = new CodePointIterator("");
                    int paymentIndex = 0;
                    while (paymentIterator.hasNext()) {
                        int codePoint = paymentIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        // Starts from paymentKey plus the position, and the carry loop then adds
                        // the code to it.
                        int sum = CharMixer.add(paymentKey, paymentIndex);
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        paymentChars[paymentIndex] = codec.fromCode(sum);
                        paymentIndex++;
                    }
                    String paymentAction = new String(paymentChars, 0, paymentIndex);
                    // The second registration, paired with its own unregister in the destroy
                    // branch.
                    paymentManager.registerReceiver(paymentListener, new IntentFilter(paymentAction));
                    break;
                }
            case 16:
                {
                    int seed = CoreSeed.value();
                    // A debug tag and message are derived and logged before teardown starts.
                    String tag = KeyCodec.decodeSalted("",
                            (short) ((seed | 0x2b07) & (~seed | ~11015)), (short) (CoreSeed.value() ^ 0x2423));
                    int edgeSeed = EdgeSeed.value();
                    short key = (short) (~11775 & edgeSeed | ~edgeSeed & 0x2dff);
                    int[] decoded = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        // 2 * key, then the position is added through the carry loop.
                        int sum = key + key;
                        int carry = index;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        decoded[index] = codec.fromCode(code - sum);
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    Logger2.logDebug(tag, new String(decoded, 0, index));
                    // Unregisters the same two receiver objects that creation registered.
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver);
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(this.closeReceiver);
                    // Stopping the timer here ends the per-second task once the activity is torn
                    // down.
                    cancelTimer(this);
                    AsyncTask<String, Void, Bitmap> task = barcodeTask;
                    if (task != null) {
                        // cancel(true) lets the running task's thread be interrupted, not just
                        // skipped.
                        task.cancel(true);
                    }
                    ImageView view = barcodeImage;
                    if (view != null) {
                        OfflinePaymentBarcodeZoomInActivity.releaseImage(view);
                    }
                    // Puts the window brightness back if the barcode tab had raised it.
                    restoreBrightness();
                    CacheCleaner.clean();
                    // The broadcasts go out before the base class's onDestroy, which is called
                    // last.
                    sendBroadcasts(this);
                    super.onDestroy();
                    break;
                }
            case 2490:
                // Only after the barcode tab was shown is an action sent, through the application
                // context rather than the activity.
                if (barcodeShown) {
                    Context applicationContext = getApplicationContext();
                    short key = (short) StringCodec.xor(HeadSeed.value(), -4512);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        // Starts from 3 * key plus the position, and the carry loop then adds the
                        // code.
                        int sum = StringCodec.add(key + key + key, index);
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        decoded[index] = codec.fromCode(sum);
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    BroadcastHelper.sendAction(applicationContext, new String(decoded, 0, index));
                }
                // The base finish runs every time, whether or not a broadcast was sent.
                super.finish();
                break;
            default:
                return super.dispatchMessage(action, args);
        }
        return null;
    }

    public static Intent createIntent(Context context, CouponInfo coupon, CardInfo paymentInfo, boolean barcodeMode) {
        return (Intent) invokeStatic(360968, context, coupon, paymentInfo, barcodeMode);
    }

    // Runs the static action selected by the id.
    public static Object invokeStatic(int id, Object... args) {
        // intent stays null except in the intent-building branch, so every other branch returns
        // null.
        Intent intent = null;
        switch (id % (0xa00ffc5f ^ TailSeed.value())) {
            case 6:
                {
                    OfflineCouponUseActivity activity = (OfflineCouponUseActivity) args[0];
                    // With no timer set, this only nulls the field, so cancelling twice or before
                    // any start does no harm. purge drops the cancelled tasks from the timer's
                    // queue.
                    Timer timer = activity.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                        activity.countdownTimer.purge();
                    }
                    activity.countdownTimer = null;
                    break;
                }
            case 8:
                {
                    Context context = (Context) args[0];
                    CouponInfo coupon = (CouponInfo) args[1];
                    CardInfo paymentInfo = (CardInfo) args[2];
                    // args[3] arrives boxed; a null there would throw when unboxed.
                    boolean barcodeMode = (Boolean) args[3];
                    intent = new Intent(context, OfflineCouponUseActivity.class);
                    short modeKey = (short) StringCodec.xor(EdgeSeed.value(), 8142);
                    short modeSalt = (short) ValueCodec.xor(EdgeSeed.value(), 7036);
                    int[] modeChars = new int["".length()];
                    CodePointIterator modeIterator = new CodePointIterator("");
                    int modeIndex = 0;
                    while (modeIterator.hasNext()) {
                        int codePoint = modeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code loses modeKey plus its position, and then the salt is added
                        // back.
                        modeChars[modeIndex] = codec.fromCode(KeyCodec.add(codec.toCode(codePoint) - KeyCodec.add(modeKey, modeIndex), modeSalt));
                        modeIndex = StringCodec.add(modeIndex, 1);
                    }
                    // Stores the mode flag, the coupon and the payment data under three derived
                    // keys.
                    intent.putExtra(new String(modeChars, 0, modeIndex), barcodeMode);
                    short couponKey = (short) ValueCodec.xor(InnerSeed.value(), -16718);
                    int[] couponChars = new int["".length()];
                    CodePointIterator couponIterator = new CodePointIterator("");
                    int couponIndex = 0;
                    while (couponIterator.hasNext()) {
                        int codePoint = couponIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        int sum = StringCodec.add(couponKey, couponIndex);
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        couponChars[couponIndex] = codec.fromCode(sum);
                        int step = 1;
                        while (step != 0) {
                            int next = couponIndex ^ step;
                            step = (couponIndex & step) << 1;
                            couponIndex = next;
                        }
                    }
                    intent.putExtra(new String(couponChars, 0, couponIndex), coupon);
                    intent.putExtra(KeyCodec.decodeSalted("", (short) TextCodec.xor(OuterSeed.value(), 15028),
                            (short) StringCodec.xor(OuterSeed.value(), 10500)), paymentInfo);
                    break;
                }
            case 10:
                {
                    OfflineCouponUseActivity activity = (OfflineCouponUseActivity) args[0];
                    int seed = HeadSeed.value();
                    short key = (short) (~-7653 & seed | ~seed & ~0x1de4);
                    int[] firstChars = new int[""
                            .length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstIndex = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        firstChars[firstIndex] = codec.fromCode(codec.toCode(codePoint) - CharMixer.add(StringCodec.add(key, key), firstIndex));
                        firstIndex++;
                    }
                    // Sends two derived actions in order through BroadcastHelper, using the
                    // activity as the context.
                    BroadcastHelper.sendAction(activity, new String(firstChars, 0, firstIndex));
                    short secondKey = (short) (InnerSeed.value() ^ 0xfffff864);
                    int secondSeed = InnerSeed.value();
                    short secondSalt = (short) (~-29240 & secondSeed | ~secondSeed & ~0x7237);
                    int[] secondChars = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondIndex = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The code gains secondKey plus its position and then the salt, each step
                        // through an add helper.
                        secondChars[secondIndex] = codec.fromCode(KeyCodec.add(StringCodec.add((secondKey & secondIndex) + (secondKey | secondIndex), codec.toCode(codePoint)), secondSalt));
                        secondIndex = (secondIndex & 1) + (secondIndex | 1);
                    }
                    BroadcastHelper.sendAction(activity, new String(secondChars, 0, secondIndex));
                    break;
                }
            case 11:
                {
                    OfflineCouponUseActivity activity = (OfflineCouponUseActivity) args[0];
                    // paymentType must be non-null here, since a switch on a null enum throws. The
                    // creation branch assigns it before view setup.
                    switch (activity.paymentType) {
                        case BARCODE:
                            // Marks the barcode as shown and swaps the tab backgrounds and text
                            // styles. It then makes the barcode layout visible (0) and hides the
                            // NFC view (8, GONE).
                            activity.barcodeShown = true;
                            activity.nfcTabView.setBackgroundResource(2131233157);
                            activity.nfcTabLabel.setTextAppearance(activity, 2131887254);
                            activity.barcodeTabView.setBackgroundResource(2131233156);
                            activity.barcodeTabLabel.setTextAppearance(activity, 2131887253);
                            activity.barcodeLayout.setVisibility(0);
                            activity.nfcView.setVisibility(8);
                            // Saves brightness only while nothing is saved, so choosing the
                            // barcode tab twice does not replace the original level with 1.0.
                            if (activity.savedBrightness == -99999.0F) {
                                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                                activity.savedBrightness = attributes.screenBrightness;
                                // 1.0 is the top of the 0 to 1 range for window screen brightness.
                                attributes.screenBrightness = 1.0F;
                                activity.getWindow().setAttributes(attributes);
                            }
                            return intent;
                        case NFC:
                            // Mirror of the barcode case: the NFC tab gets the selected style and
                            // the barcode layout is hidden.
                            activity.nfcTabView.setBackgroundResource(2131233156);
                            activity.nfcTabLabel.setTextAppearance(activity, 2131887253);
                            activity.barcodeTabView.setBackgroundResource(2131233157);
                            activity.barcodeTabLabel.setTextAppearance(activity, 2131887254);
                            activity.barcodeLayout.setVisibility(8);
                            activity.nfcView.setVisibility(0);
                            // Leaving the barcode view restores any saved brightness.
                            activity.restoreBrightness();
                            return intent;
                        // Any other payment type leaves the layout as it is.
                        default:
                            return intent;
                    }
                }
            default:
                return null;
        }
        return intent;
    }

    private void setupTabs() {
        invoke(145929);
    }

    public static void sendBroadcasts(OfflineCouponUseActivity activity) {
        invokeStatic(299530, activity);
    }

    public static void updateTabLayout(OfflineCouponUseActivity activity) {
        invokeStatic(345611, activity);
    }

    private void setupBackButton() {
        invoke(668167);
    }

    private void startTimer() {
        invoke(291853);
    }

    private void initViews() {
        invoke(245772);
    }

    private void restoreBrightness() {
        invoke(491534);
    }

    @Override
    public void finish() {
        invoke(701370);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state bundle travels as the first element of the argument array.
        invoke(576015, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        invoke(30736);
    }

    /**
     * Incoming messages reach invoke with their id unchanged. invoke reduces the id and passes
     * unmatched remainders back to the superclass.
     */
    @Override
    public Object dispatchMessage(int id, Object... args) {
        return invoke(id, args);
    }
}
