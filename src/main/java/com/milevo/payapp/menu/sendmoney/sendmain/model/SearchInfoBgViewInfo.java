/*
 * Carries six strings describing a search background view, filled by Gson and passed as a
 * Parcelable. Its accessors, toString and the Parcelable callbacks send fixed ids to dispatch,
 * whose remainder by a runtime key selects a case. The toString case builds text in which each
 * field value follows a decoded piece. Each piece comes either from a decoder call or from an
 * inline loop that maps code points through CharCodec with keys from provider classes. The Parcel
 * constructor must read in the order case 11391 writes.
 */
package com.milevo.payapp.menu.sendmoney.sendmain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CharCodec;
import app.ui.KeyedDecoder;
import app.ui.MaskProvider;
import app.ui.MersenneRandom;
import app.ui.NoiseProvider;
import app.ui.OffsetProvider;
import app.ui.SaltProvider;
import app.ui.SearchInfoBgViewInfoCreator;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TextCipher;
import app.ui.TextDecoder;

public class SearchInfoBgViewInfo implements Parcelable {


    @SerializedName("bgViewType")
    public String bgViewType;

    @SerializedName("bgViewData")
    public String bgViewData;

    @SerializedName("bgViewTextColor")
    public String bgViewTextColor;

    @SerializedName("bgViewBiImageUrl")
    public String bgViewBiImageUrl;

    @SerializedName("bgViewLineImageUrl")
    public String bgViewLineImageUrl;

    @SerializedName("simpleLogoImageUrl")
    public String simpleLogoImageUrl;

    public void setBgViewTextColor(String bgViewTextColor) {
        dispatch(230479, bgViewTextColor);
    }

    public String getBgViewBiImageUrl() {
        return (String) dispatch(739931);
    }

    public void setBgViewType(String bgViewType) {
        dispatch(1188750, bgViewType);
    }

    public void setSimpleLogoImageUrl(String simpleLogoImageUrl) {
        dispatch(1128101, simpleLogoImageUrl);
    }

    public void setBgViewLineImageUrl(String bgViewLineImageUrl) {
        dispatch(109178, bgViewLineImageUrl);
    }

    public void setBgViewBiImageUrl(String bgViewBiImageUrl) {
        dispatch(1188746, bgViewBiImageUrl);
    }

    public String getBgViewType() {
        return (String) dispatch(642895);
    }


    @Override
    public int describeContents() {
        return (Integer) dispatch(875825);
    }

    public String getBgViewLineImageUrl() {
        return (String) dispatch(218343);
    }

    public void setBgViewData(String bgViewData) {
        dispatch(1176617, bgViewData);
    }

    public String getBgViewTextColor() {
        return (String) dispatch(121304);
    }

    public String getBgViewData() {
        return (String) dispatch(897622);
    }

    @Override
    public String toString() {
        return (String) dispatch(204848);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatch(460201, dest, flags);
    }

    public static final Creator<SearchInfoBgViewInfo> CREATOR = new SearchInfoBgViewInfoCreator();


    public SearchInfoBgViewInfo() {
    }

    public SearchInfoBgViewInfo(Parcel in) {
        this.bgViewType = in.readString();
        this.bgViewData = in.readString();
        this.bgViewTextColor = in.readString();
        this.bgViewBiImageUrl = in.readString();
        this.bgViewLineImageUrl = in.readString();
        this.simpleLogoImageUrl = in.readString();
    }

