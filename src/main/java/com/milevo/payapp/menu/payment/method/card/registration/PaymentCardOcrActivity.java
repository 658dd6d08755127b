/*
 * Runs a camera card-scanning screen for payment card registration. It hosts a CardScanner
 * preview, draws a guide window with mask views around it, and either returns the card number and
 * expiry shown on screen to the caller or starts card registration requests. Every lifecycle
 * callback and helper is a one-line wrapper that passes a fixed index to dispatchInstance or
 * dispatchStatic. Those dispatchers reduce the index modulo a runtime key and run the matching
 * switch branch. State is shared through instance fields (scanner, preview, overlay, failure and
 * permission flags) and two statics: a live-instance count and a captured bitmap. The views must
 * be bound and the scanner built before scanning resumes, and the guide frame needs an existing
 * preview surface view.
 */
package com.milevo.payapp.menu.payment.method.card.registration;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nhn.sdk_kica.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import io.tmx.payment.CardScanner;
import io.tmx.payment.IOTmxActivity;
import io.tmx.payment.IOTmxUtils;
import io.tmx.payment.OverlayView;
import io.tmx.paymentsdk.CameraUnavailableException;
import io.tmx.paymentsdk.CreditCard;
import io.tmx.paymentsdk.DetectionInfo;
import io.tmx.paymentsdk.Preview;
import io.tmx.paymentsdk.Util;
import io.tmx.paymentsdk.i18n.LocalizedStrings;
import io.tmx.paymentsdk.i18n.StringKey;
import io.tmx.paymentsdk.ui.ActivityHelper;

import java.io.ByteArrayOutputStream;

import app.ui.AccessibilityUtil;
import app.ui.CharCodec;
import app.ui.PrimaryOptionClickListener;
import app.ui.SeedProvider;
import app.ui.SecondaryOptionClickListener;
import app.ui.CodePointIterator;
import app.ui.CloseClickListener;
import app.ui.StringDecoder;
import app.ui.SeedProviderQB;
import app.ui.RegistrationExtra;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.RetryClickListener;
import app.ui.KeyProvider;
import app.ui.RegistrationWithCardCallback;
import app.ui.SeedProvider2;
import app.ui.CardScanCallback;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.PayAlertDialogBuilder;
import app.ui.TitleClickListener;
import app.ui.RegistrationCallback;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.ConfirmClickListener;
import app.ui.SeedProviderKq;
import app.ui.TitleRightButtonClickListener;
import app.ui.StringDecoder2;
import app.ui.DialogDismissListener;
import app.ui.ScanOrientationListener;
import app.ui.OverlayTouchListener;
import app.ui.CardRegistrationApi;

public class PaymentCardOcrActivity extends SubGnbActivity {
    /**
     * Both request codes hold 200. The activity-result branch compares against the literal 10, and
     * against 200 only together with a result code of 200.
     */
    public static final int REQUEST_CODE_OCR = 200;
    public static final int REQUEST_CODE_CARD_SCAN = 200;
    /**
     * Log tag built once at class initialisation from SecretKeys-derived shorts. Many branches log
     * under this tag, while others build their own tags inline.
     */
    public static final String LOG_TAG = StringDecoder.decode("", (short) (SecretKeys.value() ^ 0xffffc7b5),
            (short) (SecretKeys.value() ^ 0xffffa73e));
    /**
     * Overwritten during creation when the launch intent has an extras bundle, with true as the
     * default for a missing key. Without a bundle the initialiser value stays.
     */
    public boolean allowManualEntry = true;
    /**
     * The initialiser is false, but when an extras bundle exists the creation branch overwrites it
     * and uses true as the default for a missing key. So the field is false only without extras or
     * with an explicit false.
     */
    public boolean allowCardPhoto = false;
    /**
     * Set from a boolean intent extra and passed to ActivityHelper.setActivityTheme in the same
     * expression.
     */
    public boolean useDarkTheme;
    public boolean scanOptionEnabled;

    /**
     * Cleared to null each time scanning is resumed, so a card from an earlier pass does not
     * survive a camera restart.
     */
    public CreditCard scannedCard;
    /**
     * Created in both preview-building branches and added to previewFrame. The resume branch reads
     * its surface holder, and the reset branch removes it and sets it to null.
     */
    public Preview cameraPreview;
    public CardScanner cardScanner;
    /**
     * Drawn on top of the preview because it is added to previewFrame after it. It receives
     * detection info, guide colour, instructions and the guide rectangle. It is nulled on destroy
     * and reset, so later detection updates are skipped.
     */
    public OverlayView overlayView;
    public FrameLayout rootFrame;
    public FrameLayout previewFrame;
    /**
     * Optional container inflated from a layout id passed in the intent. Any earlier container is
     * removed from previewFrame first, and the rotation branch turns it about its centre.
     */
    public LinearLayout overlayContainer;
    /**
     * The mask views and the two edge views get their sizes from the guide-frame branch and their
     * background colour from the reset branch. The sizing casts their layout params to
     * LinearLayout.LayoutParams.
     */
    public View topMaskView;
    public View leftMaskView;
    public View centerMaskView;
    public View bottomMaskView;
    public View frameMaskView;
    public View leftEdgeView;
    public View rightEdgeView;
    public View rightMaskView;
    /**
     * The scanner's guide frame shifted into previewFrame coordinates by the surface view's top
     * and left offsets. It is then used to size the masks and is passed to the overlay.
     */
    public Rect guideRect;
    /**
     * Set to 1 just before the scanner is built and passed to its constructor. Afterwards the
     * orientation branch updates it to 1, 2, 3 or 4 from angle ranges.
     */
    public int rotationMode;
    /**
     * Created at the end of scanner setup. It is enabled by the start branch and disabled on
     * pause, destroy and reset.
     */
    public OrientationEventListener orientationListener;
    /**
     * Read from the launch intent. When true, the scan-unavailable branch finishes with
     * IOTmxUtils.RESULT_SCAN_NOT_AVAILABLE instead of leaving the activity open.
     */
    public boolean fromOtherApp;
    /**
     * Set on unsupported hardware or processor, camera errors, a denied permission, or a disabling
     * intent extra. Nothing here resets it to false. Once set, the start branch calls
     * returnScanResult instead of opening the camera.
     */
    public boolean hasFailed = false;
    /**
     * The idle, loading, content, error, image and retry views are toggled together by the reset
     * branch. The start branch does nothing while loadingView is visible.
     */
    public View idleView;
    public View loadingView;
    public ImageView cardImageView;
    public ConstraintLayout contentLayout;
    public TextView cardNumberView;
    public TextView expiryView;
    public TextView primaryOptionText;
    public TextView secondaryOptionText;
    public View closeButton;
    public View confirmButton;
    public View overlayLayer;
    public View errorView;
    public View retryButton;
    /**
     * Attached to the result intent once and then set to null, so a second result build does not
     * send it again.
     */
    public RegistrationExtra pendingExtra;
    public String extraString;
    /**
     * Written by the guide-frame branch with the orientation it applied. The start branch passes
     * it back to updateRotationMode.
     */
    public int lastOrientation;
    /**
     * Shared by all instances. The launch-intent branch increments it and logs the count when the
     * new value is not 1. The destroy and reset branches each add -1.
     */
    public static int instanceCount = 0;
    /**
     * Set to null whenever the result-and-finish branch runs, so it is not kept after the screen
     * closes.
     */
    public static Bitmap capturedBitmap = null;
    /**
     * True while a runtime camera-permission request is outstanding. It is written to the
     * saved-state bundle and read back on creation. While true, the start branch returns
     * immediately.
     */
    public boolean permissionRequested;

    /**
     * Each override below forwards to dispatchInstance with a fixed index and casts the Object it
     * gets back. The branch that runs is the index modulo a SeedProviderKq-derived key, so the
     * mapping is resolved only at run time.
     */
    @Override
    public int getNoFragmentResId() {
        return (Integer) dispatchInstance(184333);
    }

