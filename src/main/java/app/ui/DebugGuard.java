/*
 * Runs a guard step that calls a static method found by reflection, with a debugger query
 * alongside it. The method first returns early if Sha256Util.isAvailable() reports true. Otherwise
 * three checks choose one of two branches, and each branch rebuilds its class, method,
 * parameter-class and getter names at runtime. The target is tried first as a no-argument static
 * method, then as a one-argument variant. For that variant, the argument is a Context taken from a
 * static no-argument getter on a second reflected class. Lookup failures end the method quietly,
 * while exceptions thrown inside the target go to ExceptionUtil.handle.
 */
package app.ui;

import android.content.Context;

import dalvik.system.VMDebug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DebugGuard {
    public static void runIntegrityCheck() throws Throwable {
        if (Sha256Util.isAvailable()) {
            return;
        }
        boolean flagged = ReflectionHelper.isDetected();
        // The || operators short-circuit. Once one check returns true, the later checks are not
        // called.
        flagged = (flagged || ReflectionHelper.invokeBooleanCheck()) || CertificateUtil.isEnabled();
        if (flagged) {
            // Each name is rebuilt from a code-point walk. Every code point is mapped through
            // CharMapper, shifted by a key derived from a seed, and mapped back. For example, at
            // index 2 with shift s, the value is reduced by 2s + 2.
            int classMask = ~1604786657 & 0x5fa75637 | ~1604802103 & 0x5fa719e1;
            int classSeed = CipherSeed.value();
            short classShift = (short) (classSeed ^ classMask);
            int[] classNameChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                classNameChars[classIndex] = mapper.fromValue(mapper.toValue(codePoint) - (classShift + classShift + classIndex));
                classIndex++;
            }
            String className = new String(classNameChars, 0, classIndex);

            int methodSeed = MersenneRandom.nextInt();
            int methodMask = (0x25ce2806 | 0x7da2add0) & (~634267654 | ~2107813328);
            int methodKey = methodSeed ^ methodMask;
            int methodSeed2 = CipherSeed.value();
            String methodName = ShiftDecoder.decode("", (short) (methodSeed2 ^ methodKey));

            // If the class cannot be resolved, the method returns without calling anything.
            Class<?> targetClass;
            try {
                targetClass = Class.forName(className);
            } catch (Exception ignored) {
                return;
            }
            Method method;
            try {
                // NoSuchMethodException is treated as a signal to try the one-argument variant.
                // Any other lookup failure ends the method.
                method = targetClass.getDeclaredMethod(methodName);
            } catch (NoSuchMethodException noArg) {
                method = null;
            } catch (Exception ignored) {
                return;
            }
            boolean takesContext = false;
            // takesContext records which signature was found, so the invocation below knows
            // whether to supply an argument.
            if (method == null) {
                // Fall back to the variant that takes a single argument
                takesContext = true;
                int paramMask = 0x4ef0e4a7 ^ 0x4ef0f8dd;
                int paramSeed = CipherOffset.value();
                String parameterClassName = OffsetDecoder.decode("", (short) (paramSeed ^ paramMask));
                try {
                    method = targetClass.getDeclaredMethod(methodName, Class.forName(parameterClassName));
                } catch (Exception ignored) {
                    return;
                }
            }
            // The no-argument variant is called with a null receiver, so it must be static.
            // Exceptions thrown by the target are passed to ExceptionUtil.handle, and any other
            // reflective failure is ignored.
            if (!takesContext) {
                try {
                    method.invoke(null);
                } catch (InvocationTargetException itx) {
                    ExceptionUtil.handle(itx.getTargetException());
                } catch (Exception ignored) {
                }
                return;
            }
            // The one-argument array is filled only after the getter has produced the context.
            Object[] args = new Object[1];

            int appMask = (0xc6cad88 | 0xc6c99d9) & (~208448904 | ~208443865);
            int appSeed = CipherOffset.value();
            // This decoder uses both a per-index shift and a constant offset. With shift a, offset
            // b and index 1, each value becomes value - (a + 1) + b.
            short appShift = (short) (appMask ^ appSeed);
            short appOffset = (short) (CipherOffset.value() ^ (0x1c301be ^ 0x1c30b91));
            int[] appClassChars = new int["".length()];
            CodePointReader appReader = new CodePointReader("");
            int appIndex = 0;
            while (appReader.hasNext()) {
                int codePoint = appReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int shifted = value - (appShift + appIndex);
                appClassChars[appIndex] = mapper.fromValue(shifted + appOffset);
                appIndex++;
            }
            String appClassName = new String(appClassChars, 0, appIndex);
            Class<?> appClass;
            Class<?>[] parameterTypes;
            Object[] noArgs;
            try {
                appClass = Class.forName(appClassName);
                parameterTypes = new Class[0];
                noArgs = new Object[0];
            } catch (Exception ignored) {
                return;
            }

            int getterMask = ~355452752 & 0x45fe26a1 | ~1174283937 & 0x152fc750;
            int getterKey = ~-1355933092 & getterMask | ~getterMask & 0xaf2e1a5c;
            int getterSeed = CipherShift.value();
            short getterShift = (short) (getterKey ^ getterSeed);
            short getterStep = (short) (CipherShift.value() ^ (~-999995623 & 0x3b9af57c | ~1000011132 & 0xc4654719));
            int[] getterChars = new int["".length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterIndex = 0;
            while (getterReader.hasNext()) {
                int codePoint = getterReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // The key multiplies the index by getterStep and then XORs with getterShift. At
                // index 0 the key is just getterShift, and each later index adds one more step
                // before the XOR.
                int key = getterIndex * getterStep ^ getterShift;
                getterChars[getterIndex] = mapper.fromValue(key + value);
                getterIndex++;
            }
            String getterName = new String(getterChars, 0, getterIndex);
            try {
                Method getApp = appClass.getDeclaredMethod(getterName, parameterTypes);
                Object context;
                try {
                    // setAccessible lets a non-public static getter be called.
                    getApp.setAccessible(true);
                    context = getApp.invoke(null, noArgs);
                } catch (InvocationTargetException itx) {
                    // The getter's own cause is rethrown. An Exception cause is then swallowed by
                    // the catch below, but an Error propagates out of runIntegrityCheck, which
                    // declares Throwable.
                    throw itx.getCause();
                }
                // A getter result that is not a Context throws ClassCastException here, which the
                // generic catch ignores. A null result passes through as a null argument.
                args[0] = (Context) context;
                method.invoke(null, args);
            } catch (InvocationTargetException itx) {
                ExceptionUtil.handle(itx.getTargetException());
            } catch (Exception ignored) {
            }
        } else {
            // This branch mirrors the flagged one in structure: resolve the class, look up the
            // no-argument method, fall back to the one-argument variant, then call it with the
            // getter's context. It differs only in how its names are rebuilt.
            int classMask = (0x3e8626ff | 0x3e865408) & (~1048979199 | ~1048990728);
            int classStepMask = CipherMask.value() ^ (0x5658473d ^ 0xee73e86);
            int classSeed = CipherBase.value();
            int classSeed2 = CipherBase.value();
            String className = PairDecoder.decode("", (short) (classSeed ^ classMask), (short) (classSeed2 ^ classStepMask));

            int methodMask = (0x56e576df | 0x286d0407) & (~1457878751 | ~678233095);
            short methodBase = (short) (CipherSeed.value() ^ (0x6ad43fff | 0x6ad406d1) & (~1792294911 | ~1792280273));
            short methodStep = (short) (CipherSeed.value() ^ (~2122847127 & methodMask | ~methodMask & 0x7e881397));
            int[] methodNameChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // The table is indexed cyclically, so a table of length 3 reuses its first entry
                // at index 3. An empty table would make the modulo throw ArithmeticException.
                short tableKey = ShortTable.values[methodIndex % ShortTable.values.length];
                // The key is twice methodBase plus index times methodStep. For example, with base
                // b and step t, index 2 gives 2b + 2t before the XOR with the table entry.
                int key = methodBase + methodBase + methodIndex * methodStep;
                methodNameChars[methodIndex] = mapper.fromValue((tableKey ^ key) + value);
                methodIndex++;
            }
            String methodName = new String(methodNameChars, 0, methodIndex);

            Class<?> targetClass;
            try {
                targetClass = Class.forName(className);
            } catch (Exception ignored) {
                return;
            }
            Method method;
            try {
                method = targetClass.getDeclaredMethod(methodName);
            } catch (NoSuchMethodException noArg) {
                method = null;
            } catch (Exception ignored) {
                return;
            }
            boolean takesContext = false;
            if (method == null) {
                // Fall back to the variant that takes a single argument
                takesContext = true;
                int paramMask = 0x186f22d2 ^ 0x186f18f5;
                int paramSeed = CipherBase.value();
                short paramShift = (short) (paramSeed ^ paramMask);
                int[] paramChars = new int["".length()];
                CodePointReader paramReader = new CodePointReader("");
                int paramIndex = 0;
                while (paramReader.hasNext()) {
                    int codePoint = paramReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Here the shift is XORed with the index instead of added. With shift s, index
                    // 1 subtracts s ^ 1 from each value.
                    paramChars[paramIndex] = mapper.fromValue(mapper.toValue(codePoint) - (paramShift ^ paramIndex));
                    paramIndex++;
                }
                String parameterClassName = new String(paramChars, 0, paramIndex);
                try {
                    method = targetClass.getDeclaredMethod(methodName, Class.forName(parameterClassName));
                } catch (Exception ignored) {
                    return;
                }
            }
            if (!takesContext) {
                try {
                    method.invoke(null);
                } catch (InvocationTargetException itx) {
                    ExceptionUtil.handle(itx.getTargetException());
                } catch (Exception ignored) {
                }
                return;
            }
            Object[] args = new Object[1];

            int appMask = ~2134627718 & 0x7f3bfbb5 | ~2134637493 & 0x7f3bd586;
            int appKeyBase = 0x3f18143e ^ 0x7e835a76;
            int appKey = ~1100695140 & appKeyBase | ~appKeyBase & 0x419b4664;
            int appSeed = CipherBase.value();
            short appShift = (short) (appSeed ^ appMask);
            int appSeed2 = CipherBase.value();
            short appOffset = (short) (appKey ^ appSeed2);
            int[] appClassChars = new int["".length()];
            CodePointReader appReader = new CodePointReader("");
            int appIndex = 0;
            while (appReader.hasNext()) {
                int codePoint = appReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // Unlike the flagged branch, this decoder adds the shift, index and offset to each
                // value rather than subtracting them.
                int shifted = appShift + appIndex + value;
                appClassChars[appIndex] = mapper.fromValue(shifted + appOffset);
                appIndex++;
            }
            String appClassName = new String(appClassChars, 0, appIndex);
            Class<?> appClass;
            Class<?>[] parameterTypes;
            Object[] noArgs;
            try {
                appClass = Class.forName(appClassName);
                parameterTypes = new Class[0];
                noArgs = new Object[0];
            } catch (Exception ignored) {
                return;
            }

            // The getter lookup below follows the same rules as the flagged branch: a rethrown
            // Error escapes, and other failures are ignored.
            String getterName = MaskDecoder.decode("", (short) (CipherMask.value() ^ (0x544da63 ^ 0x544c480)));
            try {
                Method getApp = appClass.getDeclaredMethod(getterName, parameterTypes);
                Object context;
                try {
                    getApp.setAccessible(true);
                    context = getApp.invoke(null, noArgs);
                } catch (InvocationTargetException itx) {
                    throw itx.getCause();
                }
                args[0] = (Context) context;
                method.invoke(null, args);
            } catch (InvocationTargetException itx) {
                ExceptionUtil.handle(itx.getTargetException());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reports whether a debugger is currently connected to this VM, by querying VMDebug directly.
     */
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }
}
