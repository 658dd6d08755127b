/*
 * SQLite helper for a local database whose schema, query text and column names are decoded from
 * encoded literals at runtime. Both callbacks and queryRecord send a fixed token into runDispatch,
 * which picks a case from the token's remainder modulo a value mixed from
 * MersenneRandom.nextInt(). The case taking only a database runs two execSQL statements, and the
 * case taking a database and two versions calls onCreate again. The case taking a key string
 * queries rows into a TextHolder. The cursor field and the database handle live for one query and
 * are closed in its finally block.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocalDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Passed to SQLiteOpenHelper by the one-argument constructor; raising it makes the framework
     * call onUpgrade when an existing database is opened.
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * Both static strings are decoded once during class initialization, so an exception from the
     * key providers here would fail loading of the class.
     */
    public static final String DB_NAME = buildDbName();
    /**
     * Tag used when a failed query is logged.
     */
    public static final String LOG_TAG = buildLogTag();
    /**
     * Set only while a query runs and reset to null in finally; all calls on one instance share
     * this field.
     */
    public Cursor cursor;

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The two version ints are boxed into the varargs together with the database.
        runDispatch(436686, db, oldVersion, newVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        runDispatch(1091705, db);
    }

    /**
     * Lets callers choose name, cursor factory and version directly.
     */
    public LocalDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public LocalDatabaseHelper(Context context) {
        // The file name comes from buildName() rather than from DB_NAME, with the default cursor
        // factory.
        this(context, buildName(), null, DATABASE_VERSION);
    }

    /**
     * Reads the rows matching the given key and copies their four columns into a TextHolder.
     * @return the filled holder, or null when the query failed
     */
    public TextHolder queryRecord(String channel) {
        // A query with no matching rows still returns a non-null, unfilled holder, because the
        // loop body never runs and result is set after it.
        return (TextHolder) runDispatch(133431, channel);
    }

    /**
     * Decodes the database name. Each code point is measured by its ShiftStrategy, reduced by a
     * ShortTable pad XOR (key + index) and transformed back. The pad cycles by index modulo the
     * table length, so with four entries the fifth character reuses entry 0.
     */
    private static String buildName() {
        short key = (short) (KeyTable.getIntValue() ^ 3589);
        // The array is sized from the source length, and index counts the characters written,
        // which the String constructor takes as its length.
        int[] transformed = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            int shift = strategy.measure(current);
            short pad = ShortTable.values[index % ShortTable.values.length];
            transformed[index] = strategy.transform(shift - (pad ^ (key + index)));
            index++;
        }
        return new String(transformed, 0, index);
    }

    private static String buildDbName() {
        // Same scheme without the table: the offset subtracted is key XOR index.
        short key = (short) (KeyProvider.getKey() ^ -26849);
        int[] transformed = new int["".length()];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            transformed[index] = strategy.transform(strategy.measure(current) - (key ^ index));
            index++;
        }
        return new String(transformed, 0, index);
    }

    private static String buildLogTag() {
        // Two salts and the index are added to each measured value rather than subtracted.
        short first = (short) (SaltProvider.getSalt() ^ -7380);
        short second = (short) (SaltProvider.getSalt() ^ 0xffffaf11);
        int[] transformed = new int["".length()];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            transformed[index] = strategy.transform(strategy.measure(current) + first + index + second);
            index++;
        }
        return new String(transformed, 0, index);
    }

    private static String buildQuerySuffix() {
        // Decodes the text appended after the escaped key in the query; the offset is key plus
        // index.
        short key = (short) (KeyTable.getIntValue() ^ 0x74ab);
        int[] transformed = new int["".length()];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            transformed[index] = strategy.transform(strategy.measure(current) - (key + index));
            index++;
        }
        return new String(transformed, 0, index);
    }

    private static String buildSecondColumnName() {
        // Decodes the second column name, adding the key twice plus the index.
        short key = (short) (SaltProvider.getSalt() ^ -32434);
        int[] transformed = new int["".length()];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            transformed[index] = strategy.transform(key + key + index + strategy.measure(current));
            index++;
        }
        return new String(transformed, 0, index);
    }

    private static String buildThirdColumnName() {
        short key = (short) (KeyProvider.getKey() ^ -30465);
        // Multiplication binds before XOR, so the offset is key ^ (index * step); at index 2 the
        // key is XORed with 2*step.
        short step = (short) (KeyProvider.getKey() ^ -254);
        int[] transformed = new int["".length()];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            transformed[index] = strategy.transform(strategy.measure(current) - (key ^ index * step));
            index++;
        }
        return new String(transformed, 0, index);
    }

    private static String buildErrorText() {
        // Decodes the message prefix logged when the query throws.
        short key = (short) (SaltProvider.getSalt() ^ 0xffffe7ac);
        int[] transformed = new int["".length()];
        StringCursor reader = new StringCursor("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            transformed[index] = strategy.transform((key ^ index) + strategy.measure(current));
            index++;
        }
        return new String(transformed, 0, index);
    }

    private Object runDispatch(int token, Object... params) {
        // Any Throwable from a case, checked ones included, is rethrown unchanged through
        // sneakyThrowError. The SQLException inside the query case is caught locally first.
        try { switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                String passwordChange = (String) (params[0]);
                // Query prefix placed before the escaped key.
                String prefix = PairKeyDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x5b6d), (short) (SecureSeed.randomInt() ^ 0x7646));
                TextHolder details = new TextHolder();
                TextHolder result = null;
                // Opened before the try, so a failure to open bypasses the SQLException handler
                // and the finally and reaches the outer catch. Opening may itself run onCreate or
                // onUpgrade.
                SQLiteDatabase db = this.getReadableDatabase();
                try {
                    // sqlEscapeString wraps the key in single quotes and doubles embedded ones, so
                    // the key enters the SQL as a string literal.
                    String event = (new StringBuilder(prefix)).append(DatabaseUtils.sqlEscapeString(passwordChange)).append(buildQuerySuffix()).toString();
                    this.cursor = db.rawQuery(event, null);
                    // On an empty result moveToFirst leaves the cursor after the last row, and the
                    // loop is skipped.
                    this.cursor.moveToFirst();
                    while (!this.cursor.isAfterLast()) {
                        Cursor head = this.cursor;
                        String headerKey = SingleKeyDecoder.decode("", (short) (MaskProvider.getMask() ^ 0x6c5));
                        int headerIndex = head.getColumnIndex(headerKey);
                        // getColumnIndex returns -1 for an unknown name; falling back to column 0
                        // reads the first column instead of throwing.
                        if (headerIndex < 0) {
                            headerIndex = 0;
                        }
                        details.first = head.getString(headerIndex);
                        head = this.cursor;
                        String bodyKey = buildSecondColumnName();
                        int bodyIndex = head.getColumnIndex(bodyKey);
                        if (bodyIndex < 0) {
                            bodyIndex = 0;
                        }
                        details.second = head.getString(bodyIndex);
                        head = this.cursor;
                        String s1 = buildThirdColumnName();
                        int s1idx = head.getColumnIndex(s1);
                        if (s1idx < 0) {
                            s1idx = 0;
                        }
                        details.third = head.getString(s1idx);
                        head = this.cursor;
                        String s2 = DualKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffe6aa), (short) (MersenneRandom.nextInt() ^ -17156));
                        int s2idx = head.getColumnIndex(s2);
                        if (s2idx < 0) {
                            s2idx = 0;
                        }
                        details.fourth = head.getString(s2idx);
                        // Each row overwrites all four fields, so with three matching rows the
                        // holder ends up with row three's values.
                        this.cursor.moveToNext();
                    }
                    // Reached only when the loop completes; after a SQLException, result stays
                    // null.
                    result = details;
                } catch (SQLException error) {
                    String tag = (String) (LOG_TAG);
                    StringBuilder builder = (new StringBuilder());
                    String text = buildErrorText();
                    // Logs the failure with its cause attached, after which the method returns
                    // null.
                    DebugLog.errorWithCause(tag, builder.append(text).append(error.getMessage()).toString(), error);
                } finally {
                    // rawQuery may throw before assigning the cursor, hence the null check;
                    // clearing the field keeps a closed cursor from being seen by a later call.
                    if (this.cursor != null) {
                        this.cursor.close();
                        this.cursor = null;
                    }
                    // The database is closed after every query, so each call opens it again.
                    db.close();
                }
                return result;
            }
            case 5: {
                SQLiteDatabase db = (SQLiteDatabase) (params[0]);
                String sql = ShortKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ -7979));
                // The statements run in order; if the first throws, the second is skipped and the
                // exception propagates through the outer catch.
                db.execSQL(sql);
                String dml = IndexKeyDecoder.decode("", (short) (MaskProvider.getMask() ^ 0x518d));
                db.execSQL(dml);
                return null;
            }
            case 6: {
                SQLiteDatabase curator = (SQLiteDatabase) (params[0]);
                ((Integer) (params[1])).intValue();
                ((Integer) (params[2])).intValue();
                // Whatever the versions, the upgrade hands the same database back to onCreate,
                // which re-enters the dispatcher.
                onCreate(curator);
                return null;
            }
            default:
                return null;
        } } catch (Throwable throwable) { throw sneakyThrowError(throwable); }
    }

    /**
     * T is inferred as an unchecked type, so the cast lets a checked Throwable leave without a
     * throws clause. The RuntimeException return type only lets callers write throw; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrowError(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Public entry to the same dispatcher with any token and arguments.
     */
    public Object invokeDispatch(int token, Object... args) { return runDispatch(token, args); }
}
