/*
 * Makes the device vibrate by finding a Vibrator through reflection and calling it with a fixed
 * duration, a caller-given duration, or a pattern call. Each public wrapper passes a constant
 * bucket and the context into dispatch. Dispatch reduces the bucket by a divisor computed at run
 * time and runs one of five branches, or none. Every branch builds a host class name, a parameter
 * type name, a method name and a service name from key-derived decoding, then resolves them with
 * Class.forName and getMethod and invokes the method on the context. Lookup and invocation
 * failures are caught and sent to ErrorLogger instead of reaching the caller, while non-Exception
 * throwables leave through sneakyThrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.os.Vibrator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds only static members, and the label field is computed once when the class is initialized,
 * which happens before the first dispatch runs.
 */
public class VibrationHelper {
    // Runs the vibration action picked by the code; the vibrator service is looked up through reflection.
    public static Object dispatch(int bucket, final Object... args) {
        // The outer try wraps the whole switch. Any Throwable that escapes a branch leaves through
        // sneakyThrow with its original type. This covers a bad args cast, a decoding error before
        // the lookup, or an Error raised by the invoked method.
        try {
            // The divisor is a constant XORed with DispatchKey.value() on every call. Java's
            // remainder keeps the sign of bucket, so a negative bucket always falls to default.
            // Only remainders 3 to 7 do any work.
            switch (bucket % (0x586c8949 ^ DispatchKey.value())) {
                // Expects a Context at args[0] and a boxed Long at args[1]. If the second argument
                // is missing or of another type, the cast or unboxing throws before the lookup,
                // and that exception skips the logging path. Among the wrappers, only vibrate
                // passes a second argument.
                case 3:
                    {
                        Context context = (Context) args[0];
                        long milliseconds = (Long) args[1];
                        int dispatchKey = DispatchKey.value();
                        // The service name given to the looked-up method comes from StringDecoder
                        // with two shorts, each a DispatchKey value XORed with a constant and cut
                        // to 16 bits.
                        String serviceName = StringDecoder.decode("", (short) (dispatchKey ^ 0xffffaae8), (short) (DispatchKey.value() ^ 0xfffffafe));
                        // This is the class whose method is fetched. Class.forName loads it below,
                        // so a name that does not resolve ends in the logging path.
                        String hostClass = ClassNameDecoder.decode("", (short) (ClassNameKey.value() ^ 0xffff999b));
                        // The success path returns from inside the block, so every exit that
                        // reaches the logging code below has set this. That is why
                        // error.getMessage() there always has an object to call on.
                        Exception error = null;

                        // The labeled block lets each failed step jump straight to the logging
                        // code with break, skipping the lookups that remain.
                        lookup:
                        {
                            Class clazz;
                            Class[] methodParamTypes;
                            try {
                                clazz = Class.forName(hostClass);
                                // The array has one slot because the method is looked up with a
                                // single parameter type.
                                methodParamTypes = new Class[1];
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }

                            // The parameter type name is decoded inline. Each source character
                            // goes through the strategy ShiftStrategy picks for it, offset by
                            // twice the key plus the index, XORed with a KeyTable entry.
                            short typeKey = (short) (ParamTypeKey.value() ^ 0xffffccef);
                            // Sized to the source length, since each input character yields
                            // exactly one output code and the String is built from the filled
                            // prefix.
                            int[] typeChars = new int["".length()];
                            StringCursor typeCursor = new StringCursor("");
                            int typeLength = 0;
                            while (typeCursor.hasNext()) {
                                int code = typeCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                // Taking the index modulo the table length makes the table repeat
                                // for longer inputs. For example, with a 4-entry table, position 5
                                // uses entry 1.
                                short tableValue = KeyTable.table[typeLength % KeyTable.table.length];
                                typeChars[typeLength] = strategy.transform(((typeKey + typeKey + typeLength) ^ tableValue) + measured);
                                typeLength++;
                            }
                            String paramType = new String(typeChars, 0, typeLength);

                            Object[] methodParams;
                            try {
                                // The parameter type must load as a class for getMethod to match
                                // the signature. The service name then becomes the single
                                // argument.
                                methodParamTypes[0] = Class.forName(paramType);
                                methodParams = new Object[1];
                                methodParams[0] = serviceName;
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }

                            String methodName = SymbolDecoder.decode("", (short) (DispatchKey.value() ^ 0xfffffee1));
                            try {
                                // getMethod finds only public methods, declared or inherited, with
                                // exactly this one parameter type. A miss throws
                                // NoSuchMethodException, which the catch below records.
                                Method method = clazz.getMethod(methodName, methodParamTypes);

                                try {
                                    method.setAccessible(true);
                                    // The context is the receiver, so the host class must be the
                                    // context's class or a supertype of it. Otherwise invoke
                                    // throws IllegalArgumentException and the branch logs it.
                                    Object vibrator = method.invoke(context, methodParams);

                                    // Casting a result that is not a Vibrator throws
                                    // ClassCastException, which is logged. A null result, or a
                                    // device without vibration hardware, returns quietly with no
                                    // vibration and no log.
                                    if (((Vibrator) vibrator) != null && ((Vibrator) vibrator).hasVibrator()) {
                                        ((Vibrator) vibrator).vibrate(milliseconds);
                                    }
                                    // Success returns from inside the labeled block, which is why
                                    // the code after the block only ever runs on failure.
                                    return null;
                                } catch (InvocationTargetException invocationTargetException) {
                                    // Unwrapping passes the invoked method's own exception to the
                                    // enclosing catch. An Exception cause is logged like any
                                    // lookup failure, while an Error cause escapes to the outer
                                    // catch and is rethrown.
                                    throw invocationTargetException.getCause();
                                }
                            } catch (Exception e) {
                                // Records getMethod failures and any unwrapped Exception from the
                                // invocation.
                                error = e;
                            }
                        }

                        // The log tag is decoded per character by adding the key and the index to
                        // the measured value, with no table lookup.
                        short tagKey = (short) (MethodNameKey.value() ^ 0x3b6e);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int code = tagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            tagChars[tagLength] = strategy.transform(tagKey + tagLength + measured);
                            tagLength++;
                        }
                        // Reports the failure with the decoded tag, the exception message (which
                        // may itself be null) and the exception. Dispatch then returns null just
                        // as on success.
                        ErrorLogger.logError(new String(tagChars, 0, tagLength), error.getMessage(), error);

                    }
                    // Every branch returns null whether it worked or not. Callers get nothing back
                    // and can see a failure only in the log.
                    return null;
                // Reads only args[0] and vibrates for a fixed 5 milliseconds.
                case 4:
                    {
                        Context context = (Context) args[0];
                        String serviceName = ServiceNameDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffd28e));
                        // The host class name uses a key and a salt: the measured value minus key
                        // plus index, plus salt. Position 0 subtracts the key and adds the salt,
                        // and each later position subtracts one more.
                        short classKey = (short) (ParamTypeKey.value() ^ 0xffffa9d0);
                        short classSalt = (short) (ParamTypeKey.value() ^ 0xffffa75a);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int code = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            classChars[classLength] = strategy.transform(strategy.measure(code) - (classKey + classLength) + classSalt);
                            classLength++;
                        }
                        String hostClass = new String(classChars, 0, classLength);
                        Exception error = null;

