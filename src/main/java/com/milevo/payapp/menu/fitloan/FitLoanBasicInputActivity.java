/*
 * Activity screen that gathers a seven-character entry typed on a virtual number keypad plus the
 * fields of one selected main-info item, then either asks the presenter for possible products or
 * opens an optional-input screen. Every public method forwards a fixed number to dispatch or
 * dispatchStatic, and the switch cases there hold the real work. The onCreate case creates and
 * starts the presenter. The intent-loading case reads savedInfo and both lists, then calls
 * bindSavedInfo, which rebuilds infoView and copies saved values into it. The info views share
 * value and selection maps that the completion check and the next-button case read, and both
 * follow-up screens use request code 329.
 */
package com.milevo.payapp.menu.fitloan;

import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.fitloan.model.ClientLoanRequests;
import com.milevo.payapp.menu.fitloan.widget.FitLoanBasicInfoInputView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.BasicInfoChangeHandler;
import app.ui.FitLoanBasicInputPresenterImpl;
import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.FitLoanDialogHelper;
import app.ui.BasicInfoChangeListener;
import app.ui.StringDecoder;
import app.ui.BirthdayClickListener;
import app.ui.FitLoanBasicInputPresenter;
import app.ui.EventLogger;
import app.ui.JobSelectClickListener;
import app.ui.BirthdayKeypadClickListener;
import app.ui.SeedProviderQB;
import app.ui.FitLoanBasicInputContractView;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.DialogType2;
import app.ui.IntMath2;
import app.ui.NextButtonClickListener;
import app.ui.ErrorDialogFinishListener;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.FitLoanInputInfo;
import app.ui.StringDecoder2;
import app.ui.BirthdayTextWatcher;
import app.ui.AmountFormatter;
import app.ui.JobTypeMapper;
import app.ui.KeypadCompleteListener;

/**
 * Implements the contract view that the presenter calls back. Every override below only forwards
 * its arguments to dispatch.
 */
public class FitLoanBasicInputActivity extends PaycoCompatActivity implements FitLoanBasicInputContractView {

    /**
     * These four keys are assigned once, in the static initializer, from seed-provider values when
     * the class is first loaded.
     */
    public static final String KEY_SAVED_STATE;
    public static final String KEY_MAIN_INFO_LIST;
    public static final String KEY_SUB_INFO_LIST;
    public static final String KEY_OPTIONAL_CHECKED_DATA;

    public PaycoAppBar appBar;
    public EditText birthdayEdit;
    public TextView birthdayText;
    public InputUnderLineView underLineView;
    public LinearLayout container;
    public Button nextButton;
    public PaycoNumberKeypad keypad;

    /**
     * Created in the onCreate case with this activity as its view. It is null until then, so any
     * case that calls presenter must run after onCreate.
     */
    public FitLoanBasicInputPresenter presenter;

    /**
     * Replaced by every applyJobSelection call. Its values, valueViews and selectedStates maps are
     * what the restore, completion and next-button cases read and write.
     */
    public FitLoanBasicInfoInputView infoView;

    /**
     * Read from the launch intent. It may be null, because newIntent only stores it when a
     * non-null list is given, and the next-button case treats null and empty alike.
     */
    public List<FitLoanInputInfo.MainInfo.SubInfo> subInfoList;
    /**
     * Read from the launch intent. When it is null, the intent-loading case shows an error and
     * returns before bindSavedInfo, so the job lookup in bindSavedInfo can assume it is set.
     */
    public List<FitLoanInputInfo.MainInfo> mainInfoList;
    /**
     * Position in mainInfoList of the item whose sub-fields are shown. It is 0 whenever there is
     * no saved info or no saved job matches.
     */
    public int selectedJobIndex;

    /**
     * Optional saved input from the launch intent. The optional-input case rounds the loan amount
     * in it down in place.
     */
    public FitLoanInputInfo.SavedInfo savedInfo;

    /**
     * Passed to the presenter and to the optional-input screen. clearKeypadState sets it to null
     * each time the keypad is reopened or a follow-up screen is started.
     */
    public NumberKeypadInfo.CertData certData;

    /**
     * Filled from the company result of request 32 or from savedInfo. applyJobSelection pushes it
     * into infoView only when both name and number are non-empty.
     */
    public String companyName;
    public String companyRegNumber;


