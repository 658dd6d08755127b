package com.milevo.payapp.menu.point.card.upgrade.input.id;
import app.ui.ProgressDialogHelper2;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.widget.BackPressedEditText;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;
import com.ixdatro.payco.api.ApiUrlV2;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.InputIdFocusListener;
import app.ui.StringUtils2;
import app.ui.UseOnlyLocalClickListener;
import app.ui.CardType;
import app.ui.PayloadCodec;
import app.ui.InputIdCardCallback;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.CardIdFocusListener;
import app.ui.SecondDriveCardTextWatcher;
import app.ui.ThirdDriveCardMaxLengthListener;
import app.ui.PointCardIssuanceHandler;
import app.ui.RandomGenerator;
import app.ui.CardInfoResultCallback;
import app.ui.FirstDriveCardTextWatcher;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PaycoPointCardIdFocusListener;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.PointCardInputIdListener;
import app.ui.PointCardInputIdListener2;
import app.ui.MersenneRandom;
import app.ui.LocaleTextWatcher;
import app.ui.IdCardWrapClickListener;
import app.ui.PaycoPointCardInputIdHandler;
import app.ui.ThirdDriveCardFocusListener;
import app.ui.InputHook;
import app.ui.PointCardIdFocusListener;
import app.ui.PaymentFeeNotice;
import app.ui.PointCardIdTextWatcher;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.CardIdFocusListener2;
import app.ui.KeyTable;
import app.ui.PaycoCardIdTextWatcher;
import app.ui.StringCursor;
import app.ui.CardIssueConfig;
import app.ui.IdCardDateWatcher;
import app.ui.StringDecoder2;
import app.ui.AppUtils2;
import app.ui.PointCardRequester;
import app.ui.PointCardIdClickListener;
import app.ui.ByteUtils4;
import app.ui.CloseConfirmClickListener;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.SoftInputHelper;
import app.ui.CardInputIdCallback;
import app.ui.PayloadParser;
import api.ApiClient4;
import app.ui.InputIdCardCallback2;
import app.ui.PaycoPointCardUpgradeCallback;
import app.ui.PointCardIdInputClickListener;
import app.ui.PaycoPointCardInputIdListener;
import app.ui.SecondDriveCardMaxLengthListener;
import app.ui.PointCardIssuer3;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 포인트카드 발급 신분증 직접입력 화면
 */
