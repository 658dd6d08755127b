/*
 * Shows a phone number entry field with a name label, a contact button and an underline, and
 * offers static helpers that recolor the underline and check a phone number. Focus, editor-action
 * and click events go to helper listener objects that field initializers build with this view.
 * setGiftReceiverPersonData fills the field and the label from outside the view.
 * validatePhoneNumber rejects numbers shorter than 10 characters, and otherwise compares the first
 * three characters with a chain of accepted prefixes, each produced by its own per-character
 * arithmetic routine.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.ReceiverEditFocusListener;
import app.ui.PhoneNumberValidationResult;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.GiftReceiverEditClickListener;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.ReceiverSelectionListener2;
import app.ui.StringCursor;
import app.AppResources5;
import app.ui.ReceiverEditorActionListener;

public class GiftReceiverEditView extends LinearLayout {
    // constants
    public static final int PHONE_NUMBER_MAX_LENGTH = 11;
    public static final String DECODED_TEXT;

    // member fields
    public View rootView;
    public View bottomLine;
    public EditText phoneNumberEditText;
    public TextView nameTextView;
    public ImageView launchContactButton;

    public ReceiverSelectionListener2 listener;

    public GiftReceiverEditView(Context context) {
        this(context, null);
    }

    public GiftReceiverEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftReceiverEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), AppResources5.layout.gift_receiver_edit_view, this);

        // members
        phoneNumberEditText = (EditText)rootView.findViewById(AppResources5.id.phone_number_edit_text);
        nameTextView = (TextView)rootView.findViewById(AppResources5.id.name_text_view);
        launchContactButton = (ImageView)rootView.findViewById(AppResources5.id.launch_contact_button);
        bottomLine = rootView.findViewById(AppResources5.id.bottom_line);

        // set field
        phoneNumberEditText.requestFocus();
        // implement eventListener
        phoneNumberEditText.setOnFocusChangeListener(focusChangeListener);
        // Listeners are attached only after the focus request above, so the focus listener is not
        // told about it; the listener fields already exist because field initializers run before
        // the constructor body.
        phoneNumberEditText.setOnEditorActionListener(editorActionListener);
        launchContactButton.setOnClickListener(launchContactClickListener);

    }

    static {
        // Each source character is measured by its ShiftStrategy, lowered by 3 * key + index, and
        // turned back into a code point.
        int seed = SeedProviderT.seedValue();
        short key = (short) (KeyTable.getIntValue() ^ (seed | 0x1f2db101) & (~seed | ~523088129));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(next);
            int code = strategy.measure(next);
            // (key & key) + (key | key) is key + key. The first carry loop adds key again and the
            // second adds the index, so key 2 at index 4 gives a shift of 6 + 4 = 10.
            int shift = (key & key) + (key | key);
            int carry = key;
            // Adds two ints by taking XOR for the sum bits and AND shifted left for the carries
            // until no carry is left: 5 + 3 goes 6/2, 4/4, 0/8 and ends at 8.
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            carry = length;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            codePoints[length] = strategy.transform(code - shift);
            length++;
        }
        DECODED_TEXT = new String(codePoints, 0, length);
    }

    public void setOnGiftReceiverEditViewListener(ReceiverSelectionListener2 giftReceiverEditViewListener) {
        listener = giftReceiverEditViewListener;
    }

    public void setGiftReceiverPersonData(String mobileNumber) {
        // Passes an empty name, so any name shown earlier is cleared.
        setGiftReceiverPersonData(mobileNumber, "");
    }

    public void setGiftReceiverPersonData(String mobileNumber, String name) {
        // Does nothing before the views are inflated. Otherwise it focuses the field, replaces its
        // text and moves the caret past the last character, for example to position 11 for an
        // 11-digit number.
        if(phoneNumberEditText == null || nameTextView == null) {
            return;
        }
        phoneNumberEditText.requestFocus();
        phoneNumberEditText.setText(mobileNumber);
        phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
        nameTextView.setText(name);

    }

    public static void setBottomLineActive(GiftReceiverEditView editView, boolean focus) {
        // The line turns black while focused and gray otherwise; a view without a bottom line is
        // left unchanged, and a null editView throws.
        if(editView.bottomLine == null) {
            return;
        }

        if(focus) {
            editView.bottomLine.setBackgroundColor(ContextCompat.getColor(editView.getContext(), AppResources5.color.black));
        } else {
            editView.bottomLine.setBackgroundColor(ContextCompat.getColor(editView.getContext(), AppResources5.color.gray_dbdbdb));
        }
    }

    public static PhoneNumberValidationResult.VALIDATE_PHONE_NUMBER_ERROR validatePhoneNumber(GiftReceiverEditView editView, String mobileNumber) {
        // A null number throws here; ten or more characters pass on to the prefix check.
        if(mobileNumber.length() < 10) {
            return PhoneNumberValidationResult.VALIDATE_PHONE_NUMBER_ERROR.INVALIDATE_PHONE_NUMBER;

        } else {
            // Only the first three characters decide the result, so a number starting with 123 is
            // judged by 123 alone.
            String phoneFirstDigit = mobileNumber.substring(0,3);

            // each accepted prefix is decoded only when the previous one did not match
            int firstSeed = KeyTable.getIntValue();
            // (firstSeed | 0x5488) & (~firstSeed | ~21640) is firstSeed ^ 0x5488, because 21640 is
            // 0x5488.
            short firstKey = (short) ((firstSeed | 0x5488) & (~firstSeed | ~21640));
            int[] firstCodes = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int next = firstCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(next);
                int code = strategy.measure(next);
                // Uses (a & b) + (a | b) == a + b: doubledKey is 2 * firstKey, shift adds the
                // index, and the output is shift plus the measured code, so key 3 at index 1 adds
                // 7.
                int doubledKey = (firstKey & firstKey) + (firstKey | firstKey);
                int shift = (doubledKey & firstLength) + (doubledKey | firstLength);
                firstCodes[firstLength] = strategy.transform((shift & code) + (shift | code));
                // (n & 1) + (n | 1) is n + 1, a plain increment.
                firstLength = (firstLength & 1) + (firstLength | 1);
            }
            // A match here skips every later candidate and falls through to NONE.
            if(!phoneFirstDigit.equals(new String(firstCodes, 0, firstLength))) {
                int secondSeed = SecureSeed.randomInt();
                // Both keys come from SecureSeed.randomInt, and each measured code is lowered by
                // (index * step) ^ base, since * binds tighter than ^.
                short secondBase = (short) (~659 & secondSeed | ~secondSeed & 0x293);
                int secondStepSeed = SecureSeed.randomInt();
                short secondStep = (short) ((secondStepSeed | 0x4dc9) & (~secondStepSeed | ~19913));
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int next = secondCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    secondCodes[secondLength] = strategy.transform(strategy.measure(next) - (secondLength * secondStep ^ secondBase));
                    secondLength = (secondLength & 1) + (secondLength | 1);
                }
                if (!phoneFirstDigit.equals(new String(secondCodes, 0, secondLength))) {
                    short thirdKey = (short) (PcgRandom.value() ^ 0xfffff80b);
                    int thirdSeed = PcgRandom.value();
                    // The third candidate comes straight from Sha256Util.decodeString, with two
                    // short keys mixed from PcgRandom values.
                    if (!phoneFirstDigit.equals(Sha256Util.decodeString("", thirdKey, (short) ((thirdSeed | 0xffff9aff) & (~thirdSeed | ~-25857))))) {
                        short fourthKey = (short) (KeyTable.getIntValue() ^ 0x23a6);
                        int[] fourthCodes = new int["".length()];
                        StringCursor fourthCursor = new StringCursor("");
                        int fourthLength = 0;
                        while (fourthCursor.hasNext()) {
                            int next = fourthCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(next);
                            int code = strategy.measure(next);
                            // sum starts as key ^ index, and the carry loop adds the measured
                            // code, so key 6 at index 3 with code 10 gives (6 ^ 3) + 10 = 15.
                            int sum = fourthKey ^ fourthLength;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            fourthCodes[fourthLength] = strategy.transform(sum);
                            fourthLength++;
                        }
                        if (!phoneFirstDigit.equals(new String(fourthCodes, 0, fourthLength))) {
                            int fifthSeed = KeyTable.getIntValue();
                            short fifthKey = (short) (~21386 & fifthSeed | ~fifthSeed & 0x538a);
                            int[] fifthCodes = new int["".length()];
                            StringCursor fifthCursor = new StringCursor("");
                            int fifthLength = 0;
                            while (fifthCursor.hasNext()) {
                                int next = fifthCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                int code = strategy.measure(next);
                                // tableKey cycles through ShortTable.values by index. The carry
                                // loop doubles fifthKey, and because + binds tighter than ^, sum
                                // becomes tableKey ^ (2 * fifthKey + index) before the code is
                                // added.
                                short tableKey = ShortTable.values[fifthLength % ShortTable.values.length];
                                int doubledKey = fifthKey;
                                int carry = fifthKey;
                                while (carry != 0) {
                                    int partial = doubledKey ^ carry;
                                    carry = (doubledKey & carry) << 1;
                                    doubledKey = partial;
                                }
                                int sum = tableKey ^ (doubledKey & fifthLength) + (doubledKey | fifthLength);
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                fifthCodes[fifthLength] = strategy.transform(sum);
                                fifthLength = (fifthLength & 1) + (fifthLength | 1);
                            }
                            if (!phoneFirstDigit.equals(new String(fifthCodes, 0, fifthLength))) {
                                int sixthSeed = SeedProviderT.seedValue();
                                // The sixth and last candidate; the number is rejected only when
                                // this one also differs.
                                if (!phoneFirstDigit.equals(ApkCertLoader.decodeString("", (short) (~-16788 & sixthSeed | ~sixthSeed & ~0x4193)))) {
                                    return PhoneNumberValidationResult.VALIDATE_PHONE_NUMBER_ERROR.INVALIDATE_PHONE_NUMBER;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the length check passed and one of the candidates equaled the prefix.
            return PhoneNumberValidationResult.VALIDATE_PHONE_NUMBER_ERROR.NONE;
        }
    }

    // invokes the member registered under the given id
    public Object dispatch(int id, Object... args) {
        // Each case casts args entries without checks, and case 2 needs two entries; every path
        // returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.value())) {
            case 1:
                setGiftReceiverPersonData((String) args[0]);
                break;
            case 2:
                setGiftReceiverPersonData((String) args[0], (String) args[1]);
                break;
            case 3:
                setOnGiftReceiverEditViewListener((ReceiverSelectionListener2) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    // listeners
    public View.OnFocusChangeListener focusChangeListener = new ReceiverEditFocusListener(this);
    public TextView.OnEditorActionListener editorActionListener = new ReceiverEditorActionListener(this);
    public View.OnClickListener launchContactClickListener = new GiftReceiverEditClickListener(this);

}
