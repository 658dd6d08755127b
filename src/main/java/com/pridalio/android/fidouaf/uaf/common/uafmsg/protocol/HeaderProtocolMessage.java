/*
 * Wraps a single OperationHeader as a ProtocolMessage, built through HeaderProtocolMessageBuilder
 * or parsed with fromJson. validate runs on both paths before the object is returned.
 * getOperationHeader exposes the header, and toJson writes it under the key header.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

public class HeaderProtocolMessage implements ProtocolMessage {

    @SerializedName("header")
    public final OperationHeader header;

	
    private HeaderProtocolMessage(HeaderProtocolMessageBuilder builder) {
        this.header = builder.header;
    }

	
    public static HeaderProtocolMessageBuilder newBuilder(
            OperationHeader header) {
        return new HeaderProtocolMessageBuilder(header);
    }

	
    /**
     * Gson failures are rethrown as IllegalArgumentException and a null result fails
     * checkArgument. validate then runs outside the try, so its failures are not wrapped.
     */
    public static HeaderProtocolMessage fromJson(String jsonMessageString) {
        boolean success = false;
        HeaderProtocolMessage object = null;
        try {
            object = GsonHelper.fromJson(jsonMessageString, HeaderProtocolMessage.class);
            success = (object != null);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        ConditionChecker.checkArgument(success, "gson.fromJson() return NULL");
        object.validate();
        return object;
    }

    @Override
    public OperationHeader getOperationHeader() {
        return header;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Checks run from outer to inner: the header must exist and its op must be set before the
     * header validates itself. Each missing piece therefore gets its own message.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(this.header != null, "header is NULL");
        ConditionChecker.checkState(this.header.getOp() != null, "header.op is NOT initialized");
        header.validate();
    }

    @Override
    public String toString() {
        return "HeaderProtocolMessage{" +
                "header=" + header +
                '}';
    }

    public static final class HeaderProtocolMessageBuilder implements Message.MessageBuilder {

        /* Mandatory */
        public OperationHeader header;

        private HeaderProtocolMessageBuilder(OperationHeader header) {
            this.header = header;
        }

        @Override
        public HeaderProtocolMessage build() {
            HeaderProtocolMessage object = new HeaderProtocolMessage(this);
            object.validate();
            return object;
        }
    }
}