    /**
     * Static wrappers take the activity as an argument because dispatchStatic has no instance of
     * its own. The static branches reach private fields and methods through that reference.
     */
    public static void returnScanResult(PaymentCardOcrActivity activity) {
        dispatchStatic(291862, activity);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) dispatchInstance(729614);
    }

    /**
     * Click-handler wrappers pass the clicked View along as the only varargs element.
     */
    public void _lambda$onCreate$0$com_milevo_payapp_menu_payment_method_card_registration_PaymentCardOcrActivity(View view) {
        dispatchInstance(268801, view);
    }

    public void _lambda$onCreate$1$com_milevo_payapp_menu_payment_method_card_registration_PaymentCardOcrActivity(View view) {
        dispatchInstance(721922, view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The arguments are boxed into the varargs array in the order requestCode, resultCode,
        // intent. The branch that handles them unpacks by position, so reordering breaks its
        // casts.
        dispatchInstance(384040, requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        dispatchInstance(192041);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(314922, savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return (Boolean) dispatchInstance(299563, menu);
    }

    @Override
    public void onDestroy() {
        dispatchInstance(537644);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return (Boolean) dispatchInstance(468525, item);
    }

    @Override
    public void onPause() {
        dispatchInstance(660526);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatchInstance(43739, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        dispatchInstance(384047);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        dispatchInstance(361014, outState);
    }

    /**
     * Public entry into the instance dispatcher. Callers get the same modulo reduction as the
     * private wrappers.
     */
    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchInstance(index, args);
    }

    public void setDetectionInfo(DetectionInfo info) {
        dispatchInstance(107526, info);
    }

    public void setResultAndFinish(int resultCode, Intent intent) {
        dispatchInstance(145927, resultCode, intent);
    }

    /**
     * These private wrappers are still callable from dispatchStatic through an activity reference,
     * because it belongs to the same class.
     */
    private void startScanning() {
        dispatchInstance(675873);
    }

    private void requestRegistration() {
        dispatchInstance(307228);
    }

    public static String getLogTag() {
        return (String) dispatchStatic(683544);
    }

    /**
     * The returned Object is unboxed directly, so the selected branch must put a Boolean into
     * result.
     */
    public static boolean isHardwareSupported() {
        return (Boolean) dispatchStatic(506905);
    }

    public static void showErrorDialog(PaymentCardOcrActivity activity, String message) {
        dispatchStatic(53791, activity, message);
    }

    private void rotateLayout(float f) {
        dispatchInstance(35, f);
    }

    public static void updateRotationMode(PaymentCardOcrActivity activity, int orientation) {
        dispatchStatic(337959, activity, orientation);
    }

    public static void updateGuideFrame(PaymentCardOcrActivity activity, int rotation) {
        dispatchStatic(645154, activity, rotation);
    }

    public static void resetScan(PaymentCardOcrActivity activity) {
        dispatchStatic(276503, activity);
    }

    private boolean isCameraReady() {
        return (Boolean) dispatchInstance(268832);
    }

    private void checkHardwareSupport() {
        dispatchInstance(514586);
    }

    private void finishIfScanUnavailable() {
        dispatchInstance(414747);
    }

    private void initScanner() {
        dispatchInstance(652838);
    }

    private void setupPreview() {
        dispatchInstance(46117);
    }

    private void resetUi() {
        dispatchInstance(445476);
    }

    private void showMessage(String str) {
        dispatchInstance(721950, str);
    }

    private void logException(Exception exc) {
        dispatchInstance(322589, exc);
    }

    // Runs the instance operation selected by the index.
    private Object dispatchInstance(int index, Object... args) {
        Object result = null;
        // The modulus comes from SeedProviderKq at run time. Every wrapper index is a positive
        // literal, so the remainder is never negative. Unmatched remainders go to the superclass
        // dispatcher with the reduced value, not the original index.
        int action = index % (0xa00ffc5f ^ SeedProviderKq.value());
        switch (action) {
            // Finishes the activity. The View argument is unpacked but not otherwise used.
            case 1: {
                View view = (View) args[0];
                finish();
                break;
            }
            // Shows a loading dialog, then sends a registration request with fresh RequestParams3.
            // The outcome goes to a RegistrationCallback bound to this activity, and the dialog is
            // not dismissed in this branch.
            case 2: {
                View view = (View) args[0];
                ProgressDialogs.showLoading(this, false);
                RegistrationCallback callback = new RegistrationCallback(this);
                CardRegistrationApi.requestRegistration(this, new RequestParams3(), callback);
                break;
            }
            // Forwards detection info to the overlay. The update is skipped once the overlay has
            // been set to null by destroy or reset.
            case 6: {
                DetectionInfo detectionInfo = (DetectionInfo) args[0];
                OverlayView overlayView = this.overlayView;
                if (overlayView != null) {
                    overlayView.setDetectionInfo(detectionInfo);
                }
                break;
            }
            // Sets the result from an Integer code and an Intent, which may be null. It then drops
            // the static bitmap and finishes; every result path here ends through this branch.
            case 7:
                setResult(((Integer) args[0]).intValue(), (Intent) args[1]);
                capturedBitmap = null;
                finish();
                break;
            // Two constant branches: one returns a layout resource id, the other the sub-GNB type.
            // Both are boxed and cast by the caller.
            case 13:
                result = 2131493173;
                break;
            case 14:
                result = SubGnbType.PAYMENT_METHOD_CARD_REGISTRATION;
                break;
            // Checks device support. If hardwareSupported() returns false, it logs a warning and
            // sets hasFailed. If the check throws CameraUnavailableException, it logs an error,
            // shows the localized camera-connect text as a long toast, and also sets hasFailed.
            case 26: {
                short shift = (short) IntMath2.combine(SeedProviderKq.value(), -2148);
                short shift1 = (short) IntMath2.combine(SeedProviderKq.value(), -26835);
                // Builds a string one code point at a time. Each value is shifted by a key-derived
                // amount plus its position, and length serves as both write index and final count
                // for the String constructor. The same pattern recurs in later branches with
                // different shifts.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - (shift + length) - shift1);
                    length = StringDecoderD.add(length, 1);
                }
                String separator = new String(codes, 0, length);
                String tag = StringDecoder2.decode("", (short) StringDecoder.combine(SeedProviderKq.value(), -24786));
                try {
                    if (!CardScanner.hardwareSupported()) {
                        StringKey key = StringKey.ERROR_NO_DEVICE_SUPPORT;
                        String string = LocalizedStrings.getString(key);
                        // The log line is the string key, then the built separator, then the
                        // localized text.
                        Log.w(tag, key + separator + string);
                        hasFailed = true;
                    }
                } catch (CameraUnavailableException e) {
                    StringKey key = StringKey.ERROR_CAMERA_CONNECT_FAIL;
                    String string = LocalizedStrings.getString(key);
                    Log.e(tag, key + separator + string);
                    // Duration 1 is Toast.LENGTH_LONG; the same value is used for every toast in
                    // this class.
                    Toast.makeText(this, string, 1).show();
                    hasFailed = true;
                }
                break;
            }
            // Acts only when the launch intent marked the request as coming from another app. In
            // that case it logs and finishes with RESULT_SCAN_NOT_AVAILABLE; otherwise nothing
            // happens.
            case 27:
                if (this.fromOtherApp) {
                    int key = SeedProviderKq.value();
                    int key1 = SeedProviderKq.value();
                    String tag = StringDecoder.decodeText("", (short) ((key | 0xfffffee7) & (~key | ~-281)),
                            (short) ((key1 | 0xffffd036) & (~key1 | ~-12234)));
                    int key2 = SeedProviderQB.value();
                    Log.i(tag, IntMath2.decode("", (short) (~-10617 & key2 | ~key2 & ~0x2978)));
                    setResultAndFinish(IOTmxUtils.RESULT_SCAN_NOT_AVAILABLE, null);
                }
                break;
            // Same registration request as the View-taking branch above, without any argument.
            case 28: {
                ProgressDialogs.showLoading(this, false);
                RegistrationCallback callback = new RegistrationCallback(this);
                CardRegistrationApi.requestRegistration(this, new RequestParams3(), callback);
                break;
            }
            // Shared exception handler. It logs the exception with its stack trace, shows the
            // localized unexpected-camera-failure text as a long toast, and sets hasFailed.
            case 29: {
                Exception exc = (Exception) args[0];
                String string = LocalizedStrings.getString(StringKey.ERROR_CAMERA_UNEXPECTED_FAIL);
                short shift = (short) IntMath2.combine(SeedProviderJK.value(), 26093);
                int key = SeedProviderJK.value();
                String tag = StringDecoderD.decodeText("", shift, (short) ((key | 0x25fc) & (~key | ~9724)));
                int key1 = SeedProvider2.value();
                Log.e(tag, StringDecoder2.decodeText("", (short) (~12224 & key1 | ~key1 & 0x2fc0)), exc);
                Toast.makeText(this, string, 1).show();
                hasFailed = true;
                break;
            }
            // Registration request carrying a card string. The string goes both to
            // requestRegistrationWithCard and to the callback, so the callback holds it when the
            // response arrives.
            case 30: {
                String str = (String) args[0];
                ProgressDialogs.showLoading(this, false);
                RegistrationWithCardCallback callback = new RegistrationWithCardCallback(this, str);
                CardRegistrationApi.requestRegistrationWithCard(this, str, new RequestParams3(), callback);
                break;
            }
            // Resumes scanning on the preview's surface holder and returns the Boolean from
            // resumeScanning. scannedCard is cleared first. Any exception, including a null
            // cameraPreview or cardScanner, finishes the activity and yields false.
            case 32: {
                int key = SeedProviderQB.value();
                short shift = (short) (~-795 & key | ~key & ~0x31a);
                short shift1 = (short) (SeedProviderQB.value() ^ 0xffffe7d9);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.fromValue(StringDecoder2.add(
                            StringDecoderD.add((shift & length) + (shift | length), codec.toValue(codePoint)), shift1));
                    length = StringDecoderD.add(length, 1);
                }
                Log.d(LOG_TAG, new String(codes, 0, length));
                boolean resumed;
                try {
                    scannedCard = null;
                    resumed = cardScanner.resumeScanning(this.cameraPreview.getSurfaceHolder());
                } catch (Exception e) {
                    finish();
                    resumed = false;
                }
                result = resumed;
                break;
            }
            // Start-of-scanning sequence. It returns early while the loading view is visible or a
            // permission request is pending. It then locks portrait, checks permission and
            // hardware, and builds the scanner. Finally it enables the orientation listener,
            // checks the camera, and reapplies the last orientation.
            case 33: {
                short shift = (short) IntMath2.combine(SeedProviderKq.value(), -28569);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.fromValue(codec.toValue(codePoint)
                            - StringDecoder2.add(StringDecoder2.add(shift, shift) + shift, length));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = length ^ increment;
                        increment = (length & increment) << 1;
                        length = sum;
                    }
                }
                String permission = new String(codes, 0, length);
                // Visibility 0 is View.VISIBLE.
                if (loadingView.getVisibility() == 0 || permissionRequested) {
                    break;
                }
                // A failure already recorded skips all camera work and hands over to
                // returnScanResult.
                if (hasFailed) {
                    returnScanResult(this);
                    break;
                }
                Util.logNativeMemoryStats();
                // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. Device tilt is tracked through
                // the orientation listener rather than by rotating the activity.
                setRequestedOrientation(1);
                try {
                    // Below API 23 permissions are granted at install time, so the hardware check
                    // and scanner setup run directly.
                    if (Build.VERSION.SDK_INT < 23) {
                        checkHardwareSupport();
                        if (hasFailed) {
                            finishIfScanUnavailable();
                        } else {
                            initScanner();
                        }
                    } else if (!permissionRequested) {
                        // -1 is PackageManager.PERMISSION_DENIED; any other value lets setup
                        // proceed. On denial, permissionRequested is set before requestPermissions
                        // so a re-entry during the dialog returns early. The branch then stops
                        // without enabling the listener.
                        if (checkSelfPermission(permission) != -1) {
                            checkHardwareSupport();
                            if (hasFailed) {
                                finishIfScanUnavailable();
                            } else {
                                initScanner();
                            }
                        } else {
                            int key = SeedProviderKq.value();
                            String message = StringDecoderD.decode("", (short) ((key | 0xffffd420) & (~key | ~-11232)));
                            Log.d(LOG_TAG, message);
                            String[] permissions = {permission};
                            permissionRequested = true;
                            // Code 11 must match the check in the permission-result branch, which
                            // ignores every other request code.
                            requestPermissions(permissions, 11);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Setup exceptions go to the shared handler, which sets hasFailed. Execution
                    // still continues to the listener and camera check below.
                    logException(e);
                }
                OrientationEventListener listener = this.orientationListener;
                if (listener != null) {
                    listener.enable();
                }
                // When the camera is not ready, it logs, shows a long toast and calls finish().
                // finish() does not leave the branch, so updateRotationMode still runs afterwards.
                if (!isCameraReady()) {
                    int key = SeedProvider.value();
                    Log.e(LOG_TAG, IntMath.decode("", (short) (~3459 & key | ~key & 0xd83)));
                    String string = LocalizedStrings.getString(StringKey.ERROR_CAMERA_UNEXPECTED_FAIL);
                    String message = StringDecoder.decode("", (short) IntMath2.combine(SeedProviderKq.value(), -8017),
                            (short) (SeedProviderKq.value() ^ 0xffffbaeb)) + string;
                    Log.e(StringDecoder2.decode("", (short) IntMath2.combine(SeedProvider.value(), 131)), message);
                    Toast.makeText(this, string, 1).show();
                    finish();
                }
                // Reapplies lastOrientation so the rotation mode matches the guide frame set up
                // earlier.
                updateRotationMode(this, lastOrientation);
                break;
            }
            // Rotates the overlay container about its centre by the given angle, using a
            // zero-length animation. setFillAfter(true) keeps the rotated state after it ends. The
            // pivot uses integer division, so a width of 301 gives 150.
            case 35: {
                float floatValue = (Float) args[0];
                LinearLayout container = this.overlayContainer;
                if (container != null) {
                    float pivotX = container.getWidth() / 2;
                    float pivotY = this.overlayContainer.getHeight() / 2;
                    Animation animation = new RotateAnimation(0.0F, floatValue, pivotX, pivotY);
                    animation.setDuration(0L);
                    animation.setRepeatCount(0);
                    animation.setFillAfter(true);
                    this.overlayContainer.setAnimation(animation);
                }
                break;
            }
            // Reads launch configuration. It increments instanceCount and logs a formatted message
            // when the new count is not 1. It then applies the theme flag and reads the
            // scan-option and other-app flags. It stops creation on an invalid manifest
            // declaration and records failure for a disabling extra or an unsupported processor.
            case 36: {
                int count = PaymentCardOcrActivity.instanceCount + 1;
                PaymentCardOcrActivity.instanceCount = count;
                if (count != 1) {
                    Object[] formatArgs = {count};
                    short shift = (short) IntMath.combine(SeedProviderKq.value(), -4899);
                    short shift1 = (short) (SeedProviderKq.value() ^ 0xfffffc7f);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        codes[length] = codec.fromValue(StringDecoder2.add(StringDecoder2.add(shift, length), value) - shift1);
                        length = IntMath.add(length, 1);
                    }
                    Log.i(LOG_TAG, String.format(new String(codes, 0, length), formatArgs));
                }
                Intent intent = getIntent();
                Intent intent1 = getIntent();
                short shift = (short) IntMath2.combine(SeedProviderQB.value(), -2311);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - ((shift & shift) + (shift | shift) + length));
                    length++;
                }
                ActivityHelper.setActivityTheme(this, useDarkTheme = intent1.getBooleanExtra(new String(codes, 0, length), false));
                short shift1 = (short) IntMath2.combine(SeedProvider.value(), 30229);
                int key = SeedProvider.value();
                scanOptionEnabled = intent.getBooleanExtra(IntMath2.decodeText("",
                        shift1, (short) ((key | 0x737f) & (~key | ~29567))), false);
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. manifestHasConfigChange checks the
                // resolved declaration against IOTmxActivity, and any non-null message it returns
                // is thrown as a RuntimeException.
                String configError = Util.manifestHasConfigChange(getPackageManager().resolveActivity(intent, 65536),
                        IOTmxActivity.class);
                if (configError != null) {
                    throw new RuntimeException(configError);
                }
                short shift2 = (short) IntMath2.combine(SeedProviderQB.value(), -4744);
                int[] codes1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int length1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int doubled = StringDecoderD.add(shift2, shift2);
                    codes1[length1] = codec.fromValue(value - StringDecoder2.add((doubled & shift2) + (doubled | shift2), length1));
                    length1 = StringDecoderD.add(length1, 1);
                }
                fromOtherApp = intent.getBooleanExtra(new String(codes1, 0, length1), false);
                short shift3 = (short) StringDecoder.combine(SeedProviderJK.value(), 26056);
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes2[length2] = codec.fromValue(codec.toValue(codePoint) - (shift3 + length2));
                    length2++;
                }
                boolean booleanExtra = intent.getBooleanExtra(new String(codes2, 0, length2), false);
                String tag = IntMath.decode("", (short) (SeedProviderQB.value() ^ 0xffffdfc0));
                // When this extra is true, hasFailed is set and the branch ends before the
                // processor check.
                if (booleanExtra) {
                    int key1 = KeyProvider2.value();
                    Log.i(tag, StringDecoder.decode("", (short) ((key1 | 0xffff804c) & (~key1 | ~-32692)),
                            (short) (KeyProvider2.value() ^ 0xffffb4cc)));
                    hasFailed = true;
                    break;
                }
                // An unsupported processor is logged and recorded in hasFailed, so the start
                // branch never opens the camera on it.
                if (!CardScanner.processorSupported()) {
                    int key1 = KeyProvider2.value();
                    short shift4 = (short) ((key1 | 0xffffaa86) & (~key1 | ~-21882));
                    int[] codes3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int length3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = shift4;
                        int carry = shift4;
                        // Adds carry into offset bit by bit: XOR gives the sum without carries,
                        // and the shifted AND gives the carries, until none remain. For offset 5
                        // and carry 3 this gives (6,2), (4,4), (0,8), (8,0), so 8.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes3[length3] = codec.fromValue(StringDecoder2.add((offset & length3) + (offset | length3), value));
                        length3 = StringDecoder2.add(length3, 1);
                    }
                    Log.i(tag, new String(codes3, 0, length3));
                    hasFailed = true;
                }
                break;
            }
            // Builds the preview and overlay without creating a scanner. The preview fills the
            // frame with gravity 48 (Gravity.TOP), and -1 is MATCH_PARENT.
            case 37: {
                previewFrame = (FrameLayout) findViewById(2131300225);
                int width = CardScanner.PREVIEW_WIDTH;
                int height = CardScanner.PREVIEW_HEIGHT;
                (this.cameraPreview = new Preview(this, null, width, height))
                        .setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 48));
                previewFrame.addView(this.cameraPreview);
                (overlayView = new OverlayView(this, null, false)).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                overlayView.setOnOverlayTouchEventListener(new OverlayTouchListener(this));
                if (getIntent() != null) {
                    Intent intent = getIntent();
                    short shift = (short) IntMath2.combine(SeedProvider.value(), 8379);
                    short shift1 = (short) StringDecoder.combine(SeedProvider.value(), 19688);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int sum = codec.toValue(codePoint) - (shift + length);
                        int carry = shift1;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes[length] = codec.fromValue(sum);
                        length = StringDecoder2.add(length, 1);
                    }
                    // The guide colour comes from an int extra that defaults to 0. A non-zero
                    // value is merged with -16777216 (0xFF000000) before use, and a warning is
                    // logged when the merge changes it.
                    int guideColor = intent.getIntExtra(new String(codes, 0, length), 0);
                    String warning = IntMath2.decode("", (short) IntMath.combine(SecretKeys.value(), -6908));
                    int key = KeyProvider.value();
                    String tag = StringDecoderD.decodeText("", (short) (~21329 & key | ~key & 0x5351),
                            (short) IntMath.combine(KeyProvider.value(), 19006));
                    if (guideColor != 0) {
                        int adjustedColor = IntMath2.merge(-16777216, guideColor);
                        if (guideColor != adjustedColor) {
                            Log.w(tag, warning);
                        }
                        overlayView.setGuideColor(adjustedColor);
                    } else {
                        int adjustedColor = StringDecoder2.combine(guideColor, -4096);
                        if (guideColor != adjustedColor) {
                            Log.w(tag, warning);
                        }
                        overlayView.setGuideColor(adjustedColor);
                    }
                    String stringExtra = getIntent()
                            .getStringExtra(StringDecoder2.decodeText("", (short) IntMath.combine(SecretKeys.value(), -31019)));
                    if (stringExtra != null) {
                        overlayView.setScanInstructions(stringExtra);
                    }
                }
                previewFrame.addView(overlayView);
                // Any previously inflated container is removed from previewFrame and dropped. A
                // new one is inflated only when the intent supplies a layout id other than the
                // default -1.
                if (getIntent() != null) {
                    LinearLayout container = this.overlayContainer;
                    if (container != null) {
                        previewFrame.removeView(container);
                        this.overlayContainer = null;
                    }
                    Intent intent = getIntent();
                    short shift = (short) IntMath.combine(SeedProvider.value(), 7972);
                    short shift1 = (short) StringDecoder.combine(SeedProvider.value(), 18658);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = shift;
                        int carry = length;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // After these two carry loops, sum equals shift plus the position plus the
                        // code-point value, and shift1 is then added.
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        codes[length] = codec.fromValue(sum + shift1);
                        int increment = 1;
                        while (increment != 0) {
                            int next = length ^ increment;
                            increment = (length & increment) << 1;
                            length = next;
                        }
                    }
                    int layoutId = intent.getIntExtra(new String(codes, 0, length), -1);
                    if (layoutId != -1) {
                        (this.overlayContainer = new LinearLayout(this)).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        getLayoutInflater().inflate(layoutId, this.overlayContainer);
                    }
                }
                break;
            }
            // Full scanner setup inside one try block. With the boolean extra false, a CardScanner
            // is constructed directly with rotation mode 1. Otherwise the package name is checked
            // and a scanner class is loaded by name. Then the preview, overlay, optional container
            // and orientation listener are built. Any exception goes to the shared handler.
            case 38: {
                try {
                    guideRect = new Rect();
                    rotationMode = 1;
                    Intent intent = getIntent();
                    int key = KeyProvider.value();
                    short shift = (short) (~28079 & key | ~key & 0x6daf);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[length] = codec.fromValue(codec.toValue(codePoint)
                                - IntMath.add(IntMath.add((shift & shift) + (shift | shift), shift), length));
                        length = IntMath.add(length, 1);
                    }
                    String scannerExtra = new String(codes, 0, length);
                    if (!intent.getBooleanExtra(scannerExtra, false)) {
                        cardScanner = new CardScanner(this, rotationMode);
                    } else {
                        String packageName = getPackageName();
                        String allowedPackage = StringDecoderD.decode("", (short) (KeyProvider.value() ^ 0x12e2));
                        // contentEquals compares characters. On a mismatch it logs the package
                        // name with a suffix and throws an IllegalStateException. That exception
                        // is caught by the surrounding catch and handed to the shared handler,
                        // leaving cardScanner unset.
                        if (!packageName.contentEquals(allowedPackage)) {
                            StringBuilder builder = new StringBuilder().append(getPackageName());
                            int key1 = KeyProvider2.value();
                            String suffix = StringDecoder.decode("",
                                    (short) ((key1 | 0xffffef02) & (~key1 | ~-4350)),
                                    (short) StringDecoder.combine(KeyProvider2.value(), -8308));
                            Log.e(LOG_TAG, builder.append(suffix).toString());
                            throw new IllegalStateException(StringDecoder2.decode("",
                                    (short) IntMath2.combine(SecretKeys.value(), -31705)));
                        }
                        String scannerClass = IntMath.decode("", (short) IntMath2.combine(SeedProvider.value(), 6996));
                        // The constructor is looked up with getClass(), the runtime class of this
                        // activity, and int. A class without that exact signature throws
                        // NoSuchMethodException, which the catch below handles.
                        cardScanner = (CardScanner) Class.forName(scannerClass).getConstructor(getClass(), int.class)
                                .newInstance(this, rotationMode);
                    }
                    // Scanner events go to a CardScanCallback bound to this activity.
                    cardScanner.setCardScannerListener(new CardScanCallback(this));
                    previewFrame = (FrameLayout) findViewById(2131300225);
                    int width = CardScanner.PREVIEW_WIDTH;
                    int height = CardScanner.PREVIEW_HEIGHT;
                    (this.cameraPreview = new Preview(this, null, width, height))
                            .setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 48));
                    previewFrame.addView(this.cameraPreview);
                    (overlayView = new OverlayView(this, null, false))
                            .setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    overlayView.setOnOverlayTouchEventListener(new OverlayTouchListener(this));
                    if (getIntent() != null) {
                        Intent intent1 = getIntent();
                        String colorKey = StringDecoder.decodeText("",
                                (short) (SeedProviderKq.value() ^ 0xffffe131), (short) (SeedProviderKq.value() ^ 0xffffa9aa));
                        int guideColor = intent1.getIntExtra(colorKey, 0);
                        int key1 = SeedProvider.value();
                        short shift1 = (short) (~19387 & key1 | ~key1 & 0x4bbb);
                        int[] codes1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int length1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = StringDecoderD.add(shift1, length1);
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            codes1[length1] = codec.fromValue(sum);
                            length1++;
                        }
                        String warning = new String(codes1, 0, length1);
                        int key2 = SeedProviderQB.value();
                        String tag = StringDecoderD.decodeText("", (short) (~-26366 & key2 | ~key2 & ~0x66fd),
                                (short) StringDecoder.combine(SeedProviderQB.value(), -13470));
                        // A non-zero colour gets the same alpha merge and warning as in the
                        // preview-only branch.
                        if (guideColor != 0) {
                            int adjustedColor = IntMath2.merge(-16777216, guideColor);
                            if (guideColor != adjustedColor) {
                                Log.w(tag, warning);
                            }
                            overlayView.setGuideColor(adjustedColor);
                        } else {
                            // guideColor is 0 in this branch, so the expression is 0 - 4096 - 0 =
                            // -4096 (0xFFFFF000). That always differs from 0, so the warning is
                            // always logged here.
                            int adjustedColor = guideColor - 4096 - (~0xfff & guideColor);
                            if (guideColor != adjustedColor) {
                                Log.w(tag, warning);
                            }
                            overlayView.setGuideColor(adjustedColor);
                        }
                        Intent intent2 = getIntent();
                        int key3 = SecretKeys.value();
                        String instructionsKey = StringDecoder2.decodeText("",
                                (short) ((key3 | 0xffffffbf) & (~key3 | ~-65)));
                        String stringExtra = intent2.getStringExtra(instructionsKey);
                        if (stringExtra != null) {
                            overlayView.setScanInstructions(stringExtra);
                        }
                    }
                    previewFrame.addView(overlayView);
                    if (getIntent() != null) {
                        LinearLayout container = this.overlayContainer;
                        if (container != null) {
                            previewFrame.removeView(container);
                            this.overlayContainer = null;
                        }
                        Intent intent1 = getIntent();
                        int key1 = SecretKeys.value();
                        short shift1 = (short) ((key1 | 0xffffb9f8) & (~key1 | ~-17928));
                        short shift2 = (short) (SecretKeys.value() ^ 0xffffc0c8);
                        int[] codes1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int length1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = IntMath.add(shift1, length1) + value;
                            int carry = shift2;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            codes1[length1] = codec.fromValue(sum);
                            length1++;
                        }
                        String layoutKey = new String(codes1, 0, length1);
                        int layoutId = intent1.getIntExtra(layoutKey, -1);
                        if (layoutId != -1) {
                            (this.overlayContainer = new LinearLayout(this))
                                    .setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                            getLayoutInflater().inflate(layoutId, this.overlayContainer);
                        }
                    }
                    // Created after the overlay exists. The start branch enables it; the pause,
                    // destroy and reset branches disable it.
                    this.orientationListener = new ScanOrientationListener(this, this, 2);
                } catch (Exception e) {
                    logException(e);
                }
                break;
            }
            // Handles child-activity results, logging both codes first. A request code other than
            // 10 matters only when both codes are 200, which finishes with
            // RESULT_CONFIRMATION_SUPPRESSED and the incoming intent. Request code 10 always
            // finishes with the incoming code and intent.
            case 40: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent intent = (Intent) args[2];
                super.onActivityResult(requestCode, resultCode, intent);
                String tag = PaymentCardOcrActivity.LOG_TAG;
                Object[] formatArgs = {requestCode, resultCode};
                int key = KeyProvider.value();
                short shift = (short) (~8593 & key | ~key & 0x2191);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.fromValue(codec.toValue(codePoint)
                            - StringDecoderD.add(StringDecoderD.add(StringDecoderD.add(shift, shift), shift), length));
                    length = StringDecoder2.add(length, 1);
                }
                Log.d(tag, String.format(new String(codes, 0, length), formatArgs));
                if (requestCode != 10) {
                    if (requestCode != 200 || resultCode != 200) {
                        break;
                    }
                    setResultAndFinish(IOTmxUtils.RESULT_CONFIRMATION_SUPPRESSED, intent);
                    break;
                }
                // 0 is Activity.RESULT_CANCELED, which is only logged before the shared finish
                // below.
                if (resultCode == 0) {
                    int key1 = SeedProvider.value();
                    Log.d(tag, StringDecoderD.decode("", (short) ((key1 | 0x2831) & (~key1 | ~10289))));
                } else if (resultCode == IOTmxUtils.RESULT_CARD_INFO
                        || resultCode == IOTmxUtils.RESULT_ENTRY_CANCELED || hasFailed) {
                    boolean resultLogged = false;
                    if (intent != null) {
                        String resultKey = IntMath.decode("", (short) IntMath2.combine(SeedProviderKq.value(), -21531));
                        if (intent.hasExtra(resultKey)) {
                            StringBuilder builder = new StringBuilder();
                            int key1 = SeedProvider2.value();
                            short shift1 = (short) ((key1 | 0x70a2) & (~key1 | ~28834));
                            short shift2 = (short) IntMath2.combine(SeedProvider2.value(), 1562);
                            int[] codes1 = new int["".length()];
                            CodePointIterator iterator1 = new CodePointIterator("");
                            int length1 = 0;
                            while (iterator1.hasNext()) {
                                int codePoint = iterator1.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codes1[length1] = codec.fromValue(codec.toValue(codePoint)
                                        - ((shift1 & length1) + (shift1 | length1)) - shift2);
                                length1++;
                            }
                            Log.v(tag, builder.append(new String(codes1, 0, length1))
                                    .append(intent.getParcelableExtra(resultKey)).toString());
                            resultLogged = true;
                        }
                    }
                    if (!resultLogged) {
                        short shift1 = (short) IntMath2.combine(SeedProvider2.value(), 5582);
                        int[] codes1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int length1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            codes1[length1] = codec.fromValue(StringDecoderD.add(IntMath.add(shift1, shift1), length1) + value);
                            length1 = StringDecoderD.add(length1, 1);
                        }
                        Log.d(tag, new String(codes1, 0, length1));
                    }
                }
                // Reached for every result under request code 10, so the activity always closes
                // after that child returns.
                setResultAndFinish(resultCode, intent);
                break;
            }
            // Back press. While hasFailed is false and the overlay is animating, back is swallowed
            // after calling isCameraReady; a RuntimeException from that call is logged and also
            // swallowed. Otherwise the default back action runs only if a scanner exists, so
            // without a scanner back does nothing.
            case 41: {
                int key = SeedProviderJK.value();
                int key1 = SeedProviderJK.value();
                Log.d(LOG_TAG, StringDecoder.decodeText("", (short) ((key | 0x36f6) & (~key | ~14070)),
                        (short) (~11520 & key1 | ~key1 & 0x2d00)));
                if (!hasFailed && overlayView.isAnimating()) {
                    try {
                        isCameraReady();
                        break;
                    } catch (RuntimeException e) {
                        StringBuilder builder = new StringBuilder();
                        short shift = (short) IntMath2.combine(SeedProvider.value(), 10175);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int offset = shift;
                            int carry = length;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            codes[length] = codec.fromValue(offset + value);
                            length = IntMath.add(length, 1);
                        }
                        Log.w(LOG_TAG, builder.append(new String(codes, 0, length)).append(e).toString());
                        break;
                    }
                }
                if (cardScanner != null) {
                    super.onBackPressed();
                }
                break;
            }
            // Creation. After the superclass call it binds every view the other branches use, so
            // it must run before any of them touch those views. It also wires the listeners bound
            // to this activity and configures the title bar.
            case 42: {
                Bundle savedInstanceState = (Bundle) args[0];
                super.onCreate(savedInstanceState);
                overlayLayer = findViewById(2131304260);
                topMaskView = findViewById(2131304307);
                bottomMaskView = findViewById(2131300878);
                leftMaskView = findViewById(2131300875);
                rightMaskView = findViewById(2131300874);
                centerMaskView = findViewById(2131300877);
                leftEdgeView = findViewById(2131300646);
                rightEdgeView = findViewById(2131300645);
                frameMaskView = findViewById(2131300647);
                errorView = findViewById(2131297216);
                closeButton = findViewById(2131302620);
                confirmButton = findViewById(R.id.confirm_button);
                idleView = findViewById(2131301191);
                loadingView = findViewById(2131297410);
                cardNumberView = (TextView) findViewById(2131297420);
                expiryView = (TextView) findViewById(2131298644);
                contentLayout = (ConstraintLayout) findViewById(2131297429);
                primaryOptionText = (TextView) findViewById(2131298314);
                secondaryOptionText = (TextView) findViewById(2131296631);
                cardImageView = (ImageView) findViewById(2131297408);
                closeButton.setOnClickListener(new CloseClickListener(this));
                confirmButton.setOnClickListener(new ConfirmClickListener(this));
                // Title text, colours, boldness, right text and left icon all come from resource
                // ids. The left icon and right text also get accessibility content descriptions.
                titleMenuView.setCenterTitleText(2131823831);
                titleMenuView.centerTitleTextView.setTextColor(getResources().getColor(2131100230));
                titleMenuView.setCenterTitleTextBold();
                titleMenuView.setRightText(getResources().getString(2131821090));
                titleMenuView.setRightTextColor(2131100230);
                titleMenuView.setLeftIcon(2131233200);
                titleMenuView.setTitleClickListener(new TitleClickListener(this));
                AccessibilityUtil.setContentDescription(titleMenuView.leftIconView,
                        StringDecoderD.decodeText("", (short) IntMath.combine(SeedProviderJK.value(), 15122),
                        (short) StringDecoder.combine(SeedProviderJK.value(), 10493)));
                AccessibilityUtil.setContentDescription(titleMenuView.rightTextView, getString(2131820574));
                (retryButton = findViewById(2131300894)).setOnClickListener(new RetryClickListener(this));
                titleMenuView.setTitleRightButtonClickListener(new TitleRightButtonClickListener(this));
                extraString = getIntent()
                        .getStringExtra(StringDecoder2.decodeText("", (short) IntMath2.combine(SeedProvider2.value(), 8099)));
                // On re-creation the pending-permission flag is restored, so a dialog still on
                // screen is not requested a second time.
                if (savedInstanceState != null) {
                    int key = SeedProviderKq.value();
                    permissionRequested = savedInstanceState.getBoolean(IntMath2.decodeText("",
                            (short) (~-11532 & key | ~key & ~0x2d0b), (short) IntMath2.combine(SeedProviderKq.value(), -21451)));
                }
                primaryOptionText.setText(getResources().getString(2131823729));
                primaryOptionText.setOnClickListener(new PrimaryOptionClickListener(this));
                secondaryOptionText.setText(getResources().getString(2131823728));
                secondaryOptionText.setOnClickListener(new SecondaryOptionClickListener(this));
                Bundle extras = getIntent().getExtras();
                // Without an extras bundle the field values stay. With a bundle, a missing key
                // yields true for both flags.
                if (extras != null) {
                    allowManualEntry = extras.getBoolean(IntMath.decode("", (short) IntMath2.combine(SeedProvider.value(), 4132)), true);
                    allowCardPhoto = extras.getBoolean(StringDecoderD.decode("", (short) StringDecoder.combine(SeedProviderQB.value(), -28168)), true);
                }
                // 8192 is WindowManager.LayoutParams.FLAG_SECURE. It keeps the window out of
                // screenshots and non-secure displays while card details are shown, and the
                // destroy branch clears it.
                getWindow().addFlags(8192);
                resetUi();
                break;
            }
            // Reports the options menu as handled without adding any items.
            case 43: {
                Menu menu = (Menu) args[0];
                result = true;
                break;
            }
            // Destroy. It logs, drops the overlay, adds -1 to instanceCount, and disables the
            // orientation listener. It then ends and releases the scanner, clears FLAG_SECURE, and
            // calls the superclass last.
            case 44: {
                short shift = (short) (SeedProvider.value() ^ 0xa40);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = IntMath.add(IntMath.add(shift, shift), shift);
                    int carry = length;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes[length] = codec.fromValue(StringDecoderD.add(offset, value));
                    length = StringDecoderD.add(length, 1);
                }
                Log.d(LOG_TAG, new String(codes, 0, length));
                overlayView = null;
                int count = PaymentCardOcrActivity.instanceCount;
                int decrement = -1;
                // Adding -1 (all bits set) by carry propagation: from count 1 the carry ripples up
                // through every bit until it shifts out of the 32-bit int, leaving 0.
                while (decrement != 0) {
                    int sum = count ^ decrement;
                    decrement = (count & decrement) << 1;
                    count = sum;
                }
                PaymentCardOcrActivity.instanceCount = count;
                OrientationEventListener listener = this.orientationListener;
                if (listener != null) {
                    listener.disable();
                }
                CardScanner scanner = cardScanner;
                if (scanner != null) {
                    // The scanner reference is cleared after endScanning, so a later destroy or
                    // reset skips it.
                    scanner.endScanning();
                    cardScanner = null;
                }
                getWindow().clearFlags(8192);
                super.onDestroy();
                break;
            }
            // The toolbar home item, android.R.id.home, is treated like the back key. Any other
            // item goes to the superclass.
            case 45: {
                MenuItem item = (MenuItem) args[0];
                boolean handled;
                if (item.getItemId() == android.R.id.home) {
                    onBackPressed();
                    handled = true;
                } else {
                    handled = super.onOptionsItemSelected(item);
                }
                result = handled;
                break;
            }
            // Pause. It disables orientation updates and pauses the scanner without releasing it,
            // so the same scanner can be resumed later.
            case 46: {
                super.onPause();
                Log.i(LOG_TAG,
                        StringDecoder.decode("", (short) (KeyProvider.value() ^ 0x1f9d), (short) (KeyProvider.value() ^ 0x5a65)));
                OrientationEventListener listener = this.orientationListener;
                if (listener != null) {
                    listener.disable();
                }
                CardScanner scanner = cardScanner;
                if (scanner != null) {
                    scanner.pauseScanning();
                }
                break;
            }
            // Resume. It runs the superclass first, logs, then calls startScanning().
            case 47: {
                super.onResume();
                short shift = (short) (SeedProvider.value() ^ 0x722c);
                short shift1 = (short) IntMath2.combine(SeedProvider.value(), 3506);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.fromValue(StringDecoderD.add(codec.toValue(codePoint) - StringDecoder2.add(shift, length), shift1));
                    // (length & 1) + (length | 1) equals length + 1, because AND plus OR of two
                    // numbers equals their sum. For length 2 this is 0 + 3 = 3.
                    length = (length & 1) + (length | 1);
                }
                Log.i(LOG_TAG, new String(codes, 0, length));
                startScanning();
                break;
            }
            // Saves permissionRequested under a built key, so the creation branch can restore it
            // after recreation.
            case 54: {
                Bundle outState = (Bundle) args[0];
                super.onSaveInstanceState(outState);
                boolean requested = permissionRequested;
                int key = SeedProvider.value();
                short shift = (short) ((key | 0x762e) & (~key | ~30254));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.fromValue((shift & length) + (shift | length) + codec.toValue(codePoint));
                    length = StringDecoder2.add(length, 1);
                }
                outState.putBoolean(new String(codes, 0, length), requested);
                break;
            }
            // Permission result. Only request code 11 is handled, and the pending flag is cleared.
            // A grant in the first slot (0 is PERMISSION_GRANTED) builds the scanner. A denial or
            // an empty results array sets hasFailed. onResume is then called directly, which also
            // runs the superclass resume.
            case 5339: {
                int requestCode = (Integer) args[0];
                String[] permissions = (String[]) args[1];
                int[] grantResults = (int[]) args[2];
                int key = SeedProvider2.value();
                short shift = (short) (~28134 & key | ~key & 0x6de6);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = (shift & shift) + (shift | shift);
                    int carry = length;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes[length] = codec.fromValue(offset + value);
                    length = StringDecoderD.add(length, 1);
                }
                Log.d(LOG_TAG, new String(codes, 0, length));
                if (requestCode != 11) {
                    break;
                }
                permissionRequested = false;
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    initScanner();
                } else {
                    hasFailed = true;
                }
                onResume();
                break;
            }
            default:
                return super.dispatch(action, args);
        }
        return result;
    }

    // Runs the static operation selected by the index.
    public static Object dispatchStatic(int index, Object... args) {
        Object result = null;
        switch (index % (0xa00ffc5f ^ SeedProviderKq.value())) {
            // Builds the scan result. The displayed card number is split on a built separator and
            // rejoined, then spaced into blocks. The expiry, the pending extra once, and
            // optionally a JPEG of the overlay bitmap are added. It finishes with
            // RESULT_CONFIRMATION_SUPPRESSED.
            case 22: {
                PaymentCardOcrActivity activity = (PaymentCardOcrActivity) args[0];
                int key = SecretKeys.value();
                Log.d(LOG_TAG, StringDecoder2.decode("", (short) ((key | 0xffff861c) & (~key | ~-31204))));
                Intent intent = activity.getIntent();
                // The launch intent is reused as the result intent, so its extras go back with the
                // result. A new Intent is used only when there is none.
                if (intent == null) {
                    intent = new Intent();
                }
                String charSequence = activity.cardNumberView.getText().toString();
                int key1 = SeedProviderJK.value();
                String[] parts = charSequence.split(StringDecoder.decodeText("", (short) (~25836 & key1 | ~key1 & 0x64ec),
                        (short) StringDecoder.combine(SeedProviderJK.value(), 6872)));
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < parts.length; i = StringDecoderD.add(i, 1)) {
                    sb.append(parts[i]);
                }
                // group the card number in blocks of four digits
                sb.insert(12, ' ');
                // Inserting at 12, then 8, then 4 keeps the lower offsets valid, so
                // "1234567812345678" becomes "1234 5678 1234 5678". The joined text needs at least
                // 12 characters, or insert throws StringIndexOutOfBoundsException.
                sb.insert(8, ' ');
                sb.insert(4, ' ');
                String formattedNumber = sb.toString();
                short shift = (short) IntMath.combine(KeyProvider2.value(), -17026);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    codes[length] = codec.fromValue(StringDecoderD.add(IntMath.add(shift, length), value));
                    length = StringDecoder2.add(length, 1);
                }
                intent.putExtra(new String(codes, 0, length), formattedNumber);
                String charSequence2 = activity.expiryView.getText().toString();
                intent.putExtra(StringDecoderD.decodeText("", (short) StringDecoder.combine(SeedProviderQB.value(), -29941),
                        (short) StringDecoder.combine(SeedProviderQB.value(), -7391)), charSequence2);
                RegistrationExtra extra = activity.pendingExtra;
                if (extra != null) {
                    short shift1 = (short) (SeedProviderKq.value() ^ 0xffffec61);
                    int[] codes1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int length1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = StringDecoder2.add(shift1, shift1);
                        int carry = length1;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes1[length1] = codec.fromValue(value - offset);
                        length1 = IntMath.add(length1, 1);
                    }
                    intent.putExtra(new String(codes1, 0, length1), extra);
                    activity.pendingExtra = null;
                }
                OverlayView overlayView = activity.overlayView;
                short shift2 = (short) IntMath2.combine(SeedProvider.value(), 5060);
                short shift3 = (short) IntMath.combine(SeedProvider.value(), 13835);
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int length2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes2[length2] = codec.fromValue(IntMath.add(shift2 + length2, codec.toValue(codePoint)) + shift3);
                    length2 = IntMath.add(length2, 1);
                }
                // The JPEG is attached only when the built boolean extra is true, the overlay
                // still exists and it holds a bitmap.
                if (intent.getBooleanExtra(new String(codes2, 0, length2), false) && overlayView != null
                        && overlayView.getBitmap() != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Compressed at JPEG quality 80 of 100 into an in-memory stream, and the bytes
                    // are put into a byte-array extra.
                    overlayView.getBitmap().compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                    byte[] bytes = byteArrayOutputStream.toByteArray();
                    intent.putExtra(IntMath.decode("", (short) (SeedProviderKq.value() ^ 0xffffc22a)), bytes);
                }
                activity.setResultAndFinish(IOTmxUtils.RESULT_CONFIRMATION_SUPPRESSED, intent);
                break;
            }
            // Resets for another attempt. It paints the masks with a parsed colour, shows the idle
            // and content views, and hides loading, error, card image and retry. It then removes
            // the preview, disables the listener and ends the scanner. Finally it calls resetUi
            // and startScanning.
            case 23: {
                PaymentCardOcrActivity activity = (PaymentCardOcrActivity) args[0];
                short shift = (short) (KeyProvider.value() ^ 0x1e4a);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = shift;
                    int carry = length;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes[length] = codec.fromValue(value - offset);
                    int increment = 1;
                    while (increment != 0) {
                        int sum = length ^ increment;
                        increment = (length & increment) << 1;
                        length = sum;
                    }
                }
                // Color.parseColor throws IllegalArgumentException for text that is not a valid
                // colour.
                int parseColor = Color.parseColor(new String(codes, 0, length));
                activity.topMaskView.setBackgroundColor(parseColor);
                activity.leftMaskView.setBackgroundColor(parseColor);
                activity.centerMaskView.setBackgroundColor(parseColor);
                activity.leftEdgeView.setBackgroundColor(parseColor);
                activity.rightEdgeView.setBackgroundColor(parseColor);
                activity.frameMaskView.setBackgroundColor(parseColor);
                activity.idleView.setVisibility(0);
                activity.loadingView.setVisibility(8);
                activity.contentLayout.setVisibility(0);
                activity.errorView.setVisibility(8);
                activity.cardImageView.setVisibility(8);
                activity.retryButton.setVisibility(8);
                activity.overlayView = null;
                // Adds -1 to instanceCount, as the destroy branch does.
                instanceCount = StringDecoderD.add(instanceCount, -1);
                Preview preview = activity.cameraPreview;
                if (preview != null) {
                    activity.previewFrame.removeView(preview);
                    activity.cameraPreview = null;
                }
                OrientationEventListener listener = activity.orientationListener;
                if (listener != null) {
                    listener.disable();
                }
                CardScanner scanner = activity.cardScanner;
                if (scanner != null) {
                    scanner.endScanning();
                    activity.cardScanner = null;
                }
                activity.resetUi();
                activity.startScanning();
                break;
            }
            case 24:
                result = LOG_TAG;
                break;
            // Static hardware check. A CameraUnavailableException yields false silently. Any other
            // RuntimeException yields false after a warning.
            case 25: {
                boolean z = false;
                try {
                    z = CardScanner.hardwareSupported();
                } catch (CameraUnavailableException unused) {
                    // camera unavailable: reported as unsupported
                } catch (RuntimeException e) {
                    short shift = (short) IntMath2.combine(SeedProvider2.value(), 30601);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = StringDecoder2.add(StringDecoderD.add(shift, shift), shift);
                        int carry = length;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[length] = codec.fromValue(StringDecoderD.add(offset, value));
                        length++;
                    }
                    Log.w(LOG_TAG, new String(codes, 0, length));
                }
                result = z;
                break;
            }
            // Shows a cancelable alert with the given message. Its single negative button uses a
            // DialogDismissListener bound to the activity.
            case 31: {
                PaymentCardOcrActivity activity = (PaymentCardOcrActivity) args[0];
                String str = (String) args[1];
                new PayAlertDialogBuilder(activity).withMessage(str).withCancelable(true)
                        .setNegativeButton(2131821241, new DialogDismissListener(activity)).show();
                break;
            }
            // Sizes the guide frame and masks for one orientation. Without a preview or surface
            // view it logs via Log.wtf and stops, keeping the previous guide. Otherwise it asks
            // the scanner for a frame matching the surface size and shifts it into previewFrame
            // coordinates.
            case 34: {
                PaymentCardOcrActivity activity = (PaymentCardOcrActivity) args[0];
                int intValue = (Integer) args[1];
                Preview preview = activity.cameraPreview;
                View surfaceView;
                if (preview != null) {
                    surfaceView = preview.getSurfaceView();
                } else {
                    surfaceView = null;
                }
                if (surfaceView == null) {
                    Log.wtf(StringDecoder.decodeText("", (short) IntMath2.combine(KeyProvider2.value(), -26009),
                            (short) IntMath2.combine(KeyProvider2.value(), -29845)),
                            IntMath2.decode("", (short) IntMath.combine(KeyProvider.value(), 32125)));
                    break;
                }
                // cardScanner must be set here, and the surface view must already be laid out,
                // because its current width and height are passed in.
                Rect guideFrame = activity.cardScanner.getGuideFrame(surfaceView.getWidth(), surfaceView.getHeight());
                activity.guideRect = guideFrame;
                guideFrame.top += surfaceView.getTop();
                Rect rect = activity.guideRect;
                int bottom = rect.bottom;
                int top = surfaceView.getTop();
                // (bottom & top) + (bottom | top) equals bottom + top. A scanner frame (0, 50,
                // 300, 250) on a surface at top 100, left 20 becomes (20, 150, 320, 350). The top
                // mask then gets height 150, the bottom mask 200, the left views 20 and the right
                // views 300.
                rect.bottom = (bottom & top) + (bottom | top);
                Rect rect1 = activity.guideRect;
                rect1.left = StringDecoderD.add(rect1.left, surfaceView.getLeft());
                activity.guideRect.right += surfaceView.getLeft();
                // The mask and edge views' params are cast to LinearLayout.LayoutParams, so each
                // view must have a LinearLayout parent or the cast throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.topMaskView.getLayoutParams();
                layoutParams.height = activity.guideRect.top;
                activity.topMaskView.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) activity.bottomMaskView.getLayoutParams();
                layoutParams2.height = activity.guideRect.bottom - activity.guideRect.top;
                activity.bottomMaskView.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) activity.leftMaskView.getLayoutParams();
                layoutParams3.width = activity.guideRect.left;
                activity.leftMaskView.setLayoutParams(layoutParams3);
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) activity.rightMaskView.getLayoutParams();
                layoutParams4.width = activity.guideRect.right - activity.guideRect.left;
                activity.rightMaskView.setLayoutParams(layoutParams4);
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) activity.leftEdgeView.getLayoutParams();
                layoutParams5.width = activity.guideRect.left;
                activity.leftEdgeView.setLayoutParams(layoutParams5);
                LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) activity.rightEdgeView.getLayoutParams();
                layoutParams6.width = activity.guideRect.right - activity.guideRect.left;
                activity.rightEdgeView.setLayoutParams(layoutParams6);
                // The overlay gets the shifted rectangle and orientation, and the orientation is
                // stored in lastOrientation for the start branch.
                activity.overlayView.setGuideAndRotation(activity.guideRect, intValue);
                activity.lastOrientation = intValue;
                break;
            }
            // Maps a device angle to a rotation mode. A negative angle, such as
            // OrientationEventListener.ORIENTATION_UNKNOWN (-1), or a missing scanner leaves the
            // mode unchanged. The scanner's rotational offset is added, and 360 is removed once
            // when the sum exceeds 360.
            case 39: {
                PaymentCardOcrActivity activity = (PaymentCardOcrActivity) args[0];
                int intValue = (Integer) args[1];
                if (intValue >= 0) {
                    CardScanner scanner = activity.cardScanner;
                    if (scanner == null) {
                        break;
                    }
                    int degrees = intValue + scanner.getRotationalOffset();
                    if (degrees > 360) {
                        int decrement = -360;
                        while (decrement != 0) {
                            int sum = degrees ^ decrement;
                            decrement = (degrees & decrement) << 1;
                            degrees = sum;
                        }
                    }
                    // Angles below 15 or above 345, including exactly 360, give mode 1. Angles
                    // strictly within 15 of 90, 180 and 270 give 4, 2 and 3; angles between those
                    // bands keep the previous mode. For example, 80 with offset 0 gives 4, 350
                    // with offset 20 becomes 10 and gives 1, and 130 changes nothing.
                    if (degrees >= 15 && degrees <= 345) {
                        if (degrees > 75 && degrees < 105) {
                            activity.rotationMode = 4;
                            break;
                        }
                        if (degrees > 165 && degrees < 195) {
                            activity.rotationMode = 2;
                            break;
                        }
                        if (degrees > 255 && degrees < 285) {
                            activity.rotationMode = 3;
                        }
                        break;
                    }
                    activity.rotationMode = 1;
                }
                break;
            }
            // Unmatched remainders return null. A wrapper that unboxes the result would then throw
            // NullPointerException.
            default:
                return null;
        }
        return result;
    }
}
