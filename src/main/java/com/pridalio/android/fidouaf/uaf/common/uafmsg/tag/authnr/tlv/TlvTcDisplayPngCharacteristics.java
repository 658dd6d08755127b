/*
 * Describes image characteristics under tag 0x280B as a fixed header of two 32-bit sizes and five
 * single bytes, optionally followed by a PLTE byte block. The decoding constructor reads the
 * fields in that order and treats a missing tail as having no PLTE. encode writes the same fields
 * and appends PLTE only when it is set. The getters widen the stored signed values for callers.
 * Builder.build runs validate, which requires non-null fields, TlvValidator approval of width and
 * height, and a non-null PLTE.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvDecoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvEncoder;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

/**
 * TCDisplayPNGCharacteristics TLV.
 */
public final class TlvTcDisplayPngCharacteristics extends Tlv {
    public static final short sTag = 0x280B;

    @NonNull
    public final Integer mWidth;
    @NonNull
    public final Integer mHeight;
    @NonNull
    public final Byte mBitDepth;
    @NonNull
    public final Byte mColorType;
    @NonNull
    public final Byte mCompression;
    @NonNull
    public final Byte mFilter;
    @NonNull
    public final Byte mInterlace;
    /**
     * A final field could not be assigned in both the try and the catch of the decoding
     * constructor, so this one is left mutable.
     */
    @Nullable
    public byte[] mPlte;

    /**
     * building class of TlvTcdisplayPNGCharacteristics object.
     *
     * @param builder from builder.
     */
    private TlvTcDisplayPngCharacteristics(Builder builder) {
        // Copies the builder's references without checks; build calls validate afterwards.
        super(sTag);
        this.mWidth = builder.mWidth;
        this.mHeight = builder.mHeight;
        this.mBitDepth = builder.mBitDepth;
        this.mColorType = builder.mColorType;
        this.mCompression = builder.mCompression;
        this.mFilter = builder.mFilter;
        this.mInterlace = builder.mInterlace;
        this.mPlte = builder.mPlte;
    }

    /**
     * deserialize proccess.
     *
     * @param value byte array value.
     */
    public TlvTcDisplayPngCharacteristics(@NonNull byte[] value) {
        super(sTag);
        final TlvDecoder dec = TlvDecoder.newDecoder(sTag, value);

        // Order matters. Width and height are read as uint32 values, then one byte each for bit
        // depth, color type, compression, filter and interlace, which matches the order encode
        // writes them.
        this.mWidth = dec.getUint32();
        this.mHeight = dec.getUint32();
        this.mBitDepth = dec.getByte();
        this.mColorType = dec.getByte();
        this.mCompression = dec.getByte();
        this.mFilter = dec.getByte();
        this.mInterlace = dec.getByte();
        // Whatever follows the fixed header is taken as PLTE. When getValue throws
        // ArrayIndexOutOfBoundsException, PLTE becomes null instead of the whole decode failing.
        try {
            this.mPlte = dec.getValue();
        } catch (ArrayIndexOutOfBoundsException e) {
            this.mPlte = null;
        }
    }

    /**
     * creating new Builder object value.
     *
     * @param width        png image detail range.
     * @param height       png image detail range.
     * @param bitDepth     png image detail range.
     * @param colorType    png image detail range.
     * @param compression  png image detail range.
     * @param filter       png image detail range.
     * @param interlace    png image detail range.
     * @return new builder instance.
     */
    @NonNull
    public static Builder newBuilder(int width, int height,
                                     byte bitDepth, byte colorType,
                                     byte compression, byte filter,
                                     byte interlace) {
        return new Builder(width, height, bitDepth, colorType, compression, filter, interlace);
    }

    /**
     * serialize byte array value.
     *
     * @return TLV type value in byte array.
     */
    @NonNull
    @Override
    public byte[] encode() {
        final TlvEncoder enc = TlvEncoder.newEncoder(sTag);

        enc.putUint32(this.mWidth);
        enc.putUint32(this.mHeight);
        enc.putByte(this.mBitDepth);
        enc.putByte(this.mColorType);
        enc.putByte(this.mCompression);
        enc.putByte(this.mFilter);
        enc.putByte(this.mInterlace);

        // A null PLTE adds nothing after the header, which matches the decoder's null result when
        // nothing follows the header.
        if (this.mPlte != null) {
            enc.putValue(this.mPlte);
        }

        return enc.encode();
    }

