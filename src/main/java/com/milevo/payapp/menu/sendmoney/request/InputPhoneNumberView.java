/*
 * A send-money input row built on FrameLayout holds a phone-number field, an amount field, a
 * contact-name label, and delete and address buttons. It inflates its layout, wires listeners to
 * those views and reads a maximum amount from PreferenceStore, falling back to 1000000. Every
 * public method passes a fixed integer code to dispatch (instance work) or staticDispatch (checks
 * across an instance). Each dispatcher picks a switch case from the remainder of that code.
 * Results go to the MapCallback stored in inputListener: onStart when the amount is below 100, or
 * onResult with phone, amount text, name and view id.
 */
package com.milevo.payapp.menu.sendmoney.request;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;
import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.SendMoneyEditText;

import app.ui.AmountTextWatcher4;
import app.ui.DeleteClickListener2;
import app.ui.DualKeyDecoder;
import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.KeyValue4;
import app.ui.MapCallback;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.PhoneEditorActionListener;
import app.ui.PhoneNumberClearListener;
import app.ui.PhoneNumberEditorActionListener;
import app.ui.PhoneNumberInputClickListener;
import app.ui.PhoneNumberInputHandler2;
import app.ui.PhoneNumberInputListener;
import app.ui.PhoneNumberInputPresenter;
import app.ui.PhoneNumberWatcher;
import app.ui.PreferenceStore;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SingleKeyDecoder;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

/**
 * The view references and flags below are shared by the dispatch cases. The layout-setup case
 * assigns the views, so later cases expect it to have run first.
 */
public class InputPhoneNumberView extends FrameLayout {
    /**
     * Assigned once, in the static initializer below, when the class loads.
     */
    public static final String DECODED_VALUE;
    public TextView addressNameText;
    public TextView addressNameHint;
    public View rootView;
    public SendMoneyEditText phoneNumberEdit;
    public SendMoneyEditText amountEdit;
    public View deleteButton;
    public View addressButton;
    public TextView amountPost;
    public EditTextWrapRelativeLayout phoneNumberLayout;
    public EditTextWrapRelativeLayout amountLayout;
    /**
     * May be null. Both the amount-check and submit paths test it before calling onStart or
     * onResult.
     */
    public MapCallback inputListener;
    /**
     * Set only in the layout-setup case: from the stored preference value when present, otherwise
     * 1000000.
     */
    public int maxAmount;
    public View bottomLine;
    public EditTextUnderLineView addressUnderLine;
    public EditTextUnderLineView amountUnderLine;

    /**
     * When false, one case reports the amount as 0 without reading the field. It also picks the
     * visibility and typeface set in the attached-mode case.
     */
    public boolean attachedMode;
    /**
     * Field initializers run after super() and before initView() in each constructor, so these
     * listeners already exist when the layout-setup case attaches them.
     */
    public TextView.OnEditorActionListener phoneEditorActionListener = new PhoneEditorActionListener(this);
    public TextView.OnEditorActionListener amountEditorActionListener = new PhoneNumberEditorActionListener(this);
    public TextWatcher amountTextWatcher = new AmountTextWatcher4(this);

    static {
        // decode the obfuscated constant
        int seed = PcgRandom.seedInt();
        int mixed = (seed | 0x82f232fe) & (~seed | ~-2098056450);
        int seed1 = MersenneRandom.nextInt();
        // The OR/AND-NOT pattern equals seed1 XOR mixed; the short cast keeps its low 16 bits.
        short mask = (short) ((seed1 | mixed) & (~seed1 | ~mixed));
        short step = (short) (MersenneRandom.nextInt() ^ (0x8fb0d21 ^ 0xf704a43f));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        // Each code point is mapped through its ShiftStrategy and shifted back by a ShortTable
        // entry (cycling by index) mixed with the position times step. It is then stored at the
        // current index.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short tableValue = ShortTable.values[length % ShortTable.values.length];
            int offset = length * step;
            chars[length] = strategy.fromValue(value - (tableValue ^ (offset & mask) + (offset | mask)));
            // (n & 1) + (n | 1) equals n + 1, so length grows by one per code point; for n = 2
            // that is 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        // Only the first length entries of chars become the string.
        DECODED_VALUE = new String(chars, 0, length);
    }