    // Routes a call id, reduced by a runtime key, to the matching accessor.
    private Object dispatch(int field, Object... args) {
        // Getter cases 1 to 5 and setter cases 6 to 11 are split by kind. Ids are positive and
        // Java's % keeps the sign of the dividend, so the case is never negative, and a key of
        // zero throws ArithmeticException.
        switch (field % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.bgViewBiImageUrl;
            case 2:
                return this.bgViewData;
            case 3:
                return this.bgViewLineImageUrl;
            case 4:
                return this.bgViewTextColor;
            case 5:
                return this.bgViewType;
            case 6:
                this.bgViewBiImageUrl = (String) args[0];
                return null;
            case 7:
                this.bgViewData = (String) args[0];
                return null;
            case 8:
                this.bgViewLineImageUrl = (String) args[0];
                return null;
            case 9:
                this.bgViewTextColor = (String) args[0];
                return null;
            case 10:
                this.bgViewType = (String) args[0];
                return null;
            case 11:
                this.simpleLogoImageUrl = (String) args[0];
                return null;
            case 2465:
                return 0;
            case 10768: {
                // Builds the description from encoded labels and the field values.
                int maskKey;
                // Each decoder call takes a short key made by mixing a provider value with fixed
                // constants, and the matching field is appended right after its piece.
                StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                        (short) (~-28560 & (maskKey = MaskProvider.mask()) | ~maskKey & ~0x6f8f))).append(this.bgViewType);
                int randomKey = MersenneRandom.nextInt();
                StringBuilder withData = builder.append(TextCipher.decode("",
                        (short) ((randomKey | 0xffffeea3) & (~randomKey | ~-4445)))).append(this.bgViewData);
                int saltKey = SaltProvider.salt();
                // shift and addend key the inline loop below, each mixed from its own SaltProvider
                // call.
                short shift = (short) ((saltKey | 0x4e39) & (~saltKey | ~20025));
                int nextSaltKey = SaltProvider.salt();
                short addend = (short) (~26172 & nextSaltKey | ~nextSaltKey & 0x663c);
                // One int slot per char is enough, because a string never has more code points
                // than chars.
                int[] labelCodes = new int["".length()];
                StringCursor labelCursor = new StringCursor("");
                int labelLength = 0;
                while (labelCursor.hasNext()) {
                    int ch = labelCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Subtracting labelLength as well makes the offset grow by one per position:
                    // with shift 3, the code at position 2 drops by 5.
                    int code = codec.toCode(ch) - (shift + labelLength);
                    // (code & addend) + (code | addend) equals code + addend; for code 5 and
                    // addend 3 that is 1 + 7 = 8.
                    labelCodes[labelLength] = codec.fromCode((code & addend) + (code | addend));
                    // (n & 1) + (n | 1) equals n + 1, so this counts up: from 2 it gives 0 + 3 =
                    // 3, and from 3 it gives 1 + 3 = 4.
                    labelLength = (labelLength & 1) + (labelLength | 1);
                }
                StringBuilder withBiImage = withData.append(new String(labelCodes, 0, labelLength)).append(this.bgViewBiImageUrl);
                int noiseKey = NoiseProvider.noise();
                // Each key mixes a NoiseProvider value with a fixed constant, and the two noise
                // calls run in argument order, left to right.
                StringBuilder withLineImage = withBiImage.append(KeyedDecoder.decode("",
                        (short) (~-8361 & noiseKey | ~noiseKey & ~0x20a8), (short) (NoiseProvider.noise() ^ 0xffffcf9f)))
                        .append(this.bgViewLineImageUrl);
                short tableMask = (short) (NoiseProvider.noise() ^ 0xffff9583);
                int nextNoiseKey = NoiseProvider.noise();
                short step = (short) ((nextNoiseKey | 0xffffe327) & (~nextNoiseKey | ~-7385));
                int[] logoLabelCodes = new int["".length()];
                StringCursor logoLabelCursor = new StringCursor("");
                int logoLabelLength = 0;
                while (logoLabelCursor.hasNext()) {
                    int ch = logoLabelCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short tableValue = ShortTable.values[logoLabelLength % ShortTable.values.length];
                    int scaled = logoLabelLength * step;
                    // Because + binds tighter than ^, this computes tableValue ^ (scaled +
                    // tableMask); with scaled 4 and tableMask 1, 4 & 1 is 0 and 4 | 1 is 5, so
                    // tableValue is XORed with 5.
                    logoLabelCodes[logoLabelLength] = codec.fromCode(code - (tableValue ^ (scaled & tableMask) + (scaled | tableMask)));
                    logoLabelLength = (logoLabelLength & 1) + (logoLabelLength | 1);
                }
                // simpleLogoImageUrl follows the second inline piece; bgViewTextColor is not part
                // of this text.
                StringBuilder withLogo = withLineImage.append(new String(logoLabelCodes, 0, logoLabelLength)).append(this.simpleLogoImageUrl);
                int offsetKey = OffsetProvider.offset();
                return withLogo.append(TextCipher.decodeKeyed("", (short) (~-21576 & offsetKey | ~offsetKey & ~0x5447),
                        (short) (OffsetProvider.offset() ^ 0xffffe31e))).toString();
            }
            case 11391:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                // Null strings are fine here, since Parcel.writeString records null and readString
                // gives it back.
                dest.writeString(this.bgViewType);
                dest.writeString(this.bgViewData);
                dest.writeString(this.bgViewTextColor);
                dest.writeString(this.bgViewBiImageUrl);
                dest.writeString(this.bgViewLineImageUrl);
                dest.writeString(this.simpleLogoImageUrl);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }
}