public class PaycoPointCardInputIdCardActivity
    extends PaycoCompatActivity
    implements View.OnTouchListener {

    // view
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout toolbarLayout;
    public View rootLayout;
    public View nestedScrollView;
    public PaycoAppBar appBar;
    public ImageView feeFreeImageView;
    public TextView titleView;
    public FrameLayout idCardWrap;
    public View idCardInputWrap;
    public LinearLayout idCardContentWrap;
    public ImageView idCardCheckImage;
    public TextView idCardCheckText;
    public View issuanceDateInputWrap;
    public FrameLayout driveCardWrap;
    public View driveCardInputWrap;
    public LinearLayout driveCardContentWrap;
    public ImageView driveCardCheckImage;
    public TextView driveCardCheckText;
    public TextView birthdayView;
    public InputUnderLineView birthdayUnderLine;
    public MultipleNumberKeypadTextView idUniqueNumberView;
    public InputUnderLineView idUniqueNumberUnderLine;
    public BackPressedEditText issuanceDateInput;
    public TextView issuanceDateText;
    public InputUnderLineView issuanceDateUnderLine;
    public BackPressedEditText localeInput;
    public InputUnderLineView localeUnderLine;
    public BackPressedEditText firstDriveCardInput;
    public InputUnderLineView firstDriveCardUnderLine;
    public MultipleNumberKeypadTextView secondDriveCardView;
    public InputUnderLineView secondDriveCardUnderLine;
    public MultipleNumberKeypadTextView thirdDriveCardView;
    public InputUnderLineView thirdDriveCardUnderLine;
    public ImageView cardInputGuideImage;
    public PaycoMultipleNumberKeypad numberKeypad;
    public WhiteFlatBtnView submitButton;
    public BottomActionButtonBar submitRedButton;
    public View useOnlyLocalView;

    // member field
    public CardType cardType;
    public PointCardRequester presenter;
    public String sourceName;
    public String referrer;
    public PaycoPointCardInflowPath inflowPath;
    public CardIssueConfig viewConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payco_pointcard_issuance_input_id_card_activity);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        toolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.tool_bar_view);
        rootLayout = findViewById(R.id.root_layout);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        appBar = (PaycoAppBar) findViewById(R.id.app_bar);
        feeFreeImageView = (ImageView) findViewById(R.id.fee_free_image_view);
        titleView = (TextView) findViewById(R.id.title_view);
        idCardWrap = (FrameLayout) findViewById(R.id.id_card_wrap);
        idCardInputWrap = findViewById(R.id.id_card_input_wrap);
        idCardContentWrap = (LinearLayout) findViewById(R.id.id_card_content_wrap);
        idCardCheckImage = (ImageView) findViewById(R.id.id_card_check_image_view);
        idCardCheckText = (TextView) findViewById(R.id.id_card_check_text_view);
        issuanceDateInputWrap = findViewById(R.id.issuance_date_input_wrap);
        driveCardWrap = (FrameLayout) findViewById(R.id.drive_card_wrap);
        driveCardInputWrap = findViewById(R.id.drive_card_input_wrap);
        driveCardContentWrap = (LinearLayout) findViewById(R.id.drive_card_content_wrap);
        driveCardCheckImage = (ImageView) findViewById(R.id.drive_card_check_image_view);
        driveCardCheckText = (TextView) findViewById(R.id.drive_card_check_text_view);
        cardInputGuideImage = (ImageView) findViewById(R.id.card_input_guide_image_view);
        birthdayView = (TextView) findViewById(R.id.birthday_view);
        birthdayUnderLine = (InputUnderLineView) findViewById(R.id.birthday_under_line_view);
        idUniqueNumberView = (MultipleNumberKeypadTextView) findViewById(R.id.id_unique_number_view);
        idUniqueNumberUnderLine = (InputUnderLineView) findViewById(R.id.id_unique_number_under_line_view);
        issuanceDateInput = (BackPressedEditText) findViewById(R.id.input_issuance_date_view);
        issuanceDateText = (TextView) findViewById(R.id.issuance_date_text_view);
        issuanceDateUnderLine = (InputUnderLineView) findViewById(R.id.input_issuance_date_under_line_view);
        localeInput = (BackPressedEditText) findViewById(R.id.input_locale_view);
        localeUnderLine = (InputUnderLineView) findViewById(R.id.input_locale_under_line_view);
        firstDriveCardInput = (BackPressedEditText) findViewById(R.id.input_first_drive_card_number_view);
        firstDriveCardUnderLine = (InputUnderLineView) findViewById(R.id.input_first_drive_card_under_line_view);
        secondDriveCardView = (MultipleNumberKeypadTextView) findViewById(R.id.input_second_drive_card_number_view);
        secondDriveCardUnderLine = (InputUnderLineView) findViewById(R.id.input_second_drive_card_under_line_view);
        thirdDriveCardView = (MultipleNumberKeypadTextView) findViewById(R.id.input_third_drive_card_number_view);
        thirdDriveCardUnderLine = (InputUnderLineView) findViewById(R.id.input_third_drive_card_under_line_view);
        numberKeypad = (PaycoMultipleNumberKeypad) findViewById(R.id.payco_number_keypad_view);
        submitButton = (WhiteFlatBtnView) findViewById(R.id.submit_button_view);
        submitRedButton = (BottomActionButtonBar) findViewById(R.id.submit_red_button_view);
        useOnlyLocalView = findViewById(R.id.use_only_local_view);

        this.viewConfig = CardIssueConfig.load(this);

        appBar.setLeftButton(null).setRightTextButton(getString(R.string.close), new CloseConfirmClickListener(this))
            .setTheme(R.color.payco_white, R.color.payco_black);

        PaymentFeeNotice feeNotice = this.viewConfig.signedCard;
        int feeFreeSeed = RandomGenerator.value();
        feeFreeImageView.setVisibility(ByteUtils4.decodeString("", (short) (~-25675 & feeFreeSeed | ~feeFreeSeed & ~0x644a)).equalsIgnoreCase(feeNotice.feeFreeYN) ? View.VISIBLE : View.INVISIBLE);

        appBarLayout.setOnTouchListener(this);
        rootLayout.setOnTouchListener(this);
        nestedScrollView.setOnTouchListener(this);

        presenter = new PointCardRequester(this);

        titleView.setText(StringUtils2.fromHtml(getString(R.string.point_card_input_id_card_title)));
        idCardContentWrap.setOnClickListener(new IdCardWrapClickListener(this));
        driveCardContentWrap.setOnClickListener(new PointCardIdClickListener(this));
        idUniqueNumberView.setOnFocusChangeListener(new InputIdFocusListener(this));
        idUniqueNumberView.setOnMaxLengthListener(new InputIdCardCallback(this));
        idUniqueNumberView.addTextChangedListener(new PointCardIdTextWatcher(this));

        issuanceDateInput.addTextChangedListener(new IdCardDateWatcher(this));
        issuanceDateInput.setOnBackPressListener(new InputIdCardCallback2(this));
        issuanceDateInput.setOnFocusChangeListener(new PaycoPointCardIdFocusListener(this));
        issuanceDateText.setOnClickListener(new PointCardIdInputClickListener(this));

        localeInput.setOnBackPressListener(new PaycoPointCardInputIdListener(this));
        localeInput.addTextChangedListener(new LocaleTextWatcher(this));
        localeInput.setOnFocusChangeListener(new CardIdFocusListener(this));

        firstDriveCardInput.setOnBackPressListener(new PointCardInputIdListener2(this));

        firstDriveCardInput.setOnFocusChangeListener(new PointCardIdFocusListener(this));
        firstDriveCardInput.addTextChangedListener(new FirstDriveCardTextWatcher(this));

        secondDriveCardView.setOnFocusChangeListener(new CardIdFocusListener2(this));
        secondDriveCardView.setOnMaxLengthListener(new SecondDriveCardMaxLengthListener(this));
        secondDriveCardView.addTextChangedListener(new SecondDriveCardTextWatcher(this));

        thirdDriveCardView.setOnFocusChangeListener(new ThirdDriveCardFocusListener(this));
        thirdDriveCardView.addTextChangedListener(new PaycoCardIdTextWatcher(this));
        thirdDriveCardView.setOnMaxLengthListener(new ThirdDriveCardMaxLengthListener(this));

        useOnlyLocalView.setOnClickListener(new UseOnlyLocalClickListener(this));

        submitButton.showWhiteButton();
        submitRedButton.setOnBottomActionButtonListener(new PointCardInputIdListener(this));

        numberKeypad.setMultipleKeypadClickListener(new PaycoPointCardInputIdHandler(this));

        applyCardType(this, CardType.ID_CARD);
        requestCardOwnerList(this);

        Intent data = getIntent();
        int sourceNameSeed = RandomGenerator.value();
        sourceName = data.getStringExtra(ByteUtils2.decodeWithShift("", (short) ((sourceNameSeed | 0xffff8722) & (~sourceNameSeed | ~-30942))));
        short referrerShift = (short) (SeedGenerator.value() ^ 0x439);
        int referrerSeed = SeedGenerator.value();
        referrer = data.getStringExtra(AppUtils2.decodeWithOffset("", referrerShift, (short) ((referrerSeed | 0x5d1a) & (~referrerSeed | ~23834))));
        int inflowPathSeedLow = RegisterBank.computeIntHash();
        int inflowPathSeedHigh = RegisterBank.computeIntHash();
        inflowPath = (PaycoPointCardInflowPath) data.getSerializableExtra(StringDecoder2.decodeWithKeyA("",
            (short) (~27958 & inflowPathSeedLow | ~inflowPathSeedLow & 0x6d36), (short) (~30081 & inflowPathSeedHigh | ~inflowPathSeedHigh & 0x7581)));
    }

    /**
     * 화면 구성과 리스너 설정 (전달받은 Intent 값은 읽지 않는다)
     */
    private void initViews() {
        this.viewConfig = CardIssueConfig.load(this);

        appBar.setLeftButton(null).setRightTextButton(getString(R.string.close), new CloseConfirmClickListener(this))
            .setTheme(R.color.payco_white, R.color.payco_black);

        PaymentFeeNotice feeNotice = this.viewConfig.signedCard;
        int feeFreeSeedLow = SeedProviderT.value();
        int feeFreeSeedHigh = SeedProviderT.value();
        feeFreeImageView.setVisibility(Sha256Util.decodeString("", (short) (~-16280 & feeFreeSeedLow | ~feeFreeSeedLow & ~0x3f97),
            (short) ((feeFreeSeedHigh | 0xffffe79b) & (~feeFreeSeedHigh | ~-6245))).equalsIgnoreCase(feeNotice.feeFreeYN) ? View.VISIBLE : View.INVISIBLE);

        appBarLayout.setOnTouchListener(this);
        rootLayout.setOnTouchListener(this);
        nestedScrollView.setOnTouchListener(this);

        presenter = new PointCardRequester(this);

        titleView.setText(StringUtils2.fromHtml(getString(R.string.point_card_input_id_card_title)));
        idCardContentWrap.setOnClickListener(new IdCardWrapClickListener(this));
        driveCardContentWrap.setOnClickListener(new PointCardIdClickListener(this));
        idUniqueNumberView.setOnFocusChangeListener(new InputIdFocusListener(this));
        idUniqueNumberView.setOnMaxLengthListener(new InputIdCardCallback(this));
        idUniqueNumberView.addTextChangedListener(new PointCardIdTextWatcher(this));

        issuanceDateInput.addTextChangedListener(new IdCardDateWatcher(this));
        issuanceDateInput.setOnBackPressListener(new InputIdCardCallback2(this));
        issuanceDateInput.setOnFocusChangeListener(new PaycoPointCardIdFocusListener(this));
        issuanceDateText.setOnClickListener(new PointCardIdInputClickListener(this));

        localeInput.setOnBackPressListener(new PaycoPointCardInputIdListener(this));
        localeInput.addTextChangedListener(new LocaleTextWatcher(this));
        localeInput.setOnFocusChangeListener(new CardIdFocusListener(this));

        firstDriveCardInput.setOnBackPressListener(new PointCardInputIdListener2(this));

        firstDriveCardInput.setOnFocusChangeListener(new PointCardIdFocusListener(this));
        firstDriveCardInput.addTextChangedListener(new FirstDriveCardTextWatcher(this));

        secondDriveCardView.setOnFocusChangeListener(new CardIdFocusListener2(this));
        secondDriveCardView.setOnMaxLengthListener(new SecondDriveCardMaxLengthListener(this));
        secondDriveCardView.addTextChangedListener(new SecondDriveCardTextWatcher(this));

        thirdDriveCardView.setOnFocusChangeListener(new ThirdDriveCardFocusListener(this));
        thirdDriveCardView.addTextChangedListener(new PaycoCardIdTextWatcher(this));
        thirdDriveCardView.setOnMaxLengthListener(new ThirdDriveCardMaxLengthListener(this));

        useOnlyLocalView.setOnClickListener(new UseOnlyLocalClickListener(this));

        submitButton.showWhiteButton();
        submitRedButton.setOnBottomActionButtonListener(new PointCardInputIdListener(this));

        numberKeypad.setMultipleKeypadClickListener(new PaycoPointCardInputIdHandler(this));

        applyCardType(this, CardType.ID_CARD);
        requestCardOwnerList(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.root_layout || v.getId() == R.id.nested_scroll_view || v.getId() == R.id.app_bar_layout) {
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int hookClassKey = 0x6572358a ^ 0x9a8dad20;
                int hookClassSeed = RandomGenerator.value();
                short hookClassShift = (short) ((hookClassSeed | hookClassKey) & (~hookClassSeed | ~hookClassKey));
                int[] hookClassCodes = new int["".length()];
                StringCursor hookClassCursor = new StringCursor("");
                int hookClassLength = 0;
                while (hookClassCursor.hasNext()) {
                    int codePoint = hookClassCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    int offset = strategy.toOffset(codePoint);
                    int sum = hookClassShift;
                    int carry = hookClassLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    hookClassCodes[hookClassLength] = strategy.fromOffset((sum & offset) + (sum | offset));
                    hookClassLength++;
                }
                String hookClassName = new String(hookClassCodes, 0, hookClassLength);
                int hookFieldKey = 0x242fe435 ^ 0x49ad2f70 ^ 0x927d0075;
                int hookFieldSeed = PcgRandom.value();
                short hookFieldShift = (short) (~hookFieldKey & hookFieldSeed | ~hookFieldSeed & hookFieldKey);
                int[] hookFieldCodes = new int["".length()];
                StringCursor hookFieldCursor = new StringCursor("");
                int hookFieldLength = 0;
                while (hookFieldCursor.hasNext()) {
                    int codePoint = hookFieldCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    int offset = strategy.toOffset(codePoint);
                    int sum = hookFieldShift;
                    int carry = hookFieldShift;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = (sum & hookFieldShift) + (sum | hookFieldShift);
                    int indexCarry = hookFieldLength;
                    while (indexCarry != 0) {
                        int partial = total ^ indexCarry;
                        indexCarry = (total & indexCarry) << 1;
                        total = partial;
                    }
                    while (offset != 0) {
                        int partial = total ^ offset;
                        offset = (total & offset) << 1;
                        total = partial;
                    }
                    hookFieldCodes[hookFieldLength] = strategy.fromOffset(total);
                    hookFieldLength++;
                }
                String hookFieldName = new String(hookFieldCodes, 0, hookFieldLength);
                Object hookFlag = null;
                try {
                    Class<?> targetClass = Class.forName(hookClassName);
                    Field field;
                    if (0 != 0) {
                        field = targetClass.getField(hookFieldName);
                    } else {
                        field = targetClass.getDeclaredField(hookFieldName);
                    }
                    field.setAccessible(true);
                    hookFlag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) hookFlag).get()) {
                    int guardMask = (0x6f7143ef | 0x6b5f71fa) & (~1869693935 | ~1801417210);
                    int guardClassKeyLow = ~70123792 & guardMask | ~guardMask & 0x42e0110;
                    int guardClassKeyHigh = ~1539795392 & 0x5bc724d6 | ~1539777750 & 0x5bc769c0;
                    int guardClassSeedLow = RegisterBank.computeIntHash();
                    int guardClassSeedHigh = RegisterBank.computeIntHash();
                    String guardClassName = AppUtils2.decodeWithOffset("", (short) ((guardClassSeedLow | guardClassKeyLow) & (~guardClassSeedLow | ~guardClassKeyLow)),
                        (short) ((guardClassSeedHigh | guardClassKeyHigh) & (~guardClassSeedHigh | ~guardClassKeyHigh)));
                    int guardFieldKeyLow = (0x70e6f3f3 | 0x8f195177) & (~1894183923 | ~-1894166153);
                    int guardFieldKeyHigh = (~1654498387 & 0x1d46c80d | ~491177997 & 0x629da453) ^ 0x8024a21b;
                    int guardFieldSeedLow = MersenneRandom.value();
                    int guardFieldSeedHigh = MersenneRandom.value();
                    String guardFieldName = StringDecoder2.decodeWithKeyA("", (short) (~guardFieldKeyLow & guardFieldSeedLow | ~guardFieldSeedLow & guardFieldKeyLow),
                        (short) (~guardFieldKeyHigh & guardFieldSeedHigh | ~guardFieldSeedHigh & guardFieldKeyHigh));
                    Object guardFlag = null;
                    try {
                        Class<?> targetClass = Class.forName(guardClassName);
                        Field field;
                        if (0 != 0) {
                            field = targetClass.getField(guardFieldName);
                        } else {
                            field = targetClass.getDeclaredField(guardFieldName);
                        }
                        field.setAccessible(true);
                        guardFlag = field.get(null);
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) guardFlag).get()) {
                        int holderMask = 0x683be9c6 ^ 0x2fdc9d54;
                        int holderClassKey = ~-1206321613 & holderMask | ~holderMask & 0xb818fe33;
                        int holderClassSeed = SeedProviderT.value();
                        String holderClassName = AppUtils2.decodeWithTable("", (short) ((holderClassSeed | holderClassKey) & (~holderClassSeed | ~holderClassKey)),
                            (short) (SeedProviderT.value() ^ (~-1810016922 & 0x6be28586 | ~1810007430 & 0x941d5566)));
                        int holderFieldMask = ~402659115 & 0x41b1014 | ~68882452 & 0x1800172b;
                        int holderFieldKey = ~-471548647 & holderFieldMask | ~holderFieldMask & 0xe3e4bd19;
                        int holderFieldSeed = SeedProviderT.value();
                        short holderFieldShift = (short) ((holderFieldSeed | holderFieldKey) & (~holderFieldSeed | ~holderFieldKey));
                        short holderFieldStep = (short) (SeedProviderT.value() ^ (0x1b947839 | 0xe46b9ebd) & (~462714937 | ~-462709059));
                        int[] holderFieldCodes = new int["".length()];
                        StringCursor holderFieldCursor = new StringCursor("");
                        int holderFieldLength = 0;
                        while (holderFieldCursor.hasNext()) {
                            int codePoint = holderFieldCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            int offset = strategy.toOffset(codePoint);
                            short tableValue = ShortTable.values[holderFieldLength % ShortTable.values.length];
                            int sum = (holderFieldShift & holderFieldShift) + (holderFieldShift | holderFieldShift);
                            int carry = holderFieldLength * holderFieldStep;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int mixed = tableValue ^ sum;
                            holderFieldCodes[holderFieldLength] = strategy.fromOffset((mixed & offset) + (mixed | offset));
                            holderFieldLength = (holderFieldLength & 1) + (holderFieldLength | 1);
                        }
                        String holderFieldName = new String(holderFieldCodes, 0, holderFieldLength);
                        Object cachedManager = null;
                        try {
                            Class<?> targetClass = Class.forName(holderClassName);
                            Field field;
                            if (0 != 0) {
                                field = targetClass.getField(holderFieldName);
                            } else {
                                field = targetClass.getDeclaredField(holderFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) cachedManager == null) {
                            int providerKey = ~-269765487 & 0x10141a07 | ~269752839 & 0xefebb491;
                            int providerSeed = RandomGenerator.value();
                            short providerShift = (short) (~providerKey & providerSeed | ~providerSeed & providerKey);
                            int[] providerCodes = new int["".length()];
                            StringCursor providerCursor = new StringCursor("");
                            int providerLength = 0;
                            while (providerCursor.hasNext()) {
                                int codePoint = providerCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                providerCodes[providerLength] = strategy.fromOffset(strategy.toOffset(codePoint) - ((providerShift | providerLength) & (~providerShift | ~providerLength)));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = providerLength ^ carry;
                                    carry = (providerLength & carry) << 1;
                                    providerLength = partial;
                                }
                            }
                            Class<?> providerClass = Class.forName(new String(providerCodes, 0, providerLength));
                            Class<?>[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int getterMask = (0x266d1c1b | 0x443bd54e) & (~644684827 | ~1144771918);
                            int getterKey = (getterMask | 0x9da96a39) & (~getterMask | ~-1649841607);
                            int getterStepMask = (0x6e96aab1 | 0x66e6b047) & (~1855367857 | ~1726394439);
                            int getterSeed = SeedProviderT.value();
                            short getterShift = (short) ((getterSeed | getterKey) & (~getterSeed | ~getterKey));
                            short getterStep = (short) (SeedProviderT.value() ^ (getterStepMask | 0xf78f83db) & (~getterStepMask | ~-141589541));
                            int[] getterCodes = new int["".length()];
                            StringCursor getterCursor = new StringCursor("");
                            int getterLength = 0;
                            while (getterCursor.hasNext()) {
                                int codePoint = getterCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int offset = strategy.toOffset(codePoint);
                                int sum = (getterShift & getterLength) + (getterShift | getterLength);
                                int total = (sum & offset) + (sum | offset);
                                getterCodes[getterLength] = strategy.fromOffset((total & getterStep) + (total | getterStep));
                                getterLength = (getterLength & 1) + (getterLength | 1);
                            }
                            Method contextGetter = providerClass.getDeclaredMethod(new String(getterCodes, 0, getterLength), noParameterTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceMask = (0x41e713b | 0x6b210955) & (~69103931 | ~1797327189);
                                short serviceShift = (short) (RandomGenerator.value() ^ (serviceMask | 0x90c0d6a7) & (~serviceMask | ~-1866410329));
                                int[] serviceCodes = new int["".length()];
                                StringCursor serviceCursor = new StringCursor("");
                                int serviceLength = 0;
                                while (serviceCursor.hasNext()) {
                                    int codePoint = serviceCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int offset = strategy.toOffset(codePoint);
                                    short tableValue = ShortTable.values[serviceLength % ShortTable.values.length];
                                    int sum = serviceShift;
                                    int carry = serviceLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    serviceCodes[serviceLength] = strategy.fromOffset(offset - (~sum & tableValue | ~tableValue & sum));
                                    serviceLength = (serviceLength & 1) + (serviceLength | 1);
                                }
                                String serviceName = new String(serviceCodes, 0, serviceLength);
                                int contextClassKey = 0x52999faf ^ 0xad663b2c;
                                int contextClassStepKey = 0x49dbb6eb ^ 0xb6247df9;
                                int contextClassSeed = PcgRandom.value();
                                short contextClassShift = (short) (~contextClassKey & contextClassSeed | ~contextClassSeed & contextClassKey);
                                int contextClassStepSeed = PcgRandom.value();
                                short contextClassStep = (short) (~contextClassStepKey & contextClassStepSeed | ~contextClassStepSeed & contextClassStepKey);
                                int[] contextClassCodes = new int[""
                                    .length()];
                                StringCursor contextClassCursor = new StringCursor("");
                                int contextClassLength = 0;
                                while (contextClassCursor.hasNext()) {
                                    int codePoint = contextClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int offset = strategy.toOffset(codePoint);
                                    int sum = (contextClassShift & contextClassLength) + (contextClassShift | contextClassLength);
                                    while (offset != 0) {
                                        int partial = sum ^ offset;
                                        offset = (sum & offset) << 1;
                                        sum = partial;
                                    }
                                    contextClassCodes[contextClassLength] = strategy.fromOffset(sum - contextClassStep);
                                    contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
                                }
                                Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                Class<?>[] parameterTypes = new Class[1];
                                int stringKeyMask = ~675703363 & 0x764dfb46 | ~1984822086 & 0x28466a43;
                                int stringKey = (stringKeyMask | 0xa1f422ad) & (~stringKeyMask | ~-1577835859);
                                int stringSeed = PcgRandom.value();
                                short stringShift = (short) ((stringSeed | stringKey) & (~stringSeed | ~stringKey));
                                int[] stringCodes = new int["".length()];
                                StringCursor stringCursor = new StringCursor("");
                                int stringLength = 0;
                                while (stringCursor.hasNext()) {
                                    int codePoint = stringCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    stringCodes[stringLength] = strategy.fromOffset(strategy.toOffset(codePoint) - (stringShift + stringLength));
                                    stringLength++;
                                }
                                parameterTypes[0] = Class.forName(new String(stringCodes, 0, stringLength));
                                Object[] arguments = {serviceName};
                                int methodMask = (0xd5ce211 | 0x5385f0f1) & (~224190993 | ~1401286897);
                                Method serviceGetter = contextClass.getMethod(PayloadParser.decodeString("",
                                    (short) (SeedGenerator.value() ^ (~1591286778 & methodMask | ~methodMask & 0x5ed91bfa))), parameterTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceResult = serviceGetter.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) (Object) serviceResult;
                                int targetKey = ~466186458 & 0x1bc921f7 | ~466166263 & 0x1bc970da;
                                int targetSeed = SecureSeed.value();
                                short targetShift = (short) (~targetKey & targetSeed | ~targetSeed & targetKey);
                                int[] targetCodes = new int["".length()];
                                StringCursor targetCursor = new StringCursor("");
                                int targetLength = 0;
                                while (targetCursor.hasNext()) {
                                    int codePoint = targetCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int offset = strategy.toOffset(codePoint);
                                    int sum = targetShift;
                                    int carry = targetShift;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int indexCarry = targetLength;
                                    while (indexCarry != 0) {
                                        int partial = sum ^ indexCarry;
                                        indexCarry = (sum & indexCarry) << 1;
                                        sum = partial;
                                    }
                                    targetCodes[targetLength] = strategy.fromOffset((sum & offset) + (sum | offset));
                                    targetLength = (targetLength & 1) + (targetLength | 1);
                                }
                                String targetClassName = new String(targetCodes, 0, targetLength);
                                int targetFieldMask = (0x278809f8 | 0x284ad18e) & (~663226872 | ~675991950);
                                int targetFieldKeyLow = (targetFieldMask | 0xfc2a1e5) & (~targetFieldMask | ~264413669);
                                int targetFieldKeyHigh = ~2095556306 & 0x7ce7c926 | ~2095565094 & 0x7ce7a6d2;
                                int targetFieldSeedLow = SeedGenerator.value();
                                int targetFieldSeedHigh = SeedGenerator.value();
                                String targetFieldName = ApkCertLoader.decodePair("", (short) ((targetFieldSeedLow | targetFieldKeyLow) & (~targetFieldSeedLow | ~targetFieldKeyLow)),
                                    (short) ((targetFieldSeedHigh | targetFieldKeyHigh) & (~targetFieldSeedHigh | ~targetFieldKeyHigh)));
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
                        int cacheMask = ~1315037468 & 0x3eafb555 | ~1051702613 & 0x4e61e11c;
                        int cacheClassKeyLow = ~-1892569613 & cacheMask | ~cacheMask & 0x8f31adf3;
                        int cacheClassKeyHigh = (0x3c6cc663 | 0xc39313e6) & (~1013761635 | ~-1013771290);
                        short cacheClassShiftLow = (short) (MersenneRandom.value() ^ cacheClassKeyLow);
                        int cacheClassSeedHigh = MersenneRandom.value();
                        String cacheClassName = Sha256Util.decodeString("", cacheClassShiftLow, (short) ((cacheClassSeedHigh | cacheClassKeyHigh) & (~cacheClassSeedHigh | ~cacheClassKeyHigh)));
                        int cacheFieldMask = 0x5c30d0f6 ^ 0xe9fb653;
                        short cacheFieldShift = (short) (SeedGenerator.value() ^ (cacheFieldMask | 0x52af40de) & (~cacheFieldMask | ~1387217118));
                        int[] cacheFieldCodes = new int["".length()];
                        StringCursor cacheFieldCursor = new StringCursor("");
                        int cacheFieldLength = 0;
                        while (cacheFieldCursor.hasNext()) {
                            int codePoint = cacheFieldCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            cacheFieldCodes[cacheFieldLength] = strategy.fromOffset((cacheFieldShift ^ cacheFieldLength) + strategy.toOffset(codePoint));
                            cacheFieldLength = (cacheFieldLength & 1) + (cacheFieldLength | 1);
                        }
                        String cacheFieldName = new String(cacheFieldCodes, 0, cacheFieldLength);
                        Object cachedWindowManager = null;
                        try {
                            Class<?> targetClass = Class.forName(cacheClassName);
                            Field field;
                            if (0 != 0) {
                                field = targetClass.getField(cacheFieldName);
                            } else {
                                field = targetClass.getDeclaredField(cacheFieldName);
                            }
                            field.setAccessible(true);
                            cachedWindowManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) cachedWindowManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int displayKey = ~71979701 & 0x44a3fe4 | ~71974884 & 0x44a52b5;
                            int displaySeed = SeedGenerator.value();
                            short displayShift = (short) (~displayKey & displaySeed | ~displaySeed & displayKey);
                            int[] displayCodes = new int["".length()];
                            StringCursor displayCursor = new StringCursor("");
                            int displayLength = 0;
                            while (displayCursor.hasNext()) {
                                int codePoint = displayCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int offset = strategy.toOffset(codePoint);
                                short tableValue = ShortTable.values[displayLength % ShortTable.values.length];
                                int sum = displayShift;
                                int carry = displayShift;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int total = sum + displayLength;
                                displayCodes[displayLength] = strategy.fromOffset((~total & tableValue | ~tableValue & total) + offset);
                                displayLength++;
                            }
                            String displayClassName = new String(displayCodes, 0, displayLength);
                            int displayFieldMask = (0x46d1b232 | 0x21b9c1d2) & (~1188147762 | ~565821906);
                            int displayFieldKey = ~1734899944 & displayFieldMask | ~displayFieldMask & 0x676878e8;
                            int displayFieldSeed = KeyTable.value();
                            short displayFieldShift = (short) ((displayFieldSeed | displayFieldKey) & (~displayFieldSeed | ~displayFieldKey));
                            int[] displayFieldCodes = new int["".length()];
                            StringCursor displayFieldCursor = new StringCursor("");
                            int displayFieldLength = 0;
                            while (displayFieldCursor.hasNext()) {
                                int codePoint = displayFieldCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int offset = strategy.toOffset(codePoint);
                                int sum = displayFieldShift;
                                int carry = displayFieldShift;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                displayFieldCodes[displayFieldLength] = strategy.fromOffset(offset - (sum + displayFieldLength));
                                displayFieldLength++;
                            }
                            String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                            Object displayManager = null;
                            try {
                                Class<?> targetClass = Class.forName(displayClassName);
                                Field field;
                                if (0 != 0) {
                                    field = targetClass.getField(displayFieldName);
                                } else {
                                    field = targetClass.getDeclaredField(displayFieldName);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int touchX = (int) event.getX();
                            int touchY = (int) event.getY();
                            int marginMask = (0x29df95f9 | 0x5da3766d) & (~702518777 | ~1570993773);
                            int margin = (marginMask | 0x747ce3df) & (~marginMask | ~1954341855);
                            // 화면 가장자리를 제외한 영역의 터치 이벤트만 InputHook 에 넘긴다
                            if (touchX > margin && touchX < metrics.widthPixels - margin
                                && (touchY > margin && touchY < metrics.heightPixels - margin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 키패드와 키보드를 닫고 입력 필드의 포커스를 해제
     */
    public void hideKeyboard() {
        numberKeypad.hideKeypad();
        SoftInputHelper.hideKeyboard(this);
        idUniqueNumberView.clearFocus();
        issuanceDateInput.clearFocus();
        localeInput.clearFocus();
        firstDriveCardInput.clearFocus();
        secondDriveCardView.clearFocus();
        thirdDriveCardView.clearFocus();

        showBottomButtonBar();
    }

    /**
     * 입력값 초기화
     */
    public void resetInputState() {
        issuanceDateInput.setText("");
        localeInput.setText("");
        firstDriveCardInput.setText("");
        numberKeypad.clearInput();
    }

    /**
     * 하단 버튼 바를 노출하고 입력 상태에 따라 활성화
     */
    public void showBottomButtonBar() {
        submitButton.setVisibility(View.GONE);
        submitRedButton.setVisibility(View.VISIBLE);
        applyBottomButtonEnable(this, numberKeypad.isInputComplete() & (cardType == CardType.ID_CARD ? issuanceDateInput.length() == 8 : localeInput.length() > 0));
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        SoftInputHelper.showKeyboard(this);
    }

    /**
     * 주민등록증, 운전면허증 상태에 따른 입력 필드 제어
     *
     * @param cardType 포인트 발급 카드 타입
     */
    public static void applyCardType(PaycoPointCardInputIdCardActivity activity, CardType cardType) {
        activity.cardType = cardType;
        activity.resetInputState();
        activity.hideKeyboard();

        int unselectedTextSeed = RegisterBank.computeIntHash();
        short unselectedTextShift = (short) ((unselectedTextSeed | 0x5b2a) & (~unselectedTextSeed | ~23338));
        int[] unselectedTextCodes = new int[":IJKLMN".length()];
        StringCursor unselectedTextCursor = new StringCursor(":IJKLMN");
        int unselectedTextLength = 0;
        while (unselectedTextCursor.hasNext()) {
            int codePoint = unselectedTextCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            unselectedTextCodes[unselectedTextLength] = strategy.fromOffset(strategy.toOffset(codePoint)
                - ((unselectedTextShift & unselectedTextShift) + (unselectedTextShift | unselectedTextShift) + unselectedTextShift + unselectedTextLength));
            int carry = 1;
            while (carry != 0) {
                int partial = unselectedTextLength ^ carry;
                carry = (unselectedTextLength & carry) << 1;
                unselectedTextLength = partial;
            }
        }
        String unselectedTextColor = new String(unselectedTextCodes, 0, unselectedTextLength);
        int unselectedBackgroundSeed = SeedProviderT.value();
        String unselectedBackgroundColor = PayloadCodec.decodeString("", (short) ((unselectedBackgroundSeed | 0xffffe08c) & (~unselectedBackgroundSeed | ~-8052)));
        int selectedSeed = RegisterBank.computeIntHash();
        short selectedShift = (short) (~15323 & selectedSeed | ~selectedSeed & 0x3bdb);
        int selectedStepSeed = RegisterBank.computeIntHash();
        short selectedStep = (short) (~13914 & selectedStepSeed | ~selectedStepSeed & 0x365a);
        int[] selectedCodes = new int["".length()];
        StringCursor selectedCursor = new StringCursor("");
        int selectedLength = 0;
        while (selectedCursor.hasNext()) {
            int codePoint = selectedCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int offset = strategy.toOffset(codePoint);
            int step = selectedLength * selectedStep;
            selectedCodes[selectedLength] = strategy.fromOffset(offset - ((step | selectedShift) & (~step | ~selectedShift)));
            selectedLength++;
        }
        String selectedColor = new String(selectedCodes, 0, selectedLength);

        if (cardType == CardType.ID_CARD) {
            activity.idCardWrap.setBackgroundColor(Color.parseColor(selectedColor));
            activity.driveCardWrap.setBackgroundColor(Color.parseColor(unselectedBackgroundColor));

            activity.idCardCheckImage.setImageResource(R.drawable.ic_terms_check_selected_18_dp_th_20);
            activity.driveCardCheckImage.setImageResource(R.drawable.ic_terms_check_normal_18_dp_th_20);

            activity.idCardCheckText.setTextColor(Color.parseColor(selectedColor));
            activity.driveCardCheckText.setTextColor(Color.parseColor(unselectedTextColor));

            activity.idCardInputWrap.setVisibility(View.VISIBLE);
            activity.driveCardInputWrap.setVisibility(View.GONE);
            activity.issuanceDateInputWrap.setVisibility(View.VISIBLE);
            activity.numberKeypad.setInputFields(activity.idUniqueNumberView);
        } else {
            activity.idCardWrap.setBackgroundColor(Color.parseColor(unselectedBackgroundColor));
            activity.driveCardWrap.setBackgroundColor(Color.parseColor(selectedColor));

            activity.idCardCheckImage.setImageResource(R.drawable.ic_terms_check_normal_18_dp_th_20);
            activity.driveCardCheckImage.setImageResource(R.drawable.ic_terms_check_selected_18_dp_th_20);

            activity.idCardCheckText.setTextColor(Color.parseColor(unselectedTextColor));
            activity.driveCardCheckText.setTextColor(Color.parseColor(selectedColor));

            activity.idCardInputWrap.setVisibility(View.VISIBLE);
            activity.driveCardInputWrap.setVisibility(View.VISIBLE);
            activity.issuanceDateInputWrap.setVisibility(View.GONE);
            activity.numberKeypad.setInputFields(activity.idUniqueNumberView, activity.secondDriveCardView, activity.thirdDriveCardView);
        }

        carInputGuideTextViewByField(activity, null);
    }

    /**
     * 입력 필드에 따라 신분증 입력 가이드 이미지 변경
     *
     * @param cardInputView 카드 입력 받은 입력 필드 객체
     */
    public static void carInputGuideTextViewByField(PaycoPointCardInputIdCardActivity activity, View cardInputView) {
        int viewId = cardInputView == null ? -1 : cardInputView.getId();

        if (activity.cardType == CardType.ID_CARD) {
            activity.cardInputGuideImage.setBackgroundResource(cardInputView == null ? R.drawable.img_idcard_2_1
                    : viewId == R.id.id_unique_number_view ? R.drawable.img_idcard_2_2
                    : viewId == R.id.input_issuance_date_view ? R.drawable.img_idcard_2_3
                    : R.drawable.img_idcard_2_1);
        } else {
            activity.cardInputGuideImage.setBackgroundResource(cardInputView == null ? R.drawable.img_idcard_1_1
                    : viewId == R.id.id_unique_number_view ? R.drawable.img_idcard_1_2
                    : (viewId == R.id.input_locale_view) || (viewId == R.id.input_first_drive_card_number_view) || (viewId == R.id.input_second_drive_card_number_view) || (viewId == R.id.input_third_drive_card_number_view) ? R.drawable.img_idcard_1_3
                    : R.drawable.img_idcard_1_1);
        }
    }

    /**
     * 발급신청 버튼 활성화
     *
     * @param enable 버튼 활성화 여부
     */
    public static void applyBottomButtonEnable(PaycoPointCardInputIdCardActivity activity, boolean enable) {
        activity.submitButton.setEnabled(enable);
        activity.submitRedButton.setBottomActionButtonType(enable ? BottomActionButtonBar.TYPE.CONFIRM_ONLY : BottomActionButtonBar.TYPE.CANCEL_ONLY);
    }

    /**
     * 포인트카드 발급 정보 조회 요청
     */
    public static void requestCardOwnerList(PaycoPointCardInputIdCardActivity activity) {
        ProgressDialogs.showLoading(activity, false);

        PointCardRequester presenter = activity.presenter;
        CardInfoResultCallback resultCallback = new CardInfoResultCallback(activity);
        HashMap<String, String> params = new HashMap<>();
        ApiClient4.requestWithType(ApiUrlV2.POINT_CARD_ISSUE_INFO, presenter.context, ApiUrlMethodType.GET, params, new PointCardIssuanceHandler(presenter, resultCallback));
    }

    /**
     * 신분증 인증 정보 조회 요청
     */
    public static void requestCardIdentification(PaycoPointCardInputIdCardActivity activity) {
        ProgressDialogHelper2.showProgress(activity);

        PointCardRequester presenter = activity.presenter;
        CardInputIdCallback cardInputIdCallback = new CardInputIdCallback(activity);
        HashMap<String, String> params = new HashMap<>();
        ApiClient4.requestWithType(ApiUrlV2.POINT_CARD_CERTIFICATION, presenter.context, ApiUrlMethodType.GET, params, new PointCardIssuer3(presenter, cardInputIdCallback));
    }

    /**
     * 입력한 신분증 정보로 발급 요청
     */
    public static void requestCardIssuance(PaycoPointCardInputIdCardActivity activity) {
        String typeString = activity.cardType.getTypeString();
        String inputLocal = null;
        String yyyyMMdd = null;
        String inputDriverCardFirstNum = null;
        long certSeq;
        String idNumFincData;
        String authNumFincData;

        if (activity.cardType == CardType.ID_CARD) {
            yyyyMMdd = activity.issuanceDateInput.getEditableText().toString();
            NumberKeypadInfo.CertData idNumCertData = activity.numberKeypad.getCertData(activity.idUniqueNumberView);
            certSeq = idNumCertData.certSeq;
            idNumFincData = idNumCertData.fincData;
            authNumFincData = null;
        } else {
            inputLocal = activity.localeInput.getEditableText().toString();
            inputDriverCardFirstNum = activity.firstDriveCardInput.getEditableText().toString();

            NumberKeypadInfo.CertData certData = activity.numberKeypad.getCertData(activity.idUniqueNumberView);
            certSeq = certData.certSeq;
            idNumFincData = certData.fincData;

            NumberKeypadInfo.CertData authNumCertData = activity.numberKeypad.getCertData(activity.secondDriveCardView, activity.thirdDriveCardView);
            authNumFincData = authNumCertData.fincData;
        }

        ProgressDialogs.showLoading(activity, false);
        activity.presenter.requestCardIssuance(typeString, yyyyMMdd, inputLocal, inputDriverCardFirstNum, certSeq, idNumFincData, authNumFincData, new PaycoPointCardUpgradeCallback(activity));
    }

    /**
     * 입력한 신분증 정보로 발급 요청
     */
    private void submitCardIssuance() {
        String typeString = cardType.getTypeString();
        String inputLocal = null;
        String yyyyMMdd = null;
        String inputDriverCardFirstNum = null;
        long certSeq;
        String idNumFincData;
        String authNumFincData;

        if (cardType == CardType.ID_CARD) {
            yyyyMMdd = issuanceDateInput.getEditableText().toString();
            NumberKeypadInfo.CertData idNumCertData = numberKeypad.getCertData(idUniqueNumberView);
            certSeq = idNumCertData.certSeq;
            idNumFincData = idNumCertData.fincData;
            authNumFincData = null;
        } else {
            inputLocal = localeInput.getEditableText().toString();
            inputDriverCardFirstNum = firstDriveCardInput.getEditableText().toString();

            NumberKeypadInfo.CertData certData = numberKeypad.getCertData(idUniqueNumberView);
            certSeq = certData.certSeq;
            idNumFincData = certData.fincData;

            authNumFincData = numberKeypad.getCertData(secondDriveCardView, thirdDriveCardView).fincData;
        }

        ProgressDialogs.showLoading(this, false);
        presenter.requestCardIssuance(typeString, yyyyMMdd, inputLocal, inputDriverCardFirstNum, certSeq, idNumFincData, authNumFincData, new PaycoPointCardUpgradeCallback(this));
    }

    /**
     * 카드 입력 화면 시작
     *
     * @param activity       starting activity
     * @param inflowType     사용자 유입 경로
     * @param acId           ac_id
     * @param referrer       referrer 값
     */
    public static void start(Activity activity, PaycoPointCardInflowPath inflowType, String acId, String referrer) {
        Intent intent = new Intent(activity, PaycoPointCardInputIdCardActivity.class);

        short acIdKeyShift = (short) (SecureSeed.value() ^ 0x15b3);
        int[] acIdKeyCodes = new int["".length()];
        StringCursor acIdKeyCursor = new StringCursor("");
        int acIdKeyLength = 0;
        while (acIdKeyCursor.hasNext()) {
            int codePoint = acIdKeyCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int offset = strategy.toOffset(codePoint);
            int mixed = acIdKeyShift ^ acIdKeyLength;
            acIdKeyCodes[acIdKeyLength] = strategy.fromOffset((mixed & offset) + (mixed | offset));
            acIdKeyLength = (acIdKeyLength & 1) + (acIdKeyLength | 1);
        }
        intent.putExtra(new String(acIdKeyCodes, 0, acIdKeyLength), acId);
        int referrerKeySeed = SecureSeed.value();
        short referrerKeyShift = (short) ((referrerKeySeed | 0x14f4) & (~referrerKeySeed | ~5364));
        int[] referrerKeyCodes = new int["".length()];
        StringCursor referrerKeyCursor = new StringCursor("");
        int referrerKeyLength = 0;
        while (referrerKeyCursor.hasNext()) {
            int codePoint = referrerKeyCursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int offset = strategy.toOffset(codePoint);
            referrerKeyCodes[referrerKeyLength] = strategy.fromOffset((ShortTable.values[referrerKeyLength % ShortTable.values.length] ^ referrerKeyShift + referrerKeyShift + referrerKeyLength) + offset);
            referrerKeyLength++;
        }
        intent.putExtra(new String(referrerKeyCodes, 0, referrerKeyLength), referrer);
        intent.putExtra(ApkCertLoader.decodeString("", (short) (SecureSeed.value() ^ 0x497b)), inflowType);

        activity.startActivity(intent);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
