package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to Represent output parameters of getRegistration.
 */
public class GetRegistrationsOut implements Message {

    /**
     * List of AppRegistration.
     */
    @SerializedName("appRegs")
    public final List<AppRegistration> appRegs;

    /**
     * Constructor.
     */
    private GetRegistrationsOut(GetRegistrationsOutBuilder builder) {
        // This shares the builder's list instance; the builder holds a copy of the caller's list.
        this.appRegs = builder.appRegs;
    }

    /**
     * Creates {@link GetRegistrationsOutBuilder}.
     *
     * @param appRegs List of AppRegistration
     * @return {@link GetRegistrationsOutBuilder}
     * @see GetRegistrationsOutBuilder
     */
    public static GetRegistrationsOutBuilder newBuilder(List<AppRegistration> appRegs) {
        return new GetRegistrationsOutBuilder(appRegs);
    }

    /**
     * Deserialize an application registration list from json format string object.
     *
     * @param json Json string value
     * @return Application registration list
     * @throws IllegalArgumentException if argument is invalid
     */
    public static GetRegistrationsOut fromJson(String json) {
        GetRegistrationsOut getRegistrationsOut;

        try {
            getRegistrationsOut = GsonHelper.fromJson(json, GetRegistrationsOut.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(getRegistrationsOut != null,
                "gson.fromJson() return NULL");

        getRegistrationsOut.validate();

        return getRegistrationsOut;
    }

    /**
     * Returns list of AppRegistration.
     */
    public List<AppRegistration> getAppRegistrationList() {
        // Returns the stored list itself, not a copy, so changes through it are not re-validated.
        return appRegs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() {
        // Only a null list is rejected, so an empty list passes. Each entry must be non-null and
        // pass its own validate(), and one bad entry fails the whole message.
        ConditionChecker.checkState(appRegs != null,
                "appRegs is NULL");

        for (AppRegistration appRegistration : appRegs) {
            ConditionChecker.checkState(appRegistration != null,
                    "appRegs has NULL");

            appRegistration.validate();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "GetRegistrationsOut{" +
                "appRegs=" + appRegs +
                '}';
    }

    /**
     * Builder class to build getRegistration output parameters.
     *
     * @see GetRegistrationsOut
     */
    public static final class GetRegistrationsOutBuilder implements MessageBuilder {

        /**
         * List of AppRegistration.
         */
        public List<AppRegistration> appRegs;

        /**
         * Constructor.
         *
         * @param appRegs List of AppRegistration
         */
        private GetRegistrationsOutBuilder(List<AppRegistration> appRegs) {
            // A null argument leaves the field null, which build() then rejects in validate().
            // Otherwise the list is copied shallowly.
            if (appRegs != null) {
                this.appRegs = new ArrayList<>(appRegs);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public GetRegistrationsOut build() {
            GetRegistrationsOut getRegistrationsOut = new GetRegistrationsOut(this);
            getRegistrationsOut.validate();

            return getRegistrationsOut;
        }

    }
}
