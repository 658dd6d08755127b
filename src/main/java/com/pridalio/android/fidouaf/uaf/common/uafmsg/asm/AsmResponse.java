/*
 * Holds one ASM response: a status code, optional response data and optional extensions. build()
 * and fromJson both validate the status code against StatusCode and check each extension. Neither
 * checks responseData, whose type this class doesn't fix. Callers read responseData through
 * getResponseData, which returns it as JSON text that they can parse into a concrete message such
 * as AuthenticateOut.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkArgument;
import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkState;

/**
 * The UAF ASMResponse message.
 *
 * @see com.pridalio.android.fidouaf.uaf.common.uafmsg.Message
 * @see AuthenticateOut
 */
public class AsmResponse implements Message
{
    @SerializedName("statusCode")
    public final Short statusCode;

    // NOTE : responseData holds a Message set by setResponseData #01
    @SerializedName("responseData")
    public final Object responseData;

    @SerializedName("exts")
    public final List<Extension> exts;

    private AsmResponse(AsmResponseBuilder builder)
    {
        this.statusCode = builder.statusCode;
        this.responseData = builder.responseData;
        this.exts = builder.exts;
    }

    /**
     * Create a new builder instance with statusCode is initialized.
     *
     * @return {@link AsmResponseBuilder}
     */
    public static AsmResponseBuilder newBuilder(short statusCode)
    {
        // Takes a primitive short, so a response built this way never has a null status code.
        return new AsmResponseBuilder(statusCode);
    }

    public short getStatusCode() {
        return statusCode;
    }

    /**
     * Get the responseData of {@link AsmResponse}.
     *
     * @return the responseData serialized as a JSON string, or null if responseData is not set.
     */
    public String getResponseData() {
        // After fromJson, responseData is whatever Gson produced for an Object field rather than a
        // typed message, so it is turned back into JSON text here; a built response holding an
        // AuthenticateOut returns that message's JSON.
        return (responseData == null) ? null : GsonHelper.getGson().toJson(responseData);
    }

    public List<Extension> getExtensionList() {
        return exts;
    }

    /**
     * Unlike AsmRequest.fromJson, there is no second parse of the payload; the parsed object is
     * validated directly and returned with responseData left in Gson's generic form.
     */
    public static AsmResponse fromJson(String json)
    {
        AsmResponse asmResponse;

        try
        {
            asmResponse = GsonHelper.fromJson(json, AsmResponse.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(asmResponse != null, "gson.fromJson() return NULL");

        asmResponse.validate();
        return asmResponse;
    }

    @Override
    public String toJson()
    {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate()
    {
        // statusCode must not be null
        checkState(this.statusCode != null, "statusCode is NULL");
        // The code must be one that StatusCode.contains accepts; the failure message appends the
        // rejected number.
        checkState(StatusCode.contains(this.statusCode), "statusCode is invalid : " + this.statusCode);

        // NOTE : About responseData - see #01

        if (this.exts != null)
        {
            // Unlike AsmRequest, an empty extension list passes here; only null entries and
            // entries that fail their own validate are rejected.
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
        return "AsmResponse{" +
                ", statusCode=" + StatusCode.stringValueOf(statusCode) +
                ", responseData=" + responseData +
                ", exts=" + exts +
                '}';
    }

    /**
     * The Builder class for {@link AsmResponse}
     */
    public static final class AsmResponseBuilder implements Message.MessageBuilder
    {
        public Short statusCode;
        public Object responseData;
        public List<Extension> exts;

        private AsmResponseBuilder(short statusCode)
        {
            this.statusCode = statusCode;
            this.responseData = null;
            this.exts = null;
        }

        public AsmResponseBuilder setResponseData(Message responseData)
        {
            this.responseData = responseData;
            return this;
        }

        /**
         * Copies a non-null list so the caller's later changes aren't seen; a null argument leaves
         * exts as it was.
         */
        public AsmResponseBuilder setExtensionList(List<Extension> exts)
        {
            if (exts != null) {
                this.exts = new ArrayList<Extension>(exts);
            }
            return this;
        }

        /**
         * Build {@link AsmResponse} object
         *
         * @return {@link AsmResponse} object
         */
        @Override
        public AsmResponse build()
        {
            AsmResponse object = new AsmResponse(this);

            object.validate();

            return object;
        }
    }
}
