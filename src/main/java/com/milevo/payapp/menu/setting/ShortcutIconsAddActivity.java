package com.milevo.payapp.menu.setting;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ByteUtils;
import app.ui.FieldNameDecoder;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MealTicketLifecycleObserver;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.PdsResources;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds;
import app.ui.SecureSeed;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.ShortcutIconsFragment;
import app.ui.StringCursor;
import app.ui.StringUnmasker;
import app.ui.ToolbarHost;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShortcutIconsAddActivity extends PaycoCompatActivity implements ToolbarHost {
    public static final String SHORTCUT_KEY;
    public MealTicketLifecycleObserver activityObserver;
    public PaycoAppBar appBar;

    static {
        int seedMask = SecureSeed.seed() ^ (0x4b616e16 | 0x130de761) & (~1264676374 | ~319678305);
        int mask1 = (0x481641a | 0x2ccd5357) & (~75588634 | ~751653719);
        int mask2 = ~676083439 & mask1 | ~mask1 & 0x284c36ef;
        short key = (short) (SeedProvider.seed() ^ seedMask);
        int seed = SeedProvider.seed();
        SHORTCUT_KEY = PayloadCodec.decode("", key,
                (short) (~mask2 & seed | ~seed & mask2));
    }

    // Routes every overridden member to its body by member id.
    private Object dispatchMember(int memberId, Object... args) {
        try {
            Object returnValue = null;
            int caseId = memberId % (0x586c8949 ^ SecureSeed.seed());
            switch (caseId) {
                case 49:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(ResourceIds.layout.payco_compat_sub_gnb_layout_frame);
                        (this.appBar = (PaycoAppBar) findViewById(ResourceIds.id.payco_app_bar)).setNavigation(null)
                                .setTitle(getString(ResourceIds.string.sub_gnb_shortcut_icons_add))
                                .setTheme(PdsResources.color.pds_payco_white, PdsResources.color.pds_payco_black);
                        activityObserver = new MealTicketLifecycleObserver(this);
                        getLifecycle().addObserver(activityObserver);
                        ShortcutIconsFragment fragment = new ShortcutIconsFragment();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(ResourceIds.id.content_frame, fragment,
                                PayloadParser.parse("", (short) (SecureSeed.seed() ^ 0xffffc57c)));
                        transaction.show(fragment);
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                case 50:
                    super.onDestroy();
                    getLifecycle().removeObserver(activityObserver);
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Touches away from the screen edge are passed to the input hook.
                        synchronized (InputHook.class) {
                            int mask1 = 0x5867e233 ^ 0x615168e3;
                            int mask2 = ~-959881305 & mask1 | ~mask1 & 0xc6c95fa7;
                            int seed1 = RandomGenerator.seed();
                            String className1 = PayloadParser.parse("", (short) ((seed1 | mask2) & (~seed1 | ~mask2)));
                            int mask3 = 0x6fa2aa2a ^ 0x905d6e77;
                            int seed2 = MersenneRandom.seed();
                            short key1 = (short) (~mask3 & seed2 | ~seed2 & mask3);
                            int[] chars1 = new int["".length()];
                            StringCursor cursor1 = new StringCursor("");
                            int index1 = 0;
                            while (cursor1.hasNext()) {
                                int code = cursor1.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int value = strategy.toValue(code);
                                short tableValue = ShortTable.values[index1 % ShortTable.values.length];
                                int sum = (key1 & key1) + (key1 | key1);
                                int addend = index1;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                chars1[index1] = strategy.fromValue((~sum & tableValue | ~tableValue & sum) + value);
                                index1 = (index1 & 1) + (index1 | 1);
                            }
                            String fieldName1 = new String(chars1, 0, index1);
                            Object flag1 = null;
                            try {
                                Class<?> c = Class.forName(className1);
                                Field field;
                                if (0 != 0) {
                                    field = c.getField(fieldName1);
                                } else {
                                    field = c.getDeclaredField(fieldName1);
                                }
                                field.setAccessible(true);
                                flag1 = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) flag1).get()) {
                                short key2 = (short) (PcgRandom.seed() ^ (~1901367975 & 0x71548812 | ~1901365266 & 0x715492a7));
                                int[] chars2 = new int["".length()];
                                StringCursor cursor2 = new StringCursor("");
                                int index2 = 0;
                                while (cursor2.hasNext()) {
                                    int code = cursor2.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    chars2[index2] = strategy.fromValue(strategy.toValue(code) - ((key2 & key2) + (key2 | key2) + index2));
                                    index2 = (index2 & 1) + (index2 | 1);
                                }
                                String className2 = new String(chars2, 0, index2);
                                String fieldName2 = PayloadParser.parseShifted("",
                                        (short) (PcgRandom.seed() ^ (~870908485 & 0x33e92aaa | ~870918826 & 0x33e90245)));
                                Object flag2 = null;
                                try {
                                    Class<?> c = Class.forName(className2);
                                    Field field;
                                    if (0 != 0) {
                                        field = c.getField(fieldName2);
                                    } else {
                                        field = c.getDeclaredField(fieldName2);
                                    }
                                    field.setAccessible(true);
                                    flag2 = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) flag2).get()) {
                                    int mask4 = (0x6ef88481 | 0x53fa8a2a) & (~1861780609 | ~1408928298);
                                    int mask5 = ~-1023554148 & mask4 | ~mask4 & 0xc2fdcd9c;
                                    int seed3 = KeyTable.seed();
                                    short key3 = (short) (~mask5 & seed3 | ~seed3 & mask5);
                                    int[] chars3 = new int["".length()];
                                    StringCursor cursor3 = new StringCursor("");
                                    int index3 = 0;
                                    while (cursor3.hasNext()) {
                                        int code = cursor3.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int value = strategy.toValue(code);
                                        int sum = key3;
                                        int addend = key3;
                                        while (addend != 0) {
                                            int partial = sum ^ addend;
                                            addend = (sum & addend) << 1;
                                            sum = partial;
                                        }
                                        int addend2 = key3;
                                        while (addend2 != 0) {
                                            int partial = sum ^ addend2;
                                            addend2 = (sum & addend2) << 1;
                                            sum = partial;
                                        }
                                        chars3[index3] = strategy.fromValue((sum & index3) + (sum | index3) + value);
                                        index3 = (index3 & 1) + (index3 | 1);
                                    }
                                    String className3 = new String(chars3, 0, index3);
                                    int mask6 = (0x79c4bca7 | 0x79c48862) & (~2042936487 | ~2042923106);
                                    int mask7 = 0x165dfb0f ^ 0x165ded0e;
                                    int seed4 = SeedProvider.seed();
                                    short key4 = (short) (~mask6 & seed4 | ~seed4 & mask6);
                                    int seed5 = SeedProvider.seed();
                                    short key5 = (short) (~mask7 & seed5 | ~seed5 & mask7);
                                    int[] chars4 = new int["".length()];
                                    StringCursor cursor4 = new StringCursor("");
                                    int index4 = 0;
                                    while (cursor4.hasNext()) {
                                        int code = cursor4.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        int shifted = strategy.toValue(code) - ((key4 & index4) + (key4 | index4));
                                        chars4[index4] = strategy.fromValue((shifted & key5) + (shifted | key5));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = index4 ^ carry;
                                            carry = (index4 & carry) << 1;
                                            index4 = partial;
                                        }
                                    }
                                    String fieldName3 = new String(chars4, 0, index4);
                                    Object storedManager = null;
                                    try {
                                        Class<?> c = Class.forName(className3);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(fieldName3);
                                        } else {
                                            field = c.getDeclaredField(fieldName3);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager == null) {
                                        int mask8 = (0x42398923 | 0x4b6e690c) & (~1111066915 | ~1265527052) ^ 0xf6a83d6b;
                                        int mask9 = 0x16c3c107 ^ 0x597ff020;
                                        int mask10 = ~-1337730499 & mask9 | ~mask9 & 0xb043da3d;
                                        int seed6 = RandomGenerator.seed();
                                        short key6 = (short) (~mask8 & seed6 | ~seed6 & mask8);
                                        int seed7 = RandomGenerator.seed();
                                        short key7 = (short) (~mask10 & seed7 | ~seed7 & mask10);
                                        int[] chars5 = new int["".length()];
                                        StringCursor cursor5 = new StringCursor("");
                                        int index5 = 0;
                                        while (cursor5.hasNext()) {
                                            int code = cursor5.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int value = strategy.toValue(code);
                                            int product = index5 * key7;
                                            int mixed = (product | key6) & (~product | ~key6);
                                            chars5[index5] = strategy.fromValue((mixed & value) + (mixed | value));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = index5 ^ carry;
                                                carry = (index5 & carry) << 1;
                                                index5 = partial;
                                            }
                                        }
                                        Class<?> contextHolderClass = Class.forName(new String(chars5, 0, index5));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int mask11 = ~-90579871 & 0x5663d09 | ~90586377 & 0xfa99dc61;
                                        int mask12 = ~1580626106 & 0x568a2ee0 | ~1451896544 & 0x5e3670ba;
                                        int mask13 = ~-146561333 & mask12 | ~mask12 & 0xf743a6cb;
                                        int seed8 = SecureSeed.seed();
                                        short key8 = (short) (~mask11 & seed8 | ~seed8 & mask11);
                                        int seed9 = SecureSeed.seed();
                                        short key9 = (short) (~mask13 & seed9 | ~seed9 & mask13);
                                        int[] chars6 = new int["".length()];
                                        StringCursor cursor6 = new StringCursor("");
                                        int index6 = 0;
                                        while (cursor6.hasNext()) {
                                            int code = cursor6.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int value = strategy.toValue(code);
                                            short tableValue = ShortTable.values[index6 % ShortTable.values.length];
                                            int product = index6 * key9;
                                            int sum = (product & key8) + (product | key8);
                                            chars6[index6] = strategy.fromValue(value - ((tableValue | sum) & (~tableValue | ~sum)));
                                            index6 = (index6 & 1) + (index6 | 1);
                                        }
                                        Method contextGetter = contextHolderClass.getDeclaredMethod(new String(chars6, 0, index6), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int mask14 = (0x3ab35442 | 0x76514ccd) & (~984831042 | ~1985039565);
                                            int mask15 = (mask14 | 0xb31dce27) & (~mask14 | ~-1289892313);
                                            int seed10 = SecureSeed.seed();
                                            short key10 = (short) (~mask15 & seed10 | ~seed10 & mask15);
                                            short key11 = (short) (SecureSeed.seed() ^ (0x51c8c987 ^ 0x7054c62c ^ 0xde63d27a));
                                            int[] chars7 = new int["".length()];
                                            StringCursor cursor7 = new StringCursor("");
                                            int index7 = 0;
                                            while (cursor7.hasNext()) {
                                                int code = cursor7.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int value = strategy.toValue(code);
                                                short tableValue = ShortTable.values[index7 % ShortTable.values.length];
                                                int sum = key10;
                                                int addend = key10;
                                                while (addend != 0) {
                                                    int partial = sum ^ addend;
                                                    addend = (sum & addend) << 1;
                                                    sum = partial;
                                                }
                                                int addend2 = index7 * key11;
                                                while (addend2 != 0) {
                                                    int partial = sum ^ addend2;
                                                    addend2 = (sum & addend2) << 1;
                                                    sum = partial;
                                                }
                                                int mixed = tableValue ^ sum;
                                                while (value != 0) {
                                                    int partial = mixed ^ value;
                                                    value = (mixed & value) << 1;
                                                    mixed = partial;
                                                }
                                                chars7[index7] = strategy.fromValue(mixed);
                                                index7 = (index7 & 1) + (index7 | 1);
                                            }
                                            String serviceName = new String(chars7, 0, index7);
                                            short key12 = (short) (PcgRandom.seed()
                                                    ^ (~208398210 & 0xc6b81e1 | ~208372193 & 0xc6be782));
                                            int[] chars8 = new int["".length()];
                                            StringCursor cursor8 = new StringCursor("");
                                            int index8 = 0;
                                            while (cursor8.hasNext()) {
                                                int code = cursor8.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                chars8[index8] = strategy.fromValue(strategy.toValue(code) - ((key12 | index8) & (~key12 | ~index8)));
                                                index8 = (index8 & 1) + (index8 | 1);
                                            }
                                            Class<?> contextClass = Class.forName(new String(chars8, 0, index8));
                                            Class[] serviceParameterTypes = new Class[1];
                                            int mask16 = ~695330177 & 0x6676f46 | ~107441990 & 0x2971e581;
                                            int mask17 = (0x6551cee6 | 0x79f84718) & (~1699860198 | ~2046314264);
                                            int mask18 = ~-480889919 & mask17 | ~mask17 & 0xe35633c1;
                                            short key13 = (short) (MersenneRandom.seed() ^ (~-790020729 & mask16 | ~mask16 & 0xd0e93d87));
                                            int seed11 = MersenneRandom.seed();
                                            short key14 = (short) (~mask18 & seed11 | ~seed11 & mask18);
                                            int[] chars9 = new int[""
                                                    .length()];
                                            StringCursor cursor9 = new StringCursor("");
                                            int index9 = 0;
                                            while (cursor9.hasNext()) {
                                                int code = cursor9.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int sum = (key13 & index9) + (key13 | index9) + strategy.toValue(code);
                                                int addend = key14;
                                                while (addend != 0) {
                                                    int partial = sum ^ addend;
                                                    addend = (sum & addend) << 1;
                                                    sum = partial;
                                                }
                                                chars9[index9] = strategy.fromValue(sum);
                                                index9 = (index9 & 1) + (index9 | 1);
                                            }
                                            serviceParameterTypes[0] = Class.forName(new String(chars9, 0, index9));
                                            Object[] serviceArguments = {serviceName};
                                            int mask19 = ~-2092739071 & 0x7cbca5ae | ~2092737966 & 0x83435601;
                                            int seed12 = KeyTable.seed();
                                            short key15 = (short) (~mask19 & seed12 | ~seed12 & mask19);
                                            int[] chars10 = new int["".length()];
                                            StringCursor cursor10 = new StringCursor("");
                                            int index10 = 0;
                                            while (cursor10.hasNext()) {
                                                int code = cursor10.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int value = strategy.toValue(code);
                                                short tableValue = ShortTable.values[index10 % ShortTable.values.length];
                                                int sum = (key15 & index10) + (key15 | index10);
                                                chars10[index10] = strategy.fromValue(value - (~sum & tableValue | ~tableValue & sum));
                                                index10++;
                                            }
                                            Method serviceGetter = contextClass.getMethod(new String(chars10, 0, index10), serviceParameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                serviceResult = serviceGetter.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) serviceResult;
                                            int mask20 = 0x3f6280a3 ^ 0xc09d2f87;
                                            int mask21 = ~-2020685947 & 0x787112c6 | ~2020676294 & 0x878ec785;
                                            int seed13 = SecureSeed.seed();
                                            short key16 = (short) ((seed13 | mask20) & (~seed13 | ~mask20));
                                            int seed14 = SecureSeed.seed();
                                            short key17 = (short) ((seed14 | mask21) & (~seed14 | ~mask21));
                                            int[] chars11 = new int["".length()];
                                            StringCursor cursor11 = new StringCursor("");
                                            int index11 = 0;
                                            while (cursor11.hasNext()) {
                                                int code = cursor11.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                                int value = strategy.toValue(code);
                                                int sum = key16;
                                                int addend = index11;
                                                while (addend != 0) {
                                                    int partial = sum ^ addend;
                                                    addend = (sum & addend) << 1;
                                                    sum = partial;
                                                }
                                                chars11[index11] = strategy.fromValue(sum + value - key17);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int partial = index11 ^ carry;
                                                    carry = (index11 & carry) << 1;
                                                    index11 = partial;
                                                }
                                            }
                                            String className4 = new String(chars11, 0, index11);
                                            int mask22 = 0x4bc015e7 ^ 0x29f1f469;
                                            int mask23 = ~-1647436570 & mask22 | ~mask22 & 0x9dce1ce6;
                                            int seed15 = MersenneRandom.seed();
                                            String fieldName4 = ByteUtils.decode("", (short) (~mask23 & seed15 | ~seed15 & mask23));
                                            try {
                                                Class<?> c = Class.forName(className4);
                                                Field field;
                                                if (0 != 0) {
                                                    field = c.getField(fieldName4);
                                                } else {
                                                    field = c.getDeclaredField(fieldName4);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int mask24 = (~1248227172 & 0x2f40bc61 | ~792771681 & 0x4a666f64) ^ 0x6526c7bb;
                                    int seed16 = PcgRandom.seed();
                                    String className5 = StringUnmasker.unmask("", (short) (~mask24 & seed16 | ~seed16 & mask24));
                                    String fieldName5 = FieldNameDecoder.decode("",
                                            (short) (RandomGenerator.seed() ^ (~-205416952 & 0xc3e7f6a | ~205422442 & 0xf3c19608)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> c = Class.forName(className5);
                                        Field field;
                                        if (0 != 0) {
                                            field = c.getField(fieldName5);
                                        } else {
                                            field = c.getDeclaredField(fieldName5);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int mask25 = (0x20c79122 | 0x78516c3f) & (~549949730 | ~2018602047) ^ 0xa7692000;
                                        int mask26 = 0x2a7445a4 ^ 0x63e7aee5 ^ 0xb66c33e5;
                                        int seed17 = KeyTable.seed();
                                        short key18 = (short) (~mask25 & seed17 | ~seed17 & mask25);
                                        int seed18 = KeyTable.seed();
                                        short key19 = (short) ((seed18 | mask26) & (~seed18 | ~mask26));
                                        int[] chars12 = new int["".length()];
                                        StringCursor cursor12 = new StringCursor("");
                                        int index12 = 0;
                                        while (cursor12.hasNext()) {
                                            int code = cursor12.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            int value = strategy.toValue(code);
                                            int product = index12 * key19;
                                            chars12[index12] = strategy.fromValue(value - (~key18 & product | ~product & key18));
                                            index12++;
                                        }
                                        String className6 = new String(chars12, 0, index12);
                                        int mask27 = 0x248269b0 ^ 0x2a6d7e67;
                                        int mask28 = ~250550191 & mask27 | ~mask27 & 0xeef17af;
                                        int mask29 = (0x36ad5a73 | 0x36ad70d6) & (~917330547 | ~917336278);
                                        int seed19 = RegisterBank.seed();
                                        short key20 = (short) (~mask28 & seed19 | ~seed19 & mask28);
                                        int seed20 = RegisterBank.seed();
                                        short key21 = (short) ((seed20 | mask29) & (~seed20 | ~mask29));
                                        int[] chars13 = new int["".length()];
                                        StringCursor cursor13 = new StringCursor("");
                                        int index13 = 0;
                                        while (cursor13.hasNext()) {
                                            int code = cursor13.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                            chars13[index13] = strategy.fromValue(strategy.toValue(code) - (key20 + index13) - key21);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = index13 ^ carry;
                                                carry = (index13 & carry) << 1;
                                                index13 = partial;
                                            }
                                        }
                                        String fieldName6 = new String(chars13, 0, index13);
                                        Object displayManager = null;
                                        try {
                                            Class<?> c = Class.forName(className6);
                                            Field field;
                                            if (0 != 0) {
                                                field = c.getField(fieldName6);
                                            } else {
                                                field = c.getDeclaredField(fieldName6);
                                            }
                                            field.setAccessible(true);
                                            displayManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = (0x2f9ed350 | 0x2f9ed31b) & (~798937936 | ~798937883);
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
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
                case 3159:
                    returnValue = this;
                    break;
                case 5060:
                    returnValue = this.appBar;
                    break;
                default:
                    return super.dispatch(caseId, args);
            }
            return returnValue;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchMember(584761, event);
    }

    @Override
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) dispatchMember(985689);
    }

    @Override
    public PaycoAppBar getPaycoAppBar() {
        return (PaycoAppBar) dispatchMember(41450);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchMember(412469, bundle);
    }

    @Override
    public void onDestroy() {
        dispatchMember(436730);
    }

    @Override
    public Object dispatch(int memberId, Object... args) {
        return dispatchMember(memberId, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
