package com.milevo.payapp.menu.exchange.rate;

import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;

import app.ui.DialogOptions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.ExchangeRateCallback;
import app.ui.StringUtils2;
import app.ui.ConfirmClickListener;
import app.ui.ExchangeRateService;
import app.ui.ExchangeRateSheetListener;
import app.ui.PayloadCodec;
import app.ui.ImageLoader2;
import app.ui.ExchangeRateCallback2;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.EditorActionListener;
import app.ui.PrecautionConfig;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.ExchangeRateConfigCallback;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.ExchangeRateCancelListener2;
import app.ui.MersenneRandom;
import app.ui.FocusChangeListener;
import app.ui.AmountTextWatcher;
import app.ui.InputHook;
import app.ui.ExchangeRateFetchCallback;
import app.ui.Sha256Util;
import app.ui.DialogType2;
import app.ui.CharCodec;
import app.ui.ExchangeRateTargetClickListener;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.CertificateUtil;
import app.ui.ExchangeRateClickListener;
import app.ui.AppUtils2;
import app.ui.ExchangeRateSheetListener3;
import app.ui.BottomSheetDialogFactory;
import app.ui.ExchangeRateLongClickListener;
import app.ui.ByteUtils4;
import app.ui.ConfigureRateClickListener2;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.ExchangeRateAdapter;
import app.ui.ExchangeRateTypeView;
import app.ui.SaveClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConfigureTargetExchangeRateActivity extends PaycoCompatActivity {

    public final int minimumSpan = 9;
    public final int maximumSpan = 11;
    public InputUnderLineView amountUnderline;
    public CustomEditText amountEdit;
    public DotTextListView precautionList;
    public FrameLayout typeSelectLayout;
    public FrameLayout nationSelectLayout;
    public TextView typeTextView;
    public TextView nationPlaceHolder;
    public LinearLayout nationSetLayout;
    public ImageView flagImage;
    public ImageView nationArrowView;
    public TextView nationNameView;
    public FrameLayout infoWrapper;
    public TextView noticeBankNameView;
    public TextView noticeRateView;
    public TextView rateInfoText;
    public TextView upDownTextView;
    public Button saveButton;
    public Button confirmButton;

    public RecyclerView rateRecyclerView;
    public DialogType2 rateListDialog;
    public DialogType2 typeDialog;
    public ExchangeRateAdapter rateAdapter;

    public ExchangeRateMain.ExchangeRate exchangeRate = null;

    public boolean isModify = false;
    public long alarmSeq = 0L;

    public String transactionType;
    public String amountText;
    public String currency;
    public String currencyName;
    public String imageUrl;

    private void bindViews() {
        invokeInstance(837020);
    }

    // Instance dispatcher: the selector is the id reduced by a runtime modulus.
    private Object invokeInstance(int id, Object... args) {
        try {
            Object result = null;
            int selector = id % (0x586c8949 ^ MersenneRandom.get());
            switch (selector) {
                case 48:
                    if (StringUtils2.isEmpty(currency)) {
                        break;
                    }
                    ExchangeRateService.fetchWithCodes(this, currency, getTransactionType(), new ExchangeRateCallback(this));
                    break;
                case 49:
                    if (StringUtils2.isEmpty(transactionType)) {
                        int seed = SeedGenerator.get();
                        updateTransactionType(this, PayloadParser.transformString("", (short) (~10362 & seed | ~seed & 0x287a)));
                    }
                    result = transactionType;
                    break;
                case 50:
                    precautionList = (DotTextListView) findViewById(ResourceIds6.id.precaution_list);
                    amountUnderline = (InputUnderLineView) findViewById(ResourceIds6.id.input_underline_amount);
                    amountEdit = (CustomEditText) findViewById(ResourceIds6.id.edit_amount);
                    nationSelectLayout = (FrameLayout) findViewById(ResourceIds6.id.select_nation);
                    typeSelectLayout = (FrameLayout) findViewById(ResourceIds6.id.select_type);
                    typeTextView = (TextView) findViewById(ResourceIds6.id.type_text_view);
                    nationPlaceHolder = (TextView) findViewById(ResourceIds6.id.nation_place_holder);
                    nationSetLayout = (LinearLayout) findViewById(ResourceIds6.id.nation_set);
                    flagImage = (ImageView) findViewById(ResourceIds6.id.flag_image);
                    nationArrowView = (ImageView) findViewById(ResourceIds6.id.nation_arrow);
                    nationNameView = (TextView) findViewById(ResourceIds6.id.nation_name);

                    infoWrapper = (FrameLayout) findViewById(ResourceIds6.id.info_wrapper);
                    noticeBankNameView = (TextView) findViewById(ResourceIds6.id.notice_bank_name);
                    noticeRateView = (TextView) findViewById(ResourceIds6.id.notice_rate);

                    rateInfoText = (TextView) findViewById(ResourceIds6.id.rate_info);

                    saveButton = (Button) findViewById(ResourceIds6.id.save_button);
                    confirmButton = (Button) findViewById(ResourceIds6.id.confirm_button);
                    upDownTextView = (TextView) findViewById(ResourceIds6.id.up_down_text);

                    typeSelectLayout.setOnClickListener(new ExchangeRateTargetClickListener(this));
                    nationSelectLayout.setOnClickListener(new ExchangeRateClickListener(this));
                    saveButton.setOnClickListener(new SaveClickListener(this));
                    confirmButton.setOnClickListener(new ConfirmClickListener(this));
                    amountEdit.addTextChangedListener(new AmountTextWatcher(this));
                    amountEdit.setOnEditorActionListener(new EditorActionListener(this));
                    amountEdit.setOnFocusChangeListener(new FocusChangeListener(this));
                    amountEdit.setOnLongClickListener(new ExchangeRateLongClickListener(this));
                    break;
                case 52:
                    {
                        ConfigureRateClickListener2 rateCallback = new ConfigureRateClickListener2(this);
                        ExchangeRateCancelListener2 cancelListener = new ExchangeRateCancelListener2(this);
                        ExchangeRateService.fetchRateWithAmount(this, alarmSeq, currency,
                                transactionType, amountText, new ExchangeRateFetchCallback(this, rateCallback, cancelListener));
                        break;
                    }
                case 54:
                    {
                        if (rateListDialog != null) {
                            rateListDialog.show();
                            rateRecyclerView.smoothScrollToPosition(0);

                        } else {
                            RecyclerView recyclerView = new RecyclerView(this);
                            recyclerView.setMotionEventSplittingEnabled(false);
                            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                                            this.getResources().getDisplayMetrics()));
                            recyclerView.setLayoutParams(params);
                            recyclerView.setBackgroundColor(getResources().getColor(ResourceIds6.color.white));
                            GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(layoutManager);
                            rateRecyclerView = recyclerView;
                            rateAdapter = new ExchangeRateAdapter(this, new ExchangeRateCallback2(this));
                            rateRecyclerView.setAdapter(rateAdapter);

                            ExchangeRateService.fetchRateTypes(this, new ExchangeRateConfigCallback(this));

                            rateListDialog = BottomSheetDialogFactory.create(this,
                                    new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL),
                                    new ExchangeRateSheetListener(this),
                                    rateRecyclerView,
                                    300);
                        }
                        break;
                    }
                case 55:
                    {
                        if (typeDialog != null) {
                            typeDialog.show();

                        } else {
                            ExchangeRateTypeView typeView = new ExchangeRateTypeView(this, this);

                            typeDialog = BottomSheetDialogFactory.create(this,
                                    new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL),
                                    new ExchangeRateSheetListener3(this),
                                    typeView,
                                    127);
                        }
                        break;
                    }
                case 57:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.activity_configure_target_exchange_rate);
                        PaycoAppBar appBar = (PaycoAppBar) findViewById(ResourceIds6.id.payco_app_bar);
                        appBar.contentLayout.setVisibility(View.VISIBLE);
                        appBar.setBackIcon(null).setTitleText(getString(ResourceIds6.string.configure_target_exchange))
                                .setTheme(ResourceIds6.color.white, ResourceIds6.color.black);

                        precautionList = (DotTextListView) findViewById(ResourceIds6.id.precaution_list);
                        amountUnderline = (InputUnderLineView) findViewById(ResourceIds6.id.input_underline_amount);
                        amountEdit = (CustomEditText) findViewById(ResourceIds6.id.edit_amount);
                        nationSelectLayout = (FrameLayout) findViewById(ResourceIds6.id.select_nation);
                        typeSelectLayout = (FrameLayout) findViewById(ResourceIds6.id.select_type);
                        typeTextView = (TextView) findViewById(ResourceIds6.id.type_text_view);
                        nationPlaceHolder = (TextView) findViewById(ResourceIds6.id.nation_place_holder);
                        nationSetLayout = (LinearLayout) findViewById(ResourceIds6.id.nation_set);
                        flagImage = (ImageView) findViewById(ResourceIds6.id.flag_image);
                        nationArrowView = (ImageView) findViewById(ResourceIds6.id.nation_arrow);
                        nationNameView = (TextView) findViewById(ResourceIds6.id.nation_name);

                        infoWrapper = (FrameLayout) findViewById(ResourceIds6.id.info_wrapper);
                        noticeBankNameView = (TextView) findViewById(ResourceIds6.id.notice_bank_name);
                        noticeRateView = (TextView) findViewById(ResourceIds6.id.notice_rate);

                        rateInfoText = (TextView) findViewById(ResourceIds6.id.rate_info);

                        saveButton = (Button) findViewById(ResourceIds6.id.save_button);
                        confirmButton = (Button) findViewById(ResourceIds6.id.confirm_button);
                        upDownTextView = (TextView) findViewById(ResourceIds6.id.up_down_text);

                        typeSelectLayout.setOnClickListener(new ExchangeRateTargetClickListener(this));
                        nationSelectLayout.setOnClickListener(new ExchangeRateClickListener(this));
                        saveButton.setOnClickListener(new SaveClickListener(this));
                        confirmButton.setOnClickListener(new ConfirmClickListener(this));
                        amountEdit.addTextChangedListener(new AmountTextWatcher(this));
                        amountEdit.setOnEditorActionListener(new EditorActionListener(this));
                        amountEdit.setOnFocusChangeListener(new FocusChangeListener(this));
                        amountEdit.setOnLongClickListener(new ExchangeRateLongClickListener(this));

                        Intent intent = getIntent();
                        short keyBase = (short) (SecureSeed.get() ^ 0x7aa4);
                        short keyOffset = (short) (SecureSeed.get() ^ 0x2f1);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            int sum = keyBase;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.charOf(code - sum - keyOffset);
                            index++;
                        }
                        exchangeRate = intent.getParcelableExtra(new String(codes, 0, index));

                        if (exchangeRate != null) {
                            populate: {
                                String rawAmount;
                                try {
                                    updateTransactionType(this, exchangeRate.type);
                                    amountText = exchangeRate.getAmount();
                                    currency = exchangeRate.getCurrencyInfo().currency;
                                    currencyName = exchangeRate.getCurrencyInfo().currencyName;
                                    imageUrl = exchangeRate.getCurrencyInfo().imageUrl;
                                    alarmSeq = exchangeRate.exchangeRateAlarmSeq;

                                    updateTransactionType(this, getTransactionType());
                                    if (!StringUtils2.isEmpty(imageUrl) && !StringUtils2.isEmpty(currencyName)
                                            && !StringUtils2.isEmpty(currency)) {
                                        updateNationInfo(this, imageUrl, currencyName, currency);
                                    }
                                    InputFilter[] inputFilters = new InputFilter[1];
                                    inputFilters[0] = new InputFilter.LengthFilter(11);
                                    amountEdit.setFilters(inputFilters);
                                    rawAmount = amountText;
                                } catch (Exception ignore) {
                                    break populate;
                                }
                                String separator = ByteUtils4.decode("", (short) (MersenneRandom.get() ^ 0xffff94bf));
                                try {
                                    amountText = rawAmount.replace(separator, "");
                                    if (!StringUtils2.isEmpty(amountText)) {
                                        String text = NumberFormat.getNumberInstance(Locale.KOREA).format(Long.parseLong(amountText));
                                        amountEdit.setText(text);
                                    }
                                    updateSaveButtonState(this);

                                    saveButton.setVisibility(View.VISIBLE);
                                    nationArrowView.setVisibility(View.GONE);
                                    nationSelectLayout.setOnClickListener(null);
                                    nationSelectLayout.setFocusable(false);
                                    nationSelectLayout.setClickable(false);
                                    nationSelectLayout.setForeground(null);
                                } catch (Exception ignore) {
                                }
                            }
                        }
                        isModify = intent.getBooleanExtra(PayloadCodec.decode("",
                                (short) (RandomGenerator.get() ^ 0xffff8c13)), false);

                        List<String> strings = PrecautionConfig.load(this).precautions;
                        int position = 0;
                        while (position < strings.size()) {
                            if (position != 0) {
                                precautionList.addItem(strings.get(position));
                            } else {
                                rateInfoText.setText(StringUtils2.toStyledText(getString(ResourceIds6.string.exchange_rate_notice)));
                            }
                            position = (position & 1) + (position | 1);
                        }
                        break;
                    }
                case 58:
                    super.onResume();
                    updateTransactionType(this, getTransactionType());
                    if (!StringUtils2.isEmpty(imageUrl) && !StringUtils2.isEmpty(currencyName)
                            && !StringUtils2.isEmpty(currency)) {
                        updateNationInfo(this, imageUrl, currencyName, currency);
                    }
                    amountEdit.clearFocus();
                    break;
                case 2521:
                    {
                        MotionEvent motionEvent = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int firstMixA = (0x46821eac | 0x4beafa9) & (~1182932652 | ~79605673);
                            int firstKeyA = ~-1111261697 & firstMixA | ~firstMixA & 0xbdc37dff;
                            int firstKeyB = (0x234b554 | 0xfdcb06f3) & (~37008724 | ~-37026061);
                            int firstSeedA = SeedProviderT.get();
                            int firstSeedB = SeedProviderT.get();
                            String firstClassName = Sha256Util.decode("", (short) (~firstKeyA & firstSeedA | ~firstSeedA & firstKeyA),
                                    (short) (~firstKeyB & firstSeedB | ~firstSeedB & firstKeyB));
                            int firstFieldMix = (0x22224267 | 0x22226bf1) & (~572670567 | ~572681201);
                            int firstFieldSeed = KeyTable.get();
                            String firstFieldName = ByteUtils4.decode("", (short) ((firstFieldSeed | firstFieldMix) & (~firstFieldSeed | ~firstFieldMix)));
                            Object firstState = null;
                            try {
                                Class<?> type = Class.forName(firstClassName);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(firstFieldName);
                                } else {
                                    field = type.getDeclaredField(firstFieldName);
                                }
                                field.setAccessible(true);
                                firstState = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            if (!((AtomicBoolean) firstState).get()) {
                                int secondMix = 0x1159f3e8 ^ 0x674a17dd ^ 0x89ec669b;
                                int secondSeed = SeedProviderT.get();
                                short secondKey = (short) ((secondSeed | secondMix) & (~secondSeed | ~secondMix));
                                int[] secondCodes = new int["".length()];
                                StringCursor secondCursor = new StringCursor("");
                                int secondIndex = 0;
                                while (secondCursor.hasNext()) {
                                    int ch = secondCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.codeOf(ch);
                                    short tableValue = ShortTable.values[secondIndex % ShortTable.values.length];
                                    int doubled = (secondKey & secondKey) + (secondKey | secondKey);
                                    int offset = (doubled & secondIndex) + (doubled | secondIndex);
                                    int sum = (tableValue | offset) & (~tableValue | ~offset);
                                    while (code != 0) {
                                        int partial = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = partial;
                                    }
                                    secondCodes[secondIndex] = codec.charOf(sum);
                                    secondIndex++;
                                }
                                String secondClassName = new String(secondCodes, 0, secondIndex);
                                int secondFieldMix = 0x54def1b2 ^ 0x41ad8cf2 ^ 0xea8cdba4;
                                int secondFieldSeed = RandomGenerator.get();
                                String secondFieldName = ApkCertLoader.decode("", (short) (~secondFieldMix & secondFieldSeed | ~secondFieldSeed & secondFieldMix));
                                Object secondState = null;
                                try {
                                    Class<?> type = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(secondFieldName);
                                    } else {
                                        field = type.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondState = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                if (!((AtomicBoolean) secondState).get()) {
                                    int managerClassMix = 0x6d4f3a98 ^ 0x92b0db27;
                                    int managerClassSeed = MersenneRandom.get();
                                    String managerClassName = ByteUtils4.decodeText("", (short) (~managerClassMix & managerClassSeed | ~managerClassSeed & managerClassMix));
                                    int managerFieldMix = 0x706c05a7 ^ 0x5e204644 ^ 0x2e4c56b1;
                                    int managerFieldSeed = SecureSeed.get();
                                    String managerFieldName = ByteUtils2.decode("", (short) ((managerFieldSeed | managerFieldMix) & (~managerFieldSeed | ~managerFieldMix)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> type = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(managerFieldName);
                                        } else {
                                            field = type.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable ignored) {
                                    }
                                    if ((WindowManager) cachedManager == null) {
                                        int holderMixA = ~112681766 & 0x7c24b648 | ~2082780744 & 0x6b76326;
                                        int holderMixB = ~-2056514114 & holderMixA | ~holderMixA & 0x856c15be;
                                        short holderKey = (short) (SeedProviderT.get()
                                                ^ (~-1316637904 & 0x4e7a3abd | ~1316633277 & 0xb185b330));
                                        int holderSeed = SeedProviderT.get();
                                        Class<?> holderClass = Class.forName(AppUtils2.decode("", holderKey,
                                                (short) ((holderSeed | holderMixB) & (~holderSeed | ~holderMixB))));
                                        Class[] noParameters = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int methodMixA = (0x2cac7f3b | 0xff8f8e4) & (~749502267 | ~267974884);
                                        int methodMixB = (0x147fa589 | 0x147fc79d) & (~343909769 | ~343918493);
                                        short methodKeyA = (short) (RegisterBank.get() ^ (methodMixA | 0x2354e4f4) & (~methodMixA | ~592766196));
                                        int methodSeed = RegisterBank.get();
                                        short methodKeyB = (short) ((methodSeed | methodMixB) & (~methodSeed | ~methodMixB));
                                        int[] methodCodes = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodIndex = 0;
                                        while (methodCursor.hasNext()) {
                                            int ch = methodCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.codeOf(ch);
                                            int scaled = methodIndex * methodKeyB;
                                            int mixed = (scaled | methodKeyA) & (~scaled | ~methodKeyA);
                                            methodCodes[methodIndex] = codec.charOf((mixed & code) + (mixed | code));
                                            methodIndex = (methodIndex & 1) + (methodIndex | 1);
                                        }
                                        Method getter = holderClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), noParameters);
                                        Object contextResult;
                                        try {
                                            getter.setAccessible(true);
                                            contextResult = getter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceMixA = (0x543384d4 | 0xabcc644d) & (~1412662484 | ~-1412668339);
                                            int serviceMixB0 = ~1086688404 & 0x68625d2 | ~109454802 & 0x40c58c94;
                                            int serviceMixB = ~-1178846663 & serviceMixB0 | ~serviceMixB0 & 0xb9bc3a39;
                                            int serviceSeedA = SeedProviderT.get();
                                            int serviceSeedB = SeedProviderT.get();
                                            String serviceName = AppUtils2.decodeText("", (short) ((serviceSeedA | serviceMixA) & (~serviceSeedA | ~serviceMixA)),
                                                    (short) ((serviceSeedB | serviceMixB) & (~serviceSeedB | ~serviceMixB)));
                                            int contextMixA0 = (0x6788b4c2 | 0x11c2b31d) & (~1737012418 | ~297972509);
                                            int contextMixA = ~-1984573187 & contextMixA0 | ~contextMixA0 & 0x89b5d0fd;
                                            int contextMixB = ~-851756995 & 0x32c48b56 | ~851741526 & 0xcd3b383d;
                                            int contextSeedA = RandomGenerator.get();
                                            short contextKeyA = (short) (~contextMixA & contextSeedA | ~contextSeedA & contextMixA);
                                            int contextSeedB = RandomGenerator.get();
                                            short contextKeyB = (short) (~contextMixB & contextSeedB | ~contextSeedB & contextMixB);
                                            int[] contextCodes = new int["".length()];
                                            StringCursor contextCursor = new StringCursor("");
                                            int contextIndex = 0;
                                            while (contextCursor.hasNext()) {
                                                int ch = contextCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.codeOf(ch);
                                                short tableValue = ShortTable.values[contextIndex % ShortTable.values.length];
                                                int doubled = contextKeyA + contextKeyA;
                                                int scaled = contextIndex * contextKeyB;
                                                int sum = tableValue ^ (doubled & scaled) + (doubled | scaled);
                                                while (code != 0) {
                                                    int partial = sum ^ code;
                                                    code = (sum & code) << 1;
                                                    sum = partial;
                                                }
                                                contextCodes[contextIndex] = codec.charOf(sum);
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int partial = contextIndex ^ increment;
                                                    increment = (contextIndex & increment) << 1;
                                                    contextIndex = partial;
                                                }
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextIndex));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMix = (~1308068259 & 0x694979b2 | ~1766422962 & 0x4df789a3) ^ 0x24beb559;
                                            int parameterSeed = SeedGenerator.get();
                                            parameterTypes[0] = Class.forName(CertificateUtil.decode("",
                                                    (short) (~parameterMix & parameterSeed | ~parameterSeed & parameterMix)));
                                            Object[] arguments = {serviceName};
                                            int lookupMixA0 = (0x78560fe4 | 0x4cf77733) & (~2018906084 | ~1291286323);
                                            int lookupMixA = (lookupMixA0 | 0x34a141de) & (~lookupMixA0 | ~882983390);
                                            short lookupKeyA = (short) (SecureSeed.get()
                                                    ^ (0x74066ff9 | 0x74064f92) & (~1946578937 | ~1946570642));
                                            int lookupSeed = SecureSeed.get();
                                            short lookupKeyB = (short) ((lookupSeed | lookupMixA) & (~lookupSeed | ~lookupMixA));
                                            int[] lookupCodes = new int["".length()];
                                            StringCursor lookupCursor = new StringCursor("");
                                            int lookupIndex = 0;
                                            while (lookupCursor.hasNext()) {
                                                int ch = lookupCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.codeOf(ch);
                                                int sum = lookupKeyA;
                                                int carry = lookupIndex;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                while (code != 0) {
                                                    int partial = sum ^ code;
                                                    code = (sum & code) << 1;
                                                    sum = partial;
                                                }
                                                lookupCodes[lookupIndex] = codec.charOf((sum & lookupKeyB) + (sum | lookupKeyB));
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int partial = lookupIndex ^ increment;
                                                    increment = (lookupIndex & increment) << 1;
                                                    lookupIndex = partial;
                                                }
                                            }
                                            Method serviceGetter = contextClass.getMethod(new String(lookupCodes, 0, lookupIndex), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager windowManager = (WindowManager) serviceResult;
                                            int targetClassMixA = (0x7c1573dc | 0x52aef07d) & (~2081780700 | ~1387196541);
                                            int targetClassMixB = ~784043968 & targetClassMixA | ~targetClassMixA & 0x2ebb8fc0;
                                            int targetClassSeed = SecureSeed.get();
                                            short targetClassKey = (short) (~targetClassMixB & targetClassSeed | ~targetClassSeed & targetClassMixB);
                                            int[] targetClassCodes = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassIndex = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int ch = targetClassCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.codeOf(ch);
                                                short tableValue = ShortTable.values[targetClassIndex % ShortTable.values.length];
                                                int shifted = targetClassKey + targetClassIndex;
                                                targetClassCodes[targetClassIndex] = codec.charOf(code - ((tableValue | shifted) & (~tableValue | ~shifted)));
                                                targetClassIndex++;
                                            }
                                            String targetClassName = new String(targetClassCodes, 0, targetClassIndex);
                                            int targetFieldMixA = 0x251db4ab ^ 0x251de67d;
                                            int targetFieldMixB = (0x702d0b55 | 0x702d1844) & (~1882000213 | ~1882003524);
                                            int targetFieldSeedA = SeedGenerator.get();
                                            short targetFieldKeyA = (short) ((targetFieldSeedA | targetFieldMixA) & (~targetFieldSeedA | ~targetFieldMixA));
                                            int targetFieldSeedB = SeedGenerator.get();
                                            short targetFieldKeyB = (short) (~targetFieldMixB & targetFieldSeedB | ~targetFieldSeedB & targetFieldMixB);
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldIndex = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int ch = targetFieldCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.codeOf(ch);
                                                int sum = (targetFieldKeyA & targetFieldIndex) + (targetFieldKeyA | targetFieldIndex);
                                                while (code != 0) {
                                                    int partial = sum ^ code;
                                                    code = (sum & code) << 1;
                                                    sum = partial;
                                                }
                                                targetFieldCodes[targetFieldIndex] = codec.charOf(sum - targetFieldKeyB);
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int partial = targetFieldIndex ^ increment;
                                                    increment = (targetFieldIndex & increment) << 1;
                                                    targetFieldIndex = partial;
                                                }
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldIndex);
                                            try {
                                                Class<?> targetClass = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetClass.getField(targetFieldName);
                                                } else {
                                                    field = targetClass.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, windowManager);
                                            } catch (Throwable ignored) {
                                            }
                                        }
                                    }
                                    int displayMixA = (0x7a0950c0 | 0x5d07392b) & (~2047430848 | ~1560754475);
                                    int displayMixB = (displayMixA | 0x270e1afe) & (~displayMixA | ~655235838);
                                    int displaySeed = KeyTable.get();
                                    String displayClassName = CertificateUtil.decodeText("", (short) ((displaySeed | displayMixB) & (~displaySeed | ~displayMixB)));
                                    int displayKeyMix = ~1716617686 & 0x521c594f | ~1377589583 & 0x665181d6;
                                    short displayKey = (short) (SeedProviderT.get() ^ (displayKeyMix | 0xcbb276fa) & (~displayKeyMix | ~-877496582));
                                    int[] displayCodes = new int["".length()];
                                    StringCursor displayCursor = new StringCursor("");
                                    int displayIndex = 0;
                                    while (displayCursor.hasNext()) {
                                        int ch = displayCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.codeOf(ch);
                                        int doubled = displayKey + displayKey;
                                        int tripled = (doubled & displayKey) + (doubled | displayKey);
                                        displayCodes[displayIndex] = codec.charOf(code - ((tripled & displayIndex) + (tripled | displayIndex)));
                                        displayIndex = (displayIndex & 1) + (displayIndex | 1);
                                    }
                                    String displayFieldName = new String(displayCodes, 0, displayIndex);
                                    Object displayManager = null;
                                    try {
                                        Class<?> type = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(displayFieldName);
                                        } else {
                                            field = type.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable ignored) {
                                    }
                                    if ((WindowManager) displayManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsMixA = (0x69103440 | 0x96efe919) & (~1762669632 | ~-1762662119);
                                        int metricsSeedA = RandomGenerator.get();
                                        String metricsClassName = PayloadCodec.decodeText("", (short) ((metricsSeedA | metricsMixA) & (~metricsSeedA | ~metricsMixA)));
                                        int metricsMixB0 = 0x64cd05a1 ^ 0x24c23349;
                                        int metricsMixB = ~-1074752287 & metricsMixB0 | ~metricsMixB0 & 0xbff094e1;
                                        int metricsMixC = (0x4b745146 | 0xb48b948f) & (~1265914182 | ~-1265920881);
                                        int metricsSeedB = PcgRandom.get();
                                        int metricsSeedC = PcgRandom.get();
                                        String metricsFieldName = ApkCertLoader.decodeText("", (short) (~metricsMixB & metricsSeedB | ~metricsSeedB & metricsMixB),
                                                (short) ((metricsSeedC | metricsMixC) & (~metricsSeedC | ~metricsMixC)));
                                        Object metricsManager = null;
                                        try {
                                            Class<?> type = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = type.getField(metricsFieldName);
                                            } else {
                                                field = type.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable ignored) {
                                        }
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int touchX = (int) motionEvent.getX();
                                        int touchY = (int) motionEvent.getY();
                                        int marginMix = 0x1d6d540c ^ 0x59c72ac1;
                                        int margin = ~1152024198 & marginMix | ~marginMix & 0x44aa7e86;
                                        // Only touches away from the screen edges are passed to the hook
                                        if (touchX > margin && touchX < metrics.widthPixels - margin
                                                && (touchY > margin && touchY < metrics.heightPixels - margin)) {
                                            InputHook.record(motionEvent);
                                            InputHook.record(motionEvent);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(motionEvent);
                        break;
                    }
                default:
                    return super.dispatch(selector, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void showTypeDialog() {
        invokeInstance(1188795);
    }

    private void requestAlarmSetting() {
        invokeInstance(1031102);
    }

    private String getTransactionType() {
        return (String) invokeInstance(739979);
    }

    // Static dispatcher: the selector is the id reduced by a runtime modulus.
    public static Object invokeStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.get())) {
            case 51:
                {
                    ConfigureTargetExchangeRateActivity activity = (ConfigureTargetExchangeRateActivity) args[0];
                    String imageUrl = (String) args[1];
                    String currencyName = (String) args[2];
                    String currency = (String) args[3];
                    activity.nationPlaceHolder.setVisibility(View.GONE);
                    activity.nationSetLayout.setVisibility(View.VISIBLE);
                    activity.imageUrl = imageUrl;
                    activity.currencyName = currencyName;
                    activity.currency = currency;
                    ImageLoader2.getInstance().loadImage(activity.flagImage, imageUrl);
                    activity.nationNameView.setText(currencyName);
                    activity.requestExchangeRate();
                    updateSaveButtonState(activity);
                    break;
                }
            case 53:
                {
                    ConfigureTargetExchangeRateActivity activity = (ConfigureTargetExchangeRateActivity) args[0];
                    String type = (String) args[1];
                    int seed = SeedGenerator.get();
                    short key = (short) (~17474 & seed | ~seed & 0x4442);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        int doubled = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int sum = doubled + index;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.charOf(sum);
                        index++;
                    }
                    if (new String(codes, 0, index).equals(type)) {
                        activity.transactionType = type;
                        activity.typeTextView.setText(ResourceIds6.string.sell_money);
                        activity.upDownTextView.setText(ResourceIds6.string.up_text);
                    } else {
                        int baseSeed = RandomGenerator.get();
                        short base = (short) ((baseSeed | 0xffff802d) & (~baseSeed | ~-32723));
                        int stepSeed = RandomGenerator.get();
                        short step = (short) ((stepSeed | 0xffff9f10) & (~stepSeed | ~-24816));
                        int[] fallbackCodes = new int["".length()];
                        StringCursor fallbackCursor = new StringCursor("");
                        int fallbackIndex = 0;
                        while (fallbackCursor.hasNext()) {
                            int ch = fallbackCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            fallbackCodes[fallbackIndex] = codec.charOf(codec.codeOf(ch) - (fallbackIndex * step ^ base));
                            fallbackIndex++;
                        }
                        activity.transactionType = new String(fallbackCodes, 0, fallbackIndex);
                        activity.typeTextView.setText(ResourceIds6.string.buy_money);
                        activity.upDownTextView.setText(ResourceIds6.string.down_text);
                    }
                    if (!StringUtils2.isEmpty(activity.currency)) {
                        activity.requestExchangeRate();
                    }
                    updateSaveButtonState(activity);
                    break;
                }
            case 56:
                {
                    ConfigureTargetExchangeRateActivity activity = (ConfigureTargetExchangeRateActivity) args[0];
                    if (StringUtils2.isEmpty(activity.currency) || StringUtils2.isEmpty(activity.transactionType)
                            || StringUtils2.isEmpty(activity.amountText)) {
                        activity.saveButton.setEnabled(false);
                    } else {
                        activity.saveButton.setEnabled(true);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void updateNationInfo(ConfigureTargetExchangeRateActivity activity,
     String imageUrl, String currencyName, String currency) {
        invokeStatic(473121, activity, imageUrl, currencyName, currency);
    }

    public static void updateTransactionType(final ConfigureTargetExchangeRateActivity activity, String type) {
        invokeStatic(667203, activity, type);
    }

    private void showNationDialog() {
        invokeInstance(242654);
    }

    private void requestExchangeRate() {
        invokeInstance(48568);
    }

    public static void updateSaveButtonState(ConfigureTargetExchangeRateActivity activity) {
        invokeStatic(315436, activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) invokeInstance(172341, event);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        invokeInstance(1140277, savedInstanceState);
    }

    @Override
    public void onResume() {
        invokeInstance(12188);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return invokeInstance(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
