/*
 * Holds five request messages plus optional auth, options and tags, then builds a validated
 * PackedRecord from itself. setTags, setAuth and setOptions return the builder for chaining.
 * createSession, createTask and the two handle-backed setters call handle with fixed selectors,
 * and handle picks a case from the selector's remainder against a value mixed with
 * MersenneRandom.nextInt().
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class RequestBuilder7 implements SessionSource {
    public ByteFieldMessage requestA;
    public PayloadMessage2 requestB;
    public BytePayload requestC;
    public CouponCodeMessage requestD;
    public MessageRequest requestE;
    public MessageWithPayload options;
    public PayloadBytes auth;
    public List<BaseModelHolder> tags;

    public RequestBuilder7(ByteFieldMessage requestA, PayloadMessage2 payloadMessage2, BytePayload bytePayload, CouponCodeMessage couponCodeMessage, MessageRequest messageRequest) {
        this.requestA = requestA;
        this.requestB = payloadMessage2;
        this.requestC = bytePayload;
        this.requestD = couponCodeMessage;
        this.requestE = messageRequest;
    }

    /**
     * The marker is ignored and only selects this overload; all state comes from the five-argument
     * constructor.
     */
    public RequestBuilder7(ByteFieldMessage requestA, PayloadMessage2 payloadMessage2, BytePayload bytePayload, CouponCodeMessage couponCodeMessage, MessageRequest messageRequest, BuilderMarker marker) {
        this(requestA, payloadMessage2, bytePayload, couponCodeMessage, messageRequest);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // The record gets the builder itself, and validate runs on it before the caller
                // receives it.
                PackedRecord task = new PackedRecord(this);
                task.validate();
                return task;
            }
            case 2:
                this.auth = (PayloadBytes) args[0];
                return this;
            case 4:
                this.options = (MessageWithPayload) args[0];
                return this;
            case 587:
                // This case delegates to createTask, which calls handle again with its own
                // selector.
                return createTask();
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) handle(1007377, new Object[0]);
    }

    public RequestBuilder7 setAuth(PayloadBytes payloadBytes) {
        return (RequestBuilder7) handle(424552, payloadBytes);
    }

    public RequestBuilder7 setTags(List<BaseModelHolder> list) {
        if (list != null) {
            // Copies the list, so later changes to the caller's list do not reach tags. A null
            // list leaves the previous tags unchanged.
            this.tags = new ArrayList(list);
        }
        return this;
    }

    public RequestBuilder7 setOptions(MessageWithPayload messageWithPayload) {
        return (RequestBuilder7) handle(1164484, messageWithPayload);
    }

    public PackedRecord createTask() {
        return (PackedRecord) handle(254731, new Object[0]);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
