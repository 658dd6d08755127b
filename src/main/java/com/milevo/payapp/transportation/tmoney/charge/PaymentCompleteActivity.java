/*
 * Shows the result screen of a transit card charge. onCreate reads a base amount, an extra amount
 * and a rate from the launching Intent, binds five views, and fills them with the formatted
 * amounts, their sum and the rate. The static block decodes three string constants with
 * seed-derived keys. Each override forwards a fixed id to handleCall, which switches on that id's
 * remainder modulo a seed-derived value. Remainders with no case here go to the parent's dispatch.
 */
package com.milevo.payapp.transportation.tmoney.charge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;

import app.ui.ActivityState;
import app.ui.AmountFormatter;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CommonSeed;
import app.ui.ConfirmClickListener;
import app.ui.DispatchSeed;
import app.ui.ExtraSeed;
import app.ui.FormatSeed;
import app.ui.KeyCipher;
import app.ui.MaskCipher;
import app.ui.OffsetCipher;
import app.ui.PairCipher;
import app.ui.PatternSeed;
import app.ui.PrimarySeed;
import app.ui.SecondarySeed;
import app.ui.StringCipher;

public class PaymentCompleteActivity extends TmoneyBaseActivity {
    /**
     * All three constants are final and are assigned only in the static block, so any new
     * assignment must also go in that block.
     */
    public static final String keyPrefix;
    public static final String analyticsAction;
    public static final String analyticsLabel;
    public Button confirmButton;
    public TextView baseAmountText;
    public TextView extraAmountText;
    /**
     * Read from the Intent in onCreate, with 0 when the extra is absent, and added to extraAmount
     * for the total.
     */
    public int baseAmount;
    public int extraAmount;
    public TextView totalAmountText;
    public TextView rateText;
    /**
     * Read as a float extra, 0.0F if absent, and turned into text by string concatenation, so a
     * rate of 1.5 is passed to the format as "1.5".
     */
    public float rate;

