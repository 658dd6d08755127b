/*
 * Stores, reads and checks per-service cache records through LocalDatabaseHelper. One branch runs
 * an SQL statement built from a run-time prefix, the escaped service name and a run-time suffix.
 * One writes the service, an encoded signature, the order id and a timestamp with an
 * insert-or-replace. One loads a record and decodes its signature, and one tests that a record's
 * first three fields are non-empty. Public methods forward a numeric code to one dispatcher, which
 * picks a branch by the remainder of that code modulo a value derived from DispatchKey; the
 * database and crypto branches read the static context, so it must be set first.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.pridalio.android.fidouaf.uaf.common.util.CryptoUtils;

/**
 * A lazily created singleton; everything it uses is static or local to a call, so instances carry
 * no fields of their own.
 */
public class CacheManager {
    /**
     * Read by every database and crypto branch; nothing here assigns it, so it stays null until
     * set from outside.
     */
    public static Context context;
    /**
     * Volatile so the double-checked locking in dispatchStatic hands other threads a fully
     * constructed object.
     */
    public static volatile CacheManager instance;
    /**
     * Filled once by the static initializer and used as the tag when case 1 logs an unexpected
     * exception.
     */
    public static String logTag;

    static {
        logTag = "";
        int tagKey = TagKey.value();
        // ~-5666 equals 0x1621, so seed is the bitwise complement of tagKey ^ 0x1621, cut to 16
        // bits.
        short seed = (short) (~-5666 & tagKey | ~tagKey & ~0x1621);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // (a & a) + (a | a) is 2 * seed, and the carry loop adds seed once more by XOR and
            // shifted AND, so sum ends at 3 * seed; with seed 1 it goes sum 2, carry 1 to sum 3,
            // carry 0.
            int sum = (seed & seed) + (seed | seed);
            int carry = seed;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shift = sum + index;
            // (x & y) + (x | y) equals x + y, so each output code is the input code plus 3 * seed
            // plus its position.
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        logTag = new String(codes, 0, index);
    }

    /**
     * Returns null instead of the singleton if the code's remainder does not land on the branch
     * that creates it.
     */
    public static CacheManager getInstance() {
        return (CacheManager) dispatchStatic(752067);
    }

    /**
     * With a positive code the Java remainder is never negative, and a zero divisor would throw
     * ArithmeticException. The outer null check skips the lock once the instance exists; the inner
     * one stops two threads that both saw null from creating two objects.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7:
                if (instance == null) {
                    synchronized (CacheManager.class) {
                        if (instance == null) {
                            instance = new CacheManager();
                        }
                    }
                }
                return instance;
            default:
                return null;
        }
    }

    /**
     * The dispatch result is unboxed, so a null from the default branch throws
     * NullPointerException.
     */
    public boolean isComplete(TextHolder cacheData) {
        return (Boolean) dispatch(764193, cacheData);
    }
    public void save(String service, String signature, String orderId) {
        dispatch(1164484, service, signature, orderId);
    }
    public void remove(String service) {
        dispatch(824841, service);
    }
    public TextHolder get(String service) {
        return (TextHolder) dispatch(1018922, service);
    }

