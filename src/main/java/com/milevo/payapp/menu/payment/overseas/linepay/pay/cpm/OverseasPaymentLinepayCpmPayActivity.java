/*
 * Shows a payment screen with two tabs: one draws a QR code and a barcode from the payment info in
 * the launching intent, and the other scans a QR code with the camera and sends it with the
 * payment key and token through QrPayApi. Every lifecycle, view and callback method forwards an
 * int code to dispatch or dispatchStatic. The case that runs is picked by the remainder of that
 * code against a divisor built from DispatchSeed. The timer field is the shared signal: while it
 * is non-null a once-a-second countdown runs and status checks keep getting posted, and once it is
 * null the barcode tab sends the user to the timeout screen and status checks stop. The case that
 * finds the views must run before the configuration case, because that case sets text and images
 * on those view fields.
 */
package com.milevo.payapp.menu.payment.overseas.linepay.pay.cpm;

import app.ui.DestinationType;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.util.Timer;

import app.ui.Analytics;
import app.ui.AnalyticsEvent;
import app.ui.ArgumentChecker;
import app.ui.BarcodeFormatter;
import app.ui.BarcodeGenerator;
import app.ui.BaseSeed;
import app.ui.CharCipher;
import app.ui.CodeCipher;
import app.ui.CodePointReader;
import app.ui.CountdownTimerTask;
import app.ui.CpmPayPresenter;
import app.ui.CpmPayPresenterImpl;
import app.ui.CpmPayView;
import app.ui.DialogUtils;
import app.ui.DispatchSeed;
import app.DensityUtil;
import app.ui.ErrorDialogListener;
import app.ui.GlyphCodec;
import app.ui.IntMath;
import app.ui.LinepayPaymentInfo;
import app.ui.MaskSeed;
import app.ui.MemberInfo;
import app.ui.OffsetSeed;
import app.ui.PadSeed;
import app.ui.PaymentApi;
import app.ui.PaymentConstants;
import app.ui.PaymentStatusCallback;
import app.ui.PaymentStatusRequest;
import app.ui.PermissionDialogHelper;
import app.ui.PermissionDialogListener;
import app.ui.QrPayApi;
import app.ui.QrPayCallback;
import app.ui.QrPayListener;
import app.ui.QrScanController;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.StatusCheckRunnable;
import app.ui.StringCodec;
import app.ui.TabLayoutListener;
import app.ui.TextMixer;
import app.ui.VisaTokenManager;

/**
 * Public fields hold the views found by the view-binding case and the state read across cases;
 * helper objects such as CountdownTimerTask, StatusCheckRunnable, TabLayoutListener and the dialog
 * listeners are each given the activity itself.
 */
public class OverseasPaymentLinepayCpmPayActivity extends PaycoCompatActivity implements CpmPayView, QrPayListener {
    /**
     * The timer cases below use the literal 1000 for this same value, both as the period and as
     * the seconds-to-milliseconds factor.
     */
    public static final int ONE_SECOND_MS = 1000;
    /**
     * Assigned once in the static initializer below.
     */
    public static final String TAG;
    public CpmPayPresenter presenter;
    public TextView typeBadgeView;
    public PaycoAppBar appBar;
    public TextView barcodeTabView;
    /**
     * Wall-clock time at which the current countdown started; it is reset each time a timer is
     * started.
     */
    public long startTimeMillis;
    public TextView barcodeNumberView;
    public TextView accountTextView;
    /**
     * True between the resume case and the pause case.
     */
    public boolean isResumed;
    public ImageView barcodeImageView;
    /**
     * Read from the launching intent; passed to QrPayCallback along with a scanned code.
     */
    public String paycoToken;
    public View barcodeContainer;
    public TextView scanGuideView;
    /**
     * Created in the configuration case whether or not isVisaPay is set, but it is paused, resumed
     * or started only when isVisaPay is true.
     */
    public VisaTokenManager visaTokenManager;
    public View qrScanContainer;
    public LinepayPaymentInfo paymentInfo;
    public TextView noticeTextView;
    public FrameLayout scannerFrame;
    public QrScanController scanController;
    public View accountLayout;
    /**
     * Loaded only when isVisaPay is true, and passed to startPayment on resume.
     */
    public TokenKey tokenKey;
    public View defaultTag;
    public TextView userNameView;
    public String accountText;
    /**
     * Countdown deadline, equal to startTimeMillis plus the timeout in milliseconds.
     */
    public long endTimeMillis;
    public ImageView qrCodeImageView;
    public View scannerOverlay;
    public QRCodeReaderView qrCodeReaderView;
    public TextView permissionSettingView;
    public TextView secondaryTextView;
    public View permissionDeniedView;
    public TextView primaryTextView;
    /**
     * Null means no countdown is running; cancelTimer always leaves it null, and several cases
     * branch on that.
     */
    public Timer timer;
    public View scanAreaView;
    public TextView qrTabView;
    /**
     * Read only by the resume case: with the barcode tab showing, a true value together with a
     * null timer makes the activity finish.
     */
    public boolean isCompleted = false;
    public boolean isAvailable = true;
    /**
     * Taken from a boolean intent extra that defaults to false; it switches the account row and
     * the Visa token manager lifecycle.
     */
    public boolean isVisaPay = false;

