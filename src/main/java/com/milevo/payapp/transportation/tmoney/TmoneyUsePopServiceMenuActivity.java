/*
 * Shows a sub-menu screen with one checkbox row whose starting state comes from a boolean intent
 * extra named by extraKey. onCreate binds the views and calls applyCheckState. Through
 * dispatchStatic, applyCheckState sets the message, checks or clears the box, and attaches
 * CheckedListener or UncheckedListener to the row. refreshView shows a loading indicator and asks
 * ServiceStateHelper for the service state, and showConfirmDialog opens a confirm dialog. When
 * request 1000 returns 2001 or 2002, the row is forced to checked and result 103 is set.
 */
package com.milevo.payapp.transportation.tmoney;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.AlertDialogHelper;
import app.ui.CharCodec;
import app.ui.CheckedListener;
import app.ui.CodePointIterator;
import app.ui.DispatchKey;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.MessageDialogCallback;
import app.ui.SeedProvider;
import app.ui.SeedProvider3;
import app.ui.ServiceStateCallback;
import app.ui.ServiceStateHelper;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder4;
import app.ui.UncheckedListener;

public class TmoneyUsePopServiceMenuActivity extends SubGnbActivity {

    /**
     * Set to 1000 in the constructor; onActivityResult compares incoming request codes with it.
     */
    public final int REQUEST_CODE_TMONEY_POPSERVICE_SETTING;

    /**
     * Built per instance from two shorts, each being IntMath.combine of KeyProvider.value() with a
     * constant.
     */
    public final String serviceKey = StringDecoder.decodePair("",
                                                            (short) IntMath.combine(KeyProvider.value(), -26469),
                                                            (short) IntMath.combine(KeyProvider.value(), -13301));

    /**
     * onCreate uses this as the extra name; the static initializer fills it.
     */
    public static String extraKey;
    public CheckBox checkBox;
    public View checkBoxLayout;
    public TextView messageText;

    /**
     * Holds the extra as read in onCreate; applyCheckState and onActivityResult change only the
     * views, never this field.
     */
    public boolean isChecked;

    static {
        extraKey = "";
        int seed = SeedProvider.value();
        // The expression equals seed ^ -6350, because ~0x18cd is -6350; for example, seed 0 gives
        // a mask of -6350.
        short mask = (short) (~-6350 & seed | ~seed & ~0x18cd);
        short offset = (short) StringDecoder.mix(SeedProvider.value(), -31858);
        // The array is sized by the input length in chars, while index counts the code points
        // actually written, and only that many go into the final String.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = StringDecoder2.mix(mask, index);
            // (shift & value) + (shift | value) equals shift + value, so each code point becomes
            // value + shift - offset; with value 100, shift 7 and offset 5 it is 102.
            codePoints[index] = codec.fromValue((shift & value) + (shift | value) - offset);
            // index + 1 computed with bit operations
            int carry = 1;
            // Starting from index 3: sum 2 with carry 2, then sum 0 with carry 4, then sum 4 with
            // carry 0, so the loop ends at 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        extraKey = new String(codePoints, 0, index);
    }

    public TmoneyUsePopServiceMenuActivity() {
        REQUEST_CODE_TMONEY_POPSERVICE_SETTING = 1000;
    }

    @Override
    public int getExtraLayoutId() {
        return 2131493345;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.LEFTMENU_TMONEY_USE_POP_SERVICE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        checkBox = (CheckBox) findViewById(2131301274);
        checkBoxLayout = findViewById(2131301275);
        messageText = (TextView) findViewById(2131302078);

        Intent intent = getIntent();

        // A missing extra yields false, so the row then starts unchecked.
        isChecked = intent.getBooleanExtra(extraKey, false);

        applyCheckState(this, isChecked);
    }

    private void refreshView() {

        // The loading indicator goes up before the request is made; ServiceStateCallback holds
        // this activity for the reply.
        ProgressDialogs.showLoading(this, false);
        ServiceStateHelper.request(this, true, new ServiceStateCallback(this));
    }

    private void showConfirmDialog() {
        // Three string ids go to showConfirm, and MessageDialogCallback holds this activity for
        // the dialog to call back.
        AlertDialogHelper.showConfirm(this, 2131822749, 2131822748, 2131826035, new MessageDialogCallback(this));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        Object[] logArgs = {requestCode, resultCode};
        int key = KeyProvider2.value();
        // This key is key ^ 28897, as 0x70e1 equals 28897.
        String tag = StringDecoder4.decode("",
                (short) (~28897 & key | ~key & 0x70e1));
        short offset = (short) (SeedProvider3.value() ^ 0x1048);
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point has mix(offset, index) subtracted, and index also counts the filled
            // slots used to build the log message.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.mix(offset, index));
            index++;
        }
        Logger2.log(tag, new String(codePoints, 0, index), logArgs);

        // Only result 2001 or 2002 for request 1000 forces the checked state and sets result 103;
        // any other result leaves the views as they are.
        if (requestCode == REQUEST_CODE_TMONEY_POPSERVICE_SETTING && (resultCode == 2001 || resultCode == 2002)) {
            applyCheckState(this, true);
            setResult(103);
        }
    }

    public static void applyCheckState(TmoneyUsePopServiceMenuActivity activity,
                                              boolean isChecked) {
        // Case 6 of dispatchStatic runs only when 683526 leaves remainder 6 against the dispatch
        // divisor; otherwise the views stay unchanged.
        dispatchStatic(683526, activity, isChecked);
    }

    // Routes an encoded call code to the matching static handler.
    public static Object dispatchStatic(int code, Object... args) {
        // This uses the same divisor as dispatch; any remainder other than 6 returns null without
        // touching the views.
        switch (code % (0xa00ffc5f ^ DispatchKey.key())) {
            case 6:
                {
                    TmoneyUsePopServiceMenuActivity activity = (TmoneyUsePopServiceMenuActivity) args[0];
                    // Each state installs its own listener class on the row, and
                    // setOnClickListener replaces any earlier one, so the row follows the last
                    // state applied.
                    if ((Boolean) args[1]) {
                        activity.messageText.setText(2131822746);
                        activity.checkBox.setChecked(true);
                        activity.checkBoxLayout.setOnClickListener(new CheckedListener(activity));
                    } else {
                        activity.messageText.setText(2131822745);
                        activity.checkBox.setChecked(false);
                        activity.checkBoxLayout.setOnClickListener(new UncheckedListener(activity));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    // Routes an encoded call code to the matching instance handler.
    @Override
    public Object dispatch(int code, Object... args) {
        Object result = null;
        // The default case passes this remainder, not code, to super.dispatch.
        int handler = code % (0xa00ffc5f ^ DispatchKey.key());
        switch (handler) {
            case 7:
                showConfirmDialog();
                break;
            case 8:
                refreshView();
                break;
            case 13:
                result = 2131493345;
                break;
            case 14:
                result = SubGnbType.LEFTMENU_TMONEY_USE_POP_SERVICE;
                break;
            case 21:
                // args must hold an Integer, an Integer and an Intent, in that order; a null code
                // unboxes to a NullPointerException.
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 22:
                onCreate((Bundle) args[0]);
                break;
            default:
                return super.dispatch(handler, args);
        }
        return result;
    }
}
