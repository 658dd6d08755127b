/*
 * Holds one app ID with the list of key IDs registered under it, and converts it to and from JSON.
 * Instances come from newBuilder(...).build() or from fromJson, and both paths run validate before
 * returning. A returned object therefore has a non-empty appID and a non-empty keyIDs list whose
 * entries are non-empty and accepted by TypeValidator.isValidKeyId.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkArgument;
import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkState;

/**
 * The UAF AppRegistration message.
 *
 * @see Message
 */
public class AppRegistration implements Message
{
    @SerializedName("appID")
    public final String appID;

    @SerializedName("keyIDs")
    public final List<String> keyIDs;

    /**
     * Keeps the builder's references as they are; the builder has already copied the caller's key
     * list, so later changes to that caller list don't reach this object.
     */
    private AppRegistration(AppRegistrationBuilder builder) {
        this.appID = builder.appID;
        this.keyIDs = builder.keyIDs;
    }

    /**
     * Create a new builder instance with keyIds is initialized.
     *
     * @return {@link AppRegistrationBuilder}
     */
    public static AppRegistrationBuilder newBuilder(String appId, List<String> keyIds)
    {
        return new AppRegistrationBuilder(appId, keyIds);
    }

    public String getAppId() {
        return appID;
    }

    public List<String> getKeyIdList() {
        return keyIDs;
    }

    /**
     * Gson parse failures are rethrown as IllegalArgumentException and a null parse result is
     * rejected, then validate runs, so JSON missing keyIDs fails instead of returning a
     * half-filled object.
     */
    public static AppRegistration fromJson(String json)
    {
        AppRegistration appRegistration;

        try {
            appRegistration = GsonHelper.fromJson(json, AppRegistration.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(appRegistration != null, "gson.fromJson() return NULL");

        appRegistration.validate();
        return appRegistration;
    }

    @Override
    public String toJson()
    {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate()
    {
        // appId must not be null
        checkState(this.appID != null, "appId is NULL");
        checkState(!this.appID.isEmpty(), "appID is EMPTY");

        // keyIds must be initialized by list of keyId
        checkState(this.keyIDs != null, "keyIds is NULL");
        checkState(!this.keyIDs.isEmpty(), "keyIDs is EMPTY");
        // Each key ID is checked in order and the first bad one fails the whole message; for
        // example keyIDs [""] passes the null check and stops at the empty-string check.
        for (String keyId : this.keyIDs)
        {
            checkState(keyId != null, "keyIDs has NULL");
            checkState(!keyId.isEmpty(), "keyIDs has EMPTY string");
            checkState(TypeValidator.isValidKeyId(keyId),
                    "keyIDs has invalid KeyID(base64url encoding or invalid(min:32, max:2048))");
        }
    }

    @Override
    public String toString()
    {
        return "AppRegistration{" +
                "appID='" + appID + '\'' +
                ", keyIDs=" + keyIDs +
                '}';
    }

    /**
     * The Builder class for {@link AppRegistration}
     */
    public static final class AppRegistrationBuilder implements Message.MessageBuilder
    {
        public String appID;
        public List<String> keyIDs;

        private AppRegistrationBuilder(String appID, List<String> keyIDs)
        {
            this.appID = appID;
            // A null list stays null instead of becoming an empty list, so build() then fails on
            // the keyIDs null check; a non-null list is copied.
            if (keyIDs != null) {
                this.keyIDs = new ArrayList<String>(keyIDs);
            }
        }

        /**
         * Build {@link AppRegistration} object
         *
         * @return {@link AppRegistration} object
         */
        @Override
        public AppRegistration build()
        {
            AppRegistration object = new AppRegistration(this);

            object.validate();

            return object;
        }
    }
}
