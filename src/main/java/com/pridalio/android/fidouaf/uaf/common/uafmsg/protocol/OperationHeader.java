package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Version;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.Range;

import java.util.ArrayList;
import java.util.List;

import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkArgument;
import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkState;

/**
 * This class defines UAF Message Headers of UAF Operation Message
 */
public class OperationHeader implements Message {

    @SerializedName("upv")
    public final Version upv;

    @SerializedName("op")
    public final String op;

    @SerializedName("appID")
    public final String appID;

    @SerializedName("serverData")
    public final String serverData;

    @SerializedName("exts")
    public final List<Extension> exts;


    /**
     * Create new instance of {@link OperationHeaderBuilder}.
     * Require two param to create as required element.
     * If you want to use optional element, use sub function(e.g. setAppId), too.
     *
     * @param upv UAF Protocol Version.
     * @param op  Operation. Must be a supported operation.
     * @return New instance of {@link OperationHeaderBuilder}.
     */
    public static OperationHeaderBuilder newBuilder(Version upv, String op) {
        // Only upv and op are taken here; appID, serverData and exts stay null until set. Nothing
        // is checked until build() runs validate().
        return new OperationHeaderBuilder(upv, op);
    }

    /**
     * Create new instance from json.
     *
     * @param json String which represents json format.
     * @return New instance of {@link OperationHeader}.
     */
    public static OperationHeader fromJson(String json) {
        // Any exception from the parser is rethrown as IllegalArgumentException. A null parse
        // result is rejected the same way, so malformed input always surfaces as a bad argument.
        // Rule violations in parsed content are reported later by validate().
        OperationHeader op;
        try {
            op = GsonHelper.fromJson(json, OperationHeader.class);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(op != null, "gson.fromJson() return NULL");
        op.validate();
        return op;
    }

    public Version getUpv() {
        return upv;
    }

    public String getOp() {
        return op;
    }

    public String getAppId() {
        return appID;
    }

    public String getServerData() {
        return serverData;
    }

    public List<Extension> getExtensionList() {
        return exts;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // check upv
        checkState(upv != null, "upv is NULL");
        upv.validate();

        // check op
        checkState(op != null, "op is NULL");
        // The null check comes first, so Operation.contains() is never called with null.
        checkState(Operation.contains(op), "op isn't supported");

        // check appID
        if (appID != null) {
            // appID is optional. A null value skips the length check entirely.
            final int appIDLength = appID.length();
            checkState(new Range(0, 512).contains(appIDLength),
                       "Length of appID is invalid(cur:%s, max:512)", appIDLength);
        }

        // check serverData
        if (serverData != null) {
            final int serverDataLength = serverData.length();
            // Unlike appID, the allowed range here starts at 1 rather than 0.
            checkState(new Range(1, 1536).contains(serverDataLength),
                       "Length of serverData is invalid(cur:%s, max:1536)", serverDataLength);
        }

        // check exts
        if (exts != null) {
            // exts is optional, but when present it must not be an empty list; an absent extension
            // list has to stay null. Each entry is null-checked before its own validate() is
            // called.
            checkState(!exts.isEmpty(), "exts is EMPTY");
            for (Extension extension : exts) {
                checkState(extension != null, "exts has NULL");
                extension.validate();
            }
        }
    }

    @Override
    public String toString() {
        return "OperationHeader{" +
               "upv=" + upv +
               ", op='" + op + '\'' +
               ", appID='" + appID + '\'' +
               ", serverData='" + serverData + '\'' +
               ", exts=" + exts +
               '}';
    }


    /**
     * Builder class for OperationHeader.
     */
    public static final class OperationHeaderBuilder implements MessageBuilder {

        public Version upv;
        public String op;
        public String appID;
        public String serverData;
        public List<Extension> exts;

        /**
         * Constructor Only UAF Protocol Version and Operation are required.
         *
         * @param upv UAF Protocol Version.
         * @param op  Operation. Must be a supported operation.
         */
        private OperationHeaderBuilder(Version upv, String op) {
            this.upv = upv;
            this.op = op;

            // init optional field
            this.appID = null;
            this.serverData = null;
            this.exts = null;
        }

        /**
         * Set application ID.
         *
         * @param appID Application identifier.
         * @return {@link OperationHeaderBuilder}.
         */
        public OperationHeaderBuilder setAppId(String appID) {
            // Setters store values unchecked; every rule is enforced only in build().
            this.appID = appID;
            return this;
        }

        /**
         * Set server data.
         *
         * @param serverData String which represents server data.
         * @return {@link OperationHeaderBuilder}.
         */
        public OperationHeaderBuilder setServerData(String serverData) {
            this.serverData = serverData;
            return this;
        }

        /**
         * Set extension list. You need to consider that extension list will override
         * existing set extension list.
         *
         * @param exts List of {@link Extension}.
         * @return {@link OperationHeaderBuilder}.
         */
        public OperationHeaderBuilder setExtensionList(List<Extension> exts) {
            // A null argument leaves any previously set list in place. A non-null list is copied,
            // so later changes to the caller's list do not reach the built header.
            if (exts != null) {
                this.exts = new ArrayList<>(exts);
            }
            return this;
        }

        /**
         * Create new instance of {@link OperationHeader}.
         *
         * @return {@link OperationHeader} which have been set value.
         */
        @Override
        public OperationHeader build() {
            // validate() runs on the finished object, so build() throws rather than return a
            // header that breaks the rules above.
            final OperationHeader operationHeader = new OperationHeader(this);
            operationHeader.validate();
            return operationHeader;
        }
    }

    /**
     * This constructor only copies references and does not validate; build() is the path that
     * checks the result.
     */
    public OperationHeader(OperationHeaderBuilder builder) {
        this.upv = builder.upv;
        this.op = builder.op;
        this.appID = builder.appID;
        this.serverData = builder.serverData;
        this.exts = builder.exts;
    }
}
