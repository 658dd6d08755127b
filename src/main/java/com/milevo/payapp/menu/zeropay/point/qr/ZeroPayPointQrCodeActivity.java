/*
 * Hosts a camera QR scanner and returns the decoded text to the caller as an activity result. Each
 * lifecycle and listener override forwards a numeric code, with its arguments boxed, to
 * dispatchActivityCall. That method picks a branch from the remainder of the code by a divisor
 * built from DispatchSeed.seed(), and the static restartScanner uses the same scheme. On create,
 * the layout and three launch extras are read, and the scanner starts at once if the permission
 * check passes; on resume, the check is repeated to show the denied view or to start or rebuild
 * the preview. The first code read triggers a short vibration, packs the text and the three stored
 * extras into the result, and finishes.
 */
package com.milevo.payapp.menu.zeropay.point.qr;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.SeedSource;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.IndexMixer;
import app.ui.SeedTable;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;
import app.ui.TitleProvider;
import app.ui.CloseClickListener;

public class ZeroPayPointQrCodeActivity extends PaycoCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {
    /**
     * Assigned once in the static initializer from a string built at class load.
     */
    public static final String analyticsAction;
    /**
     * Set on the first code read so that repeated read callbacks produce no second result; it is
     * never cleared in this class.
     */
    public boolean resultSent = false;
    /**
     * pointInfo, sessionId and requestData are copied from the launching intent's extras in the
     * create branch and put back unchanged into the result intent, so the caller gets its own
     * values back with the scanned text; each is null if its extra was absent.
     */
    public String pointInfo;
    public String sessionId;
    public String requestData;
    public PaycoAppBar appBar;
    public TextView titleView;
    public View permissionDeniedView;
    public FrameLayout previewContainer;
    /**
     * Replaced by a new instance each time the scanner is built and null until then; most branches
     * check for null before use, while the pause branch relies on its catch.
     */
    public QRCodeReaderView qrCodeReaderView;
    public View closeButton;

    /**
     * Starts the scanner through restartScanner's dispatch; the activity's views must already be
     * bound, because the branch adds to previewContainer.
     */
    public static void startScanner(ZeroPayPointQrCodeActivity activity) {
        restartScanner(460843, activity);
    }

