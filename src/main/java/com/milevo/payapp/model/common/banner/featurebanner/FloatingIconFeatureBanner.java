/*
 * Models a floating icon banner that adds a border color to its parent banner. The getters and
 * setters, color parsing, describeContents, writeToParcel and toString each pass a fixed numeric
 * id to one private dispatcher. The dispatcher reduces that id by a modulus derived at run time
 * and switches on the remainder. Remainders with no matching case go to the parent's dispatch, and
 * overriding dispatch sends parent-level calls through the same switch. The branch that writes the
 * Parcel and the Parcel constructor must keep the same field order and types.
 */
package com.milevo.payapp.model.common.banner.featurebanner;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;

import app.ui.DispatchKey;
import app.ui.FloatingIconBannerCreator;
import app.ui.KeySeed;
import app.ui.KeyTable;
import app.ui.LabelCipher;
import app.ui.MaskSeed;
import app.ui.PayloadParser;
import com.milevo.payapp.R;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCipher;
import app.ui.StringCursor;
import app.ui.SymbolCipher;
import app.ui.TextCipher;

/**
 * 플로팅 아이콘용 배너 클래스.
 */
public class FloatingIconFeatureBanner extends FloatingFeatureBanner {

    /**
     * 테두리 색상.
     */
    @SerializedName("borderColor")
    public String mBorderColor;

    /**
     * 생성자.
     */
    public FloatingIconFeatureBanner() {
        // The no-argument constructor leaves mBorderColor null until Gson fills it from the
        // borderColor key or setBorderColor runs; a null value makes Color.parseColor throw, so
        // getParsedBorderColor then falls back to the resource color.
        super();
    }

    /**
     * 테두리 색상 반환.
     *
     * @return 테두리 색상.
     */
    public String getBorderColor() {
        // Casts the dispatcher's result to String, so the branch the reduced id reaches must
        // return a String or null, otherwise ClassCastException is thrown.
        return (String) invokeFloatingIcon(1006809);
    }

    /**
     * 테두리 색상 지정.
     *
     * @param borderColor 테두리 색상.
     */
    public void setBorderColor(String borderColor) {
        // The new value travels as params[0]; the setter branch casts it back to String, stores it
        // and returns null.
        invokeFloatingIcon(1079590, borderColor);
    }

    /**
     * 파싱된 테두리 색상 반환.
     *
     * @return 파싱된 테두리 색상.
     */
    public int getParsedBorderColor() {
        // Unboxes the result to int, so the selected branch must return an Integer; a null result
        // would throw NullPointerException during unboxing.
        return (Integer) invokeFloatingIcon(715688);
    }

