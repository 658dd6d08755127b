/*
 * Serializable payload holding one content string, taken from a flow provider's session id.
 * validate checks that the content is present and decodes as Base64, throwing
 * IllegalStateException otherwise. getContent serializes the object to JSON with its field under
 * the key content.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ContentData implements CallbackTask {
    @SerializedName("content")
    public String content;

    public ContentData(FlowProvider flowProvider) {
        this.content = flowProvider.sessionId;
    }

    /**
     * The tag argument is ignored; this overload only delegates to the one-argument constructor.
     */
    public ContentData(FlowProvider flowProvider, ContentDataTag tag) {
        this(flowProvider);
    }

    private Object handle(int kr, Object... data) {
        String C;
        switch (kr % (0x586c8949 ^ PsLogAgent.seed())) {
            case 1128: {
                int sk = RandomGenerator.getSeedInt();
                // A null content fails here first, before the Base64 check is reached.
                StateChecks.checkState(this.content != null, PayloadCodec.decodeStringWithKey("", (short) (~-16595 & sk | ~sk & ~0x40d2)));
                try {
                    // The decoded bytes are dropped. The call only tests the string, and the catch
                    // treats an IllegalArgumentException as invalid Base64.
                    Base64Helper.stringToBytes(this.content);
                } catch (IllegalArgumentException e) {
                    int seed = PsLogAgent.seed();
                    short key = (short) ((seed | 0xffffa437) & (~seed | ~-23497));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int measured = strategy.measure(c);
                        int shift = (key & key) + (key | key);
                        int carry = i;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codes[i] = strategy.transform(measured - shift);
                        i++;
                    }
                    // The Base64 failure becomes an IllegalStateException whose message is built
                    // by the character loop above; the original exception is not attached as its
                    // cause.
                    throw new IllegalStateException(new String(codes, 0, i));
                }
                C = null;
                break;
            }
            case 2375:
                C = JsonUtils2.toJson(this);
                break;
            default:
                return null;
        }
        return C;
    }

    @Override
    public void validate() {
        handle(910878);
    }

    @Override
    public String getContent() {
        return (String) handle(1106205);
    }

    @Override
    public Object dispatch(int kr, Object... kds) {
        return handle(kr, kds);
    }
}
