/*
 * Extends FeatureBanner with a floating banner's text, background color string, sequence id and
 * one button spec, all filled by Gson through the serialized names. The Parcel constructor and
 * writeToParcel mirror each other. Each writes the superclass data first, then these four fields,
 * then several inherited fields again (title, login and link type, link URL, image URL and size,
 * and the three ga fields) in one fixed order. getBackgroundColorValue turns the stored color
 * string into an int, with a fallback resource color. toString joins labels built at runtime with
 * each field's value.
 */
package com.milevo.payapp.model.common.banner.featurebanner;

import android.graphics.Color;
import android.os.Parcel;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import app.ui.ApkCertLoader;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CertificateUtil;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.AppUtils2;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

public class FloatingFeatureBanner extends FeatureBanner {

    @SerializedName("backgroundColor")
    public String mBackgroundColor;

    @SerializedName("bannerSeq")
    public String mBannerSeq;

    @SerializedName("bannerText")
    public String mBannerText;

    @SerializedName("button")
    public PaycoDialogExposureSpec mPaycoDialogExposureSpec;

    /**
     * Used by Gson and by callers who fill the banner through setters; this class's own four
     * fields start null.
     */
    public FloatingFeatureBanner() {
        super();
    }

    public FloatingFeatureBanner(Parcel src) {
        // This call has to come first because writeToParcel calls super.writeToParcel before
        // anything else, and the read position must match the write position.
        super(src);
        mBannerText        = src.readString();
        mBackgroundColor   = src.readString();
        mBannerSeq         = src.readString();
        // A button spec written as null reads back as null.
        mPaycoDialogExposureSpec = src.readParcelable(PaycoDialogExposureSpec.class.getClassLoader());
        // The inherited fields are read again after whatever super(src) consumed, matching the
        // second set of writes in writeToParcel, so these values are the ones that stick.
        mTitle   = src.readString();
        mLoginType         = src.readString();
        mLinkType          = src.readString();
        mLinkUrl           = src.readString();
        mImageUrl          = src.readString();
        // Width and height use readInt to stay aligned with the writeInt calls; reading them as
        // strings would shift every later field.
        mImageWidth        = src.readInt();
        mImageHeight       = src.readInt();
        gaCategory         = src.readString();
        gaAction           = src.readString();
        gaLabel            = src.readString();
    }

    public void setBannerSeq(String bannerSeq) {
        mBannerSeq = bannerSeq;
    }

    public void setBannerText(String bannerText) {
        mBannerText = bannerText;
    }

    public void setBackgroundColor(String backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public void setPaycoDialogExposureSpec(PaycoDialogExposureSpec paycoDialogExposureSpec) {
        mPaycoDialogExposureSpec = paycoDialogExposureSpec;
    }

    public PaycoDialogExposureSpec getPaycoDialogExposureSpec() {
        return mPaycoDialogExposureSpec;
    }

    public String getBannerSeq() {
        return mBannerSeq;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * Color.parseColor accepts forms like #RRGGBB or #AARRGGBB, so "#FF0000" yields 0xFFFF0000. A
     * null, malformed or unknown string throws, and the catch returns the color resource
     * gray_f2f3f6_transparent_95 instead. That fallback runs outside the try and needs
     * PaycoApplication.instance to be available.
     */
    public int getBackgroundColorValue() {
        int convertedColor;
        try {
            convertedColor = Color.parseColor(mBackgroundColor);
        } catch(Exception e) {
            convertedColor = ContextCompat.getColor(PaycoApplication.instance, ResourceIds6.color.gray_f2f3f6_transparent_95);
        }
        return convertedColor;
    }

    @Override
    public String toString() {
        // Field labels are decoded at runtime.
        StringBuilder builder = new StringBuilder(AppUtils2.decode("", (short) (RegisterBank.key() ^ 0xffffd296)))
                .append(mBannerText);

        // Two keys are drawn in turn, and each is masked with a constant into a short, giving the
        // two arguments ApkCertLoader.decode takes for this label.
        int colorKey = MersenneRandom.key();
        int colorKey2 = MersenneRandom.key();
        builder.append(ApkCertLoader.decode("",
                (short) (~-28132 & colorKey | ~colorKey & ~0x6de3), (short) ((colorKey2 | 0xffffd450) & (~colorKey2 | ~-11184))))
                .append(mBackgroundColor);

        // The first key sets a base shift and the second an offset. The loop below subtracts both,
        // plus the index, from each code point. With shift 3 and offset 1, the character at index
        // 2 moves down by 3+2+1=6.
        int seqKey = PcgRandom.key();
        short seqShift = (short) ((seqKey | 0x749f) & (~seqKey | ~29855));
        int seqKey2 = PcgRandom.key();
        short seqOffset = (short) (~30284 & seqKey2 | ~seqKey2 & 0x764c);
        // chars is sized from the literal's length, and new String(chars, 0, length) uses only the
        // slots the cursor actually filled.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            // ShiftStrategy.forCodePoint chooses how a code point maps to and from a number, so
            // each shift is applied in that number space and mapped back.
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            chars[length] = strategy.fromValue(strategy.toValue(codePoint) - (seqShift + length) - seqOffset);
            length++;
        }
        builder.append(new String(chars, 0, length)).append(mBannerSeq);

        int buttonKey = MersenneRandom.key();
        builder.append(ReflectionHelper.decode("", (short) (~-10893 & buttonKey | ~buttonKey & ~0x2a8c)))
                .append(mPaycoDialogExposureSpec);

        int titleKey = KeyTable.key();
        short titleShift = (short) ((titleKey | 0x622f) & (~titleKey | ~25135));
        chars = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // A ShortTable entry, picked cyclically by index modulo the table length, is XORed
            // with twice the key-derived shift plus the index. With 4 table entries, index 5 uses
            // entry 1.
            int shift = ShortTable.values[length % ShortTable.values.length] ^ (titleShift + titleShift + length);
            chars[length] = strategy.fromValue(shift + strategy.toValue(codePoint));
            length++;
        }
        builder.append(new String(chars, 0, length)).append(mTitle);

        int loginTypeKey = SeedGenerator.key();
        // decodeSingleKey takes a single short built from one key, unlike the two-short calls
        // around it.
        builder.append(ApkCertLoader.decodeSingleKey("", (short) (~-29665 & loginTypeKey | ~loginTypeKey & ~0x73e0)))
                .append(mLoginType);

        int linkTypeKey = MersenneRandom.key();
        short linkTypeShift = (short) (~-3223 & linkTypeKey | ~linkTypeKey & ~0xc96);
        chars = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // The shift here is the key-derived value plus the index, added rather than
            // subtracted.
            chars[length] = strategy.fromValue(linkTypeShift + length + strategy.toValue(codePoint));
            length++;
        }
        builder.append(new String(chars, 0, length)).append(mLinkType);

