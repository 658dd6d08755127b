/*
 * An amount-entry widget for withdrawing points at an ATM, built by bind from a MileagePaymentInfo
 * and reporting to a PanelController. bind must run before the other methods: it inflates the
 * layout, looks up the child views, attaches the focus, editor, text and back-press listeners, and
 * builds the hint and maximum-amount messages. The typed number is read back as a count and
 * multiplied by the minimum withdrawal unit, and setAmount pushes each value change to the
 * controller. dispatch lets callers reach these operations through an integer code.
 */
package com.milevo.payapp.menu.point.atmwithdraw.amount;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.BackPressedEditText;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.AmountEditorActionListener3;
import app.ui.AmountFormatter;
import app.ui.AmountTextWatcher8;
import app.ui.ApkCertLoader;
import app.ui.AppUtils2;
import app.ui.AtmWithdrawFocusListener;
import app.ui.AtmWithdrawInputClickListener;
import app.ui.AtmWithdrawInputPointHandler;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.MersenneRandom;
import app.ui.MileagePaymentInfo;
import app.ui.PanelController;
import app.ui.PayloadCodec;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AtmWithdrawInputPointEditView extends FrameLayout {
    public EditTextWrapRelativeLayout amountEditWrapper;
    public View postDescWrap;
    public View editTextButton;
    public InputUnderLineView underLineView;
    public BackPressedEditText amountEdit;

    public String maxToastText;
    public String hintText;
    /**
     * Set by bind from withdrawMinMileage and used by getTotalAmount as the multiplier for the
     * typed count.
     */
    public long amount;
    /**
     * Set from withdrawMaxMileage; zero makes bind dismiss the controller, and otherwise it is
     * divided by unitValue for the maximum-amount message.
     */
    public long maxAmount;
    public static String keyName = "";

    public PanelController listener;

    public final String label;
    /**
     * Divisor for maxAmount in the maximum-amount message; for example 50000 gives "5", and 55000
     * also gives "5" because long division truncates.
     */
    public static int unitValue = 10000;

    // Decoded once when the class is loaded.
    static {
        short offset = (short) (AppUtils2.nextInt() ^ 0x799b);
        short shift = (short) (AppUtils2.nextInt() ^ 0x1aac);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            // Each code point is shifted back by offset plus its index and by shift, using the
            // ShiftStrategy picked for that character.
            codes[length] = strategy.fromCode(strategy.toCode(ch) - (offset + length) - shift);
            length++;
        }
        keyName = new String(codes, 0, length);
    }

    public AtmWithdrawInputPointEditView(Context context)
    {
        super(context);
        int seed = SeedGenerator.getCachedInt();
        int seed2 = SeedGenerator.getCachedInt();
        // Unlike the two-argument constructor, this one fills label with a single ApkCertLoader
        // call.
        label = ApkCertLoader.decodeStringWithKey("", (short) (seed ^ 0x2d40), (short) (seed2 ^ 0x27c0));
    }

    public AtmWithdrawInputPointEditView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        short offset = (short) (SeedGenerator.getCachedInt() ^ 0x4d99);
        short shift = (short) (SeedGenerator.getCachedInt() ^ 0x7527);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            codes[length] = strategy.fromCode(strategy.toCode(ch) - (offset + length) - shift);
            length++;
        }
        label = new String(codes, 0, length);
    }

    public AtmWithdrawInputPointEditView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // label is the only per-instance final field, so every constructor must assign it once,
        // here through RegisterBank.
        label = RegisterBank.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff886f));
    }

    /**
     * These initializers run after super() and before each constructor body, so the listeners
     * already hold this view when bind later attaches them.
     */
    public OnFocusChangeListener focusChangeListener = new AtmWithdrawFocusListener(this);

    public TextView.OnEditorActionListener editorActionListener = new AmountEditorActionListener3(this);

    public TextWatcher textWatcher = new AmountTextWatcher8(this);

    /**
     * Returns 0 when the edit view is missing (bind not yet run), its text is null, or the text is
     * empty; otherwise it parses the trimmed text.
     */
    public int getInputAmount() {
        if (this.amountEdit == null || this.amountEdit.getText() == null) {
            return 0;
        } else if (TextUtils.isEmpty(this.amountEdit.getText().toString())) {
            return 0;
        } else{
            String str = this.amountEdit.getText().toString().trim();
            int seed = SeedProviderT.nextInt();
            // Removes every match of the decoded pattern before parsing, and Integer.parseInt
            // throws NumberFormatException if anything other than an optional sign and digits
            // remains or the number is outside the int range.
            return Integer.parseInt(str.replaceAll(ByteUtils2.decodeTextAlt("", (short) ~(seed ^ 0x1c88)), ""));
        }
    }


    public int getTotalAmount() {
        // The multiplication is done in int, so for example 3 typed with amount 10000 gives 30000,
        // and a product past Integer.MAX_VALUE wraps around.
        return getInputAmount() * (int) amount;
    }

    public long getAmount() {
        return this.amount;
    }

    public void bind(MileagePaymentInfo mileagePaymentInfo, PanelController listener) {
        try {
            this.listener = listener;
            this.amount = mileagePaymentInfo.withdrawMinMileage;
            this.maxAmount = mileagePaymentInfo.withdrawMaxMileage;
            // Clears any earlier children so that calling bind again does not stack a second
            // inflated layout.
            removeAllViews();

            // The inflater is obtained from the context through reflection.
            Context context = getContext();
            short argOffset = (short) (SecureSeed.randomInt() ^ 0xffff8363);
            int[] argCodes = new int["".length()];
            StringCursor argCursor = new StringCursor("");
            int argLength = 0;
            while (argCursor.hasNext()) {
                int ch = argCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                // This loop subtracts twice argOffset plus the index from each code point and has
                // no separate shift term.
                argCodes[argLength] = strategy.fromCode(strategy.toCode(ch) - (argOffset + argOffset + argLength));
                argLength++;
            }
            String inflaterArg = new String(argCodes, 0, argLength);
            int classSeed = SecureSeed.randomInt();
            Class<?> contextClass = Class.forName(RegisterBank.decodeText("", (short) ~(classSeed ^ 0x2c7e)));
            Class<?>[] lookupTypes = {Class.forName(StringDecoder2.decode("", (short) (RandomGenerator.nextInt() ^ 0x3c8d)))};
            Object[] lookupArgs = {inflaterArg};
            short nameOffset = (short) (AppUtils2.nextInt() ^ 0x515);
            short nameShift = (short) (AppUtils2.nextInt() ^ 0x66d0);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                nameCodes[nameLength] = strategy.fromCode(strategy.toCode(ch) - (nameOffset + nameLength) + nameShift);
                nameLength++;
            }
            Method lookupMethod = contextClass.getMethod(new String(nameCodes, 0, nameLength), lookupTypes);
            Object inflater;
            try {
                lookupMethod.setAccessible(true);
                inflater = lookupMethod.invoke(context, lookupArgs);
            } catch (InvocationTargetException e) {
                // Rethrows the underlying exception of the reflected call rather than its wrapper;
                // the outer catch then passes it on unchecked.
                throw e.getCause();
            }
            ((LayoutInflater) inflater).inflate(R.layout.widget_atm_withdraw_input_point_edit_view, this, true);
            this.underLineView = (InputUnderLineView) findViewById(R.id.underLineView);
            this.amountEditWrapper = (EditTextWrapRelativeLayout) findViewById(R.id.amountEditWrap);
            this.postDescWrap = findViewById(R.id.accPostDescWrap);
            this.amountEdit = (BackPressedEditText) findViewById(R.id.amountEdit);
            this.amountEdit.setOnEditorActionListener(editorActionListener);
            this.amountEdit.addTextChangedListener(textWatcher);
            this.amountEdit.setOnFocusChangeListener(focusChangeListener);
            // The back-press handler is attached here, not in a field initializer like the other
            // three listeners.
            this.amountEdit.setOnBackPressListener(new AtmWithdrawInputPointHandler(this));

            Context hintContext = getContext();
            String valueOf = AmountFormatter.formatValue(amount);
            Object[] hintValues = {valueOf};
            short hintClassOffset = (short) (MersenneRandom.nextInt() ^ 0xffffb476);
            int hintClassSeed = MersenneRandom.nextInt();
            Class<?> hintClass = Class.forName(PayloadCodec.decode("", hintClassOffset, (short) ~(hintClassSeed ^ 0xa0d)));
            Class<?>[] hintTypes = {int.class, Object[].class};
            Object[] hintArgs = {R.string.point_atm_withdraw_charge_input_hint, hintValues};
            int hintSeed = SeedGenerator.getCachedInt();
            int hintSeed2 = SeedGenerator.getCachedInt();
            // The reflected method takes the hint string resource id and an array that holds the
            // formatted minimum amount; its String result becomes hintText.
            Method hintMethod = hintClass.getMethod(ByteUtils4.decode("", (short) (hintSeed ^ 0x79c5), (short) (hintSeed2 ^ 0x6c44)), hintTypes);
            Object hintResult;
            try {
                hintMethod.setAccessible(true);
                hintResult = hintMethod.invoke(hintContext, hintArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            hintText = (String) hintResult;

            Context toastContext = getContext();
            // Unlike the hint, this value is not passed through AmountFormatter and is only the
            // quotient of the division.
            String valueOf2 = String.valueOf(maxAmount / unitValue);
            Object[] toastValues = {valueOf2};
            int toastClassSeed = SeedProviderT.nextInt();
            int toastClassSeed2 = SeedProviderT.nextInt();
            Class<?> toastClass = Class.forName(StringDecoder2.decodePair("", (short) (toastClassSeed ^ 0xffffe177), (short) (toastClassSeed2 ^ 0xffff81ae)));
            Class<?>[] toastTypes = {int.class, Object[].class};
            Object[] toastArgs = {R.string.point_atm_withdraw_input_max_toast, toastValues};
            short toastOffset = (short) (AppUtils2.nextInt() ^ 0x6268);
            int[] toastCodes = new int["".length()];
            StringCursor toastCursor = new StringCursor("");
            int toastLength = 0;
            while (toastCursor.hasNext()) {
                int ch = toastCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                // This decode XORs offset and index, whereas the others subtract their sum.
                toastCodes[toastLength] = strategy.fromCode(strategy.toCode(ch) - (toastOffset ^ toastLength));
                toastLength++;
            }
            Method toastMethod = toastClass.getMethod(new String(toastCodes, 0, toastLength), toastTypes);
            Object toastResult;
            try {
                toastMethod.setAccessible(true);
                toastResult = toastMethod.invoke(toastContext, toastArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            maxToastText = (String) toastResult;

            editTextButton = findViewById(R.id.editTextBtn);
            editTextButton.setOnClickListener(new AtmWithdrawInputClickListener(this));

            // When no maximum is allowed, the controller is asked to dismiss, but the edit view is
            // still enabled and reset below.
            if (maxAmount == 0L) {
                if (this.listener != null) {
                    this.listener.dismiss();
                }
            }
            this.amountEdit.setEnabled(true);
            // Starts from an empty field, which shows hintText and hides the description row.
            setAmount(0L);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Any value of 0 or less clears the field and shows the hint, and a positive value is
     * formatted and shows the description row. Either way the value goes to the controller, so
     * bind must have set hintText, postDescWrap and listener first.
     */
    public void setAmount(long value) {
        if (value <= 0L) {
            amountEdit.setHint(hintText);
            amountEdit.setText("");
            postDescWrap.setVisibility(GONE);
        } else {
            amountEdit.setHint("");
            String valueObj = AmountFormatter.formatObject(value);
            amountEdit.setText(valueObj);
            postDescWrap.setVisibility(VISIBLE);
        }
        listener.setDuration(value);
    }

    /**
     * Moves focus to the wrapper layout so that the edit view loses it, then clears the
     * underline's focused state and hides the soft keyboard for the edit view.
     */
    public void setEditFocusOut() {
        amountEditWrapper.requestFocus();
        underLineView.setFocused(false);
        SoftInputHelper.hideKeyboardForView(amountEdit);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int i, Object... args) {
        // The case depends on the remainder of i by a value derived from MersenneRandom on each
        // call, and any remainder outside 1 to 6 returns null. A zero divisor would throw
        // ArithmeticException.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return getTotalAmount();
            case 2:
                return getInputAmount();
            case 3:
                return getAmount();
            case 4:
                bind((MileagePaymentInfo) args[0], (PanelController) args[1]);
                return null;
            case 5:
                setAmount((Long) args[0]);
                return null;
            case 6:
                setEditFocusOut();
                return null;
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
