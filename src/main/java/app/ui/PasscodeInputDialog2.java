/*
 * Six-digit passcode keypad shown as a full-screen dialog fragment. setupViews reads the order
 * key, bank code, secure flag and payment method from the arguments and labels the eleven keypad
 * buttons from ActivityUtils.buildKeypadList, dismissing when the labels are missing or not
 * eleven. appendDigit, which the btn_20 and btn_22 handlers call directly, records the pressed
 * button's index, checks that many indicator boxes and, on the sixth digit, hands the order key
 * and digits to PasscodeCheck.computeCheck, giving a non-empty result to the listener's
 * onSelected. digitCount and enteredDigits are shared by the key handlers and guarded by the
 * fragment's own monitor.
 */
package app.ui;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixdatro.payco.entity.payment.PgCode;
import com.milevo.payapp.R;

import java.io.Serializable;
import java.util.ArrayList;

import cq.CardInfo6;

public class PasscodeInputDialog2 extends DialogFragment implements DialogController {
    /**
     * From ARG_ORDER_KEY; passed both to computeCheck and to onSelected.
     */
    public String orderKey;
    public String bankCode;
    /**
     * One label per keypad button in the order of buttonIds in setupViews; it stays null when
     * there are no arguments, which makes appendDigit ignore every press.
     */
    public String[] buttonLabels;
    public View rootView;
    public CardInfo6 paymentMethod;
    /**
     * Passcode length; sizes digitBoxes and enteredDigits, and reaching it triggers the check in
     * appendDigit.
     */
    public final int maxDigits = 6;
    public CheckBox[] digitBoxes = new CheckBox[maxDigits];
    public PayActionCallback listener;
    /**
     * Button indexes of the pressed keys by position; only the first digitCount entries are
     * current, and later entries keep old values until overwritten.
     */
    public int[] enteredDigits = new int[maxDigits];
    /**
     * Digits entered so far, from 0 to maxDigits; changed only while holding the fragment's
     * monitor.
     */
    public int digitCount = 0;
    /**
     * Decides whether onCreateView adds the lock-screen and keep-screen-on window flags; stays
     * true when there are no arguments, while with arguments ARG_SECURE is read and a missing key
     * gives false.
     */
    public boolean secureFlag = true;

    @Override
    public Object invoke(int methodId, Object... args) {
        return null;
    }

