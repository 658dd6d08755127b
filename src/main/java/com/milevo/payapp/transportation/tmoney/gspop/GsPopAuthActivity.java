/*
 * Runs a registration screen where the user checks terms and submits an authentication request. A
 * static block builds decodedString at class load. Instance and static dispatch methods each
 * reduce a fixed code modulo a seed-derived value and run the matching branch. Those branches set
 * up views, supply the layout id and menu type, toggle the submit button and show alerts. The
 * wrapper methods and listeners reach the branches through these codes. The submit flow disables
 * the button first and re-enables it only when a required term is unchecked, so no request is
 * sent. Unmatched instance codes go to the superclass; unmatched static codes return null.
 */
package com.milevo.payapp.transportation.tmoney.gspop;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.TmoneyTermsView;

import app.ui.ActivityNavigator;
import app.ui.AlertDialogBuilder;
import app.ui.AlertDialogHelper;
import app.ui.AltSeedProvider;
import app.ui.AuthCallback;
import app.ui.BitOps;
import app.ui.CancelClickListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.OkClickListener;
import app.ui.PageTypes;
import app.ui.RequestHelper;
import app.ui.ResultCallback;
import app.ui.SeedProvider;
import app.ui.SubmitClickListener;
import app.ui.TermsClickListener;
import app.ui.TmoneyInfoProvider;
import app.ui.CustomToast;
public class GsPopAuthActivity extends TmoneyBaseActivity {

    public static final String decodedString;

    public Button submitButton;
    public LinearLayout termsLayout;
    public Button cancelButton;
    public TmoneyTermsView termsView;

