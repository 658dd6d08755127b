/*
 * Carries the characteristics of a PNG image as a JSON dictionary, mapped to and from Gson by the
 * serialized names. All seven fields are required. validate() checks width and height against the
 * unsigned long range and the PNG size rules in TlvValidator, and checks the five remaining header
 * values against the octet range. It stops at the first failure with an IllegalStateException.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.metadata.statement;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

/** DisplayPNGCharacteristicsDescriptor Dictionary Parameter of UAF Message. */
public class DisplayPngCharacteristicsDescriptor implements Message {

    /**
     * Long and Short leave room above the signed int and signed byte ranges before the unsigned
     * checks in validate() are applied.
     */
    @SerializedName("width")
    public Long width;
    @SerializedName("height")
    public Long height;
    @SerializedName("bitDepth")
    public Short bitDepth;
    @SerializedName("colorType")
    public Short colorType;
    @SerializedName("compression")
    public Short compression;
    @SerializedName("filter")
    public Short filter;
    @SerializedName("interlace")
    public Short interlace;

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(width != null, "width is NULL");
        // Because && stops at the first false operand, intValue() and the TlvValidator size check
        // are reached only after the unsigned long check passes.
        ConditionChecker.checkState(TypeValidator.isUnsignedLong(width) && TlvValidator.isValidPngWidth(width.intValue()), "width is invalid(%s)", width);
        ConditionChecker.checkState(height != null, "height is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedLong(height) && TlvValidator.isValidPngHeight(height.intValue()), "height is invalid(%s)", height);
        // Here the null test and the octet test share one call, so a missing value fails with the
        // invalid message showing null, not with a separate NULL message.
        ConditionChecker.checkState(bitDepth != null && TypeValidator.isOctet(bitDepth), "bitDepth is invalid(%s)", bitDepth);
        ConditionChecker.checkState(colorType != null && TypeValidator.isOctet(colorType), "colorType is invalid(%s)", colorType);
        ConditionChecker.checkState(compression != null && TypeValidator.isOctet(compression), "compression is invalid(%s)", compression);
        ConditionChecker.checkState(filter != null && TypeValidator.isOctet(filter), "filter is invalid(%s)", filter);
        ConditionChecker.checkState(interlace != null && TypeValidator.isOctet(interlace), "interlace is invalid(%s)", interlace);
    }

    @Override
    public String toString() {
        return "DisplayPngCharacteristicsDescriptor{" +
                "width=" + width +
                ", height=" + height +
                ", bitDepth=" + bitDepth +
                ", colorType=" + colorType +
                ", compression=" + compression +
                ", filter=" + filter +
                ", interlace=" + interlace +
                '}';
    }
}
