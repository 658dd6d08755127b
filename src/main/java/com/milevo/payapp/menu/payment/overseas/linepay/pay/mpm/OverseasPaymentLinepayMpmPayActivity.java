/*
 * Drives an overseas merchant-QR payment screen: it shows the payment header and date from a
 * PayInfo passed in the launch Intent, then lays out either a fixed form, where the user types a
 * foreign amount that is converted with payInfo.exchangeRate, or a dynamic form that only displays
 * merchant details. The activity is the PayView of a PayPresenter created in onCreate, and
 * bindViews must fill the view fields before initView, showFixedPay or showDynamicPay use them.
 * Intent extra keys and bullet texts are rebuilt at run time by shifting each code point by a
 * seed-derived key and its position. Click, touch and key listeners move the amount field between
 * display and edit states, and two dispatch methods map integer call codes onto the instance and
 * static methods.
 */
package com.milevo.payapp.menu.payment.overseas.linepay.pay.mpm;
import app.ui.SoftInputHelper;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nhn.sdk_kica.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;
import com.milevo.payapp.util.date.DateFormat;
import com.milevo.payapp.widget.ClearEditText;
import com.milevo.payapp.widget.DashedLineView;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.text.DecimalFormat;

import app.ui.AmountFormatter;
import app.ui.AmountKeyListener;
import app.ui.AmountTextWatcher;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.PaycoAlertDialog;
import app.ui.DynamicConfirmListener;
import app.ui.FixedConfirmListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.PayInfo;
import app.ui.PayMode;
import app.ui.PayPresenter;
import app.ui.PayPresenterImpl;
import app.ui.PayView;
import app.ui.ReserveInfo;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.StringUtils2;
import app.ui.SwitchKeyProvider;
import app.ui.TimeFormatter;

/**
 * Holds the state shared between the show methods and the static amount helpers: payMode, payInfo,
 * the currency fields and amountValid are written while the form is set up and read again whenever
 * the amount changes or editing ends.
 */
public class OverseasPaymentLinepayMpmPayActivity extends PaycoCompatActivity implements PayView, View.OnClickListener, View.OnTouchListener {

    /**
     * Sets a label resource and the primary style and then the enabled flag; setConfirmEnabled
     * uses another label and the default style, so whichever helper ran last decides how the
     * button looks.
     */
    public static void setConfirmButtonEnabled(OverseasPaymentLinepayMpmPayActivity activity, boolean enabled) {
        activity.confirmButton.setText(2131821241);
        activity.confirmButton.applyPrimaryStyle();
        activity.confirmButton.setEnabled(enabled);
    }

    public View touchHeader;
    public View touchPanel;
    public View touchOverlay;
    public PaycoAppBar appBar;
    public TextView titleText;
    public TextView noticeText;
    public TextView dateText;
    public DotTextListView dotTextList;
    public WhiteFlatBtnView confirmButton;
    public View ownerArea;
    public ClearEditText amountInput;
    public TextView amountText;
    public TextView amountLabel;
    public EditTextUnderLineView underlineInput;
    public TextView feeNoticeText;
    public TextView payAmountText;
    public TextView totalText;
    public View dynamicArea;
    public TextView ownerNameText;
    public TextView ownerValueText;
    public DashedLineView dashedLine;
    public TextView ownerIdText;
    public TextView storeNameText;
    public TextView storeCodeText;
    public TextView descriptionText;
    public TextView totalAmountText;
    /**
     * Stays NONE until a show method runs; onTouch ends amount editing only when this is FIXED.
     */
    public PayMode payMode;
    /**
     * Read from the launch Intent in initView; its dynamicInfo or fixedInfo picks the form, and
     * its exchangeRate drives the conversion in updateAmount.
     */
    public PayInfo payInfo;
    public String pendingCode;
    /**
     * Read from the launch Intent in initView and shown upper-cased in the dynamic form's store
     * name line.
     */
    public String storeCode;
    public String currencyCode;
    /**
     * True when the fixed info's currency position matches a marker string rebuilt at run time,
     * which puts the currency code before the amount text instead of after it.
     */
    public boolean currencyFirst;
    /**
     * Written only by updateAmount, false for a zero amount and true otherwise; finishAmountEdit
     * reads it to pick the formatted amount or the placeholder label.
     */
    public boolean amountValid;
    public View amountArea;
    public PayPresenter presenter;

