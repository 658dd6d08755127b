/*
 * Runs the screen where the user picks a payment method to register. It shows the choices, their
 * terms and an optional text input, then sends the chosen registration or starts a follow-up flow.
 * Every lifecycle override, instance helper and static helper forwards to one of two switch
 * dispatchers, dispatch and dispatchStatic, with a numeric id, and the case bodies do the work.
 * The case that runs onCreate binds the views and wires the listeners. It then reads a
 * PaymentMethodRequest and an optional bundle from the launching intent, picks the initial
 * selection and sets the submit button's state. Most later behaviour reads methodAdapter's
 * selected position, so that selection is the main state the cases share.
 */
package com.milevo.payapp.menu.payment.method.registration;
import app.ui.SoftInputHelper;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.work.R;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.account.widget.corplist.AccountRegistAvailableCorpView;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardRegistrationActivity;
import com.milevo.payapp.menu.payment.mywallet.EasyPaymentAddWebViewActivity;
import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;
import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;
import com.milevo.payapp.widget.menu.TitleMenuView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ui.ActivityNavigator;
import app.ui.AddClickListener;
import app.ui.AlertDialogs;
import app.ui.AllCheckedChangeListener;
import app.ui.AllTermsCheckedListener;
import app.ui.CardInfo;
import app.ui.CardRegistrationCallback;
import app.ui.CharCodec;
import app.ui.ClearInputClickListener;
import app.ui.ClientInfo;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.InputFocusChangeListener;
import app.ui.InputStateWatcher;
import app.ui.InputTextWatcher;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.InvoiceTerm;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.MethodItemClickListener;
import app.ui.NextClickListener;
import app.ui.PaymentMethodAdapter;
import app.ui.PaymentMethodApi;
import app.ui.PaymentMethodItem;
import app.ui.PaymentMethodListAdapter;
import app.ui.PaymentMethodRequest;
import app.ui.RegisterCallback;
import app.ui.RegistrationDialogClickListener;
import app.ui.RegistrationNotice;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProviderAux;
import app.ui.SeedProviderBase;
import app.ui.SeedProviderExtra;
import app.ui.SelectAllClickListener;
import app.ui.SessionStore;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderDirect;
import app.ui.StringUtils2;
import app.ui.SubmitClickListener;
import app.ui.TermItem;
import app.ui.TermsClickListener;
import app.ui.TitleRightClickListener;
import app.ui.VerifyCallback;
import app.ui.ViewUtils;

public class PaymentMethodRegistrationActivity extends SubGnbActivity {
    /**
     * Set once in the static initializer and returned by a static dispatch case; also used as the
     * tag when card registration errors are logged.
     */
    public static String LOG_TAG;

    /**
     * The four KEY_ constants are computed in the static initializer rather than written as
     * literals, so their text exists only at runtime.
     */
    public static final String KEY_TYPE;
    public static final String KEY_CASH_BALANCE;
    public static final String KEY_INFO;
    public static final String KEY_REACHED_LIMIT;

    public GridView methodGrid;
    public BaseRecyclerView recyclerView;

    public TextView titleLabel;
    public TextView nextButton;
    public CheckBox allCheckBox;
    public TermsAgreementView termsAgreementView;
    public LinearLayout selectAllLayout;
    public View addButton;
    public CheckBox agreeCheckBox;
    public View loadingView;
    public View checkboxButton;
    public View termsButton;
    public View closeButton;
    public View footerView;
    public View submitButton;
    public TextView infoText;
    public PaymentMethodRequest requestData;

    public View bannerContainer;
    public FeatureBannerView bannerView;

    public View inputContainer;
    public EditText inputField;
    public EditTextUnderLineView underlineInput;
    /**
     * Set true during setup and cleared when the request carries no notice message; when false,
     * creation ends with the submit button disabled.
     */
    public boolean hasSelection;
    public TextView clearButton;
    public TextView titleText;
    public TextView descriptionText;
    public TextView descriptionLabel;
    public View listContainer;
    public View emptyView;
    public AccountRegistAvailableCorpView corpView;

    public PaymentMethodAdapter methodAdapter;
    /**
     * Type code taken from the launching bundle; creation compares it with each adapter item's
     * typeCode to move the initial selection.
     */
    public String selectedMethodId;
    /**
     * String extra from the launching intent, passed on when the card registration screen is
     * opened.
     */
    public String serviceCode;
    /**
     * Boolean read from the launching bundle; creation stores its negation in
     * methodAdapter.optionEnabled.
     */
    public boolean preselectedFlag;
    /**
     * Bundle value kept only for the first two recognised selected types and cleared for
     * unrecognised ones; forwarded to the card registration screen.
     */
    public String pendingValue;
    public String savedValue;
    public CardInfo cardInfo;
    /**
     * Checked when enabling the next button: if the selected item requires input and this is
     * false, the button keeps its disabled look.
     */
    public boolean pendingFlag;
    /**
     * When true, onDestroy skips its local broadcast.
     */
    public boolean broadcastSent;

    public PaymentMethodListAdapter listAdapter;

    /**
     * Built once per instance with this activity as its owner.
     */
    public DialogInterface.OnClickListener dialogClickListener = new RegistrationDialogClickListener(this);