    /**
     * The branch is chosen by the code's remainder by the same seed-derived divisor as
     * dispatchActivityCall, and any other remainder returns null without effect; the scanner
     * branch expects the activity as its first argument.
     */
    public static Object restartScanner(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 43:
                ZeroPayPointQrCodeActivity activity = (ZeroPayPointQrCodeActivity) objArr[0];
                // Detaches any earlier reader so that repeated starts do not leave two reader
                // views stacked in the container.
                if (activity.qrCodeReaderView != null) {
                    activity.previewContainer.removeView(activity.qrCodeReaderView);
                }
                activity.qrCodeReaderView = new QRCodeReaderView(activity);
                activity.qrCodeReaderView.setOnQRCodeReadListener(activity);
                // -1 is MATCH_PARENT for both dimensions, so the preview fills the container;
                // applying the params after addView still takes effect because setLayoutParams
                // requests a new layout.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                activity.previewContainer.addView(activity.qrCodeReaderView);
                activity.qrCodeReaderView.setLayoutParams(layoutParams);
                // Passes false to showPermissionMessage so that the denied view is not left
                // showing over the new preview.
                activity.showPermissionMessage(false);
                // Any exception from starting the preview is caught and dropped, so a camera
                // failure leaves the reader in place without a preview instead of ending the
                // activity.
                try {
                    activity.qrCodeReaderView.getCameraManager().startPreview();
                } catch (Exception e) {
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Each override forwards a fixed code to dispatchActivityCall, boxing any arguments into the
     * varargs array in the order the matching branch unpacks them.
     */
    @Override
    public void QRCodeNotFoundOnCamImage() {
        dispatchActivityCall(530879);
    }

    @Override
    public void cameraNotFound() {
        dispatchActivityCall(493304);
    }

    @Override
    public void finish() {
        dispatchActivityCall(440250);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchActivityCall(284204, bundle);
    }

    @Override
    public void onPause() {
        dispatchActivityCall(153645);
    }

    @Override
    public void onQRCodeRead(String str, PointF[] pointFArr) {
        // The text goes first and the corner points second, matching the casts in the read branch.
        dispatchActivityCall(527540, str, pointFArr);
    }

    @Override
    public void onResume() {
        dispatchActivityCall(238126);
    }

    /**
     * Public entry to the instance dispatcher with any code and arguments; it adds no checks of
     * its own.
     */
    public Object handleCall(int i, Object... objArr) {
        return dispatchActivityCall(i, objArr);
    }

    /**
     * Every branch handled here returns null; only a remainder with no case reaches
     * super.dispatch, which receives the remainder rather than the original code.
     */
    private Object dispatchActivityCall(int i, Object... objArr) {
        int index = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (index) {
            case 41:
                // Android visibility 0 is VISIBLE and 4 is INVISIBLE, so true shows the denied
                // view and hides the reader, and false does the reverse; with no reader yet, only
                // the denied view changes.
                boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                this.permissionDeniedView.setVisibility(booleanValue ? 0 : 4);
                if (this.qrCodeReaderView != null) {
                    this.qrCodeReaderView.setVisibility(booleanValue ? 4 : 0);
                    break;
                }
                break;
            case 42:
                // Removes the app bar's left button, sets its title from a string resource, shows
                // the title view and applies two theme resources; the create branch repeats these
                // same steps inline.
                PaycoAppBar bar = this.appBar.setLeftButton(null).setTitleText(getString(2131823903));
                bar.titleView.setVisibility(0);
                bar.setTheme(2131100374, 2131100230);
                this.titleView.setText(TitleProvider.from(this).title);
                // The close button gets a CloseClickListener that holds this activity.
                this.closeButton.setOnClickListener(new CloseClickListener(this));
                break;
            case 44:
                // super.onCreate must run before setContentView and the view lookups that follow,
                // since those fields are used by every later branch.
                super.onCreate((Bundle) objArr[0]);
                setContentView(2131495428);
                this.appBar = (PaycoAppBar) findViewById(2131304619);
                this.previewContainer = (FrameLayout) findViewById(2131304620);
                this.permissionDeniedView = findViewById(2131304617);
                this.closeButton = findViewById(2131301846);
                this.titleView = (TextView) findViewById(2131304621);
                // The three extras are read with keys built at runtime; an absent extra leaves its
                // field null.
                Intent intent = getIntent();
                short requestSeed = (short) (SeedTable.seed() ^ 0x36ef);
                int requestMask = SeedTable.seed();
                this.requestData = intent.getStringExtra(StringDecoder.decode("", requestSeed, (short) (~32247 & requestMask | ~requestMask & 0x7df7)));
                this.sessionId = intent.getStringExtra(StringDecoder2.decode("", (short) (KeyProvider.seed() ^ 28506)));
                short pointSeed = (short) IntMath.mix(KeyProvider2.seed(), -12618);
                short pointShift = (short) (KeyProvider2.seed() ^ 0xffffe89c);
                // The buffer is sized to the source's char count, which always suffices because
                // each code point uses at least one char. Each code point drops by the seed plus
                // its index, then rises by pointShift, and only the filled prefix becomes the key.
                // For example, with a seed of 5 and a shift of 2, index 3 moves down by 6.
                int[] pointKey = new int["".length()];
                CodePointIterator pointIterator = new CodePointIterator("");
                int pointKeyLength = 0;
                while (pointIterator.hasNext()) {
                    int codePoint = pointIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    pointKey[pointKeyLength] = codec.encode(codec.decode(codePoint) - (pointSeed + pointKeyLength) + pointShift);
                    pointKeyLength++;
                }
                this.pointInfo = intent.getStringExtra(new String(pointKey, 0, pointKeyLength));
                PaycoAppBar createBar = this.appBar.setLeftButton(null).setTitleText(getString(2131823903));
                createBar.titleView.setVisibility(0);
                createBar.setTheme(2131100374, 2131100230);
                this.titleView.setText(TitleProvider.from(this).title);
                this.closeButton.setOnClickListener(new CloseClickListener(this));
                // The permission name is built the same way, adding StringDecoder2.offset of the
                // seed and index to each code point.
                short permissionSeed = (short) StringDecoder.mix(SecretKeys.seed(), -18687);
                int[] permission = new int["".length()];
                CodePointIterator permissionIterator = new CodePointIterator("");
                int permissionLength = 0;
                while (permissionIterator.hasNext()) {
                    int codePoint = permissionIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    permission[permissionLength] = codec.encode(StringDecoder2.offset(permissionSeed, permissionLength) + codec.decode(codePoint));
                    permissionLength++;
                }
                // 0 is PackageManager.PERMISSION_GRANTED; when permission is not granted, nothing
                // starts here, and the branch that calls super.onResume repeats the check and
                // shows the denied view.
                if (ContextCompat.checkSelfPermission(this, new String(permission, 0, permissionLength)) == 0) {
                    startScanner(this);
                    break;
                }
                break;
            case 45:
                // super.onPause runs first; stopping the preview is wrapped, so a
                // NullPointerException from a reader never built, or a camera error, is ignored.
                super.onPause();
                try {
                    this.qrCodeReaderView.getCameraManager().stopPreview();
                    break;
                } catch (Exception e) {
                    break;
                }
            case 46:
                super.onResume();
                // The permission name is rebuilt on every resume, since permission can change
                // while paused; each code point drops by IndexMixer.shift of the seed and index
                // and then by resumeShift.
                short resumeSeed = (short) IntMath.mix(SeedProvider.seed(), 4324);
                short resumeShift = (short) StringDecoder.mix(SeedProvider.seed(), 4237);
                int[] resumePermission = new int["".length()];
                CodePointIterator resumeIterator = new CodePointIterator("");
                int resumePermissionLength = 0;
                while (resumeIterator.hasNext()) {
                    int codePoint = resumeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    resumePermission[resumePermissionLength] = codec.encode(codec.decode(codePoint) - IndexMixer.shift(resumeSeed, resumePermissionLength) - resumeShift);
                    resumePermissionLength++;
                }
                // Not granted: the reader is detached from the container and the denied view is
                // shown.
                if (ContextCompat.checkSelfPermission(this, new String(resumePermission, 0, resumePermissionLength)) != 0) {
                    if (this.qrCodeReaderView != null) {
                        this.previewContainer.removeView(this.qrCodeReaderView);
                    }
                    showPermissionMessage(true);
                    break;
                }
                // Granted: an existing reader only restarts its preview, with errors ignored;
                // without one, startScanner builds it, which covers permission granted after
                // create.
                showPermissionMessage(false);
                if (this.qrCodeReaderView != null) {
                    try {
                        this.qrCodeReaderView.getCameraManager().startPreview();
                        break;
                    } catch (Exception e2) {
                        break;
                    }
                }
                startScanner(this);
                break;
            // These remainders are accepted and do nothing.
            case 959:
            case 1784:
                break;
            case 2490:
                // super.finish runs before the finishing transition is applied to this activity.
                super.finish();
                ActivityNavigator.applyFinishTransition(this);
                break;
            case 5300:
                String str = (String) objArr[0];
                PointF[] pointFArr = (PointF[]) objArr[1];
                // Only the first read yields a result; the flag is set before any other work.
                if (!this.resultSent) {
                    Vibrator vibrator;
                    this.resultSent = true;
                    // The system service name is built at runtime; the lookup and the 100 ms
                    // vibration are wrapped so that any exception is logged with its message and
                    // the result is still delivered.
                    short serviceSeed = (short) IntMath2.combine(SeedProvider2.seed(), 4891);
                    short serviceShift = (short) IntMath2.combine(SeedProvider2.seed(), 11385);
                    int[] serviceName = new int["".length()];
                    CodePointIterator serviceIterator = new CodePointIterator("");
                    int serviceNameLength = 0;
                    while (serviceIterator.hasNext()) {
                        int codePoint = serviceIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int shifted = IntMath.add(serviceSeed, serviceNameLength);
                        serviceName[serviceNameLength] = codec.encode(shifted + codec.decode(codePoint) - serviceShift);
                        serviceNameLength = IntMath.add(serviceNameLength, 1);
                    }
                    String vibratorService = new String(serviceName, 0, serviceNameLength);
                    try {
                        vibrator = (Vibrator) getSystemService(vibratorService);
                        if (vibrator != null) {
                            vibrator.vibrate(100);
                        }
                    } catch (Exception e3) {
                        String message = e3.getMessage();
                        int logSeed = SeedProvider.seed();
                        Logger2.error(StringDecoder2.unmask("", (short) ((logSeed | 0x4251) & (~logSeed | ~16977))), message, e3);
                    }
                    // The result intent carries the scanned text plus the three values read at
                    // create, each under a key built at runtime with its own seed arithmetic.
                    Intent intent2 = new Intent();
                    short resultKeySeed = (short) IntMath.mix(SeedTable.seed(), 29528);
                    int resultKeyMask = SeedTable.seed();
                    intent2.putExtra(IntMath2.decode("", resultKeySeed, (short) ((resultKeyMask | 0x205) & (~resultKeyMask | ~517))), str);
                    short requestKeySeed = (short) IntMath.mix(KeyProvider.seed(), 27866);
                    int[] requestKey = new int["".length()];
                    CodePointIterator requestIterator = new CodePointIterator("");
                    int requestKeyLength = 0;
                    while (requestIterator.hasNext()) {
                        int codePoint = requestIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point drops by three times the seed plus its index; for
                        // example, with a seed of 4, index 2 drops by 14.
                        requestKey[requestKeyLength] = codec.encode(codec.decode(codePoint) - (requestKeySeed + requestKeySeed + requestKeySeed + requestKeyLength));
                        requestKeyLength++;
                    }
                    intent2.putExtra(new String(requestKey, 0, requestKeyLength), this.requestData);
                    short sessionKeySeed = (short) (SeedSource.seed() ^ 0xffffb9b9);
                    int[] sessionKey = new int["".length()];
                    CodePointIterator sessionIterator = new CodePointIterator("");
                    int sessionKeyLength = 0;
                    while (sessionIterator.hasNext()) {
                        int codePoint = sessionIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point drops by the seed plus its index.
                        sessionKey[sessionKeyLength] = codec.encode(codec.decode(codePoint) - (sessionKeySeed + sessionKeyLength));
                        sessionKeyLength++;
                    }
                    intent2.putExtra(new String(sessionKey, 0, sessionKeyLength), this.sessionId);
                    int pointResultMask = KeyProvider2.seed();
                    short pointResultSeed = (short) (~-31842 & pointResultMask | ~pointResultMask & ~0x7c61);
                    int[] pointResult = new int["".length()];
                    CodePointIterator pointResultIterator = new CodePointIterator("");
                    int pointResultLength = 0;
                    while (pointResultIterator.hasNext()) {
                        int codePoint = pointResultIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point rises by three times the seed plus its index, the
                        // opposite direction to the request key's shift.
                        pointResult[pointResultLength] = codec.encode(IntMath.add(pointResultSeed + pointResultSeed + pointResultSeed + pointResultLength, codec.decode(codePoint)));
                        pointResultLength = IntMath.add(pointResultLength, 1);
                    }
                    intent2.putExtra(new String(pointResult, 0, pointResultLength), this.pointInfo);
                    // -1 is Activity.RESULT_OK; the result must be set before finish() for the
                    // caller to receive it.
                    setResult(-1, intent2);
                    finish();
                    break;
                }
                break;
            default:
                return super.dispatch(index, objArr);
        }
        return null;
    }

    static {
        // Runs once at class load; the key mixes constants with KeyProvider.seed(), and each code
        // point rises by StringDecoder2.offset of three times the key and its index.
        int seed = StringDecoder.mix(1267001248, 1820878330);
        short key = (short) (KeyProvider.seed() ^ (~655154710 & seed | ~seed & 0x270cde16));
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int shifted = StringDecoder2.offset(key + key + key, length);
            decoded[length] = codec.encode(shifted + codec.decode(codePoint));
            length++;
        }
        analyticsAction = new String(decoded, 0, length);
    }

    /**
     * Forwards a fixed code to the dispatcher with no arguments.
     */
    private void setupAppBar() {
        dispatchActivityCall(637482);
    }

    /**
     * Boxes the flag as the dispatcher's single argument.
     */
    private void showPermissionMessage(boolean z) {
        dispatchActivityCall(245801, Boolean.valueOf(z));
    }
}
