package com.milevo.payapp.menu.payment.v2.qr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.payment.v2.qr.view.QrAuthCodeNumberListView;
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ClearInputClickListener;
import app.ui.QrAuthCodeClickListener;
import app.ui.PayloadCodec;
import app.ui.QrAuthCodeClickListener2;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.PaymentRequests2;
import app.ui.Button4ClickListener;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.QrAuthCodeInputHandler;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.Button5ClickListener;
import app.ui.InputHook;
import app.ui.QrAuthCodeClickListener3;
import app.ui.QrAuthCodeClearListener;
import app.ui.DeviceIdProvider;
import app.ui.ShiftStrategy;
import app.ui.QrAuthCodeClickListener4;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.PaycoRequests;
import app.ui.Button0ClickListener;
import app.ui.AppUtils2;
import app.ui.QrAuthCodeClickListener5;
import app.ui.ByteUtils4;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.ResultTextHandler;
import app.ui.QrAuthCodeCallback;
import app.ui.QrAuthResultHandler;
import app.ui.ProgressDialogHelper2;
import app.ui.DeleteButtonClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class QrAuthCodeInputActivity extends PaycoCompatActivity {
    public static final String DECODED_VALUE;
    public static final String TABLE_DECODED_VALUE;

    public PaycoAppBar appBar;
    public QrAuthCodeNumberListView numberListView;
    public TextView errorTextView;

    public ResultTextHandler inputListener = new QrAuthCodeInputHandler(this);

    // Decodes the obfuscated string constants
    static {
        int mask = ~718334841 & 0x2ff95a14 | ~804870676 & 0x2ad0eb79;
        int keyBase = (mask | 0xfad63add) & (~mask | ~-86623523);
        int seed = MersenneRandom.nextInt();
        short key = (short) ((seed | keyBase) & (~seed | ~keyBase));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            codePoints[length] = strategy.transform((key ^ length) + strategy.measure(c));
            length = (length & 1) + (length | 1);
        }
        DECODED_VALUE = new String(codePoints, 0, length);
        int keyBase2 = 0x101955bd ^ 0xefe685b4;
        int seed2 = PcgRandom.nextInt();
        short key2 = (short) (~keyBase2 & seed2 | ~seed2 & keyBase2);
        int[] codePoints2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int measured = strategy.measure(c);
            short tableValue = ShortTable.values[length2 % ShortTable.values.length];
            int doubledKey = key2 + key2;
            codePoints2[length2] = strategy.transform((tableValue ^ (doubledKey & length2) + (doubledKey | length2)) + measured);
            int carry = 1;
            while (carry != 0) {
                int next = length2 ^ carry;
                carry = (length2 & carry) << 1;
                length2 = next;
            }
        }
        TABLE_DECODED_VALUE = new String(codePoints2, 0, length2);
    }

    public static void launch(Activity current) {
        routeStatic(606552, current);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        routeInstance(570163, savedInstanceState);
    }

    public static Object routeStatic(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 51: {
                QrAuthCodeInputActivity activity = (QrAuthCodeInputActivity) args[0];
                String text = activity.getString(((Integer) args[1]).intValue());
                activity.errorTextView.setText(text);
                break;
            }
            case 52: {
                Activity current = (Activity) args[0];
                current.startActivity(new Intent(current, QrAuthCodeInputActivity.class));
                ActivityLauncher7.applyActivityTransition(current);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static void setErrorText(QrAuthCodeInputActivity qrAuthCodeInputActivity, int stringResId) {
        routeStatic(145611, qrAuthCodeInputActivity, stringResId);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (Boolean) routeInstance(378551, motionEvent);
    }

    public void requestAuthCode(String qrCode) {
        routeInstance(1116008, qrCode);
    }

    public void requestAuthCodeWithType(PcAppLoginMethodType type, String result) {
        routeInstance(545897, type, result);
    }

    public Object handleCall(int i, Object... objArr) {
        return routeInstance(i, objArr);
    }

    private Object routeInstance(int opCode, Object... args) {
        try {
            Boolean returnValue = null;
            int opIndex = opCode % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (opIndex) {
                case 47: {
                    PcAppLoginMethodType type = (PcAppLoginMethodType) args[0];
                    String result = (String) args[1];
                    ProgressDialogHelper2.showProgressDialog(this, false);
                    PaycoRequests.requestLoginCode(
                            this,
                            new RequestParams3(),
                            result,
                            new QrAuthResultHandler(this, type)
                    );
                    break;
                }
                case 48: {
                    String qrCode = (String) args[0];
                    ProgressDialogHelper2.showProgressDialog(this, false);
                    PaymentRequests2.requestPayKeyInfo(
                            this,
                            new RequestParams3(),
                            qrCode,
                            DeviceIdProvider.getDeviceId(this),
                            new QrAuthCodeCallback(this)
                    );
                    break;
                }
                case 53: {
                    super.onCreate((Bundle) args[0]);
                    this.setContentView(R.layout.activity_qr_auth_code_input);
                    this.appBar = (PaycoAppBar) this.findViewById(R.id.app_bar);
                    this.errorTextView = (TextView) this.findViewById(R.id.error_text_view);
                    this.numberListView = (QrAuthCodeNumberListView) this.findViewById(R.id.input_number_list_view);
                    PaycoAppBar paycoAppBar = this.appBar.setChildView(null);
                    int seed = SeedGenerator.getCachedInt();
                    short key = (short) (~24703 & seed | ~seed & 0x607f);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int measured = strategy.measure(c);
                        int doubledKey = key + key;
                        codePoints[length] = strategy.transform(measured - ((doubledKey & length) + (doubledKey | length)));
                        int carry = 1;
                        while (carry != 0) {
                            int next = length ^ carry;
                            carry = (length & carry) << 1;
                            length = next;
                        }
                    }
                    PaycoAppBar titledAppBar = paycoAppBar.setTitleText(new String(codePoints, 0, length));
                    titledAppBar.extraView.setVisibility(0);
                    int seed1 = RegisterBank.getValue();
                    short key1 = (short) ((seed1 | 0x35e7) & (~seed1 | ~13799));
                    int[] codePoints1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int length1 = 0;
                    while (cursor1.hasNext()) {
                        int c = cursor1.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        codePoints1[length1] = strategy.transform((key1 & length1) + (key1 | length1) + strategy.measure(c));
                        length1++;
                    }
                    String front = new String(codePoints1, 0, length1);
                    int seed2 = RegisterBank.getValue();
                    titledAppBar.setTheme(front, ByteUtils2.decode("", (short) ((seed2 | 0x1288) & (~seed2 | ~4744))));
                    this.errorTextView.setText("");
                    this.numberListView.deleteLast();
                    this.numberListView.setNumberListFillListener(this.inputListener);
                    this.findViewById(R.id.button_1).setOnClickListener(new QrAuthCodeClearListener(this));
                    this.findViewById(R.id.button_2).setOnClickListener(new QrAuthCodeClickListener(this));
                    this.findViewById(R.id.button_3).setOnClickListener(new QrAuthCodeClickListener3(this));
                    this.findViewById(R.id.button_4).setOnClickListener(new Button4ClickListener(this));
                    this.findViewById(R.id.button_5).setOnClickListener(new Button5ClickListener(this));
                    this.findViewById(R.id.button_6).setOnClickListener(new QrAuthCodeClickListener5(this));
                    this.findViewById(R.id.button_7).setOnClickListener(new ClearInputClickListener(this));
                    this.findViewById(R.id.button_8).setOnClickListener(new QrAuthCodeClickListener2(this));
                    this.findViewById(R.id.button_9).setOnClickListener(new QrAuthCodeClickListener4(this));
                    this.findViewById(R.id.button_0).setOnClickListener(new Button0ClickListener(this));
                    this.findViewById(R.id.button_delete).setOnClickListener(new DeleteButtonClickListener(this));
                    break;
                }
                case 2521: {
                    // Passes touches away from the screen edges to InputHook
                    MotionEvent event = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        int classKey = ~1304058048 & 0x4dba1a0e | ~1304041998 & 0x4dba58c0;
                        int seed = SeedGenerator.getCachedInt();
                        String hookClassName = ApkCertLoader.decode("", (short) (~classKey & seed | ~seed & classKey));
                        int fieldKey = (0x67f9220f | 0x457b1e07) & (~1744380431 | ~1165696519) ^ 0xdd7d96a0;
                        int seed1 = SeedProviderT.getSeed();
                        short key1 = (short) ((seed1 | fieldKey) & (~seed1 | ~fieldKey));
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            codePoints[length] = strategy.transform(key1 + length + strategy.measure(c));
                            length = (length & 1) + (length | 1);
                        }
                        String hookFieldName = new String(codePoints, 0, length);
                        Object hookFlag = null;
                        try {
                            Class<?> cls = Class.forName(hookClassName);
                            Field field;
                            if (0 != 0) {
                                field = cls.getField(hookFieldName);
                            } else {
                                field = cls.getDeclaredField(hookFieldName);
                            }
                            field.setAccessible(true);
                            hookFlag = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if (!((AtomicBoolean) hookFlag).get()) {
                            String flagClassName = ByteUtils2.decode("",
                                    (short) (SeedProviderT.getSeed() ^ (0x2e1ef20f ^ 0xd1e10c2f)));
                            int mask = (0x4055f5bd | 0x254e9ef) & (~1079375293 | ~39119343);
                            int fieldKey2 = ~-1107385593 & mask | ~mask & 0xbdfea307;
                            int seed2 = MersenneRandom.nextInt();
                            short key2 = (short) ((seed2 | fieldKey2) & (~seed2 | ~fieldKey2));
                            short key3 = (short) (MersenneRandom.nextInt()
                                    ^ ((~850877233 & 0x4489a542 | ~1149871426 & 0x32b75b31) ^ 0x89c1389f));
                            int[] codePoints1 = new int["".length()];
                            StringCursor cursor1 = new StringCursor("");
                            int length1 = 0;
                            while (cursor1.hasNext()) {
                                int c = cursor1.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                int measured = strategy.measure(c);
                                int sum = key2;
                                int carry = length1;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int shifted = measured - sum;
                                codePoints1[length1] = strategy.transform((shifted & key3) + (shifted | key3));
                                length1 = (length1 & 1) + (length1 | 1);
                            }
                            String flagFieldName = new String(codePoints1, 0, length1);
                            Object flag = null;
                            try {
                                Class<?> cls = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = cls.getField(flagFieldName);
                                } else {
                                    field = cls.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                flag = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            if (!((AtomicBoolean) flag).get()) {
                                int mask1 = ~601686919 & 0x4ab89f59 | ~1253613401 & 0x23dd0387;
                                String managerClassName = StringDecoder2.decode("",
                                        (short) (RegisterBank.getValue() ^ (mask1 | 0x6965dc91) & (~mask1 | ~1768283281)),
                                        (short) (RegisterBank.getValue()
                                        ^ ((0x715d2b6c | 0x674638f7) & (~1901931372 | ~1732655351) ^ 0x161b666a)));
                                int key4 = (0x799c8ed9 | 0x16a49569) & (~2040303321 | ~379884905) ^ 0x90c7cfca;
                                int key5 = 0x7900cb82 ^ 0x86ff2ce3;
                                int seed3 = SeedProviderT.getSeed();
                                int seed4 = SeedProviderT.getSeed();
                                String managerFieldName = AppUtils2.decode("", (short) (~key4 & seed3 | ~seed3 & key4),
                                        (short) ((seed4 | key5) & (~seed4 | ~key5)));
                                Object cachedManager = null;
                                try {
                                    Class<?> cls = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(managerFieldName);
                                    } else {
                                        field = cls.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                if ((WindowManager) cachedManager == null) {
                                    int key6 = 0x7ad29308 ^ 0x7c2b583e;
                                    int key7 = 0x5dcde302 ^ 0xa2324132;
                                    short key8 = (short) (MersenneRandom.nextInt() ^ (key6 | 0xf9065670) & (~key6 | ~-117025168));
                                    int seed5 = MersenneRandom.nextInt();
                                    short key9 = (short) ((seed5 | key7) & (~seed5 | ~key7));
                                    int[] codePoints2 = new int["".length()];
                                    StringCursor cursor2 = new StringCursor("");
                                    int length2 = 0;
                                    while (cursor2.hasNext()) {
                                        int c = cursor2.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                        int measured = strategy.measure(c);
                                        short tableValue = ShortTable.values[length2 % ShortTable.values.length];
                                        int doubledKey = key8 + key8;
                                        int product = length2 * key9;
                                        int offset = (doubledKey & product) + (doubledKey | product);
                                        int sum = ~offset & tableValue | ~tableValue & offset;
                                        while (measured != 0) {
                                            int next = sum ^ measured;
                                            measured = (sum & measured) << 1;
                                            sum = next;
                                        }
                                        codePoints2[length2] = strategy.transform(sum);
                                        length2++;
                                    }
                                    Class<?> contextHolder = Class.forName(new String(codePoints2, 0, length2));
                                    Class[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int key10 = (~1100783590 & 0x4536bdd9 | ~1161215449 & 0x419c9fe6) ^ 0x4aa450f;
                                    int seed6 = SecureSeed.getSeed();
                                    short key11 = (short) (~key10 & seed6 | ~seed6 & key10);
                                    int[] codePoints3 = new int["".length()];
                                    StringCursor cursor3 = new StringCursor("");
                                    int length3 = 0;
                                    while (cursor3.hasNext()) {
                                        int c = cursor3.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                        codePoints3[length3] = strategy.transform(strategy.measure(c) - ((key11 | length3) & (~key11 | ~length3)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int next = length3 ^ carry;
                                            carry = (length3 & carry) << 1;
                                            length3 = next;
                                        }
                                    }
                                    Method contextGetter = contextHolder.getDeclaredMethod(new String(codePoints3, 0, length3), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int mask2 = (0x51db4edf | 0x1556dde0) & (~1373327071 | ~358014432);
                                        int key12 = ~1150127152 & mask2 | ~mask2 & 0x448d8c30;
                                        int key13 = ~499848155 & 0x1dcb65ec | ~499869164 & 0x1dcb13db;
                                        int seed7 = SeedGenerator.getCachedInt();
                                        int seed8 = SeedGenerator.getCachedInt();
                                        String serviceName = ReflectionHelper.decode("",
                                                (short) ((seed7 | key12) & (~seed7 | ~key12)),
                                                (short) (~key13 & seed8 | ~seed8 & key13));
                                        int key14 = 0x6ca2187 ^ 0xf935a119;
                                        int seed9 = SeedProviderT.getSeed();
                                        short key15 = (short) (~key14 & seed9 | ~seed9 & key14);
                                        int[] codePoints4 = new int["".length()];
                                        StringCursor cursor4 = new StringCursor("");
                                        int length4 = 0;
                                        while (cursor4.hasNext()) {
                                            int c = cursor4.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                            int measured = strategy.measure(c);
                                            short tableValue = ShortTable.values[length4 % ShortTable.values.length];
                                            int offset = key15 + length4;
                                            codePoints4[length4] = strategy.transform(measured - (~offset & tableValue | ~tableValue & offset));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int next = length4 ^ carry;
                                                carry = (length4 & carry) << 1;
                                                length4 = next;
                                            }
                                        }
                                        Class<?> contextClass = Class.forName(new String(codePoints4, 0, length4));
                                        Class[] parameterTypes = new Class[1];
                                        int key16 = 0x101b7009 ^ 0x101b516a;
                                        int seed10 = RegisterBank.getValue();
                                        short key17 = (short) (~key16 & seed10 | ~seed10 & key16);
                                        short key18 = (short) (RegisterBank.getValue()
                                                ^ (~918015835 & 0x36b78b05 | ~917998341 & 0x36b7cf5b));
                                        int[] codePoints5 = new int["".length()];
                                        StringCursor cursor5 = new StringCursor("");
                                        int length5 = 0;
                                        while (cursor5.hasNext()) {
                                            int c = cursor5.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                            int measured = strategy.measure(c);
                                            int sum = key17;
                                            int carry = length5;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            while (measured != 0) {
                                                int next = sum ^ measured;
                                                measured = (sum & measured) << 1;
                                                sum = next;
                                            }
                                            codePoints5[length5] = strategy.transform(sum - key18);
                                            int increment = 1;
                                            while (increment != 0) {
                                                int next = length5 ^ increment;
                                                increment = (length5 & increment) << 1;
                                                length5 = next;
                                            }
                                        }
                                        parameterTypes[0] = Class.forName(new String(codePoints5, 0, length5));
                                        Object[] arguments = {serviceName};
                                        short key19 = (short) (MersenneRandom.nextInt()
                                                ^ (~-409018925 & 0x18611fdf | ~409018335 & 0xe79eddd3));
                                        int[] codePoints6 = new int["".length()];
                                        StringCursor cursor6 = new StringCursor("");
                                        int length6 = 0;
                                        while (cursor6.hasNext()) {
                                            int c = cursor6.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                            int measured = strategy.measure(c);
                                            int sum = key19;
                                            int carry = length6;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            codePoints6[length6] = strategy.transform(measured - sum);
                                            length6++;
                                        }
                                        Method serviceGetter = contextClass.getMethod(new String(codePoints6, 0, length6), parameterTypes);
                                        Object service;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            service = serviceGetter.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) service;
                                        int mask3 = (0x7d3d9732 | 0x82c22885) & (~2101188402 | ~-2101204859);
                                        int seed11 = PcgRandom.nextInt();
                                        String cacheClassName = PayloadParser.decode("", (short) (~mask3 & seed11 | ~seed11 & mask3));
                                        int mask4 = 0x58129c1b ^ 0x329aac80;
                                        int key20 = ~1787314546 & mask4 | ~mask4 & 0x6a884172;
                                        int seed12 = KeyTable.getIntValue();
                                        String cacheFieldName = PayloadCodec.decode("", (short) ((seed12 | key20) & (~seed12 | ~key20)));
                                        try {
                                            Class<?> cls = Class.forName(cacheClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = cls.getField(cacheFieldName);
                                            } else {
                                                field = cls.getDeclaredField(cacheFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                                int key21 = ~-1698282238 & 0x6539fbfe | ~1698298878 & 0x9ac64502;
                                int key22 = (0x13a4183b | 0x59b5fdd2) & (~329521211 | ~1505099218) ^ 0xb5ee3a19;
                                int seed13 = SeedProviderT.getSeed();
                                short key23 = (short) (~key21 & seed13 | ~seed13 & key21);
                                short key24 = (short) (SeedProviderT.getSeed() ^ key22);
                                int[] codePoints7 = new int["".length()];
                                StringCursor cursor7 = new StringCursor("");
                                int length7 = 0;
                                while (cursor7.hasNext()) {
                                    int c = cursor7.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                    codePoints7[length7] = strategy.transform(strategy.measure(c) - (length7 * key24 ^ key23));
                                    length7 = (length7 & 1) + (length7 | 1);
                                }
                                String windowClassName = new String(codePoints7, 0, length7);
                                int mask5 = ~385429681 & 0x39fbcfc0 | ~972804032 & 0x16f930b1;
                                short key25 = (short) (SeedGenerator.getCachedInt() ^ (0x6fb34b95 ^ 0x6fb33225));
                                short key26 = (short) (SeedGenerator.getCachedInt() ^ (mask5 | 0x2f02a5ac) & (~mask5 | ~788702636));
                                int[] codePoints8 = new int["".length()];
                                StringCursor cursor8 = new StringCursor("");
                                int length8 = 0;
                                while (cursor8.hasNext()) {
                                    int c = cursor8.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                    codePoints8[length8] = strategy.transform(strategy.measure(c) - ((key25 & length8) + (key25 | length8)) - key26);
                                    length8 = (length8 & 1) + (length8 | 1);
                                }
                                String windowFieldName = new String(codePoints8, 0, length8);
                                Object windowManager = null;
                                try {
                                    Class<?> cls = Class.forName(windowClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(windowFieldName);
                                    } else {
                                        field = cls.getDeclaredField(windowFieldName);
                                    }
                                    field.setAccessible(true);
                                    windowManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                if ((WindowManager) windowManager != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    String metricsClassName = ByteUtils4.decode("",
                                            (short) (MersenneRandom.nextInt() ^ (~-389857643 & 0x173ca06b | ~389849195 & 0xe8c33e95)));
                                    int key27 = 0x54e3df96 ^ 0x703dbdef ^ 0xdb21ec61;
                                    int seed14 = RandomGenerator.getSeedInt();
                                    short key28 = (short) ((seed14 | key27) & (~seed14 | ~key27));
                                    int[] codePoints9 = new int["".length()];
                                    StringCursor cursor9 = new StringCursor("");
                                    int length9 = 0;
                                    while (cursor9.hasNext()) {
                                        int c = cursor9.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                        int measured = strategy.measure(c);
                                        short tableValue = ShortTable.values[length9 % ShortTable.values.length];
                                        int sum = key28;
                                        int carry = key28;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        int offset = (sum & length9) + (sum | length9);
                                        codePoints9[length9] = strategy.transform((~offset & tableValue | ~tableValue & offset) + measured);
                                        length9++;
                                    }
                                    String metricsFieldName = new String(codePoints9, 0, length9);
                                    Object metricsWindowManager = null;
                                    try {
                                        Class<?> cls = Class.forName(metricsClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(metricsFieldName);
                                        } else {
                                            field = cls.getDeclaredField(metricsFieldName);
                                        }
                                        field.setAccessible(true);
                                        metricsWindowManager = field.get(null);
                                    } catch (Throwable ignored) {
                                    }
                                    ((WindowManager) metricsWindowManager).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = (0x44f99c0b | 0x44f99c40) & (~1157209099 | ~1157209152);
                                    if (x > margin && x < displayMetrics.widthPixels - margin
                                            && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    returnValue = super.dispatchTouchEvent(event);
                    break;
                }
                default:
                    return super.dispatch(opIndex, args);
            }
            return returnValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
