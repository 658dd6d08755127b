/*
 * Holds a UAF metadata biometric accuracy descriptor, serialized through GsonHelper. Every field
 * is optional and boxed, so an absent value stays null. validate checks only the three integer
 * limits, and only when they are present.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.metadata.statement;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

/** BiometricAccuracyDescriptor Dictionary Parameter of UAF Message. */
public class BiometricAccuracyDescriptor implements Message {

    /**
     * The SerializedName annotations keep the upper-case JSON keys while the Java fields are lower
     * case.
     */
    @SerializedName("FAR")
    public Double far;
    @SerializedName("FRR")
    public Double frr;
    @SerializedName("EER")
    public Double eer;
    @SerializedName("FAAR")
    public Double faar;
    @SerializedName("maxReferenceDataSets")
    public Integer maxReferenceDataSets;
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
        // Each present count must pass TypeValidator.isUnsignedShort; otherwise
        // ConditionChecker.checkState gets a message naming the field and its value. The Double
        // rates are not checked.
        if (maxReferenceDataSets != null) {
            ConditionChecker.checkState(TypeValidator.isUnsignedShort(maxReferenceDataSets), "maxReferenceDataSets is invalid(%s)", maxReferenceDataSets);
        }
        if (maxRetries != null) {
            ConditionChecker.checkState(TypeValidator.isUnsignedShort(maxRetries), "maxRetries is invalid(%s)", maxRetries);
        }
        if (blockSlowdown != null) {
            ConditionChecker.checkState(TypeValidator.isUnsignedShort(blockSlowdown), "blockSlowdown is invalid(%s)", blockSlowdown);
        }
    }

    @Override
    public String toString() {
        return "BiometricAccuracyDescriptor{" +
                "FAR=" + far +
                ", FRR=" + frr +
                ", EER=" + eer +
                ", FAAR=" + faar +
                ", maxReferenceDataSets=" + maxReferenceDataSets +
                ", maxRetries=" + maxRetries +
                ", blockSlowdown=" + blockSlowdown +
                '}';
    }
}
