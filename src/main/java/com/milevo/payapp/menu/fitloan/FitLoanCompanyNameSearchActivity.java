package com.milevo.payapp.menu.fitloan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.CompanyNameSearchCancelListener;
import app.ui.PayloadCodec;
import app.ui.ServiceSearchHandler;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.MessageDisplay;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.PointItem;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.CompanyNameSearchCallback;
import app.ui.MersenneRandom;
import app.ui.PointCallback;
import app.ui.InputHook;
import app.ui.CompanyNameSearchTextWatcher;
import app.ui.Sha256Util;
import app.ui.CompanyNameSearchListener;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.CompanyNameSearchClickListener2;
import app.ui.AppUtils2;
import app.ui.PaycoAlertDialog;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.CompanySearchAdapter;
import app.ui.CompanyNameSearchClickListener3;
import app.ui.ProgressDialogHelper2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FitLoanCompanyNameSearchActivity extends PaycoCompatActivity implements PointCallback {

    public static final String resultExtraKey;
    public static final String resultValueKey;
    public final int companyRequestCode;

    public View directInputButton;
    public AppCompatEditText searchEditText;
    public RecyclerView resultRecyclerView;
    public MessageDisplay searchTask;
    public CompanySearchAdapter resultAdapter;
    public Button searchButton;
    public View cancelButton;

    static {
        int mask = (0x46975ae5 | 0x5db1408c) & (~1184324325 | ~1571897484);
        int keyMask = ~455506037 & mask | ~mask & 0x1b267875;
        int offsetSeed = SecureSeed.randomInt();
        int offsetMask = (offsetSeed | 0xad9542d0) & (~offsetSeed | ~-1382726960);
        int keySeed = SeedGenerator.getCachedInt();
        short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
        int offsetSeed2 = SeedGenerator.getCachedInt();
        short offset = (short) (~offsetMask & offsetSeed2 | ~offsetSeed2 & offsetMask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            codes[index] = strategy.charOf((key & index) + (key | index) + strategy.codeOf(ch) + offset);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        resultExtraKey = new String(codes, 0, index);
        int valueMask = MersenneRandom.nextInt() ^ 0xa79306ee;
        resultValueKey = PayloadParser.decode("", (short) (SeedProviderT.nextSeed() ^ valueMask));
    }

    public FitLoanCompanyNameSearchActivity() {
        companyRequestCode = 20;
    }

    // Routes each call code to its handler; unknown codes go to the base class.
    private Object route(int code, Object... args) {
        try {
            Boolean handled = null;
            int action = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (action) {
                case 49:
                    {
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        super.onActivityResult(requestCode, resultCode, data);
                        if (requestCode == 20 && resultCode == -1 && data != null) {
                            int seed = RandomGenerator.getSeedInt();
                            onResult(data.getStringExtra(PayloadParser.decodeWithKey("", (short) (~-6704 & seed | ~seed & ~0x1a2f))),
                                    data.getStringExtra(PayloadCodec.decode("",
                                    (short) (KeyTable.getKey() ^ 0x698d))));
                        }
                        break;
                    }
                case 50:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds6.layout.activity_fit_loan_company_name_search);
                        this.searchTask = new ServiceSearchHandler(this);
                        this.searchTask.start();
                        this.searchEditText.requestFocus();
                        break;
                    }
                case 366:
                    PaycoAlertDialog.showSimple(this, getString(ResourceIds6.string.common_error_unknown));
                    break;
                case 415:
                    {
                        Context context = (Context) args[0];
                        ProgressDialogHelper2.showProgress(this);
                        break;
                    }
                case 840:
                    PaycoAlertDialog.showSimple(this, (String) args[0]);
                    break;
                case 1116:
                    {
                        String firstValue = (String) args[0];
                        String secondValue = (String) args[1];
                        Intent intent = new Intent();
                        int keySeed = MersenneRandom.nextInt();
                        short key = (short) (~-26349 & keySeed | ~keySeed & ~0x66ec);
                        int offsetSeed = MersenneRandom.nextInt();
                        short offset = (short) ((offsetSeed | 0xffffcb5f) & (~offsetSeed | ~-13473));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int value = strategy.codeOf(ch);
                            int sum = key + index;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[index] = strategy.charOf(sum - offset);
                            index++;
                        }
                        intent.putExtra(new String(codes, 0, index), firstValue);
                        intent.putExtra(CertificateUtil.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffc7c7)), secondValue);
                        setResult(-1, intent);
                        finish();
                        break;
                    }
                case 1183:
                    {
                        getIntent();
                        resultAdapter = new CompanySearchAdapter(new CompanyNameSearchCallback(this));
                        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                        resultRecyclerView.setAdapter(resultAdapter);
                        searchEditText.addTextChangedListener(new CompanyNameSearchTextWatcher(this));
                        searchEditText.setOnEditorActionListener(new CompanyNameSearchListener(this));
                        searchButton.setOnClickListener(new CompanyNameSearchClickListener2(this));
                        directInputButton.setOnClickListener(new CompanyNameSearchClickListener3(this));
                        this.cancelButton.setOnClickListener(new CompanyNameSearchCancelListener(this));
                        break;
                    }
                case 2500:
                    ProgressDialogHelper2.dismissProgress();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            String flagClassName = PayloadParser.decodeWithKey("",
                                    (short) (SeedGenerator.getCachedInt() ^ (0x5082708c | 0x5082204f) & (~1350725772 | ~1350705231)));
                            int flagMask = (0x9164094 | 0x91659a3) & (~152453268 | ~152459683);
                            int flagSeed = RegisterBank.computeIntHash();
                            short flagKey = (short) (~flagMask & flagSeed | ~flagSeed & flagMask);
                            int[] flagCodes = new int["".length()];
                            StringCursor flagCursor = new StringCursor("");
                            int flagIndex = 0;
                            while (flagCursor.hasNext()) {
                                int ch = flagCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int value = strategy.codeOf(ch);
                                int shift = flagKey + flagKey + flagIndex;
                                flagCodes[flagIndex] = strategy.charOf((shift & value) + (shift | value));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = flagIndex ^ carry;
                                    carry = (flagIndex & carry) << 1;
                                    flagIndex = sum;
                                }
                            }
                            String flagFieldName = new String(flagCodes, 0, flagIndex);
                            Object flag = null;
                            try {
                                Class<?> c = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = c.getField(flagFieldName);
                                } else {
                                    field = c.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                flag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) flag).get()) {
                                short secondKey = (short) (RegisterBank.computeIntHash() ^ (0x65f93286 | 0x65f9619c) & (~1710830214 | ~1710842268));
                                short secondStep = (short) (RegisterBank.computeIntHash() ^ (0x15c755c0 | 0x15c7155d) & (~365385152 | ~365368669));
                                int[] secondCodes = new int["".length()];
                                StringCursor secondCursor = new StringCursor("");
                                int secondIndex = 0;
                                while (secondCursor.hasNext()) {
                                    int ch = secondCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int value = strategy.codeOf(ch);
                                    int step = secondIndex * secondStep;
                                    secondCodes[secondIndex] = strategy.charOf(value - (~secondKey & step | ~step & secondKey));
                                    secondIndex = (secondIndex & 1) + (secondIndex | 1);
                                }
                                String secondFlagClassName = new String(secondCodes, 0, secondIndex);
                                int secondKeyMask = (~2047024550 & 0x644fd2fa | ~1682952954 & 0x7a031da6) ^ 0x1e4ce189;
                                int secondOffsetMask = (0x6d27eec | 0x6d25dd4) & (~114458348 | ~114449876);
                                int secondSeed = SeedGenerator.getCachedInt();
                                int secondOffsetSeed = SeedGenerator.getCachedInt();
                                String secondFlagFieldName = Sha256Util.decode("", (short) ((secondSeed | secondKeyMask) & (~secondSeed | ~secondKeyMask)),
                                        (short) (~secondOffsetMask & secondOffsetSeed | ~secondOffsetSeed & secondOffsetMask));
                                Object secondFlag = null;
                                try {
                                    Class<?> c = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = c.getField(secondFlagFieldName);
                                    } else {
                                        field = c.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    short managerKey = (short) (RegisterBank.computeIntHash() ^ (~1877324740 & 0x6fe5c85a | ~1877330010 & 0x6fe5b3c4));
                                    int[] managerCodes = new int["".length()];
                                    StringCursor managerCursor = new StringCursor("");
                                    int managerIndex = 0;
                                    while (managerCursor.hasNext()) {
                                        int ch = managerCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        int value = strategy.codeOf(ch);
                                        int mixed = ~managerIndex & managerKey | ~managerKey & managerIndex;
                                        managerCodes[managerIndex] = strategy.charOf((mixed & value) + (mixed | value));
                                        managerIndex++;
                                    }
                                    String managerClassName = new String(managerCodes, 0, managerIndex);
                                    int managerXor = 0xc55b748 ^ 0x3005dcd0;
                                    int managerMask = ~1011899479 & managerXor | ~managerXor & 0x3c505c57;
                                    int managerSeed = SecureSeed.randomInt();
                                    String managerFieldName = PayloadCodec.decodeWithKey("", (short) (~managerMask & managerSeed | ~managerSeed & managerMask));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> c = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(managerFieldName);
                                        } else {
                                            field = c.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int contextMask = (0x3308f125 | 0x344218c9) & (~856224037 | ~876746953) ^ 0xf8b56a89;
                                        int contextSeed = MersenneRandom.nextInt();
                                        short contextKey = (short) (~contextMask & contextSeed | ~contextSeed & contextMask);
                                        int[] contextCodes = new int["".length()];
                                        StringCursor contextCursor = new StringCursor("");
                                        int contextIndex = 0;
                                        while (contextCursor.hasNext()) {
                                            int ch = contextCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            int value = strategy.codeOf(ch);
                                            int sum = (contextKey & contextKey) + (contextKey | contextKey);
                                            int carry = contextIndex;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            contextCodes[contextIndex] = strategy.charOf(value - sum);
                                            contextIndex = (contextIndex & 1) + (contextIndex | 1);
                                        }
                                        Class<?> contextHolder = Class.forName(new String(contextCodes, 0, contextIndex));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int getterXor = ~1457440899 & 0x52df3676 | ~1390360182 & 0x56dec883;
                                        int getterMask = (getterXor | 0xfbfe3b1b) & (~getterXor | ~-67224805);
                                        int getterSeed = RandomGenerator.getSeedInt();
                                        Method contextGetter = contextHolder.getDeclaredMethod(ByteUtils4.decode("",
                                                (short) (~getterMask & getterSeed | ~getterSeed & getterMask)), noTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceMask = (0x18ca3401 | 0xe735db6e) & (~415904769 | ~-415900818);
                                            int serviceSeed = RandomGenerator.getSeedInt();
                                            String serviceName = ByteUtils2.decode("", (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask));
                                            int typeXor = (0x44baac1a | 0x65ca19e7) & (~1153084442 | ~1707743719);
                                            int typeKeyMask = ~-561024946 & typeXor | ~typeXor & 0xde8f704e;
                                            int typeOffsetMask = (0x451c52e1 | 0xbae3c449) & (~1159484129 | ~-1159478199);
                                            int typeSeed = PcgRandom.nextInt();
                                            int typeOffsetSeed = PcgRandom.nextInt();
                                            Class<?> contextType = Class.forName(AppUtils2.decode("",
                                                    (short) ((typeSeed | typeKeyMask) & (~typeSeed | ~typeKeyMask)),
                                                    (short) ((typeOffsetSeed | typeOffsetMask) & (~typeOffsetSeed | ~typeOffsetMask))));
                                            Class[] paramTypes = new Class[1];
                                            int paramXor = (0x5b36f0e4 | 0x652ab0a4) & (~1530327268 | ~1697296548);
                                            int paramMask = ~-1042041385 & paramXor | ~paramXor & 0xc1e3b5d7;
                                            int paramSeed = SeedProviderT.nextSeed();
                                            short paramKey = (short) (~paramMask & paramSeed | ~paramSeed & paramMask);
                                            short paramStep = (short) (SeedProviderT.nextSeed()
                                                    ^ (0x22450387 | 0xddba90ff) & (~574948231 | ~-574975745));
                                            int[] paramCodes = new int["".length()];
                                            StringCursor paramCursor = new StringCursor("");
                                            int paramIndex = 0;
                                            while (paramCursor.hasNext()) {
                                                int ch = paramCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                                int value = strategy.codeOf(ch);
                                                int sum = paramIndex * paramStep ^ paramKey;
                                                while (value != 0) {
                                                    int partial = sum ^ value;
                                                    value = (sum & value) << 1;
                                                    sum = partial;
                                                }
                                                paramCodes[paramIndex] = strategy.charOf(sum);
                                                paramIndex++;
                                            }
                                            paramTypes[0] = Class.forName(new String(paramCodes, 0, paramIndex));
                                            Object[] serviceArgs = {serviceName};
                                            int methodXor = (0x6773d180 | 0x39183e44) & (~1735643520 | ~957890116);
                                            int methodKeyMask = ~-1584118356 & methodXor | ~methodXor & 0xa19445ac;
                                            int methodOffsetXor = 0xf68e78a ^ 0x7a311afe;
                                            int methodOffsetMask = (methodOffsetXor | 0x8aa64d07) & (~methodOffsetXor | ~-1968812793);
                                            int methodSeed = SeedProviderT.nextSeed();
                                            int methodOffsetSeed = SeedProviderT.nextSeed();
                                            Method getService = contextType.getMethod(AppUtils2.decodeWithKey("",
                                                    (short) (~methodKeyMask & methodSeed | ~methodSeed & methodKeyMask),
                                                    (short) (~methodOffsetMask & methodOffsetSeed | ~methodOffsetSeed & methodOffsetMask)), paramTypes);
                                            Object service;
                                            try {
                                                getService.setAccessible(true);
                                                service = getService.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) service;
                                            int storeMask = (0x470c4239 | 0xb8f3ac6e) & (~1191985721 | ~-1191990162);
                                            short storeKey = (short) (RandomGenerator.getSeedInt() ^ (0x31cfec49 ^ 0xce30428b));
                                            int storeSeed = RandomGenerator.getSeedInt();
                                            short storeStep = (short) (~storeMask & storeSeed | ~storeSeed & storeMask);
                                            int[] storeCodes = new int["".length()];
                                            StringCursor storeCursor = new StringCursor("");
                                            int storeIndex = 0;
                                            while (storeCursor.hasNext()) {
                                                int ch = storeCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                                int value = strategy.codeOf(ch);
                                                short tableValue = ShortTable.values[storeIndex % ShortTable.values.length];
                                                int doubled = storeKey;
                                                int carry = storeKey;
                                                while (carry != 0) {
                                                    int partial = doubled ^ carry;
                                                    carry = (doubled & carry) << 1;
                                                    doubled = partial;
                                                }
                                                int step = storeIndex * storeStep;
                                                int sum = tableValue ^ (doubled & step) + (doubled | step);
                                                while (value != 0) {
                                                    int partial = sum ^ value;
                                                    value = (sum & value) << 1;
                                                    sum = partial;
                                                }
                                                storeCodes[storeIndex] = strategy.charOf(sum);
                                                storeIndex = (storeIndex & 1) + (storeIndex | 1);
                                            }
                                            String storeClassName = new String(storeCodes, 0, storeIndex);
                                            int storeFieldMask = ~1467930669 & 0x577eb36f | ~1467921263 & 0x577ed82d;
                                            int storeFieldSeed = SecureSeed.randomInt();
                                            String storeFieldName = CertificateUtil.decodeWithKey("", (short) (~storeFieldMask & storeFieldSeed | ~storeFieldSeed & storeFieldMask));
                                            try {
                                                Class<?> storeClass = Class.forName(storeClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = storeClass.getField(storeFieldName);
                                                } else {
                                                    field = storeClass.getDeclaredField(storeFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int holderXor = ~1466052102 & 0x1216e0d6 | ~303489238 & 0x57622e06;
                                    int holderKeyMask = ~1165294533 & holderXor | ~holderXor & 0x4574fbc5;
                                    int holderOffsetMask = (0x63aa3f0a | 0x63aa27f6) & (~1672101642 | ~1672095734);
                                    short holderKey = (short) (SecureSeed.randomInt() ^ holderKeyMask);
                                    short holderOffset = (short) (SecureSeed.randomInt() ^ holderOffsetMask);
                                    int[] holderCodes = new int["".length()];
                                    StringCursor holderCursor = new StringCursor("");
                                    int holderIndex = 0;
                                    while (holderCursor.hasNext()) {
                                        int ch = holderCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        int shifted = holderKey + holderIndex + strategy.codeOf(ch);
                                        holderCodes[holderIndex] = strategy.charOf((shifted & holderOffset) + (shifted | holderOffset));
                                        holderIndex = (holderIndex & 1) + (holderIndex | 1);
                                    }
                                    String holderClassName = new String(holderCodes, 0, holderIndex);
                                    int holderFieldMask = ~606532384 & 0x2426d0b9 | ~606523577 & 0x2426f320;
                                    int holderFieldSeed = SecureSeed.randomInt();
                                    String holderFieldName = PayloadParser.decode("", (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask));
                                    Object currentManager = null;
                                    try {
                                        Class<?> c = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(holderFieldName);
                                        } else {
                                            field = c.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        currentManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) currentManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayKeyMask = (0x24fe3d3a | 0x273c2928) & (~620641594 | ~658254120) ^ 0x3c25388;
                                        int displayOffsetMask = (0x5fea6577 | 0x5fea0861) & (~1609196919 | ~1609173089);
                                        int displaySeed = SecureSeed.randomInt();
                                        int displayOffsetSeed = SecureSeed.randomInt();
                                        String displayClassName = StringDecoder2.decode("", (short) ((displaySeed | displayKeyMask) & (~displaySeed | ~displayKeyMask)),
                                                (short) ((displayOffsetSeed | displayOffsetMask) & (~displayOffsetSeed | ~displayOffsetMask)));
                                        int displayXor = 0x2a60b5ef ^ 0x1c4816df;
                                        int displayFieldMask = (displayXor | 0xc9d7744e) & (~displayXor | ~-908626866);
                                        int displayFieldSeed = RandomGenerator.getSeedInt();
                                        short displayFieldKey = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                                        int[] displayCodes = new int["".length()];
                                        StringCursor displayCursor = new StringCursor("");
                                        int displayIndex = 0;
                                        while (displayCursor.hasNext()) {
                                            int ch = displayCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            displayCodes[displayIndex] = strategy.charOf(strategy.codeOf(ch) - ((displayFieldKey & displayIndex) + (displayFieldKey | displayIndex)));
                                            displayIndex++;
                                        }
                                        String displayFieldName = new String(displayCodes, 0, displayIndex);
                                        Object displayManager = null;
                                        try {
                                            Class<?> c = Class.forName(displayClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = c.getField(displayFieldName);
                                            } else {
                                                field = c.getDeclaredField(displayFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int touchX = (int) event.getX();
                                        int touchY = (int) event.getY();
                                        int margin = 0x58480ccc ^ 0x58480c87;
                                        if (touchX > margin && touchX < metrics.widthPixels - margin
                                                && (touchY > margin && touchY < metrics.heightPixels - margin)) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        handled = super.dispatchTouchEvent(event);
                        break;
                    }
                case 2644:
                    PaycoAlertDialog.showSimple(this, getString(ResourceIds6.string.common_error_network));
                    break;
                case 11412:
                    searchEditText = (AppCompatEditText) findViewById(ResourceIds6.id.fit_loan_company_name_search_edit_text);
                    resultRecyclerView = (RecyclerView) findViewById(ResourceIds6.id.fit_loan_company_name_search_result_recycler_view);
                    searchButton = (Button) findViewById(ResourceIds6.id.fit_loan_company_name_search_button);
                    directInputButton = findViewById(ResourceIds6.id.fit_loan_company_name_search_direct_input_button);
                    this.cancelButton = findViewById(ResourceIds6.id.fit_loan_company_name_search_edit_text_cancel_button);
                    break;
                default:
                    return super.callMethod(action, args);
            }
            return handled;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showUnknownError() {
        route(1152716);
    }

    @Override
    public void showProgressDialog2(Context context) {
        route(473485, context);
    }

    @Override
    public void onError(String rawResponse) {
        route(134270, rawResponse);
    }

    @Override
    public void onResult(String rawResponse, String statusCode) {
        route(413536, rawResponse, statusCode);
    }

    @Override
    public void onItemsLoaded(List<PointItem> receiverList) {
        resultAdapter.items = receiverList;
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        route(86093);
    }

    @Override
    public void dismissProgressDialog() {
        route(1191240);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) route(1191261, event);
    }

    @Override
    public void showError() {
        route(233114);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        route(558029, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        route(1140270, savedInstanceState);
    }

    @Override
    public void bindViews() {
        route(1200152);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
