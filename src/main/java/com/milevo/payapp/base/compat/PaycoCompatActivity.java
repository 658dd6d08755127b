/*
 * Base activity that adds shared behaviour: a login requirement read from the launch intent and
 * enforced on resume, and a finish transition chosen by a stored flag and animation type. It also
 * keeps one reusable progress dialog and checks running services, which it uses to start the
 * offline payment shake service when none is running. Each public lifecycle and helper method
 * forwards a fixed action code to dispatchAction. That method selects a branch by the remainder of
 * the code divided by a value computed at call time and reads its arguments from p by position.
 * PaycoCompatPullToCloseActivity passes the codes it does not handle back here through dispatch.
 */
package com.milevo.payapp.base.compat;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService;

import app.ui.ActivityLauncher7;
import app.ui.ActivityTransition;
import app.ui.ActivityUtils;
import app.ui.ApkCertLoader;
import app.ui.AuthFlowManager;
import app.ui.ByteUtils4;
import app.ui.ErrorLogger;
import app.ui.ExecutorHolder;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PaddingInsetsListener;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.ProgressDialogHost;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShakeServiceStarter;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.ThemeManager2;

import java.util.Iterator;

/**
 * Activity 에 공통적인 화면 노출 옵션을 정의하는 클래스
 */
public class PaycoCompatActivity extends AppCompatActivity implements ProgressDialogHost {

    /**
     * Assigned once in the static block below, from a helper call whose key is taken at class
     * load.
     */
    public static final String TAG;
    /**
     * One Dialog reused across show requests; it is created lazily the first time a show gets past
     * its guards.
     */
    public Dialog mProgressDialog;
    /**
     * When false, finishing uses the no-transition helper instead of the one chosen by
     * mAnimationType.
     */
    public boolean mNeedAnimationForFinish = true;
    public ActivityTransition.AnimationType mAnimationType = ActivityTransition.AnimationType.DEFAULT;
    /**
     * When true, resuming first asks AuthFlowManager to ensure the user is authenticated.
     */
    public boolean mMustLogin = false;

