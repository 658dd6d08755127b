/*
 * Holds the list of UAF auth responses that is serialized under the "uafAuthResponse" key.
 * fromJson parses a JSON array into ApiRequest4 entries, rejects a null result or a null entry,
 * validates each entry, then builds the instance through a TermsCollection. validate applies
 * stricter rules: the list must be non-null and non-empty, and no two entries may share a
 * presenter version. toJson writes the bare list, which matches the shape fromJson reads.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;

public class UafAuthResponses implements CallbackTask {

    /**
     * Taken from the builder's terms and never reassigned afterwards.
     */
    @SerializedName("uafAuthResponse") public final List<ApiRequest4> uafAuthResponses;

    public UafAuthResponses(TermsCollection builder) {
        this.uafAuthResponses = builder.terms;
    }

    /**
     * Wraps the list in a builder with a null second argument; fromJson finishes by calling build
     * on it.
     */
    public static TermsCollection of(List<ApiRequest4> uafAuthResponses) {
        return new TermsCollection(uafAuthResponses, null);
    }

    public static UafAuthResponses fromJson(String uafAuthResponsesStr) {
        final List<ApiRequest4> uafAuthResponses;
        boolean valid;
        // The type token supplies the generic List type handed to the parser.
        Type type = new TermsTypeToken().getType();
        try {
            uafAuthResponses = (List<ApiRequest4>) JsonUtils2.fromJsonType(uafAuthResponsesStr, type);
            valid = uafAuthResponses != null;
        } catch (Exception e) {
            // Any parsing exception is rethrown as IllegalArgumentException with the original as
            // its cause.
            throw new IllegalArgumentException(e);
        }

        // A parse that yields null fails here rather than in the loop below.
        Preconditions2.checkArgument(valid, PayloadCodec.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffd410)));

        // Each entry is checked for null before it is validated, and the first failure stops
        // parsing; fromJson itself checks neither for an empty list nor for duplicate versions.
        for (ApiRequest4 uafAuthResponse : uafAuthResponses) {
            // Decodes the message for a null entry.
            short key = (short) (SplitMixSeed.nextInt() ^ 0x49cf);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[index] = codec.fromValue(value - (key + key + index));
                index++;
            }
            Preconditions2.checkArgument(null != uafAuthResponse, new String(chars, 0, index));
            uafAuthResponse.validate();
        }

        return of(uafAuthResponses).build();
    }

    public static Object invokeStatic(int order, Object... args) {
        switch (order % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4:
                return fromJson((String) args[0]);
            default:
                return null;
        }
    }

    public List<ApiRequest4> getUafAuthResponses() {
        return uafAuthResponses;
    }

    @Override
    public void validate() {
        // Decodes the message for a missing list.
        short nullKey = (short) (LcgSeed.nextInt() ^ 0x9b8);
        int[] nullChars = new int["".length()];
        CodePointReader nullReader = new CodePointReader("");
        int nullIndex = 0;
        while (nullReader.hasNext()) {
            int codePoint = nullReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            nullChars[nullIndex] = codec.fromValue(nullKey + nullKey + nullKey + nullIndex + value);
            nullIndex++;
        }
        // The null check comes first, so the isEmpty call on the next line cannot dereference
        // null.
        Preconditions2.checkState(null != uafAuthResponses, new String(nullChars, 0, nullIndex));
        Preconditions2.checkState(false == uafAuthResponses.isEmpty(), AppUtils2.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0xffff8bba), (short) (MersenneRandom.nextInt() ^ 0xffff8f6b)));

        // Collects presenter versions: when two entries both report version "1.0", the second add
        // returns false and validation throws.
        HashSet<Object> headerSet = new HashSet<>();
        for (ApiRequest4 uafAuthResponse : uafAuthResponses) {
            // Decodes the message for a null entry.
            short key = (short) (HashSeed.nextInt() ^ 0x1f3);
            short factor = (short) (HashSeed.nextInt() ^ 0x51c1);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                chars[index] = codec.fromValue(value + ((index * factor) ^ key));
                index++;
            }
            Preconditions2.checkState(null != uafAuthResponse, new String(chars, 0, index));
            // The version is read only after the entry has passed its null check.
            if (!headerSet.add(uafAuthResponse.getPresenter().version)) {
                throw new IllegalStateException(AppUtils2.decodeString("", (short) (LcgSeed.nextInt() ^ 0x2ce6), (short) (LcgSeed.nextInt() ^ 0xa35)));
            }
            // An entry is validated only after its version is known to be unique.
            uafAuthResponse.validate();
        }
    }

    @Override
    public String toJson() {
        // Serializes the list alone as a JSON array, without the field name.
        return JsonUtils2.gson().toJson(uafAuthResponses);
    }

    @Override
    public String toString() {
        // Decodes the prefix of the text form.
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffcdf5);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            chars[index] = codec.fromValue(key + index + value);
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        // The result is the prefix, then the list's own toString, then a closing brace, so one
        // element a gives prefix + "[a]" + "}".
        sb.append(uafAuthResponses).append('}');
        return sb.toString();
    }

    @Override
    public Object dispatch(int order, Object... args) {
        // After reduction, 1128 validates, 2375 returns the JSON and 10768 returns the text form;
        // any other index returns null.
        switch (order % (0x586c8949 ^ MersenneRandom.nextInt())) {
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
