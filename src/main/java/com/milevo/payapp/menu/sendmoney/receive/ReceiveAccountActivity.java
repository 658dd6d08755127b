package com.milevo.payapp.menu.sendmoney.receive;
import app.ui.ProgressDialogs;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.sendmoney.history.model.ReceiveRow;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import app.ui.ActivityTransitions;
import app.ui.AmountFormatter;
import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.EasyAccountReceiveCallback;
import app.ui.ErrorLogger;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.ReceiveAccountClickListener;
import app.ui.ReceiveAccountClickListener2;
import app.ui.ReceiveAccountClickListener3;
import app.ui.ReceiverListAdapter;
import app.ui.ReceiverSearchCallback;
import app.ui.SendMoneyApi;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderB;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringDecoderW;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReceiveAccountActivity extends SubGnbActivity {
    public static final int REQUEST_RECEIVE = 1000;
    public final String label;
    public View rootView;
    public Parcelable receiveRow;
    public EmptyFactoryView emptyView;
    public Button selectButton;
    public ReceiverListAdapter adapter;
    public TextView selectOtherText;
    public TextView refreshTitle;
    public View selectOtherButton;
    public String senderName;
    public BaseRecyclerView recyclerView;
    public String tradeAmountText;
    public String sendMoneyNo;
    public long tradeAmount;

    {
        int seedA = SeedProvider2.seedInt();
        short s = (short) (~-14949 & seedA | ~seedA & ~0x3a64);
        short s1 = (short) (SeedProvider2.seedInt() ^ 0xffff9f2c);
        int[] chars = new int["".length()];
        CodePointIterator cursor = new CodePointIterator("");
        int i = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int measured = codec.measure(cp);
            chars[i] = codec.transform(measured - (s + i) - s1);
            i++;
        }
        label = new String(chars, 0, i);
    }

    private void updateTitle() {
        dispatch(194097);
    }

    private void loadReceiveList() {
        dispatch(570128);
    }

    private void initViews() {
        dispatch(800596);
    }

    public static void startForResult(Activity activity, ReceiveRow row, int i) {
        invokeStatic(824859, activity, row, i);
    }

    @Override
    public Object dispatchCase(int caseId, Object... args) {
        return dispatch(caseId, args);
    }

    // Routes each numbered call to its case; other ids go to the superclass.
    private Object dispatch(int caseId, Object... args) {
        try {
            Object result = null;
            int key = caseId % (0x586c8949 ^ KeyProvider2.nextInt());
            switch (key) {
                case 8:
                    result = AppResources5.layout.activity_receive_account;
                    break;
                case 9:
                    result = SubGnbType.SEND_MONEY_RECEIVE_ACCOUNT;
                    break;
                case 16:
            {
                    ProgressDialogs.showLoading(this, false);
                    ReceiverSearchMyList list = adapter.getSelectedItem();
                    SendMoneyApi.requestEasyPaymentAccount(this, sendMoneyNo, tradeAmount, String.valueOf(list.easyPaymentPgSeq), new EasyAccountReceiveCallback(this, list));
                    break;
            }
                case 17:
            {
                    rootView = findViewById(AppResources5.id.rootWrap);
                    refreshTitle = (TextView) findViewById(AppResources5.id.receiveTitle);
                    selectButton = (Button) findViewById(AppResources5.id.selectBtn);
                    selectOtherButton = findViewById(AppResources5.id.selectOtherBtn);
                    selectOtherText = (TextView) findViewById(AppResources5.id.selectOtherTxt);
                    selectOtherText.setText(Html.fromHtml(getString(AppResources5.string.send_receive_select_other_acc_btn)));
                    recyclerView = (BaseRecyclerView) findViewById(AppResources5.id.recyclerView);
                    emptyView = (EmptyFactoryView) findViewById(AppResources5.id.emptyView);
                    emptyView.setStatus(EmptyFactoryView.EmptyStatus.FULL_LOADING);
                    rootView.setOnClickListener(new ReceiveAccountClickListener(this));
                    selectButton.setOnClickListener(new ReceiveAccountClickListener3(this));
                    selectOtherButton.setOnClickListener(new ReceiveAccountClickListener2(this));
                    LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    manager.scrollToPosition(0);
                    recyclerView.setLayoutManager(manager);
                    adapter = new ReceiverListAdapter();
                    recyclerView.setAdapter(adapter);
                    break;
            }
                case 18:
                    SendMoneyApi.loadReceivers(getBaseContext(), 0, 15, SendMoneyApi.ReceiverTypeCode.MY_ACCOUNT, null, new ReceiverSearchCallback(this));
                    break;
                case 20:
            {
                int seedValue;
                short seedShort;
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                Object[] logArgs = {requestCode, resultCode, data};
                seedValue = SeedProviderQ.getSeedInt();
                seedShort = (short) ((seedValue | 0xfffffaf5) & (~seedValue | ~-1291));
                ErrorLogger.warnf(StringDecoderH.decodeStringWithKey("", seedShort), StringDecoderB.decodeString("", (short) (SeedProvider3.computeIntHash() ^ 0x2271)), logArgs);
                if (requestCode == REQUEST_RECEIVE) {
                    if (resultCode == 320 || resultCode == 321) {
                        setResult(resultCode);
                        finish();
                    }
                }
                break;
            }
                case 21:
            {
                int seedValue;
                super.onCreate((Bundle) args[0]);
                rootView = findViewById(AppResources5.id.rootWrap);
                refreshTitle = (TextView) findViewById(AppResources5.id.receiveTitle);
                selectButton = (Button) findViewById(AppResources5.id.selectBtn);
                selectOtherButton = findViewById(AppResources5.id.selectOtherBtn);
                selectOtherText = (TextView) findViewById(AppResources5.id.selectOtherTxt);
                selectOtherText.setText(Html.fromHtml(getString(AppResources5.string.send_receive_select_other_acc_btn)));
                recyclerView = (BaseRecyclerView) findViewById(AppResources5.id.recyclerView);
                emptyView = (EmptyFactoryView) findViewById(AppResources5.id.emptyView);
                emptyView.setStatus(EmptyFactoryView.EmptyStatus.FULL_LOADING);
                rootView.setOnClickListener(new ReceiveAccountClickListener(this));
                selectButton.setOnClickListener(new ReceiveAccountClickListener3(this));
                selectOtherButton.setOnClickListener(new ReceiveAccountClickListener2(this));
                LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                manager.scrollToPosition(0);
                recyclerView.setLayoutManager(manager);
                adapter = new ReceiverListAdapter();
                recyclerView.setAdapter(adapter);
                Object[] logArgs = new Object[1];
                Intent intent = getIntent();
                seedValue = SeedProviderH.getIntValue();
                String extraKey = StringDecoderR.decodeText("", (short) (seedValue ^ 0x592a));
                logArgs[0] = receiveRow = intent.getParcelableExtra(extraKey);
                int seedHash = SeedProvider3.computeIntHash();
                String logMessage = StringDecoderL.decodeWithShift("", (short) (~5378 & seedHash | ~seedHash & 0x1502));
                int seedInt = SeedProviderQ.getSeedInt();
                int seedHashB = SeedProviderQ.getSeedInt();
                String logTag = StringDecoderN.decodeWithOffset("", (short) (~-21652 & seedInt | ~seedInt & ~0x5493), (short) (~-13021 & seedHashB | ~seedHashB & ~0x32dc));
                ErrorLogger.warnf(logTag, logMessage, logArgs);
                ReceiveRow row = (ReceiveRow) getIntent().getParcelableExtra(extraKey);
                senderName = row.senderName;
                tradeAmountText = String.valueOf(row.tradeAmt);
                sendMoneyNo = row.sendMoneyNo;
                tradeAmount = row.tradeAmt;
                String title = getString(AppResources5.string.send_receive_title, senderName, AmountFormatter.formatObject(tradeAmountText));
                refreshTitle.setText(Html.fromHtml(title));
                SendMoneyApi.loadReceivers(getBaseContext(), 0, 15, SendMoneyApi.ReceiverTypeCode.MY_ACCOUNT, null, new ReceiverSearchCallback(this));
                break;
            }
                case 2521:
            {
                // Passes touches away from the screen edges on to TouchEventHelper.
                MotionEvent event = (MotionEvent) args[0];
                synchronized (InputHook.class) {
                    String flagClassName = StringDecoderH.decodeStringWithKey("",
                            (short) (KeyProvider2.nextInt() ^ (~-2073638677 & 0x7b994639 | ~2073642553 & 0x8466c8eb)));
                    int maskA = (0x30bb07f6 | 0x269662f) & (~817563638 | ~40461871);
                    int maskB = ~852645948 & maskA | ~maskA & 0x32d2583c;
                    int seedB = SeedProviderK.getCachedInt();
                    short keyB = (short) (~maskB & seedB | ~seedB & maskB);
                    int[] flagFieldChars = new int["".length()];
                    CodePointIterator flagFieldCursor = new CodePointIterator("");
                    int flagFieldIndex = 0;
                    while (flagFieldCursor.hasNext()) {
                        int cp = flagFieldCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(cp);
                        int measured = codec.measure(cp);
                        int doubled = keyB + keyB;
                        flagFieldChars[flagFieldIndex] = codec.transform(measured - ((doubled & flagFieldIndex) + (doubled | flagFieldIndex)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = flagFieldIndex ^ carry;
                            carry = (flagFieldIndex & carry) << 1;
                            flagFieldIndex = sum;
                        }
                    }
                    String flagFieldName = new String(flagFieldChars, 0, flagFieldIndex);
                    Object flagValue = null;
                    try {
                        Class<?> clazz = Class.forName(flagClassName);
                        Field field;
                        if (0 != 0) {
                            field = clazz.getField(flagFieldName);
                        } else {
                            field = clazz.getDeclaredField(flagFieldName);
                        }
                        field.setAccessible(true);
                        flagValue = field.get(null);
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) flagValue).get()) {
                        int maskC = 0x24bc7c53 ^ 0xdb43d0a3;
                        int seedC = SeedProvider.nextSeed();
                        short keyC = (short) ((seedC | maskC) & (~seedC | ~maskC));
                        int[] secondClassChars = new int["".length()];
                        CodePointIterator secondClassCursor = new CodePointIterator("");
                        int secondClassIndex = 0;
                        while (secondClassCursor.hasNext()) {
                            int cp = secondClassCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(cp);
                            int measured = codec.measure(cp);
                            int shifted = (keyC & secondClassIndex) + (keyC | secondClassIndex);
                            while (measured != 0) {
                                int sum = shifted ^ measured;
                                measured = (shifted & measured) << 1;
                                shifted = sum;
                            }
                            secondClassChars[secondClassIndex] = codec.transform(shifted);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = secondClassIndex ^ carry;
                                carry = (secondClassIndex & carry) << 1;
                                secondClassIndex = sum;
                            }
                        }
                        String secondClassName = new String(secondClassChars, 0, secondClassIndex);
                        int maskD = ~1246995320 & 0x4aebe449 | ~1256973385 & 0x4a53a378;
                        int maskE = ~-12061474 & maskD | ~maskD & ~0xb80b21;
                        int seedD = SeedProviderQ.getSeedInt();
                        short keyD = (short) ((seedD | maskE) & (~seedD | ~maskE));
                        int[] secondFieldChars = new int["".length()];
                        CodePointIterator secondFieldCursor = new CodePointIterator("");
                        int secondFieldIndex = 0;
                        while (secondFieldCursor.hasNext()) {
                            int cp = secondFieldCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(cp);
                            int measured = codec.measure(cp);
                            int offset = keyD + keyD + keyD;
                            int step = secondFieldIndex;
                            while (step != 0) {
                                int sum = offset ^ step;
                                step = (offset & step) << 1;
                                offset = sum;
                            }
                            secondFieldChars[secondFieldIndex] = codec.transform(offset + measured);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = secondFieldIndex ^ carry;
                                carry = (secondFieldIndex & carry) << 1;
                                secondFieldIndex = sum;
                            }
                        }
                        String secondFieldName = new String(secondFieldChars, 0, secondFieldIndex);
                        Object secondFlagValue = null;
                        try {
                            Class<?> clazz = Class.forName(secondClassName);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(secondFieldName);
                            } else {
                                field = clazz.getDeclaredField(secondFieldName);
                            }
                            field.setAccessible(true);
                            secondFlagValue = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) secondFlagValue).get()) {
                            int maskF = (0x1965ad78 | 0x1965bab0) & (~426093944 | ~426097328);
                            int maskG0 = 0x60ffd8cb ^ 0x487c61f4;
                            int maskG = (maskG0 | 0x2883b088) & (~maskG0 | ~679719048);
                            int seedF = SeedProviderW.getCachedInt();
                            short keyF = (short) ((seedF | maskF) & (~seedF | ~maskF));
                            int seedG = SeedProviderW.getCachedInt();
                            short keyG = (short) (~maskG & seedG | ~seedG & maskG);
                            int[] cachedClassChars = new int["".length()];
                            CodePointIterator cachedClassCursor = new CodePointIterator("");
                            int cachedClassIndex = 0;
                            while (cachedClassCursor.hasNext()) {
                                int cp = cachedClassCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(cp);
                                cachedClassChars[cachedClassIndex] = codec.transform(codec.measure(cp) - ((keyF & cachedClassIndex) + (keyF | cachedClassIndex)) + keyG);
                                cachedClassIndex++;
                            }
                            String cachedClassName = new String(cachedClassChars, 0, cachedClassIndex);
                            int maskH = (~1611081959 & 0x16641e19 | ~375660057 & 0x600728e7) ^ 0x899ca5b0;
                            int maskI = 0x30aa5254 ^ 0x2aa724a1 ^ 0xe5f28cf3;
                            int seedH = SeedProvider2.seedInt();
                            short keyH = (short) (~maskH & seedH | ~seedH & maskH);
                            int seedI = SeedProvider2.seedInt();
                            short keyI = (short) (~maskI & seedI | ~seedI & maskI);
                            int[] cachedFieldChars = new int["".length()];
                            CodePointIterator cachedFieldCursor = new CodePointIterator("");
                            int cachedFieldIndex = 0;
                            while (cachedFieldCursor.hasNext()) {
                                int cp = cachedFieldCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(cp);
                                cachedFieldChars[cachedFieldIndex] = codec.transform((cachedFieldIndex * keyI ^ keyH) + codec.measure(cp));
                                cachedFieldIndex++;
                            }
                            String cachedFieldName = new String(cachedFieldChars, 0, cachedFieldIndex);
                            Object cachedManager = null;
                            try {
                                Class<?> clazz = Class.forName(cachedClassName);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(cachedFieldName);
                                } else {
                                    field = clazz.getDeclaredField(cachedFieldName);
                                }
                                field.setAccessible(true);
                                cachedManager = field.get(null);
                            } catch (Throwable e) {}
                            if ((WindowManager) cachedManager == null) {
                                int maskJ = (0x33dabcc8 | 0xcc255a87) & (~869973192 | ~-869967225);
                                int maskK0 = ~1474209191 & 0x4f41d7de | ~1329715166 & 0x57dea5a7;
                                int maskK = (maskK0 | 0xe760e7f7) & (~maskK0 | ~-413079561);
                                int seedJ = SeedProvider.nextSeed();
                                short keyJ = (short) ((seedJ | maskJ) & (~seedJ | ~maskJ));
                                int seedK = SeedProvider.nextSeed();
                                short keyK = (short) ((seedK | maskK) & (~seedK | ~maskK));
                                int[] appClassChars = new int["".length()];
                                CodePointIterator appClassCursor = new CodePointIterator("");
                                int appClassIndex = 0;
                                while (appClassCursor.hasNext()) {
                                    int cp = appClassCursor.nextChar();
                                    CharCodec codec = CharCodec.forCode(cp);
                                    int measured = codec.measure(cp);
                                    short tableKey = KeyTable.table[appClassIndex % KeyTable.table.length];
                                    int mixed = appClassIndex * keyK + keyJ;
                                    appClassChars[appClassIndex] = codec.transform(measured - (~mixed & tableKey | ~tableKey & mixed));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = appClassIndex ^ carry;
                                        carry = (appClassIndex & carry) << 1;
                                        appClassIndex = sum;
                                    }
                                }
                                Class<?> appClass = Class.forName(new String(appClassChars, 0, appClassIndex));
                                Class[] noParams = new Class[0];
                                Object[] noArgs = new Object[0];
                                int maskL = ~2039924844 & 0x4c64ba79 | ~1281669753 & 0x7996c86c;
                                int maskM0 = 0x3b20bd0c ^ 0x2178b91e;
                                int maskM = (maskM0 | 0xe5a785d7) & (~maskM0 | ~-442006057);
                                short keyL = (short) (SeedProviderQ.getSeedInt() ^ (maskL | 0xca0deb94) & (~maskL | ~-905057388));
                                int seedM = SeedProviderQ.getSeedInt();
                                short keyM = (short) (~maskM & seedM | ~seedM & maskM);
                                int[] getterChars = new int["".length()];
                                CodePointIterator getterCursor = new CodePointIterator("");
                                int getterIndex = 0;
                                while (getterCursor.hasNext()) {
                                    int cp = getterCursor.nextChar();
                                    CharCodec codec = CharCodec.forCode(cp);
                                    int measured = codec.measure(cp);
                                    short tableKey = KeyTable.table[getterIndex % KeyTable.table.length];
                                    int total = keyL;
                                    int carryA = keyL;
                                    while (carryA != 0) {
                                        int sum = total ^ carryA;
                                        carryA = (total & carryA) << 1;
                                        total = sum;
                                    }
                                    int carryB = getterIndex * keyM;
                                    while (carryB != 0) {
                                        int sum = total ^ carryB;
                                        carryB = (total & carryB) << 1;
                                        total = sum;
                                    }
                                    int mixed = tableKey ^ total;
                                    getterChars[getterIndex] = codec.transform((mixed & measured) + (mixed | measured));
                                    getterIndex = (getterIndex & 1) + (getterIndex | 1);
                                }
                                Method getterMethod = appClass.getDeclaredMethod(new String(getterChars, 0, getterIndex), noParams);
                                Object getterResult;
                                try {
                                    getterMethod.setAccessible(true);
                                    getterResult = getterMethod.invoke(null, noArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Context context = (Context) getterResult;
                                if (context != null) {
                                    short keyN = (short) (SeedProviderQ.getSeedInt()
                                            ^ (~-2104844082 & 0x7d751bcd | ~2104826829 & 0x828aa0ce));
                                    int[] serviceNameChars = new int["".length()];
                                    CodePointIterator serviceNameCursor = new CodePointIterator("");
                                    int serviceNameIndex = 0;
                                    while (serviceNameCursor.hasNext()) {
                                        int cp = serviceNameCursor.nextChar();
                                        CharCodec codec = CharCodec.forCode(cp);
                                        serviceNameChars[serviceNameIndex] = codec.transform(codec.measure(cp) - ((keyN | serviceNameIndex) & (~keyN | ~serviceNameIndex)));
                                        serviceNameIndex = (serviceNameIndex & 1) + (serviceNameIndex | 1);
                                    }
                                    String serviceName = new String(serviceNameChars, 0, serviceNameIndex);
                                    int maskO0 = (0x6625bb12 | 0x142fe12f) & (~1713748754 | ~338682159);
                                    int maskO = (maskO0 | 0x8df5c43e) & (~maskO0 | ~-1913273282);
                                    int maskP = ~1250609731 & 0xb5073bf | ~189821887 & 0x4a8aca43;
                                    int seedO = SeedProviderQ.getSeedInt();
                                    Class<?> contextClass = Class.forName(StringDecoderW.decodeString("",
                                            (short) ((seedO | maskO) & (~seedO | ~maskO)),
                                            (short) (SeedProviderQ.getSeedInt() ^ (~-1104839890 & maskP | ~maskP & 0xbe257b2e))));
                                    Class[] paramTypes = new Class[1];
                                    int maskQ = 0xa396c2b ^ 0x704d7e4b ^ 0x7a743ecf;
                                    int seedQ = SeedProvider3.computeIntHash();
                                    short keyQ = (short) (~maskQ & seedQ | ~seedQ & maskQ);
                                    int[] paramClassChars = new int["".length()];
                                    CodePointIterator paramClassCursor = new CodePointIterator("");
                                    int paramClassIndex = 0;
                                    while (paramClassCursor.hasNext()) {
                                        int cp = paramClassCursor.nextChar();
                                        CharCodec codec = CharCodec.forCode(cp);
                                        int measured = codec.measure(cp);
                                        short tableKey = KeyTable.table[paramClassIndex % KeyTable.table.length];
                                        int offset = keyQ + paramClassIndex;
                                        paramClassChars[paramClassIndex] = codec.transform(measured - ((tableKey | offset) & (~tableKey | ~offset)));
                                        paramClassIndex++;
                                    }
                                    paramTypes[0] = Class.forName(new String(paramClassChars, 0, paramClassIndex));
                                    Object[] serviceArgs = {serviceName};
                                    int maskR = ~1489122231 & 0x2dd7796c | ~769096044 & 0x58c233b7;
                                    Method serviceMethod = contextClass.getMethod(StringDecoderJ.decodeWithKeyB("",
                                            (short) (SeedProviderQ.getSeedInt() ^ (maskR | 0x8aea94f4) & (~maskR | ~-1964337932)),
                                            (short) (SeedProviderQ.getSeedInt()
                                            ^ ((~547910624 & 0x34b135a4 | ~884028836 & 0x20a873e0) ^ 0xebe6d6a4))),
                                            paramTypes);
                                    Object serviceResult;
                                    try {
                                        serviceMethod.setAccessible(true);
                                        serviceResult = serviceMethod.invoke(context, serviceArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    WindowManager windowManager = (WindowManager) serviceResult;
                                    int maskS = (0x4a7f860f | 0xb5805ecc) & (~1249871375 | ~-1249878324);
                                    int seedS = SeedProvider2.seedInt();
                                    String holderClassName = StringDecoderM.decodeString("",
                                            (short) (~maskS & seedS | ~seedS & maskS));
                                    String holderFieldName = StringDecoderU.decodeString("", (short) (SeedProviderK.getCachedInt() ^ (0x104da47b ^ 0x104dc8e9)));
                                    try {
                                        Class<?> holderClass = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holderClass.getField(holderFieldName);
                                        } else {
                                            field = holderClass.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        field.set(null, windowManager);
                                    } catch (Throwable e) {}
                                }
                            }
                            int maskT = 0x34073125 ^ 0x34077010;
                            int seedT = SeedProvider3.computeIntHash();
                            String managerClassName = StringDecoderH.decodeName("", (short) (~maskT & seedT | ~seedT & maskT));
                            int maskU = ~-1164550644 & 0x4569f333 | ~1164571443 & 0xba965e0c;
                            int maskV = (0x3042469a | 0x772919e2) & (~809649818 | ~1999182306);
                            int seedU = SeedProvider2.seedInt();
                            String managerFieldName = StringDecoderB.decodeWithKeys("", (short) ((seedU | maskU) & (~seedU | ~maskU)),
                                    (short) (SeedProvider2.seedInt() ^ (maskV | 0xb894b4cb) & (~maskV | ~-1198213941)));
                            Object managerValue = null;
                            try {
                                Class<?> clazz = Class.forName(managerClassName);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(managerFieldName);
                                } else {
                                    field = clazz.getDeclaredField(managerFieldName);
                                }
                                field.setAccessible(true);
                                managerValue = field.get(null);
                            } catch (Throwable e) {}
                            if ((WindowManager) managerValue != null) {
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                String metricsClassName = StringDecoderF.decodeString("",
                                        (short) (SeedProvider.nextSeed() ^ (0x7f7f0b1a ^ 0x20afcf88 ^ 0xa02f4119)),
                                        (short) (SeedProvider.nextSeed() ^ (0x33fabd25 ^ 0xcc053f92)));
                                int maskW = ~-2108596843 & 0x7daeb7b9 | ~2108602297 & 0x82515d95;
                                int seedW = KeyProvider2.nextInt();
                                short keyW = (short) (~maskW & seedW | ~seedW & maskW);
                                int[] metricsFieldChars = new int["".length()];
                                CodePointIterator metricsFieldCursor = new CodePointIterator("");
                                int metricsFieldIndex = 0;
                                while (metricsFieldCursor.hasNext()) {
                                    int cp = metricsFieldCursor.nextChar();
                                    CharCodec codec = CharCodec.forCode(cp);
                                    int measured = codec.measure(cp);
                                    int mixed = (keyW | metricsFieldIndex) & (~keyW | ~metricsFieldIndex);
                                    metricsFieldChars[metricsFieldIndex] = codec.transform((mixed & measured) + (mixed | measured));
                                    metricsFieldIndex = (metricsFieldIndex & 1) + (metricsFieldIndex | 1);
                                }
                                String metricsFieldName = new String(metricsFieldChars, 0, metricsFieldIndex);
                                Object metricsManager = null;
                                try {
                                    Class<?> clazz = Class.forName(metricsClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = clazz.getField(metricsFieldName);
                                    } else {
                                        field = clazz.getDeclaredField(metricsFieldName);
                                    }
                                    field.setAccessible(true);
                                    metricsManager = field.get(null);
                                } catch (Throwable e) {}
                                ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(displayMetrics);
                                int x = (int) event.getX();
                                int y = (int) event.getY();
                                int paddingKey = 0x29c4ffae ^ 0x29c4ffe5;
                                if ((x > paddingKey) && (x < displayMetrics.widthPixels - paddingKey)) {
                                    if ((y > paddingKey) && (y < displayMetrics.heightPixels - paddingKey)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                }
                result = super.dispatchTouchEvent(event);
                break;
            }
                default:
                    return super.dispatchCase(key, args);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer) dispatch(557988);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(618651, savedInstanceState);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatch(642899);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatch(1142741, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(485220, requestCode, resultCode, data);
    }

    public static Object invokeStatic(int caseId, Object... args) {
        switch (caseId % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 19:
                Activity activity = (Activity) args[0];
                ReceiveRow row = (ReceiveRow) args[1];
                int requestCode = (Integer) args[2];
                Intent intent = new Intent(activity, ReceiveAccountActivity.class);
                int seed = SeedProvider.nextSeed();
                short key = (short) (~-29984 & seed | ~seed & ~0x751f);
                intent.putExtra(StringDecoderR.decodeTextAlt("", key), row);
                activity.startActivityForResult(intent, requestCode);
                ActivityTransitions.applyActivityTransition(activity);
                return null;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