    static {
        // The short key for TAG is seed ^ key, because (~seed & key) | (~key & seed) is the
        // bitwise XOR of the two values.
        int seed = CharCipher.xor(DispatchSeed.get(), -1659528327);
        int key = BaseSeed.value();
        TAG = StringCodec.decode("",
                (short) (~seed & key | ~key & seed));
    }

    /**
     * Launches this activity; the matching static case puts the payment info, the isNewAccount
     * flag, the token and vanIdx into intent extras under keys computed at run time.
     */
    public static void start(Activity activity, String paycoToken, boolean isNewAccount, String vanIdx, LinepayPaymentInfo linePayToCoke) {
        dispatchStatic(23091, activity, paycoToken, isNewAccount, vanIdx, linePayToCoke);
    }

    /**
     * The timer-start case cancels any running timer first, so at most one countdown is active at
     * a time.
     */
    private void startTimer(int seconds) {
        dispatch(660529, seconds);
    }

    /**
     * Works when the timer is already null, and always sets the field to null afterward.
     */
    public static void cancelTimer(OverseasPaymentLinepayCpmPayActivity activity) {
        dispatchStatic(414764, activity);
    }

    /**
     * Posts one status check a second later, but only while a countdown timer exists.
     */
    public static void scheduleStatusCheck(OverseasPaymentLinepayCpmPayActivity activity) {
        dispatchStatic(606765, activity);
    }

    private void showPermissionDialog() {
        dispatch(23086);
    }

