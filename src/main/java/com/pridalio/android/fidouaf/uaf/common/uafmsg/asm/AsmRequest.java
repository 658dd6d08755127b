/*
 * Carries one ASM request: a request type, an optional version, authenticator index and
 * extensions, and an args payload whose concrete type depends on the request type. The builder
 * collects the fields, and build() constructs and validates the object. fromJson parses once with
 * Gson for the plain fields, then parses the args sub-object again into RegisterIn, AuthenticateIn
 * or DeregisterIn according to requestType. It feeds everything back through the builder so the
 * same validation runs. The type strings "Register", "Authenticate" and "Deregister" are matched
 * the same way in fromJson and validate.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Version;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkArgument;
import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkState;

/**
 * The UAF ASMRequest message.
 *
 * @see com.pridalio.android.fidouaf.uaf.common.uafmsg.Message
 * @see RegisterIn
 * @see AuthenticateIn
 * @see com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.DeregisterIn
 */
public class AsmRequest implements Message
{
    @SerializedName("requestType")
    public final String requestType;

    @SerializedName("asmVersion")
    public final Version asmVersion;

    @SerializedName("authenticatorIndex")
    public final Short authenticatorIndex;

    // NOTE : args holds a Message set by setArgs #01
    @SerializedName("args")
    public final Object args;

    @SerializedName("exts")
    public final List<Extension> exts;

    private AsmRequest(AsmRequestBuilder builder)
    {
        this.requestType = builder.requestType;
        this.asmVersion = builder.asmVersion;
        this.authenticatorIndex = builder.authenticatorIndex;
        this.args = builder.args;
        this.exts = builder.exts;
    }

    public static AsmRequestBuilder newBuilder(String requestType)
    {
        return new AsmRequestBuilder(requestType);
    }

    public String getRequestType() {
        return requestType;
    }

    public Version getAsmVersion() {
        return asmVersion;
    }

    public Short getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    /**
     * Get the args of {@link AsmRequest}.
     *
     * @return args is {@link RegisterIn} if requestType is "Register"
     *         args is {@link AuthenticateIn} if requestType is "Authenticate"
     *         args is {@link DeregisterIn} if requestType is "Deregister"
     */
    public Object getArgs() {
        return args;
    }

    public List<Extension> getExtensionList() {
        return exts;
    }

