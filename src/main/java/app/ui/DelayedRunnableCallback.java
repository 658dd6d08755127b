/*
 * Handles a message that carries a contact search query for a multi-select contact fragment. It
 * checks whether the whole query matches a pattern and passes that result, with the query, to the
 * contact adapter. It then calls a method reflectively on the fragment's UI handler, passing the
 * fragment's pending search task and 1000 as a long, and reports the message as handled. The
 * pattern, class and method texts are rebuilt from seeded character loops at run time.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DelayedRunnableCallback implements Handler.Callback {
    /**
     * Fragment whose adapter, UI handler and pending search task are read on each message.
     */
    public final MultiSelectContactFragment2 host;

    public DelayedRunnableCallback(MultiSelectContactFragment2 host) {
        this.host = host;
    }

    /**
     * Only one case does work, and it returns true; any other remainder returns null. Every
     * Throwable, including checked reflection errors, leaves unchanged through sneakyThrow.
     */
    private Object handleCallbackMessage(int code, Object... args) {
        try {
            String query;
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 6164:
                    // The message's obj must hold the query as a String; any other type fails this
                    // cast.
                    query = (String) ((Message) args[0]).obj;
                    short patternKey = (short) (DispatchSeed.value() ^ 0x4f11);
                    int patternSeed = DispatchSeed.value();
                    short patternStep = (short) (~10510 & patternSeed | ~patternSeed & 0x290e);
                    int[] patternChars = new int["".length()];
                    CodePointIterator patternIterator = new CodePointIterator("");
                    int patternLength = 0;
                    while (patternIterator.hasNext()) {
                        int codePoint = patternIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each code has (position times patternStep) XOR patternKey added to it.
                        // The counter step after it is n + 1, since (n & 1) + (n | 1) equals n +
                        // 1.
                        patternChars[patternLength] = mapper.toChar((patternLength * patternStep ^ patternKey) + mapper.toCode(codePoint));
                        patternLength = (patternLength & 1) + (patternLength | 1);
                    }
                    Pattern pattern = Pattern.compile(new String(patternChars, 0, patternLength));
                    Matcher matcher = pattern.matcher(query);
                    // matches() requires the whole query to fit the pattern, not just part of it.
                    boolean validQuery = matcher.matches();

                    // The adapter is updated before the reflective call, so it already shows the
                    // query even if that call throws.
                    host.contactAdapter.updateSearch(validQuery, query);
                    Handler handler = host.uiHandler;
                    Runnable searchTask = host.pendingSearchTask;
                    int classSeed = MersenneRandom.nextInt();
                    // Each key is a seed XOR a constant, since (a | K) & (~a | ~K) equals a ^ K.
                    short classKey = (short) ((classSeed | 0xffffe623) & (~classSeed | ~-6621));
                    short classStep = (short) (MersenneRandom.nextInt() ^ 0xffffc21a);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each code loses a cycled ShiftTable entry XORed with position times
                        // classStep plus classKey.
                        classChars[classLength] = mapper.toChar(mapper.toCode(codePoint) - (ShiftTable.values[classLength % ShiftTable.values.length] ^ classLength * classStep + classKey));
                        classLength++;
                    }
                    Class<?> handlerClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[2];
                    int firstSeed = ShiftSeed.value();
                    int secondSeed = ShiftSeed.value();
                    // The first parameter type is a class loaded by a rebuilt name, and the second
                    // is primitive long, matching the 1000L argument.
                    parameterTypes[0] = Class.forName(ByteUtils2.decodeWithKey("",
                            (short) (~-29239 & firstSeed | ~firstSeed & ~0x7236),
                            (short) ((secondSeed | 0xffffdd5b) & (~secondSeed | ~-8869))));
                    parameterTypes[1] = long.class;
                    Object[] invokeArgs = {searchTask, 1000L};
                    int methodSeed = MaskSeed.value();
                    short methodKey = (short) ((methodSeed | 0x2357) & (~methodSeed | ~9047));
                    int[] methodChars = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Subtracts methodKey XOR position from each code, since ~n & k | ~k & n
                        // equals n ^ k.
                        methodChars[methodLength] = mapper.toChar(mapper.toCode(codePoint) - (~methodLength & methodKey | ~methodKey & methodLength));
                        methodLength++;
                    }
                    // look up and invoke the handler method reflectively
                    Method method = handlerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Rethrows the invoked method's own exception rather than the reflection
                        // wrapper.
                        throw e.getCause();
                    }
                    // Returning true tells the Handler that this message needs no further
                    // handling.
                    return true;
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Unboxes the dispatch result into the boolean that Handler.Callback requires.
        return (boolean) handleCallbackMessage(519172 + 275442, msg);
    }

    public Object dispatch(int i, Object... args) {
        return handleCallbackMessage(i, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
