package com.pridalio.android.fidouaf.uaf.common.uafmsg.metadata.statement;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** VerificationMethodANDCombinations Dictionary Parameter of UAF Message. */
public class VerificationMethodAndCombinations implements Message {

    /**
     * The "descriptors" key applies only when Gson writes this object directly. toJson() and
     * fromJson() use a bare JSON array of descriptors instead.
     */
    @SerializedName("descriptors")
    public final List<VerificationMethodDescriptor> descriptors;

    /**
     * Takes the builder's list as it is. The builder has already copied the caller's list.
     */
    private VerificationMethodAndCombinations(VerificationMethodAndCombinationsBuilder builder) {
        descriptors = builder.descriptors;
    }

    /**
     * Start building a new VerificationMethodAndCombinations Instance.
     * @param descriptors List of verification method descriptors.
     * @return A Builder
     */
    public static VerificationMethodAndCombinationsBuilder newBuilder(List<VerificationMethodDescriptor> descriptors) {
        return new VerificationMethodAndCombinationsBuilder(descriptors);
    }

    public List<VerificationMethodDescriptor> getVerificationMethodDescriptorList() {
        return descriptors;
    }

    /**
     * Creates a instance from the JSON string. JSON Schema is identical to getter methods of the instance.
     *
     * @param jsonString  JSON string that contains attribute value.
     * @return            an instance
     * @throws IllegalArgumentException  failed to parse the json string.
     */
    public static VerificationMethodAndCombinations fromJson(String jsonString) {
        VerificationMethodAndCombinations instance;
        List<VerificationMethodDescriptor> descriptors;
        Type type = new TypeToken<List<VerificationMethodDescriptor>>() {}.getType();
        boolean isNull;
        try {
            // The unchecked cast relies on the TypeToken type above. Any parse failure is rethrown
            // as IllegalArgumentException.
            descriptors = (List<VerificationMethodDescriptor>) GsonHelper.fromJson(jsonString, type);
            isNull = descriptors != null;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        // isNull is true when parsing produced a list, so a null parse result is rejected here.
        ConditionChecker.checkArgument(isNull, "gson.fromJson() return NULL");

        // A null entry is reported here as IllegalArgumentException. An empty array passes this
        // loop, but build() then rejects it with IllegalStateException.
        for (VerificationMethodDescriptor descriptor: descriptors) {
            ConditionChecker.checkArgument(descriptor != null, "Descriptor list has NULL");
            descriptor.validate();
        }

        instance = VerificationMethodAndCombinations
                .newBuilder(descriptors)
                .build();

        return instance;
    }

    @Override
    public String toJson() {
        // Writes the same bare array that fromJson() reads.
        return GsonHelper.getGson().toJson(descriptors);
    }

    /**
     * Checks whether VerificationMethodAndCombinations instance is valid or not.
     * @throws IllegalStateException if VerificationMethodAndCombinations instance is invalid(list of descriptors must be exist and not empty)
     */
    @Override
    public void validate() {
        // The null check must come before isEmpty() and the loop.
        ConditionChecker.checkState(descriptors != null, "mDescriptors is NULL");
        ConditionChecker.checkState(!descriptors.isEmpty(), "mDescriptors is EMPTY");

        for (VerificationMethodDescriptor descriptor: descriptors) {
            ConditionChecker.checkState(descriptor != null, "mDescriptors has NULL");
            descriptor.validate();
        }
    }

    @Override
    public String toString() {
        return "VerificationMethodANDCombinations{"
                + "Descriptors=" + descriptors
                + '}';
    }


    /** VerificationMethodAndCombinations Class Builder. */
    public static final class VerificationMethodAndCombinationsBuilder implements Message.MessageBuilder {
        public List<VerificationMethodDescriptor> descriptors;

        /**
         * Construct a instance with list of descriptors
         */
        public VerificationMethodAndCombinationsBuilder(List<VerificationMethodDescriptor> descriptors) {
            // A null list leaves the field null, so build() fails validation rather than throwing
            // here. The copy keeps later changes to the caller's list out of the instance.
            if (descriptors != null) {
                this.descriptors = new ArrayList<>(descriptors);
            }
        }

        /**
         * Build a VerificationMethodAndCombinations instance.
         *
         * @return a VerificationMethodAndCombinations instance.
         */
        @Override
        public VerificationMethodAndCombinations build() {
            // Every built instance is validated, so build() never returns an invalid one.
            VerificationMethodAndCombinations instance = new VerificationMethodAndCombinations(this);
            instance.validate();
            return instance;
        }
    }
}
