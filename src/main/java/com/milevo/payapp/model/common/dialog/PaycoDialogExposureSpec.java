/*
 * Holds one exposure-policy button option for a dialog. Gson fills the four annotated fields from
 * JSON, and the class moves between Android components as a Parcelable whose constructor reads
 * back exactly what writeToParcel writes, including three tracking fields inherited from
 * BaseModel2. The two typed getters turn the raw strings into a color int and an EXPOSURE_SPEC
 * value, and log and fall back to defaults when a string does not parse. toString and the log tags
 * build their label text at runtime from per-character arithmetic keyed by seed values.
 */
package com.milevo.payapp.model.common.dialog;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;

import app.AppResources5;
import app.ui.BannerModel;
import app.ui.BaseModel2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.PaycoDialogExposureSpecCreator;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderU;

/**
 * 노출정책 모델.
 *
 */
public class PaycoDialogExposureSpec extends BaseModel2 implements Parcelable {
    /**
     * Log tag computed when the class loads, by StringDecoderL with a key made from a seed XORed
     * with a fixed constant.
     */
    public static final String TAG = StringDecoderL.decodeWithShift("", (short) (SeedProviderW.randomInt() ^ 0x2f59));

    /**
     * Android uses this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<PaycoDialogExposureSpec> CREATOR = new PaycoDialogExposureSpecCreator();
    /**
     * Gson matches the JSON key in the annotation, not the field name, so renaming a field keeps
     * parsing intact but changing the annotation string breaks it.
     */
    @SerializedName("disableDateNum")
    public int mExposureDay;
    @SerializedName("buttonText")
    public String mButtonText;
    @SerializedName("buttonColor")
    public String mButtonColor;
    @SerializedName("buttonType")
    public String mButtonType;

    /**
     * Leaves every field at its default (0 or null) for Gson or the setters to fill.
     */
    public PaycoDialogExposureSpec() {
    }

    /**
     * Reads one int and then six strings in the exact order writeToParcel writes them; a change to
     * either method's order must be mirrored in the other, or values land in the wrong fields.
     */
    public PaycoDialogExposureSpec(Parcel in) {
        this.mExposureDay = in.readInt();
        this.mButtonText = in.readString();
        this.mButtonColor = in.readString();
        this.mButtonType = in.readString();
        this.gaCategory = in.readString();
        this.gaAction = in.readString();
        this.gaLabel = in.readString();
    }

    public void setExposureDay(int mExposureDay) {
        this.mExposureDay = mExposureDay;
    }

    public void setButtonText(String mButtonText) {
        this.mButtonText = mButtonText;
    }

    public void setButtonColor(String mButtonColor) {
        this.mButtonColor = mButtonColor;
    }

    public String getButtonColor() {
        return this.mButtonColor;
    }

    /**
     * Stores the raw string unchecked; an invalid value only shows up when getButtonType converts
     * it.
     */
    public void setButtonType(String mButtonType) {
        this.mButtonType = mButtonType;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" yields
     * 0xFFFF0000. A null or unparseable value throws and is handled by the catch block.
     */
    public int getButtonColorInt() {
        try {
            return Color.parseColor(mButtonColor);
        } catch (Exception e) {
            // Decode the log tag
            int seedInt = SeedProvider3.computeIntHash();
            // Both keys are a seed XORed with a constant, written as (~c & x) | (~x & c), which
            // equals x ^ c.
            short s = (short) (~13505 & seedInt | ~seedInt & 0x34c1);
            int seedInt2 = SeedProvider3.computeIntHash();
            short s2 = (short) (~1029 & seedInt2 | ~seedInt2 & 0x405);
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i3 = 0;
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.nextChar();
                CharCodec forCode = CharCodec.forCode(next);
                // Each code point is lowered by the first key plus its index, and then the loop
                // adds the second key. That loop uses XOR for the sum bits and a shifted AND for
                // the carries until no carry is left. For 5 + 3: 6 with carry 2, then 4 with carry
                // 4, then 0 with carry 8, then 8.
                int m3 = forCode.measure(next) - (s + i3);
                int carry = s2;
                while (carry != 0) {
                    int i4 = m3 ^ carry;
                    carry = (m3 & carry) << 1;
                    m3 = i4;
                }
                iArr[i3] = forCode.transform(m3);
                int i5 = 1;
                // The same carry loop applied with 1 advances the index by one.
                while (i5 != 0) {
                    int i6 = i3 ^ i5;
                    i5 = (i3 & i5) << 1;
                    i3 = i6;
                }
            }
            // Logs and then returns a color, so callers always get an int and never see the parse
            // exception.
            ErrorLogger.logError(new String(iArr, 0, i3), e.getMessage(), e);
            // Resolves the AppResources5.color.black resource against the application context, so
            // PaycoApplication.instance must be set before this path runs.
            return ContextCompat.getColor(PaycoApplication.instance, AppResources5.color.black);
        }
    }

