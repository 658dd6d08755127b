package com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.address.widget.UnderlineTextView;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ActivityLauncher7;
import app.ui.AddressActivityClickListener;
import app.ui.AddressFocusListener;
import app.ui.AddressInputListener;
import app.ui.AddressInputTextWatcher;
import app.ui.AddressSearchClickListener2;
import app.ui.AmountFormatter;
import app.ui.ApkCertLoader;
import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.CardReissueCallback;
import app.ui.CharTableDecoder;
import app.ui.FidoAuthPresenter2;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.PointCardRequests;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.ReIssueAddressDialogListener;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SoftInputHelper;
import app.ui.StringConcat;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.TableDecoder;
import app.ui.TextDecoder;
import app.ui.WelfareAddressCallback;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 복지포인트 재발급 배송지 입력 화면
 */
public class WelfarePointCardReIssueUnsignedUserInputAddressActivity extends PaycoCompatActivity implements View.OnTouchListener {

    public PaycoAppBar appBar;
    public EditText nameInput;
    public InputUnderLineView inputUnderLine;
    public View rootView;
    public View contentWrap;
    public TextView titleView;
    public UnderlineTextView addressView;
    public BottomActionButtonBar bottomButtonBar;
    public WhiteFlatBtnView confirmButton;

    public PointCardRequests presenter;

    public PaycoPointCardReIssueUserInfo userInfo;
    public PaycoPointCardInflowPath inflowPath;
    public String cardId;
    public boolean reissueFlag;
    public String cardNumber;

    public String zipCode;
    public String address;
    public String addressDetail;
    public String roadAddress;
    public String fullAddress;

    public FidoAuthPresenter2 keyboardWatcher;

    public static void requestCardReIssue(final WelfarePointCardReIssueUnsignedUserInputAddressActivity activity, final String token, final long price) {
        dispatchStatic(121350, activity, token, price);
    }

    public static void launchReIssueActivity(final Activity activity, final PaycoPointCardInflowPath inflowPath, final String cardId, final boolean isReIssue, final String cardNumber, final PaycoPointCardReIssueUserInfo userInfo) {
        dispatchStatic(1188794, activity, inflowPath, cardId, isReIssue, cardNumber, userInfo);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        dispatch(1043236, savedInstanceState);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        dispatch(363955, requestCode, resultCode, data);
    }

    private void requestReIssue(final String cardId, final long price) {
        dispatch(315433, cardId, price);
    }

    private void initViews() {
        dispatch(1152402);
    }

    public void hideKeyboard() {
        dispatch(145608);
    }

    public void showKeyboard(final View view) {
        dispatch(982579, view);
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return (Boolean) dispatch(675667, view, event);
    }

    public void updateButtonType() {
        dispatch(84957);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        return (Boolean) dispatch(1191261, ev);
    }

    @Override
    public Object handleCall(final int $i$, final Object... objArr) {
        return dispatch($i$, objArr);
    }

    public final int instanceCode = 47471;