    /**
     * Gson fills the Object-typed args field with a generic map rather than a typed message, so
     * this first pass is used only for the plain fields; validation is left to builder.build() at
     * the end.
     */
    public static AsmRequest fromJson(String json)
    {
        AsmRequest asmRequest;

        try
        {
            asmRequest = GsonHelper.fromJson(json, AsmRequest.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(asmRequest != null, "gson.fromJson() return NULL");

        AsmRequestBuilder builder = AsmRequest.newBuilder(asmRequest.getRequestType())
                .setAsmVersion(asmRequest.getAsmVersion())
                .setAuthenticatorIndex(asmRequest.getAuthenticatorIndex())
                .setExtensionList(asmRequest.getExtensionList());

        try
        {
            Message args = null;
            if (asmRequest.getArgs() != null)
            {
                // The raw JSON is parsed again to extract the args object as text; for example
                // {"requestType":"Authenticate","args":{...}} passes the inner {...} to
                // AuthenticateIn.fromJson, which validates it on its own.
                JsonElement element = new JsonParser().parse(json);
                String subJson = element.getAsJsonObject().getAsJsonObject("args").toString();

                String requestType = asmRequest.getRequestType();
                // Args without a requestType can't be dispatched; this failure and the
                // unsupported-type case below are both rethrown as IllegalArgumentException by the
                // surrounding catch.
                checkState(requestType != null, "requestType is NOT initialized");

                if (requestType.equals("Register")) {
                    args = RegisterIn.fromJson(subJson);
                } else if (requestType.equals("Authenticate")) {
                    args = AuthenticateIn.fromJson(subJson);
                } else if (requestType.equals("Deregister")) {
                    args = DeregisterIn.fromJson(subJson);
                } else {
                    throw new IllegalStateException("Unsupported RequestType");
                }

                // When args is absent from the JSON this step is skipped and the built request
                // carries null args, which validate accepts.
                builder.setArgs(args);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        return builder.build();
    }

    @Override
    public String toJson()
    {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate()
    {
        // requestType must not be null
        checkState(this.requestType != null, "requestType is NULL");
        // requestType must be a value that Request.contains accepts; the %s placeholder receives
        // the rejected value.
        checkState(Request.contains(this.requestType),
                "requestType is invalid. %s is not supported in Request", this.requestType);

        if (this.asmVersion != null) {
            this.asmVersion.validate();
        }

        // authIndex can be null or unsigned short
        if (this.authenticatorIndex != null) {
            // A present index must pass TypeValidator.isUnsignedShort; a null index means none was
            // given and is allowed.
            checkState(TypeValidator.isUnsignedShort(this.authenticatorIndex),
                    "authenticatorIndex is invalid value(cur:%s)", this.authenticatorIndex);
        }

        // NOTE : About args - see #01
        if (this.args != null) {
            try
            {
                // args is cast to the type that requestType implies and then validated; args of
                // another type, such as a RegisterIn under "Authenticate", raises
                // ClassCastException, which is turned into IllegalStateException below.
                if (this.requestType.equals("Register")) {
                    ((RegisterIn) this.args).validate();
                } else if (this.requestType.equals("Authenticate")) {
                    ((AuthenticateIn) this.args).validate();
                } else if (this.requestType.equals("Deregister")) {
                    ((DeregisterIn) this.args).validate();
                } else {
                    throw new IllegalStateException("Unsupported RequestType");
                }
            } catch (ClassCastException e) {
                throw new IllegalStateException("ClassCastException is occurred for casting of args");
            }
        }

        // Extensions are optional, but a present list must be non-empty and free of nulls, and
        // each entry runs its own validate.
        if (this.exts != null)
        {
            checkState(!this.exts.isEmpty(), "exts is EMPTY");
            for (Extension ext : this.exts)
            {
                checkState(ext != null, "exts has NULL");
                ext.validate();
            }
        }
    }

    @Override
    public String toString()
    {
        return "AsmRequest{" +
                "requestType='" + requestType + '\'' +
                ", asmVersion=" + asmVersion +
                ", authenticatorIndex=" + authenticatorIndex +
                ", args=" + args +
                ", exts=" + exts +
                '}';
    }

    /**
     * The Builder class for {@link AsmRequest}
     */
    public static final class AsmRequestBuilder implements Message.MessageBuilder
    {
        public String requestType;
        public Version asmVersion;
        public Short authenticatorIndex;
        public Object args;
        public List<Extension> exts;

        /**
         * Only requestType is required up front; every other field starts null, which validate
         * treats as absent.
         */
        private AsmRequestBuilder(String requestType)
        {
            this.requestType = requestType;
            this.asmVersion = null;
            this.authenticatorIndex = null;
            this.args = null;
            this.exts = null;
        }

        public AsmRequestBuilder setAsmVersion(Version asmVersion)
        {
            this.asmVersion = asmVersion;
            return this;
        }

        public AsmRequestBuilder setAuthenticatorIndex(Short authenticatorIndex)
        {
            this.authenticatorIndex = authenticatorIndex;
            return this;
        }

        /**
         * Accepts only a Message, so args always holds a typed payload; validate later checks that
         * its class matches requestType.
         */
        public AsmRequestBuilder setArgs(Message args)
        {
            this.args = args;
            return this;
        }

        /**
         * Copies a non-null list so later changes to the caller's list don't reach the built
         * request; a null argument leaves the current value unchanged.
         */
        public AsmRequestBuilder setExtensionList(List<Extension> exts)
        {
            if (exts != null) {
                this.exts = new ArrayList<Extension>(exts);
            }
            return this;
        }

        @Override
        public AsmRequest build()
        {
            // Every build() runs validate, so an invalid combination of fields throws here instead
            // of producing an object.
            AsmRequest object = new AsmRequest(this);

            object.validate();

            return object;
        }
    }
}
