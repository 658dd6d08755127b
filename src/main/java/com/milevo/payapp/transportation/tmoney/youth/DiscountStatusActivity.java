/*
 * Runs the screen that shows the youth discount and deduction status. onCreate calls initViews,
 * which binds the views, puts the empty view into full loading and requests the info with a
 * DiscountInfoCallback. onActivityResult logs its arguments and, when request code 1000 comes back
 * with RESULT_OK, runs initViews again so the views are rebound and the info is requested once
 * more. updateAgreement keeps the checkbox state and the row's click listener in step, and the two
 * dispatch methods map reduced integer codes onto these members.
 */
package com.milevo.payapp.transportation.tmoney.youth;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.fenlera.Tmoney;

import app.ui.DiscountInfoCallback;
import app.ui.DiscountCardRegistCallback;
import app.ui.CharCodec;
import app.ui.DiscountRequester;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.AgreeUncheckedListener;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.BackClickListener;
import app.ui.IntMath2;
import app.ui.AgreeCheckedListener;
import app.ui.StringDecoderD;
import app.ui.TableSeedProvider;
import app.ui.DispatchSeedProvider;

public class DiscountStatusActivity extends SubGnbActivity {

    public static final String LOG_TAG;
    /**
     * A final instance field set to 1000 in the constructor; onActivityResult compares the request
     * code with it.
     */
    public final int REQUEST_DISCOUNT;

    public View loadingView;
    public View agreeRow;
    public View backButton;
    public CheckBox agreeCheckBox;
    public EmptyFactoryView emptyView;
    public TextView titleText;

    static {
        // The constant has the form (a | b) & (~a | ~b) with ~1177133640 = ~0x4629a248 and
        // ~-1240562668 = ~0xb60e8414, so it equals 0x4629a248 ^ 0xb60e8414.
        int seed = StringDecoder.mix(TableSeedProvider.value(), (0x4629a248 | 0xb60e8414) & (~1177133640 | ~-1240562668));
        short key = (short) (KeyProvider.value() ^ seed);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = IntMath.add(key, key);
            // Each code point is moved down by (shift & index) + (shift | index), which equals
            // shift + index.
            chars[index] = codec.fromValue(value - ((shift & index) + (shift | index)));
            int carry = 1;
            // Adds 1 to index by bitwise addition; from 3 the passes give (2, carry 2), then (0,
            // carry 4), then 4.
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        LOG_TAG = new String(chars, 0, index);
    }

    public DiscountStatusActivity() {
        REQUEST_DISCOUNT = 1000;
    }

    // Binds the views and starts loading the discount info.
    public static void initViews(final DiscountStatusActivity activity) {
        // The help_text and help_button views are stored as titleText and backButton.
        activity.titleText = (TextView) activity.findViewById(R.id.help_text);
        activity.backButton = (View) activity.findViewById(R.id.help_button);
        activity.agreeRow = (View) activity.findViewById(R.id.agree_row);
        activity.loadingView = (View) activity.findViewById(R.id.loadingImg);
        activity.agreeCheckBox = (CheckBox) activity.findViewById(R.id.agree_checkBox);
        activity.emptyView = (EmptyFactoryView) activity.findViewById(R.id.empty_view_container);
        // Full loading is shown before the request is sent, so the screen is covered until the
        // callback runs.
        activity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.FULL_LOADING);

        activity.titleText.setText(Html.fromHtml(activity.getString(R.string.common_help)));
        activity.backButton.setOnClickListener(new BackClickListener(activity));

        // The same request as requestDiscountInfo, so every call to initViews also fetches the
        // info again.
        new DiscountRequester(activity);
        Tmoney.Api.discountNDeductionInfo(new DiscountInfoCallback(activity));
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.a_activity_discount_status;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.TMONEY_YOUTH_DISCOUNT_STATUS;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews(this);
    }

    private void requestDiscountInfo() {
        new DiscountRequester(this);
        Tmoney.Api.discountNDeductionInfo(new DiscountInfoCallback(this));
    }

    private void registerDiscountCard() {
        ProgressDialogs.showLoading(this, false);
        new DiscountRequester(this);
        // Passes false and a literal "", while the register screen passes true and the message
        // from buildMessage.
        Tmoney.Api.discountCardRegist(false, "", new DiscountCardRegistCallback(this));
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        final Object[] args = new Object[] { n, n2, intent };
        // The log tag and message are decoded on every call, and the raw request code, result code
        // and intent are logged as arguments.
        final String tag = IntMath2.decode("", (short) IntMath.mix(KeyProvider.value(), 26680), (short) StringDecoder.mix(KeyProvider.value(), 27920));
        short seed = (short) IntMath2.mix(SeedProvider.value(), 32506);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // seed + seed, and the carry loop then adds seed once more, gives 3 * seed.
            int shift = seed + seed;
            int carry = seed;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            chars[index] = codec.fromValue(value - IntMath.add(shift, index));
            index = StringDecoderD.combine(index, 1);
        }
        Logger2.debug(tag, new String(chars, 0, index), args);
        // -1 is Activity.RESULT_OK; any other result, or another request code, leaves the screen
        // as it is.
        if (n == REQUEST_DISCOUNT && n2 == -1) {
            initViews(this);
        }
    }

    /**
     * Every call installs a new listener object, and which listener class is used depends on
     * whether the box is being checked or unchecked.
     */
    private void updateAgreement(final boolean b) {
        if (b) {
            this.agreeCheckBox.setChecked(true);
            this.agreeRow.setOnClickListener(new AgreeCheckedListener(this));
        }
        else {
            this.agreeCheckBox.setChecked(false);
            this.agreeRow.setOnClickListener(new AgreeUncheckedListener(this));
        }
    }

    // Routes a static dispatch code to the matching helper.
    public static Object dispatchStatic(int code, Object... args) {
        // Only code 21 is handled, which runs initViews; any other remainder, negative ones
        // included, returns null.
        switch (code % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 21:
                initViews((DiscountStatusActivity) args[0]);
                return null;
            default:
                return null;
        }
    }

    // Routes a dispatch code to the matching member; unknown codes go to the superclass.
    @Override
    public Object dispatch(int code, Object... args) {
        // The same divisor as dispatchStatic; codes the switch does not handle are passed to the
        // superclass as the reduced caseId.
        int caseId = code % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (caseId) {
            case 6:
                this.requestDiscountInfo();
                return null;
            case 7:
                this.registerDiscountCard();
                return null;
            case 8:
                this.updateAgreement((Boolean) args[0]);
                return null;
            case 13:
                return getExtraLayoutId();
            case 14:
                return getGnbType();
            case 22:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 23:
                onCreate((Bundle) args[0]);
                return null;
            default:
                return super.dispatch(caseId, args);
        }
    }
}
