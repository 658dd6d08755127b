package com.milevo.payapp.menu.more;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityHost;
import app.ui.SeedGenerator;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ByteUtils4;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaxDeductionManagementActivity extends PaycoCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(885538, bundle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return ((Boolean) dispatch(487721, motionEvent)).booleanValue();
    }

    @Override
    public Object invokeMethod(int i, Object... args) {
        return dispatch(i, args);
    }

    private Object dispatch(int i, Object... args) {
        try {
            Boolean result = null;
            int methodId = i % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (methodId) {
                case 48:
                    Bundle bundle = (Bundle) args[0];
                    super.onCreate(bundle);
                    setContentView(R.layout.payco_compat_sub_gnb_layout_frame);
                    ((PaycoAppBar) findViewById(R.id.payco_app_bar)).setOnBackClickListener(null).setTitleText(getString(R.string.leftmenu_staticmenu_management_deduction)).setTheme(R.color.white, R.color.black);
                    ActivityHost activityHost = new ActivityHost();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.content_frame, activityHost, ByteUtils4.decodeText("", (short) (RegisterBank.computeIntHash() ^ 17285)));
                    transaction.show(activityHost);
                    transaction.commitAllowingStateLoss();
                    break;
                case 2521:
                    MotionEvent motionEvent = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        short firstClassKey = (short) (RandomGenerator.getSeedInt() ^ (0x1fc28dd0 ^ 0xe03d6f56));
                        int[] firstClassChars = new int["".length()];
                        StringCursor firstClassCursor = new StringCursor("");
                        int firstClassLength = 0;
                        while (firstClassCursor.hasNext()) {
                            int codePoint = firstClassCursor.nextCodePoint();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            int value = strategy.toValue(codePoint);
                            int shift = firstClassKey + firstClassLength;
                            firstClassChars[firstClassLength] = strategy.fromValue((shift & value) + (shift | value));
                            firstClassLength = (firstClassLength & 1) + (firstClassLength | 1);
                        }
                        String firstFlagClassName = new String(firstClassChars, 0, firstClassLength);
                        int firstFieldMask = (0x9c6278a | 0x9c601ff) & (~163981194 | ~163971583);
                        int firstFieldSeed = SecureSeed.getSeed();
                        short firstFieldKey = (short) (~firstFieldMask & firstFieldSeed | ~firstFieldSeed & firstFieldMask);
                        int[] firstFieldChars = new int["".length()];
                        StringCursor firstFieldCursor = new StringCursor("");
                        int firstFieldLength = 0;
                        while (firstFieldCursor.hasNext()) {
                            int codePoint = firstFieldCursor.nextCodePoint();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            int value = strategy.toValue(codePoint);
                            int doubled = (firstFieldKey & firstFieldKey) + (firstFieldKey | firstFieldKey);
                            firstFieldChars[firstFieldLength] = strategy.fromValue((doubled & firstFieldKey) + (doubled | firstFieldKey) + firstFieldLength + value);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = firstFieldLength ^ carry;
                                carry = (firstFieldLength & carry) << 1;
                                firstFieldLength = sum;
                            }
                        }
                        String firstFlagFieldName = new String(firstFieldChars, 0, firstFieldLength);
                        // Static flag fields are read reflectively; lookup failures leave the value null.
                        Object firstFlag = null;
                        try {
                            Class<?> holderClass = Class.forName(firstFlagClassName);
                            Field field;
                            if (0 != 0) {
                                field = holderClass.getField(firstFlagFieldName);
                            } else {
                                field = holderClass.getDeclaredField(firstFlagFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable e) {
                        }
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondClassMask = (0x779b09e2 | 0x20cc1d0f) & (~2006649314 | ~550247695);
                            int secondClassSalt = 0x649ba17a ^ 0x649bdff3;
                            short secondClassKey = (short) (RegisterBank.computeIntHash() ^ (~1465341157 & secondClassMask | ~secondClassMask & 0x575754e5));
                            int secondClassSeed = RegisterBank.computeIntHash();
                            String secondFlagClassName = AppUtils2.decodeWithKeys("", secondClassKey, (short) (~secondClassSalt & secondClassSeed | ~secondClassSeed & secondClassSalt));
                            int secondFieldBase = 0x594a957f ^ 0x47a4c620;
                            int secondFieldMask = ~-518929307 & secondFieldBase | ~secondFieldBase & 0xe111c465;
                            int secondFieldSeed = MersenneRandom.nextInt();
                            short secondFieldOffset = (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask);
                            short secondFieldStep = (short) (MersenneRandom.nextInt() ^ (0x1e2c9895 | 0xe1d34baf) & (~506239125 | ~-506246225));
                            int[] secondFieldChars = new int["".length()];
                            StringCursor secondFieldCursor = new StringCursor("");
                            int secondFieldLength = 0;
                            while (secondFieldCursor.hasNext()) {
                                int codePoint = secondFieldCursor.nextCodePoint();
                                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                int value = strategy.toValue(codePoint);
                                int scaled = secondFieldLength * secondFieldStep;
                                secondFieldChars[secondFieldLength] = strategy.fromValue(((scaled | secondFieldOffset) & (~scaled | ~secondFieldOffset)) + value);
                                secondFieldLength++;
                            }
                            String secondFlagFieldName = new String(secondFieldChars, 0, secondFieldLength);
                            Object secondFlag = null;
                            try {
                                Class<?> holderClass = Class.forName(secondFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holderClass.getField(secondFlagFieldName);
                                } else {
                                    field = holderClass.getDeclaredField(secondFlagFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {
                            }
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int managerClassMask = ~2137323049 & 0xb0c8f6f | ~185372527 & 0x7f64f629;
                                short managerClassOffset = (short) (MersenneRandom.nextInt() ^ (~-642814551 & 0x2650e6b1 | ~642836145 & 0xd9af6da9));
                                short managerClassStep = (short) (MersenneRandom.nextInt() ^ (managerClassMask | 0x8b97b17e) & (~managerClassMask | ~-1952992898));
                                int[] managerClassChars = new int["".length()];
                                StringCursor managerClassCursor = new StringCursor("");
                                int managerClassLength = 0;
                                while (managerClassCursor.hasNext()) {
                                    int codePoint = managerClassCursor.nextCodePoint();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int value = strategy.toValue(codePoint);
                                    short tableValue = ShortTable.values[managerClassLength % ShortTable.values.length];
                                    int product = managerClassLength * managerClassStep;
                                    int addend = managerClassOffset;
                                    while (addend != 0) {
                                        int sum = product ^ addend;
                                        addend = (product & addend) << 1;
                                        product = sum;
                                    }
                                    managerClassChars[managerClassLength] = strategy.fromValue(value - (tableValue ^ product));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = managerClassLength ^ carry;
                                        carry = (managerClassLength & carry) << 1;
                                        managerClassLength = sum;
                                    }
                                }
                                String managerClassName = new String(managerClassChars, 0, managerClassLength);
                                int managerFieldSalt = 0x16f5e034 ^ 0x16f5cfd9;
                                int managerFieldBase = ~2011404865 & 0x6a126940 | ~1779591488 & 0x77e39a41;
                                int managerFieldMask = ~502377641 & managerFieldBase | ~managerFieldBase & 0x1df1aca9;
                                int managerFieldSeed = KeyTable.getIntValue();
                                short managerFieldOffset = (short) ((managerFieldSeed | managerFieldSalt) & (~managerFieldSeed | ~managerFieldSalt));
                                int managerFieldStepSeed = KeyTable.getIntValue();
                                short managerFieldStep = (short) (~managerFieldMask & managerFieldStepSeed | ~managerFieldStepSeed & managerFieldMask);
                                int[] managerFieldChars = new int["".length()];
                                StringCursor managerFieldCursor = new StringCursor("");
                                int managerFieldLength = 0;
                                while (managerFieldCursor.hasNext()) {
                                    int codePoint = managerFieldCursor.nextCodePoint();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    int value = strategy.toValue(codePoint);
                                    short tableValue = ShortTable.values[managerFieldLength % ShortTable.values.length];
                                    int doubled = managerFieldOffset;
                                    int addend = managerFieldOffset;
                                    while (addend != 0) {
                                        int sum = doubled ^ addend;
                                        addend = (doubled & addend) << 1;
                                        doubled = sum;
                                    }
                                    int scaled = managerFieldLength * managerFieldStep;
                                    managerFieldChars[managerFieldLength] = strategy.fromValue((tableValue ^ (doubled & scaled) + (doubled | scaled)) + value);
                                    managerFieldLength = (managerFieldLength & 1) + (managerFieldLength | 1);
                                }
                                String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
                                Object cachedManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(managerFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {
                                }
                                // No cached window manager yet: obtain one from a context and store it.
                                if ((WindowManager) cachedManager == null) {
                                    int providerMask = (0x7d656a66 | 0x2490f583) & (~2103798374 | ~613479811);
                                    int providerKeyMask = (providerMask | 0xa60a73ca) & (~providerMask | ~-1509264438);
                                    int providerSeed = RandomGenerator.getSeedInt();
                                    Class<?> providerClass = Class.forName(CertificateUtil.resolveName("", (short) (~providerKeyMask & providerSeed | ~providerSeed & providerKeyMask)));
                                    Class<?>[] noParameterTypes = new Class[0];
                                    Object[] noArguments = new Object[0];
                                    int accessorBase = ~1522183657 & 0x5768b262 | ~1466479202 & 0x5abaade9;
                                    short accessorOffset = (short) (SeedGenerator.getCachedInt() ^ (accessorBase | 0xdd27257) & (~accessorBase | ~231895639));
                                    short accessorSalt = (short) (SeedGenerator.getCachedInt() ^ (0x7c4858c8 | 0x7c4855ee) & (~2085116104 | ~2085115374));
                                    int[] accessorChars = new int["".length()];
                                    StringCursor accessorCursor = new StringCursor("");
                                    int accessorLength = 0;
                                    while (accessorCursor.hasNext()) {
                                        int codePoint = accessorCursor.nextCodePoint();
                                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                        int value = strategy.toValue(codePoint);
                                        int total = accessorOffset;
                                        int addend = accessorLength;
                                        while (addend != 0) {
                                            int sum = total ^ addend;
                                            addend = (total & addend) << 1;
                                            total = sum;
                                        }
                                        int partial = (total & value) + (total | value);
                                        accessorChars[accessorLength] = strategy.fromValue((partial & accessorSalt) + (partial | accessorSalt));
                                        accessorLength = (accessorLength & 1) + (accessorLength | 1);
                                    }
                                    Method contextAccessor = providerClass.getDeclaredMethod(new String(accessorChars, 0, accessorLength), noParameterTypes);
                                    Object accessorResult;
                                    try {
                                        contextAccessor.setAccessible(true);
                                        accessorResult = contextAccessor.invoke(null, noArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) accessorResult;
                                    if (context != null) {
                                        int argumentMask = (0x44a10b3a | 0x44a10836) & (~1151404858 | ~1151404086);
                                        int argumentSeed = RegisterBank.computeIntHash();
                                        String serviceKey = PayloadParser.decodeValue("", (short) (~argumentMask & argumentSeed | ~argumentSeed & argumentMask));
                                        int contextClassMask = (~883624111 & 0x2d794cb1 | ~762924209 & 0x34ab08af) ^ 0xe62d87dd;
                                        short contextClassOffset = (short) (SeedProviderT.provideSeed() ^ (0x3415e752 ^ 0xcbea7e2f));
                                        int contextClassSeed = SeedProviderT.provideSeed();
                                        short contextClassSalt = (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask));
                                        int[] contextClassChars = new int["".length()];
                                        StringCursor contextClassCursor = new StringCursor("");
                                        int contextClassLength = 0;
                                        while (contextClassCursor.hasNext()) {
                                            int codePoint = contextClassCursor.nextCodePoint();
                                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                            int value = strategy.toValue(codePoint);
                                            int total = contextClassOffset;
                                            int addend = contextClassLength;
                                            while (addend != 0) {
                                                int sum = total ^ addend;
                                                addend = (total & addend) << 1;
                                                total = sum;
                                            }
                                            contextClassChars[contextClassLength] = strategy.fromValue(total + value - contextClassSalt);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = contextClassLength ^ carry;
                                                carry = (contextClassLength & carry) << 1;
                                                contextClassLength = sum;
                                            }
                                        }
                                        Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
                                        Class<?>[] serviceParameterTypes = new Class[1];
                                        int parameterMask = ~1026915736 & 0x590aae4f | ~1493872207 & 0x3d357d98;
                                        short parameterOffset = (short) (MersenneRandom.nextInt() ^ (parameterMask | 0x9bc02c8c) & (~parameterMask | ~-1681904500));
                                        int[] parameterChars = new int["".length()];
                                        StringCursor parameterCursor = new StringCursor("");
                                        int parameterLength = 0;
                                        while (parameterCursor.hasNext()) {
                                            int codePoint = parameterCursor.nextCodePoint();
                                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                            parameterChars[parameterLength] = strategy.fromValue(strategy.toValue(codePoint) - (parameterOffset + parameterLength));
                                            parameterLength++;
                                        }
                                        serviceParameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                                        Object[] serviceArguments = {serviceKey};
                                        Method serviceGetter = contextClass.getMethod(PayloadParser.decodeName("", (short) (RandomGenerator.getSeedInt() ^ (0x2a0a2103 ^ 0xd5f58623))), serviceParameterTypes);
                                        Object serviceResult;
                                        try {
                                            serviceGetter.setAccessible(true);
                                            serviceResult = serviceGetter.invoke(context, serviceArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager windowManager = (WindowManager) (Object) serviceResult;
                                        int holderClassBase = 0x6cc19bc1 ^ 0x5e8af72c;
                                        int holderClassMask = ~-843789823 & holderClassBase | ~holderClassBase & 0xcdb4ca01;
                                        int holderClassSeed = SeedProviderT.provideSeed();
                                        short holderClassKey = (short) (~holderClassMask & holderClassSeed | ~holderClassSeed & holderClassMask);
                                        int[] holderClassChars = new int["".length()];
                                        StringCursor holderClassCursor = new StringCursor("");
                                        int holderClassLength = 0;
                                        while (holderClassCursor.hasNext()) {
                                            int codePoint = holderClassCursor.nextCodePoint();
                                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                            holderClassChars[holderClassLength] = strategy.fromValue((holderClassKey & holderClassKey) + (holderClassKey | holderClassKey) + holderClassLength + strategy.toValue(codePoint));
                                            holderClassLength++;
                                        }
                                        String holderClassName = new String(holderClassChars, 0, holderClassLength);
                                        int holderFieldBase = 0x661e9034 ^ 0x53cd85c4;
                                        int holderFieldMask = (holderFieldBase | 0xca2cea67) & (~holderFieldBase | ~-903026073);
                                        int holderFieldSaltMask = ~-1120414814 & 0x42c8346c | ~1120416876 & 0xbd37d3a2;
                                        int holderFieldSeed = RandomGenerator.getSeedInt();
                                        int holderFieldSaltSeed = RandomGenerator.getSeedInt();
                                        String holderFieldName = ApkCertLoader.unpackString("", (short) ((holderFieldSeed | holderFieldMask) & (~holderFieldSeed | ~holderFieldMask)),
                                                (short) ((holderFieldSaltSeed | holderFieldSaltMask) & (~holderFieldSaltSeed | ~holderFieldSaltMask)));
                                        try {
                                            Class<?> holderClass = Class.forName(holderClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holderClass.getField(holderFieldName);
                                            } else {
                                                field = holderClass.getDeclaredField(holderFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, windowManager);
                                        } catch (Throwable e) {
                                        }
                                    }
                                }
                                int storedClassBase = 0x2f922a1b ^ 0x6be30789;
                                int storedClassMask = (storedClassBase | 0x447123af) & (~storedClassBase | ~1148265391);
                                int storedClassSaltBase = (0x6e12f5d0 | 0x67c8c3c0) & (~1846736336 | ~1741210560);
                                int storedClassSaltMask = (storedClassSaltBase | 0x9da7277) & (~storedClassSaltBase | ~165311095);
                                int storedClassSeed = SecureSeed.getSeed();
                                int storedClassSaltSeed = SecureSeed.getSeed();
                                String storedManagerClassName = Sha256Util.decodeString("", (short) ((storedClassSeed | storedClassMask) & (~storedClassSeed | ~storedClassMask)),
                                        (short) (~storedClassSaltMask & storedClassSaltSeed | ~storedClassSaltSeed & storedClassSaltMask));
                                short storedFieldKey = (short) (RegisterBank.computeIntHash() ^ (0x39fe057b ^ 0xcc0a5a0 ^ 0x353ea7a6));
                                int[] storedFieldChars = new int["".length()];
                                StringCursor storedFieldCursor = new StringCursor("");
                                int storedFieldLength = 0;
                                while (storedFieldCursor.hasNext()) {
                                    int codePoint = storedFieldCursor.nextCodePoint();
                                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                    storedFieldChars[storedFieldLength] = strategy.fromValue(((storedFieldKey | storedFieldLength) & (~storedFieldKey | ~storedFieldLength)) + strategy.toValue(codePoint));
                                    storedFieldLength++;
                                }
                                String storedManagerFieldName = new String(storedFieldChars, 0, storedFieldLength);
                                Object storedManager = null;
                                try {
                                    Class<?> holderClass = Class.forName(storedManagerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(storedManagerFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(storedManagerFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable e) {
                                }
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    int displayClassMask = (0x16bc368b | 0x16bc6521) & (~381433483 | ~381445409);
                                    int displayClassSeed = KeyTable.getIntValue();
                                    short displayClassKey = (short) ((displayClassSeed | displayClassMask) & (~displayClassSeed | ~displayClassMask));
                                    int[] displayClassChars = new int["".length()];
                                    StringCursor displayClassCursor = new StringCursor("");
                                    int displayClassLength = 0;
                                    while (displayClassCursor.hasNext()) {
                                        int codePoint = displayClassCursor.nextCodePoint();
                                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                        int value = strategy.toValue(codePoint);
                                        short tableValue = ShortTable.values[displayClassLength % ShortTable.values.length];
                                        int total = displayClassKey + displayClassKey;
                                        int addend = displayClassLength;
                                        while (addend != 0) {
                                            int sum = total ^ addend;
                                            addend = (total & addend) << 1;
                                            total = sum;
                                        }
                                        int mixed = tableValue ^ total;
                                        displayClassChars[displayClassLength] = strategy.fromValue((mixed & value) + (mixed | value));
                                        displayClassLength++;
                                    }
                                    String displayClassName = new String(displayClassChars, 0, displayClassLength);
                                    int displayFieldMask = 0x1ec9e3c5 ^ 0x475b50f2 ^ 0x599299a8;
                                    int displayFieldSeed = SecureSeed.getSeed();
                                    short displayFieldKey = (short) ((displayFieldSeed | displayFieldMask) & (~displayFieldSeed | ~displayFieldMask));
                                    int[] displayFieldChars = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldLength = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int codePoint = displayFieldCursor.nextCodePoint();
                                        ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                                        displayFieldChars[displayFieldLength] = strategy.fromValue(strategy.toValue(codePoint) - ((displayFieldKey & displayFieldKey) + (displayFieldKey | displayFieldKey) + displayFieldLength));
                                        displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                    }
                                    String displayFieldName = new String(displayFieldChars, 0, displayFieldLength);
                                    Object displayManager = null;
                                    try {
                                        Class<?> holderClass = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holderClass.getField(displayFieldName);
                                        } else {
                                            field = holderClass.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {
                                    }
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(displayMetrics);
                                    int x = (int) motionEvent.getX();
                                    int y = (int) motionEvent.getY();
                                    int margin = (0xdc8b41 | 0x66211604) & (~14453569 | ~1713444356) ^ 0x66fd9d0e;
                                    // Only touches away from the screen edges are passed to the input hook.
                                    if (x > margin && x < displayMetrics.widthPixels - margin
                                            && (y > margin && y < displayMetrics.heightPixels - margin)) {
                                        InputHook.record(motionEvent);
                                        InputHook.record(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    result = Boolean.valueOf(super.dispatchTouchEvent(motionEvent));
                    break;
                default:
                    return super.invokeMethod(methodId, args);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
