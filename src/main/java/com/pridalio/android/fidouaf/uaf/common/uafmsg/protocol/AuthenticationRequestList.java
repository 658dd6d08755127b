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
 * Authentication Request Message.
 */
public class AuthenticationRequestList implements Message {

    /**
     * The "uafAuthRequest" key is used only if Gson writes this object directly. toJson() and
     * fromJson() use a bare JSON array.
     */
    @SerializedName("uafAuthRequest")
    public final List<AuthenticationRequest> uafAuthRequest;

    private AuthenticationRequestList(AuthenticationRequestListBuilder builder) {
        this.uafAuthRequest = builder.uafAuthRequest;
    }


    /**
     * Start building a new AuthenticationRequestList Instance.
     *
     * @return A Builder
     */
    public static AuthenticationRequestListBuilder newBuilder(List<AuthenticationRequest> requestList) {
        return new AuthenticationRequestListBuilder(requestList);
    }

    public List<AuthenticationRequest> getAuthenticationRequestList() {
        return uafAuthRequest;
    }

    /**
     * Creates a instance from the JSON string. JSON Schema is identical to getter methods of the instance.
     *
     * @param jsonString  JSON string that contains attribute value.
     * @return            an instance
     * @throws IllegalArgumentException  failed to parse the json string.
     */
    public static AuthenticationRequestList fromJson(String jsonString) {
        AuthenticationRequestList instance;
        List<AuthenticationRequest> requestList;
        Type type = new TypeToken<List<AuthenticationRequest>>() {}.getType();
        boolean isNull;
        try {
            // The unchecked cast relies on the TypeToken type. Any parse failure becomes
            // IllegalArgumentException.
            requestList = (List<AuthenticationRequest>) GsonHelper.fromJson(jsonString, type);
            isNull = requestList != null;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        ConditionChecker.checkArgument(isNull, "gson.fromJson() return NULL");

        // Each request is checked here, and build() validates every request again. Only build()
        // checks version uniqueness, and an empty array fails there with IllegalStateException.
        for (AuthenticationRequest request: requestList) {
            ConditionChecker.checkArgument(request != null, "AuthenticationRequest list has NULL");
            request.validate();
        }

        instance = AuthenticationRequestList
                .newBuilder(requestList)
                .build();

        return instance;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(uafAuthRequest);
    }

    /**
     * Checks whether AuthenticationRequestList instance is valid or not.
     * @throws IllegalStateException if AuthenticationRequestList instance is invalid(list of AuthenticationRequest must be exist and not empty,
     *                               And must has only one AuthenticationRequest per protocol version)
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(uafAuthRequest != null, "mUafAuthRequest is NULL");
        ConditionChecker.checkState(!uafAuthRequest.isEmpty(), "mUafAuthRequest is EMPTY");

        // At most one request per protocol version is allowed. Uniqueness follows the
        // equals/hashCode of the getUpv() values: with two requests of equal upv, the second
        // throws "duplicate versions".
        HashSet<Object> versions = new HashSet<>();
        for(AuthenticationRequest request: uafAuthRequest) {
            ConditionChecker.checkState(request != null, "mUafAuthRequest has NULL");
            boolean _added = versions.add(request.getOperationHeader().getUpv());
            if (!_added) {
                throw new IllegalStateException("duplicate versions");
            }
            request.validate();
        }
    }

    @Override
    public String toString() {
        return "UafAuthRequest{"
                + "mUafAuthRequest=" + uafAuthRequest
                + '}';
    }

    /**
     * AuthenticationRequestList Class Builder.
     */
    public static final class AuthenticationRequestListBuilder implements Message.MessageBuilder {
        public List<AuthenticationRequest> uafAuthRequest;

        private AuthenticationRequestListBuilder(List<AuthenticationRequest> requestList) {

            // A null list leaves the field null, and build() then fails with "mUafAuthRequest is
            // NULL". The copy isolates the instance from the caller's list.
            if (requestList != null) {
                this.uafAuthRequest = new ArrayList<>(requestList);
            }
        }

        /**
         * Build a AuthenticationRequestList instance.
         *
         * @return a AuthenticationRequestList instance.
         */
        @Override
        public AuthenticationRequestList build() {
            AuthenticationRequestList instance = new AuthenticationRequestList(this);
            instance.validate();
            return instance;
        }
    }
}
