/*
 * Gson model for a list of AppIdConfig entries stored under the JSON name appRegs. The public
 * methods pass fixed op ids to a dispatcher whose cases serialise through JsonUtils2, build a text
 * form, or validate. The validating case requires a non-null list with no null elements and runs
 * validate on each element. The static fromJson parses through JsonUtils2 and turns any parse
 * exception into IllegalArgumentException. It then checks the result for null and calls validate
 * before returning it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppRegsResponse implements CallbackTask {

    @SerializedName("appRegs")
    public final List<AppIdConfig> appRegs;

    public AppRegsResponse(ItemListHolder listHolder) {
        // The holder's list is stored by reference, so later changes to that list show through
        // this object.
        this.appRegs = listHolder.items;
    }

    public AppRegsResponse(ItemListHolder listHolder, AppRegsAccess access) {
        this(listHolder);
    }

    public static ItemListHolder wrap(List<AppIdConfig> list) {
        return new ItemListHolder(list, null);
    }

    @Override
    public void validate() {
        dispatchResponse(49648);
    }

    @Override
    public String toJson() {
        return (String) dispatchResponse(681655);
    }

    @Override
    public String toString() {
        return (String) dispatchResponse(495968);
    }

    private Object dispatchResponse(int opId, Object... args) {
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            case 2375:
                return JsonUtils2.toJson(this);
            case 10768: {
                // Decodes the prefix one code point at a time with a position-dependent offset
                short prefixSeed = (short) ~(MaskKey.get() ^ 0x6226);
                int[] prefixCodes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    prefixCodes[length] = codec.fromValue(value - (3 * prefixSeed + length));
                    length++;
                }
                StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, length));
                // The list is rendered with its own toString, and the closing brace is added after
                // it.
                return sb.append(this.appRegs).append('}').toString();
            }
            case 1128: {
                // Only this boolean and a decoded message are passed to Preconditions2.checkState.
                // The for-each loop right after dereferences the list, so a null list reaching it
                // would throw NullPointerException.
                boolean hasAppRegs = this.appRegs != null;
                // Decodes the message one code point at a time with a position-dependent offset
                short messageSeed = (short) (DispatchKey.get() ^ 0xffffb5d5);
                int[] messageCodes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Here the shift is added rather than subtracted: twice the seed plus the
                    // position.
                    messageCodes[length] = codec.fromValue(messageSeed + messageSeed + length + value);
                    length++;
                }
                Preconditions2.checkState(hasAppRegs, new String(messageCodes, 0, length));
                for (AppIdConfig app : this.appRegs) {
                    // Each element is checked for null before app.validate() dereferences it.
                    boolean present = app != null;
                    int seed = DecodeKey.get();
                    Preconditions2.checkState(present,
                            StringDecoder.decode("", (short) (seed ^ 0xffffab92), (short) (DecodeKey.get() ^ 0xffffd670)));
                    app.validate();
                }
                // Falls out of the switch to the shared return null, since validation has no
                // result.
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static AppRegsResponse fromJson(String json) {
        return (AppRegsResponse) dispatchStatic(764193, json);
    }

    public static Object dispatchStatic(int opId, Object... args) {
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            case 3: {
                String json = (String) args[0];
                AppRegsResponse resp;
                boolean parsed;
                try {
                    // Any exception thrown by JsonUtils2.fromJson is wrapped in
                    // IllegalArgumentException, with the original kept as its cause.
                    resp = JsonUtils2.fromJson(json, AppRegsResponse.class);
                    parsed = resp != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                // A null parse result is handed to checkArgument before validate is called on it.
                Preconditions2.checkArgument(parsed, MessageDecoder.decode("", (short) ~(DecodeKey.get() ^ 0x4b92)));
                resp.validate();
                return resp;
            }
            default:
                // With any remainder other than 3, fromJson receives null and returns it.
                return null;
        }
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return dispatchResponse(opId, args);
    }
}
