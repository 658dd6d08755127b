/*
 * Looks up rows of the Android phone contacts data and turns them into a Contact, a single name, a
 * user id, a display string, or a list of every contact. Each lookup method first builds its
 * column names, selection text and sort order at run time by decoding literals with keys taken
 * from the seed classes. It then calls a no-argument method, found by reflection, on the given
 * context and casts the result to ContentResolver. It runs one query against PHONE_CONTENT_URI,
 * reads the first row (or every row in getAllContacts) by column name, and closes the cursor. The
 * only shared state is the three constants; permission and missing-column failures are mostly
 * logged, and any other Throwable goes out unchanged through rethrow.
 */
package contacts;


import app.ui.IntMath;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.addressbook.Contact;
import com.milevo.payapp.toast.logger.Log2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.ui.AlphaSeed;
import app.ui.AlphaStrings;
import app.ui.BetaSeed;
import app.ui.BetaStrings;
import app.ui.CodePointCodec;
import app.ui.CodePointIterator;
import app.ui.DebugLog;
import app.ui.DeltaSeed;
import app.ui.EpsilonSeed;
import app.ui.EpsilonStrings;
import app.ui.ErrorDispatcher;
import app.ui.EtaSeed;
import app.ui.GammaSeed;
import app.ui.GammaStrings;
import app.ui.KeyTable;
import app.ui.ThetaSeed;
import app.ui.ThetaStrings;
import app.ui.ZetaSeed;
/**
 * Holds only static members and no mutable fields, so calls share nothing but the constants below,
 * and each call builds its own strings, resolver and cursor.
 */
public class ContactsRepository {

    /**
     * Assigned once in the static block below, so its text is fixed when the class is initialised
     * and comes from whatever ThetaSeed returns at that moment.
     */
    public static final String EMPTY_STRING;

    /**
     * A primitive constant with a constant initializer, so Java inlines its value into any class
     * that reads it; changing it needs those callers recompiled too.
     */
    public static final int RETRY_TIMES = 7;
    /**
     * Every query in this class targets this phone-data table, including getContactById, so even
     * the id lookup matches phone rows rather than aggregate contact rows.
     */
    public static final Uri PHONE_CONTENT_URI;

    static {
        // Runs during class initialisation, before any static method here can execute, so
        // EMPTY_STRING is ready by the time a lookup starts.
        EMPTY_STRING = AlphaStrings.decode("", (short) (ThetaSeed.value() ^ 0xffff8a35));
        PHONE_CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    }

