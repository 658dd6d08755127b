/*
 * Collects header, body, label, value, footer and action models plus an optional child list, then
 * builds a SyncMessage from itself and validates it. createSession and build both go through
 * dispatchBuild, which chooses its case by the op code's remainder under a ClassCapability-derived
 * divisor; case 587 delegates back to build.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SectionBuilder implements SessionSource {
    public ByteMessage actionModel;
    public List<BaseModelHolder> children;
    public CardInfoMessage bodyModel;
    public IntPairMessage footerModel;
    public MessageWithBody headerModel;
    public PayloadMessage2 labelModel;
    public EncodedMessage valueModel;

    /**
     * The Placeholder44 argument is ignored; this overload only forwards to the six-argument
     * constructor.
     */
    public SectionBuilder(MessageWithBody header, CardInfoMessage body, PayloadMessage2 label, EncodedMessage value, IntPairMessage footer, ByteMessage action, Placeholder44 unused) {
        this(header, body, label, value, footer, action);
    }

    public SectionBuilder(MessageWithBody header, CardInfoMessage body, PayloadMessage2 label, EncodedMessage value, IntPairMessage footer, ByteMessage action) {
        this.headerModel = header;
        this.bodyModel = body;
        this.labelModel = label;
        this.valueModel = value;
        this.footerModel = footer;
        this.actionModel = action;
        // children starts as null and stays null unless withChildren receives a non-null list.
        this.children = null;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatchBuild(861817, new Object[0]);
    }

    public SectionBuilder withChildren(List<BaseModelHolder> children) {
        if (children != null) {
            // The list is copied, so later changes to the caller's list do not reach the builder.
            // A null argument keeps the previous value.
            this.children = new ArrayList<>(children);
        }
        return this;
    }

    public SyncMessage build() {
        return (SyncMessage) dispatchBuild(970401, new Object[0]);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchBuild(op, args);
    }

    private Object dispatchBuild(int op, Object... args) {
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 1:
                SyncMessage message = new SyncMessage(this);
                // validate is called on each new message before it is returned to the caller.
                message.validate();
                return message;
            case 587:
                return build();
            default:
                return null;
        }
    }
}
