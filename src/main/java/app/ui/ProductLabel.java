/*
 * Holds a product's label and image URL, which Gson fills from the JSON keys label and imageUrl;
 * the class can also go through Java serialization. The getter, both setters and toString delegate
 * to step, which picks its branch from the opcode's remainder modulo a divisor derived from a key.
 * The setter branches return null. The text branch joins a decoded prefix, the label, a decoded
 * separator, the image URL and a decoded closing part.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductLabel implements Serializable {

    @SerializedName("label")
    public String label;

    @SerializedName("imageUrl")
    public String imageUrl;

    private Object step(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ OpcodeKey.value())) {
            case 1:
                return label;
            case 2:
                imageUrl = (String) args[0];
                break;
            case 3:
                label = (String) args[0];
                break;
            case 10768: {
                // StringBuilder appends a null label or image URL as the text null, so toString
                // works on an object that is not filled in.
                StringBuilder builder = new StringBuilder(ShortPairDecoder.decode("",
                        (short) (LabelSeed.value() ^ -10531),
                        (short) (LabelSeed.value() ^ 0x6b47))).append(label);
                short separatorKey = (short) (TextSeed.value() ^ 0x498a);
                short separatorKey1 = (short) (TextSeed.value() ^ 0x388d);
                builder.append(KeyedDecoder.decode("", separatorKey, separatorKey1)).append(imageUrl);
                // Closing part of the text is decoded in place
                short key = (short) (TextSeed.value() ^ 0x9af);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                // Each code point is shifted down by the key XORed with its position, so the shift
                // changes from one character to the next.
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ index));
                    index++;
                }
                // The result is built fresh on each call, and no text is cached in a field.
                return builder.append(new String(codes, 0, index)).toString();
            }
        }
        return null;
    }

    public String getLabel() {
        return (String) step(194081);
    }

    public void setLabel(String label) {
        step(1067443, label);
    }

    public void setImageUrl(String imageUrl) {
        step(230472, imageUrl);
    }

    @Override
    public String toString() {
        return (String) step(411058);
    }

    public Object dispatch(int opcode, Object... args) {
        return step(opcode, args);
    }
}
