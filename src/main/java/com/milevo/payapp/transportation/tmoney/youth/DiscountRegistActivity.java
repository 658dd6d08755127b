/*
 * Runs the screen where the user fills in a name, a count and an amount and then registers a
 * discount card through Tmoney.Api. onCreate binds every view in initViews and then starts an
 * asynchronous load whose LoadCallback gets this activity. The static helpers take the activity as
 * an argument and read its public view fields, so they only work after initViews has run.
 * updateDiscountValues recalculates the allowed values and always ends by calling
 * updateButtonStates, which unlocks the controls step by step. The two dispatch methods map an
 * integer code, reduced modulo a divisor built at run time, onto these members.
 */
package com.milevo.payapp.transportation.tmoney.youth;
import app.ui.ProgressDialogs;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.button.SubmitRedFlatButton;
import com.fenlera.Tmoney;

import app.ui.DiscountRegistPresenter;
import app.ui.DiscountRegistPresenterImpl;
import app.ui.CharCodec;
import app.ui.DiscountCalculator;
import app.ui.DiscountRequester;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.DiscountLoader;
import app.ui.LoadCallback;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.RegistCallback;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.CharSeedProvider;
import app.ui.FirstRowClickListener;
import app.ui.FourthRowClickListener;
import app.ui.ThirdRowClickListener;
import app.ui.SubmitClickListener;
import app.ui.HelpClickListener;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.TableSeedProvider;
import app.ui.DispatchSeedProvider;
import app.ui.StringDecoder2;

public class DiscountRegistActivity extends SubGnbActivity {

    /**
     * Set once in the static initializer below, not at its declaration.
     */
    public static final String KEY_NAME;
    public static final int CODE_OK = 100;
    public static final int CODE_INVALID = 101;
    public static final int CODE_DUPLICATE = 102;

    public SubmitRedFlatButton mSubmitButton;

    public TextView mNameField;
    public TextView mCountField;
    public TextView mAmountField;

    public ImageView mMinusButton;
    public ImageView mPlusButton;
    public ImageView mFirstIcon;

    public String[] mDiscountValues;
    public String[] mDisplayValues;
    public String[] mOptionValues;

    public DiscountCalculator mDiscountCalculator;

    public TextView mHelpText;
    public View mHelpButton;

    public View firstRow;
    public View thirdRow;
    public View fourthRow;

    /**
     * Built in the constructor with this, before onCreate, so the presenter gets the activity
     * while its view fields are still null.
     */
    public DiscountRegistPresenter presenter;

    public DiscountRegistActivity() {
        presenter = new DiscountRegistPresenterImpl(this);
    }

    static {
        // Runs once at class load; the short seed mixes a provider value with two constants passed
        // through IntMath2.mix.
        KEY_NAME = StringDecoder2.decode("", (short) (DispatchSeedProvider.value() ^ (IntMath2.mix(1486399401, 173995325) ^ 0xad398dbf)));
    }

    private void initViews() {
        // Created before any listener is attached, because updateDiscountValues calls it as soon
        // as a row is used.
        this.mDiscountCalculator = new DiscountCalculator();

        this.mSubmitButton = (SubmitRedFlatButton)this.findViewById(R.id.submitBtn);
        // Submit starts disabled; only updateButtonStates turns it on, once all three fields pass
        // their checks.
        this.mSubmitButton.setEnabled(false);

        this.mHelpText = (TextView)this.findViewById(R.id.help_text);
        this.mHelpButton = this.findViewById(R.id.help_button);

        this.mHelpText.setText(Html.fromHtml(getString(R.string.common_help)));
        this.mHelpButton.setOnClickListener(new HelpClickListener(this));

        firstRow = this.findViewById(R.id.first_row);
        thirdRow = this.findViewById(R.id.third_row);
        fourthRow = this.findViewById(R.id.fourth_row);

        mNameField = this.findViewById(R.id.name_field);
        mCountField = this.findViewById(R.id.count_field);
        mAmountField = this.findViewById(R.id.amount_field);

        mFirstIcon = this.findViewById(R.id.first_icon);
        mPlusButton = this.findViewById(R.id.button_plus);
        mMinusButton = this.findViewById(R.id.button_minus);

        this.firstRow.setOnClickListener(new FirstRowClickListener(this));
        this.thirdRow.setOnClickListener(new ThirdRowClickListener(this));
        this.fourthRow.setOnClickListener(new FourthRowClickListener(this));

        this.mSubmitButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.a_activity_discount;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must come first: the load callback and the static helpers read the view
        // fields, which stay null until they are bound.
        this.initViews();
        this.reloadData();
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.TMONEY_YOUTH_DISCOUNT_REGIST;
    }

