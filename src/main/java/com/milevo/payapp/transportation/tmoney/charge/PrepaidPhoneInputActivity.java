/*
 * Lets the user choose an amount to charge to a transit card through the phone bill, then hands
 * that choice to PrepaidPhoneBillLoadActivity. onCreate calls initViews, which looks up the views,
 * reads the phone-bill fee rate from the shared TmoneyInfo, passes it to the amount view and
 * attaches listeners that receive this activity. The submit button starts disabled. startBillLoad
 * reads the amount view and the stored fee rate, so it relies on initViews having run first.
 */
package com.milevo.payapp.transportation.tmoney.charge;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.TmoneyChargeAmountView;
import com.fenlera.TmoneyInfo;

import app.ui.ActivityNavigator;
import app.ui.AgreeCheckListener;
import app.ui.AlertDialogHelper;
import app.ui.AmountInputListener;
import app.ui.BaseSeed;
import app.ui.BillLoadClickListener;
import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.CharMath;
import app.ui.CodePointIterator;
import app.ui.ColorSeed;
import app.ui.ExtraSeed;
import app.ui.FeeRateClickListener;
import app.ui.FormatSeed;
import app.ui.HelpClickListener;
import app.ui.InputChangeListener;
import app.ui.IntentSeed;
import app.ui.KeyMath;
import app.ui.Logger;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import app.ui.TmoneyInfoProvider;

public class PrepaidPhoneInputActivity extends TmoneyBaseActivity {
    /**
     * Built once per instance from two seed-derived keys, and used as the log tag when the fee
     * rate is logged in initViews.
     */
    public final String TAG = StringDecoder.decode("", (short) KeyMath.xor(BaseSeed.value(), -26405),
            (short) KeyMath.xor(BaseSeed.value(), -18738));

    /**
     * Set in initViews from TmoneyInfo. It is read twice: it configures the amount view and it is
     * sent as a float extra by startBillLoad.
     */
    public float phoneBillFeeRate;
    public Button submitButton;
    public TextView descriptionText;
    public CheckBox agreeCheckBox;
    public View helpView;
    public TmoneyChargeAmountView amountView;
    public RelativeLayout feeLayout;