    /**
     * All three constructors call initView() right after super(), so every instance is set up the
     * same way however it is inflated.
     */
    public InputPhoneNumberView(Context context) {
        super(context);
        initView();
    }

    public InputPhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InputPhoneNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public String getPhoneNumber() {
        return (String) dispatch(1188743);
    }

    /**
     * The cast unboxes the returned Object, so the case reached must return an Integer.
     */
    public int getAmount() {
        return (int) dispatch(1079572);
    }

    public void initView() {
        dispatch(812714);
    }

    public int getCurrentAmount() {
        return (int) dispatch(946141);
    }

    public void setAddressBookPhoneNumberText(String phone, String name) {
        dispatch(570115, phone, name);
    }

    public void setAddressBookPhoneNumberTextUpdate(String phone, String name) {
        dispatch(1176616, phone, name);
    }

    public void setAmountTxt(String amountTxt) {
        dispatch(824847, amountTxt);
    }

    public void setAttachedMode(boolean attached) {
        dispatch(254738, attached);
    }

    public void setInputListener(MapCallback listener) {
        dispatch(60659, listener);
    }

    public void setPhoneNumberTxt(String phoneNumberTxt) {
        dispatch(836980, phoneNumberTxt);
    }

    private Object dispatch(int code, Object... args) {
        // Codes are positive, so the remainder has the sign of the code and is not negative. A
        // remainder with no matching case falls to default and returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                    // Stays 0 when the field is empty or holds only characters removed by the
                    // pattern.
                    int amount = 0;

                    String amountText = amountEdit.getText().toString();
                    short messageKey = (short) (SecureSeed.randomInt() ^ 0x3a4a);
                    int messageSeed = SecureSeed.randomInt();
                    String message = StringDecoder2.decode("", messageKey, (short) (~1332 & messageSeed | ~messageSeed & 0x534));
                    int tagSeed = PcgRandom.seedInt();
                    // The raw amount text is logged before any parsing.
                    ErrorLogger.warnf(SingleKeyDecoder.decode("",
                            (short) ((tagSeed | 0xffffaa1f) & (~tagSeed | ~-21985))), message, new Object[] { amountText });
                    if (!TextUtils.isEmpty(amountText)) {
                        // The field is read again here, so the stripped copy does not change
                        // amountText, which was already logged.
                        String amountTextTmp = amountEdit.getText().toString();
                        // decode the pattern of characters stripped from the amount
                        int regexSeed = KeyTable.getIntValue();
                        short regexMask = (short) (~15058 & regexSeed | ~regexSeed & 0x3ad2);
                        int regexSeed1 = KeyTable.getIntValue();
                        short regexShift = (short) ((regexSeed1 | 0x6d97) & (~regexSeed1 | ~28055));
                        int[] regexChars = new int["".length()];
                        StringCursor regexCursor = new StringCursor("");
                        int regexLength = 0;
                        while (regexCursor.hasNext()) {
                            int codePoint = regexCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                            int value = strategy.toValue(codePoint);
                            // (a & b) + (a | b) equals a + b, so offset is regexMask plus the
                            // current index.
                            int offset = (regexMask & regexLength) + (regexMask | regexLength);
                            // By the same identity, the new value is offset + value + regexShift.
                            regexChars[regexLength] = strategy.fromValue((offset & value) + (offset | value) + regexShift);
                            int carry = 1;
                            // Adds 1 to regexLength by carry propagation. For 3: sum 2 carry 2,
                            // then sum 0 carry 4, then sum 4 carry 0, giving 4.
                            while (carry != 0) {
                                int sum = regexLength ^ carry;
                                carry = (regexLength & carry) << 1;
                                regexLength = sum;
                            }
                        }
                        // replaceAll treats the built string as a regular expression and removes
                        // every match. For example, a field reading 1,500 leaves 1500 if the
                        // pattern matches the comma.
                        amountTextTmp = amountTextTmp.replaceAll(new String(regexChars, 0, regexLength), "");
                        if (!TextUtils.isEmpty(amountTextTmp)) {
                            // parseInt throws NumberFormatException if anything other than an
                            // optional sign and digits remains, or if the value is outside the int
                            // range.
                            amount = Integer.parseInt(amountTextTmp);
                        }
                    }
                    return amount;
            }
            case 2:
                    if (!attachedMode) {
                        return 0;
                    } else {
                        // In attached mode the amount comes from getCurrentAmount() rather than a
                        // fixed 0.
                        return getCurrentAmount();
                    }
            case 3:
                    return phoneNumberEdit.getText().toString();
            case 4: {
                    // Passing this as the root attaches the inflated layout to this FrameLayout.
                    // Every findViewById below searches that tree.
                    rootView = inflate(getContext(), ResourceIds6.layout.activity_input_receiver_item_input, this);

                    deleteButton = rootView.findViewById(ResourceIds6.id.deleteBtn);
                    addressButton = rootView.findViewById(ResourceIds6.id.addressBtn);
                    bottomLine = rootView.findViewById(ResourceIds6.id.bottomLineView);
                    addressUnderLine = (EditTextUnderLineView) rootView.findViewById(ResourceIds6.id.addressUnderLineView);
                    amountUnderLine = (EditTextUnderLineView) rootView.findViewById(ResourceIds6.id.amountUnderLineView);
                    amountPost = (TextView) rootView.findViewById(ResourceIds6.id.amountTxtPost);
                    addressNameText = (TextView) rootView.findViewById(ResourceIds6.id.addressNameTxt);
                    addressNameHint = (TextView) rootView.findViewById(ResourceIds6.id.addressNameHintTxt);

                    // 8 is View.GONE, so the suffix label takes no space until another path shows
                    // it.
                    amountPost.setVisibility(8);

                    phoneNumberLayout = (EditTextWrapRelativeLayout) rootView.findViewById(ResourceIds6.id.phoneNumberTxtBtn);
                    amountLayout = (EditTextWrapRelativeLayout) rootView.findViewById(ResourceIds6.id.amountTxtBtn);
                    phoneNumberEdit = (SendMoneyEditText) rootView.findViewById(ResourceIds6.id.phoneNumberTxt);
                    // The phone field gets its own watcher, while the amount field shares
                    // amountTextWatcher built at construction.
                    phoneNumberEdit.addTextChangedListener(new PhoneNumberWatcher(this));
                    phoneNumberEdit.setOnEditorActionListener(phoneEditorActionListener);
                    phoneNumberEdit.setUnderLineView(addressUnderLine);
                    amountEdit = (SendMoneyEditText) rootView.findViewById(ResourceIds6.id.amountTxt);
                    amountEdit.addTextChangedListener(amountTextWatcher);
                    amountEdit.setOnEditorActionListener(amountEditorActionListener);
                    amountEdit.setUnderLineView(amountUnderLine);

                    addressNameText.setOnClickListener(new PhoneNumberClearListener(this));
                    // The name label stays GONE until a contact is applied in one of the
                    // address-book cases.
                    addressNameText.setVisibility(8);
                    addressButton.setOnClickListener(new PhoneNumberInputClickListener(this));
                    deleteButton.setOnClickListener(new DeleteClickListener2(this));

                    // Gives the phone row initial focus, so typing starts at the phone number.
                    phoneNumberLayout.requestFocus();
                    // Routes back presses from the amount field to a handler holding this view.
                    amountEdit.setOnBackPressListener(new PhoneNumberInputHandler2(this));
                    phoneNumberEdit.setWrapLayout(phoneNumberLayout);
                    amountEdit.setupInput();
                    phoneNumberEdit.setupInput();

                    // Focus-loss listeners on both fields hold this view, so they can reach its
                    // state when the user leaves a field.
                    phoneNumberEdit.setOnFocusOutListener(new PhoneNumberInputListener(this));
                    amountEdit.setOnFocusOutListener(new PhoneNumberInputPresenter(this));

                    // decode the preference key of the maximum amount
                    int keySeed = KeyTable.getIntValue();
                    // Same identity as above: the low 16 bits of keySeed combined with the
                    // constants.
                    short keyMask = (short) ((keySeed | 0x2006) & (~keySeed | ~8198));
                    int[] keyChars = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int keyLength = 0;
                    // Same per-code-point shift as the static initializer, with ShortTable and
                    // keyMask + index as the offset.
                    while (keyCursor.hasNext()) {
                        int codePoint = keyCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                        keyChars[keyLength] = strategy.fromValue(strategy.toValue(codePoint)
                                - (ShortTable.values[keyLength % ShortTable.values.length] ^ (keyMask & keyLength) + (keyMask | keyLength)));
                        keyLength = (keyLength & 1) + (keyLength | 1);
                    }
                    // A missing entry, or one with a null value, takes the else branch.
                    KeyValue4 entry = PreferenceStore.load(new String(keyChars, 0, keyLength));
                    if (entry != null && entry.value != null) {
                        Object[] logArgs = { entry.value };
                        short tagKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff9cf1);
                        int tagSeed = RandomGenerator.getSeedInt();
                        ErrorLogger.warnf(DualKeyDecoder.decode("", tagKey,
                                (short) ((tagSeed | 0xffffd411) & (~tagSeed | ~-11247))),
                                SingleKeyDecoder.unmask("", (short) (PcgRandom.seedInt() ^ 0xffffc3c7)), logArgs);
                        // The stored value must be an int in decimal, or parseInt throws and setup
                        // stops before attached mode is set.
                        maxAmount = Integer.parseInt(entry.value);
                    } else {
                        // Default cap when nothing is stored.
                        maxAmount = 1000000;
                    }
                    // Must stay after the lookups above, since it changes deleteButton,
                    // addressButton, bottomLine and both fields' typefaces.
                    setAttachedMode(false);
                    return null;
            }
            case 5: {
                    String phoneString = (String) args[0];
                    String addressBookString = (String) args[1];
                    phoneNumberEdit.setText(phoneString);
                    // 4 is View.INVISIBLE: the phone field keeps its space while the contact name
                    // is shown in its place.
                    phoneNumberEdit.setVisibility(4);
                    addressNameText.setVisibility(0);
                    addressNameText.setText(addressBookString);
                    // Submits at once, but only if a phone number and a positive amount are
                    // already present. Otherwise it waits for the amount.
                    if (hasPhoneAndAmount(this)) {
                        submitRequest(this);
                    }
                    return null;
            }
            case 6: {
                    // Same display change as the case above, but it never triggers submission.
                    String phoneString2 = (String) args[0];
                    String addressBookString2 = (String) args[1];
                    phoneNumberEdit.setText(phoneString2);
                    phoneNumberEdit.setVisibility(4);
                    addressNameText.setVisibility(0);
                    addressNameText.setText(addressBookString2);
                    return null;
            }
            case 7: {
                    String amount = (String) args[0];
                    // setText goes through the amount field's TextWatcher, so amountTextWatcher
                    // reacts to this value.
                    amountEdit.setText(amount);
                    return null;
            }
            case 8:
                    // Unboxes a Boolean argument, so a null argument throws NullPointerException.
                    attachedMode = (Boolean) args[0];
                    if (attachedMode) {
                        // Attached: the delete button shows, the address button is GONE, both
                        // fields are bold (style 1) and the bottom line is GONE. The else branch
                        // reverses each of these.
                        deleteButton.setVisibility(0);
                        addressButton.setVisibility(8);
                        amountEdit.setTypeface(null, 1);
                        phoneNumberEdit.setTypeface(null, 1);
                        bottomLine.setVisibility(8);
                    } else {
                        deleteButton.setVisibility(8);
                        addressButton.setVisibility(0);
                        amountEdit.setTypeface(null, 0);
                        phoneNumberEdit.setTypeface(null, 0);
                        bottomLine.setVisibility(0);
                    }
                    return null;
            case 9:
                    // Replaces any earlier listener; passing null turns off the onStart and
                    // onResult callbacks.
                    this.inputListener = (MapCallback) args[0];
                    return null;
            case 10: {
                    String phoneString3 = (String) args[0];
                    phoneNumberEdit.setText(phoneString3);
                    return null;
            }
            default:
                return null;
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        // Uses the same modulus as dispatch, so the codes from the static wrappers fall in this
        // case range.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 15: {
                    InputPhoneNumberView inputTxtPhoneNumberSend = (InputPhoneNumberView) args[0];
                    View v = (View) args[1];
                    boolean bResult = false;
                    // Amounts below 100 fail. With a listener set, focus and the soft keyboard
                    // return to v and onStart() fires; 50 gives false, 150 gives true.
                    if (inputTxtPhoneNumberSend.getCurrentAmount() < 100) {
                        if (inputTxtPhoneNumberSend.inputListener != null) {
                            v.requestFocus();
                            SoftInputHelper.showKeyboardForView(v);
                            inputTxtPhoneNumberSend.inputListener.onStart();
                        }
                        bResult = false;
                    } else {
                        bResult = true;
                    }
                    return bResult;
            }
            case 16: {
                    InputPhoneNumberView inputTxtPhoneNumberSend2 = (InputPhoneNumberView) args[0];
                    // True only when the phone text is non-empty and the current amount is above
                    // 0. An amount of 0, or an empty phone field, keeps submission from firing.
                    return inputTxtPhoneNumberSend2.phoneNumberEdit.getText().toString().length() > 0 && inputTxtPhoneNumberSend2.getCurrentAmount() > 0;
            }
            case 17: {
                    InputPhoneNumberView inputTxtPhoneNumberSend3 = (InputPhoneNumberView) args[0];
                    // Without a listener, the keyboard is only hidden and no result is sent.
                    if (inputTxtPhoneNumberSend3.inputListener != null) {
                        // The amount field is passed as the view to refocus when the amount is
                        // below 100.
                        if (InputPhoneNumberView.validateAmount(inputTxtPhoneNumberSend3, inputTxtPhoneNumberSend3.amountEdit)) {
                            SoftInputHelper.hideKeyboardForView(inputTxtPhoneNumberSend3.amountEdit);
                            // Sends the raw amount text, not the parsed number, along with the
                            // contact name text and this view's id.
                            inputTxtPhoneNumberSend3.inputListener.onResult(inputTxtPhoneNumberSend3.phoneNumberEdit.getText().toString(), inputTxtPhoneNumberSend3.amountEdit.getText().toString(), inputTxtPhoneNumberSend3.addressNameText.getText().toString(), inputTxtPhoneNumberSend3.getId());
                        }
                    } else {
                        SoftInputHelper.hideKeyboardForView(inputTxtPhoneNumberSend3.amountEdit);
                    }
                    return null;
            }
            default:
                return null;
        }
    }

    public static boolean validateAmount(InputPhoneNumberView inputTxtPhoneNumberSend, View v) {
        // Wrapper around the amount check in staticDispatch. The unboxing cast needs a Boolean
        // result.
        return (boolean) staticDispatch(800595, inputTxtPhoneNumberSend, v);
    }

    public static boolean hasPhoneAndAmount(InputPhoneNumberView inputTxtPhoneNumberSend) {
        // Reports whether both a phone number and a positive amount are present.
        return (boolean) staticDispatch(1103846, inputTxtPhoneNumberSend);
    }

    public static void submitRequest(InputPhoneNumberView inputTxtPhoneNumberSend) {
        // Validates the amount and, on success, hides the keyboard and reports the entry to
        // inputListener.
        staticDispatch(885507, inputTxtPhoneNumberSend);
    }

    /**
     * Public entry to the private dispatcher, letting objects outside this class reach its cases
     * by code.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

}
