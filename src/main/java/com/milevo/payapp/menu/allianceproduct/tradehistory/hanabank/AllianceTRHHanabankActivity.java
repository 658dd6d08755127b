package com.milevo.payapp.menu.allianceproduct.tradehistory.hanabank;
import app.ui.ProgressDialogs;
import app.ui.InputHook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.scraping.account.ScrapingBankEnum;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingDurationType;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingInOutType;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingTradeHistorySelectDurationView;

import app.ui.ActivityTransitions;
import app.ui.AllianceTradeTypeSpinnerListener;
import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.FinishClickListener14;
import app.ui.HanabankTradeHistoryHandler;
import app.ui.RequestParams3;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.PinAuthInfo;
import app.ui.ProductLoader;
import app.ui.ScrapingDurationListener;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderC;
import app.ui.StringDecoderF;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringDecoderW;
import app.ui.CustomToast;
import app.ui.TradeHistoryAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class AllianceTRHHanabankActivity extends SubGnbActivity {

    public static final String EMPTY_TEXT;

    public TextView accountNameView;
    public Spinner inOutSpinner;
    public String bankCode;
    public ScrapingTradeHistorySelectDurationView durationView;
    public String bankColor;
    public TextView bankNameView;
    public TextView balanceView;
    public View backgroundWrapView;
    public String bankName;
    public TradeHistoryAdapter tradeHistoryAdapter;
    public TextView emptyListView;
    public View backButtonView;
    public String accountNo;
    public RecyclerView tradeHistoryRecyclerView;
    public ArrayAdapter<String> spinnerAdapter;
    public TextView accountNoView;
    public ImageView bankLogoView;
    public String bankId;
    public boolean hasLoaded = false;

    static {
        int mask = 0x559fe33f ^ 0x559f8cf2;
        int seed = SeedProvider3.computeIntHash();
        EMPTY_TEXT = StringDecoderR.decodeText("", (short) (~mask & seed | ~seed & mask));
    }

    // Routes static calls by id to the matching member body.
    public static Object dispatchStatic(int id, Object... args) {
        Intent localIntent = null;
        switch (id % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 16:
                {
                    AllianceTRHHanabankActivity localAllianceTRHHanabankActivity = (AllianceTRHHanabankActivity) args[0];
                    if (localAllianceTRHHanabankActivity.hasLoaded && localAllianceTRHHanabankActivity.tradeHistoryAdapter.getItemCount() <= 0) {
                        localAllianceTRHHanabankActivity.tradeHistoryRecyclerView.setVisibility(8);
                        localAllianceTRHHanabankActivity.emptyListView.setVisibility(0);
                        break;
                    }
                    localAllianceTRHHanabankActivity.tradeHistoryRecyclerView.setVisibility(0);
                    localAllianceTRHHanabankActivity.emptyListView.setVisibility(8);
                    localAllianceTRHHanabankActivity.tradeHistoryAdapter.notifyDataSetChanged();
                    break;
                }
            case 18:
                {
                    Context localContext = (Context) args[0];
                    PinAuthInfo localPinAuthInfo = (PinAuthInfo) args[1];
                    localIntent = new Intent(localContext, AllianceTRHHanabankActivity.class);
                    int seed = SeedProvider3.computeIntHash();
                    short key = (short) ((seed | 0x7ecf) & (~seed | ~32463));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.decode(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = sum + key;
                        int shifted = (offset & index) + (offset | index);
                        codes[index] = codec.encode((shifted & code) + (shifted | code));
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    localIntent.putExtra(new String(codes, 0, index), localPinAuthInfo);
                    break;
                }
            default:
                return null;
        }
        return localIntent;
    }

    // Routes instance calls by id to the matching member body.
    private Object dispatchInstance(int id, Object... args) {
        try {
            Object result = null;
            int caseId = id % (0x586c8949 ^ KeyProvider2.nextInt());
            switch (caseId) {
                case 8:
                    result = AppResources5.layout.activity_alliance_hanabank_trade_history;
                    break;
                case 9:
                    result = SubGnbType.NONE;
                    break;
                case 19:
                    {
                        Intent intent = getIntent();
                        int seed = SeedProvider2.nextValue();
                        String message = StringDecoderN.decodeWithKey("",
                                (short) ((seed | 0xffff998c) & (~seed | ~-26228)), (short) (SeedProvider2.nextValue() ^ 0xffffc6b7));
                        int tagSeed = SeedProviderW.randomInt();
                        String tag = StringDecoderJ.decodeWithKeyA("", (short) (~30183 & tagSeed | ~tagSeed & 0x75e7),
                                (short) (SeedProviderW.randomInt() ^ 0xdc7));
                        if (intent == null) {
                            NeloThrowableEnum localNeloThrowableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                            short key = (short) (SeedProvider3.computeIntHash() ^ 0x7f55);
                            short multiplier = (short) (SeedProvider3.computeIntHash() ^ 0x4e77);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.decode(codePoint);
                                short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
                                int product = index * multiplier;
                                codes[index] = codec.encode(code - (tableValue ^ (product & key) + (product | key)));
                                index = (index & 1) + (index | 1);
                            }
                            ErrorLogger.reportSimple(tag, localNeloThrowableEnum, new String(codes, 0, index));
                            CustomToast.showMessage(this, message);
                            finish();
                            break;
                        }
                        short extraKey = (short) (SeedProviderH.getIntValue() ^ 0x5f41);
                        int extraSeed = SeedProviderH.getIntValue();
                        PinAuthInfo localPinAuthInfo = (PinAuthInfo) intent.getSerializableExtra(StringDecoderL.decodeWithKey("",
                                extraKey, (short) ((extraSeed | 0x1575) & (~extraSeed | ~5493))));
                        if (localPinAuthInfo == null) {
                            NeloThrowableEnum localNeloThrowableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                            int logSeed = SeedProviderK.getCachedInt();
                            ErrorLogger.reportSimple(tag, localNeloThrowableEnum,
                                    StringDecoderM.decodeStringA("",
                                    (short) (~23940 & logSeed | ~logSeed & 0x5d84)));
                            CustomToast.showMessage(this, message);
                            finish();
                            break;
                        }
                        this.bankCode = localPinAuthInfo.certificationToken;
                        this.accountNo = localPinAuthInfo.formattedPinNo;
                        this.bankColor = localPinAuthInfo.scrapingViewInfo.color;
                        this.bankId = localPinAuthInfo.scrapingViewInfo.id;
                        this.bankName = localPinAuthInfo.scrapingViewInfo.name;
                        break;
                    }
                case 20:
                    {
                        hideSubGnb();
                        ScrapingBankEnum localScrapingBankEnum = ScrapingBankEnum.getScrapingBank(bankId);
                        int color;
                        try {
                            color = Color.parseColor(bankColor);
                        } catch (Exception e) {
                            NeloThrowableEnum localNeloThrowableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                            int seed = SeedProviderQ.getSeedInt();
                            short key = (short) (~-30877 & seed | ~seed & ~0x789c);
                            short offset = (short) (SeedProviderQ.getSeedInt() ^ 0xffffb200);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.decode(codePoint);
                                int sum = key;
                                int carry = index;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes[index] = codec.encode(sum + code + offset);
                                index = (index & 1) + (index | 1);
                            }
                            String prefix = new String(codes, 0, index);
                            String logMessage = new StringBuilder(prefix).append(e.getMessage()).toString();
                            ErrorLogger.reportSimple(StringDecoderU.transformStringWithTable("", (short) (SeedProviderH.getIntValue() ^ 0x4f82)),
                                    localNeloThrowableEnum, logMessage);
                            color = localScrapingBankEnum.getColor();
                        }
                        this.backgroundWrapView = findViewById(AppResources5.id.background_wrap);
                        this.backgroundWrapView.setBackgroundColor(color);

                        this.bankLogoView = ((ImageView) findViewById(AppResources5.id.img_bg_logo));
                        this.bankLogoView.setBackgroundResource(localScrapingBankEnum.getBgLogoResId());

                        this.backButtonView = findViewById(AppResources5.id.wrap_back_btn);
                        this.backButtonView.setOnClickListener(new FinishClickListener14(this));

                        this.bankNameView = ((TextView) findViewById(AppResources5.id.txt_bank_name));
                        this.bankNameView.setText(bankName);
                        this.accountNameView = ((TextView) findViewById(AppResources5.id.txt_account_name));

                        this.accountNoView = ((TextView) findViewById(AppResources5.id.txt_account_no));
                        this.accountNoView.setText(accountNo);
                        this.balanceView = ((TextView) findViewById(AppResources5.id.txt_balance));
                        this.durationView = ((ScrapingTradeHistorySelectDurationView) findViewById(AppResources5.id.select_duration_view));
                        this.durationView.setOnDurationCheckedChangeListener(new ScrapingDurationListener(this));
                        this.spinnerAdapter = new ArrayAdapter<>(this, AppResources5.layout.scraping_trade_history_spinner_text_view);
                        this.spinnerAdapter.addAll(new String[] { ScrapingInOutType.IN_OUT.getName(), ScrapingInOutType.IN.getName(), ScrapingInOutType.OUT.getName() });
                        this.inOutSpinner = ((Spinner) findViewById(AppResources5.id.spinner_type_in_out));
                        this.inOutSpinner.setAdapter(this.spinnerAdapter);
                        this.inOutSpinner.setOnItemSelectedListener(new AllianceTradeTypeSpinnerListener(this));
                        this.tradeHistoryAdapter = new TradeHistoryAdapter(this);
                        this.tradeHistoryRecyclerView = ((RecyclerView) findViewById(AppResources5.id.trade_history_recyclerview));
                        this.tradeHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                        this.tradeHistoryRecyclerView.setAdapter(this.tradeHistoryAdapter);
                        this.emptyListView = ((TextView) findViewById(AppResources5.id.txt_empty_list));
                        break;
                    }
                case 21:
                    ProgressDialogs.showProgress(this, "", false, 1291845632);
                    ProductLoader.requestTradeHistory(this, bankCode, ScrapingDurationType.THREE_MONTH, new RequestParams3(), new HanabankTradeHistoryHandler(this));
                    break;
                case 22:
                    {
                        super.onCreate((Bundle) args[0]);
                        initData();
                        hideSubGnb();
                        ScrapingBankEnum localScrapingBankEnum = ScrapingBankEnum.getScrapingBank(bankId);
                        int color;
                        try {
                            color = Color.parseColor(bankColor);
                        } catch (Exception e) {
                            NeloThrowableEnum localNeloThrowableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                            int seed = SeedProviderQ.getSeedInt();
                            short key = (short) (~-32126 & seed | ~seed & ~0x7d7d);
                            short offset = (short) (SeedProviderQ.getSeedInt() ^ 0xffffffaa);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.encode((key & index) + (key | index) + codec.decode(codePoint) - offset);
                                index++;
                            }
                            String prefix = new String(codes, 0, index);
                            String logMessage = new StringBuilder(prefix).append(e.getMessage()).toString();
                            ErrorLogger.reportSimple(StringDecoderM.decodeStringB("",
                                    (short) (SeedProvider3.computeIntHash() ^ 0x179e)), localNeloThrowableEnum, logMessage);
                            color = localScrapingBankEnum.getColor();
                        }
                        this.backgroundWrapView = findViewById(AppResources5.id.background_wrap);
                        this.backgroundWrapView.setBackgroundColor(color);

                        this.bankLogoView = ((ImageView) findViewById(AppResources5.id.img_bg_logo));
                        this.bankLogoView.setBackgroundResource(localScrapingBankEnum.getBgLogoResId());

                        this.backButtonView = findViewById(AppResources5.id.wrap_back_btn);
                        this.backButtonView.setOnClickListener(new FinishClickListener14(this));

                        this.bankNameView = ((TextView) findViewById(AppResources5.id.txt_bank_name));
                        this.bankNameView.setText(bankName);
                        this.accountNameView = ((TextView) findViewById(AppResources5.id.txt_account_name));

                        this.accountNoView = ((TextView) findViewById(AppResources5.id.txt_account_no));
                        this.accountNoView.setText(accountNo);
                        this.balanceView = ((TextView) findViewById(AppResources5.id.txt_balance));
                        this.durationView = ((ScrapingTradeHistorySelectDurationView) findViewById(AppResources5.id.select_duration_view));
                        this.durationView.setOnDurationCheckedChangeListener(new ScrapingDurationListener(this));
                        this.spinnerAdapter = new ArrayAdapter<>(this, AppResources5.layout.scraping_trade_history_spinner_text_view);
                        this.spinnerAdapter.addAll(new String[] { ScrapingInOutType.IN_OUT.getName(), ScrapingInOutType.IN.getName(), ScrapingInOutType.OUT.getName() });
                        this.inOutSpinner = ((Spinner) findViewById(AppResources5.id.spinner_type_in_out));
                        this.inOutSpinner.setAdapter(this.spinnerAdapter);
                        this.inOutSpinner.setOnItemSelectedListener(new AllianceTradeTypeSpinnerListener(this));
                        this.tradeHistoryAdapter = new TradeHistoryAdapter(this);
                        this.tradeHistoryRecyclerView = ((RecyclerView) findViewById(AppResources5.id.trade_history_recyclerview));
                        this.tradeHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                        this.tradeHistoryRecyclerView.setAdapter(this.tradeHistoryAdapter);
                        this.emptyListView = ((TextView) findViewById(AppResources5.id.txt_empty_list));
                        this.durationView.setCheckedDuration(ScrapingDurationType.A_WEEK);
                        ProgressDialogs.showProgress(this, "", false, 1291845632);
                        ProductLoader.requestTradeHistory(this, bankCode, ScrapingDurationType.THREE_MONTH, new RequestParams3(), new HanabankTradeHistoryHandler(this));
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Touches away from the screen edges are recorded only while both flags are unset.
                        synchronized (InputHook.class) {
                            int mask1 = (0x6627371d | 0x544167dd) & (~1713846045 | ~1413572573);
                            int mask2 = (mask1 | 0xcd99e7b0) & (~mask1 | ~-845551696);
                            short key1 = (short) (SeedProvider.nextValue() ^ (0x5eb00c06 | 0xa14fac6a) & (~1588595718 | ~-1588614038));
                            int seed1 = SeedProvider.nextValue();
                            short key2 = (short) (~mask2 & seed1 | ~seed1 & mask2);
                            int[] codes1 = new int["".length()];
                            CodePointIterator iterator1 = new CodePointIterator("");
                            int index1 = 0;
                            while (iterator1.hasNext()) {
                                int codePoint = iterator1.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes1[index1] = codec.encode(key1 + index1 + codec.decode(codePoint) - key2);
                                index1 = (index1 & 1) + (index1 | 1);
                            }
                            String firstFlagClassName = new String(codes1, 0, index1);
                            int mask3 = (0x3872f6b1 | 0x563b91de) & (~947058353 | ~1446744542) ^ 0x91b6c656;
                            int seed2 = SeedProvider.nextValue();
                            short key3 = (short) (~mask3 & seed2 | ~seed2 & mask3);
                            int[] codes2 = new int["".length()];
                            CodePointIterator iterator2 = new CodePointIterator("");
                            int index2 = 0;
                            while (iterator2.hasNext()) {
                                int codePoint = iterator2.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.decode(codePoint);
                                int sum = key3;
                                int carry = index2;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes2[index2] = codec.encode(code - sum);
                                index2++;
                            }
                            String firstFlagFieldName = new String(codes2, 0, index2);
                            Object firstFlag = null;
                            try {
                                Class<?> clazz = Class.forName(firstFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(firstFlagFieldName);
                                } else {
                                    field = clazz.getDeclaredField(firstFlagFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int mask4 = (0x63db843e | 0x63dbb1bc) & (~1675330622 | ~1675342268);
                                int seed3 = SeedProviderK.getCachedInt();
                                short key4 = (short) (~mask4 & seed3 | ~seed3 & mask4);
                                int[] codes3 = new int["".length()];
                                CodePointIterator iterator3 = new CodePointIterator("");
                                int index3 = 0;
                                while (iterator3.hasNext()) {
                                    int codePoint = iterator3.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.decode(codePoint);
                                    int sum = key4;
                                    int carry = key4;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int total = sum + key4;
                                    int totalCarry = index3;
                                    while (totalCarry != 0) {
                                        int partial = total ^ totalCarry;
                                        totalCarry = (total & totalCarry) << 1;
                                        total = partial;
                                    }
                                    codes3[index3] = codec.encode(code - total);
                                    index3 = (index3 & 1) + (index3 | 1);
                                }
                                String secondFlagClassName = new String(codes3, 0, index3);
                                int mask5 = 0x936c675 ^ 0x36a8a248;
                                short key5 = (short) (KeyProvider2.nextInt() ^ (mask5 | 0xc061c87b) & (~mask5 | ~-1067333509));
                                int[] codes4 = new int["".length()];
                                CodePointIterator iterator4 = new CodePointIterator("");
                                int index4 = 0;
                                while (iterator4.hasNext()) {
                                    int codePoint = iterator4.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.decode(codePoint);
                                    int doubled = key5 + key5;
                                    codes4[index4] = codec.encode((doubled & index4) + (doubled | index4) + code);
                                    int step = 1;
                                    while (step != 0) {
                                        int next = index4 ^ step;
                                        step = (index4 & step) << 1;
                                        index4 = next;
                                    }
                                }
                                String secondFlagFieldName = new String(codes4, 0, index4);
                                Object secondFlag = null;
                                try {
                                    Class<?> clazz = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = clazz.getField(secondFlagFieldName);
                                    } else {
                                        field = clazz.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int mask6 = (0x765f069a | 0x7d31cdbc) & (~1985939098 | ~2100415932) ^ 0xf491703c;
                                    int mask7 = (0x379e86ef | 0x106dab01) & (~933136111 | ~275622657);
                                    int seed4 = SeedProviderQ.getSeedInt();
                                    String cachedManagerClassName = StringDecoderC.decodeWithKey("", (short) (~mask6 & seed4 | ~seed4 & mask6),
                                            (short) (SeedProviderQ.getSeedInt() ^ (~-670238046 & mask7 | ~mask7 & 0xd80cfaa2)));
                                    int mask8 = (0x3aa3d85d | 0x54c2e656) & (~983816285 | ~1422059094);
                                    int mask9 = (mask8 | 0x919ec1df) & (~mask8 | ~-1851866657);
                                    int mask10 = ~-1586085422 & 0x5e89f539 | ~1586099513 & 0xa17641d2;
                                    int seed5 = KeyProvider2.nextInt();
                                    int seed6 = KeyProvider2.nextInt();
                                    String cachedManagerFieldName = StringDecoderF.decodeWithKey("", (short) ((seed5 | mask9) & (~seed5 | ~mask9)),
                                            (short) ((seed6 | mask10) & (~seed6 | ~mask10)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> clazz = Class.forName(cachedManagerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = clazz.getField(cachedManagerFieldName);
                                        } else {
                                            field = clazz.getDeclaredField(cachedManagerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int mask11 = ~1865602016 & 0x6f32f4b1 | ~1865610417 & 0x6f32d3e0;
                                        int seed7 = SeedProvider3.computeIntHash();
                                        short key6 = (short) ((seed7 | mask11) & (~seed7 | ~mask11));
                                        int[] codes5 = new int["".length()];
                                        CodePointIterator iterator5 = new CodePointIterator("");
                                        int index5 = 0;
                                        while (iterator5.hasNext()) {
                                            int codePoint = iterator5.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int code = codec.decode(codePoint);
                                            int sum = key6 ^ index5;
                                            while (code != 0) {
                                                int partial = sum ^ code;
                                                code = (sum & code) << 1;
                                                sum = partial;
                                            }
                                            codes5[index5] = codec.encode(sum);
                                            index5 = (index5 & 1) + (index5 | 1);
                                        }
                                        Class<?> contextHolderClass = Class.forName(new String(codes5, 0, index5));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int mask12 = (0x5101c351 | 0x1c1b97f3) & (~1359070033 | ~471570419);
                                        int mask13 = ~-1293579947 & mask12 | ~mask12 & 0xb2e58955;
                                        int seed8 = KeyProvider2.nextInt();
                                        short key7 = (short) ((seed8 | mask13) & (~seed8 | ~mask13));
                                        int[] codes6 = new int["".length()];
                                        CodePointIterator iterator6 = new CodePointIterator("");
                                        int index6 = 0;
                                        while (iterator6.hasNext()) {
                                            int codePoint = iterator6.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int code = codec.decode(codePoint);
                                            short tableValue = KeyTable.VALUES[index6 % KeyTable.VALUES.length];
                                            int sum = key7 + key7;
                                            int carry = index6;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int mixed = ~sum & tableValue | ~tableValue & sum;
                                            while (code != 0) {
                                                int partial = mixed ^ code;
                                                code = (mixed & code) << 1;
                                                mixed = partial;
                                            }
                                            codes6[index6] = codec.encode(mixed);
                                            index6 = (index6 & 1) + (index6 | 1);
                                        }
                                        Method contextGetter = contextHolderClass.getDeclaredMethod(new String(codes6, 0, index6), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int mask14 = ~1261355042 & 0x2efb90f9 | ~788238585 & 0x4b2ec022;
                                            int mask15 = ~-1708461714 & mask14 | ~mask14 & 0x9a2af16e;
                                            int seed9 = SeedProvider.nextValue();
                                            String serviceName = StringDecoderC.decode("",
                                                    (short) ((seed9 | mask15) & (~seed9 | ~mask15)));
                                            int mask16 = 0x7c660b5d ^ 0x7c667e22;
                                            int seed10 = SeedProviderH.getIntValue();
                                            Class<?> contextClass = Class.forName(StringDecoderR.decodeText("",
                                                    (short) ((seed10 | mask16) & (~seed10 | ~mask16))));
                                            Class[] parameterTypes = new Class[1];
                                            int mask17 = (0x20bd2ddd | 0xdf42bebb) & (~549268957 | ~-549273925);
                                            int seed11 = SeedProviderQ.getSeedInt();
                                            short key8 = (short) (~mask17 & seed11 | ~seed11 & mask17);
                                            int[] codes7 = new int["".length()];
                                            CodePointIterator iterator7 = new CodePointIterator("");
                                            int index7 = 0;
                                            while (iterator7.hasNext()) {
                                                int codePoint = iterator7.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int code = codec.decode(codePoint);
                                                int sum = (key8 & key8) + (key8 | key8);
                                                int carry = key8;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                int total = (sum & index7) + (sum | index7);
                                                while (code != 0) {
                                                    int partial = total ^ code;
                                                    code = (total & code) << 1;
                                                    total = partial;
                                                }
                                                codes7[index7] = codec.encode(total);
                                                index7 = (index7 & 1) + (index7 | 1);
                                            }
                                            parameterTypes[0] = Class.forName(new String(codes7, 0, index7));
                                            Object[] arguments = {serviceName};
                                            int mask18 = ~293567997 & 0x6b5a131 | ~112566577 & 0x117f7dfd;
                                            int mask19 = (mask18 | 0x17caa4ff) & (~mask18 | ~399156479);
                                            int mask20 = ~2022987314 & 0x74e4fd4d | ~1961164109 & 0x78945632;
                                            int mask21 = (mask20 | 0xc70f2d1) & (~mask20 | ~208728785);
                                            int seed12 = SeedProviderK.getCachedInt();
                                            short key9 = (short) ((seed12 | mask19) & (~seed12 | ~mask19));
                                            int seed13 = SeedProviderK.getCachedInt();
                                            short key10 = (short) (~mask21 & seed13 | ~seed13 & mask21);
                                            int[] codes8 = new int["".length()];
                                            CodePointIterator iterator8 = new CodePointIterator("");
                                            int index8 = 0;
                                            while (iterator8.hasNext()) {
                                                int codePoint = iterator8.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int shifted = codec.decode(codePoint) - ((key9 & index8) + (key9 | index8));
                                                codes8[index8] = codec.encode((shifted & key10) + (shifted | key10));
                                                index8++;
                                            }
                                            Method serviceGetter = contextClass.getMethod(new String(codes8, 0, index8), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int mask22 = ~1110514808 & 0x211a0d77 | ~555355511 & 0x42311c78;
                                            int mask23 = ~-1663792164 & mask22 | ~mask22 & 0x9cd48bdc;
                                            int mask24 = (~532684807 & 0x14ff48b8 | ~352274616 & 0x1fc02007) ^ 0xf4c0ec44;
                                            int seed14 = SeedProvider.nextValue();
                                            short key11 = (short) ((seed14 | mask23) & (~seed14 | ~mask23));
                                            int seed15 = SeedProvider.nextValue();
                                            short key12 = (short) ((seed15 | mask24) & (~seed15 | ~mask24));
                                            int[] codes9 = new int["".length()];
                                            CodePointIterator iterator9 = new CodePointIterator("");
                                            int index9 = 0;
                                            while (iterator9.hasNext()) {
                                                int codePoint = iterator9.next();
                                                CharCodec codec = CharCodec.of(codePoint);
                                                int code = codec.decode(codePoint);
                                                int product = index9 * key12;
                                                codes9[index9] = codec.encode((~key11 & product | ~product & key11) + code);
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = index9 ^ step;
                                                    step = (index9 & step) << 1;
                                                    index9 = next;
                                                }
                                            }
                                            String managerHolderClassName = new String(codes9, 0, index9);
                                            int mask25 = 0x6f5488e4 ^ 0x501199d2;
                                            int mask26 = ~1061516042 & mask25 | ~mask25 & 0x3f45730a;
                                            int mask27 = 0x3ced7577 ^ 0x3ced1d50;
                                            int seed16 = SeedProviderW.randomInt();
                                            int seed17 = SeedProviderW.randomInt();
                                            String managerHolderFieldName = StringDecoderN.decodeWithKeyB("", (short) ((seed16 | mask26) & (~seed16 | ~mask26)),
                                                    (short) (~mask27 & seed17 | ~seed17 & mask27));
                                            try {
                                                Class<?> holderClass = Class.forName(managerHolderClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = holderClass.getField(managerHolderFieldName);
                                                } else {
                                                    field = holderClass.getDeclaredField(managerHolderFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int mask28 = (0x6219c318 | 0x6219a42b) & (~1645855512 | ~1645847595);
                                    int mask29 = (0x45e2ea1e | 0x3e27fbce) & (~1172498974 | ~1042807758);
                                    int mask30 = ~2076528711 & mask29 | ~mask29 & 0x7bc55047;
                                    short key13 = (short) (SeedProviderK.getCachedInt() ^ mask28);
                                    int seed18 = SeedProviderK.getCachedInt();
                                    String storedManagerClassName = StringDecoderL.decodeWithKey("", key13, (short) (~mask30 & seed18 | ~seed18 & mask30));
                                    int mask31 = 0x5c6a51c0 ^ 0xa39599a3;
                                    int seed19 = SeedProvider.nextValue();
                                    String storedManagerFieldName = StringDecoderM.decodeStringA("", (short) (~mask31 & seed19 | ~seed19 & mask31));
                                    Object storedManager = null;
                                    try {
                                        Class<?> clazz = Class.forName(storedManagerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = clazz.getField(storedManagerFieldName);
                                        } else {
                                            field = clazz.getDeclaredField(storedManagerFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int mask32 = ~-653693412 & 0x26f6f75d | ~653719389 & 0xd9096e1c;
                                        int mask33 = (0x743016bf | 0x8bcf98ea) & (~1949308607 | ~-1949329174);
                                        int seed20 = SeedProvider2.nextValue();
                                        int seed21 = SeedProvider2.nextValue();
                                        String displayManagerClassName = StringDecoderW.decodeWithKey("",
                                                (short) ((seed20 | mask32) & (~seed20 | ~mask32)),
                                                (short) ((seed21 | mask33) & (~seed21 | ~mask33)));
                                        int mask34 = ~259770650 & 0x4b91af49 | ~1267838793 & 0xf7bc91a;
                                        int mask35 = ~-1156205961 & mask34 | ~mask34 & 0xbb15b277;
                                        int seed22 = SeedProvider.nextValue();
                                        String displayManagerFieldName = StringDecoderU.transformStringWithTable("", (short) (~mask35 & seed22 | ~seed22 & mask35));
                                        Object displayManager = null;
                                        try {
                                            Class<?> clazz = Class.forName(displayManagerClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = clazz.getField(displayManagerFieldName);
                                            } else {
                                                field = clazz.getDeclaredField(displayManagerFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int mask36 = ~1605654501 & 0x25430111 | ~625148177 & 0x5fb457e5;
                                        int margin = ~2063029951 & mask36 | ~mask36 & 0x7af756bf;
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                case 2967:
                    super.finish();
                    ActivityTransitions.openFromActivity(this);
                    break;
                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initData() {
        dispatchInstance(84929);
    }

    public static Intent createIntent(Context paramContext, PinAuthInfo paramPinAuthInfo) {
        return (Intent) dispatchStatic(400308, paramContext, paramPinAuthInfo);
    }

    private void loadTradeHistory() {
        dispatchInstance(121321);
    }

    public static void updateListVisibility(AllianceTRHHanabankActivity paramAllianceTRHHanabankActivity) {
        dispatchStatic(1031066, paramAllianceTRHHanabankActivity);
    }

    private void init() {
        dispatchInstance(388180);
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer) dispatchInstance(485208);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        return (Boolean) dispatchInstance(402811, paramMotionEvent);
    }

    @Override
    public void finish() {
        dispatchInstance(1070407);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        dispatchInstance(606522, paramBundle);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchInstance(436689);
    }

    @Override
    public Object dispatch(int paramInt, Object... paramArgs) {
        return dispatchInstance(paramInt, paramArgs);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