    public short getBitDepth() {
        // Masking with 0xff turns the signed byte into the range 0 to 255; for example, a stored
        // byte -1 (0xFF) returns 255.
        return (short) (this.mBitDepth & 0xff);
    }

    public short getColorType() {
        return (short) (this.mColorType & 0xff);
    }

    public short getCompression() {
        return (short) (this.mCompression & 0xff);
    }

    public short getFilter() {
        return (short) (this.mFilter & 0xff);
    }

    public long getHeight() {
        // ~0 is the int -1, so the mask keeps every bit, and the int is then sign-extended to
        // long. A stored 1080 returns 1080, and a stored -1 returns -1.
        return this.mHeight & ~0;
    }

    public short getInterlace() {
        return (short) (this.mInterlace & 0xff);
    }

    @Nullable
    public byte[] getPlte() {
        return this.mPlte;
    }

    public long getWidth() {
        // Same widening as getHeight: the int comes back as a long with its value unchanged.
        return this.mWidth & ~0;
    }

    @Override
    public String toString() {
        return "TlvTcDisplayPngCharacteristics {" +
                " sTag = " + sTag +
                ", mWidth = " + mWidth +
                ", mHeight = " + mHeight +
                ", mBitDepth = " + mBitDepth +
                ", mColorType = " + mColorType +
                ", mCompression = " + mCompression +
                ", mFilter = " + mFilter +
                ", mInterlace = " + mInterlace +
                ", mPlte = " + mPlte +
                "  ";
    }

    /**
     * Checks run in this order and stop at the first failure. Bit depth, color type, compression,
     * filter and interlace are only checked for null. Because PLTE must be non-null, build fails
     * unless setPlte was given an array, and a decoded object with no PLTE fails here too.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(this.mBitDepth != null,
                "bitDepth is NULL");
        ConditionChecker.checkState(this.mColorType != null,
                "colorType is NULL");
        ConditionChecker.checkState(this.mCompression != null,
                "compression is NULL");
        ConditionChecker.checkState(this.mFilter != null,
                "filter is NULL");

        ConditionChecker.checkState(this.mWidth != null,
                "width is NULL");
        ConditionChecker.checkState(TlvValidator.isValidPngWidth(this.mWidth),
                "width is INVALID");

        ConditionChecker.checkState(this.mHeight != null,
                "height is NULL");
        ConditionChecker.checkState(TlvValidator.isValidPngHeight(this.mHeight),
                "height is INVALID");

        ConditionChecker.checkState(this.mInterlace != null,
                "interlace is NULL");
        ConditionChecker.checkState(this.mPlte != null,
                "plte is NULL");
    }

    /**
     * building class of TlvTcDisplayPngCharacteristics object.
     */
    public static final class Builder implements Message.MessageBuilder {
        @NonNull
        public Integer mWidth;
        @NonNull
        public Integer mHeight;
        @NonNull
        public Byte mBitDepth;
        @NonNull
        public Byte mColorType;
        @NonNull
        public Byte mCompression;
        @NonNull
        public Byte mFilter;
        @NonNull
        public Byte mInterlace;
        @Nullable
        public byte[] mPlte;

        /**
         * builder function.
         *
         * @param width        png image detail range.
         * @param height       png image detail range.
         * @param bitDepth     png image detail range.
         * @param colorType    png image detail range.
         * @param compression  png image detail range.
         * @param filter       png image detail range.
         * @param interlace    png image detail range.
         */
        private Builder(int width, int height,
                        byte bitDepth, byte colorType,
                        byte compression, byte filter,
                        byte interlace) {
            // Primitive arguments are autoboxed, so none of these fields start as null; PLTE
            // starts as null and must be set through setPlte before build succeeds.
            this.mWidth = width;
            this.mHeight = height;
            this.mBitDepth = bitDepth;
            this.mColorType = colorType;
            this.mCompression = compression;
            this.mFilter = filter;
            this.mInterlace = interlace;
            this.mPlte = null;
        }

        @NonNull
        @Override
        public TlvTcDisplayPngCharacteristics build() {
            TlvTcDisplayPngCharacteristics tlv = new TlvTcDisplayPngCharacteristics(this);
            tlv.validate();
            return tlv;
        }

        @NonNull
        public Builder setPlte(@Nullable byte[] Plte) {
            // Stores the array reference as given, without copying; passing null clears a PLTE set
            // earlier.
            this.mPlte = Plte;
            return this;
        }
    }
}
