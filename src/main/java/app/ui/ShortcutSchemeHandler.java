/*
 * Handles a scheme URL that asks for a home screen shortcut, through the ActivityInterceptor hook.
 * intercept forwards the activity, URL and bundle to dispatch, which parses the URL, reads one
 * decoded query parameter and compares it with a decoded expected value. On a match it adds a
 * shortcut whose target is the OPEN_MEAL_TICKET scheme URL, with a widget icon and a name from app
 * resources. A parse, lookup or shortcut failure is sent to ErrorReporter with the URL, and the
 * boolean returned is true only after the shortcut call returns.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.scheme.SchemeType;

import java.util.Locale;

public class ShortcutSchemeHandler implements ActivityInterceptor {
    /**
     * Set once in the static initializer at class load, from a decoded label.
     */
    public static final String schemeKey;

    static {
        int seed = KeySource.value();
        // mask is folded from fixed integer constants only, so it is the same on every run, while
        // seed comes from KeySource.
        int mask = ~611563878 & 0x597e5404 | ~1501451268 & 0x2473b966;
        short key = (short) (PadSource.value() ^ (seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int c = chars.next();
            CodePointCodec codec = CodePointCodec.of(c);
            // Each code point is raised by key XOR its position before being encoded again.
            codes[length] = codec.encode((key ^ length) + codec.decode(c));
            length++;
        }
        schemeKey = new String(codes, 0, length);
    }

    // Adds the home screen shortcut requested by the scheme URL; failures are reported.
    public Object dispatch(int routeId, Object... args) {
        // The route is routeId modulo 0x586c8949 XOR the next MersenneRandom value; an unmatched
        // remainder returns null.
        switch (routeId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                {
                    // Arguments are read by position in the order intercept passes them: activity,
                    // url, bundle.
                    Activity activity = (Activity) args[0];
                    String url = (String) args[1];
                    Bundle bundle = (Bundle) args[2];
                    // added stays false on every path except a shortcut call that returns.
                    boolean added = false;
                    // Two labeled blocks steer the flow: break handled skips error reporting and
                    // goes straight to the return, while break failed, or an exception caught from
                    // the shortcut call, falls into the reporting code after the inner block, with
                    // error holding the cause.
                    handled: {
                        Exception error;
                        failed: {
                            Uri uri;
                            try {
                                // A parse exception is kept as the cause and sent to reporting.
                                uri = Uri.parse(url);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            int paramSeed = KeySource.value();
                            short paramKey = (short) ((paramSeed | 0xffff9765) & (~paramSeed | ~-26779));
                            int[] paramCodes = new int["".length()];
                            CodePointIterator paramChars = new CodePointIterator("");
                            int paramLength = 0;
                            while (paramChars.hasNext()) {
                                int c = paramChars.next();
                                CodePointCodec codec = CodePointCodec.of(c);
                                int value = codec.decode(c);
                                short tableKey = KeyTable.keys[paramLength % KeyTable.keys.length];
                                // sum starts as paramKey added to itself, then the second loop
                                // adds the position, giving twice the key plus the index.
                                int sum = paramKey;
                                int carry = paramKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int offset = paramLength;
                                while (offset != 0) {
                                    int partial = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = partial;
                                }
                                // The cycling table entry XOR that sum is added to each decoded
                                // code point to form the parameter name.
                                int shift = tableKey ^ sum;
                                paramCodes[paramLength] = codec.encode((shift & value) + (shift | value));
                                int step = 1;
                                while (step != 0) {
                                    int partial = paramLength ^ step;
                                    step = (paramLength & step) << 1;
                                    paramLength = partial;
                                }
                            }
                            String paramName = new String(paramCodes, 0, paramLength);
                            String shortcutType;
                            try {
                                // getQueryParameter throws for an opaque URI such as a mailto
                                // link, and that exception is reported like a parse failure.
                                shortcutType = uri.getQueryParameter(paramName);
                                // A missing parameter leaves quietly through break handled, with
                                // no report and a false result.
                                if (shortcutType == null) {
                                    break handled;
                                }
                                // A hash mismatch exits early without decoding the expected value,
                                // since equal strings always share a hash code; the equals check
                                // below still decides a match.
                                if (shortcutType.hashCode() != -989508433) {
                                    break handled;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            int typeSeed = SaltSource.value();
                            short typeKey = (short) ((typeSeed | 0x7074) & (~typeSeed | ~28788));
                            int[] typeCodes = new int["".length()];
                            CodePointIterator typeChars = new CodePointIterator("");
                            int typeLength = 0;
                            while (typeChars.hasNext()) {
                                int c = typeChars.next();
                                CodePointCodec codec = CodePointCodec.of(c);
                                int value = codec.decode(c);
                                // (k & k) + (k | k) is k + k, so for typeKey 3 the start is 6, and
                                // the position is then added.
                                int sum = (typeKey & typeKey) + (typeKey | typeKey);
                                int carry = typeLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                typeCodes[typeLength] = codec.encode(value - sum);
                                int step = 1;
                                while (step != 0) {
                                    int partial = typeLength ^ step;
                                    step = (typeLength & step) << 1;
                                    typeLength = partial;
                                }
                            }
                            String expectedType = new String(typeCodes, 0, typeLength);
                            // A different type also exits quietly with false.
                            if (!shortcutType.equals(expectedType)) {
                                break handled;
                            }
                            int idSeed = MersenneRandom.nextInt();
                            // The pattern 0x5528 & s | ~s & ~0x5528 keeps the bits where s matches
                            // 0x5528, the complement of s XOR 0x5528.
                            short idKey = (short) (~-21801 & idSeed | ~idSeed & ~0x5528);
                            int[] idCodes = new int["".length()];
                            CodePointIterator idChars = new CodePointIterator("");
                            int idLength = 0;
                            while (idChars.hasNext()) {
                                int c = idChars.next();
                                CodePointCodec codec = CodePointCodec.of(c);
                                // Each id code point is raised by idKey plus its position.
                                idCodes[idLength] = codec.encode(idKey + idLength + codec.decode(c));
                                idLength = (idLength & 1) + (idLength | 1);
                            }
                            String shortcutId = new String(idCodes, 0, idLength);
                            try {
                                // The shortcut gets the activity, the decoded id, the
                                // OPEN_MEAL_TICKET scheme URL as target, the meal ticket widget
                                // drawable and the widget name read from app string resources.
                                CampusLauncher.addShortcut(activity, shortcutId, SchemeType.OPEN_MEAL_TICKET.getUrl(),
                                        ResourceIds6.drawable.widget_mealticket,
                                        PaycoApplication.instance.getString(ResourceIds6.string.meal_ticket_widget_name));
                                // The only place added becomes true; the break then skips the
                                // reporting code.
                                added = true;
                                break handled;
                            } catch (Exception e) {
                                // An exception from the shortcut call leaves the inner block
                                // normally, so control reaches reporting with error set.
                                error = e;
                            }
                        }
                        // This reporting code runs only after a caught exception, never after a
                        // quiet exit or a success.
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_SCHEME_APP_SHORTCUT_ADD_HANDLER;
                        Locale locale = Locale.KOREA;
                        int formatSeed = OffsetSource.value();
                        short formatKey = (short) ((formatSeed | 0x43e1) & (~formatSeed | ~17377));
                        int[] formatCodes = new int["".length()];
                        CodePointIterator formatChars = new CodePointIterator("");
                        int formatLength = 0;
                        while (formatChars.hasNext()) {
                            int c = formatChars.next();
                            CodePointCodec codec = CodePointCodec.of(c);
                            int value = codec.decode(c);
                            int doubled = (formatKey & formatKey) + (formatKey | formatKey);
                            // doubled and tripled give three times formatKey; the position and
                            // then the decoded value are added to it.
                            int tripled = (doubled & formatKey) + (doubled | formatKey);
                            int sum = (tripled & formatLength) + (tripled | formatLength);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            formatCodes[formatLength] = codec.encode(sum);
                            formatLength = (formatLength & 1) + (formatLength | 1);
                        }
                        // The decoded format pattern is filled with the raw URL under
                        // Locale.KOREA, so the report records which URL failed.
                        String detail = String.format(locale, new String(formatCodes, 0, formatLength), url);
                        int tagSeed = KeySource.value();
                        int tagOffsetSeed = KeySource.value();
                        // The report gets a decoded tag built from two keys, the error type, the
                        // formatted detail and the caught exception as cause.
                        ErrorReporter.reportWithCause(AppUtils2.decodeWithOffset("",
                                (short) (~-31332 & tagSeed | ~tagSeed & ~0x7a63), (short) (~-2899 & tagOffsetSeed | ~tagOffsetSeed & ~0xb52)), errorType,
                                detail, error);
                    }
                    // The boolean is boxed into the Object result that intercept casts back.
                    return added;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        // The dispatch result is cast to Boolean and unboxed into the primitive return value.
        return (Boolean) dispatch(993415, activity, url, bundle);
    }

    public Object invokeAction(int routeId, Object... args) {
        return dispatch(routeId, args);
    }
}