    /**
     * Enum.valueOf needs an exact, case-sensitive constant name. A null value throws
     * NullPointerException and an unknown name throws IllegalArgumentException; the catch block
     * handles both.
     */
    public BannerModel.EXPOSURE_SPEC getButtonType() {
        try {
            return BannerModel.EXPOSURE_SPEC.valueOf(this.mButtonType);
        } catch (Exception e) {
            // Decode the log tag
            short s = (short) (SeedProviderQ.getSeed() ^ 0xfffff6c1);
            int seed = SeedProviderQ.getSeed();
            // (x | c) & (~x | ~c) is x ^ c, so s2 is also a seed XORed with a constant.
            short s2 = (short) ((seed | 0xffffa7b4) & (~seed | ~-22604));
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            while (codePointIterator.hasNext()) {
                int next = codePointIterator.nextChar();
                CharCodec forCode = CharCodec.forCode(next);
                int measure = forCode.measure(next);
                int m = i * s2;
                // The mask expression is m ^ s, so each output is the code point's measure plus
                // ((index * s2) XOR s).
                iArr[i] = forCode.transform(((m | s) & (~m | ~s)) + measure);
                i++;
            }
            ErrorLogger.logError(new String(iArr, 0, i), e.getMessage(), e);
            // A missing or unrecognised type falls back to CLOSE after logging.
            return BannerModel.EXPOSURE_SPEC.CLOSE;
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor depends on.
        dest.writeInt(this.mExposureDay);
        dest.writeString(this.mButtonText);
        dest.writeString(this.mButtonColor);
        dest.writeString(this.mButtonType);
        dest.writeString(this.gaCategory);
        dest.writeString(this.gaAction);
        dest.writeString(this.gaLabel);
    }

    /**
     * Builds a debug string that places a runtime-computed label before each field value. The
     * values come in this order: exposure day, button text, color, type, gaCategory, gaAction,
     * gaLabel, followed by a closing suffix.
     */
    @Override
    public String toString() {
        // Each label between the field values is decoded in place
        int nextInt = SeedProviderW.randomInt();
        short s = (short) (~1362 & nextInt | ~nextInt & 0x552);
        short s2 = (short) (SeedProviderW.randomInt() ^ 0x781f);
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.nextChar();
            CharCodec forCode = CharCodec.forCode(next);
            int measure = forCode.measure(next);
            short key = KeyTable.table[i % KeyTable.table.length];
            int m = i * s2 + s;
            // The mask is key ^ m, so each character is measure - (table key ^ (i * s2 + s)), and
            // i % length wraps the table index.
            iArr[i] = forCode.transform(measure - ((key | m) & (~key | ~m)));
            int i3 = 1;
            while (i3 != 0) {
                int i4 = i ^ i3;
                i3 = (i & i3) << 1;
                i = i4;
            }
        }
        StringBuilder append = new StringBuilder(new String(iArr, 0, i)).append(this.mExposureDay);
        int seedInt = SeedProviderK.getSeedInt();
        short s3 = (short) ((seedInt | 0x55d8) & (~seedInt | ~21976));
        int seedInt2 = SeedProviderK.getSeedInt();
        short s4 = (short) (~24904 & seedInt2 | ~seedInt2 & 0x6148);
        int[] iArr3 = new int["".length()];
        CodePointIterator codePointIterator2 = new CodePointIterator("");
        int i5 = 0;
        while (codePointIterator2.hasNext()) {
            int next2 = codePointIterator2.nextChar();
            CharCodec forCode = CharCodec.forCode(next2);
            int measure = forCode.measure(next2);
            short key = KeyTable.table[i5 % KeyTable.table.length];
            int m = s3 + s3 + i5 * s4;
            int m2 = (key | m) & (~key | ~m);
            // (a & b) + (a | b) equals a + b; for a = 5 and b = 3, 1 + 7 = 8. Each character is
            // therefore measure + (key ^ (2 * s3 + i5 * s4)).
            iArr3[i5] = forCode.transform((m2 & measure) + (m2 | measure));
            int i6 = 1;
            while (i6 != 0) {
                int i7 = i5 ^ i6;
                i6 = (i5 & i6) << 1;
                i5 = i7;
            }
        }
        StringBuilder append2 = append.append(new String(iArr3, 0, i5)).append(this.mButtonText).append(StringDecoderM.decodeStringA("", (short) (SeedProviderW.randomInt() ^ 0x6b26))).append(this.mButtonColor);
        int seedInt3 = SeedProvider3.computeIntHash();
        short s5 = (short) ((seedInt3 | 0x5734) & (~seedInt3 | ~22324));
        short s6 = (short) (SeedProvider3.computeIntHash() ^ 0x4c);
        int[] iArr4 = new int["".length()];
        CodePointIterator codePointIterator3 = new CodePointIterator("");
        int i8 = 0;
        while (codePointIterator3.hasNext()) {
            int next3 = codePointIterator3.nextChar();
            CharCodec forCode2 = CharCodec.forCode(next3);
            // By the same identity, each character is s5 + i8 + measure + s6.
            iArr4[i8] = forCode2.transform((s5 & i8) + (s5 | i8) + forCode2.measure(next3) + s6);
            i8++;
        }
        StringBuilder append3 = append2.append(new String(iArr4, 0, i8)).append(this.mButtonType);
        short s7 = (short) (SeedProviderQ.getSeed() ^ 0xffff923b);
        int[] iArr5 = new int["".length()];
        CodePointIterator codePointIterator4 = new CodePointIterator("");
        int i9 = 0;
        while (codePointIterator4.hasNext()) {
            int next4 = codePointIterator4.nextChar();
            CharCodec forCode3 = CharCodec.forCode(next4);
            // Because ^ binds more loosely than +, this is measure - (key ^ (s7 + i9)).
            iArr5[i9] = forCode3.transform(forCode3.measure(next4) - (KeyTable.table[i9 % KeyTable.table.length] ^ (s7 & i9) + (s7 | i9)));
            int i10 = 1;
            while (i10 != 0) {
                int i11 = i9 ^ i10;
                i10 = (i9 & i10) << 1;
                i9 = i11;
            }
        }
        StringBuilder append4 = append3.append(new String(iArr5, 0, i9)).append(this.gaCategory);
        int seedInt5 = SeedProviderK.getSeedInt();
        int seedInt6 = SeedProviderK.getSeedInt();
        // StringDecoderJ produces the label before gaAction, using two seed-derived keys.
        StringBuilder append5 = append4.append(StringDecoderJ.decodeWithKeys("", (short) ((seedInt5 | 0x1d28) & (~seedInt5 | ~7464)), (short) (~26623 & seedInt6 | ~seedInt6 & 0x67ff))).append(this.gaAction);
        int seedInt7 = SeedProvider2.seedInt();
        short s11 = (short) (~-28030 & seedInt7 | ~seedInt7 & ~0x6d7d);
        int[] iArr8 = new int["".length()];
        CodePointIterator codePointIterator6 = new CodePointIterator("");
        int i12 = 0;
        while (codePointIterator6.hasNext()) {
            int next6 = codePointIterator6.nextChar();
            CharCodec forCode4 = CharCodec.forCode(next6);
            // Each character is measure minus (s11 + index).
            iArr8[i12] = forCode4.transform(forCode4.measure(next6) - (s11 + i12));
            i12++;
        }
        StringBuilder append6 = append5.append(new String(iArr8, 0, i12)).append(this.gaLabel);
        int seedInt8 = SeedProvider2.seedInt();
        // StringDecoderU produces the closing suffix from a seed-derived key.
        return append6.append(StringDecoderU.transformString("", (short) (~-32527 & seedInt8 | ~seedInt8 & ~0x7f0e))).toString();
    }
}
