package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Version;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkArgument;
import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkState;

/**
 * RegistrationRequestList is a list of RegistrationRequests.
 * Each protocol version may appear only once in the list.
 */
public class RegistrationRequestList implements Message {

    @SerializedName("uafRegRequest")
    public final List<RegistrationRequest> uafRegRequest;

    /**
     * Create new instance of {@link RegistrationRequestListBuilder}.
     * Require one parameter.
     *
     * @param registrationRequests List of {@link RegistrationRequest}.
     * @return New instance of {@link RegistrationRequestListBuilder}.
     */
    public static RegistrationRequestListBuilder newBuilder(List<RegistrationRequest> registrationRequests) {
        return new RegistrationRequestListBuilder(registrationRequests);
    }

    /**
     * Create new instance from json.
     *
     * @param json String which represents json format.
     * @return New instance of {@link RegistrationRequestList}.
     */
    public static RegistrationRequestList fromJson(String json) {
        List<RegistrationRequest> requestList;

        // The anonymous TypeToken subclass keeps the List<RegistrationRequest> element type, which
        // a plain List.class would lose.
        Type collectionType = new TypeToken<List<RegistrationRequest>>() {
        }.getType();
        try {
            // The JSON is a bare array of requests, not an object with a "uafRegRequest" key. This
            // matches toJson().
            requestList = GsonHelper.fromJson(json, collectionType);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }

        checkArgument(requestList != null, "gson.fromJson() return NULL");
        for (RegistrationRequest request : requestList) {
            checkArgument(request != null, "RegistrationRequest list has NULL");
            request.validate();
        }

        // Going through the builder copies the list and applies the list-level rules, including
        // non-empty and unique versions. Each request is validated here and again inside build().
        return newBuilder(requestList).build();
    }

    public List<RegistrationRequest> getRegistrationRequestList() {
        return uafRegRequest;
    }

    @Override
    public String toJson() {
        // Only the inner list is serialized, giving a bare JSON array that fromJson() reads back.
        return GsonHelper.getGson().toJson(this.uafRegRequest);
    }

    @Override
    public void validate() {
        // check uafRegRequest
        checkState(uafRegRequest != null, "uafRegRequest is NULL");
        checkState(!uafRegRequest.isEmpty(), "uafRegRequest is EMPTY");

        // Uniqueness relies on Version equality through HashSet. For example, two requests
        // carrying equal upv values make the second add() return false and the list is rejected.
        HashSet<Version> upvSet = new HashSet<>();

        for (RegistrationRequest request : uafRegRequest) {
            checkState(request != null, "uafRegRequest has NULL");

            final Version upv = request.getOperationHeader().getUpv();
            if (!upvSet.add(upv)) {
                throw new IllegalStateException("duplicate versions");
            }

            request.validate();
        }
    }

    @Override
    public String toString() {
        return "UafRegistrationRequest{" +
               "uafRegRequest=" + uafRegRequest +
               '}';
    }


    /**
     * Builder class for RegistrationRequestList.
     */
    public static final class RegistrationRequestListBuilder implements MessageBuilder {

        public List<RegistrationRequest> uafRegRequest;

        /**
         * Constructor. Require one param as required element.
         *
         * @param registrationRequests List of {@link RegistrationRequest}.
         */
        private RegistrationRequestListBuilder(List<RegistrationRequest> registrationRequests) {
            if (registrationRequests != null) {
                // The list is copied, so later changes by the caller do not reach the built
                // object. A null argument leaves the field null, which build() rejects.
                this.uafRegRequest = new ArrayList<>(registrationRequests);
            }
        }

        /**
         * Create new instance of {@link RegistrationRequestList}.
         *
         * @return {@link RegistrationRequestList} which have been set value.
         */
        @Override
        public RegistrationRequestList build() {
            final RegistrationRequestList registrationList = new RegistrationRequestList(this);
            registrationList.validate();
            return registrationList;
        }
    }

    private RegistrationRequestList(RegistrationRequestListBuilder builder) {
        this.uafRegRequest = builder.uafRegRequest;
    }
}