    static {
        LOG_TAG = "";
        // The tag is produced from an empty seed string with two short keys; the second key is
        // (seed | C) & (~seed | ~C) with equal constants, which is the XOR of seed and C.
        short tagKey = (short) IntMath2.combine(SecretKeys.get(), -12854);
        int tagSeed = SecretKeys.get();
        LOG_TAG = StringDecoder.decodeShifted("", tagKey,
                (short) ((tagSeed | 0xfffff7d1) & (~tagSeed | ~-2095)));
        short typeKey = (short) IntMath2.combine(SeedProviderAux.get(), -21730);
        // Each constant below is built code point by code point: CharCodec maps a code point to a
        // numeric value and back, and the value is shifted by a key and the running index.
        int[] typeCodes = new int["".length()];
        CodePointIterator typeIterator = new CodePointIterator("");
        int typeLength = 0;
        while (typeIterator.hasNext()) {
            int codePoint = typeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int doubledKey = typeKey + typeKey;
            // (a & b) + (a | b) equals a + b, so each value is shifted by twice the key plus its
            // index; for a doubled key of 4 and index 1 that is (0) + (5) = 5.
            typeCodes[typeLength] = codec.fromValue(StringDecoderDirect.add((doubledKey & typeLength) + (doubledKey | typeLength), value));
            typeLength = StringDecoder2.add(typeLength, 1);
        }
        // Only the first typeLength entries are used, and typeLength counts the code points
        // actually written.
        KEY_TYPE = new String(typeCodes, 0, typeLength);
        short balanceKey = (short) (SeedProvider2.get() ^ 0x6a08);
        short balanceOffset = (short) StringDecoder.combine(SeedProvider2.get(), 6556);
        int[] balanceCodes = new int["".length()];
        CodePointIterator balanceIterator = new CodePointIterator("");
        int balanceLength = 0;
        while (balanceIterator.hasNext()) {
            int codePoint = balanceIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts key plus index here; the carry loop that follows then adds balanceOffset
            // back.
            int value = codec.toValue(codePoint) - IntMath.add(balanceKey, balanceLength);
            int carry = balanceOffset;
            // XOR and shifted AND repeat until no carry is left, which is plain addition: value 5
            // with carry 3 passes through 6/2, 4/4 and 0/8 and ends at 8.
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            balanceCodes[balanceLength] = codec.fromValue(value);
            int step = 1;
            // The same carry loop with a step of 1 adds one to balanceLength.
            while (step != 0) {
                int sum = balanceLength ^ step;
                step = (balanceLength & step) << 1;
                balanceLength = sum;
            }
        }
        KEY_CASH_BALANCE = new String(balanceCodes, 0, balanceLength);
        short infoKey = (short) StringDecoder.combine(KeyProvider2.get(), -26701);
        int[] infoCodes = new int["".length()];
        CodePointIterator infoIterator = new CodePointIterator("");
        int infoLength = 0;
        while (infoIterator.hasNext()) {
            int codePoint = infoIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each value is shifted by infoKey plus the index before being mapped back to a code
            // point.
            infoCodes[infoLength] = codec.fromValue(StringDecoder2.add(IntMath.add(infoKey, infoLength), value));
            infoLength = StringDecoderDirect.add(infoLength, 1);
        }
        KEY_INFO = new String(infoCodes, 0, infoLength);
        short limitKey = (short) IntMath2.combine(SeedProvider2.get(), 9729);
        short limitOffset = (short) IntMath2.combine(SeedProvider2.get(), 17479);
        int[] limitCodes = new int["".length()];
        CodePointIterator limitIterator = new CodePointIterator("");
        int limitLength = 0;
        while (limitIterator.hasNext()) {
            int codePoint = limitIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // shifted starts as limitKey plus the index; the loop below adds the code point's
            // value to it, and limitOffset is subtracted afterwards.
            int shifted = (limitKey & limitLength) + (limitKey | limitLength);
            while (value != 0) {
                int sum = shifted ^ value;
                value = (shifted & value) << 1;
                shifted = sum;
            }
            limitCodes[limitLength] = codec.fromValue(shifted - limitOffset);
            limitLength = StringDecoderDirect.add(limitLength, 1);
        }
        KEY_REACHED_LIMIT = new String(limitCodes, 0, limitLength);
    }

    @Override
    public Object handleCall(int methodId, Object... args) {
        // Every overridden entry point and every call from outside funnels through the instance
        // dispatcher.
        return dispatch(methodId, args);
    }