    // Decodes the string constants when the class is loaded
    static {
        // The expression (seed | mask) & (~seed | ~mask) on the next line equals seed ^ mask, so
        // analyticsAction's key is the primary seed XORed with this mixed mask.
        int mask = StringCipher.mix(1673136379, 1673154622);
        int seed = PrimarySeed.value();
        analyticsAction = StringCipher.decode("", (short) ((seed | mask) & (~seed | ~mask)));
        int key = SecondarySeed.value() ^ 0xd018cafd;
        short shift = (short) (DispatchSeed.value() ^ key);
        // The array is sized by char length, which is never smaller than the number of code points
        // the loop writes, so surrogate pairs cannot overflow it.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is moved back by an amount that depends on its position, so the same
            // input character decodes differently at different positions.
            codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - StringCipher.add(shift, index));
            // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is a + b; for
            // index 2 this gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries were written, so the String is built from exactly that
        // count.
        analyticsLabel = new String(codePoints, 0, index);
        int prefixKey = MaskCipher.mix(PrimarySeed.value(), MaskCipher.mix(771290509, -613084381));
        keyPrefix = StringCipher.decodeShifted("", (short) KeyCipher.mix(DispatchSeed.value(), prefixKey));
    }

    // Routes every call by its id to the matching implementation
    private Object handleCall(int id, Object... args) {
        // The wrappers pass large fixed ids, and only the remainder picks a case; the default
        // branch hands this same remainder, not the original id, to the parent.
        int op = id % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (op) {
            case 8:
                {
                    // Binds and fills the same views as the onCreate case but reads no Intent, so
                    // it shows whatever amounts and rate the fields already hold.
                    this.confirmButton = (Button) findViewById(2131303618);
                    this.baseAmountText = (TextView) findViewById(2131303622);
                    this.extraAmountText = (TextView) findViewById(2131303620);
                    this.totalAmountText = (TextView) findViewById(2131303624);
                    this.rateText = (TextView) findViewById(2131303621);
                    this.confirmButton.setOnClickListener(new ConfirmClickListener(this));

                    // The rate format comes from resources and takes the rate as its single String
                    // argument.
                    String rateFormat = getResources().getString(2131825477);
                    this.baseAmountText.setText(AmountFormatter.formatObject("" + this.baseAmount));
                    Object[] formatArgs = {AmountFormatter.formatObject("" + this.extraAmount)};
                    int firstSeed = FormatSeed.value();
                    int secondSeed = FormatSeed.value();
                    // ~-7868 is 0x1ebb, so the first short key is (0x1ebb & s) | (~s & ~0x1ebb),
                    // the complement of s ^ 0x1ebb; the second key is built the same way with
                    // 0x32b8.
                    this.extraAmountText.setText(String.format(KeyCipher.decode("",
                            (short) (~-7868 & firstSeed | ~firstSeed & ~0x1ebb),
                            (short) (~-12985 & secondSeed | ~secondSeed & ~0x32b8)), formatArgs));
                    this.totalAmountText.setText(AmountFormatter.formatObject("" + StringCipher.add(this.baseAmount, this.extraAmount)));
                    this.rateText.setText(String.format(rateFormat, "" + this.rate));
                    break;
                }
            case 12:
                // Returned boxed, and getLayoutResId unboxes it, so this case must keep returning
                // an Integer.
                return 2131493178;
            case 14:
                return SubGnbType.TMONEY_CHARGE_COMPLETE;
            case 21:
                // The back press only hands the activity to ActivityState.resign; nothing else
                // runs for it in this class.
                ActivityState.resign(this);
                break;
            case 22:
                {
                    // The parent's onCreate gets the saved state before any Intent read or view
                    // lookup in this case.
                    super.onCreate((Bundle) args[0]);
                    Intent intent = getIntent();
                    this.baseAmount = intent.getIntExtra(OffsetCipher.decode("", (short) KeyCipher.mix(SecondarySeed.value(), 18450)), 0);
                    short shift = (short) (ExtraSeed.value() ^ 0x6cf7);
                    short offset = (short) MaskCipher.mix(ExtraSeed.value(), 15666);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is moved back by a position-dependent shift, then
                        // forward by a fixed offset.
                        codePoints[index] = codec.toCodePoint(StringCipher.add(codec.toValue(codePoint) - OffsetCipher.add(shift, index), offset));
                        // increments index bit by bit
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // The key built above selects the extra amount, which is 0 when the Intent
                    // lacks it.
                    this.extraAmount = intent.getIntExtra(new String(codePoints, 0, index), 0);
                    this.rate = intent.getFloatExtra(MaskCipher.decode("", (short) (CommonSeed.value() ^ 0xffffefe8)), 0.0F);
                    this.confirmButton = (Button) findViewById(2131303618);
                    this.baseAmountText = (TextView) findViewById(2131303622);
                    this.extraAmountText = (TextView) findViewById(2131303620);
                    this.totalAmountText = (TextView) findViewById(2131303624);
                    this.rateText = (TextView) findViewById(2131303621);
                    this.confirmButton.setOnClickListener(new ConfirmClickListener(this));

                    String rateFormat = getResources().getString(2131825477);
                    this.baseAmountText.setText(AmountFormatter.formatObject("" + this.baseAmount));
                    Object[] formatArgs = {AmountFormatter.formatObject("" + this.extraAmount)};
                    // This case decodes the extra-amount format with PairCipher, while the case
                    // above uses KeyCipher; both pass the formatted extra amount as the only
                    // argument.
                    this.extraAmountText.setText(String.format(PairCipher.decode("", (short) (PatternSeed.value() ^ 0x1650),
                            (short) (PatternSeed.value() ^ 0x3f)), formatArgs));
                    // This is plain int addition, so a sum above Integer.MAX_VALUE wraps negative;
                    // for 10000 and 500, the formatted value of 10500 is shown.
                    this.totalAmountText.setText(AmountFormatter.formatObject("" + (this.baseAmount + this.extraAmount)));
                    this.rateText.setText(String.format(rateFormat, "" + this.rate));
                    break;
                }
            default:
                return super.dispatch(op, args);
        }

        return null;
    }

    private void initViews() {
        // Sends a fixed id with no arguments and ignores the result.
        handleCall(69128, new Object[0]);
    }

    @Override
    public int getLayoutResId() {
        return (Integer) handleCall(599052, new Object[0]);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handleCall(522254, new Object[0]);
    }

    @Override
    public void onBackPressed() {
        handleCall(376341, new Object[0]);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The Bundle travels as the single vararg that the onCreate case casts back.
        handleCall(583702, bundle);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Overrides the parent's dispatch, so ids routed through the parent type reach this
        // class's cases first.
        return handleCall(id, args);
    }
}
