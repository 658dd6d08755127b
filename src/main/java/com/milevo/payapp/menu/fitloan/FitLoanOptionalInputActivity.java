/*
 * Collects optional loan inputs on one screen. The activity reads a product code, certificate
 * data, a request-parameter map, an optional extra map and a list of sub-info items from its
 * launching intent. It renders one FitLoanOptionalInputView per sub-info item and hands submission
 * to a presenter. Every public entry point, lifecycle callbacks included, forwards a fixed integer
 * code and its arguments to the private invoke, which picks a branch by the remainder of that code
 * against a modulus derived from a provider seed and passes unmatched remainders to the parent's
 * dispatch. Branches share state through fields: the intent-reading branch fills the fields that
 * the view-building and submit branches consume.
 */
package com.milevo.payapp.menu.fitloan;

import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.fitloan.model.ClientLoanRequests;
import com.milevo.payapp.menu.fitloan.widget.FitLoanOptionalInputView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.Adder;
import app.ui.CharCodec;
import app.ui.CodeMath;
import app.ui.CodeMixer;
import app.ui.CodePointIterator;
import app.ui.CodeShift;
import app.ui.DialogCallback;
import app.ui.PaycoAlertDialog;
import app.ui.FitLoanInfo;
import app.ui.FitLoanOptionalInputContract;
import app.ui.FitLoanOptionalInputPresenter;
import app.ui.FitLoanOptionalInputPresenterImpl;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.MaskProvider;
import app.ui.ModulusProvider;
import app.ui.NextButtonClickListener;
import app.ui.OffsetProvider;
import app.ui.PivotProvider;
import app.ui.SaltProvider;
import app.ui.Scrambler;
import app.ui.SeedProvider;
import app.ui.ShiftProvider;
import app.ui.SubInfoViewState;

public class FitLoanOptionalInputActivity extends PaycoCompatActivity implements FitLoanOptionalInputContract {
    /**
     * Request code for the possible-product list. The result branch compares against it, so only
     * that child's result is copied to this activity and closes it.
     */
    private static final int REQ_CODE_POSSIBLE_PRODUCT = 329;

    /**
     * Four public key strings, each assigned exactly once in the static block below from provider
     * seeds and literals.
     */
    public static final String EXTRA_KEY_FIRST;
    public static final String EXTRA_KEY_SECOND;
    public static final String EXTRA_KEY_THIRD;
    public static final String EXTRA_KEY_FOURTH;

    /**
     * Cleared and refilled with one input view per sub-info item by the rebuild branch.
     */
    public LinearLayout optionalInputContainer;
    public PaycoAppBar appBar;
    /**
     * Optional map read from the intent and passed to each input view alongside requestParamMap.
     * It is left unchanged when the extra is absent.
     */
    public HashMap<String, Object> extraOptionalMap;
    /**
     * Created in the onCreate branch with this activity as its view and then started. The submit
     * branch passes it the product code, certificate data and request map.
     */
    public FitLoanOptionalInputPresenter presenter;
    /**
     * In this class only the intent-reading branch assigns it. A null or empty list makes the
     * rebuild branch leave the container empty.
     */
    public List<FitLoanInfo.MainInfo.SubInfo> subInfoList;
    public Button nextButton;
    /**
     * Read from the intent by a raw HashMap cast, then handed both to every input view and to
     * presenter.submit.
     */
    public HashMap<String, Object> requestParamMap;
    /**
     * Parcelable read from the intent; when it is null, the intent-reading branch stops before the
     * maps and sub-info list are read.
     */
    public NumberKeypadInfo.CertData certData;
    /**
     * Product code from the intent; an empty or null value stops the intent-reading branch at its
     * first check.
     */
    public String productCode;