    // Instance methods are routed here by call id.
    private Object dispatch(int methodId, Object... args) {
        Integer result = null;
        // The incoming id is reduced modulo a mask derived from SecretKeys, and the remainder
        // picks the case; the same reduction is used in dispatchStatic.
        int caseId = methodId % (0xa00ffc5f ^ SecretKeys.get());
        switch (caseId) {
            // Registration request for the current selection; it reads the adapter's selected
            // item, so a valid selection must exist.
            case 1:
                {
                    String regMethodType = methodAdapter.getSelectedType();
                    PaymentMethodAdapter selectedAdapter = methodAdapter;
                    PaymentMethodItem selectedItem = (PaymentMethodItem) selectedAdapter.getItem(selectedAdapter.selectedPosition);
                    // Only an item with no registration id that needs no typed input is routed to
                    // a type-specific flow.
                    if (StringUtils2.isEmpty(selectedItem.registrationId) && !selectedItem.requiresInput()) {
                        int branch = -1;
                        // Hash codes narrow the type and equals confirms it, the same two-step
                        // test a Java string switch performs; a hash match with different text
                        // leaves branch at -1.
                        switch (regMethodType.hashCode()) {
                            case 1630:
                                if (!regMethodType.equals(IntMath.decode("", (short) IntMath2.combine(KeyProvider2.get(), -1846)))) {
                                    break;
                                }
                                branch = 0;
                                break;
                            case 1634:
                                if (!regMethodType.equals(IntMath2.decodePair("", (short) (SeedProvider2.get() ^ 0xa72),
                                        (short) (SeedProvider2.get() ^ 0x561d)))) {
                                    break;
                                }
                                branch = 1;
                                break;
                            case 1722:
                                {
                                    short typeKey = (short) IntMath2.combine(SeedProviderBase.get(), -22810);
                                    int[] typeCodes = new int["".length()];
                                    CodePointIterator typeIterator = new CodePointIterator("");
                                    int typeLength = 0;
                                    while (typeIterator.hasNext()) {
                                        int codePoint = typeIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        typeCodes[typeLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoderDirect.add(typeKey + typeKey, typeLength));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = typeLength ^ carry;
                                            carry = (typeLength & carry) << 1;
                                            typeLength = sum;
                                        }
                                    }
                                    if (!regMethodType.equals(new String(typeCodes, 0, typeLength))) {
                                        break;
                                    }
                                    branch = 2;
                                    break;
                                }
                            default:
                                break;
                        }
                        // The branch call does not return from the case, so the registration
                        // request below is still sent after any of these flows starts.
                        switch (branch) {
                            case 0:
                                onSimplePayClick(this);
                                break;
                            case 1:
                                PaymentAccountRegisterSelectAuthActivity.launch(this, selectedItem.authValue);
                                break;
                            case 2:
                                startAuthFlow(this, selectedItem.authValue);
                                break;
                            default:
                                break;
                        }
                    }
                    // Typed text is sent only for items that require input; otherwise an empty
                    // string goes to the server.
                    String inputText = selectedItem.requiresInput() ? inputField.getText().toString() : "";
                    // The loading dialog is shown before the request; RegisterCallback receives
                    // the type and item to handle the response.
                    ProgressDialogs.showLoading(this, false);
                    RegisterCallback registerCallback = new RegisterCallback(this, regMethodType, selectedItem);
                    List<String> checkedTermIds = termsAgreementView.getCheckedTermIds();
                    PaymentMethodApi.register(this, inputText, selectedItem.registrationId, checkedTermIds, registerCallback);
                    break;
                }
            // Returns a fixed resource identifier boxed as an Integer.
            case 13:
                result = 2131493201;
                break;
            // Returns null explicitly for this id.
            case 14:
                result = null;
                break;
            // Verifies a value from args[0]; the keyboard is hidden first so it does not cover the
            // loading dialog or the result.
            case 26:
                {
                    String value = (String) args[0];
                    SoftInputHelper.hideKeyboardForView(inputField);
                    ProgressDialogs.showLoading(this, false);
                    PaymentMethodApi.verify(this, value, new VerifyCallback(this, value));
                    break;
                }
            // Attaches the view listeners; the creation case below repeats this same wiring
            // inline.
            case 28:
                {
                    methodGrid.setOnItemClickListener(new MethodItemClickListener(this));
                    inputField.setOnFocusChangeListener(new InputFocusChangeListener(this));
                    inputField.addTextChangedListener(new InputTextWatcher(this));
                    clearButton.setOnClickListener(new ClearInputClickListener(this));
                    termsAgreementView.setOnAllCheckedChangeListener(new AllTermsCheckedListener(this));
                    selectAllLayout.setOnClickListener(new SelectAllClickListener(this));
                    allCheckBox.setOnCheckedChangeListener(new AllCheckedChangeListener(this));
                    // A second text watcher on the same field; both InputTextWatcher and
                    // InputStateWatcher receive every text change.
                    inputField.addTextChangedListener(new InputStateWatcher(this));
                    nextButton.setOnClickListener(new NextClickListener(this));
                    addButton.setOnClickListener(new AddClickListener(this));
                    submitButton.setOnClickListener(new SubmitClickListener(this));
                    // One shared listener serves the checkbox, terms and close buttons and tells
                    // them apart inside its own code.
                    TermsClickListener termsClickListener = new TermsClickListener(this);
                    checkboxButton.setOnClickListener(termsClickListener);
                    termsButton.setOnClickListener(termsClickListener);
                    closeButton.setOnClickListener(termsClickListener);
                    break;
                }
            // Starts card registration with default request parameters; the callback owns
            // dismissing the loading state and the outcome.
            case 30:
                {
                    ProgressDialogs.showLoading(this, false);
                    CardRegistrationCallback callback = new CardRegistrationCallback(this);
                    PaymentMethodApi.requestCardRegistration(this, new RequestParams3(), callback);
                    break;
                }
            // Title bar and adapter setup; the creation case performs the same steps inline.
            case 31:
                {
                    TitleMenuView titleMenuView = getTitleMenuView();
                    titleMenuView.setBackButtonVisible(false);
                    titleMenuView.setRightIcon(2131232110);
                    titleMenuView.setTitleRightButtonClickListener(new TitleRightClickListener(this));
                    ViewUtils.setVisible(titleMenuView.leftButton, false);
                    ViewUtils.setVisible(titleMenuView.leftSubButton, false);
                    ViewUtils.setContentDescription(titleMenuView.rightButton, getString(2131820574));
                    titleMenuView.setCenterTitleText(2131823839);
                    setTitle(2131823839);
                    methodAdapter = new PaymentMethodAdapter(getBaseContext());
                    // Span count 3 with orientation 1, which is vertical in RecyclerView, and no
                    // reverse layout.
                    recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 3, 1, false));
                    // The grid shows the methods through methodAdapter, and the recycler view
                    // shows sub-items through listAdapter.
                    methodGrid.setAdapter(methodAdapter);
                    listAdapter = new PaymentMethodListAdapter(this);
                    recyclerView.setAdapter(listAdapter);
                    recyclerView.setHasFixedSize(true);
                    RegistrationNotice notice = RegistrationNotice.from(this);
                    titleText.setText(StringUtils2.toText(notice.title));
                    if (StringUtils2.isEmpty(notice.description)) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so the description is hidden when
                        // the notice has none.
                        descriptionText.setVisibility(8);
                    } else {
                        descriptionText.setVisibility(0);
                        descriptionText.setText(notice.description);
                    }
                    setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                    // Resets the per-screen flags that later cases read: selection present, no
                    // pending input, no broadcast yet sent.
                    hasSelection = true;
                    pendingFlag = false;
                    broadcastSent = false;
                    break;
                }
            // Creation body: calls super.onCreate with the saved state, binds every view, wires
            // listeners, sets up the title bar and adapters, then applies the launching intent.
            case 33:
                {
                    super.onCreate((Bundle) args[0]);
                    methodGrid = (GridView) findViewById(2131301647);
                    recyclerView = (BaseRecyclerView) findViewById(2131296740);
                    // Uses the title id from the imported R class rather than a raw number.
                    titleLabel = (TextView) findViewById(R.id.title);
                    nextButton = (TextView) findViewById(2131301059);
                    allCheckBox = (CheckBox) findViewById(2131296652);
                    termsAgreementView = (TermsAgreementView) findViewById(2131303399);
                    selectAllLayout = (LinearLayout) findViewById(2131296739);
                    addButton = findViewById(2131300308);
                    agreeCheckBox = (CheckBox) findViewById(2131304325);
                    loadingView = findViewById(2131303680);
                    checkboxButton = findViewById(2131303682);
                    termsButton = findViewById(2131303681);
                    closeButton = findViewById(2131297704);
                    footerView = findViewById(2131299925);
                    submitButton = findViewById(2131300307);
                    infoText = (TextView) findViewById(2131296623);
                    bannerContainer = findViewById(2131298710);
                    bannerView = (FeatureBannerView) findViewById(2131298711);
                    inputContainer = findViewById(2131298511);
                    inputField = (EditText) findViewById(2131298509);
                    underlineInput = (EditTextUnderLineView) findViewById(2131304275);
                    clearButton = (TextView) findViewById(2131298512);
                    titleText = (TextView) findViewById(2131298510);
                    descriptionText = (TextView) findViewById(2131301357);
                    descriptionLabel = (TextView) findViewById(2131297814);
                    listContainer = findViewById(2131297343);
                    emptyView = findViewById(2131296365);
                    corpView = (AccountRegistAvailableCorpView) findViewById(2131296742);
                    // Listener wiring has to follow the findViewById calls, because each setter
                    // dereferences the view just bound.
                    methodGrid.setOnItemClickListener(new MethodItemClickListener(this));
                    inputField.setOnFocusChangeListener(new InputFocusChangeListener(this));
                    inputField.addTextChangedListener(new InputTextWatcher(this));
                    clearButton.setOnClickListener(new ClearInputClickListener(this));
                    termsAgreementView.setOnAllCheckedChangeListener(new AllTermsCheckedListener(this));
                    selectAllLayout.setOnClickListener(new SelectAllClickListener(this));
                    allCheckBox.setOnCheckedChangeListener(new AllCheckedChangeListener(this));
                    inputField.addTextChangedListener(new InputStateWatcher(this));
                    nextButton.setOnClickListener(new NextClickListener(this));
                    addButton.setOnClickListener(new AddClickListener(this));
                    submitButton.setOnClickListener(new SubmitClickListener(this));
                    TermsClickListener termsClickListener = new TermsClickListener(this);
                    checkboxButton.setOnClickListener(termsClickListener);
                    termsButton.setOnClickListener(termsClickListener);
                    closeButton.setOnClickListener(termsClickListener);
                    TitleMenuView titleMenuView = getTitleMenuView();
                    titleMenuView.setBackButtonVisible(false);
                    titleMenuView.setRightIcon(2131232110);
                    titleMenuView.setTitleRightButtonClickListener(new TitleRightClickListener(this));
                    ViewUtils.setVisible(titleMenuView.leftButton, false);
                    ViewUtils.setVisible(titleMenuView.leftSubButton, false);
                    ViewUtils.setContentDescription(titleMenuView.rightButton, getString(2131820574));
                    titleMenuView.setCenterTitleText(2131823839);
                    setTitle(2131823839);
                    // The adapters must exist before the intent is read, since the selection logic
                    // below writes to methodAdapter.
                    methodAdapter = new PaymentMethodAdapter(getBaseContext());
                    recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 3, 1, false));
                    methodGrid.setAdapter(methodAdapter);
                    listAdapter = new PaymentMethodListAdapter(this);
                    recyclerView.setAdapter(listAdapter);
                    recyclerView.setHasFixedSize(true);
                    RegistrationNotice notice = RegistrationNotice.from(this);
                    titleText.setText(StringUtils2.toText(notice.title));
                    if (StringUtils2.isEmpty(notice.description)) {
                        descriptionText.setVisibility(8);
                    } else {
                        descriptionText.setVisibility(0);
                        descriptionText.setText(notice.description);
                    }
                    setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                    hasSelection = true;
                    pendingFlag = false;
                    broadcastSent = false;
                    Intent intent = getIntent();
                    // Everything that depends on the launch data is skipped when no intent is
                    // present; the corp view load at the end still runs.
                    if (intent != null) {
                        // Cleared first so a bundle without a selected type leaves no stale match
                        // for the search below.
                        selectedMethodId = "";
                        serviceCode = intent.getStringExtra(StringDecoderDirect.decode("", (short) IntMath2.combine(SecretKeys.get(), -2664)));
                        int requestSeed = SeedProviderBase.get();
                        // The intent must carry a PaymentMethodRequest under this key, because its
                        // three method fields are read right after.
                        requestData = (PaymentMethodRequest) intent.getSerializableExtra(IntMath.decode("",
                                (short) (~-18751 & requestSeed | ~requestSeed & ~0x493e)));
                        // The list always holds three slots in fixed order, and null entries are
                        // kept so positions stay aligned with the request's fields.
                        List<PaymentMethodItem> methods = new ArrayList<>();
                        methods.add(requestData.primaryMethod);
                        methods.add(requestData.secondaryMethod);
                        methods.add(requestData.tertiaryMethod);
                        int index = 0;
                        // Selects the first non-null slot: with only the secondary method present,
                        // index moves 0 to 1 and position 1 is selected; if all are null the
                        // adapter's position is left as it was.
                        while (index < methods.size()) {
                            if (methods.get(index) != null) {
                                PaymentMethodAdapter firstAdapter = methodAdapter;
                                firstAdapter.selectedPosition = index;
                                firstAdapter.notifyDataSetChanged();
                                break;
                            }
                            int carry = 1;
                            // Carry loop adding one to index.
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // Items are set after the position is chosen, and updateSelectedItem then
                        // refreshes the labels and list for that selection.
                        methodAdapter.setItems(methods);
                        updateSelectedItem(this);
                        PaymentMethodAdapter currentAdapter = methodAdapter;
                        PaymentMethodItem currentItem = (PaymentMethodItem) currentAdapter.getItem(currentAdapter.selectedPosition);
                        View container = this.inputContainer;
                        boolean requiresInput = currentItem.requiresInput();
                        // Kept in a local so the same GONE value is reused when a bundle match
                        // later changes the selection.
                        int hiddenVisibility = 8;
                        container.setVisibility(requiresInput ? 0 : 8);
                        // Terms come from the list slot at the selected position, which is the
                        // same item the adapter shows as selected.
                        setMethodList(this, methods.get(methodAdapter.selectedPosition).terms);
                        // The agreement state is synced from the terms view right after its terms
                        // are replaced.
                        setAgreementChecked(this, termsAgreementView.isAllChecked());
                        short bundleKey = (short) (SeedProviderBase.get() ^ 0xffffa28f);
                        short bundleOffset = (short) IntMath2.combine(SeedProviderBase.get(), -4399);
                        int[] bundleCodes = new int["".length()];
                        CodePointIterator bundleIterator = new CodePointIterator("");
                        int bundleLength = 0;
                        while (bundleIterator.hasNext()) {
                            int codePoint = bundleIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            bundleCodes[bundleLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(bundleKey, bundleLength) - bundleOffset);
                            bundleLength++;
                        }
                        Bundle bundleExtra = intent.getBundleExtra(new String(bundleCodes, 0, bundleLength));
                        // Computed once and used both in the type switch and in the final check
                        // that decides whether submit stays enabled.
                        String primaryType = StringDecoder2.decode("", (short) StringDecoder.combine(SeedProviderBase.get(), -8827));
                        if (bundleExtra != null) {
                            // Both bundle values have defaults, false and an empty string, so
                            // missing keys still leave selectedType non-null for the switch.
                            preselectedFlag = bundleExtra.getBoolean(StringDecoder.decodeMixed("",
                                    (short) StringDecoder.combine(SeedProvider2.get(), 5887), (short) StringDecoder.combine(SeedProvider2.get(), 4571)), false);
                            String selectedType = bundleExtra.getString(IntMath2.decode("", (short) StringDecoder.combine(SeedProviderAux.get(), -30237)), "");
                            selectedMethodId = selectedType;
                            int typeBranch = -1;
                            switch (selectedType.hashCode()) {
                                case 1630:
                                    if (!selectedType.equals(primaryType)) {
                                        break;
                                    }
                                    typeBranch = 0;
                                    break;
                                case 1634:
                                    {
                                        int typeSeed = SeedProviderExtra.get();
                                        short typeKey = (short) ((typeSeed | 0x7c57) & (~typeSeed | ~31831));
                                        int[] typeCodes = new int["".length()];
                                        CodePointIterator typeIterator = new CodePointIterator("");
                                        int typeLength = 0;
                                        while (typeIterator.hasNext()) {
                                            int codePoint = typeIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            typeCodes[typeLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(typeKey + typeKey, typeLength));
                                            typeLength = StringDecoder2.add(typeLength, 1);
                                        }
                                        if (!selectedType.equals(new String(typeCodes, 0, typeLength))) {
                                            break;
                                        }
                                        typeBranch = 1;
                                        break;
                                    }
                                case 1722:
                                    if (!selectedType.equals(StringDecoderDirect.decodePair("", (short) StringDecoder.combine(SeedProvider2.get(), 21028),
                                            (short) StringDecoder.combine(SeedProvider2.get(), 4622)))) {
                                        break;
                                    }
                                    typeBranch = 2;
                                    break;
                                default:
                                    break;
                            }
                            short valueKey = (short) IntMath.combine(SecretKeys.get(), -24322);
                            short valueOffset = (short) IntMath2.combine(SecretKeys.get(), -25999);
                            int[] valueCodes = new int["".length()];
                            CodePointIterator valueIterator = new CodePointIterator("");
                            int valueLength = 0;
                            while (valueIterator.hasNext()) {
                                int codePoint = valueIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                valueCodes[valueLength] = codec.fromValue(IntMath.add(valueKey + valueLength + codec.toValue(codePoint), valueOffset));
                                valueLength = IntMath.add(valueLength, 1);
                            }
                            String valueKeyName = new String(valueCodes, 0, valueLength);
                            // Branch 0 keeps the bundle value, branch 1 keeps it and also shows
                            // the feature banner, branch 2 leaves pendingValue unchanged, and no
                            // match clears it to null.
                            switch (typeBranch) {
                                case 0:
                                    pendingValue = bundleExtra.getString(valueKeyName);
                                    break;
                                case 1:
                                    pendingValue = bundleExtra.getString(valueKeyName);
                                    bannerContainer.setVisibility(0);
                                    bannerView.setBannerKey(IntMath.decode("",
                                            (short) IntMath.combine(SecretKeys.get(), -19528)));
                                    break;
                                case 2:
                                    break;
                                default:
                                    pendingValue = null;
                                    break;
                            }
                        }
                        PaymentMethodAdapter optionAdapter = methodAdapter;
                        boolean preselected = preselectedFlag;
                        // This expression reduces to !preselected: true gives (true) && (false) =
                        // false, and false gives true && true = true.
                        optionAdapter.optionEnabled = (preselected || 1 != 0) && (!preselected || 1 == 0);
                        int count = methodAdapter.getCount();
                        int position = 0;
                        // Overrides the first-non-null choice when an item's typeCode equals the
                        // bundle's selected type; null slots are skipped, and the first match
                        // wins.
                        while (position < count) {
                            PaymentMethodItem candidate = (PaymentMethodItem) methodAdapter.getItem(position);
                            if (candidate == null || !candidate.typeCode.equals(selectedMethodId)) {
                                // (p & 1) + (p | 1) equals p + 1: for p = 0 it gives 0 + 1 = 1,
                                // and for p = 1 it gives 1 + 1 = 2.
                                position = (position & 1) + (position | 1);
                                continue;
                            }
                            PaymentMethodAdapter matchedAdapter = methodAdapter;
                            matchedAdapter.selectedPosition = position;
                            matchedAdapter.notifyDataSetChanged();
                            // Repeats the refresh, input visibility, terms and agreement steps so
                            // the screen matches the newly matched item.
                            updateSelectedItem(this);
                            this.inputContainer.setVisibility(candidate.requiresInput() ? 0 : hiddenVisibility);
                            setMethodList(this, candidate.terms);
                            setAgreementChecked(this, termsAgreementView.isAllChecked());
                            break;
                        }
                        // A notice message fills the info text; without one, hasSelection is
                        // cleared and submit is disabled below.
                        if (requestData.notice != null && requestData.notice.message != null) {
                            infoText.setText(requestData.notice.message);
                        } else {
                            hasSelection = false;
                        }
                        // Submit is disabled unless the selected type equals primaryType and a
                        // notice message was present.
                        if (!primaryType.equals(methodAdapter.getSelectedType()) || !hasSelection) {
                            setSubmitEnabled(this, false);
                        }
                    }
                    // Runs for every creation, with or without an intent.
                    AccountRegistAvailableCorpView.load(corpView, null, 1, null);
                    break;
                }
            // Destroy body: sends one local broadcast unless broadcastSent is set, then always
            // calls super.onDestroy.
            case 34:
                if (!broadcastSent) {
                    int actionSeed;
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent(StringDecoderDirect.decode("",
                            (short) (((actionSeed = SeedProviderBase.get()) | 0xffff9f31) & (~actionSeed | ~-24783)))));
                }
                super.onDestroy();
                break;
            default:
                // Unknown ids go to the superclass with the reduced caseId, not the original
                // methodId.
                return super.handleCall(caseId, args);
        }
        return result;
    }

    /**
     * Each override and helper below only forwards a fixed id and its arguments to a dispatcher
     * and casts the returned Object back; a case that returns null where an int is unboxed would
     * throw.
     */
    @Override
    public int getNoFragmentResId() {
        return ((Integer) dispatch(192013)).intValue();
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) dispatch(430094);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(161313, bundle);
    }

    @Override
    public void onDestroy() {
        dispatch(38434, new Object[0]);
    }

    /**
     * Static helpers take the activity as their first argument and box primitives into the varargs
     * array; the matching case unboxes them with a (Boolean) cast.
     */
    public static void setSubmitEnabled(PaymentMethodRegistrationActivity paymentMethodRegistrationActivity, boolean z) {
        dispatchStatic(499208, paymentMethodRegistrationActivity, z);
    }

    public static String getPageName() {
        return (String) dispatchStatic(483864);
    }

    public static void registerMethod(PaymentMethodRegistrationActivity paymentMethodRegistrationActivity, String str) {
        dispatchStatic(345623, paymentMethodRegistrationActivity, str);
    }

    public static void startAuthFlow(PaymentMethodRegistrationActivity paymentMethodRegistrationActivity, String str) {
        dispatchStatic(545305, paymentMethodRegistrationActivity, str);
    }

    public static void onSimplePayClick(PaymentMethodRegistrationActivity paymentMethodRegistrationActivity) {
        dispatchStatic(560672, paymentMethodRegistrationActivity);
    }

    public static Intent createIntent(Context context, String str, PaymentMethodRequest request, Bundle bundle) {
        return (Intent) dispatchStatic(360989, context, str, request, bundle);
    }

    public static void setLoading(PaymentMethodRegistrationActivity paymentMethodRegistrationActivity, boolean z) {
        dispatchStatic(698902, paymentMethodRegistrationActivity, z);
    }

    public static void setAgreementChecked(PaymentMethodRegistrationActivity paymentMethodRegistrationActivity, boolean z) {
        dispatchStatic(691227, paymentMethodRegistrationActivity, z);
    }

    public static void setMethodList(PaymentMethodRegistrationActivity paymentMethodRegistrationActivity, List list) {
        dispatchStatic(215047, paymentMethodRegistrationActivity, list);
    }

    public static void updateSelectedItem(PaymentMethodRegistrationActivity paymentMethodRegistrationActivity) {
        dispatchStatic(591381, paymentMethodRegistrationActivity);
    }

    private void onMethodChanged(String str) {
        dispatch(99866, str);
    }

    private void refreshUi() {
        dispatch(683551);
    }

    private void refreshView() {
        dispatch(752670);
    }

    private void refreshViewState() {
        dispatch(691228);
    }

    public void refresh() {
        dispatch(61441);
    }

    // Static methods are routed here by call id.
    public static Object dispatchStatic(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (0xa00ffc5f ^ SecretKeys.get())) {
            // Replaces the terms view's contents: it is always cleared, a null list leaves it
            // empty, and each TermItem is copied into an InvoiceTerm along with its required,
            // version and detail fields.
            case 7:
                {
                    PaymentMethodRegistrationActivity activity = (PaymentMethodRegistrationActivity) args[0];
                    List list = (List) args[1];
                    activity.termsAgreementView.clearTerms();
                    if (list == null) {
                        break;
                    }
                    for (TermItem term : (List<TermItem>) list) {
                        InvoiceTerm invoiceTerm = new InvoiceTerm(term.id, term.title, term.link);
                        invoiceTerm.required = term.required;
                        invoiceTerm.version = term.version;
                        invoiceTerm.detail = term.detail;
                        activity.termsAgreementView.addTerm(invoiceTerm);
                    }
                    break;
                }
            // Shows or hides the add button, agree checkbox, footer and submit button together;
            // true makes all four VISIBLE and false makes them GONE.
            case 8:
                {
                    PaymentMethodRegistrationActivity activity = (PaymentMethodRegistrationActivity) args[0];
                    if ((Boolean) args[1]) {
                        activity.addButton.setVisibility(0);
                        activity.agreeCheckBox.setVisibility(0);
                        activity.footerView.setVisibility(0);
                        activity.submitButton.setVisibility(0);
                        break;
                    }
                    activity.addButton.setVisibility(8);
                    activity.agreeCheckBox.setVisibility(8);
                    activity.footerView.setVisibility(8);
                    activity.submitButton.setVisibility(8);
                    break;
                }
            // Refreshes the title label, empty view and sub-item list for the selected type; a
            // null or empty type becomes "" so hashCode cannot fail.
            case 21:
                {
                    PaymentMethodRegistrationActivity activity = (PaymentMethodRegistrationActivity) args[0];
                    String regMethodType = activity.methodAdapter.getSelectedType();
                    if (TextUtils.isEmpty(regMethodType)) {
                        regMethodType = "";
                    }
                    int branch = -1;
                    int hashCode = regMethodType.hashCode();
                    if (hashCode != 1630) {
                        if (hashCode != 1634) {
                            if (hashCode == 1722) {
                                short typeKey = (short) StringDecoder.combine(SeedProviderExtra.get(), 8298);
                                int[] typeCodes = new int["".length()];
                                CodePointIterator typeIterator = new CodePointIterator("");
                                int typeLength = 0;
                                while (typeIterator.hasNext()) {
                                    int codePoint = typeIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int shift = typeKey + typeKey;
                                    int carry = typeLength;
                                    // Carry loop adding the index to twice the key, so each code
                                    // point is shifted down by 2 * key + index.
                                    while (carry != 0) {
                                        int sum = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = sum;
                                    }
                                    typeCodes[typeLength] = codec.fromValue(value - shift);
                                    typeLength = IntMath.add(typeLength, 1);
                                }
                                if (regMethodType.equals(new String(typeCodes, 0, typeLength))) {
                                    branch = 2;
                                }
                            }
                        } else {
                            short typeKey = (short) (SeedProvider2.get() ^ 0x47d9);
                            int typeSeed = SeedProvider2.get();
                            if (regMethodType.equals(IntMath2.decodePair("", typeKey, (short) ((typeSeed | 0x6f13) & (~typeSeed | ~28435))))) {
                                branch = 0;
                            }
                        }
                    } else {
                        int typeSeed = KeyProvider.get();
                        short typeKey = (short) ((typeSeed | 0x4bfe) & (~typeSeed | ~19454));
                        int[] typeCodes = new int["".length()];
                        CodePointIterator typeIterator = new CodePointIterator("");
                        int typeLength = 0;
                        while (typeIterator.hasNext()) {
                            int codePoint = typeIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int shift = typeKey + typeKey;
                            typeCodes[typeLength] = codec.fromValue(value - IntMath.add((shift & typeKey) + (shift | typeKey), typeLength));
                            typeLength++;
                        }
                        if (regMethodType.equals(new String(typeCodes, 0, typeLength))) {
                            branch = 1;
                        }
                    }
                    // Branch 0 shows the empty view and hides the list; branch 1 sets the title
                    // and shows the list; any other type blanks the title and hides both.
                    if (branch != 0) {
                        if (branch != 1) {
                            activity.titleLabel.setText("");
                            activity.emptyView.setVisibility(8);
                            activity.listContainer.setVisibility(8);
                            break;
                        }
                        activity.titleLabel.setText(2131823826);
                        TextView label = activity.titleLabel;
                        int labelSeed = KeyProvider2.get();
                        ViewUtils.setContentDescription(label,
                                StringDecoderDirect.decode("",
                                (short) (~-29733 & labelSeed | ~labelSeed & ~0x7424)));
                        activity.emptyView.setVisibility(8);
                        activity.listContainer.setVisibility(0);
                        // Sub-items are pushed to listAdapter only when there is at least one, so
                        // an empty or null result leaves the previous list content in place.
                        if (activity.methodAdapter.getSubItems() != null && activity.methodAdapter.getSubItems().size() > 0) {
                            activity.listAdapter.setItems(activity.methodAdapter.getSubItems());
                        }
                        break;
                    }
                    ViewUtils.setContentDescription(activity.titleLabel,
                            IntMath.decode("",
                            (short) IntMath2.combine(SecretKeys.get(), -21091)));
                    activity.emptyView.setVisibility(0);
                    activity.listContainer.setVisibility(8);
                    break;
                }
            // Shows or hides the loading view and checkbox button together.
            case 22:
                {
                    PaymentMethodRegistrationActivity activity = (PaymentMethodRegistrationActivity) args[0];
                    if ((Boolean) args[1]) {
                        activity.loadingView.setVisibility(0);
                        activity.checkboxButton.setVisibility(0);
                        break;
                    }
                    activity.loadingView.setVisibility(8);
                    activity.checkboxButton.setVisibility(8);
                    break;
                }
            // Static version of the verify flow in dispatch: it hides the keyboard, shows loading
            // and calls verify, whose callback keeps the value.
            case 23:
                {
                    PaymentMethodRegistrationActivity activity = (PaymentMethodRegistrationActivity) args[0];
                    String value = (String) args[1];
                    SoftInputHelper.hideKeyboardForView(activity.inputField);
                    ProgressDialogs.showLoading(activity, false);
                    PaymentMethodApi.verify(activity, value, new VerifyCallback(activity, value));
                    break;
                }
            // Returns the tag built in the static initializer.
            case 24:
                result = LOG_TAG;
                break;
            // Builds a URL for the web view from args[1] and opens it; any exception in the try
            // block, including a charset or split failure, ends in the toast below instead.
            case 25:
                {
                    PaymentMethodRegistrationActivity activity = (PaymentMethodRegistrationActivity) args[0];
                    String source = (String) args[1];
                    short charsetKey = (short) IntMath.combine(SecretKeys.get(), -15854);
                    short charsetOffset = (short) IntMath2.combine(SecretKeys.get(), -29166);
                    int[] charsetCodes = new int["".length()];
                    CodePointIterator charsetIterator = new CodePointIterator("");
                    int charsetLength = 0;
                    while (charsetIterator.hasNext()) {
                        int codePoint = charsetIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        charsetCodes[charsetLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoderDirect.add(charsetKey, charsetLength) - charsetOffset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = charsetLength ^ carry;
                            carry = (charsetLength & carry) << 1;
                            charsetLength = sum;
                        }
                    }
                    // The charset name built here is passed to every URLEncoder.encode call below;
                    // an unsupported name throws UnsupportedEncodingException and lands in the
                    // catch.
                    String charset = new String(charsetCodes, 0, charsetLength);
                    try {
                        StringBuilder builder = new StringBuilder().append(activity.getString(2131820850));
                        short prefixKey = (short) (SeedProvider.get() ^ 0x6ef0);
                        int[] prefixCodes = new int["".length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixLength = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            prefixCodes[prefixLength] = codec.fromValue(StringDecoder2.add(StringDecoder2.add(StringDecoder2.add(prefixKey, prefixKey), prefixLength), value));
                            // (i & 1) + (i | 1) adds one to the index.
                            prefixLength = (prefixLength & 1) + (prefixLength | 1);
                        }
                        String prefix = new String(prefixCodes, 0, prefixLength);
                        builder.append(prefix);
                        short separatorKey = (short) StringDecoder.combine(SeedProvider2.get(), 15913);
                        short separatorOffset = (short) IntMath2.combine(SeedProvider2.get(), 2709);
                        int[] separatorCodes = new int["".length()];
                        CodePointIterator separatorIterator = new CodePointIterator("");
                        int separatorLength = 0;
                        while (separatorIterator.hasNext()) {
                            int codePoint = separatorIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int shifted = codec.toValue(codePoint) - StringDecoderDirect.add(separatorKey, separatorLength);
                            separatorCodes[separatorLength] = codec.fromValue((shifted & separatorOffset) + (shifted | separatorOffset));
                            separatorLength++;
                        }
                        String separator = new String(separatorCodes, 0, separatorLength);
                        // String.split treats the separator as a regular expression, and index 1
                        // requires at least two parts; a source without the separator throws
                        // ArrayIndexOutOfBoundsException.
                        builder.append(source.split(separator)[1]);
                        // The three values are URL-encoded in a fixed order, session value, client
                        // info and the built path, to fill the resource's format placeholders in
                        // that order.
                        String url = String.format(activity.getResources().getString(2131820798),
                                URLEncoder.encode(SessionStore.getInstance().getSessionValue(), charset), URLEncoder.encode(ClientInfo.getValue(), charset),
                                URLEncoder.encode(builder.toString(), charset));
                        // Uses the application context as the Intent's source.
                        Intent intent = new Intent(PaycoApplication.instance, EasyPaymentAddWebViewActivity.class);
                        String gnbTypeKey = IntMath2.decode("", (short) (SecretKeys.get() ^ 0xffffbefe));
                        intent.putExtra(gnbTypeKey, SubGnbType.WEBVIEW);
                        String backTitleKey = StringDecoderDirect.decodePair("", (short) IntMath.combine(SeedProvider2.get(), 13067), (short) IntMath.combine(SeedProvider2.get(), 5207));
                        intent.putExtra(backTitleKey, PaycoApplication.instance.getResources().getString(2131824841));
                        int urlSeed = SecretKeys.get();
                        short urlKey = (short) (~-6848 & urlSeed | ~urlSeed & ~0x1abf);
                        int[] urlCodes = new int["".length()];
                        CodePointIterator urlIterator = new CodePointIterator("");
                        int urlLength = 0;
                        while (urlIterator.hasNext()) {
                            int codePoint = urlIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            urlCodes[urlLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(urlKey + urlKey, urlLength));
                            urlLength = (urlLength & 1) + (urlLength | 1);
                        }
                        String urlExtraKey = new String(urlCodes, 0, urlLength);
                        intent.putExtra(urlExtraKey, url);
                        activity.startActivity(intent);
                        // The finish animation is turned off before finish so the web view opens
                        // without the vertical exit transition.
                        activity.setNeedAnimationForFinish(false);
                        activity.finish();
                        break;
                    } catch (Exception e) {
                        // any failure falls through to the error toast
                    }
                    PaycoApplication application = PaycoApplication.instance;
                    int toastSeed = SecretKeys.get();
                    short toastKey = (short) ((toastSeed | 0xffffff22) & (~toastSeed | ~-222));
                    short toastOffset = (short) (SecretKeys.get() ^ 0xffffde39);
                    int[] toastCodes = new int[""
                            .length()];
                    CodePointIterator toastIterator = new CodePointIterator("");
                    int toastLength = 0;
                    while (toastIterator.hasNext()) {
                        int codePoint = toastIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = IntMath.add(toastKey + toastLength, codec.toValue(codePoint));
                        int carry = toastOffset;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        toastCodes[toastLength] = codec.fromValue(value);
                        toastLength = StringDecoderDirect.add(toastLength, 1);
                    }
                    // A duration of 0 is Toast.LENGTH_SHORT; the message is built the same way as
                    // the other runtime strings.
                    Toast.makeText(application, new String(toastCodes, 0, toastLength), 0).show();
                    break;
                }
            // Sets the next button's clickable state and colours; enabled is overridden to the
            // disabled look when the selected item needs input and pendingFlag is false.
            case 27:
                {
                    PaymentMethodRegistrationActivity activity = (PaymentMethodRegistrationActivity) args[0];
                    boolean enabled = (Boolean) args[1];
                    // Both disabled colour strings are built before the branch because either path
                    // may use them.
                    String disabledTextColor = IntMath.decode("", (short) StringDecoder.combine(KeyProvider2.get(), -1248));
                    int colorSeed = KeyProvider2.get();
                    String disabledBackgroundColor = StringDecoderDirect.decode("", (short) ((colorSeed | 0xffffb332) & (~colorSeed | ~-19662)));
                    if (enabled) {
                        PaymentMethodAdapter adapter = activity.methodAdapter;
                        // Reads adapter.items directly at the selected position, so the position
                        // must be within the items list.
                        if (adapter.items.get(adapter.selectedPosition).requiresInput() && !activity.pendingFlag) {
                            activity.nextButton.setClickable(false);
                            activity.nextButton.setBackgroundColor(Color.parseColor(disabledBackgroundColor));
                            activity.nextButton.setTextColor(Color.parseColor(disabledTextColor));
                            break;
                        }
                        activity.nextButton.setClickable(true);
                        TextView backgroundButton = activity.nextButton;
                        short backgroundKey = (short) (SeedProviderAux.get() ^ 0xffffa21b);
                        int[] backgroundCodes = new int["".length()];
                        CodePointIterator backgroundIterator = new CodePointIterator("");
                        int backgroundLength = 0;
                        while (backgroundIterator.hasNext()) {
                            int codePoint = backgroundIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int shift = IntMath.add(StringDecoderDirect.add(backgroundKey, backgroundKey), backgroundKey);
                            // Each code point is shifted up by three times the key plus its index.
                            backgroundCodes[backgroundLength] = codec.fromValue(StringDecoderDirect.add((shift & backgroundLength) + (shift | backgroundLength), value));
                            backgroundLength++;
                        }
                        // Color.parseColor throws IllegalArgumentException if the built string is
                        // not a valid colour.
                        backgroundButton.setBackgroundColor(Color.parseColor(new String(backgroundCodes, 0, backgroundLength)));
                        TextView textButton = activity.nextButton;
                        short textKey = (short) StringDecoder.combine(SeedProvider.get(), 5477);
                        int textSeed = SeedProvider.get();
                        textButton.setTextColor(Color.parseColor(StringDecoder.decodeShifted("", textKey,
                                (short) (~14328 & textSeed | ~textSeed & 0x37f8))));
                        break;
                    }
                    activity.nextButton.setClickable(false);
                    activity.nextButton.setBackgroundColor(Color.parseColor(disabledBackgroundColor));
                    activity.nextButton.setTextColor(Color.parseColor(disabledTextColor));
                    break;
                }
            // Builds the launch intent: the request, the code and the bundle go under three keys,
            // and the creation case reads a serializable request, a string and a bundle back, so
            // those keys have to match.
            case 29:
                {
                    Context context = (Context) args[0];
                    String code = (String) args[1];
                    PaymentMethodRequest request = (PaymentMethodRequest) args[2];
                    Bundle bundle = (Bundle) args[3];
                    Intent intent = new Intent(context, PaymentMethodRegistrationActivity.class);
                    result = intent;
                    intent.putExtra(StringDecoder2.decode("",
                            (short) IntMath2.combine(SeedProvider.get(), 24072)), request);
                    intent.putExtra(StringDecoder.decodeMixed("",
                            (short) IntMath.combine(SeedProvider.get(), 9503), (short) (SeedProvider.get() ^ 0x470a)), code);
                    short bundleKey = (short) IntMath.combine(KeyProvider2.get(), -23163);
                    int[] bundleCodes = new int["".length()];
                    CodePointIterator bundleIterator = new CodePointIterator("");
                    int bundleLength = 0;
                    while (bundleIterator.hasNext()) {
                        int codePoint = bundleIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        bundleCodes[bundleLength] = codec.fromValue(StringDecoderDirect.add(StringDecoder2.add(bundleKey, bundleLength), value));
                        bundleLength = IntMath.add(bundleLength, 1);
                    }
                    intent.putExtra(new String(bundleCodes, 0, bundleLength), bundle);
                    break;
                }
            // With the agree checkbox ticked, the card registration request is sent here;
            // otherwise the separate card registration screen opens with serviceCode and
            // pendingValue.
            case 32:
                {
                    PaymentMethodRegistrationActivity activity = (PaymentMethodRegistrationActivity) args[0];
                    if (activity.agreeCheckBox.isChecked()) {
                        try {
                            ProgressDialogs.showLoading(activity, false);
                            CardRegistrationCallback callback = new CardRegistrationCallback(activity);
                            PaymentMethodApi.requestCardRegistration(activity, new RequestParams3(), callback);
                            break;
                        } catch (Exception e) {
                            // Logs under LOG_TAG with the card registration error type and the
                            // exception message, then shows an alert built from two string
                            // resources.
                            Logger2.sendError(LOG_TAG, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_APP_CARD_REGISTRATION,
                                    StringDecoderDirect.decodePair("",
                                    (short) StringDecoder.combine(SeedProvider2.get(), 1338), (short) (SeedProvider2.get() ^ 0x1c6)) + e.getMessage());
                            AlertDialogs.show(activity, 2131823823, 2131821241, null);
                            break;
                        }
                    }
                    activity.startActivity(PaymentCardRegistrationActivity.createIntent(activity.getBaseContext(), activity.serviceCode,
                            activity.pendingValue));
                    // Applies the navigator's transition right after the new screen is started.
                    ActivityNavigator.applyTransition(activity);
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
