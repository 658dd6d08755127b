/*
 * Holds a Gson-mapped response made of a header and a list of authenticator entries, built from a
 * ContentLoaderFactory or parsed from JSON. Parsing, header lookup, validation, serialization and
 * toString each go through an integer dispatcher: the selector is reduced modulo a divisor derived
 * from DispatchSeed before a case is matched. Parsing ends with a validate call. The validation
 * case checks the header and its type, then requires a non-empty list of non-null entries and
 * validates each one in turn.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthResponse4 implements ScreenContract {

    /**
     * Gson reads and writes this field under the JSON key "header".
     */
    @SerializedName("header")
    public final AuthHeader header;

    @SerializedName("authenticators")
    public final List<TokenKeyInfo> authenticators;

    /**
     * Stores the builder's references as they are, so the list is shared with the builder and not
     * copied. No checks run here, so a built instance is only checked when validate is called.
     */
    public AuthResponse4(ContentLoaderFactory builder) {
        this.header = builder.source;
        this.authenticators = builder.items;
    }

    /**
     * Delegates to the one-argument constructor, so both constructors produce the same state from
     * the builder.
     */
    public AuthResponse4(ContentLoaderFactory builder, UtilityHolder9 holder) {
        this(builder);
    }

    /**
     * Parses and validates in one step. The cast assumes the dispatcher returns an AuthResponse4
     * for this selector.
     */
    public static AuthResponse4 fromJson(String json) {
        return (AuthResponse4) dispatchStatic(934013, json);
    }

    /**
     * The selector is taken modulo 0x586c8949 XOR DispatchSeed.value(), and the parse case matches
     * on the remainder. Any other remainder yields null.
     */
    public static Object dispatchStatic(int i, Object... params) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 3: {
                String json = (String) params[0];
                AuthResponse4 result;
                boolean cond;
                try {
                    result = JsonUtils2.fromJsonTyped(json, AuthResponse4.class);
                    cond = result != null;
                } catch (Exception e) {
                    // A parse failure of any type surfaces as IllegalArgumentException, with the
                    // original exception as its cause.
                    throw new IllegalArgumentException(e);
                }
                // Both message keys come from RegisterBank.computeIntHash, each XORed with its own
                // constant and narrowed to 16 bits.
                short firstKey = (short) (RegisterBank.computeIntHash() ^ 0x4b34);
                short secondKey = (short) (RegisterBank.computeIntHash() ^ 0x33ba);
                Preconditions2.checkArgument(cond, Sha256Util.decodeString("", firstKey, secondKey));
                // validate runs before the return, so fromJson never returns an object that has
                // not been through validate.
                result.validate();
                return result;
            }
            default:
                return null;
        }
    }

    /**
     * Creates the builder that the constructors read the header and list from.
     */
    public static ContentLoaderFactory newBuilder(AuthHeader header, List<TokenKeyInfo> list) {
        return new ContentLoaderFactory(header, list);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatch196(op, args);
    }

    /**
     * Backs getPresenter, validate, toJson and toString. It uses the same seed-derived divisor as
     * dispatchStatic, and an unmatched remainder returns null.
     */
    private Object dispatch196(int op, Object... args) {
        Object result = null;
        switch (op % (0x586c8949 ^ DispatchSeed.value())) {
            case 460:
                result = this.header;
                break;
            case 1128: {
                // each check decodes its own failure message
                boolean hasHeader = this.header != null;
                // The header message is rebuilt one code point at a time. Each code is reduced by
                // twice headerKey plus its position, so with headerKey 5 the character at position
                // 2 drops by 12.
                short headerKey = (short) (MaskSource.value() ^ 0x7ea3);
                int[] headerCodes = new int["".length()];
                StringCursor headerCursor = new StringCursor("");
                int headerLength = 0;
                while (headerCursor.hasNext()) {
                    int ch = headerCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    headerCodes[headerLength] = codec.fromCode(code - (headerKey + headerKey + headerLength));
                    headerLength++;
                }
                // This presence check must stay ahead of the header.type read below, which
                // dereferences header.
                Preconditions2.checkState(hasHeader, new String(headerCodes, 0, headerLength));
                Preconditions2.checkState(this.header.type != null,
                        StringDecoder.decode("", (short) (KeySource.value() ^ 0xffffbac0)));
                String type = this.header.type;
                // An exact, case-sensitive match against the expected type string. The actual type
                // is passed as a format argument to the failure message.
                boolean typeMatches = type.equals(StringUnmasker.unmask("", (short) (CipherSeed.value() ^ 0xffffa41e)));
                Object[] formatArgs = {this.header.type};
                short typeKey = (short) (CipherSeed.value() ^ 0xffff82cf);
                short typeShift = (short) ~(CipherSeed.value() ^ 0x4db6);
                int[] typeCodes = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Here each code is shifted by typeShift minus typeKey minus the position, so
                    // the offset falls by one per character.
                    typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (typeKey + typeLength) + typeShift);
                    typeLength++;
                }
                Preconditions2.checkArgumentFormat(typeMatches, new String(typeCodes, 0, typeLength), formatArgs);
                // The header's own checks run only after its type has been accepted.
                this.header.validate();
                boolean hasAuthenticators = this.authenticators != null;
                short listKey = (short) (RegisterBank.computeIntHash() ^ 0x5737);
                short listStep = (short) (RegisterBank.computeIntHash() ^ 0xe71);
                int[] listCodes = new int["".length()];
                StringCursor listCursor = new StringCursor("");
                int listLength = 0;
                while (listCursor.hasNext()) {
                    int ch = listCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code gains position*listStep XOR listKey. Multiplication binds tighter
                    // than XOR, so position 3 with listStep 2 adds 6 XOR listKey.
                    listCodes[listLength] = codec.fromCode((listLength * listStep ^ listKey) + codec.toCode(ch));
                    listLength++;
                }
                Preconditions2.checkState(hasAuthenticators, new String(listCodes, 0, listLength));
                // isEmpty is read only after the null check on the list.
                boolean notEmpty = !this.authenticators.isEmpty();
                short emptyOffset = (short) (OffsetSource.value() ^ 0x24c0);
                short emptyStep = (short) (OffsetSource.value() ^ 0x646);
                int[] emptyCodes = new int["".length()];
                StringCursor emptyCursor = new StringCursor("");
                int emptyLength = 0;
                while (emptyCursor.hasNext()) {
                    int ch = emptyCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // KeyTable.values is cycled by position modulo its length: with 4 entries,
                    // position 5 uses entry 1. That entry is XORed with position*emptyStep +
                    // emptyOffset and the result is subtracted from the code.
                    short tableKey = KeyTable.values[emptyLength % KeyTable.values.length];
                    emptyCodes[emptyLength] = codec.fromCode(code - (tableKey ^ (emptyLength * emptyStep + emptyOffset)));
                    emptyLength++;
                }
                Preconditions2.checkState(notEmpty, new String(emptyCodes, 0, emptyLength));
                // Entries are checked in list order, and each entry's null check comes before its
                // own validate call.
                for (TokenKeyInfo authenticator : this.authenticators) {
                    boolean present = authenticator != null;
                    short itemKey = (short) (ShiftSource.value() ^ 0xfffff5c8);
                    short itemStep = (short) (ShiftSource.value() ^ 0xffff9f45);
                    int[] itemCodes = new int["".length()];
                    StringCursor itemCursor = new StringCursor("");
                    int itemLength = 0;
                    while (itemCursor.hasNext()) {
                        int ch = itemCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short tableKey = KeyTable.values[itemLength % KeyTable.values.length];
                        // The mask is twice itemKey plus position times itemStep. It is XORed with
                        // the cycled table value and then added to the code.
                        int mask = itemKey + itemKey + itemLength * itemStep;
                        itemCodes[itemLength] = codec.fromCode((tableKey ^ mask) + code);
                        itemLength++;
                    }
                    Preconditions2.checkState(present, new String(itemCodes, 0, itemLength));
                    authenticator.validate();
                }
                break;
            }
            case 2375:
                // Delegates serialization of this instance, with both Gson-keyed fields, to
                // JsonUtils2.
                result = JsonUtils2.toJson(this);
                break;
            case 10768: {
                // The toString output is an unmasked prefix, then the header's string form, then a
                // separator rebuilt below, then the list's string form, then a closing brace.
                StringBuilder builder = new StringBuilder(StringDecoder.unmask("",
                        (short) ~(CipherSeed.value() ^ 0x84))).append(this.header);
                short separatorKey = (short) ~(ShiftSource.value() ^ 0x5ffc);
                int[] separatorCodes = new int["".length()];
                StringCursor separatorCursor = new StringCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // The separator uses the same table cycling as the validation messages, with
                    // mask 2*separatorKey + position and no step factor.
                    short tableKey = KeyTable.values[separatorLength % KeyTable.values.length];
                    int mask = separatorKey + separatorKey + separatorLength;
                    separatorCodes[separatorLength] = codec.fromCode((mask ^ tableKey) + code);
                    separatorLength++;
                }
                result = builder.append(new String(separatorCodes, 0, separatorLength))
                        .append(this.authenticators).append('}').toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public AuthHeader getPresenter() {
        // getPresenter, validate, toJson and toString hold no logic of their own. Each passes a
        // fixed selector to dispatch196 and casts the result where needed.
        return (AuthHeader) dispatch196(461400);
    }

    @Override
    public void validate() {
        dispatch196(1032178);
    }

    @Override
    public String toJson() {
        return (String) dispatch196(487575);
    }

    @Override
    public String toString() {
        return (String) dispatch196(520228);
    }
}