                        lookup:
                        {
                            Class clazz;
                            Class[] methodParamTypes;
                            try {
                                clazz = Class.forName(hostClass);
                                methodParamTypes = new Class[1];
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }

                            // Decoded by TypeNameDecoder from two DispatchKey-derived shorts
                            // before it is loaded as the parameter class.
                            String paramType = TypeNameDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffb446), (short) (DispatchKey.value() ^ 0xffff8185));
                            Object[] methodParams;
                            try {
                                methodParamTypes[0] = Class.forName(paramType);
                                methodParams = new Object[1];
                                methodParams[0] = serviceName;
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }

                            // The method name comes from MethodNameDecoder with two
                            // MethodNameKey-derived shorts.
                            String methodName = MethodNameDecoder.decode("", (short) (MethodNameKey.value() ^ 0x3bda), (short) (MethodNameKey.value() ^ 0x52cc));
                            try {
                                Method method = clazz.getMethod(methodName, methodParamTypes);

                                try {
                                    method.setAccessible(true);
                                    Object vibrator = method.invoke(context, methodParams);

                                    if (((Vibrator) vibrator) != null && ((Vibrator) vibrator).hasVibrator()) {
                                        ((Vibrator) vibrator).vibrate(5L);
                                    }
                                    return null;
                                } catch (InvocationTargetException invocationTargetException) {
                                    throw invocationTargetException.getCause();
                                }
                            } catch (Exception e) {
                                error = e;
                            }
                        }

                        // This failure path decodes a trace label with a key and a stride, XORing
                        // the table entry with twice the key plus index times stride. It reports
                        // through printTrace rather than logError.
                        short traceKey = (short) (TraceKey.value() ^ 0x5f06);
                        short traceStride = (short) (TraceKey.value() ^ 0x3cc9);
                        int[] traceChars = new int["".length()];
                        StringCursor traceCursor = new StringCursor("");
                        int traceLength = 0;
                        while (traceCursor.hasNext()) {
                            int code = traceCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            short tableValue = KeyTable.table[traceLength % KeyTable.table.length];
                            traceChars[traceLength] = strategy.transform((tableValue ^ (traceKey + traceKey + traceLength * traceStride)) + measured);
                            traceLength++;
                        }
                        // Only the tag and message are passed here, so this branch does not hand
                        // the exception object to ErrorLogger.
                        ErrorLogger.printTrace(new String(traceChars, 0, traceLength), error.getMessage());

                    }
                    return null;
                // Reads only args[0] and vibrates for a fixed 500 milliseconds.
                case 5:
                    {
                        Context context = (Context) args[0];
                        String serviceName = ResourceNameDecoder.decode("", (short) (ServiceKey.value() ^ 0x927));
                        String hostClass = HostClassDecoder.decode("", (short) (TraceKey.value() ^ 0x5199), (short) (TraceKey.value() ^ 0x251e));
                        Exception error = null;

                        lookup:
                        {
                            Class clazz;
                            Class[] methodParamTypes;
                            try {
                                clazz = Class.forName(hostClass);
                                methodParamTypes = new Class[1];
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }

                            short typeKey = (short) (TraceKey.value() ^ 0x1825);
                            int[] typeChars = new int["".length()];
                            StringCursor typeCursor = new StringCursor("");
                            int typeLength = 0;
                            while (typeCursor.hasNext()) {
                                int code = typeCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                short tableValue = KeyTable.table[typeLength % KeyTable.table.length];
                                // Here the table-mixed key is subtracted from the measured value
                                // rather than added, the reverse of the parameter-type loop in the
                                // first branch.
                                typeChars[typeLength] = strategy.transform(measured - ((typeKey + typeLength) ^ tableValue));
                                typeLength++;
                            }
                            String paramType = new String(typeChars, 0, typeLength);

                            Object[] methodParams;
                            try {
                                methodParamTypes[0] = Class.forName(paramType);
                                methodParams = new Object[1];
                                methodParams[0] = serviceName;
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }

                            // Method name decoding in this branch adds the key and index and
                            // subtracts a salt, both derived from ClassNameKey.
                            short nameKey = (short) (ClassNameKey.value() ^ 0xffffa59d);
                            short nameSalt = (short) (ClassNameKey.value() ^ 0xffff9782);
                            int[] nameChars = new int["".length()];
                            StringCursor nameCursor = new StringCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int code = nameCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                nameChars[nameLength] = strategy.transform(nameKey + nameLength + measured - nameSalt);
                                nameLength++;
                            }
                            String methodName = new String(nameChars, 0, nameLength);

                            try {
                                Method method = clazz.getMethod(methodName, methodParamTypes);

                                try {
                                    method.setAccessible(true);
                                    Object vibrator = method.invoke(context, methodParams);

                                    if (((Vibrator) vibrator) != null && ((Vibrator) vibrator).hasVibrator()) {
                                        ((Vibrator) vibrator).vibrate(500L);
                                    }
                                    return null;
                                } catch (InvocationTargetException invocationTargetException) {
                                    throw invocationTargetException.getCause();
                                }
                            } catch (Exception e) {
                                error = e;
                            }
                        }

                        short tagKey = (short) (ClassNameKey.value() ^ 0xffffd947);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int code = tagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // Tag decoding subtracts key plus index from each measured value.
                            tagChars[tagLength] = strategy.transform(strategy.measure(code) - (tagKey + tagLength));
                            tagLength++;
                        }
                        ErrorLogger.logError(new String(tagChars, 0, tagLength), error.getMessage(), error);

                    }
                    return null;
                // Reads only args[0]. On success it calls the pattern overload of vibrate with a
                // long array and repeat index -1, which Android treats as playing the pattern once
                // without repeating.
                case 6:
                    {
                        Context context = (Context) args[0];
                        short serviceKey = (short) (ParamTypeKey.value() ^ 0xffff9aca);
                        int[] serviceChars = new int["".length()];
                        StringCursor serviceCursor = new StringCursor("");
                        int serviceLength = 0;
                        while (serviceCursor.hasNext()) {
                            int code = serviceCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // The service key is tripled and added to the index, and the sum is
                            // subtracted from each measured value.
                            serviceChars[serviceLength] = strategy.transform(measured - (serviceKey + serviceKey + serviceKey + serviceLength));
                            serviceLength++;
                        }
                        String serviceName = new String(serviceChars, 0, serviceLength);
                        String hostClass = ContextClassDecoder.decode("", (short) (ClassNameKey.value() ^ 0xffffdb3d));
                        Exception error = null;

                        lookup:
                        {
                            Class clazz;
                            Class[] methodParamTypes;
                            try {
                                clazz = Class.forName(hostClass);
                                methodParamTypes = new Class[1];
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }

                            // The parameter type name comes from SymbolDecoder.decodePair, the
                            // two-key variant, with LabelKey-derived shorts.
                            String paramType = SymbolDecoder.decodePair("", (short) (LabelKey.value() ^ 0xffffec92), (short) (LabelKey.value() ^ 0xffff94b8));
                            Object[] methodParams;
                            try {
                                methodParamTypes[0] = Class.forName(paramType);
                                methodParams = new Object[1];
                                methodParams[0] = serviceName;
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }

                            String methodName = StringDecoder.decode("", (short) (ClassNameKey.value() ^ 0xffff8ef2), (short) (ClassNameKey.value() ^ 0xffffae3f));
                            try {
                                Method method = clazz.getMethod(methodName, methodParamTypes);

                                try {
                                    method.setAccessible(true);
                                    Object vibrator = method.invoke(context, methodParams);

                                    if (((Vibrator) vibrator) != null && ((Vibrator) vibrator).hasVibrator()) {
                                        ((Vibrator) vibrator).vibrate(new long[]{}, -1);
                                    }
                                    return null;
                                } catch (InvocationTargetException invocationTargetException) {
                                    throw invocationTargetException.getCause();
                                }
                            } catch (Exception e) {
                                error = e;
                            }
                        }

                        short tagKey = (short) (DispatchKey.value() ^ 0xffffdb49);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int code = tagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // Tag characters here XOR the index with the key instead of adding
                            // them.
                            tagChars[tagLength] = strategy.transform((tagLength ^ tagKey) + measured);
                            tagLength++;
                        }
                        ErrorLogger.logError(new String(tagChars, 0, tagLength), error.getMessage(), error);

                    }
                    return null;
                // Reads only args[0] and vibrates for a fixed 5 milliseconds, decoding all four
                // names inline instead of through decoder classes.
                case 7:
                    {
                        Context context = (Context) args[0];
                        // The service name is decoded before the lookup block. A decoding
                        // exception here skips the logging path and leaves dispatch through
                        // sneakyThrow.
                        short serviceKey = (short) (ServiceKey.value() ^ 0x32ff);
                        int[] serviceChars = new int["".length()];
                        StringCursor serviceCursor = new StringCursor("");
                        int serviceLength = 0;
                        while (serviceCursor.hasNext()) {
                            int code = serviceCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            short tableValue = KeyTable.table[serviceLength % KeyTable.table.length];
                            serviceChars[serviceLength] = strategy.transform(((serviceKey + serviceKey + serviceLength) ^ tableValue) + measured);
                            serviceLength++;
                        }
                        String serviceName = new String(serviceChars, 0, serviceLength);

                        // For the host class name, twice the key plus the index is subtracted from
                        // each measured value.
                        short classKey = (short) (LabelKey.value() ^ 0xffffcf70);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int code = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            classChars[classLength] = strategy.transform(measured - (classKey + classKey + classLength));
                            classLength++;
                        }
                        String hostClass = new String(classChars, 0, classLength);
                        Exception error = null;

                        lookup:
                        {
                            Class clazz;
                            Class[] methodParamTypes;
                            try {
                                clazz = Class.forName(hostClass);
                                methodParamTypes = new Class[1];
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }

                            short typeKey = (short) (MethodNameKey.value() ^ 0x1703);
                            int[] typeChars = new int["".length()];
                            StringCursor typeCursor = new StringCursor("");
                            int typeLength = 0;
                            while (typeCursor.hasNext()) {
                                int code = typeCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                typeChars[typeLength] = strategy.transform(typeKey + typeLength + measured);
                                typeLength++;
                            }
                            String paramType = new String(typeChars, 0, typeLength);

                            Object[] methodParams;
                            try {
                                methodParamTypes[0] = Class.forName(paramType);
                                methodParams = new Object[1];
                                methodParams[0] = serviceName;
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }

                            // The method name key is tripled and added to the index. For example,
                            // at position 2 the offset is three times the key plus 2.
                            short nameKey = (short) (LogTagKey.value() ^ 0x11);
                            int[] nameChars = new int["".length()];
                            StringCursor nameCursor = new StringCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int code = nameCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                nameChars[nameLength] = strategy.transform(nameKey + nameKey + nameKey + nameLength + measured);
                                nameLength++;
                            }
                            String methodName = new String(nameChars, 0, nameLength);

                            try {
                                Method method = clazz.getMethod(methodName, methodParamTypes);

                                try {
                                    method.setAccessible(true);
                                    Object vibrator = method.invoke(context, methodParams);

                                    if (((Vibrator) vibrator) != null && ((Vibrator) vibrator).hasVibrator()) {
                                        ((Vibrator) vibrator).vibrate(5L);
                                    }
                                    return null;
                                } catch (InvocationTargetException invocationTargetException) {
                                    throw invocationTargetException.getCause();
                                }
                            } catch (Exception e) {
                                error = e;
                            }
                        }

                        // The tag is built in two steps: subtract key plus index, then add a salt.
                        // This gives the same value as the single-expression form in the second
                        // branch.
                        short tagKey = (short) (LogTagKey.value() ^ 0x180a);
                        short tagSalt = (short) (LogTagKey.value() ^ 0xfb4);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int code = tagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int shifted = strategy.measure(code) - (tagKey + tagLength);
                            tagChars[tagLength] = strategy.transform(shifted + tagSalt);
                            tagLength++;
                        }
                        ErrorLogger.logError(new String(tagChars, 0, tagLength), error.getMessage(), error);

                    }
                    return null;
                // Any other remainder, including every negative one, does nothing and returns
                // null.
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. Writing throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Computed once during class initialization, so the first call to any method here runs
     * decodeLabel first. A failure there surfaces as ExceptionInInitializerError.
     */
    public static final String label = decodeLabel();

    /**
     * Passes a fixed bucket with only the context. Which branch runs depends on the divisor
     * dispatch computes at run time, and the null result is ignored.
     */
    public static void vibrateLong(Context context) {
        dispatch(84915, context);
    }

    /**
     * Same path with another fixed bucket. It does not throw for a failed lookup, because dispatch
     * logs such failures and returns.
     */
    public static void cancelVibration(Context context) {
        dispatch(1164487, context);
    }

    /**
     * The only wrapper that passes a second argument. Autoboxing turns milliseconds into the Long
     * that the duration branch unboxes.
     */
    public static void vibrate(Context context, long milliseconds) {
        dispatch(618633, context, milliseconds);
    }

    /**
     * Context only, fixed bucket; a remainder outside 3 to 7 makes this call do nothing.
     */
    public static void vibrateDefault(Context context) {
        dispatch(934016, context);
    }

    /**
     * Context only, fixed bucket; any vibration depends on the device reporting vibration
     * hardware.
     */
    public static void vibrateShort(Context context) {
        dispatch(1006794, context);
    }

    /**
     * Decodes the label by subtracting, from each measured character value, the offset XORed with
     * the index times the stride.
     */
    private static String decodeLabel() {
        // The offset mixes LabelKey, a 32-bit constant and ClassNameKey, then narrows to short, so
        // only the low 16 bits of that XOR survive.
        short offset = (short) ((LabelKey.value() ^ 0xe0d247d8) ^ ClassNameKey.value());
        short stride = (short) (ClassNameKey.value() ^ 0xffff8066);
        int[] chars = new int["".length()];
        StringCursor ctx = new StringCursor("");
        int step = 0;

        while (ctx.hasNext()) {
            int pos = ctx.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(pos);
            int base = strategy.measure(pos);

            // At step 0 the subtracted value is just the offset, since 0 times the stride is 0. At
            // step 3 it is the offset XOR three times the stride.
            chars[step] = strategy.transform(base - (offset ^ (step * stride)));
            step++;
        }

        // Only the first step entries are used, matching the number of characters the cursor
        // yielded.
        return new String(chars, 0, step);
    }

    // Lets checked throwables pass through without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so no cast happens at run time
        // and the original throwable is thrown as it is, checked or not. The RuntimeException
        // return type exists only so the call site can be written as a throw.
        throw (T) thrown;
    }
}
