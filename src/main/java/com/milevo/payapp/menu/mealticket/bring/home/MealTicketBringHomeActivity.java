package com.milevo.payapp.menu.mealticket.bring.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.mealticket.MealTicket;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.MealTicketBringFragment;
import app.ui.MealTicketKickoffSendFragment;
import app.ui.MealTicketHistoryClickListener;
import app.ui.RequestInfo;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.BringHomeTabListener;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.MealTicketApi;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.MealTicketKickoffHandler2;
import app.ui.AppUtils2;
import app.ui.MealTicketBringMembers;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.MealTicketBringPagerAdapter;
import app.ui.MealTicketTabConfigurator;
import app.ui.ProgressDialogs;
import app.ui.MealTicketBringPresenter2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MealTicketBringHomeActivity extends PaycoCompatActivity {
    public static final int REQUEST_CODE_REFRESH = 1000;
    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    public static final String KEY_TERTIARY;

    public static List<MealTicketBringMember> members = new ArrayList<MealTicketBringMember>();

    public TabLayout tabLayout;
    public PaycoAppBar appBar;
    public RequestInfo bringSession;
    public MealTicketBringPagerAdapter pagerAdapter;
    public String sourceType;
    public MealTicket mealTicket;
    public ViewPager2 viewPager;

    static {
        short keyBase = (short) (PcgRandom.seedInt() ^ 0xffff9617);
        short keyStep = (short) (PcgRandom.seedInt() ^ 0xffffbd4d);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            int offset = strategy.toOffset(ch);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int mixed = index * keyStep + keyBase;
            codes[index] = strategy.fromOffset(offset - (~mixed & tableKey | ~tableKey & mixed));
            index++;
        }
        KEY_PRIMARY = new String(codes, 0, index);
        int seed = SeedGenerator.getCachedInt();
        int seed1 = SeedGenerator.getCachedInt();
        KEY_SECONDARY = ByteUtils2.decodeWithKey("", (short) (~3874 & seed | ~seed & 0xf22),
                (short) ((seed1 | 0x701b) & (~seed1 | ~28699)));
        int seed2 = SeedGenerator.getCachedInt();
        KEY_TERTIARY = CertificateUtil.decode("", (short) (~24612 & seed2 | ~seed2 & 0x6024));
    }

    private void requestMembers() {
        dispatch(970450);
    }

    private void requestSettings() {
        dispatch(12181);
    }

    private void applyBringInfo(MealTicketBringMembers bringMembers) {
        dispatch(194132, bringMembers);
    }

    public Object dispatch(int opcode, Object... args) {
        try {
            Boolean result = null;
            // The handled case is the opcode reduced by a runtime-derived modulus
            int segment = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (segment) {
                case 50:
                    ProgressDialogs.showLoading(this, false);
                    new MealTicketApi().sendPointMain(this, mealTicket.mMealTicketGroupId, mealTicket.mMealTicketId, new MealTicketBringPresenter2(this));
                    break;
                case 51:
                    ProgressDialogs.showLoading(this, false);
                    MealTicketApi.requestMealTicketSettings(this, new MealTicketKickoffHandler2(this));
                    break;
                case 52:
                    {
                        members = ((MealTicketBringMembers) args[0]).memberList;
                        pagerAdapter = new MealTicketBringPagerAdapter(this, sourceType, mealTicket, bringSession);
                        viewPager.setAdapter(pagerAdapter);
                        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new MealTicketTabConfigurator(this));
                        tabLayoutMediator.attach();
                        tabLayout.addOnTabSelectedListener(new BringHomeTabListener(this));
                        break;
                    }
                case 53:
                    {
                        int requestCode = (int) args[0];
                        int resultCode = (int) args[1];
                        Intent data = (Intent) args[2];
                        super.onActivityResult(requestCode, resultCode, data);
                        if (requestCode == 1001) {
                            if (resultCode == RESULT_OK) {
                                ((MealTicketBringFragment) pagerAdapter.getFragment(1)).onActivityResult(requestCode, resultCode, data);
                            }
                        } else if (requestCode == 1002) {
                            if (resultCode == RESULT_OK) {
                                ((MealTicketKickoffSendFragment) pagerAdapter.getFragment(0)).onActivityResult(requestCode, resultCode, data);
                            }
                        } else if (requestCode == REQUEST_CODE_REFRESH) {
                            if (resultCode == RESULT_OK) {
                                requestMembers();
                            }
                        }
                        break;
                    }
                case 54:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(R.layout.meal_ticket_kickoff_main_activity);

                        Intent intent = getIntent();

                        if (intent != null) {
                            int seed = RegisterBank.computeIntHash();
                            int seed1 = RegisterBank.computeIntHash();
                            sourceType = intent.getStringExtra(StringDecoder2.decodeWithKeyB("",
                                    (short) (~18481 & seed | ~seed & 0x4831), (short) (~31169 & seed1 | ~seed1 & 0x79c1)));
                            int seed2 = PcgRandom.seedInt();
                            short key = (short) (~-6062 & seed2 | ~seed2 & ~0x17ad);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                codes[index] = strategy.fromOffset(strategy.toOffset(ch) - ((key & index) + (key | index)));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = partial;
                                }
                            }
                            mealTicket = intent.getParcelableExtra(new String(codes, 0, index));
                        }

                        appBar = findViewById(R.id.appbar);
                        tabLayout = findViewById(R.id.tablayout);
                        viewPager = findViewById(R.id.viewpager2);

                        appBar.withBackListener(null)
                                .withTitle(getResources().getString(R.string.mealticket_kickoff_home_title))
                                .withRightButton(getResources().getString(R.string.mealticket_kickoff_home_title_right), new MealTicketHistoryClickListener(this))
                                .setTheme(R.color.payco_white, R.color.payco_black);

                        requestMembers();
                        break;
                    }
                case 55:
                    members = null;
                    super.onDestroy();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Touches away from the screen edges go to InputHook while both of its flags are clear
                        synchronized (InputHook.class) {
                            int mask = 0x4e82c36e ^ 0x3ba755f6;
                            String hookClassName = StringDecoder2.decodeWithKeyB("", (short) (RandomGenerator.getSeedInt() ^ (0x3df498cb ^ 0xc20b06d8)),
                                    (short) (RandomGenerator.getSeedInt() ^ (mask | 0x8ada31d6) & (~mask | ~-1965411882)));
                            int keyMask = ~365569298 & 0x15ca173e | ~365565758 & 0x15ca2512;
                            int seed = SecureSeed.randomInt();
                            short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
                            int[] codes = new int["".length()];
                            StringCursor cursor1 = new StringCursor("");
                            int index = 0;
                            while (cursor1.hasNext()) {
                                int ch = cursor1.next();
                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                codes[index] = strategy.fromOffset(strategy.toOffset(ch) - (key + index));
                                index = (index & 1) + (index | 1);
                            }
                            String enabledFieldName = new String(codes, 0, index);
                            Object enabledFlag = null;
                            try {
                                Class<?> hookClass = Class.forName(hookClassName);
                                Field field;
                                if (0 != 0) {
                                    field = hookClass.getField(enabledFieldName);
                                } else {
                                    field = hookClass.getDeclaredField(enabledFieldName);
                                }
                                field.setAccessible(true);
                                enabledFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) enabledFlag).get()) {
                                String stateClassName = PayloadParser.decodeKey("",
                                        (short) (SeedGenerator.getCachedInt() ^ (0x268d91e9 | 0x268dd75b) & (~646812137 | ~646829915)));
                                int mask1 = 0x2f509bd2 ^ 0x5e1e22a2;
                                int keyMask1 = ~1900972528 & mask1 | ~mask1 & 0x714e89f0;
                                int seed1 = RegisterBank.computeIntHash();
                                short key1 = (short) ((seed1 | keyMask1) & (~seed1 | ~keyMask1));
                                int[] codes1 = new int["".length()];
                                StringCursor cursor2 = new StringCursor("");
                                int index1 = 0;
                                while (cursor2.hasNext()) {
                                    int ch = cursor2.next();
                                    ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                    int offset = strategy.toOffset(ch);
                                    int sum = key1;
                                    int carry = key1;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int carry1 = index1;
                                    while (carry1 != 0) {
                                        int partial = sum ^ carry1;
                                        carry1 = (sum & carry1) << 1;
                                        sum = partial;
                                    }
                                    codes1[index1] = strategy.fromOffset((sum & offset) + (sum | offset));
                                    index1 = (index1 & 1) + (index1 | 1);
                                }
                                String stateFieldName = new String(codes1, 0, index1);
                                Object stateFlag = null;
                                try {
                                    Class<?> stateClass = Class.forName(stateClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = stateClass.getField(stateFieldName);
                                    } else {
                                        field = stateClass.getDeclaredField(stateFieldName);
                                    }
                                    field.setAccessible(true);
                                    stateFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) stateFlag).get()) {
                                    int mask2 = ~564906411 & 0x6da14cff | ~1839287551 & 0x21abc9ab;
                                    int keyMask2 = (mask2 | 0x4c0a9112) & (~mask2 | ~1275760914);
                                    int stepMask2 = ~577970553 & 0x227320e2 | ~577970402 & 0x22732179;
                                    int seed2 = RegisterBank.computeIntHash();
                                    short key2 = (short) (~keyMask2 & seed2 | ~seed2 & keyMask2);
                                    int seed3 = RegisterBank.computeIntHash();
                                    short step2 = (short) (~stepMask2 & seed3 | ~seed3 & stepMask2);
                                    int[] codes2 = new int["".length()];
                                    StringCursor cursor3 = new StringCursor("");
                                    int index2 = 0;
                                    while (cursor3.hasNext()) {
                                        int ch = cursor3.next();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                        int offset = strategy.toOffset(ch);
                                        int scaled = index2 * step2;
                                        codes2[index2] = strategy.fromOffset(offset - ((scaled | key2) & (~scaled | ~key2)));
                                        index2 = (index2 & 1) + (index2 | 1);
                                    }
                                    String managerHolderClassName = new String(codes2, 0, index2);
                                    int mask3 = ~547457594 & 0x7377cf2c | ~1937231660 & 0x20a18a3a;
                                    int keyMask3 = ~1406550179 & mask3 | ~mask3 & 0x53d640a3;
                                    short key3 = (short) (SeedGenerator.getCachedInt() ^ (~786302373 & 0x2ede202a | ~786309162 & 0x2ede05a5));
                                    int seed4 = SeedGenerator.getCachedInt();
                                    String managerHolderFieldName = Sha256Util.decode("", key3, (short) (~keyMask3 & seed4 | ~seed4 & keyMask3));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> managerHolderClass = Class.forName(managerHolderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = managerHolderClass.getField(managerHolderFieldName);
                                        } else {
                                            field = managerHolderClass.getDeclaredField(managerHolderFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        short key4 = (short) (SeedGenerator.getCachedInt()
                                                ^ (~1165802411 & 0x457cc61b | ~1165805083 & 0x457cbbab));
                                        int[] codes3 = new int["".length()];
                                        StringCursor cursor4 = new StringCursor("");
                                        int index3 = 0;
                                        while (cursor4.hasNext()) {
                                            int ch = cursor4.next();
                                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                            int offset = strategy.toOffset(ch);
                                            int mixed = (key4 | index3) & (~key4 | ~index3);
                                            codes3[index3] = strategy.fromOffset((mixed & offset) + (mixed | offset));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = index3 ^ carry;
                                                carry = (index3 & carry) << 1;
                                                index3 = partial;
                                            }
                                        }
                                        Class<?> contextSourceClass = Class.forName(new String(codes3, 0, index3));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int mask4 = ~989054565 & 0x48335f81 | ~1211326337 & 0x3af3c665;
                                        int keyMask4 = ~-1925244037 & mask4 | ~mask4 & 0x8d3f1b7b;
                                        int seed5 = PcgRandom.seedInt();
                                        short key5 = (short) (~keyMask4 & seed5 | ~seed5 & keyMask4);
                                        int[] codes4 = new int["".length()];
                                        StringCursor cursor5 = new StringCursor("");
                                        int index4 = 0;
                                        while (cursor5.hasNext()) {
                                            int ch = cursor5.next();
                                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                            int offset = strategy.toOffset(ch);
                                            short tableKey = ShortTable.values[index4 % ShortTable.values.length];
                                            int sum = key5 + key5;
                                            int carry = index4;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int total = tableKey ^ sum;
                                            while (offset != 0) {
                                                int partial = total ^ offset;
                                                offset = (total & offset) << 1;
                                                total = partial;
                                            }
                                            codes4[index4] = strategy.fromOffset(total);
                                            index4++;
                                        }
                                        Method contextGetter = contextSourceClass.getDeclaredMethod(new String(codes4, 0, index4), noParameterTypes);
                                        Object contextObject;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextObject = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextObject;
                                        if (context != null) {
                                            int keyMask5 = ~1764698147 & 0x692f2efb | ~1764699899 & 0x692f2823;
                                            int seed6 = SeedGenerator.getCachedInt();
                                            short key6 = (short) ((seed6 | keyMask5) & (~seed6 | ~keyMask5));
                                            int[] codes5 = new int["".length()];
                                            StringCursor cursor6 = new StringCursor("");
                                            int index5 = 0;
                                            while (cursor6.hasNext()) {
                                                int ch = cursor6.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int offset = strategy.toOffset(ch);
                                                int sum = (key6 & key6) + (key6 | key6);
                                                int carry = index5;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                codes5[index5] = strategy.fromOffset(offset - sum);
                                                int step = 1;
                                                while (step != 0) {
                                                    int partial = index5 ^ step;
                                                    step = (index5 & step) << 1;
                                                    index5 = partial;
                                                }
                                            }
                                            String serviceName = new String(codes5, 0, index5);
                                            int keyMask6 = (0x522033b9 | 0x52201097) & (~1377842105 | ~1377833111);
                                            int seed7 = RegisterBank.computeIntHash();
                                            short key7 = (short) (~keyMask6 & seed7 | ~seed7 & keyMask6);
                                            int[] codes6 = new int["".length()];
                                            StringCursor cursor7 = new StringCursor("");
                                            int index6 = 0;
                                            while (cursor7.hasNext()) {
                                                int ch = cursor7.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int offset = strategy.toOffset(ch);
                                                int mixed = (key7 & index6) + (key7 | index6);
                                                codes6[index6] = strategy.fromOffset((mixed & offset) + (mixed | offset));
                                                index6 = (index6 & 1) + (index6 | 1);
                                            }
                                            Class<?> contextClass = Class.forName(new String(codes6, 0, index6));
                                            Class[] parameterTypes = new Class[1];
                                            int keyMask7 = 0x34db7e6a ^ 0x34db7925;
                                            int seed8 = SecureSeed.randomInt();
                                            parameterTypes[0] = Class.forName(ByteUtils2.decodeWithShift("",
                                                    (short) ((seed8 | keyMask7) & (~seed8 | ~keyMask7))));
                                            Object[] serviceArguments = {serviceName};
                                            int mask8 = (0xe3e74fb | 0x5d143f22) & (~238974203 | ~1561607970);
                                            int keyMask8 = ~-1395263297 & mask8 | ~mask8 & 0xacd5f8bf;
                                            int stepMask8 = (0x6f5de749 | 0x32917fd2) & (~1868425033 | ~848396242)
                                                    ^ 0xa2336448;
                                            int seed9 = PcgRandom.seedInt();
                                            int seed10 = PcgRandom.seedInt();
                                            Method serviceGetter = contextClass.getMethod(AppUtils2.decodeWithOffset("",
                                                    (short) (~keyMask8 & seed9 | ~seed9 & keyMask8),
                                                    (short) ((seed10 | stepMask8) & (~seed10 | ~stepMask8))), parameterTypes);
                                            Object serviceObject;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceObject = serviceGetter.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceObject;
                                            int mask9 = 0x5c5982f7 ^ 0x2b2141aa;
                                            int stepMask9 = (0xb4e007 | 0x29c64ca6) & (~11853831 | ~700861606) ^ 0x2972ed23;
                                            short key9 = (short) (RegisterBank.computeIntHash() ^ (mask9 | 0x7778c81f) & (~mask9 | ~2004404255));
                                            int seed11 = RegisterBank.computeIntHash();
                                            short step9 = (short) (~stepMask9 & seed11 | ~seed11 & stepMask9);
                                            int[] codes7 = new int["".length()];
                                            StringCursor cursor8 = new StringCursor("");
                                            int index7 = 0;
                                            while (cursor8.hasNext()) {
                                                int ch = cursor8.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int offset = strategy.toOffset(ch);
                                                int scaled = index7 * step9;
                                                int total = ~key9 & scaled | ~scaled & key9;
                                                while (offset != 0) {
                                                    int partial = total ^ offset;
                                                    offset = (total & offset) << 1;
                                                    total = partial;
                                                }
                                                codes7[index7] = strategy.fromOffset(total);
                                                index7++;
                                            }
                                            String managerTargetClassName = new String(codes7, 0, index7);
                                            int keyMask10 = (~745550862 & 0x606c5582 | ~1617712514 & 0x2c70340e) ^ 0xb3e398e1;
                                            int mask10 = ~884657469 & 0x31f17d3 | ~52369363 & 0x34bacd3d;
                                            int stepMask10 = (mask10 | 0xc85a3d2d) & (~mask10 | ~-933610195);
                                            int seed12 = SeedProviderT.value();
                                            short key10 = (short) ((seed12 | keyMask10) & (~seed12 | ~keyMask10));
                                            int seed13 = SeedProviderT.value();
                                            short step10 = (short) ((seed13 | stepMask10) & (~seed13 | ~stepMask10));
                                            int[] codes8 = new int["".length()];
                                            StringCursor cursor9 = new StringCursor("");
                                            int index8 = 0;
                                            while (cursor9.hasNext()) {
                                                int ch = cursor9.next();
                                                ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                                int offset = strategy.toOffset(ch);
                                                short tableKey = ShortTable.values[index8 % ShortTable.values.length];
                                                int mixed = index8 * step10 + key10;
                                                codes8[index8] = strategy.fromOffset(offset - ((tableKey | mixed) & (~tableKey | ~mixed)));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int partial = index8 ^ carry;
                                                    carry = (index8 & carry) << 1;
                                                    index8 = partial;
                                                }
                                            }
                                            String managerTargetFieldName = new String(codes8, 0, index8);
                                            try {
                                                Class<?> managerTargetClass = Class.forName(managerTargetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = managerTargetClass.getField(managerTargetFieldName);
                                                } else {
                                                    field = managerTargetClass.getDeclaredField(managerTargetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int mask11 = (0x78f47e89 | 0x41d9f4a1) & (~2029289097 | ~1104802977);
                                    int keyMask11 = ~959296826 & mask11 | ~mask11 & 0x392db53a;
                                    int stepMask11 = (0x38ac3b00 | 0x38ac5cee) & (~950811392 | ~950820078);
                                    int seed14 = SecureSeed.randomInt();
                                    int seed15 = SecureSeed.randomInt();
                                    String storedManagerClassName = ByteUtils2.decodeWithKey("", (short) (~keyMask11 & seed14 | ~seed14 & keyMask11),
                                            (short) ((seed15 | stepMask11) & (~seed15 | ~stepMask11)));
                                    int keyMask12 = ~1377514186 & 0x521b011d | ~1377501469 & 0x521b32ca;
                                    int seed16 = RegisterBank.computeIntHash();
                                    short key12 = (short) (~keyMask12 & seed16 | ~seed16 & keyMask12);
                                    int[] codes9 = new int["".length()];
                                    StringCursor cursor10 = new StringCursor("");
                                    int index9 = 0;
                                    while (cursor10.hasNext()) {
                                        int ch = cursor10.next();
                                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                        codes9[index9] = strategy.fromOffset(strategy.toOffset(ch) - ((key12 | index9) & (~key12 | ~index9)));
                                        index9++;
                                    }
                                    String storedManagerFieldName = new String(codes9, 0, index9);
                                    Object storedManager = null;
                                    try {
                                        Class<?> storedManagerClass = Class.forName(storedManagerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = storedManagerClass.getField(storedManagerFieldName);
                                        } else {
                                            field = storedManagerClass.getDeclaredField(storedManagerFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int mask13 = 0x57e4cc5d ^ 0x5cf9f46e;
                                        int keyMask13 = (mask13 | 0xf4e2b8b8) & (~mask13 | ~-186468168);
                                        int stepMask13 = ~-1529606077 & 0x5b2bdf9b | ~1529601947 & 0xa4d41043;
                                        int seed17 = MersenneRandom.nextInt();
                                        short key13 = (short) (~keyMask13 & seed17 | ~seed17 & keyMask13);
                                        int seed18 = MersenneRandom.nextInt();
                                        short step13 = (short) (~stepMask13 & seed18 | ~seed18 & stepMask13);
                                        int[] codes10 = new int["".length()];
                                        StringCursor cursor11 = new StringCursor("");
                                        int index10 = 0;
                                        while (cursor11.hasNext()) {
                                            int ch = cursor11.next();
                                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                                            int sum = key13 + index10 + strategy.toOffset(ch);
                                            int carry = step13;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            codes10[index10] = strategy.fromOffset(sum);
                                            index10++;
                                        }
                                        String displayHolderClassName = new String(codes10, 0, index10);
                                        String displayHolderFieldName = PayloadParser.decodeName("", (short) (KeyTable.getIntValue() ^ (0x5f30846f ^ 0x5f3093ac)));
                                        Object displayManager = null;
                                        try {
                                            Class<?> displayHolderClass = Class.forName(displayHolderClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = displayHolderClass.getField(displayHolderFieldName);
                                            } else {
                                                field = displayHolderClass.getDeclaredField(displayHolderFieldName);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int n_X = (int) event.getX();
                                        int n_Y = (int) event.getY();
                                        int safeMargin = 0x7c0a4644 ^ 0x7b9df00 ^ 0x7bb3990f;
                                        if (n_X > safeMargin && n_X < metrics.widthPixels - safeMargin
                                                && (n_Y > safeMargin && n_Y < metrics.heightPixels - safeMargin)) {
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
                default:
                    return super.callMethod(segment, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Intent createIntent(Context context, String sourceType, MealTicket mealTicket) {
        return (Intent) dispatchCreateIntent(752109, context, sourceType, mealTicket);
    }

    public static Object dispatchCreateIntent(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 49:
                {
                    Context context = (Context) args[0];
                    Intent intent = new Intent(context, MealTicketBringHomeActivity.class);
                    String sourceType = (String) args[1];
                    MealTicket mealTicket = (MealTicket) args[2];
                    short keyBase = (short) (RandomGenerator.getSeedInt() ^ 0xffff8c55);
                    short keyStep = (short) (RandomGenerator.getSeedInt() ^ 0xffff80a3);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int offset = strategy.toOffset(ch);
                        int sum = keyBase;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = strategy.fromOffset(sum + offset + keyStep);
                        index = (index & 1) + (index | 1);
                    }
                    intent.putExtra(new String(codes, 0, index), sourceType);
                    int seed = KeyTable.getIntValue();
                    short key = (short) (~24398 & seed | ~seed & 0x5f4e);
                    int[] codes1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int offset = strategy.toOffset(ch);
                        short tableKey = ShortTable.values[index1 % ShortTable.values.length];
                        int mixed = (key & index1) + (key | index1);
                        codes1[index1] = strategy.fromOffset(offset - (~mixed & tableKey | ~tableKey & mixed));
                        index1++;
                    }
                    intent.putExtra(new String(codes1, 0, index1), mealTicket);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    return intent;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatch(621151, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(388213, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(315434, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatch(970455);
    }

    public Object callMethod(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
