/*
 * Builds an amount-entry panel for a point swap by inflating a layout into this FrameLayout,
 * caching its child views in public fields, and wiring the confirm and cancel buttons to listener
 * objects that each hold this view. After construction, callers set up the amount field with
 * setEditTxt, show a result line with setMileageResult and a ratio line with setUnitRatioInfo, and
 * read or write the amount with getAmount and setAmount. Every setter dereferences the cached
 * fields, so the layout must exist first; each constructor builds it. setInit rebuilds the whole
 * subtree and throws away earlier setup. invoke forwards an integer code to handleCall, whose
 * cases repeat these same actions.
 */
package com.milevo.payapp.menu.point.swap.widget;

import app.ui.DispatchSeed;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;

import app.ui.ConfirmButtonClickListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.IntMath;
import app.ui.CancelButtonClickListener;
import app.ui.SecretKeys;
import app.ui.SeedProviderDispatch;
import app.ui.StringDecoder2;
import app.ui.PointSwapItemClickListener;
import app.ui.EditAmountListener;
import app.ui.SeedProvider2;

public class PointSwapInputAmountGroupView extends FrameLayout {

    /**
     * Assigned once, in the static initializer below.
     */
    public static final String DECODED_TEXT;

    /**
     * The field that takes the amount; setEditTxt sets its listener, text sizes and hint, and
     * getAmount and setAmount pass through to it.
     */
    public MultiEditTextView amountEditText;

    public View cancelButton;
    public View confirmButton;
    public CheckBox checkBox;

    /**
     * Stored by setOnClickItem and by case 6 of handleCall; this class itself never calls it.
     */
    public PointSwapItemClickListener itemClickListener;

    public TextView ratioText;

    public TextView titleText;
    public TextView amountText;

