/*
 * Reports the outcome of an API call carried in an ApiResponse27. Start events, end events and
 * invokeByCode all funnel into dispatchCall, which picks a branch from a numeric code. One branch
 * logs a warning built from the response's code, message and body. The other checks whether the
 * call succeeded and parses the JSON body's header code; it then either shows a message and writes
 * an AppSettings entry, or shows the network protocol error string. A failed call or a missing
 * body falls back to the logging branch. Text for messages, keys and tags is rebuilt at runtime
 * from keyed code points.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ErrorReporter5 extends BaseEventHandler {

    public final AgreementType listener;
    public final ViewCallback view;
    /**
     * Read only in the protocol-error branch, where its Resources are fetched by reflection to
     * look up the error string.
     */
    public final Context context;

    public ErrorReporter5(AgreementType listener, ViewCallback view, Context context) {
        this.listener = listener;
        this.view = view;
        this.context = context;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        // The event code goes through the same modulo selector as invokeByCode, and the returned
        // value is dropped.
        dispatchCall(533721, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        dispatchCall(545852, apiResponse);
    }

    @Override
    public Object invokeByCode(int i, Object... objArr) {
        // Both working branches cast args[0] to ApiResponse27, so a caller choosing them by code
        // must pass one first or the cast throws.
        return dispatchCall(i, objArr);
    }

    private Object dispatchCall(int n, Object... args) {
        try {
            // The divisor is recomputed from MersenneRandom.nextInt() on every call, so the branch
            // reached depends on that value as well as on n; only remainders 1 and 2 do work, and
            // any other remainder falls through to return null.
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    NeloThrowableEnum type;
                    type = NeloThrowableEnum.GPS_UTILS;

                    // Each loop below decodes an obfuscated string code point by code point
                    short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x33d3);
                    short prefixStep = (short) (SeedGenerator.getCachedInt() ^ 0x68b7);
                    // The array is sized by the source's char count, which is never below its
                    // code-point count, so it cannot overflow; prefixLength then marks how much
                    // was filled.
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The shift index wraps with the modulo, so a string longer than SHIFTS
                        // reuses its entries from the start; each code point also gets twice the
                        // key plus the index times the step.
                        short shift = ShiftTable.SHIFTS[prefixLength % ShiftTable.SHIFTS.length];
                        prefixChars[prefixLength] = mapper.fromValue(
                                (shift ^ (prefixKey + prefixKey + prefixLength * prefixStep)) + value);
                        prefixLength++;
                    }
                    // The header starts with the rebuilt prefix followed by the response code.
                    StringBuilder msgHeader = new StringBuilder(new String(prefixChars, 0, prefixLength))
                            .append(response.code);

                    short separatorKey = (short) (SecureSeed.randomInt() ^ 0x3c13);
                    int[] separatorChars = new int["".length()];
                    CodePointIterator separatorIterator = new CodePointIterator("");
                    int separatorLength = 0;
                    while (separatorIterator.hasNext()) {
                        int codePoint = separatorIterator.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        // Each code point is lowered by the key XOR its index, so index 2
                        // subtracts separatorKey ^ 2.
                        separatorChars[separatorLength] = mapper.fromValue(
                                mapper.toValue(codePoint) - (separatorKey ^ separatorLength));
                        separatorLength++;
                    }
                    msgHeader.append(new String(separatorChars, 0, separatorLength))
                            .append(response.message);

                    // A third rebuilt fragment sits between the message and the body.
                    msgHeader.append(ReflectionHelper.decodeString("",
                            (short) (SeedProvider.getSeed() ^ 0xffff8346),
                            (short) (SeedProvider.getSeed() ^ 0xffffad7e)));

                    // StringBuilder appends a null body as the text null rather than failing.
                    String msgBody = msgHeader.append(response.body).toString();

                    short tagKey = (short) (CipherSeed.value() ^ 0xffffe076);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint)
                                - (ShiftTable.SHIFTS[tagLength % ShiftTable.SHIFTS.length] ^ (tagKey + tagLength)));
                        tagLength++;
                    }
                    // The rebuilt tag, the GPS_UTILS type and the assembled text are handed to
                    // ErrorLogger.warnNelo.
                    ErrorLogger.warnNelo(new String(tagChars, 0, tagLength), type, msgBody);
                    break;
                }

                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];

                    try {
                        // A failed call or missing body skips JSON parsing and is reported through
                        // onEventStart instead; break leaves the switch, so null is returned.
                        if (!response.success || response.body == null) {
                            onEventStart(response);
                            break;
                        }

                        // A fresh Gson parses the body into ResponseHeaderHolder, and a header
                        // code of 0 counts as success; malformed JSON or a missing header throws
                        // and lands in the catch below.
                        if (new GsonBuilder().create().fromJson(response.body, ResponseHeaderHolder.class).header.code == 0) {
                            String message = StringDecoder.decodePair("",
                                    (short) (PcgRandom.seedInt() ^ 0xffffd477),
                                    (short) (PcgRandom.seedInt() ^ 0xffffccbe));
                            // On success the user sees a rebuilt message, and then a rebuilt key
                            // and value pair is written to the AppSettings singleton.
                            view.showMessage(message);
                            AppSettings settings = AppSettings.getInstance();

                            short valueKey = (short) (SecureSeed.randomInt() ^ 0x3d53);
                            int[] valueChars = new int["".length()];
                            CodePointIterator valueIterator = new CodePointIterator("");
                            int valueLength = 0;
                            while (valueIterator.hasNext()) {
                                int codePoint = valueIterator.next();
                                CodePointMapper mapper = CodePointMapper.of(codePoint);
                                valueChars[valueLength] = mapper.fromValue(
                                        mapper.toValue(codePoint) - (valueKey + valueLength));
                                valueLength++;
                            }
                            String settingsValue = new String(valueChars, 0, valueLength);

                            short keyKey = (short) (HashSeed.value() ^ 0x2233);
                            int[] keyChars = new int["".length()];
                            CodePointIterator keyIterator = new CodePointIterator("");
                            int keyLength = 0;
                            while (keyIterator.hasNext()) {
                                int codePoint = keyIterator.next();
                                CodePointMapper mapper = CodePointMapper.of(codePoint);
                                keyChars[keyLength] = mapper.fromValue(
                                        mapper.toValue(codePoint) - (keyKey + keyKey + keyKey + keyLength));
                                keyLength++;
                            }
                            String settingsKey = new String(keyChars, 0, keyLength);

                            settings.putValue(settingsKey, settingsValue);
                        } else {
                            short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffe0e0);
                            int[] classChars = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CodePointMapper mapper = CodePointMapper.of(codePoint);
                                classChars[classLength] = mapper.fromValue(
                                        classKey + classKey + classLength + mapper.toValue(codePoint));
                                classLength++;
                            }
                            // Class.forName throws ClassNotFoundException if the rebuilt name does
                            // not resolve, and the catch below logs it.
                            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

                            String methodName = CharShifter.shift("",
                                    (short) (SeedGenerator.getCachedInt() ^ 0x3fe7),
                                    (short) (SeedGenerator.getCachedInt() ^ 0x4ef9));

                            // Resources are fetched reflectively from the context
                            Method method = contextClass.getMethod(methodName, new Class[0]);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e) {
                                // This unwraps the reflective wrapper so the catch below sees the
                                // invoked method's own exception; a cause that is an Error skips
                                // that catch and reaches sneakyThrow.
                                throw e.getCause();
                            }
                            // The invoked method's result must be a Resources, or the cast throws
                            // ClassCastException, which is then logged.
                            view.showMessage(((Resources) resources).getString(R.string.network_protocol_error));
                        }
                    } catch (Exception e) {
                        NeloThrowableEnum type;

                        type = NeloThrowableEnum.GPS_UTILS;
                        // Any Exception from parsing, reflection or the view is logged as a
                        // rebuilt prefix plus its message; a null message appears as the text
                        // null.
                        String errorMessage = TextUnscrambler.unscramble("",
                                (short) (PcgRandom.seedInt() ^ 0xfffffebc),
                                (short) (PcgRandom.seedInt() ^ 0xfffff3fc)) + e.getMessage();
                        ErrorLogger.warnNelo(SingleKeyDecoder.decodeSingle("",
                                        (short) (RegisterBank.computeIntHash() ^ 0x6a54)),
                                type, errorMessage);
                    }
                    break;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Throwables that escape the branches are rethrown unchecked, so dispatchCall needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
