/*
 * Shows a charge amount entry with its fee rate, fee and total. It switches between a manual mode,
 * where the user types the amount into an edit field, and an auto-charge mode, where a preset
 * amount is shown as text. Every public method passes its own integer key and arguments to
 * dispatchInstance, whose switch on the key's remainder picks the operation, and the static
 * helpers use dispatchStatic the same way. The constructors create the text watcher and toggle
 * listener before the layout setup attaches them. A display update stores the computed fee as the
 * fee view's tag, which getFee and getTotalAmount read back, so at least one update must come
 * before those getters.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.AmountBackPressListener;
import app.ui.AmountEditorActionListener;
import app.ui.AmountFocusChangeListener;
import app.ui.AmountFormatter;
import app.ui.AmountTextWatcher;
import app.ui.BaseKey;
import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.DispatchKey;
import app.ui.FeeCalculator;
import app.ui.KeyMixer;
import app.ui.MaskKey;
import app.ui.ModeToggleClickListener;
import app.ui.OnInputChangedListener;
import app.ui.ServiceKey;
import app.ui.StringCipher;
import app.ui.StringDecoder;
import app.ui.TextCipher;

public class TmoneyChargeAmountView extends LinearLayout {
    /**
     * Assigned once, in the static initializer below.
     */
    public static final String TAG;
    public BackPressedEditText amountInput;
    public TextView rateText;
    public TextView feeText;
    public TextView amountText;
    public TextView autoChargeText;
    public TextView unitText;
    public LinearLayout amountLayout;
    public LinearLayout modeToggleLayout;
    public OnInputChangedListener inputChangedListener;
    public View dividerView;
    /**
     * Fee rate set through setTmoneyCardFee; it is shown in rateText and passed to FeeCalculator
     * as its decimal string.
     */
    public float tmoneyCardFee;
    public static final int MAX_CHARGE_VALUE = 90;
    /**
     * Written only while in auto-charge mode, and returned as the charge amount in that mode
     * without the factor of 1000 applied to typed input.
     */
    public int autoChargeAmount;
    /**
     * Selects which widgets are visible, which field isAmountEmpty checks and where
     * getChargeAmount takes its value.
     */
    public boolean autoChargeMode;
    public final String keyName;

    static {
        // Decodes the obfuscated string constant
        int seed = KeyMixer.mix((0x77ae7f30 | 0x3c4c6cc2) & (~2007924528 | ~1011641538), 1273117332);
        int mask = MaskKey.value();
        // The and/or form equals mask XOR seed, kept to its low 16 bits by the short cast.
        short key = (short) ((mask | seed) & (~mask | ~seed));
        int[] decoded = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (key & index) + (key | index) equals key + index, so each code point moves down by
            // the key plus its position.
            decoded[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)));
            index++;
        }
        // Only the first index entries are used, the count actually filled by the loop.
        TAG = new String(decoded, 0, index);
    }

    public TmoneyChargeAmountView(Context context) {
        super(context);
        int base = BaseKey.value();
        // The mixed expression equals base XOR 0x6e9a.
        this.keyName = TextCipher.decode("", (short) (~28314 & base | ~base & 0x6e9a));
        // Both listeners must exist before initViews, because the layout setup attaches them;
        // building them afterwards would register null.
        this.textWatcher = new AmountTextWatcher(this);
        this.clickListener = new ModeToggleClickListener(this);
        this.initViews(context);
    }

    public TmoneyChargeAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        short key = (short) KeyMixer.mix(BaseKey.value(), 9822);
        int base = BaseKey.value();
        // Equals base XOR 0x1d6c.
        short offset = (short) ((base | 0x1d6c) & (~base | ~7532));
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            decoded[index] = codec.fromValue(codec.toValue(codePoint) - ((key & index) + (key | index)) - offset);
            // The carry loop is a bitwise increment that adds one to index.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        this.keyName = new String(decoded, 0, index);
        this.textWatcher = new AmountTextWatcher(this);
        this.clickListener = new ModeToggleClickListener(this);
        this.initViews(context);
    }

    public TmoneyChargeAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int mask = MaskKey.value();
        // Equals mask XOR 0x4adf.
        short key = (short) (~19167 & mask | ~mask & 0x4adf);
        int[] decoded = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Equals twice the key.
            int doubled = (key & key) + (key | key);
            // Unlike the other constructors, this one adds twice the key plus the position to each
            // code point rather than subtracting.
            decoded[index] = codec.fromValue((doubled & index) + (doubled | index) + value);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        this.keyName = new String(decoded, 0, index);
        this.textWatcher = new AmountTextWatcher(this);
        this.clickListener = new ModeToggleClickListener(this);
        this.initViews(context);
    }

    private void initViews(Context context) {
        dispatchInstance(360978, context);
    }

    public boolean isAutoChargeMode() {
        return (Boolean) dispatchInstance(660485);
    }

    public EditText getAmountInput() {
        return (EditText) dispatchInstance(222721);
    }

    public void setAutoChargeMode(boolean autoMode) {
        dispatchInstance(422408, autoMode);
    }

    public void setOnInputChangedListener(OnInputChangedListener listener) {
        dispatchInstance(706570, listener);
    }

    /**
     * Checks the field visible in the current mode: autoChargeText in auto mode, the edit field
     * otherwise.
     */
    public boolean isAmountEmpty() {
        return (Boolean) dispatchInstance(744966);
    }

    /**
     * Ignored unless auto-charge mode is already on, so call setAutoChargeMode(true) first.
     */
    public void setAutoChargeAmount(int amount) {
        dispatchInstance(207367, amount);
    }

    public void setDivider(boolean visible) {
        dispatchInstance(591369, visible);
    }

    public void setTmoneyCardFee(float fee) {
        dispatchInstance(637451, fee);
    }

    /**
     * Sum of getChargeAmount and getFee.
     */
    public int getTotalAmount() {
        return (Integer) dispatchInstance(468484);
    }

    /**
     * In manual mode this is the typed number times 1000; in auto mode it is the stored
     * autoChargeAmount.
     */
    public int getChargeAmount() {
        return (Integer) dispatchInstance(660483);
    }

    public int getFee() {
        return (Integer) dispatchInstance(215042);
    }

    @Override
    public void clearFocus() {
        dispatchInstance(245779);
    }

    public static Object dispatchStatic(int key, Object... args) {
        // The case reached depends on the divisor built from DispatchKey.key(), not on the raw key
        // alone.
        switch (key % (0xa00ffc5f ^ DispatchKey.key())) {
            case 17: {
                TmoneyChargeAmountView view = (TmoneyChargeAmountView) args[0];
                EditText text = (EditText) args[1];
                Context context = view.getContext();
                int mask = MaskKey.value();
                ((InputMethodManager) context.getSystemService(StringCipher.decode("",
                        (short) ((mask | 0x696) & (~mask | ~1686))))).hideSoftInputFromWindow(text.getWindowToken(), 0);
                return null;
            }
            case 16: {
                TmoneyChargeAmountView view = (TmoneyChargeAmountView) args[0];
                String input = (String) args[1];
                // Empty input leaves every text and the fee tag unchanged; non-numeric input makes
                // parseInt throw NumberFormatException.
                if (!input.equals("")) {
                    int amount = Integer.parseInt(input);
                    // The fee rate is concatenated into a string before it reaches FeeCalculator.
                    int fee = FeeCalculator.calculate(amount, "" + view.tmoneyCardFee);
                    // In auto mode the amount is also mirrored into autoChargeText.
                    if (view.autoChargeMode) {
                        view.autoChargeText.setText(AmountFormatter.formatObject(input));
                    }

                    TextView feeView = view.feeText;
                    StringBuilder builder = new StringBuilder();
                    int mask = MaskKey.value();
                    // Equals mask XOR 0xa4d.
                    short prefixKey = (short) (~2637 & mask | ~mask & 0xa4d);
                    int offsetMask = MaskKey.value();
                    // Equals offsetMask XOR 0x65f8.
                    short prefixOffset = (short) ((offsetMask | 0x65f8) & (~offsetMask | ~26104));
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;

                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int shifted = codec.toValue(codePoint) - StringDecoder.add(prefixKey, index);
                        // (shifted & prefixOffset) + (shifted | prefixOffset) equals shifted plus
                        // prefixOffset.
                        decoded[index] = codec.fromValue((shifted & prefixOffset) + (shifted | prefixOffset));
                        index++;
                    }

                    // The fee line is the built prefix followed by the formatted fee.
                    feeView.setText(builder.append(new String(decoded, 0, index)).append(AmountFormatter.formatObject(String.valueOf(fee))).toString());
                    // The total is the parsed input plus the fee: if FeeCalculator returned 1 for
                    // an input of "5", amountText shows the formatted 6.
                    view.amountText.setText(AmountFormatter.formatObject(String.valueOf(amount + fee)));
                    // Stored as an Integer tag so that getFee can read the last computed fee
                    // without recalculating it.
                    view.feeText.setTag(Integer.valueOf(fee));
                }

                return null;
            }
            default:
                return null;
        }
    }

    public static void updateAmountDisplay(TmoneyChargeAmountView view, String input) {
        dispatchStatic(268816, new Object[]{view, input});
    }

    public static void hideKeyboard(TmoneyChargeAmountView view, EditText text) {
        dispatchStatic(17, new Object[]{view, text});
    }

    /**
     * Gives code outside this class access to the private instance switch.
     */
    public Object dispatch(int key, Object... args) {
        return dispatchInstance(key, args);
    }

    // Routes a call key to the matching view operation
    private Object dispatchInstance(int key, Object... args) {
        switch (key % (0xa00ffc5f ^ DispatchKey.key())) {
            case 1:
                return amountInput;
            case 2:
                // Before the first display update the tag is null, and unboxing it throws
                // NullPointerException.
                return ((Integer) feeText.getTag()).intValue();
            case 3:
                if (autoChargeMode) {
                    return autoChargeAmount;
                } else {
                    // An input of "5" yields 5000; empty text throws NumberFormatException, so
                    // callers should check isAmountEmpty first.
                    return Integer.parseInt(amountInput.getText().toString()) * 1000;
                }
            case 4:
                return getChargeAmount() + getFee();
            case 5:
                return autoChargeMode;
            case 6:
                if (autoChargeMode) {
                    return autoChargeText.length() == 0;
                } else {
                    return amountInput.length() == 0;
                }
            case 7:
                int amount = (Integer) args[0];
                if (autoChargeMode) {
                    // The display is updated before the amount is stored; in manual mode neither
                    // happens.
                    updateAmountDisplay(this, "" + amount);
                    autoChargeAmount = amount;
                }
                return null;
            case 8:
                boolean isAutoMode = ((Boolean) args[0]).booleanValue();
                if (isAutoMode) {
                    amountLayout.setVisibility(GONE);
                    autoChargeText.setVisibility(VISIBLE);
                    // Detaching the listener means taps on the toggle layout do nothing in auto
                    // mode.
                    modeToggleLayout.setOnClickListener(null);
                    autoChargeMode = true;
                } else {
                    amountLayout.setVisibility(VISIBLE);
                    autoChargeText.setVisibility(GONE);
                    // Reattaches the same listener instance created in the constructor.
                    modeToggleLayout.setOnClickListener(clickListener);
                    autoChargeMode = false;
                }
                return null;
            case 9:
                boolean isVisible = ((Boolean) args[0]).booleanValue();
                if (isVisible) {
                    dividerView.setVisibility(View.VISIBLE);
                } else {
                    dividerView.setVisibility(View.GONE);
                }
                return null;
            case 10:
                inputChangedListener = (OnInputChangedListener) args[0];
                return null;
            case 11:
                float fee = tmoneyCardFee = (Float) args[0];
                // The rate is inserted into the string resource's format as text.
                String feeFormat = getResources().getString(2131825477);
                rateText.setText(String.format(feeFormat, "" + fee));
                return null;
            case 18:
                // Inflates the layout into this view; every findViewById below depends on it.
                inflate(getContext(), 2131495237, this);
                amountInput = (BackPressedEditText) findViewById(2131303610);
                rateText = (TextView) findViewById(2131303588);
                feeText = (TextView) findViewById(2131303587);
                amountText = (TextView) findViewById(2131303624);
                unitText = (TextView) findViewById(2131303625);
                modeToggleLayout = (LinearLayout) findViewById(2131303612);
                amountLayout = (LinearLayout) findViewById(2131303636);
                autoChargeText = (TextView) findViewById(2131303579);
                dividerView = findViewById(2131303627);
                // Attaches the watcher and toggle listener built in the constructor, which must
                // therefore already be set.
                amountInput.addTextChangedListener(textWatcher);
                modeToggleLayout.setOnClickListener(clickListener);
                amountInput.setOnFocusChangeListener(new AmountFocusChangeListener(this));
                amountInput.setOnEditorActionListener(new AmountEditorActionListener(this));
                amountInput.setOnBackPressListener(new AmountBackPressListener(this));
                return null;
            case 19:
                // Replaces the inherited clearFocus without calling super: it clears the edit
                // field's focus and hides the keyboard using this view's window token.
                amountInput.clearFocus();
                ((InputMethodManager) getContext().getSystemService(StringDecoder.decodeWithKeys("", (short) StringCipher.mix(ServiceKey.value(), 28142), (short) (ServiceKey.value() ^ 0x9aa)))).hideSoftInputFromWindow(getWindowToken(), 0);
                return null;
            default:
                return null;
        }
    }

    /**
     * Assigned in every constructor before initViews runs.
     */
    public OnClickListener clickListener;
    public TextWatcher textWatcher;
}
