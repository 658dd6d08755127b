/*
 * Holds a list of AuthResponse4 entries serialized under the JSON key uafDeregRequest, with
 * parsing, checking and JSON output for it. fromJson parses a JSON list, requires the list and
 * each entry to be non-null, validates every entry and builds the request through RecordList.
 * validate() checks the whole list, including non-emptiness and unique presenter versions, and
 * toJson writes only the list.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;

public class UafDeregistrationRequest implements CallbackTask {
    @SerializedName("uafDeregRequest")
    public final List<AuthResponse4> uafDeregRequests;

    public UafDeregistrationRequest(RecordList builder) {
        this.uafDeregRequests = builder.records;
    }

    /**
     * Parses, checks and builds in that order, so an invalid entry fails before any request object
     * is created.
     */
    public static UafDeregistrationRequest fromJson(String json) {
        Type type = new DeregRequestListTypeToken().getType();
        List list;
        boolean parsed;
        try {
            list = (List) JsonUtils2.fromJsonType(json, type);
            // A JSON null parses to a null list, which fails the argument check below instead of
            // failing at the loop.
            parsed = list != null;
        } catch (Exception e) {
            // Every parse exception is wrapped in IllegalArgumentException, so callers see one
            // exception type for unreadable input.
            throw new IllegalArgumentException(e);
        }
        int listSeed = ZetaSeed.value();
        short listKey = (short) ((listSeed | 0xffffc64f) & (~listSeed | ~-14769));
        // Decodes an encoded string constant.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // (k | n) & (~k | ~n) equals k XOR n, so each character is shifted back by listKey XOR
            // its position.
            codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - ((listKey | length) & (~listKey | ~length)));
            int carry = 1;
            // Adds one to length with a carry loop: each pass clears the lowest set carry bit, so
            // 3 becomes 4 after three passes.
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        Preconditions2.checkArgument(parsed, new String(codes, 0, length));

        for (AuthResponse4 uafDegResquest : (List<AuthResponse4>) list) {
            boolean present = uafDegResquest != null;
            int firstSeed = ZetaSeed.value();
            int secondSeed = ZetaSeed.value();
            // The null check runs before validate() on the same entry, so a null element raises
            // the argument error rather than a NullPointerException.
            Preconditions2.checkArgument(present, AuthExtension.decodeString("",
                    (short) ((firstSeed | 0xffffb145) & (~firstSeed | ~-20155)),
                    (short) ((secondSeed | 0xffffb92b) & (~secondSeed | ~-18133))));
            uafDegResquest.validate();
        }

        // The parsed list is wrapped in a new RecordList and its result cast to this type.
        return (UafDeregistrationRequest) new RecordList(list, null).createDeregistrationRequest();
    }

    // Routes a numeric call code to the static member it stands for.
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4:
                return fromJson((String) args[0]);
            default:
                return null;
        }
    }

    /**
     * Checks that the list exists, is not empty and holds only non-null entries with distinct
     * presenter versions, then validates each entry; the first failure stops the loop.
     */
    @Override
    public void validate() {
        boolean present = uafDeregRequests != null;
        int baseSeed = EtaSeed.value();
        short baseKey = (short) (~-21052 & baseSeed | ~baseSeed & ~0x523b);
        short offsetKey = (short) (EtaSeed.value() ^ 0xffff8663);
        // Decodes an encoded string constant.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codes[length] = mapper.fromIndex(baseKey + length + mapper.toIndex(codePoint) - offsetKey);
            length++;
        }
        Preconditions2.checkState(present, new String(codes, 0, length));
        boolean empty = uafDeregRequests.isEmpty();
        // (empty || true) && (!empty || false) reduces to !empty, so an empty list fails this
        // state check.
        Preconditions2.checkState((empty || 1 != 0) && (!empty || 1 == 0),
                AppUtils2.decodeWithKey("", (short) (AlphaSeed.value() ^ 0x665)));
        // Collects each entry's presenter version; add returns false for a version already seen,
        // which throws IllegalStateException.
        HashSet hashSet = new HashSet<>();
        for (AuthResponse4 uafDegRequest : uafDeregRequests) {
            boolean itemPresent = uafDegRequest != null;
            int itemSeed = ZetaSeed.value();
            short itemKey = (short) ((itemSeed | 0xffffdeef) & (~itemSeed | ~-8465));
            // Decodes an encoded string constant.
            int[] itemCodes = new int["".length()];
            CodePointCursor itemCursor = new CodePointCursor("");
            int itemLength = 0;
            while (itemCursor.hasNext()) {
                int codePoint = itemCursor.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                int doubled = itemKey;
                int addend = itemKey;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                int offset = doubled + itemKey;
                int carry = itemLength;
                while (carry != 0) {
                    int partial = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = partial;
                }
                // doubled is twice itemKey and the carry loop then adds itemLength, so each
                // character is shifted back by three times itemKey plus its position; a key of 1
                // at position 2 gives 5.
                itemCodes[itemLength] = mapper.fromIndex(index - offset);
                int step = 1;
                while (step != 0) {
                    int partial = itemLength ^ step;
                    step = (itemLength & step) << 1;
                    itemLength = partial;
                }
            }
            Preconditions2.checkState(itemPresent, new String(itemCodes, 0, itemLength));
            if (!hashSet.add(uafDegRequest.getPresenter().version)) {
                int duplicateSeed;
                throw new IllegalStateException(TableDecoder.decode("",
                        (short) (((duplicateSeed = GammaSeed.value()) | 0x13a) & (~duplicateSeed | ~314))));
            }

            // Each entry is validated only after its version passed the duplicate check.
            uafDegRequest.validate();
        }

    }

    public List<AuthResponse4> getUafDeregRequests() {
        return this.uafDeregRequests;
    }

    @Override
    public String toJson() {
        // Only the list is serialized, so the output is a bare JSON array, the same shape fromJson
        // reads.
        return JsonUtils2.gson().toJson(this.uafDeregRequests);
    }

    /**
     * Wraps the list's own string form between a decoded prefix and a closing brace.
     */
    public String toString() {
        int prefixSeed;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ConnectionLog.decodeByte("",
                (short) (((prefixSeed = GammaSeed.value()) | 0x5624) & (~prefixSeed | ~22052))));
        stringBuilder.append(this.uafDeregRequests);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    // Routes a numeric call code to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        // Codes 1128, 2375 and 10768 reach validate, toJson and toString when the remainder
        // matches.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1128:
                validate();
                return null;
            case 2375:
                return toJson();
            case 10768:
                return toString();
            default:
                return null;
        }
    }
}
