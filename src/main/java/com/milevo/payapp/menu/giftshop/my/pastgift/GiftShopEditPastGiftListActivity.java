package com.milevo.payapp.menu.giftshop.my.pastgift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.giftshop.Gift;

import app.ui.ApiEndpoints;
import app.ui.BroadcastHelper;
import app.ui.CharCodec;
import app.ui.GiftSelectListener;
import app.ui.GiftShopApi;
import app.ui.InputHook;
import app.ui.KeySource;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OffsetDecoder;
import app.ui.OrderType;
import app.ui.PairKeyDecoder;
import app.ui.PastGiftAdapter;
import app.ui.PastGiftDeleteHandler;
import app.ui.PastGiftLoadCallback;
import app.ui.PastGiftRefreshListener;
import app.ui.PastGiftScrollListener;
import app.ui.PastTicketRemoveListener;
import app.ui.PcgRandom;
import app.ui.ProgressDialogs;
import app.ui.RandomGenerator;
import app.ui.RefreshListener;
import app.ui.RequestParams3;
import app.ui.ResourceIds;
import app.ui.SaltSource;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftDecoder;
import app.ui.SingleKeyDecoder;
import app.ui.StepDecoder;
import app.ui.StringCursor;
import app.ui.SubtractDecoder;
import app.ui.XorDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class GiftShopEditPastGiftListActivity extends SubGnbActivity {
    public static final int PAGE_SIZE = 300;
    public int pageNumber = 1;
    public PastGiftAdapter adapter;
    public BaseSwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public View noItemView;

    public int pendingCount = 0;
    public static final String decodedLabel;

    public GiftSelectListener itemListener = new PastTicketRemoveListener(this);
    public RecyclerView.OnScrollListener scrollListener = new PastGiftScrollListener(this);
    public RefreshListener refreshListener = new PastGiftRefreshListener(this);

    // Decoded once when the class is loaded
    static {
        int seedMask = SeedGenerator.getCachedInt() ^ (0x6cd48e3c ^ 0x11d964d9);
        short key = (short) (SecureSeed.randomInt() ^ seedMask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.charOf(code - ((sum & index) + (sum | index)));
            index++;
        }
        decodedLabel = new String(codes, 0, index);
    }

    // Dispatches by the remainder of the given id; unknown ids go to the superclass
    private Object dispatchInstance(int opaqueId, Object... args) {
        try {
            int caseId = opaqueId % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 8:
                    return ResourceIds.layout.activity_gift_shop_edit_past_gift_list;
                case 9:
                    return SubGnbType.GIFT_SHOP_EDIT_PAST_ORDER_GIFT_LIST;
                case 15:
                    boolean emptyVal = (boolean) args[0];
                    if (this.noItemView != null && this.swipeRefreshLayout != null) {
                        if (emptyVal) {
                            this.noItemView.setVisibility(View.VISIBLE);
                            this.swipeRefreshLayout.setVisibility(View.GONE);
                        } else {
                            this.noItemView.setVisibility(View.GONE);
                            this.swipeRefreshLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 19:
                    if (this.recyclerView == null) {
                        break;
                    }
                    this.recyclerView.addOnScrollListener(this.scrollListener);
                    if (this.swipeRefreshLayout == null) {
                        break;
                    }
                    this.swipeRefreshLayout.setRefreshListener(this.refreshListener);
                    break;
                case 21:
                    Gift gift = (Gift) args[0];
                    int position = (int) args[1];
                    ProgressDialogs.showLoading(this, false);
                    GiftShopApi.processTicket(this, gift.getTicketId(), OrderType.TICKET_PROCESSING.REMOVE, new RequestParams3(), new PastGiftDeleteHandler(this, position));
                    break;
                case 22:
                    super.onCreate((Bundle) args[0]);
                    this.noItemView = findViewById(ResourceIds.id.no_item_view);
                    this.swipeRefreshLayout = (BaseSwipeRefreshLayout) findViewById(ResourceIds.id.swipe_refresh_layout);
                    this.recyclerView = (RecyclerView) findViewById(ResourceIds.id.recycler_view);
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    this.adapter = new PastGiftAdapter(this, new ArrayList<>());
                    this.adapter.itemListener = this.itemListener;
                    this.recyclerView.setAdapter(this.adapter);
                    bindListeners();
                    loadPastGifts(this, false);
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            int flagClassMaskBase = 0x2e44e07b ^ 0x409e90fb;
                            int flagClassMask = (flagClassMaskBase | 0x6eda2384) & (~flagClassMaskBase | ~1859789700);
                            short flagClassKey = (short) (RandomGenerator.getSeedInt() ^ (~1709265955 & 0x65e10bc9 | ~1709247433 & 0x65e15423));
                            int flagClassSeed = RandomGenerator.getSeedInt();
                            short flagClassOffset = (short) ((flagClassSeed | flagClassMask) & (~flagClassSeed | ~flagClassMask));
                            int[] flagClassCodes = new int["".length()];
                            StringCursor flagClassCursor = new StringCursor("");
                            int flagClassLength = 0;
                            while (flagClassCursor.hasNext()) {
                                int ch = flagClassCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                flagClassCodes[flagClassLength] = codec.charOf(codec.codeOf(ch) - (flagClassKey + flagClassLength) + flagClassOffset);
                                flagClassLength++;
                            }
                            String flagClassName = new String(flagClassCodes, 0, flagClassLength);
                            int flagFieldMaskBase = (0x5f8dea12 | 0x44f5d575) & (~1603136018 | ~1156961653);
                            int flagFieldStepBase = 0x4d28e327 ^ 0x13fc4cc7;
                            int flagFieldStepMask = (flagFieldStepBase | 0x5ed4a5b6) & (~flagFieldStepBase | ~1590994358);
                            short flagFieldKey = (short) (PcgRandom.nextInt() ^ (flagFieldMaskBase | 0x1b785956) & (~flagFieldMaskBase | ~460872022));
                            int flagFieldSeed = PcgRandom.nextInt();
                            short flagFieldStep = (short) ((flagFieldSeed | flagFieldStepMask) & (~flagFieldSeed | ~flagFieldStepMask));
                            int[] flagFieldCodes = new int["".length()];
                            StringCursor flagFieldCursor = new StringCursor("");
                            int flagFieldLength = 0;
                            while (flagFieldCursor.hasNext()) {
                                int ch = flagFieldCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.codeOf(ch);
                                int step = flagFieldLength * flagFieldStep;
                                flagFieldCodes[flagFieldLength] = codec.charOf((~flagFieldKey & step | ~step & flagFieldKey) + code);
                                flagFieldLength = (flagFieldLength & 1) + (flagFieldLength | 1);
                            }
                            String flagFieldName = new String(flagFieldCodes, 0, flagFieldLength);
                            Object flagValue = null;
                            try {
                                Class<?> flagClass = Class.forName(flagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(flagFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(flagFieldName);
                                }
                                field.setAccessible(true);
                                flagValue = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) flagValue).get()) {
                                int secondClassMaskA = 0x7b8483e6 ^ 0x7b84e397;
                                int secondClassMaskB = ~674687663 & 0x2836a3e2 | ~674669538 & 0x2836eaaf;
                                int secondClassSeedA = RandomGenerator.getSeedInt();
                                int secondClassSeedB = RandomGenerator.getSeedInt();
                                String secondFlagClassName = PairKeyDecoder.decode("", (short) (~secondClassMaskA & secondClassSeedA | ~secondClassSeedA & secondClassMaskA),
                                        (short) ((secondClassSeedB | secondClassMaskB) & (~secondClassSeedB | ~secondClassMaskB)));
                                int secondFieldMaskA = (0x2eab74b4 | 0x5d3b552e) & (~782988468 | ~1564169518);
                                int secondFieldMaskB = (~1437258550 & 0x3b952ad9 | ~999631577 & 0x55aad336) ^ 0x6e3fefe5;
                                short secondFieldKey = (short) (SecureSeed.randomInt() ^ (~1938832135 & secondFieldMaskA | ~secondFieldMaskA & 0x73903b07));
                                int secondFieldSeed = SecureSeed.randomInt();
                                short secondFieldStep = (short) (~secondFieldMaskB & secondFieldSeed | ~secondFieldSeed & secondFieldMaskB);
                                int[] secondFieldCodes = new int["".length()];
                                StringCursor secondFieldCursor = new StringCursor("");
                                int secondFieldLength = 0;
                                while (secondFieldCursor.hasNext()) {
                                    int ch = secondFieldCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.codeOf(ch);
                                    short tableValue = KeyTable.values[secondFieldLength % KeyTable.values.length];
                                    int mixed = secondFieldKey + secondFieldKey + secondFieldLength * secondFieldStep;
                                    secondFieldCodes[secondFieldLength] = codec.charOf((~mixed & tableValue | ~tableValue & mixed) + code);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = secondFieldLength ^ carry;
                                        carry = (secondFieldLength & carry) << 1;
                                        secondFieldLength = partial;
                                    }
                                }
                                String secondFlagFieldName = new String(secondFieldCodes, 0, secondFieldLength);
                                Object secondFlagValue = null;
                                try {
                                    Class<?> secondFlagClass = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = secondFlagClass.getField(secondFlagFieldName);
                                    } else {
                                        field = secondFlagClass.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlagValue = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlagValue).get()) {
                                    int managerClassMaskBase = 0x75390cd1 ^ 0x23d0785d;
                                    int managerClassMask = (managerClassMaskBase | 0xa916f755) & (~managerClassMaskBase | ~-1458112683);
                                    int managerClassSeed = MersenneRandom.nextInt();
                                    String managerClassName = ShiftDecoder.decode("", (short) ((managerClassSeed | managerClassMask) & (~managerClassSeed | ~managerClassMask)));
                                    int managerFieldMask = 0x697b7656 ^ 0x697b520a;
                                    short managerFieldKey = (short) (RandomGenerator.getSeedInt() ^ (0x3be02f84 ^ 0x3be012c5));
                                    int managerFieldSeed = RandomGenerator.getSeedInt();
                                    String managerFieldName = XorDecoder.decode("", managerFieldKey, (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> managerClass = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = managerClass.getField(managerFieldName);
                                        } else {
                                            field = managerClass.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int holderClassMask = (0x4f717f9d | 0xb08ea25c) & (~1332838301 | ~-1332829604);
                                        int holderClassSeed = SeedProvider.getSeed();
                                        Class<?> contextHolderClass = Class.forName(OffsetDecoder.decode("",
                                                (short) (~holderClassMask & holderClassSeed | ~holderClassSeed & holderClassMask)));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int getterMask = (0x7d0fbe53 | 0x7d0fd354) & (~2098183763 | ~2098189140);
                                        short getterKey = (short) (PcgRandom.nextInt()
                                                ^ (~2061654729 & 0x7ae248d7 | ~2061650135 & 0x7ae25ac9));
                                        int getterSeed = PcgRandom.nextInt();
                                        Method contextGetter = contextHolderClass.getDeclaredMethod(StepDecoder.decode("", getterKey,
                                                (short) (~getterMask & getterSeed | ~getterSeed & getterMask)), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            short argKey = (short) (SecureSeed.randomInt()
                                                    ^ (~1846134254 & 0x6e099def | ~1846124015 & 0x6e09c5ee));
                                            int[] argCodes = new int["".length()];
                                            StringCursor argCursor = new StringCursor("");
                                            int argLength = 0;
                                            while (argCursor.hasNext()) {
                                                int ch = argCursor.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                argCodes[argLength] = codec.charOf(codec.codeOf(ch) - (argKey + argLength));
                                                argLength = (argLength & 1) + (argLength | 1);
                                            }
                                            String managerArg = new String(argCodes, 0, argLength);
                                            int receiverMaskBase = 0x3ef07443 ^ 0x3624bc6d;
                                            int receiverMask = (receiverMaskBase | 0x8d48ded) & (~receiverMaskBase | ~148147693);
                                            int receiverSeed = RandomGenerator.getSeedInt();
                                            short receiverKey = (short) (~receiverMask & receiverSeed | ~receiverSeed & receiverMask);
                                            int[] receiverCodes = new int["".length()];
                                            StringCursor receiverCursor = new StringCursor("");
                                            int receiverLength = 0;
                                            while (receiverCursor.hasNext()) {
                                                int ch = receiverCursor.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                int code = codec.codeOf(ch);
                                                int doubled = receiverKey + receiverKey;
                                                receiverCodes[receiverLength] = codec.charOf(code - ((doubled & receiverKey) + (doubled | receiverKey) + receiverLength));
                                                receiverLength = (receiverLength & 1) + (receiverLength | 1);
                                            }
                                            Class<?> receiverClass = Class.forName(new String(receiverCodes, 0, receiverLength));
                                            Class[] parameterTypes = new Class[1];
                                            short paramTypeKey = (short) (MersenneRandom.nextInt() ^ ((~1862046258 & 0x1962fb19
                                                    | ~425917209 & 0x6efc9232) ^ 0x8861bc85));
                                            int[] paramTypeCodes = new int["".length()];
                                            StringCursor paramTypeCursor = new StringCursor("");
                                            int paramTypeLength = 0;
                                            while (paramTypeCursor.hasNext()) {
                                                int ch = paramTypeCursor.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                int code = codec.codeOf(ch);
                                                int addend = (paramTypeKey & paramTypeKey) + (paramTypeKey | paramTypeKey) + paramTypeLength;
                                                paramTypeCodes[paramTypeLength] = codec.charOf((addend & code) + (addend | code));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int partial = paramTypeLength ^ carry;
                                                    carry = (paramTypeLength & carry) << 1;
                                                    paramTypeLength = partial;
                                                }
                                            }
                                            parameterTypes[0] = Class.forName(new String(paramTypeCodes, 0, paramTypeLength));
                                            Object[] methodArgs = {managerArg};
                                            int methodNameMask = 0x73b561e5 ^ 0x66d33b4;
                                            short methodNameKey = (short) (SaltSource.next() ^ (0x49da4e31 ^ 0x6e9d727c ^ 0x274710e4));
                                            short methodNameStep = (short) (SaltSource.next() ^ (methodNameMask | 0x75d81c61) & (~methodNameMask | ~1977097313));
                                            int[] methodNameCodes = new int["".length()];
                                            StringCursor methodNameCursor = new StringCursor("");
                                            int methodNameLength = 0;
                                            while (methodNameCursor.hasNext()) {
                                                int ch = methodNameCursor.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                methodNameCodes[methodNameLength] = codec.charOf(codec.codeOf(ch) - (methodNameLength * methodNameStep ^ methodNameKey));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int partial = methodNameLength ^ carry;
                                                    carry = (methodNameLength & carry) << 1;
                                                    methodNameLength = partial;
                                                }
                                            }
                                            Method managerGetter = receiverClass.getMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
                                            Object managerResult;
                                            try {
                                                managerGetter.setAccessible(true);
                                                managerResult = managerGetter.invoke(context, methodArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager windowManager = (WindowManager) managerResult;
                                            int targetClassMaskA = 0x1917031f ^ 0x191702ed;
                                            int targetClassMaskBase = ~1876641495 & 0x60e79584 | ~1625789828 & 0x6fdb46d7;
                                            int targetClassMaskB = ~255628799 & targetClassMaskBase | ~targetClassMaskBase & 0xf3c95ff;
                                            int targetClassSeedA = RandomGenerator.getSeedInt();
                                            short targetClassKey = (short) ((targetClassSeedA | targetClassMaskA) & (~targetClassSeedA | ~targetClassMaskA));
                                            int targetClassSeedB = RandomGenerator.getSeedInt();
                                            short targetClassOffset = (short) ((targetClassSeedB | targetClassMaskB) & (~targetClassSeedB | ~targetClassMaskB));
                                            int[] targetClassCodes = new int["".length()];
                                            StringCursor targetClassCursor = new StringCursor("");
                                            int targetClassLength = 0;
                                            while (targetClassCursor.hasNext()) {
                                                int ch = targetClassCursor.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                targetClassCodes[targetClassLength] = codec.charOf(codec.codeOf(ch) - ((targetClassKey & targetClassLength) + (targetClassKey | targetClassLength)) - targetClassOffset);
                                                targetClassLength = (targetClassLength & 1) + (targetClassLength | 1);
                                            }
                                            String targetClassName = new String(targetClassCodes, 0, targetClassLength);
                                            int targetFieldMask = 0x7b27364f ^ 0x7b274f20;
                                            int targetFieldSeed = PcgRandom.nextInt();
                                            short targetFieldKey = (short) (~targetFieldMask & targetFieldSeed | ~targetFieldSeed & targetFieldMask);
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldLength = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int ch = targetFieldCursor.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                int code = codec.codeOf(ch);
                                                int mixed = (targetFieldKey | targetFieldLength) & (~targetFieldKey | ~targetFieldLength);
                                                targetFieldCodes[targetFieldLength] = codec.charOf((mixed & code) + (mixed | code));
                                                targetFieldLength++;
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
                                            try {
                                                Class<?> targetClass = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetClass.getField(targetFieldName);
                                                } else {
                                                    field = targetClass.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, windowManager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int storedClassMaskBase = ~1266608063 & 0x3a256d1c | ~975531292 & 0x4b7ee7bf;
                                    int storedClassMask = (storedClassMaskBase | 0x8ea4538a) & (~storedClassMaskBase | ~-1901833334);
                                    int storedClassSeed = KeySource.current();
                                    short storedClassKey = (short) ((storedClassSeed | storedClassMask) & (~storedClassSeed | ~storedClassMask));
                                    int[] storedClassCodes = new int["".length()];
                                    StringCursor storedClassCursor = new StringCursor("");
                                    int storedClassLength = 0;
                                    while (storedClassCursor.hasNext()) {
                                        int ch = storedClassCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int code = codec.codeOf(ch);
                                        short tableValue = KeyTable.values[storedClassLength % KeyTable.values.length];
                                        int sum = storedClassKey + storedClassKey;
                                        int carry = storedClassLength;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        storedClassCodes[storedClassLength] = codec.charOf((tableValue ^ sum) + code);
                                        storedClassLength = (storedClassLength & 1) + (storedClassLength | 1);
                                    }
                                    String storedClassName = new String(storedClassCodes, 0, storedClassLength);
                                    int storedFieldMask = ~1780364766 & 0x6a1e12d2 | ~1780355794 & 0x6a1e35de;
                                    int storedFieldSeed = PcgRandom.nextInt();
                                    short storedFieldKey = (short) ((storedFieldSeed | storedFieldMask) & (~storedFieldSeed | ~storedFieldMask));
                                    int[] storedFieldCodes = new int["".length()];
                                    StringCursor storedFieldCursor = new StringCursor("");
                                    int storedFieldLength = 0;
                                    while (storedFieldCursor.hasNext()) {
                                        int ch = storedFieldCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int code = codec.codeOf(ch);
                                        int sum = storedFieldKey;
                                        int carry = storedFieldKey;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        storedFieldCodes[storedFieldLength] = codec.charOf(code - ((sum & storedFieldLength) + (sum | storedFieldLength)));
                                        storedFieldLength++;
                                    }
                                    String storedFieldName = new String(storedFieldCodes, 0, storedFieldLength);
                                    Object storedManager = null;
                                    try {
                                        Class<?> storedClass = Class.forName(storedClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = storedClass.getField(storedFieldName);
                                        } else {
                                            field = storedClass.getDeclaredField(storedFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsClassMask = ~1564722909 & 0x5d43dcbe | ~1564728510 & 0x5d43c6dd;
                                        int metricsClassSeed = SaltSource.next();
                                        short metricsClassKey = (short) (~metricsClassMask & metricsClassSeed | ~metricsClassSeed & metricsClassMask);
                                        int[] metricsClassCodes = new int["".length()];
                                        StringCursor metricsClassCursor = new StringCursor("");
                                        int metricsClassLength = 0;
                                        while (metricsClassCursor.hasNext()) {
                                            int ch = metricsClassCursor.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            int code = codec.codeOf(ch);
                                            int sum = (metricsClassKey & metricsClassLength) + (metricsClassKey | metricsClassLength);
                                            while (code != 0) {
                                                int partial = sum ^ code;
                                                code = (sum & code) << 1;
                                                sum = partial;
                                            }
                                            metricsClassCodes[metricsClassLength] = codec.charOf(sum);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = metricsClassLength ^ carry;
                                                carry = (metricsClassLength & carry) << 1;
                                                metricsClassLength = partial;
                                            }
                                        }
                                        String metricsClassName = new String(metricsClassCodes, 0, metricsClassLength);
                                        int metricsFieldMask = ~-1174087553 & 0x45fb2910 | ~1174087952 & 0xba04d87f;
                                        int metricsFieldSeed = SeedProvider.getSeed();
                                        String metricsFieldName = SingleKeyDecoder.decode("", (short) (~metricsFieldMask & metricsFieldSeed | ~metricsFieldSeed & metricsFieldMask));
                                        Object metricsManager = null;
                                        try {
                                            Class<?> metricsClass = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = metricsClass.getField(metricsFieldName);
                                            } else {
                                                field = metricsClass.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int tx = (int) event.getX();
                                        int ty = (int) event.getY();
                                        int margin = 0x10dbc30b ^ 0x10dbc340;
                                        if (tx > margin && tx < metrics.widthPixels - margin && ty > margin && ty < metrics.heightPixels - margin) {
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        return super.dispatchTouchEvent(event);
                    }
                case 2967:
                    int firstActionSeed = SeedProvider.getSeed();
                    BroadcastHelper.sendAction(this, SubtractDecoder.decode("",
                            (short) (~-16187 & firstActionSeed | ~firstActionSeed & ~0x3f3a)));
                    int secondActionSeed = SeedGenerator.getCachedInt();
                    BroadcastHelper.sendAction(this, SingleKeyDecoder.decode("",
                            (short) (~-16668 & secondActionSeed | ~secondActionSeed & ~0x411b)));
                    super.finish();
                    break;
                default:
                    return super.dispatch(caseId, args);
            }
            return null;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public Object dispatch(int opaqueId, Object... params) {
        return dispatchInstance(opaqueId,params);
    }

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(533740,context);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchInstance(242609);
    }

    @Override
    public int getExtraLayoutId() {
        return (int) dispatchInstance(218348);
    }

    public static Object dispatchStatic(int opaqueId, Object... params) {
        switch (opaqueId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 18:
                GiftShopEditPastGiftListActivity self = (GiftShopEditPastGiftListActivity) params[0];
                boolean loadMore = (boolean) params[1];
                ProgressDialogs.showLoading(self, false);
                String api = ApiEndpoints.GIFT_SHOP_URL.MY_TICKETS.getApiUrl();
                if (!loadMore) {
                    self.pageNumber = 1;
                }
                GiftShopApi.fetchSelfUseInfo(self, OrderType.MY_TAB_TYPE.UNOWN.getMyTabType(), PAGE_SIZE, self.pageNumber, new RequestParams3(), new PastGiftLoadCallback(self, loadMore, api));
                break;
            case 20:
                Context ctx = (Context) params[0];
                return new Intent(ctx, GiftShopEditPastGiftListActivity.class);
        }
        return null;
    }

    private void bindListeners() {
        dispatchInstance(1018939);
    }

    private void removeGift(Gift g, int index) {
        dispatchInstance(764211,g,index);
    }

    public static void loadPastGifts(GiftShopEditPastGiftListActivity activity, boolean loadMore) {
        GiftShopEditPastGiftListActivity.dispatchStatic(60668,activity,loadMore);
    }

    public void setEmptyState(boolean state) {
        dispatchInstance(739945,state);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInstance(764212,bundle);
    }

    @Override
    public void finish() {
        dispatchInstance(500297);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (boolean) dispatchInstance(948661,ev);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
