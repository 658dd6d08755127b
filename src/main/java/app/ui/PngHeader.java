/*
 * Gson-serializable set of PNG header values, copied field by field from a CouponBundleBuilder,
 * plus an optional palette list of RgbColor. validate uses Preconditions2 to check that width and
 * height are present and positive and that the other five values are present and within 0 to 255.
 * It also checks that the palette has no null entries, and each entry validates itself. toJson
 * renders the object with JsonUtils2, keyed by the SerializedName names.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PngHeader implements CallbackTask {
    @SerializedName("width")
    public final Integer width;
    @SerializedName("height")
    public final Integer height;
    @SerializedName("bitDepth")
    public final Integer bitDepth;
    @SerializedName("colorType")
    public final Integer colorType;
    @SerializedName("compression")
    public final Integer compression;
    @SerializedName("filter")
    public final Integer filter;
    @SerializedName("interlace")
    public final Integer interlace;
    @SerializedName("plte")
    public final List<RgbColor> plte;

    /**
     * The marker parameter is not read, and builder values, including nulls, are stored as they
     * are.
     */
    public PngHeader(CouponBundleBuilder builder, BuilderMarker marker) {
        this.width = builder.baseAmount;
        this.height = builder.limitAmount;
        this.bitDepth = builder.countValue;
        this.colorType = builder.rateValue;
        this.compression = builder.stepValue;
        this.filter = builder.bonusValue;
        this.interlace = builder.extraValue;
        this.plte = builder.items;
    }

    @Override
    public void validate() {
        Preconditions2.checkState(width != null && width.intValue() > 0, "width is invalid");
        Preconditions2.checkState(height != null && height.intValue() > 0, "height is invalid");
        checkOctet(bitDepth, "bitDepth");
        checkOctet(colorType, "colorType");
        checkOctet(compression, "compression");
        checkOctet(filter, "filter");
        checkOctet(interlace, "interlace");
        // A null palette passes; only a list that is present has its entries checked.
        if (plte != null) {
            for (RgbColor color : plte) {
                Preconditions2.checkState(color != null, "plte has NULL");
                color.validate();
            }
        }
    }

    /**
     * The bounds are inclusive: 0 and 255 pass, while 256, -1 and null fail. The message template
     * gets the field name and the offending value.
     */
    private static void checkOctet(Integer value, String name) {
        Preconditions2.checkStateFormat(value != null && value.intValue() >= 0 && value.intValue() <= 255,
                "%s is invalid(%s)", name, value);
    }

    @Override
    public String toJson() {
        return JsonUtils2.toJson(this);
    }
}