    // Routes every member call to its case by the remainder of the given code.
    public Object dispatch(int what, Object... args) {
        Boolean result = null;
        // The divisor comes from DispatchSeed, so a code reaches a case only through its
        // remainder; the wrappers in this class pass positive codes, which gives zero or positive
        // indexes.
        int index = what % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (index) {
            // Barcode tab selected. An enabled tab marks the selected one, so tapping the tab that
            // is already active does nothing.
            case 39:
                {
                    if (barcodeTabView.isEnabled()) {
                        break;
                    }
                    barcodeTabView.setEnabled(true);
                    qrTabView.setEnabled(false);
                    short key = (short) CharCipher.xor(ShiftSeed.value(), 3768);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int position = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        chars[position] = codec.fromIndex(codec.toIndex(codePoint) - (key + position));
                        position = IntMath.add(position, 1);
                    }
                    String label = new String(chars, 0, position);
                    // The event label is assembled just above, one code point at a time, from the
                    // reader, shifted by the key plus the index.
                    Analytics.sendEvent(new AnalyticsEvent("", "", label));
                    try {
                        // The try is needed because qrCodeReaderView stays null until the scanner
                        // has been built once by initQrCodeReader, and stopPreview on it would
                        // throw.
                        this.qrCodeReaderView.getCameraManager().stopPreview();
                    } catch (Exception e) {}
                    // A null timer means the countdown is over, so the codes on this tab are no
                    // longer valid. finish() does not return, so the visibility changes below
                    // still run.
                    if (timer == null) {
                        OverseasPaymentLinepayCpmTimeoutActivity.start(this);
                        finish();
                    }
                    barcodeContainer.setVisibility(0);
                    qrScanContainer.setVisibility(8);
                    break;
                }
            // QR scan tab selected. 0 is PermissionChecker.PERMISSION_GRANTED. When the permission
            // is granted, the scanner view is rebuilt each time this tab is chosen; when it is
            // not, the denied view takes its place.
            case 40:
                {
                    if (qrTabView.isEnabled()) {
                        break;
                    }
                    qrTabView.setEnabled(true);
                    barcodeTabView.setEnabled(false);
                    String label = TextMixer.decode("", (short) CodeCipher.xor(OffsetSeed.value(), -24358));
                    Analytics.sendEvent(new AnalyticsEvent("", "", label));
                    barcodeContainer.setVisibility(8);
                    qrScanContainer.setVisibility(0);
                    int seed = DispatchSeed.value();
                    int seed1 = DispatchSeed.value();
                    if (PermissionChecker.checkSelfPermission(this,
                            CodeCipher.decode("", (short) (~-15625 & seed | ~seed & ~0x3d08),
                            (short) ((seed1 | 0xffffd440) & (~seed1 | ~-11200)))) == 0) {
                        scanGuideView.setVisibility(0);
                        initQrCodeReader(this);
                        break;
                    }
                    setPermissionDeniedVisible(this, true);
                    break;
                }
            // Shows the permission dialog for the permission named by the computed string, using
            // two string resources and a PermissionDialogListener bound to this activity.
            case 41:
                {
                    PermissionDialogHelper helper = new PermissionDialogHelper(this);
                    short key = (short) (MaskSeed.value() ^ 0x6b0f);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int position = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toIndex(codePoint);
                        // (key & key) + (key | key) equals 2 × key, so with key 5 at position 2
                        // the sum starts at 12.
                        int sum = StringCodec.add((key & key) + (key | key), position);
                        // The loop adds code to sum using XOR and a shifted carry instead of +.
                        // For example, sum 12 and code 3 give partial 15 and carry 0, so the
                        // result is 15.
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        chars[position] = codec.fromIndex(sum);
                        position++;
                    }
                    helper.show(new String[]{new String(chars, 0, position)}, getString(2131823902), getString(2131823903),
                            new PermissionDialogListener(this));
                    break;
                }
            // Same dialog as the case above, with a permission name built by CharCipher from two
            // MaskSeed-derived keys.
            case 46:
                new PermissionDialogHelper(this)
                        .show(new String[]{CharCipher.decode("",
                        (short) CharCipher.xor(MaskSeed.value(), 16615), (short) (MaskSeed.value() ^ 0x4933))}, getString(2131823902),
                        getString(2131823903), new PermissionDialogListener(this));
                break;
            // Error dialog: the title comes from TextMixer and the message is built by the loop;
            // ErrorDialogListener reacts to the user's answer.
            case 48:
                {
                    ErrorDialogListener listener = new ErrorDialogListener(this);
                    int seed = SaltSeed.value();
                    String title = TextMixer.unmask("",
                            (short) ((seed | 0x1039) & (~seed | ~4153)));
                    int seed1 = SaltSeed.value();
                    short key = (short) ((seed1 | 0x70a8) & (~seed1 | ~28840));
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int position = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        chars[position] = codec.fromIndex(codec.toIndex(codePoint) - StringCodec.add(key, position));
                        position = IntMath.add(position, 1);
                    }
                    DialogUtils.showDialog(this, title, new String(chars, 0, position), false, listener);
                    break;
                }
            // Timer start. Example: 30 seconds started at time T gives endTimeMillis = T + 30000.
            case 49:
                {
                    int seconds = (Integer) args[0];
                    cancelTimer(this);
                    timer = new Timer();
                    long currentTimeMillis = System.currentTimeMillis();
                    startTimeMillis = currentTimeMillis;
                    long duration = seconds * 1000;
                    // (a & b) + (a | b) equals a + b, so this is currentTimeMillis + duration.
                    this.endTimeMillis = (currentTimeMillis & duration) + (currentTimeMillis | duration);
                    // java.util.Timer runs CountdownTimerTask on its own background thread, right
                    // away (delay 0) and then every 1000 ms.
                    timer.schedule(new CountdownTimerTask(this), 0L, 1000L);
                    break;
                }
            // Status request. Without payment info or a barcode number it only schedules another
            // check, and that check is posted only while the timer is non-null.
            case 50:
                {
                    LinepayPaymentInfo info = paymentInfo;
                    if (info != null && !TextUtils.isEmpty(info.barcodeNumber)) {
                        PaymentApi.requestStatus(this, new PaymentStatusRequest(), paymentInfo.barcodeNumber, new PaymentStatusCallback(this));
                        break;
                    }
                    scheduleStatusCheck(this);
                    break;
                }
            // onCreate work: super.onCreate must come first, then the layout, then the presenter,
            // which is built with the base context and started.
            case 54:
                {
                    super.onCreate((Bundle) args[0]);
                    setContentView(2131494657);
                    Context baseContext = getBaseContext();
                    (presenter = new CpmPayPresenterImpl(baseContext, this)).start();
                    break;
                }
            // Cancelling the timer here also stops later status checks, since they require a
            // non-null timer. The try covers a scanController that was never created because the
            // QR tab was never opened.
            case 55:
                super.onDestroy();
                cancelTimer(this);
                try {
                    QrScanController controller = scanController;
                    controller.isScanned = false;
                    controller.isRequested = false;
                } catch (Exception e) {}
                break;
            // The Visa manager is paused and released only in Visa mode; the try covers a reader
            // that does not exist yet.
            case 56:
                super.onPause();
                isResumed = false;
                if (isVisaPay) {
                    VisaTokenManager manager = visaTokenManager;
                    if (manager != null) {
                        manager.pause();
                        visaTokenManager.release();
                    }
                }
                try {
                    this.qrCodeReaderView.getCameraManager().stopPreview();
                } catch (Exception e) {}
                break;
            // On resume with the QR tab selected, the permission is checked again because it can
            // change while the activity is paused. A denial removes the reader view, shows the
            // denied view and skips the Visa resume below.
            case 57:
                super.onResume();
                isResumed = true;
                if (qrTabView.isEnabled()) {
                    int seed = SaltSeed.value();
                    int seed1 = SaltSeed.value();
                    if (PermissionChecker.checkSelfPermission(this,
                            CodeCipher.unmask("", (short) ((seed | 0x1564) & (~seed | ~5476)),
                            (short) ((seed1 | 0x491f) & (~seed1 | ~18719)))) != 0) {
                        QRCodeReaderView readerView = this.qrCodeReaderView;
                        if (readerView != null) {
                            scannerFrame.removeView(readerView);
                        }
                        setPermissionDeniedVisible(this, true);
                        break;
                    }
                    // Permission granted: clearing both controller flags lets the scanner accept a
                    // new code before the preview restarts.
                    setPermissionDeniedVisible(this, false);
                    QrScanController controller = scanController;
                    controller.isScanned = false;
                    controller.isRequested = false;
                    try {
                        this.qrCodeReaderView.getCameraManager().startPreview();
                    } catch (Exception e) {}
                } else if (isCompleted && timer == null) {
                    finish();
                    break;
                }
                // Visa mode only: the manager resumes and starts a payment with the stored
                // tokenKey and a NONE destination.
                if (isVisaPay) {
                    VisaTokenManager manager = visaTokenManager;
                    if (manager != null) {
                        manager.resume();
                        VisaTokenManager manager1 = visaTokenManager;
                        TokenKey tokenKey = this.tokenKey;
                        DestinationType.DESTINATION_AFTER_PAYMENT destination = DestinationType.DESTINATION_AFTER_PAYMENT.NONE;
                        manager1.startPayment(tokenKey, new DestinationAfterOfflinePayment(destination));
                    }
                }
                break;
            // Configuration case. It needs the views from the binding case already assigned. The
            // barcode tab starts out enabled, which makes it the selected tab.
            case 560:
                {
                    appBar.initialize(null).setTheme(2131100374, 2131099687);
                    qrTabView.getViewTreeObserver().addOnGlobalLayoutListener(new TabLayoutListener(this));
                    barcodeTabView.setEnabled(true);
                    this.defaultTag.findViewById(2131296873).setOnClickListener(view -> onBarcodeTabClick(view));
                    this.defaultTag.findViewById(2131302224).setOnClickListener(view -> onQrTabClick(view));
                    permissionSettingView.setOnClickListener(view -> onPermissionSettingClick(view));
                    Intent intent = getIntent();
                    if (intent != null) {
                        int seed = BaseSeed.value();
                        short key = (short) ((seed | 0xffffc109) & (~seed | ~-16119));
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int position = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int code = codec.toIndex(codePoint);
                            // Each output character is the code point's index plus key plus
                            // position; the carry loop under it then raises position by 1.
                            chars[position] = codec.fromIndex(IntMath.add(key, position) + code);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = position ^ carry;
                                carry = (position & carry) << 1;
                                position = partial;
                            }
                        }
                        // Payment info, token, Visa flag and account text are read from intent
                        // extras under keys built at run time; the Visa flag defaults to false
                        // when it is missing.
                        paymentInfo = (LinepayPaymentInfo) intent.getSerializableExtra(new String(chars, 0, position));
                        short key1 = (short) CharCipher.xor(ShiftSeed.value(), 7266);
                        int seed1 = ShiftSeed.value();
                        short key2 = (short) ((seed1 | 0x4d1b) & (~seed1 | ~19739));
                        int[] chars1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int position1 = 0;
                        while (reader1.hasNext()) {
                            int codePoint = reader1.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int code = codec.toIndex(codePoint);
                            int shift = IntMath.add(key1, position1);
                            // (shift & code) + (shift | code) is shift + code, so each index
                            // becomes code + key1 + position1 − key2.
                            chars1[position1] = codec.fromIndex((shift & code) + (shift | code) - key2);
                            position1++;
                        }
                        paycoToken = intent.getStringExtra(new String(chars1, 0, position1));
                        short key3 = (short) (DispatchSeed.get() ^ 0x105d);
                        int[] chars2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int position2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            chars2[position2] = codec.fromIndex(codec.toIndex(codePoint) - (IntMath.add(key3, key3) + position2));
                            position2 = IntMath.add(position2, 1);
                        }
                        isVisaPay = intent.getBooleanExtra(new String(chars2, 0, position2), false);
                        int seed2 = DispatchSeed.get();
                        short key4 = (short) ((seed2 | 0x4cf9) & (~seed2 | ~19705));
                        int seed3 = DispatchSeed.get();
                        short key5 = (short) ((seed3 | 0x2fda) & (~seed3 | ~12250));
                        int[] chars3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int position3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int code = codec.toIndex(codePoint);
                            int sum = StringCodec.add(key4, position3);
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            chars3[position3] = codec.fromIndex(StringCodec.add(sum, key5));
                            position3 = StringCodec.add(position3, 1);
                        }
                        accountText = intent.getStringExtra(new String(chars3, 0, position3));
                        LinepayPaymentInfo info = paymentInfo;
                        paymentInfo = info;
                        String qrValue = info.qrCodeValue;
                        QRCodeWriter writer = new QRCodeWriter();
                        try {
                            // The QR matrix is requested at 512 × 512. -16777216 is opaque black
                            // and -1 is white in ARGB. RGB_565 keeps no alpha channel, which is
                            // enough for two colours.
                            BitMatrix matrix = writer.encode(qrValue, BarcodeFormat.QR_CODE, 512, 512);
                            int width = matrix.getWidth();
                            int height = matrix.getHeight();
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                            // (x & 1) + (x | 1) equals x + 1; for x = 2 that is 0 + 3 = 3.
                            for (int x = 0; x < width; x = (x & 1) + (x | 1)) {
                                for (int y = 0; y < height; y = IntMath.add(y, 1)) {
                                    bitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
                                }
                            }
                            qrCodeImageView.setImageBitmap(bitmap);
                        } catch (WriterException e) {}
                        String barcodeNumber = info.barcodeNumber;
                        // The barcode is drawn at 332 × 75 dp, converted to pixels for the current
                        // screen density.
                        int barcodeWidth = DensityUtil.dpToPx(332.0F);
                        int barcodeHeight = DensityUtil.dpToPx(75.0F);
                        barcodeImageView.setImageBitmap(BarcodeGenerator.createBarcode(barcodeNumber, barcodeWidth, barcodeHeight));
                        TextView badgeView = typeBadgeView;
                        String type = info.typeCode;
                        short key6 = (short) TextMixer.xor(ShiftSeed.value(), 5392);
                        int[] chars4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int position4 = 0;
                        while (reader4.hasNext()) {
                            int codePoint = reader4.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int code = codec.toIndex(codePoint);
                            int sum = TextMixer.add(key6 + key6, key6);
                            int carry = position4;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            chars4[position4] = codec.fromIndex(code - sum);
                            position4 = (position4 & 1) + (position4 | 1);
                        }
                        // The type badge shows (0, VISIBLE) only when typeCode matches the
                        // computed string ignoring case; otherwise it is GONE (8).
                        badgeView.setVisibility(new String(chars4, 0, position4).equalsIgnoreCase(type) ? 0 : 8);
                        // The barcode number is formatted as HTML before being shown.
                        barcodeNumberView.setText(Html.fromHtml(BarcodeFormatter.toHtml(info.barcodeNumber)));
                        secondaryTextView.setText(info.secondaryText);
                        primaryTextView.setText(info.primaryText);
                        // Starts the countdown inline, with the same steps as the timer-start
                        // case: cancel, new Timer, record the start time, set the deadline,
                        // schedule each second.
                        int timeoutSeconds = info.timeoutSeconds;
                        cancelTimer(this);
                        timer = new Timer();
                        this.endTimeMillis = TextMixer.add(startTimeMillis = System.currentTimeMillis(), timeoutSeconds * 1000);
                        timer.schedule(new CountdownTimerTask(this), 0L, 1000L);
                    }
                    visaTokenManager = new VisaTokenManager(this);
                    if (isVisaPay) {
                        // Only in Visa mode is the token key loaded, stored in tokenKey and used
                        // to initialize the manager.
                        VisaTokenManager.initialize(this, this.tokenKey = VisaTokenManager.loadTokenKey(this));
                    }
                    if (isVisaPay) {
                        accountLayout.setVisibility(0);
                        accountTextView.setText(accountText);
                    } else {
                        accountLayout.setVisibility(8);
                    }
                    userNameView.setText(MemberInfo.getInstance(this).displayName);
                    // Posted after the timer has been created, so the non-null timer check lets
                    // this first status check through.
                    scheduleStatusCheck(this);
                    break;
                }
            // Stores the presenter handed in, replacing the one created in the onCreate case.
            case 731:
                presenter = (CpmPayPresenter) args[0];
                break;
            // Binds every view field from the layout; these lookups are what the configuration,
            // tab and permission cases read later.
            case 839:
                appBar = (PaycoAppBar) findViewById(2131296626);
                this.defaultTag = findViewById(2131303298);
                barcodeTabView = (TextView) findViewById(2131296872);
                qrTabView = (TextView) findViewById(2131302223);
                qrScanContainer = findViewById(2131302225);
                barcodeContainer = findViewById(2131301824);
                qrCodeImageView = (ImageView) findViewById(2131302214);
                primaryTextView = (TextView) findViewById(2131301399);
                typeBadgeView = (TextView) findViewById(2131300522);
                secondaryTextView = (TextView) findViewById(2131301628);
                barcodeImageView = (ImageView) findViewById(2131296859);
                barcodeNumberView = (TextView) findViewById(2131296858);
                scannerFrame = (FrameLayout) findViewById(2131302212);
                noticeTextView = (TextView) findViewById(2131303520);
                this.scannerOverlay = findViewById(2131302213);
                userNameView = (TextView) findViewById(2131302209);
                this.permissionDeniedView = findViewById(2131301841);
                scannerFrame = (FrameLayout) findViewById(2131302212);
                scanGuideView = (TextView) findViewById(2131301146);
                this.scanAreaView = findViewById(2131302208);
                permissionSettingView = (TextView) findViewById(2131301846);
                accountLayout = findViewById(2131304486);
                accountTextView = (TextView) findViewById(2131304478);
                break;
            // A scanned QR code is sent with the payment key from paymentInfo; the callback
            // receives the controller and the token. The controller's context is checked for null
            // before the API object is built.
            case 988:
                {
                    String qrCode = (String) args[0];
                    QrScanController controller = scanController;
                    String token = paycoToken;
                    String paymentKey = paymentInfo.paymentKey;
                    ArgumentChecker.checkNotNull(controller.context);
                    new QrPayApi(controller.context).requestQrPay(qrCode, paymentKey, new QrPayCallback(controller, token));
                    break;
                }
            // Sets result to false; a boolean query wrapper that lands here gets false. The other
            // cases that only set false work the same way.
            case 990:
                result = false;
                break;
            // Clears both scan flags and restarts the preview so the next code can be read; the
            // try covers a missing reader view.
            case 1219:
                {
                    QrScanController controller = scanController;
                    controller.isScanned = false;
                    controller.isRequested = false;
                    try {
                        this.qrCodeReaderView.getCameraManager().startPreview();
                    } catch (Exception e) {}
                    break;
                }
            case 1225:
                DialogUtils.showMessage(this, (String) args[0]);
                break;
            case 1242:
                DialogUtils.showAlert(this, (String) args[0], true);
                break;
            case 1307:
                showErrorDialog();
                break;
            case 1732:
                showErrorDialog();
                break;
            case 1734:
                result = false;
                break;
            case 3740:
                showErrorDialog();
                break;
            case 3742:
                result = false;
                break;
            case 3853:
                showErrorDialog();
                break;
            case 3855:
                result = false;
                break;
            // True shows the loading dialog and false hides it.
            case 4278:
                if ((Boolean) args[0]) {
                    ProgressDialogs.showLoading(this, false);
                    break;
                }
                ProgressDialogs.hideProgress();
                break;
            case 4474:
                showErrorDialog();
                break;
            case 4476:
                result = false;
                break;
            case 4555:
                result = false;
                break;
            case 6978:
                showErrorDialog();
                break;
            case 7199:
                showErrorDialog();
                break;
            // The superclass gets the reduced index, not the original code.
            default:
                return super.dispatch(index, args);
        }
        // Stays null for every case that does not set it, so only wrappers that land on a false
        // case can unbox it.
        return result;
    }

    public static void initQrCodeReader(OverseasPaymentLinepayCpmPayActivity activity) {
        dispatchStatic(721967, activity);
    }

    private void showErrorDialog() {
        dispatch(529968);
    }

    public static int getTextWidth(OverseasPaymentLinepayCpmPayActivity activity, TextPaint paint, CharSequence text) {
        return (Integer) dispatchStatic(645172, activity, paint, text);
    }

    private void requestPaymentStatus() {
        dispatch(629810);
    }

    public static void setPermissionDeniedVisible(OverseasPaymentLinepayCpmPayActivity activity, boolean onlyDenied) {
        dispatchStatic(53813, activity, onlyDenied);
    }

    // Static counterpart of dispatch for the class-level helpers.
    public static Object dispatchStatic(int what, Object... args) {
        // Only the text-width case sets result; codes that match no case return null here instead
        // of going to a superclass.
        Integer result = null;
        switch (what % (0xa00ffc5f ^ DispatchSeed.seed())) {
            // Cancels and purges the timer, then clears the field in every case so that later
            // checks see no countdown.
            case 44:
                {
                    OverseasPaymentLinepayCpmPayActivity activity = (OverseasPaymentLinepayCpmPayActivity) args[0];
                    Timer timer = activity.timer;
                    if (timer != null) {
                        timer.cancel();
                        activity.timer.purge();
                    }
                    activity.timer = null;
                    break;
                }
            case 45:
                {
                    OverseasPaymentLinepayCpmPayActivity activity = (OverseasPaymentLinepayCpmPayActivity) args[0];
                    if (activity.timer == null) {
                        break;
                    }
                    // new Handler() binds to the looper of the calling thread; the runnable runs
                    // one second later on that thread.
                    new Handler().postDelayed(new StatusCheckRunnable(activity), 1000L);
                    break;
                }
            // Rebuilds the scanner from scratch. Old children are removed, a new reader fills the
            // frame with MATCH_PARENT (-1) in both directions, and this activity is set as the
            // listener of a fresh controller whose scan flags start out false.
            case 47:
                {
                    OverseasPaymentLinepayCpmPayActivity activity = (OverseasPaymentLinepayCpmPayActivity) args[0];
                    activity.scannerFrame.removeAllViews();
                    activity.scannerOverlay.setVisibility(0);
                    activity.qrCodeReaderView = new QRCodeReaderView(activity);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                    activity.scannerFrame.addView(activity.qrCodeReaderView);
                    activity.qrCodeReaderView.setLayoutParams(params);
                    (activity.scanController = new QrScanController(activity, activity.qrCodeReaderView)).listener = activity;
                    QrScanController controller = activity.scanController;
                    controller.isScanned = false;
                    controller.isRequested = false;
                    break;
                }
            case 51:
                {
                    Activity activity = (Activity) args[0];
                    String paycoToken = (String) args[1];
                    boolean isNewAccount = (Boolean) args[2];
                    String vanIdx = (String) args[3];
                    LinepayPaymentInfo linePayToCoke = (LinepayPaymentInfo) args[4];
                    Intent intent = new Intent(activity, OverseasPaymentLinepayCpmPayActivity.class);
                    short key = (short) TextMixer.xor(ShiftSeed.value(), 28624);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int position = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toIndex(codePoint);
                        // (key & key) + (key | key) + key is 3 × key; with key 4 at position 1 and
                        // code 10, that gives 12 + 1 + 10 = 23.
                        chars[position] = codec.fromIndex(StringCodec.add(StringCodec.add((key & key) + (key | key) + key, position), code));
                        position++;
                    }
                    intent.putExtra(new String(chars, 0, position), linePayToCoke);
                    short key1 = (short) (MaskSeed.value() ^ 0x3d66);
                    int seed = MaskSeed.value();
                    short key2 = (short) ((seed | 0x2911) & (~seed | ~10513));
                    int[] chars1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int position1 = 0;
                    while (reader1.hasNext()) {
                        int codePoint = reader1.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        chars1[position1] = codec.fromIndex(codec.toIndex(codePoint) - (key1 + position1) - key2);
                        // This carry loop adds 1 to position1 without using +.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = position1 ^ carry;
                            carry = (position1 & carry) << 1;
                            position1 = partial;
                        }
                    }
                    intent.putExtra(new String(chars1, 0, position1), isNewAccount);
                    intent.putExtra(StringCodec.unmask("", (short) CharCipher.xor(PadSeed.value(), -6591)), paycoToken);
                    int seed1 = BaseSeed.value();
                    short key3 = (short) (~-4115 & seed1 | ~seed1 & ~0x1012);
                    short key4 = (short) CodeCipher.xor(BaseSeed.value(), -10794);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int position2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toIndex(codePoint);
                        // sum becomes key3 + position2 through the carry loop; the character index
                        // is then code − sum + key4.
                        int sum = key3;
                        int carry = position2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars2[position2] = codec.fromIndex(code - sum + key4);
                        position2 = IntMath.add(position2, 1);
                    }
                    intent.putExtra(new String(chars2, 0, position2), vanIdx);
                    activity.startActivity(intent);
                    break;
                }
            // Returns the single-line width of the text: its desired width rounded up, so 120.3 px
            // gives 121. The activity argument is not read.
            case 52:
                {
                    TextPaint paint = (TextPaint) args[1];
                    CharSequence text = (CharSequence) args[2];
                    result = new StaticLayout(text, paint,
                            text != null ? (int) Math.ceil(Layout.getDesiredWidth(text, paint)) : 0,
                            Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true).getWidth();
                    break;
                }
            // true hides the scanner frame, guide and scan area and shows the denied view (8 is
            // GONE, 0 is VISIBLE); false does the reverse.
            case 53:
                {
                    OverseasPaymentLinepayCpmPayActivity activity = (OverseasPaymentLinepayCpmPayActivity) args[0];
                    boolean onlyDenied = (Boolean) args[1];
                    activity.scannerFrame.setVisibility(onlyDenied ? 8 : 0);
                    activity.scanGuideView.setVisibility(onlyDenied ? 8 : 0);
                    activity.scanAreaView.setVisibility(onlyDenied ? 8 : 0);
                    activity.permissionDeniedView.setVisibility(onlyDenied ? 0 : 8);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void initConfig() {
        dispatch(476720);
    }

    @Override
    public void setPresenter(Object data) {
        dispatch(85211, data);
    }

    @Override
    public void bindViews() {
        dispatch(415559);
    }

    @Override
    public void onQrCodeScanned(String qrCode) {
        dispatch(507868, qrCode);
    }

    @Override
    public boolean isQrScanHandled() {
        // The case reached must set result, because a null result fails when unboxed to boolean.
        return (Boolean) dispatch(669150);
    }

    @Override
    public void resumeQrScan() {
        dispatch(185539);
    }

    @Override
    public void showMessage(String errorMessage) {
        dispatch(339145, errorMessage);
    }

    @Override
    public void showAlert(String payCode) {
        dispatch(623322, payCode);
    }

    @Override
    public void onPaymentFailed(String paycode, String errorMessage) {
        dispatch(469787, paycode, errorMessage);
    }

    @Override
    public void onPaymentResultFailed(String errorMessage, String errorResultString) {
        dispatch(355012, errorMessage, errorResultString);
    }

    @Override
    public boolean isPaymentResultFailureHandled() {
        return (Boolean) dispatch(523974);
    }

    @Override
    public void onApprovalFailed(String errorMessage) {
        dispatch(641180, errorMessage);
    }

    @Override
    public boolean isApprovalFailureHandled() {
        return (Boolean) dispatch(195742);
    }

    @Override
    public void onCancelFailed(String errorMessage) {
        dispatch(326413, errorMessage);
    }

    @Override
    public boolean isCancelFailureHandled() {
        return (Boolean) dispatch(387855);
    }

    /**
     * Despite its name, the flag means show (true) or hide (false) the loading dialog.
     */
    @Override
    public void showProgress(boolean isSuccess) {
        dispatch(710838, isSuccess);
    }

    public void onBarcodeTabClick(View v) {
        dispatch(391719, v);
    }

    public void onQrTabClick(View v) {
        dispatch(660520, v);
    }

    public void onPermissionSettingClick(View v) {
        dispatch(307241, v);
    }

    @Override
    public void onPaymentCodeFailed(String code, String errorMessage) {
        dispatch(27514, code, errorMessage);
    }

    @Override
    public boolean isPaymentCodeFailureHandled() {
        return (Boolean) dispatch(434556);
    }

    @Override
    public boolean isCustomErrorHandled() {
        return (Boolean) dispatch(649675);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(476214, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatch(591415);
    }

    @Override
    public void onPause() {
        dispatch(268856);
    }

    @Override
    public void onResume() {
        dispatch(675897);
    }

    /**
     * Passes a raw code straight to dispatch, which reduces it by the same remainder as every
     * other wrapper does.
     */
    public Object dispatchEvent(int what, Object... args) {
        return dispatch(what, args);
    }

    @Override
    public void onInquiryFailed(String errorMessage) {
        dispatch(521538, errorMessage);
    }

    @Override
    public void onServerError(int code, String errorMessage) {
        // The code and message are passed as arguments to dispatch.
        dispatch(752159, code, errorMessage);
    }
}