    @Override
    public void setListener(PayActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void showDialog(FragmentManager fragmentManager, String tag) {
    }

    @Override
    public void show2(FragmentActivity activity, String tag) {
        show(activity.getSupportFragmentManager(), tag);
    }

    @Override
    public void restoreState(Bundle args) {
        setArguments(args);
    }

    /**
     * Clears the entry through clearDigits; the dialog is neither dismissed nor hidden.
     */
    @Override
    public void hide() {
        clearDigits();
    }

    @Override
    public void dismiss2() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.PUI_Widget_DialogSlideUpAnim;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached; the theme from getTheme is passed
        // to the dialog.
        return new OwnerDialog(this, requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework places the returned view itself.
        rootView = inflater.inflate(R.layout.dialog_pass_code_input, container, false);
        rootView.findViewById(R.id.btn_00).setOnClickListener(new ClearOnClickListener(this));
        rootView.findViewById(R.id.btn_01).setOnClickListener(new ClickHandler11(this));
        rootView.findViewById(R.id.btn_02).setOnClickListener(new ActionClickListener3(this));
        rootView.findViewById(R.id.btn_10).setOnClickListener(new ButtonClickListener3(this));
        rootView.findViewById(R.id.btn_11).setOnClickListener(new MenuClickListener5(this));
        rootView.findViewById(R.id.btn_12).setOnClickListener(new ButtonClickListener8(this));
        // The lambdas pass 6 and 8, the positions of btn_20 and btn_22 in setupViews' buttonIds,
        // so label lookup and stored digit match the key.
        rootView.findViewById(R.id.btn_20).setOnClickListener(v -> appendDigit(this, 6));
        rootView.findViewById(R.id.btn_21).setOnClickListener(new StepClickListener2(this));
        rootView.findViewById(R.id.btn_22).setOnClickListener(v -> appendDigit(this, 8));
        rootView.findViewById(R.id.btn_30).setOnClickListener(new DoneClickListener(this));
        rootView.findViewById(R.id.btn_31).setOnClickListener(new ClickRelayListener(this));
        // Delete only lowers digitCount and leaves the slot in enteredDigits; for example count 3
        // becomes 2 and the next press is stored at index 2, overwriting it.
        rootView.findViewById(R.id.btn_delete).setOnClickListener(v -> {
            // Same monitor as appendDigit, so a delete and a key press cannot interleave on
            // digitCount.
            synchronized (PasscodeInputDialog2.this) {
                if (digitCount > 0) {
                    digitCount--;
                    showMessage("");
                    refreshCheckBoxes(PasscodeInputDialog2.this);
                }
            }
        });
        rootView.findViewById(R.id.close_button).setOnClickListener(new DialogDismissClickListener4(this));
        rootView.findViewById(R.id.online_payment_pw_forgot_msg).setOnClickListener(new NotifyClickListener(this));

        // Box i shows whether digit i is entered; refreshCheckBoxes relies on this 0 to 5 order.
        digitBoxes[0] = rootView.findViewById(R.id.chk_passcode0);
        digitBoxes[1] = rootView.findViewById(R.id.chk_passcode1);
        digitBoxes[2] = rootView.findViewById(R.id.chk_passcode2);
        digitBoxes[3] = rootView.findViewById(R.id.chk_passcode3);
        digitBoxes[4] = rootView.findViewById(R.id.chk_passcode4);
        digitBoxes[5] = rootView.findViewById(R.id.chk_passcode5);

        // setupViews looks buttons up through rootView and sets secureFlag, so it runs after
        // inflation and before the window flag check.
        setupViews();
        // If getDialog returns null no window flags are added.
        if (secureFlag && getDialog() != null) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Runs after setupViews so a payment method from the arguments is shown.
        updatePaymentMethod();
        // Every newly created view starts with zero digits and all boxes unchecked.
        clearDigits();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Full-screen window with a transparent background, so only the inflated layout is
            // visible.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.getAttributes().horizontalMargin = 0;
            // Only above API level 34 is the decor set to fit system windows with an insets
            // listener on the decor view.
            if (Build.VERSION.SDK_INT > 34) {
                WindowCompat.setDecorFitsSystemWindows(window, true);
                ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), new WindowInsetsPadder(this));
            }
        }
    }

    private void setupViews() {
        Bundle arguments = getArguments();
        // Without arguments every field below keeps its default: buttonLabels null, secureFlag
        // true, paymentMethod null.
        if (arguments == null) {
            return;
        }
        orderKey = arguments.getString(PasscodeInputDialog.ARG_ORDER_KEY);
        if (orderKey == null || orderKey.length() == 0) {
            dismiss();
        }
        bankCode = arguments.getString(PasscodeInputDialog.ARG_BANK_CODE);

        ArrayList<String> list = ActivityUtils.buildKeypadList(orderKey, bankCode);
        // A list of at least ten labels is copied to buttonLabels; a null or shorter list
        // dismisses.
        if (list != null && list.size() >= 10) {
            buttonLabels = list.toArray(new String[0]);
        } else {
            dismiss();
        }
        // Exactly eleven labels are required, one per button; for example a ten-item list passes
        // the check above but is dismissed here and returns before any button is labelled.
        if (buttonLabels == null || buttonLabels.length != 11) {
            dismiss();
            return;
        }
        secureFlag = arguments.getBoolean(PasscodeInputDialog.ARG_SECURE);
        // Only a CardInfo6 value is kept; anything else leaves paymentMethod null, and
        // updatePaymentMethod then hides the payment row.
        Serializable serializable = arguments.getSerializable(PasscodeInputDialog.ARG_PAYMENT);
        if (serializable instanceof CardInfo6) {
            paymentMethod = (CardInfo6) serializable;
        }

        // Index i here, in buttonLabels and in the value appendDigit receives all refer to the
        // same key.
        int[] buttonIds = {R.id.btn_00, R.id.btn_01, R.id.btn_02, R.id.btn_10, R.id.btn_11, R.id.btn_12,
                R.id.btn_20, R.id.btn_21, R.id.btn_22, R.id.btn_30, R.id.btn_31};
        for (int i = 0; i < buttonIds.length; i++) {
            Button button = rootView.findViewById(buttonIds[i]);
            button.setText(buttonLabels[i]);
            // INVISIBLE keeps an empty key's space in the layout so the others stay in place;
            // appendDigit also ignores a key whose label is empty.
            button.setVisibility(StringUtils2.isNotEmpty(buttonLabels[i]) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The listener is told after every dismissal, whatever caused it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Looks the error text view up on each call, so rootView must already be inflated.
     */
    @Override
    public void showMessage(String value) {
        synchronized (this) {
            rootView.<TextView>findViewById(R.id.password_error_msg).setText(value);
        }
    }

    /**
     * Only the count is reset; old values in enteredDigits are overwritten by later presses before
     * they are read.
     */
    private void clearDigits() {
        synchronized (this) {
            digitCount = 0;
            refreshCheckBoxes(this);
        }
    }

    private void updatePaymentMethod() {
        View wrapper = rootView.findViewById(R.id.frame_payment_method);
        // Hidden first so that a null paymentMethod leaves the row gone.
        wrapper.setVisibility(View.GONE);
        if (paymentMethod == null) {
            return;
        }
        wrapper.setVisibility(View.VISIBLE);
        ImageView img = rootView.findViewById(R.id.offline_payment_pw_main_method_img);
        ImageView pointImg = rootView.findViewById(R.id.offline_payment_pw_main_point_method_img);
        PgCode pgEnum = PgCode.fromCode(paymentMethod.pgCode);
        // With no logo URL a POINT method shows the point icon and any other shows the image
        // ImageBinder binds from corporationCode; with a logo URL ImageLoader2 loads it into the
        // main image and the point icon is hidden.
        if (StringUtils2.isEmpty(paymentMethod.viewLogo)) {
            if (pgEnum == PgCode.POINT) {
                pointImg.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                pointImg.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                ImageBinder.bind(img, paymentMethod.corporationCode);
            }
        } else {
            pointImg.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(getActivity(), img, paymentMethod.viewLogo);
        }
        ((TextView) rootView.findViewById(R.id.offline_payment_pw_main_method_type)).setText(IntentRouter.getSummaryText(paymentMethod));
        ((TextView) rootView.findViewById(R.id.offline_payment_pw_main_method_num)).setText(IntentRouter.getDetailText(paymentMethod));
    }

    /**
     * Checks box i when i is below digitCount, so digitCount 2 checks boxes 0 and 1 and unchecks 2
     * to 5; it locks the same monitor as the instance methods, and Java monitors are reentrant, so
     * calls from inside them do not block.
     */
    public static void refreshCheckBoxes(PasscodeInputDialog2 dialog) {
        synchronized (dialog) {
            for (int i = 0; i < dialog.maxDigits; i++) {
                dialog.digitBoxes[i].setChecked(i < dialog.digitCount);
            }
        }
    }

    /**
     * Forwards to appendDigit unchanged.
     */
    public static void handleAction(PasscodeInputDialog2 dialog, int value) {
        appendDigit(dialog, value);
    }

    /**
     * value is the pressed button's index into buttonLabels and is also what gets stored; it must
     * be 0 to 10 or the label lookup throws ArrayIndexOutOfBoundsException.
     */
    public static void appendDigit(PasscodeInputDialog2 dialog, int value) {
        synchronized (dialog) {
            // Ignored when no labels were loaded or this key's label is empty.
            if (dialog.buttonLabels == null || "".equals(dialog.buttonLabels[value])) {
                return;
            }
            dialog.showMessage("");
            // The count rises before the bound check; a seventh press resets it to maxDigits and
            // returns without storing or checking again.
            dialog.digitCount += 1;
            if (dialog.digitCount > dialog.maxDigits) {
                dialog.digitCount = dialog.maxDigits;
                return;
            }
            // Stored at the new count minus one, so the third press writes index 2.
            dialog.enteredDigits[dialog.digitCount - 1] = value;
            refreshCheckBoxes(dialog);
            // The check runs only on the press that brings the count to exactly six; the digits
            // are not cleared here.
            if (dialog.digitCount == dialog.maxDigits) {
                String encodedPasscode = PasscodeCheck.computeCheck(dialog.orderKey, dialog.enteredDigits);
                // onSelected is called only when the result is non-empty and a listener is set,
                // and it receives the order key as well.
                if (!TextUtils.isEmpty(encodedPasscode) && dialog.listener != null) {
                    dialog.listener.onSelected(encodedPasscode, dialog.orderKey);
                }
            }
        }
    }
}