    private void reloadData() {
        // The progress dialog is shown before the asynchronous load starts.
        this.showProgressDialog();
        new DiscountLoader().load(getBaseContext(), new LoadCallback(this));
    }

    private void registDiscount() {
        ProgressDialogs.showLoading(this, false);
        new DiscountRequester(this);
        // Passes true and the text from buildMessage; the status screen calls the same API with
        // false and a literal "".
        Tmoney.Api.discountCardRegist(true, buildMessage(this), new RegistCallback(this));
    }

    // Returns "" unless name, count and amount are all filled in.
    public static String buildMessage(final DiscountRegistActivity dra) {
        final String name = dra.mNameField.getText().toString();
        // Each field is compared with a marker string decoded at run time, and formatting only
        // happens when none of the three fields match.
        if (!IntMath2.decode("", (short) StringDecoder.mix(TableSeedProvider.value(), 22430), (short) IntMath.mix(TableSeedProvider.value(), 28972)).equals(name)) {
            final String count = dra.mCountField.getText().toString();
            if (!IntMath.decode("", (short) IntMath2.mix(SecretKeys.value(), -18150)).equals(count)) {
                final String amount = dra.mAmountField.getText().toString();
                if (!StringDecoderD.decode("", (short) (KeyProvider.value() ^ 0x293d)).equals(amount)) {
                    // Arguments are ordered name, count, amount; parseInt throws
                    // NumberFormatException if count or amount is not an integer.
                    final Object[] args = new Object[] { dra.mNameField.getText().toString(), Integer.parseInt(dra.mCountField.getText().toString()), Integer.parseInt(dra.mAmountField.getText().toString()) };
                    short seed = (short) IntMath.mix(SecretKeys.value(), -16370);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // shift starts at seed + seed; the carry loop below then adds seed once
                        // more, so shift ends at 3 * seed.
                        int shift = StringDecoder2.add(seed, seed);
                        int carry = seed;
                        // Adds carry into shift without using +: XOR gives the sum without carries
                        // and AND shifted left moves the carries up, until none remain; for shift
                        // 10 and carry 5 the result is 15 after one pass.
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        // (a & b) + (a | b) always equals a + b, so offset is shift + index; with
                        // seed 5 and index 2 that is 15 + 2 = 17.
                        int offset = (shift & index) + (shift | index);
                        // Each code point of the format pattern is moved up by offset, so the
                        // shift grows by one per position.
                        chars[index] = codec.fromValue((offset & value) + (offset | value));
                        index++;
                    }
                    // Only the first index decoded code points form the pattern that String.format
                    // fills with args.
                    return String.format(new String(chars, 0, index), args);
                }
            }
        }
        return "";
    }

    /**
     * Unlocks controls in a cascade: the count field and plus button need a name, the amount field
     * and minus button need a count, and submit needs all three.
     */
    public static void updateButtonStates(final DiscountRegistActivity self) {
        final TextView countField = self.mCountField;
        final String name = self.mNameField.getText().toString();
        short nameSeed = (short) IntMath.mix(KeyProvider2.value(), -29094);
        int seed = KeyProvider2.value();
        // Because ~-8126 equals 0x1fbd, the second seed is the bitwise complement of seed XOR
        // 0x1fbd.
        final String nameMarker = StringDecoder.decode("", nameSeed, (short) (~-8126 & seed | ~seed & ~0x1fbd));
        boolean nameUnset = nameMarker.equals(name);
        countField.setEnabled(!nameUnset);
        self.mPlusButton.setEnabled(StringDecoderD.xor(nameMarker.equals(self.mNameField.getText().toString()), true));
        final TextView amountField = self.mAmountField;
        final String count = self.mCountField.getText().toString();
        final String countMarker = StringDecoder2.decodeMasked("", (short) (CharSeedProvider.value() ^ 0xffff803b));
        amountField.setEnabled(!countMarker.equals(count));
        boolean countUnset = countMarker.equals(self.mCountField.getText().toString());
        self.mMinusButton.setEnabled(!countUnset);
        // Submit can only be enabled when both name and count differ from their markers; in every
        // other case it falls through to be disabled.
        if (!nameMarker.equals(self.mNameField.getText().toString()) && !countMarker.equals(self.mCountField.getText().toString())) {
            final String amount = self.mAmountField.getText().toString();
            short offsetSeed = (short) IntMath2.mix(CharSeedProvider.value(), -24778);
            short maskSeed = (short) IntMath.mix(CharSeedProvider.value(), -19774);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[index] = codec.fromValue(StringDecoderD.combine(codec.toValue(codePoint) - IntMath.add(offsetSeed, index), maskSeed));
                index++;
            }
            // The early return keeps submit enabled; the amount must also differ from its own
            // decoded marker.
            if (!new String(chars, 0, index).equals(amount)) {
                self.mSubmitButton.setEnabled(true);
                return;
            }
        }
        self.mSubmitButton.setEnabled(false);
    }

    // Recalculates the discount values and caps the amount at the first one.
    public static void updateDiscountValues(final DiscountRegistActivity self) {
        // Does nothing but refresh the button states when the count matches its marker.
        final String count = self.mCountField.getText().toString();
        short seed = (short) IntMath2.mix(KeyProvider.value(), 10783);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[index] = codec.fromValue(seed + index + codec.toValue(codePoint));
            index++;
        }
        if (!new String(chars, 0, index).equals(count)) {
            // calculate reads the name and count fields; index 0 is read afterwards, so an empty
            // result throws ArrayIndexOutOfBoundsException.
            self.mDiscountValues = self.mDiscountCalculator.calculate(self.mNameField, self.mCountField);
            final String amount = self.mAmountField.getText().toString();
            int firstSeed = CharSeedProvider.value();
            int secondSeed = CharSeedProvider.value();
            // Both seeds use the same complement pattern, since ~-31951 equals 0x7cce and ~-15295
            // equals 0x3bbe; an amount that matches the marker is filled with the first value.
            if (StringDecoderD.decodePair("", (short) (~-31951 & firstSeed | ~firstSeed & ~0x7cce), (short) (~-15295 & secondSeed | ~secondSeed & ~0x3bbe)).equals(amount)) {
                self.mAmountField.setText(self.mDiscountValues[0]);
            } else if (Integer.parseInt(self.mAmountField.getText().toString()) > Integer.parseInt(self.mDiscountValues[0])) {
                self.mAmountField.setText(self.mDiscountValues[0]);
            }
        }
        // Runs on both branches, so the controls always match the updated fields.
        updateButtonStates(self);
    }

    // Routes a static dispatch code to the matching helper.
    public static Object dispatchStatic(int code, Object... args) {
        // The divisor is recomputed on every call; Java's % keeps the sign of code, so a negative
        // code matches no case and returns null.
        switch (code % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 6:
                return buildMessage((DiscountRegistActivity) args[0]);
            case 7:
                updateButtonStates((DiscountRegistActivity) args[0]);
                return null;
            case 22:
                updateDiscountValues((DiscountRegistActivity) args[0]);
                return null;
            default:
                return null;
        }
    }

    // Routes a dispatch code to the matching member; unknown codes go to the superclass.
    @Override
    public Object dispatch(int code, Object... args) {
        // The reduced caseId, not the original code, is what gets passed to the superclass.
        int caseId = code % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (caseId) {
            case 8:
                // Rebinds the views and reloads without calling super.onCreate, unlike case 23.
                this.initViews();
                this.reloadData();
                return null;
            case 13:
                return getExtraLayoutId();
            case 14:
                return getGnbType();
            case 21:
                this.registDiscount();
                return null;
            case 23:
                onCreate((Bundle) args[0]);
                return null;
            default:
                return super.dispatch(caseId, args);
        }
    }
}
