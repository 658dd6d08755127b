/*
 * Holds a shortcut's type, value and client id under Gson names, and is built from a
 * ShortcutInfoBuilder. The getters, validation and JSON conversion each route through handle with
 * their own code, which returns a field or runs the check picked by the remainder over a
 * MersenneRandom-derived divisor. Validation passes a present-but-empty type or value to
 * Preconditions2.checkState as a failed condition, while a null one skips the check. The static
 * builder() goes through handleStatic the same way to create a new ShortcutInfoBuilder.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public final class ShortcutInfo implements CallbackTask {
    @SerializedName("type")
    public String type;
    @SerializedName("value")
    public String value;
    @SerializedName("clientId")
    public String clientId;

    public static ShortcutInfoBuilder builder() {
        return (ShortcutInfoBuilder) handleStatic(497336, new Object[0]);
    }

    public static Object handleStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                return new ShortcutInfoBuilder(null);
            default:
                return null;
        }
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return clientId;
            case 2:
                return type;
            case 3:
                return value;
            case 1128: {
                String typeText = type;
                // A null type skips the check entirely; only a non-null empty string reaches
                // checkState as false.
                if (typeText != null) {
                    boolean typeNotEmpty = !typeText.isEmpty();
                    short key = (short) (SeedGenerator.getCachedInt() ^ 10651);
                    short step = (short) (SeedGenerator.getCachedInt() ^ 29740);
                    // decodes the check message
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // Each code point is raised by (index * step) XOR key; at index 0 that is
                        // just key.
                        codes[index] = codec.encode(((index * step) ^ key) + decoded);
                        index++;
                    }
                    Preconditions2.checkState(typeNotEmpty, new String(codes, 0, index));
                }
                String valueText = value;
                if (valueText != null) {
                    boolean valueNotEmpty = !valueText.isEmpty();
                    int seed = SeedGenerator.getCachedInt();
                    // The value check's message comes from StringDecoderN, using two keys taken
                    // from SeedGenerator.
                    Preconditions2.checkState(valueNotEmpty, StringDecoderN.decode("", (short) (seed ^ 8356), (short) (SeedGenerator.getCachedInt() ^ 0x5ef0)));
                }
                break;
            }
            case 2375:
                // The whole object, with all three fields, is serialized by JsonUtils2.
                return JsonUtils2.toJson(this);
            default:
                return null;
        }
        return null;
    }

    public String getValue() {
        return (String) handle(1103833, new Object[0]);
    }

    public String getType() {
        return (String) handle(48522, new Object[0]);
    }

    public String getClientId() {
        return (String) handle(776321, new Object[0]);
    }

    @Override
    public String toJson() {
        return (String) handle(208585, new Object[0]);
    }

    public ShortcutInfo(ShortcutInfoBuilder builder) {
        // type takes the builder's shortcutType code, so the builder's shortcutType must be
        // non-null.
        type = builder.shortcutType.code;
        value = builder.value;
        clientId = builder.clientId;
    }

    /**
     * The Placeholder7 argument is ignored; construction delegates to the one-argument form.
     */
    public ShortcutInfo(ShortcutInfoBuilder builder, Placeholder7 unused) {
        this(builder);
    }

    @Override
    public void validate() {
        handle(813838, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