    /**
     * Implements this class's members in one switch: params carries arguments by position, so each
     * branch's casts fix what its caller must pass, and branches either read or write fields or
     * build output.
     */
    private Object invokeFloatingIcon(int methodId, Object... params) {
        // 메서드 번호를 나머지 연산으로 줄여 분기하고, 모르는 번호는 상위 클래스로 넘긴다.
        int methodIndex = methodId % (0x586c8949 ^ DispatchKey.value());
        // The case labels are remainders, so which branch an id reaches depends on the value
        // DispatchKey.value() returns at run time.
        switch (methodIndex) {
            case 19:
                return mBorderColor;
            case 20:
                // An unchecked cast of params[0]: a non-String argument throws ClassCastException,
                // while null is stored as is.
                mBorderColor = (String) params[0];
                return null;
            case 18: {
                int parseColor;
                try {
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on
                    // anything else, null included; for example "#FF0000" gives opaque red,
                    // 0xFFFF0000.
                    parseColor = Color.parseColor(mBorderColor);
                } catch (Exception e) {
                    // The fallback reads a color resource through the application instance, so
                    // PaycoApplication.instance must already be set when this runs.
                    parseColor = ContextCompat.getColor(PaycoApplication.instance, R.color.transparent_10_black);
                }
                return parseColor;
            }
            case 2465:
                // Returns 0 for describeContents, meaning no file descriptors are flagged in the
                // parcel contents.
                return 0;
            case 11391: {
                Parcel dest = (Parcel) params[0];
                int flags = (Integer) params[1];
                // Parent state is written first so that super(in) in the Parcel constructor
                // consumes it first; the writes below must match the constructor's reads in exact
                // order and type, or every later field is misread.
                super.writeToParcel(dest, flags);
                dest.writeString(this.mBorderColor);
                dest.writeString(this.mBannerText);
                dest.writeString(this.mBackgroundColor);
                dest.writeString(this.mBannerSeq);
                // The exposure spec is written as a Parcelable with the same flags and is read
                // back with PaycoDialogExposureSpec's class loader.
                dest.writeParcelable(this.mPaycoDialogExposureSpec, flags);
                dest.writeString(this.mTitle);
                dest.writeString(this.mLoginType);
                dest.writeString(this.mLinkType);
                dest.writeString(this.mLinkUrl);
                dest.writeString(this.mImageUrl);
                // Width and height are the only ints and pair with readInt in the constructor;
                // every other field here is a string.
                dest.writeInt(this.mImageWidth);
                dest.writeInt(this.mImageHeight);
                dest.writeString(this.mRoundEdgeYn);
                dest.writeString(this.gaCategory);
                dest.writeString(this.gaAction);
                dest.writeString(this.gaLabel);
                return null;
            }
            case 10768: {
                // 필드 사이의 구분 문자열은 암호화되어 있어 실행 시 복원한다.
                short prefixKey = (short) (SeedProviderT.getSeedValue() ^ 0xffff98a5);
                short prefixOffset = (short) (SeedProviderT.getSeedValue() ^ 0xffffbb53);
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                // Walks the literal one character at a time: ShiftStrategy.forCode picks a
                // strategy, measure turns the character into a number, the key-and-index shift is
                // applied, and transform turns the result back into a character code.
                while (prefixCursor.hasNext()) {
                    int code = prefixCursor.nextChar();
                    ShiftStrategy shift = ShiftStrategy.forCode(code);
                    // (a & b) + (a | b) equals a + b, so this is measure + key + index - offset;
                    // for example key 5 and index 2 give (5&2)+(5|2) = 0+7 = 7.
                    prefixCodes[prefixLength] = shift.transform((prefixKey & prefixLength) + (prefixKey | prefixLength) + shift.measure(code) - prefixOffset);
                    // (n & 1) + (n | 1) equals n + 1: for n = 4 it is 0 + 5 = 5, and for n = 3 it
                    // is 1 + 3 = 4. The counter therefore serves as both the write position and
                    // the final character count.
                    prefixLength = (prefixLength & 1) + (prefixLength | 1);
                }
                // Only the first prefixLength codes are used, which is exactly the number of
                // characters read.
                String prefix = new String(prefixCodes, 0, prefixLength);
                // The text is built as label, value, label, value in a fixed field order;
                // StringBuilder appends a null field as the four characters null.
                StringBuilder builder = new StringBuilder(prefix).append(mBorderColor)
                        .append(StringCipher.decode("",
                        (short) (KeySeed.value() ^ 0x25c2))).append(mBannerText);
                // ~c & s | ~s & c is s ^ c, so this key is the mask seed XOR a constant. The seed
                // is held in a local so both uses in the expression see the same value.
                int backgroundSeed = MaskSeed.value();
                StringBuilder withBackgroundColor = builder.append(PayloadParser.decode("",
                        (short) (~2724 & backgroundSeed | ~backgroundSeed & 0xaa4))).append(mBackgroundColor);
                int seqSeed = MaskSeed.value();
                short seqKey = (short) (~7513 & seqSeed | ~seqSeed & 0x1d59);
                int[] seqCodes = new int["".length()];
                StringCursor seqCursor = new StringCursor("");
                int seqLength = 0;
                while (seqCursor.hasNext()) {
                    int code = seqCursor.nextChar();
                    ShiftStrategy shift = ShiftStrategy.forCode(code);
                    int measured = shift.measure(code);
                    // sum starts at twice the key, and the loop adds the index by ripple carry:
                    // XOR adds without carrying and the shifted AND carries. For example 6 + 3
                    // goes 6,3 -> 5,4 -> 1,8 -> 9,0 and ends at 9.
                    int sum = seqKey + seqKey;
                    int carry = seqLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // The measured value is added last, so each output code is measure + 2*key +
                    // index before transform.
                    seqCodes[seqLength] = shift.transform(sum + measured);
                    seqLength = (seqLength & 1) + (seqLength | 1);
                }
                StringBuilder withBannerSeq = withBackgroundColor.append(new String(seqCodes, 0, seqLength)).append(mBannerSeq);
                int specSeed = KeySeed.value();
                // (s | c) & (~s | ~c) is another form of s ^ c.
                short specKey = (short) ((specSeed | 0x3e4c) & (~specSeed | ~15948));
                short specStep = (short) (KeySeed.value() ^ 0x6d6f);
                int[] specCodes = new int["".length()];
                StringCursor specCursor = new StringCursor("");
                int specLength = 0;
                while (specCursor.hasNext()) {
                    int code = specCursor.nextChar();
                    ShiftStrategy shift = ShiftStrategy.forCode(code);
                    int measured = shift.measure(code);
                    // The per-character shift is key XOR (index * step), subtracted from the
                    // measured value; at index 0 the product is 0, so the bare key is used.
                    int product = specLength * specStep;
                    specCodes[specLength] = shift.transform(measured - (~specKey & product | ~product & specKey));
                    // Adds 1 to specLength by ripple carry, so the counter advances exactly once
                    // per character.
                    int carry = 1;
                    while (carry != 0) {
                        int next = specLength ^ carry;
                        carry = (specLength & carry) << 1;
                        specLength = next;
                    }
                }
                // append(Object) goes through String.valueOf, so the exposure spec contributes its
                // own toString text or null.
                StringBuilder withExposureSpec = withBannerSeq.append(new String(specCodes, 0, specLength)).append(mPaycoDialogExposureSpec);
                short titleKey = (short) (ShiftSeed.value() ^ 0x998);
                short titleOffset = (short) (ShiftSeed.value() ^ 0x774e);
                int[] titleCodes = new int["".length()];
                StringCursor titleCursor = new StringCursor("");
                int titleLength = 0;
                while (titleCursor.hasNext()) {
                    int code = titleCursor.nextChar();
                    ShiftStrategy shift = ShiftStrategy.forCode(code);
                    // Here the shift is key + index + offset, all of it subtracted from the
                    // measured value.
                    titleCodes[titleLength] = shift.transform(shift.measure(code) - (titleKey + titleLength) - titleOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int next = titleLength ^ carry;
                        carry = (titleLength & carry) << 1;
                        titleLength = next;
                    }
                }
                StringBuilder withTitle = withExposureSpec.append(new String(titleCodes, 0, titleLength)).append(mTitle);
                // The next three labels come from separate decoder classes, each keyed by a seed
                // XOR a constant; each seed is read once into a local so both halves of its
                // expression agree.
                int loginSeed = ShiftSeed.value();
                StringBuilder withLoginType = withTitle.append(TextCipher.decode("",
                        (short) (~13181 & loginSeed | ~loginSeed & 0x337d))).append(mLoginType);
                int linkTypeSeed = SeedGenerator.getCachedInt();
                StringBuilder withLinkType = withLoginType.append(LabelCipher.decode("",
                        (short) (~17860 & linkTypeSeed | ~linkTypeSeed & 0x45c4))).append(mLinkType);
                int linkUrlSeed = ShiftSeed.value();
                StringBuilder withLinkUrl = withLinkType.append(SymbolCipher.decode("",
                        (short) ((linkUrlSeed | 0x66e3) & (~linkUrlSeed | ~26339)))).append(mLinkUrl);
                short imageUrlKey = (short) (DispatchKey.value() ^ 0xffff9288);
                int[] imageUrlCodes = new int["".length()];
                StringCursor imageUrlCursor = new StringCursor("");
                int imageUrlLength = 0;
                while (imageUrlCursor.hasNext()) {
                    int code = imageUrlCursor.nextChar();
                    ShiftStrategy shift = ShiftStrategy.forCode(code);
                    int measured = shift.measure(code);
                    // sum becomes key + index, and the second loop adds the measured value, so
                    // each code is measure + key + index.
                    int sum = imageUrlKey;
                    int carry = imageUrlLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    while (measured != 0) {
                        int next = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = next;
                    }
                    imageUrlCodes[imageUrlLength] = shift.transform(sum);
                    // A plain increment; the bit-trick increments in the other loops produce the
                    // same n + 1.
                    imageUrlLength++;
                }
                StringBuilder withImageUrl = withLinkUrl.append(new String(imageUrlCodes, 0, imageUrlLength)).append(mImageUrl);
                int widthSeed = DispatchKey.value();
                short widthKey = (short) ((widthSeed | 0xffffbf8d) & (~widthSeed | ~-16499));
                int[] widthCodes = new int["".length()];
                StringCursor widthCursor = new StringCursor("");
                int widthLength = 0;
                while (widthCursor.hasNext()) {
                    int code = widthCursor.nextChar();
                    ShiftStrategy shift = ShiftStrategy.forCode(code);
                    int measured = shift.measure(code);
                    // Starts from three times the key, and with the index added below, each code
                    // is measure + 3*key + index.
                    int sum = widthKey + widthKey + widthKey;
                    int carry = widthLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    widthCodes[widthLength] = shift.transform(sum + measured);
                    int increment = 1;
                    while (increment != 0) {
                        int next = widthLength ^ increment;
                        increment = (widthLength & increment) << 1;
                        widthLength = next;
                    }
                }
                // append(int) writes the width in decimal, so 320 becomes "320".
                StringBuilder withImageWidth = withImageUrl.append(new String(widthCodes, 0, widthLength)).append(mImageWidth);
                short heightKey = (short) (MaskSeed.value() ^ 0x2a7d);
                short heightOffset = (short) (MaskSeed.value() ^ 0x77ac);
                int[] heightCodes = new int["".length()];
                StringCursor heightCursor = new StringCursor("");
                int heightLength = 0;
                while (heightCursor.hasNext()) {
                    int code = heightCursor.nextChar();
                    ShiftStrategy shift = ShiftStrategy.forCode(code);
                    int measured = shift.measure(code);
                    int sum = heightKey;
                    int carry = heightLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Subtracts key + index, then the loop adds the offset, giving measure - key -
                    // index + offset; for example measure 100, key 10, index 2 and offset 5 give
                    // 93.
                    int total = measured - sum;
                    int addend = heightOffset;
                    while (addend != 0) {
                        int next = total ^ addend;
                        addend = (total & addend) << 1;
                        total = next;
                    }
                    heightCodes[heightLength] = shift.transform(total);
                    heightLength++;
                }
                StringBuilder withImageHeight = withImageWidth.append(new String(heightCodes, 0, heightLength)).append(mImageHeight);
                short roundEdgeKey = (short) (MaskSeed.value() ^ 0x59da);
                int roundEdgeSeed = MaskSeed.value();
                short roundEdgeStep = (short) ((roundEdgeSeed | 0xc99) & (~roundEdgeSeed | ~3225));
                int[] roundEdgeCodes = new int["".length()];
                StringCursor roundEdgeCursor = new StringCursor("");
                int roundEdgeLength = 0;
                while (roundEdgeCursor.hasNext()) {
                    int code = roundEdgeCursor.nextChar();
                    ShiftStrategy shift = ShiftStrategy.forCode(code);
                    int measured = shift.measure(code);
                    int product = roundEdgeLength * roundEdgeStep;
                    // key XOR (index * step) is formed first, and the loop below adds the measured
                    // value to it.
                    int sum = ~roundEdgeKey & product | ~product & roundEdgeKey;
                    while (measured != 0) {
                        int next = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = next;
                    }
                    roundEdgeCodes[roundEdgeLength] = shift.transform(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int next = roundEdgeLength ^ carry;
                        carry = (roundEdgeLength & carry) << 1;
                        roundEdgeLength = next;
                    }
                }
                StringBuilder withRoundEdge = withImageHeight.append(new String(roundEdgeCodes, 0, roundEdgeLength)).append(mRoundEdgeYn);
                short categoryKey = (short) (SeedGenerator.getCachedInt() ^ 0x508b);
                short categoryStep = (short) (SeedGenerator.getCachedInt() ^ 0x4e6a);
                int[] categoryCodes = new int["".length()];
                StringCursor categoryCursor = new StringCursor("");
                int categoryLength = 0;
                while (categoryCursor.hasNext()) {
                    int code = categoryCursor.nextChar();
                    ShiftStrategy shift = ShiftStrategy.forCode(code);
                    // Java applies * and + before ^, so the amount subtracted is table[index %
                    // length] ^ (index * step + key). The table index wraps, so index 5 with a
                    // four-entry table reads entry 1.
                    categoryCodes[categoryLength] = shift.transform(shift.measure(code) - (KeyTable.values[categoryLength % KeyTable.values.length] ^ categoryLength * categoryStep + categoryKey));
                    categoryLength++;
                }
                StringBuilder withCategory = withRoundEdge.append(new String(categoryCodes, 0, categoryLength)).append(gaCategory);
                int actionSeed = SeedProviderT.getSeedValue();
                short actionKey = (short) (~-5028 & actionSeed | ~actionSeed & ~0x13a3);
                int actionStepSeed = SeedProviderT.getSeedValue();
                short actionStep = (short) (~-20065 & actionStepSeed | ~actionStepSeed & ~0x4e60);
                int[] actionCodes = new int["".length()];
                StringCursor actionCursor = new StringCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int code = actionCursor.nextChar();
                    ShiftStrategy shift = ShiftStrategy.forCode(code);
                    int measured = shift.measure(code);
                    short tableValue = KeyTable.values[actionLength % KeyTable.values.length];
                    // (k & k) + (k | k) is k + k, so mixed = 2*key + index*step; this is XORed
                    // with the table entry and then added to the measured value.
                    int mixed = (actionKey & actionKey) + (actionKey | actionKey) + actionLength * actionStep;
                    actionCodes[actionLength] = shift.transform((~mixed & tableValue | ~tableValue & mixed) + measured);
                    actionLength++;
                }
                StringBuilder withAction = withCategory.append(new String(actionCodes, 0, actionLength)).append(gaAction);
                // This label is decoded with StringCipher.unmask rather than decode, keyed by the
                // cached int XOR a constant.
                int labelSeed = SeedGenerator.getCachedInt();
                StringBuilder withLabel = withAction.append(StringCipher.unmask("",
                        (short) (~18847 & labelSeed | ~labelSeed & 0x499f))).append(gaLabel);
                int suffixSeed = KeySeed.value();
                short suffixKey = (short) (~30921 & suffixSeed | ~suffixSeed & 0x78c9);
                int suffixStepSeed = KeySeed.value();
                short suffixOffset = (short) ((suffixStepSeed | 0x7693) & (~suffixStepSeed | ~30355));
                int[] suffixCodes = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int code = suffixCursor.nextChar();
                    ShiftStrategy shift = ShiftStrategy.forCode(code);
                    int measured = shift.measure(code);
                    int base = suffixKey + suffixLength;
                    // Two (a & b) + (a | b) sums, giving code = measure + key + index + offset.
                    int sum = (base & measured) + (base | measured);
                    suffixCodes[suffixLength] = shift.transform((sum & suffixOffset) + (sum | suffixOffset));
                    suffixLength = (suffixLength & 1) + (suffixLength | 1);
                }
                // The closing literal follows gaLabel, and the whole builder becomes the toString
                // result.
                return withLabel.append(new String(suffixCodes, 0, suffixLength)).toString();
            }
        }
        // The reduced index, not the caller's id, is passed up, so the parent receives a
        // remainder.
        return super.dispatch(methodIndex, params);
    }

    @Override
    public Object dispatch(int methodId, Object... params) {
        // Overriding dispatch makes any caller of the parent's dispatch entry reach this class's
        // switch first.
        return invokeFloatingIcon(methodId, params);
    }

    /**
     * Android looks for a public static field named CREATOR to rebuild the object from a Parcel;
     * here it is a FloatingIconBannerCreator instance.
     */
    public static final Parcelable.Creator<FloatingIconFeatureBanner> CREATOR = new FloatingIconBannerCreator();

    public FloatingIconFeatureBanner(Parcel in) {
        // Reads in the same order the write branch uses: parent state through super(in), then
        // border color, the shared banner strings, the exposure spec, ints for width and height,
        // and the GA strings last.
        super(in);
        this.mBorderColor = in.readString();
        this.mBannerText = in.readString();
        this.mBackgroundColor = in.readString();
        this.mBannerSeq = in.readString();
        this.mPaycoDialogExposureSpec = in.readParcelable(PaycoDialogExposureSpec.class.getClassLoader());
        this.mTitle = in.readString();
        this.mLoginType = in.readString();
        this.mLinkType = in.readString();
        this.mLinkUrl = in.readString();
        this.mImageUrl = in.readString();
        this.mImageWidth = in.readInt();
        this.mImageHeight = in.readInt();
        this.mRoundEdgeYn = in.readString();
        this.gaCategory = in.readString();
        this.gaAction = in.readString();
        this.gaLabel = in.readString();
    }

    @Override
    public int describeContents() {
        // The dispatcher's result is unboxed to int, so the branch reached must return an Integer.
        return (Integer) invokeFloatingIcon(536185);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // dest and flags travel as params[0] and params[1]; the writing branch casts flags back to
        // Integer.
        invokeFloatingIcon(642151, dest, flags);
    }

    @Override
    public String toString() {
        // Returns the label-and-value string built by the dispatcher; the cast requires that
        // branch to return a String.
        return (String) invokeFloatingIcon(204848);
    }
}
