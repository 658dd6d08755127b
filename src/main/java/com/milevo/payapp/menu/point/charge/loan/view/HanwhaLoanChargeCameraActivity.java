package com.milevo.payapp.menu.point.charge.loan.view;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.menu.camera.CameraNoticeActivity;
import com.milevo.payapp.menu.camera.IdCameraInflowType;

import app.ui.ActivityTransitions;
import app.ui.CallLogger;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.PaycoAlertDialog;
import app.ui.InflowInfo;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.LoanChargeHandler;
import app.ui.LoanChargeListener;
import app.ui.PageHelper;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.StringDecoderB;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class HanwhaLoanChargeCameraActivity extends CameraNoticeActivity implements LoanChargeListener {
    public static final String tag;
    public LoanChargeHandler presenter;

    static {
        int mask = ~2076207578 & 0x175cf885 | ~391968901 & 0x7bc069da;
        int keyMask = ~-1822225592 & mask | ~mask & 0x93630b48;
        int seed = SeedProvider.get();
        short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.get(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
            int offset = (key & length) + (key | length);
            chars[length] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
            length = (length & 1) + (length | 1);
        }
        tag = new String(chars, 0, length);
    }

    // Routes member calls by index; the divisor is derived from SeedProvider.
    private Object dispatch(int id, Object... args) {
        try {
            Boolean result = null;
            int index = id % (0x586c8949 ^ SeedProvider.currentSeed());
            switch (index) {
                case 50:
                    {
                        String ocrCardType = (String) args[0];
                        String ocrResultCode = (String) args[1];
                        String ocrResultMessage = (String) args[2];
                        String originImagePath = (String) args[3];
                        String uploadImagePath = (String) args[4];
                        String fakeScore = (String) args[5];
                        String ocrBytesToken = (String) args[6];
                        String suggestYn = (String) args[7];
                        Intent intent = (Intent) args[8];
                        this.presenter.submitCapture(this, ocrCardType, ocrResultCode, ocrResultMessage, originImagePath,
                                uploadImagePath, fakeScore, ocrBytesToken, suggestYn);
                        break;
                    }
                case 155:
                    {
                        Object[] callArgs = new Object[3];
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent data = (Intent) args[2];
                        super.onActivityResult(requestCode, resultCode, data);
                        callArgs[0] = requestCode;
                        callArgs[1] = resultCode;
                        callArgs[2] = data;
                        int keySeed = SeedProvider2.get();
                        short key = (short) (~-9195 & keySeed | ~keySeed & ~0x23ea);
                        int stepSeed = SeedProvider2.get();
                        short step = (short) ((stepSeed | 0xffffa610) & (~stepSeed | ~-23024));
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            int value = codec.toValue(codePoint);
                            int offset = length * step;
                            chars[length] = codec.fromValue(value - ((offset | key) & (~offset | ~key)));
                            length++;
                        }
                        String label = new String(chars, 0, length);
                        short detailKey = (short) (SeedProvider3.get() ^ 0xffffe460);
                        int detailSeed = SeedProvider3.get();
                        short detailStep = (short) (~-26877 & detailSeed | ~detailSeed & ~0x68fc);
                        int[] detailChars = new int[""
                                .length()];
                        CodePointIterator detailIterator = new CodePointIterator("");
                        int detailLength = 0;
                        while (detailIterator.hasNext()) {
                            int codePoint = detailIterator.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            detailChars[detailLength] = codec.fromValue(codec.toValue(codePoint) - (detailKey + detailLength) - detailStep);
                            detailLength = (detailLength & 1) + (detailLength | 1);
                        }
                        CallLogger.log(label, new String(detailChars, 0, detailLength), callArgs);
                        this.presenter.onActivityResult(this, requestCode, resultCode, data);
                        break;
                    }
                case 156:
                    super.onCreate((Bundle) args[0]);
                    this.presenter = new LoanChargeHandler(this);
                    break;
                case 367:
                    {
                        String errCd = (String) args[0];
                        PaycoAlertDialog.showDialog(this, (String) args[1], null, true, false);
                        break;
                    }
                case 537:
                    {
                        InflowInfo info = (InflowInfo) args[0];
                        this.presenter.process(this, info.message);
                        break;
                    }
                case 583:
                    PaycoAlertDialog.showSimple(this, (String) args[0]);
                    break;
                case 685:
                    PaycoAlertDialog.showConfirm(this, (String) args[0], (String) args[1], false);
                    break;
                case 782:
                    {
                        PaycoAlertDialog.showAlert(this, (String) args[0], false);
                        LoanChargeHandler presenter = this.presenter;
                        int keySeed = SeedProviderH.get();
                        short key = (short) (~30863 & keySeed | ~keySeed & 0x788f);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.get(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = (key | length) & (~key | ~length);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            chars[length] = codec.fromValue(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int next = length ^ carry;
                                carry = (length & carry) << 1;
                                length = next;
                            }
                        }
                        presenter.process(this, new String(chars, 0, length));
                        break;
                    }
                case 1045:
                    finish();
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        synchronized (InputHook.class) {
                            short key = (short) (SeedProvider.get()
                                    ^ ((0x1fb39e2e | 0x42c3d618) & (~531865134 | ~1120130584) ^ 0xa28fd524));
                            short step = (short) (SeedProvider.get() ^ (0x1c21d22f | 0xe3de1890) & (~471978543 | ~-471983984));
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.get(codePoint);
                                int value = codec.toValue(codePoint);
                                int offset = length * step;
                                chars[length] = codec.fromValue(value - (~key & offset | ~offset & key));
                                length++;
                            }
                            String className = new String(chars, 0, length);
                            int fieldKeyMask = ~-367498863 & 0x15e796d8 | ~367498968 & 0xea186991;
                            int fieldStepMask = (0x261c12cc | 0xd9e3e6ee) & (~639374028 | ~-639375634);
                            int fieldKeySeed = SeedProviderQ.get();
                            short fieldKey = (short) (~fieldKeyMask & fieldKeySeed | ~fieldKeySeed & fieldKeyMask);
                            int fieldStepSeed = SeedProviderQ.get();
                            short fieldStep = (short) (~fieldStepMask & fieldStepSeed | ~fieldStepSeed & fieldStepMask);
                            int[] fieldChars = new int["".length()];
                            CodePointIterator fieldIterator = new CodePointIterator("");
                            int fieldLength = 0;
                            while (fieldIterator.hasNext()) {
                                int codePoint = fieldIterator.next();
                                CharCodec codec = CharCodec.get(codePoint);
                                fieldChars[fieldLength] = codec.fromValue(codec.toValue(codePoint) - (fieldKey + fieldLength) - fieldStep);
                                fieldLength++;
                            }
                            String fieldName = new String(fieldChars, 0, fieldLength);
                            Object firstFlag = null;
                            try {
                                Class<?> holder = Class.forName(className);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(fieldName);
                                } else {
                                    field = holder.getDeclaredField(fieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassMask = (0x26448557 | 0xd9bb2f3a) & (~642024791 | ~-642044102);
                                int secondClassSeed = SeedProviderQ.get();
                                String secondClassName = StringDecoderR.decode("", (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask));
                                int secondFieldMask = 0x587e5c74 ^ 0xd8c60da;
                                String secondFieldName = StringDecoderH.decode("",
                                        (short) (SeedProvider.get() ^ (secondFieldMask | 0xaa0de703) & (~secondFieldMask | ~-1441929469)));
                                Object secondFlag = null;
                                try {
                                    Class<?> holder = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(secondFieldName);
                                    } else {
                                        field = holder.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int cacheClassMask = ~-454361986 & 0x1b155c73 | ~454384755 & 0xe4eafc7e;
                                    int cacheClassSeed = SeedProvider.get();
                                    String cacheClassName = StringDecoderU.decode("", (short) ((cacheClassSeed | cacheClassMask) & (~cacheClassSeed | ~cacheClassMask)));
                                    int cacheFieldMask = 0x292de4a1 ^ 0xd6d20801;
                                    int cacheFieldSeed = SeedProvider3.get();
                                    String cacheFieldName = StringDecoderR.unscramble("", (short) ((cacheFieldSeed | cacheFieldMask) & (~cacheFieldSeed | ~cacheFieldMask)));
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(cacheClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(cacheFieldName);
                                        } else {
                                            field = holder.getDeclaredField(cacheFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        int contextClassMask = (0x1d849366 | 0x1d8495f6) & (~495227750 | ~495228406);
                                        int contextClassSeed = KeyProvider2.get();
                                        Class<?> contextClass = Class.forName(StringDecoderL.decode("", (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask)));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int contextMethodMask = (0x1c21b1e9 | 0x1c218268) & (~471970281 | ~471958120);
                                        int contextMethodSeed = KeyProvider2.get();
                                        short contextMethodKey = (short) (~contextMethodMask & contextMethodSeed | ~contextMethodSeed & contextMethodMask);
                                        short contextMethodStep = (short) (KeyProvider2.get()
                                                ^ (0x62868578 | 0x628698c3) & (~1652983160 | ~1652988099));
                                        int[] contextMethodChars = new int["".length()];
                                        CodePointIterator contextMethodIterator = new CodePointIterator("");
                                        int contextMethodLength = 0;
                                        while (contextMethodIterator.hasNext()) {
                                            int codePoint = contextMethodIterator.next();
                                            CharCodec codec = CharCodec.get(codePoint);
                                            int value = codec.toValue(codePoint) - ((contextMethodKey & contextMethodLength) + (contextMethodKey | contextMethodLength));
                                            int carry = contextMethodStep;
                                            while (carry != 0) {
                                                int partial = value ^ carry;
                                                carry = (value & carry) << 1;
                                                value = partial;
                                            }
                                            contextMethodChars[contextMethodLength] = codec.fromValue(value);
                                            contextMethodLength = (contextMethodLength & 1) + (contextMethodLength | 1);
                                        }
                                        Method declaredMethod = contextClass.getDeclaredMethod(new String(contextMethodChars, 0, contextMethodLength), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            contextResult = declaredMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int argumentKeyMask = (0x390656f | 0xfc6ffa57) & (~59794799 | ~-59770281);
                                            int argumentStepBase = ~1916345310 & 0x401f69 | ~4202345 & 0x72391bde;
                                            int argumentStepMask = (argumentStepBase | 0x8d86d9c0) & (~argumentStepBase | ~-1920542272);
                                            int argumentKeySeed = SeedProvider3.get();
                                            short argumentKey = (short) (~argumentKeyMask & argumentKeySeed | ~argumentKeySeed & argumentKeyMask);
                                            int argumentStepSeed = SeedProvider3.get();
                                            short argumentStep = (short) (~argumentStepMask & argumentStepSeed | ~argumentStepSeed & argumentStepMask);
                                            int[] argumentChars = new int["".length()];
                                            CodePointIterator argumentIterator = new CodePointIterator("");
                                            int argumentLength = 0;
                                            while (argumentIterator.hasNext()) {
                                                int codePoint = argumentIterator.next();
                                                CharCodec codec = CharCodec.get(codePoint);
                                                int value = codec.toValue(codePoint);
                                                int offset = argumentLength * argumentStep ^ argumentKey;
                                                argumentChars[argumentLength] = codec.fromValue((offset & value) + (offset | value));
                                                argumentLength = (argumentLength & 1) + (argumentLength | 1);
                                            }
                                            String argument = new String(argumentChars, 0, argumentLength);
                                            short targetClassKey = (short) (SeedProvider3.get()
                                                    ^ (0x59074a8f | 0xa6f8ea47) & (~1493650063 | ~-1493636537));
                                            short targetClassStep = (short) (SeedProvider3.get()
                                                    ^ (~-1921373294 & 0x7285d119 | ~1921372441 & 0x8d7a2b92));
                                            int[] targetClassChars = new int["".length()];
                                            CodePointIterator targetClassIterator = new CodePointIterator("");
                                            int targetClassLength = 0;
                                            while (targetClassIterator.hasNext()) {
                                                int codePoint = targetClassIterator.next();
                                                CharCodec codec = CharCodec.get(codePoint);
                                                int value = codec.toValue(codePoint);
                                                short tableKey = KeyTable.KEYS[targetClassLength % KeyTable.KEYS.length];
                                                int offset = targetClassLength * targetClassStep + targetClassKey;
                                                targetClassChars[targetClassLength] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                                                targetClassLength = (targetClassLength & 1) + (targetClassLength | 1);
                                            }
                                            Class<?> targetClass = Class.forName(new String(targetClassChars, 0, targetClassLength));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterKeyBase = ~899087052 & 0x3671db1e | ~913431326 & 0x3596facc;
                                            int parameterStepBase = ~237089599 & 0x3011655a | ~806446426 & 0xe21b33f;
                                            int parameterStepMask = (parameterStepBase | 0x3e30b456) & (~parameterStepBase | ~1043379286);
                                            short parameterKey = (short) (SeedProviderK.get() ^ (~65501415 & parameterKeyBase | ~parameterKeyBase & 0x3e778e7));
                                            int parameterStepSeed = SeedProviderK.get();
                                            parameterTypes[0] = Class.forName(StringDecoderL.decode("", parameterKey,
                                                    (short) ((parameterStepSeed | parameterStepMask) & (~parameterStepSeed | ~parameterStepMask))));
                                            Object[] methodArguments = {argument};
                                            int targetMethodMask = 0x46e5a0e3 ^ 0x62d6b6b0;
                                            Method method = targetClass.getMethod(StringDecoderM.decode("",
                                                    (short) (SeedProvider3.get() ^ (targetMethodMask | 0xdbcccd70) & (~targetMethodMask | ~-607335056))), parameterTypes);
                                            Object managerResult;
                                            try {
                                                method.setAccessible(true);
                                                managerResult = method.invoke(context, methodArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) managerResult;
                                            int storeStepMask = (0x40d0fd44 | 0xbf2f666e) & (~1087438148 | ~-1087412626);
                                            short storeKey = (short) (SeedProvider3.get()
                                                    ^ (0x3283ff39 | 0xcd7c2357) & (~847511353 | ~-847502505));
                                            int storeStepSeed = SeedProvider3.get();
                                            short storeStep = (short) ((storeStepSeed | storeStepMask) & (~storeStepSeed | ~storeStepMask));
                                            int[] storeClassChars = new int["".length()];
                                            CodePointIterator storeClassIterator = new CodePointIterator("");
                                            int storeClassLength = 0;
                                            while (storeClassIterator.hasNext()) {
                                                int codePoint = storeClassIterator.next();
                                                CharCodec codec = CharCodec.get(codePoint);
                                                int value = storeKey + storeClassLength + codec.toValue(codePoint);
                                                storeClassChars[storeClassLength] = codec.fromValue((value & storeStep) + (value | storeStep));
                                                storeClassLength = (storeClassLength & 1) + (storeClassLength | 1);
                                            }
                                            String storeClassName = new String(storeClassChars, 0, storeClassLength);
                                            int storeFieldMask = (0x2d765640 | 0x2d7623cf) & (~762730048 | ~762717135);
                                            int storeFieldSeed = KeyProvider2.get();
                                            String storeFieldName = StringDecoderB.decode("", (short) (~storeFieldMask & storeFieldSeed | ~storeFieldSeed & storeFieldMask));
                                            try {
                                                Class<?> storeClass = Class.forName(storeClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = storeClass.getField(storeFieldName);
                                                } else {
                                                    field = storeClass.getDeclaredField(storeFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int managerClassKeyMask = 0x59250a81 ^ 0x59256362;
                                    int managerClassStepMask = ~930710351 & 0x3779ca21 | ~930728481 & 0x3779834f;
                                    short managerClassKey = (short) (KeyProvider2.get() ^ managerClassKeyMask);
                                    int managerClassSeed = KeyProvider2.get();
                                    String managerClassName = StringDecoderJ.decode("", managerClassKey,
                                            (short) ((managerClassSeed | managerClassStepMask) & (~managerClassSeed | ~managerClassStepMask)));
                                    int managerFieldBase = (0x61bb328b | 0x48af1202) & (~1639658123 | ~1219432962);
                                    int managerFieldMask = (managerFieldBase | 0xd6ebd27e) & (~managerFieldBase | ~-689188226);
                                    int managerFieldSeed = SeedProvider.get();
                                    short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                    int[] managerFieldChars = new int["".length()];
                                    CodePointIterator managerFieldIterator = new CodePointIterator("");
                                    int managerFieldLength = 0;
                                    while (managerFieldIterator.hasNext()) {
                                        int codePoint = managerFieldIterator.next();
                                        CharCodec codec = CharCodec.get(codePoint);
                                        managerFieldChars[managerFieldLength] = codec.fromValue(codec.toValue(codePoint) - (managerFieldKey + managerFieldLength));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int next = managerFieldLength ^ carry;
                                            carry = (managerFieldLength & carry) << 1;
                                            managerFieldLength = next;
                                        }
                                    }
                                    String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
                                    Object storedManager = null;
                                    try {
                                        Class<?> holder = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(managerFieldName);
                                        } else {
                                            field = holder.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        storedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) storedManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        String metricsClassName = StringDecoderB.unscramble("",
                                                (short) (SeedProvider3.get()
                                                ^ (~-1997744499 & 0x7713727e | ~1997763198 & 0x88ecd68d)));
                                        int metricsFieldMask = 0x6327d2f1 ^ 0x6327e62a;
                                        int metricsFieldSeed = KeyProvider2.get();
                                        short metricsFieldKey = (short) ((metricsFieldSeed | metricsFieldMask) & (~metricsFieldSeed | ~metricsFieldMask));
                                        int[] metricsFieldChars = new int["".length()];
                                        CodePointIterator metricsFieldIterator = new CodePointIterator("");
                                        int metricsFieldLength = 0;
                                        while (metricsFieldIterator.hasNext()) {
                                            int codePoint = metricsFieldIterator.next();
                                            CharCodec codec = CharCodec.get(codePoint);
                                            int value = codec.toValue(codePoint);
                                            int doubledKey = (metricsFieldKey & metricsFieldKey) + (metricsFieldKey | metricsFieldKey);
                                            int offset = (doubledKey & metricsFieldLength) + (doubledKey | metricsFieldLength);
                                            metricsFieldChars[metricsFieldLength] = codec.fromValue((offset & value) + (offset | value));
                                            metricsFieldLength = (metricsFieldLength & 1) + (metricsFieldLength | 1);
                                        }
                                        String metricsFieldName = new String(metricsFieldChars, 0, metricsFieldLength);
                                        Object metricsManager = null;
                                        try {
                                            Class<?> holder = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holder.getField(metricsFieldName);
                                            } else {
                                                field = holder.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginBase = (0x44d676e4 | 0x24cd59cd) & (~1154905828 | ~617437645);
                                        int margin = ~1612394338 & marginBase | ~marginBase & 0x601b2f62;
                                        // Only touches away from the screen edges are handed to the touch helper.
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
                case 2878:
                    break;
                case 3049:
                    PageHelper.reset();
                    break;
                case 6471:
                    PageHelper.update(this, false);
                    break;
                default:
                    return super.callMember(index, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object startCameraIntent(int addr, Object... args) {
        switch (addr % (0x586c8949 ^ SeedProvider.currentSeed())) {
            case 60:
                {
                    Activity activity = (Activity) args[0];
                    IdCameraInflowType type = (IdCameraInflowType) args[1];
                    String firstExtra = (String) args[2];
                    String secondExtra = (String) args[3];
                    String thirdExtra = (String) args[4];
                    Intent intent = new Intent(activity, HanwhaLoanChargeCameraActivity.class);
                    int typeKeySeed = KeyProvider2.get();
                    int typeStepSeed = KeyProvider2.get();
                    intent.putExtra(StringDecoderJ.decode("", (short) ((typeKeySeed | 0x68ba) & (~typeKeySeed | ~26810)),
                            (short) ((typeStepSeed | 0x494f) & (~typeStepSeed | ~18767))), type);
                    int firstKeySeed = SeedProvider3.get();
                    intent.putExtra(StringDecoderM.unscramble("", (short) ((firstKeySeed | 0xffffc4fd) & (~firstKeySeed | ~-15107))), firstExtra);
                    short secondKey = (short) (SeedProvider.get() ^ 0xffffc5a3);
                    int[] secondChars = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.get(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = secondKey + secondKey + secondKey;
                        secondChars[secondLength] = codec.fromValue(value - ((offset & secondLength) + (offset | secondLength)));
                        secondLength = (secondLength & 1) + (secondLength | 1);
                    }
                    intent.putExtra(new String(secondChars, 0, secondLength), secondExtra);
                    int thirdKeySeed = SeedProvider.get();
                    short thirdKey = (short) (~-17152 & thirdKeySeed | ~thirdKeySeed & ~0x42ff);
                    int[] thirdChars = new int["".length()];
                    CodePointIterator thirdIterator = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdIterator.hasNext()) {
                        int codePoint = thirdIterator.next();
                        CharCodec codec = CharCodec.get(codePoint);
                        int value = codec.toValue(codePoint);
                        int doubledKey = thirdKey + thirdKey;
                        int sum = (doubledKey & thirdLength) + (doubledKey | thirdLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        thirdChars[thirdLength] = codec.fromValue(sum);
                        thirdLength = (thirdLength & 1) + (thirdLength | 1);
                    }
                    intent.putExtra(new String(thirdChars, 0, thirdLength), thirdExtra);
                    activity.startActivity(intent);
                    ActivityTransitions.closeAndGoBack(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    public static void start(Activity activity, IdCameraInflowType idCameraInflowType, String firstExtra, String secondExtra, String thirdExtra) {
        startCameraIntent(873420, activity, idCameraInflowType, firstExtra, secondExtra, thirdExtra);
    }

    @Override
    public void showDialog(String errCd, String resMsg) {
        dispatch(667517, errCd, resMsg);
    }

    @Override
    public void onItemSelected(InflowInfo inflowInfo) {
        dispatch(522127, inflowInfo);
    }

    @Override
    public void showError(String errorMsg) {
        dispatch(400873, errorMsg);
    }

    @Override
    public void showConfirm(String title, String htmlTag) {
        dispatch(607185, title, htmlTag);
    }

    @Override
    public void showAlert(String title) {
        dispatch(437462, title);
    }

    @Override
    public void close() {
        dispatch(1129135);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return (Boolean) dispatch(730321, motionEvent);
    }

    @Override
    public void finish2() {
        dispatch(949018);
    }

    @Override
    public void refresh() {
        dispatch(172869);
    }

    @Override
    public void reload() {
        dispatch(18601);
    }

    @Override
    public void submitCapture(String ocrCardType, String ocrResultCode, String ocrResultMessage, String originImagePath, String uploadImagePath, String fakeScore, String ocrBytesToken, String suggestYn, Intent intent) {
        dispatch(48570, ocrCardType, ocrResultCode, ocrResultMessage, originImagePath, uploadImagePath, fakeScore, ocrBytesToken, suggestYn, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(218495, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(667306, savedInstanceState);
    }

    @Override
    public Object callMember(int id, Object... args) {
        return dispatch(id, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
