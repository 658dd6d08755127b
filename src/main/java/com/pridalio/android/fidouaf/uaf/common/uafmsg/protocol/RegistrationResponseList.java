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
 * RegistrationResponseList is a list of RegistrationResponse.
 * Each protocol version may appear only once in the list.
 */
public class RegistrationResponseList implements Message {

    @SerializedName("uafRegResponse")
    public final List<RegistrationResponse> uafRegResponse;

    /**
     * Create new instance of {@link RegistrationResponseListBuilder}.
     * Require one parameter.
     *
     * @param registrationResponses List of {@link RegistrationResponse}.
     * @return New instance of {@link RegistrationResponseListBuilder}.
     */
    public static RegistrationResponseListBuilder newBuilder(List<RegistrationResponse> registrationResponses) {
        return new RegistrationResponseListBuilder(registrationResponses);
    }

    /**
     * Create new instance from json.
     *
     * @param json String which represents json format.
     * @return New instance of {@link RegistrationResponseList}.
     */
    public static RegistrationResponseList fromJson(String json) {
        List<RegistrationResponse> responseList;

        // The anonymous TypeToken subclass keeps the List<RegistrationResponse> element type for
        // Gson.
        Type collectionType = new TypeToken<List<RegistrationResponse>>() {
        }.getType();
        try {
            // The JSON is a bare array of responses, not an object with a "uafRegResponse" key.
            // This matches toJson().
            responseList = GsonHelper.fromJson(json, collectionType);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }

        checkArgument(responseList != null, "gson.fromJson() return NULL");
        for (RegistrationResponse response : responseList) {
            checkArgument(response != null, "RegistrationResponse list has NULL");
            response.validate();
        }

        // Going through the builder copies the list and applies the list-level rules, including
        // non-empty and unique versions. Each response is validated here and again inside build().
        return newBuilder(responseList).build();
    }

    public List<RegistrationResponse> getRegistrationResponseList() {
        return uafRegResponse;
    }

    @Override
    public String toJson() {
        // Only the inner list is serialized, giving a bare JSON array that fromJson() reads back.
        return GsonHelper.getGson().toJson(this.uafRegResponse);
    }

    @Override
    public void validate() {
        // check uafRegResponse
        checkState(uafRegResponse != null, "uafRegResponse is NULL");
        checkState(!uafRegResponse.isEmpty(), "uafRegResponse is EMPTY");

        // Uniqueness relies on Version equality through HashSet. For example, two responses with
        // equal upv values make the second add() return false and the list is rejected.
        HashSet<Version> upvSet = new HashSet<>();

        for (RegistrationResponse response : uafRegResponse) {
            checkState(response != null, "uafRegResponse has NULL");

            final Version upv = response.getOperationHeader().getUpv();
            if (!upvSet.add(upv)) {
                throw new IllegalStateException("duplicate versions");
            }

            response.validate();
        }
    }

    @Override
    public String toString() {
        return "UafRegistrationResponse{" +
               "uafRegResponse=" + uafRegResponse +
               '}';
    }


    /**
     * Builder class for RegistrationResponseList.
     */
    public static final class RegistrationResponseListBuilder implements MessageBuilder {

        public List<RegistrationResponse> uafRegResponse;

        /**
         * Constructor. Require one param as required element.
         *
         * @param registrationResponses List of {@link RegistrationResponse}.
         */
        public RegistrationResponseListBuilder(List<RegistrationResponse> registrationResponses) {
            // This constructor is public, so the builder can be created without newBuilder(). The
            // list is copied, and a null argument leaves the field null for build() to reject.
            if (registrationResponses != null) {
                this.uafRegResponse = new ArrayList<>(registrationResponses);
            }
        }

        /**
         * Create new instance of {@link RegistrationResponseList}.
         *
         * @return {@link RegistrationResponseList} which have been set value.
         */
        @Override
        public RegistrationResponseList build() {
            // validate() runs on the finished object, so build() throws rather than return an
            // invalid list.
            final RegistrationResponseList registrationList = new RegistrationResponseList(this);
            registrationList.validate();
            return registrationList;
        }
    }

    private RegistrationResponseList(RegistrationResponseListBuilder builder) {
        this.uafRegResponse = builder.uafRegResponse;
    }
}
