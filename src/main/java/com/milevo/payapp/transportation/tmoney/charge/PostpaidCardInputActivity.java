/*
 * Registers a credit card as a postpaid payment method on an Android screen. Every entry point
 * (the lifecycle overrides, the private helpers and the static requestOtcKey) forwards an integer
 * id to handle or dispatchStatic, which reduce it modulo a seed-derived divisor to pick a switch
 * case. Creation reads the card-group JSON, amount, birthday, foreign flag and gender flag from
 * the launching Intent into fields, parses the JSON with Gson, binds views, attaches listeners and
 * leaves submit disabled. Submission combines those fields with the card input view into a
 * PayMethodInfoDto, then either warns that a postpaid card is already registered or starts an OTC
 * key request through the Tmoney API. Results from other screens refill single card fields, and
 * keys, tags and colors are built at run time by per-character loops keyed by the seed classes.
 */
package com.milevo.payapp.transportation.tmoney.charge;
import app.ui.ProgressDialogs;
import app.ui.DebugFlags;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.DotTextView;
import com.milevo.payapp.widget.TmoneyCardInputView;
import com.milevo.payapp.widget.TmoneyTermsView;
import com.fenlera.Tmoney;
import com.fenlera.TmoneyInfo;
import com.fenlera.dto.CreditCardGroupDto;
import com.fenlera.dto.PayMethodInfoDto;

import app.ui.AgreeAllListener;
import app.ui.AgreeSecondListener;
import app.ui.AgreeThirdListener;
import app.ui.AlertDialogHelper;
import app.ui.AmountFormatter;
import app.ui.BackClickListener;
import app.ui.BaseSeed;
import app.ui.CancelClickListener;
import app.ui.CardInputClickListener;
import app.ui.CardNotSupportedListener;
import app.ui.CardTypes;
import app.ui.CharDecoder;
import app.ui.CipherSeed;
import app.ui.CodePointIterator;
import app.ui.ErrorDialogListener;
import app.ui.GlyphMapper;
import app.ui.HelpClickListener;
import app.ui.InputChangeHandler;
import app.ui.InputChangeListener;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.LabelDecoder;
import app.ui.Logger;
import app.ui.MaskSeed;
import app.ui.ModulusSeed;
import app.ui.OffsetSeed;
import app.ui.OtcKeyCallback;
import app.ui.PageTypes;
import app.ui.RegistCallback;
import app.ui.RegisteredCardListener;
import app.ui.RestorationCallback;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.SubmitClickListener;
import app.ui.TelecomResolver;
import app.ui.TermsOneListener;
import app.ui.TermsTwoListener;
import app.ui.TextDecoder;

/**
 * Overrides the base activity's layout, GNB-type, activity-result, creation and dispatch hooks,
 * and each override only forwards its arguments to handle, so behaviour changes are made inside
 * the switch cases rather than in these methods.
 */
public class PostpaidCardInputActivity extends TmoneyBaseActivity {
    public static final int REQUEST_CARD = 1;
    /**
     * The amount-hint case compares this.amount against 50000 written as a literal, not against
     * this constant, so changing LIMIT_AMOUNT alone does not change which hint text is shown.
     */
    public static final int LIMIT_AMOUNT = 50000;
    /**
     * These final strings have no initializer here; each is assigned exactly once in the static
     * block below, from its own key formula and character loop or decoder call.
     */
    public static final String EXTRA_KEY;
    public static final String PREF_KEY;
    public static final String EMPTY_VALUE;
    public static final String DEFAULT_NAME;
    public static final String EXTRA_VALUE;
    public TextView titleView;
    /**
     * Read from the launching Intent with default false when the extra is absent, and passed to
     * PayMethodInfoDto.setForeign when the card is submitted.
     */
    public boolean forein;
    public TextView limitText;
    public View cancelButton;
    /**
     * Raw card-group JSON taken from the Intent; it is parsed into creditCardGroup with Gson only
     * after every other extra has been read, so a parse failure comes last.
     */
    public String jsonData;
    public View helpButton;
    public DotTextView amountHint;
    public CheckBox agreeSecondCheckBox;
    /**
     * Copied unchanged into the DTO on submit; getStringExtra returns null when the extra is
     * missing, so this can be null at that point.
     */
    public String birthDay;
    /**
     * Chooses which of two run-time derived strings the submit case passes to setSex; it is false
     * when the extra is missing, which selects the false branch.
     */
    public boolean isMale;
    public CheckBox agreeAllCheckBox;
    /**
     * Built right after super.onCreate; the submit case asks it whether a postpaid card is already
     * registered, and setup asks it for the postpaid limit for the card code.
     */
    public TmoneyInfo tmoneyInfo;
    /**
     * Filled from the Intent with default 0; it is only used to choose between two amount hint
     * texts, by an exact comparison with 50000.
     */
    public int amount;
    public CheckBox agreeThirdCheckBox;
    public TmoneyTermsView termsViewOne;
    public TmoneyTermsView termsViewTwo;
    public View backView;
    public TmoneyCardInputView cardInputView;
    public Button submitButton;
    /**
     * Parsed from jsonData; setup passes it to applyCardGroup and reads its credit card code for
     * logging and the limit lookup, so it must be non-null with a non-null card before setup runs.
     */
    public CreditCardGroupDto creditCardGroup;
    /**
     * Built per instance from two keys derived from BaseSeed; each (short) cast keeps only the low
     * 16 bits of its int expression before it reaches the decoder.
     */
    public final String LOG_TAG = StringDecoder.decodeWithKeys("",
            (short) (BaseSeed.value() ^ 0x1bcd), (short) CharDecoder.blend(BaseSeed.value(), 23527));
    /**
     * The listener objects are created with this during construction, before onCreate runs, and
     * are attached to views during setup; the input-change listener is also invoked directly after
     * each activity result.
     */
    public InputChangeListener inputChangeListener = new InputChangeHandler(this);
    public CompoundButton.OnCheckedChangeListener agreeAllListener = new AgreeAllListener(this);
    public CompoundButton.OnCheckedChangeListener agreeSecondListener = new AgreeSecondListener(this);
    public CompoundButton.OnCheckedChangeListener termsOneListener = new TermsOneListener(this);
    public CompoundButton.OnCheckedChangeListener termsTwoListener = new TermsTwoListener(this);
    public CompoundButton.OnCheckedChangeListener agreeThirdListener = new AgreeThirdListener(this);