    static {
        int seed = SecureSeed.nextInt();
        // This bitwise form equals seed XOR 0xad9569b3, since -1382717005 is the same 32-bit
        // pattern. The next call combines salt and key with the same XOR form.
        int key = (seed | 0xad9569b3) & (~seed | ~-1382717005);
        int salt = SeedGenerator.getCachedInt();
        TAG = ByteUtils4.decodeTextAlt("", (short) ((salt | key) & (~salt | ~key)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchAction(1079722, savedInstanceState);
    }

    public boolean isMustLogin() {
        return (boolean) dispatchAction(946184);
    }

    public void setMustLogin(boolean mustLogin) {
        dispatchAction(1018966, mustLogin);
    }

    @Override
    public void setNeedAnimationForFinish(boolean needAnimationForFinish) {
        dispatchAction(519557, needAnimationForFinish);
    }

    @Override
    public void setNeedAnimationForFinish(boolean needAniFinish, ActivityTransition.AnimationType animationType) {
        dispatchAction(701508, needAniFinish, animationType);
    }

    @Override
    public void finish() {
        dispatchAction(75747);
    }

    public void finishNotNeedAnimation() {
        dispatchAction(946183);
    }

    @Override
    public void onResume() {
        dispatchAction(812864);
    }

    @Override
    public void onDestroy() {
        dispatchAction(679433);
    }

    @Override
    public void showProgressDialog() {
        dispatchAction(1138511);
    }

    @Override
    public void showProgressDialog(boolean cancelable) {
        dispatchAction(410712, cancelable);
    }

    @Override
    public void showProgressDialog(boolean cancelable, boolean isTransparent) {
        dispatchAction(750353, cancelable, isTransparent);
    }

    @Override
    public void dismissProgressDialog() {
        dispatchAction(196580);
    }

    public boolean isServiceRunning(String serviceName) {
        return (boolean) dispatchAction(545895, serviceName);
    }

    @Override
    public Object dispatch(int act, Object... p) {
        // Public entry that reaches the same branches the instance methods use.
        return dispatchAction(act, p);
    }

    public static Object dispatchStatic(int act, Object... p) {
        // Reads the activity from p[0]. This branch and codes that match no case all return null.
        switch ((act) % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 148:
                PaycoCompatActivity activity = (PaycoCompatActivity) p[0];
                lambdaStartShakeService(activity);
                return null;
            default:
                return null;
        }
    }

    /**
     * result is set only by the login-flag read and by the service check. Every other branch
     * returns null.
     */
    private Object dispatchAction(int act, Object... p) {
        Boolean result = null;
        switch ((act) % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                // Turns off the finish animation before finishing, so the finish takes the
                // no-transition path.
                setNeedAnimationForFinish(false);
                finish();
                break;
            case 44:
                result = mMustLogin;
                break;
            case 45: {
                String serviceName = (String) p[0];
                boolean running = false;
                // A null or empty name skips the lookup and reports false.
                if (!StringUtils2.isEmpty(serviceName)) {
                    int seed = RandomGenerator.nextInt();
                    // The service name comes from PayloadCodec.decode with a runtime key, and the
                    // result is cast to ActivityManager. Integer.MAX_VALUE is passed as the limit
                    // so that no cap shortens the list.
                    Iterator<ActivityManager.RunningServiceInfo> iterator = ((ActivityManager) getSystemService(PayloadCodec.decode("",
                            (short) ((seed | 0xffff84ff) & (~seed | ~-31489)))))
                            .getRunningServices(Integer.MAX_VALUE).iterator();
                    while (iterator.hasNext()) {
                        // Exact comparison with each running service's class name; the first match
                        // ends the scan.
                        if (serviceName.equals(iterator.next().service.getClassName())) {
                            running = true;
                            break;
                        }
                    }
                }
                result = running;
                break;
            }
            case 46:
                mMustLogin = (boolean) p[0];
                break;
            case 151:
                // Starts the shake service only when the check finds no running instance of it.
                if (!isServiceRunning(OfflinePaymentShakeModeService.class.getName())) {
                    // 쉐이킹 서비스 실행
                    OfflinePaymentShakeModeService.startService(this);
                }
                break;
            case 152: {
                Bundle savedInstanceState = (Bundle) p[0];
                // super.onCreate must run before the window and intent work below.
                super.onCreate(savedInstanceState);

                // Only above API level 34 is the decor set to fit system windows and the content
                // view given a PaddingInsetsListener built with this activity.
                if (Build.VERSION.SDK_INT > 34) {

                    WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
                    ViewCompat.setOnApplyWindowInsetsListener(
                        getWindow().getDecorView().findViewById(android.R.id.content),
                        new PaddingInsetsListener(PaycoCompatActivity.this)
                    );
                }

                Intent intent = getIntent();
                int keySeed = KeyTable.nextInt();
                // The current mMustLogin is passed as the default, so an intent without this extra
                // leaves the field as it was, false unless it was set earlier.
                mMustLogin = intent.getBooleanExtra(ApkCertLoader.decodeString("", (short) (~17276 & keySeed | ~keySeed & 0x437c)), mMustLogin);
                break;
            }
            case 153:
                // A showing progress dialog is dismissed before super.onDestroy, so it is not left
                // attached to a window that is going away.
                dismissProgressDialog();
                super.onDestroy();
                break;
            case 154: {
                // The login check runs before super.onResume.
                if (mMustLogin) {
                    AuthFlowManager.getInstance().ensureAuthenticated(PaycoCompatActivity.this);
                }
                super.onResume();

                // The shake-service start is posted to ExecutorHolder instead of being run inline
                // during resume.
                Runnable shakeStart = new ShakeServiceStarter(this);
                ExecutorHolder.getInstance().post(shakeStart);
                break;
            }
            case 2500: {
                Dialog progressDialog = this.mProgressDialog;
                // Nothing to do when no dialog exists or it is already hidden.
                if (progressDialog == null || !progressDialog.isShowing()) {
                    break;
                }
                this.mProgressDialog.dismiss();
                break;
            }
            case 2967:
                // super.finish runs first, then a transition helper is applied. SLIDE_UP and FADE
                // have their own helpers, and every other type, including BOTTOM_SHEET, takes the
                // default one.
                super.finish();
                if(mNeedAnimationForFinish) {

                    switch (mAnimationType) {
                        case SLIDE_UP:
                            ActivityLauncher7.applySlideUpFinishTransition(this);
                            break;
                        case FADE:
                            ActivityLauncher7.applyFadeFinishTransition(this);
                            break;
                        default:
                            ActivityLauncher7.applyDefaultFinishTransition(this);
                            break;
                    }
                }
                else {
                    ActivityLauncher7.applyNoFinishTransition(this);
                }
                break;
            case 10097:
                mNeedAnimationForFinish = (boolean) p[0];
                break;
            case 10098: {
                boolean needAniFinish = (boolean) p[0];
                ActivityTransition.AnimationType animationType = (ActivityTransition.AnimationType) p[1];
                mNeedAnimationForFinish = needAniFinish;
                mAnimationType = animationType;
                break;
            }
            case 10421:
                showProgressDialog(false);
                break;
            case 10422:
                // isTransparent defaults to false here, so the progress content stays visible.
                showProgressDialog((boolean) p[0], false);
                break;
            case 10423: {
                boolean cancelable = (boolean) p[0];
                boolean isTransparent = (boolean) p[1];
                Dialog progressDialog = this.mProgressDialog;
                // Skips when the dialog is already showing, when ActivityUtils reports the
                // activity as not alive, or when there is no window to attach to.
                if (progressDialog != null && progressDialog.isShowing() || !ActivityUtils.isAlive(this) || getWindow() == null) {
                    break;
                }
                try {
                    // Inflated without a parent because the view becomes the dialog's content
                    // view.
                    View view = getLayoutInflater().inflate(ResourceIds6.layout.progress_layout, null);
                    View progressWrap = view.findViewById(ResourceIds6.id.urlimageview_progress_wrap);
                    // INVISIBLE hides the progress wrapper but keeps its layout space, while the
                    // dialog itself still shows.
                    if (isTransparent) {
                        progressWrap.setVisibility(View.INVISIBLE);
                    } else {
                        progressWrap.setVisibility(View.VISIBLE);
                    }
                    // The Dialog is created once and then reused; each show replaces its content
                    // with a freshly inflated layout.
                    if (this.mProgressDialog == null) {
                        this.mProgressDialog = new Dialog(this);
                    }
                    if (this.mProgressDialog.getWindow() == null) {
                        break;
                    }
                    ThemeManager2.applyDialogWindowStyle(this, this.mProgressDialog.getWindow());
                    // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND. Clearing it, setting
                    // the dim amount to 0 and using a fully transparent background together leave
                    // the screen behind the dialog undimmed.
                    this.mProgressDialog.getWindow().clearFlags(2);
                    this.mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    this.mProgressDialog.getWindow().setDimAmount(0.0F);
                    // cancelable controls both the back key and taps outside the dialog.
                    this.mProgressDialog.setCancelable(cancelable);
                    this.mProgressDialog.setCanceledOnTouchOutside(cancelable);
                    this.mProgressDialog.setContentView(view);
                    this.mProgressDialog.show();
                } catch (Exception e) {
                    // decodes the log message prefix
                    short messageKey = (short) (MersenneRandom.nextInt() ^ 0xfffff3b7);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        messageCodes[messageLength] = strategy.fromValue(messageKey + messageLength + strategy.toValue(ch));
                        // (n & 1) + (n | 1) equals n + 1 for every int n, so this is a plain
                        // increment.
                        messageLength = (messageLength & 1) + (messageLength | 1);
                    }
                    String prefix = new String(messageCodes, 0, messageLength);
                    String message = new StringBuilder(prefix).append(e.getMessage()).toString();
                    // decodes the log tag
                    short tagKey = (short) (PcgRandom.nextInt() ^ 0xfffff761);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int value = strategy.toValue(ch);
                        int shift = tagKey + tagKey + tagKey;
                        // (a & b) + (a | b) equals a + b. The loop that follows adds value by
                        // repeated XOR and shifted carry, so sum ends as three times tagKey plus
                        // the index plus the character value.
                        int sum = (shift & tagLength) + (shift | tagLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        tagCodes[tagLength] = strategy.fromValue(sum);
                        tagLength++;
                    }
                    // The failure is logged with the exception as its cause instead of being
                    // rethrown, so a failed progress dialog does not end the activity.
                    ErrorLogger.errorWithCause(new String(tagCodes, 0, tagLength), message, e);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static form of the same start-if-not-running check. It is reached through dispatchStatic
     * with the activity as p[0].
     */
    private static void lambdaStartShakeService(PaycoCompatActivity instance) {
        if (!instance.isServiceRunning(OfflinePaymentShakeModeService.class.getName())) {
            // 쉐이킹 서비스 실행
            OfflinePaymentShakeModeService.startService(instance);
        }
    }

    private void onResumeLambda() {
        dispatchAction(909901);
    }
}