    public static Object dispatchStatic(final int action, final Object... params) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 50: {
                WelfarePointCardReIssueUnsignedUserInputAddressActivity activity = (WelfarePointCardReIssueUnsignedUserInputAddressActivity) params[0];
                String token = (String) params[1];
                long price = (Long) params[2];
                activity.showProgressDialog();
                activity.presenter.requestCardUse(price,
                        token,
                        activity.cardId,
                        activity.reissueFlag,
                        activity.cardNumber,
                        activity.nameInput.getEditableText().toString(),
                        activity.zipCode,
                        activity.roadAddress,
                        activity.address,
                        activity.addressDetail,
                        new CardReissueCallback(activity, token, price));
                break;
            }
            case 54: {
                Activity activity = (Activity) params[0];
                PaycoPointCardInflowPath path = (PaycoPointCardInflowPath) params[1];
                String cardId = (String) params[2];
                boolean isReIssue = (Boolean) params[3];
                String cardNumber = (String) params[4];
                PaycoPointCardReIssueUserInfo userInfo = (PaycoPointCardReIssueUserInfo) params[5];
                Intent intent = new Intent(activity, WelfarePointCardReIssueUnsignedUserInputAddressActivity.class);
                short idShift = (short) (RegisterBank.getValue() ^ 0xffffd052);
                int idSeed = RegisterBank.getValue();
                intent.putExtra(StringDecoder2.decodeWithKeyA("", idShift, (short) ((idSeed | 0xffffd649) & (~idSeed | ~-10679))), cardId);
                int flagSeed = KeyTable.getIntValue();
                short flagShift = (short) (~32348 & flagSeed | ~flagSeed & 0x7e5c);
                int flagSeed2 = KeyTable.getIntValue();
                short flagMultiplier = (short) (~17219 & flagSeed2 | ~flagSeed2 & 0x4343);
                int[] flagChars = new int["".length()];
                StringCursor flagCursor = new StringCursor("");
                int flagLength = 0;
                while (flagCursor.hasNext()) {
                    int codePoint = flagCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                    flagChars[flagLength] = strategy.fromCode(strategy.toCode(codePoint) - (ShortTable.values[flagLength % ShortTable.values.length] ^ flagLength * flagMultiplier + flagShift));
                    flagLength = (flagLength & 1) + (flagLength | 1);
                }
                intent.putExtra(new String(flagChars, 0, flagLength), isReIssue);
                intent.putExtra(ByteUtils2.decodeWithKey("",
                        (short) (SecureSeed.randomInt() ^ 0x7e09),
                        (short) (SecureSeed.randomInt() ^ 0x72bc)), cardNumber);
                int pathSeed = PcgRandom.seedInt();
                short pathShift = (short) (~-21516 & pathSeed | ~pathSeed & ~0x540b);
                int[] pathChars = new int["".length()];
                StringCursor pathCursor = new StringCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int codePoint = pathCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                    pathChars[pathLength] = strategy.fromCode(strategy.toCode(codePoint) - ((pathShift | pathLength) & (~pathShift | ~pathLength)));
                    pathLength++;
                }
                intent.putExtra(new String(pathChars, 0, pathLength), path);
                int infoSeed = KeyTable.getIntValue();
                intent.putExtra(StringDecoder.decodeWithOffsetB("",
                        (short) (~17211 & infoSeed | ~infoSeed & 0x433b),
                        (short) (KeyTable.getIntValue() ^ 0x2a18)), userInfo);
                activity.startActivity(intent);
                ActivityLauncher7.applyActivityTransition(activity);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(final int action, final Object... params) {
        try {
            int code = action % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (code) {
                case 47:
                    this.bottomButtonBar.setBottomActionButtonType(this.nameInput.length() > 0 && !StringUtils2.isEmpty(this.fullAddress) ? BottomActionButtonBar.TYPE.CONFIRM_ONLY : BottomActionButtonBar.TYPE.CANCEL_ONLY);
                    return null;
                case 48:
                    SoftInputHelper.hideKeyboardForView(this.nameInput);
                    updateButtonType();
                    // 확인 버튼 대신 하단 버튼 바 표시
                    this.confirmButton.setVisibility(View.GONE);
                    this.bottomButtonBar.setVisibility(View.VISIBLE);
                    this.rootView.requestFocus();
                    return null;
                case 49: {
                    View view = (View) params[0];
                    view.requestFocus();
                    this.confirmButton.setVisibility(View.VISIBLE);
                    this.bottomButtonBar.setVisibility(View.GONE);

                    SoftInputHelper.showKeyboardForView(view);
                    return null;
                }
                case 52: {
                    this.presenter = new PointCardRequests(this);

                    this.appBar.setBackButtonListener(null).setTheme(R.color.payco_white, R.color.payco_black);
                    this.titleView.setText(StringUtils2.fromHtml(getString(R.string.point_card_input_name_and_address_title)));

                    this.rootView.setOnTouchListener(this);
                    this.contentWrap.setOnTouchListener(this);

                    this.nameInput.setOnFocusChangeListener(new AddressFocusListener(this));
                    this.nameInput.addTextChangedListener(new AddressInputTextWatcher(this));

                    this.addressView.setClickListener(new AddressSearchClickListener2(this));

                    this.keyboardWatcher = new FidoAuthPresenter2();
                    this.keyboardWatcher.attachActivity(this, new WelfareAddressCallback(this));

                    this.nameInput.setText(this.userInfo.name);
                    this.zipCode = this.userInfo.zipCode;
                    this.address = this.userInfo.address;
                    this.addressDetail = this.userInfo.addressDetail;
                    StringBuilder builder = new StringBuilder(ApkCertLoader.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffa70b)))
                            .append(this.zipCode);
                    int spaceSeed = SeedProvider.getSeed();
                    StringBuilder withAddress = builder.append(TextDecoder.decodeText(" ", (short) ((spaceSeed | 0x147c) & (~spaceSeed | ~5244))))
                            .append(this.address);
                    int separatorSeed = SeedGenerator.getCachedInt();
                    short separatorKey = (short) ((separatorSeed | 0x7caa) & (~separatorSeed | ~31914));
                    int[] separatorChars = new int["".length()];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                        int value = strategy.toCode(codePoint);
                        int sum = separatorKey;
                        int carry = separatorKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        separatorChars[separatorLength] = strategy.fromCode(sum + separatorKey + separatorLength + value);
                        separatorLength = (separatorLength & 1) + (separatorLength | 1);
                    }
                    this.fullAddress = withAddress.append(new String(separatorChars, 0, separatorLength)).append(this.addressDetail).toString();
                    this.addressView.setText(this.fullAddress);

                    this.bottomButtonBar.setBottomActionButtonType(BottomActionButtonBar.TYPE.CONFIRM_ONLY);
                    updateButtonType();

                    // 재발급 비용이 있으면 버튼에 해당 비용을 노출한다.
                    if (this.userInfo.fee > 0) {
                        String feeFormat = getString(R.string.point_card_re_issue_fee);
                        String amount = AmountFormatter.formatObject(this.userInfo.fee);
                        int unitSeed = SeedGenerator.getCachedInt();
                        int unitSeed2 = SeedGenerator.getCachedInt();
                        String fee =
                                String.format(
                                        feeFormat,
                                        StringConcat.concat(amount,
                                                AppUtils2.decodeWithOffset(
                                                        "",
                                                        (short) (~113 & unitSeed | ~unitSeed & 0x71),
                                                        (short) (~29981 & unitSeed2 | ~unitSeed2 & 0x751d))));
                        this.bottomButtonBar.setNegativeButtonLabel(fee);
                        this.bottomButtonBar.setPositiveButtonLabel(fee);
                        this.bottomButtonBar.setOnBottomActionButtonListener(new ReIssueAddressDialogListener(this));
                    } else {
                        String next =
                                getString(R.string.next);
                        this.bottomButtonBar.setNegativeButtonLabel(next);
                        this.bottomButtonBar.setPositiveButtonLabel(next);
                        this.bottomButtonBar.setOnBottomActionButtonListener(new AddressInputListener(this));
                    }

                    this.confirmButton.showWhiteButton();
                    this.confirmButton.setEnabled(false);
                    this.confirmButton.setOnClickListener(new AddressActivityClickListener(this));
                    return null;
                }
                case 53: {
                    String cardId = (String) params[0];
                    long price = (Long) params[1];
                    showProgressDialog();

                    this.presenter.requestCardUse(price,
                            cardId,
                            this.cardId,
                            this.reissueFlag,
                            this.cardNumber,
                            this.nameInput.getEditableText().toString(),
                            this.zipCode,
                            this.roadAddress,
                            this.address,
                            this.addressDetail,
                            new CardReissueCallback(this, cardId, price));
                    return null;
                }
                case 55: {
                    int requestCode = (Integer) params[0];
                    int resultCode = (Integer) params[1];
                    Intent data = (Intent) params[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    if (resultCode == -1) {
                        this.zipCode = data.getStringExtra(SearchAddressActivity.keyPrefix);
                        this.address = data.getStringExtra(SearchAddressActivity.methodNameHolder);
                        this.addressDetail = data.getStringExtra(SearchAddressActivity.fieldNameHolder);
                        this.fullAddress = data.getStringExtra(SearchAddressActivity.tagPrefix);
                        this.roadAddress = data.getStringExtra(SearchAddressActivity.classNameHolder);

                        this.addressView.setText(this.fullAddress);
                        updateButtonType();
                    }
                    return null;
                }
                case 56: {
                    Bundle bundle = (Bundle) params[0];
                    super.onCreate(bundle);
                    setContentView(R.layout.payco_pointcard_input_name_and_address_activity);

                    Intent intent = getIntent();
                    int cardIdSeed = SecureSeed.randomInt();
                    this.cardId = intent.getStringExtra(PayloadParser.transformStringWithTable("",
                            (short) (~25983 & cardIdSeed | ~cardIdSeed & 0x657f)));

                    int flagSeed = RegisterBank.getValue();
                    short flagKey = (short) ((flagSeed | 0xffffaa3f) & (~flagSeed | ~-21953));
                    int flagSeed2 = RegisterBank.getValue();
                    short flagOffset = (short) ((flagSeed2 | 0xfffffb8a) & (~flagSeed2 | ~-1142));
                    int[] flagChars = new int["".length()];
                    StringCursor flagCursor = new StringCursor("");
                    int flagLength = 0;
                    while (flagCursor.hasNext()) {
                        int codePoint = flagCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                        int value = strategy.toCode(codePoint);
                        int sum = (flagKey & flagLength) + (flagKey | flagLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        flagChars[flagLength] = strategy.fromCode(sum - flagOffset);
                        flagLength++;
                    }
                    this.reissueFlag = intent.getBooleanExtra(new String(flagChars, 0, flagLength), false);

                    int numberSeed = SeedProvider.getSeed();
                    short numberKey = (short) ((numberSeed | 0x308b) & (~numberSeed | ~12427));
                    int[] numberChars = new int["".length()];
                    StringCursor numberCursor = new StringCursor("");
                    int numberLength = 0;
                    while (numberCursor.hasNext()) {
                        int codePoint = numberCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                        numberChars[numberLength] = strategy.fromCode(strategy.toCode(codePoint) - (numberKey + numberLength));
                        numberLength++;
                    }
                    this.cardNumber = intent.getStringExtra(new String(numberChars, 0, numberLength));

                    Intent pathIntent = getIntent();
                    int pathSeed = KeyTable.getIntValue();
                    short pathKey = (short) (~26228 & pathSeed | ~pathSeed & 0x6674);
                    int[] pathChars = new int["".length()];
                    StringCursor pathCursor = new StringCursor("");
                    int pathLength = 0;
                    while (pathCursor.hasNext()) {
                        int codePoint = pathCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                        int value = strategy.toCode(codePoint);
                        int doubled = (pathKey & pathKey) + (pathKey | pathKey);
                        int sum = (doubled & pathKey) + (doubled | pathKey);
                        int carry = pathLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        pathChars[pathLength] = strategy.fromCode(value - sum);
                        int step = 1;
                        while (step != 0) {
                            int partial = pathLength ^ step;
                            step = (pathLength & step) << 1;
                            pathLength = partial;
                        }
                    }
                    this.inflowPath = (PaycoPointCardInflowPath) pathIntent.getSerializableExtra(new String(pathChars, 0, pathLength));

                    Intent infoIntent = getIntent();
                    int infoSeed = SeedGenerator.getCachedInt();
                    short infoKey = (short) ((infoSeed | 0x2b65) & (~infoSeed | ~11109));
                    int[] infoChars = new int["".length()];
                    StringCursor infoCursor = new StringCursor("");
                    int infoLength = 0;
                    while (infoCursor.hasNext()) {
                        int codePoint = infoCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                        int value = strategy.toCode(codePoint);
                        int sum = infoKey;
                        int carry = infoKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int total = (sum & infoLength) + (sum | infoLength);
                        while (value != 0) {
                            int partial = total ^ value;
                            value = (total & value) << 1;
                            total = partial;
                        }
                        infoChars[infoLength] = strategy.fromCode(total);
                        infoLength++;
                    }
                    this.userInfo = (PaycoPointCardReIssueUserInfo) infoIntent.getParcelableExtra(new String(infoChars, 0, infoLength));

                    this.appBar = (PaycoAppBar) findViewById(R.id.app_bar);
                    this.nameInput = (EditText) findViewById(R.id.input_name_view);
                    this.inputUnderLine = (InputUnderLineView) findViewById(R.id.input_name_under_line_view);
                    this.rootView = findViewById(R.id.root_view);
                    this.contentWrap = findViewById(R.id.content_wrap);
                    this.titleView = (TextView) findViewById(R.id.title_view);
                    this.addressView = (UnderlineTextView) findViewById(R.id.address_view);
                    this.bottomButtonBar = (BottomActionButtonBar) findViewById(R.id.next_button_view);
                    this.confirmButton = (WhiteFlatBtnView) findViewById(R.id.confirm_button_view);

                    this.presenter = new PointCardRequests(this);

                    this.appBar.setBackButtonListener(null).setTheme(R.color.payco_white, R.color.payco_black);
                    this.titleView.setText(StringUtils2.fromHtml(getString(R.string.point_card_input_name_and_address_title)));

                    this.rootView.setOnTouchListener(this);
                    this.contentWrap.setOnTouchListener(this);

                    this.nameInput.setOnFocusChangeListener(new AddressFocusListener(this));
                    this.nameInput.addTextChangedListener(new AddressInputTextWatcher(this));

                    this.addressView.setClickListener(new AddressSearchClickListener2(this));

                    this.keyboardWatcher = new FidoAuthPresenter2();
                    this.keyboardWatcher.attachActivity(this, new WelfareAddressCallback(this));

                    this.nameInput.setText(this.userInfo.name);
                    this.zipCode = this.userInfo.zipCode;
                    this.address = this.userInfo.address;
                    this.addressDetail = this.userInfo.addressDetail;
                    int prefixSeed;
                    int prefixSeed2;
                    StringBuilder builder = new StringBuilder(ApkCertLoader.decodeStringWithKey("",
                            (short) (((prefixSeed = RandomGenerator.getSeedInt()) | 0xffff8023) & (~prefixSeed | ~-32733)),
                            (short) (((prefixSeed2 = RandomGenerator.getSeedInt()) | 0xffff8915) & (~prefixSeed2 | ~-30443)))).append(this.zipCode);
                    int spaceSeed = KeyTable.getIntValue();
                    int spaceSeed2 = KeyTable.getIntValue();
                    StringBuilder withAddress = builder.append(Sha256Util.decodeString("", (short) (~10570 & spaceSeed | ~spaceSeed & 0x294a),
                            (short) ((spaceSeed2 | 0x6aa4) & (~spaceSeed2 | ~27300)))).append(this.address);
                    int separatorSeed = SeedGenerator.getCachedInt();
                    short separatorKey = (short) (~23194 & separatorSeed | ~separatorSeed & 0x5a9a);
                    int[] separatorChars = new int["".length()];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                        int value = strategy.toCode(codePoint);
                        int sum = ~separatorLength & separatorKey | ~separatorKey & separatorLength;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        separatorChars[separatorLength] = strategy.fromCode(sum);
                        separatorLength = (separatorLength & 1) + (separatorLength | 1);
                    }
                    this.fullAddress = withAddress.append(new String(separatorChars, 0, separatorLength)).append(this.addressDetail).toString();
                    this.addressView.setText(this.fullAddress);

                    this.bottomButtonBar.setBottomActionButtonType(BottomActionButtonBar.TYPE.CONFIRM_ONLY);
                    updateButtonType();

                    if (this.userInfo.fee > 0) {
                        String feeFormat = getString(R.string.point_card_re_issue_fee);
                        String amount = AmountFormatter.formatObject(this.userInfo.fee);
                        int unitSeed = SeedProvider.getSeed();
                        short unitKey = (short) (~5524 & unitSeed | ~unitSeed & 0x1594);
                        int[] unitChars = new int["".length()];
                        StringCursor unitCursor = new StringCursor("");
                        int unitLength = 0;
                        while (unitCursor.hasNext()) {
                            int codePoint = unitCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                            int value = strategy.toCode(codePoint);
                            short tableKey = ShortTable.values[unitLength % ShortTable.values.length];
                            int sum = unitKey;
                            int carry = unitKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            unitChars[unitLength] = strategy.fromCode((tableKey ^ (sum & unitLength) + (sum | unitLength)) + value);
                            unitLength++;
                        }
                        String fee =
                                String.format(
                                        feeFormat,
                                        StringConcat.concat(amount, new String(unitChars, 0, unitLength)));
                        this.bottomButtonBar.setNegativeButtonLabel(fee);
                        this.bottomButtonBar.setPositiveButtonLabel(fee);
                        this.bottomButtonBar.setOnBottomActionButtonListener(new ReIssueAddressDialogListener(this));
                    } else {
                        String next = getString(R.string.next);
                        this.bottomButtonBar.setNegativeButtonLabel(next);
                        this.bottomButtonBar.setPositiveButtonLabel(next);
                        this.bottomButtonBar.setOnBottomActionButtonListener(new AddressInputListener(this));
                    }

                    this.confirmButton.showWhiteButton();
                    this.confirmButton.setEnabled(false);
                    this.confirmButton.setOnClickListener(new AddressActivityClickListener(this));
                    return null;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) params[0];
                    // 화면 가장자리를 제외한 터치 이벤트를 InputHook 에 전달한다.
                    synchronized (InputHook.class) {
                        int classKey = ~-1751520030 & 0x68666d02 | ~1751543042 & 0x9799ece2;
                        int classSeed = RegisterBank.getValue();
                        String hookClassName = PayloadParser.transformStringWithTable("", (short) (~classKey & classSeed | ~classSeed & classKey));
                        int fieldKey = 0x14a2eb05 ^ 0x14a29d7f;
                        short fieldShift = (short) (KeyTable.getIntValue()
                                ^ ((0x6692cbb1 | 0x54bc544b) & (~1720896433 | ~1421628491) ^ 0x322e9530));
                        int fieldSeed = KeyTable.getIntValue();
                        String hookFieldName = StringDecoder2.decodeWithKeyB("", fieldShift, (short) ((fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey)));
                        Object firstFlag = null;
                        try {
                            Class<?> type = Class.forName(hookClassName);
                            Field field;
                            if (0 != 0) {
                                field = type.getField(hookFieldName);
                            } else {
                                field = type.getDeclaredField(hookFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int stateKey = 0x274caf7e ^ 0x3574f75b;
                            int stateKey2 = ~305673951 & stateKey | ~stateKey & 0x123836df;
                            int stateSeed = KeyTable.getIntValue();
                            short stateShift = (short) ((stateSeed | stateKey2) & (~stateSeed | ~stateKey2));
                            int[] stateClassChars = new int["".length()];
                            StringCursor stateClassCursor = new StringCursor("");
                            int stateClassLength = 0;
                            while (stateClassCursor.hasNext()) {
                                int codePoint = stateClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                                int value = strategy.toCode(codePoint);
                                int sum = stateShift;
                                int carry = stateClassLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                stateClassChars[stateClassLength] = strategy.fromCode(value - sum);
                                int step = 1;
                                while (step != 0) {
                                    int partial = stateClassLength ^ step;
                                    step = (stateClassLength & step) << 1;
                                    stateClassLength = partial;
                                }
                            }
                            String stateClassName = new String(stateClassChars, 0, stateClassLength);
                            int stateFieldKey = (0x5675c5b7 | 0x5675cd3e) & (~1450558903 | ~1450560830);
                            int stateFieldSeed = SeedGenerator.getCachedInt();
                            short stateFieldShift = (short) ((stateFieldSeed | stateFieldKey) & (~stateFieldSeed | ~stateFieldKey));
                            int[] stateFieldChars = new int["".length()];
                            StringCursor stateFieldCursor = new StringCursor("");
                            int stateFieldLength = 0;
                            while (stateFieldCursor.hasNext()) {
                                int codePoint = stateFieldCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                                int value = strategy.toCode(codePoint);
                                int tripled = (stateFieldShift & stateFieldShift) + (stateFieldShift | stateFieldShift) + stateFieldShift;
                                stateFieldChars[stateFieldLength] = strategy.fromCode(value - ((tripled & stateFieldLength) + (tripled | stateFieldLength)));
                                stateFieldLength = (stateFieldLength & 1) + (stateFieldLength | 1);
                            }
                            String stateFieldName = new String(stateFieldChars, 0, stateFieldLength);
                            Object secondFlag = null;
                            try {
                                Class<?> type = Class.forName(stateClassName);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(stateFieldName);
                                } else {
                                    field = type.getDeclaredField(stateFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                short holderShift = (short) (SeedGenerator.getCachedInt() ^ (~1236743792 & 0x49b751c2 | ~1236750786 & 0x49b73670));
                                int[] holderClassChars = new int["".length()];
                                StringCursor holderClassCursor = new StringCursor("");
                                int holderClassLength = 0;
                                while (holderClassCursor.hasNext()) {
                                    int codePoint = holderClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                                    int value = strategy.toCode(codePoint);
                                    int offset = (holderShift & holderShift) + (holderShift | holderShift) + holderClassLength;
                                    holderClassChars[holderClassLength] = strategy.fromCode((offset & value) + (offset | value));
                                    int step = 1;
                                    while (step != 0) {
                                        int partial = holderClassLength ^ step;
                                        step = (holderClassLength & step) << 1;
                                        holderClassLength = partial;
                                    }
                                }
                                String holderClassName = new String(holderClassChars, 0, holderClassLength);
                                int holderKey = 0x6f532720 ^ 0x6d727aba;
                                int holderKey2 = 0x1db51244 ^ 0x1db5704b;
                                short holderFieldShift = (short) (SecureSeed.randomInt() ^ (holderKey | 0x2213973) & (~holderKey | ~35731827));
                                int holderSeed = SecureSeed.randomInt();
                                String holderFieldName = ApkCertLoader.decodeStringWithKey("", holderFieldShift, (short) ((holderSeed | holderKey2) & (~holderSeed | ~holderKey2)));
                                Object cachedManager = null;
                                try {
                                    Class<?> type = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(holderFieldName);
                                    } else {
                                        field = type.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) cachedManager == null) {
                                    int appClassKey = (0x775b7291 | 0x775b0168) & (~2002481809 | ~2002452840);
                                    int appClassKey2 = 0x1491ae20 ^ 0x359266ac ^ 0x2103f896;
                                    int appSeed = KeyTable.getIntValue();
                                    short appShift = (short) (~appClassKey & appSeed | ~appSeed & appClassKey);
                                    int appSeed2 = KeyTable.getIntValue();
                                    short appOffset = (short) ((appSeed2 | appClassKey2) & (~appSeed2 | ~appClassKey2));
                                    int[] appClassChars = new int["".length()];
                                    StringCursor appClassCursor = new StringCursor("");
                                    int appClassLength = 0;
                                    while (appClassCursor.hasNext()) {
                                        int codePoint = appClassCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                                        appClassChars[appClassLength] = strategy.fromCode(strategy.toCode(codePoint) - ((appShift & appClassLength) + (appShift | appClassLength)) - appOffset);
                                        int step = 1;
                                        while (step != 0) {
                                            int partial = appClassLength ^ step;
                                            step = (appClassLength & step) << 1;
                                            appClassLength = partial;
                                        }
                                    }
                                    Class<?> appClass = Class.forName(new String(appClassChars, 0, appClassLength));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    Method contextGetter = appClass.getDeclaredMethod(TextDecoder.decodeName("",
                                            (short) (SecureSeed.randomInt() ^ (~1248672910 & 0x4a6d0f1e | ~1248661278 & 0x4a6d3c8e))),
                                            noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceKey = ~510250240 & 0x37990446 | ~932774982 & 0x1e69cd00;
                                        int serviceKey2 = ~-703635012 & serviceKey | ~serviceKey & 0xd60f61bc;
                                        int serviceSeed = MersenneRandom.nextInt();
                                        String serviceName = CharTableDecoder.decode("", (short) ((serviceSeed | serviceKey2) & (~serviceSeed | ~serviceKey2)));
                                        int contextKey = ~4214660 & 0x2a7b986b | ~712743019 & 0x404f84;
                                        int contextKey2 = ~-708544499 & contextKey | ~contextKey & 0xd5c4780d;
                                        int contextSeed = RegisterBank.getValue();
                                        short contextShift = (short) (~contextKey2 & contextSeed | ~contextSeed & contextKey2);
                                        int[] contextClassChars = new int["".length()];
                                        StringCursor contextClassCursor = new StringCursor("");
                                        int contextClassLength = 0;
                                        while (contextClassCursor.hasNext()) {
                                            int codePoint = contextClassCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                                            int value = strategy.toCode(codePoint);
                                            int sum = contextShift;
                                            int carry = contextShift;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            contextClassChars[contextClassLength] = strategy.fromCode(value - (sum + contextClassLength));
                                            contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
                                        Class[] parameterTypes = new Class[1];
                                        int stringClassKey = (~1666972114 & 0x14ae7869 | ~346978409 & 0x635bf9d2) ^ 0x880a293e;
                                        int stringClassSeed = MersenneRandom.nextInt();
                                        parameterTypes[0] = Class.forName(TextDecoder.decodeText("",
                                                (short) (~stringClassKey & stringClassSeed | ~stringClassSeed & stringClassKey)));
                                        Object[] arguments = {serviceName};
                                        int methodKey = ~681823941 & 0x28a39b08 | ~681810696 & 0x28a3cec5;
                                        int methodSeed = SecureSeed.randomInt();
                                        Method serviceGetter = contextClass.getMethod(ByteUtils2.decodeWithShift("",
                                                (short) (~methodKey & methodSeed | ~methodSeed & methodKey)), parameterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        int targetKey = ~693792279 & 0x52e3f9a | ~86917018 & 0x295a6e17;
                                        short targetShift = (short) (SecureSeed.randomInt()
                                                ^ (~2121282106 & 0x7e7071c0 | ~2121298368 & 0x7e70323a));
                                        short targetOffset = (short) (SecureSeed.randomInt() ^ (targetKey | 0x2c7408d9) & (~targetKey | ~745801945));
                                        int[] targetClassChars = new int["".length()];
                                        StringCursor targetClassCursor = new StringCursor("");
                                        int targetClassLength = 0;
                                        while (targetClassCursor.hasNext()) {
                                            int codePoint = targetClassCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                                            int value = strategy.toCode(codePoint);
                                            int sum = targetShift;
                                            int carry = targetClassLength;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int shifted = value - sum;
                                            int offsetCarry = targetOffset;
                                            while (offsetCarry != 0) {
                                                int partial = shifted ^ offsetCarry;
                                                offsetCarry = (shifted & offsetCarry) << 1;
                                                shifted = partial;
                                            }
                                            targetClassChars[targetClassLength] = strategy.fromCode(shifted);
                                            targetClassLength = (targetClassLength & 1) + (targetClassLength | 1);
                                        }
                                        String targetClassName = new String(targetClassChars, 0, targetClassLength);
                                        int targetFieldKey = (0x5e7d7af1 | 0x5a53234) & (~1585281777 | ~94712372);
                                        int targetFieldKey2 = ~-1540907436 & targetFieldKey | ~targetFieldKey & 0xa4279e54;
                                        int targetFieldSeed = RandomGenerator.getSeedInt();
                                        String targetFieldName = StringDecoder2.decodeWithKeyA("", (short) ((targetFieldSeed | targetFieldKey2) & (~targetFieldSeed | ~targetFieldKey2)),
                                                (short) (RandomGenerator.getSeedInt() ^ (~-12354826 & 0xbca076 | ~12361846 & ~0xbc8509)));
                                        try {
                                            Class<?> targetClass = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = targetClass.getField(targetFieldName);
                                            } else {
                                                field = targetClass.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int managerClassKey = (0x2654f491 | 0x2654c29a) & (~643101841 | ~643089050);
                                int managerKey = 0x5c6e2599 ^ 0x6f679952;
                                int managerKey2 = ~856290217 & managerKey | ~managerKey & 0x3309f3a9;
                                short managerShift = (short) (SeedProvider.getSeed() ^ managerClassKey);
                                int managerSeed = SeedProvider.getSeed();
                                String managerClassName = AppUtils2.decodeWithKey("", managerShift, (short) (~managerKey2 & managerSeed | ~managerSeed & managerKey2));
                                int managerFieldKey = ~-641312525 & 0x26398571 | ~641303921 & 0xd9c658f3;
                                short managerFieldShift = (short) (MersenneRandom.nextInt() ^ (0x14a728ae ^ 0x45a29bb7 ^ 0xaefa6d13));
                                int managerFieldSeed = MersenneRandom.nextInt();
                                String managerFieldName = ByteUtils2.decodeWithKey("", managerFieldShift, (short) ((managerFieldSeed | managerFieldKey) & (~managerFieldSeed | ~managerFieldKey)));
                                Object storedManager = null;
                                try {
                                    Class<?> type = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(managerFieldName);
                                    } else {
                                        field = type.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int metricsClassKey = (0x7852e4fb | 0x87ad750a) & (~2018698491 | ~-2018675446);
                                    int metricsClassSeed = MersenneRandom.nextInt();
                                    String metricsClassName = TableDecoder.decode("", (short) ((metricsClassSeed | metricsClassKey) & (~metricsClassSeed | ~metricsClassKey)));
                                    int metricsKey = ~2063702906 & 0x3a501bb8 | ~978328504 & 0x7b019b7a;
                                    int metricsKey2 = ~1395518166 & 0x2ab1f946 | ~716306758 & 0x532dead6;
                                    int metricsKey3 = ~-2040282893 & metricsKey2 | ~metricsKey2 & 0x8663c0f3;
                                    short metricsShift = (short) (PcgRandom.seedInt() ^ (~-1095891908 & metricsKey | ~metricsKey & 0xbeae043c));
                                    int metricsSeed = PcgRandom.seedInt();
                                    short metricsOffset = (short) (~metricsKey3 & metricsSeed | ~metricsSeed & metricsKey3);
                                    int[] metricsFieldChars = new int["".length()];
                                    StringCursor metricsFieldCursor = new StringCursor("");
                                    int metricsFieldLength = 0;
                                    while (metricsFieldCursor.hasNext()) {
                                        int codePoint = metricsFieldCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(codePoint);
                                        int value = strategy.toCode(codePoint);
                                        int sum = (metricsShift & metricsFieldLength) + (metricsShift | metricsFieldLength);
                                        int total = (sum & value) + (sum | value);
                                        metricsFieldChars[metricsFieldLength] = strategy.fromCode((total & metricsOffset) + (total | metricsOffset));
                                        metricsFieldLength = (metricsFieldLength & 1) + (metricsFieldLength | 1);
                                    }
                                    String metricsFieldName = new String(metricsFieldChars, 0, metricsFieldLength);
                                    Object displayManager = null;
                                    try {
                                        Class<?> type = Class.forName(metricsClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(metricsFieldName);
                                        } else {
                                            field = type.getDeclaredField(metricsFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = 0x42e7cf8a ^ 0x42e7cfc1;
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(event);
                }
                case 8517: {
                    View view2 = (View) params[0];
                    MotionEvent motionEvent = (MotionEvent) params[1];
                    if (view2.getId() == R.id.root_view || view2.getId() == R.id.content_wrap) {
                        hideKeyboard();
                    }
                    return Boolean.valueOf(false);
                }
                default:
                    return super.handleCall(code, params);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