    static {
        // Each static string follows one pattern: derive a key from seeds, then map every code
        // point to a number with GlyphMapper, shift it by the key and its position, and map it
        // back. The form (m | c) & (~m | ~c) equals m XOR c; e.g. m = 6, c = 3 gives 7 & -3 = 5,
        // which is 6 ^ 3.
        int extraMask = StringDecoder.combine(2035776313, 1207538159);
        short extraKey = (short) StringDecoder.combine(BaseSeed.value(), (extraMask | 0x3eaec797) & (~extraMask | ~1051641751));
        // The array is sized to the source's char count; a code point uses one or two chars, so
        // the number of decoded values never exceeds that size and new String takes only the
        // filled prefix.
        int[] extraChars = new int["".length()];
        CodePointIterator extraIterator = new CodePointIterator("");
        int extraLength = 0;
        while (extraIterator.hasNext()) {
            int codePoint = extraIterator.next();
            // The mapper chosen for this code point does both directions, turning it into a number
            // and turning the shifted number back into a code point.
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // This carry loop is addition without +: XOR adds bits without carries, AND shifted
            // left moves the carries, repeated until none remain. Starting both at the key doubles
            // it; e.g. key 5 gives partial 0 and carry 10, then partial 10 and carry 0, so sum is
            // 10.
            int sum = extraKey;
            int carry = extraKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output is the input value minus twice the key minus the position, so equal
            // input characters produce different outputs at different positions.
            extraChars[extraLength] = mapper.fromValue(value - (sum + extraLength));
            // extraLength is both the write index into extraChars and, at the end, the length
            // handed to new String, so it advances once per code point.
            extraLength = KeyDecoder.add(extraLength, 1);
        }
        EXTRA_KEY = new String(extraChars, 0, extraLength);
        // The masks mix constants with seeds through CharDecoder.blend and StringDecoder.combine,
        // so the resulting key and offset are fixed only once the seed classes return their values
        // at class load.
        int prefMask = CharDecoder.blend(120835551, 192309976) ^ 0xc45d9df;
        int prefOffsetMask = StringDecoder.combine(OffsetSeed.value(), -1311714884);
        short prefKey = (short) (MaskSeed.value() ^ prefMask);
        short prefOffset = (short) StringDecoder.combine(MaskSeed.value(), prefOffsetMask);
        int[] prefChars = new int["".length()];
        CodePointIterator prefIterator = new CodePointIterator("");
        int prefLength = 0;
        while (prefIterator.hasNext()) {
            int codePoint = prefIterator.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = LabelDecoder.add(prefKey, prefLength);
            // (shift & value) + (shift | value) equals shift + value, because AND holds the shared
            // bits that OR counts only once; e.g. 6 and 3 give 2 + 7 = 9. The offset is then added
            // to that sum.
            prefChars[prefLength] = mapper.fromValue((shift & value) + (shift | value) + prefOffset);
            prefLength = TextDecoder.sum(prefLength, 1);
        }
        PREF_KEY = new String(prefChars, 0, prefLength);
        int emptyMask = TextDecoder.mix(328186003, -328171687);
        int emptySeed = ShiftSeed.value();
        // (s | m) & (~s | ~m) is s XOR m, so emptyKey is the ShiftSeed value XORed with the mask
        // and truncated to a short.
        short emptyKey = (short) ((emptySeed | emptyMask) & (~emptySeed | ~emptyMask));
        int[] emptyChars = new int["".length()];
        CodePointIterator emptyIterator = new CodePointIterator("");
        int emptyLength = 0;
        while (emptyIterator.hasNext()) {
            int codePoint = emptyIterator.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The two carry loops add the key twice onto a sum that already starts at the key, so
            // sum becomes three times the key; e.g. key 4 gives 8 after the first loop and 12
            // after the second.
            int sum = emptyKey;
            int carry = emptyKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int secondCarry = emptyKey;
            while (secondCarry != 0) {
                int partial = sum ^ secondCarry;
                secondCarry = (sum & secondCarry) << 1;
                sum = partial;
            }
            emptyChars[emptyLength] = mapper.fromValue(value - (sum + emptyLength));
            // (n & 1) + (n | 1) equals n + 1 by the same AND-plus-OR identity; e.g. n = 4 gives 0
            // + 5 = 5, and n = 5 gives 1 + 5 = 6.
            emptyLength = (emptyLength & 1) + (emptyLength | 1);
        }
        EMPTY_VALUE = new String(emptyChars, 0, emptyLength);
        // Both lines XOR two constants with the (a | b) & (~a | ~b) form; nameKey is then XORed
        // with the SaltSeed value through ~k & s | ~s & k, another spelling of XOR.
        int nameMask = (0x530afc18 | 0x189bf355) & (~1393228824 | ~412873557);
        int nameKey = (nameMask | 0x4b913b58) & (~nameMask | ~1267809112);
        int nameSeed = SaltSeed.value();
        // Unlike its neighbours this string comes from a single decoder call; only the short key,
        // built from the XOR above, varies with the seed.
        DEFAULT_NAME = LabelDecoder.decode("", (short) (~nameKey & nameSeed | ~nameSeed & nameKey));
        int valueMask = (0x522eb17e | 0xadd17965) & (~1378791806 | ~-1378780827);
        int valueSeed = ShiftSeed.value();
        short valueKey = (short) (~valueMask & valueSeed | ~valueSeed & valueMask);
        int[] valueChars = new int["".length()];
        CodePointIterator valueIterator = new CodePointIterator("");
        int valueLength = 0;
        while (valueIterator.hasNext()) {
            int codePoint = valueIterator.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // shift combines the doubled key with the key again; the position is added with the
            // AND-plus-OR identity and the code-point value with the carry loop, so each output
            // grows with key, position and value.
            int shift = KeyDecoder.add(valueKey + valueKey, valueKey);
            int sum = (shift & valueLength) + (shift | valueLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            valueChars[valueLength] = mapper.fromValue(sum);
            valueLength = LabelDecoder.add(valueLength, 1);
        }
        EXTRA_VALUE = new String(valueChars, 0, valueLength);
    }

    /**
     * Forwards id 568342 to handle; as with every private helper here, the case that runs is
     * chosen by the remainder of that id, not by the method name.
     */
    private void setupViews() {
        handle(568342);
    }

    /**
     * Handles the one message that needs an explicit activity argument instead of this; any other
     * remainder returns null without doing anything.
     */
    public static Object dispatchStatic(int what, Object... args) {
        // The divisor is a constant XORed with ModulusSeed.value(). Java's % keeps the sign of the
        // dividend, so a negative id gives a negative remainder that matches no case and returns
        // null.
        switch (what % (0xa00ffc5f ^ ModulusSeed.value())) {
            case 25:
                {
                    // Expects args[0] to be the activity and args[1] the DTO, the order in which
                    // requestOtcKey passes them; other argument types fail with
                    // ClassCastException.
                    PostpaidCardInputActivity activity = (PostpaidCardInputActivity) args[0];
                    PayMethodInfoDto dto = (PayMethodInfoDto) args[1];
                    // The loading dialog is shown before the asynchronous request is issued, and
                    // OtcKeyCallback receives both the activity and the DTO built on submit, so
                    // the response handling has the screen and the card data together.
                    ProgressDialogs.showLoading(activity, false);
                    Tmoney.Api.otcKey(new OtcKeyCallback(activity, dto));
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Forwards id 737288 to handle with no arguments; any card data is read from the input view
     * and fields inside the selected case.
     */
    private void submitCard() {
        handle(737288);
    }

    /**
     * Forwards the DTO as the single varargs element, which the restoration case reads back as
     * args[0].
     */
    private void requestWithdrawRestoration(PayMethodInfoDto dto) {
        handle(491544, dto);
    }

    /**
     * Forwards id 744983 to handle; the extras case it can reach writes jsonData, amount,
     * birthDay, forein, isMale and creditCardGroup.
     */
    private void readIntentExtras() {
        handle(744983);
    }

    /**
     * Casts handle's Object result to a PageType, so the case selected by 215061 must leave a
     * PageType in result; a null result simply returns null here.
     */
    private PageTypes.PageType getTermsPageType() {
        return (PageTypes.PageType) handle(215061);
    }

    /**
     * Static and given the activity explicitly, and routed through dispatchStatic, which has no
     * instance of its own; the submit case calls it with this and the freshly built DTO.
     */
    public static void requestOtcKey(PostpaidCardInputActivity activity, PayMethodInfoDto dto) {
        dispatchStatic(522265, activity, dto);
    }

    // Routes encoded message ids to the screen's handlers.
    private Object handle(int what, Object... args) {
        // result stays null for cases that only have side effects; only the layout, GNB-type and
        // page-type cases set it, and their callers cast it to the type they expect.
        Object result = null;
        // Uses the same divisor as dispatchStatic; the reduced message, not the raw id, is what
        // the default branch hands on to the base class.
        int message = what % (0xa00ffc5f ^ ModulusSeed.value());
        switch (message) {
            case 8:
                {
                    // The company code is read from the input view's field and the number, expiry
                    // and password through getters, while birthday, sex and foreign flag come from
                    // the extras read at creation.
                    String companyCode = this.cardInputView.cardCompanyCode;
                    String cardNumber = this.cardInputView.getCardNumber();
                    String expireDate = this.cardInputView.getExpireDate();
                    String password = this.cardInputView.getPassword();
                    PayMethodInfoDto dto = new PayMethodInfoDto();
                    dto.setCardCompayCode(companyCode);
                    dto.setCreditCardNo(cardNumber);
                    dto.setExpire(expireDate);
                    dto.setPwd(password);
                    dto.setBirthDay(birthDay);
                    dto.setCvc("");
                    String sex;
                    // The gender flag picks between two strings for setSex; the true and false
                    // branches derive theirs from different seeds and decoders, the false branch
                    // with a two-key decoder.
                    if (isMale) {
                        int seed = CipherSeed.value();
                        // (s | c) & (~s | ~c) is s XOR c, truncated to a short and used as the
                        // decoder key.
                        sex = KeyDecoder.decodeAlt("", (short) ((seed | 0xffff8aef) & (~seed | ~-29969)));
                    } else {
                        int seed = OffsetSeed.value();
                        int otherSeed = OffsetSeed.value();
                        sex = StringDecoder.decodePair("\r", (short) ((seed | 0xffffa6be) & (~seed | ~-22850)),
                                (short) (~-24066 & otherSeed | ~otherSeed & ~0x5e01));
                    }
                    dto.setSex(sex);
                    dto.setForeign(forein);
                    // The debug log of the company code runs only when DebugFlags.isDebug() is
                    // true; the tag is derived either way, because the info log further down uses
                    // it too.
                    boolean debug = DebugFlags.isDebug();
                    String tag = CharDecoder.decode("",
                            (short) CharDecoder.blend(BaseSeed.value(), 26220));
                    if (debug) {
                        Object[] logArgs = {companyCode};
                        Logger.debug(tag,
                                LabelDecoder.decodeDual("", (short) (MaskSeed.value() ^ 0x58d6),
                                (short) TextDecoder.mix(MaskSeed.value(), 12240)), logArgs);
                    }
                    // If a postpaid card is already registered, a titled alert is shown with a
                    // listener that holds the new DTO, and the break skips the OTC key request
                    // entirely.
                    if (tmoneyInfo.isRegistedPostPaidCreditCard()) {
                        AlertDialogHelper.showTitledAlert(this, 2131823029, 2131821241, new RegisteredCardListener(this, dto));
                        break;
                    }
                    int seed = OffsetSeed.value();
                    Logger.info(tag,
                            KeyDecoder.decode("",
                            (short) ((seed | 0xffffbcdf) & (~seed | ~-17185))));
                    // Only the not-yet-registered path reaches this call, which shows a loading
                    // dialog and asks the Tmoney API for an OTC key.
                    requestOtcKey(this, dto);
                    break;
                }
            case 12:
                // Returned through getLayoutResId, which unboxes it with an Integer cast, so this
                // case must always set an Integer.
                result = 2131493234;
                break;
            case 14:
                // Returned through getGnbType, which casts result back to SubGnbType.
                result = SubGnbType.TMONEY_CHARGE_POSTPAID_CARD_SELECT;
                break;
            case 21:
                // Maps the resolved telecom value to its phone-certificate terms page; any value
                // that matches none of the three cases falls back to the same page as the first
                // case.
                switch (TelecomResolver.getTelecom(this)) {
                    case SKT:
                        result = PageTypes.PageType.POSTPAID_CARD_REGIST_PHONE_CERTIFICATE_SKT;
                        break;
                    case KT:
                        result = PageTypes.PageType.POSTPAID_CARD_REGIST_PHONE_CERTIFICATE_KT;
                        break;
                    case LGU:
                        result = PageTypes.PageType.POSTPAID_CARD_REGIST_PHONE_CERTIFICATE_LGT;
                        break;
                    default:
                        result = PageTypes.PageType.POSTPAID_CARD_REGIST_PHONE_CERTIFICATE_SKT;
                        break;
                }
                break;
            case 22:
                {
                    // Performs the same view binding and listener wiring as the creation case, but
                    // without super.onCreate and without reading extras, so creditCardGroup and
                    // tmoneyInfo must already be set when it runs.
                    Object[] logArgs = {creditCardGroup.getCreditcard().getCode()};
                    int seed = OffsetSeed.value();
                    String tag = CharDecoder.decodeDual("", (short) (~-5486 & seed | ~seed & ~0x156d),
                            (short) StringDecoder.combine(OffsetSeed.value(), -18047));
                    // (doubled & key) + (doubled | key) equals doubled + key; e.g. 6 and 3 give 2
                    // + 7 = 9. That total plus the position is subtracted from each value.
                    short key = (short) StringDecoder.combine(BaseSeed.value(), 27447);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int doubled = KeyDecoder.add(key, key);
                        int shift = (doubled & key) + (doubled | key);
                        chars[length] = mapper.fromValue(value - ((shift & length) + (shift | length)));
                        // This carry loop adds 1 to length: carry 1 clears trailing one bits until
                        // a zero bit takes it; e.g. 3 (011) becomes 2, then 0, then 4 (100).
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                    }
                    Logger.debug(tag, new String(chars, 0, length), logArgs);
                    // All views are looked up first, because every step below sets text, listeners
                    // or state on these fields.
                    titleView = (TextView) findViewById(2131303645);
                    this.cardInputView = (TmoneyCardInputView) findViewById(2131303589);
                    this.submitButton = (Button) findViewById(2131301058);
                    agreeAllCheckBox = (CheckBox) findViewById(2131303652);
                    agreeSecondCheckBox = (CheckBox) findViewById(2131303633);
                    agreeThirdCheckBox = (CheckBox) findViewById(2131303618);
                    limitText = (TextView) findViewById(2131303626);
                    amountHint = (DotTextView) findViewById(2131300483);
                    termsViewOne = (TmoneyTermsView) findViewById(2131303654);
                    termsViewTwo = (TmoneyTermsView) findViewById(2131303635);
                    backView = findViewById(2131304301);
                    cancelButton = findViewById(2131300642);
                    helpButton = findViewById(2131302170);
                    titleView.setText(2131825470);
                    // applyCardGroup reports whether the group fits a postpaid card; on false an
                    // alert with CardNotSupportedListener is shown, but setup continues and
                    // listeners are still attached.
                    if (!this.cardInputView.applyCardGroup(creditCardGroup, CardTypes.TmoneyCardType.POSTPAID_CARD)) {
                        CardNotSupportedListener notSupportedListener = new CardNotSupportedListener(this);
                        int dialogSeed = ShiftSeed.value();
                        AlertDialogHelper.showAlert(this,
                                LabelDecoder.decode("",
                                (short) ((dialogSeed | 0xffff8e36) & (~dialogSeed | ~-29130))), notSupportedListener);
                    }
                    // The first terms view always shows the postpaid registration terms, and the
                    // second the telecom-specific page chosen by getTermsPageType.
                    termsViewOne.setTermsType(this, PageTypes.PageType.POSTPAID_CARD_REGIST);
                    termsViewTwo.setTermsType(this, getTermsPageType());
                    // Every branch passes the same resource id, so the dot text of the second
                    // terms view does not vary with the telecom value.
                    switch (TelecomResolver.getTelecom(this)) {
                        case SKT:
                            termsViewTwo.setDotTexts(2131825447);
                            break;
                        case KT:
                            termsViewTwo.setDotTexts(2131825447);
                            break;
                        case LGU:
                            termsViewTwo.setDotTexts(2131825447);
                            break;
                        default:
                            termsViewTwo.setDotTexts(2131825447);
                            break;
                    }
                    // The limit is looked up by the card's code and turned into a String by
                    // concatenation before formatting; e.g. a limit of 300000 becomes "300000",
                    // which AmountFormatter then formats for display.
                    String limitAmount = "" + tmoneyInfo.getLimiteAmountPostPaid(creditCardGroup.getCreditcard().getCode());
                    limitText.setText(AmountFormatter.formatObject(limitAmount));
                    // The same input-change listener is attached here and also called directly
                    // after activity results, so both user edits and values returned from other
                    // screens reach it.
                    this.cardInputView.setOnInputChangedListener(inputChangeListener);
                    this.cardInputView.setOnCardInputClickListener(new CardInputClickListener(this));
                    agreeAllCheckBox.setOnCheckedChangeListener(agreeAllListener);
                    agreeSecondCheckBox.setOnCheckedChangeListener(agreeSecondListener);
                    agreeThirdCheckBox.setOnCheckedChangeListener(agreeThirdListener);
                    termsViewOne.setOnCheckedChangeListener(termsOneListener);
                    termsViewTwo.setOnCheckedChangeListener(termsTwoListener);
                    TmoneyCardInputView inputView = this.cardInputView;
                    // The barcode button is disabled and given visibility 8, View.GONE, so it
                    // takes no layout space.
                    inputView.barcodeButton.setEnabled(false);
                    if (0 != 0) {
                        inputView.barcodeButton.setVisibility(0);
                    } else {
                        inputView.barcodeButton.setVisibility(8);
                    }
                    // Submit starts disabled with a run-time derived text color; Color.parseColor
                    // throws IllegalArgumentException if that string is not a color format it
                    // recognises.
                    this.submitButton.setEnabled(false);
                    this.submitButton.setTextColor(Color.parseColor(TextDecoder.decodeShifted("", (short) CharDecoder.blend(ShiftSeed.value(), -6811))));
                    backView.setOnClickListener(new BackClickListener(this));
                    cancelButton.setOnClickListener(new CancelClickListener(this));
                    helpButton.setOnClickListener(new HelpClickListener(this));
                    this.submitButton.setOnClickListener(new SubmitClickListener(this));
                    // initViews goes back through handle; the amount-hint case it can reach reads
                    // amountHint and this.amount, so both must already be set before this call.
                    initViews();
                    break;
                }
            case 23:
                {
                    // Reads the same set of extras as the creation case, deriving each key with
                    // its own formula, and does not call super.onCreate.
                    short tagKey = (short) StringDecoder.combine(BaseSeed.value(), 40);
                    int seed = BaseSeed.value();
                    String tag = StringDecoder.decodeWithKeys("", tagKey,
                            (short) (~5941 & seed | ~seed & 0x1735));
                    short formatKey = (short) (SaltSeed.value() ^ 0xc50);
                    int[] formatChars = new int[""
                            .length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // (formatKey & formatKey) + (formatKey | formatKey) is 2 × formatKey,
                        // since both operands equal the key; the position and value are then added
                        // through the helper sums.
                        formatChars[formatLength] = mapper.fromValue(TextDecoder.sum(KeyDecoder.add((formatKey & formatKey) + (formatKey | formatKey), formatLength), value));
                        formatLength = LabelDecoder.add(formatLength, 1);
                    }
                    String format = new String(formatChars, 0, formatLength);
                    Exception error;
                    // Nested labeled blocks act as one try: a failing step stores its exception in
                    // error and breaks to the shared log and alert, while the last step's plain
                    // break leaves the whole switch and skips them.
                    readExtras: {
                        Intent intent;
                        try {
                            // The debug log runs before any extra is read, so it shows the fields'
                            // earlier values, which are null and false the first time.
                            Logger.debug(tag, format, jsonData, birthDay, forein, isMale);
                            intent = getIntent();
                        } catch (Exception caught) {
                            error = caught;
                            break readExtras;
                        }
                        int groupSeed = ModulusSeed.value();
                        String cardGroupKey = StringDecoder.decodePair("", (short) ((groupSeed | 0xffffe386) & (~groupSeed | ~-7290)),
                                (short) TextDecoder.mix(ModulusSeed.value(), -25896));
                        try {
                            // getStringExtra returns null when the key is absent; that null is
                            // carried into the Gson parse below.
                            jsonData = intent.getStringExtra(cardGroupKey);
                        } catch (Exception caught) {
                            error = caught;
                            break readExtras;
                        }
                        // Each amount key character is the key plus the position plus the
                        // code-point value, the value added through the carry loop.
                        short amountKeySeed = (short) CharDecoder.blend(SaltSeed.value(), 29809);
                        int[] amountChars = new int["".length()];
                        CodePointIterator amountIterator = new CodePointIterator("");
                        int amountLength = 0;
                        while (amountIterator.hasNext()) {
                            int codePoint = amountIterator.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int sum = amountKeySeed + amountLength;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            amountChars[amountLength] = mapper.fromValue(sum);
                            amountLength = TextDecoder.sum(amountLength, 1);
                        }
                        String amountKey = new String(amountChars, 0, amountLength);
                        readRest: {
                            try {
                                // A missing amount extra yields 0, which selects the hint used for
                                // any amount other than 50000.
                                this.amount = intent.getIntExtra(amountKey, 0);
                            } catch (Exception caught) {
                                error = caught;
                                break readRest;
                            }
                            // This key comes from a single two-key decoder call rather than an
                            // inline loop.
                            String birthDayKey = LabelDecoder.decodeDual("", (short) StringDecoder.combine(KeySeed.value(), 15208),
                                    (short) StringDecoder.combine(KeySeed.value(), 7312));
                            try {
                                birthDay = intent.getStringExtra(birthDayKey);
                            } catch (Exception caught) {
                                error = caught;
                                break readRest;
                            }
                            short foreignKeySeed = (short) TextDecoder.mix(OffsetSeed.value(), -29153);
                            int[] foreignChars = new int["".length()];
                            CodePointIterator foreignIterator = new CodePointIterator("");
                            int foreignLength = 0;
                            while (foreignIterator.hasNext()) {
                                int codePoint = foreignIterator.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                // Each foreign key character is the value minus a sum built from
                                // the doubled key and the position.
                                foreignChars[foreignLength] = mapper.fromValue(mapper.toValue(codePoint) - TextDecoder.sum(LabelDecoder.add(foreignKeySeed, foreignKeySeed), foreignLength));
                                foreignLength = KeyDecoder.add(foreignLength, 1);
                            }
                            String foreignKey = new String(foreignChars, 0, foreignLength);
                            try {
                                forein = intent.getBooleanExtra(foreignKey, false);
                            } catch (Exception caught) {
                                error = caught;
                                break readRest;
                            }
                            int genderSeed = ShiftSeed.value();
                            short genderKeySeed = (short) (~-19007 & genderSeed | ~genderSeed & ~0x4a3e);
                            short genderOffset = (short) StringDecoder.combine(ShiftSeed.value(), -17036);
                            int[] genderChars = new int["".length()];
                            CodePointIterator genderIterator = new CodePointIterator("");
                            int genderLength = 0;
                            while (genderIterator.hasNext()) {
                                int codePoint = genderIterator.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                // Each gender key character combines the key, the position, the
                                // value and a separate offset through the helper sums.
                                genderChars[genderLength] = mapper.fromValue(KeyDecoder.add(LabelDecoder.add(TextDecoder.sum(genderKeySeed, genderLength), value), genderOffset));
                                genderLength = TextDecoder.sum(genderLength, 1);
                            }
                            String genderKey = new String(genderChars, 0, genderLength);
                            try {
                                isMale = intent.getBooleanExtra(genderKey, false);
                                // Gson parsing runs after all primitive extras; malformed JSON
                                // throws JsonSyntaxException, which is caught and lands in the
                                // same error path.
                                creditCardGroup = new GsonBuilder().create().fromJson(jsonData, CreditCardGroupDto.class);
                                break;
                            } catch (Exception caught) {
                                error = caught;
                            }
                        }
                    }
                    // Reached only when a step threw; the exception is logged and a resource alert
                    // with ErrorDialogListener is shown.
                    Logger.error(tag, "", error);
                    AlertDialogHelper.showResourceAlert(this, 2131823704, new ErrorDialogListener(this));
                    break;
                }
            case 24:
                {
                    // Takes the DTO as args[0]; the loading dialog is shown before
                    // withdrawRestoration is called with a callback that holds both the activity
                    // and that DTO.
                    PayMethodInfoDto dto = (PayMethodInfoDto) args[0];
                    ProgressDialogs.showLoading(this, false);
                    Tmoney.Api.withdrawRestoration(new RestorationCallback(this, dto));
                    break;
                }
            case 26:
                {
                    PayMethodInfoDto dto = (PayMethodInfoDto) args[0];
                    String companyCode = (String) args[1];
                    String cardNumber = (String) args[2];
                    // The registration DTO is built from the company code and card number passed
                    // as args[1] and args[2].
                    PayMethodInfoDto registDto = new PayMethodInfoDto(companyCode, cardNumber);
                    int seed = BaseSeed.value();
                    // The check-point division code is a run-time derived string keyed by BaseSeed
                    // XORed with a constant.
                    registDto.setCrdtChecPntDvsCd(TextDecoder.decodeOffset("", (short) (~24000 & seed | ~seed & 0x5dc0)));
                    Tmoney.Api.postpaidCreditCardRegist(registDto, new RegistCallback(this));
                    break;
                }
            case 27:
                // The hint depends only on whether amount equals 50000 exactly; e.g. 50000 selects
                // the first text resource, while 30000 or 0 selects the second.
                if (this.amount == 50000) {
                    amountHint.setText(2131825506);
                    break;
                }
                amountHint.setText(2131825507);
                break;
            case 28:
                {
                    // Unboxes the request and result codes from the varargs array in the order
                    // onActivityResult put them there.
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    // Base result handling runs first; then the result code, not the request code,
                    // decides which single card field is filled from the returned Intent.
                    super.onActivityResult(requestCode, resultCode, data);
                    switch (resultCode) {
                        // Result codes 4096 to 4100 fill the card number, expiry, CVC, password
                        // and birthday respectively; any other code fills nothing.
                        case 4096:
                            {
                                TmoneyCardInputView inputView = this.cardInputView;
                                short key = (short) (CipherSeed.value() ^ 0xffffcb29);
                                short offset = (short) CharDecoder.blend(CipherSeed.value(), -23941);
                                int[] chars = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    // Each key character is value − (key + position), after which
                                    // the carry loop adds the offset.
                                    int sum = mapper.toValue(codePoint) - (key + length);
                                    int carry = offset;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    chars[length] = mapper.fromValue(sum);
                                    length = TextDecoder.sum(length, 1);
                                }
                                // getStringExtra returns null if the extra is missing, and that
                                // null is passed straight to setCardNumber.
                                inputView.setCardNumber(data.getStringExtra(new String(chars, 0, length)));
                                break;
                            }
                        case 4097:
                            {
                                TmoneyCardInputView inputView = this.cardInputView;
                                short key = (short) CharDecoder.blend(ShiftSeed.value(), -27438);
                                int[] chars = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    // sum starts from TextDecoder.sum(key, key), the carry loop
                                    // adds the position, and KeyDecoder.add combines that with the
                                    // value.
                                    int sum = TextDecoder.sum(key, key);
                                    int carry = length;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    chars[length] = mapper.fromValue(KeyDecoder.add(sum, value));
                                    length++;
                                }
                                inputView.setCardExpireDate(data.getStringExtra(new String(chars, 0, length)));
                                break;
                            }
                        // The CVC key comes from a single two-key decoder call, both keys derived
                        // from BaseSeed.
                        case 4098:
                            this.cardInputView.setCardCvc(data.getStringExtra(StringDecoder.decodeWithKeys("",
                                    (short) (BaseSeed.value() ^ 0x62ef), (short) CharDecoder.blend(BaseSeed.value(), 6659))));
                            break;
                        case 4099:
                            {
                                TmoneyCardInputView inputView = this.cardInputView;
                                short key = (short) StringDecoder.combine(ShiftSeed.value(), -29404);
                                int[] chars = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    // Three nested sums build the base from the key and the
                                    // position; the carry loop then adds the code-point value.
                                    int sum = TextDecoder.sum(TextDecoder.sum(TextDecoder.sum(key, key), key), length);
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    chars[length] = mapper.fromValue(sum);
                                    length = LabelDecoder.add(length, 1);
                                }
                                inputView.setCardPassword(data.getStringExtra(new String(chars, 0, length)));
                                break;
                            }
                        case 4100:
                            this.cardInputView.setCardBirthday(data.getStringExtra(LabelDecoder.decode("",
                                    (short) StringDecoder.combine(MaskSeed.value(), 9051))));
                            break;
                        default:
                            break;
                    }
                    // Runs for every result code, including ones that filled nothing, so the
                    // listener fires after each return even when no field changed.
                    inputChangeListener.onInputChanged();
                    break;
                }
            case 29:
                {
                    // super.onCreate runs first with the Bundle, and tmoneyInfo is created before
                    // the limit lookup and registration check that need it.
                    super.onCreate((Bundle) args[0]);
                    tmoneyInfo = new TmoneyInfo(this);
                    // Tag and format are derived before the extras are read, so the debug log and
                    // any error log share them.
                    String tag = CharDecoder.decode("", (short) CharDecoder.blend(KeySeed.value(), 24923));
                    String format = LabelDecoder.decodeDual("",
                            (short) StringDecoder.combine(ShiftSeed.value(), -3002), (short) CharDecoder.blend(ShiftSeed.value(), -28149));
                    // Same labeled-block pattern as the re-read case, but success breaks to
                    // extrasRead so execution goes on into view setup; after an error the alert is
                    // shown and setup also continues.
                    extrasRead: {
                        Exception error;
                        readExtras: {
                            Intent intent;
                            try {
                                Logger.debug(tag, format, jsonData, birthDay, forein, isMale);
                                intent = getIntent();
                            } catch (Exception caught) {
                                error = caught;
                                break readExtras;
                            }
                            String cardGroupKey = KeyDecoder.decode("", (short) StringDecoder.combine(MaskSeed.value(), 29021));
                            try {
                                jsonData = intent.getStringExtra(cardGroupKey);
                            } catch (Exception caught) {
                                error = caught;
                                break readExtras;
                            }
                            short amountKeySeed = (short) TextDecoder.mix(ShiftSeed.value(), -24661);
                            int amountSeed = ShiftSeed.value();
                            short amountOffset = (short) ((amountSeed | 0xffffcab8) & (~amountSeed | ~-13640));
                            int[] amountChars = new int["".length()];
                            CodePointIterator amountIterator = new CodePointIterator("");
                            int amountLength = 0;
                            while (amountIterator.hasNext()) {
                                int codePoint = amountIterator.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                // Each amount key character is key + position + value, and the
                                // carry loop then adds the offset.
                                int sum = amountKeySeed + amountLength + mapper.toValue(codePoint);
                                int carry = amountOffset;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                amountChars[amountLength] = mapper.fromValue(sum);
                                // This carry loop increments amountLength by exactly one, as
                                // traced for the length loop in the setup case.
                                int step = 1;
                                while (step != 0) {
                                    int partial = amountLength ^ step;
                                    step = (amountLength & step) << 1;
                                    amountLength = partial;
                                }
                            }
                            String amountKey = new String(amountChars, 0, amountLength);
                            readRest: {
                                try {
                                    this.amount = intent.getIntExtra(amountKey, 0);
                                } catch (Exception caught) {
                                    error = caught;
                                    break readRest;
                                }
                                short birthDayKeySeed = (short) TextDecoder.mix(CipherSeed.value(), -28853);
                                int[] birthDayChars = new int["".length()];
                                CodePointIterator birthDayIterator = new CodePointIterator("");
                                int birthDayLength = 0;
                                while (birthDayIterator.hasNext()) {
                                    int codePoint = birthDayIterator.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    int doubled = TextDecoder.sum(birthDayKeySeed, birthDayKeySeed);
                                    // (doubled & key) + (doubled | key) adds the key once more to
                                    // doubled; LabelDecoder.add then mixes in the position before
                                    // the result is subtracted from the value.
                                    birthDayChars[birthDayLength] = mapper.fromValue(value - LabelDecoder.add((doubled & birthDayKeySeed) + (doubled | birthDayKeySeed), birthDayLength));
                                    birthDayLength++;
                                }
                                String birthDayKey = new String(birthDayChars, 0, birthDayLength);
                                try {
                                    birthDay = intent.getStringExtra(birthDayKey);
                                } catch (Exception caught) {
                                    error = caught;
                                    break readRest;
                                }
                                int foreignSeed = KeySeed.value();
                                // The foreign key uses a single decoder call with KeySeed XORed
                                // with a constant.
                                String foreignKey = LabelDecoder.decode("", (short) (~19441 & foreignSeed | ~foreignSeed & 0x4bf1));
                                try {
                                    forein = intent.getBooleanExtra(foreignKey, false);
                                } catch (Exception caught) {
                                    error = caught;
                                    break readRest;
                                }
                                short genderKeySeed = (short) CharDecoder.blend(SaltSeed.value(), 9);
                                int[] genderChars = new int["".length()];
                                CodePointIterator genderIterator = new CodePointIterator("");
                                int genderLength = 0;
                                while (genderIterator.hasNext()) {
                                    int codePoint = genderIterator.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    // Each gender key character adds a key-derived base, the
                                    // position and the value.
                                    genderChars[genderLength] = mapper.fromValue(TextDecoder.sum(LabelDecoder.add(genderKeySeed, genderKeySeed), genderKeySeed) + genderLength + value);
                                    genderLength = TextDecoder.sum(genderLength, 1);
                                }
                                String genderKey = new String(genderChars, 0, genderLength);
                                try {
                                    isMale = intent.getBooleanExtra(genderKey, false);
                                    creditCardGroup = new GsonBuilder().create().fromJson(jsonData, CreditCardGroupDto.class);
                                    break extrasRead;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        Logger.error(tag, "", error);
                        AlertDialogHelper.showResourceAlert(this, 2131823704, new ErrorDialogListener(this));
                    }
                    // Logs the card code with a tag built character by character; this needs
                    // creditCardGroup and its credit card to be non-null.
                    Object[] logArgs = {creditCardGroup.getCreditcard().getCode()};
                    int seed = KeySeed.value();
                    short logKey = (short) (~31616 & seed | ~seed & 0x7b80);
                    short logOffset = (short) (KeySeed.value() ^ 0x5ce);
                    int[] logChars = new int["".length()];
                    CodePointIterator logIterator = new CodePointIterator("");
                    int logLength = 0;
                    while (logIterator.hasNext()) {
                        int codePoint = logIterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Each tag character is the value minus KeyDecoder.add(logKey, position)
                        // minus logOffset.
                        logChars[logLength] = mapper.fromValue(mapper.toValue(codePoint) - KeyDecoder.add(logKey, logLength) - logOffset);
                        // (n & 1) + (n | 1) is n + 1, so logLength advances by one per code point.
                        logLength = (logLength & 1) + (logLength | 1);
                    }
                    Logger.debug(new String(logChars, 0, logLength),
                            KeyDecoder.decodeAlt("", (short) (BaseSeed.value() ^ 0x5bf3)), logArgs);
                    // From here setup matches the earlier setup case: bind views, set the title,
                    // check the card group, configure the terms and limit, attach listeners, hide
                    // the barcode button and disable submit.
                    titleView = (TextView) findViewById(2131303645);
                    this.cardInputView = (TmoneyCardInputView) findViewById(2131303589);
                    this.submitButton = (Button) findViewById(2131301058);
                    agreeAllCheckBox = (CheckBox) findViewById(2131303652);
                    agreeSecondCheckBox = (CheckBox) findViewById(2131303633);
                    agreeThirdCheckBox = (CheckBox) findViewById(2131303618);
                    limitText = (TextView) findViewById(2131303626);
                    amountHint = (DotTextView) findViewById(2131300483);
                    termsViewOne = (TmoneyTermsView) findViewById(2131303654);
                    termsViewTwo = (TmoneyTermsView) findViewById(2131303635);
                    backView = findViewById(2131304301);
                    cancelButton = findViewById(2131300642);
                    helpButton = findViewById(2131302170);
                    titleView.setText(2131825470);
                    // On false an alert is shown with CardNotSupportedListener, but setup still
                    // continues below.
                    if (!this.cardInputView.applyCardGroup(creditCardGroup, CardTypes.TmoneyCardType.POSTPAID_CARD)) {
                        CardNotSupportedListener notSupportedListener = new CardNotSupportedListener(this);
                        short dialogKey = (short) (ShiftSeed.value() ^ 0xffff99f5);
                        short dialogOffset = (short) TextDecoder.mix(ShiftSeed.value(), -28704);
                        int[] dialogChars = new int[""
                                .length()];
                        CodePointIterator dialogIterator = new CodePointIterator("");
                        int dialogLength = 0;
                        while (dialogIterator.hasNext()) {
                            int codePoint = dialogIterator.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            // Each message character is the value minus (key + position), by the
                            // AND-plus-OR identity, then combined with the offset through
                            // LabelDecoder.add.
                            dialogChars[dialogLength] = mapper.fromValue(LabelDecoder.add(mapper.toValue(codePoint) - ((dialogKey & dialogLength) + (dialogKey | dialogLength)), dialogOffset));
                            dialogLength = KeyDecoder.add(dialogLength, 1);
                        }
                        AlertDialogHelper.showAlert(this, new String(dialogChars, 0, dialogLength), notSupportedListener);
                    }
                    // First terms view gets the postpaid registration terms, the second the
                    // telecom-specific page.
                    termsViewOne.setTermsType(this, PageTypes.PageType.POSTPAID_CARD_REGIST);
                    termsViewTwo.setTermsType(this, getTermsPageType());
                    // Each branch passes the same resource id, so the dot text does not depend on
                    // the telecom value.
                    switch (TelecomResolver.getTelecom(this)) {
                        case SKT:
                            termsViewTwo.setDotTexts(2131825447);
                            break;
                        case KT:
                            termsViewTwo.setDotTexts(2131825447);
                            break;
                        case LGU:
                            termsViewTwo.setDotTexts(2131825447);
                            break;
                        default:
                            termsViewTwo.setDotTexts(2131825447);
                            break;
                    }
                    // The postpaid limit for the card's code is concatenated into a String and
                    // formatted for limitText.
                    String limitAmount = "" + tmoneyInfo.getLimiteAmountPostPaid(creditCardGroup.getCreditcard().getCode());
                    limitText.setText(AmountFormatter.formatObject(limitAmount));
                    this.cardInputView.setOnInputChangedListener(inputChangeListener);
                    this.cardInputView.setOnCardInputClickListener(new CardInputClickListener(this));
                    agreeAllCheckBox.setOnCheckedChangeListener(agreeAllListener);
                    agreeSecondCheckBox.setOnCheckedChangeListener(agreeSecondListener);
                    agreeThirdCheckBox.setOnCheckedChangeListener(agreeThirdListener);
                    termsViewOne.setOnCheckedChangeListener(termsOneListener);
                    termsViewTwo.setOnCheckedChangeListener(termsTwoListener);
                    TmoneyCardInputView inputView = this.cardInputView;
                    // Barcode button disabled and set to View.GONE.
                    inputView.barcodeButton.setEnabled(false);
                    if (0 != 0) {
                        inputView.barcodeButton.setVisibility(0);
                    } else {
                        inputView.barcodeButton.setVisibility(8);
                    }
                    // Submit starts disabled with a derived color; Color.parseColor throws
                    // IllegalArgumentException for a string it cannot parse.
                    this.submitButton.setEnabled(false);
                    Button button = this.submitButton;
                    int colorSeed = MaskSeed.value();
                    // ~k & s | ~s & k is s XOR k, so the color string's key is MaskSeed XORed with
                    // a constant.
                    button.setTextColor(Color.parseColor(CharDecoder.decode("", (short) (~20394 & colorSeed | ~colorSeed & 0x4faa))));
                    backView.setOnClickListener(new BackClickListener(this));
                    cancelButton.setOnClickListener(new CancelClickListener(this));
                    helpButton.setOnClickListener(new HelpClickListener(this));
                    this.submitButton.setOnClickListener(new SubmitClickListener(this));
                    // initViews again goes through handle after amount and amountHint are set.
                    initViews();
                    break;
                }
            default:
                // Unmatched ids go to the base class with the reduced message, so the base class
                // sees the remainder, not the original id.
                return super.dispatchMessage(message, args);
        }
        return result;
    }

    /**
     * Passes the DTO, company code and card number in that order, which the registration case
     * unpacks as args[0], args[1] and args[2].
     */
    private void registerCard(PayMethodInfoDto dto, String companyCode, String cardNumber) {
        handle(422426, dto, companyCode, cardNumber);
    }

    /**
     * Forwards id 245787 with no arguments; the case it can reach reads amount and amountHint.
     */
    private void initViews() {
        handle(245787);
    }

    /**
     * The Integer cast throws ClassCastException if result holds another type, and unboxing throws
     * NullPointerException if the selected case leaves result null.
     */
    @Override
    public int getLayoutResId() {
        return (Integer) handle(130572);
    }

    /**
     * Casts handle's result back to SubGnbType.
     */
    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handle(499214);
    }

    /**
     * Boxes requestCode, resultCode and data into the varargs array in that order, which the
     * result case casts back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handle(61468, requestCode, resultCode, data);
    }

    /**
     * The Bundle is null on a first launch; it is passed unchanged as args[0] to the case that
     * calls super.onCreate.
     */
    @Override
    public void onCreate(Bundle bundle) {
        handle(583709, bundle);
    }

    /**
     * Sends messages that arrive through the base class's dispatchMessage into this class's
     * switch, where the raw id is reduced; ids with no case fall back to super.dispatchMessage.
     */
    @Override
    public Object dispatchMessage(int what, Object... args) {
        return handle(what, args);
    }
}
