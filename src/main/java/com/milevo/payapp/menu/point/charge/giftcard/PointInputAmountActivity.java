/*
 * Takes a charge amount for a point top-up, checks it against the limits in a
 * TorreDexChargeResult, and passes it on to ChargeConfirmActivity. The static launch helpers put
 * the pay type, the result object and three strings into an Intent under keys fixed in the static
 * initializer. onCreate reads them back into fields that validateAndSubmit, onResume and
 * onActivityResult use later. For ChargePgType.MOBILE_TMONEY the screen also sends an order
 * notice, loads card data through CardInfoLoader, and can bind an ITMoneyBillingService through
 * objects made in the constructor and released in finish. A successful charge result opens
 * ChargeCompleteActivity with the amount net of a fee, and touches are screened before normal
 * dispatch.
 */
package com.milevo.payapp.menu.point.charge.giftcard;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.charge.ChargePgType;
import com.milevo.payapp.menu.point.charge.PointChargeBaseActivity;
import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;
import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.SendMoneyEditText;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;
import com.ixdatro.payco.permission.Permission;
import com.milevo.payapp.model.point.TorreDexChargeResult;
import com.fenlera.aidl.ITMoneyBillingService;
import com.fenlera.aidl.ITMoneyBillingServiceCallback;

import app.ui.ActivityLauncher7;
import app.ui.AmountEditorActionListener;
import app.ui.AmountFormatter;
import app.ui.AmountPresetClickListener2;
import app.ui.AmountTextWatcher;
import app.ui.BillingCallback;
import app.ui.BillingServiceConnection;
import app.ui.CardInfoLoader;
import app.ui.ChargeOrderSender;
import app.ui.CipherText;
import app.ui.CodeDecoder;
import app.ui.ErrorDialogCloseListener;
import app.ui.ErrorDialogConfirmListener;
import app.ui.ErrorLogger;
import app.ui.ErrorReporter4;
import app.ui.HideViewClickListener3;
import app.ui.ImageLoader2;
import app.ui.InputStrategy;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.NoiseSource;
import app.ui.NoticeEntry;
import app.ui.OffsetDecoder;
import app.ui.PairDecoder;
import app.ui.PayloadCodec;
import app.ui.PaycoAlertDialog;
import app.ui.PermissionChecker2;
import app.ui.PointAmountClickListener;
import app.ui.PointAmountClickListener2;
import app.ui.PointAmountClickListener3;
import app.ui.PointAmountFocusListener;
import app.ui.PointAmountPresetClickListener;
import app.ui.PointChargeClickListener4;
import app.ui.PointInputAmountPresenter;
import app.ui.PointInputDialogListener;
import app.ui.PreferenceStore;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.RotDecoder;
import app.ui.SaltSource;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftDecoder;
import app.ui.ShortTable;
import app.ui.SoftInputHelper;
import app.ui.StepDecoder;
import app.ui.StringCursor;
import app.ui.TableDecoder;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends PointChargeBaseActivity, whose startChargeForResult starts both the confirm screen and
 * the completion screen. Most fields are public, and several static methods take the activity as
 * thiz, so the state below can be read and changed from outside this class as well as from its own
 * methods.
 */
public class PointInputAmountActivity extends PointChargeBaseActivity {
    /**
     * Request code compared in onActivityResult. Only a result that arrives with this code and
     * RESULT_OK leads to ChargeCompleteActivity. It is set to 10001 in the static initializer.
     */
    public static int chargeRequestCode;
    /**
     * Intent extra keys used by the launch helpers, by onCreate and by validateAndSubmit. They are
     * assigned once when the class loads, so a writer and a reader in this class always use the
     * same key string.
     */
    public static String extraPgType;
    public static String extraCustId;
    public static String extraGiftId;
    public static String extraLogoUrl;
    public static String extraGiftResult;
    /**
     * finish calls unregisterCallback on this inside a try block that catches Exception. A null
     * value therefore ends in a caught exception and does not stop super.finish().
     */
    public ITMoneyBillingService billingService;
    public View accPostDescWrap;
    /**
     * Holds the limits, fee text, guide texts, reserve order number and gift fields, read from the
     * extraGiftResult extra in onCreate. The whole object is also forwarded to
     * ChargeConfirmActivity.
     */
    public TorreDexChargeResult chargeResult;
    public View accBtn50;
    /**
     * Lower bound used in the input hint and in validateAndSubmit. An amount equal to it passes,
     * because the check is strictly less-than.
     */
    public int chargeMinAmt;
    /**
     * For MOBILE_TMONEY it caps the amount in validateAndSubmit unless isCharging is set. For
     * other pay types onResume shows it formatted in giftChargeAmtText.
     */
    public int giftChargeAmount;
    public TextView giftChargeAmtText;
    public PaycoAppBar appBar;
    public TextView balanceText;
    /**
     * Copy of chargeMaxAmt, taken in onCreate right after the maximum is read from chargeResult.
     */
    public int chargeMaxAmtBackup;
    public TextView infoDescText;
    public ImageView logoImage;
    public String logoUrl;
    public View sendNotiWrap;
    public ChargePgType pgType;
    /**
     * Fee text from the charge result. onActivityResult parses only its first character, as a
     * percentage, when it computes the completed amount.
     */
    public String feeAmtText;
    public TextView chargeAmtGuideText;
    public int chargeMaxAmt;
    public ScrollView scrollView;
    public BottomActionButtonBar submitBar;
    public SendMoneyEditText amountEdit;
    public View accBtn10;
    public EditTextUnderLineView underLineView;
    public View accBtn100;
    public EditTextWrapRelativeLayout sendAccWrap;
    public View deleteBtnWrap;
    public View accBtn30;
    public DotTextListView dotTextListView;
    /**
     * Spanned hint made from the formatted minimum amount and a unit suffix, parsed as HTML and
     * set on amountEdit.
     */
    public Spanned hintText;
    public TextView infoText;
    /**
     * Built by TextDecoder.decode with a key from SaltSource XORed with a constant. The text
     * fields after it are built the same way with other helpers and key sources, each drawing its
     * keys when the object is created.
     */
    public final String prefixText = TextDecoder.decode("", (short) (SaltSource.nextKey() ^ 0x43e3));
    public final String suffixText = CipherText.decode("", (short) (SeedGenerator.nextKey() ^ 0x69b9));
    /**
     * The final text fields without initializers are assigned in the constructor. Java requires
     * every final field to be set exactly once on each constructor path.
     */
    public final String labelText;
    public final String titleText;
    public final String nameText;
    public final String keyText;
    public final String tagText;
    /**
     * Step that a valid amount must be a whole multiple of. It starts at 0 and is replaced in
     * onCreate, and any value of 0 or less turns the multiple check off.
     */
    public int chargeUnit;
    /**
     * Starts false. When it is true, validateAndSubmit skips the T-money cap and onResume skips
     * its whole refresh.
     */
    public boolean isCharging;
    /**
     * Listener objects made in the constructor with this activity. onCreate attaches these same
     * instances to amountEdit, and bindBillingService passes billingConnection to bindService.
     */
    public TextView.OnEditorActionListener editorActionListener;
    public TextWatcher amountWatcher;
    public ITMoneyBillingServiceCallback billingCallback;
    /**
     * Passed to bindService in bindBillingService and to unbindService in finish. Using the same
     * instance both times keeps the unbind matched to the bind.
     */
    public ServiceConnection billingConnection;

    static {
        // Fixed request code that onActivityResult compares incoming request codes against.
        chargeRequestCode = 10001;
        // Each extra key is produced by a different helper and key source. The keys are computed
        // once per class load, so every Intent built or read here agrees on them.
        extraPgType = CodeDecoder.decode("", (short) (SeedProvider.nextKey() ^ 0xffffe97a));
        extraCustId = CipherText.decodeWithSalt("", (short) (RandomGenerator.nextKey() ^ 0xffffc04d),
                (short) (RandomGenerator.nextKey() ^ 0xffff9c57));
        int giftIdSeed = SaltSource.nextKey();
        // The first key is (~28626 & seed) | (~seed & 0x6fd2), and 28626 is 0x6fd2, so this is
        // seed XOR the constant. A result bit is set exactly where the two bits differ: seed bit 1
        // with constant bit 0 gives (1 & 1) | (0 & 0) = 1.
        extraGiftId = PairDecoder.decode("", (short) (~28626 & giftIdSeed | ~giftIdSeed & 0x6fd2),
                (short) (SaltSource.nextKey() ^ 0x4632));
        int logoUrlSeed = SaltSource.nextKey();
        int logoUrlSalt = SaltSource.nextKey();
        // (s | C) & (~s | ~C) is another way of writing s XOR C. The left part keeps the bits set
        // in either value, and the right part clears the bits set in both.
        extraLogoUrl = ShiftDecoder.decode("", (short) ((logoUrlSeed | 0x6686) & (~logoUrlSeed | ~26246)),
                (short) ((logoUrlSalt | 0x7348) & (~logoUrlSalt | ~29512)));
        short resultKey = (short) (SeedGenerator.nextKey() ^ 0x15b);
        short resultStep = (short) (SeedGenerator.nextKey() ^ 0x7d45);
        // The output array is sized by the source length. Each pass writes exactly one slot, so
        // the array can never overflow.
        int[] resultChars = new int["".length()];
        StringCursor resultCursor = new StringCursor("");
        int resultIndex = 0;
        // Walks the source one code point at a time. KeyTable.of picks a table for the code point,
        // and toValue and fromValue move between the code point and its table value. The shift
        // subtracts resultKey plus the index and then adds resultStep.
        while (resultCursor.hasNext()) {
            int codePoint = resultCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            resultChars[resultIndex] = table.fromValue(table.toValue(codePoint) - (resultKey + resultIndex) + resultStep);
            // (i & 1) + (i | 1) equals i + 1. For i = 2 it gives 0 + 3 = 3, and for i = 3 it gives
            // 1 + 3 = 4. The index therefore rises by one per pass and ends as the count of
            // characters written.
            resultIndex = (resultIndex & 1) + (resultIndex | 1);
        }
        // Only the filled part of the array, from 0 up to the final index, becomes the string.
        extraGiftResult = new String(resultChars, 0, resultIndex);
    }

