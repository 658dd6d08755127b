/*
 * Builder that gathers a header, body, packet, request and item lists for a payment message.
 * Optional banner and section items are set with chainable setters. createSession and buildModel
 * both go through one code-selected handler. Its cases either build and validate a ComposedMessage
 * from this builder or forward to buildModel.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PaymentSectionBuilder implements SessionSource {
    public SessionPayload payload;
    public ByteFieldMessage config;
    public MessageWithBody layout;
    public PaymentPacket footer;
    public PayloadRequest options;
    public List<CouponCodeMessage> extraItems;
    public List<ExtraItem> bannerItems;
    public List<SecureMessage2> sectionItems;

    public PaymentSectionBuilder(ByteFieldMessage header, MessageWithBody body, PaymentPacket packet, PayloadRequest request, List<CouponCodeMessage> extraItems) {
        this.config = header;
        this.layout = body;
        this.footer = packet;
        this.options = request;
        if (extraItems != null) {
            // The extra items list is copied, so later changes to the caller's list do not reach
            // this builder; a null list leaves the field null.
            this.extraItems = new ArrayList<>(extraItems);
        }
    }

    public PaymentSectionBuilder(ByteFieldMessage header, MessageWithBody body, PaymentPacket packet, PayloadRequest request, List extraItems, SectionBuilderTag tag) {
        this(header, body, packet, request, extraItems);
    }

    public PaymentSectionBuilder setSectionItems(List<SecureMessage2> sectionItems) {
        // Unlike the extra items, this list and the banner list are stored as given, not copied.
        this.sectionItems = sectionItems;
        return this;
    }

    public PaymentSectionBuilder setBannerItems(List<ExtraItem> bannerItems) {
        this.bannerItems = bannerItems;
        return this;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) handle(413007);
    }

    private Object handle(int kr, Object... kd) {
        switch (kr % (0x586c8949 ^ PsLogAgent.seed())) {
            case 1:
                ComposedMessage msg = new ComposedMessage(this);
                // validate is called before the return, so the caller only receives a message that
                // has been through it.
                msg.validate();
                return msg;
            case 587:
                return buildModel();
        }
        return null;
    }

    public ComposedMessage buildModel() {
        return (ComposedMessage) handle(1200871);
    }

    @Override
    public Object dispatch(int kr, Object... kd) {
        return handle(kr, kd);
    }

}
