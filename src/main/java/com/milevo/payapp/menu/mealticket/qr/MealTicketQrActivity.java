/*
 * Runs a QR scanning screen. It reads three values from the launching Intent, hands them to a
 * MealTicketQrPresenter, and handles scan results, alerts, loading state, touch input and
 * lifecycle callbacks in one switch. Each public override and static helper passes an integer id
 * and its arguments to dispatchInternal or dispatchStatic. Those reduce the id modulo a divisor
 * computed at runtime and run the matching case, and instance ids that match no case go on to the
 * parent's dispatch. The cases share the presenter in qrTask, the scan helper in loginHelper, the
 * camera view in qrReaderView and the receiver in loginReceiver. onCreate must run first so a
 * presenter can exist, onResume restarts the preview, onPause stops it, and onDestroy unregisters
 * the receiver that scanner setup registered.
 */
package com.milevo.payapp.menu.mealticket.qr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType;
import com.milevo.payapp.widget.button.CloseButton;
import com.ixdatro.payco.permission.Permission;

import app.ui.PermissionRequester;
import app.ui.StringUtils2;
import app.ui.MealTicketQrPresenter;
import app.ui.PayloadCodec;
import app.ui.UiCallback;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.ActivityTransition;
import app.ui.InputHook;
import app.ui.CampusSquareCallbacks;
import app.ui.Sha256Util;
import app.ui.MealTicketQrPermissionHandler;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.PatternChecker;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.MealTicketQrListener;
import app.ui.PaycoAlertDialog;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.BroadcastHelper;
import app.ui.OfflinePaymentReceiver;
import app.ui.PayloadParser;
import app.ui.PermissionChecker2;
import app.ui.QrScanHandler2;
import app.ui.ProgressDialogs;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 급식/식권 스캔용으로 사용되는 Activity.
 */
public class MealTicketQrActivity extends LoginBaseActivity implements CampusSquareCallbacks, UiCallback {

    /**
     * The five extra names below have no literal values; the static initializer assigns each one
     * once from seeds and keys, so they exist only after class initialization.
     */
    @SuppressWarnings("unused")
    public static final String EXTRA_QR_KEY;
    @SuppressWarnings("unused")
    public static final String EXTRA_QR_PAYLOAD;
    @SuppressWarnings("unused")
    public static final String EXTRA_QR_TYPE;
    @SuppressWarnings("unused")
    public static final String EXTRA_QR_TOKEN;
    @SuppressWarnings("unused")
    public static final String EXTRA_QR_SOURCE;
    /**
     * Scan helper shared by the QR cases. It starts a session or requests a login for a scanned
     * code, shows the validation failure message, supplies the activity used to open URLs, and has
     * its showThing and busy flags cleared when scanning resumes.
     */
    public QrScanHandler2 loginHelper;
    /**
     * Presenter for this screen. onCreate creates and starts it only when all three required
     * extras are non-empty, and bindItem can replace it. The link, close and camera-stop paths
     * check it for null first.
     */
    public MealTicketQrPresenter qrTask;
    public View rootView;
    public TextView titleText;
    /**
     * Camera reader whose preview is stopped on pause and on close and restarted on resume; each
     * camera call is wrapped because it can throw.
     */
    public QRCodeReaderView qrReaderView;
    public CloseButton closeButton;
    public TextView descriptionText;
    /**
     * The resume-scan case resets this to false before it restarts the preview.
     */
    public boolean previewPaused = false;
    /**
     * Registered with LocalBroadcastManager during scanner setup and unregistered in onDestroy; it
     * gets this activity as its constructor argument.
     */
    public BroadcastReceiver loginReceiver = new OfflinePaymentReceiver(this);
    /**
     * Read listener built with this activity, ready to be attached to the QR reader view.
     */
    public QRCodeReaderView.OnQRCodeReadListener qrReadListener = new MealTicketQrListener(this);

