package com.milevo.payapp.menu.coupon.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.widget.menu.TitleMenuView;

import app.ui.ApiEndpoints;
import app.ui.CancelRegistrationItemDecoration;
import app.ui.CustomToast;
import app.ui.ErrorLogger;
import app.ui.HexCipher;
import app.ui.InputHook;
import app.ui.MersenneRandom;
import app.ui.MethodDispatcher;
import app.ui.PaycoAlertDialog;
import app.ui.PaymentResult7;
import app.ui.PcgRandom;
import app.ui.ProgressDialogs;
import app.ui.PromotionCancelCloser;
import app.ui.PromotionCancelDialogHandler;
import app.ui.PromotionCancelHandler;
import app.ui.PromotionCodeAdapter;
import app.ui.PromotionCodeCancelPresenter;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SignatureCrypto;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringUtils2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.SecretKey;

public class PromotionCodeRegistrationCancelActivity extends SubGnbActivity {
    public static String defaultText;
    public TextView emptyMessageView;
    public RecyclerView tradeInfoListView;
    public PromotionCodeAdapter adapter;

    static {
        defaultText = "";
        int seed = SeedProviderT.getCachedInt();
        int seed1 = SeedProviderT.getCachedInt();
        defaultText = StringDecoderN.decode("",
                (short) (~-28248 & seed | ~seed & ~0x6e57), (short) (~-15181 & seed1 | ~seed1 & ~0x3b4c));
    }

