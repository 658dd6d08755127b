/*
 * Describes the accuracy of a pattern-based user verification as a Gson-mapped JSON dictionary.
 * minComplexity is required and must fit an unsigned long. maxRetries and blockSlowdown are
 * optional and are range-checked as unsigned shorts only when present, so leaving them null passes
 * validate().
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.metadata.statement;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

/** PatternAccuracyDescriptor Dictionary Parameter of UAF Message. */
public class PatternAccuracyDescriptor implements Message {

    /**
     * Held as a Long, unlike the Integer retry fields, so it can carry values beyond the signed
     * int range.
     */
    @SerializedName("minComplexity")
    public Long minComplexity;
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
        // The null check runs first so that an absent value fails with the NULL message before the
        // range check sees it.
        ConditionChecker.checkState(minComplexity != null, "minComplexity is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedLong(minComplexity), "minComplexity is invalid(%s)", minComplexity);
        if (maxRetries != null) {
            ConditionChecker.checkState(TypeValidator.isUnsignedShort(maxRetries), "maxRetries is invalid(%s)", maxRetries);
        }
        if (blockSlowdown != null) {
            ConditionChecker.checkState(TypeValidator.isUnsignedShort(blockSlowdown), "blockSlowdown is invalid(%s)", blockSlowdown);
        }
    }

    @Override
    public String toString() {
        return "PatternAccuracyDescriptor{" +
                "minComplexity=" + minComplexity +
                ", maxRetries=" + maxRetries +
                ", blockSlowdown=" + blockSlowdown +
                '}';
    }
}