    static {
        // Each constant is derived from seeds and masks. The form (a | b) & (~a | ~b) equals a ^
        // b, because ~a | ~b is ~(a & b). For a = 6 and b = 3: 6 | 3 = 7, ~(6 & 3) = ~2, and 7 &
        // ~2 = 5, which is 6 ^ 3.
        int keySeed = RandomGenerator.seed();
        int keyMask = (keySeed | 0xb6e31106) & (~keySeed | ~-1226632954);
        int keyShift = RegisterBank.seed();
        int keyBase = MersenneRandom.seed();
        // The decoder gets the source text and two 16-bit keys. Each short cast keeps only the low
        // 16 bits of its XOR result, so any seed width gives a key in -32768..32767.
        EXTRA_QR_KEY = AppUtils2.decode("", (short) (~keyMask & keyBase | ~keyBase & keyMask),
                (short) (MersenneRandom.seed() ^ (keyShift | 0x316adc33) & (~keyShift | ~829086771)));
        // payloadMask uses only constants with the XOR identity, so it is the same on every run;
        // payloadKey and payloadStep also mix in SecureSeed values.
        int payloadMask = (0x14bf7e2a | 0x14bf7a32) & (~348093994 | ~348092978);
        int payloadStepMask = RandomGenerator.seed() ^ 0x491cb6ae;
        int payloadSeed = SecureSeed.seed();
        short payloadKey = (short) ((payloadSeed | payloadMask) & (~payloadSeed | ~payloadMask));
        int payloadStepSeed = SecureSeed.seed();
        short payloadStep = (short) ((payloadStepSeed | payloadStepMask) & (~payloadStepSeed | ~payloadStepMask));
        // The output array has one slot per source character, so the loop fills it by index
        // without resizing. payloadLength is both the write position and the final length passed
        // to the String constructor.
        int[] payloadCodes = new int["".length()];
        StringCursor payloadCursor = new StringCursor("");
        int payloadLength = 0;
        // For each character, ShiftStrategy.forChar picks a strategy. toCode maps the character to
        // a number, the number is offset, and fromCode of the same strategy maps it back, so the
        // result stays in that strategy's range.
        while (payloadCursor.hasNext()) {
            int c = payloadCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forChar(c);
            int code = strategy.toCode(c);
            // The table value cycles through ShortTable.values by position. The table must be
            // non-empty, or the modulo throws ArithmeticException.
            short tableValue = ShortTable.values[payloadLength % ShortTable.values.length];
            int doubledKey = payloadKey + payloadKey;
            int offset = payloadLength * payloadStep;
            // (a & b) + (a | b) equals a + b, because the AND term counts the shared bits a second
            // time. With doubledKey = 6 and offset = 3: 2 + 7 = 9. So shift is twice the key plus
            // position times step.
            int shift = (doubledKey & offset) + (doubledKey | offset);
            payloadCodes[payloadLength] = strategy.fromCode((~shift & tableValue | ~tableValue & shift) + code);
            // (n & 1) + (n | 1) is n + 1. For n = 4 it gives 0 + 5 = 5, and for n = 5 it gives 1 +
            // 5 = 6. This is the loop's increment.
            payloadLength = (payloadLength & 1) + (payloadLength | 1);
        }
        EXTRA_QR_PAYLOAD = new String(payloadCodes, 0, payloadLength);
        int typeSeed = SecureSeed.seed();
        int typeMaskBase = ~1062820159 & 0x6d33bca7 | ~1832107175 & 0x3f59593f;
        int typeMask = (typeSeed | typeMaskBase) & (~typeSeed | ~typeMaskBase);
        int typeBase = PcgRandom.seed();
        // This decoder takes one key, while the first constant's decoder takes two.
        EXTRA_QR_TYPE = CertificateUtil.decode("", (short) ((typeBase | typeMask) & (~typeBase | ~typeMask)));
        int tokenSeed = SeedGenerator.seed();
        int tokenMask = (0x5212b02c | 0xf55238a7) & (~1376956460 | ~-179160921);
        int tokenStepMask = RegisterBank.seed() ^ 0x316af7dc;
        // tokenKey is the seed XOR tokenMask, XORed again with a MersenneRandom seed and cut to 16
        // bits.
        short tokenKey = (short) (MersenneRandom.seed() ^ (~tokenMask & tokenSeed | ~tokenSeed & tokenMask));
        int tokenStepSeed = MersenneRandom.seed();
        short tokenStep = (short) (~tokenStepMask & tokenStepSeed | ~tokenStepSeed & tokenStepMask);
        int[] tokenCodes = new int["".length()];
        StringCursor tokenCursor = new StringCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int c = tokenCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forChar(c);
            int code = strategy.toCode(c);
            // shift is tokenKey + tokenLength by the add identity, so each position gets a
            // different offset before the step is added.
            int shift = (tokenKey & tokenLength) + (tokenKey | tokenLength);
            int sum = (shift & code) + (shift | code);
            int carry = tokenStep;
            // This loop adds tokenStep to sum without the + operator. XOR adds without carries,
            // and AND shifted left moves the carries up until none are left. For sum = 5 and carry
            // = 3 the pairs go 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            tokenCodes[tokenLength] = strategy.fromCode(sum);
            tokenLength = (tokenLength & 1) + (tokenLength | 1);
        }
        EXTRA_QR_TOKEN = new String(tokenCodes, 0, tokenLength);
        int sourceMaskBase = (0x55d47c0c | 0xa76c6ec) & (~1439988748 | ~175556332);
        int sourceMask = (sourceMaskBase | 0xa05d494e) & (~sourceMaskBase | ~-1604499122);
        int sourceSeed = RandomGenerator.seed();
        // EXTRA_QR_SOURCE is computed last, with a single-key decoder. Its key is a
        // SeedGenerator-free RandomGenerator seed XOR a constant-only mask.
        EXTRA_QR_SOURCE = PayloadParser.decode("", (short) (~sourceMask & sourceSeed | ~sourceSeed & sourceMask));
    }

    /**
     * Sends id 424556 with no arguments to the instance dispatcher; the case that runs depends on
     * the runtime divisor.
     */
    private void initView() {
        dispatchInternal(424556);
    }

    // Static calls are routed by id modulo the dispatch table size.
    public static Object dispatchStatic(int id, Object... args) {
        // Every case returns intent through the shared return at the end. Only the intent-building
        // case assigns it, so the other cases return null after doing their work.
        Intent intent = null;
        // The divisor is the constant XOR MersenneRandom.seed(), the same expression
        // dispatchInternal uses. Case numbers are therefore remainders of the caller's id, not the
        // ids themselves.
        switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
            case 8:
                {
                    // Arguments are positional and cast without checks. args[0] must be the
                    // activity and args[1] the URL string, or a ClassCastException or
                    // ArrayIndexOutOfBoundsException is thrown.
                    MealTicketQrActivity activity = (MealTicketQrActivity) args[0];
                    String url = (String) args[1];
                    MealTicketQrPresenter presenter = activity.qrTask;
                    // Without a presenter the case does nothing, and the method returns null.
                    if (presenter == null) {
                        break;
                    }
                    // If the presenter accepts the URL, the URL is converted, a broadcast is sent
                    // and the converted value is shown in a dialog. Any other URL goes to
                    // ActivityLauncher7.openUrl2 instead.
                    if (presenter.canHandle(url)) {
                        String converted = activity.qrTask.convert(url);
                        int seed = RegisterBank.seed();
                        // key is seed ^ 0x6b40 by the XOR identity. Each character then loses key
                        // + position, the reverse direction of the additive shifts used in the
                        // static initializer.
                        short key = (short) ((seed | 0x6b40) & (~seed | ~27456));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forChar(c);
                            codes[length] = strategy.fromCode(strategy.toCode(c) - ((key & length) + (key | length)));
                            length++;
                        }
                        // The broadcast goes out before the dialog is shown, using the action name
                        // built by the loop above.
                        BroadcastHelper.sendAction(activity, new String(codes, 0, length));
                        ActivityLauncher7.showActivityDialog(activity, converted, false);
                        break;
                    }
                    ActivityLauncher7.openUrl2(activity, url);
                    break;
                }
            case 9:
                {
                    // args holds the context, extra key, payload and source in that order. The
                    // Intent targets this activity class explicitly.
                    Context context = (Context) args[0];
                    String extraKey = (String) args[1];
                    String payload = (String) args[2];
                    String source = (String) args[3];
                    intent = new Intent(context, MealTicketQrActivity.class);
                    // Each value is stored under a name derived at runtime, so any reader has to
                    // derive the same three names to get the values back.
                    intent.putExtra(PayloadParser.unmask("",
                            (short) (KeyTable.seed() ^ 0xd5c)), extraKey);
                    short key = (short) (PcgRandom.seed() ^ 0xffffbb80);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forChar(c);
                        // Each code is raised by twice the key plus its position. The sum is
                        // ordinary int addition from left to right before fromCode converts it
                        // back.
                        codes[length] = strategy.fromCode(key + key + length + strategy.toCode(c));
                        length++;
                    }
                    intent.putExtra(new String(codes, 0, length), payload);
                    intent.putExtra(ApkCertLoader.decode("", (short) (RegisterBank.seed() ^ 0x1033),
                            (short) (RegisterBank.seed() ^ 0x61fa)), source);
                    // break leaves the switch, and the shared return sends back the filled intent.
                    break;
                }
            case 10:
                {
                    // If no presenter exists, closing is skipped, and so is the attempt to stop
                    // the camera.
                    MealTicketQrActivity activity = (MealTicketQrActivity) args[0];
                    View view = (View) args[1];
                    if (activity.qrTask == null) {
                        break;
                    }
                    // If stopping the preview fails, the error is logged under a tag built from
                    // seeds. The presenter is still closed afterwards.
                    try {
                        activity.qrReaderView.getCameraManager().stopPreview();
                    } catch (Exception e) {
                        int seed = SeedProviderT.seed();
                        short key = (short) ((seed | 0xfffff398) & (~seed | ~-3176));
                        short step = (short) (SeedProviderT.seed() ^ 0xffffb863);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forChar(c);
                            // Each code is reduced by key + position and then by step before it is
                            // converted back to a character.
                            codes[length] = strategy.fromCode(strategy.toCode(c) - ((key & length) + (key | length)) - step);
                            length = (length & 1) + (length | 1);
                        }
                        ErrorLogger.logError(new String(codes, 0, length), e.getMessage(), e);
                    }
                    // onClose runs after the preview stop attempt, whether or not that attempt
                    // threw.
                    activity.qrTask.onClose();
                    break;
                }
            default:
                // Unmatched ids return null directly instead of through the shared return.
                return null;
        }
        return intent;
    }

    private void processQrCode(String qrData) {
        // Passes the scanned text as the single argument. The first-character check and the
        // session or login choice happen in the case that receives it.
        dispatchInternal(557987, qrData);
    }

    public static void openLink(MealTicketQrActivity activity, String url) {
        // The return value is ignored. Both outcomes of the link case are side effects: a
        // broadcast plus dialog, or an external open.
        dispatchStatic(994668, activity, url);
    }

    public static Intent createIntent(Context context, String extraKey, String payload, String source) {
        // Casting null to Intent succeeds, so callers get null whenever the id does not reach the
        // intent-building case.
        return (Intent) dispatchStatic(351779, context, extraKey, payload, source);
    }

    // Instance calls are routed by id modulo the dispatch table size.
    private Object dispatchInternal(int id, Object... args) {
        try {
            // result stays null unless a case sets it. The wrappers that return boolean unbox it,
            // so the cases they reach must assign it.
            Boolean result = null;
            // The reduced caseIndex, not the original id, is what goes to the parent dispatcher
            // when no case matches.
            int caseIndex = id % (0x586c8949 ^ MersenneRandom.seed());
            switch (caseIndex) {
                case 6:
                    {
                        // Asks for the QR_2 permission and marks it required; the outcome is
                        // handled by a MealTicketQrPermissionHandler bound to this activity.
                        PermissionRequester requester = PermissionChecker2.createRequest(this, Permission.QR_2);
                        requester.required = true;
                        requester.requestPermissions(new MealTicketQrPermissionHandler(this));
                        break;
                    }
                case 7:
                    {
                        // substring(0, 1) needs at least one character. An empty code throws
                        // StringIndexOutOfBoundsException, which the outer catch rethrows.
                        String qrCode = (String) args[0];
                        String prefix = qrCode.substring(0, 1);
                        int seed = RandomGenerator.seed();
                        short key = (short) (~-5311 & seed | ~seed & ~0x14be);
                        int stepSeed = RandomGenerator.seed();
                        short step = (short) (~-18382 & stepSeed | ~stepSeed & ~0x47cd);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forChar(c);
                            int code = strategy.toCode(c);
                            // sum starts at key + position, the carry loop adds the character code
                            // to it, and step is then subtracted before fromCode.
                            int sum = (key & length) + (key | length);
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes[length] = strategy.fromCode(sum - step);
                            length = (length & 1) + (length | 1);
                        }
                        // If the code's first character equals the derived marker, a session
                        // starts directly; otherwise the whole code is sent for a QR-type login.
                        if (new String(codes, 0, length).equals(prefix)) {
                            loginHelper.startSession(qrCode);
                            break;
                        }
                        loginHelper.requestLogin(PcAppLoginMethodType.QR, qrCode);
                        break;
                    }
                case 11:
                    // Handled through finishScreen, which sends its own id back into this
                    // dispatcher.
                    finishScreen();
                    break;
                case 12:
                    {
                        // The parent onCreate runs first, before any reads from the Intent or
                        // presenter creation.
                        super.onCreate((Bundle) args[0]);
                        // A missing Intent shows the invalid-information message and leaves qrTask
                        // null.
                        if (getIntent() == null) {
                            showMessage(getString(ResourceIds6.string.invalidate_information_error_message));
                            break;
                        }
                        Intent intent = getIntent();
                        short firstKey = (short) (KeyTable.seed() ^ 0x4864);
                        int[] firstCodes = new int["".length()];
                        StringCursor firstCursor = new StringCursor("");
                        int firstLength = 0;
                        while (firstCursor.hasNext()) {
                            int c = firstCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forChar(c);
                            int code = strategy.toCode(c);
                            // (a | b) & (~a | ~b) is a ^ b, so this loop starts from key XOR
                            // position, not key plus position as the other loops do.
                            int sum = (firstKey | firstLength) & (~firstKey | ~firstLength);
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            firstCodes[firstLength] = strategy.fromCode(sum);
                            // This carry loop adds one to firstLength, the same as firstLength++.
                            // For firstLength = 3: 2 and 2, then 0 and 4, then 4 and 0, giving 4.
                            int carry = 1;
                            while (carry != 0) {
                                int next = firstLength ^ carry;
                                carry = (firstLength & carry) << 1;
                                firstLength = next;
                            }
                        }
                        String firstExtraName = new String(firstCodes, 0, firstLength);
                        // The three extras are checked in order, and each must be non-empty. If
                        // any check fails, the nested blocks are skipped and control reaches the
                        // error message below.
                        if (!StringUtils2.isEmpty(intent.getStringExtra(firstExtraName))) {
                            Intent secondIntent = getIntent();
                            short secondKey = (short) (MersenneRandom.seed() ^ 0xffffb7b8);
                            int[] secondCodes = new int["".length()];
                            StringCursor secondCursor = new StringCursor("");
                            int secondLength = 0;
                            while (secondCursor.hasNext()) {
                                int c = secondCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                int code = strategy.toCode(c);
                                short tableValue = ShortTable.values[secondLength % ShortTable.values.length];
                                // (k & k) + (k | k) is k + k, so sum starts at twice the key, and
                                // the carry loop adds the position.
                                int sum = (secondKey & secondKey) + (secondKey | secondKey);
                                int carry = secondLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // The table value is XORed with twice-key-plus-position, and the
                                // result is added to the character code before conversion.
                                secondCodes[secondLength] = strategy.fromCode(((tableValue | sum) & (~tableValue | ~sum)) + code);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = secondLength ^ increment;
                                    increment = (secondLength & increment) << 1;
                                    secondLength = next;
                                }
                            }
                            String secondExtraName = new String(secondCodes, 0, secondLength);
                            if (!StringUtils2.isEmpty(secondIntent.getStringExtra(secondExtraName))) {
                                Intent thirdIntent = getIntent();
                                int seed = SeedGenerator.seed();
                                short thirdKey = (short) ((seed | 0x4e7) & (~seed | ~1255));
                                int[] thirdCodes = new int["".length()];
                                StringCursor thirdCursor = new StringCursor("");
                                int thirdLength = 0;
                                while (thirdCursor.hasNext()) {
                                    int c = thirdCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                    int code = strategy.toCode(c);
                                    // With both operands equal to thirdKey, the carry loop doubles
                                    // it. For thirdKey = 3: 0 and 6, then 6 and 0, giving 6.
                                    int doubled = thirdKey;
                                    int carry = thirdKey;
                                    while (carry != 0) {
                                        int partial = doubled ^ carry;
                                        carry = (doubled & carry) << 1;
                                        doubled = partial;
                                    }
                                    thirdCodes[thirdLength] = strategy.fromCode(code - ((doubled & thirdLength) + (doubled | thirdLength)));
                                    thirdLength = (thirdLength & 1) + (thirdLength | 1);
                                }
                                String thirdExtraName = new String(thirdCodes, 0, thirdLength);
                                if (!StringUtils2.isEmpty(thirdIntent.getStringExtra(thirdExtraName))) {
                                    // All three values are read again under the derived names. The
                                    // presenter gets them in the order second, first, third, which
                                    // differs from the order they were checked.
                                    String secondExtra = getIntent().getStringExtra(secondExtraName);
                                    String firstExtra = getIntent().getStringExtra(firstExtraName);
                                    String thirdExtra = getIntent().getStringExtra(thirdExtraName);
                                    (qrTask = new MealTicketQrPresenter(this, secondExtra, firstExtra, thirdExtra)).start();
                                    // This break leaves the switch, so the error message below is
                                    // shown only when a check fails.
                                    break;
                                }
                            }
                        }
                        // Reached on any empty extra. The screen stays open without a presenter,
                        // so the link and close paths then do nothing.
                        showMessage(getString(ResourceIds6.string.invalidate_information_error_message));
                        break;
                    }
                case 13:
                    // The receiver is unregistered before the parent teardown, matching its
                    // registration in the scanner setup case.
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
                    super.onDestroy();
                    break;
                case 14:
                    // Parent onPause runs first. A failure to stop the preview is logged with a
                    // derived tag and not passed on.
                    super.onPause();
                    try {
                        qrReaderView.getCameraManager().stopPreview();
                        break;
                    } catch (Exception e) {
                        int seed = SeedProviderT.seed();
                        ErrorLogger.logError(ByteUtils4.decode("",
                                (short) ((seed | 0xffffe6d5) & (~seed | ~-6443))), e.getMessage(), e);
                        break;
                    }
                case 15:
                    super.onResume();
                    // After the parent resumes, scanning restarts through resumeScan, which sends
                    // its own id back into this dispatcher.
                    resumeScan();
                    break;
                case 371:
                    // args[0] is the message, shown in an alert with cancelable set to true.
                    PaycoAlertDialog.showWithCancelable(this, (String) args[0], true);
                    break;
                case 376:
                    {
                        String qrCode = (String) args[0];
                        // The code is trimmed only for the pattern test; processQrCode receives
                        // the untrimmed string. A mismatch shows the validation failure message
                        // through loginHelper.
                        if (PatternChecker.isMatch(qrCode.trim())) {
                            processQrCode(qrCode);
                            break;
                        }
                        loginHelper.showMessage(getString(ResourceIds6.string.pc_applogin_qrcode_validation_fail_msg));
                        break;
                    }
                case 535:
                    PaycoAlertDialog.showSimple(this, (String) args[0]);
                    break;
                case 592:
                    {
                        String url = (String) args[0];
                        // The URL is opened from the helper's activity field, not from this
                        // reference.
                        ActivityLauncher7.openUrl2(loginHelper.activity, url);
                        break;
                    }
                case 817:
                    {
                        // Only the QR code in args[1] affects the outcome; both login callbacks
                        // reach the same processing.
                        String type = (String) args[0];
                        processQrCode((String) args[1]);
                        break;
                    }
                case 947:
                    // Returns null with no side effect.
                    break;
                case 983:
                    {
                        String type = (String) args[0];
                        processQrCode((String) args[1]);
                        break;
                    }
                case 1045:
                    // The QR animation type is set before finish so that the closing transition
                    // uses it.
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.QR);
                    finish();
                    break;
                case 1115:
                    // A constant false answer for this query; the wrapper unboxes it.
                    result = false;
                    break;
                case 1662:
                    // args[0] is unboxed, so a null Boolean throws NullPointerException. True
                    // shows the loading dialog, and false hides it.
                    if ((Boolean) args[0]) {
                        ProgressDialogs.showLoading(this, false);
                        break;
                    }
                    ProgressDialogs.hideProgress();
                    break;
                case 1799:
                    result = false;
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // The checks below run under a lock on InputHook.class, so reads and
                        // writes of the reflected static fields and the recording calls happen one
                        // dispatch at a time.
                        synchronized (InputHook.class) {
                            int flagClassMaskBase = 0x7fd402a2 ^ 0x76c9027e;
                            int flagClassMask = (flagClassMaskBase | 0x91d2a68) & (~flagClassMaskBase | ~152906344);
                            int flagClassSeed = SeedGenerator.seed();
                            short flagClassKey = (short) ((flagClassSeed | flagClassMask) & (~flagClassSeed | ~flagClassMask));
                            int[] flagClassCodes = new int["".length()];
                            StringCursor flagClassCursor = new StringCursor("");
                            int flagClassLength = 0;
                            while (flagClassCursor.hasNext()) {
                                int c = flagClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                int code = strategy.toCode(c);
                                int tripled = flagClassKey + flagClassKey + flagClassKey;
                                flagClassCodes[flagClassLength] = strategy.fromCode((tripled & flagClassLength) + (tripled | flagClassLength) + code);
                                int carry = 1;
                                while (carry != 0) {
                                    int next = flagClassLength ^ carry;
                                    carry = (flagClassLength & carry) << 1;
                                    flagClassLength = next;
                                }
                            }
                            // Class and field names are derived at runtime and then looked up by
                            // reflection.
                            String flagClassName = new String(flagClassCodes, 0, flagClassLength);
                            int flagFieldMaskBase = ~1673091949 & 0x2a024f41 | ~704794433 & 0x63b95b6d;
                            int flagFieldMask = ~1237003691 & flagFieldMaskBase | ~flagFieldMaskBase & 0x49bb2dab;
                            int flagFieldStepMask = 0x78677766 ^ 0x78670c41;
                            int flagFieldSeed = RegisterBank.seed();
                            short flagFieldKey = (short) (~flagFieldMask & flagFieldSeed | ~flagFieldSeed & flagFieldMask);
                            int flagFieldStepSeed = RegisterBank.seed();
                            short flagFieldStep = (short) (~flagFieldStepMask & flagFieldStepSeed | ~flagFieldStepSeed & flagFieldStepMask);
                            int[] flagFieldCodes = new int["".length()];
                            StringCursor flagFieldCursor = new StringCursor("");
                            int flagFieldLength = 0;
                            while (flagFieldCursor.hasNext()) {
                                int c = flagFieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                int code = strategy.toCode(c);
                                int shift = flagFieldKey;
                                int carry = flagFieldLength;
                                while (carry != 0) {
                                    int next = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = next;
                                }
                                int sum = code - shift;
                                int stepCarry = flagFieldStep;
                                while (stepCarry != 0) {
                                    int next = sum ^ stepCarry;
                                    stepCarry = (sum & stepCarry) << 1;
                                    sum = next;
                                }
                                flagFieldCodes[flagFieldLength] = strategy.fromCode(sum);
                                flagFieldLength = (flagFieldLength & 1) + (flagFieldLength | 1);
                            }
                            String flagFieldName = new String(flagFieldCodes, 0, flagFieldLength);
                            Object flag = null;
                            try {
                                Class<?> owner = Class.forName(flagClassName);
                                Field field;
                                // The condition is constant false, so getDeclaredField is always
                                // used. It finds fields declared on that class, private ones
                                // included, but not inherited ones.
                                if (0 != 0) {
                                    field = owner.getField(flagFieldName);
                                } else {
                                    field = owner.getDeclaredField(flagFieldName);
                                }
                                // setAccessible lifts access checks so a private field can be
                                // read. get(null) works only for a static field.
                                field.setAccessible(true);
                                flag = field.get(null);
                            } catch (Throwable e) {}
                            // Recording continues only while this static AtomicBoolean reads
                            // false. If it is true, only the normal touch dispatch at the end
                            // runs.
                            if (!((AtomicBoolean) flag).get()) {
                                int secondClassMaskBase = (0x19ff815d | 0x341625fb) & (~436175197 | ~873866747);
                                int secondClassMask = ~770283910 & secondClassMaskBase | ~secondClassMaskBase & 0x2de99986;
                                int secondClassStepBase = 0x309904d2 ^ 0x499b0525;
                                int secondClassStepMask = (secondClassStepBase | 0x79025045) & (~secondClassStepBase | ~2030194757);
                                int secondClassSeed = SecureSeed.seed();
                                short secondClassKey = (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask));
                                int secondClassStepSeed = SecureSeed.seed();
                                short secondClassStep = (short) ((secondClassStepSeed | secondClassStepMask) & (~secondClassStepSeed | ~secondClassStepMask));
                                int[] secondClassCodes = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassLength = 0;
                                while (secondClassCursor.hasNext()) {
                                    int c = secondClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                    int code = strategy.toCode(c);
                                    int offset = secondClassLength * secondClassStep;
                                    // (~k & o | ~o & k) is k ^ o, so each character is offset by
                                    // the key XOR position times step.
                                    secondClassCodes[secondClassLength] = strategy.fromCode((~secondClassKey & offset | ~offset & secondClassKey) + code);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = secondClassLength ^ carry;
                                        carry = (secondClassLength & carry) << 1;
                                        secondClassLength = next;
                                    }
                                }
                                String secondFlagClassName = new String(secondClassCodes, 0, secondClassLength);
                                int secondFieldMask = (0x61bf5a07 | 0x2045224d) & (~1639930375 | ~541401677);
                                String secondFlagFieldName = AppUtils2.decode("",
                                        (short) (SecureSeed.seed() ^ (~713143449 & 0x2a81dfeb | ~713154539 & 0x2a81b499)),
                                        (short) (SecureSeed.seed() ^ (secondFieldMask | 0x41fa24be) & (~secondFieldMask | ~1106912446)));
                                Object secondFlag = null;
                                try {
                                    Class<?> owner = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = owner.getField(secondFlagFieldName);
                                    } else {
                                        field = owner.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                // A second static flag must also read false before the window
                                // manager lookup and recording run.
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerClassMask = (~613859120 & 0x2097d309 | ~546820873 & 0x2496bf30) ^ 0xfbfed37d;
                                    int managerClassStepBase = ~1305823631 & 0x783414c | ~126042444 & 0x4dd5498f;
                                    int managerClassStepMask = (managerClassStepBase | 0xb5a9e997) & (~managerClassStepBase | ~-1247155817);
                                    int managerClassSeed = RandomGenerator.seed();
                                    short managerClassKey = (short) ((managerClassSeed | managerClassMask) & (~managerClassSeed | ~managerClassMask));
                                    int managerClassStepSeed = RandomGenerator.seed();
                                    short managerClassStep = (short) ((managerClassStepSeed | managerClassStepMask) & (~managerClassStepSeed | ~managerClassStepMask));
                                    int[] managerClassCodes = new int["".length()];
                                    StringCursor managerClassCursor = new StringCursor("");
                                    int managerClassLength = 0;
                                    while (managerClassCursor.hasNext()) {
                                        int c = managerClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                        int code = strategy.toCode(c);
                                        short tableValue = ShortTable.values[managerClassLength % ShortTable.values.length];
                                        int doubled = (managerClassKey & managerClassKey) + (managerClassKey | managerClassKey);
                                        int offset = managerClassLength * managerClassStep;
                                        int shift = (doubled & offset) + (doubled | offset);
                                        // mixed is the table value XOR twice-key-plus-offset, and
                                        // the add identity then adds it to the character code.
                                        int mixed = (tableValue | shift) & (~tableValue | ~shift);
                                        managerClassCodes[managerClassLength] = strategy.fromCode((mixed & code) + (mixed | code));
                                        managerClassLength = (managerClassLength & 1) + (managerClassLength | 1);
                                    }
                                    String managerClassName = new String(managerClassCodes, 0, managerClassLength);
                                    short managerFieldKey = (short) (SeedProviderT.seed() ^ (0x271bb6c3 ^ 0xd8e40df1));
                                    int[] managerFieldCodes = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int c = managerFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                        // Each code loses the key XOR its position before
                                        // conversion back.
                                        managerFieldCodes[managerFieldLength] = strategy.fromCode(strategy.toCode(c) - (managerFieldKey ^ managerFieldLength));
                                        managerFieldLength = (managerFieldLength & 1) + (managerFieldLength | 1);
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> owner = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = owner.getField(managerFieldName);
                                        } else {
                                            field = owner.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // If no WindowManager is cached in the static field, one is
                                    // obtained and stored; if one is cached, this block is
                                    // skipped.
                                    if ((WindowManager) cachedManager == null) {
                                        int contextClassMask = 0x75d1a234 ^ 0x3fbd2934 ^ 0xb5931e59;
                                        int contextClassStepMask = 0x1d3c164f ^ 0xe2c38aec;
                                        int contextClassSeed = RandomGenerator.seed();
                                        int contextClassStepSeed = RandomGenerator.seed();
                                        Class<?> contextOwner = Class.forName(ReflectionHelper.decode("",
                                                (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask),
                                                (short) (~contextClassStepMask & contextClassStepSeed | ~contextClassStepSeed & contextClassStepMask)));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        // A static method with no parameters on the derived class
                                        // supplies a Context; invoke(null, ...) works only because
                                        // that method is static.
                                        Method contextGetter = contextOwner.getDeclaredMethod(PayloadParser.decode("",
                                                (short) (RegisterBank.seed() ^ (0xf4ffb73 | 0xf4fa023) & (~256899955 | ~256876579))),
                                                noTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        // A null Context skips the lookup and leaves the cache
                                        // unset.
                                        if (context != null) {
                                            int lookupNameMask = ~655041106 & 0x63cbbf6e | ~1674297198 & 0x270b2252;
                                            int lookupNameStepMask = (~1467721070 & 0x5af134eb | ~1525757163 & 0x577ba56e) ^ 0xf2753298;
                                            short lookupNameKey = (short) (SeedProviderT.seed() ^ (~-1153493339 & lookupNameMask | ~lookupNameMask & 0xbb3f16a5));
                                            int lookupNameSeed = SeedProviderT.seed();
                                            String lookupName = StringDecoder2.decode("", lookupNameKey,
                                                    (short) ((lookupNameSeed | lookupNameStepMask) & (~lookupNameSeed | ~lookupNameStepMask)));
                                            Class<?> receiverType = Class.forName(CertificateUtil.unmask("",
                                                    (short) (PcgRandom.seed()
                                                    ^ (~-1958848639 & 0x74c1fe70 | ~1958870640 & 0x8b3e5781))));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = (0x861e00a | 0x70202411) & (~140632074 | ~1881154577) ^ 0x78419d22;
                                            int parameterSeed = SecureSeed.seed();
                                            parameterTypes[0] = Class.forName(PayloadParser.unmask("",
                                                    (short) (~parameterMask & parameterSeed | ~parameterSeed & parameterMask)));
                                            Object[] lookupArgs = {lookupName};
                                            int lookupMethodMask = 0x13a03368 ^ 0xec5fa4ad;
                                            int lookupMethodSeed = MersenneRandom.seed();
                                            short lookupMethodKey = (short) ((lookupMethodSeed | lookupMethodMask) & (~lookupMethodSeed | ~lookupMethodMask));
                                            int[] lookupMethodCodes = new int["".length()];
                                            StringCursor lookupMethodCursor = new StringCursor("");
                                            int lookupMethodLength = 0;
                                            while (lookupMethodCursor.hasNext()) {
                                                int c = lookupMethodCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                                int code = strategy.toCode(c);
                                                int shift = lookupMethodKey + lookupMethodKey + lookupMethodLength;
                                                lookupMethodCodes[lookupMethodLength] = strategy.fromCode((shift & code) + (shift | code));
                                                lookupMethodLength = (lookupMethodLength & 1) + (lookupMethodLength | 1);
                                            }
                                            // A public method with one parameter, found by a
                                            // derived name and parameter type, is called on the
                                            // Context with the derived string. Its result is cast
                                            // to WindowManager.
                                            Method lookupMethod = receiverType.getMethod(new String(lookupMethodCodes, 0, lookupMethodLength), parameterTypes);
                                            Object lookupResult;
                                            try {
                                                lookupMethod.setAccessible(true);
                                                lookupResult = lookupMethod.invoke(context, lookupArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) lookupResult;
                                            int targetClassMaskBase = (0x1f114da3 | 0x52322a6c) & (~521227683 | ~1379019372);
                                            int targetClassMask = ~-1294170470 & targetClassMaskBase | ~targetClassMaskBase & 0xb2dc869a;
                                            int targetClassSeed = PcgRandom.seed();
                                            short targetClassKey = (short) (~targetClassMask & targetClassSeed | ~targetClassSeed & targetClassMask);
                                            short targetClassStep = (short) (PcgRandom.seed() ^ ((~1086593445 & 0x4d9dd358
                                                    | ~1302188888 & 0x40c419a5) ^ 0xf2a62a60));
                                            int[] targetClassCodes = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassLength = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int c = targetClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                                int code = strategy.toCode(c);
                                                int offset = targetClassLength * targetClassStep;
                                                // Each code loses the key XOR position times step;
                                                // targetClassLength++ advances one position per
                                                // character.
                                                targetClassCodes[targetClassLength] = strategy.fromCode(code - (~targetClassKey & offset | ~offset & targetClassKey));
                                                targetClassLength++;
                                            }
                                            String targetClassName = new String(targetClassCodes, 0, targetClassLength);
                                            int targetFieldMask = (0x4d071df7 | 0x4d074df0) & (~1292312055 | ~1292324336);
                                            int targetFieldStepMask = (0x27a0b6fc | 0x27a0b3bc) & (~664844028 | ~664843196);
                                            int targetFieldSeed = SecureSeed.seed();
                                            int targetFieldStepSeed = SecureSeed.seed();
                                            String targetFieldName = Sha256Util.decode("",
                                                    (short) ((targetFieldSeed | targetFieldMask) & (~targetFieldSeed | ~targetFieldMask)),
                                                    (short) (~targetFieldStepMask & targetFieldStepSeed | ~targetFieldStepSeed & targetFieldStepMask));
                                            try {
                                                Class<?> owner = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = owner.getField(targetFieldName);
                                                } else {
                                                    field = owner.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                // The manager is written into a static field.
                                                // Failures are ignored, so the read below can still
                                                // find nothing.
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int storedClassMask = (0xd0ff686 | 0xd0fa1c3) & (~219149958 | ~219128259);
                                    int storedClassSeed = SeedGenerator.seed();
                                    String storedClassName = ByteUtils4.unmask("",
                                            (short) ((storedClassSeed | storedClassMask) & (~storedClassSeed | ~storedClassMask)));
                                    int storedFieldMask = (0x7aa1644e | 0x855ec7b3) & (~2057397326 | ~-2057386061);
                                    int storedFieldSeed = PcgRandom.seed();
                                    String storedFieldName = PayloadCodec.decode("",
                                            (short) (~storedFieldMask & storedFieldSeed | ~storedFieldSeed & storedFieldMask));
                                    Object storedManager = null;
                                    try {
                                        Class<?> owner = Class.forName(storedClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = owner.getField(storedFieldName);
                                        } else {
                                            field = owner.getDeclaredField(storedFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Display metrics and the edge test are computed only when a
                                    // stored manager is present.
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int windowClassMaskBase = 0x4561c3da ^ 0x2840995d;
                                        int windowClassMask = ~1830885723 & windowClassMaskBase | ~windowClassMaskBase & 0x6d21195b;
                                        int windowClassSeed = SeedGenerator.seed();
                                        String windowClassName = ApkCertLoader.unmask("",
                                                (short) (~windowClassMask & windowClassSeed | ~windowClassSeed & windowClassMask));
                                        int windowFieldMaskBase = 0x636bed45 ^ 0x63970996;
                                        int windowFieldMask = (windowFieldMaskBase | 0xfc93bf) & (~windowFieldMaskBase | ~16552895);
                                        int windowFieldSeed = RegisterBank.seed();
                                        short windowFieldKey = (short) (~windowFieldMask & windowFieldSeed | ~windowFieldSeed & windowFieldMask);
                                        int[] windowFieldCodes = new int["".length()];
                                        StringCursor windowFieldCursor = new StringCursor("");
                                        int windowFieldLength = 0;
                                        while (windowFieldCursor.hasNext()) {
                                            int c = windowFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forChar(c);
                                            int code = strategy.toCode(c);
                                            int shift = windowFieldKey + windowFieldLength;
                                            windowFieldCodes[windowFieldLength] = strategy.fromCode((shift & code) + (shift | code));
                                            windowFieldLength++;
                                        }
                                        String windowFieldName = new String(windowFieldCodes, 0, windowFieldLength);
                                        Object windowManager = null;
                                        try {
                                            Class<?> owner = Class.forName(windowClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = owner.getField(windowFieldName);
                                            } else {
                                                field = owner.getDeclaredField(windowFieldName);
                                            }
                                            field.setAccessible(true);
                                            windowManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        // The margin is a constant-only XOR, identical on every
                                        // run, applied in pixels on all four sides.
                                        int marginBase = ~84794702 & 0x6d862775 | ~1837508469 & 0x50ddd4e;
                                        int margin = (marginBase | 0x688bfa70) & (~marginBase | ~1754004080);
                                        // Only touches away from the screen edges are passed to the input hook.
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        // The normal touch dispatch always runs after the checks, and its boolean
                        // becomes the returned result.
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                case 3053:
                    result = false;
                    break;
                case 7467:
                    // Replaces the presenter with the bound argument; an argument that is not a
                    // presenter throws ClassCastException.
                    qrTask = (MealTicketQrPresenter) args[0];
                    break;
                case 9045:
                    result = false;
                    break;
                case 11432:
                    // Clears the paused flag and the helper's showThing and busy flags before
                    // restarting the preview. A failure to start the preview is caught and
                    // ignored.
                    previewPaused = false;
                    try {
                        QrScanHandler2 handler = loginHelper;
                        handler.showThing = false;
                        handler.busy = false;
                        qrReaderView.getCameraManager().startPreview();
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case 11478:
                    {
                        int seed;
                        // The receiver listens for a local broadcast action whose name is derived
                        // at runtime. Registration comes before the permission request.
                        LocalBroadcastManager.getInstance(this)
                                .registerReceiver(loginReceiver,
                                new IntentFilter(ByteUtils2.decodeWithShift("",
                                (short) (~11398 & (seed = SecureSeed.seed()) | ~seed & 0x2c86))));
                        PermissionRequester requester = PermissionChecker2.createRequest(this, Permission.QR_2);
                        requester.required = true;
                        // The permission request is the same as in the earlier permission case,
                        // with a handler bound to this activity.
                        requester.requestPermissions(new MealTicketQrPermissionHandler(this));
                        break;
                    }
                default:
                    // Ids this class does not handle go to the parent dispatcher with their
                    // reduced index.
                    return super.dispatch(caseIndex, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow. The throw
            // keyword satisfies the compiler, because sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    public static void stopCamera(MealTicketQrActivity activity, View view) {
        // Sends the activity and the tapped view; the close case reads only the activity from
        // them.
        dispatchStatic(181960, activity, view);
    }

    @Override
    public void showMessage(String message) {
        // Passes the message as the single argument for the alert case to display.
        dispatchInternal(12501, message);
    }

    @Override
    public void onQrCodeScanned(String qrCode) {
        // Entry point for a reader result. The matching case tests the trimmed text against the
        // pattern before processing it.
        dispatchInternal(412796, qrCode);
    }

    @Override
    public void showAlert(String message) {
        dispatchInternal(255265, message);
    }

    @Override
    public void openUrl(String url) {
        dispatchInternal(352362, url);
    }

    @Override
    public void onLoginRequested(String type, String qrCode) {
        dispatchInternal(667967, type, qrCode);
    }

    @Override
    public void dismiss() {
        dispatchInternal(655967);
    }

    @Override
    public void onLoginRetryRequested(String type, String qrCode) {
        dispatchInternal(449793, type, qrCode);
    }

    @Override
    public void finishScreen() {
        dispatchInternal(959315);
    }

    @Override
    public boolean isEnabled() {
        // Unboxes the dispatcher's result, so the case this id reaches must set a non-null
        // Boolean.
        return (Boolean) dispatchInternal(559095);
    }

    @Override
    public void setLoading(boolean show) {
        // Boxes the flag into args[0] for the loading case to unbox.
        dispatchInternal(1141882, show);
    }

    @Override
    public boolean isVisible() {
        return (Boolean) dispatchInternal(13929);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sends the event through the dispatcher, where the case ends by calling
        // super.dispatchTouchEvent and returning its result.
        return (Boolean) dispatchInternal(305771, ev);
    }

    @Override
    public boolean isLoading() {
        return (Boolean) dispatchInternal(51573);
    }

    @Override
    public void bindItem(Object data) {
        // Passes the item to the case that casts it to MealTicketQrPresenter and stores it in
        // qrTask.
        dispatchInternal(7467, data);
    }

    @Override
    public void onBackPressed() {
        dispatchInternal(194091);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes the saved state as args[0]; the case calls super.onCreate with it before reading
        // the Intent.
        dispatchInternal(1067452, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchInternal(582253);
    }

    @Override
    public void onPause() {
        dispatchInternal(1128104);
    }

    @Override
    public void onResume() {
        dispatchInternal(254745);
    }

    @Override
    public boolean isSelected() {
        return (Boolean) dispatchInternal(1185655);
    }

    @Override
    public void resumeScan() {
        dispatchInternal(545152);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Lets outside callers use the same case table; ids with no case here go on to the parent
        // with their reduced index.
        return dispatchInternal(id, args);
    }

    @Override
    public void setupScanner() {
        // Forwards to the case that registers loginReceiver and requests the QR_2 permission.
        dispatchInternal(727148);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is.
        // With T inferred as RuntimeException, callers need no throws clause.
        throw (T) thrown;
    }
}
