package com.milevo.payapp.menu.payment.autopayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AppUtils2;
import app.ui.AutoPaymentAdapter;
import app.ui.AutoPaymentLinkHandler;
import app.ui.AutoPaymentListHandler;
import app.ui.AutoPaymentTask;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.ShiftStrategy;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MealTicketLifecycleObserver;
import app.ui.MersenneRandom;
import app.ui.PageEventListener2;
import app.ui.PaymentApi2;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.ProgressDialogHelper2;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.SeedProviderT;
import app.ui.SeedSource;
import app.ui.ShortTable;
import app.ui.SpacingItemDecoration2;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.SymbolDecoder;
import app.ui.TextCipher;
import app.ui.ToolbarHost;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutoPaymentManagementActivity extends PaycoCompatActivity implements ToolbarHost {

    public static final String NAME;
    public View listWrap;
    public PaycoAppBar appBar;
    public RecyclerView recyclerView;
    public TextView emptyListText;
    public AutoPaymentAdapter adapter;
    public MealTicketLifecycleObserver presenter;

    public PageEventListener2 itemListener = new AutoPaymentLinkHandler(this);

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(485250, context);
    }

    public static void reloadList(AutoPaymentManagementActivity activity) {
        dispatchStatic(873411, activity);
    }

    public static String formatMessage(AutoPaymentManagementActivity activity, String paymentIdentifier, String nickname, String maskedMethodId) {
        return (String) dispatchStatic(1006838, activity, paymentIdentifier, nickname, maskedMethodId);
    }

    public static Object dispatchStatic(int routeCode, Object... args) {
        // The route code is reduced by a runtime key to pick the branch.
        switch (routeCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 48: {
                AutoPaymentManagementActivity owner = (AutoPaymentManagementActivity) args[0];
                Object[] formatArgs = {(String) args[1], (String) args[2], (String) args[3]};
                int seed = SeedProviderT.nextSeed();
                return String.format(PayloadParser.transformStringWithTable("",
                        (short) (~-11993 & seed | ~seed & ~0x2ed8)), formatArgs);
            }
            case 50: {
                Context context = (Context) args[0];
                return new Intent(context, AutoPaymentManagementActivity.class);
            }
            case 51: {
                AutoPaymentManagementActivity activity = (AutoPaymentManagementActivity) args[0];
                ProgressDialogHelper2.showProgress(activity);
                PaymentApi2.requestAutoPaymentList(activity, new RequestParams3(), new AutoPaymentListHandler(activity));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int routeCode, Object... args) {
        try {
            int code = routeCode % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (code) {
                default:
                    return super.dispatch(code, args);
                case 52: {
                    ((Integer) args[0]).intValue();
                    String paymentMethodNick = (String) args[1];
                    String paymentMethodInfo = (String) args[2];
                    ProgressDialogHelper2.showProgress(this);
                    PaymentApi2.deleteEasyPayment(this, new RequestParams3(), paymentMethodInfo, new AutoPaymentTask(this, paymentMethodNick));
                    return null;
                }
                case 53: {
                    int requestCode = ((Integer) args[0]).intValue();
                    int resultCode2 = ((Integer) args[1]).intValue();
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode2, data);
                    if (requestCode != 222) {
                        return null;
                    }
                    reloadList(this);
                    return null;
                }
                case 54: {
                    Bundle savedInstanceState = (Bundle) args[0];
                    super.onCreate(savedInstanceState);
                    setContentView(R.layout.activity_auto_payment_management);
                    this.appBar = (PaycoAppBar) findViewById(R.id.payco_app_bar);
                    this.appBar.initNavigation(null).setTitleText(getString(R.string.auto_payment_gnb_title)).setTheme(R.color.white, R.color.black);
                    this.presenter = new MealTicketLifecycleObserver(this);
                    getLifecycle().addObserver(this.presenter);
                    this.listWrap = findViewById(R.id.auto_payment_list_wrap);
                    this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view_auto_payment);
                    this.emptyListText = (TextView) findViewById(R.id.txt_empty_list);
                    this.adapter = new AutoPaymentAdapter(this);
                    this.adapter.itemListener = this.itemListener;
                    int itemSpace = (int) TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics());
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                    this.recyclerView.setLayoutManager(layoutManager);
                    this.recyclerView.addItemDecoration(new SpacingItemDecoration2(itemSpace));
                    this.recyclerView.setAdapter(this.adapter);
                    return null;
                }
                case 55:
                    super.onDestroy();
                    getLifecycle().removeObserver(this.presenter);
                    return null;
                case 56:
                    super.onResume();
                    reloadList(this);
                    return null;
                case 2521: {
                    MotionEvent motionEvent = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        int classKeyA = 0x1e21c2ec ^ 0xe1de35c4;
                        int classKeyB = 0x55b07d2 ^ 0x33afb40 ^ 0xf99e5856;
                        int seed0 = SeedSource.nextSeed();
                        short key0 = (short) ((seed0 | classKeyA) & (~seed0 | ~classKeyA));
                        int seed1 = SeedSource.nextSeed();
                        short key1 = (short) ((seed1 | classKeyB) & (~seed1 | ~classKeyB));
                        int[] codes0 = new int["".length()];
                        StringCursor cursor0 = new StringCursor("");
                        int index0 = 0;
                        while (cursor0.hasNext()) {
                            int ch = cursor0.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int decoded = strategy.decode(ch);
                            int sum = key0;
                            int carry = index0;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes0[index0] = strategy.transform((sum & decoded) + (sum | decoded) - key1);
                            index0 = (index0 & 1) + (index0 | 1);
                        }
                        String str = new String(codes0, 0, index0);
                        int fieldKeyBase = (0x60880b8c | 0x60886d66) & (~1619528588 | ~1619553638);
                        int seed2 = RandomGenerator.nextSeed();
                        short key2 = (short) ((seed2 | fieldKeyBase) & (~seed2 | ~fieldKeyBase));
                        int[] codes1 = new int["".length()];
                        StringCursor cursor1 = new StringCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            codes1[index1] = strategy.transform(strategy.decode(ch) - (key2 + index1));
                            int step = 1;
                            while (step != 0) {
                                int partial = index1 ^ step;
                                step = (index1 & step) << 1;
                                index1 = partial;
                            }
                        }
                        String str2 = new String(codes1, 0, index1);
                        Object firstFlag = null;
                        try {
                            Class<?> clazz = Class.forName(str);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(str2);
                            } else {
                                field = clazz.getDeclaredField(str2);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int keyBase3 = 0x7bd138e1 ^ 0x7bd11828;
                            int seed3 = SecureSeed.nextSeed();
                            short key3 = (short) (~keyBase3 & seed3 | ~seed3 & keyBase3);
                            int[] codes2 = new int["".length()];
                            StringCursor cursor2 = new StringCursor("");
                            int index2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int decoded = strategy.decode(ch);
                                int sum = key3;
                                int carry = key3;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int total = (sum & key3) + (sum | key3);
                                int carry2 = index2;
                                while (carry2 != 0) {
                                    int partial = total ^ carry2;
                                    carry2 = (total & carry2) << 1;
                                    total = partial;
                                }
                                codes2[index2] = strategy.transform(decoded - total);
                                int step = 1;
                                while (step != 0) {
                                    int partial = index2 ^ step;
                                    step = (index2 & step) << 1;
                                    index2 = partial;
                                }
                            }
                            String str3 = new String(codes2, 0, index2);
                            String str4 = StringDecoder2.decodeWithKeyA("",
                                    (short) (SecureSeed.nextSeed() ^ (~984401940 & 0x3aac970a | ~984389386 & 0x3aacc814)));
                            Object secondFlag = null;
                            try {
                                Class<?> clazz = Class.forName(str3);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(str4);
                                } else {
                                    field = clazz.getDeclaredField(str4);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int keyBase4 = ~-698636070 & 0x29a437ef | ~698628079 & 0xd65ba8da;
                                int mask5 = (0x32c23515 | 0x4644a760) & (~851588373 | ~1178904416);
                                int keyBase5 = (mask5 | 0x8b79111b) & (~mask5 | ~-1955000037);
                                int seed4 = SeedGenerator.nextSeed();
                                short key4 = (short) ((seed4 | keyBase4) & (~seed4 | ~keyBase4));
                                int seed5 = SeedGenerator.nextSeed();
                                short key5 = (short) ((seed5 | keyBase5) & (~seed5 | ~keyBase5));
                                int[] codes3 = new int["".length()];
                                StringCursor cursor3 = new StringCursor("");
                                int index3 = 0;
                                while (cursor3.hasNext()) {
                                    int ch = cursor3.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int decoded = strategy.decode(ch);
                                    int product = index3 * key5;
                                    codes3[index3] = strategy.transform(decoded - ((product | key4) & (~product | ~key4)));
                                    index3 = (index3 & 1) + (index3 | 1);
                                }
                                String str5 = new String(codes3, 0, index3);
                                int mask6 = (0x29eb05fa | 0x45711be3) & (~703268346 | ~1165040611);
                                String str6 = PayloadCodec.decodeString("",
                                        (short) (SeedProviderT.nextSeed() ^ (mask6 | 0x93658d7f) & (~mask6 | ~-1822061185)),
                                        (short) (SeedProviderT.nextSeed() ^ (0x6268c7a7 ^ 0x9d977bc2)));
                                Object cachedManager = null;
                                try {
                                    Class<?> clazz = Class.forName(str5);
                                    Field field;
                                    if (0 != 0) {
                                        field = clazz.getField(str6);
                                    } else {
                                        field = clazz.getDeclaredField(str6);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) cachedManager == null) {
                                    int mask7 = (0x6a3cd8a9 | 0xbe5143a) & (~1782372521 | ~199562298);
                                    int keyBase7 = ~-1641660413 & mask7 | ~mask7 & 0x9e264003;
                                    int seed6 = SeedProviderT.nextSeed();
                                    Class<?> holderClass = Class.forName(ByteUtils2.decodeWithKey("",
                                            (short) ((seed6 | keyBase7) & (~seed6 | ~keyBase7))));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    Method getterMethod = holderClass.getDeclaredMethod(StringDecoder2.decodeWithKeyB("",
                                            (short) (MersenneRandom.nextInt()
                                            ^ (0x341db465 | 0xcbe23b9b) & (~874361957 | ~-874366053))), noTypes);
                                    Object getterResult;
                                    try {
                                        getterMethod.setAccessible(true);
                                        getterResult = getterMethod.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) getterResult;
                                    if (context != null) {
                                        int mask8 = ~115242248 & 0x7b9e0b4a | ~2073955146 & 0x6de7508;
                                        int keyBase8 = (mask8 | 0x7d400fb5) & (~mask8 | ~2101350325);
                                        int seed7 = KeyTable.nextSeed();
                                        short key6 = (short) (~keyBase8 & seed7 | ~seed7 & keyBase8);
                                        int[] codes4 = new int["".length()];
                                        StringCursor cursor4 = new StringCursor("");
                                        int index4 = 0;
                                        while (cursor4.hasNext()) {
                                            int ch = cursor4.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int decoded = strategy.decode(ch);
                                            int sum = key6;
                                            int carry = key6;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            codes4[index4] = strategy.transform(decoded - ((sum & index4) + (sum | index4)));
                                            int step = 1;
                                            while (step != 0) {
                                                int partial = index4 ^ step;
                                                step = (index4 & step) << 1;
                                                index4 = partial;
                                            }
                                        }
                                        String str7 = new String(codes4, 0, index4);
                                        int mask9 = (0x26df4062 | 0x45f8023) & (~652165218 | ~73367587);
                                        int keyBase9 = (mask9 | 0x22808c8c) & (~mask9 | ~578849932);
                                        int seed8 = SeedProvider3.nextSeed();
                                        Class<?> receiverClass = Class.forName(ByteUtils2.decodeWithShift("",
                                                (short) (~keyBase9 & seed8 | ~seed8 & keyBase9)));
                                        Class[] paramTypes = new Class[1];
                                        int keyBase10 = (0x4f58a8 | 0xffb0a5e9) & (~5200040 | ~-5200407);
                                        int seed9 = SeedSource.nextSeed();
                                        short key7 = (short) ((seed9 | keyBase10) & (~seed9 | ~keyBase10));
                                        int[] codes5 = new int["".length()];
                                        StringCursor cursor5 = new StringCursor("");
                                        int index5 = 0;
                                        while (cursor5.hasNext()) {
                                            int ch = cursor5.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int decoded = strategy.decode(ch);
                                            int sum = key7;
                                            int carry = key7;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int carry2 = key7;
                                            while (carry2 != 0) {
                                                int partial = sum ^ carry2;
                                                carry2 = (sum & carry2) << 1;
                                                sum = partial;
                                            }
                                            codes5[index5] = strategy.transform((sum & index5) + (sum | index5) + decoded);
                                            index5++;
                                        }
                                        paramTypes[0] = Class.forName(new String(codes5, 0, index5));
                                        Object[] callArgs = {str7};
                                        int keyBase11 = ~-2086005074 & 0x7c55d487 | ~2085999751 & 0x83aa16ae;
                                        int seed10 = SeedSource.nextSeed();
                                        short key8 = (short) ((seed10 | keyBase11) & (~seed10 | ~keyBase11));
                                        short key9 = (short) (SeedSource.nextSeed()
                                                ^ (~-1086417454 & 0x40c1009a | ~1086390426 & 0xbf3e95d2));
                                        int[] codes6 = new int["".length()];
                                        StringCursor cursor6 = new StringCursor("");
                                        int index6 = 0;
                                        while (cursor6.hasNext()) {
                                            int ch = cursor6.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int value = strategy.decode(ch) - (key8 + index6);
                                            int carry = key9;
                                            while (carry != 0) {
                                                int partial = value ^ carry;
                                                carry = (value & carry) << 1;
                                                value = partial;
                                            }
                                            codes6[index6] = strategy.transform(value);
                                            index6++;
                                        }
                                        Method method = receiverClass.getMethod(new String(codes6, 0, index6), paramTypes);
                                        Object methodResult;
                                        try {
                                            method.setAccessible(true);
                                            methodResult = method.invoke(context, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) (Object) methodResult;
                                        int keyBase12 = (0x41e8b4ff | 0x13d64cf9) & (~1105769727 | ~332811513)
                                                ^ 0x523eeb76;
                                        int mask13 = (0x742061bb | 0x2f67ae34) & (~1948279227 | ~795323956);
                                        int keyBase13 = ~1531431368 & mask13 | ~mask13 & 0x5b47c9c8;
                                        int seed11 = KeyTable.nextSeed();
                                        int seed12 = KeyTable.nextSeed();
                                        String str8 = ByteUtils4.decodeWithKeys("", (short) ((seed11 | keyBase12) & (~seed11 | ~keyBase12)),
                                                (short) ((seed12 | keyBase13) & (~seed12 | ~keyBase13)));
                                        int keyBase14 = (0x32f968fa | 0x32f95d3b) & (~855206138 | ~855203131);
                                        int keyBase15 = 0x460fc7d5 ^ 0x1c95d536 ^ 0x5a9a67b6;
                                        int seed13 = SecureSeed.nextSeed();
                                        int seed14 = SecureSeed.nextSeed();
                                        String str9 = AppUtils2.decodeText("", (short) ((seed13 | keyBase14) & (~seed13 | ~keyBase14)),
                                                (short) (~keyBase15 & seed14 | ~seed14 & keyBase15));
                                        try {
                                            Class<?> holder = Class.forName(str8);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(str9);
                                            } else {
                                                field = holder.getDeclaredField(str9);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int keyBase16 = (0x62c4e38 | 0x2b9dfed2) & (~103566904 | ~731774674) ^ 0xd24e4b1f;
                                int keyBase17 = 0x7d30bf6e ^ 0x82cf79ce;
                                int seed15 = SeedProviderT.nextSeed();
                                String str10 = TextCipher.decode("", (short) ((seed15 | keyBase16) & (~seed15 | ~keyBase16)),
                                        (short) (SeedProviderT.nextSeed() ^ keyBase17));
                                short key10 = (short) (SeedProviderT.nextSeed() ^ (0x61bb09f9 ^ 0x9e44bf90));
                                int[] codes7 = new int["".length()];
                                StringCursor cursor7 = new StringCursor("");
                                int index7 = 0;
                                while (cursor7.hasNext()) {
                                    int ch = cursor7.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    codes7[index7] = strategy.transform(strategy.decode(ch) - ((key10 | index7) & (~key10 | ~index7)));
                                    int step = 1;
                                    while (step != 0) {
                                        int partial = index7 ^ step;
                                        step = (index7 & step) << 1;
                                        index7 = partial;
                                    }
                                }
                                String str11 = new String(codes7, 0, index7);
                                Object storedManager = null;
                                try {
                                    Class<?> clazz = Class.forName(str10);
                                    Field field;
                                    if (0 != 0) {
                                        field = clazz.getField(str11);
                                    } else {
                                        field = clazz.getDeclaredField(str11);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    int keyBase18 = 0x12d82f4 ^ 0x12d8a80;
                                    int keyBase19 = (0x4bea1b23 | 0x1cf4e303) & (~1273633571 | ~485810947) ^ 0x571ed0e9;
                                    int seed16 = RandomGenerator.nextSeed();
                                    int seed17 = RandomGenerator.nextSeed();
                                    String str12 = SymbolDecoder.decode("", (short) (~keyBase18 & seed16 | ~seed16 & keyBase18),
                                            (short) ((seed17 | keyBase19) & (~seed17 | ~keyBase19)));
                                    short key11 = (short) (SeedSource.nextSeed() ^ (0x6b579e3e ^ 0x59d0c387 ^ 0xcd788d01));
                                    int[] codes8 = new int["".length()];
                                    StringCursor cursor8 = new StringCursor("");
                                    int index8 = 0;
                                    while (cursor8.hasNext()) {
                                        int ch = cursor8.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int decoded = strategy.decode(ch);
                                        short tableKey = ShortTable.values[index8 % ShortTable.values.length];
                                        int shift = (key11 & index8) + (key11 | index8);
                                        codes8[index8] = strategy.transform(decoded - ((tableKey | shift) & (~tableKey | ~shift)));
                                        int step = 1;
                                        while (step != 0) {
                                            int partial = index8 ^ step;
                                            step = (index8 & step) << 1;
                                            index8 = partial;
                                        }
                                    }
                                    String str13 = new String(codes8, 0, index8);
                                    Object currentManager = null;
                                    try {
                                        Class<?> clazz = Class.forName(str12);
                                        Field field;
                                        if (0 != 0) {
                                            field = clazz.getField(str13);
                                        } else {
                                            field = clazz.getDeclaredField(str13);
                                        }
                                        field.setAccessible(true);
                                        currentManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) currentManager).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) motionEvent.getX();
                                    int y = (int) motionEvent.getY();
                                    int margin = ~1956793565 & 0x74a24c96 | ~1956793494 & 0x74a24cdd;
                                    // Only touches away from the screen edges are handed to the input hook.
                                    if (x > margin && x < displayMetrics.widthPixels - margin
                                            && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                        InputHook.record(motionEvent);
                                        InputHook.record(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(motionEvent);
                }
                case 3159:
                    return this;
                case 5060:
                    return this.appBar;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public PaycoAppBar getPaycoAppBar() {
        return (PaycoAppBar) dispatch(575170, new Object[0]);
    }

    @Override
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) dispatch(925039, new Object[0]);
    }

    private void handleResult(int resultCode, String paymentMethodNick, String paymentMethodInfo) {
        dispatch(327562, Integer.valueOf(resultCode), paymentMethodNick, paymentMethodInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(230523, Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(230524, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatch(970455, new Object[0]);
    }

    @Override
    public void onResume() {
        dispatch(521646, new Object[0]);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return ((Boolean) dispatch(111691, event)).booleanValue();
    }

    public Object handleCall(int id, Object... args) {
        return dispatch(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        int mask = (0x1285e710 | 0x3237e442) & (~310765328 | ~842523714);
        int keyBase = (mask | 0xdf4dd2d0) & (~mask | ~-548547888);
        int seed = SeedProviderT.nextSeed();
        short key = (short) ((seed | keyBase) & (~seed | ~keyBase));
        short offset = (short) (SeedProviderT.nextSeed() ^ (0xf149ab3 ^ 0xf0eb6ff9));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int decoded = strategy.decode(ch);
            int shifted = key + index;
            int sum = (shifted & decoded) + (shifted | decoded);
            int carry = offset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = strategy.transform(sum);
            index = (index & 1) + (index | 1);
        }
        NAME = new String(codes, 0, index);
    }
}