    // the key strings are decoded at class load time
    static {
        // Keys and offsets here are provider seeds mixed with constants, then cast to short, so
        // only their low 16 bits reach the loops.
        int firstSeed = CodeMixer.mix(SeedProvider.seed(), CodeMixer.mix(193086357, -49292695));
        int firstOffsetSeed = SaltProvider.seed() ^ 0x9d1589b4;
        short firstKey = (short) (KeyProvider.seed() ^ firstSeed);
        short firstOffset = (short) Scrambler.mix(KeyProvider.seed(), firstOffsetSeed);
        // Each loop sizes an int array by its literal's length and walks the literal's code
        // points. It shifts each code point's codec offset by a key that grows with the index,
        // then re-encodes it. new String(chars, 0, index) keeps exactly the entries written.
        int[] firstChars = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstIndex = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (a & b) + (a | b) equals a + b, so the first argument is firstKey + firstIndex; with
            // key 5 and index 3 it is 1 + 7 = 8. firstOffset is then subtracted from the combined
            // result.
            firstChars[firstIndex] = codec.encodeChar(Adder.add((firstKey & firstIndex) + (firstKey | firstIndex), codec.offsetOf(codePoint)) - firstOffset);
            firstIndex++;
        }
        EXTRA_KEY_FIRST = new String(firstChars, 0, firstIndex);
        int secondSeed = ModulusProvider.seed() ^ CodeMath.mix(506873047, 1103511836);
        short secondKey = (short) Scrambler.mix(MaskProvider.seed(), secondSeed);
        int[] secondChars = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondIndex = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offsetOf = codec.offsetOf(codePoint);
            int doubledKey = CodeMath.add(secondKey, secondKey);
            // The bracket uses the same identity, so it equals doubledKey + secondIndex, which is
            // subtracted from the code point's offset.
            secondChars[secondIndex] = codec.encodeChar(offsetOf - ((doubledKey & secondIndex) + (doubledKey | secondIndex)));
            secondIndex = CodeMath.add(secondIndex, 1);
        }
        EXTRA_KEY_SECOND = new String(secondChars, 0, secondIndex);
        int thirdSeed = OffsetProvider.seed() ^ (0xf2c2110 ^ 0xdf34c712);
        int thirdOffsetSeed = MaskProvider.seed() ^ 0xf15b6536;
        // The third key comes from a single helper taking the literal plus a key and an offset,
        // not from an explicit loop.
        EXTRA_KEY_THIRD = Scrambler.decodePair("", (short) CodeMath.mix(ShiftProvider.seed(), thirdSeed), (short) CodeMixer.mix(ShiftProvider.seed(), thirdOffsetSeed));
        int fourthSeed = Scrambler.mix(PivotProvider.seed(), Scrambler.mix(245186435, -21337985));
        short fourthKey = (short) CodeMixer.mix(OffsetProvider.seed(), fourthSeed);
        int[] fourthChars = new int["".length()];
        CodePointIterator fourthIterator = new CodePointIterator("");
        int fourthIndex = 0;
        while (fourthIterator.hasNext()) {
            int codePoint = fourthIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // fourthKey + fourthKey is twice the key; that value, the key again and the index are
            // combined and subtracted from the offset.
            fourthChars[fourthIndex] = codec.encodeChar(codec.offsetOf(codePoint) - CodeShift.add(CodeMath.add(fourthKey + fourthKey, fourthKey), fourthIndex));
            fourthIndex = Adder.add(fourthIndex, 1);
        }
        EXTRA_KEY_FOURTH = new String(fourthChars, 0, fourthIndex);
    }

    private Object invoke(int code, Object... args) {
        // The remainder, not the raw code, selects the case. Because the modulus depends on
        // ModulusProvider.seed(), the case each caller reaches is fixed by that seed together with
        // its literal code.
        int caseId = code % (0xa00ffc5f ^ ModulusProvider.seed());
        switch (caseId) {
            case 39:
                // Submission is delegated to the presenter with the four values the intent-reading
                // branch stored.
                presenter.submit(this, productCode, certData, requestParamMap);
                break;
            case 40:
                finish();
                break;
            case 44:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    // super.onActivityResult runs for every request first. Only the
                    // possible-product request then copies its result code and finishes this
                    // screen so the flow unwinds; the returned data intent is not forwarded.
                    super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
                    if (requestCode == REQ_CODE_POSSIBLE_PRODUCT) {
                        setResult(resultCode);
                        finish();
                    }
                    break;
                }
            case 45:
                // super.onCreate must run before setContentView, and the layout is inflated before
                // the presenter is created and started.
                super.onCreate((Bundle) args[0]);
                setContentView(R.layout.activity_fit_loan_optional_input);
                this.presenter = new FitLoanOptionalInputPresenterImpl(this);
                this.presenter.start();
                // The rebuild runs only when the list is already set; a null list skips it.
                if (this.subInfoList != null) {
                    refreshSubInfoViews();
                }
                break;
            case 560:
                // Chained setup on the returned bar: passing null to setLeftButton, then setting
                // the title and the colour theme.
                this.appBar.setLeftButton(null).setTitle(getString(R.string.fit_loan_optional_input_toolbar_title)).setTheme(R.color.fit_grey_000, R.color.fit_acid_green);
                // The listener receives this activity; the listener class decides which entry
                // point it calls.
                this.nextButton.setOnClickListener(new NextButtonClickListener(this));
                break;
            case 674:
                PaycoAlertDialog.hideLoading(this, false);
                break;
            case 745:
                PaycoAlertDialog.showErrorDialog(this, (String) args[0], new DialogCallback(this));
                break;
            case 839:
                // Looks up the toolbar, container and next button. The app-bar setup and rebuild
                // branches dereference these fields, so this branch must run before them.
                appBar = (PaycoAppBar) findViewById(R.id.toolbar);
                optionalInputContainer = (LinearLayout) findViewById(R.id.fit_loan_optional_input_container);
                this.nextButton = (Button) findViewById(R.id.fit_loan_optional_input_next);
                break;
            case 1278:
                {
                    // One view state is shared by all rows built in this pass; each rebuild starts
                    // with a fresh one.
                    SubInfoViewState viewState = new SubInfoViewState();
                    // Clearing first makes a rebuild replace the rows instead of appending
                    // duplicates.
                    optionalInputContainer.removeAllViews();
                    List<FitLoanInfo.MainInfo.SubInfo> subInfoList = this.subInfoList;
                    if (subInfoList != null && !subInfoList.isEmpty()) {
                        int size = this.subInfoList.size();
                        for (int index = 0; index < size; index = CodeShift.add(index, 1)) {
                            FitLoanOptionalInputView view = new FitLoanOptionalInputView(this);
                            // Each row gets its own sub-info item but the same request and
                            // optional maps, so rows share those maps.
                            view.setInfo(this, viewState, this.subInfoList.get(index), requestParamMap, extraOptionalMap);
                            optionalInputContainer.addView(view);
                            // the last item has no indicator
                            if (index == (size & ~0) + (0xffffffff | size)) {
                                view.setIndicatorVisibility(false);
                            }
                        }
                    }
                    break;
                }
            case 2036:
                showProgressDialog();
                break;
            case 2166:
                super.dismissProgressDialog();
                break;
            case 4556:
                // Started for a result under REQ_CODE_POSSIBLE_PRODUCT so the result branch can
                // finish this screen when the list returns.
                startActivityForResult(FitLoanPossibleProductListActivity.newIntent(this, (ClientLoanRequests) args[0]), REQ_CODE_POSSIBLE_PRODUCT);
                break;
            case 4671:
                {
                    // Extras are read in a fixed order: product code, certificate data, request
                    // map, optional map, sub-info list. Each failed check shows the system error,
                    // logs under tag and breaks, so later extras stay unread.
                    Intent intent = getIntent();
                    int productKeySeed = PivotProvider.seed();
                    // (~c & s | ~s & c) is s ^ c, so the key passed to decode is the seed XOR
                    // 0x4256, truncated to short.
                    productCode = intent.getStringExtra(Scrambler.decode("", (short) (~16982 & productKeySeed | ~productKeySeed & 0x4256)));
                    short certKey = (short) CodeMixer.mix(MaskProvider.seed(), -28363);
                    short certOffset = (short) (MaskProvider.seed() ^ 0xffff9909);
                    int[] certChars = new int["".length()];
                    CodePointIterator certIterator = new CodePointIterator("");
                    int certIndex = 0;
                    while (certIterator.hasNext()) {
                        int codePoint = certIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        certChars[certIndex] = codec.encodeChar(CodeMath.add((certKey & certIndex) + (certKey | certIndex), codec.offsetOf(codePoint)) - certOffset);
                        certIndex++;
                    }
                    certData = (NumberKeypadInfo.CertData) intent.getParcelableExtra(new String(certChars, 0, certIndex));
                    // TextUtils.isEmpty rejects both null and an empty code.
                    boolean empty = TextUtils.isEmpty(productCode);
                    short tagKey = (short) CodeMixer.mix(OffsetProvider.seed(), 10461);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagChars[tagIndex] = codec.encodeChar(codec.offsetOf(codePoint) - CodeMath.add(tagKey + tagKey, tagIndex));
                        tagIndex = CodeShift.add(tagIndex, 1);
                    }
                    // Built before the checks because every failure path below logs under it.
                    String tag = new String(tagChars, 0, tagIndex);
                    if (empty) {
                        // showErrorMessage re-enters invoke with its own code, so the error
                        // display goes through this dispatcher before the log line is built.
                        showErrorMessage(getString(R.string.common_err_msg_system));
                        short messageKey = (short) CodeMixer.mix(SaltProvider.seed(), 22851);
                        short messageOffset = (short) CodeMath.mix(SaltProvider.seed(), 927);
                        int[] messageChars = new int["".length()];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageIndex = 0;
                        while (messageIterator.hasNext()) {
                            int codePoint = messageIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offsetOf = codec.offsetOf(codePoint);
                            messageChars[messageIndex] = codec.encodeChar(Adder.add(CodeMath.add(Adder.add(messageKey, messageIndex), offsetOf), messageOffset));
                            // This carry loop adds 1 to messageIndex with XOR and AND. From 3
                            // (011) it gives sum 010 with carry 010, then sum 000 with carry 100,
                            // then sum 100 with carry 0, which is 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = messageIndex ^ carry;
                                carry = (messageIndex & carry) << 1;
                                messageIndex = sum;
                            }
                        }
                        Logger2.log(tag, new String(messageChars, 0, messageIndex));
                        break;
                    }
                    // Reached only with a non-empty product code. Missing certificate data stops
                    // processing here, before the maps and list are read.
                    if (certData == null) {
                        showErrorMessage(getString(R.string.common_err_msg_system));
                        short messageKey = (short) CodeMath.mix(PivotProvider.seed(), 9134);
                        int[] messageChars = new int["".length()];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageIndex = 0;
                        while (messageIterator.hasNext()) {
                            int codePoint = messageIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            messageChars[messageIndex] = codec.encodeChar(codec.offsetOf(codePoint) - Adder.add(CodeMath.add(CodeMath.add(messageKey, messageKey), messageKey), messageIndex));
                            messageIndex = CodeMath.add(messageIndex, 1);
                        }
                        Logger2.log(tag, new String(messageChars, 0, messageIndex));
                        break;
                    }
                    int paramKeySeed = PivotProvider.seed();
                    // Same XOR identity: paramKey is the seed XOR 0x43, truncated to short.
                    short paramKey = (short) (~67 & paramKeySeed | ~paramKeySeed & 0x43);
                    int[] paramChars = new int["".length()];
                    CodePointIterator paramIterator = new CodePointIterator("");
                    int paramIndex = 0;
                    while (paramIterator.hasNext()) {
                        int codePoint = paramIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        paramChars[paramIndex] = codec.encodeChar(codec.offsetOf(codePoint) - CodeMath.add(paramKey, paramIndex));
                        paramIndex = Adder.add(paramIndex, 1);
                    }
                    String paramExtraKey = new String(paramChars, 0, paramIndex);
                    try {
                        // The raw cast throws ClassCastException if the extra is some other
                        // Serializable. A missing extra yields null and does not throw.
                        requestParamMap = (HashMap) intent.getSerializableExtra(paramExtraKey);
                        String optionalExtraKey = CodeMath.decode("", (short) CodeMath.mix(ShiftProvider.seed(), -11500));
                        Serializable serializableExtra = intent.getSerializableExtra(optionalExtraKey);
                        // Assigned only when present, so a missing optional extra keeps any
                        // earlier value instead of clearing it.
                        if (serializableExtra != null) {
                            extraOptionalMap = (HashMap) serializableExtra;
                        }
                    } catch (ClassCastException e) {
                        showErrorMessage(getString(R.string.common_err_msg_system));
                        // Logs the exception's cause rather than the exception itself, and that
                        // cause may be null.
                        Throwable cause = e.getCause();
                        short errorKey = (short) CodeMath.mix(PivotProvider.seed(), 30585);
                        int errorSeed = PivotProvider.seed();
                        // errorOffset is the seed XOR 0x1cf7. The loop subtracts errorKey + index
                        // (same identity as above) and adds errorOffset.
                        short errorOffset = (short) (~7415 & errorSeed | ~errorSeed & 0x1cf7);
                        int[] errorChars = new int["".length()];
                        CodePointIterator errorIterator = new CodePointIterator("");
                        int errorIndex = 0;
                        while (errorIterator.hasNext()) {
                            int codePoint = errorIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            errorChars[errorIndex] = codec.encodeChar(codec.offsetOf(codePoint) - ((errorKey & errorIndex) + (errorKey | errorIndex)) + errorOffset);
                            errorIndex = CodeShift.add(errorIndex, 1);
                        }
                        Logger2.logError(tag, new String(errorChars, 0, errorIndex), cause);
                        break;
                    }
                    int listKeySeed = SeedProvider.seed();
                    // (s | c) & (~s | ~c) is s ^ c as well, so listKey is the seed XOR 0x6716 and
                    // listOffset is the seed XOR 0x2469.
                    short listKey = (short) ((listKeySeed | 0x6716) & (~listKeySeed | ~26390));
                    int listOffsetSeed = SeedProvider.seed();
                    short listOffset = (short) ((listOffsetSeed | 0x2469) & (~listOffsetSeed | ~9321));
                    int[] listChars = new int["".length()];
                    CodePointIterator listIterator = new CodePointIterator("");
                    int listIndex = 0;
                    while (listIterator.hasNext()) {
                        int codePoint = listIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        listChars[listIndex] = codec.encodeChar(codec.offsetOf(codePoint) - (listKey + listIndex) - listOffset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = listIndex ^ carry;
                            carry = (listIndex & carry) << 1;
                            listIndex = sum;
                        }
                    }
                    // Null when the extra is missing. As the last step, the null check below
                    // reports and logs the error without needing a break.
                    this.subInfoList = intent.getParcelableArrayListExtra(new String(listChars, 0, listIndex));
                    if (this.subInfoList == null) {
                        showErrorMessage(getString(R.string.common_err_msg_system));
                        short messageKey = (short) CodeMixer.mix(PivotProvider.seed(), 3727);
                        int[] messageChars = new int["".length()];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageIndex = 0;
                        while (messageIterator.hasNext()) {
                            int codePoint = messageIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offsetOf = codec.offsetOf(codePoint);
                            // shift starts from Adder.add(messageKey, messageKey). The carry loop
                            // then adds messageIndex bitwise: starting from 20 with index 2, 20 ^
                            // 2 = 22 and the carry (20 & 2) << 1 is 0.
                            int shift = Adder.add(messageKey, messageKey);
                            int carry = messageIndex;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            messageChars[messageIndex] = codec.encodeChar(shift + offsetOf);
                            messageIndex++;
                        }
                        Logger2.log(tag, new String(messageChars, 0, messageIndex));
                    }
                    break;
                }
            case 7289:
                PaycoAlertDialog.hideNetworkError(this, false);
                break;
            default:
                // Unmatched remainders go to the parent's dispatch carrying the reduced caseId,
                // not the original code.
                return super.dispatch(caseId, args);
        }
        return null;
    }

    public static Object invokeStatic(int code, Object... args) {
        // Uses the same modulus as invoke; only one remainder builds an intent and any other
        // returns null.
        switch (code % (0xa00ffc5f ^ ModulusProvider.seed())) {
            case 43:
                {
                    Context context = (Context) args[0];
                    String productCode = (String) args[1];
                    NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData) args[2];
                    HashMap requestParamMap = (HashMap) args[3];
                    HashMap extraOptionalMap = (HashMap) args[4];
                    List subInfoList = (List) args[5];
                    Intent intent = new Intent(context, FitLoanOptionalInputActivity.class);
                    int productKeySeed = MaskProvider.seed();
                    // ~(-14906) is 0x3a39, so the expression is the bitwise complement of seed XOR
                    // 0x3a39, then truncated to short.
                    intent.putExtra(CodeShift.decode("", (short) (~-14906 & productKeySeed | ~productKeySeed & ~0x3a39)), productCode);
                    short certKey = (short) (KeyProvider.seed() ^ 0xffff9bb7);
                    int[] certChars = new int["".length()];
                    CodePointIterator certIterator = new CodePointIterator("");
                    int certIndex = 0;
                    while (certIterator.hasNext()) {
                        int codePoint = certIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offsetOf = codec.offsetOf(codePoint);
                        // (k & k) + (k | k) is 2k. The first carry loop adds certKey again and the
                        // second adds certIndex, so shift is 3 × certKey + certIndex; key 4 at
                        // index 1 gives 13.
                        int shift = (certKey & certKey) + (certKey | certKey);
                        int carry = certKey;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int indexCarry = certIndex;
                        while (indexCarry != 0) {
                            int sum = shift ^ indexCarry;
                            indexCarry = (shift & indexCarry) << 1;
                            shift = sum;
                        }
                        certChars[certIndex] = codec.encodeChar(shift + offsetOf);
                        certIndex++;
                    }
                    intent.putExtra(new String(certChars, 0, certIndex), certData);
                    short paramKey = (short) CodeMath.mix(PivotProvider.seed(), 16384);
                    int paramOffsetSeed = PivotProvider.seed();
                    // 10569 is 0x2949, so the offset argument is the PivotProvider seed XOR
                    // 0x2949.
                    intent.putExtra(CodeMixer.decode("", paramKey, (short) (~10569 & paramOffsetSeed | ~paramOffsetSeed & 0x2949)), requestParamMap);
                    // The optional map is written only when non-null, which matches the reader
                    // leaving extraOptionalMap unchanged when the extra is absent.
                    if (extraOptionalMap != null) {
                        short optionalKey = (short) CodeMath.mix(OffsetProvider.seed(), 30350);
                        int[] optionalChars = new int["".length()];
                        CodePointIterator optionalIterator = new CodePointIterator("");
                        int optionalIndex = 0;
                        while (optionalIterator.hasNext()) {
                            int codePoint = optionalIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offsetOf = codec.offsetOf(codePoint);
                            int doubledKey = (optionalKey & optionalKey) + (optionalKey | optionalKey);
                            // doubledKey is 2 × optionalKey, and the bracket equals doubledKey +
                            // optionalIndex, added to the codec offset.
                            optionalChars[optionalIndex] = codec.encodeChar((doubledKey & optionalIndex) + (doubledKey | optionalIndex) + offsetOf);
                            optionalIndex = CodeMath.add(optionalIndex, 1);
                        }
                        intent.putExtra(new String(optionalChars, 0, optionalIndex), extraOptionalMap);
                    }
                    // putParcelableArrayListExtra takes an ArrayList, so the list is copied. A
                    // null subInfoList makes the ArrayList constructor throw NullPointerException.
                    ArrayList subInfoArrayList = new ArrayList<>(subInfoList);
                    int listKeySeed = OffsetProvider.seed();
                    // 26959 is 0x694f, so the key argument is the OffsetProvider seed XOR 0x694f
                    // by the same identity.
                    intent.putParcelableArrayListExtra(CodeMixer.unscramble("",
                            (short) ((listKeySeed | 0x694f) & (~listKeySeed | ~26959)), (short) Scrambler.mix(OffsetProvider.seed(), 30263)), subInfoArrayList);
                    return intent;
                }
            default:
                return null;
        }
    }

    public static Intent newIntent(Context context, String productCode, NumberKeypadInfo.CertData certData, HashMap<String, Object> requestParamMap,
                                   HashMap<String, Object> extraOptionalMap, List<FitLoanInfo.MainInfo.SubInfo> subInfoList) {
        // Returns whatever invokeStatic's matching branch yields; a code whose remainder matches
        // no case gives null.
        return (Intent) invokeStatic(15403, context, productCode, certData, requestParamMap, extraOptionalMap, subInfoList);
    }

    @Override
    public void showContent() {
        // Each override below only forwards a fixed code and its arguments. The remainder of that
        // code picks the branch, so editing a code changes which behaviour runs.
        invoke(730160);
    }

    @Override
    public void hideContent() {
        invoke(438434);
    }

    @Override
    public void showErrorMessage(String message) {
        invoke(653545, message);
    }

    @Override
    public void showNetworkError() {
        invoke(453959);
    }

    @Override
    public void refreshSubInfoViews() {
        invoke(669438);
    }

    @Override
    public void showLoading(Context context) {
        invoke(147956, context);
    }

    @Override
    public void dismissProgressDialog() {
        invoke(462966);
    }

    public void _lambda$initConfig$0$com_milevo_payapp_menu_fitloan_FitLoanOptionalInputActivity(View v) {
        // Forwards the clicked view with a fixed code; the branch reached decides what the click
        // does.
        invoke(468519, v);
    }

    public void _lambda$showErrorMessageAndFinish$1$com_milevo_payapp_menu_fitloan_FitLoanOptionalInputActivity(View v) {
        invoke(376360, v);
    }

    @Override
    public void openPossibleProductList(ClientLoanRequests loanRequests) {
        invoke(403916, loanRequests);
    }

    @Override
    public void finishWithResult() {
        invoke(488511);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        invoke(291884, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        invoke(583725, savedInstanceState);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public void initViews() {
        invoke(452729);
    }
}
