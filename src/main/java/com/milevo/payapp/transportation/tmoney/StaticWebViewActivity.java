package com.milevo.payapp.transportation.tmoney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.EmptyView;

import app.ui.AppUtils2;
import app.ui.CertificateUtil;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.KeyedStringDecoder;
import app.ui.MaskDecoder;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftDecoder;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StaticWebViewClient;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.UserAgentProvider;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class StaticWebViewActivity extends SubGnbActivity {
    public static String EXTRA_KEY_URL = "";
    public static String EXTRA_KEY_TITLE = "";
    public static String EXTRA_KEY_INITIAL = "";

    static {
        int seed = SeedGenerator.getCachedInt();
        int seed1 = SeedGenerator.getCachedInt();
        EXTRA_KEY_URL = AppUtils2.decodeWithKey("", (short) ((seed | 0x5dea) & (~seed | ~24042)),
                (short) (~9290 & seed1 | ~seed1 & 0x244a));
        int seed2 = RandomGenerator.getSeedInt();
        EXTRA_KEY_TITLE = StringDecoder2.decodeWithKeyA("", (short) ((seed2 | 0xffff9d9c) & (~seed2 | ~-25188)),
                (short) (RandomGenerator.getSeedInt() ^ 0xffff998f));
        int seed3 = RegisterBank.computeIntHash();
        EXTRA_KEY_INITIAL = CertificateUtil.decodeStringB("", (short) (~6899 & seed3 | ~seed3 & 0x1af3));
    }

    public WebView webView;
    public EmptyView emptyView;
    public String title;
    public String url;

    public static void start(Context context, String url) {
        dispatchStatic(1091718, context, url);
    }

    public static String getInitialKey() {
        return (String) dispatchStatic(218355);
    }

    public static Object dispatchStatic(int opCode, Object... args) {
        try {
            switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 15: {
                    return EXTRA_KEY_INITIAL;
                }

                case 18: {
                    Context context = (Context) args[0];
                    String url = (String) args[1];
                    Intent intent = new Intent(context, StaticWebViewActivity.class);
                    intent.putExtra(EXTRA_KEY_URL, url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Decode the name of the boolean extra
                    int seed = RegisterBank.computeIntHash();
                    short key = (short) ((seed | 0x3c6d) & (~seed | ~15469));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int code = strategy.measure(c);
                        int doubled = (key & key) + (key | key);
                        int tripled = (doubled & key) + (doubled | key);
                        chars[index] = strategy.transform(code - ((tripled & index) + (tripled | index)));
                        index++;
                    }
                    intent.putExtra(new String(chars, 0, index), false);
                    // Decode the class that launches the intent
                    short key2 = (short) (RandomGenerator.getSeedInt() ^ 0xfffffad2);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int c = classCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int code = strategy.measure(c);
                        int doubled = key2 + key2;
                        int sum = (doubled & classIndex) + (doubled | classIndex);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        classChars[classIndex] = strategy.transform(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = classIndex ^ carry;
                            carry = (classIndex & carry) << 1;
                            classIndex = partial;
                        }
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
                    Class[] paramTypes = new Class[1];
                    int seed1 = SecureSeed.getSeedInt();
                    int seed2 = SecureSeed.getSeedInt();
                    paramTypes[0] = Class.forName(PayloadCodec.decodePair("",
                            (short) ((seed1 | 0xffffc4dc) & (~seed1 | ~-15140)),
                            (short) (~-15517 & seed2 | ~seed2 & ~0x3c9c)));
                    Object[] invokeArgs = {intent};
                    int seed3 = PcgRandom.nextInt();
                    Method method = targetClass.getMethod(PayloadParser.decodePair("",
                            (short) ((seed3 | 0xffffc23c) & (~seed3 | ~-15812)), (short) (PcgRandom.nextInt() ^ 0xffff8497)), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, invokeArgs);
                        return null;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }

                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private Object dispatchInstance(int opCode, Object... args) {
        try {
            int caseCode = opCode % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseCode) {
                case 9: {
                    return SubGnbType.TMONEY_STATIC_WEB_VIEW;
                }

                case 19: {
                    super.onCreate((Bundle) args[0]);
                    Intent intent = getIntent();
                    // Decode the name of the serializable extra
                    int seed = KeyTable.getIntValue();
                    short key = (short) (~1085 & seed | ~seed & 0x43d);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int code = strategy.measure(c);
                        int sum = (key | index) & (~key | ~index);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        chars[index] = strategy.transform(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    Serializable serializeExtra = intent.getSerializableExtra(new String(chars, 0, index));
                    if (serializeExtra != null) {
                        StaticWebViewType type = (StaticWebViewType) serializeExtra;
                        url = type.url;
                        title = getResources().getString(type.titleResId);
                    } else {
                        url = getIntent().getStringExtra(EXTRA_KEY_URL);
                        title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
                    }

                    webView = new WebView(this);
                    FrameLayout contentFrame = findViewById(R.id.content_frame);
                    contentFrame.addView(webView);
                    emptyView = new EmptyView(this);
                    emptyView.setVisibility(View.GONE);
                    contentFrame.addView(emptyView);
                    titleMenu.setTitleText(title);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setUseWideViewPort(true);
                    webView.setWebViewClient(new StaticWebViewClient(this, null));
                    webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(webView.getSettings()));
                    webView.getSettings().setMixedContentMode(0);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setAcceptThirdPartyCookies(webView, true);
                    webView.loadUrl(url);
                    return null;
                }

                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        short key = (short) (RandomGenerator.getSeedInt() ^ (~-297851862 & 0x11c08651 | ~297829969 & 0xee3f242a));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            chars[index] = strategy.transform(((key | index) & (~key | ~index)) + strategy.measure(c));
                            index = (index & 1) + (index | 1);
                        }
                        String flagClassName = new String(chars, 0, index);
                        int mask = ~1350397055 & 0x7697a765 | ~1989650277 & 0x507d6c7f;
                        short key2 = (short) (SecureSeed.getSeedInt() ^ (mask | 0xd9156ca6) & (~mask | ~-652907354));
                        int[] chars2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int c = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            int code = strategy.measure(c);
                            short tableKey = ShortTable.values[index2 % ShortTable.values.length];
                            int offset = key2 + key2 + index2;
                            chars2[index2] = strategy.transform(((tableKey | offset) & (~tableKey | ~offset)) + code);
                            index2++;
                        }
                        String flagFieldName = new String(chars2, 0, index2);
                        Object flag = null;
                        try {
                            Class<?> flagClass = Class.forName(flagClassName);
                            Field field;
                            if (0 != 0) {
                                field = flagClass.getField(flagFieldName);
                            } else {
                                field = flagClass.getDeclaredField(flagFieldName);
                            }
                            field.setAccessible(true);
                            flag = field.get(null);
                        } catch (Throwable e) {
                        }
                        if (!((AtomicBoolean) flag).get()) {
                            int mask2 = ~-888236061 & 0x34f1320f | ~888222223 & 0xcb0e97e3;
                            int seed1 = SecureSeed.getSeedInt();
                            String flagClassName2 = PayloadCodec.decode("", (short) (~mask2 & seed1 | ~seed1 & mask2));
                            int mask3 = 0x35773167 ^ 0x41d6c82b ^ 0x74a1e5e0;
                            int seed2 = SeedProvider.getSeedValue();
                            short key3 = (short) ((seed2 | mask3) & (~seed2 | ~mask3));
                            int[] chars3 = new int["".length()];
                            StringCursor cursor3 = new StringCursor("");
                            int index3 = 0;
                            while (cursor3.hasNext()) {
                                int c = cursor3.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                int code = strategy.measure(c);
                                int sum = key3;
                                int addend = index3;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                chars3[index3] = strategy.transform(sum);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = index3 ^ carry;
                                    carry = (index3 & carry) << 1;
                                    index3 = partial;
                                }
                            }
                            String flagFieldName2 = new String(chars3, 0, index3);
                            Object flag2 = null;
                            try {
                                Class<?> flagClass = Class.forName(flagClassName2);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(flagFieldName2);
                                } else {
                                    field = flagClass.getDeclaredField(flagFieldName2);
                                }
                                field.setAccessible(true);
                                flag2 = field.get(null);
                            } catch (Throwable e) {
                            }
                            if (!((AtomicBoolean) flag2).get()) {
                                int mask4 = ~-1370803853 & 0x51b48fdb | ~1370787803 & 0xae4b3173;
                                int seed3 = RandomGenerator.getSeedInt();
                                short key4 = (short) ((seed3 | mask4) & (~seed3 | ~mask4));
                                int[] chars4 = new int["".length()];
                                StringCursor cursor4 = new StringCursor("");
                                int index4 = 0;
                                while (cursor4.hasNext()) {
                                    int c = cursor4.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                    int code = strategy.measure(c);
                                    int doubled = (key4 & key4) + (key4 | key4);
                                    int offset = (doubled & key4) + (doubled | key4) + index4;
                                    chars4[index4] = strategy.transform((offset & code) + (offset | code));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = index4 ^ carry;
                                        carry = (index4 & carry) << 1;
                                        index4 = partial;
                                    }
                                }
                                String holderClassName = new String(chars4, 0, index4);
                                int mask5 = (~908816771 & 0x568f8653 | ~1452246611 & 0x362b7183) ^ 0x9f5b3ccf;
                                int seed4 = RandomGenerator.getSeedInt();
                                short key5 = (short) (~mask5 & seed4 | ~seed4 & mask5);
                                short key6 = (short) (RandomGenerator.getSeedInt() ^ (~-867332703 & 0x33b22a6b | ~867314283 & 0xcc4d8da1));
                                int[] chars5 = new int["".length()];
                                StringCursor cursor5 = new StringCursor("");
                                int index5 = 0;
                                while (cursor5.hasNext()) {
                                    int c = cursor5.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                    int code = strategy.measure(c);
                                    int sum = key5;
                                    int addend = index5;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    int diff = code - sum;
                                    chars5[index5] = strategy.transform((diff & key6) + (diff | key6));
                                    index5 = (index5 & 1) + (index5 | 1);
                                }
                                String holderFieldName = new String(chars5, 0, index5);
                                Object holder = null;
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(holderFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    holder = field.get(null);
                                } catch (Throwable e) {
                                }
                                // Look up the window manager and store it when it is not cached yet
                                if ((WindowManager) holder == null) {
                                    int mask6 = (~1098909046 & 0x18b8f83 | ~25923459 & 0x41800576) ^ 0xbff4264d;
                                    int mask7 = (0x4e624cb0 | 0xb19dea6e) & (~1315065008 | ~-1315050898);
                                    int seed5 = RandomGenerator.getSeedInt();
                                    short key7 = (short) ((seed5 | mask6) & (~seed5 | ~mask6));
                                    int seed6 = RandomGenerator.getSeedInt();
                                    short key8 = (short) ((seed6 | mask7) & (~seed6 | ~mask7));
                                    int[] chars6 = new int["".length()];
                                    StringCursor cursor6 = new StringCursor("");
                                    int index6 = 0;
                                    while (cursor6.hasNext()) {
                                        int c = cursor6.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                        int code = strategy.measure(c);
                                        int product = index6 * key8;
                                        int sum = ~key7 & product | ~product & key7;
                                        while (code != 0) {
                                            int partial = sum ^ code;
                                            code = (sum & code) << 1;
                                            sum = partial;
                                        }
                                        chars6[index6] = strategy.transform(sum);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = index6 ^ carry;
                                            carry = (index6 & carry) << 1;
                                            index6 = partial;
                                        }
                                    }
                                    Class<?> contextClass = Class.forName(new String(chars6, 0, index6));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    int mask8 = (0x2012b7fe | 0xd9025a7) & (~538097662 | ~227550631);
                                    int mask9 = (0x665c3e3 | 0x2fadc77a) & (~107332579 | ~799917946);
                                    int mask10 = (mask9 | 0xd63799dc) & (~mask9 | ~-700999204);
                                    short key9 = (short) (MersenneRandom.nextInt() ^ (mask8 | 0xd27d5051) & (~mask8 | ~-763539375));
                                    int seed7 = MersenneRandom.nextInt();
                                    Method contextGetter = contextClass.getDeclaredMethod(AppUtils2.decodeWithKey("", key9,
                                            (short) (~mask10 & seed7 | ~seed7 & mask10)), noTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int mask11 = 0x4a844250 ^ 0x4a842f54;
                                        int mask12 = 0x7112c5c5 ^ 0x7112e185;
                                        int seed8 = SeedGenerator.getCachedInt();
                                        int seed9 = SeedGenerator.getCachedInt();
                                        String serviceName = KeyedStringDecoder.decode("", (short) (~mask11 & seed8 | ~seed8 & mask11),
                                                (short) (~mask12 & seed9 | ~seed9 & mask12));
                                        int mask13 = (~1329649407 & 0x10103fc6 | ~269500358 & 0x4f40d6ff) ^ 0x5f50ea40;
                                        int seed10 = KeyTable.getIntValue();
                                        short key10 = (short) ((seed10 | mask13) & (~seed10 | ~mask13));
                                        int[] chars7 = new int["".length()];
                                        StringCursor cursor7 = new StringCursor("");
                                        int index7 = 0;
                                        while (cursor7.hasNext()) {
                                            int c = cursor7.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                            chars7[index7] = strategy.transform(strategy.measure(c) - (key10 ^ index7));
                                            index7++;
                                        }
                                        Class<?> serviceOwnerClass = Class.forName(new String(chars7, 0, index7));
                                        Class[] serviceTypes = new Class[1];
                                        int mask14 = (~882584319 & 0xeabc33a | ~246137658 & 0x349b2aff) ^ 0x3a30f4a1;
                                        int mask15 = 0x11a52862 ^ 0x11a57a00;
                                        int seed11 = KeyTable.getIntValue();
                                        short key11 = (short) ((seed11 | mask14) & (~seed11 | ~mask14));
                                        int seed12 = KeyTable.getIntValue();
                                        short key12 = (short) ((seed12 | mask15) & (~seed12 | ~mask15));
                                        int[] chars8 = new int["".length()];
                                        StringCursor cursor8 = new StringCursor("");
                                        int index8 = 0;
                                        while (cursor8.hasNext()) {
                                            int c = cursor8.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                            int code = strategy.measure(c);
                                            int sum = key11;
                                            int addend = index8;
                                            while (addend != 0) {
                                                int partial = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = partial;
                                            }
                                            int total = sum + code;
                                            int addend2 = key12;
                                            while (addend2 != 0) {
                                                int partial = total ^ addend2;
                                                addend2 = (total & addend2) << 1;
                                                total = partial;
                                            }
                                            chars8[index8] = strategy.transform(total);
                                            index8 = (index8 & 1) + (index8 | 1);
                                        }
                                        serviceTypes[0] = Class.forName(new String(chars8, 0, index8));
                                        Object[] serviceArgs = {serviceName};
                                        int mask16 = (0x63470ac7 | 0x4190ecc3) & (~1665600199 | ~1100016835);
                                        int mask17 = (mask16 | 0x22d789c8) & (~mask16 | ~584550856);
                                        int seed13 = SeedGenerator.getCachedInt();
                                        Method serviceGetter = serviceOwnerClass.getMethod(ShiftDecoder.decodeMember("",
                                                (short) ((seed13 | mask17) & (~seed13 | ~mask17))), serviceTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        int mask18 = (0x367a54fb | 0x37687d31) & (~913986811 | ~929594673) ^ 0x11261e2;
                                        int mask19 = (0x7bd8495f | 0x63b05ffc) & (~2077772127 | ~1672503292);
                                        int seed14 = RegisterBank.computeIntHash();
                                        short key13 = (short) ((seed14 | mask18) & (~seed14 | ~mask18));
                                        short key14 = (short) (RegisterBank.computeIntHash() ^ (~409479576 & mask19 | ~mask19 & 0x18682998));
                                        int[] chars9 = new int["".length()];
                                        StringCursor cursor9 = new StringCursor("");
                                        int index9 = 0;
                                        while (cursor9.hasNext()) {
                                            int c = cursor9.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                            int code = strategy.measure(c);
                                            int sum = key13 + index9;
                                            while (code != 0) {
                                                int partial = sum ^ code;
                                                code = (sum & code) << 1;
                                                sum = partial;
                                            }
                                            chars9[index9] = strategy.transform(sum - key14);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = index9 ^ carry;
                                                carry = (index9 & carry) << 1;
                                                index9 = partial;
                                            }
                                        }
                                        String targetClassName = new String(chars9, 0, index9);
                                        short key15 = (short) (SeedGenerator.getCachedInt()
                                                ^ (0x72dcb780 | 0x72dcf76e) & (~1927067520 | ~1927083886));
                                        int[] chars10 = new int["".length()];
                                        StringCursor cursor10 = new StringCursor("");
                                        int index10 = 0;
                                        while (cursor10.hasNext()) {
                                            int c = cursor10.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                            int code = strategy.measure(c);
                                            int sum = key15;
                                            int addend = index10;
                                            while (addend != 0) {
                                                int partial = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = partial;
                                            }
                                            chars10[index10] = strategy.transform(code - sum);
                                            index10 = (index10 & 1) + (index10 | 1);
                                        }
                                        String targetFieldName = new String(chars10, 0, index10);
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
                                        } catch (Throwable e) {
                                        }
                                    }
                                }
                                int mask20 = ~-1606793966 & 0x5fc5ce66 | ~1606798950 & 0xa03a4512;
                                int seed15 = RandomGenerator.getSeedInt();
                                String managerClassName = ShiftDecoder.decodeClassName("",
                                        (short) ((seed15 | mask20) & (~seed15 | ~mask20)));
                                int mask21 = (0x4cdd57cb | 0x3eb970be) & (~1289574347 | ~1052340414);
                                int mask22 = (mask21 | 0x8d9b8e07) & (~mask21 | ~-1919185401);
                                int seed16 = SecureSeed.getSeedInt();
                                String managerFieldName = MaskDecoder.decode("", (short) ((seed16 | mask22) & (~seed16 | ~mask22)));
                                Object storedManager = null;
                                try {
                                    Class<?> managerClass = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = managerClass.getField(managerFieldName);
                                    } else {
                                        field = managerClass.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {
                                }
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    int mask23 = 0xa334b81 ^ 0xa6c68b9;
                                    int mask24 = ~6236894 & mask23 | ~mask23 & 0x5f2ade;
                                    int mask25 = 0x4e53a320 ^ 0x4e53eed1;
                                    int seed17 = SeedProvider.getSeedValue();
                                    short key16 = (short) ((seed17 | mask24) & (~seed17 | ~mask24));
                                    int seed18 = SeedProvider.getSeedValue();
                                    short key17 = (short) (~mask25 & seed18 | ~seed18 & mask25);
                                    int[] chars11 = new int["".length()];
                                    StringCursor cursor11 = new StringCursor("");
                                    int index11 = 0;
                                    while (cursor11.hasNext()) {
                                        int c = cursor11.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                                        int code = strategy.measure(c);
                                        int product = index11 * key17;
                                        chars11[index11] = strategy.transform(code - ((product | key16) & (~product | ~key16)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = index11 ^ carry;
                                            carry = (index11 & carry) << 1;
                                            index11 = partial;
                                        }
                                    }
                                    String displayClassName = new String(chars11, 0, index11);
                                    int mask26 = (0xbc39aee | 0xcc3767b) & (~197368558 | ~214136443);
                                    int mask27 = ~-117488927 & mask26 | ~mask26 & 0xf8ff42e1;
                                    short key18 = (short) (SecureSeed.getSeedInt() ^ (0x1a5faeef ^ 0xe5a01c8b));
                                    int seed19 = SecureSeed.getSeedInt();
                                    String displayFieldName = PayloadParser.decodePair("", key18,
                                            (short) ((seed19 | mask27) & (~seed19 | ~mask27)));
                                    Object displayManager = null;
                                    try {
                                        Class<?> displayClass = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = displayClass.getField(displayFieldName);
                                        } else {
                                            field = displayClass.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {
                                    }
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = 0x457dc0fd ^ 0x457dc0b6;
                                    // Only touches away from the screen edges are passed on
                                    if (x > margin && x < displayMetrics.widthPixels - margin
                                            && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(event);
                }

                default: {
                    return super.dispatch(caseCode, args);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchInstance(997181, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInstance(1152369, bundle);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchInstance(121309);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchInstance(opCode, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
