/*
 * Groups several authentication responses and requires that no two share a protocol version. It
 * reads and writes them as a bare JSON array, not as an object with a named key. fromJson parses
 * the array and checks each element, then hands the list to the builder, whose build validates the
 * whole list. toJson writes the list back out as an array, so output from toJson has the shape
 * fromJson parses.
 */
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
 * Authentication Response Message list.
 */
public class AuthenticationResponseList implements Message {

    @SerializedName("uafAuthResponse")
    public final List<AuthenticationResponse> uafAuthResponse;

    private AuthenticationResponseList(AuthenticationResponseListBuilder builder) {
        this.uafAuthResponse = builder.uafAuthResponse;
    }


    /**
     * Start building a new AuthenticationResponseList Instance.
     *
     * @return A Builder
     */
    public static AuthenticationResponseListBuilder newBuilder(List<AuthenticationResponse> responseList) {
        return new AuthenticationResponseListBuilder(responseList);
    }

    public static AuthenticationResponseList fromJson(String jsonString) {
        AuthenticationResponseList instance;
        List<AuthenticationResponse> responseList;
        // The TypeToken keeps the element type available at runtime, so Gson creates
        // AuthenticationResponse objects. The unchecked cast on the next lines relies on that.
        Type type = new TypeToken<List<AuthenticationResponse>>() {}.getType();
        boolean isNull;
        try {
            responseList = (List<AuthenticationResponse>) GsonHelper.fromJson(jsonString, type);
            isNull = responseList != null;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        ConditionChecker.checkArgument(isNull, "gson.fromJson() return NULL");

        // A null entry is reported here through checkArgument, before the builder is reached. Each
        // entry is validated now and again in build, which also adds the empty-list and
        // duplicate-version checks.
        for (AuthenticationResponse response : responseList) {
            ConditionChecker.checkArgument(response != null, "AuthenticationResponse list has NULL");
            response.validate();
        }

        instance = AuthenticationResponseList
                .newBuilder(responseList)
                .build();

        return instance;
    }

    public List<AuthenticationResponse> getAuthenticationResponseList() {
        return uafAuthResponse;
    }

    @Override
    public String toJson() {
        // Serializes only the list, giving a top-level JSON array, the same shape fromJson
        // expects.
        return GsonHelper.getGson().toJson(uafAuthResponse);
    }

    /**
     * Checks whether AuthenticationResponseList instance is valid or not.
     *
     * @throws IllegalStateException if AuthenticationResponseList instance is invalid(list of AuthenticationResponse must be exist and not empty,
     *                               And must has only one AuthenticationResponse per protocol version)
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(uafAuthResponse != null, "uafAuthResponse is NULL");
        ConditionChecker.checkState(!uafAuthResponse.isEmpty(), "uafAuthResponse is EMPTY");

        HashSet<Object> versions = new HashSet<>();
        for (AuthenticationResponse response : uafAuthResponse) {
            ConditionChecker.checkState(response != null, "uafAuthResponse has NULL");
            // Take two responses whose headers return equal upv values: the first add returns true
            // and the second returns false, which throws. Equality follows the equals and hashCode
            // of the upv value.
            if (!versions.add(response.getOperationHeader().getUpv())) {
                throw new IllegalStateException("duplicate versions");
            }
            response.validate();
        }
    }

    @Override
    public String toString() {
        return "UafAuthResponse{"
                + "uafAuthResponse=" + uafAuthResponse
                + '}';
    }


    /**
     * AuthenticationResponseList Class Builder.
     */
    public static final class AuthenticationResponseListBuilder implements Message.MessageBuilder {
        public List<AuthenticationResponse> uafAuthResponse;

        private AuthenticationResponseListBuilder(List<AuthenticationResponse> responseList) {
            // Copying into a new ArrayList detaches the instance from the caller's list. A null
            // list leaves the field null, which validate rejects.
            if (responseList != null) {
                this.uafAuthResponse = new ArrayList<>(responseList);
            }
        }

        /**
         * Build a AuthenticationResponseList instance.
         *
         * @return a AuthenticationResponseList instance.
         */
        @Override
        public AuthenticationResponseList build() {
            // validate runs right after construction, so build never returns an unchecked list.
            AuthenticationResponseList instance = new AuthenticationResponseList(this);
            instance.validate();
            return instance;
        }
    }
}
