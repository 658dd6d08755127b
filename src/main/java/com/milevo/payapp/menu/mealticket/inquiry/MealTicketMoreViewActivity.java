package com.milevo.payapp.menu.mealticket.inquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu;
import com.milevo.payapp.widget.menu.TitleMenuView;

import app.ui.MealTicketMenuView;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.MealTicketMenuCallback;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.MealTicketMenuCallbackImpl;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.MealTicketInquiryPresenter;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.MealTicketMenuAdapter;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.AppUtils2;
import app.ui.LaunchingMenuView;
import app.ui.PaycoAlertDialog;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.ProgressDialogs;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MealTicketMoreViewActivity extends SubGnbActivity implements MealTicketMenuView {
    
    public static final String LOG_TAG;
    
    public static final String SCREEN_NAME;
    
    // Decodes the two string constants.
    static {
        int seed = KeyTable.nextInt();
        int mask = ~653027188 & seed | ~seed & 0x26ec6774;
        int keySeed = KeyTable.nextInt();
        short key = (short) ((keySeed | mask) & (~keySeed | ~mask));
        short shift = (short) (KeyTable.nextInt() ^ (0x5d22c654 ^ 0x5d22ca35));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.codeOf(ch) - ((key & index) + (key | index));
            codes[index] = strategy.charOf((value & shift) + (value | shift));
            index = (index & 1) + (index | 1);
        }
        LOG_TAG = new String(codes, 0, index);
        int keyMask = KeyTable.nextInt() ^ (~-270826161 & 0x36c82e26 | ~919088678 & 0xefdb854f);
        int stepMask = RegisterBank.computeIntHash() ^ 0x316ae9ef;
        short key2 = (short) (SeedProviderT.nextValue() ^ keyMask);
        short step = (short) (SeedProviderT.nextValue() ^ stepMask);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int code = strategy.codeOf(ch);
            int sum = index2 * step ^ key2;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes2[index2] = strategy.charOf(sum);
            index2++;
        }
        SCREEN_NAME = new String(codes2, 0, index2);
    }

    public String title;
    public MealTicketInquiryPresenter ticketLoader;
    public MealTicketMenuCallback presenter = new MealTicketMenuCallbackImpl(this);
    public RecyclerView recyclerView;
    public MealTicketMenuAdapter adapter;

    public static Object createIntentCommand(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 17:
                {
                    Context context = (Context) args[0];
                    return new Intent(context, MealTicketMoreViewActivity.class);
                }
            default:
                return null;
        }
    }

    // Dispatches by command index.
    private Object handleCommand(int command, Object... args) {
        try {
            Object result = null;
            int action = command % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (action) {
                case 8:
                    result = ResourceIds6.layout.activity_meal_ticket_inquiry;
                    break;
                case 9:
                    result = SubGnbType.MEAL_TICKET_INQUIRY;
                    break;
                case 18:
                    if (recyclerView == null) {
                        break;
                    }
                    (adapter = new MealTicketMenuAdapter(this, new ArrayList<>())).callback = presenter;
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(adapter);
                    break;
                case 19:
                    {
                        super.onCreate((Bundle) args[0]);
                        if (getIntent() == null) {
                            showMessage(getString(ResourceIds6.string.invalidate_information_error_message));
                            break;
                        }
                        Intent intent = getIntent();
                        int seed = RandomGenerator.nextInt();
                        short key = (short) ((seed | 0xfffff041) & (~seed | ~-4031));
                        short step = (short) (RandomGenerator.nextInt() ^ 0xffffd755);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int code = strategy.codeOf(ch);
                            short tableKey = ShortTable.values[index % ShortTable.values.length];
                            int offset = index * step;
                            int mixed = (offset & key) + (offset | key);
                            codes[index] = strategy.charOf(code - (~mixed & tableKey | ~tableKey & mixed));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        title = intent.getStringExtra(new String(codes, 0, index));
                        recyclerView = (RecyclerView) findViewById(ResourceIds6.id.recycler_view);
                        TitleMenuView view = titleMenu;
                        view.setLeftIcon(ResourceIds6.drawable.ic_24_common_back_black);
                        view.setCenterTitleText(title);
                        view.setCenterTitleTextColor(-16777216);
                        TextView titleView = view.centerTitleView;
                        titleView.setTypeface(titleView.getTypeface(), 1);
                        (this.ticketLoader = new MealTicketInquiryPresenter(this)).start();
                        break;
                    }
                case 20:
                    {
                        super.onDestroy();
                        MealTicketInquiryPresenter loader = this.ticketLoader;
                        if (loader != null) {
                            loader.release();
                        }
                        break;
                    }
                case 371:
                    PaycoAlertDialog.showDialog(this, (String) args[0], true);
                    break;
                case 535:
                    PaycoAlertDialog.showMessage(this, (String) args[0]);
                    break;
                case 1045:
                    finish();
                    break;
                case 1662:
                    if ((Boolean) args[0]) {
                        ProgressDialogs.showLoading(this, false);
                        break;
                    }
                    ProgressDialogs.hideProgress();
                    break;
                case 2521:
                    {
                        // Forwards touches inside the screen margin to InputHook, resolving a cached WindowManager by reflection.
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int baseMask = ~932371829 & 0x406cc172 | ~1080869234 & 0x3792dd75;
                            int keyMask = ~-2013161042 & baseMask | ~baseMask & 0x880199ae;
                            int classSeed = MersenneRandom.nextInt();
                            String className = AppUtils2.decodeStringWithKey("", (short) ((classSeed | keyMask) & (~classSeed | ~keyMask)),
                                    (short) (MersenneRandom.nextInt()
                                    ^ ((~1239846106 & 0xc68720c | ~208171532 & 0x49e68cda) ^ 0xba716b67)));
                            int fieldBase = ~21753312 & 0x77b7d8c6 | ~2008537286 & 0x14bede0;
                            int fieldKey = ~-1996240046 & fieldBase | ~fieldBase & 0x8903cb52;
                            int fieldStep = (~586630994 & 0x592299ff | ~1495439871 & 0x22f74752) ^ 0x842a17b8;
                            int fieldKeySeed = PcgRandom.nextInt();
                            int fieldStepSeed = PcgRandom.nextInt();
                            String fieldName = ByteUtils2.decodeWithKey("", (short) ((fieldKeySeed | fieldKey) & (~fieldKeySeed | ~fieldKey)),
                                    (short) ((fieldStepSeed | fieldStep) & (~fieldStepSeed | ~fieldStep)));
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
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                short flagKey = (short) (KeyTable.nextInt() ^ (~212260217 & 0xca6ad54 | ~212249940 & 0xca6d579));
                                int[] flagCodes = new int["".length()];
                                StringCursor flagCursor = new StringCursor("");
                                int flagIndex = 0;
                                while (flagCursor.hasNext()) {
                                    int ch = flagCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    flagCodes[flagIndex] = strategy.charOf(strategy.codeOf(ch) - (~flagIndex & flagKey | ~flagKey & flagIndex));
                                    flagIndex = (flagIndex & 1) + (flagIndex | 1);
                                }
                                String flagClassName = new String(flagCodes, 0, flagIndex);
                                int flagFieldMask = (~1499160356 & 0x1444286f | ~340011119 & 0x595b5f24) ^ 0x4d1f21b1;
                                int flagFieldSeed = RegisterBank.computeIntHash();
                                short flagFieldKey = (short) ((flagFieldSeed | flagFieldMask) & (~flagFieldSeed | ~flagFieldMask));
                                short flagFieldStep = (short) (RegisterBank.computeIntHash() ^ (0x1770d98f | 0x1770a175) & (~393271695 | ~393257333));
                                int[] flagFieldCodes = new int["".length()];
                                StringCursor flagFieldCursor = new StringCursor("");
                                int flagFieldIndex = 0;
                                while (flagFieldCursor.hasNext()) {
                                    int ch = flagFieldCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int code = strategy.codeOf(ch);
                                    int total = flagFieldKey;
                                    int carry = flagFieldIndex;
                                    while (carry != 0) {
                                        int sum = total ^ carry;
                                        carry = (total & carry) << 1;
                                        total = sum;
                                    }
                                    int shifted = (total & code) + (total | code);
                                    int remaining = flagFieldStep;
                                    while (remaining != 0) {
                                        int sum = shifted ^ remaining;
                                        remaining = (shifted & remaining) << 1;
                                        shifted = sum;
                                    }
                                    flagFieldCodes[flagFieldIndex] = strategy.charOf(shifted);
                                    flagFieldIndex = (flagFieldIndex & 1) + (flagFieldIndex | 1);
                                }
                                String flagFieldName = new String(flagFieldCodes, 0, flagFieldIndex);
                                Object secondFlag = null;
                                try {
                                    Class<?> type = Class.forName(flagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(flagFieldName);
                                    } else {
                                        field = type.getDeclaredField(flagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerMask = 0x4647dbe8 ^ 0xb9b86eed;
                                    int managerSeed = PcgRandom.nextInt();
                                    String holderClassName = PayloadParser.decode("", (short) (~managerMask & managerSeed | ~managerSeed & managerMask));
                                    short holderKey = (short) (KeyTable.nextInt() ^ (0x41f77942 ^ 0x6d995bd9 ^ 0x2c6e0246));
                                    short holderStep = (short) (KeyTable.nextInt()
                                            ^ (0x640dfbdd | 0x640dfe2c) & (~1678638045 | ~1678638636));
                                    int[] holderCodes = new int["".length()];
                                    StringCursor holderCursor = new StringCursor("");
                                    int holderIndex = 0;
                                    while (holderCursor.hasNext()) {
                                        int ch = holderCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int code = strategy.codeOf(ch);
                                        int total = holderKey;
                                        int carry = holderIndex;
                                        while (carry != 0) {
                                            int sum = total ^ carry;
                                            carry = (total & carry) << 1;
                                            total = sum;
                                        }
                                        while (code != 0) {
                                            int sum = total ^ code;
                                            code = (total & code) << 1;
                                            total = sum;
                                        }
                                        holderCodes[holderIndex] = strategy.charOf(total - holderStep);
                                        holderIndex++;
                                    }
                                    String holderFieldName = new String(holderCodes, 0, holderIndex);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> type = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(holderFieldName);
                                        } else {
                                            field = type.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        short appKey = (short) (SecureSeed.nextInt()
                                                ^ (~574109280 & 0x22382ee0 | ~574107360 & 0x22383660));
                                        int[] appCodes = new int["".length()];
                                        StringCursor appCursor = new StringCursor("");
                                        int appIndex = 0;
                                        while (appCursor.hasNext()) {
                                            int ch = appCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            appCodes[appIndex] = strategy.charOf(strategy.codeOf(ch) - ((appKey & appIndex) + (appKey | appIndex)));
                                            appIndex = (appIndex & 1) + (appIndex | 1);
                                        }
                                        Class<?> appClass = Class.forName(new String(appCodes, 0, appIndex));
                                        Class[] noTypes = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int methodMask = ~391682009 & 0x1758f559 | ~391705945 & 0x175897d9;
                                        int methodSeed = RegisterBank.computeIntHash();
                                        Method contextMethod = appClass.getDeclaredMethod(PayloadParser.decodeAlternate("",
                                                (short) (~methodMask & methodSeed | ~methodSeed & methodMask)), noTypes);
                                        Object contextResult;
                                        try {
                                            contextMethod.setAccessible(true);
                                            contextResult = contextMethod.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceBase = (0x17391774 | 0x66ea534f) & (~389617524 | ~1726632783);
                                            int serviceMask = (serviceBase | 0x8e2cc792) & (~serviceBase | ~-1909667950);
                                            int serviceSeed = RandomGenerator.nextInt();
                                            String serviceName = PayloadCodec.decode("",
                                                    (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask));
                                            int contextKeyBase = ~1371031190 & 0x4101c4ef | ~1090634991 & 0x51b84696;
                                            int contextStepBase = ~1933369453 & 0x4a346fa1 | ~1244950433 & 0x733ce06d;
                                            int contextStepMask = (contextStepBase | 0x3908b742) & (~contextStepBase | ~956872514);
                                            short contextKey = (short) (SeedGenerator.nextInt() ^ (~280621027 & contextKeyBase | ~contextKeyBase & 0x10b9efe3));
                                            int contextSeed = SeedGenerator.nextInt();
                                            Class<?> contextClass = Class.forName(ApkCertLoader.decode("",
                                                    contextKey, (short) ((contextSeed | contextStepMask) & (~contextSeed | ~contextStepMask))));
                                            Class[] parameterTypes = new Class[1];
                                            int paramKeyBase = (0x386e0843 | 0x4004d4ca) & (~946735171 | ~1074058442);
                                            int paramKeyMask = (paramKeyBase | 0x786a91ba) & (~paramKeyBase | ~2020250042);
                                            int paramStepBase = ~1435510959 & 0x4dbe6511 | ~1304323345 & 0x559028af;
                                            int paramStepMask = ~405669130 & paramStepBase | ~paramStepBase & 0x182e050a;
                                            int paramKeySeed = SeedGenerator.nextInt();
                                            int paramStepSeed = SeedGenerator.nextInt();
                                            parameterTypes[0] = Class.forName(Sha256Util.decode("",
                                                    (short) ((paramKeySeed | paramKeyMask) & (~paramKeySeed | ~paramKeyMask)),
                                                    (short) ((paramStepSeed | paramStepMask) & (~paramStepSeed | ~paramStepMask))));
                                            Object[] serviceArgs = {serviceName};
                                            int getterMask = 0x64135249 ^ 0x9becdc33;
                                            int getterSeed = MersenneRandom.nextInt();
                                            Method serviceMethod = contextClass.getMethod(ByteUtils4.decode("",
                                                    (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask))), parameterTypes);
                                            Object serviceResult;
                                            try {
                                                serviceMethod.setAccessible(true);
                                                serviceResult = serviceMethod.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) serviceResult;
                                            int targetMask = (~1381864096 & 0x47f658fc | ~1207326972 & 0x525d92a0) ^ 0x15abb6b3;
                                            int targetSeed = KeyTable.nextInt();
                                            String targetClassName = PayloadCodec.decodeAlternate("", (short) (~targetMask & targetSeed | ~targetSeed & targetMask));
                                            int targetFieldMask = (0x662561cf | 0x66255299) & (~1713725903 | ~1713722009);
                                            int targetFieldSeed = RegisterBank.computeIntHash();
                                            short targetKey = (short) (~targetFieldMask & targetFieldSeed | ~targetFieldSeed & targetFieldMask);
                                            int[] targetCodes = new int["".length()];
                                            StringCursor targetCursor = new StringCursor("");
                                            int targetIndex = 0;
                                            while (targetCursor.hasNext()) {
                                                int ch = targetCursor.next();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                targetCodes[targetIndex] = strategy.charOf(strategy.codeOf(ch) - (targetKey + targetKey + targetIndex));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = targetIndex ^ carry;
                                                    carry = (targetIndex & carry) << 1;
                                                    targetIndex = sum;
                                                }
                                            }
                                            String targetFieldName = new String(targetCodes, 0, targetIndex);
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
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int lookupBase = (0x628dc950 | 0x315dd146) & (~1653459280 | ~828232006);
                                    int lookupMask = ~-1406154960 & lookupBase | ~lookupBase & 0xac2fc730;
                                    int lookupSeed = SeedProviderT.nextValue();
                                    short lookupKey = (short) (~lookupMask & lookupSeed | ~lookupSeed & lookupMask);
                                    int[] lookupCodes = new int["".length()];
                                    StringCursor lookupCursor = new StringCursor("");
                                    int lookupIndex = 0;
                                    while (lookupCursor.hasNext()) {
                                        int ch = lookupCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int code = strategy.codeOf(ch);
                                        int total = (lookupKey & lookupIndex) + (lookupKey | lookupIndex);
                                        while (code != 0) {
                                            int sum = total ^ code;
                                            code = (total & code) << 1;
                                            total = sum;
                                        }
                                        lookupCodes[lookupIndex] = strategy.charOf(total);
                                        lookupIndex++;
                                    }
                                    String lookupClassName = new String(lookupCodes, 0, lookupIndex);
                                    int lookupFieldMask = ~-1170554867 & 0x45c5099b | ~1170540955 & 0xba3ac00d;
                                    int lookupFieldSeed = SeedProviderT.nextValue();
                                    short lookupFieldKey = (short) (~lookupFieldMask & lookupFieldSeed | ~lookupFieldSeed & lookupFieldMask);
                                    int[] lookupFieldCodes = new int["".length()];
                                    StringCursor lookupFieldCursor = new StringCursor("");
                                    int lookupFieldIndex = 0;
                                    while (lookupFieldCursor.hasNext()) {
                                        int ch = lookupFieldCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int code = strategy.codeOf(ch);
                                        int doubled = lookupFieldKey + lookupFieldKey;
                                        int total = (doubled & lookupFieldKey) + (doubled | lookupFieldKey);
                                        int carry = lookupFieldIndex;
                                        while (carry != 0) {
                                            int sum = total ^ carry;
                                            carry = (total & carry) << 1;
                                            total = sum;
                                        }
                                        lookupFieldCodes[lookupFieldIndex] = strategy.charOf((total & code) + (total | code));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = lookupFieldIndex ^ increment;
                                            increment = (lookupFieldIndex & increment) << 1;
                                            lookupFieldIndex = next;
                                        }
                                    }
                                    String lookupFieldName = new String(lookupFieldCodes, 0, lookupFieldIndex);
                                    Object storedManager = null;
                                    try {
                                        Class<?> type = Class.forName(lookupClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(lookupFieldName);
                                        } else {
                                            field = type.getDeclaredField(lookupFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int displayKeyMask = 0x69b60ceb ^ 0x3d757071 ^ 0x54c329d0;
                                        int displayStepMask = (~247148231 & 0x66de4561 | ~1725842785 & 0xebb2ec7) ^ 0x68657242;
                                        int displayKeySeed = KeyTable.nextInt();
                                        int displayStepSeed = KeyTable.nextInt();
                                        String displayClassName = AppUtils2.decodeStringAlternate("",
                                                (short) ((displayKeySeed | displayKeyMask) & (~displayKeySeed | ~displayKeyMask)),
                                                (short) (~displayStepMask & displayStepSeed | ~displayStepSeed & displayStepMask));
                                        int displayFieldKeyMask = 0x126a216f ^ 0xed95c383;
                                        int displayFieldBase = 0x40640c3d ^ 0x15eea16e;
                                        int displayFieldStepMask = (displayFieldBase | 0xaa753f72) & (~displayFieldBase | ~-1435156622);
                                        int displayFieldKeySeed = SeedProviderT.nextValue();
                                        short displayFieldKey = (short) ((displayFieldKeySeed | displayFieldKeyMask) & (~displayFieldKeySeed | ~displayFieldKeyMask));
                                        int displayFieldStepSeed = SeedProviderT.nextValue();
                                        short displayFieldStep = (short) (~displayFieldStepMask & displayFieldStepSeed | ~displayFieldStepSeed & displayFieldStepMask);
                                        int[] displayFieldCodes = new int["".length()];
                                        StringCursor displayFieldCursor = new StringCursor("");
                                        int displayFieldIndex = 0;
                                        while (displayFieldCursor.hasNext()) {
                                            int ch = displayFieldCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int code = strategy.codeOf(ch);
                                            int mixed = displayFieldIndex * displayFieldStep ^ displayFieldKey;
                                            displayFieldCodes[displayFieldIndex] = strategy.charOf((mixed & code) + (mixed | code));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = displayFieldIndex ^ carry;
                                                carry = (displayFieldIndex & carry) << 1;
                                                displayFieldIndex = sum;
                                            }
                                        }
                                        String displayFieldName = new String(displayFieldCodes, 0, displayFieldIndex);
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
                                        } catch (Throwable e) {}
                                        ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = (0x4635a0f9 | 0x4635a0b2) & (~1177919737 | ~1177919666);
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
                    ActivityLauncher7.applyFinishTransition(this);
                    break;
                case 7467:
                    this.ticketLoader = (MealTicketInquiryPresenter) (LaunchingMenuView) (Object) args[0];
                    break;
                case 11478:
                    {
                        reloadData();
                        MealTicketInquiryPresenter loader = this.ticketLoader;
                        if (loader != null) {
                            loader.loadMenus();
                        }
                        break;
                    }
                default:
                    return super.invokeCommand(action, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void reloadData() {
        handleCommand(218358);
    }

    public static Intent newIntent(Context context) {
        return (Intent) createIntentCommand(1018937, context);
    }

    @Override
    public void showMessage(String message) {
        handleCommand(1164851, message);
    }

    @Override
    public Object invokeCommand(int command, Object... args) {
        return handleCommand(command, args);
    }

    @Override
    public void showTitle(String message) {
        handleCommand(535, message);
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer) handleCommand(1079578);
    }

    @Override
    public void showProgress() {
        handleCommand(850145);
    }

    @Override
    public void setLoading(boolean loading) {
        handleCommand(1069102, loading);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) handleCommand(451331, event);
    }

    @Override
    public void finish() {
        handleCommand(451777);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handleCommand(194089);
    }

    @Override
    public void bindItem(Object item) {
        handleCommand(832307, item);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleCommand(715689, bundle);
    }

    @Override
    public void onDestroy() {
        handleCommand(715690);
    }

    @Override
    public void hideProgress() {
        handleCommand(557328);
    }

    @Override
    public void showMenus(List<MealTicketLaunchingMenu> menus) {
        MealTicketMenuAdapter adapter = this.adapter;
        if (adapter != null && menus != null) {
            adapter.items = menus;
            adapter.notifyDataSetChanged();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
