/*
 * Holds one feature banner's title, login type, link type, Android URL and Android image URL, plus
 * the gaCategory, gaAction and gaLabel fields inherited from GaEventData, filled by Gson or read
 * back from a Parcel. The setters, describeContents, toString and writeToParcel each send a fixed
 * id through handle, which takes the remainder of the id against a run-time value and picks a
 * case. Remainders with no case here are passed on to GaEventData.dispatch. Parcel writing and
 * reading use the same eight-string order, and the text form joins the same eight values in that
 * order, each after its own decoded segment.
 */
package com.milevo.payapp.model.common.banner.featurebanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ApkCertLoader;
import app.ui.ByteUtils4;
import app.ui.CertificateUtil;
import app.ui.GaEventData;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PaycoFeatureBannerCreator;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class PaycoFeatureBanner extends GaEventData implements Parcelable {
    @SerializedName(value="aosUrl") public String mAosUrl;
    @SerializedName(value="imgUrlAos") public String mImgUrlAos;
    @SerializedName(value="linkType") public String mLinkType;
    @SerializedName(value="loginType") public String mLoginType;
    @SerializedName(value="title") public String mTitle;

    /**
     * No-argument constructor, which Gson can call before it sets the annotated fields.
     */
    public PaycoFeatureBanner() {
        super();
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel emits them, with the three GA
     * fields last.
     */
    public PaycoFeatureBanner(Parcel parcel) {
        super();
        this.mTitle = parcel.readString();
        this.mLoginType = parcel.readString();
        this.mLinkType = parcel.readString();
        this.mAosUrl = parcel.readString();
        this.mImgUrlAos = parcel.readString();
        this.gaCategory = parcel.readString();
        this.gaAction = parcel.readString();
        this.gaLabel = parcel.readString();
    }

    // Routes a call by the remainder of its id against the runtime key; unknown ids go to the superclass.
    private Object handle(int id, Object... args) {
        Object result = null;
        // The remainder is kept in a variable so the default branch can forward it.
        int index = id % (0x586C8949 ^ MersenneRandom.nextInt());
        switch(index) {
            case 1: {
                // Each setter case casts args[0] to String; passing any other type throws
                // ClassCastException.
                this.mAosUrl = ((String)args[0]);
                break;
            }
            case 2: {
                this.mImgUrlAos = ((String)args[0]);
                break;
            }
            case 3: {
                this.mLinkType = ((String)args[0]);
                break;
            }
            case 4: {
                this.mLoginType = ((String)args[0]);
                break;
            }
            case 5: {
                this.mTitle = ((String)args[0]);
                break;
            }
            case 2465: {
                result = Integer.valueOf(0);
                break;
            }
            case 10768: {
                // Builds the text form by appending a decoded segment and then a field, for each
                // of the eight fields in Parcel order, and finally a closing segment; a null field
                // is appended as "null" by StringBuilder.append.
                int seed;
                StringBuilder builder = new StringBuilder(CertificateUtil.decodeStringB("",
                        (short) (~-12928 & (seed = SeedProviderT.getSeed()) | ~seed & ~0x327f))).append(this.mTitle);
                short loginShift = (short) (KeyTable.getIntValue() ^ 0x2d80);
                int[] loginCodes = new int["".length()];
                StringCursor loginCursor = new StringCursor("");
                int loginLength = 0;
                // The cursor yields codes one at a time and loginLength counts them, so only the
                // first loginLength slots of loginCodes go into the string.
                while (loginCursor.hasNext()) {
                    int ch = loginCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    // Each code is shifted down by three times loginShift plus its own position;
                    // with loginShift 2, the code at index 1 becomes toValue(ch) minus 7.
                    loginCodes[loginLength] = strategy.fromValue(strategy.toValue(ch) - (loginShift + loginShift + loginShift + loginLength));
                    loginLength++;
                }
                StringBuilder withLoginType = builder.append(new String(loginCodes, 0, loginLength)).append(this.mLoginType);
                int linkSeed = PcgRandom.seedInt();
                StringBuilder withLinkType = withLoginType.append(PayloadCodec.decodeString("",
                        (short) (~-19200 & linkSeed | ~linkSeed & ~0x4aff))).append(this.mLinkType);
                int aosSeed = KeyTable.getIntValue();
                StringBuilder withAosUrl = withLinkType.append(ApkCertLoader.decodeStringWithKey("",
                        (short) (~13485 & aosSeed | ~aosSeed & 0x34ad), (short) (KeyTable.getIntValue() ^ 0x3239))).append(this.mAosUrl);
                short imgKey = (short) (KeyTable.getIntValue() ^ 0x4ac5);
                int imgSeed = KeyTable.getIntValue();
                StringBuilder withImgUrl = withAosUrl.append(Sha256Util.decodeString("", imgKey,
                        (short) ((imgSeed | 0x68c9) & (~imgSeed | ~26825)))).append(this.mImgUrlAos);
                int categorySeed = SeedProviderT.getSeed();
                StringBuilder withCategory = withImgUrl.append(ByteUtils4.decodeTextAlt("",
                        (short) (~-19803 & categorySeed | ~categorySeed & ~0x4d5a))).append(this.gaCategory);
                int actionSeed = MersenneRandom.nextInt();
                // gaAction and gaLabel are each preceded by their own decoded segment, like the
                // fields before them.
                StringBuilder withLabel = withCategory.append(PayloadCodec.decodeStringWithKey("",
                        (short) ((actionSeed | 0xfffffd8f) & (~actionSeed | ~-625)))).append(this.gaAction)
                        .append(ApkCertLoader.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffba41)))
                        .append(this.gaLabel);
                short closeShift = (short) (MersenneRandom.nextInt() ^ 0xffffb0d3);
                int[] closeCodes = new int["".length()];
                StringCursor closeCursor = new StringCursor("");
                int closeLength = 0;
                while (closeCursor.hasNext()) {
                    int ch = closeCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    // Here the shift goes the other way: each code is raised by closeShift plus
                    // its position, so with closeShift 5 the code at index 3 gains 8.
                    closeCodes[closeLength] = strategy.fromValue(closeShift + closeLength + strategy.toValue(ch));
                    closeLength++;
                }
                result = withLabel.append(new String(closeCodes, 0, closeLength)).toString();
                break;
            }
            case 11391: {
                Parcel parcel = (Parcel)args[0];
                ((Integer)args[1]).intValue();
                // Same eight-field order as the Parcel constructor; a change must be made on both
                // sides.
                parcel.writeString(this.mTitle);
                parcel.writeString(this.mLoginType);
                parcel.writeString(this.mLinkType);
                parcel.writeString(this.mAosUrl);
                parcel.writeString(this.mImgUrlAos);
                parcel.writeString(this.gaCategory);
                parcel.writeString(this.gaAction);
                parcel.writeString(this.gaLabel);
                break;
            }
            default: {
                // Forwards the already-reduced remainder, not the original id, so the superclass
                // receives the remainder.
                return super.dispatch(index, args);
            }
        }

        return result;
    }

    public void setAosUrl(String aosUrl) {
        this.handle(1128095, new Object[]{aosUrl});
    }

    public void setImgUrlAos(String imgUrlAos) {
        this.handle(278993, new Object[]{imgUrlAos});
    }

    public void setLinkType(String linkType) {
        this.handle(266861, new Object[]{linkType});
    }

    public void setLoginType(String loginType) {
        this.handle(752062, new Object[]{loginType});
    }

    @Override
    public int describeContents() {
        return ((Integer) this.handle(972865)).intValue();
    }

    public void setTitle(String title) {
        this.handle(800584, new Object[]{title});
    }

    @Override
    public String toString() {
        // Casts handle's result to String; of the cases in this class, only the text-building one
        // returns a String.
        return (String) this.handle(1150988);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.handle(727061, new Object[]{parcel, Integer.valueOf(flags)});
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }

    /**
     * Android looks up this public static field to recreate banners from a Parcel.
     */
    public static final Parcelable.Creator<PaycoFeatureBanner> CREATOR;

    static {
        CREATOR = new PaycoFeatureBannerCreator();
    }
}
