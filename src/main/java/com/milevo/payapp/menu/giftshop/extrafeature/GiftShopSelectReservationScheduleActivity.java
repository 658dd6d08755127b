package com.milevo.payapp.menu.giftshop.extrafeature;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.extrafeature.widget.GiftShopSelectReservationScheduleListView;
import com.milevo.payapp.menu.giftshop.extrafeature.widget.GiftShopSelectReservationScheduleView;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityTransition;
import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.DialogType2;
import app.ui.ErrorLogger;
import app.ui.GiftReservationPresenter;
import app.ui.GiftShopApi;
import app.ui.GiftShopScheduleListener;
import app.ui.IndexedDecoder;
import app.ui.InputHook;
import app.ui.IntSeedSource;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OnReservationScheduleListener;
import app.ui.OrderType;
import app.ui.PaycoAlertDialog;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.ProgressDialogHelper2;
import app.ui.RandomGenerator;
import app.ui.ReservationListener;
import app.ui.ReservationNextClickListener;
import app.ui.ReservationSchedulePresenter;
import app.ui.ReservationScheduleContract;
import app.ui.ReservationView;
import app.ui.ResourceIds6;
import app.ui.ScheduleResultCallback;
import app.ui.SecureSeed;
import app.ui.SeedProviderK;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringDecoderH;
import app.ui.StringDecoderL;
import app.ui.TableDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class GiftShopSelectReservationScheduleActivity extends PaycoCompatActivity implements ReservationView {

    public static final String detailExtraKey;
    public static final String dateExtraKey;
    public static final String emptyText;

    public static Intent createIntent(Context context, GiftShopProductDetail detail, String orderType) {
        return (Intent) staticDispatch(181999, context, detail, orderType);
    }

    public PaycoAppBar appBar;
    public GiftShopSelectReservationScheduleView dateScheduleView;
    public GiftShopSelectReservationScheduleView timeScheduleView;
    public Button completeButton;

    public GiftShopSelectReservationScheduleListView scheduleListView;
    public DialogType2 dateScheduleDelegate;
    public DialogType2 timeScheduleDelegate;

    public OnReservationScheduleListener scheduleListener = new ReservationSchedulePresenter(this);
    public final View.OnClickListener completeClickListener = new ReservationNextClickListener(this);

    public GiftShopProductDetail productDetail;

    public OrderType.ORDER_TYPE orderType;

    public GiftReservationPresenter presenter;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    public final ReservationListener scheduleItemListener = new GiftShopScheduleListener(this);

    // Every entry point of this activity is routed here by its call code.
    private Object route(int code, Object... args) {
        try {
            int caseCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseCode) {
                case 50:
                    super.onCreate((Bundle) args[0]);
                    setNeedAnimationForFinish(true, ActivityTransition.AnimationType.FINISH);
                    setContentView(ResourceIds6.layout.gift_shop_select_reservation_schedule_activity);
                    if (getIntent() != null) {
                        Intent intent = getIntent();
                        int detailSeed = SeedProviderT.getCachedInt();
                        this.productDetail = (GiftShopProductDetail) intent.getParcelableExtra(
                                StringDecoderH.decodeStringWithKey("",
                                        (short) (~-32202 & detailSeed | ~detailSeed & ~0x7dc9)));
                        Intent orderIntent = getIntent();
                        int orderSeed = MersenneRandom.nextInt();
                        short orderKey = (short) ((orderSeed | 0xfffff028) & (~orderSeed | ~-4056));
                        int[] orderCodes = new int["".length()];
                        StringCursor orderCursor = new StringCursor("");
                        int orderIndex = 0;
                        while (orderCursor.hasNext()) {
                            int ch = orderCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int sum = orderKey;
                            int carry = orderKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            orderCodes[orderIndex] = strategy.transform(measured - ((sum & orderIndex) + (sum | orderIndex)));
                            orderIndex = (orderIndex & 1) + (orderIndex | 1);
                        }
                        this.orderType = OrderType.ORDER_TYPE
                                .fromString(orderIntent.getStringExtra(new String(orderCodes, 0, orderIndex)));
                    }
                    if (this.productDetail == null) {
                        PaycoAlertDialog.showWithCancelable(this, getString(ResourceIds6.string.gift_shop_common_error_message), true);
                        NeloThrowableEnum errorType = NeloThrowableEnum.GIFT_SHOP_RESERVATION_DATE_SCHEDULE_REQUEST_FAIL;
                        short prefixKey = (short) (SeedProviderT.getCachedInt() ^ 0xffffefa3);
                        int[] prefixCodes = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixIndex = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int shift = prefixKey + prefixIndex;
                            prefixCodes[prefixIndex] = strategy.transform((shift & measured) + (shift | measured));
                            prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                        }
                        String prefix = new String(prefixCodes, 0, prefixIndex);
                        int messageSeed = SecureSeed.getSeed();
                        String message = GiftShopApi.formatTwoStrings(prefix,
                                StringDecoderL.decodeWithShift("",
                                        (short) (~16694 & messageSeed | ~messageSeed & 0x4136)));
                        int firstTagSeed = PcgRandom.nextInt();
                        int secondTagSeed = PcgRandom.nextInt();
                        ErrorLogger.reportSimple(ByteUtils4.decodePair("",
                                (short) (~-16002 & firstTagSeed | ~firstTagSeed & ~0x3e81),
                                (short) ((secondTagSeed | 0xffff8b35) & (~secondTagSeed | ~-29899))), errorType, message);
                    } else {
                        this.appBar =
                                ((PaycoAppBar) findViewById(ResourceIds6.id.payco_app_bar));
                        dateScheduleView =
                                ((GiftShopSelectReservationScheduleView) findViewById(ResourceIds6.id.select_reservation_date_schedule_view));
                        timeScheduleView =
                                ((GiftShopSelectReservationScheduleView) findViewById(ResourceIds6.id.select_reservation_time_schedule_view));
                        this.completeButton = ((Button) findViewById(ResourceIds6.id.select_complete_button));
                        this.scheduleListView =
                                new GiftShopSelectReservationScheduleListView(this);
                        this.presenter = new GiftReservationPresenter(this);
                        this.presenter.start();
                        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScheduleResultCallback(this));
                    }
                    return null;
                case 371:
                    PaycoAlertDialog.showWithCancelable(GiftShopSelectReservationScheduleActivity.this, (String) args[0],
                            true);
                    return null;
                case 535:
                    PaycoAlertDialog.showSimple(this, (String) args[0]);
                    return null;
                case 1662:
                    if ((Boolean) args[0]) {
                        ProgressDialogHelper2.showProgress(GiftShopSelectReservationScheduleActivity.this);
                    } else {
                        ProgressDialogHelper2.dismissProgress();
                    }
                    return null;
                case 2521: {
                    MotionEvent motionEvent = (MotionEvent) args[0];
                    // Touches away from the screen edges go to InputHook while both of its flags are unset.
                    synchronized (InputHook.class) {
                        short firstClassKey = (short) (MersenneRandom.nextInt() ^ (~-72432088 & 0x45151f1 | ~72438257 & 0xfbaec628));
                        int[] firstClassCodes = new int["".length()];
                        StringCursor firstClassCursor = new StringCursor("");
                        int firstClassIndex = 0;
                        while (firstClassCursor.hasNext()) {
                            int ch = firstClassCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            short tableValue = ShortTable.values[firstClassIndex % ShortTable.values.length];
                            int sum = firstClassKey;
                            int carry = firstClassKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int addend = firstClassIndex;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            firstClassCodes[firstClassIndex] = strategy.transform((~sum & tableValue | ~tableValue & sum) + measured);
                            firstClassIndex = (firstClassIndex & 1) + (firstClassIndex | 1);
                        }
                        String firstClassName = new String(firstClassCodes, 0, firstClassIndex);
                        int firstFieldMask = 0x7ebbe804 ^ 0x503ce9c1;
                        short firstFieldKey = (short) (IntSeedSource.getValue() ^ (~780619548 & firstFieldMask | ~firstFieldMask & 0x2e874f1c));
                        int[] firstFieldCodes = new int["".length()];
                        StringCursor firstFieldCursor = new StringCursor("");
                        int firstFieldIndex = 0;
                        while (firstFieldCursor.hasNext()) {
                            int ch = firstFieldCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            firstFieldCodes[firstFieldIndex] = strategy.transform(strategy.measure(ch)
                                    - ((firstFieldKey & firstFieldKey) + (firstFieldKey | firstFieldKey) + firstFieldIndex));
                            firstFieldIndex++;
                        }
                        String firstFieldName = new String(firstFieldCodes, 0, firstFieldIndex);
                        Object firstFlag = null;
                        try {
                            Class<?> type = Class.forName(firstClassName);
                            Field field;
                            if (0 != 0) {
                                field = type.getField(firstFieldName);
                            } else {
                                field = type.getDeclaredField(firstFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondClassMask = 0x5ae374dd ^ 0x4ab9eec9;
                            int secondClassXor = ~-274388300 & secondClassMask | ~secondClassMask & 0xefa52ab4;
                            int secondClassSeed = RandomGenerator.getSeedInt();
                            short secondClassKey = (short) (~secondClassXor & secondClassSeed | ~secondClassSeed & secondClassXor);
                            int[] secondClassCodes = new int["".length()];
                            StringCursor secondClassCursor = new StringCursor("");
                            int secondClassIndex = 0;
                            while (secondClassCursor.hasNext()) {
                                int ch = secondClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                secondClassCodes[secondClassIndex] = strategy.transform(secondClassKey + secondClassIndex + strategy.measure(ch));
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = secondClassIndex ^ increment;
                                    increment = (secondClassIndex & increment) << 1;
                                    secondClassIndex = partial;
                                }
                            }
                            String secondClassName = new String(secondClassCodes, 0, secondClassIndex);
                            int secondFieldMask = 0x58185a6c ^ 0x58181b5f;
                            int secondFieldSeed = SeedProviderK.getCachedInt();
                            String secondFieldName = StringDecoderL.decodeWithShift("",
                                    (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask)));
                            Object secondFlag = null;
                            try {
                                Class<?> type = Class.forName(secondClassName);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(secondFieldName);
                                } else {
                                    field = type.getDeclaredField(secondFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int holderClassMask = ~-395101966 & 0x178cc767 | ~395102055 & 0xe87338f2;
                                int holderClassSeed = PcgRandom.nextInt();
                                String holderClassName = ByteUtils4.decodePair("",
                                        (short) (~holderClassMask & holderClassSeed | ~holderClassSeed & holderClassMask),
                                        (short) (PcgRandom.nextInt() ^ (0x8923821 | 0xf76d894c) & (~143800353 | ~-143816372)));
                                int holderFieldMask = 0x26f167cf ^ 0x11db42e0;
                                short holderFieldKey = (short) (MersenneRandom.nextInt() ^ (holderFieldMask | 0xc8d5d642) & (~holderFieldMask | ~-925510078));
                                short holderFieldStep = (short) (MersenneRandom.nextInt() ^ (~-1689416527 & 0x64b2001e | ~1689387038 & 0x9b4d8cb1));
                                int[] holderFieldCodes = new int["".length()];
                                StringCursor holderFieldCursor = new StringCursor("");
                                int holderFieldIndex = 0;
                                while (holderFieldCursor.hasNext()) {
                                    int ch = holderFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    int shift = holderFieldIndex * holderFieldStep ^ holderFieldKey;
                                    holderFieldCodes[holderFieldIndex] = strategy.transform((shift & measured) + (shift | measured));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = holderFieldIndex ^ increment;
                                        increment = (holderFieldIndex & increment) << 1;
                                        holderFieldIndex = partial;
                                    }
                                }
                                String holderFieldName = new String(holderFieldCodes, 0, holderFieldIndex);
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
                                    int contextClassMask = 0x1f4861cd ^ 0x3b2426d9;
                                    int contextStepMask = (0x8d4366b | 0x3953bc85) & (~148125291 | ~961789061);
                                    short contextClassKey = (short) (SeedProviderK.getCachedInt() ^ (~611072590 & contextClassMask | ~contextClassMask & 0x246c3a4e));
                                    short contextClassStep = (short) (SeedProviderK.getCachedInt() ^ (~830984040 & contextStepMask | ~contextStepMask & 0x3187cf68));
                                    int[] contextClassCodes = new int["".length()];
                                    StringCursor contextClassCursor = new StringCursor("");
                                    int contextClassIndex = 0;
                                    while (contextClassCursor.hasNext()) {
                                        int ch = contextClassCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int measured = strategy.measure(ch);
                                        short tableValue = ShortTable.values[contextClassIndex % ShortTable.values.length];
                                        int shift = contextClassIndex * contextClassStep + contextClassKey;
                                        contextClassCodes[contextClassIndex] = strategy.transform(measured - ((tableValue | shift) & (~tableValue | ~shift)));
                                        contextClassIndex++;
                                    }
                                    Class<?> contextHolder = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                                    Class[] noParameters = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int contextMethodMask = ~59094949 & 0x798fec1e | ~2039475230 & 0x385b7a5;
                                    int contextMethodXor = (contextMethodMask | 0x85f5ef57) & (~contextMethodMask | ~-2047479977);
                                    int contextMethodSeed = RandomGenerator.getSeedInt();
                                    Method contextGetter = contextHolder.getDeclaredMethod(StringDecoderL.decodeWithKey("",
                                            (short) (~contextMethodXor & contextMethodSeed | ~contextMethodSeed & contextMethodXor),
                                            (short) (RandomGenerator.getSeedInt()
                                                    ^ ((0x26c36907 | 0x47b9d2f5) & (~650340615 | ~1203360501) ^ 0x9e8523d2))),
                                            noParameters);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceMask = ~1998646983 & 0x26b7bdd0 | ~649575888 & 0x7720eec7;
                                        String serviceName = StringDecoder2.decodeWithKey("",
                                                (short) (KeyTable.getIntValue() ^ (serviceMask | 0x51972554) & (~serviceMask | ~1368859988)));
                                        int contextTypeMask = (0x2f2c8567 | 0x43b27080) & (~791446887 | ~1135767680);
                                        int contextTypeXor = ~1822333797 & contextTypeMask | ~contextTypeMask & 0x6c9e9b65;
                                        int contextTypeShiftMask = ~1509282529 & 0x59f5af7b | ~1509273467 & 0x59f5d2e1;
                                        int firstTypeSeed = SeedProviderK.getCachedInt();
                                        short contextTypeKey = (short) ((firstTypeSeed | contextTypeXor) & (~firstTypeSeed | ~contextTypeXor));
                                        int secondTypeSeed = SeedProviderK.getCachedInt();
                                        short contextTypeShift = (short) (~contextTypeShiftMask & secondTypeSeed | ~secondTypeSeed & contextTypeShiftMask);
                                        int[] contextTypeCodes = new int["".length()];
                                        StringCursor contextTypeCursor = new StringCursor("");
                                        int contextTypeIndex = 0;
                                        while (contextTypeCursor.hasNext()) {
                                            int ch = contextTypeCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int sum = contextTypeKey;
                                            int addend = contextTypeIndex;
                                            while (addend != 0) {
                                                int partial = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = partial;
                                            }
                                            int shifted = sum + measured;
                                            contextTypeCodes[contextTypeIndex] = strategy.transform((shifted & contextTypeShift) + (shifted | contextTypeShift));
                                            contextTypeIndex = (contextTypeIndex & 1) + (contextTypeIndex | 1);
                                        }
                                        Class<?> contextType = Class.forName(new String(contextTypeCodes, 0, contextTypeIndex));
                                        Class[] serviceParameters = {Class.forName(PayloadParser.transformStringWithTable("",
                                                (short) (RandomGenerator.getSeedInt() ^ (0x4a8a268f ^ 0xb575a834))))};
                                        Object[] serviceArguments = {serviceName};
                                        int serviceMethodMask = 0x3600967 ^ 0x3604c6c;
                                        int serviceMethodShiftMask = (0x529e813e | 0x529eed44) & (~1386119486 | ~1386147140);
                                        int firstMethodSeed = SeedProviderK.getCachedInt();
                                        int secondMethodSeed = SeedProviderK.getCachedInt();
                                        Method serviceGetter = contextType.getMethod(ByteUtils2.decodeWithKey("",
                                                (short) (~serviceMethodMask & firstMethodSeed | ~firstMethodSeed & serviceMethodMask),
                                                (short) ((secondMethodSeed | serviceMethodShiftMask) & (~secondMethodSeed | ~serviceMethodShiftMask))), serviceParameters);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceResult;
                                        int targetClassMask = ~337576236 & 0x5606c340 | ~1443283776 & 0x141f012c;
                                        int targetClassXor = (targetClassMask | 0x421999d0) & (~targetClassMask | ~1108974032);
                                        int targetClassSeed = SecureSeed.getSeed();
                                        short targetClassKey = (short) ((targetClassSeed | targetClassXor) & (~targetClassSeed | ~targetClassXor));
                                        int[] targetClassCodes = new int["".length()];
                                        StringCursor targetClassCursor = new StringCursor("");
                                        int targetClassIndex = 0;
                                        while (targetClassCursor.hasNext()) {
                                            int ch = targetClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            targetClassCodes[targetClassIndex] = strategy.transform(strategy.measure(ch)
                                                    - ((targetClassKey & targetClassIndex) + (targetClassKey | targetClassIndex)));
                                            targetClassIndex++;
                                        }
                                        String targetClassName = new String(targetClassCodes, 0, targetClassIndex);
                                        int targetFieldMask = ~1438839290 & 0x26f06318 | ~653288216 & 0x55c2f1fa;
                                        int targetFieldXor = ~1932721674 & targetFieldMask | ~targetFieldMask & 0x7332fe0a;
                                        int targetFieldSeed = SeedProviderK.getCachedInt();
                                        short targetFieldKey = (short) ((targetFieldSeed | targetFieldXor) & (~targetFieldSeed | ~targetFieldXor));
                                        int[] targetFieldCodes = new int["".length()];
                                        StringCursor targetFieldCursor = new StringCursor("");
                                        int targetFieldIndex = 0;
                                        while (targetFieldCursor.hasNext()) {
                                            int ch = targetFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int sum = (targetFieldKey & targetFieldKey) + (targetFieldKey | targetFieldKey);
                                            int carry = targetFieldKey;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int addend = targetFieldIndex;
                                            while (addend != 0) {
                                                int partial = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = partial;
                                            }
                                            targetFieldCodes[targetFieldIndex] = strategy.transform(measured - sum);
                                            targetFieldIndex++;
                                        }
                                        String targetFieldName = new String(targetFieldCodes, 0, targetFieldIndex);
                                        try {
                                            Class<?> target = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = target.getField(targetFieldName);
                                            } else {
                                                field = target.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int managerClassMask = (0x6a1e3c0b | 0x25f93140) & (~1780366347 | ~637088064);
                                int managerClassXor = (managerClassMask | 0xb018d6b3) & (~managerClassMask | ~-1340549453);
                                int managerClassSeed = MersenneRandom.nextInt();
                                short managerClassKey = (short) (~managerClassXor & managerClassSeed | ~managerClassSeed & managerClassXor);
                                int[] managerClassCodes = new int["".length()];
                                StringCursor managerClassCursor = new StringCursor("");
                                int managerClassIndex = 0;
                                while (managerClassCursor.hasNext()) {
                                    int ch = managerClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    int sum = managerClassKey;
                                    int carry = managerClassKey;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    managerClassCodes[managerClassIndex] = strategy.transform(sum + managerClassIndex + measured);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = managerClassIndex ^ increment;
                                        increment = (managerClassIndex & increment) << 1;
                                        managerClassIndex = partial;
                                    }
                                }
                                String managerClassName = new String(managerClassCodes, 0, managerClassIndex);
                                int managerFieldMask = ~2100603155 & 0x7d349963 | ~2100599139 & 0x7d34a913;
                                int managerStepBase = ~1692019845 & 0xb9813fd | ~194515965 & 0x64da2c85;
                                int managerStepMask = ~1866627271 & managerStepBase | ~managerStepBase & 0x6f4278c7;
                                int firstManagerSeed = KeyTable.getIntValue();
                                short managerFieldKey = (short) ((firstManagerSeed | managerFieldMask) & (~firstManagerSeed | ~managerFieldMask));
                                int secondManagerSeed = KeyTable.getIntValue();
                                short managerFieldStep = (short) (~managerStepMask & secondManagerSeed | ~secondManagerSeed & managerStepMask);
                                int[] managerFieldCodes = new int["".length()];
                                StringCursor managerFieldCursor = new StringCursor("");
                                int managerFieldIndex = 0;
                                while (managerFieldCursor.hasNext()) {
                                    int ch = managerFieldCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    int step = managerFieldIndex * managerFieldStep;
                                    managerFieldCodes[managerFieldIndex] = strategy.transform(measured - ((step | managerFieldKey) & (~step | ~managerFieldKey)));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = managerFieldIndex ^ increment;
                                        increment = (managerFieldIndex & increment) << 1;
                                        managerFieldIndex = partial;
                                    }
                                }
                                String managerFieldName = new String(managerFieldCodes, 0, managerFieldIndex);
                                Object storedManager = null;
                                try {
                                    Class<?> type = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(managerFieldName);
                                    } else {
                                        field = type.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    String displayClassName = TableDecoder.decode("",
                                            (short) (SeedProviderK.getCachedInt() ^ (0x34dc6668 | 0x34dc0b9e) & (~886859368 | ~886836126)),
                                            (short) (SeedProviderK.getCachedInt() ^ (0x27c9d204 | 0x27c98029) & (~667537924 | ~667516969)));
                                    int displayFieldMask = (0x7dc72fe3 | 0x7dc744c9) & (~2110205923 | ~2110211273);
                                    int displayFieldSeed = KeyTable.getIntValue();
                                    short displayFieldKey = (short) (~displayFieldMask & displayFieldSeed | ~displayFieldSeed & displayFieldMask);
                                    int[] displayFieldCodes = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldIndex = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int ch = displayFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        displayFieldCodes[displayFieldIndex] = strategy.transform(((displayFieldKey | displayFieldIndex)
                                                & (~displayFieldKey | ~displayFieldIndex)) + strategy.measure(ch));
                                        displayFieldIndex++;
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
                                    int x = (int) motionEvent.getX();
                                    int y = (int) motionEvent.getY();
                                    int margin = 0x51737cd1 ^ 0x51737c9a;
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(motionEvent);
                                        InputHook.record(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    return super.dispatchTouchEvent(motionEvent);
                }
                case 7467:
                    this.presenter =
                            (GiftReservationPresenter) (ReservationScheduleContract) args[0];
                    return null;
                case 11478:
                    if (this.presenter == null) {
                        return null;
                    }
                    this.appBar.setNavigation(null)
                            .setTitle(this.getString(ResourceIds6.string.gift_shop_select_reservation_schedule_activity_title))
                            .setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_red);
                    this.dateScheduleView.setOnGiftShopSelectReservationScheduleListener(this.scheduleListener);
                    this.timeScheduleView.setOnGiftShopSelectReservationScheduleListener(this.scheduleListener);
                    this.completeButton.setOnClickListener(this.completeClickListener);
                    this.scheduleListView.setOnSelectScheduleItemListener(this.scheduleItemListener);
                    this.presenter.cancelReservation(this.productDetail.getProductId());
                    return null;
                default:
                    return super.dispatch(caseCode, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 49: {
                Context context = (Context) args[0];
                GiftShopProductDetail detail = (GiftShopProductDetail) args[1];
                String orderType = (String) args[2];
                Intent intent = new Intent(context, GiftShopSelectReservationScheduleActivity.class);
                int keySeed = MersenneRandom.nextInt();
                short key = (short) (~-32446 & keySeed | ~keySeed & ~0x7ebd);
                int shiftSeed = MersenneRandom.nextInt();
                short shift = (short) ((shiftSeed | 0xffff9b30) & (~shiftSeed | ~-25808));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    codes[index] = strategy.transform(strategy.measure(ch) - ((key & index) + (key | index)) - shift);
                    index++;
                }
                intent.putExtra(new String(codes, 0, index), detail);
                int orderSeed = SeedProviderT.getCachedInt();
                intent.putExtra(IndexedDecoder.decode("",
                        (short) ((orderSeed | 0xfffffcf8) & (~orderSeed | ~-776))), orderType);
                return intent;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public void showErrorAlert(String text) {
        route(800951, text);
    }

    @Override
    public void showAlert(String text) {
        route(1031585, text);
    }

    @Override
    public void setProgressVisible(boolean progress) {
        route(13792, progress);
    }

    @Override
    public void setPresenter(Object presenter) {
        route(917217, presenter);
    }

    @Override
    public void onCreate(Bundle bundle) {
        route(861280, bundle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return ((Boolean) route(317901, motionEvent)).booleanValue();
    }

    @Override
    public void initView() {
        route(120648);
    }

    // Lets checked throwables pass through dispatch unwrapped.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        int firstMask = 0x7bfbac92 ^ 0x7bfb964d;
        int firstSeed = SeedProviderK.getCachedInt();
        short firstKey = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
        int[] firstCodes = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstIndex = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int sum = firstKey;
            int carry = firstKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = (sum & firstKey) + (sum | firstKey);
            int addend = firstIndex;
            while (addend != 0) {
                int partial = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = partial;
            }
            firstCodes[firstIndex] = strategy.transform(measured - offset);
            int increment = 1;
            while (increment != 0) {
                int partial = firstIndex ^ increment;
                increment = (firstIndex & increment) << 1;
                firstIndex = partial;
            }
        }
        detailExtraKey = new String(firstCodes, 0, firstIndex);
        int secondMask = 0x309bb592 ^ 0x2f5d6dd7;
        short secondKey = (short) (RandomGenerator.getSeedInt() ^ (~-533128675 & secondMask | ~secondMask & 0xe0391a1d));
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            secondCodes[secondIndex] = strategy.transform(secondKey + secondKey + secondIndex + strategy.measure(ch));
            secondIndex++;
        }
        dateExtraKey = new String(secondCodes, 0, secondIndex);
        int thirdMask = 0x3a92121d ^ 0x59dddc5d;
        int thirdXor = ~1666168525 & thirdMask | ~thirdMask & 0x634fb6cd;
        int thirdShiftXor = SeedProviderT.getCachedInt() ^ 0x1f2dcff9;
        int thirdSeed = KeyTable.getIntValue();
        int thirdShiftSeed = KeyTable.getIntValue();
        emptyText = AppUtils2.decodeWithOffset("", (short) (~thirdXor & thirdSeed | ~thirdSeed & thirdXor),
                (short) (~thirdShiftXor & thirdShiftSeed | ~thirdShiftSeed & thirdShiftXor));
    }
}