    // Decodes the obfuscated constant string at class load.
    static {
        int seed = AltSeedProvider.getSeed();
        int mask = IntMath.mix(544959011, -786420841);
        int seedMix = IntMath.combine(SeedProvider.getSeed(), 1609579473);
        // (seed | mask) & (~seed | ~mask) is the XOR of seed and mask. For example, seed 1100 and
        // mask 1010 in binary give 1110 & 0111 = 0110, which is 1100 ^ 1010.
        short offset = (short) IntMath.mix(AltSeedProvider.getSeed(), (seed | mask) & (~seed | ~mask));
        short shift = (short) BitOps.combine(AltSeedProvider.getSeed(), seedMix);
        // The array is sized by UTF-16 length. Code points never outnumber those units, so the
        // String below is built from the first i entries only.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point's codec value is reduced by offset plus its index, then by shift.
            // The same code point at position 0 and position 3 therefore maps to different
            // characters.
            chars[i] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(offset, i) - shift);
            i = IntMath.add(i, 1);
        }
        decodedString = new String(chars, 0, i);
    }

    // Routes a static call code to its handler; the modulus is derived from the runtime seed.
    public static Object dispatchStatic(int code, Object... args) {
        // A negative code or a zero divisor behaves as in dispatch. A remainder with no case
        // returns null without reaching the superclass.
        switch (code % (0xa00ffc5f ^ SeedProvider.getSeed())) {
            case 8: {
                GsPopAuthActivity activity = (GsPopAuthActivity) args[0];
                // Submit is disabled before the terms check, so repeated taps cannot start a
                // second request while this one runs.
                activity.setSubmitEnabled(false);
                PageTypes.TermsType firstUnchecked = activity.termsView.getFirstUncheckedType();
                // A null first-unchecked type, or any type other than the uncertified user-info
                // one, skips the alert and proceeds to the request.
                if (firstUnchecked != null) {
                    switch (firstUnchecked) {
                        case GS_USERINFO_PROVIDE_UNCERTIFIED: {
                            String firstUncheckedText = activity.termsView.getFirstRequiredUncheckedText();
                            if (!TextUtils.isEmpty(firstUncheckedText)) {
                                String message = String.format(activity.getString(2131825802), firstUncheckedText);
                                new AlertDialogBuilder(activity).setMessage(message).setPositiveButton(2131821241, new OkClickListener(activity)).show();
                            }
                            // Re-enabled here because this path returns early and sends no
                            // request.
                            activity.setSubmitEnabled(true);
                            return null;
                        }
                        default:
                            break;
                    }
                }
                // The request runs with the submit button still disabled. AuthCallback receives
                // its outcome.
                RequestHelper.load(activity, TmoneyInfoProvider.getInfo(activity), new RequestParams3(), new AuthCallback(activity));
                return null;
            }
            case 21: {
                GsPopAuthActivity activity = (GsPopAuthActivity) args[0];
                CustomToast.showResource(activity, 2131822164);
                Intent intent = new Intent(activity.getBaseContext(), GsPopDetailActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing GsPopDetailActivity
                // in the task is brought forward and the activities above it are finished.
                intent.setFlags(67108864);
                ActivityNavigator.startActivity(activity, intent);
                return null;
            }
            case 22: {
                GsPopAuthActivity activity = (GsPopAuthActivity) args[0];
                // args[1] is the format pattern and args[2] the Object[] of its arguments, as
                // passed by showFormattedMessage.
                String formattedMessage = String.format((String) args[1], (Object[]) args[2]);
                ProgressDialogs.hideProgress();
                AlertDialogHelper.showAlert(activity, activity.getString(2131822162), formattedMessage);
                return null;
            }
            case 23: {
                GsPopAuthActivity activity = (GsPopAuthActivity) args[0];
                String message = (String) args[1];
                ResultCallback callback = (ResultCallback) args[2];
                // The progress dialog is hidden before the alert so the alert is not covered.
                // ResultCallback is handed to the alert helper.
                ProgressDialogs.hideProgress();
                AlertDialogHelper.showAlertWithCallback(activity, activity.getString(2131822162), message, callback);
                return null;
            }
            default:
                return null;
        }
    }

    private void setSubmitEnabled(boolean enabled) {
        dispatch(499224, enabled);
    }

    private void initViews() {
        dispatch(107545);
    }

    public static void showFormattedMessage(GsPopAuthActivity activity, String message, Object[] args) {
        dispatchStatic(153622, activity, message, args);
    }

    // Routes a call code to its handler; the modulus is derived from the runtime seed.
    private Object dispatch(int code, Object... args) {
        Object object = null;
        int i = code % (0xa00ffc5f ^ SeedProvider.getSeed());
        switch (i) {
            case 12: {
                int layout = 2131493052;
                // Returned boxed because dispatch yields Object. getLayoutResId unboxes it.
                object = Integer.valueOf(layout);
                break;
            }
            case 14: {
                object = SubGnbType.GSPOP_REGISTRATION;
                break;
            }
            case 24: {
                boolean enabled = (Boolean) args[0];
                submitButton.setEnabled(enabled);
                if (!enabled) {
                    // Disabling calls ProgressHelper.setShowing with false, while enabling hides
                    // ProgressDialogs' progress. The two states use different helpers.
                    ProgressHelper.setShowing(this, false);
                } else {
                    ProgressDialogs.hideProgress();
                }
                break;
            }
            case 25: {
                termsView = (TmoneyTermsView) findViewById(2131302085);
                cancelButton = (Button) findViewById(2131302083);
                submitButton = (Button) findViewById(2131302084);
                termsLayout = (LinearLayout) findViewById(2131299460);
                termsView.setTermsType(this, PageTypes.PageType.GSPOP_UNCERTIFIED_REGISTRATION_TERMS);
                submitButton.setOnClickListener(new SubmitClickListener(this));
                cancelButton.setOnClickListener(new CancelClickListener(this));
                termsLayout.setOnClickListener(new TermsClickListener(this));
                break;
            }
            case 26: {
                String message = (String) args[0];
                // The same resource pattern as the submit check, filled with the caller's message.
                String formatted = String.format(getString(2131825802), message);
                new AlertDialogBuilder(this).setMessage(formatted).setPositiveButton(2131821241, new OkClickListener(this)).show();
                break;
            }
            case 27: {
                Bundle savedInstanceState = (Bundle) args[0];
                // The base class is set up before any view lookup. Unlike the tutorial screens,
                // this branch makes no setContentView call.
                super.onCreate(savedInstanceState);
                termsView = (TmoneyTermsView) findViewById(2131302085);
                cancelButton = (Button) findViewById(2131302083);
                submitButton = (Button) findViewById(2131302084);
                termsLayout = (LinearLayout) findViewById(2131299460);
                termsView.setTermsType(this, PageTypes.PageType.GSPOP_UNCERTIFIED_REGISTRATION_TERMS);
                submitButton.setOnClickListener(new SubmitClickListener(this));
                cancelButton.setOnClickListener(new CancelClickListener(this));
                termsLayout.setOnClickListener(new TermsClickListener(this));
                break;
            }
            default:
                // The reduced value i goes to TmoneyBaseActivity.dispatchMessage, not the original
                // code.
                return super.dispatchMessage(i, args);
        }
        return object;
    }

    private void showAlert(String message) {
        dispatch(268826, message);
    }

    public static void handleSubmit(GsPopAuthActivity activity) {
        dispatchStatic(714248, activity);
    }

    public static void showMessageWithCallback(GsPopAuthActivity activity, String message, ResultCallback callback) {
        dispatchStatic(391703, activity, message, callback);
    }

    public static void openDetail(GsPopAuthActivity activity) {
        dispatchStatic(721941, activity);
    }

    @Override
    public int getLayoutResId() {
        return (Integer) dispatch(729612);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatch(69134);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(629787, savedInstanceState);
    }

    @Override
    public Object dispatchMessage(int code, Object... args) {
        // Outside callers enter the instance routing here with args passed through unchanged.
        return dispatch(code, args);
    }
}
