/*
 * JSON payload pairing a Version with a list of string ids under the keys "version" and "ids".
 * fromJson parses text through JsonHelper, requires a non-null result and calls validate. validate
 * checks that the version is present and valid, and that the id list is non-null, non-empty and
 * holds no null or empty entries. Instance methods send integer commands through handle, and the
 * static parse uses parseFromJson. Each reduces the command by a runtime-computed divisor before
 * matching a case. toString joins a prefix, the version's own text, a separator and the list.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionedIdsPayload implements CallbackTask {
    @SerializedName(value = "version")
    public final Version version;
    @SerializedName(value = "ids")
    public final List<String> ids;

    public VersionedIdsPayload(VersionedIdsPayloadBuilder builder) {
        this.version = builder.version;
        this.ids = builder.ids;
    }

    public VersionedIdsPayload(VersionedIdsPayloadBuilder builder, PayloadBuilderAccess access) {
        this(builder);
    }

    public static VersionedIdsPayloadBuilder newBuilder(Version version, List<String> ids) {
        // The third builder argument is null, matching the form used by the Version builder.
        return new VersionedIdsPayloadBuilder(version, ids, null);
    }

    private Object handle(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return version;
            }
            case 1128: {
                // Requires a valid version and a non-empty list of non-empty ids
                Preconditions2.checkState(version != null, PayloadParser.transformStringWithTable("", (short) (SecureSeed.randomInt() ^ 0x7ae6)));
                // Nested Version presence and range checks run before any id is examined.
                version.validate();
                boolean valid = ids != null;
                int a = SeedProvider.computeIntHash();
                short s1 = (short) (~30223 & a | ~a & 0x760f);
                short s2 = (short) (SeedProvider.computeIntHash() ^ 0x7eb);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasNext()) {
                    int c = stringCursor.nextChar();
                    ShiftStrategy xShift = ShiftStrategy.forCode(c);
                    int current = xShift.measure(c);
                    int b = s1;
                    int offset = i;
                    // Carry-propagation addition: b becomes the first seed plus the character
                    // index.
                    while (offset != 0) {
                        int c2 = b ^ offset;
                        offset = (b & offset) << 1;
                        b = c2;
                    }
                    // Adds the character's measure to b with the same carry loop; the second seed
                    // is then subtracted.
                    while (current != 0) {
                        int c3 = b ^ current;
                        current = (b & current) << 1;
                        b = c3;
                    }
                    iArr[i] = xShift.transform(b - s2);
                    // (i & 1) + (i | 1) equals i + 1, advancing the write index and final length.
                    i = (i & 1) + (i | 1);
                }
                // Runs before ids.isEmpty() on the next line, which would throw
                // NullPointerException on a null list.
                Preconditions2.checkState(valid, new String(iArr, 0, i));
                Preconditions2.checkState(!ids.isEmpty(), StringDecoder.decodeStringB("", (short) (RandomGenerator.getSeedInt() ^ 0xffff8d5e)));
                // Entries are checked in list order. For ["a", ""], the first entry passes both
                // checks and the second gives false to the emptiness check.
                for (String str : ids) {
                    boolean z2 = str != null;
                    int cachedInt = SeedGenerator.getCachedInt();
                    Preconditions2.checkState(z2, PayloadParser.transformString("", (short) (~841 & cachedInt | 841 & ~cachedInt)));
                    // The null check above precedes this call because isEmpty on a null entry
                    // would throw NullPointerException.
                    boolean z3 = !str.isEmpty();
                    int seedInt = RandomGenerator.getSeedInt();
                    short b2 = (short) ((seedInt | 0xffff9060) & (~seedInt | ~-28576));
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int j = 0;
                    while (stringCursor2.hasNext()) {
                        int c4 = stringCursor2.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(c4);
                        int measure = forCode.measure(c4);
                        int i3 = b2 + b2 + j;
                        // (a & b) + (a | b) equals a + b, so each character's measure is raised by
                        // twice the seed plus its index.
                        iArr2[j] = forCode.transform((measure & i3) + (measure | i3));
                        j++;
                    }
                    Preconditions2.checkState(z3, new String(iArr2, 0, j));
                }
                return null;
            }
            case 2375: {
                return JsonHelper.toJson(this);
            }
            case 10768: {
                int intValue = KeyTable.getIntValue();
                StringBuilder append = new StringBuilder(StringDecoder.decodeStringA("", (short) (((intValue | 0x744b) & (~intValue | ~29771)))));
                // Appends the version through Version.toString, so its braced text is nested
                // inside this one.
                append.append(version);
                int a2 = PcgRandom.seedInt();
                short c5 = (short) ((a2 | 0xffffa343) & (~a2 | ~-23741));
                int c6 = PcgRandom.seedInt();
                short c7 = (short) ((c6 | 0xffffcbe6) & (~c6 | ~-13338));
                int[] iArr3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int i = 0;
                while (stringCursor3.hasNext()) {
                    int c8 = stringCursor3.nextChar();
                    ShiftStrategy forCode2 = ShiftStrategy.forCode(c8);
                    int measure2 = forCode2.measure(c8);
                    int i5 = c5;
                    int offset = i;
                    // Carry-propagation addition: i5 becomes the first seed plus the character
                    // index, then the measure and second seed are added.
                    while (offset != 0) {
                        int c9 = i5 ^ offset;
                        offset = (i5 & offset) << 1;
                        i5 = c9;
                    }
                    int i7 = i5 + measure2;
                    iArr3[i] = forCode2.transform((i7 & c7) + (i7 | c7));
                    int carry = 1;
                    while (carry != 0) {
                        int c10 = i ^ carry;
                        carry = (i & carry) << 1;
                        i = c10;
                    }
                }
                // The ids list is appended through its own toString before the closing brace.
                return append.append(new String(iArr3, 0, i)).append(ids).append('}').toString();
            }
            default:
                return null;
        }
    }

    public static VersionedIdsPayload fromJson(String str) {
        return (VersionedIdsPayload) parseFromJson(873364, str);
    }

    public static Object parseFromJson(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                String str = (String) args[0];
                VersionedIdsPayload payload;
                boolean valid;
                try {
                    payload = (VersionedIdsPayload) JsonHelper.fromJsonTyped(str, VersionedIdsPayload.class);
                    valid = payload != null;
                } catch (Exception e) {
                    // Any exception thrown while parsing is wrapped as IllegalArgumentException
                    // carrying the original as cause.
                    throw new IllegalArgumentException(e);
                }
                // Checked before payload.validate(), which would throw NullPointerException on a
                // null parse result.
                Preconditions2.checkArgument(valid, ByteCodec.decodeWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x2661), (short) (SeedGenerator.getCachedInt() ^ 0x6d41)));
                payload.validate();
                return payload;
            }
            default:
                return null;
        }
    }

    public Version getVersion() {
        // The cast expects the version field; an unmatched command returns null instead.
        return (Version) handle(909751);
    }

    @Override // CallbackTask
    public void validate() {
        // Runs the validation case, which also validates the nested Version.
        handle(959398);
    }

    @Override // CallbackTask
    public String toJson() {
        return (String) handle(414795);
    }

    @Override
    public String toString() {
        return (String) handle(908388);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }
}