    static {
        // The key is the SeedProvider2 seed XORed with a mask mixed from two constants, and the
        // short cast keeps only the low 16 bits of that XOR.
        int seedMask = StringDecoder.mix(405520876, 405535768);
        short key = (short) (SeedProvider2.seed() ^ seedMask);
        // codes is sized by the input's char length, which is never less than its code point
        // count, so the loop below cannot write past the end.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int keySum = IntMath.plus(key, key);
            // Because (a & b) + (a | b) equals a + b, the amount subtracted is keySum + key +
            // index; for example keySum 10, key 5 and index 2 give (10 & 5) = 0 and (10 | 5) = 15,
            // so 17 is taken off the decoded value before it is encoded again.
            codes[index] = codec.encode(decoded - ((keySum & key) + (keySum | key) + index));
            index = IntMath.plus(index, 1);
        }
        // Only the first index slots are used, one per code point read, so a surrogate pair fills
        // a single slot.
        DECODED_TEXT = new String(codes, 0, index);
    }

    /**
     * Each constructor builds the layout right after super, so every field is set before the view
     * is handed out.
     */
    public PointSwapInputAmountGroupView(Context context) {
        super(context);
        this.initLayout(null, 0);
    }
    public PointSwapInputAmountGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initLayout(attrs, 0);
    }
    public PointSwapInputAmountGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initLayout(attrs, defStyle);
    }


    private void initLayout(AttributeSet attrs, int defStyle) {
        // Clearing first stops a repeated build, from setInit or handleCall, from stacking a
        // second copy of the layout.
        this.removeAllViews();

        // The service name is built at run time by StringDecoder2.decode with a key from the
        // SecretKeys seed, and the result is cast to LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecoder2.decode("", (short) (SecretKeys.seed() ^ 0xffffe117)));
        // With attachToRoot true the inflated views become children of this view, which is why
        // findViewById on this works straight after.
        inflater.inflate(2131495360, this, true);

        // A view of another type at one of these ids throws ClassCastException here, and a missing
        // id leaves null that fails later in bindClickListeners or a setter.
        amountEditText = (MultiEditTextView) findViewById(2131298467);
        cancelButton = findViewById(2131296541);
        confirmButton = findViewById(2131297623);
        checkBox = (CheckBox)findViewById(2131297622);
        ratioText = (TextView) findViewById(2131300879);
        titleText = (TextView) findViewById(2131300880);
        amountText = (TextView) findViewById(2131300881);

        // This must come after the lookups because it dereferences confirmButton and cancelButton.
        bindClickListeners();
    }

    private void bindClickListeners() {
        // New listener objects are made on every build, and each keeps a reference to this view.
        confirmButton.setOnClickListener(new ConfirmButtonClickListener(this));
        cancelButton.setOnClickListener(new CancelButtonClickListener(this));
    }

    /**
     * Shows the title and amount lines only for a positive amount; zero or a negative amount hides
     * both with GONE so they take no space.
     */
    public void setMileageResult(String itemName, String unit, long myResultAmount){
        if(myResultAmount > 0){
            titleText.setVisibility(View.VISIBLE);
            amountText.setVisibility(View.VISIBLE);
            // itemName fills the format argument of the string resource through
            // Context.getString(int, Object...).
            titleText.setText(getContext().getString(2131824423, itemName));
            // The piece placed between the number and the unit is built by the same kind of loop
            // as DECODED_TEXT, but each code comes from nested StringDecoder2.plus calls over
            // three copies of the key, the position and the decoded value.
            short key = (short) IntMath.mix(DispatchSeed.get(), 10936);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                codes[index] = codec.encode(StringDecoder2.plus(StringDecoder2.plus(StringDecoder2.plus(StringDecoder2.plus(key, key), key), index), decoded));
                index = StringDecoder2.plus(index, 1);
            }
            // The text joins the amount in decimal, the built piece and the unit; for amount 1500
            // it starts with "1500" and ends with the unit.
            String resultAmount = myResultAmount + new String(codes, 0, index) + unit;
            amountText.setText(resultAmount);
        }else{
            titleText.setVisibility(View.GONE);
            amountText.setVisibility(View.GONE);
        }
    }

    /**
     * The ratio line is made visible every time. Nothing in this class hides it again; only
     * rebuilding the layout replaces the view.
     */
    public void setUnitRatioInfo(String userUnit, String unit1, String unit2){
        ratioText.setVisibility(View.VISIBLE);
        String unitText = getContext().getString(2131824422, userUnit, unit1, unit2);
        ratioText.setText(unitText);
    }

    /**
     * After this, the cached fields point to new views. Any setEditTxt setup is lost and must be
     * applied again, and new click listeners are bound. itemClickListener is kept because it is
     * not part of the layout.
     */
    public void setInit(){
        this.removeAllViews();
        initLayout(null, 0);
    }

    /**
     * The amount is read back as an int, while setAmount takes a long.
     */
    public int getAmount(){
        return amountEditText.getAmount();
    }

    public void setAmount(long amount){
        amountEditText.setAmount(amount);
    }

    public void setOnClickItem(PointSwapItemClickListener listener){
        this.itemClickListener = listener;
    }

    /**
     * The three sizes are stored on the field, and the inner editText gets 20 in unit 1,
     * TypedValue.COMPLEX_UNIT_DIP. Input type 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard
     * offers digits. The listener is assigned before setAmountTypeEditText and setEditFocusOut
     * run.
     */
    public void setEditTxt(long amount, String unitRatio, String userUnit, EditAmountListener onEditAmountListener){
        // The hint is read through the application instance, not through this view's context.
        String hint = PaycoApplication.instance.getString(2131824397);
        amountEditText.editAmountListener = onEditAmountListener;
        amountEditText.textSize = 20;
        amountEditText.largeTextSize = 26;
        amountEditText.mediumTextSize = 21;
        amountEditText.hint = hint;
        amountEditText.editText.setTextSize(1, 20);
        amountEditText.editText.setHint(hint);
        amountEditText.editText.setInputType(2);
        amountEditText.setAmountTypeEditText((int) amount, unitRatio, userUnit);
        amountEditText.setEditFocusOut();
    }

    // Routes a call code to its action; the divisor comes from a runtime seed.
    private Object handleCall(int flag, Object... args) {
        // The case is flag modulo (0xa00ffc5f XOR the SeedProviderDispatch seed), so the action a
        // flag reaches depends on that seed at run time. Java's % keeps the sign of flag, so a
        // negative remainder falls to default and returns null. A divisor of zero throws
        // ArithmeticException.
        switch (flag%(0xa00ffc5f^ SeedProviderDispatch.seed())) {
            case 1:
                // This is the only case that returns a value, the amount boxed as an Integer; all
                // others return null.
                return amountEditText.getAmount();
            case 2:
                // The argument must be a Long; a boxed Integer throws ClassCastException.
                amountEditText.setAmount(((Long) args[0]).longValue());
                return null;
            case 3:
                // Same steps as setEditTxt, with arguments in order: amount as Long, unit ratio,
                // user unit, listener.
                long editAmount = ((Long) args[0]).longValue();
                String unitRatio = (String) args[1];
                String userUnit = (String) args[2];
                EditAmountListener editAmountListener = (EditAmountListener) args[3];
                String hint = PaycoApplication.instance.getString(2131824397);
                amountEditText.editAmountListener = editAmountListener;
                amountEditText.textSize = 20;
                amountEditText.largeTextSize = 26;
                amountEditText.mediumTextSize = 21;
                amountEditText.hint = hint;
                amountEditText.editText.setTextSize(1, 20);
                amountEditText.editText.setHint(hint);
                amountEditText.editText.setInputType(2);
                amountEditText.setAmountTypeEditText((int) editAmount, unitRatio, userUnit);
                amountEditText.setEditFocusOut();
                return null;
            case 4:
                // Same as setInit.
                PointSwapInputAmountGroupView.this.removeAllViews();
                initLayout(null, 0);
                return null;
            case 5:
                // Same as setMileageResult, with arguments in order: item name, unit, amount as
                // Long.
                String itemName = (String) args[0];
                String unit = (String) args[1];
                long myResultAmount = ((Long) args[2]).longValue();
                if (myResultAmount > 0) {
                    titleText.setVisibility(View.VISIBLE);
                    amountText.setVisibility(View.VISIBLE);
                    titleText.setText(getContext().getString(2131824423, itemName));
                    short key = (short) IntMath.mix(DispatchSeed.get(), 10936);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        codes[index] = codec.encode(StringDecoder2.plus(StringDecoder2.plus(StringDecoder2.plus(StringDecoder2.plus(key, key), key), index), decoded));
                        index = StringDecoder2.plus(index, 1);
                    }
                    amountText.setText(myResultAmount + new String(codes, 0, index) + unit);
                    return null;
                }
                titleText.setVisibility(View.GONE);
                amountText.setVisibility(View.GONE);
                return null;
            case 6:
                // Same as setOnClickItem.
                itemClickListener = (PointSwapItemClickListener) args[0];
                return null;
            case 7:
                ratioText.setVisibility(View.VISIBLE);
                // Same as setUnitRatioInfo, taking three String arguments.
                ratioText.setText(getContext().getString(2131824422, (String) args[0], (String) args[1], (String) args[2]));
                return null;
            case 12:
                // Same steps as initLayout written out in full, with an AttributeSet and an
                // Integer as arguments.
                AttributeSet attrs = (AttributeSet) args[0];
                int defStyle = ((Integer) args[1]).intValue();
                PointSwapInputAmountGroupView.this.removeAllViews();
                ((LayoutInflater) getContext().getSystemService(StringDecoder2.decode("", (short) (SecretKeys.seed() ^ 0xffffe117)))).inflate(2131495360, this, true);
                amountEditText = (MultiEditTextView) findViewById(2131298467);
                cancelButton = findViewById(2131296541);
                confirmButton = findViewById(2131297623);
                checkBox = (CheckBox) findViewById(2131297622);
                ratioText = (TextView) findViewById(2131300879);
                titleText = (TextView) findViewById(2131300880);
                amountText = (TextView) findViewById(2131300881);
                confirmButton.setOnClickListener(new ConfirmButtonClickListener(PointSwapInputAmountGroupView.this));
                cancelButton.setOnClickListener(new CancelButtonClickListener(PointSwapInputAmountGroupView.this));
                return null;
            case 13:
                // Same as bindClickListeners; it needs the layout to exist, or the button fields
                // are null.
                confirmButton.setOnClickListener(new ConfirmButtonClickListener(PointSwapInputAmountGroupView.this));
                cancelButton.setOnClickListener(new CancelButtonClickListener(PointSwapInputAmountGroupView.this));
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry point that passes the code and arguments unchanged to handleCall.
     */
    public Object invoke(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
