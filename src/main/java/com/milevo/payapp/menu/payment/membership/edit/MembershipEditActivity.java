package com.milevo.payapp.menu.payment.membership.edit;
import app.ui.BroadcastHelper;
import app.ui.InputHook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.CustomDynamicListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityRouter;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CompletionCallback3;
import app.ui.DualKeyDecoder;
import app.ui.HashSource;
import app.ui.IntSource;
import app.ui.KeyTable;
import app.ui.MembershipTarget;
import app.ui.MembershipCardInfo;
import app.ui.MembershipEditCallback1;
import app.ui.MembershipEditCallback2;
import app.ui.MembershipEditCallbacks;
import app.ui.MembershipEditHandler;
import app.ui.MembershipEditTimerCallback;
import app.ui.MembershipListCallback;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.RequestParams3;
import app.ui.ResourceIds6;
import app.ui.SaveOrderCallback;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SelectPositionRunnable;
import app.ui.ShortKeyDecoder;
import app.ui.ShortTable;
import app.ui.StringDecoder2;
import app.ui.StringUnmasker;
import app.ui.TextDecoder;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MembershipEditActivity extends PaycoCompatActivity {

    public static int pageCodeA = 1848;
    public static final int pageCodeB = 869;
    public static final String extraKey;
    public static final String titleKey;

    public CustomDynamicListView membershipList;
    public MembershipEditHandler handler;
    public MembershipTarget selectedMembership;
    public boolean dirty;
    public TextView countText;
    public RequestParams3 tracker = new RequestParams3();
    public boolean resultChanged = false;

    static {
        extraKey = ByteUtils4.decodeTextAlt("", (short) (SeedGenerator.getCachedInt() ^ 0x1016));
        short key = (short) (KeyTable.getIntValue() ^ 0x4110);
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int index = 0;
        while (it.hasNext()) {
            int codePoint = it.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short mask = ShortTable.values[index % ShortTable.values.length];
            int doubled = (key & key) + (key | key);
            int shift = (doubled & index) + (doubled | index);
            codes[index] = codec.transform((~shift & mask | ~mask & shift) + value);
            index = (index & 1) + (index | 1);
        }
        titleKey = new String(codes, 0, index);
    }

    // Routes the static calls by their code.
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 50: {
                MembershipEditActivity activity = (MembershipEditActivity) args[0];
                TextView countView = activity.countText;
                int prefixSeed = SeedGenerator.getCachedInt();
                short prefixKey = (short) (~17264 & prefixSeed | ~prefixSeed & 0x4370);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIt = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIt.hasNext()) {
                    int codePoint = prefixIt.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.measure(codePoint);
                    int sum = prefixKey;
                    int carry = prefixKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = prefixIndex;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    prefixCodes[prefixIndex] = codec.transform(value - sum);
                    prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                StringBuilder builder = new StringBuilder(prefix).append(activity.membershipList.getAdapter().getCount());
                int suffixSeed = SecureSeed.randomInt();
                short suffixKey = (short) (~174 & suffixSeed | ~suffixSeed & 0xae);
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixIt = new CodePointIterator("");
                int suffixIndex = 0;
                while (suffixIt.hasNext()) {
                    int codePoint = suffixIt.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.measure(codePoint);
                    int sum = suffixKey;
                    int addend = suffixIndex;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    suffixCodes[suffixIndex] = codec.transform(sum);
                    int one = 1;
                    while (one != 0) {
                        int partial = suffixIndex ^ one;
                        one = (suffixIndex & one) << 1;
                        suffixIndex = partial;
                    }
                }
                countView.setText(builder.append(new String(suffixCodes, 0, suffixIndex)).toString());
                break;
            }
            case 51: {
                ListAdapter adapter = ((MembershipEditActivity) args[0]).membershipList.getAdapter();
                result = adapter != null && adapter instanceof MembershipCardInfo ? ((MembershipCardInfo) adapter).getOrderString() : null;
                break;
            }
            case 52: {
                Context context = (Context) args[0];
                MembershipTarget selected = (MembershipTarget) args[1];
                Intent intent = new Intent(context, MembershipEditActivity.class);
                result = intent;
                if (selected != null) {
                    int seed = SecureSeed.randomInt();
                    short key = (short) (~13028 & seed | ~seed & 0x32e4);
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int index = 0;
                    while (it.hasNext()) {
                        int codePoint = it.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int value = codec.measure(codePoint);
                        int doubled = key + key;
                        int shift = (doubled & key) + (doubled | key) + index;
                        codes[index] = codec.transform((shift & value) + (shift | value));
                        index++;
                    }
                    intent.putExtra(new String(codes, 0, index), selected);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private void setupList(ArrayList<MembershipTarget> memberships) {
        final MembershipCardInfo adapter = new MembershipCardInfo(this, memberships);
        adapter.actionListener = new MembershipEditCallbacks(this);
        adapter.clickListener = new MembershipEditCallback2(this);
        this.membershipList.enableDragAndDrop();
        this.membershipList.setAdapter(adapter);
        this.membershipList.setOnPostInvalidateListener(new MembershipEditTimerCallback(this));
        adapter.listView = this.membershipList;
        updateCount(this);
        if (this.selectedMembership != null) {
            final int index = adapter.indexOf(this.selectedMembership);
            if (index != -1) {
                this.membershipList.postDelayed(new SelectPositionRunnable(this, index), 300L);
            }
        }
    }

    private void runOnComplete(CompletionCallback3 callback) {
        dispatch(388214, callback);
    }

    public static void updateCount(MembershipEditActivity activity) {
        dispatchStatic(351820, activity);
    }

    public static String getOrder(MembershipEditActivity activity) {
        return (String) dispatchStatic(691461, activity);
    }

    public static Intent createIntent(Context context, MembershipTarget selected) {
        return (Intent) dispatchStatic(521642, context, selected);
    }

    // Routes the instance calls by their code; unknown codes go to the superclass.
    public Object dispatch(int code, Object... args) {
        try {
            Boolean handled = null;
            int caseCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseCode) {
                case 47:
                    ActivityRouter.requestMembershipList(this, tracker, new MembershipListCallback(this));
                    break;
                case 54: {
                    CompletionCallback3 callback = (CompletionCallback3) args[0];
                    if (!TextUtils.isEmpty(getOrder(this))) {
                        ActivityRouter.requestSaveOrder(this, tracker, getOrder(this), new SaveOrderCallback(this, callback));
                        break;
                    }
                    if (callback != null) {
                        callback.onComplete();
                    }
                    break;
                }
                case 55: {
                    int requestCode = (Integer) args[0];
                    super.onActivityResult(requestCode, ((Integer) args[1]).intValue(), (Intent) args[2]);
                    if (1318 == requestCode) {
                        ListAdapter adapter2 = this.membershipList.getAdapter();
                        if (adapter2 instanceof MembershipCardInfo) {
                            MembershipTarget membership = ((MembershipCardInfo) adapter2).editedMembership;
                            if (membership != null) {
                                ActivityRouter.requestMembershipDetail(this, new RequestParams3(), membership.type, membership.membershipCode, new MembershipEditCallback1(this));
                            }
                        }
                    }
                    break;
                }
                case 56:
                    super.onBackPressed();
                    break;
                case 57: {
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.membership_edit_activity);
                    setResult(0);
                    this.handler = new MembershipEditHandler(this, getMainLooper());
                    Intent intent = getIntent();
                    if (intent != null) {
                        int keySeed = MersenneRandom.nextInt();
                        short key = (short) ((keySeed | 0xffffe7a1) & (~keySeed | ~-6239));
                        int stepSeed = MersenneRandom.nextInt();
                        short step = (short) (~-11921 & stepSeed | ~stepSeed & ~0x2e90);
                        int[] codes = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int index = 0;
                        while (it.hasNext()) {
                            int codePoint = it.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int value = codec.measure(codePoint);
                            int product = index * step;
                            int shift = ~key & product | ~product & key;
                            codes[index] = codec.transform((shift & value) + (shift | value));
                            index = (index & 1) + (index | 1);
                        }
                        Serializable serial = intent.getSerializableExtra(new String(codes, 0, index));
                        if (serial != null && serial instanceof MembershipTarget) {
                            this.selectedMembership = (MembershipTarget) serial;
                        }
                    }
                    getIntent();
                    this.membershipList = (CustomDynamicListView) findViewById(ResourceIds6.id.list_membership);
                    this.countText = (TextView) findViewById(ResourceIds6.id.txt_count);
                    setupViews();
                    PaycoAppBar appBar = (PaycoAppBar) findViewById(ResourceIds6.id.payco_app_bar);
                    appBar.dividerView.setVisibility(0);
                    appBar.setLeftButton(null).setTitleText(getString(ResourceIds6.string.membership_edit_bold))
                            .setTheme(ResourceIds6.color.white, ResourceIds6.color.black);
                    break;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    // Reports touches away from the screen edges to TouchEventHelper while its flags are unset.
                    synchronized (InputHook.class) {
                        int flagClassKeyBase = (0x4a7fc8f0 | 0x4a7ff7cd) & (~1249888496 | ~1249900493);
                        int flagClassKeyMix = ~1400784391 & 0x9d23a72 | ~164772466 & 0x537e4607;
                        int flagClassSeed = SecureSeed.randomInt();
                        String flagClassName = StringDecoder2.decodeWithKeyA("", (short) ((flagClassSeed | flagClassKeyBase) & (~flagClassSeed | ~flagClassKeyBase)),
                                (short) (SecureSeed.randomInt() ^ (flagClassKeyMix | 0x5aac1370) & (~flagClassKeyMix | ~1521226608)));
                        int flagFieldKeyBase = 0x5df99d ^ 0x40ad9d14;
                        int flagFieldKeyMix = (flagFieldKeyBase | 0x40f02ef0) & (~flagFieldKeyBase | ~1089482480);
                        int flagFieldSeed = KeyTable.getIntValue();
                        String flagFieldName = AppUtils2.decodeWithKey("", (short) ((flagFieldSeed | flagFieldKeyMix) & (~flagFieldSeed | ~flagFieldKeyMix)),
                                (short) (KeyTable.getIntValue() ^ (0x27be67 ^ 0x27847a)));
                        Object firstFlag = null;
                        try {
                            Class<?> flagClass = Class.forName(flagClassName);
                            Field field;
                            if (0 != 0) {
                                field = flagClass.getField(flagFieldName);
                            } else {
                                field = flagClass.getDeclaredField(flagFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable e) {}
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondClassKeyBase = (0x5be51fec | 0x2e3d6a1c) & (~1541742572 | ~775776796);
                            int secondClassKeyMix = ~-1977106387 & secondClassKeyBase | ~secondClassKeyBase & 0x8a27c02d;
                            int secondClassStepMix = 0x655ac09b ^ 0x9aa5017b;
                            int secondClassKeySeed = MersenneRandom.nextInt();
                            short secondClassKey = (short) ((secondClassKeySeed | secondClassKeyMix) & (~secondClassKeySeed | ~secondClassKeyMix));
                            int secondClassStepSeed = MersenneRandom.nextInt();
                            short secondClassStep = (short) ((secondClassStepSeed | secondClassStepMix) & (~secondClassStepSeed | ~secondClassStepMix));
                            int[] secondClassCodes = new int["".length()];
                            CodePointIterator secondClassIt = new CodePointIterator("");
                            int secondClassIndex = 0;
                            while (secondClassIt.hasNext()) {
                                int codePoint = secondClassIt.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int value = codec.measure(codePoint);
                                short mask = ShortTable.values[secondClassIndex % ShortTable.values.length];
                                int sum = secondClassKey;
                                int carry = secondClassKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int product = secondClassIndex * secondClassStep;
                                while (product != 0) {
                                    int partial = sum ^ product;
                                    product = (sum & product) << 1;
                                    sum = partial;
                                }
                                secondClassCodes[secondClassIndex] = codec.transform((mask ^ sum) + value);
                                secondClassIndex = (secondClassIndex & 1) + (secondClassIndex | 1);
                            }
                            String secondClassName = new String(secondClassCodes, 0, secondClassIndex);
                            int secondFieldKeyBase = (0x595ed361 | 0x1d74b424) & (~1499386721 | ~494187556);
                            int secondFieldKeyMix = (secondFieldKeyBase | 0x442a7e59) & (~secondFieldKeyBase | ~1143635545);
                            int secondFieldSeed = KeyTable.getIntValue();
                            short secondFieldKey = (short) ((secondFieldSeed | secondFieldKeyMix) & (~secondFieldSeed | ~secondFieldKeyMix));
                            int[] secondFieldCodes = new int["".length()];
                            CodePointIterator secondFieldIt = new CodePointIterator("");
                            int secondFieldIndex = 0;
                            while (secondFieldIt.hasNext()) {
                                int codePoint = secondFieldIt.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                secondFieldCodes[secondFieldIndex] = codec.transform(codec.measure(codePoint) - (secondFieldKey ^ secondFieldIndex));
                                secondFieldIndex = (secondFieldIndex & 1) + (secondFieldIndex | 1);
                            }
                            String secondFieldName = new String(secondFieldCodes, 0, secondFieldIndex);
                            Object secondFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(secondClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(secondFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(secondFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int managerKeyMix = (0x1c83b4bf | 0x57b017c8) & (~478393535 | ~1471158216) ^ 0x4b338f56;
                                int managerStepMix = 0x2c690b67 ^ 0x2c69106e;
                                int managerKeySeed = RegisterBank.computeIntHash();
                                short managerKey = (short) ((managerKeySeed | managerKeyMix) & (~managerKeySeed | ~managerKeyMix));
                                int managerStepSeed = RegisterBank.computeIntHash();
                                short managerStep = (short) (~managerStepMix & managerStepSeed | ~managerStepSeed & managerStepMix);
                                int[] managerCodes = new int["".length()];
                                CodePointIterator managerIt = new CodePointIterator("");
                                int managerIndex = 0;
                                while (managerIt.hasNext()) {
                                    int codePoint = managerIt.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    managerCodes[managerIndex] = codec.transform(managerKey + managerIndex + codec.measure(codePoint) + managerStep);
                                    managerIndex++;
                                }
                                String managerClassName = new String(managerCodes, 0, managerIndex);
                                int managerFieldKeyBase = ~268008625 & 0x575849e8 | ~1465403880 & 0xff97cb1;
                                int managerFieldKeyMix = (managerFieldKeyBase | 0x58a16ebc) & (~managerFieldKeyBase | ~1486974652);
                                int managerFieldSeed = SeedGenerator.getCachedInt();
                                String managerFieldName = ShortKeyDecoder.decode("", (short) (~managerFieldKeyMix & managerFieldSeed | ~managerFieldSeed & managerFieldKeyMix));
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
                                    int appStepBase = 0x11b03b14 ^ 0x779d9142;
                                    int appStepMix = ~-1714263644 & appStepBase | ~appStepBase & 0x99d269a4;
                                    short appKey = (short) (RandomGenerator.getSeedInt() ^ (0x5279ca93 ^ 0xad8623c8));
                                    int appStepSeed = RandomGenerator.getSeedInt();
                                    short appStep = (short) ((appStepSeed | appStepMix) & (~appStepSeed | ~appStepMix));
                                    int[] appCodes = new int["".length()];
                                    CodePointIterator appIt = new CodePointIterator("");
                                    int appIndex = 0;
                                    while (appIt.hasNext()) {
                                        int codePoint = appIt.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        int value = codec.measure(codePoint);
                                        int sum = appKey + appIndex;
                                        while (value != 0) {
                                            int partial = sum ^ value;
                                            value = (sum & value) << 1;
                                            sum = partial;
                                        }
                                        appCodes[appIndex] = codec.transform(sum - appStep);
                                        appIndex++;
                                    }
                                    Class<?> appClass = Class.forName(new String(appCodes, 0, appIndex));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    int getterKeyMix = ~1948593821 & 0x66c1630b | ~1723949835 & 0x74252e9d;
                                    short getterKey = (short) (SecureSeed.randomInt() ^ (~316935929 & getterKeyMix | ~getterKeyMix & 0x12e40ef9));
                                    int[] getterCodes = new int["".length()];
                                    CodePointIterator getterIt = new CodePointIterator("");
                                    int getterIndex = 0;
                                    while (getterIt.hasNext()) {
                                        int codePoint = getterIt.nextChar();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        getterCodes[getterIndex] = codec.transform(codec.measure(codePoint) - ((getterKey & getterIndex) + (getterKey | getterIndex)));
                                        getterIndex = (getterIndex & 1) + (getterIndex | 1);
                                    }
                                    Method contextGetter = appClass.getDeclaredMethod(new String(getterCodes, 0, getterIndex), noTypes);
                                    Object contextResult;
                                    try {
                                        contextGetter.setAccessible(true);
                                        contextResult = contextGetter.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    if (context != null) {
                                        int serviceKeyBase = (0x2a9aa9f4 | 0x1c40b0c2) & (~714779124 | ~474001602);
                                        int serviceKeyMix = (serviceKeyBase | 0xc925a9b9) & (~serviceKeyBase | ~-920278599);
                                        int serviceSeed = HashSource.next();
                                        String serviceName = ShortKeyDecoder.decodeAlt("",
                                                (short) ((serviceSeed | serviceKeyMix) & (~serviceSeed | ~serviceKeyMix)));
                                        int contextKeyMix = 0x265383cd ^ 0x2653c793;
                                        int contextSeed = RegisterBank.computeIntHash();
                                        Class<?> contextClass = Class.forName(TextDecoder.decode("",
                                                (short) (~contextKeyMix & contextSeed | ~contextSeed & contextKeyMix)));
                                        Class[] paramTypes = new Class[1];
                                        int typeStepMix = (0x64a1de67 | 0x1640de4) & (~1688329831 | ~23334372) ^ 0x65c5805d;
                                        short typeKey = (short) (SecureSeed.randomInt() ^ (0x71555c3f ^ 0x2c334263 ^ 0x5d663055));
                                        int typeStepSeed = SecureSeed.randomInt();
                                        paramTypes[0] = Class.forName(DualKeyDecoder.decode("", typeKey,
                                                (short) (~typeStepMix & typeStepSeed | ~typeStepSeed & typeStepMix)));
                                        Object[] serviceArgs = {serviceName};
                                        int methodKeyBase = 0x35939d70 ^ 0x68b6e8e7;
                                        int methodKeyMix = (methodKeyBase | 0xa2da80fb) & (~methodKeyBase | ~-1562738437);
                                        int methodStepMix = 0x76230396 ^ 0x79aac5f7;
                                        int methodKeySeed = MersenneRandom.nextInt();
                                        short methodKey = (short) ((methodKeySeed | methodKeyMix) & (~methodKeySeed | ~methodKeyMix));
                                        short methodStep = (short) (MersenneRandom.nextInt() ^ (methodStepMix | 0xf0761752) & (~methodStepMix | ~-260696238));
                                        int[] methodCodes = new int["".length()];
                                        CodePointIterator methodIt = new CodePointIterator("");
                                        int methodIndex = 0;
                                        while (methodIt.hasNext()) {
                                            int codePoint = methodIt.nextChar();
                                            CharCodec codec = CharCodec.forCode(codePoint);
                                            int value = codec.measure(codePoint);
                                            int sum = methodKey;
                                            int addend = methodIndex;
                                            while (addend != 0) {
                                                int partial = sum ^ addend;
                                                addend = (sum & addend) << 1;
                                                sum = partial;
                                            }
                                            methodCodes[methodIndex] = codec.transform(value - sum - methodStep);
                                            int one = 1;
                                            while (one != 0) {
                                                int partial = methodIndex ^ one;
                                                one = (methodIndex & one) << 1;
                                                methodIndex = partial;
                                            }
                                        }
                                        Method serviceGetter = contextClass.getMethod(new String(methodCodes, 0, methodIndex), paramTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) (Object) serviceResult;
                                        int cacheClassKeyMix = (0x7eff373a | 0x37a93311) & (~2130655034 | ~933835537)
                                                ^ 0xb6a980f9;
                                        int cacheClassSeed = IntSource.next();
                                        String cacheClassName = ByteUtils4.decodeTextAlt("", (short) (~cacheClassKeyMix & cacheClassSeed | ~cacheClassSeed & cacheClassKeyMix));
                                        int cacheFieldKeyMix = (0x584d6f82 | 0xa7b2c613) & (~1481469826 | ~-1481456109);
                                        int cacheFieldSeed = HashSource.next();
                                        String cacheFieldName = TextDecoder.decodeSecondary("", (short) (~cacheFieldKeyMix & cacheFieldSeed | ~cacheFieldSeed & cacheFieldKeyMix));
                                        try {
                                            Class<?> cacheClass = Class.forName(cacheClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = cacheClass.getField(cacheFieldName);
                                            } else {
                                                field = cacheClass.getDeclaredField(cacheFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int holderKeyMix = (0x187d61d9 | 0xe782fe67) & (~410870233 | ~-410845593);
                                int holderSeed = RandomGenerator.getSeedInt();
                                short holderKey = (short) (~holderKeyMix & holderSeed | ~holderSeed & holderKeyMix);
                                int[] holderCodes = new int["".length()];
                                CodePointIterator holderIt = new CodePointIterator("");
                                int holderIndex = 0;
                                while (holderIt.hasNext()) {
                                    int codePoint = holderIt.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int value = codec.measure(codePoint);
                                    int doubled = (holderKey & holderKey) + (holderKey | holderKey);
                                    holderCodes[holderIndex] = codec.transform(value - ((doubled & holderIndex) + (doubled | holderIndex)));
                                    holderIndex = (holderIndex & 1) + (holderIndex | 1);
                                }
                                String holderClassName = new String(holderCodes, 0, holderIndex);
                                int holderFieldKeyMix = (0x5df540a5 | 0x4dea6dd0) & (~1576353957 | ~1307209168);
                                short holderFieldKey = (short) (RegisterBank.computeIntHash() ^ (~270495128 & holderFieldKeyMix | ~holderFieldKeyMix & 0x101f6d98));
                                int[] holderFieldCodes = new int["".length()];
                                CodePointIterator holderFieldIt = new CodePointIterator("");
                                int holderFieldIndex = 0;
                                while (holderFieldIt.hasNext()) {
                                    int codePoint = holderFieldIt.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int value = codec.measure(codePoint);
                                    int sum = (holderFieldKey & holderFieldIndex) + (holderFieldKey | holderFieldIndex);
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    holderFieldCodes[holderFieldIndex] = codec.transform(sum);
                                    holderFieldIndex++;
                                }
                                String holderFieldName = new String(holderFieldCodes, 0, holderFieldIndex);
                                Object heldManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(holderFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    heldManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) heldManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int displayClassKeyMix = 0x3051b156 ^ 0xcfae661f;
                                    int displayClassSeed = RandomGenerator.getSeedInt();
                                    String displayClassName = StringUnmasker.unmask("", (short) ((displayClassSeed | displayClassKeyMix) & (~displayClassSeed | ~displayClassKeyMix)));
                                    int displayFieldKeyBase = (0x4833a80d | 0xa02879c) & (~1211344909 | ~167937948);
                                    int displayFieldKeyMix = ~1110533432 & displayFieldKeyBase | ~displayFieldKeyBase & 0x42316538;
                                    int displayFieldStepMix = ~2129237591 & 0x7ee9e9cf | ~2129258959 & 0x7ee99657;
                                    int displayFieldKeySeed = RegisterBank.computeIntHash();
                                    int displayFieldStepSeed = RegisterBank.computeIntHash();
                                    String displayFieldName = AppUtils2.decodeWithKeys("", (short) (~displayFieldKeyMix & displayFieldKeySeed | ~displayFieldKeySeed & displayFieldKeyMix),
                                            (short) ((displayFieldStepSeed | displayFieldStepMix) & (~displayFieldStepSeed | ~displayFieldStepMix)));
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
                                    } catch (Throwable e) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = ~1576380281 & 0x5df5a732 | ~1576380210 & 0x5df5a779;
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    handled = super.dispatchTouchEvent(event);
                    break;
                }
                case 2967: {
                    ListAdapter adapter = this.membershipList.getAdapter();
                    if (adapter instanceof MembershipCardInfo) {
                        MembershipCardInfo info = (MembershipCardInfo) adapter;
                        info.commitOrder();
                        if (info.orderChanged) {
                            int keySeed = RegisterBank.computeIntHash();
                            int stepSeed = RegisterBank.computeIntHash();
                            BroadcastHelper.sendAction(this,
                                    AppUtils2.decodeWithKeys("",
                                    (short) ((keySeed | 0x6498) & (~keySeed | ~25752)),
                                    (short) ((stepSeed | 0x7d9b) & (~stepSeed | ~32155))));
                        }
                    }
                    if (this.resultChanged) {
                        setResult(-1);
                    }
                    super.finish();
                    break;
                }
                default:
                    return super.dispatch(caseCode, args);
            }
            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setupViews() {
        dispatch(1043227);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (Boolean) dispatch(342161, ev);
    }

    @Override
    public void finish() {
        dispatch(548817);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(715725, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        dispatch(1140276);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(1067497, savedInstanceState);
    }

    public Object handleCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
