package com.pridalio.android.fidouaf.uaf.common.uafmsg.metadata.statement;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.UserVerification;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

/** VerificationMethodDescriptor Dictionary Parameter of UAF Message. */
public class VerificationMethodDescriptor implements Message {

    /**
     * Declared as Integer, so JSON without this key parses to null, which validate() rejects.
     */
    @SerializedName("userVerification")
    public final Integer userVerification;
    @SerializedName("caDesc")
    public final CodeAccuracyDescriptor caDesc;
    @SerializedName("baDesc")
    public final BiometricAccuracyDescriptor baDesc;
    @SerializedName("paDesc")
    public final PatternAccuracyDescriptor paDesc;

    /**
     * The nested descriptors are shared with the builder, not copied.
     */
    private VerificationMethodDescriptor(VerificationMethodDescriptorBuilder builder) {
        this.userVerification = builder.userVerification;
        this.caDesc = builder.caDesc;
        this.baDesc = builder.baDesc;
        this.paDesc = builder.paDesc;
    }

    /**
     * Start building a new VerificationMethodDescriptor Instance.
     *
     * @param userVerification User verification method constant.
     * @return A Builder
     */
    public static VerificationMethodDescriptorBuilder newBuilder(int userVerification) {
        return new VerificationMethodDescriptorBuilder(userVerification);
    }

    /**
     * Unboxes userVerification. Instances from build() or fromJson() have passed validate(), so
     * the value is non-null for them.
     */
    public int getMethod() {
        return userVerification;
    }

    public CodeAccuracyDescriptor getCaDesc() {
        return caDesc;
    }

    public BiometricAccuracyDescriptor getBaDesc() {
        return baDesc;
    }

    public PatternAccuracyDescriptor getPaDesc() {
        return paDesc;
    }

    /**
     * Creates a instance from the JSON string. JSON Schema is identical to getter methods of the instance.
     *
     * @param jsonString  JSON string that contains attribute value.
     * @return            an instance
     * @throws IllegalArgumentException  failed to parse the json string.
     */
    public static VerificationMethodDescriptor fromJson(String jsonString) {
        VerificationMethodDescriptor instance;
        boolean isNull;
        try {
            // Gson fills the fields directly without the builder, which is why validate() runs
            // below.
            instance = GsonHelper.fromJson(jsonString, VerificationMethodDescriptor.class);
            isNull = instance != null;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        ConditionChecker.checkArgument(isNull, "gson.fromJson() return NULL");
        instance.validate();

        return instance;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Checks whether VerificationMethodDescriptor instance is valid or not.
     * @throws IllegalStateException if VerificationMethodDescriptor instance is invalid(userVerification must be exist and not be NULL)
     */
    @Override
    public void validate() {
        // This null check must stay first, because the next two checks unbox userVerification.
        ConditionChecker.checkState(userVerification != null, "userVerification is NULL");
        ConditionChecker.checkState(UserVerification.contains(userVerification), "userVerification is invalid(" + userVerification + ")");
        ConditionChecker.checkState(TypeValidator.isUnsignedLong(userVerification.intValue()), "userVerification is invalid value(cur:%s)", userVerification);
        // The accuracy descriptors are optional and independent: any combination may be set, and
        // only the ones present are validated.
        if (caDesc != null) {
            caDesc.validate();
        }

        if (baDesc != null) {
            baDesc.validate();
        }

        if (paDesc != null) {
            paDesc.validate();
        }
    }

    @Override
    public String toString() {
        return "VerificationMethodDescriptor{" +
                "userVerification=" + userVerification +
                ", caDesc=" + caDesc +
                ", baDesc=" + baDesc +
                ", paDesc=" + paDesc +
                '}';
    }


    /** VerificationMethodDescriptor Class Builder. */
    public static final class VerificationMethodDescriptorBuilder implements Message.MessageBuilder {
        public Integer userVerification;
        public CodeAccuracyDescriptor caDesc;
        public BiometricAccuracyDescriptor baDesc;
        public PatternAccuracyDescriptor paDesc;

        /**
         * Construct a instance with essential attributes.
         */
        public VerificationMethodDescriptorBuilder(int userVerification) {
            // Taking an int means this path never yields a null userVerification. Its value is
            // checked only in build().
            this.userVerification = userVerification;

            // All three descriptors start unset. The setters assign whatever they get, so passing
            // null clears one.
            this.caDesc = null;
            this.baDesc = null;
            this.paDesc = null;
        }

        /**
         * OPTIONAL. Corresponding CodeAccuracyDescriptor.
         *
         * @param caDesc Corresponding CodeAccuracyDescriptor.
         * @return A VerificationMethodDescriptorbuilder builder
         */
        public VerificationMethodDescriptorBuilder setCaDesc(CodeAccuracyDescriptor caDesc) {
            this.caDesc = caDesc;
            return this;
        }

        /**
         * OPTIONAL. Corresponding BA (Biometric Accuracy) descriptor.
         *
         * @param baDesc Corresponding BA (Biometric Accuracy) descriptor.
         * @return A VerificationMethodDescriptorbuilder builder
         */
        public VerificationMethodDescriptorBuilder setBaDesc(BiometricAccuracyDescriptor baDesc) {
            this.baDesc = baDesc;
            return this;
        }

        /**
         * OPTIONAL. Corresponding PA descriptor.
         *
         * @param paDesc Corresponding PA descriptor.
         * @return A VerificationMethodDescriptorbuilder builder
         */
        public VerificationMethodDescriptorBuilder setPaDesc(PatternAccuracyDescriptor paDesc) {
            this.paDesc = paDesc;
            return this;
        }

        /**
         * Build a VerificationMethodDescriptor instance.
         *
         * @return a VerificationMethodDescriptor instance.
         */
        @Override
        public VerificationMethodDescriptor build() {
            // Validation runs here, not in the setters, so the setters can be called in any order.
            VerificationMethodDescriptor instance = new VerificationMethodDescriptor(this);
            instance.validate();
            return instance;
        }
    }
}
