package com.milevo.payapp.menu.sendmoney.request;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.sendmoney.request.model.SendMoneyRequestReceiverList;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import app.ui.ReceiverAccountCallback;
import app.ui.StringDecoderH;
import app.ui.EmptyStateCallback;
import app.ui.SubmitClickListener;
import app.ui.SeedProviderK;
import app.ui.StringDecoderL;
import app.ui.SeedProviderQ;
import app.ui.ReceiverSelectListener;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.KeyTable;
import app.ui.ReceiverEmptyStateHandler;
import app.ui.SeedProviderW;
import app.ui.KeyProvider2;
import app.ui.ReceiverAccountAdapter;
import app.ui.CharCodec;
import app.ui.SeedProviderH;
import app.ui.CodePointIterator;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.AppResources5;
import app.ui.SeedProvider3;
import app.ui.CardInfo6;
import app.ui.StringDecoderU;
import app.ui.SendMoneyApi;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReceiverAccountSelectActivity extends SubGnbActivity {

    public static int REQUEST_CODE = 3000;
    public static String EXTRA_RECEIVER_LIST;
    public static String decodedTag;

    public CardInfo6 cardInfo;
    public ReceiverAccountAdapter adapter;
    public Button submitButton;
    public BaseRecyclerView recyclerView;
    public EmptyFactoryView emptyView;
    public ArrayList<SendMoneyRequestReceiverList> receiverList;
    public final String emptyText;
    public EmptyStateCallback retryListener;

    static {
        decodedTag = "";
        EXTRA_RECEIVER_LIST = "";

        // Decodes the intent extra key
        short offset = (short) (SeedProviderH.getIntValue() ^ 0x464);
        short shift = (short) (SeedProviderH.getIntValue() ^ 0x6ec1);
        int[] extraCodes = new int["".length()];
        CodePointIterator extraChars = new CodePointIterator("");
        int extraIndex = 0;
        while (extraChars.hasNext()) {
            int codePoint = extraChars.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int sum = offset + extraIndex + codec.measure(codePoint);
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            extraCodes[extraIndex] = codec.transform(sum);
            extraIndex = (extraIndex & 1) + (extraIndex | 1);
        }
        EXTRA_RECEIVER_LIST = new String(extraCodes, 0, extraIndex);

        int tagSeed = SeedProvider.getSeed();
        short tagKey = (short) (~-2446 & tagSeed | ~tagSeed & ~0x98d);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagChars = new CodePointIterator("");
        int tagIndex = 0;
        while (tagChars.hasNext()) {
            int codePoint = tagChars.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            tagCodes[tagIndex] = codec.transform(codec.measure(codePoint) - (tagKey ^ tagIndex));
            int carry = 1;
            while (carry != 0) {
                int partial = tagIndex ^ carry;
                carry = (tagIndex & carry) << 1;
                tagIndex = partial;
            }
        }
        decodedTag = new String(tagCodes, 0, tagIndex);
    }

    public ReceiverAccountSelectActivity() {
        int seed = SeedProviderW.randomInt();
        emptyText = StringDecoderH.decodeStringWithKey("", (short) ((seed | 0x5a59) & (~seed | ~23129)));
        retryListener = new ReceiverEmptyStateHandler(this);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatch(72789);
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer) dispatch(836978);
    }

    private void reload() {
        dispatch(557997);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(618650, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(655039, requestCode, resultCode, data);
    }

    public static void initSecurity(ReceiverAccountSelectActivity activity) {
        dispatchStatic(97058, activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatch(972921, ev);
    }

    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x586c8949 ^ KeyProvider2.getKey())) {
            case 18: {
                ReceiverAccountSelectActivity activity = (ReceiverAccountSelectActivity) args[0];
                SendMoneyApi.requestReceiverAccounts(activity.getBaseContext(), new ReceiverAccountCallback(activity));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object handleCall(int key, Object... args) {
        return dispatch(key, args);
    }

    // Routes each call by its key; unknown keys go to the base class
    private Object dispatch(int key, Object... args) {
        try {
            Object result = null;
            int caseKey = key % (0x586c8949 ^ KeyProvider2.getKey());
            switch (caseKey) {
                case 8:
                    result = AppResources5.layout.activity_receiver_account_select;
                    break;
                case 9:
                    result = SubGnbType.SEND_MONEY_REQUEST_INPUT_RECEIVER;
                    break;
                case 17: {
                    super.hideSubGnb();

                    recyclerView = (BaseRecyclerView) findViewById(AppResources5.id.recyclerView);
                    emptyView = (EmptyFactoryView) findViewById(AppResources5.id.emptyView);
                    submitButton = (Button) findViewById(AppResources5.id.submitBtn);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    layoutManager.scrollToPosition(0);

                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new ReceiverAccountAdapter(getBaseContext());
                    recyclerView.setAdapter(adapter);

                    emptyView.setOnRetryBtnClickListener(retryListener);
                    emptyView.setStatus(EmptyFactoryView.EmptyStatus.FULL_LOADING);

                    submitButton.setOnClickListener(new SubmitClickListener(this));

                    adapter.presenter = new ReceiverSelectListener(this);
                    initSecurity(this);
                    break;
                }
                case 19: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];

                    if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }
                    break;
                }
                case 20: {
                    Bundle savedInstanceState = (Bundle) args[0];
                    super.onCreate(savedInstanceState);
                    Intent intent = getIntent();
                    receiverList = intent.getParcelableArrayListExtra(EXTRA_RECEIVER_LIST);
                    super.hideSubGnb();

                    recyclerView = (BaseRecyclerView) findViewById(AppResources5.id.recyclerView);
                    emptyView = (EmptyFactoryView) findViewById(AppResources5.id.emptyView);
                    submitButton = (Button) findViewById(AppResources5.id.submitBtn);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    layoutManager.scrollToPosition(0);

                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new ReceiverAccountAdapter(getBaseContext());
                    recyclerView.setAdapter(adapter);

                    emptyView.setOnRetryBtnClickListener(retryListener);
                    emptyView.setStatus(EmptyFactoryView.EmptyStatus.FULL_LOADING);

                    submitButton.setOnClickListener(new SubmitClickListener(this));

                    adapter.presenter = new ReceiverSelectListener(this);
                    initSecurity(this);
                    break;
                }
                case 2521: {
                    MotionEvent ev = (MotionEvent) args[0];
                    // Reports touches inside the screen margins unless disabled by the reflected flags
                    synchronized (InputHook.class) {
                        int flagClassMix = 0x2696dac2 ^ 0x57ed17f4;
                        int flagClassMask = (flagClassMix | 0x8e847386) & (~flagClassMix | ~-1903922298);
                        int flagClassSeed = SeedProvider.getSeed();
                        short flagClassShift = (short) (~flagClassMask & flagClassSeed | ~flagClassSeed & flagClassMask);
                        int[] flagClassCodes = new int["".length()];
                        CodePointIterator flagClassChars = new CodePointIterator("");
                        int flagClassIndex = 0;
                        while (flagClassChars.hasNext()) {
                            int codePoint = flagClassChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measured = codec.measure(codePoint);
                            int sum = flagClassShift;
                            int carry = flagClassShift;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int indexCarry = flagClassIndex;
                            while (indexCarry != 0) {
                                int partial = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = partial;
                            }
                            flagClassCodes[flagClassIndex] = codec.transform(measured - sum);
                            flagClassIndex++;
                        }
                        String flagClassName = new String(flagClassCodes, 0, flagClassIndex);
                        int flagFieldMask = 0x77a71037 ^ 0x77a725ed;
                        int flagFieldSeed = SeedProviderW.randomInt();
                        String flagFieldName = StringDecoderR.decodeText("",
                                (short) ((flagFieldSeed | flagFieldMask) & (~flagFieldSeed | ~flagFieldMask)));
                        Object firstFlag = null;
                        try {
                            Class<?> clazz = Class.forName(flagClassName);
                            Field field;
                            if (false) {
                                field = clazz.getField(flagFieldName);
                            } else {
                                field = clazz.getDeclaredField(flagFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if (!((AtomicBoolean) firstFlag).get()) {
                            String backupClassName = StringDecoderL.decodeWithShift("",
                                    (short) (SeedProvider3.computeIntHash() ^ (0x3945dcc8 ^ 0x71b35860 ^ 0x48f6c3e7)));
                            int backupFieldMix = 0x440ac8b6 ^ 0x7cd2051c;
                            int backupFieldMask = ~-953721753 & backupFieldMix | ~backupFieldMix & 0xc7275c67;
                            int backupFieldStepMask = (0x4577cf16 | 0xba88408f) & (~1165479702 | ~-1165475697);
                            int backupOffsetSeed = SeedProvider.getSeed();
                            short backupFieldOffset = (short) ((backupOffsetSeed | backupFieldMask) & (~backupOffsetSeed | ~backupFieldMask));
                            int backupStepSeed = SeedProvider.getSeed();
                            short backupFieldStep = (short) ((backupStepSeed | backupFieldStepMask) & (~backupStepSeed | ~backupFieldStepMask));
                            int[] backupFieldCodes = new int["".length()];
                            CodePointIterator backupFieldChars = new CodePointIterator("");
                            int backupFieldIndex = 0;
                            while (backupFieldChars.hasNext()) {
                                int codePoint = backupFieldChars.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measured = codec.measure(codePoint);
                                int sum = backupFieldOffset;
                                int indexCarry = backupFieldIndex;
                                while (indexCarry != 0) {
                                    int partial = sum ^ indexCarry;
                                    indexCarry = (sum & indexCarry) << 1;
                                    sum = partial;
                                }
                                int difference = measured - sum;
                                int stepCarry = backupFieldStep;
                                while (stepCarry != 0) {
                                    int partial = difference ^ stepCarry;
                                    stepCarry = (difference & stepCarry) << 1;
                                    difference = partial;
                                }
                                backupFieldCodes[backupFieldIndex] = codec.transform(difference);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = backupFieldIndex ^ carry;
                                    carry = (backupFieldIndex & carry) << 1;
                                    backupFieldIndex = partial;
                                }
                            }
                            String backupFieldName = new String(backupFieldCodes, 0, backupFieldIndex);
                            Object secondFlag = null;
                            try {
                                Class<?> clazz = Class.forName(backupClassName);
                                Field field;
                                if (false) {
                                    field = clazz.getField(backupFieldName);
                                } else {
                                    field = clazz.getDeclaredField(backupFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int managerClassMask = (0x743be16c | 0x37488b74) & (~1950081388 | ~927501172) ^ 0x43730bc0;
                                int managerClassMix = ~256226732 & 0x4a67350a | ~1248277770 & 0xf45b5ac;
                                int managerClassFactorMask = ~1159908936 & managerClassMix | ~managerClassMix & 0x4522ce48;
                                int managerOffsetSeed = SeedProviderK.getCachedInt();
                                short managerClassOffset = (short) (~managerClassMask & managerOffsetSeed | ~managerOffsetSeed & managerClassMask);
                                int managerFactorSeed = SeedProviderK.getCachedInt();
                                short managerClassFactor = (short) ((managerFactorSeed | managerClassFactorMask) & (~managerFactorSeed | ~managerClassFactorMask));
                                int[] managerClassCodes = new int["".length()];
                                CodePointIterator managerClassChars = new CodePointIterator("");
                                int managerClassIndex = 0;
                                while (managerClassChars.hasNext()) {
                                    int codePoint = managerClassChars.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int measured = codec.measure(codePoint);
                                    int scaled = managerClassIndex * managerClassFactor;
                                    int mixedKey = (scaled | managerClassOffset) & (~scaled | ~managerClassOffset);
                                    managerClassCodes[managerClassIndex] = codec.transform((mixedKey & measured) + (mixedKey | measured));
                                    managerClassIndex = (managerClassIndex & 1) + (managerClassIndex | 1);
                                }
                                String managerClassName = new String(managerClassCodes, 0, managerClassIndex);
                                int managerFieldMask = 0x493f72ae ^ 0xb6c0c2a4;
                                int managerFieldMix = 0x75af66a8 ^ 0x68efa252;
                                int managerFieldStepMask = (managerFieldMix | 0xe2bf502c) & (~managerFieldMix | ~-490778580);
                                int managerFieldSeed = KeyProvider2.getKey();
                                int managerFieldStepSeed = KeyProvider2.getKey();
                                String managerFieldName = StringDecoderN.decodeWithKey("",
                                        (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask)),
                                        (short) (~managerFieldStepMask & managerFieldStepSeed | ~managerFieldStepSeed & managerFieldStepMask));
                                Object cachedManager = null;
                                try {
                                    Class<?> clazz = Class.forName(managerClassName);
                                    Field field;
                                    if (false) {
                                        field = clazz.getField(managerFieldName);
                                    } else {
                                        field = clazz.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                if ((WindowManager) cachedManager == null) {
                                    // Looks up the window manager through the application context and caches it
                                    int contextClassMix = 0x4b615314 ^ 0x4ad35191;
                                    int contextClassMask = (contextClassMix | 0xfe4dc5d1) & (~contextClassMix | ~-28457519);
                                    int contextClassSeed = SeedProviderQ.getSeed();
                                    Class<?> contextHolderClass = Class.forName(StringDecoderL.decodeWithTwoKeys("",
                                            (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask)),
                                            (short) (SeedProviderQ.getSeed() ^ (0x3d8dc740 ^ 0x31a067cb ^ 0xf3d25acb))));
                                    Class<?>[] noParameterTypes = new Class<?>[0];
                                    Object[] noArguments = new Object[0];
                                    int contextMethodMask = ~-139240499 & 0x84cef5c | ~139259740 & 0xf7b35bcd;
                                    int contextMethodSeed = KeyProvider2.getKey();
                                    Method contextGetter = contextHolderClass.getDeclaredMethod(StringDecoderM.decodeName("",
                                            (short) (~contextMethodMask & contextMethodSeed | ~contextMethodSeed & contextMethodMask)), noParameterTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceMix = ~1200346519 & 0x790deca4 | ~2030955684 & 0x478bd597;
                                        int serviceOffsetMask = (serviceMix | 0x3e867529) & (~serviceMix | ~1048999209);
                                        int serviceStepMix = 0x139f09f4 ^ 0x6f6a7b44;
                                        int serviceStepMask = (serviceStepMix | 0x7cf57e51) & (~serviceStepMix | ~2096463441);
                                        int serviceOffsetSeed = SeedProviderW.randomInt();
                                        short serviceOffset = (short) (~serviceOffsetMask & serviceOffsetSeed | ~serviceOffsetSeed & serviceOffsetMask);
                                        int serviceStepSeed = SeedProviderW.randomInt();
                                        short serviceStep = (short) (~serviceStepMask & serviceStepSeed | ~serviceStepSeed & serviceStepMask);
                                        int[] serviceCodes = new int["".length()];
                                        CodePointIterator serviceChars = new CodePointIterator("");
                                        int serviceIndex = 0;
                                        while (serviceChars.hasNext()) {
                                            int codePoint = serviceChars.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int measured = codec.measure(codePoint);
                                            int base = serviceOffset + serviceIndex;
                                            serviceCodes[serviceIndex] = codec.transform((base & measured) + (base | measured) + serviceStep);
                                            serviceIndex++;
                                        }
                                        String serviceName = new String(serviceCodes, 0, serviceIndex);
                                        int contextTypeMix = 0x5da3518b ^ 0x1919e5d9;
                                        int contextTypeMask = (contextTypeMix | 0x44bac159) & (~contextTypeMix | ~1153089881);
                                        int contextTypeSeed = SeedProviderK.getCachedInt();
                                        short contextTypeOffset = (short) ((contextTypeSeed | contextTypeMask) & (~contextTypeSeed | ~contextTypeMask));
                                        int[] contextTypeCodes = new int["".length()];
                                        CodePointIterator contextTypeChars = new CodePointIterator("");
                                        int contextTypeIndex = 0;
                                        while (contextTypeChars.hasNext()) {
                                            int codePoint = contextTypeChars.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int measured = codec.measure(codePoint);
                                            short tableKey = KeyTable.keys[contextTypeIndex % KeyTable.keys.length];
                                            int offsetKey = contextTypeOffset + contextTypeIndex;
                                            contextTypeCodes[contextTypeIndex] = codec.transform(measured - ((tableKey | offsetKey) & (~tableKey | ~offsetKey)));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = contextTypeIndex ^ carry;
                                                carry = (contextTypeIndex & carry) << 1;
                                                contextTypeIndex = partial;
                                            }
                                        }
                                        Class<?> contextType = Class.forName(new String(contextTypeCodes, 0, contextTypeIndex));
                                        Class<?>[] parameterTypes = new Class<?>[1];
                                        int stringTypeMask = (0x69b97ee5 | 0x69b900ce) & (~1773764325 | ~1773732046);
                                        int stringTypeMix = ~1563046794 & 0x472897f2 | ~1193842674 & 0x5d2a338a;
                                        int stringTypeSeed = SeedProviderW.randomInt();
                                        short stringTypeOffset = (short) ((stringTypeSeed | stringTypeMask) & (~stringTypeSeed | ~stringTypeMask));
                                        short stringTypeStep = (short) (SeedProviderW.randomInt() ^ (stringTypeMix | 0x1a029ec0) & (~stringTypeMix | ~436379328));
                                        int[] stringTypeCodes = new int["".length()];
                                        CodePointIterator stringTypeChars = new CodePointIterator("");
                                        int stringTypeIndex = 0;
                                        while (stringTypeChars.hasNext()) {
                                            int codePoint = stringTypeChars.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int measured = codec.measure(codePoint);
                                            int sum = (stringTypeOffset & stringTypeIndex) + (stringTypeOffset | stringTypeIndex);
                                            while (measured != 0) {
                                                int partial = sum ^ measured;
                                                measured = (sum & measured) << 1;
                                                sum = partial;
                                            }
                                            stringTypeCodes[stringTypeIndex] = codec.transform(sum - stringTypeStep);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = stringTypeIndex ^ carry;
                                                carry = (stringTypeIndex & carry) << 1;
                                                stringTypeIndex = partial;
                                            }
                                        }
                                        parameterTypes[0] = Class.forName(new String(stringTypeCodes, 0, stringTypeIndex));
                                        Object[] serviceArguments = {serviceName};
                                        int getterMix = 0x4455eb7e ^ 0x5df90037;
                                        int getterMask = (getterMix | 0x19acefb8) & (~getterMix | ~430763960);
                                        int getterSeed = SeedProviderW.randomInt();
                                        short getterOffset = (short) (~getterMask & getterSeed | ~getterSeed & getterMask);
                                        int[] getterCodes = new int["".length()];
                                        CodePointIterator getterChars = new CodePointIterator("");
                                        int getterIndex = 0;
                                        while (getterChars.hasNext()) {
                                            int codePoint = getterChars.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            getterCodes[getterIndex] = codec.transform(codec.measure(codePoint) - (getterOffset + getterIndex));
                                            getterIndex = (getterIndex & 1) + (getterIndex | 1);
                                        }
                                        Method serviceGetter = contextType.getMethod(new String(getterCodes, 0, getterIndex), parameterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager windowManager = (WindowManager) serviceResult;
                                        int holderClassMask = 0x6bdbde76 ^ 0x7dde4a77 ^ 0x1605919e;
                                        int holderClassSeed = SeedProviderH.getIntValue();
                                        String holderClassName = StringDecoderU.decode("",
                                                (short) (~holderClassMask & holderClassSeed | ~holderClassSeed & holderClassMask));
                                        int holderFieldMask = 0x5b835857 ^ 0xa47ce2e6;
                                        int holderFieldSeed = SeedProvider2.seedInt();
                                        short holderFieldOffset = (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask);
                                        int[] holderFieldCodes = new int["".length()];
                                        CodePointIterator holderFieldChars = new CodePointIterator("");
                                        int holderFieldIndex = 0;
                                        while (holderFieldChars.hasNext()) {
                                            int codePoint = holderFieldChars.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int measured = codec.measure(codePoint);
                                            int doubled = holderFieldOffset + holderFieldOffset;
                                            holderFieldCodes[holderFieldIndex] = codec.transform((doubled & holderFieldIndex) + (doubled | holderFieldIndex) + measured);
                                            holderFieldIndex = (holderFieldIndex & 1) + (holderFieldIndex | 1);
                                        }
                                        String holderFieldName = new String(holderFieldCodes, 0, holderFieldIndex);
                                        try {
                                            Class<?> holderClass = Class.forName(holderClassName);
                                            Field field;
                                            if (false) {
                                                field = holderClass.getField(holderFieldName);
                                            } else {
                                                field = holderClass.getDeclaredField(holderFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, windowManager);
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                                int cachedClassMask = (0x53d821d9 | 0xac279032) & (~1406673369 | ~-1406693326);
                                int cachedClassMix = ~1211256116 & 0x7cc3b556 | ~2093200726 & 0x48324d34;
                                int cachedClassFactorMask = (cachedClassMix | 0xcb0e25bd) & (~cachedClassMix | ~-888265283);
                                int cachedOffsetSeed = SeedProvider.getSeed();
                                short cachedClassOffset = (short) (~cachedClassMask & cachedOffsetSeed | ~cachedOffsetSeed & cachedClassMask);
                                int cachedFactorSeed = SeedProvider.getSeed();
                                short cachedClassFactor = (short) ((cachedFactorSeed | cachedClassFactorMask) & (~cachedFactorSeed | ~cachedClassFactorMask));
                                int[] cachedClassCodes = new int["".length()];
                                CodePointIterator cachedClassChars = new CodePointIterator("");
                                int cachedClassIndex = 0;
                                while (cachedClassChars.hasNext()) {
                                    int codePoint = cachedClassChars.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    cachedClassCodes[cachedClassIndex] = codec.transform(codec.measure(codePoint) - (cachedClassIndex * cachedClassFactor ^ cachedClassOffset));
                                    cachedClassIndex = (cachedClassIndex & 1) + (cachedClassIndex | 1);
                                }
                                String cachedClassName = new String(cachedClassCodes, 0, cachedClassIndex);
                                int cachedFieldMix = ~84752199 & 0x31d96e51 | ~836333137 & 0x50d3747;
                                int cachedFieldMask = (cachedFieldMix | 0xcb2bdaa1) & (~cachedFieldMix | ~-886318431);
                                int cachedFieldStepMask = ~-246282553 & 0xeadd842 | ~246274114 & 0xf15206c7;
                                int cachedFieldSeed = KeyProvider2.getKey();
                                short cachedFieldOffset = (short) ((cachedFieldSeed | cachedFieldMask) & (~cachedFieldSeed | ~cachedFieldMask));
                                int cachedFieldStepSeed = KeyProvider2.getKey();
                                short cachedFieldStep = (short) ((cachedFieldStepSeed | cachedFieldStepMask) & (~cachedFieldStepSeed | ~cachedFieldStepMask));
                                int[] cachedFieldCodes = new int["".length()];
                                CodePointIterator cachedFieldChars = new CodePointIterator("");
                                int cachedFieldIndex = 0;
                                while (cachedFieldChars.hasNext()) {
                                    int codePoint = cachedFieldChars.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    cachedFieldCodes[cachedFieldIndex] = codec.transform(codec.measure(codePoint) - (cachedFieldOffset + cachedFieldIndex) - cachedFieldStep);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = cachedFieldIndex ^ carry;
                                        carry = (cachedFieldIndex & carry) << 1;
                                        cachedFieldIndex = partial;
                                    }
                                }
                                String cachedFieldName = new String(cachedFieldCodes, 0, cachedFieldIndex);
                                Object storedManager = null;
                                try {
                                    Class<?> clazz = Class.forName(cachedClassName);
                                    Field field;
                                    if (false) {
                                        field = clazz.getField(cachedFieldName);
                                    } else {
                                        field = clazz.getDeclaredField(cachedFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics dms = new DisplayMetrics();
                                    int metricsClassMix = ~1591323567 & 0x13a11743 | ~329324355 & 0x5ed9abaf;
                                    int metricsClassMask = (metricsClassMix | 0xb2871751) & (~metricsClassMix | ~-1299769519);
                                    int metricsClassSeed = KeyProvider2.getKey();
                                    short metricsClassOffset = (short) ((metricsClassSeed | metricsClassMask) & (~metricsClassSeed | ~metricsClassMask));
                                    int[] metricsClassCodes = new int["".length()];
                                    CodePointIterator metricsClassChars = new CodePointIterator("");
                                    int metricsClassIndex = 0;
                                    while (metricsClassChars.hasNext()) {
                                        int codePoint = metricsClassChars.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        int measured = codec.measure(codePoint);
                                        int mixedKey = metricsClassOffset ^ metricsClassIndex;
                                        metricsClassCodes[metricsClassIndex] = codec.transform((mixedKey & measured) + (mixedKey | measured));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = metricsClassIndex ^ carry;
                                            carry = (metricsClassIndex & carry) << 1;
                                            metricsClassIndex = partial;
                                        }
                                    }
                                    String metricsClassName = new String(metricsClassCodes, 0, metricsClassIndex);
                                    int metricsFieldMask = (0x29c801f3 | 0x29c816f3) & (~700973555 | ~700978931);
                                    int metricsFieldSeed = SeedProvider3.computeIntHash();
                                    String metricsFieldName = StringDecoderH.decodeStringWithKey("",
                                            (short) ((metricsFieldSeed | metricsFieldMask) & (~metricsFieldSeed | ~metricsFieldMask)));
                                    Object serviceInstance = null;
                                    try {
                                        Class<?> clazz = Class.forName(metricsClassName);
                                        Field field;
                                        if (false) {
                                            field = clazz.getField(metricsFieldName);
                                        } else {
                                            field = clazz.getDeclaredField(metricsFieldName);
                                        }
                                        field.setAccessible(true);
                                        serviceInstance = field.get(null);
                                    } catch (Throwable ignored) {
                                    }
                                    ((WindowManager) serviceInstance).getDefaultDisplay().getMetrics(dms);

                                    int width = (int) ev.getX();
                                    int height = (int) ev.getY();
                                    int margin = (0x6f5236b5 | 0x6f5236fe) & (~1867658933 | ~1867659006);
                                    if (width > margin
                                            && width < dms.widthPixels - margin
                                            && (height > margin && height < dms.heightPixels - margin)) {
                                        InputHook.record(ev);
                                        InputHook.record(ev);
                                    }
                                }
                            }
                        }
                    }
                    result = super.dispatchTouchEvent(ev);
                    break;
                }
                default:
                    return super.handleCall(caseKey, args);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
