/*
 * Starts the ARS call screen and turns activity results and auth outcomes into calls on the
 * PaymentAuthView presenter, which must be passed to the constructor because the result and auth
 * branches call it. Each public entry point passes a fixed command number and its arguments to
 * handle, or to the static dispatchStartArsCall. Those methods reduce the number modulo a value
 * derived from MersenneRandom.nextInt() and switch on the remainder. Remainders that handle does
 * not match go to the parent's dispatch. On an auth outcome, handle shows loading and asks
 * AutoChargeRequester to register or modify auto-charge, passing a callback that holds this
 * controller, the activity and the response.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.menu.common.ARSCallActivity;
import com.milevo.payapp.menu.common.ARSStepKindEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.milevo.payapp.menu.point.autocharge.AutoChargeBaseActivity;

public class ArsAuthController extends BaseActivityResultHandler implements PaymentAuthListener3 {
    /**
     * Passed to startActivityForResult when the call screen opens, and compared against
     * requestCode in the result branch. Both uses read this non-final static, so reassigning it
     * changes both together.
     */
    public static int REQUEST_CODE_ARS_CALL = 10002;
    public static int REQUEST_CODE_AUTH_RESULT = 3000;
    /**
     * Assigned once in the static block. It is decoded with a short key built from a fresh random
     * number and fixed masks.
     */
    public static final String CONSTANT_KEY;

    static {
        int seed = MersenneRandom.nextInt();
        CONSTANT_KEY = ByteUtils4.decodeTextAlt("", (short) (~-9181 & seed | ~seed & ~0x23dc));
    }


    /**
     * Created per controller in the constructor, and used by the auth-outcome cases to send the
     * register and modify requests.
     */
    public AutoChargeRequester authHelper;
    public PaymentAuthView presenter;

    public ArsAuthController(PaymentAuthView presenter2) {
        presenter = presenter2;
        authHelper = new AutoChargeRequester();
    }

    /**
     * Static entry point that takes the controller explicitly and forwards it with the activity
     * and both strings to dispatchStartArsCall.
     */
    public static void startArsCall(ArsAuthController controller, Activity activity, String str, String str2) {
        dispatchStartArsCall(994662, controller, activity, str, str2);
    }

    @Override
    public void onAuthSucceeded(SubGnbPaymentAuthActivity activity, BaseResponse2 response) {
        handle(946808, activity, response);
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        handle(885491, activity, requestCode, resultCode, data);
    }

    @Override
    public void onAuthFailed(SubGnbPaymentAuthActivity activity, BaseResponse2 response) {
        handle(827197, activity, response);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    /**
     * Builds the intent for ARSCallActivity with three extras (the call number id, the REQUEST_ARS
     * step kind and the call number) and starts it for a result.
     */
    public static Object dispatchStartArsCall(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                ArsAuthController self = (ArsAuthController) args[0];
                Activity activity = (Activity) args[1];
                String callNumberId = (String) args[2];
                String callNumber = (String) args[3];
                Intent intent = new Intent(activity, ARSCallActivity.class);
                // 67108864 is 0x04000000, the value of Intent.FLAG_ACTIVITY_CLEAR_TOP.
                intent.addFlags(67108864);
                int seed = RandomGenerator.getSeedInt();
                short key = (short) ((seed | 0xffff85cc) & (~seed | ~-31284));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    int sum = key;
                    int carry = key;
                    // The XOR and AND-shift loop is binary addition, so sum ends as key + key. For
                    // example, with key 3: partial 0, carry 6, then partial 6, carry 0, so sum is
                    // 6.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = sum + index;
                    while (measured != 0) {
                        int partial = total ^ measured;
                        measured = (total & measured) << 1;
                        total = partial;
                    }
                    chars[index] = strategy.transform(total);
                    // (index & 1) + (index | 1) equals index + 1. For example, index 2 gives 0 + 3
                    // = 3, and index 3 gives 1 + 3 = 4.
                    index = (index & 1) + (index | 1);
                }
                intent.putExtra(new String(chars, 0, index), callNumberId);
                int seed1 = SeedGenerator.getCachedInt();
                int seed2 = SeedGenerator.getCachedInt();
                intent.putExtra(ApkCertLoader.decodeStringWithKey("", (short) ((seed1 | 0x61c1) & (~seed1 | ~25025)),
                        (short) ((seed2 | 0x4192) & (~seed2 | ~16786))), ARSStepKindEnum.REQUEST_ARS);
                int seed3 = SeedProviderT.nextValue();
                short s = (short) ((seed3 | 0xffffc49c) & (~seed3 | ~-15204));
                short s2 = (short) (SeedProviderT.nextValue() ^ 0xffffb9e2);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int code2 = cursor2.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(code2);
                    // Each output char is the measured code minus (s + index2) minus s2.
                    chars2[index2] = strategy2.transform(strategy2.measure(code2) - (s + index2) - s2);
                    index2++;
                }
                intent.putExtra(new String(chars2, 0, index2), callNumber);
                // The REQUEST_CODE_ARS_CALL request code routes the call screen's result back into
                // the onResult branch that checks for it.
                activity.startActivityForResult(intent, REQUEST_CODE_ARS_CALL);
                // Passing 0 for both animation resources turns off the transition animation.
                activity.overridePendingTransition(0, 0);
                break;
            }
        }
        return null;
    }

    private Object handle(int command, Object... args) {
        int op = command % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            // Routes by requestCode first, then resultCode. Any pair that matches no branch is
            // ignored.
            case 1: {
                Activity activity = (Activity) args[0];
                int requestCode = (Integer) args[1];
                int resultCode = (Integer) args[2];
                Intent data = (Intent) args[3];
                if (requestCode == REQUEST_CODE_ARS_CALL) {
                    // For the call screen, only result 326 cancels; every other result code is
                    // left unhandled here.
                    if (resultCode == 326) {
                        presenter.onAuthCanceled();
                    }
                } else if (requestCode == AutoChargeBaseActivity.requestCodeAutoCharge &&
                        resultCode == AutoChargeBaseActivity.resultRegistered) {
                    presenter.finishExitCode(resultCode);
                } else if (requestCode == REQUEST_CODE_AUTH_RESULT) {
                    // A resultCancelled code leads to onAuthCompleted, and any other code leads to
                    // onAuthCanceled.
                    if (resultCode == AutoChargeBaseActivity.resultCancelled) {
                        presenter.onAuthCompleted();
                    } else {
                        presenter.onAuthCanceled();
                    }
                } else if (requestCode == AutoChargeBaseActivity.requestCodeBase) {
                    if (resultCode == Activity.RESULT_OK) {
                        // The success toast is shown before completion is reported.
                        CustomToast.showResource(activity, ResourceIds6.string.point_ext_serti_success);
                        presenter.onAuthCompleted();
                    } else {
                        presenter.onAuthCanceled();
                    }
                } else if (requestCode == AutoChargeBaseActivity.resultFailed &&
                        resultCode == 326) {
                    presenter.onAuthCanceled();
                }
                break;
            }
            case 668: {
                SubGnbPaymentAuthActivity activity = (SubGnbPaymentAuthActivity) args[0];
                BaseResponse2 baseResponse = (BaseResponse2) args[1];
                // Loading is shown before the asynchronous register call. The callback receives
                // this controller, the activity and the response.
                presenter.showLoading();
                authHelper.registerAutoCharge(activity, baseResponse, new PaymentAuthPresenter(this, activity, baseResponse));
                break;
            }
            case 2357: {
                SubGnbPaymentAuthActivity activity = (SubGnbPaymentAuthActivity) args[0];
                BaseResponse2 baseResponse = (BaseResponse2) args[1];
                presenter.showLoading();
                authHelper.modifyAutoCharge(activity, baseResponse, new PaymentAuthCallback5(this, activity, baseResponse));
                break;
            }
            default:
                // Passes the reduced op, not the original command, to the parent.
                return super.dispatch(op, args);
        }
        return null;
    }
}
