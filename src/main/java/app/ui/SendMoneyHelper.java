/*
 * Gathers helpers for the send-money screens: a session timer kept in app preferences, text for
 * remaining time and account labels, scanning of free text for bank types and numbers, and
 * activity launches. checkElapsedAndNotify reads a stored start time and measures it against the
 * clock using timeoutMillis. It then either reports the time left through a TickListener, or
 * clears the stored token and calls the success callback. Remaining time becomes text through
 * formatDuration, or through formatRemainingTime, which fetches a resource string by reflection
 * and fills it through formatWithMessage. dispatch routes numeric commands to the static methods
 * and invoke routes them to the instance methods.
 */
package app.ui;

import cq.CardInfo6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.sendmoney.main.renewal.SendMoneyRenewalMainActivity;
import com.milevo.payapp.menu.sendmoney.request.InputReceiverActivity;
import com.milevo.payapp.model.sendmoney.PaymentMethodListResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SendMoneyHelper {
    /**
     * Computed once, when the class initialises, from PayloadCodec with a key derived from
     * KeySeed.value().
     */
    public static final String SHARED_TEXT = PayloadCodec.decodeStringWithKey(
            "",
            (short) (KeySeed.value() ^ 0xFFFFD352));
    /**
     * Session length: 10 × 60 × 1000 = 600000 ms, which checkElapsedAndNotify compares against the
     * elapsed time.
     */
    public final long timeoutMillis = 10 * 60 * 1000;
    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    public final long warningMillis = 5 * 60 * 1000;

    public void requestWithCallback(Activity activity, Cancellable callback) {
        // The result goes to an ActivityCallback4 that holds this helper, the caller's callback
        // and the activity.
        PaymentMethodApi.requestPaymentMethod(activity, new ActivityCallback4(this, callback, activity));
    }

    public void checkElapsedAndNotify(TickListener tickListener, SuccessCallback2 successCallback) {
        // The start time is read as a string with an empty default, so a missing preference takes
        // the same path as a blank one.
        String startTime = AppPreferences.getInstance().getStringOr(PayloadParser.transformStringWithTable(
                "",
                (short) (KeyTable.getIntValue() ^ 0x7031)), "");
        String startFormat = StringDecoder2.decodeWithKeyB(
                "",
                (short) (SeedGenerator.getCachedInt() ^ 0x39BC),
                (short) (SeedGenerator.getCachedInt() ^ 0x4442));
        // Decodes the log tag
        short tagKey = (short) (KeyTable.getIntValue() ^ 0x7DDF);
        int[] tagChars = new int["".length()];
        CharIterator tagIterator = new CharIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int code = tagIterator.next();
            CharCodec codec = CharCodec.of(code);
            // Each output code point is the input code point minus tagKey plus its index.
            // tagLength counts the filled slots, so the String built below uses only those.
            tagChars[tagLength] = codec.fromCode(codec.toCode(code) - (tagKey + tagLength));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        // Logs the stored start time before any check, so the raw value is logged even when it is
        // empty.
        ErrorLogger.warnf(tag, startFormat, new Object[]{startTime});

        // No stored start time means no running session: the success callback fires if one was
        // given, and no tick is reported.
        if (TextUtils.isEmpty(startTime)) {
            if (successCallback != null) {
                successCallback.onSuccess();
            }
            return;
        }

        // Decodes the date pattern
        short dateKey = (short) (KeySeed.value() ^ 0xFFFFF3C8);
        int[] dateChars = new int["".length()];
        CharIterator dateIterator = new CharIterator("");
        int dateLength = 0;
        while (dateIterator.hasNext()) {
            int code = dateIterator.next();
            CharCodec codec = CharCodec.of(code);
            // Here the shift is three times dateKey plus the index.
            dateChars[dateLength] = codec.fromCode(codec.toCode(code) - (dateKey + dateKey + dateKey + dateLength));
            dateLength++;
        }
        // Parses the stored text with the pattern built above, and the parsed date's epoch
        // milliseconds become the session start.
        Date date = StringUtils2.parseDate(startTime, new String(dateChars, 0, dateLength));
        long startTimeMillis = date.getTime();

        //Current time
        long currentTimeMillis = System.currentTimeMillis();
        // Elapsed milliseconds since the stored start, positive when the start lies in the past.
        long timeDiff = currentTimeMillis - startTimeMillis;
        short elapsedKey = (short) (RegisterBank.computeIntHash() ^ 0x7988);
        int[] elapsedChars = new int["".length()];
        CharIterator elapsedIterator = new CharIterator("");
        int elapsedLength = 0;
        while (elapsedIterator.hasNext()) {
            int code = elapsedIterator.next();
            CharCodec codec = CharCodec.of(code);
            elapsedChars[elapsedLength] = codec.fromCode(codec.toCode(code) + (elapsedKey + elapsedKey + elapsedLength));
            elapsedLength++;
        }
        ErrorLogger.warnf(tag, new String(elapsedChars, 0, elapsedLength), new Object[]{timeDiff});
        // The boundary is inclusive, so a timeDiff equal to timeoutMillis still ticks with zero
        // left. Example: a start of 0 and a current time of 240000 ms give timeDiff 240000, which
        // is within 600000, so onTick receives 0 + 600000 − 240000 = 360000 ms.
        if (timeoutMillis >= timeDiff) {
            if (tickListener != null) {
                tickListener.onTick(startTimeMillis + timeoutMillis - currentTimeMillis);
            }
        } else {
            // Past the timeout the stored token is blanked before the success callback runs, so
            // the callback already sees it cleared.
            AppPreferences.getInstance().setToken("");

            if (successCallback != null) {
                successCallback.onSuccess();
            }
        }
    }

    /**
     * Takes the resource id send_input_acc_check_error_4517_time and reflectively calls a one-int
     * method on context, with the class and method names built at run time. The resulting String
     * is filled with the remaining time by formatWithMessage. Every throwable, checked or not,
     * leaves through rethrow unwrapped.
     */
    public String formatRemainingTime(Context context, long millis) {
        try {
            int resId = ResourceIds6.string.send_input_acc_check_error_4517_time;

            // Decodes the class name, keyed by the shared key table
            short classKey = (short) (KeySeed.value() ^ 0xFFFFBAE2);
            int[] classChars = new int["".length()];
            CharIterator classIterator = new CharIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int code = classIterator.next();
                CharCodec codec = CharCodec.of(code);
                short mask = DecodeKeys.VALUES[classLength % DecodeKeys.VALUES.length];
                // Unlike the other loops, this one adds the shift and XORs it with a rotating
                // entry of DecodeKeys.VALUES, chosen by position modulo the array length.
                classChars[classLength] = codec.fromCode(((classKey + classKey + classLength) ^ mask) + codec.toCode(code));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

            short methodKey = (short) (RegisterBank.computeIntHash() ^ 0x50F1);
            int[] methodChars = new int["".length()];
            CharIterator methodIterator = new CharIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int code = methodIterator.next();
                CharCodec codec = CharCodec.of(code);
                methodChars[methodLength] = codec.fromCode(codec.toCode(code) - (methodKey + methodKey + methodLength));
                methodLength++;
            }
            // getMethod finds only public methods, inherited ones included, with exactly one int
            // parameter.
            Method lookupMethod = targetClass.getMethod(new String(methodChars, 0, methodLength), new Class[]{int.class});
            Object result;
            try {
                lookupMethod.setAccessible(true);
                result = lookupMethod.invoke(context, new Object[]{resId});
            } catch (InvocationTargetException e) {
                // Unwraps the invoked method's own exception, so callers see it rather than the
                // reflection wrapper.
                throw e.getCause();
            }
            // The invoked method must return a String, or this cast throws.
            String message = (String) result;
            return formatWithMessage(millis, message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Splits millis into whole minutes and leftover seconds, dropping sub-second milliseconds, so
     * 125000 ms gives 2 and 5. Minutes are not padded. The text is the minutes, a separator, the
     * seconds and a closing piece from ByteUtils2.
     */
    public String formatDuration(long millis) {
        long minutes = millis / (60 * 1000);
        long seconds = (millis % (60 * 1000)) / 1000;

        StringBuilder sb = new StringBuilder();

        //분을 붙입니다.
        sb.append(Long.valueOf(minutes).toString());

        //초를 붙입니다.
        //초는 두자리를 유지합니다.
        String second = Long.valueOf(seconds).toString();
        // Seconds never exceed 59, so only values 0–9 are shorter than two characters and take the
        // prefix built below.
        if (second.length() < 2) {
            short prefixKey = (short) (SecureSeed.randomInt() ^ 0x48D);
            short prefixStep = (short) (SecureSeed.randomInt() ^ 0xF27);
            int[] prefixChars = new int["".length()];
            CharIterator prefixIterator = new CharIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int code = prefixIterator.next();
                CharCodec codec = CharCodec.of(code);
                prefixChars[prefixLength] = codec.fromCode(codec.toCode(code) - (prefixLength * prefixStep ^ prefixKey));
                prefixLength++;
            }
            second = new StringBuilder(new String(prefixChars, 0, prefixLength)).
                    append(second).toString();
        }

        short separatorKey = (short) (KeyTable.getIntValue() ^ 0x66E5);
        short separatorOffset = (short) (KeyTable.getIntValue() ^ 0x10A4);
        int[] separatorChars = new int["".length()];
        CharIterator separatorIterator = new CharIterator("");
        int separatorLength = 0;
        while (separatorIterator.hasNext()) {
            int code = separatorIterator.next();
            CharCodec codec = CharCodec.of(code);
            // The shift is separatorKey plus the index, with separatorOffset then taken off as
            // well.
            separatorChars[separatorLength] = codec.fromCode(codec.toCode(code) - (separatorKey + separatorLength) - separatorOffset);
            separatorLength++;
        }

        sb.append(new String(separatorChars, 0, separatorLength)).append(second).append(
                ByteUtils2.decodeWithKeys(
                        "",
                        (short) (SeedGenerator.getCachedInt() ^ 0x5165)));

        return sb.toString();
    }

    /**
     * Unlike formatDuration, pads both minutes and seconds that are shorter than two characters
     * with the same prefix. It joins them with a separator from ByteUtils4 and passes the result
     * to message as its format argument. Example: 65000 ms gives minutes 1 and seconds 5, and both
     * are padded.
     */
    private String formatWithMessage(long millis, String message) {
        long minutes = millis / (60 * 1000);
        long seconds = (millis % (60 * 1000)) / 1000;

        StringBuilder sb = new StringBuilder();

        //분을 붙입니다.
        String minute = Long.valueOf(minutes).toString();
        // Built once and reused for both fields.
        String prefix = ByteUtils2.decodeWithShift("",
                (short) (SecureSeed.randomInt() ^ 0x327B));
        if (minute.length() < 2) {
            minute = new StringBuilder(prefix)
                    .append(minute).toString();
        }

        //초를 붙입니다.
        //초는 두자리를 유지합니다.
        String second = Long.valueOf(seconds).toString();
        if (second.length() < 2) {
            second = new StringBuilder(prefix).
                    append(second).toString();
        }

        sb.append(minute).append(
                ByteUtils4.decodeTextAlt(
                        "",
                        (short) (CipherSeed.value() ^ 0xFFFFD74A))).append(second);
        // message acts as the format string with the joined time as its only argument. A message
        // with no specifier silently drops the time, and a second specifier with no argument
        // throws.
        return String.format(message, sb.toString());
    }

    /**
     * Opens SendMoneyRenewalMainActivity with one boolean extra, set to true, under a key built at
     * run time.
     */
    public static void startRenewalMain(Activity activity) {
        final Bundle extras = new Bundle();
        String extraKey = ReflectionHelper.decodeString("",
                (short) (KeyTable.getIntValue() ^ 0x10F4),
                (short) (KeyTable.getIntValue() ^ 0x56D5));
        extras.putBoolean(extraKey, true);

        final Intent intent = new Intent(activity, SendMoneyRenewalMainActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an instance already in the task has the activities above
        // it closed and receives the intent through onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(extras);
        ActivityLauncher7.startIntent(activity, intent);
    }

    /**
     * Follows the same launch steps as startRenewalMain, but targets InputReceiverActivity and
     * puts the boolean extra straight on the intent.
     */
    public static void startInputReceiver(Activity activity) {
        final Intent intent = new Intent(activity, InputReceiverActivity.class);
        String extraKey = AppUtils2.decodeWithKey(
                "",
                (short) (KeySeed.value() ^ 0xFFFFF7EB),
                (short) (KeySeed.value() ^ 0xFFFFD750));
        intent.putExtra(extraKey, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityLauncher7.startIntent(activity, intent);
    }

    /**
     * Joins the value from getFormattedPin, a separator, the trailing part of pinNo and a closing
     * piece from CertificateUtil.
     */
    public static String formatAccountLabel(CardInfo6 paymentMethod) {
        String instCode = paymentMethod.getFormattedPin();
        String pinNo = paymentMethod.pinNo;

        //4자리보다 긴 경우, 뒷 4자리만 사용한다.
        if (pinNo != null && pinNo.length() > 4) {
            // Example: pinNo "12345678" becomes "5678". Values of four characters or fewer, and
            // null, pass through unchanged.
            pinNo = pinNo.substring(pinNo.length() - 4, pinNo.length());
        }

        StringBuilder sb = new StringBuilder();
        sb.append(instCode).append(
                ByteUtils4.decodeWithKey("",
                        (short) (SecureSeed.randomInt() ^ 0x8FC),
                        (short) (SecureSeed.randomInt() ^ 0x3D7C))).
                append(pinNo).append(
                CertificateUtil.decodeStringA("",
                        (short) (RandomGenerator.getSeedInt() ^ 0xFFFFD1DC)));
        return sb.toString();
    }

    /**
     * Converts by a JSON round trip: CardInfo6 fields are filled where their JSON names match
     * those Gson writes for result, and all other fields keep their defaults.
     */
    public static CardInfo6 convertResult(PaymentMethodListResult result) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(result);

        Gson tempGson = new GsonBuilder().create();
        CardInfo6 resultOfConvert = tempGson.fromJson(jsonString, CardInfo6.class);
        return resultOfConvert;
    }

    /**
     * Returns the first bank type, in enum declaration order, that has a keyword contained in the
     * upper-cased input. Null or empty input, or no hit at all, gives DEFAULT.
     */
    public static BankTypes.SendMoneyBankType findBankType(String str) {
        BankTypes.SendMoneyBankType type = BankTypes.SendMoneyBankType.DEFAULT;
        if (str == null || str.length() == 0) {
            return type;
        }
        // Upper-casing uses the default locale, and keywords are matched against this copy as
        // plain substrings, not as regexes.
        str = str.toUpperCase();
        for (BankTypes.SendMoneyBankType bankType : BankTypes.SendMoneyBankType.values()) {
            type = bankType;
            for (String keyword : type.keywords) {
                boolean contains = str.contains(keyword);
                Object[] logArgs = {type, keyword, contains};
                short tagKey = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFF79A);
                short tagOffset = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFAA57);
                int[] tagChars = new int["".length()];
                CharIterator tagIterator = new CharIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int code = tagIterator.next();
                    CharCodec codec = CharCodec.of(code);
                    int shifted = codec.toCode(code) - (tagKey + tagLength);
                    tagChars[tagLength] = codec.fromCode(shifted + tagOffset);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String format = StringDecoder2.decodeWithKeyA(
                        "",
                        (short) (SeedGenerator.getCachedInt() ^ 0x51E0),
                        (short) (SeedGenerator.getCachedInt() ^ 0x3758));
                // Every keyword test is logged with its type, keyword and outcome before the
                // decision, so one call can write many log lines.
                ErrorLogger.warnf(tag, format, logArgs);
                // An earlier enum constant wins even when a later constant's keyword also appears
                // in the input.
                if (contains) {
                    return type;
                }
            }
        }
        return BankTypes.SendMoneyBankType.DEFAULT;
    }

    /**
     * Keeps only the first match of a pattern built at run time. From that match it removes every
     * hit of a second regex, then replaces every hit of a third regex with text from ByteUtils4.
     * No match gives the empty string.
     */
    public static String extractFirstMatch(String text) {
        Matcher m = Pattern.compile(PayloadCodec.decodeStringWithOffset(
                "",
                (short) (SeedGenerator.getCachedInt() ^ 0x3EF0))).matcher(text);
        String result = "";
        if (m.find()) {
            String extracted = m.group();
            short firstKey = (short) (KeyTable.getIntValue() ^ 0x479D);
            int[] firstChars = new int["".length()];
            CharIterator firstIterator = new CharIterator("");
            int firstLength = 0;
            while (firstIterator.hasNext()) {
                int code = firstIterator.next();
                CharCodec codec = CharCodec.of(code);
                firstChars[firstLength] = codec.fromCode(codec.toCode(code) - (firstKey + firstKey + firstLength));
                firstLength++;
            }
            // replaceAll reads its first argument as a regex, so the built text acts as a pattern,
            // not a literal.
            extracted = extracted.replaceAll(new String(firstChars, 0, firstLength), "");
            short secondKey = (short) (PcgRandom.nextInt() ^ 0xFFFFB6F1);
            int[] secondChars = new int["".length()];
            CharIterator secondIterator = new CharIterator("");
            int secondLength = 0;
            while (secondIterator.hasNext()) {
                int code = secondIterator.next();
                CharCodec codec = CharCodec.of(code);
                secondChars[secondLength] = codec.fromCode(codec.toCode(code) + (secondKey + secondLength));
                secondLength++;
            }
            String secondRegex = new String(secondChars, 0, secondLength);
            result = extracted.replaceAll(secondRegex,
                    ByteUtils4.decodeTextAlt("", (short) (PcgRandom.nextInt() ^ 0xFFFFC305)));
        }
        return result;
    }

    /**
     * Null or empty input gives null. Otherwise the result is the longest cleaned candidate of at
     * least 8 characters, or the empty string when none qualifies.
     */
    public static String extractLongestNumber(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        short firstKey = (short) (PcgRandom.nextInt() ^ 0xFFFF9ADF);
        short firstStep = (short) (PcgRandom.nextInt() ^ 0xFFFFD67F);
        int[] firstChars = new int["".length()];
        CharIterator firstIterator = new CharIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
            int code = firstIterator.next();
            CharCodec codec = CharCodec.of(code);
            firstChars[firstLength] = codec.fromCode(codec.toCode(code) - (firstLength * firstStep ^ firstKey));
            firstLength++;
        }
        Matcher m = Pattern.compile(new String(firstChars, 0, firstLength)).matcher(text);
        if (m.find()) {
            // Every occurrence of the first match's text is removed, and because it is passed to
            // replaceAll it is read as a regex.
            text = text.replaceAll(m.group(), "");
        }

        short secondKey = (short) (SecureSeed.randomInt() ^ 0x5B88);
        short secondOffset = (short) (SecureSeed.randomInt() ^ 0x231E);
        int[] secondChars = new int["".length()];
        CharIterator secondIterator = new CharIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int code = secondIterator.next();
            CharCodec codec = CharCodec.of(code);
            secondChars[secondLength] = codec.fromCode(codec.toCode(code) - (secondKey + secondLength) - secondOffset);
            secondLength++;
        }
        m = Pattern.compile(new String(secondChars, 0, secondLength)).matcher(text);

        String lengthLongestNumber = "";
        String str = "";
        while (m.find()) {
            str = m.group();
            String stripRegex = ByteUtils2.decodeWithKeys(
                    "",
                    (short) (PcgRandom.nextInt() ^ 0xFFFFD00D));
            // Cleaning happens before the length test, so characters stripped here do not count
            // toward the minimum of 8.
            str = str.replaceAll(stripRegex, "");
            // The strict < keeps the earlier of two equally long candidates. Example: cleaned
            // candidates of lengths 7, 10 and 10 leave the first 10-character one, and 7 falls
            // below the minimum.
            if (8 <= str.length() && lengthLongestNumber.length() < str.length()) {
                lengthLongestNumber = str;
            }
        }

        return lengthLongestNumber;
    }

    /**
     * Routes a command to a static helper. The command is reduced modulo a value derived from
     * RandomGenerator.getSeedInt(), the remainder picks the case, and args[0] is cast to that
     * helper's parameter type. Launch cases and unmatched remainders return null.
     */
    public static Object dispatch(int command, Object... args) {
        switch (command % (RandomGenerator.getSeedInt() ^ 0x586C8949)) {
            case 7:
                return extractLongestNumber((String) args[0]);
            case 8:
                return extractFirstMatch((String) args[0]);
            case 9:
                return findBankType((String) args[0]);
            case 10:
                startInputReceiver((Activity) args[0]);
                return null;
            case 11:
                return formatAccountLabel((CardInfo6) args[0]);
            case 12:
                return convertResult((PaymentMethodListResult) args[0]);
            case 13:
                startRenewalMain((Activity) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... params) {
        // Uses the same modulus as dispatch for the instance methods. Long parameters unbox to
        // long, so a null in those positions throws.
        switch (opcode % (RandomGenerator.getSeedInt() ^ 0x586C8949)) {
            case 1:
                checkElapsedAndNotify((TickListener) params[0], (SuccessCallback2) params[1]);
                return null;
            case 2:
                requestWithCallback((Activity) params[0], (Cancellable) params[1]);
                return null;
            case 3:
                return formatDuration((Long) params[0]);
            case 4:
                return formatRemainingTime((Context) params[0], (Long) params[1]);
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged. The method never
        // returns; its RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
