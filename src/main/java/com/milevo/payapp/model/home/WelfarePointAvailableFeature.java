/*
 * Gives a home-screen welfare-point feature entry that Gson can fill from JSON, that can be copied
 * from a WelfarePointFeatureData model, and that Android can pass between components as a
 * Parcelable. The public accessors, describeContents, writeToParcel and toString each pass a fixed
 * seed to dispatch, which hands it to the private route method. route turns the seed into a
 * selector and picks one switch case; any selector it has no case for goes to the superclass
 * dispatch. The Parcel constructor and the parcel-writing case must handle the fields in the same
 * order, with the superclass part first.
 */
package com.milevo.payapp.model.home;
import app.ui.StringUtils2;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;

import app.ui.IntMath;
import app.ui.BuildSeed;
import app.ui.CharCodec;
import app.ui.ClassSeed;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.PrimarySeed;
import app.ui.RuntimeSeed;
import app.ui.ShortCipher;
import app.ui.StaticSeed;
import app.ui.StringCipher;
import app.ui.TextCipher;
import app.ui.WelfarePointAvailableFeatureCreator;
import app.ui.WelfarePointFeatureData;

/**
 * Extends AvailableFeature and builds on its dispatch, writeToParcel and Parcel constructor; the
 * inherited gaCategory, gaAction, gaLabel and mAvailabilityYn fields are copied, parcelled and
 * printed here along with this class's own seven strings.
 */
public class WelfarePointAvailableFeature extends AvailableFeature {

    /**
     * Gson binds each public field to the JSON key in its SerializedName annotation, so renaming a
     * field is harmless but changing an annotation value stops that key from binding.
     */
    @SerializedName("url")
    public String mUrl;

    @SerializedName("imageUrl")
    public String mImageUrl;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("serviceName")
    public String mServiceName;

    /**
     * Kept as the raw string; the color case of route parses it into an int each time it is asked,
     * so a missing or malformed value only matters at that point.
     */
    @SerializedName("backgroundColor")
    public String mBackgroundColor;

    @SerializedName("loginType")
    public String mLoginType;

    @SerializedName("linkType")
    public String mLinkType;

    /**
     * Leaves all fields null until something, such as Gson, assigns them.
     */
    public WelfarePointAvailableFeature() {
    }

    /**
     * Copies each model value straight into a field; the three analytics values and availabilityYn
     * go into the inherited fields rather than into fields of this class.
     */
    public WelfarePointAvailableFeature(WelfarePointFeatureData model) {
        super.gaCategory = model.gaCategory;
        super.gaAction = model.gaAction;
        super.gaLabel = model.gaLabel;

        super.mAvailabilityYn = model.availabilityYn;

        mUrl = model.url;
        mImageUrl = model.imageUrl;
        mTitle = model.title;
        mServiceName = model.serviceName;
        mBackgroundColor = model.backgroundColor;
        mLoginType = model.loginType;
        mLinkType = model.linkType;
    }

    /**
     * Delegates to the single-argument constructor, so both constructors produce the same state.
     */
    public WelfarePointAvailableFeature(WelfarePointFeatureData model, WelfarePointAvailableFeatureCreator creator) {
        this(model);
    }

    public String getBackgroundColor() {
        return (String) dispatch(430084);
    }

    /**
     * The cast unboxes an Integer, so this throws NullPointerException if the routed case yields
     * null instead of a color.
     */
    public int getBackgroundColorValue() {
        return (Integer) dispatch(161283);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatch(63584);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // dest and flags are passed in this order, and the parcel case reads them back as
        // arguments[0] and arguments[1].
        dispatch(230231, dest, flags);
    }

    /**
     * Android requires a public static CREATOR for a Parcelable; it is expected to rebuild
     * instances through the Parcel constructor below.
     */
    public static final Parcelable.Creator<WelfarePointAvailableFeature> CREATOR = new WelfarePointAvailableFeatureCreator();