    /**
     * Reaches any branch by raw code; the arguments must match the casts that branch performs.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Only cases 2 and 3 set result, so cases 1 and 4 return null, and an unmatched remainder
     * returns null directly.
     */
    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 1: {
                String service = (String) args[0];
                try {
                    LocalDatabaseHelper dbHelper = new LocalDatabaseHelper(CacheManager.context);
                    int messageKey = MessageKey.value();
                    // Both masks reduce to messageKey XOR a constant, because (k | c) & (~k | ~c)
                    // and (~c & k) | (~k & c) are each k ^ c.
                    short prefixSeed = (short) ((messageKey | 0x11c5) & (~messageKey | ~4549));
                    int messageKey1 = MessageKey.value();
                    short prefixMask = (short) (~19248 & messageKey1 | ~messageKey1 & 0x4b30);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point drops by prefixSeed plus its index, then prefixMask is
                        // added through the (a & b) + (a | b) identity.
                        int shifted = codec.toCode(codePoint) - (prefixSeed + prefixIndex);
                        prefixCodes[prefixIndex] = codec.fromCode((shifted & prefixMask) + (shifted | prefixMask));
                        prefixIndex++;
                    }
                    String errorPrefix = new String(prefixCodes, 0, prefixIndex);
                    short sqlSeed = (short) (DispatchKey.value() ^ 0xffffbec8);
                    int dispatchKey = DispatchKey.value();
                    short sqlStep = (short) (~-9473 & dispatchKey | ~dispatchKey & ~0x2500);
                    int[] sqlCodes = new int["".length()];
                    CodePointReader sqlReader = new CodePointReader("");
                    int sqlIndex = 0;
                    while (sqlReader.hasNext()) {
                        int codePoint = sqlReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int charCode = codec.toCode(codePoint);
                        // Multiplication binds before XOR, so the mask is (sqlIndex * sqlStep) ^
                        // sqlSeed, which the next line adds to the character code.
                        int mask = sqlIndex * sqlStep ^ sqlSeed;
                        sqlCodes[sqlIndex] = codec.fromCode((mask & charCode) + (mask | charCode));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = sqlIndex ^ increment;
                            increment = (sqlIndex & increment) << 1;
                            sqlIndex = partial;
                        }
                    }
                    String sqlPrefix = new String(sqlCodes, 0, sqlIndex);
                    // When StringUtils2.isNotEmpty rejects service, the branch ends before any
                    // database is opened and returns null.
                    if (!StringUtils2.isNotEmpty(service)) {
                        break;
                    }
                    // Opened inside the outer try, so a failure to open is logged under logTag
                    // instead of reaching the caller.
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    try {
                        // sqlEscapeString wraps the value in single quotes and doubles any quote
                        // inside it, so it's becomes 'it''s'.
                        StringBuilder builder = new StringBuilder(sqlPrefix)
                                .append(DatabaseUtils.sqlEscapeString(service));
                        int queryKey = QueryKey.value();
                        int queryKey1 = QueryKey.value();
                        // Both short keys are queryKey XOR a constant: 0xffff8283 and 0xffffd2d0
                        // equal -32125 and -11568, and (k | c) & (~k | ~c) is k ^ c.
                        String sqlSuffix = PairKeyDecoder.decode("",
                                (short) ((queryKey | 0xffff8283) & (~queryKey | ~-32125)),
                                (short) ((queryKey1 | 0xffffd2d0) & (~queryKey1 | ~-11568)));
                        db.execSQL(builder.append(sqlSuffix).toString());
                    } catch (SQLException sqle) {
                        DebugLog.errorWithCause(LocalDatabaseHelper.LOG_TAG,
                                new StringBuilder(errorPrefix).append(sqle.getMessage()).toString(), sqle);
                    } finally {
                        db.close();
                    }
                } catch (Exception e) {
                    DebugLog.errorWithCause(CacheManager.logTag, e.getMessage(), e);
                }
                break;
            }
            case 2: {
                String order = (String) args[0];
                TextHolder ret = new LocalDatabaseHelper(context).queryRecord(order);
                result = ret;
                if (result != null && StringUtils2.isNotEmpty(ret.second)) {
                    String signature = ret.second;
                    // Reverses the CryptoUtils.encode applied when case 4 stored the row,
                    // overwriting the field in the returned holder itself.
                    ret.second = CryptoUtils.decode(context, signature);
                }
                break;
            }
            case 3: {
                // True only when first, second and third are all non-empty; fourth is not checked,
                // so a record without a timestamp still passes, while one with an empty order id
                // fails.
                TextHolder cacheData2 = (TextHolder) args[0];
                boolean flag3;
                if (StringUtils2.isNotEmpty(cacheData2.first)) {
                    boolean signatureEmpty = StringUtils2.isEmpty(cacheData2.second);
                    if (!signatureEmpty && !StringUtils2.isEmpty(cacheData2.third)) {
                        flag3 = true;
                    } else {
                        flag3 = false;
                    }
                } else {
                    flag3 = false;
                }
                result = flag3;
                break;
            }
            case 4: {
                String service2 = (String) args[0];
                String signature2 = (String) args[1];
                String orderId3 = (String) args[2];
                LocalDatabaseHelper dbHelper2 = new LocalDatabaseHelper(context);
                TextHolder cacheData = new TextHolder();
                cacheData.first = service2;
                cacheData.second = CryptoUtils.encode(context, signature2);
                cacheData.third = orderId3;
                cacheData.fourth = Long.toString(System.currentTimeMillis());
                int tagKey = TagKey.value();
                short prefixSeed = (short) (~-29455 & tagKey | ~tagKey & ~0x730e);
                short prefixStep = (short) (TagKey.value() ^ 0xfffff6e4);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int charCode = codec.toCode(codePoint);
                    short tableValue = ShortTable.values[prefixIndex % ShortTable.values.length];
                    int offset = prefixSeed + prefixSeed + prefixIndex * prefixStep;
                    // (t | o) & (~t | ~o) is t ^ o, so each code point rises by the table entry
                    // XOR (2 * prefixSeed + index * prefixStep), with the table index wrapping by
                    // modulo.
                    prefixCodes[prefixIndex] = codec.fromCode(((tableValue | offset) & (~tableValue | ~offset)) + charCode);
                    prefixIndex++;
                }
                String errorPrefix = new String(prefixCodes, 0, prefixIndex);
                // Opened before the try, and this branch has no outer catch, so a failure to open
                // propagates to the caller of save.
                SQLiteDatabase db2 = dbHelper2.getWritableDatabase();
                try {
                    ContentValues dbValues = new ContentValues();
                    String serviceColumn = SingleKeyDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffeaf5));
                    dbValues.put(serviceColumn, cacheData.first);
                    int queryKey = QueryKey.value();
                    String signatureColumn = DualKeyDecoder.decode("",
                            (short) (~-22266 & queryKey | ~queryKey & ~0x56f9), (short) (QueryKey.value() ^ 0xffff80e0));
                    dbValues.put(signatureColumn, cacheData.second);
                    int columnKey = ColumnKey.value();
                    String orderIdColumn = OneKeyDecoder.decode("", (short) (~24672 & columnKey | ~columnKey & 0x6060));
                    dbValues.put(orderIdColumn, cacheData.third);
                    int columnKey1 = ColumnKey.value();
                    short timeSeed = (short) ((columnKey1 | 0x741c) & (~columnKey1 | ~29724));
                    int columnKey2 = ColumnKey.value();
                    short timeOffset = (short) (~3644 & columnKey2 | ~columnKey2 & 0xe3c);
                    int[] timeCodes = new int["".length()];
                    CodePointReader timeReader = new CodePointReader("");
                    int timeIndex = 0;
                    while (timeReader.hasNext()) {
                        int codePoint = timeReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (timeSeed & timeIndex) + (timeSeed | timeIndex) equals timeSeed +
                        // timeIndex, so each code becomes code + timeSeed + index - timeOffset.
                        timeCodes[timeIndex] = codec.fromCode((timeSeed & timeIndex) + (timeSeed | timeIndex) + codec.toCode(codePoint) - timeOffset);
                        timeIndex++;
                    }
                    String timeColumn = new String(timeCodes, 0, timeIndex);
                    dbValues.put(timeColumn, cacheData.fourth);
                    int tagKey1 = TagKey.value();
                    short tableSeed = (short) (~-30193 & tagKey1 | ~tagKey1 & ~0x75f0);
                    int[] tableCodes = new int["".length()];
                    CodePointReader tableReader = new CodePointReader("");
                    int tableIndex = 0;
                    while (tableReader.hasNext()) {
                        int codePoint = tableReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tableCodes[tableIndex] = codec.fromCode(codec.toCode(codePoint) - (tableSeed + tableIndex));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = tableIndex ^ increment;
                            increment = (tableIndex & increment) << 1;
                            tableIndex = partial;
                        }
                    }
                    String tableName = new String(tableCodes, 0, tableIndex);
                    // replace inserts the row or, where the table's constraints make it conflict
                    // with an existing row, replaces that row.
                    db2.replace(tableName, null, dbValues);
                } catch (SQLException sqle2) {
                    DebugLog.errorWithCause(LocalDatabaseHelper.LOG_TAG,
                            new StringBuilder(errorPrefix).append(sqle2.getMessage()).toString(), sqle2);
                } finally {
                    db2.close();
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
