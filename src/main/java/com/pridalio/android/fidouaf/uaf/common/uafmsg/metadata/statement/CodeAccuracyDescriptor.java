/*
 * Describes the accuracy of a code-based user verification as a JSON dictionary. Gson fills or
 * writes the four fields by their serialized names, and validate() checks them afterwards. base
 * and minLength are required, while maxRetries and blockSlowdown may be absent but must fit an
 * unsigned short when present.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.metadata.statement;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

/** CodeAccuracyDescriptor Dictionary Parameter of UAF Message. */
public class CodeAccuracyDescriptor implements Message {

    @SerializedName("base")
    public Integer base;
    @SerializedName("minLength")
    public Integer minLength;
    @SerializedName("maxRetries")
    public Integer maxRetries;
    @SerializedName("blockSlowdown")
    public Integer blockSlowdown;

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // Each required field is null-checked before its type check, so a missing value fails with
        // the NULL message instead of reaching TypeValidator. checkState throws
        // IllegalStateException at the first rule that fails.
        ConditionChecker.checkState(base != null, "base is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(base), "base is invalid(%s)", base);
        ConditionChecker.checkState(minLength != null, "minLength is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(minLength), "minLength is invalid(%s)", minLength);
        // Optional fields are range-checked only when present, so null passes.
        if (maxRetries != null) {
            ConditionChecker.checkState(TypeValidator.isUnsignedShort(maxRetries), "maxRetries is invalid(%s)", maxRetries);
        }
        if (blockSlowdown != null) {
            ConditionChecker.checkState(TypeValidator.isUnsignedShort(blockSlowdown), "blockSlowdown is invalid(%s)", blockSlowdown);
        }
    }

    @Override
    public String toString() {
        return "CodeAccuracyDescriptor{" +
                "base=" + base +
                ", minLength=" + minLength +
                ", maxRetries=" + maxRetries +
                ", blockSlowdown=" + blockSlowdown +
                '}';
    }
}