    /**
     * The read order must match the write order in the parcel case exactly: the superclass part
     * first, then url, imageUrl, title, serviceName, backgroundColor, loginType, linkType,
     * availability and the three analytics strings. Moving any one read shifts every value after
     * it into the wrong field.
     */
    public WelfarePointAvailableFeature(Parcel in) {
        super(in);
        mUrl = in.readString();
        mImageUrl = in.readString();
        mTitle = in.readString();
        mServiceName = in.readString();
        mBackgroundColor = in.readString();
        mLoginType = in.readString();
        mLinkType = in.readString();
        mAvailabilityYn = in.readString();

        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    @Override
    public String toString() {
        return (String) dispatch(544690);
    }

    @Override
    public Object dispatch(int seed, Object... arguments) {
        // All routing happens in route; this override only forwards the seed and its arguments.
        return route(seed, arguments);
    }

    // Routes every public call through one switch keyed by a runtime-derived selector
    private Object route(int seed, Object... arguments) {
        // Stays null for any case that does not set it.
        Object result = null;
        // For the positive seeds passed here, Java's % gives a selector from zero up to one less
        // than the divisor's magnitude, because the result takes the sign of the dividend.
        int selector = seed % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (selector) {
            case 3: {
                int color;

                try {
                    // An empty or null string skips parsing and uses the application's color
                    // resource instead.
                    if (!StringUtils2.isEmpty(mBackgroundColor)) {
                        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"; for
                        // example "#80FF0000" gives 0x80FF0000, red at half alpha.
                        color = Color.parseColor(mBackgroundColor);
                    } else {
                        color = ContextCompat.getColor(PaycoApplication.instance, 2131100230);
                    }
                } catch (Exception e) {
                    // parseColor throws for unknown names or bad hex such as "#12", and this falls
                    // back to the same resource color as the empty case.
                    color = ContextCompat.getColor(PaycoApplication.instance, 2131100230);
                }
                result = color;
                break;
            }

            case 4:
                result = mBackgroundColor;
                break;

            case 2144:
                // Returns 0, which means no special objects such as file descriptors for a
                // Parcelable's describeContents.
                result = 0;
                break;

            case 7090: {
                // Each field label is decoded at runtime before being appended
                StringBuilder builder = new StringBuilder();
                // The key is derived from a runtime seed, so the label is only fixed when this
                // case runs.
                short urlKey = (short) IntMath.mix(RuntimeSeed.value(), -11330);
                int[] urlLabel = new int["".length()];
                CodePointIterator urlIterator = new CodePointIterator("");
                int urlLength = 0;
                while (urlIterator.hasNext()) {
                    int codePoint = urlIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    // Each output code comes from the key, its doubled value, the current position
                    // and the input code, combined through the cipher helpers.
                    urlLabel[urlLength] = codec.charOf(TextCipher.add(StringCipher.add(StringCipher.add(IntMath.add(urlKey, urlKey), urlKey), urlLength), code));
                    urlLength = StringCipher.add(urlLength, 1);
                }
                // Each field follows the same pattern: the decoded label, then the raw value, then
                // a closing quote; StringBuilder writes a null field as the text "null".
                StringBuilder withUrl = builder.append(new String(urlLabel, 0, urlLength)).append(mUrl).append('\'');

                int imageUrlSeed = DispatchSeed.value();
                // Because (a | b) & (~a | ~b) equals a ^ b, and 0xffffa6e9 is -22807 as an int,
                // the key is the seed XOR -22807, cut to a short.
                short imageUrlKey = (short) ((imageUrlSeed | 0xffffa6e9) & (~imageUrlSeed | ~-22807));
                int imageUrlOffsetSeed = DispatchSeed.value();
                short imageUrlOffset = (short) ((imageUrlOffsetSeed | 0xffffc197) & (~imageUrlOffsetSeed | ~-15977));
                int[] imageUrlLabel = new int["".length()];
                CodePointIterator imageUrlIterator = new CodePointIterator("");
                int imageUrlLength = 0;
                while (imageUrlIterator.hasNext()) {
                    int codePoint = imageUrlIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (key & i) + (key | i) equals key + i; for example key 3 and index 5 give 1 +
                    // 7 = 8, so each code is reduced by key plus position plus offset.
                    imageUrlLabel[imageUrlLength] = codec.charOf(codec.codeOf(codePoint) - ((imageUrlKey & imageUrlLength) + (imageUrlKey | imageUrlLength)) - imageUrlOffset);
                    imageUrlLength = TextCipher.add(imageUrlLength, 1);
                }
                StringBuilder withImageUrl = withUrl.append(new String(imageUrlLabel, 0, imageUrlLength)).append(mImageUrl).append('\'');

                int titleSeed = PrimarySeed.value();
                // Uses the same XOR identity, since 0x1fba is 8122.
                short titleKey = (short) ((titleSeed | 0x1fba) & (~titleSeed | ~8122));
                int[] titleLabel = new int["".length()];
                CodePointIterator titleIterator = new CodePointIterator("");
                int titleLength = 0;
                while (titleIterator.hasNext()) {
                    int codePoint = titleIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    // The carry loops add without +: XOR gives the bits without carries and AND
                    // shifted left gives the carries. For example 5 + 3 goes 6 with carry 2, then
                    // 4 with carry 4, then 0 with carry 8, then 8, so the sum is key + key +
                    // index.
                    int sum = titleKey;
                    int carry = titleKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int indexCarry = titleLength;
                    while (indexCarry != 0) {
                        int partial = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = partial;
                    }
                    titleLabel[titleLength] = codec.charOf(StringCipher.add(sum, code));
                    titleLength++;
                }
                StringBuilder withTitle = withImageUrl.append(new String(titleLabel, 0, titleLength)).append(mTitle).append('\'');

                short serviceNameKey = (short) IntMath.mix(StaticSeed.value(), 21841);
                int serviceNameSeed = StaticSeed.value();
                // Also a XOR of the seed with 2878 (0xb3e), written as (~c & s) | (~s & c).
                short serviceNameOffset = (short) (~2878 & serviceNameSeed | ~serviceNameSeed & 0xb3e);
                int[] serviceNameLabel = new int["".length()];
                CodePointIterator serviceNameIterator = new CodePointIterator("");
                int serviceNameLength = 0;
                while (serviceNameIterator.hasNext()) {
                    int codePoint = serviceNameIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    serviceNameLabel[serviceNameLength] = codec.charOf(StringCipher.add(codec.codeOf(codePoint) - TextCipher.add(serviceNameKey, serviceNameLength), serviceNameOffset));
                    // Adds 1 to the length with the carry loop; from 3 it goes 2 with carry 2,
                    // then 0 with carry 4, then 4.
                    int step = 1;
                    while (step != 0) {
                        int partial = serviceNameLength ^ step;
                        step = (serviceNameLength & step) << 1;
                        serviceNameLength = partial;
                    }
                }
                StringBuilder withServiceName = withTitle.append(new String(serviceNameLabel, 0, serviceNameLength)).append(mServiceName).append('\'');

                int backgroundColorSeed = ClassSeed.value();
                // ~0x41e4 is -16869, so the key is the seed XOR -16869.
                short backgroundColorKey = (short) (~-16869 & backgroundColorSeed | ~backgroundColorSeed & ~0x41e4);
                int[] backgroundColorLabel = new int["".length()];
                CodePointIterator backgroundColorIterator = new CodePointIterator("");
                int backgroundColorLength = 0;
                while (backgroundColorIterator.hasNext()) {
                    int codePoint = backgroundColorIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    backgroundColorLabel[backgroundColorLength] = codec.charOf(TextCipher.add(StringCipher.add(backgroundColorKey, backgroundColorLength), code));
                    backgroundColorLength = TextCipher.add(backgroundColorLength, 1);
                }
                // The loginType, linkType and availability labels come from the cipher decode
                // helpers with seeded keys instead of inline loops, but they are appended the same
                // way, each value followed by a quote.
                StringBuilder withAvailability = withServiceName.append(new String(backgroundColorLabel, 0, backgroundColorLength)).append(mBackgroundColor)
                        .append('\'')
                        .append(StringCipher.decode("",
                        (short) ShortCipher.mix(PrimarySeed.value(), 1954), (short) ShortCipher.mix(PrimarySeed.value(), 4253))).append(mLoginType)
                        .append('\'').append(TextCipher.decode("", (short) IntMath.mix(RuntimeSeed.value(), -6266)))
                        .append(mLinkType).append('\'')
                        .append(ShortCipher.decode("", (short) IntMath.mix(BuildSeed.value(), -19896),
                        (short) IntMath.mix(BuildSeed.value(), -14579))).append(mAvailabilityYn).append('\'');

                int gaCategorySeed = ClassSeed.value();
                short gaCategoryKey = (short) (~-3325 & gaCategorySeed | ~gaCategorySeed & ~0xcfc);
                int[] gaCategoryLabel = new int["".length()];
                CodePointIterator gaCategoryIterator = new CodePointIterator("");
                int gaCategoryLength = 0;
                while (gaCategoryIterator.hasNext()) {
                    int codePoint = gaCategoryIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    // Two carry-loop additions make the sum three times the key; each label code
                    // is then the input code minus that sum and the position.
                    int sum = gaCategoryKey;
                    int carry = gaCategoryKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int keyCarry = gaCategoryKey;
                    while (keyCarry != 0) {
                        int partial = sum ^ keyCarry;
                        keyCarry = (sum & keyCarry) << 1;
                        sum = partial;
                    }
                    gaCategoryLabel[gaCategoryLength] = codec.charOf(code - StringCipher.add(sum, gaCategoryLength));
                    int step = 1;
                    while (step != 0) {
                        int partial = gaCategoryLength ^ step;
                        step = (gaCategoryLength & step) << 1;
                        gaCategoryLength = partial;
                    }
                }
                // The gaAction label comes from a single decode helper call, so only gaCategory
                // uses an inline loop here.
                StringBuilder withGaAction = withAvailability.append(new String(gaCategoryLabel, 0, gaCategoryLength)).append(gaCategory).append('\'')
                        .append(StringCipher.decodeWithKey("", (short) IntMath.mix(DispatchSeed.value(), -9682)))
                        .append(gaAction).append('\'');

                int gaLabelSeed = StaticSeed.value();
                // 0x31fc is 12796, so this is the seed XOR 12796.
                short gaLabelKey = (short) ((gaLabelSeed | 0x31fc) & (~gaLabelSeed | ~12796));
                int[] gaLabelLabel = new int["".length()];
                CodePointIterator gaLabelIterator = new CodePointIterator("");
                int gaLabelLength = 0;
                while (gaLabelIterator.hasNext()) {
                    int codePoint = gaLabelIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    int sum = gaLabelKey;
                    int carry = gaLabelKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int keyCarry = gaLabelKey;
                    while (keyCarry != 0) {
                        int partial = sum ^ keyCarry;
                        keyCarry = (sum & keyCarry) << 1;
                        sum = partial;
                    }
                    // Here the code is added rather than subtracted: the total is three times the
                    // key, plus the position, plus the input code, with the code's addition done
                    // by the carry loop.
                    int total = sum + gaLabelLength;
                    while (code != 0) {
                        int partial = total ^ code;
                        code = (total & code) << 1;
                        total = partial;
                    }
                    gaLabelLabel[gaLabelLength] = codec.charOf(total);
                    gaLabelLength = IntMath.add(gaLabelLength, 1);
                }
                // Closes with '}' and returns the text; every field, including the inherited ones,
                // appears once in a fixed order.
                result = withGaAction.append(new String(gaLabelLabel, 0, gaLabelLength)).append(gaLabel).append('\'').append('}').toString();
                break;
            }

            case 7511: {
                // The arguments array holds the Parcel at index 0 and the boxed flags at index 1;
                // a different shape throws ClassCastException or ArrayIndexOutOfBoundsException.
                Parcel dest = (Parcel) arguments[0];
                // The superclass part is written first because the Parcel constructor calls
                // super(in) before reading this class's fields.
                super.writeToParcel(dest, (Integer) arguments[1]);
                dest.writeString(mUrl);
                dest.writeString(mImageUrl);
                dest.writeString(mTitle);
                dest.writeString(mServiceName);
                dest.writeString(mBackgroundColor);
                dest.writeString(mLoginType);
                dest.writeString(mLinkType);
                // The availability and analytics values are written after this class's own
                // strings, in the same order the Parcel constructor reads them back.
                dest.writeString(mAvailabilityYn);
                dest.writeString(gaCategory);
                dest.writeString(gaAction);
                dest.writeString(gaLabel);
                break;
            }

            default:
                // Passes the already-reduced selector, not the original seed, so the superclass
                // receives the selector value.
                return super.dispatch(selector, arguments);
        }
        // The color, background and zero cases return a value; the parcel case returns null.
        return result;
    }

}