    /**
     * Starts this screen with payInfo and pendingCode as Intent extras; neither extra key is a
     * literal, each is rebuilt from seed-derived values.
     */
    public static void launch(Activity activity, String pendingCode, PayInfo payInfo) {
        Intent intent = new Intent(activity, OverseasPaymentLinepayMpmPayActivity.class);
        intent.putExtra(StringDecoder.decode("",
                (short) StringDecoder.combine(SeedProvider3.seed(), 7207), (short) IntMath2.combine(SeedProvider3.seed(), 9005)), payInfo);
        // The pendingCode key is rebuilt here: every code point is lowered by a value combined
        // from twice the key, the key and its position, then written back through the same codec.
        short key = (short) StringDecoder.combine(SeedProvider3.seed(), 13824);
        int[] keyChars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            keyChars[index] = codec.encode(codec.decode(codePoint) - IntMath.combine(IntMath.combine(key + key, key), index));
            // This loop adds one to index using only XOR, AND and shift: XOR keeps the sum bits
            // and the shifted AND carries, until no carry is left. From index 3, next is 2 and
            // carry 2, then next 0 and carry 4, then next 4 and carry 0, so index ends at 4.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        // Only the filled prefix of keyChars, index code points long, becomes the key string.
        intent.putExtra(new String(keyChars, 0, index), pendingCode);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494332);
        // setContentView runs first so findViewById in bindViews searches this layout; the
        // presenter gets the base context and this activity as its view and is started right away.
        this.presenter = new PayPresenterImpl(this.getBaseContext(), this);
        this.presenter.start();
    }

    @Override
    public void bindViews() {
        // Each field is looked up by id in the layout set in onCreate; findViewById returns null
        // for an id the layout lacks, and the later setup code dereferences these fields directly,
        // so every id must be present.
        touchHeader = findViewById(2131302677);
        touchPanel = findViewById(2131302739);
        touchOverlay = findViewById(2131297882);
        appBar = (PaycoAppBar) findViewById(2131296626);
        titleText = (TextView) findViewById(2131300595);
        noticeText = (TextView) findViewById(2131298558);
        dateText = (TextView) findViewById(2131300496);
        dotTextList = (DotTextListView) findViewById(2131298396);
        confirmButton = (WhiteFlatBtnView) findViewById(R.id.confirm_button);
        amountArea = findViewById(2131298949);
        amountInput = (ClearEditText) findViewById(2131298948);
        amountText = (TextView) findViewById(2131298946);
        amountLabel = (TextView) findViewById(2131298945);
        underlineInput = (EditTextUnderLineView) findViewById(2131298947);
        feeNoticeText = (TextView) findViewById(2131298944);
        payAmountText = (TextView) findViewById(2131298950);
        totalText = (TextView) findViewById(2131298943);
        dynamicArea = findViewById(2131298444);
        ownerArea = findViewById(2131298441);
        ownerNameText = (TextView) findViewById(2131298443);
        ownerValueText = (TextView) findViewById(2131298440);
        dashedLine = (DashedLineView) findViewById(2131298442);
        ownerIdText = (TextView) findViewById(2131298439);
        storeNameText = (TextView) findViewById(2131298446);
        storeCodeText = (TextView) findViewById(2131298447);
        descriptionText = (TextView) findViewById(2131298445);
        totalAmountText = (TextView) findViewById(2131298438);
    }

    @Override
    public void initView() {
        appBar.initialize(null).setTheme(2131100374, 2131099687);
        // Starting in NONE means a touch on the catcher views cannot close the amount editor
        // before a show method has set the mode.
        this.payMode = PayMode.NONE;

        // The header, panel and overlay take touches so that a tap outside the amount field can
        // end editing; the amount label and text take clicks to open it.
        this.touchHeader.setOnTouchListener(this);
        this.touchPanel.setOnTouchListener(this);
        this.touchOverlay.setOnTouchListener(this);
        this.amountText.setOnClickListener(this);
        this.amountLabel.setOnClickListener(this);
        this.dashedLine.setDashColor(ContextCompat.getColor(this, 2131100230));
        this.dashedLine.setDashGap(3f);
        this.dashedLine.setDashLength(3f);
        this.dashedLine.setDashThickness(1f);
        this.dashedLine.setAlpha(0.2f);
        // Without an Intent, payInfo and storeCode are left null.
        final Intent intent = this.getIntent();
        if (intent != null) {
            this.payInfo = (PayInfo) intent.getSerializableExtra(StringDecoder2.decode("",
                    (short) StringDecoder.combine(SeedProvider2.seed(), 31708)));
            int seed = SeedProvider3.seed();
            // With b = 27857 (0x6cd1), (~b & seed) | (~seed & b) is seed XOR 27857, the key for
            // the storeCode extra name.
            short key = (short) (~27857 & seed | ~seed & 0x6cd1);
            short offset = (short) StringDecoder.combine(SeedProvider3.seed(), 2651);
            int[] nameChars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is lowered by the key combined with its position and then by the
                // offset; index counts the rebuilt points, so only that prefix forms the extra
                // name.
                nameChars[index] = codec.encode(codec.decode(codePoint) - StringDecoder3.combine(key, index) - offset);
                index++;
            }
            this.storeCode = intent.getStringExtra(new String(nameChars, 0, index));
        }

        // Both listeners receive this activity, giving them access to its fields and static
        // helpers while the amount is typed.
        this.amountInput.setOnKeyListener(new AmountKeyListener(this));
        this.amountInput.addTextChangedListener(new AmountTextWatcher(this));

        // (a | b) & (~a | ~b) equals a XOR b, so firstKey is the seed XORed with 3162 (0xc5a).
        int firstSeed = KeyProvider.seed();
        short firstKey = (short) ((firstSeed | 0xc5a) & (~firstSeed | ~3162));
        int[] firstItem = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // sum starts as twice the key plus the position, and the inner loop adds the code
            // point value bit by bit: sum 5 and value 3 give next 6 and carry 2, then 4 and 4,
            // then 0 and 8, then 8 and 0, ending at 8.
            int sum = StringDecoder2.add(firstKey + firstKey, firstLength);
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            firstItem[firstLength] = codec.encode(sum);
            // The same carry loop as in launch, advancing firstLength by one.
            int carry = 1;
            while (carry != 0) {
                int next = firstLength ^ carry;
                carry = (firstLength & carry) << 1;
                firstLength = next;
            }
        }
        // Each rebuilt string becomes one bullet of dotTextList, so the four bullets appear in the
        // order they are added here.
        this.dotTextList.addItem(new String(firstItem, 0, firstLength));

        short secondKey = (short) StringDecoder.combine(SeedProvider.seed(), 32029);
        short secondOffset = (short) StringDecoder.combine(SeedProvider.seed(), 9879);
        int[] secondItem = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // sum becomes secondKey plus the position, added with the carry loop.
            int sum = secondKey;
            int carry = secondLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int diff = value - sum;
            // (d & o) + (d | o) equals d + o, so each point is its value minus key and position,
            // plus secondOffset; diff 6 and offset 3 give 2 + 7 = 9.
            secondItem[secondLength] = codec.encode((diff & secondOffset) + (diff | secondOffset));
            secondLength = StringDecoder2.add(secondLength, 1);
        }
        this.dotTextList.addItem(new String(secondItem, 0, secondLength));

        short thirdKey = (short) StringDecoder2.combine(SwitchKeyProvider.seed(), -1656);
        int[] thirdItem = new int["".length()];
        CodePointIterator thirdIterator = new CodePointIterator("");
        int thirdLength = 0;
        while (thirdIterator.hasNext()) {
            int codePoint = thirdIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The third bullet's points come from combining the key with the position and then
            // with the code point value.
            thirdItem[thirdLength] = codec.encode(StringDecoder3.combine(StringDecoder3.combine(thirdKey, thirdLength), value));
            thirdLength = StringDecoder2.add(thirdLength, 1);
        }
        this.dotTextList.addItem(new String(thirdItem, 0, thirdLength));

        // The fourth bullet is rebuilt by the library helper from two seed-derived shorts.
        this.dotTextList.addItem(StringDecoder3.decodePair("",
                (short) StringDecoder.combine(SeedProvider2.seed(), 32356), (short) StringDecoder2.combine(SeedProvider2.seed(), 31321)));
        // The amount starts invalid and confirm disabled; the show method chosen below may change
        // both.
        this.amountValid = false;
        setConfirmEnabled(false);

        // Dynamic info wins when both are present; with neither, no show method runs and the
        // header is never bound.
        if (payInfo.dynamicInfo != null) {
            showDynamicPay(payInfo);
        } else if (payInfo.fixedInfo != null) {
            showFixedPay(payInfo);
        }
    }

    @Override
    public void onClick(final View v) {
        // These two ids belong to the amount label and amount text, the only views given this
        // click listener.
        switch (v.getId()) {
            case 2131298945:
            case 2131298946:
                // Enters edit mode: both display views hide, the input shows with an edit-style
                // underline, focus and keyboard go to it, and confirm is disabled so no payment
                // starts mid-edit.
                this.amountLabel.setVisibility(View.GONE);
                this.amountInput.setVisibility(View.VISIBLE);
                this.amountText.setVisibility(View.GONE);
                this.underlineInput.setEditMode(true);
                this.amountInput.requestFocus();
                setConfirmButtonEnabled(this, false);
                SoftInputHelper.showKeyboardForView(this.amountInput);
                break;
        }
    }

    @Override
    public void showReserve(ReserveInfo reserveInfo) {
        // The reserve screen replaces this one; finishing here removes this activity from the back
        // stack.
        OverseasPaymentLinepayMpmReserveActivity.launch(this, reserveInfo);
        this.finish();
    }

    @Override
    public void showAlert(String message) {
        // A plain alert with the message.
        PaycoAlertDialog.showSimple(this, message);
    }

    @Override
    public void showAlertDialog(String message) {
        // Same message dialog, but passed true for its cancelable flag.
        PaycoAlertDialog.showWithCancelable(this, message, true);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // Shows the loading dialog with false as its flag; the other branch hides it through
            // hideProgress.
            ProgressDialogs.showLoading(this, false);
        } else {
            ProgressDialogs.hideProgress();
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        // Replaces the presenter created in onCreate; a non-PayPresenter object makes the cast
        // throw ClassCastException.
        this.presenter = (PayPresenter) presenter;
    }

    /**
     * Leaves edit mode: clears focus, drops the edit underline, hides the keyboard and the input,
     * and enables confirm only when the input holds text. amountValid from the last updateAmount
     * then picks amountText for a non-zero amount or the placeholder label otherwise.
     */
    public static void finishAmountEdit(OverseasPaymentLinepayMpmPayActivity activity) {
        activity.amountInput.clearFocus();
        activity.underlineInput.setEditMode(false);
        SoftInputHelper.hideKeyboardForView(activity.amountInput);
        activity.amountInput.setVisibility(View.GONE);
        activity.setConfirmEnabled(activity.amountInput.length() > 0);
        if (activity.amountValid) {
            activity.amountLabel.setVisibility(View.GONE);
            activity.amountText.setVisibility(View.VISIBLE);
        } else {
            activity.amountLabel.setVisibility(View.VISIBLE);
            activity.amountText.setVisibility(View.GONE);
        }
    }

    /**
     * Touches on the three catcher views are always consumed and return true, even outside FIXED
     * mode; touches on any other view return false.
     */
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (view.getId()) {
            case 2131297882:
            case 2131302677:
            case 2131302739: {
                if (this.payMode == PayMode.FIXED) {
                    finishAmountEdit(this);
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * The input is formatted with a run-time format string and parsed back to a double, so rate
     * carries whatever rounding that format applies before any conversion.
     */
    public static void updateAmount(OverseasPaymentLinepayMpmPayActivity activity, double integralPart) {
        int formatSeed = SeedProvider.seed();
        short formatKey = (short) ((formatSeed | 0x77fd) & (~formatSeed | ~30717));
        int[] formatChars = new int["".length()];
        CodePointIterator formatIterator = new CodePointIterator("");
        int formatLength = 0;
        while (formatIterator.hasNext()) {
            int codePoint = formatIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            formatChars[formatLength] = codec.encode(IntMath.combine(IntMath.combine(formatKey, formatLength), value));
            formatLength++;
        }
        String format = String.format(new String(formatChars, 0, formatLength), integralPart);
        double rate = Double.parseDouble(format);
        // Zero means nothing to pay: amountValid is cleared, the pay amount shows 0 in another
        // color, and amountText keeps its previous text because of the early return.
        if (rate == 0.0) {
            activity.amountValid = false;
            activity.payAmountText.setTextColor(activity.getResources().getColor(2131100257));
            activity.payAmountText.setText(AmountFormatter.formatObject(0));
            return;
        }
        activity.amountValid = true;
        activity.payAmountText.setTextColor(activity.getResources().getColor(2131100251));
        // exchangeRate times rate is rounded with Math.round to a whole long: a rate of 1300.5 and
        // an input of 2.0 give 2601.0, stored as 2601, while 1.5 times 3.0 = 4.5 rounds up to 5.
        long won = Math.round(activity.payInfo.exchangeRate * rate);
        activity.payAmountText.setText(AmountFormatter.formatPayAmount(won));

        final StringBuilder s = new StringBuilder();
        short patternKey = (short) StringDecoder2.combine(SeedProvider2.seed(), 30473);
        int patternSeed = SeedProvider2.seed();
        // Same XOR identity as in initView: patternOffset is the seed XORed with 19734 (0x4d16).
        short patternOffset = (short) ((patternSeed | 0x4d16) & (~patternSeed | ~19734));
        int[] patternChars = new int["".length()];
        CodePointIterator patternIterator = new CodePointIterator("");
        int patternLength = 0;
        while (patternIterator.hasNext()) {
            int codePoint = patternIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // sum becomes patternKey plus the position; the combined value is then lowered by
            // patternOffset.
            int sum = patternKey;
            int carry = patternLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            patternChars[patternLength] = codec.encode(StringDecoder3.combine(sum, value) - patternOffset);
            patternLength++;
        }
        String pattern = new String(patternChars, 0, patternLength);
        // The rebuilt pattern formats rate for display; if DecimalFormat rejects the pattern, the
        // text falls back to AmountFormatter's output for Long.MAX_VALUE.
        try {
            DecimalFormat decimalFormat = new DecimalFormat(pattern);
            format = decimalFormat.format(rate);
        } catch (Exception e) {
            format = AmountFormatter.formatNumber(Long.MAX_VALUE);
        }
        boolean data = activity.currencyFirst;
        short separatorKey = (short) StringDecoder.combine(SwitchKeyProvider.seed(), -8234);
        int[] separatorChars = new int["".length()];
        CodePointIterator separatorIterator = new CodePointIterator("");
        int separatorLength = 0;
        while (separatorIterator.hasNext()) {
            int codePoint = separatorIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // sum and carry both start at the key, so the loop leaves twice the key; each point is
            // then lowered by that plus its position.
            int sum = separatorKey;
            int carry = separatorKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            separatorChars[separatorLength] = codec.encode(value - StringDecoder2.add(sum, separatorLength));
            // Advances separatorLength by one with the same XOR carry loop.
            int step = 1;
            while (step != 0) {
                int next = separatorLength ^ step;
                step = (separatorLength & step) << 1;
                separatorLength = next;
            }
        }
        String data2 = new String(separatorChars, 0, separatorLength);

        // With currencyFirst the code goes before the number, otherwise after: code USD and number
        // 12.50 give USD, separator, 12.50, or 12.50, separator, USD.
        if (data) {
            s.append(activity.currencyCode).append(data2).append(format);
        } else {
            s.append(format).append(data2).append(activity.currencyCode);
        }
        activity.amountText.setText(s.toString());
    }

    /**
     * The idle state of the confirm button, with its own label and the default style, set in that
     * order before enabled.
     */
    private void setConfirmEnabled(boolean enabled) {
        this.confirmButton.setText(2131823707);
        this.confirmButton.applyDefaultStyle();
        this.confirmButton.setEnabled(enabled);
    }

    /**
     * Shared by both show methods: the title is always set, the notice is hidden when empty, and
     * dateTime is converted from YYYYMMDDHHMMSS to HH_MM_SS before it fills the date format
     * resource.
     */
    private void bindPayInfo(PayInfo payInfo) {
        this.titleText.setText(payInfo.header.title);
        if (StringUtils2.isEmpty(payInfo.header.notice)) {
            this.noticeText.setVisibility(View.GONE);
        } else {
            this.noticeText.setVisibility(View.VISIBLE);
            this.noticeText.setText(payInfo.header.notice);
        }
        String dateText = String.format(getString(2131823351), TimeFormatter.convert(payInfo.dateTime, DateFormat.YYYYMMDDHHMMSS, DateFormat.HH_MM_SS));
        this.dateText.setText(dateText);
    }

    @Override
    public void showFixedPay(PayInfo payInfo) {
        this.bindPayInfo(payInfo);
        this.dynamicArea.setVisibility(View.GONE);
        amountArea.setVisibility(View.VISIBLE);
        // The mode is set here so later touches on the catcher views close the amount editor.
        this.payMode = PayMode.FIXED;
        this.currencyCode = payInfo.fixedInfo.currency;
        String position = payInfo.fixedInfo.currencyPosition;
        int seed = KeyProvider2.seed();
        // The currency position is compared case-insensitively with a marker rebuilt from a seed;
        // a match puts the currency code first in amountText.
        this.currencyFirst = StringDecoder3.decode("", (short) (~-5220 & seed | ~seed & ~0x1463)).equalsIgnoreCase(position);
        this.amountLabel.setText(String.format(getString(2131823348), payInfo.fixedInfo.currency));
        this.feeNoticeText.setText(StringUtils2.toStyledText(getString(2131823350)));
        this.payAmountText.setText(AmountFormatter.formatInitialAmount(0L));
        // The exchange rate is shown through String.valueOf, so a rate of 1300.5 appears as
        // 1300.5.
        this.totalText.setText(String.format(getString(2131823349), String.valueOf(payInfo.exchangeRate)));
        // Runs the conversion once with 0.0 to set amountValid, the pay amount text and its color
        // before any input.
        updateAmount(this, 0.0);
        // This listener and the one in showDynamicPay are the only confirm listeners set, so the
        // show method that ran last decides what confirm does.
        confirmButton.setOnClickListener(new FixedConfirmListener(this));
    }

    @Override
    public void showDynamicPay(PayInfo payInfo) {
        this.bindPayInfo(payInfo);
        this.dynamicArea.setVisibility(View.VISIBLE);
        amountArea.setVisibility(View.GONE);
        // In dynamic mode the amount is not typed, so onTouch never ends an edit and confirm is
        // enabled at the end.
        this.payMode = PayMode.DYNAMIC;
        this.ownerNameText.setText(payInfo.dynamicInfo.name);
        // The owner block, including the store name and store code lines, is shown only when
        // ownerId is non-empty.
        if (StringUtils2.isEmpty(payInfo.dynamicInfo.ownerId)) {
            this.ownerArea.setVisibility(View.GONE);
        } else {
            this.ownerArea.setVisibility(View.VISIBLE);
            this.ownerValueText.setText(payInfo.dynamicInfo.ownerValue);
            this.ownerIdText.setText(payInfo.dynamicInfo.ownerId);
            // The store name line inserts storeCode upper-cased into a format resource.
            this.storeNameText.setText(String.format(getString(2131823354), this.storeCode.toUpperCase()));
            this.storeCodeText.setText(payInfo.dynamicInfo.storeCode);
        }
        this.descriptionText.setText(payInfo.dynamicInfo.description);
        this.totalAmountText.setText(String.format(getString(2131823349), String.valueOf(payInfo.exchangeRate)));
        confirmButton.setOnClickListener(new DynamicConfirmListener(this));
        this.setConfirmEnabled(true);
    }

    // Routes call codes to this screen's methods; codes it does not handle go to the base class.
    @Override
    public Object dispatch(int method, Object... args) {
        // The call code is reduced modulo a seed-derived value before matching; unmatched codes
        // pass this reduced index, not the original code, to the base class.
        int index = method % (0xa00ffc5f ^ SwitchKeyProvider.seed());
        switch (index) {
            case 42:
                this.bindPayInfo((PayInfo) args[0]);
                break;
            case 43:
                this.setConfirmEnabled((Boolean) args[0]);
                break;
            case 46:
                this.onCreate((Bundle) args[0]);
                break;
            case 560:
                this.initView();
                break;
            case 672:
                this.showReserve((ReserveInfo) args[0]);
                break;
            case 731:
                this.setPresenter(args[0]);
                break;
            case 839:
                this.bindViews();
                break;
            case 1003:
                this.showDynamicPay((PayInfo) args[0]);
                break;
            case 1225:
                this.showAlert((String) args[0]);
                break;
            case 1242:
                this.showAlertDialog((String) args[0]);
                break;
            case 4278:
                this.showProgress((Boolean) args[0]);
                break;
            case 4668:
                this.showFixedPay((PayInfo) args[0]);
                break;
            case 4901:
                this.onClick((View) args[0]);
                break;
            case 5508:
                // Only onTouch yields a value here; every other handled code returns null after
                // its call.
                return this.onTouch((View) args[0], (MotionEvent) args[1]);
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    // Routes call codes to the static helpers of this screen.
    public static Object dispatchStatic(int method, Object... args) {
        // Uses the same modulus as dispatch; an unmatched code calls nothing and returns null.
        switch (method % (0xa00ffc5f ^ SwitchKeyProvider.seed())) {
            case 40:
                setConfirmButtonEnabled((OverseasPaymentLinepayMpmPayActivity) args[0], (Boolean) args[1]);
                break;
            case 41:
                updateAmount((OverseasPaymentLinepayMpmPayActivity) args[0], (Double) args[1]);
                break;
            case 44:
                launch((Activity) args[0], (String) args[1], (PayInfo) args[2]);
                break;
            case 45:
                finishAmountEdit((OverseasPaymentLinepayMpmPayActivity) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
