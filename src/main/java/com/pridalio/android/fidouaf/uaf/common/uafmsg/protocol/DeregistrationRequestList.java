package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The JSON form is a bare array of requests, not an object with a uafDeregRequest key. fromJson
 * reads that array and toJson writes it.
 */
public class DeregistrationRequestList implements Message {
    @SerializedName("uafDeregRequest")
    public final List<DeregistrationRequest> uafDeregRequest;


    private DeregistrationRequestList(Builder builder) {
        uafDeregRequest = builder.uafDeregRequest;
    }

    /**
     * Returns a new Builder object.
     *
     * @param uafDeregRequest {@link #uafDeregRequest}
     * @return new DeregistrationRequestList Builder
     */
    public static Builder newBuilder(List<DeregistrationRequest> uafDeregRequest) {
        return new Builder(uafDeregRequest);
    }

    /**
     * Returns a new DeregistrationRequestList object that set to a field in an object to Java Object from JSON.
     *
     * @param json a serialized JSON format to deserialize
     * @return DeregistrationRequestList object
     * @throws IllegalArgumentException if the specified object is null
     */
    public static DeregistrationRequestList fromJson(String json) {
        // The TypeToken gives Gson the element type, so the entries are parsed as
        // DeregistrationRequest.
        Type type = new TypeToken<List<DeregistrationRequest>>() {
        }.getType();

        boolean isValid;
        List<DeregistrationRequest> list = null;
        try {
            list = GsonHelper.fromJson(json, type);
            isValid = (list != null);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(isValid, "gson.fromJson() return NULL");

        // Null entries here give IllegalArgumentException. Each element is validated here and
        // again in build, which adds the empty-list and duplicate-version checks as
        // IllegalStateException.
        for (DeregistrationRequest e : list) {
            ConditionChecker.checkArgument(e != null, "DeregistrationRequest list has NULL");
            e.validate();
        }
        return newBuilder(list).build();
    }

    /**
     * Returns a list of DeregistrationRequest.
     *
     * @return {@link #uafDeregRequest}
     */
    public List<DeregistrationRequest> getDeregistrationRequestList() {
        return uafDeregRequest;
    }

    /**
     * Serialize this object to a JSON String.
     *
     * @return JSON String
     */
    @Override
    public String toJson() {
        // Serializes the list itself rather than this object, producing the same bare array that
        // fromJson accepts.
        return GsonHelper.getGson().toJson(uafDeregRequest);
    }

    /**
     * Validate this object for required fields and values.
     *
     * @throws IllegalStateException if this object is invalid
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(uafDeregRequest != null, "uafDeregRequest is NULL");
        ConditionChecker.checkState(!uafDeregRequest.isEmpty(), "uafDeregRequest is EMPTY");

        // Each request must carry a distinct upv, compared with the equals and hashCode of
        // whatever getUpv returns. For example, two entries with equal versions fail with
        // "duplicate versions".
        HashSet<Object> set = new HashSet<>();
        for (DeregistrationRequest request : uafDeregRequest) {
            ConditionChecker.checkState(request != null, "uafDeregRequest has NULL");
            if (!set.add(request.getOperationHeader().getUpv())) {
                throw new IllegalStateException("duplicate versions");
            }
            request.validate();
        }
    }

    @Override
    public String toString() {
        return "UafDeregRequest" +
                "{uafDeregRequest=" + uafDeregRequest +
                '}';
    }

    public static final class Builder implements Message.MessageBuilder {
        public List<DeregistrationRequest> uafDeregRequest;

        /**
         * Sets variables to create DeregistrationRequestList.
         *
         * @param uafDeregRequest {@link #uafDeregRequest}
         */
        private Builder(List<DeregistrationRequest> uafDeregRequest) {
            // A null list leaves the field null, so build then fails with "uafDeregRequest is
            // NULL". A non-null list is copied.
            if (uafDeregRequest != null) {
                this.uafDeregRequest = new ArrayList<>(uafDeregRequest);
            }
        }

        /**
         * Returns a new DeregistrationRequestList constructed from the current state of the builder.
         *
         * @return new DeregistrationRequestList
         */
        @Override
        public DeregistrationRequestList build() {
            DeregistrationRequestList uafDeregMessages = new DeregistrationRequestList(this);
            uafDeregMessages.validate();
            return uafDeregMessages;
        }
    }
}
