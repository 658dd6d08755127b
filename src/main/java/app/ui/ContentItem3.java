/*
 * Holds one content entry that Gson fills from the JSON keys named in the annotations, such as
 * text, colors, image URLs and a link. It also holds two string constants decoded when the class
 * loads. Field reads and the type write go through handle, which picks a field by a computed
 * index. Any unmatched index goes to the parent's dispatch, so inherited behaviour shares the same
 * routing. copy builds a new instance through dispatchStatic.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentItem3 extends GaEventData implements Serializable {

    public static final String emptyValueA;

    public static final String emptyValueB;

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "text")
    public String text;

    @SerializedName(value = "textColor")
    public String textColor;

    @SerializedName(value = "bgColor")
    public String bgColor;

    @SerializedName(value = "yyMM")
    public String yyMM;

    @SerializedName(value = "contId")
    public String contId;

    @SerializedName(value = "eventYn")
    public String eventYn;

    @SerializedName(value = "titleimgUrl")
    public String titleImgUrl;

    @SerializedName(value = "objectimgUrl")
    public String objectImgUrl;

    @SerializedName(value = "imgUrl")
    public String imgUrl;

    @SerializedName(value = "url")
    public String url;

    @SerializedName(value = "title")
    public String title;

    static {
        // both constants are decoded at class load
        int mask = ~-1469261887 & 0x57931ea2 | ~1469259426 & 0xa86cd7c1;
        // The mask and seed are combined as mask XOR seed, then narrowed to a short key for the
        // decoder.
        int seed = KeyTable.getIntValue();
        emptyValueA = ByteUtils4.decodeTextAlt("", (short) (~mask & seed | ~seed & mask));
        // The second key is HashSeed.value() XORed with a constant and then with
        // KeyTable.getIntValue(), truncated to 16 bits.
        int key = HashSeed.value() ^ 0xd91388d8;
        emptyValueB = PayloadCodec.decodeStringWithKey("", (short) (KeyTable.getIntValue() ^ key));
    }

    /**
     * This is the shared static router. The op code is reduced modulo a constant XORed with
     * MersenneRandom.nextInt(). Only a remainder matching a case label does work; anything else
     * yields null.
     */
    public static Object dispatchStatic(int op, Object... p) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 13:
                // Copies ten of the twelve fields by reference. yyMM and eventYn are not copied
                // and stay null in the result. A null original throws NullPointerException.
                ContentItem3 original = (ContentItem3) p[0];
                ContentItem3 result = new ContentItem3();
                result.contId = original.contId;
                result.title = original.title;
                result.url = original.url;
                result.imgUrl = original.imgUrl;
                result.type = original.type;
                result.bgColor = original.bgColor;
                result.objectImgUrl = original.objectImgUrl;
                result.text = original.text;
                result.titleImgUrl = original.titleImgUrl;
                result.textColor = original.textColor;
                return result;
            default:
                return null;
        }
    }

    public static ContentItem3 copy(ContentItem3 contentItemBase) {
        return (ContentItem3) dispatchStatic(473083, contentItemBase);
    }

    /**
     * Cases 1 to 9 each return one field, and case 10 assigns p[0] to type. Any other index is
     * passed to GaEventData.dispatch, so the parent can answer its own ops.
     */
    private Object handle(int op, Object... p) {
        int index = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 1:
                return this.bgColor;
            case 2:
                return this.contId;
            case 3:
                return this.eventYn;
            case 4:
                return this.objectImgUrl;
            case 5:
                return this.text;
            case 6:
                return this.textColor;
            case 7:
                return this.titleImgUrl;
            case 8:
                return this.type;
            case 9:
                return this.yyMM;
            case 10:
                this.type = (String) p[0];
                return null;
            default:
                return super.dispatch(index, p);
        }
    }

    /**
     * Overrides the parent router, so calls made through GaEventData reach this class's field
     * cases first.
     */
    @Override
    public Object dispatch(int op, Object... p) {
        return handle(op, p);
    }

    public String getType() {
        return (String) dispatch(1043188, new Object[0]);
    }

    public String getBgColor() {
        return (String) dispatch(242601, new Object[0]);
    }

    public String getText() {
        return (String) dispatch(266865, new Object[0]);
    }

    public String getTextColor() {
        return (String) dispatch(667156, new Object[0]);
    }

    public String getTitleImgUrl() {
        return (String) dispatch(861237, new Object[0]);
    }

    public String getObjectImgUrl() {
        return (String) dispatch(776324, new Object[0]);
    }

    public String getContId() {
        return (String) dispatch(1067442, new Object[0]);
    }

    public String getYyMM() {
        return (String) dispatch(497339, new Object[0]);
    }

    public String getEventYn() {
        return (String) dispatch(752063, new Object[0]);
    }

    /**
     * Passes the value as the single argument, which the setter branch casts to String.
     */
    public void setType(String str) {
        dispatch(254740, str);
    }
}