    /**
     * Builds the five final text fields from keyed character loops and helper decoders. It then
     * creates the two amount-field listeners and the billing callback and connection, each holding
     * this activity.
     */
    public PointInputAmountActivity() {
        short labelKey = (short) (RegisterBank.nextKey() ^ 0xffffc0b7);
        int labelSeed = RegisterBank.nextKey();
        // labelStep is the seed XOR a constant, in the (s | C) & (~s | ~C) form. Each label
        // character is then value - (labelKey + index) + labelStep.
        short labelStep = (short) ((labelSeed | 0xffffde16) & (~labelSeed | ~-8682));
        int[] labelChars = new int["".length()];
        StringCursor labelCursor = new StringCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            labelChars[labelIndex] = table.fromValue(table.toValue(codePoint) - (labelKey + labelIndex) + labelStep);
            labelIndex++;
        }
        this.labelText = new String(labelChars, 0, labelIndex);
        int titleSeed = SecureSeed.nextKey();
        // titleKey and titleStep are each the seed XOR a constant, written in the two equivalent
        // bitwise forms used throughout this class.
        short titleKey = (short) ((titleSeed | 0x49bb) & (~titleSeed | ~18875));
        int titleSalt = SecureSeed.nextKey();
        short titleStep = (short) (~22028 & titleSalt | ~titleSalt & 0x560c);
        int[] titleChars = new int["".length()];
        StringCursor titleCursor = new StringCursor("");
        int titleIndex = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            int value = table.toValue(codePoint);
            // Each character is shifted by titleKey XOR (index * titleStep), so the shift changes
            // with position. At index 0 the product is 0 and the shift is titleKey alone.
            int offset = titleIndex * titleStep;
            titleChars[titleIndex] = table.fromValue((~titleKey & offset | ~offset & titleKey) + value);
            titleIndex = (titleIndex & 1) + (titleIndex | 1);
        }
        this.titleText = new String(titleChars, 0, titleIndex);
        int nameSeed = SeedGenerator.nextKey();
        int nameSalt = SeedGenerator.nextKey();
        // nameText uses PairDecoder with two keys, each the seed XOR a constant, drawn one after
        // the other from SeedGenerator.
        this.nameText = PairDecoder.decode("", (short) (~16713 & nameSeed | ~nameSeed & 0x4149),
                (short) ((nameSalt | 0x1e6f) & (~nameSalt | ~7791)));
        this.keyText = CipherText.decodeWithSalt("", (short) (SecureSeed.nextKey() ^ 0x2a95),
                (short) (SecureSeed.nextKey() ^ 0x4a88));
        int tagSeed = SaltSource.nextKey();
        this.tagText = CodeDecoder.decode("", (short) ((tagSeed | 0x5c66) & (~tagSeed | ~23654)));
        // chargeUnit starts at 0, which disables the multiple check until onCreate copies in the
        // real unit from chargeResult.
        this.chargeUnit = 0;
        this.isCharging = false;
        // These listeners are made once here and not in onCreate, so the editor action, the
        // watcher and the billing connection are the same objects every time they are used.
        this.editorActionListener = new AmountEditorActionListener(this);
        this.amountWatcher = new AmountTextWatcher(this);
        this.billingCallback = new BillingCallback(this);
        this.billingConnection = new BillingServiceConnection(this);
    }

    /**
     * Starts this screen through the caller's startChargeForResult. The arguments go under fixed
     * keys: deviceId under extraGiftId, metadata under extraCustId, and pin under extraLogoUrl. So
     * pin is what onCreate reads as logoUrl and what validateAndSubmit later forwards as the logo
     * URL.
     */
    public static void launchCharge(PointChargeBaseActivity launcher, ChargePgType pgType, TorreDexChargeResult chargeResult, String deviceId, String metadata, String pin) {

        Intent intent = new Intent(launcher, PointInputAmountActivity.class);
        intent.putExtra(PointInputAmountActivity.extraPgType, pgType);
        intent.putExtra(PointInputAmountActivity.extraGiftResult, chargeResult);
        intent.putExtra(PointInputAmountActivity.extraGiftId, deviceId);
        intent.putExtra(PointInputAmountActivity.extraCustId, metadata);
        intent.putExtra(PointInputAmountActivity.extraLogoUrl, pin);
        launcher.startChargeForResult(intent);
    }

    /**
     * Gift variant, started with request code 2000 and followed by an ActivityLauncher7
     * transition. The gift id comes from chargeResult, the customer id is always an empty string,
     * and deviceId goes under extraLogoUrl. chargeResult must not be null, since getGiftId is
     * called on it.
     */
    public static void launchChargeFromGift(Activity giftLauncher, ChargePgType pgType, TorreDexChargeResult chargeResult, String deviceId) {

        Intent intent = new Intent(giftLauncher, PointInputAmountActivity.class);
        intent.putExtra(PointInputAmountActivity.extraPgType, pgType);
        intent.putExtra(PointInputAmountActivity.extraGiftResult, chargeResult);
        // When getGiftId() returns null or an empty string, an empty string is stored. Otherwise
        // the giftId field itself is stored.
        intent.putExtra(PointInputAmountActivity.extraGiftId, TextUtils.isEmpty(chargeResult.getGiftId()) ? "" : chargeResult.giftId);
        intent.putExtra(PointInputAmountActivity.extraCustId, "");
        intent.putExtra(PointInputAmountActivity.extraLogoUrl, deviceId);
        giftLauncher.startActivityForResult(intent, 2000);
        ActivityLauncher7.applyActivityTransition(giftLauncher);
    }

    /**
     * Puts the same extras under the same keys as launchCharge, but starts the activity directly
     * on any Activity with request code 2000 and no transition.
     */
    public static void launchChargeForResult(Activity giftLauncher, ChargePgType pgType, TorreDexChargeResult chargeResult, String deviceId, String metadata, String pin) {

        Intent intent = new Intent(giftLauncher, PointInputAmountActivity.class);
        intent.putExtra(PointInputAmountActivity.extraPgType, pgType);
        intent.putExtra(PointInputAmountActivity.extraGiftResult, chargeResult);
        intent.putExtra(PointInputAmountActivity.extraGiftId, deviceId);
        intent.putExtra(PointInputAmountActivity.extraCustId, metadata);
        intent.putExtra(PointInputAmountActivity.extraLogoUrl, pin);
        giftLauncher.startActivityForResult(intent, 2000);
    }

    /**
     * Reads the launch extras, copies the charge limits into fields, binds every view and
     * listener, and then shows or hides the notice strip. The extraGiftResult extra must be
     * present, because its fields are read right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_input_amount);

        this.pgType = (ChargePgType) this.getIntent().getSerializableExtra(PointInputAmountActivity.extraPgType);
        this.chargeResult = (TorreDexChargeResult) this.getIntent().getParcelableExtra(PointInputAmountActivity.extraGiftResult);
        this.logoUrl = this.getIntent().getStringExtra(PointInputAmountActivity.extraLogoUrl);
        // The limits, fee and unit are read from the result object once, here. The amount checks
        // later read these fields rather than chargeResult.
        this.chargeMinAmt = this.chargeResult.chargeMinAmt;
        this.chargeMaxAmt = this.chargeResult.chargeMaxAmt;
        this.feeAmtText = this.chargeResult.feeAmtText;
        this.chargeUnit = this.chargeResult.chargeUnit;
        this.chargeMaxAmtBackup = this.chargeMaxAmt;
        this.giftChargeAmount = this.chargeResult.giftChargeAmt;

        int formatSeed = SaltSource.nextKey();
        // Formats pgType, the minimum, the maximum and the fee text into a debug message. The
        // format pattern comes from TextDecoder.unmask.
        String logMessage = String.format(TextDecoder.unmask("", (short) (~25809 & formatSeed | ~formatSeed & 0x64d1)),
                this.pgType, this.chargeMinAmt, this.chargeMaxAmt, this.feeAmtText);
        int tagSeed = NoiseSource.nextKey();
        short tagKey = (short) ((tagSeed | 0x10c2) & (~tagSeed | ~4290));
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            int value = table.toValue(codePoint);
            // mask cycles through ShortTable.values by index modulo the table length, so the masks
            // repeat once the text is longer than the table.
            short mask = ShortTable.values[tagIndex % ShortTable.values.length];
            int sum = tagKey + tagKey;
            int step = tagIndex;
            // This loop adds step to sum without using +. XOR adds the bits without carry, and the
            // AND shifted left is the carry. For 5 + 3 the steps are 6 carry 2, then 4 carry 4,
            // then 0 carry 8, then 8 carry 0, giving 8.
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            int mixed = ~sum & mask | ~mask & sum;
            // The same kind of loop then adds the table value, so each character is value + ((2 *
            // tagKey + index) XOR mask).
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            tagChars[tagIndex] = table.fromValue(mixed);
            int carry = 1;
            // Adding a carry of 1 with the same loop increments tagIndex by exactly one.
            while (carry != 0) {
                int partial = tagIndex ^ carry;
                carry = (tagIndex & carry) << 1;
                tagIndex = partial;
            }
        }
        // Writes the formatted limits through Log2.d under the tag built in the loop above.
        Log2.d.print(new String(tagChars, 0, tagIndex), logMessage);

        this.chargeAmtGuideText = (TextView) findViewById(R.id.chargeAmtGuideText);
        // The guide text from chargeResult is parsed as HTML. The dot list is cleared before the
        // guide texts are added, so it holds only this result's items.
        this.chargeAmtGuideText.setText(Html.fromHtml(this.chargeResult.chargeAmtGuideText));
        this.dotTextListView = (DotTextListView) findViewById(R.id.dotTextListView);
        this.dotTextListView.clearItems();
        this.dotTextListView.addItems(this.chargeResult.chargeAmtGuideTexts);
        this.underLineView = (EditTextUnderLineView) findViewById(R.id.underLineView);
        this.scrollView = (ScrollView) findViewById(R.id.scrollView);
        this.appBar = (PaycoAppBar) findViewById(R.id.paycoAppBar);
        // The app bar has no left button and gets a right close button handled by
        // PointChargeClickListener4, with white and black theme colours.
        this.appBar.edit().setLeftButton(null).setRightTextButton(getString(R.string.close), new PointChargeClickListener4(this)).setTheme(R.color.white, R.color.black);

        this.logoImage = (ImageView) findViewById(R.id.logoImg);
        // T-money shows its bundled large logo and sends the reserve order number through
        // ChargeOrderSender. Every other pay type loads logoUrl into the image view with the
        // application context.
        if (pgType == ChargePgType.MOBILE_TMONEY) {
            this.logoImage.setBackgroundResource(pgType.bigLogoResId);
            int orderSeed = SeedGenerator.nextKey();
            new ChargeOrderSender().send(this, chargeResult.reserveOrderNo, TableDecoder.decode("", (short) (~26800 & orderSeed | ~orderSeed & 0x68b0)));

        } else {
            ImageLoader2.getInstance().loadWithAppContext(this.logoImage, this.logoUrl);
        }

        this.balanceText = (TextView) findViewById(R.id.balanceTxt);
        this.sendAccWrap = (EditTextWrapRelativeLayout) findViewById(R.id.sendAccBtn);

        // Each of the four preset buttons gets its own listener class, each built with this
        // activity.
        this.accBtn100 = findViewById(R.id.accBtn100);
        this.accBtn50 = findViewById(R.id.accBtn50);
        this.accBtn30 = findViewById(R.id.accBtn30);

        this.accBtn10 = findViewById(R.id.accBtn10);

        this.accBtn100.setOnClickListener(new PointAmountPresetClickListener(this));
        this.accBtn50.setOnClickListener(new PointAmountClickListener(this));
        this.accBtn30.setOnClickListener(new AmountPresetClickListener2(this));
        this.accBtn10.setOnClickListener(new PointAmountClickListener2(this));

        this.accPostDescWrap = findViewById(R.id.accPostDescWrap);
        // The editor action, the text watcher, the wrap layout and the focus listener all attach
        // to the same field. The watcher and the editor action are the instances made in the
        // constructor.
        this.amountEdit = (SendMoneyEditText) findViewById(R.id.accountEdit);
        this.submitBar = (BottomActionButtonBar) findViewById(R.id.submitBtnWrap);
        this.submitBar.setOnBottomActionButtonListener(new PointInputDialogListener(this));

        this.amountEdit.setOnEditorActionListener(editorActionListener);
        this.amountEdit.addTextChangedListener(amountWatcher);
        this.amountEdit.setWrapLayout(this.sendAccWrap);
        this.amountEdit.setOnFocusChangeListener(new PointAmountFocusListener(this));

        this.deleteBtnWrap = findViewById(R.id.deleteBtnWrap);
        // The delete button starts hidden, and PointAmountClickListener3 handles its clicks.
        this.deleteBtnWrap.setVisibility(View.GONE);
        this.deleteBtnWrap.setOnClickListener(new PointAmountClickListener3(this));

        int unitSeed = SeedProvider.nextKey();
        short unitKey = (short) (~-14677 & unitSeed | ~unitSeed & ~0x3954);
        int[] unitChars = new int["".length()];
        StringCursor unitCursor = new StringCursor("");
        int unitIndex = 0;
        while (unitCursor.hasNext()) {
            int codePoint = unitCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            int value = table.toValue(codePoint);
            // sum starts at unitKey and the carry loop adds the index. Each character is then sum
            // + value.
            int sum = unitKey;
            int step = unitIndex;
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            unitChars[unitIndex] = table.fromValue(sum + value);
            unitIndex++;
        }
        // minAmtStr is AmountFormatter's text for chargeMinAmt followed by the unit suffix built
        // just above. validateAndSubmit builds the same pairing for its messages.
        String minAmtStr = AmountFormatter.formatObject(Integer.valueOf(this.chargeMinAmt)) + new String(unitChars, 0, unitIndex);

        // The string resource takes minAmtStr as its format argument, and the result is parsed as
        // HTML.
        String hintStr = this.getString(R.string.point_ext_input_min_hint, minAmtStr);

        this.hintText = Html.fromHtml(hintStr);
        this.amountEdit.setHint(hintText);
        // The submit button is enabled from the start, whatever the field holds.
        this.submitBar.setPositiveButtonEnable(true);

        this.giftChargeAmtText = (TextView) findViewById(R.id.giftChargeAmtTxt);
        this.sendNotiWrap = findViewById(R.id.sendNotiWrap);
        this.infoText = (TextView) findViewById(R.id.infoTxt);
        this.infoDescText = (TextView) findViewById(R.id.infoDescTxt);

        short noticeKey = (short) (SeedGenerator.nextKey() ^ 0x18ff);
        int[] noticeChars = new int["".length()];
        StringCursor noticeCursor = new StringCursor("");
        int noticeIndex = 0;
        while (noticeCursor.hasNext()) {
            int codePoint = noticeCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            int value = table.toValue(codePoint);
            // sum starts at 2 * noticeKey and the carry loop adds noticeKey again. The index is
            // added next, so each character is value + 3 * noticeKey + index.
            int sum = noticeKey + noticeKey;
            int step = noticeKey;
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            int offset = noticeIndex;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            noticeChars[noticeIndex] = table.fromValue(sum + value);
            noticeIndex = (noticeIndex & 1) + (noticeIndex | 1);
        }
        // PreferenceStore.load returns an entry whose key decides whether the notice strip is
        // shown.
        NoticeEntry info = PreferenceStore.load(new String(noticeChars, 0, noticeIndex));

        // A null or empty key hides sendNotiWrap and skips the log and the text setup.
        if (TextUtils.isEmpty(info.key)) {
            this.sendNotiWrap.setVisibility(View.GONE);
        } else {
            int warnSeed = MersenneRandom.nextKey();
            int warnSalt = MersenneRandom.nextKey();
            // warnTag is built by PairDecoder.unmask with two keys, each the seed XNOR a constant,
            // drawn from MersenneRandom.
            String warnTag = PairDecoder.unmask("", (short) (~-25361 & warnSeed | ~warnSeed & ~0x6310),
                    (short) (~-12548 & warnSalt | ~warnSalt & ~0x3103));
            int messageSeed = SaltSource.nextKey();
            short messageKey = (short) ((messageSeed | 0x5f9c) & (~messageSeed | ~24476));
            int messageSalt = SaltSource.nextKey();
            short messageStep = (short) (~28921 & messageSalt | ~messageSalt & 0x70f9);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                KeyTable table = KeyTable.of(codePoint);
                int value = table.toValue(codePoint);
                // The multiplication binds tighter than XOR, so the shift is (index * messageStep)
                // XOR messageKey, and the carry loop adds the value.
                int mixed = messageIndex * messageStep ^ messageKey;
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                messageChars[messageIndex] = table.fromValue(mixed);
                messageIndex = (messageIndex & 1) + (messageIndex | 1);
            }
            // Logs the entry's key and value as format arguments before they are put on screen.
            ErrorLogger.warnf(warnTag, new String(messageChars, 0, messageIndex), new Object[]{info.key, info.value});

            this.sendNotiWrap.setVisibility(View.VISIBLE);
            // Tapping the strip runs HideViewClickListener3, built with this activity.
            this.sendNotiWrap.setOnClickListener(new HideViewClickListener3(this));

            // The strip shows the entry key as its title and the entry value as its description.
            this.infoText.setText(info.key);
            this.infoDescText.setText(info.value);
        }
    }

    /**
     * Repeats the view binding of onCreate using its own key sources. It returns early when the
     * notice key is empty, instead of using an else branch.
     */
    private void initViews() {
        this.chargeAmtGuideText = (TextView) findViewById(R.id.chargeAmtGuideText);
        this.chargeAmtGuideText.setText(Html.fromHtml(this.chargeResult.chargeAmtGuideText));
        this.dotTextListView = (DotTextListView) findViewById(R.id.dotTextListView);
        this.dotTextListView.clearItems();
        this.dotTextListView.addItems(this.chargeResult.chargeAmtGuideTexts);
        this.underLineView = (EditTextUnderLineView) findViewById(R.id.underLineView);
        this.scrollView = (ScrollView) findViewById(R.id.scrollView);
        this.appBar = (PaycoAppBar) findViewById(R.id.paycoAppBar);
        this.appBar.edit().setLeftButton(null).setRightTextButton(getString(R.string.close), new PointChargeClickListener4(this)).setTheme(R.color.white, R.color.black);

        this.logoImage = (ImageView) findViewById(R.id.logoImg);
        if (pgType == ChargePgType.MOBILE_TMONEY) {
            this.logoImage.setBackgroundResource(pgType.bigLogoResId);
            int orderSeed = RegisterBank.nextKey();
            // Sends the same reserve order number as onCreate, with a text from CipherText keyed
            // through RegisterBank.
            new ChargeOrderSender().send(this, chargeResult.reserveOrderNo, CipherText.decode("", (short) (~-21109 & orderSeed | ~orderSeed & ~0x5274)));
        } else {
            ImageLoader2.getInstance().loadWithAppContext(this.logoImage, this.logoUrl);
        }

        this.balanceText = (TextView) findViewById(R.id.balanceTxt);
        this.sendAccWrap = (EditTextWrapRelativeLayout) findViewById(R.id.sendAccBtn);

        this.accBtn100 = findViewById(R.id.accBtn100);
        this.accBtn50 = findViewById(R.id.accBtn50);
        this.accBtn30 = findViewById(R.id.accBtn30);
        this.accBtn10 = findViewById(R.id.accBtn10);

        this.accBtn100.setOnClickListener(new PointAmountPresetClickListener(this));
        this.accBtn50.setOnClickListener(new PointAmountClickListener(this));
        this.accBtn30.setOnClickListener(new AmountPresetClickListener2(this));
        this.accBtn10.setOnClickListener(new PointAmountClickListener2(this));

        this.accPostDescWrap = findViewById(R.id.accPostDescWrap);
        this.amountEdit = (SendMoneyEditText) findViewById(R.id.accountEdit);
        this.submitBar = (BottomActionButtonBar) findViewById(R.id.submitBtnWrap);
        this.submitBar.setOnBottomActionButtonListener(new PointInputDialogListener(this));

        this.amountEdit.setOnEditorActionListener(editorActionListener);
        this.amountEdit.addTextChangedListener(amountWatcher);
        this.amountEdit.setWrapLayout(this.sendAccWrap);
        this.amountEdit.setOnFocusChangeListener(new PointAmountFocusListener(this));

        this.deleteBtnWrap = findViewById(R.id.deleteBtnWrap);
        this.deleteBtnWrap.setVisibility(View.GONE);
        this.deleteBtnWrap.setOnClickListener(new PointAmountClickListener3(this));

        int unitSeed = MersenneRandom.nextKey();
        short unitKey = (short) ((unitSeed | 0xfffff56e) & (~unitSeed | ~-2706));
        int unitSalt = MersenneRandom.nextKey();
        short unitStep = (short) (~-1270 & unitSalt | ~unitSalt & ~0x4f5);
        int[] unitChars = new int["".length()];
        StringCursor unitCursor = new StringCursor("");
        int unitIndex = 0;
        while (unitCursor.hasNext()) {
            int codePoint = unitCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            int diff = table.toValue(codePoint) - (unitKey + unitIndex);
            // (diff & step) + (diff | step) equals diff + step, because AND and OR together count
            // every set bit once per operand. With diff 6 and step 3, that is 2 + 7 = 9.
            unitChars[unitIndex] = table.fromValue((diff & unitStep) + (diff | unitStep));
            unitIndex = (unitIndex & 1) + (unitIndex | 1);
        }
        String minAmtStr = AmountFormatter.formatObject(Integer.valueOf(this.chargeMinAmt)) + new String(unitChars, 0, unitIndex);
        this.hintText = Html.fromHtml(this.getString(R.string.point_ext_input_min_hint, minAmtStr));
        this.amountEdit.setHint(hintText);
        this.submitBar.setPositiveButtonEnable(true);

        this.giftChargeAmtText = (TextView) findViewById(R.id.giftChargeAmtTxt);
        this.sendNotiWrap = findViewById(R.id.sendNotiWrap);
        this.infoText = (TextView) findViewById(R.id.infoTxt);
        this.infoDescText = (TextView) findViewById(R.id.infoDescTxt);

        short noticeKey = (short) (MersenneRandom.nextKey() ^ 0xffffbb78);
        int noticeSeed = MersenneRandom.nextKey();
        short noticeStep = (short) ((noticeSeed | 0xffff8a8b) & (~noticeSeed | ~-30069));
        int[] noticeChars = new int["".length()];
        StringCursor noticeCursor = new StringCursor("");
        int noticeIndex = 0;
        while (noticeCursor.hasNext()) {
            int codePoint = noticeCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            int value = table.toValue(codePoint);
            int offset = noticeIndex * noticeStep;
            // (~a & b) | (~b & a) is a XOR b. The shift is therefore noticeKey XOR (index *
            // noticeStep), which the carry loop adds to the value.
            int mixed = ~noticeKey & offset | ~offset & noticeKey;
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            noticeChars[noticeIndex] = table.fromValue(mixed);
            int carry = 1;
            while (carry != 0) {
                int partial = noticeIndex ^ carry;
                carry = (noticeIndex & carry) << 1;
                noticeIndex = partial;
            }
        }
        // The notice entry is loaded again here, so this method reflects the stored entry at the
        // time it runs.
        NoticeEntry info = PreferenceStore.load(new String(noticeChars, 0, noticeIndex));
        if (TextUtils.isEmpty(info.key)) {
            this.sendNotiWrap.setVisibility(View.GONE);
            // Returning here leaves the log, the click listener and the text views untouched when
            // there is no entry.
            return;
        }
        int warnSeed = MersenneRandom.nextKey();
        String warnTag = PairDecoder.decode("", (short) (~-28046 & warnSeed | ~warnSeed & ~0x6d8d),
                (short) (MersenneRandom.nextKey() ^ 0xffffe8b9));
        short messageKey = (short) (NoiseSource.nextKey() ^ 0x4672);
        int messageSeed = NoiseSource.nextKey();
        short messageStep = (short) ((messageSeed | 0x30a6) & (~messageSeed | ~12454));
        int[] messageChars = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            int value = table.toValue(codePoint);
            short mask = ShortTable.values[messageIndex % ShortTable.values.length];
            int sum = messageKey;
            int step = messageKey;
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            int offset = messageIndex * messageStep;
            // (sum & offset) + (sum | offset) is sum + offset. Since sum is 2 * messageKey, each
            // character is value + ((2 * messageKey + index * messageStep) XOR mask).
            int mixed = (sum & offset) + (sum | offset);
            messageChars[messageIndex] = table.fromValue((~mixed & mask | ~mask & mixed) + value);
            messageIndex++;
        }
        ErrorLogger.warnf(warnTag, new String(messageChars, 0, messageIndex), new Object[]{info.key, info.value});
        this.sendNotiWrap.setVisibility(View.VISIBLE);
        this.sendNotiWrap.setOnClickListener(new HideViewClickListener3(this));
        this.infoText.setText(info.key);
        this.infoDescText.setText(info.value);
    }

    /**
     * Adds amount to what the field currently parses to and writes back the formatted total. With
     * 10,000 in the field and amount 5,000, getBalance returns 10000 and the field is set from
     * formatValue("15000"). The sum is int arithmetic, so it wraps past Integer.MAX_VALUE.
     * accPostDescWrap is made visible on every call.
     */
    public static void addAmount(PointInputAmountActivity thiz, int amount) {
        int amt = thiz.getBalance() + amount;
        thiz.amountEdit.setText(AmountFormatter.formatValue(String.valueOf(amt)));
        thiz.accPostDescWrap.setVisibility(View.VISIBLE);
    }

    /**
     * Builds an explicit Intent for the billing service, resolves it through a PackageManager
     * method found by reflection, and binds with billingConnection only when an entry comes back.
     * A null entry, or a SecurityException from bindService, shows showErrorDialog and sends an
     * error log. Any other Throwable leaves unchanged through rethrow.
     */
    public static void bindBillingService(PointInputAmountActivity thiz) {
        try {
            short actionKey = (short) (RegisterBank.nextKey() ^ 0xfffff05e);
            int actionSeed = RegisterBank.nextKey();
            String action = OffsetDecoder.decode("", actionKey, (short) (~-14054 & actionSeed | ~actionSeed & ~0x36e5));
            // The Intent starts with an action built by OffsetDecoder from two RegisterBank keys.
            Intent bintent = new Intent(action);
            int packageSeed = MersenneRandom.nextKey();
            short packageKey = (short) (~-27284 & packageSeed | ~packageSeed & ~0x6a93);
            int[] packageChars = new int["".length()];
            StringCursor packageCursor = new StringCursor("");
            int packageIndex = 0;
            while (packageCursor.hasNext()) {
                int codePoint = packageCursor.next();
                KeyTable table = KeyTable.of(codePoint);
                int value = table.toValue(codePoint);
                short mask = ShortTable.values[packageIndex % ShortTable.values.length];
                int offset = packageKey + packageIndex;
                // Each package-name character is value - (mask XOR (packageKey + index)), with the
                // XOR written as (a | b) & (~a | ~b).
                packageChars[packageIndex] = table.fromValue(value - ((mask | offset) & (~mask | ~offset)));
                packageIndex++;
            }
            String packageName = new String(packageChars, 0, packageIndex);
            int classSeed = SeedProvider.nextKey();
            short classKey = (short) ((classSeed | 0xffff9b03) & (~classSeed | ~-25853));
            int classSalt = SeedProvider.nextKey();
            short classStep = (short) ((classSalt | 0xffff8b3e) & (~classSalt | ~-29890));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                KeyTable table = KeyTable.of(codePoint);
                int value = table.toValue(codePoint);
                int sum = classKey;
                int step = classIndex;
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // The two carry loops add classKey, the index and the value, and then classStep is
                // subtracted.
                classChars[classIndex] = table.fromValue(sum - classStep);
                int carry = 1;
                while (carry != 0) {
                    int partial = classIndex ^ carry;
                    carry = (classIndex & carry) << 1;
                    classIndex = partial;
                }
            }
            String className = new String(classChars, 0, classIndex);
            // setComponent makes the Intent explicit, naming both the target package and the
            // target class.
            bintent.setComponent(new ComponentName(packageName, className));
            PackageManager pm = thiz.getPackageManager();
            int managerSeed = SaltSource.nextKey();
            // The resolving method is looked up on a class loaded by name, with two parameters: a
            // class also loaded by name, and int.
            Class<?> managerClass = Class.forName(CodeDecoder.unmask("", (short) ((managerSeed | 0x4e72) & (~managerSeed | ~20082))));
            Class[] paramTypes = new Class[2];
            short paramKey = (short) (RandomGenerator.nextKey() ^ 0xffff8858);
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramIndex = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.next();
                KeyTable table = KeyTable.of(codePoint);
                int value = table.toValue(codePoint);
                int sum = paramKey + paramKey;
                int step = paramKey;
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                paramChars[paramIndex] = table.fromValue(value - ((sum & paramIndex) + (sum | paramIndex)));
                int carry = 1;
                while (carry != 0) {
                    int partial = paramIndex ^ carry;
                    carry = (paramIndex & carry) << 1;
                    paramIndex = partial;
                }
            }
            paramTypes[0] = Class.forName(new String(paramChars, 0, paramIndex));
            paramTypes[1] = int.class;
            // The reflective call passes the Intent and a flags value of 0.
            Object[] args = {bintent, 0};
            int methodSeed = RandomGenerator.nextKey();
            Method resolveMethod = managerClass.getMethod(PayloadCodec.decode("", (short) (~-7354 & methodSeed | ~methodSeed & ~0x1cb9)), paramTypes);
            Object resolved;
            try {
                resolveMethod.setAccessible(true);
                // If the target method throws, invoke wraps the exception in
                // InvocationTargetException. It is unwrapped here so that the outer catch rethrows
                // the original exception.
                resolved = resolveMethod.invoke(pm, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The reflective result is cast to ResolveInfo. A result of another type would throw
            // ClassCastException into the outer catch.
            ResolveInfo ri = (ResolveInfo) resolved;

            int adviceSeed = SaltSource.nextKey();
            int adviceSalt = SaltSource.nextKey();
            // dataadvice is the log tag for both failure paths below.
            String dataadvice = TableDecoder.decodeWithSalt("", (short) (~21470 & adviceSeed | ~adviceSeed & 0x53de),
                    (short) (~17077 & adviceSalt | ~adviceSalt & 0x42b5));
            // With no match there is nothing to bind. The user sees the error dialog, the failure
            // goes to Log2.e.printSend, and the method returns before any data URI or binding.
            if (ri == null) {
                thiz.showErrorDialog();
                int missingSeed = RegisterBank.nextKey();
                int missingSalt = RegisterBank.nextKey();
                Log2.e.printSend(dataadvice, StepDecoder.decode("", (short) ((missingSeed | 0xffffbabe) & (~missingSeed | ~-17730)),
                        (short) ((missingSalt | 0xffffeae6) & (~missingSalt | ~-5402))));
                return;
            }
            int uriSeed = SeedGenerator.nextKey();
            short uriKey = (short) ((uriSeed | 0x5e1d) & (~uriSeed | ~24093));
            int[] uriChars = new int["".length()];
            StringCursor uriCursor = new StringCursor("");
            int uriIndex = 0;
            while (uriCursor.hasNext()) {
                int codePoint = uriCursor.next();
                KeyTable table = KeyTable.of(codePoint);
                int value = table.toValue(codePoint);
                // The shift is uriKey XOR index, and the carry loop adds the table value to it.
                int mixed = uriKey ^ uriIndex;
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                uriChars[uriIndex] = table.fromValue(mixed);
                int carry = 1;
                while (carry != 0) {
                    int partial = uriIndex ^ carry;
                    carry = (uriIndex & carry) << 1;
                    uriIndex = partial;
                }
            }
            String tmoneyStartUrl = new String(uriChars, 0, uriIndex);

            // The Intent data is a URI made of the built prefix, this app's package name and an
            // unmasked suffix, so the service request carries the caller's package name.
            bintent.setData(Uri.parse(new StringBuilder(tmoneyStartUrl).append(thiz.getPackageName())
                    .append(PayloadCodec.unmask("", (short) (SecureSeed.nextKey() ^ 0x1b75))).toString()));

            try {
                // BIND_AUTO_CREATE asks the system to create the service for as long as the
                // binding exists. Connection events go to billingConnection.
                thiz.bindService(bintent, thiz.billingConnection, Context.BIND_AUTO_CREATE);
            } catch (SecurityException e) {
                // A SecurityException from bindService is handled like a missing service: the
                // error dialog is shown and a log is sent with its own message.
                thiz.showErrorDialog();
                int failSeed = NoiseSource.nextKey();
                Log2.e.printSend(dataadvice, TableDecoder.decode("", (short) ((failSeed | 0x58fd) & (~failSeed | ~22781))));
            }
        } catch (Throwable thrown) {
            // Checked reflection failures such as ClassNotFoundException or NoSuchMethodException
            // pass through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Returns the entered amount, or 0 when the field is empty.
    private int getBalance() {
        // Reads the field text on every call, so each caller sees what is currently on screen.
        String txt = this.amountEdit.getText().toString();

        int balance = 0;
        if (!TextUtils.isEmpty(txt)) {
            int patternSeed = SecureSeed.nextKey();
            // Removes every match of a pattern from TextDecoder before parsing, so display
            // formatting never reaches Integer.parseInt. Anything left that is not an int,
            // including a value above Integer.MAX_VALUE, throws NumberFormatException to the
            // caller.
            balance = Integer.parseInt(txt.replaceAll(TextDecoder.decode("", (short) (~15989 & patternSeed | ~patternSeed & 0x3e75)), ""));
        }

        return balance;
    }

    /**
     * Checks the entered amount. If it passes, it opens ChargeConfirmActivity with the amount and
     * the charge data; otherwise it shows one alert with the reason. The minimum check runs before
     * the unit check, so an amount that fails both reports only the minimum.
     */
    public static void validateAndSubmit(PointInputAmountActivity thiz) {

        int balance = thiz.getBalance();
        int minAmt = thiz.chargeMinAmt;
        short unitKey = (short) (SecureSeed.nextKey() ^ 0x5f1b);
        int[] unitChars = new int["".length()];
        StringCursor unitCursor = new StringCursor("");
        int unitIndex = 0;
        while (unitCursor.hasNext()) {
            int codePoint = unitCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            // The addition binds tighter than XOR, so each character is value - (mask XOR (unitKey
            // + index)).
            unitChars[unitIndex] = table.fromValue(table.toValue(codePoint) - (ShortTable.values[unitIndex % ShortTable.values.length] ^ unitKey + unitIndex));
            unitIndex = (unitIndex & 1) + (unitIndex | 1);
        }
        String unitText = new String(unitChars, 0, unitIndex);

        String tmpMsg;
        // With a minimum of 10000, an entry of 9000 gives the minimum message. An entry of exactly
        // 10000 moves on to the unit check.
        if (balance < minAmt) {
            tmpMsg = thiz.getString(R.string.point_ext_input_min_hint, AmountFormatter.formatObject(Integer.valueOf(thiz.chargeMinAmt)) + unitText);
        } else {
            int unit = thiz.chargeUnit;
            // With chargeUnit 1000, 12500 % 1000 = 500 > 0 gives the unit message, while 12000
            // passes. A unit of 0 or less skips the check, which also avoids a modulo by zero.
            if (unit > 0 && balance % unit > 0) {
                tmpMsg = thiz.getString(R.string.point_charge_input_amount_charge_unit_error, AmountFormatter.formatObject(Integer.valueOf(thiz.chargeUnit)) + unitText);
            } else {
                // An empty message means success for the branch below.
                tmpMsg = "";
            }
        }

        if (TextUtils.isEmpty(tmpMsg)) {
            // The keyboard is hidden before another screen is started.
            SoftInputHelper.hideKeyboardForView(thiz.amountEdit);

            // The field is parsed a second time to get the value that is sent on.
            int realBalance = thiz.getBalance();

            if (thiz.pgType == ChargePgType.MOBILE_TMONEY) {

                // Unless isCharging is set, T-money amounts above giftChargeAmount are refused.
                // With giftChargeAmount 5000, an entry of 8000 shows the amount error and returns,
                // while 5000 goes through.
                if (!thiz.isCharging && thiz.giftChargeAmount < realBalance) {
                    PaycoAlertDialog.showSimple(thiz, thiz.getString(R.string.point_ext_tmoney_amount_error));
                    return;
                }
                // The confirm Intent is built on the base context, and the amount is put in as a
                // String, not an int.
                Context ctx = thiz.getBaseContext();
                Intent intent = new Intent(ctx, ChargeConfirmActivity.class);
                short amountKey = (short) (RegisterBank.nextKey() ^ 0xffffabf5);
                int amountSeed = RegisterBank.nextKey();
                short amountStep = (short) (~-13258 & amountSeed | ~amountSeed & ~0x33c9);
                int[] amountChars = new int["".length()];
                StringCursor amountCursor = new StringCursor("");
                int amountIndex = 0;
                while (amountCursor.hasNext()) {
                    int codePoint = amountCursor.next();
                    KeyTable table = KeyTable.of(codePoint);
                    int value = table.toValue(codePoint);
                    // (amountKey & i) + (amountKey | i) is amountKey + i. The loop adds the value,
                    // and amountStep is subtracted at the end.
                    int sum = (amountKey & amountIndex) + (amountKey | amountIndex);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    amountChars[amountIndex] = table.fromValue(sum - amountStep);
                    amountIndex = (amountIndex & 1) + (amountIndex | 1);
                }
                intent.putExtra(new String(amountChars, 0, amountIndex), String.valueOf(realBalance));
                intent.putExtra(CodeDecoder.unmask("", (short) (SaltSource.nextKey() ^ 0x5ed4)), thiz.pgType);
                int modeSeed = MersenneRandom.nextKey();
                // The T-money branch marks the confirm screen with MODE_TMONEY. The default branch
                // below uses MODE_DEFAULT.
                intent.putExtra(RotDecoder.decode("", (short) (~-12898 & modeSeed | ~modeSeed & ~0x3261)), ChargeConfirmActivity.MODE_TMONEY);
                short resultKey = (short) (RandomGenerator.nextKey() ^ 0xffffbc7d);
                int[] resultChars = new int["".length()];
                StringCursor resultCursor = new StringCursor("");
                int resultIndex = 0;
                while (resultCursor.hasNext()) {
                    int codePoint = resultCursor.next();
                    KeyTable table = KeyTable.of(codePoint);
                    int value = table.toValue(codePoint);
                    int sum = resultKey;
                    int step = resultKey;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    resultChars[resultIndex] = table.fromValue(sum + resultIndex + value);
                    resultIndex = (resultIndex & 1) + (resultIndex | 1);
                }
                // The whole charge result travels on to the confirm screen under its own key.
                intent.putExtra(new String(resultChars, 0, resultIndex), thiz.chargeResult);
                // Both branches start the screen through startChargeForResult. This branch follows
                // with applyNextTransition, and the default branch with applyActivityTransition.
                thiz.startChargeForResult(intent);
                ActivityLauncher7.applyNextTransition(thiz);
            } else {
                // The default branch sends the same amount, type and result, but with
                // MODE_DEFAULT. It also adds the gift id, the customer id, the gift certify
                // customer id and logoUrl.
                Context ctx = thiz.getBaseContext();
                Intent intent = new Intent(ctx, ChargeConfirmActivity.class);
                int amountSeed = RandomGenerator.nextKey();
                short amountKey = (short) (~-32148 & amountSeed | ~amountSeed & ~0x7d93);
                short amountStep = (short) (RandomGenerator.nextKey() ^ 0xfffff9d9);
                int[] amountChars = new int["".length()];
                StringCursor amountCursor = new StringCursor("");
                int amountIndex = 0;
                while (amountCursor.hasNext()) {
                    int codePoint = amountCursor.next();
                    KeyTable table = KeyTable.of(codePoint);
                    // Each character is value - ((index * amountStep) XOR amountKey).
                    amountChars[amountIndex] = table.fromValue(table.toValue(codePoint) - (amountIndex * amountStep ^ amountKey));
                    amountIndex++;
                }
                intent.putExtra(new String(amountChars, 0, amountIndex), String.valueOf(realBalance));
                int typeSeed = RegisterBank.nextKey();
                int typeSalt = RegisterBank.nextKey();
                intent.putExtra(StepDecoder.decode("", (short) ((typeSeed | 0xffffe00e) & (~typeSeed | ~-8178)),
                        (short) ((typeSalt | 0xffffca00) & (~typeSalt | ~-13824))), thiz.pgType);
                intent.putExtra(TextDecoder.unmask("", (short) (SeedGenerator.nextKey() ^ 0x963)), ChargeConfirmActivity.MODE_DEFAULT);
                int resultSeed = NoiseSource.nextKey();
                short resultKey = (short) ((resultSeed | 0x3545) & (~resultSeed | ~13637));
                int[] resultChars = new int["".length()];
                StringCursor resultCursor = new StringCursor("");
                int resultIndex = 0;
                while (resultCursor.hasNext()) {
                    int codePoint = resultCursor.next();
                    KeyTable table = KeyTable.of(codePoint);
                    int value = table.toValue(codePoint);
                    short mask = ShortTable.values[resultIndex % ShortTable.values.length];
                    int sum = (resultKey & resultKey) + (resultKey | resultKey);
                    int step = resultIndex;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    int mixed = ~sum & mask | ~mask & sum;
                    resultChars[resultIndex] = table.fromValue((mixed & value) + (mixed | value));
                    resultIndex++;
                }
                intent.putExtra(new String(resultChars, 0, resultIndex), thiz.chargeResult);
                // The gift and customer ids are read back from this activity's own launch Intent
                // and forwarded unchanged. After launchChargeFromGift, the customer id is the
                // empty string put there.
                String giftId = thiz.getIntent().getStringExtra(PointInputAmountActivity.extraGiftId);
                intent.putExtra(TableDecoder.decode("", (short) (SeedProvider.nextKey() ^ 0xffffcff3)), giftId);
                String custId = thiz.getIntent().getStringExtra(PointInputAmountActivity.extraCustId);
                short custKey = (short) (SecureSeed.nextKey() ^ 0x68c8);
                int[] custChars = new int["".length()];
                StringCursor custCursor = new StringCursor("");
                int custIndex = 0;
                while (custCursor.hasNext()) {
                    int codePoint = custCursor.next();
                    KeyTable table = KeyTable.of(codePoint);
                    int value = table.toValue(codePoint);
                    int sum = (custKey & custIndex) + (custKey | custIndex);
                    // sum is custKey + index, and each character is sum + value. Both additions
                    // are written as (a & b) + (a | b).
                    custChars[custIndex] = table.fromValue((sum & value) + (sum | value));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = custIndex ^ carry;
                        carry = (custIndex & carry) << 1;
                        custIndex = partial;
                    }
                }
                intent.putExtra(new String(custChars, 0, custIndex), custId);
                String giftCertifyCustId = thiz.chargeResult.giftCertifyCustId;
                int certifySeed = SaltSource.nextKey();
                short certifyKey = (short) (~24342 & certifySeed | ~certifySeed & 0x5f16);
                int[] certifyChars = new int["".length()];
                StringCursor certifyCursor = new StringCursor("");
                int certifyIndex = 0;
                while (certifyCursor.hasNext()) {
                    int codePoint = certifyCursor.next();
                    KeyTable table = KeyTable.of(codePoint);
                    int value = table.toValue(codePoint);
                    // doubled is 2 * certifyKey and sum adds certifyKey once more. With the index
                    // added by the carry loop, the shift is 3 * certifyKey + index.
                    int doubled = (certifyKey & certifyKey) + (certifyKey | certifyKey);
                    int sum = (doubled & certifyKey) + (doubled | certifyKey);
                    int step = certifyIndex;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    certifyChars[certifyIndex] = table.fromValue(sum + value);
                    certifyIndex = (certifyIndex & 1) + (certifyIndex | 1);
                }
                // giftCertifyCustId is taken from chargeResult, not from the launch Intent.
                intent.putExtra(new String(certifyChars, 0, certifyIndex), giftCertifyCustId);
                int logoSeed = SaltSource.nextKey();
                int logoSalt = SaltSource.nextKey();
                intent.putExtra(PairDecoder.unmask("", (short) ((logoSeed | 0x934) & (~logoSeed | ~2356)),
                        (short) ((logoSalt | 0x1e7f) & (~logoSalt | ~7807))), thiz.logoUrl);
                thiz.startChargeForResult(intent);
                ActivityLauncher7.applyActivityTransition(thiz);
            }
        } else {
            // The alert shows the minimum or unit message, and no screen is started.
            PaycoAlertDialog.showSimple(thiz, tmpMsg);
        }
    }

    /**
     * Runs the same card lookup that onResume runs for T-money. A CardInfoLoader reports to a
     * PointInputAmountPresenter for this activity; if the loader's context lacks the phone
     * permission, the presenter's onPermissionDenied is called instead of loading.
     */
    private void loadTmoneyBalance() {
        CardInfoLoader loader = new CardInfoLoader();
        loader.listener = new PointInputAmountPresenter(this);
        if (PermissionChecker2.hasPermissions(loader.context, Permission.PHONE)) {
            CardInfoLoader.load(loader);
        } else {
            loader.listener.onPermissionDenied();
        }
    }

    /**
     * Runs on every resume, including the return from the confirm screen. It does nothing while
     * isCharging is set or while this activity lacks the phone permission, and that holds for
     * every pay type.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!this.isCharging && PermissionChecker2.hasPermissions(this, Permission.PHONE)) {
            if (this.pgType == ChargePgType.MOBILE_TMONEY) {
                // The balance label is set to the remaining-info string before CardInfoLoader.load
                // is called.
                this.balanceText.setText(R.string.tmoney_online_info_remain);
                CardInfoLoader loader = new CardInfoLoader();
                loader.listener = new PointInputAmountPresenter(this);
                // The permission is checked again against loader.context, which is a separate
                // object from this activity.
                if (PermissionChecker2.hasPermissions(loader.context, Permission.PHONE)) {
                    CardInfoLoader.load(loader);
                } else {
                    loader.listener.onPermissionDenied();
                }
            } else {
                // Non-T-money types show giftChargeAmount formatted, with no load.
                this.giftChargeAmtText.setText(AmountFormatter.formatObject(Integer.valueOf(this.giftChargeAmount)));
            }
        }
    }

    /**
     * Logs the request, result and data, then handles two request codes. chargeRequestCode with
     * RESULT_OK opens the completion screen, and 2000 passes result 3001 or 2001 up and finishes.
     * Every other combination is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        int prefixSeed = SecureSeed.nextKey();
        short prefixKey = (short) (~18501 & prefixSeed | ~prefixSeed & 0x4845);
        int prefixSalt = SecureSeed.nextKey();
        short prefixStep = (short) ((prefixSalt | 0x2e28) & (~prefixSalt | ~11816));
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            int value = table.toValue(codePoint);
            // Addition binds tighter than XOR, so the shift is mask XOR (2 * prefixKey + index *
            // prefixStep), and the carry loop adds the value.
            int mixed = ShortTable.values[prefixIndex % ShortTable.values.length] ^ prefixKey + prefixKey + prefixIndex * prefixStep;
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            prefixChars[prefixIndex] = table.fromValue(mixed);
            prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
        }
        String prefix = new String(prefixChars, 0, prefixIndex);
        int separatorSeed = RandomGenerator.nextKey();
        // The message is the built prefix, the request code, a separator, the result code, a
        // further label and the data Intent.
        StringBuilder message = new StringBuilder(prefix).append(requestCode)
                .append(CodeDecoder.decode("", (short) ((separatorSeed | 0xffff80d0) & (~separatorSeed | ~-32560))))
                .append(resultCode);
        short dataKey = (short) (RandomGenerator.nextKey() ^ 0xffffe66f);
        int dataSeed = RandomGenerator.nextKey();
        short dataStep = (short) (~-31686 & dataSeed | ~dataSeed & ~0x7bc5);
        int[] dataChars = new int["".length()];
        StringCursor dataCursor = new StringCursor("");
        int dataIndex = 0;
        while (dataCursor.hasNext()) {
            int codePoint = dataCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            int value = table.toValue(codePoint);
            int sum = dataKey;
            int step = dataIndex;
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // (sum & dataStep) + (sum | dataStep) adds dataStep to the key, index and value sum.
            dataChars[dataIndex] = table.fromValue((sum & dataStep) + (sum | dataStep));
            dataIndex = (dataIndex & 1) + (dataIndex | 1);
        }
        // data is appended with StringBuilder.append(Object), so a null Intent is written as the
        // text null.
        String logMessage = message.append(new String(dataChars, 0, dataIndex)).append(data).toString();
        int tagSeed = RegisterBank.nextKey();
        short tagKey = (short) ((tagSeed | 0xffffdfbc) & (~tagSeed | ~-8260));
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            int value = table.toValue(codePoint);
            short mask = ShortTable.values[tagIndex % ShortTable.values.length];
            int offset = tagKey + tagIndex;
            // Each tag character is value - ((tagKey + index) XOR mask).
            tagChars[tagIndex] = table.fromValue(value - (~offset & mask | ~mask & offset));
            int carry = 1;
            while (carry != 0) {
                int partial = tagIndex ^ carry;
                carry = (tagIndex & carry) << 1;
                tagIndex = partial;
            }
        }
        Log2.d.print(new String(tagChars, 0, tagIndex), logMessage);
        if (requestCode == PointInputAmountActivity.chargeRequestCode) {
            if (resultCode == RESULT_OK) {
                // The amount comes from the input field, not from the returned Intent.
                int balance = this.getBalance();
                try {
                    // Only the first character of feeAmtText is parsed, as a percentage. For a fee
                    // text starting with 3 and 10,000 entered, 10000 - 3 / 100 * 10000 = 9700. The
                    // int cast truncates any fraction toward zero.
                    String chargeFeeTxt = this.feeAmtText.substring(0, 1);
                    float total = balance;
                    balance = (int) (total - Float.parseFloat(chargeFeeTxt) / 100.0F * total);
                } catch (Exception e) {
                    int errorSeed = SaltSource.nextKey();
                    short errorKey = (short) ((errorSeed | 0x296c) & (~errorSeed | ~10604));
                    short errorStep = (short) (SaltSource.nextKey() ^ 0x4ae2);
                    int[] errorChars = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int codePoint = errorCursor.next();
                        KeyTable table = KeyTable.of(codePoint);
                        int value = table.toValue(codePoint);
                        int sum = (errorKey & errorIndex) + (errorKey | errorIndex);
                        errorChars[errorIndex] = table.fromValue((sum & value) + (sum | value) - errorStep);
                        errorIndex = (errorIndex & 1) + (errorIndex | 1);
                    }
                    ErrorLogger.logError(new String(errorChars, 0, errorIndex), "", e);
                }
                // The completed charge is reported as a T-money success warning, with the final
                // amount appended to a built prefix.
                NeloThrowableEnum throwableType = NeloThrowableEnum.POINT_CHARGE_TMONEY_SUCCESS;
                int successSeed = RegisterBank.nextKey();
                short successKey = (short) ((successSeed | 0xffffd49c) & (~successSeed | ~-11108));
                int[] successChars = new int["".length()];
                StringCursor successCursor = new StringCursor("");
                int successIndex = 0;
                while (successCursor.hasNext()) {
                    int codePoint = successCursor.next();
                    KeyTable table = KeyTable.of(codePoint);
                    successChars[successIndex] = table.fromValue(table.toValue(codePoint) - (successKey + successIndex));
                    successIndex = (successIndex & 1) + (successIndex | 1);
                }
                String successMessage = new StringBuilder(new String(successChars, 0, successIndex)).append(balance).toString();
                ErrorReporter4.logWarning(RotDecoder.decode("", (short) (RegisterBank.nextKey() ^ 0xffffb577)), throwableType, successMessage);

                // ChargeCompleteActivity receives the net amount as an int, MODE_DEFAULT and
                // pgType. It is started with startChargeForResult, and this activity stays open.
                Intent intent = new Intent(this, ChargeCompleteActivity.class);
                int amountKeySeed = RandomGenerator.nextKey();
                intent.putExtra(PayloadCodec.decode("", (short) (~-31298 & amountKeySeed | ~amountKeySeed & ~0x7a41)), balance);
                int modeKeySeed = SaltSource.nextKey();
                intent.putExtra(TableDecoder.decodeWithSalt("", (short) ((modeKeySeed | 0x13c5) & (~modeKeySeed | ~5061)),
                        (short) (SaltSource.nextKey() ^ 0x694a)), ChargeConfirmActivity.MODE_DEFAULT);
                int typeSeed = SeedGenerator.nextKey();
                short typeKey = (short) ((typeSeed | 0x3a08) & (~typeSeed | ~14856));
                short typeStep = (short) (SeedGenerator.nextKey() ^ 0x1296);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeIndex = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    KeyTable table = KeyTable.of(codePoint);
                    int value = table.toValue(codePoint);
                    int sum = typeKey;
                    int step = typeIndex;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    // Each character is value - (typeKey + index) - typeStep.
                    typeChars[typeIndex] = table.fromValue(value - sum - typeStep);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = typeIndex ^ carry;
                        carry = (typeIndex & carry) << 1;
                        typeIndex = partial;
                    }
                }
                intent.putExtra(new String(typeChars, 0, typeIndex), this.pgType);
                this.startChargeForResult(intent);
            }
        } else if (requestCode == 2000) {
            // Results 3001 and 2001 become this activity's own result before finish, so they reach
            // whoever launched this screen. Any other result for 2000 leaves the screen open.
            if (resultCode == 3001) {
                this.setResult(3001);
                this.finish();
            } else if (resultCode == 2001) {
                this.setResult(2001);
                this.finish();
            }
        }
    }

    // Passes touches away from the screen edges to InputStrategy while its guard flags are unset.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // All the reflection below runs while holding the InputStrategy class lock, so two
        // dispatches through this method cannot interleave their reads and their static write.
        try {
            synchronized (InputStrategy.class) {
                // These constant-bit values are combined only to derive the keys for the
                // class-name loop below.
                int flagKeyBits = (0x3b306b2b | 0x124a22cc) & (~993028907 | ~306848460);
                int flagStepBits = 0x4dc00e53 ^ 0x4dc0049e;
                short flagKey = (short) (SaltSource.nextKey() ^ (~695866405 & flagKeyBits | ~flagKeyBits & 0x297a1425));
                int flagSeed = SaltSource.nextKey();
                short flagStep = (short) ((flagSeed | flagStepBits) & (~flagSeed | ~flagStepBits));
                int[] flagClassChars = new int["".length()];
                StringCursor flagClassCursor = new StringCursor("");
                int flagClassIndex = 0;
                while (flagClassCursor.hasNext()) {
                    int codePoint = flagClassCursor.next();
                    KeyTable table = KeyTable.of(codePoint);
                    int value = table.toValue(codePoint);
                    int offset = flagClassIndex * flagStep;
                    // (a | b) & (~a | ~b) is a XOR b, so the shift is flagKey XOR (index *
                    // flagStep), added to the value.
                    int mixed = (offset | flagKey) & (~offset | ~flagKey);
                    while (value != 0) {
                        int partial = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = partial;
                    }
                    flagClassChars[flagClassIndex] = table.fromValue(mixed);
                    flagClassIndex = (flagClassIndex & 1) + (flagClassIndex | 1);
                }
                String flagClassName = new String(flagClassChars, 0, flagClassIndex);
                int fieldKeyMask = ~1569981618 & 0x1b374247 | ~456606279 & 0x5d9404b2;
                int fieldKeyBits = ~-1185096597 & fieldKeyMask | ~fieldKeyMask & 0xb95cdc6b;
                int fieldStepMask = 0x7dec5d68 ^ 0x3d9102c1;
                int fieldStepBits = (fieldStepMask | 0xbf82c804) & (~fieldStepMask | ~-1081948156);
                int fieldSeed = RegisterBank.nextKey();
                short fieldKey = (short) ((fieldSeed | fieldKeyBits) & (~fieldSeed | ~fieldKeyBits));
                int fieldSalt = RegisterBank.nextKey();
                short fieldStep = (short) ((fieldSalt | fieldStepBits) & (~fieldSalt | ~fieldStepBits));
                int[] flagFieldChars = new int["".length()];
                StringCursor flagFieldCursor = new StringCursor("");
                int flagFieldIndex = 0;
                while (flagFieldCursor.hasNext()) {
                    int codePoint = flagFieldCursor.next();
                    KeyTable table = KeyTable.of(codePoint);
                    int value = table.toValue(codePoint);
                    short mask = ShortTable.values[flagFieldIndex % ShortTable.values.length];
                    int sum = flagFieldIndex * fieldStep;
                    int step = fieldKey;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    flagFieldChars[flagFieldIndex] = table.fromValue(value - (~sum & mask | ~mask & sum));
                    flagFieldIndex++;
                }
                String flagFieldName = new String(flagFieldChars, 0, flagFieldIndex);
                Object firstFlag = null;
                try {
                    // Loads a class by name and reads a static field from it. getDeclaredField
                    // with setAccessible lets a non-public field be read, and get(null) requires
                    // the field to be static. Any failure is swallowed and leaves firstFlag null.
                    Class<?> flagClass = Class.forName(flagClassName);
                    Field flagField;
                    if (0 != 0) {
                        flagField = flagClass.getField(flagFieldName);
                    } else {
                        flagField = flagClass.getDeclaredField(flagFieldName);
                    }
                    flagField.setAccessible(true);
                    firstFlag = flagField.get(null);
                } catch (Throwable e) {}
                // The method goes further only when the first AtomicBoolean is false. When it is
                // true, the touch goes straight to super.
                if (!((AtomicBoolean) firstFlag).get()) {
                    short guardKey = (short) (SeedProvider.nextKey()
                            ^ ((~1594244406 & 0x554cbf79 | ~1431093113 & 0x5f063d36) ^ 0xf5b50bb5));
                    short guardStep = (short) (SeedProvider.nextKey() ^ (0x1406a584 ^ 0xebf9333f));
                    int[] guardClassChars = new int["".length()];
                    StringCursor guardClassCursor = new StringCursor("");
                    int guardClassIndex = 0;
                    while (guardClassCursor.hasNext()) {
                        int codePoint = guardClassCursor.next();
                        KeyTable table = KeyTable.of(codePoint);
                        int value = table.toValue(codePoint);
                        short mask = ShortTable.values[guardClassIndex % ShortTable.values.length];
                        // sum starts at 2 * guardKey and the carry loop adds index * guardStep.
                        // The masked value, sum XOR mask, is then added to the table value.
                        int sum = (guardKey & guardKey) + (guardKey | guardKey);
                        int step = guardClassIndex * guardStep;
                        while (step != 0) {
                            int partial = sum ^ step;
                            step = (sum & step) << 1;
                            sum = partial;
                        }
                        int mixed = (mask | sum) & (~mask | ~sum);
                        guardClassChars[guardClassIndex] = table.fromValue((mixed & value) + (mixed | value));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = guardClassIndex ^ carry;
                            carry = (guardClassIndex & carry) << 1;
                            guardClassIndex = partial;
                        }
                    }
                    String guardClassName = new String(guardClassChars, 0, guardClassIndex);
                    int guardFieldMask = ~893350455 & 0xa0b7c6f | ~168524911 & 0x353f7237;
                    int guardFieldBits = ~-1060395434 & guardFieldMask | ~guardFieldMask & 0xc0cba656;
                    int guardFieldSeed = MersenneRandom.nextKey();
                    short guardFieldKey = (short) (~guardFieldBits & guardFieldSeed | ~guardFieldSeed & guardFieldBits);
                    int[] guardFieldChars = new int["".length()];
                    StringCursor guardFieldCursor = new StringCursor("");
                    int guardFieldIndex = 0;
                    while (guardFieldCursor.hasNext()) {
                        int codePoint = guardFieldCursor.next();
                        KeyTable table = KeyTable.of(codePoint);
                        // Each character is value - (guardFieldKey XOR index).
                        guardFieldChars[guardFieldIndex] = table.fromValue(table.toValue(codePoint) - ((guardFieldKey | guardFieldIndex) & (~guardFieldKey | ~guardFieldIndex)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = guardFieldIndex ^ carry;
                            carry = (guardFieldIndex & carry) << 1;
                            guardFieldIndex = partial;
                        }
                    }
                    String guardFieldName = new String(guardFieldChars, 0, guardFieldIndex);
                    Object secondFlag = null;
                    try {
                        Class<?> guardClass = Class.forName(guardClassName);
                        Field guardField;
                        if (0 != 0) {
                            guardField = guardClass.getField(guardFieldName);
                        } else {
                            guardField = guardClass.getDeclaredField(guardFieldName);
                        }
                        guardField.setAccessible(true);
                        secondFlag = guardField.get(null);
                    } catch (Throwable e) {}
                    // A second static AtomicBoolean, read the same way, must also be false before
                    // screening goes on.
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int holderKeyMask = ~470806233 & 0x770160bb | ~1996579003 & 0x1c0feed9;
                        int holderKeyBits = ~1796122944 & holderKeyMask | ~holderKeyMask & 0x6b0ea940;
                        int holderStepBits = 0x4f15d5c3 ^ 0x4f15e725;
                        int holderSeed = SeedGenerator.nextKey();
                        short holderKey = (short) (~holderKeyBits & holderSeed | ~holderSeed & holderKeyBits);
                        int holderSalt = SeedGenerator.nextKey();
                        short holderStep = (short) (~holderStepBits & holderSalt | ~holderSalt & holderStepBits);
                        int[] holderClassChars = new int["".length()];
                        StringCursor holderClassCursor = new StringCursor("");
                        int holderClassIndex = 0;
                        while (holderClassCursor.hasNext()) {
                            int codePoint = holderClassCursor.next();
                            KeyTable table = KeyTable.of(codePoint);
                            int value = table.toValue(codePoint);
                            int sum = holderKey + holderClassIndex;
                            // (sum & value) + (sum | value) is sum + value, so each character is
                            // value + holderKey + index + holderStep.
                            holderClassChars[holderClassIndex] = table.fromValue((sum & value) + (sum | value) + holderStep);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = holderClassIndex ^ carry;
                                carry = (holderClassIndex & carry) << 1;
                                holderClassIndex = partial;
                            }
                        }
                        String holderClassName = new String(holderClassChars, 0, holderClassIndex);
                        String holderFieldName = RotDecoder.unmask("",
                                (short) (SecureSeed.nextKey() ^ (0x42fc0e54 ^ 0x2a5f4d51 ^ 0x68a34599)));
                        Object cachedManager = null;
                        try {
                            Class<?> holderClass = Class.forName(holderClassName);
                            Field holderField;
                            if (0 != 0) {
                                holderField = holderClass.getField(holderFieldName);
                            } else {
                                holderField = holderClass.getDeclaredField(holderFieldName);
                            }
                            holderField.setAccessible(true);
                            cachedManager = holderField.get(null);
                        } catch (Throwable e) {}
                        // When the static field read above is null, a WindowManager is obtained
                        // through a Context and written into a static field by reflection.
                        if ((WindowManager) cachedManager == null) {
                            int contextKeyBits = (~522232675 & 0x7afb890b | ~2063304971 & 0x1f20a363) ^ 0x65db73f9;
                            int contextStepMask = (0x1699ed14 | 0x41d1a107) & (~379186452 | ~1104257287);
                            int contextStepBits = (contextStepMask | 0x5748389f) & (~contextStepMask | ~1464350879);
                            int contextSeed = SecureSeed.nextKey();
                            short contextKey = (short) (~contextKeyBits & contextSeed | ~contextSeed & contextKeyBits);
                            int contextSalt = SecureSeed.nextKey();
                            short contextStep = (short) (~contextStepBits & contextSalt | ~contextSalt & contextStepBits);
                            int[] contextClassChars = new int["".length()];
                            StringCursor contextClassCursor = new StringCursor("");
                            int contextClassIndex = 0;
                            while (contextClassCursor.hasNext()) {
                                int codePoint = contextClassCursor.next();
                                KeyTable table = KeyTable.of(codePoint);
                                int value = table.toValue(codePoint);
                                int sum = contextKey;
                                int step = contextClassIndex;
                                while (step != 0) {
                                    int partial = sum ^ step;
                                    step = (sum & step) << 1;
                                    sum = partial;
                                }
                                contextClassChars[contextClassIndex] = table.fromValue(sum + value - contextStep);
                                contextClassIndex++;
                            }
                            // The Context comes from a no-argument static method found by name on
                            // a loaded class. invoke with a null target requires that method to be
                            // static.
                            Class<?> contextProvider = Class.forName(new String(contextClassChars, 0, contextClassIndex));
                            Class[] noParams = new Class[0];
                            Object[] noArgs = new Object[0];
                            int getterBits = ~1653364280 & 0x628c1912 | ~1653348626 & 0x628c5638;
                            int getterSeed = NoiseSource.nextKey();
                            short getterKey = (short) ((getterSeed | getterBits) & (~getterSeed | ~getterBits));
                            int[] getterChars = new int["".length()];
                            StringCursor getterCursor = new StringCursor("");
                            int getterIndex = 0;
                            while (getterCursor.hasNext()) {
                                int codePoint = getterCursor.next();
                                KeyTable table = KeyTable.of(codePoint);
                                int value = table.toValue(codePoint);
                                int sum = getterKey;
                                int step = getterIndex;
                                while (step != 0) {
                                    int partial = sum ^ step;
                                    step = (sum & step) << 1;
                                    sum = partial;
                                }
                                getterChars[getterIndex] = table.fromValue(value - sum);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = getterIndex ^ carry;
                                    carry = (getterIndex & carry) << 1;
                                    getterIndex = partial;
                                }
                            }
                            Method declaredMethod = contextProvider.getDeclaredMethod(new String(getterChars, 0, getterIndex), noParams);
                            Object contextResult;
                            try {
                                declaredMethod.setAccessible(true);
                                contextResult = declaredMethod.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            // A null Context skips the lookup and the store, so no WindowManager
                            // is written on this touch.
                            if (context != null) {
                                String serviceName = RotDecoder.decode("",
                                        (short) (SecureSeed.nextKey() ^ (0x511d7c0e ^ 0x1a1292e2 ^ 0x4b0fd7ee)));
                                int contextTypeMask = 0x44064aa7 ^ 0x3400181e;
                                int contextTypeBits = ~-1879471266 & contextTypeMask | ~contextTypeMask & 0x8ff98b5e;
                                int contextTypeSeed = RandomGenerator.nextKey();
                                short contextTypeKey = (short) (~contextTypeBits & contextTypeSeed | ~contextTypeSeed & contextTypeBits);
                                int[] contextTypeChars = new int["".length()];
                                StringCursor contextTypeCursor = new StringCursor("");
                                int contextTypeIndex = 0;
                                while (contextTypeCursor.hasNext()) {
                                    int codePoint = contextTypeCursor.next();
                                    KeyTable table = KeyTable.of(codePoint);
                                    int value = table.toValue(codePoint);
                                    int doubled = contextTypeKey + contextTypeKey;
                                    int mixed = (doubled & contextTypeIndex) + (doubled | contextTypeIndex);
                                    while (value != 0) {
                                        int partial = mixed ^ value;
                                        value = (mixed & value) << 1;
                                        mixed = partial;
                                    }
                                    contextTypeChars[contextTypeIndex] = table.fromValue(mixed);
                                    contextTypeIndex++;
                                }
                                Class<?> contextType = Class.forName(new String(contextTypeChars, 0, contextTypeIndex));
                                Class[] serviceParams = new Class[1];
                                int paramKeyBits = ~-1021070788 & 0x3cdc74c1 | ~1021080769 & 0xc323b23c;
                                int paramStepBits = 0x36b34e62 ^ 0x2e190da7 ^ 0xe7558344;
                                int paramSeed = RegisterBank.nextKey();
                                short paramKey = (short) (~paramKeyBits & paramSeed | ~paramSeed & paramKeyBits);
                                int paramSalt = RegisterBank.nextKey();
                                short paramStep = (short) ((paramSalt | paramStepBits) & (~paramSalt | ~paramStepBits));
                                int[] paramChars = new int["".length()];
                                StringCursor paramCursor = new StringCursor("");
                                int paramIndex = 0;
                                while (paramCursor.hasNext()) {
                                    int codePoint = paramCursor.next();
                                    KeyTable table = KeyTable.of(codePoint);
                                    int value = table.toValue(codePoint);
                                    int offset = paramIndex * paramStep;
                                    paramChars[paramIndex] = table.fromValue(value - ((offset | paramKey) & (~offset | ~paramKey)));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = paramIndex ^ carry;
                                        carry = (paramIndex & carry) << 1;
                                        paramIndex = partial;
                                    }
                                }
                                serviceParams[0] = Class.forName(new String(paramChars, 0, paramIndex));
                                // The single argument is serviceName. The method is a public
                                // one-parameter method of the loaded context type, invoked on the
                                // Context.
                                Object[] serviceArgs = {serviceName};
                                int serviceKeyBits = (~2102073057 & 0x375853ea | ~928535530 & 0x7d4b16e1) ^ 0x4a135148;
                                int serviceStepBits = 0x7e4f8a35 ^ 0x7e4f8b8e;
                                int serviceSeed = SecureSeed.nextKey();
                                short serviceKey = (short) ((serviceSeed | serviceKeyBits) & (~serviceSeed | ~serviceKeyBits));
                                int serviceSalt = SecureSeed.nextKey();
                                short serviceStep = (short) ((serviceSalt | serviceStepBits) & (~serviceSalt | ~serviceStepBits));
                                int[] serviceChars = new int["".length()];
                                StringCursor serviceCursor = new StringCursor("");
                                int serviceIndex = 0;
                                while (serviceCursor.hasNext()) {
                                    int codePoint = serviceCursor.next();
                                    KeyTable table = KeyTable.of(codePoint);
                                    int value = table.toValue(codePoint);
                                    int sum = serviceKey;
                                    int step = serviceIndex;
                                    while (step != 0) {
                                        int partial = sum ^ step;
                                        step = (sum & step) << 1;
                                        sum = partial;
                                    }
                                    serviceChars[serviceIndex] = table.fromValue(value - sum - serviceStep);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = serviceIndex ^ carry;
                                        carry = (serviceIndex & carry) << 1;
                                        serviceIndex = partial;
                                    }
                                }
                                Method serviceMethod = contextType.getMethod(new String(serviceChars, 0, serviceIndex), serviceParams);
                                Object serviceResult;
                                try {
                                    serviceMethod.setAccessible(true);
                                    serviceResult = serviceMethod.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The result is cast to WindowManager. A result of another type
                                // throws ClassCastException, which the outer catch rethrows.
                                WindowManager manager = (WindowManager) serviceResult;
                                int storeBits = 0x7050055 ^ 0x5f5d0621 ^ 0xa7a78a3a;
                                int storeSeed = RegisterBank.nextKey();
                                short storeKey = (short) ((storeSeed | storeBits) & (~storeSeed | ~storeBits));
                                int[] storeClassChars = new int["".length()];
                                StringCursor storeClassCursor = new StringCursor("");
                                int storeClassIndex = 0;
                                while (storeClassCursor.hasNext()) {
                                    int codePoint = storeClassCursor.next();
                                    KeyTable table = KeyTable.of(codePoint);
                                    int value = table.toValue(codePoint);
                                    int mixed = storeKey ^ storeClassIndex;
                                    while (value != 0) {
                                        int partial = mixed ^ value;
                                        value = (mixed & value) << 1;
                                        mixed = partial;
                                    }
                                    storeClassChars[storeClassIndex] = table.fromValue(mixed);
                                    storeClassIndex = (storeClassIndex & 1) + (storeClassIndex | 1);
                                }
                                String storeClassName = new String(storeClassChars, 0, storeClassIndex);
                                int storeFieldBits = ~164290425 & 0x9ca8e09 | ~164269577 & 0x9cadf79;
                                int storeFieldSeed = NoiseSource.nextKey();
                                String storeFieldName = PayloadCodec.unmask("", (short) ((storeFieldSeed | storeFieldBits) & (~storeFieldSeed | ~storeFieldBits)));
                                try {
                                    Class<?> storeClass = Class.forName(storeClassName);
                                    Field storeField;
                                    if (0 != 0) {
                                        storeField = storeClass.getField(storeFieldName);
                                    } else {
                                        storeField = storeClass.getDeclaredField(storeFieldName);
                                    }
                                    storeField.setAccessible(true);
                                    // set(null, manager) writes a static field. Any failure here
                                    // is ignored, so the store may not take place.
                                    storeField.set(null, manager);
                                } catch (Throwable e) {}
                            }
                        }
                        // A second static WindowManager field is read through another class and
                        // field name, built the same way.
                        int metricsBits = ~2112331751 & 0x7de7f8dc | ~2112354524 & 0x7de79fe7;
                        int metricsSeed = SaltSource.nextKey();
                        short metricsKey = (short) ((metricsSeed | metricsBits) & (~metricsSeed | ~metricsBits));
                        int[] metricsClassChars = new int["".length()];
                        StringCursor metricsClassCursor = new StringCursor("");
                        int metricsClassIndex = 0;
                        while (metricsClassCursor.hasNext()) {
                            int codePoint = metricsClassCursor.next();
                            KeyTable table = KeyTable.of(codePoint);
                            int value = table.toValue(codePoint);
                            int sum = metricsKey;
                            int step = metricsKey;
                            while (step != 0) {
                                int partial = sum ^ step;
                                step = (sum & step) << 1;
                                sum = partial;
                            }
                            metricsClassChars[metricsClassIndex] = table.fromValue(value - ((sum & metricsClassIndex) + (sum | metricsClassIndex)));
                            metricsClassIndex = (metricsClassIndex & 1) + (metricsClassIndex | 1);
                        }
                        String metricsClassName = new String(metricsClassChars, 0, metricsClassIndex);
                        int metricsFieldBits = 0x220c8b23 ^ 0x220c953c;
                        int metricsFieldSeed = SeedGenerator.nextKey();
                        String metricsFieldName = TextDecoder.decode("", (short) (~metricsFieldBits & metricsFieldSeed | ~metricsFieldSeed & metricsFieldBits));
                        Object windowManager = null;
                        try {
                            Class<?> metricsClass = Class.forName(metricsClassName);
                            Field metricsField;
                            if (0 != 0) {
                                metricsField = metricsClass.getField(metricsFieldName);
                            } else {
                                metricsField = metricsClass.getDeclaredField(metricsFieldName);
                            }
                            metricsField.setAccessible(true);
                            windowManager = metricsField.get(null);
                        } catch (Throwable e) {}
                        // Edge screening needs a WindowManager. When none is found, the touch is
                        // only passed to super.
                        if ((WindowManager) windowManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int displayClassBits = ~-823976972 & 0x311cd99b | ~823974299 & 0xcee31bf4;
                            int displayClassSeed = SeedProvider.nextKey();
                            String displayClassName = CipherText.decode("", (short) ((displayClassSeed | displayClassBits) & (~displayClassSeed | ~displayClassBits)));
                            int displayStepMask = 0x123173c3 ^ 0x5a851481;
                            short displayKey = (short) (SecureSeed.nextKey()
                                    ^ (~403660596 & 0x180f6fbe | ~403664830 & 0x180f5f34));
                            short displayStep = (short) (SecureSeed.nextKey() ^ (~1219780707 & displayStepMask | ~displayStepMask & 0x48b46063));
                            int[] displayFieldChars = new int["".length()];
                            StringCursor displayFieldCursor = new StringCursor("");
                            int displayFieldIndex = 0;
                            while (displayFieldCursor.hasNext()) {
                                int codePoint = displayFieldCursor.next();
                                KeyTable table = KeyTable.of(codePoint);
                                int diff = table.toValue(codePoint) - (displayKey + displayFieldIndex);
                                int step = displayStep;
                                while (step != 0) {
                                    int partial = diff ^ step;
                                    step = (diff & step) << 1;
                                    diff = partial;
                                }
                                displayFieldChars[displayFieldIndex] = table.fromValue(diff);
                                displayFieldIndex++;
                            }
                            String displayFieldName = new String(displayFieldChars, 0, displayFieldIndex);
                            Object displayManager = null;
                            try {
                                Class<?> displayClass = Class.forName(displayClassName);
                                Field displayField;
                                if (0 != 0) {
                                    displayField = displayClass.getField(displayFieldName);
                                } else {
                                    displayField = displayClass.getDeclaredField(displayFieldName);
                                }
                                displayField.setAccessible(true);
                                displayManager = displayField.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            // The event coordinates are truncated to int before being compared
                            // with the display size from getMetrics.
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            // margin is a fixed pixel distance from each edge, formed by combining
                            // two constants.
                            int margin = (0x122a4f30 | 0x122a4f7b) & (~304762672 | ~304762747);
                            // The comparisons are strict. With a width of 1080 and a margin m, x
                            // must lie between m + 1 and 1079 - m, so a touch exactly m pixels
                            // from an edge is not recorded.
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                // recordTouch runs before processTouch, and both receive the same
                                // event.
                                InputStrategy.recordTouch(event);
                                InputStrategy.processTouch(event);
                            }
                        }
                    }
                }
            }
            // Every touch that reaches this point is dispatched to the views normally, whether or
            // not InputStrategy saw it.
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs through ErrorLogger.info, hides the keyboard, detaches the billing callback and unbinds
     * billingConnection, then finishes. Unregister and unbind share one try, so if unregistering
     * throws, unbindService is skipped. Any Exception is swallowed, so super.finish always runs.
     */
    @Override
    public void finish() {
        int tagSeed = SeedProvider.nextKey();
        int tagSalt = SeedProvider.nextKey();
        ErrorLogger.info(ShiftDecoder.decode("", (short) ((tagSeed | 0xffffb47a) & (~tagSeed | ~-19334)),
                (short) ((tagSalt | 0xffffbb2e) & (~tagSalt | ~-17618))),
                PairDecoder.decode("", (short) (NoiseSource.nextKey() ^ 0x51ae), (short) (NoiseSource.nextKey() ^ 0x4ff2)));
        // The keyboard is hidden while amountEdit is still attached to the window.
        SoftInputHelper.hideKeyboardForView(this.amountEdit);
        try {
            this.billingService.unregisterCallback(this.billingCallback);
            this.unbindService(this.billingConnection);
        } catch (Exception e) {
        }
        super.finish();
    }

    /**
     * Builds a full alert with a title from CodeDecoder, a message from the loop below, confirm
     * and close labels from resources, and a separate listener for each button, each built with
     * this activity.
     */
    private void showErrorDialog() {
        String confirmText = this.getString(R.string.confirm);
        String closeText = this.getString(R.string.close);
        ErrorDialogConfirmListener confirmListener = new ErrorDialogConfirmListener(this);
        ErrorDialogCloseListener closeListener = new ErrorDialogCloseListener(this);
        int titleSeed = NoiseSource.nextKey();
        String title = CodeDecoder.decode("", (short) (~18988 & titleSeed | ~titleSeed & 0x4a2c));
        short messageKey = (short) (SeedProvider.nextKey() ^ 0xfffff56f);
        short messageStep = (short) (SeedProvider.nextKey() ^ 0xffffb48f);
        int[] messageChars = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            KeyTable table = KeyTable.of(codePoint);
            int value = table.toValue(codePoint);
            // sum is messageKey + index, the carry loop adds the value, and messageStep is added
            // last.
            int sum = (messageKey & messageIndex) + (messageKey | messageIndex);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            messageChars[messageIndex] = table.fromValue(sum + messageStep);
            messageIndex++;
        }
        PaycoAlertDialog.createFull(this, title, new String(messageChars, 0, messageIndex), false, confirmText, closeText, null, confirmListener, closeListener);
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is. Callers write throw rethrow(x) so the compiler accepts that the calling method ends
        // there; this method never returns normally.
        throw (T) thrown;
    }
}