    /**
     * 전화번호로 연락처를 검색하는 메서드
     *
     * @param context 컨텍스트
     * @param phoneNumber 전화번호
     * @return 연락처 정보를 담은 Contact 객체, 찾지 못한 경우 null 반환
     */
    public static Contact findContact(Context context, String phoneNumber) {
        // Wraps the whole body so that any Throwable not handled inside, including checked
        // reflection errors such as ClassNotFoundException or NoSuchMethodException, is passed to
        // rethrow and reaches the caller unchanged without a throws clause.
        try {
            // 난독화된 문자열 복원
            int thumbnailSeed = DeltaSeed.value();
            // The pattern (s | C) & (~s | ~C) equals s XOR C when both constants hold the same
            // value, as they do here; for example s = 5 and C = 3 give 0111 & ~0001 = 0110, which
            // is 6, the same as 5 ^ 3.
            short thumbnailKey = (short) ((thumbnailSeed | 0x2d80) & (~thumbnailSeed | ~11648));
            int thumbnailOffsetSeed = DeltaSeed.value();
            short thumbnailOffset = (short) ((thumbnailOffsetSeed | 0x158f) & (~thumbnailOffsetSeed | ~5519));
            // The buffer is sized by the literal's UTF-16 length, and the loop writes one slot per
            // code point, so the number of slots written never exceeds the array size, because a
            // code point takes one or two chars.
            int[] thumbnailChars = new int["".length()];
            CodePointIterator thumbnailIterator = new CodePointIterator("");
            int thumbnailLength = 0;
            while (thumbnailIterator.hasNext()) {
                int codePoint = thumbnailIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each character is shifted by the key plus its position, so equal input
                // characters at different positions decode to different outputs.
                int sum = thumbnailKey + thumbnailLength;
                // Adds value into sum without using +: XOR gives the bits without carries and the
                // shifted AND gives the carries, repeated until no carry remains; for sum 6 and
                // value 3 the pairs go (5, 4), then (1, 8), then (9, 0), ending at 9.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                thumbnailChars[thumbnailLength] = codec.fromValue(sum - thumbnailOffset);
                // (n & 1) + (n | 1) always equals n + 1; for n = 2 it is 0 + 3 = 3, and for n = 3
                // it is 1 + 3 = 4.
                thumbnailLength = (thumbnailLength & 1) + (thumbnailLength | 1);
            }
            // This String constructor reads the ints as code points, and the count is the number
            // actually decoded, so unused trailing slots are ignored.
            String thumbnailColumn = new String(thumbnailChars, 0, thumbnailLength);
            int nameSeed = EtaSeed.value();
            String nameColumn = EpsilonStrings.decode("", (short) (~27953 & nameSeed | ~nameSeed & 0x6d31));
            int userIdSeed = AlphaSeed.value();
            String userIdColumn = IntMath.decode("", (short) (~-8846 & userIdSeed | ~userIdSeed & ~0x228d));
            // The constant is sign-extended to int for the XOR, and the cast then keeps only the
            // low 16 bits as the key.
            short idKey = (short) (ThetaSeed.value() ^ 0xffffd80a);
            int[] idChars = new int["".length()];
            CodePointIterator idIterator = new CodePointIterator("");
            int idLength = 0;
            while (idIterator.hasNext()) {
                int codePoint = idIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // (k & k) + (k | k) is k + k, and the next line adds the position the same way, so
                // each output is value + 2·key + index; with key 3 at index 2 the shift is 6 + 2 =
                // 8.
                int doubled = (idKey & idKey) + (idKey | idKey);
                int shifted = (doubled & idLength) + (doubled | idLength);
                idChars[idLength] = codec.fromValue((shifted & value) + (shifted | value));
                idLength++;
            }
            String idColumn = new String(idChars, 0, idLength);
            short numberKey = (short) (EpsilonSeed.value() ^ 0xffff857c);
            int numberSeed = EpsilonSeed.value();
            // numberKey and numberStep both come from EpsilonSeed, read in two separate calls, so
            // they depend on whatever that method returns each time it is called.
            short numberStep = (short) (~-10293 & numberSeed | ~numberSeed & ~0x2834);
            int[] numberChars = new int["".length()];
            CodePointIterator numberIterator = new CodePointIterator("");
            int numberLength = 0;
            while (numberIterator.hasNext()) {
                int codePoint = numberIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int scaled = numberLength * numberStep;
                // The subtracted amount is (index·step) XOR key, written with the OR/AND form of
                // XOR, so the shift changes with both the step and the position.
                numberChars[numberLength] = codec.fromValue(value - ((scaled | numberKey) & (~scaled | ~numberKey)));
                numberLength = (numberLength & 1) + (numberLength | 1);
            }
            String numberColumn = new String(numberChars, 0, numberLength);
            int separatorSeed = AlphaSeed.value();
            // This separator is placed between each pair of phone-number forms in the selection
            // built below, so every form is joined the same way.
            String separator = EtaStrings.decode("", (short) (~-21931 & separatorSeed | ~separatorSeed & ~0x55aa),
                    (short) (AlphaSeed.value() ^ 0xffff8e94));
            short prefixKey = (short) (AlphaSeed.value() ^ 0xffff9a79);
            int[] prefixChars = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // mixed is key XOR index, and (a & b) + (a | b) equals a + b, so each output is
                // value + (key ^ index).
                int mixed = (prefixKey | prefixLength) & (~prefixKey | ~prefixLength);
                prefixChars[prefixLength] = codec.fromValue((mixed & value) + (mixed | value));
                prefixLength++;
            }
            String selectionPrefix = new String(prefixChars, 0, prefixLength);
            // Both forms are derived from the same raw input and are used twice, in the debug log
            // and in the selection, so the log shows exactly what the query compares against.
            String normalized = PhoneNumbers.normalize(phoneNumber);
            String hyphenated = PhoneNumbers.hyphenate(phoneNumber);
            int logFormatSeed = DeltaSeed.value();
            short logFormatKey = (short) (~22841 & logFormatSeed | ~logFormatSeed & 0x5939);
            int[] logFormatChars = new int["".length()];
            CodePointIterator logFormatIterator = new CodePointIterator("");
            int logFormatLength = 0;
            while (logFormatIterator.hasNext()) {
                int codePoint = logFormatIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The modulo wraps the position into the key table, so positions past its end
                // reuse entries from the start; with a four-entry table, position 5 would use slot
                // 1.
                short mask = KeyTable.KEYS[logFormatLength % KeyTable.KEYS.length];
                int sum = logFormatKey;
                int addend = logFormatKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // sum holds 2·key after the carry loop, shifted adds the position, and mixed XORs
                // that with the table entry before it is added to the code value.
                int shifted = (sum & logFormatLength) + (sum | logFormatLength);
                int mixed = ~shifted & mask | ~mask & shifted;
                logFormatChars[logFormatLength] = codec.fromValue((mixed & value) + (mixed | value));
                // Adds one to the position with the same carry technique; the loop runs until the
                // carry bit has moved past every set low bit.
                int carry = 1;
                while (carry != 0) {
                    int next = logFormatLength ^ carry;
                    carry = (logFormatLength & carry) << 1;
                    logFormatLength = next;
                }
            }
            String logFormat = new String(logFormatChars, 0, logFormatLength);
            // The argument order, normalized first and hyphenated second, has to match the
            // placeholders in the decoded format.
            Object[] logArgs = {normalized, hyphenated};
            int tagSeed = ThetaSeed.value();
            short tagKey = (short) ((tagSeed | 0xffff8729) & (~tagSeed | ~-30935));
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int sum = tagKey;
                int addend = tagKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The subtracted amount is 2·key + index; for key 4 at index 1 a code value of 20
                // becomes 11.
                tagChars[tagLength] = codec.fromValue(value - (sum + tagLength));
                int carry = 1;
                while (carry != 0) {
                    int next = tagLength ^ carry;
                    carry = (tagLength & carry) << 1;
                    tagLength = next;
                }
            }
            String tag = new String(tagChars, 0, tagLength);
            // Logs before the query runs, so the searched forms appear in the log even when the
            // query later fails with a permission or column error.
            DebugLog.debugf(tag, logFormat, logArgs);
            // Stays null when the cursor has no rows or when a SecurityException is caught before
            // the row is read.
            Contact result = null;
            try {
                // The row is later read by column name through getColumnIndexOrThrow, so the order
                // of this array does not affect which value lands in which field.
                String[] projection = {idColumn, userIdColumn, nameColumn, numberColumn, thumbnailColumn};
                // The selection becomes prefix, normalized, separator, hyphenated, separator,
                // first variant, separator, alternate variant, then suffix. The number values are
                // written straight into the text, and the query passes no selection arguments.
                StringBuilder builder = new StringBuilder(selectionPrefix).append(normalized).append(separator)
                        .append(hyphenated).append(separator).append(PhoneNumbers.toVariant(normalized))
                        .append(separator).append(PhoneNumbers.toAlternateVariant(normalized));
                int suffixSeed = ZetaSeed.value();
                short suffixKey = (short) (~-3141 & suffixSeed | ~suffixSeed & ~0xc44);
                int[] suffixChars = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Each output is key + index + value, with the position advanced by the (n &
                    // 1) + (n | 1) increment.
                    suffixChars[suffixLength] = codec.fromValue(suffixKey + suffixLength + codec.toValue(codePoint));
                    suffixLength = (suffixLength & 1) + (suffixLength | 1);
                }
                String selectionSuffix = new String(suffixChars, 0, suffixLength);
                String selection = builder.append(selectionSuffix).toString();
                String sortOrder = BetaStrings.decode("", (short) (AlphaSeed.value() ^ 0xfffff31d));
                int classNameSeed = EtaSeed.value();
                String contextClassName = GammaStrings.decode("",
                        (short) (~19649 & classNameSeed | ~classNameSeed & 0x4cc1), (short) (EtaSeed.value() ^ 0x6467));
                // A wrong decoded name throws ClassNotFoundException here, which no inner catch
                // handles, so it leaves through rethrow.
                Class<?> contextClass = Class.forName(contextClassName);
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                // The method name is looked up with an empty parameter-type array, so only a
                // public no-argument method, declared or inherited, can match; otherwise
                // NoSuchMethodException goes to rethrow.
                int methodNameSeed = DeltaSeed.value();
                int methodNameOffsetSeed = DeltaSeed.value();
                String resolverMethodName = DeltaStrings.decode("",
                        (short) (~9485 & methodNameSeed | ~methodNameSeed & 0x250d),
                        (short) ((methodNameOffsetSeed | 0x3217) & (~methodNameOffsetSeed | ~12823)));
                // 리플렉션으로 ContentResolver 획득
                Method method = contextClass.getMethod(resolverMethodName, parameterTypes);
                Object resolver;
                try {
                    // setAccessible comes before invoke, and the context passed in is used as the
                    // receiver with no arguments.
                    method.setAccessible(true);
                    resolver = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the exception raised inside the invoked method, so a
                    // SecurityException from it reaches the permission catch below instead of
                    // leaving wrapped; any other cause goes to rethrow.
                    throw e.getCause();
                }
                // The reflective result is cast to ContentResolver before querying, so a result of
                // another type throws ClassCastException, which goes to rethrow.
                Cursor cursor = ((ContentResolver) resolver).query(PHONE_CONTENT_URI, projection, selection, null, sortOrder);
                if (cursor == null) {
                    // A null cursor ends the lookup with null at once; there is nothing to close
                    // on this path.
                    return null;
                }
                // Only the first row is used even when several numbers match, so the sort order
                // decides which contact wins.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    Contact contact = new Contact();
                    // result is set before the fields are read, so if a later column is missing,
                    // the contact returned after the logged IllegalArgumentException is partly
                    // filled; for example, a missing thumbnail column leaves the thumbnail and raw
                    // number unset.
                    result = contact;
                    contact.id = cursor.getString(cursor.getColumnIndexOrThrow(idColumn));
                    contact.userId = cursor.getString(cursor.getColumnIndexOrThrow(userIdColumn));
                    contact.name = cursor.getString(cursor.getColumnIndexOrThrow(nameColumn));
                    contact.setPhoneNumber(cursor.getString(cursor.getColumnIndexOrThrow(numberColumn)));
                    contact.thumbNailUri = cursor.getString(cursor.getColumnIndexOrThrow(thumbnailColumn));
                    // The number column is read twice: once through setPhoneNumber and once stored
                    // as is in rawPhoneNumber.
                    contact.rawPhoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(numberColumn));
                }
                cursor.close();
            } catch (SecurityException e) {
                // A missing contacts permission is reported under the permission error code, and
                // the method then returns whatever result holds, normally null.
                ErrorDispatcher.logErrorWithCause(tag, NeloThrowableEnum.CONTACT_PERMISSION_ERROR, e);
            } catch (IllegalArgumentException e) {
                // getColumnIndexOrThrow throws IllegalArgumentException when a projected column is
                // absent; only its message is logged before the method returns.
                Log2.e.printSend(tag, e.getMessage());
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw in front of the call lets the compiler
            // treat this branch as ending the method.
            throw rethrow(thrown);
        }
    }

    /**
     * 전화번호로 연락처 이름을 가져오는 메서드
     *
     * @param context 컨텍스트
     * @param phoneNumber 전화번호
     * @return 연락처 이름, 찾지 못한 경우 null 반환
     * 흐름: 전화번호 정규화 → 연락처 검색 → 이름 반환
     */
    public static String getContactName(Context context, String phoneNumber) {
        // Same structure as findContact, but the projection has three columns and only the first
        // is returned.
        try {
            int tagSeed = EtaSeed.value();
            String tag = EpsilonStrings.decode("", (short) (~23605 & tagSeed | ~tagSeed & 0x5c35));
            String normalized = PhoneNumbers.normalize(phoneNumber);
            String hyphenated = PhoneNumbers.hyphenate(phoneNumber);
            // Three columns are requested, but only projection[0] is read back from the cursor.
            String[] projection = new String[3];
            // 난독화된 문자열 복원
            short resultKey = (short) (ZetaSeed.value() ^ 0xffffec80);
            int[] resultChars = new int["".length()];
            CodePointIterator resultIterator = new CodePointIterator("");
            int resultLength = 0;
            while (resultIterator.hasNext()) {
                int codePoint = resultIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int doubled = (resultKey & resultKey) + (resultKey | resultKey);
                // doubled is 2·key and tripled adds key again, so each output is value − (3·key +
                // index); with key 2 at index 1 the subtracted amount is 7.
                int tripled = (doubled & resultKey) + (doubled | resultKey);
                resultChars[resultLength] = codec.fromValue(value - ((tripled & resultLength) + (tripled | resultLength)));
                resultLength++;
            }
            // Kept in its own variable as well as in the projection, so the read below uses the
            // same name that was requested.
            String resultColumn = projection[0] = new String(resultChars, 0, resultLength);
            short extraKey = (short) (BetaSeed.value() ^ 0x63ee);
            int[] extraChars = new int["".length()];
            CodePointIterator extraIterator = new CodePointIterator("");
            int extraLength = 0;
            while (extraIterator.hasNext()) {
                int codePoint = extraIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int sum = extraKey;
                int addend = extraKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // After the first loop sum is 2·key, and this loop adds the position, so each
                // output is value + 2·key + index.
                int indexAddend = extraLength;
                while (indexAddend != 0) {
                    int partial = sum ^ indexAddend;
                    indexAddend = (sum & indexAddend) << 1;
                    sum = partial;
                }
                extraChars[extraLength] = codec.fromValue((sum & value) + (sum | value));
                extraLength++;
            }
            projection[1] = new String(extraChars, 0, extraLength);
            int lastColumnSeed = DeltaSeed.value();
            projection[2] = ThetaStrings.unmask("", (short) (~13665 & lastColumnSeed | ~lastColumnSeed & 0x3561),
                    (short) (DeltaSeed.value() ^ 0x7f99));
            short prefixKey = (short) (EtaSeed.value() ^ 0x3fca);
            short prefixOffset = (short) (EtaSeed.value() ^ 0x6269);
            int[] prefixChars = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each output is value − (key + index) − offset, and the position advances with
                // the (n & 1) + (n | 1) increment.
                prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixKey + prefixLength) - prefixOffset);
                prefixLength = (prefixLength & 1) + (prefixLength | 1);
            }
            String selectionPrefix = new String(prefixChars, 0, prefixLength);
            // Unlike findContact, this selection holds only two forms, normalized and hyphenated,
            // around one separator, so the variant forms are not matched here.
            StringBuilder builder = new StringBuilder(selectionPrefix).append(normalized);
            int separatorSeed = ZetaSeed.value();
            StringBuilder builder1 = builder.append(AlphaStrings.unmask("",
                    (short) (~-26320 & separatorSeed | ~separatorSeed & ~0x66cf))).append(hyphenated);
            int suffixSeed = ThetaSeed.value();
            String selection = builder1.append(IntMath.decode("", (short) (~-25797 & suffixSeed | ~suffixSeed & ~0x64c4)))
                    .toString();
            int sortOrderSeed = EpsilonSeed.value();
            String sortOrder = ThetaStrings.decode("", (short) (~-11646 & sortOrderSeed | ~sortOrderSeed & ~0x2d7d));
            String result = null;
            // Decoded outside the inner try, so a failure while decoding goes straight to rethrow
            // rather than to the permission or column handlers.
            String contextClassName = AlphaStrings.decode("", (short) (ThetaSeed.value() ^ 0xffffc851));
            try {
                Class<?> contextClass = Class.forName(contextClassName);
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                // The method name comes from a single-key helper call, while findContact decodes
                // the same role with a two-key call.
                String resolverMethodName = BetaStrings.decode("", (short) (EtaSeed.value() ^ 0x57eb));
                // 리플렉션으로 ContentResolver 획득
                Method method = contextClass.getMethod(resolverMethodName, parameterTypes);
                Object resolver;
                try {
                    method.setAccessible(true);
                    resolver = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Cursor cursor = ((ContentResolver) resolver).query(PHONE_CONTENT_URI, projection, selection, null, sortOrder);
                // The cursor is closed only when it is non-null, and a null cursor simply leaves
                // result as null.
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        // The first row's value in the first projected column becomes the answer;
                        // later matching rows are ignored.
                        result = cursor.getString(cursor.getColumnIndexOrThrow(resultColumn));
                    }
                    cursor.close();
                }
            } catch (SecurityException e) {
                // As in findContact, a permission failure is logged and the method falls through
                // to return the null result.
                ErrorDispatcher.logErrorWithCause(tag, NeloThrowableEnum.CONTACT_PERMISSION_ERROR, e);
            } catch (IllegalArgumentException e) {
                Log2.e.printSend(tag, e.getMessage());
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 전화번호로 연락처 이름을 가져오는 메서드
     *
     * @param context 컨텍스트
     * @param phoneNumber 전화번호
     * @return 연락처 이름, 찾지 못한 경우 null 반환
     * 흐름: 전화번호로 연락처 검색 → 연락처 이름 반환
     */
    public static String getDisplayName(Context context, String phoneNumber) {
        // Returns the first projected column of the first matching row, but matches four
        // phone-number forms, as findContact does, instead of two.
        try {
            String tag = AlphaStrings.decode("", (short) (EpsilonSeed.value() ^ 0xffffef70));
            String normalized = PhoneNumbers.normalize(phoneNumber);
            String hyphenated = PhoneNumbers.hyphenate(phoneNumber);
            // Three columns are requested and only the first is read back, through resultColumn.
            String[] projection = new String[3];
            int resultSeed = DeltaSeed.value();
            String resultColumn = projection[0] = BetaStrings.decode("", (short) (~28520 & resultSeed | ~resultSeed & 0x6f68));
            // 난독화된 문자열 복원
            int extraSeed = BetaSeed.value();
            short extraKey = (short) ((extraSeed | 0x768a) & (~extraSeed | ~30346));
            short extraOffset = (short) (BetaSeed.value() ^ 0x2178);
            int[] extraChars = new int["".length()];
            CodePointIterator extraIterator = new CodePointIterator("");
            int extraLength = 0;
            while (extraIterator.hasNext()) {
                int codePoint = extraIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each output is value − (key + index) + offset, and the position then goes up by
                // one through the carry loop.
                extraChars[extraLength] = codec.fromValue(codec.toValue(codePoint) - (extraKey + extraLength) + extraOffset);
                int carry = 1;
                while (carry != 0) {
                    int next = extraLength ^ carry;
                    carry = (extraLength & carry) << 1;
                    extraLength = next;
                }
            }
            projection[1] = new String(extraChars, 0, extraLength);
            int lastColumnSeed = BetaSeed.value();
            int lastColumnOffsetSeed = BetaSeed.value();
            projection[2] = DeltaStrings.decode("", (short) ((lastColumnSeed | 0x791e) & (~lastColumnSeed | ~31006)),
                    (short) (~24966 & lastColumnOffsetSeed | ~lastColumnOffsetSeed & 0x6186));
            int prefixSeed = ZetaSeed.value();
            // The selection prefix is decoded with two keys, both taken from ZetaSeed in separate
            // calls.
            String selectionPrefix = GammaStrings.unmask("", (short) ((prefixSeed | 0xffffa6e8) & (~prefixSeed | ~-22808)),
                    (short) (ZetaSeed.value() ^ 0xffffb323));
            StringBuilder builder = new StringBuilder(selectionPrefix).append(normalized);
            int separatorSeed = GammaSeed.value();
            short separatorKey = (short) (~12749 & separatorSeed | ~separatorSeed & 0x31cd);
            short separatorStep = (short) (GammaSeed.value() ^ 0xb07);
            int[] separatorChars = new int["".length()];
            CodePointIterator separatorIterator = new CodePointIterator("");
            int separatorLength = 0;
            while (separatorIterator.hasNext()) {
                int codePoint = separatorIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Java binds + tighter than ^, so the start value is the table entry XOR (2·key +
                // index·step), and the carry loop then adds the code value to it.
                int sum = KeyTable.KEYS[separatorLength % KeyTable.KEYS.length] ^ separatorKey + separatorKey + separatorLength * separatorStep;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                separatorChars[separatorLength] = codec.fromValue(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = separatorLength ^ carry;
                    carry = (separatorLength & carry) << 1;
                    separatorLength = next;
                }
            }
            String separator = new String(separatorChars, 0, separatorLength);
            // Four forms are joined by the same separator: normalized, hyphenated, the first
            // variant and the alternate variant.
            StringBuilder builder1 = builder.append(separator).append(hyphenated).append(separator)
                    .append(PhoneNumbers.toVariant(normalized)).append(separator)
                    .append(PhoneNumbers.toAlternateVariant(normalized));
            int suffixSeed = ZetaSeed.value();
            String selection = builder1.append(EpsilonStrings.unmask("", (short) ((suffixSeed | 0xffffb102) & (~suffixSeed | ~-20222))))
                    .toString();
            short sortOrderKey = (short) (ZetaSeed.value() ^ 0xffffb92f);
            int sortOrderSeed = ZetaSeed.value();
            short sortOrderOffset = (short) ((sortOrderSeed | 0xffff899f) & (~sortOrderSeed | ~-30305));
            int[] sortOrderChars = new int["".length()];
            CodePointIterator sortOrderIterator = new CodePointIterator("");
            int sortOrderLength = 0;
            while (sortOrderIterator.hasNext()) {
                int codePoint = sortOrderIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // sum starts as key + index, and the two carry loops then add the code value and
                // the offset, giving value + key + index + offset.
                int sum = (sortOrderKey & sortOrderLength) + (sortOrderKey | sortOrderLength);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                int addend = sortOrderOffset;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                sortOrderChars[sortOrderLength] = codec.fromValue(sum);
                sortOrderLength++;
            }
            String sortOrder = new String(sortOrderChars, 0, sortOrderLength);
            String result = null;
            int classNameSeed = EpsilonSeed.value();
            // The class name is decoded before the inner try, so a decoding or lookup failure is
            // not caught by the handlers below.
            String contextClassName = IntMath.decode("", (short) (~-17955 & classNameSeed | ~classNameSeed & ~0x4622));
            try {
                Class<?> contextClass = Class.forName(contextClassName);
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                // Both keys for the method name come from DeltaSeed, read in two separate calls.
                String resolverMethodName = DeltaStrings.unmask("", (short) (DeltaSeed.value() ^ 0x75ec),
                        (short) (DeltaSeed.value() ^ 0x57a9));
                // 리플렉션으로 ContentResolver 획득
                Method method = contextClass.getMethod(resolverMethodName, parameterTypes);
                Object resolver;
                try {
                    method.setAccessible(true);
                    resolver = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Sorted by the decoded sort order, so the first row, and therefore the name
                // returned, depends on that ordering.
                Cursor query = ((ContentResolver) resolver).query(PHONE_CONTENT_URI, projection, selection, null, sortOrder);
                if (query != null) {
                    if (query.getCount() > 0) {
                        query.moveToFirst();
                        // If no row matches, result stays null and is returned after the cursor is
                        // closed.
                        result = query.getString(query.getColumnIndexOrThrow(resultColumn));
                    }
                    query.close();
                }
            } catch (SecurityException e) {
                // A permission failure is logged and returns null; a missing column is logged in
                // the next catch and also returns null.
                ErrorDispatcher.logErrorWithCause(tag, NeloThrowableEnum.CONTACT_PERMISSION_ERROR, e);
            } catch (IllegalArgumentException e) {
                Log2.e.printSend(tag, e.getMessage());
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 전화번호를 가져오는 메서드
     *
     * @param context 컨텍스트
     * @param phoneNumber 전화번호
     * @return 표시용 전화번호 문자열, 오류 시 빈 문자열 반환
     * 동작:
     * 1. ContactsContract.CommonDataKinds.Phone.CONTENT_URI를 사용하여 연락처 데이터베이스에 접근
     * 2. 변환된 전화번호로 연락처 데이터베이스를 쿼리하여 해당 번호에 매칭되는 연락처를 찾음
     * 3. 찾은 연락처가 있으면 연락처 정보와 전화번호를 조합해 반환하고, 없다면 전화번호 반환
     */
    public static String getPhoneNumber(Context context, String phoneNumber) {
        // Delegates with needPhoneWhiteSpace set to false, so the number part of the result stays
        // the hyphenated form rather than the spaced one.
        return getPhoneText(context, phoneNumber, false);
    }

    /**
     * 전화번호로 연락처 전화번호를 가져오는 메서드
     *
     * @param context 컨텍스트
     * @param phoneNumber 전화번호
     * @param needPhoneWhiteSpace 전화번호에 공백 처리 여부
     * @return 연락처 정보와 조합한 전화번호, 찾지 못한 경우 전화번호, 오류 시 빈 문자열 반환
     * 흐름: 전화번호로 연락처 검색 → 연락처 정보와 전화번호 조합 반환
     */
    public static String getPhoneText(Context context, String phoneNumber, boolean needPhoneWhiteSpace) {
        // All decoded strings are built before the empty-input check below, so they are computed
        // even when the method returns early.
        try {
            // 난독화된 문자열 복원
            int labelSeed = EpsilonSeed.value();
            short labelKey = (short) (~-15966 & labelSeed | ~labelSeed & ~0x3e5d);
            short labelOffset = (short) (EpsilonSeed.value() ^ 0xffffd712);
            int[] labelChars = new int["".length()];
            CodePointIterator labelIterator = new CodePointIterator("");
            int labelLength = 0;
            while (labelIterator.hasNext()) {
                int codePoint = labelIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each output is value − (key + index) − offset, advanced one position at a time
                // by the carry loop.
                labelChars[labelLength] = codec.fromValue(codec.toValue(codePoint) - (labelKey + labelLength) - labelOffset);
                int carry = 1;
                while (carry != 0) {
                    int next = labelLength ^ carry;
                    carry = (labelLength & carry) << 1;
                    labelLength = next;
                }
            }
            String labelColumn = new String(labelChars, 0, labelLength);
            short tagKey = (short) (ThetaSeed.value() ^ 0xffffdd3a);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // mixed is key XOR index, and the (a & b) + (a | b) step adds it to the code
                // value.
                int mixed = (tagKey | tagLength) & (~tagKey | ~tagLength);
                tagChars[tagLength] = codec.fromValue((mixed & value) + (mixed | value));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            int separatorSeed = GammaSeed.value();
            short separatorKey = (short) (~15090 & separatorSeed | ~separatorSeed & 0x3af2);
            int[] separatorChars = new int["".length()];
            CodePointIterator separatorIterator = new CodePointIterator("");
            int separatorLength = 0;
            while (separatorIterator.hasNext()) {
                int codePoint = separatorIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.KEYS[separatorLength % KeyTable.KEYS.length];
                int sum = separatorKey;
                int addend = separatorKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int indexAddend = separatorLength;
                while (indexAddend != 0) {
                    int partial = sum ^ indexAddend;
                    indexAddend = (sum & indexAddend) << 1;
                    sum = partial;
                }
                // sum is 2·key + index after the two carry loops, and XOR with the table entry
                // gives mixed; the final loop adds the code value to mixed.
                int mixed = ~sum & mask | ~mask & sum;
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                separatorChars[separatorLength] = codec.fromValue(mixed);
                separatorLength++;
            }
            String separator = new String(separatorChars, 0, separatorLength);
            int prefixSeed = AlphaSeed.value();
            String selectionPrefix = ThetaStrings.decode("", (short) (~-31512 & prefixSeed | ~prefixSeed & ~0x7b17));
            // TextUtils.isEmpty is true for both null and a zero-length string, so such input
            // returns a decoded literal without any query.
            if (TextUtils.isEmpty(phoneNumber)) {
                return AlphaStrings.decode("", (short) (GammaSeed.value() ^ 0x22ea));
            }
            String result;
            try {
                String normalized = PhoneNumbers.normalize(phoneNumber);
                String hyphenated = PhoneNumbers.hyphenate(phoneNumber);
                // The hyphenated form is the default answer, used when no contact matches or the
                // cursor is null.
                result = hyphenated;
                // Two columns are requested, but only the label column is read back.
                String[] projection = new String[2];
                projection[0] = labelColumn;
                projection[1] = BetaStrings.decode("", (short) (ZetaSeed.value() ^ 0xffffda4e));
                // The selection holds the normalized and hyphenated forms only, separated once and
                // closed by the decoded suffix.
                StringBuilder builder = new StringBuilder(selectionPrefix).append(normalized).append(separator).append(hyphenated);
                int suffixSeed = ZetaSeed.value();
                String selectionSuffix = GammaStrings.decode("", (short) (~-31171 & suffixSeed | ~suffixSeed & ~0x79c2),
                        (short) (ZetaSeed.value() ^ 0xfffff122));
                String selection = builder.append(selectionSuffix).toString();
                int classNameSeed = EpsilonSeed.value();
                short classNameKey = (short) (~-10170 & classNameSeed | ~classNameSeed & ~0x27b9);
                int classNameStepSeed = EpsilonSeed.value();
                short classNameStep = (short) (~-146 & classNameStepSeed | ~classNameStepSeed & ~0x91);
                int[] classNameChars = new int["".length()];
                CodePointIterator classNameIterator = new CodePointIterator("");
                int classNameLength = 0;
                while (classNameIterator.hasNext()) {
                    int codePoint = classNameIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int scaled = classNameLength * classNameStep;
                    // mixed is key XOR (index·step), and the next line adds it to the code value.
                    int mixed = ~classNameKey & scaled | ~scaled & classNameKey;
                    classNameChars[classNameLength] = codec.fromValue((mixed & value) + (mixed | value));
                    int carry = 1;
                    while (carry != 0) {
                        int next = classNameLength ^ carry;
                        carry = (classNameLength & carry) << 1;
                        classNameLength = next;
                    }
                }
                String contextClassName = new String(classNameChars, 0, classNameLength);
                Class<?> contextClass = Class.forName(contextClassName);
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int methodNameSeed = AlphaSeed.value();
                int methodNameOffsetSeed = AlphaSeed.value();
                String resolverMethodName = GammaStrings.unmask("",
                        (short) (~-30500 & methodNameSeed | ~methodNameSeed & ~0x7723),
                        (short) ((methodNameOffsetSeed | 0xfffff9e8) & (~methodNameOffsetSeed | ~-1560)));
                // 리플렉션으로 ContentResolver 획득
                Method method = contextClass.getMethod(resolverMethodName, parameterTypes);
                Object resolver;
                try {
                    method.setAccessible(true);
                    resolver = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // null is passed as the sort order, so the provider's default order decides which
                // matching row comes first.
                Cursor query = ((ContentResolver) resolver).query(PHONE_CONTENT_URI, projection, selection, null, null);
                short logFormatKey = (short) (ZetaSeed.value() ^ 0xffffe08e);
                int logFormatSeed = ZetaSeed.value();
                String logFormat = BetaStrings.unmask("", logFormatKey,
                        (short) ((logFormatSeed | 0xffffe973) & (~logFormatSeed | ~-5773)));
                // Logs the full selection after the query has been issued, using the decoded tag
                // and format.
                DebugLog.debugf(tag, logFormat, selection);
                // Applied before the null-cursor check, so a null cursor also returns the spaced
                // form when spacing was requested.
                if (needPhoneWhiteSpace) {
                    result = PhoneNumbers.withSpaces(phoneNumber);
                }
                if (query == null) {
                    return result;
                }
                if (query.getCount() > 0) {
                    query.moveToFirst();
                    String label = query.getString(query.getColumnIndexOrThrow(labelColumn));
                    // 7자를 넘는 값은 잘라서 표시
                    if (label.length() > 7) {
                        // Keeps the first seven characters and appends a decoded suffix; for
                        // example a nine-character label such as "Alexander" becomes "Alexand"
                        // followed by that suffix.
                        StringBuilder labelBuilder = new StringBuilder().append(label.substring(0, 7));
                        short ellipsisKey = (short) (AlphaSeed.value() ^ 0xffffa391);
                        int[] ellipsisChars = new int["".length()];
                        CodePointIterator ellipsisIterator = new CodePointIterator("");
                        int ellipsisLength = 0;
                        while (ellipsisIterator.hasNext()) {
                            int codePoint = ellipsisIterator.nextCodePoint();
                            CodePointCodec codec = CodePointCodec.of(codePoint);
                            ellipsisChars[ellipsisLength] = codec.fromValue(
                                    codec.toValue(codePoint) - ((ellipsisKey | ellipsisLength) & (~ellipsisKey | ~ellipsisLength)));
                            int carry = 1;
                            while (carry != 0) {
                                int next = ellipsisLength ^ carry;
                                carry = (ellipsisLength & carry) << 1;
                                ellipsisLength = next;
                            }
                        }
                        String ellipsis = new String(ellipsisChars, 0, ellipsisLength);
                        label = labelBuilder.append(ellipsis).toString();
                    }
                    int formatSeed = GammaSeed.value();
                    int formatOffsetSeed = GammaSeed.value();
                    String format = IntMath.decode("", (short) (~7250 & formatSeed | ~formatSeed & 0x1c52),
                            (short) (~32721 & formatOffsetSeed | ~formatOffsetSeed & 0x7fd1));
                    // The label fills the first placeholder and the number text, hyphenated or
                    // spaced, fills the second.
                    result = String.format(format, label, result);
                }
                // On this path the cursor is closed before the formatted or default text is
                // returned.
                query.close();
                return result;
            } catch (SecurityException e) {
                // Denied permission is not logged here: the caller gets the spaced input when
                // spacing was requested, otherwise the raw input, never the hyphenated form.
                if (needPhoneWhiteSpace) {
                    return PhoneNumbers.withSpaces(phoneNumber);
                }
                return phoneNumber;
            } catch (IllegalArgumentException e) {
                // A missing column is logged and yields an empty string, unlike the permission
                // case, which still returns a number.
                Log2.e.printSend(tag, e.getMessage());
                return "";
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 연락처 userId 가져오는 메서드
     *
     * @param context 컨텍스트
     * @param phoneNumber 전화번호
     * @return 연락처 userId, 찾지 못한 경우 빈 문자열 반환
     * 흐름: 전화번호값으로 연락처 검색 → userId 반환
     */
    public static String getUserId(Context context, String phoneNumber) {
        try {
            // 난독화된 문자열 복원
            int userIdSeed = DeltaSeed.value();
            // Same XOR pattern as elsewhere; the constant and its decimal twin hold the same
            // value, so the key is seed XOR constant.
            short userIdKey = (short) ((userIdSeed | 0x1679) & (~userIdSeed | ~5753));
            int[] userIdChars = new int["".length()];
            CodePointIterator userIdIterator = new CodePointIterator("");
            int userIdLength = 0;
            while (userIdIterator.hasNext()) {
                int codePoint = userIdIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.KEYS[userIdLength % KeyTable.KEYS.length];
                int sum = userIdKey;
                int indexAddend = userIdLength;
                while (indexAddend != 0) {
                    int partial = sum ^ indexAddend;
                    indexAddend = (sum & indexAddend) << 1;
                    sum = partial;
                }
                // sum is key + index after the carry loop, and the subtracted amount is that sum
                // XOR the table entry.
                userIdChars[userIdLength] = codec.fromValue(value - (~sum & mask | ~mask & sum));
                int carry = 1;
                while (carry != 0) {
                    int next = userIdLength ^ carry;
                    carry = (userIdLength & carry) << 1;
                    userIdLength = next;
                }
            }
            String userIdColumn = new String(userIdChars, 0, userIdLength);
            short tagKey = (short) (AlphaSeed.value() ^ 0xffffc236);
            int tagSeed = AlphaSeed.value();
            short tagOffset = (short) ((tagSeed | 0xffff8c32) & (~tagSeed | ~-29646));
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int sum = tagKey;
                int indexAddend = tagLength;
                while (indexAddend != 0) {
                    int partial = sum ^ indexAddend;
                    indexAddend = (sum & indexAddend) << 1;
                    sum = partial;
                }
                // (sum & value) + (sum | value) is sum + value, so each output is value + key +
                // index − offset.
                tagChars[tagLength] = codec.fromValue((sum & value) + (sum | value) - tagOffset);
                tagLength++;
            }
            String TAG = new String(tagChars, 0, tagLength);
            int separatorSeed = EtaSeed.value();
            String separator = EpsilonStrings.decode("", (short) ((separatorSeed | 0x213) & (~separatorSeed | ~531)));
            short prefixKey = (short) (BetaSeed.value() ^ 0x2bcd);
            int[] prefixChars = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // sum starts as 2·key, and the two carry loops add key and then the position, so
                // the subtracted amount is 3·key + index.
                int sum = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                int addend = prefixKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int indexAddend = prefixLength;
                while (indexAddend != 0) {
                    int partial = sum ^ indexAddend;
                    indexAddend = (sum & indexAddend) << 1;
                    sum = partial;
                }
                prefixChars[prefixLength] = codec.fromValue(value - sum);
                prefixLength++;
            }
            String selectionPrefix = new String(prefixChars, 0, prefixLength);
            // The empty-string default is what callers get when there is no cursor, no matching
            // row, or a caught permission or column error.
            String user_id = "";
            String normalized = PhoneNumbers.normalize(phoneNumber);
            String hyphenated = PhoneNumbers.hyphenate(phoneNumber);
            try {
                String[] projection = new String[2];
                projection[0] = userIdColumn;
                projection[1] = IntMath.decode("", (short) (GammaSeed.value() ^ 0xd4a));
                // Four forms are matched, as in findContact: normalized, hyphenated and both
                // variants, joined by the decoded separator.
                StringBuilder builder = new StringBuilder(selectionPrefix).append(normalized).append(separator)
                        .append(hyphenated).append(separator).append(PhoneNumbers.toVariant(normalized))
                        .append(separator).append(PhoneNumbers.toAlternateVariant(normalized));
                String selectionSuffix = ThetaStrings.unmask("", (short) (BetaSeed.value() ^ 0x304f),
                        (short) (BetaSeed.value() ^ 0x45a));
                String str = builder.append(selectionSuffix).toString();
                int classNameSeed = DeltaSeed.value();
                short classNameKey = (short) (~30465 & classNameSeed | ~classNameSeed & 0x7701);
                int classNameOffsetSeed = DeltaSeed.value();
                short classNameOffset = (short) (~13553 & classNameOffsetSeed | ~classNameOffsetSeed & 0x34f1);
                int[] classNameChars = new int["".length()];
                CodePointIterator classNameIterator = new CodePointIterator("");
                int classNameLength = 0;
                while (classNameIterator.hasNext()) {
                    int codePoint = classNameIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Each output is value − (key + index) − offset, and the position advances by
                    // the (n & 1) + (n | 1) increment.
                    classNameChars[classNameLength] = codec.fromValue(codec.toValue(codePoint)
                            - ((classNameKey & classNameLength) + (classNameKey | classNameLength)) - classNameOffset);
                    classNameLength = (classNameLength & 1) + (classNameLength | 1);
                }
                String contextClassName = new String(classNameChars, 0, classNameLength);
                Class<?> contextClass = Class.forName(contextClassName);
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                String resolverMethodName = AlphaStrings.unmask("", (short) (EpsilonSeed.value() ^ 0xffffc0b0));
                // 리플렉션으로 ContentResolver 획득
                Method method = contextClass.getMethod(resolverMethodName, parameterTypes);
                Object contentResolver;
                try {
                    method.setAccessible(true);
                    contentResolver = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Cursor cursor = ((ContentResolver) contentResolver).query(PHONE_CONTENT_URI, projection, str, null, null);
                int queryLogSeed = ZetaSeed.value();
                String queryLogFormat = IntMath.decode("", (short) (~-27221 & queryLogSeed | ~queryLogSeed & ~0x6a54));
                // The log receives three arguments in the order normalized, hyphenated, selection,
                // which the decoded format must expect.
                DebugLog.debugf(TAG, queryLogFormat, normalized, hyphenated, str);
                if (cursor == null) {
                    // A null cursor returns the empty default straight away, before the count is
                    // logged.
                    return user_id;
                }
                String countLogFormat = ThetaStrings.decode("", (short) (ThetaSeed.value() ^ 0xffffbc52));
                // The row count is logged before the check, so zero matches still leave a log
                // line.
                DebugLog.debugf(TAG, countLogFormat, cursor.getCount());
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // projection[0] is the user id column, so only that value from the first row
                    // is returned.
                    user_id = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                }
                cursor.close();
            } catch (SecurityException e) {
                // Logged under the permission error code, after which the empty default is
                // returned.
                ErrorDispatcher.logErrorWithCause(TAG, NeloThrowableEnum.CONTACT_PERMISSION_ERROR, e);
            } catch (IllegalArgumentException e) {
                Log2.e.printSend(TAG, e.getMessage());
            }
            return user_id;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 연락처 id로 연락처를 가져오는 메서드
     *
     * @param context 컨텍스트
     * @param id 연락처 id
     * @return 연락처 id로 대응되는 연락처, 찾지 못한 경우 null 반환
     */
    public static Contact getContactById(Context context, long id) {
        try {
            int tagSeed = AlphaSeed.value();
            String tag = BetaStrings.decode("", (short) ((tagSeed | 0xffff8145) & (~tagSeed | ~-32443)));
            // Four columns are requested, with no user id column, so contacts from this method
            // have no userId set here.
            String[] projection = new String[4];
            int idSeed = BetaSeed.value();
            int idOffsetSeed = BetaSeed.value();
            String idColumn = projection[0] = GammaStrings.decode("", (short) (~11363 & idSeed | ~idSeed & 0x2c63),
                    (short) (~25430 & idOffsetSeed | ~idOffsetSeed & 0x6356));
            int nameSeed = GammaSeed.value();
            int nameOffsetSeed = GammaSeed.value();
            String nameColumn = projection[1] = DeltaStrings.decode("", (short) ((nameSeed | 0x10b4) & (~nameSeed | ~4276)),
                    (short) (~8271 & nameOffsetSeed | ~nameOffsetSeed & 0x204f));
            int numberSeed = DeltaSeed.value();
            int numberOffsetSeed = DeltaSeed.value();
            String numberColumn = GammaStrings.unmask("", (short) ((numberSeed | 0x4625) & (~numberSeed | ~17957)),
                    (short) ((numberOffsetSeed | 0x1a34) & (~numberOffsetSeed | ~6708)));
            projection[2] = numberColumn;
            // 난독화된 문자열 복원
            int thumbnailSeed = EpsilonSeed.value();
            short thumbnailKey = (short) ((thumbnailSeed | 0xffff8804) & (~thumbnailSeed | ~-30716));
            short thumbnailStep = (short) (EpsilonSeed.value() ^ 0xffffa6bd);
            int[] thumbnailChars = new int["".length()];
            CodePointIterator thumbnailIterator = new CodePointIterator("");
            int thumbnailLength = 0;
            while (thumbnailIterator.hasNext()) {
                int codePoint = thumbnailIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.KEYS[thumbnailLength % KeyTable.KEYS.length];
                // (k & k) + (k | k) is 2·key, so offset is 2·key + index·step, which is XORed with
                // the table entry before the code value is added.
                int offset = (thumbnailKey & thumbnailKey) + (thumbnailKey | thumbnailKey) + thumbnailLength * thumbnailStep;
                thumbnailChars[thumbnailLength] = codec.fromValue((~offset & mask | ~mask & offset) + value);
                int carry = 1;
                while (carry != 0) {
                    int next = thumbnailLength ^ carry;
                    carry = (thumbnailLength & carry) << 1;
                    thumbnailLength = next;
                }
            }
            String thumbnailColumn = projection[3] = new String(thumbnailChars, 0, thumbnailLength);
            short prefixKey = (short) (GammaSeed.value() ^ 0x29f2);
            int[] prefixChars = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each output is value − (key XOR index), with the position advanced by the carry
                // loop.
                prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixKey ^ prefixLength));
                int carry = 1;
                while (carry != 0) {
                    int next = prefixLength ^ carry;
                    carry = (prefixLength & carry) << 1;
                    prefixLength = next;
                }
            }
            String selectionPrefix = new String(prefixChars, 0, prefixLength);
            // StringBuilder.append(long) writes the id in decimal, so 42 gives the prefix followed
            // by "42" and −5 gives it followed by "-5".
            String selection = new StringBuilder(selectionPrefix).append(id).toString();
            Contact contact = null;
            int classNameSeed = AlphaSeed.value();
            short classNameKey = (short) ((classNameSeed | 0xffff9b78) & (~classNameSeed | ~-25736));
            int classNameOffsetSeed = AlphaSeed.value();
            short classNameOffset = (short) ((classNameOffsetSeed | 0xffffd6e0) & (~classNameOffsetSeed | ~-10528));
            int[] classNameChars = new int["".length()];
            CodePointIterator classNameIterator = new CodePointIterator("");
            int classNameLength = 0;
            while (classNameIterator.hasNext()) {
                int codePoint = classNameIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int shifted = (classNameKey & classNameLength) + (classNameKey | classNameLength);
                int sum = (shifted & value) + (shifted | value);
                // shifted is key + index and sum adds the code value, so each output is value +
                // key + index + offset.
                classNameChars[classNameLength] = codec.fromValue((sum & classNameOffset) + (sum | classNameOffset));
                classNameLength++;
            }
            String contextClassName = new String(classNameChars, 0, classNameLength);
            try {
                Class<?> contextClass = Class.forName(contextClassName);
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int methodNameSeed = ZetaSeed.value();
                short methodNameKey = (short) ((methodNameSeed | 0xffffb128) & (~methodNameSeed | ~-20184));
                int[] methodNameChars = new int["".length()];
                CodePointIterator methodNameIterator = new CodePointIterator("");
                int methodNameLength = 0;
                while (methodNameIterator.hasNext()) {
                    int codePoint = methodNameIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // + binds tighter than ^, so the subtracted amount is the table entry XOR (key
                    // + index).
                    methodNameChars[methodNameLength] = codec.fromValue(codec.toValue(codePoint)
                            - (KeyTable.KEYS[methodNameLength % KeyTable.KEYS.length] ^ (methodNameKey & methodNameLength) + (methodNameKey | methodNameLength)));
                    methodNameLength = (methodNameLength & 1) + (methodNameLength | 1);
                }
                String resolverMethodName = new String(methodNameChars, 0, methodNameLength);
                // 리플렉션으로 ContentResolver 획득
                Method method = contextClass.getMethod(resolverMethodName, parameterTypes);
                Object contentResolver;
                try {
                    method.setAccessible(true);
                    contentResolver = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Cursor query = ((ContentResolver) contentResolver).query(PHONE_CONTENT_URI, projection, selection, null, null);
                // A null cursor ends the lookup with null and skips the close call.
                if (query == null) {
                    return null;
                }
                if (query.getCount() > 0) {
                    query.moveToFirst();
                    Contact contact2 = new Contact();
                    // contact is set before the reads, so a missing column leaves a partly filled
                    // contact that is still returned after its message is logged.
                    contact = contact2;
                    try {
                        contact2.id = query.getString(query.getColumnIndexOrThrow(idColumn));
                        contact2.name = query.getString(query.getColumnIndexOrThrow(nameColumn));
                        contact2.setPhoneNumber(query.getString(query.getColumnIndexOrThrow(numberColumn)));
                        contact2.thumbNailUri = query.getString(query.getColumnIndexOrThrow(thumbnailColumn));
                        contact2.rawPhoneNumber = query.getString(query.getColumnIndexOrThrow(numberColumn));
                    } catch (IllegalArgumentException e) {
                        // Catching here, inside the row read, lets the cursor still be closed
                        // below even when a column is missing.
                        Log2.e.printSend(tag, e.getMessage());
                    }
                }
                query.close();
            } catch (SecurityException e) {
                // Only SecurityException is caught at this level; other failures from the class or
                // method lookup go to rethrow.
                ErrorDispatcher.logErrorWithCause(tag, NeloThrowableEnum.CONTACT_PERMISSION_ERROR, e);
            }
            return contact;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 연락처 목록을 가져오는 메서드
     *
     * @param context 컨텍스트
     * @return 연락처 목록
     */
    public static List<Contact> getAllContacts(Context context) {
        try {
            int tagSeed = AlphaSeed.value();
            String tag = GammaStrings.unmask("", (short) ((tagSeed | 0xfffffc38) & (~tagSeed | ~-968)),
                    (short) (AlphaSeed.value() ^ 0xffff95c4));
            // A LinkedHashSet keeps rows in cursor order, and whether two rows collapse into one
            // entry depends on Contact's equals and hashCode.
            Set<Contact> contacts = new LinkedHashSet<>();
            // Five columns are requested and all of them are read back by name for each row.
            String[] strArr = new String[5];
            int idSeed = EtaSeed.value();
            int idOffsetSeed = EtaSeed.value();
            String idColumn = strArr[0] = BetaStrings.unmask("", (short) (~18233 & idSeed | ~idSeed & 0x4739),
                    (short) ((idOffsetSeed | 0x5500) & (~idOffsetSeed | ~21760)));
            String userIdColumn = strArr[1] = EpsilonStrings.unmask("", (short) (AlphaSeed.value() ^ 0xffffb9db));
            short nameKey = (short) (GammaSeed.value() ^ 0x5df4);
            int nameSeed = GammaSeed.value();
            String nameColumn = strArr[2] = IntMath.decode("", nameKey, (short) ((nameSeed | 0x1b94) & (~nameSeed | ~7060)));
            // 난독화된 문자열 복원
            int numberSeed = ThetaSeed.value();
            short numberKey = (short) ((numberSeed | 0xfffffe44) & (~numberSeed | ~-444));
            int[] numberChars = new int["".length()];
            CodePointIterator numberIterator = new CodePointIterator("");
            int numberLength = 0;
            while (numberIterator.hasNext()) {
                int codePoint = numberIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.KEYS[numberLength % KeyTable.KEYS.length];
                int shifted = numberKey + numberLength;
                // shifted is key + index, and the subtracted amount is that value XOR the table
                // entry.
                numberChars[numberLength] = codec.fromValue(value - ((mask | shifted) & (~mask | ~shifted)));
                int carry = 1;
                while (carry != 0) {
                    int next = numberLength ^ carry;
                    carry = (numberLength & carry) << 1;
                    numberLength = next;
                }
            }
            String numberColumn = new String(numberChars, 0, numberLength);
            strArr[3] = numberColumn;
            int thumbnailSeed = EpsilonSeed.value();
            short thumbnailKey = (short) (~-5789 & thumbnailSeed | ~thumbnailSeed & ~0x169c);
            short thumbnailOffset = (short) (EpsilonSeed.value() ^ 0xffffa2f3);
            int[] thumbnailChars = new int["".length()];
            CodePointIterator thumbnailIterator = new CodePointIterator("");
            int thumbnailLength = 0;
            while (thumbnailIterator.hasNext()) {
                int codePoint = thumbnailIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int shifted = thumbnailKey + thumbnailLength;
                // Each output is value + key + index − offset, with the position advanced by the
                // carry loop.
                thumbnailChars[thumbnailLength] = codec.fromValue((shifted & value) + (shifted | value) - thumbnailOffset);
                int carry = 1;
                while (carry != 0) {
                    int next = thumbnailLength ^ carry;
                    carry = (thumbnailLength & carry) << 1;
                    thumbnailLength = next;
                }
            }
            String thumbnailColumn = strArr[4] = new String(thumbnailChars, 0, thumbnailLength);
            int sortOrderSeed = GammaSeed.value();
            short sortOrderKey = (short) (~31865 & sortOrderSeed | ~sortOrderSeed & 0x7c79);
            int[] sortOrderChars = new int["".length()];
            CodePointIterator sortOrderIterator = new CodePointIterator("");
            int sortOrderLength = 0;
            while (sortOrderIterator.hasNext()) {
                int codePoint = sortOrderIterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int sum = sortOrderKey;
                int indexAddend = sortOrderLength;
                while (indexAddend != 0) {
                    int partial = sum ^ indexAddend;
                    indexAddend = (sum & indexAddend) << 1;
                    sum = partial;
                }
                // sum is key + index after the carry loop, so each output is value − key − index.
                sortOrderChars[sortOrderLength] = codec.fromValue(value - sum);
                sortOrderLength = (sortOrderLength & 1) + (sortOrderLength | 1);
            }
            String sortOrder = new String(sortOrderChars, 0, sortOrderLength);
            int classNameSeed = AlphaSeed.value();
            String contextClassName = IntMath.decode("", (short) ((classNameSeed | 0xffffbb4a) & (~classNameSeed | ~-17590)));
            try {
                Class<?> contextClass = Class.forName(contextClassName);
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                short methodNameKey = (short) (DeltaSeed.value() ^ 0xdc6);
                int[] methodNameChars = new int["".length()];
                CodePointIterator methodNameIterator = new CodePointIterator("");
                int methodNameLength = 0;
                while (methodNameIterator.hasNext()) {
                    int codePoint = methodNameIterator.nextCodePoint();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int shifted = methodNameKey + methodNameKey + methodNameLength;
                    methodNameChars[methodNameLength] = codec.fromValue((shifted & value) + (shifted | value));
                    int carry = 1;
                    while (carry != 0) {
                        int next = methodNameLength ^ carry;
                        carry = (methodNameLength & carry) << 1;
                        methodNameLength = next;
                    }
                }
                String resolverMethodName = new String(methodNameChars, 0, methodNameLength);
                // 리플렉션으로 ContentResolver 획득
                Method method = contextClass.getMethod(resolverMethodName, parameterTypes);
                Object contentResolver;
                try {
                    method.setAccessible(true);
                    contentResolver = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A null selection asks for every phone row, sorted by the decoded sort order.
                Cursor query = ((ContentResolver) contentResolver).query(PHONE_CONTENT_URI, strArr, null, null, sortOrder);
                if (query == null) {
                    // A null cursor yields an empty list rather than null.
                    return new ArrayList<>(contacts);
                }
                if (query.getCount() > 0) {
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row zero and the loop stops after the last row.
                    while (query.moveToNext()) {
                        Object[] logArgs = new Object[5];
                        Contact contact = new Contact();
                        try {
                            contact.id = query.getString(query.getColumnIndexOrThrow(idColumn));
                            contact.userId = query.getString(query.getColumnIndexOrThrow(userIdColumn));
                            contact.name = query.getString(query.getColumnIndexOrThrow(nameColumn));
                            contact.setPhoneNumber(query.getString(query.getColumnIndexOrThrow(numberColumn)));
                            contact.thumbNailUri = query.getString(query.getColumnIndexOrThrow(thumbnailColumn));
                            contact.rawPhoneNumber = query.getString(query.getColumnIndexOrThrow(numberColumn));
                        } catch (IllegalArgumentException e) {
                            Log2.e.printSend(tag, e.getMessage());
                            // A row with a missing column is logged and skipped, and the loop
                            // moves on to the next row instead of stopping.
                            continue;
                        }
                        int entryFormatSeed = ZetaSeed.value();
                        String entryFormat = ThetaStrings.unmask("",
                                (short) (~-18555 & entryFormatSeed | ~entryFormatSeed & ~0x487a),
                                (short) (ZetaSeed.value() ^ 0xffff946a));
                        logArgs[0] = contact.id;
                        logArgs[1] = contact.userId;
                        logArgs[2] = contact.name;
                        logArgs[3] = contact.phoneNumber;
                        logArgs[4] = contact.thumbNailUri;
                        // Each accepted row is logged with its five fields before it is added to
                        // the set.
                        DebugLog.debug(tag, String.format(entryFormat, logArgs));
                        contacts.add(contact);
                    }
                }
                query.close();
            } catch (SecurityException e) {
                ErrorDispatcher.logErrorWithCause(tag, NeloThrowableEnum.CONTACT_PERMISSION_ERROR, e);
            }
            // The set is copied into a new ArrayList, so the caller gets a list in insertion
            // order, and it is empty after a permission error.
            return new ArrayList<>(contacts);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time, so the original Throwable leaves
        // with its own type and stack trace; a ClassNotFoundException, for example, reaches
        // callers unwrapped although no method declares it.
        throw (T) thrown;
    }
}