    public DialogType2 helper;


    /**
     * Restores saved input into the views. It needs mainInfoList and the bound views, so the
     * intent-loading case calls it only after its null check.
     */
    @Override
    public void bindSavedInfo() {
        dispatch(584759);
    }

    /**
     * Routes to the result case, which handles request 32 for the company result and request 329
     * for the follow-up screens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(583728, requestCode, resultCode, data);
    }

    /**
     * Back first closes an open keypad. Only a press made while the keypad is hidden leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        dispatch(721969);
    }


    /**
     * The context argument is passed through, but the case only shows the base class progress
     * dialog.
     */
    @Override
    public void showProgress(Context context) {
        dispatch(78836, context);
    }


    /**
     * Opens the optional-input screen with the current entries and the saved optional values. The
     * next-button case calls it when sub-info items exist.
     */
    @Override
    public void startOptionalInput() {
        dispatch(250089);
    }

    /**
     * Reads savedInfo and both lists from the launch intent, then restores saved input only if the
     * main list is present.
     */
    @Override
    public void loadIntentData() {
        dispatch(96831);
    }

    /**
     * Lambda bodies forward their clicked view to dispatch. The cases that take a View argument
     * (opening the keypad, the next button, finishing) cast it but never use it.
     */
    public void _lambda$initConfig$0$com_milevo_payapp_menu_fitloan_FitLoanBasicInputActivity(View v) {
        dispatch(161319, v);
    }

    public void _lambda$initConfig$1$com_milevo_payapp_menu_fitloan_FitLoanBasicInputActivity(View v) {
        dispatch(422440, v);
    }

    public void _lambda$showErrorDialogAndFinish$2$com_milevo_payapp_menu_fitloan_FitLoanBasicInputActivity(View v) {
        dispatch(391721, v);
    }

    // 생년월일 입력 변경 감지
    public final TextWatcher birthdayWatcher = new BirthdayTextWatcher(this);

    /**
     * Built at construction with this activity and handed to every FitLoanBasicInfoInputView.
     * bindSavedInfo calls onValueChanged on the info view's listener after restoring values.
     */
    public final BasicInfoChangeListener listener = new BasicInfoChangeHandler(this);

    /**
     * Binds the layout views. The config case and bindSavedInfo dereference these fields, so this
     * must run after setContentView in the onCreate case and before either of them.
     */
    @Override
    public void initView() {
        dispatch(546119);
    }

    /**
     * True only when the entry text has exactly 7 characters, which matches the keypad's max
     * length of 7, and no selection state is false. An empty selection map counts as complete.
     */
    public static boolean isInputComplete(FitLoanBasicInputActivity activity) {
        return (Boolean) dispatchStatic(384044, activity);
    }

    /**
     * Builds a new info view for the item at idx and appends it to container. idx must be a valid
     * index into mainInfoList.
     */
    public static void applyJobSelection(FitLoanBasicInputActivity activity, int idx) {
        dispatchStatic(238125, activity, idx);
    }

    /**
     * Nulls certData and empties the entry text, which also fires birthdayWatcher.
     */
    public static void clearKeypadState(FitLoanBasicInputActivity activity) {
        dispatchStatic(407086, activity);
    }

    /**
     * Wires the app bar, keypad and click listeners. It needs the views bound by initView first.
     */
    @Override
    public void initConfig() {
        dispatch(499760);
    }

    @Override
    public void showServiceError() {
        dispatch(438434);
    }

    /**
     * Puts savedInfo and copies of both lists into the intent. mainInfoList must be non-null
     * because it is copied into an ArrayList, while a null subInfoList is simply left out.
     */
    public static Intent newIntent(Context context, FitLoanInputInfo.SavedInfo savedInfo, List<FitLoanInputInfo.MainInfo> mainInfoList, List<FitLoanInputInfo.MainInfo.SubInfo> subInfoList) {
        return (Intent) dispatchStatic(483887, context, savedInfo, mainInfoList, subInfoList);
    }


    /**
     * Sets the layout and starts the presenter in the onCreate case.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(460850, savedInstanceState);
    }

    @Override
    public void showNetworkError() {
        dispatch(199289);
    }

    @Override
    public void dismissProgressDialog() {
        dispatch(2166);
    }

    /**
     * Shows an error dialog whose finish listener is given this activity. Callers keep running
     * after it: bindSavedInfo goes on restoring the job after calling it.
     */
    @Override
    public void showErrorDialogAndFinish(String errorMsg) {
        dispatch(493887, errorMsg);
    }

