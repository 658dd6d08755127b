package app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Space;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.AppContextHolder;
import app.ui.CharCodec;
import app.ui.CipherSeed;
import app.ui.DecodeSeed;
import app.ui.DispatchSeed;
import app.ui.DualKeyDecoder;
import app.ui.KeySeed;
import app.ui.LabelDecoder;
import app.ui.LiteralDecoder;
import app.ui.MaskSeed;
import app.ui.NameDecoder;
import app.ui.PageRange;
import app.ui.PairKeyDecoder;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.ShortTable;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.TwoKeyDecoder;
import app.ui.XorSeed;
/**
 * Screen metrics, dp/px conversion and spacer helpers.
 *
 * Every public helper forwards to {@link #dispatch(int, Object...)}, which picks the
 * operation from the given id.
 */
public class DensityUtil {

    public static Object dispatch(int id, Object... args) {
        try {
            Object result;
            Space space;
            switch (id % (0x586c8949 ^ DispatchSeed.value())) {
                case 2:
                    {
                        Context context = (Context) args[0];
                        float baseDp = (Float) args[1];
                        result = roundPx((Float) args[2] * (getScreenHeight(context) / baseDp));
                        break;
                    }
                case 3:
                    {
                        // Display metrics of the given context, falling back to the application context.
                        Context context = (Context) args[0];
                        if (context == null) {
                            context = AppContextHolder.getContext();
                        }
                        DisplayMetrics metrics = new DisplayMetrics();
                        result = metrics;
                        int argSeed = CipherSeed.value();
                        short argKey = (short) ((argSeed | 0x48d0) & (~argSeed | ~18640));
                        int argStepSeed = CipherSeed.value();
                        short argStep = (short) ((argStepSeed | 0x6d0) & (~argStepSeed | ~1744));
                        int[] argCodes = new int["".length()];
                        StringCursor argCursor = new StringCursor("");
                        int argLength = 0;
                        while (argCursor.hasNext()) {
                            int ch = argCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short tableKey = ShortTable.values[argLength % ShortTable.values.length];
                            int sum = argKey;
                            int carry = argKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = argLength * argStep;
                            int mixed = (sum & offset) + (sum | offset);
                            argCodes[argLength] = codec.fromCode(((tableKey | mixed) & (~tableKey | ~mixed)) + code);
                            argLength++;
                        }
                        String argument = new String(argCodes, 0, argLength);
                        Class<?> targetClass = Class.forName(StringDecoder.decode("",
                                (short) (DispatchSeed.value() ^ 0xffffe70f)));
                        Class<?>[] paramTypes = new Class[1];
                        int typeSeed = DecodeSeed.value();
                        short typeKey = (short) ((typeSeed | 0x23be) & (~typeSeed | ~9150));
                        int typeMaskSeed = DecodeSeed.value();
                        short typeMask = (short) ((typeMaskSeed | 0x4a84) & (~typeMaskSeed | ~19076));
                        int[] typeCodes = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int ch = typeCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = typeKey;
                            int carry = typeLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shifted = (sum & code) + (sum | code);
                            typeCodes[typeLength] = codec.fromCode((shifted & typeMask) + (shifted | typeMask));
                            typeLength++;
                        }
                        paramTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        Object[] callArgs = {argument};
                        int nameSeed = MaskSeed.value();
                        short nameKey = (short) ((nameSeed | 0x2c49) & (~nameSeed | ~11337));
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short tableKey = ShortTable.values[nameLength % ShortTable.values.length];
                            int offset = nameKey + nameLength;
                            nameCodes[nameLength] = codec.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                            nameLength = (nameLength & 1) + (nameLength | 1);
                        }
                        Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                        Object windowManager;
                        try {
                            method.setAccessible(true);
                            windowManager = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                        break;
                    }
                case 4:
                    {
                        Context context = (Context) args[0];
                        float px = ((Integer) args[1]).intValue();
                        short classKey = (short) (DecodeSeed.value() ^ 0x4b71);
                        int classSeed = DecodeSeed.value();
                        Class<?> targetClass = Class.forName(PairKeyDecoder.decode("", classKey,
                                (short) (~13696 & classSeed | ~classSeed & 0x3580)));
                        Class<?>[] paramTypes = new Class[0];
                        Object[] callArgs = new Object[0];
                        int nameSeed = DecodeSeed.value();
                        short nameKey = (short) ((nameSeed | 0x10aa) & (~nameSeed | ~4266));
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - ((nameKey & nameLength) + (nameKey | nameLength)));
                            nameLength = (nameLength & 1) + (nameLength | 1);
                        }
                        Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = px / (((Resources) resources).getDisplayMetrics().densityDpi / 160.0F);
                        break;
                    }
                case 5:
                    result = (int) TypedValue.applyDimension(1, (Float) args[0], getDisplayMetrics2(null));
                    break;
                case 6:
                    {
                        Context context = (Context) args[0];
                        result = (int) TypedValue.applyDimension(1, (Float) args[1], getDisplayMetrics2(context));
                        break;
                    }
                case 7:
                    {
                        Display defaultDisplay = ((Activity) args[0]).getWindowManager().getDefaultDisplay();
                        DisplayMetrics metrics = new DisplayMetrics();
                        defaultDisplay.getRealMetrics(metrics);
                        int widthPixels = metrics.widthPixels;
                        int heightPixels = metrics.heightPixels;
                        result = new PageRange(widthPixels, heightPixels);
                        break;
                    }
                case 8:
                    {
                        Context context = (Context) args[0];
                        DisplayMetrics metrics = new DisplayMetrics();
                        int argSeed = SaltSeed.value();
                        String argument = TextDecoder.decode("", (short) ((argSeed | 0xfffff87e) & (~argSeed | ~-1922)));
                        int classSeed = MaskSeed.value();
                        short classKey = (short) ((classSeed | 0x1375) & (~classSeed | ~4981));
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = classKey;
                            int carry = classKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = classLength;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            classCodes[classLength] = codec.fromCode(sum);
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class<?>[] paramTypes = new Class[1];
                        int typeSeed = XorSeed.value();
                        short typeKey = (short) ((typeSeed | 0xffffad89) & (~typeSeed | ~-21111));
                        short typeStep = (short) (XorSeed.value() ^ 0xffffef93);
                        int[] typeCodes = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int ch = typeCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int offset = typeLength * typeStep;
                            typeCodes[typeLength] = codec.fromCode(code - ((offset | typeKey) & (~offset | ~typeKey)));
                            typeLength = (typeLength & 1) + (typeLength | 1);
                        }
                        paramTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        Object[] callArgs = {argument};
                        int nameSeed = XorSeed.value();
                        int nameStepSeed = XorSeed.value();
                        Method method = targetClass.getMethod(DualKeyDecoder.decode("", (short) (~-3541 & nameSeed | ~nameSeed & ~0xdd4),
                                (short) ((nameStepSeed | 0xffffb64c) & (~nameStepSeed | ~-18868))), paramTypes);
                        Object windowManager;
                        try {
                            method.setAccessible(true);
                            windowManager = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                        result = metrics.heightPixels;
                        break;
                    }
                case 9:
                    {
                        Context context = (Context) args[0];
                        DisplayMetrics metrics = new DisplayMetrics();
                        int argSeed = SaltSeed.value();
                        String argument = SingleKeyDecoder.decode("", (short) (~-16006 & argSeed | ~argSeed & ~0x3e85));
                        int classSeed = DispatchSeed.value();
                        Class<?> targetClass = Class.forName(NameDecoder.decode("",
                                (short) ((classSeed | 0xffff9b9a) & (~classSeed | ~-25702))));
                        Class<?>[] paramTypes = new Class[1];
                        short typeKey = (short) (SaltSeed.value() ^ 0xffffa84f);
                        int[] typeCodes = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int ch = typeCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = typeKey;
                            int carry = typeKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            typeCodes[typeLength] = codec.fromCode(code - (sum + typeLength));
                            typeLength++;
                        }
                        paramTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        Object[] callArgs = {argument};
                        Method method = targetClass.getMethod(SingleKeyDecoder.unmask("", (short) (KeySeed.value() ^ 0x582e)), paramTypes);
                        Object windowManager;
                        try {
                            method.setAccessible(true);
                            windowManager = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                        result = Math.round(metrics.heightPixels / metrics.density);
                        break;
                    }
                case 10:
                    {
                        Context context = (Context) args[0];
                        DisplayMetrics metrics = new DisplayMetrics();
                        String argument = LiteralDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff8027));
                        Class<?> targetClass = Class.forName(TwoKeyDecoder.decode("",
                                (short) (KeySeed.value() ^ 0x5370), (short) (KeySeed.value() ^ 0x1c4e)));
                        Class<?>[] paramTypes = new Class[1];
                        short typeKey = (short) (CipherSeed.value() ^ 0x296d);
                        int typeSeed = CipherSeed.value();
                        paramTypes[0] = Class.forName(PairKeyDecoder.unmask("", typeKey,
                                (short) (~9868 & typeSeed | ~typeSeed & 0x268c)));
                        Object[] callArgs = {argument};
                        int nameSeed = XorSeed.value();
                        Method method = targetClass.getMethod(TwoKeyDecoder.unmask("",
                                (short) ((nameSeed | 0xffffaef8) & (~nameSeed | ~-20744)), (short) (XorSeed.value() ^ 0xffffbfbc)), paramTypes);
                        Object windowManager;
                        try {
                            method.setAccessible(true);
                            windowManager = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                        result = metrics.widthPixels;
                        break;
                    }
                case 11:
                    {
                        Context context = (Context) args[0];
                        DisplayMetrics metrics = new DisplayMetrics();
                        int argSeed = KeySeed.value();
                        short argKey = (short) (~10933 & argSeed | ~argSeed & 0x2ab5);
                        short argStep = (short) (KeySeed.value() ^ 0x7396);
                        int[] argCodes = new int["".length()];
                        StringCursor argCursor = new StringCursor("");
                        int argLength = 0;
                        while (argCursor.hasNext()) {
                            int ch = argCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short tableKey = ShortTable.values[argLength % ShortTable.values.length];
                            int doubled = (argKey & argKey) + (argKey | argKey);
                            int offset = argLength * argStep;
                            int sum = tableKey ^ (doubled & offset) + (doubled | offset);
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            argCodes[argLength] = codec.fromCode(sum);
                            argLength++;
                        }
                        String argument = new String(argCodes, 0, argLength);
                        int classSeed = ShiftSeed.value();
                        short classKey = (short) (~-3031 & classSeed | ~classSeed & ~0xbd6);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (~classLength & classKey | ~classKey & classLength));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = partial;
                            }
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class<?>[] paramTypes = new Class[1];
                        int typeSeed = DispatchSeed.value();
                        int typeStepSeed = DispatchSeed.value();
                        paramTypes[0] = Class.forName(SymbolDecoder.decode("",
                                (short) ((typeSeed | 0xffffe5bc) & (~typeSeed | ~-6724)), (short) (~-668 & typeStepSeed | ~typeStepSeed & ~0x29b)));
                        Object[] callArgs = {argument};
                        int nameSeed = DecodeSeed.value();
                        short nameKey = (short) ((nameSeed | 0x34ba) & (~nameSeed | ~13498));
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short tableKey = ShortTable.values[nameLength % ShortTable.values.length];
                            int offset = (nameKey & nameLength) + (nameKey | nameLength);
                            nameCodes[nameLength] = codec.fromCode(code - (~offset & tableKey | ~tableKey & offset));
                            nameLength = (nameLength & 1) + (nameLength | 1);
                        }
                        Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                        Object windowManager;
                        try {
                            method.setAccessible(true);
                            windowManager = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                        result = Math.round(metrics.widthPixels / metrics.density);
                        break;
                    }
                case 12:
                    {
                        Context context = (Context) args[0];
                        float floatValue = (Float) args[1];
                        space = new Space(context);
                        result = space;
                        int heightPx = roundPx(floatValue);
                        space.setLayoutParams(new ViewGroup.LayoutParams(-1, heightPx));
                        break;
                    }
                case 13:
                    {
                        Context context = (Context) args[0];
                        float floatValue = (Float) args[1];
                        space = new Space(context);
                        result = space;
                        int widthPx = roundPx(floatValue);
                        space.setLayoutParams(new ViewGroup.LayoutParams(widthPx, -1));
                        break;
                    }
                case 14:
                    {
                        // Dimension resource if present, otherwise 24dp.
                        Context context = AppContextHolder.getContext();
                        int classSeed = MaskSeed.value();
                        Class<?> targetClass = Class.forName(PairKeyDecoder.decode("",
                                (short) ((classSeed | 0x98b) & (~classSeed | ~2443)), (short) (MaskSeed.value() ^ 0x2a0d)));
                        Class<?>[] paramTypes = new Class[0];
                        Object[] callArgs = new Object[0];
                        int nameSeed = XorSeed.value();
                        Method method = targetClass.getMethod(StringDecoder.unmask("",
                                (short) ((nameSeed | 0xffffb150) & (~nameSeed | ~-20144))), paramTypes);
                        Object resourcesResult;
                        try {
                            method.setAccessible(true);
                            resourcesResult = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Resources resources = (Resources) resourcesResult;
                        int typeSeed = DispatchSeed.value();
                        short typeKey = (short) (~-21768 & typeSeed | ~typeSeed & ~0x5507);
                        int[] typeCodes = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int ch = typeCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = (typeKey & typeKey) + (typeKey | typeKey);
                            int carry = typeKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int offset = typeLength;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            typeCodes[typeLength] = codec.fromCode(code - sum);
                            typeLength++;
                        }
                        String resourceType = new String(typeCodes, 0, typeLength);
                        int packageSeed = DispatchSeed.value();
                        short packageKey = (short) (~-1496 & packageSeed | ~packageSeed & ~0x5d7);
                        int[] packageCodes = new int["".length()];
                        StringCursor packageCursor = new StringCursor("");
                        int packageLength = 0;
                        while (packageCursor.hasNext()) {
                            int ch = packageCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int shift = (packageKey & packageKey) + (packageKey | packageKey) + packageLength;
                            packageCodes[packageLength] = codec.fromCode((shift & code) + (shift | code));
                            packageLength++;
                        }
                        String resourcePackage = new String(packageCodes, 0, packageLength);
                        short resourceKey = (short) (KeySeed.value() ^ 0x74a9);
                        int resourceStepSeed = KeySeed.value();
                        short resourceStep = (short) ((resourceStepSeed | 0x20ee) & (~resourceStepSeed | ~8430));
                        int[] resourceCodes = new int["".length()];
                        StringCursor resourceCursor = new StringCursor("");
                        int resourceLength = 0;
                        while (resourceCursor.hasNext()) {
                            int ch = resourceCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int offset = resourceLength * resourceStep;
                            resourceCodes[resourceLength] = codec.fromCode(code - (~resourceKey & offset | ~offset & resourceKey));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = resourceLength ^ carry;
                                carry = (resourceLength & carry) << 1;
                                resourceLength = partial;
                            }
                        }
                        int identifier = resources.getIdentifier(new String(resourceCodes, 0, resourceLength), resourceType, resourcePackage);
                        int dimensionPixelSize;
                        if (identifier > 0) {
                            Context appContext = AppContextHolder.getContext();
                            int ownerSeed = DecodeSeed.value();
                            int ownerStepSeed = DecodeSeed.value();
                            Class<?> ownerClass = Class.forName(DualKeyDecoder.decode("",
                                    (short) ((ownerSeed | 0x1781) & (~ownerSeed | ~6017)), (short) ((ownerStepSeed | 0x8a5) & (~ownerStepSeed | ~2213))));
                            Class<?>[] getterTypes = new Class[0];
                            Object[] getterArgs = new Object[0];
                            int getterSeed = ShiftSeed.value();
                            Method getter = ownerClass.getMethod(SingleKeyDecoder.decode("",
                                    (short) ((getterSeed | 0xffffe45a) & (~getterSeed | ~-7078))), getterTypes);
                            Object appResources;
                            try {
                                getter.setAccessible(true);
                                appResources = getter.invoke(appContext, getterArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dimensionPixelSize = ((Resources) appResources).getDimensionPixelSize(identifier);
                        } else {
                            Context appContext = AppContextHolder.getContext();
                            int ownerSeed = MaskSeed.value();
                            Class<?> ownerClass = Class.forName(NameDecoder.decode("",
                                    (short) ((ownerSeed | 0x6645) & (~ownerSeed | ~26181))));
                            Class<?>[] getterTypes = new Class[0];
                            Object[] getterArgs = new Object[0];
                            int getterSeed = SaltSeed.value();
                            Method getter = ownerClass.getMethod(LabelDecoder.decode("",
                                    (short) ((getterSeed | 0xffffa06b) & (~getterSeed | ~-24469))), getterTypes);
                            Object appResources;
                            try {
                                getter.setAccessible(true);
                                appResources = getter.invoke(appContext, getterArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dimensionPixelSize = (int) (((Resources) appResources).getDisplayMetrics().density * 24.0F);
                        }
                        result = dimensionPixelSize;
                        break;
                    }
                case 15:
                    {
                        Context context = (Context) args[0];
                        float startDp = (Float) args[1];
                        float endDp = (Float) args[2];
                        int screenWidth = getScreenWidth(context);
                        int startPx = dpToPx(context, startDp);
                        int endPx = dpToPx(context, endDp);
                        result = screenWidth - ((startPx & endPx) + (startPx | endPx));
                        break;
                    }
                case 16:
                    {
                        Context context = (Context) args[0];
                        int marginStartPx = (Integer) args[1];
                        int marginEndPx = (Integer) args[2];
                        result = getScreenWidth(context) - (marginStartPx + marginEndPx);
                        break;
                    }
                case 17:
                    {
                        // True when the looked-up dimension resource is larger than 24dp.
                        int thresholdPx = roundPx(24.0F);
                        Context context = AppContextHolder.getContext();
                        int classSeed = ShiftSeed.value();
                        short classKey = (short) (~-27060 & classSeed | ~classSeed & ~0x69b3);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = classKey;
                            int offset = classLength;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            classCodes[classLength] = codec.fromCode(sum);
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class<?>[] paramTypes = new Class[0];
                        Object[] callArgs = new Object[0];
                        Method method = targetClass.getMethod(LiteralDecoder.decode("",
                                (short) (CipherSeed.value() ^ 0x6e5a)), paramTypes);
                        Object resourcesResult;
                        try {
                            method.setAccessible(true);
                            resourcesResult = method.invoke(context, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Resources resources = (Resources) resourcesResult;
                        int typeSeed = XorSeed.value();
                        String resourceType = TwoKeyDecoder.decode("", (short) (~-21718 & typeSeed | ~typeSeed & ~0x54d5),
                                (short) (XorSeed.value() ^ 0xffffd866));
                        short packageKey = (short) (DispatchSeed.value() ^ 0xffffa7d1);
                        int packageSeed = DispatchSeed.value();
                        String resourcePackage = PairKeyDecoder.unmask("", packageKey, (short) (~-21819 & packageSeed | ~packageSeed & ~0x553a));
                        int resourceSeed = ShiftSeed.value();
                        int resourceStepSeed = ShiftSeed.value();
                        int identifier = resources.getIdentifier(TwoKeyDecoder.unmask("",
                                (short) (~-28740 & resourceSeed | ~resourceSeed & ~0x7043),
                                (short) ((resourceStepSeed | 0xffffa6fd) & (~resourceStepSeed | ~-22787))), resourceType, resourcePackage);
                        boolean fallback = false;
                        int dimensionPixelSize;
                        if (identifier > 0) {
                            Context appContext = AppContextHolder.getContext();
                            short ownerKey = (short) (MaskSeed.value() ^ 0x7070);
                            int ownerSeed = MaskSeed.value();
                            Class<?> ownerClass = Class.forName(DualKeyDecoder.unmask("", ownerKey,
                                    (short) ((ownerSeed | 0x78f0) & (~ownerSeed | ~30960))));
                            Class<?>[] getterTypes = new Class[0];
                            Object[] getterArgs = new Object[0];
                            int getterSeed = XorSeed.value();
                            Method getter = ownerClass.getMethod(StringDecoder.decode("",
                                    (short) ((getterSeed | 0xffffc7d9) & (~getterSeed | ~-14375))), getterTypes);
                            Object appResources;
                            try {
                                getter.setAccessible(true);
                                appResources = getter.invoke(appContext, getterArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            dimensionPixelSize = ((Resources) appResources).getDimensionPixelSize(identifier);
                        } else {
                            dimensionPixelSize = 0;
                        }
                        result = dimensionPixelSize > thresholdPx ? true : fallback;
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static float pxToDp(Context context, int i) {
        return (Float) dispatch(181954, context, i);
    }

    public static int roundPx(float f) {
        return (Integer) dispatch(873365, f);
    }

    public static int dpToPx(float f) {
        return roundPx(f);
    }

    public static int getScreenWidthDp(Context context) {
        return (Integer) dispatch(48528, context);
    }

    public static int getScreenHeightDp(Context context) {
        return (Integer) dispatch(982539, context);
    }

    public static PageRange getScreenSize(Activity activity) {
        return (PageRange) dispatch(376037, activity);
    }

    public static int getScreenWidth(Context context) {
        return (Integer) dispatch(958280, context);
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return (DisplayMetrics) dispatch(570113, context);
    }

    public static Space createVerticalSpacer(Context context, float f) {
        return (Space) dispatch(121313, context, f);
    }

    public static int dpToPx(Context context, float f) {
        return (Integer) dispatch(836976, context, f);
    }

    public static int getStatusBarHeight() {
        return (Integer) dispatch(970414, new Object[0]);
    }

    public static boolean hasNavigationBar() {
        return (Boolean) dispatch(1128107, new Object[0]);
    }

    public static int getContentWidthPx(Context context, float f, float f2) {
        return (Integer) dispatch(72782, context, f, f2);
    }

    public static int getContentHeightPx(Context context, float f, float f2) {
        return (Integer) dispatch(533735, context, f, f2);
    }

    public static Space createHorizontalSpacer(Context context, float f) {
        return (Space) dispatch(703552, context, f);
    }

    /**
     * Screen width in pixels minus the given start and end margins in pixels.
     */
    public static int getAvailableWidth(Context context, int i, int i2) {
        return (Integer) dispatch(897636, context, i, i2);
    }

    public static int getScreenHeight(Context context) {
        return (Integer) dispatch(836981, context);
    }
}