    /**
     * Created during field initialization, before any view exists, so it is attached to the amount
     * view only later in initViews.
     */
    public InputChangeListener inputChangedListener = new AmountInputListener(this);

    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new AgreeCheckListener(this);

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.TMONEY_CHARGE_PREPAID_TYPE_PHONE_INPUT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tmoney_chage_prepaid_phone_input;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SOFT_INPUT_ADJUST_PAN keeps the window size fixed and pans the content so the focused
        // input stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        initViews();
    }

    private void initViews() {
        feeLayout = (RelativeLayout) findViewById(R.id.layout_fee_rate);
        descriptionText = (TextView) findViewById(R.id.tv_ko_select_redeemable_amount_d);
        submitButton =  (Button) findViewById(R.id.btn_bill_load);
        amountView = (TmoneyChargeAmountView) findViewById(R.id.view_select_amount);
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_accept_submit);
        helpView = findViewById(R.id.help_layout);

        // The result is used without a null check, so a missing TmoneyInfo throws at the
        // getPhoneBillFeeRate call.
        TmoneyInfo tmoneyInfo = TmoneyInfoProvider.getTmoneyInfo();
        descriptionText.setText(R.string.ko_carrier_floating_fee_d);

        phoneBillFeeRate = tmoneyInfo.getPhoneBillFeeRate();
        Logger.log(TAG, CharDecoder.decode("", (short) StringDecoder.xor(FormatSeed.value(), -23046)),
                new Object[]{phoneBillFeeRate});

        // The fee rate is given to the amount view before its input listener is attached.
        amountView.setTmoneyCardFee(phoneBillFeeRate);
        amountView.setDivider(true);
        agreeCheckBox.setOnCheckedChangeListener(checkedChangeListener);
        amountView.setOnInputChangedListener(inputChangedListener);
        // Submit starts disabled, so tapping it does nothing until something calls
        // setEnabled(true).
        submitButton.setEnabled(false);
        int colorSeed = ColorSeed.value();
        // Color.parseColor throws IllegalArgumentException if the derived string is not a
        // recognized color format.
        submitButton.setTextColor(Color.parseColor(TextDecoder.unmask("", (short) (colorSeed ^ 0x2c0c))));
        feeLayout.setOnClickListener(new FeeRateClickListener(this));
        helpView.setOnClickListener(new HelpClickListener(this));
        submitButton.setOnClickListener(new BillLoadClickListener(this));
    }

    /**
     * Static and given the activity explicitly. It dereferences amountView and phoneBillFeeRate,
     * so it must not run before initViews.
     */
    public static void startBillLoad(PrepaidPhoneInputActivity activity) {
        int autoAmount = activity.amountView.getAutoAmount();
        // An auto amount of zero is treated as no selection: a dialog is shown and no screen is
        // opened.
        if (autoAmount == 0) {
            AlertDialogHelper.show(activity, R.string.ko_payment_free_select_amount);
        } else {
            activity.amountView.getManualAmount();
            Intent intent = new Intent(activity, PrepaidPhoneBillLoadActivity.class);

            // Extra keys are kept encoded and rebuilt character by character.
            short amountKey = (short) (IntentSeed.value() ^ 11210);
            // The array is sized by char count, which is never less than the code-point count, so
            // every iteration has room. The loop counter limits how much of it becomes the key.
            int[] amountChars = new int["".length()];
            CodePointIterator amountIterator = new CodePointIterator("");
            int amountLength = 0;
            while (amountIterator.hasNext()) {
                int codePoint = amountIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // Each output code mixes the key with the position index and then with the input
                // code. The same input character therefore yields different output at different
                // positions.
                amountChars[amountLength] = codec.fromCode(CharMath.mix(CharMath.mix(amountKey, amountLength), code));
                amountLength = CharDecoder.add(amountLength, 1);
            }
            // The auto amount travels as an int extra.
            intent.putExtra(new String(amountChars, 0, amountLength), autoAmount);

            int flagSeed = IntentSeed.value();
            int flagMaskSeed = IntentSeed.value();
            // A boolean extra that is always false here.
            intent.putExtra(CharDecoder.decodeWithKeys("", (short) (flagSeed ^ 0x6f27),
                    (short) (flagMaskSeed ^ 0x3a91)), false);

            short typeKey = (short) TextDecoder.xor(IntentSeed.value(), 26166);
            int[] typeChars = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The value subtracted from each code is CharDecoder.add(typeKey, typeKey) plus
                // the position index. Positions 0 and 1 therefore differ by exactly one in what is
                // subtracted.
                typeChars[typeLength] = codec.fromCode(codec.toCode(codePoint) - (CharDecoder.add(typeKey, typeKey) + typeLength));
                typeLength = typeLength + 1;
            }
            intent.putExtra(new String(typeChars, 0, typeLength), "");

            // The manual amount is read and sent alongside the auto amount, so the next screen
            // receives both.
            int manualAmount = activity.amountView.getManualAmount();
            short manualKey = (short) KeyMath.xor(BaseSeed.value(), -3898);
            int maskSeed = BaseSeed.value();
            short manualMask = (short) (maskSeed ^ -6855);
            int[] manualChars = new int["".length()];
            CodePointIterator manualIterator = new CodePointIterator("");
            int manualLength = 0;
            while (manualIterator.hasNext()) {
                int codePoint = manualIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // The offset combines the key with the position, is added to the code, and the
                // result is then mixed with a second seed-derived mask.
                int offset = manualKey + manualLength;
                manualChars[manualLength] = codec.fromCode(CharMath.mix(CharDecoder.add(offset, code), manualMask));
                manualLength = TextDecoder.add(manualLength, 1);
            }
            intent.putExtra(new String(manualChars, 0, manualLength), manualAmount);

            float feeRate = activity.phoneBillFeeRate;
            int feeSeed = ExtraSeed.value();
            // Sent as a float extra, so the receiving screen must read it as a float.
            intent.putExtra(TextDecoder.unscramble("", (short) (feeSeed ^ -17500)), feeRate);
            // The new screen is started through ActivityNavigator. This activity is not finished
            // here.
            ActivityNavigator.start(activity, intent);
        }
    }

}