        int linkUrlKey = KeyTable.key();
        short linkUrlShift = (short) (~6347 & linkUrlKey | ~linkUrlKey & 0x18cb);
        chars = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // The key-derived shift counts three times, so with shift 2 the character at index 4
            // moves up by 2+2+2+4=10.
            int shift = linkUrlShift + linkUrlShift + linkUrlShift + length;
            chars[length] = strategy.fromValue(shift + strategy.toValue(codePoint));
            length++;
        }
        builder.append(new String(chars, 0, length)).append(mLinkUrl);

        int imageUrlKey = RegisterBank.key();
        short imageUrlShift = (short) ((imageUrlKey | 0xffff8a51) & (~imageUrlKey | ~-30127));
        int imageUrlKey2 = RegisterBank.key();
        short imageUrlOffset = (short) (~-12366 & imageUrlKey2 | ~imageUrlKey2 & ~0x304d);
        chars = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // Subtracts shift plus index and then adds the offset, the opposite sign from the
            // offset in the sequence-label loop.
            chars[length] = strategy.fromValue(strategy.toValue(codePoint) - (imageUrlShift + length) + imageUrlOffset);
            length++;
        }
        builder.append(new String(chars, 0, length)).append(mImageUrl);

        int imageWidthKey = KeyTable.key();
        short imageWidthShift = (short) ((imageWidthKey | 0x8be) & (~imageWidthKey | ~2238));
        int imageWidthKey2 = KeyTable.key();
        short imageWidthFactor = (short) (~6594 & imageWidthKey2 | ~imageWidthKey2 & 0x19c2);
        chars = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            // The index is multiplied by the factor and XORed with the shift. At index 0 the
            // product is zero, so only the shift applies.
            int product = length * imageWidthFactor;
            chars[length] = strategy.fromValue((product ^ imageWidthShift) + strategy.toValue(codePoint));
            length++;
        }
        builder.append(new String(chars, 0, length)).append(mImageWidth);

        // This short is the key XORed with a constant directly, and its key is drawn before the
        // second key of the pair.
        short imageHeightShift = (short) (PcgRandom.key() ^ 0x284b);
        int imageHeightKey = PcgRandom.key();
        builder.append(PayloadCodec.decode("", imageHeightShift,
                (short) (~29013 & imageHeightKey | ~imageHeightKey & 0x7155))).append(mImageHeight);

        short categoryShift = (short) (MersenneRandom.key() ^ 0xfffff638);
        int categoryKey = MersenneRandom.key();
        builder.append(ByteUtils2.decode("", categoryShift,
                (short) (~-28017 & categoryKey | ~categoryKey & ~0x6d70))).append(gaCategory);

        int actionKey = KeyTable.key();
        builder.append(CertificateUtil.decode("", (short) (~6819 & actionKey | ~actionKey & 0x1aa3)))
                .append(gaAction);

        int labelKey = MersenneRandom.key();
        int labelKey2 = MersenneRandom.key();
        builder.append(ByteUtils4.decode("",
                (short) (~-20646 & labelKey | ~labelKey & ~0x50a5), (short) (~-22799 & labelKey2 | ~labelKey2 & ~0x590e)))
                .append(gaLabel);

        // Builds the closing piece of the text. No field is appended after it.
        int suffixKey = SeedProviderT.key();
        short suffixShift = (short) (~1844 & suffixKey | ~suffixKey & 0x734);
        chars = new int["".length()];
        cursor = new StringCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            short tableValue = ShortTable.values[length % ShortTable.values.length];
            int shift = suffixShift + length;
            // Each character moves down by (shift plus index) XORed with the cycled ShortTable
            // entry.
            chars[length] = strategy.fromValue(strategy.toValue(codePoint) - (shift ^ tableValue));
            length++;
        }
        return builder.append(new String(chars, 0, length)).toString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written here and read in the Parcel constructor at the same position,
     * after super's data, or every later value is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mBannerText);
        dest.writeString(mBackgroundColor);
        dest.writeString(mBannerSeq);
        dest.writeParcelable(mPaycoDialogExposureSpec, flags);
        dest.writeString(mTitle);
        dest.writeString(mLoginType);
        dest.writeString(mLinkType);
        dest.writeString(mLinkUrl);
        dest.writeString(mImageUrl);
        dest.writeInt(mImageWidth);
        dest.writeInt(mImageHeight);
        dest.writeString(gaCategory);
        dest.writeString(gaAction);
        dest.writeString(gaLabel);
    }
}