    // Routes instance method ids to their implementations
    private Object dispatchInstance(int id, Object... args) {
        try {
            Object result = null;
            int caseId = id % (0x586c8949 ^ MethodDispatcher.getRunTimeScale());
            switch (caseId) {
                case 8:
                    result = ResourceIds6.layout.activity_promotion_code_deregistration;
                    break;
                case 9:
                    result = null;
                    break;
                case 20:
                    {
                        String registrationCode = (String) args[0];
                        String encrypted = "";
                        ProgressDialogs.showProgress(this, "", false, 1291845632);
                        int seed = SecureSeed.getCachedInt();
                        short aliasShift = (short) ((seed | 0xffffd452) & (~seed | ~-11182));
                        int seed1 = SecureSeed.getCachedInt();
                        short aliasStep = (short) ((seed1 | 0xffffa4a6) & (~seed1 | ~-23386));
                        int[] aliasCodes = new int["".length()];
                        StringCursor aliasCursor = new StringCursor("");
                        int aliasIndex = 0;
                        while (aliasCursor.hasNext()) {
                            int ch = aliasCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            int code = strategy.toCode(ch);
                            short tableValue = ShortTable.values[aliasIndex % ShortTable.values.length];
                            int doubled = aliasShift + aliasShift;
                            int step = aliasIndex * aliasStep;
                            int mask = tableValue ^ (doubled & step) + (doubled | step);
                            while (code != 0) {
                                int sum = mask ^ code;
                                code = (mask & code) << 1;
                                mask = sum;
                            }
                            aliasCodes[aliasIndex] = strategy.fromCode(mask);
                            int carry = 1;
                            while (carry != 0) {
                                int next = aliasIndex ^ carry;
                                carry = (aliasIndex & carry) << 1;
                                aliasIndex = next;
                            }
                        }
                        String keyAlias = new String(aliasCodes, 0, aliasIndex);
                        try {
                            SecretKey key = SignatureCrypto.INSTANCE.getSecretKey(keyAlias);
                            encrypted = SignatureCrypto.INSTANCE.getCipherText(HexCipher.INSTANCE, registrationCode, key);
                        } catch (Exception e) {
                            short tagShift = (short) (SeedSource.getCachedInt() ^ 0x5f36);
                            int[] tagCodes = new int[""
                                    .length()];
                            StringCursor tagCursor = new StringCursor("");
                            int tagIndex = 0;
                            while (tagCursor.hasNext()) {
                                int ch = tagCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                tagCodes[tagIndex] = strategy.fromCode(strategy.toCode(ch)
                                        - ((tagShift | tagIndex) & (~tagShift | ~tagIndex)));
                                tagIndex++;
                            }
                            ErrorLogger.printTrace(new String(tagCodes, 0, tagIndex), e.getMessage());
                        }

                        RequestParams3 params = new RequestParams3();
                        PromotionCancelHandler handler = new PromotionCancelHandler(this, registrationCode);

                        Map<String, String> requestParam = new HashMap<>();
                        int seed2 = SeedGenerator.getCachedInt();
                        short paramShift = (short) ((seed2 | 0x7a93) & (~seed2 | ~31379));
                        int seed3 = SeedGenerator.getCachedInt();
                        short paramOffset = (short) ((seed3 | 0x6868) & (~seed3 | ~26728));
                        int[] paramCodes = new int["".length()];
                        StringCursor paramCursor = new StringCursor("");
                        int paramIndex = 0;
                        while (paramCursor.hasNext()) {
                            int ch = paramCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            int code = strategy.toCode(ch);
                            int sum = paramShift;
                            int carry = paramIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int total = (sum & code) + (sum | code);
                            int addend = paramOffset;
                            while (addend != 0) {
                                int next = total ^ addend;
                                addend = (total & addend) << 1;
                                total = next;
                            }
                            paramCodes[paramIndex] = strategy.fromCode(total);
                            paramIndex++;
                        }
                        requestParam.put(new String(paramCodes, 0, paramIndex), encrypted);
                        params.sendRequest(this, RequestMethod.POST,
                                ApiEndpoints.PROMOTION_CODE_URL.CANCEL_REGISTRATION.getURL(),
                                requestParam, "", handler);
                        break;
                    }
                case 24:
                    {
                        TitleMenuView titleView = titleMenu;
                        titleView.setRightIcon(ResourceIds6.drawable.ic_close_black_2);
                        titleView.setLeftButtonVisible(false);
                        titleView.setCenterTitleText(ResourceIds6.string.promotion_code_deregistration);
                        titleView.setTitleRightButtonClickListener(new PromotionCancelCloser(this));
                        break;
                    }
                case 25:
                    {
                        // Init Views
                        emptyMessageView = findViewById(ResourceIds6.id.emptyMessage);
                        emptyMessageView.setVisibility(View.VISIBLE);
                        tradeInfoListView = findViewById(ResourceIds6.id.tradeInfoList);
                        adapter = new PromotionCodeAdapter();
                        tradeInfoListView.setAdapter(adapter);
                        tradeInfoListView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        tradeInfoListView.addItemDecoration(new CancelRegistrationItemDecoration(this));
                        tradeInfoListView.setNestedScrollingEnabled(false);

                        // 거래그룹 등록 해지 click listener
                        adapter.listener = new PromotionCancelDialogHandler(this);
                        break;
                    }
                case 26:
                    {
                        super.onCreate((Bundle) args[0]);
                        setupTitleBar();
                        initViews();
                        requestTradeList(this);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Passes touches inside the screen margin to the input hook once its window manager is set
                        synchronized (InputHook.class) {
                            int xorA = 0x757524d6 ^ 0x4acd2e89;
                            int key1 = ~-1069026101 & xorA | ~xorA & 0xc047f4cb;
                            int key2 = (0x1dbe96c | 0xfe2448e5) & (~31189356 | ~-31176475);
                            int seed = SecureSeed.getCachedInt();
                            int seed1 = SecureSeed.getCachedInt();
                            String className = StringDecoderJ.decode("", (short) ((seed | key1) & (~seed | ~key1)),
                                    (short) ((seed1 | key2) & (~seed1 | ~key2)));
                            int key3 = (0x6e5a9cbf | 0x6e5aa95c) & (~1851432127 | ~1851435356);
                            int seed2 = SeedGenerator.getCachedInt();
                            String fieldName = StringDecoderM.decode("", (short) (~key3 & seed2 | ~seed2 & key3));
                            Object firstFlag = null;
                            try {
                                Class<?> type = Class.forName(className);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(fieldName);
                                } else {
                                    field = type.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int key4 = (0x55043367 | 0x5ef2fa6f) & (~1426338663 | ~1592982127) ^ 0xbf68fa4;
                                int seed3 = RandomGenerator.getCachedInt();
                                String className2 = StringDecoderU.decode("", (short) (~key4 & seed3 | ~seed3 & key4));
                                int xorB = 0x6509172c ^ 0x2e333f97;
                                String fieldName2 = StringDecoderH.decode("",
                                        (short) (RandomGenerator.getCachedInt() ^ (~1262102379 & xorB | ~xorB & 0x4b3a276b)));
                                Object secondFlag = null;
                                try {
                                    Class<?> type = Class.forName(className2);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(fieldName2);
                                    } else {
                                        field = type.getDeclaredField(fieldName2);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable ignored) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int key5 = ~-326266624 & 0x13726afa | ~326265594 & 0xec8d9100;
                                    int key6 = 0x39589c91 ^ 0xc6a77819;
                                    int seed4 = PcgRandom.getCachedInt();
                                    int seed5 = PcgRandom.getCachedInt();
                                    String className3 = StringDecoder2.decode("", (short) ((seed4 | key5) & (~seed4 | ~key5)),
                                            (short) (~key6 & seed5 | ~seed5 & key6));
                                    int key7 = ~447676842 & 0x73d85200 | ~1943556608 & 0x1aaf01aa;
                                    String fieldName3 = StringDecoderF.decode("\n\f",
                                            (short) (SeedGenerator.getCachedInt()
                                            ^ ((0x23d49465 | 0x3f3ab116) & (~601134181 | ~1060811030) ^ 0x1cee5b43)),
                                            (short) (SeedGenerator.getCachedInt() ^ (~1769424722 & key7 | ~key7 & 0x69774752)));
                                    Object storedManager = null;
                                    try {
                                        Class<?> type = Class.forName(className3);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(fieldName3);
                                        } else {
                                            field = type.getDeclaredField(fieldName3);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    if ((WindowManager) storedManager == null) {
                                        int key8 = ~-982783193 & 0x3a94602f | ~982802479 & 0xc56beb27;
                                        int seed6 = SeedProviderT.getCachedInt();
                                        short shift = (short) (~key8 & seed6 | ~seed6 & key8);
                                        int[] codes = new int["".length()];
                                        StringCursor cursor = new StringCursor("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                            int code = strategy.toCode(ch);
                                            int mask = (shift | index) & (~shift | ~index);
                                            while (code != 0) {
                                                int sum = mask ^ code;
                                                code = (mask & code) << 1;
                                                mask = sum;
                                            }
                                            codes[index] = strategy.fromCode(mask);
                                            index++;
                                        }
                                        Class<?> holderType = Class.forName(new String(codes, 0, index));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int key9 = ~2123907498 & 0x37b52ef | ~58413807 & 0x7e9841aa;
                                        int key10 = (key9 | 0x7de34b44) & (~key9 | ~2112047940);
                                        int seed7 = RandomGenerator.getCachedInt();
                                        Method contextGetter = holderType.getDeclaredMethod(StringDecoderH.decodeAlt("",
                                                (short) ((seed7 | key10) & (~seed7 | ~key10))), noTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int key11 = 0xa2fe8ef ^ 0xf5d037ca;
                                            int seed8 = MethodDispatcher.getRunTimeScale();
                                            String serviceName = StringDecoder2.decodeAlt("", (short) (~key11 & seed8 | ~seed8 & key11));
                                            Class<?> contextType = Class.forName(StringDecoderR.decode("",
                                                    (short) (SeedProviderT.getCachedInt()
                                                    ^ (~-1862742444 & 0x6f0727b9 | ~1862739897 & 0x90f8ce54))));
                                            Class[] paramTypes = new Class[1];
                                            short shift2 = (short) (SeedProviderT.getCachedInt()
                                                    ^ (0x54e0486d | 0xab1f8db7) & (~1423984749 | ~-1423995465));
                                            int[] codes1 = new int[""
                                                    .length()];
                                            StringCursor cursor1 = new StringCursor("");
                                            int index1 = 0;
                                            while (cursor1.hasNext()) {
                                                int ch = cursor1.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int code = strategy.toCode(ch);
                                                int doubled = (shift2 & shift2) + (shift2 | shift2);
                                                codes1[index1] = strategy.fromCode((doubled & shift2) + (doubled | shift2) + index1 + code);
                                                index1++;
                                            }
                                            paramTypes[0] = Class.forName(new String(codes1, 0, index1));
                                            Object[] serviceArgs = {serviceName};
                                            int xorC = 0xdf436a8 ^ 0x668f0d41;
                                            short shift3 = (short) (MersenneRandom.getCachedInt() ^ (xorC | 0x6b7b00d1) & (~xorC | ~1803223249));
                                            short shift4 = (short) (MersenneRandom.getCachedInt() ^ (0x3b809c0f ^ 0x12ed7632 ^ 0x296def51));
                                            int[] codes2 = new int["".length()];
                                            StringCursor cursor2 = new StringCursor("");
                                            int index2 = 0;
                                            while (cursor2.hasNext()) {
                                                int ch = cursor2.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int shifted = strategy.toCode(ch) - (shift3 + index2);
                                                codes2[index2] = strategy.fromCode((shifted & shift4) + (shifted | shift4));
                                                index2++;
                                            }
                                            Method serviceGetter = contextType.getMethod(new String(codes2, 0, index2), paramTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int key12 = (0x69e6ab0f | 0x9619402e) & (~1776724751 | ~-1776730066);
                                            int key13 = ~-1412788211 & 0x54353c95 | ~1412775061 & 0xabca900d;
                                            int seed9 = PcgRandom.getCachedInt();
                                            short shift5 = (short) (~key12 & seed9 | ~seed9 & key12);
                                            int seed10 = PcgRandom.getCachedInt();
                                            short shift6 = (short) (~key13 & seed10 | ~seed10 & key13);
                                            int[] codes3 = new int["".length()];
                                            StringCursor cursor3 = new StringCursor("");
                                            int index3 = 0;
                                            while (cursor3.hasNext()) {
                                                int ch = cursor3.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int code = strategy.toCode(ch);
                                                int step = index3 * shift6;
                                                int mask = ~shift5 & step | ~step & shift5;
                                                while (code != 0) {
                                                    int sum = mask ^ code;
                                                    code = (mask & code) << 1;
                                                    mask = sum;
                                                }
                                                codes3[index3] = strategy.fromCode(mask);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int next = index3 ^ carry;
                                                    carry = (index3 & carry) << 1;
                                                    index3 = next;
                                                }
                                            }
                                            String managerHolder = new String(codes3, 0, index3);
                                            int key14 = (0xd98a96d | 0x2a134b6) & (~228108653 | ~44119222);
                                            int key15 = ~255449456 & key14 | ~key14 & 0xf39d970;
                                            short shift7 = (short) (SeedSource.getCachedInt()
                                                    ^ (0x44c059e3 | 0x44c07fbb) & (~1153456611 | ~1153466299));
                                            int seed11 = SeedSource.getCachedInt();
                                            short shift8 = (short) (~key15 & seed11 | ~seed11 & key15);
                                            int[] codes4 = new int["".length()];
                                            StringCursor cursor4 = new StringCursor("");
                                            int index4 = 0;
                                            while (cursor4.hasNext()) {
                                                int ch = cursor4.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int code = strategy.toCode(ch);
                                                short tableValue = ShortTable.values[index4 % ShortTable.values.length];
                                                int mask = index4 * shift8 + shift7;
                                                codes4[index4] = strategy.fromCode(code - ((tableValue | mask) & (~tableValue | ~mask)));
                                                index4 = (index4 & 1) + (index4 | 1);
                                            }
                                            String managerField = new String(codes4, 0, index4);
                                            try {
                                                Class<?> holder = Class.forName(managerHolder);
                                                Field field;
                                                if (0 != 0) {
                                                    field = holder.getField(managerField);
                                                } else {
                                                    field = holder.getDeclaredField(managerField);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable ignored) {}
                                        }
                                    }
                                    int xorD = 0x5852a5a9 ^ 0x26f350f5;
                                    int key16 = ~-2124537293 & xorD | ~xorD & 0x815e2233;
                                    int key17 = (0x1d6e59f4 | 0xe2918b8c) & (~493771252 | ~-493778036);
                                    int seed12 = SeedProviderT.getCachedInt();
                                    short shift9 = (short) (~key16 & seed12 | ~seed12 & key16);
                                    short shift10 = (short) (SeedProviderT.getCachedInt() ^ key17);
                                    int[] codes5 = new int["".length()];
                                    StringCursor cursor5 = new StringCursor("");
                                    int index5 = 0;
                                    while (cursor5.hasNext()) {
                                        int ch = cursor5.next();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                        int code = strategy.toCode(ch);
                                        short tableValue = ShortTable.values[index5 % ShortTable.values.length];
                                        int sum = shift9;
                                        int carry = shift9;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        int step = index5 * shift10;
                                        while (step != 0) {
                                            int next = sum ^ step;
                                            step = (sum & step) << 1;
                                            sum = next;
                                        }
                                        int mask = (tableValue | sum) & (~tableValue | ~sum);
                                        codes5[index5] = strategy.fromCode((mask & code) + (mask | code));
                                        index5++;
                                    }
                                    String managerHolder2 = new String(codes5, 0, index5);
                                    int key18 = ~-305931755 & 0x123c28bd | ~305932477 & 0xedc3da15;
                                    int seed13 = SeedProviderT.getCachedInt();
                                    String managerField2 = StringDecoderM.decodeAlt("", (short) ((seed13 | key18) & (~seed13 | ~key18)));
                                    Object storedManager2 = null;
                                    try {
                                        Class<?> type = Class.forName(managerHolder2);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(managerField2);
                                        } else {
                                            field = type.getDeclaredField(managerField2);
                                        }
                                        field.setAccessible(true);
                                        storedManager2 = field.get(null);
                                    } catch (Throwable ignored) {}
                                    if ((WindowManager) storedManager2 != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int key19 = (0x477bc327 | 0xb8847772) & (~1199293223 | ~-1199278222);
                                        int xorE = (0x6e3393d7 | 0x5c4fce6f) & (~1848873943 | ~1548734063);
                                        int key20 = (xorE | 0xcd838e47) & (~xorE | ~-847016377);
                                        int seed14 = SeedProviderT.getCachedInt();
                                        short shift11 = (short) (~key19 & seed14 | ~seed14 & key19);
                                        int seed15 = SeedProviderT.getCachedInt();
                                        short shift12 = (short) ((seed15 | key20) & (~seed15 | ~key20));
                                        int[] codes6 = new int["".length()];
                                        StringCursor cursor6 = new StringCursor("");
                                        int index6 = 0;
                                        while (cursor6.hasNext()) {
                                            int ch = cursor6.next();
                                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                            int code = strategy.toCode(ch);
                                            int sum = (shift11 & index6) + (shift11 | index6);
                                            int total = (sum & code) + (sum | code);
                                            codes6[index6] = strategy.fromCode((total & shift12) + (total | shift12));
                                            index6++;
                                        }
                                        String managerHolder3 = new String(codes6, 0, index6);
                                        int key21 = (0x27f8a410 | 0x27f8eb35) & (~670606352 | ~670624565);
                                        int seed16 = MersenneRandom.getCachedInt();
                                        String managerField3 = StringDecoderU.decodeAlt("", (short) ((seed16 | key21) & (~seed16 | ~key21)));
                                        Object storedManager3 = null;
                                        try {
                                            Class<?> type = Class.forName(managerHolder3);
                                            Field field;
                                            if (0 != 0) {
                                                field = type.getField(managerField3);
                                            } else {
                                                field = type.getDeclaredField(managerField3);
                                            }
                                            field.setAccessible(true);
                                            storedManager3 = field.get(null);
                                        } catch (Throwable ignored) {}
                                        ((WindowManager) storedManager3).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = 0x66493d61 ^ 0x66493d2a;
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
                    setNeedAnimationForFinish(false);
                    super.finish();
                    break;
                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void showErrorToast(PromotionCodeRegistrationCancelActivity activity, PaymentResult7 errorResult) {
        dispatchStatic(254746, activity, errorResult);
    }

    public static String getDefaultText() {
        return (String) dispatchStatic(800597);
    }

    // Routes static method ids to their implementations
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        switch (id % (0x586c8949 ^ MethodDispatcher.getRunTimeScale())) {
            case 15:
                {
                    PromotionCodeRegistrationCancelActivity activity = (PromotionCodeRegistrationCancelActivity) args[0];
                    PaycoAlertDialog.showWithCancelFlags(
                            activity,
                            activity.getString(ResourceIds6.string.promotion_code_load_fail_default_message),
                            null,
                            true,
                            false);
                    break;
                }
            case 16:
                {
                    PromotionCodeRegistrationCancelActivity activity = (PromotionCodeRegistrationCancelActivity) args[0];
                    String errorMessage = getErrorMessage(activity, (PaymentResult7) args[1]);
                    CustomToast.makeWithIconAndText(activity, ResourceIds6.drawable.exclamation_icon, errorMessage, 0).show();
                    break;
                }
            case 17:
                result = defaultText;
                break;
            case 21:
                {
                    PaymentResult7 errorResult = (PaymentResult7) args[1];
                    if (errorResult != null && !StringUtils2.isEmpty(errorResult.clientMessage)) {
                        result = errorResult.clientMessage;
                        break;
                    }
                    short shift = (short) (SeedGenerator.getCachedInt() ^ 0x3fec);
                    int[] codes = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int sum = shift;
                        int carry = index;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes[index] = strategy.fromCode(code - ((tableValue | sum) & (~tableValue | ~sum)));
                        index = (index & 1) + (index | 1);
                    }
                    result = new String(codes, 0, index);
                    break;
                }
            case 22:
                {
                    Context context = (Context) args[0];
                    result = new Intent(context, PromotionCodeRegistrationCancelActivity.class);
                    break;
                }
            case 23:
                {
                    PromotionCodeRegistrationCancelActivity activity = (PromotionCodeRegistrationCancelActivity) args[0];
                    ProgressDialogs.showProgress(activity, "", false, 1291845632);
                    RequestParams3 params = new RequestParams3();
                    PromotionCodeCancelPresenter handler = new PromotionCodeCancelPresenter(activity);
                    HashMap<String, String> requestParam = new HashMap<>();
                    params.sendRequest(activity, RequestMethod.POST,
                            ApiEndpoints.PROMOTION_CODE_URL.MILEAGE_TRADE_LIST.getURL(),
                            requestParam, "", handler);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private void cancelRegistration(String registrationCode) {
        dispatchInstance(436700, registrationCode);
    }

    public static String getErrorMessage(PromotionCodeRegistrationCancelActivity activity, PaymentResult7 errorResult) {
        return (String) dispatchStatic(109191, activity, errorResult);
    }

    private void initViews() {
        dispatchInstance(327535);
    }

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(388182, context);
    }

    public static void requestTradeList(PromotionCodeRegistrationCancelActivity activity) {
        dispatchStatic(1067463, activity);
    }

    public static void showLoadFailDialog(PromotionCodeRegistrationCancelActivity activity) {
        dispatchStatic(315395, activity);
    }

    private void setupTitleBar() {
        dispatchInstance(460964);
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer) dispatchInstance(800588);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchInstance(851621, event);
    }

    @Override
    public void finish() {
        dispatchInstance(439647);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(1103856, savedInstanceState);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchInstance(1018929);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