    /**
     * Opens the product list with request 329, so a 329 result from that screen closes this one as
     * well.
     */
    @Override
    public void startPossibleProductList(ClientLoanRequests clientLoanRequests) {
        dispatch(657356, clientLoanRequests);
    }

    /**
     * Public entry with the same numbering as dispatch, for callers that hold only the instance.
     */
    public Object invokeMember(int methodId, Object... paramsArray) {
        return dispatch(methodId, paramsArray);
    }

    // 호출 번호를 멤버 번호로 줄인 뒤 해당 처리로 분기
    public Object dispatch(int methodId, Object... paramsArray) {
        // The divisor is derived from a seed at each call. Every forwarded number is positive, so
        // Java's % gives a non-negative remainder whatever the divisor's sign, while a zero
        // divisor would throw ArithmeticException. Which case a public method reaches depends on
        // that divisor.
        int memberId = methodId % (0xa00ffc5f ^ SeedProviderKq.seed());
        switch (memberId) {
            case 39: {
                View view = (View) paramsArray[0];
                // Clears the old entry and certData before the keypad opens, so every keypad
                // session starts empty.
                clearKeypadState(this);
                underLineView.setFocused(true);
                // KeypadCompleteListener receives this activity. The three null arguments go to
                // showKeypad unchanged.
                keypad.showKeypad(PaycoNumberKeypad.InflowPath.FITLOAN.getInflowPath(), null, null, null, new KeypadCompleteListener(this));
                return null;
            }
            case 40: {
                View view2 = (View) paramsArray[0];
                // The category, action and label for the logged event are each built from seed
                // values. The loop below forms the action one code point at a time.
                String category = StringDecoderD.decodePair("", (short) IntMath.combine(KeyProvider2.seed(), -9140),
                        (short) StringDecoder.combine(KeyProvider2.seed(), -17108));
                int actionSeed = SeedProvider2.seed();
                // (s | m) & (~s | ~m) equals s ^ m. For s 5 and m 3 it is 7 & ~1, which is 6, the
                // same as 5 ^ 3.
                short actionKey = (short) ((actionSeed | 0x56fe) & (~actionSeed | ~22270));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // This inner loop adds carry into sum with XOR and a shifted AND until no
                    // carry is left. For example, sum 3 and carry 1 give 2/2, then 0/4, then 4/0,
                    // so sum ends as 4. Here both start as actionKey, so it doubles actionKey.
                    int sum = actionKey;
                    int carry = actionKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromValue(value - StringDecoder2.add(sum, index));
                    // (index & 1) + (index | 1) equals index + 1. For example, 2 gives 0 + 3 = 3
                    // and 3 gives 1 + 3 = 4.
                    index = (index & 1) + (index | 1);
                }
                String action = new String(codes, 0, index);
                short labelKey = (short) IntMath2.combine(SeedProviderJK.seed(), 23480);
                int labelSeed = SeedProviderJK.seed();
                EventLogger.logEvent(category, action,
                        IntMath2.decodePair("", labelKey, (short) (~15703 & labelSeed | ~labelSeed & 0x3d57)));
                // Without sub-info items there is nothing optional to ask for. The request goes
                // straight to the presenter with the entry text, certData and the shared values
                // map; otherwise the optional-input screen opens.
                if (subInfoList == null || subInfoList.size() == 0) {
                    presenter.requestPossibleProducts(this, birthdayEdit.getText().toString(), certData, infoView.values);
                    return null;
                }

                startOptionalInput();
                return null;
            }
            case 41: {
                View view3 = (View) paramsArray[0];
                // Closes this screen without setting a result.
                finish();
                return null;
            }
            case 48: {
                int requestCode = (Integer) paramsArray[0];
                int resultCode = (Integer) paramsArray[1];
                Intent data = (Intent) paramsArray[2];
                super.onActivityResult(requestCode, resultCode, data);
                // Request 32 is the company selection. Activity.RESULT_OK is -1, so only a
                // successful result carrying data updates the company fields, and any other result
                // for request 32 is ignored.
                if (requestCode == 32) {
                    if (resultCode == -1 && data != null) {
                        short key = (short) IntMath2.combine(SeedProviderJK.seed(), 25404);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (IntMath.add(key + key, key) + index));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        // Three extras are read from the result: a code, the company name and the
                        // registration number. The last two are also kept in fields so a later
                        // applyJobSelection can reapply them.
                        String code = data.getStringExtra(new String(codes, 0, index));
                        this.companyName = data.getStringExtra(StringDecoderD.decode("", (short) IntMath2.combine(SecretKeys.seed(), -1586)));
                        int regSeed = KeyProvider.seed();
                        String regNumber = this.companyRegNumber = data.getStringExtra(IntMath.decode("",
                                (short) (~4526 & regSeed | ~regSeed & 0x11ae)));
                        // infoView must already exist here; applyJobSelection creates it during
                        // bindSavedInfo.
                        this.infoView.updateValue(code, this.companyName, regNumber);
                    }
                    return null;
                }
                // Both follow-up screens are started with 329. When one of them returns 329 this
                // screen finishes too; otherwise it stays open.
                if (requestCode == 329 && resultCode == 329) {
                    finish();
                }
                return null;
            }
            case 49:
                // While the keypad is open, back only hides it and drops the underline focus.
                if (keypad.isShowing()) {
                    keypad.hideKeypad();
                    underLineView.setFocused(false);
                    return null;
                } else {
                    super.onBackPressed();
                    return null;
                }
            case 50: {
                Bundle bundle = (Bundle) paramsArray[0];
                super.onCreate(bundle);
                setContentView(2131493010);
                // setContentView comes first so the view-binding case can find the layout's views.
                // The presenter is then created with this activity as its contract view and
                // started.
                presenter = new FitLoanBasicInputPresenterImpl(this);
                presenter.start();
                return null;
            }
            case 560:
                // The back listener is set to null, and the title and theme come from resource
                // ids.
                appBar.setBackListener(null).setTitle(getResources().getString(2131821727)).setTheme(2131100374, 2131100230);
                // Max length 7 matches the exact length that isInputComplete requires.
                keypad.setMaxLength(7);
                keypad.setKeypadClickListener(new BirthdayKeypadClickListener(this));
                // birthdayWatcher observes the shown text, which clearKeypadState resets to empty.
                birthdayText.addTextChangedListener(birthdayWatcher);
                birthdayText.setOnClickListener(new BirthdayClickListener(this));
                nextButton.setOnClickListener(new NextButtonClickListener(this));
                return null;
            case 674:
                FitLoanDialogHelper.showServiceError(this, false);
                return null;
            case 839:
                // Each field is looked up once here. Any later case that uses a view assumes this
                // case has already run.
                this.appBar = (PaycoAppBar) findViewById(R.id.appbar);
                this.birthdayEdit = (EditText) findViewById(R.id.view_date_birth);
                this.birthdayText = (TextView) findViewById(R.id.tv_date_birth);
                this.underLineView = (InputUnderLineView) findViewById(R.id.afib_underlineview);
                this.container = (LinearLayout) findViewById(R.id.afib_container);
                this.nextButton = (Button) findViewById(R.id.afib_next_btn);
                this.keypad = (PaycoNumberKeypad) findViewById(R.id.afib_keypad);
                return null;
            case 1079: {
                // With no saved info, the first main-info item is shown with empty values.
                if (this.savedInfo == null) {
                    this.selectedJobIndex = 0;
                    applyJobSelection(this, 0);
                    return null;
                }

                String birthday = this.savedInfo.birthday;
                // An empty saved value shows the error dialog and logs it, but the method does not
                // return. Job restoration below still runs while the dialog is up.
                if (TextUtils.isEmpty(birthday)) {
                    showErrorDialogAndFinish(getString(2131821843));
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.FIT_LOAN;
                    String tag = StringDecoder2.unmask("", (short) (SeedProviderQB.seed() ^ 0xffffba78));
                    short messageKey = (short) (SeedProviderKq.seed() ^ 0xffff89f3);
                    int messageSeed = SeedProviderKq.seed();
                    Logger2.error(tag, throwableEnum,
                            StringDecoder.decodePair("", messageKey, (short) (~-9587 & messageSeed | ~messageSeed & ~0x2572)));
                } else {
                    this.birthdayEdit.setText(birthday);
                }

                // The saved job is matched against each item's value. The first match wins, and
                // break stops the loop.
                String job = this.savedInfo.job;
                boolean isMainInfoSelected = false;
                if (job != null) {
                    for (int i = 0; i < this.mainInfoList.size(); i = StringDecoder2.add(i, 1)) {
                        if (job.equals(this.mainInfoList.get(i).value)) {
                            this.selectedJobIndex = i;
                            applyJobSelection(this, this.selectedJobIndex);
                            FitLoanBasicInfoInputView infoView = this.infoView;
                            // Keys and values are copied from the same map and paired by position.
                            // This relies on the map's key and value views iterating in the same
                            // order.
                            Map valueMap = this.savedInfo.toValueMap();
                            List keys = new ArrayList<>(valueMap.keySet());
                            List values = new ArrayList<>(valueMap.values());
                            for (int j = 0; j < keys.size(); j = IntMath.add(j, 1)) {
                                String key = (String) keys.get(j);
                                Object value = values.get(j);
                                int amountSeed = SeedProvider2.seed();
                                short amountKey = (short) ((amountSeed | 0x5ae5) & (~amountSeed | ~23269));
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int decoded = codec.toValue(codePoint);
                                    codes[index] = codec.fromValue(IntMath.add(StringDecoderD.add(amountKey, index), decoded));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = index ^ carry;
                                        carry = (index & carry) << 1;
                                        index = partial;
                                    }
                                }
                                // 금액 항목은 형식을 맞춰 표시
                                if (new String(codes, 0, index).equals(key)) {
                                    // The value for this key is cast to Long, so a non-Long value
                                    // here throws ClassCastException.
                                    FitLoanBasicInfoInputView.setValueText(infoView, infoView.valueViews.get(key), AmountFormatter.formatObject((Long) value));
                                } else {
                                    FitLoanBasicInfoInputView.setValueText(infoView, infoView.valueViews.get(key), value);
                                }
                                FitLoanBasicInfoInputView.putValue(infoView, key, value);
                            }
                            // The listener is told once, after all values are restored, not once
                            // per value.
                            infoView.listener.onValueChanged();
                            // Company name and number are restored from savedInfo only when a
                            // saved job matched.
                            this.companyName = this.savedInfo.companyName;
                            this.companyRegNumber = this.savedInfo.companyRegNumber;
                            isMainInfoSelected = true;
                            break;
                        }
                    }
                }

                // No saved job, or no matching job, falls back to item 0.
                if (!isMainInfoSelected) {
                    this.selectedJobIndex = 0;
                    applyJobSelection(this, this.selectedJobIndex);
                    return null;
                }

                return null;
            }
            case 2036: {
                Context context2 = (Context) paramsArray[0];
                // The base class dialog is shown, and the context argument is ignored.
                showProgressDialog();
                return null;
            }
            case 2166:
                super.dismissProgressDialog();
                return null;
            case 2367: {
                String errorMsg = (String) paramsArray[0];
                // ErrorDialogFinishListener holds this activity.
                FitLoanDialogHelper.showErrorDialog(this, errorMsg, new ErrorDialogFinishListener(this));
                return null;
            }
            case 4329: {
                // certData is captured into a local here because clearKeypadState, called after
                // the intent is built, sets the field to null.
                String code = birthdayEdit.getText().toString();
                NumberKeypadInfo.CertData certData = this.certData;
                HashMap<String, Object> values = this.infoView.values;
                // optionalCheckedData stays null when there is no saved info. Otherwise it holds
                // only the saved optional values that are set.
                HashMap<String, Object> optionalCheckedData = null;
                if (this.savedInfo != null) {
                    optionalCheckedData = new HashMap<>();
                    // Integer division truncates the saved amount to a multiple of 10000 and
                    // writes it back into savedInfo. For example, 1234567 / 10000 = 123, and 123
                    // times 10000 = 1230000. Java truncates toward zero, so -15000 becomes -10000
                    // and anything from -9999 to 9999 becomes 0.
                    this.savedInfo.loanAmount = (this.savedInfo.loanAmount / 10000L) * 10000L;
                    // A zero amount, including one rounded down to zero, is left out of the map.
                    if (this.savedInfo.loanAmount != 0L) {
                        int amountSeed = KeyProvider2.seed();
                        optionalCheckedData.put(StringDecoder.decodePair("", (short) (~-23565 & amountSeed | ~amountSeed & ~0x5c0c),
                                (short) StringDecoder.combine(KeyProvider2.seed(), -23569)), Long.valueOf(this.savedInfo.loanAmount));
                    }

                    // Empty and null strings are both left out, since TextUtils.isEmpty treats
                    // both as empty.
                    if (!TextUtils.isEmpty(this.savedInfo.loanPeriod)) {
                        optionalCheckedData.put(IntMath2.decode("", (short) IntMath2.combine(SeedProviderJK.seed(), 15475)), this.savedInfo.loanPeriod);
                    }

                    if (!TextUtils.isEmpty(this.savedInfo.loanType)) {
                        int typeSeed = SeedProviderKq.seed();
                        short typeKey = (short) ((typeSeed | 0xffffdac4) & (~typeSeed | ~-9532));
                        int typeOffsetSeed = SeedProviderKq.seed();
                        short typeOffset = (short) (~-13451 & typeOffsetSeed | ~typeOffsetSeed & ~0x348a);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            codes[index] = codec.fromValue(StringDecoderD.add(StringDecoderD.add(typeKey, index), value) - typeOffset);
                            index = IntMath.add(index, 1);
                        }
                        optionalCheckedData.put(new String(codes, 0, index), this.savedInfo.loanType);
                    }

                    if (!TextUtils.isEmpty(this.savedInfo.loanSearchCondition)) {
                        short conditionKey = (short) IntMath.combine(SeedProvider.seed(), 11274);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = StringDecoderD.add(conditionKey, conditionKey);
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.fromValue(value - sum);
                            index = StringDecoderD.add(index, 1);
                        }
                        optionalCheckedData.put(new String(codes, 0, index), this.savedInfo.loanSearchCondition);
                    }
                }
                Intent intent = FitLoanOptionalInputActivity.newIntent(this, code, certData, values, optionalCheckedData, this.subInfoList);
                // Request 329 lets the result case finish this screen when the optional screen
                // returns 329.
                startActivityForResult(intent, 329);
                // Keypad state is cleared after launch, so returning to this screen starts with no
                // entry and no certData.
                clearKeypadState(this);
                return null;
            }
            case 4556: {
                Intent intent2 = FitLoanPossibleProductListActivity.newIntent(this, (ClientLoanRequests) paramsArray[0]);
                startActivityForResult(intent2, 329);
                clearKeypadState(this);
                return null;
            }
            case 4671: {
                // savedInfo may be absent from the intent; bindSavedInfo handles a null savedInfo.
                Intent intent = getIntent();
                short savedKey = (short) IntMath.combine(KeyProvider2.seed(), -10065);
                int savedSeed = KeyProvider2.seed();
                this.savedInfo = (FitLoanInputInfo.SavedInfo) intent.getParcelableExtra(IntMath2.decodePair("", savedKey,
                        (short) ((savedSeed | 0xfffffadf) & (~savedSeed | ~-1313))));
                int mainSeed = SeedProviderKq.seed();
                short mainKey = (short) ((mainSeed | 0xffffa6ed) & (~mainSeed | ~-22803));
                int[] mainCodes = new int["".length()];
                CodePointIterator mainIterator = new CodePointIterator("");
                int mainIndex = 0;
                while (mainIterator.hasNext()) {
                    int codePoint = mainIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    mainCodes[mainIndex] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(mainKey + mainKey + mainKey, mainIndex));
                    mainIndex = StringDecoderD.add(mainIndex, 1);
                }
                // The extra names are derived here at run time and must equal the names newIntent
                // writes, or the lists come back null.
                this.mainInfoList = intent.getParcelableArrayListExtra(new String(mainCodes, 0, mainIndex));
                short subKey = (short) StringDecoder.combine(SecretKeys.seed(), -28064);
                int[] subCodes = new int["".length()];
                CodePointIterator subIterator = new CodePointIterator("");
                int subIndex = 0;
                while (subIterator.hasNext()) {
                    int codePoint = subIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    subCodes[subIndex] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.add(subKey, subIndex));
                    subIndex = StringDecoder2.add(subIndex, 1);
                }
                this.subInfoList = intent.getParcelableArrayListExtra(new String(subCodes, 0, subIndex));

                // A missing main list ends this screen's setup: it shows the error dialog, logs,
                // and returns without calling bindSavedInfo.
                if (this.mainInfoList == null) {
                    showErrorDialogAndFinish(getString(2131821843));
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.FIT_LOAN;
                    String tag = IntMath.decode("", (short) IntMath2.combine(SeedProvider2.seed(), 6904));
                    short messageKey = (short) StringDecoder.combine(SeedProviderQB.seed(), -11931);
                    int messageSeed = SeedProviderQB.seed();
                    short messageOffset = (short) (~-23741 & messageSeed | ~messageSeed & ~0x5cbc);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = messageKey;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromValue(value - sum - messageOffset);
                        // As in the next-button case, this step moves index forward by exactly
                        // one.
                        index = (index & 1) + (index | 1);
                    }
                    Logger2.error(tag, throwableEnum, new String(codes, 0, index));
                    return null;
                }

                // Only reached with a non-null mainInfoList.
                bindSavedInfo();
                return null;
            }
            case 7289:
                FitLoanDialogHelper.showNetworkError(this, false);
                return null;
            default:
                // Numbers with no case here go to the base class's invokeMember with the reduced
                // number.
                return super.invokeMember(memberId, paramsArray);
        }
    }

    public static Object dispatchStatic(int methodId, Object... paramsArray) {
        // Uses the same seed-derived divisor as dispatch. An unmatched number returns null, which
        // the Boolean and Intent casts in the callers pass through. Unboxing that null in
        // isInputComplete would throw NullPointerException.
        switch (methodId % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 44: {
                FitLoanBasicInputActivity activity = (FitLoanBasicInputActivity) paramsArray[0];
                boolean complete;
                // getText is checked for null before its length is compared with 7.
                if (activity.birthdayText.getText() != null && activity.birthdayText.getText().toString().length() == 7) {
                    FitLoanBasicInfoInputView infoView = activity.infoView;
                    String message = IntMath2.decodePair("", (short) (KeyProvider.seed() ^ 0x2218),
                            (short) IntMath.combine(KeyProvider.seed(), 21553)) + infoView.selectedStates.toString();
                    int tagSeed = SeedProviderQB.seed();
                    Logger2.debug(IntMath.decode("", (short) (~-26539 & tagSeed | ~tagSeed & ~0x67aa)), message);
                    // Complete only if no entry in the shared selection map is false; with no
                    // entries this is true.
                    complete = !infoView.selectedStates.values().contains(false);
                } else {
                    complete = false;
                }
                return complete;
            }
            case 45: {
                FitLoanBasicInputActivity activity = (FitLoanBasicInputActivity) paramsArray[0];
                int idx = (Integer) paramsArray[1];

                JobTypeMapper typeMapper = new JobTypeMapper();
                // One JobTypeMapper is shared by the info view and its click listener.
                activity.infoView = new FitLoanBasicInfoInputView(activity, typeMapper, activity.container, activity.mainInfoList, idx, activity.listener);
                activity.infoView.setOnClickListener(new JobSelectClickListener(activity, typeMapper));
                // The new view is appended to container; info views already in the container are
                // not removed here.
                activity.container.addView(activity.infoView);
                FitLoanBasicInfoInputView infoView = activity.infoView;
                HashMap<String, TextView> valueViews = infoView.valueViews;
                // Each sub-item view is built with the parent's valueViews, values and
                // selectedStates maps and its listener, rather than maps of its own.
                List<FitLoanInputInfo.MainInfo.SubInfo> subInfos = infoView.mainInfo.subInfoList;
                int size = subInfos.size();
                for (int i = 0; i < size; i = StringDecoder2.add(i, 1)) {
                    FitLoanBasicInfoInputView subView = new FitLoanBasicInfoInputView(infoView.ownerContext, infoView.typeMapper,
                            subInfos.get(i), valueViews, infoView.values, infoView.selectedStates, infoView.listener);
                    // 마지막 하위 항목은 구분선을 숨김
                    if (i == IntMath.add(size, -1)) {
                        // 8 is View.GONE, so the hidden view takes no layout space.
                        subView.findViewById(2131298834).setVisibility(8);
                    }
                    infoView.subInfoContainer.addView(subView);
                }
                // Company data is reapplied to the new view only when name and number are both
                // non-empty.
                if (!TextUtils.isEmpty(activity.companyName) && !TextUtils.isEmpty(activity.companyRegNumber)) {
                    activity.infoView.updateValue(StringDecoderD.decode("", (short) (SeedProviderKq.seed() ^ 0xfffffccf)), activity.companyName, activity.companyRegNumber);
                }
                return null;
            }
            case 46: {
                FitLoanBasicInputActivity activity = (FitLoanBasicInputActivity) paramsArray[0];
                // Only certData and the shown text are reset; the infoView values remain.
                activity.certData = null;
                activity.birthdayText.setText("");
                return null;
            }
            case 47: {
                Context context = (Context) paramsArray[0];
                FitLoanInputInfo.SavedInfo savedInfo = (FitLoanInputInfo.SavedInfo) paramsArray[1];
                List mainInfoList = (List) paramsArray[2];
                List subInfoList = (List) paramsArray[3];
                Intent intent = new Intent(context, FitLoanBasicInputActivity.class);
                intent.putExtra(IntMath.decode("", (short) StringDecoder.combine(KeyProvider2.seed(), -22338)), savedInfo);
                // The lists are copied into ArrayList because putParcelableArrayListExtra takes an
                // ArrayList. A null mainInfoList throws NullPointerException here.
                ArrayList mainInfos = new ArrayList<>(mainInfoList);
                int mainSeed = SeedProviderKq.seed();
                intent.putParcelableArrayListExtra(StringDecoder.unmaskPair("",
                        (short) (~-5105 & mainSeed | ~mainSeed & ~0x13f0), (short) StringDecoder.combine(SeedProviderKq.seed(), -14527)), mainInfos);
                if (subInfoList != null) {
                    ArrayList subInfos = new ArrayList<>(subInfoList);
                    int subSeed = SeedProviderJK.seed();
                    intent.putParcelableArrayListExtra(StringDecoder2.unmask("",
                            (short) (~14734 & subSeed | ~subSeed & 0x398e)), subInfos);
                }
                return intent;
            }
            default:
                return null;
        }
    }

    static {
        // The static initializer builds the four public keys from constant masks combined with
        // seed values.
        int base = IntMath2.combine(339402613, 1621749262);
        // (a | m) & (~a | ~m) is a ^ m, and the ~a & b | ~b & a form used below is the same XOR
        // written another way.
        int savedMask = (base | 0x7493128d) & (~base | ~1955795597);
        int savedSeed = SeedProviderJK.seed();
        KEY_SAVED_STATE = StringDecoder.decodePair("", (short) ((savedSeed | savedMask) & (~savedSeed | ~savedMask)),
                (short) (SeedProviderJK.seed() ^ (0x6e95f0f0 ^ 0x6e95cf57)));
        int mainSeed = SeedProvider2.seed();
        int mainMask = (0x5bd92ee2 | 0xc6ccddb0) & (~1540959970 | ~-959652432);
        int mainKey = (mainSeed | mainMask) & (~mainSeed | ~mainMask);
        int mainSalt = KeyProvider2.seed();
        KEY_MAIN_INFO_LIST = IntMath2.decode("", (short) (~mainKey & mainSalt | ~mainSalt & mainKey));
        int subMask = KeyProvider2.seed() ^ IntMath.combine(2094357095, -1920069713);
        int subOffsetMask = IntMath2.combine(SeedProvider2.seed(), (0x4239195c | 0xdf2cf0f0) & (~1111038300 | ~-550702864));
        short subKey = (short) (SecretKeys.seed() ^ subMask);
        short subOffset = (short) StringDecoder.combine(SecretKeys.seed(), subOffsetMask);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (subKey & index) + (subKey | index) equals subKey + index. For example, 5 and 3 give
            // 1 + 7 = 8.
            codes[index] = codec.fromValue(StringDecoder2.add((subKey & index) + (subKey | index), codec.toValue(codePoint)) - subOffset);
            index = StringDecoder2.add(index, 1);
        }
        KEY_SUB_INFO_LIST = new String(codes, 0, index);
        int optionalMask = IntMath2.combine(StringDecoder.combine(2068428047, 98615526), 2125011395);
        int optionalSeed = SeedProvider.seed();
        KEY_OPTIONAL_CHECKED_DATA = StringDecoder2.decode("", (short) (~optionalMask & optionalSeed | ~optionalSeed & optionalMask));
    }
}
