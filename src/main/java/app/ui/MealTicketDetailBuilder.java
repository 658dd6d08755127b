/*
 * Holds meal ticket values in public fields that callers set directly or through the two chaining
 * setters. build then hands the builder itself to ValidMealTicketDetail, with null as the second
 * argument. Unset reference fields stay null and unset counts stay 0.
 */
package app.ui;

import com.ixdatro.payco.entity.mealticket.detail.Contact;
import com.ixdatro.payco.entity.mealticket.detail.MealTicketLinkButton;
import com.ixdatro.payco.entity.mealticket.detail.MealTicketUseButtonInfo;
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail;

import java.util.List;

/**
 * A fluent builder for constructing {@link ValidMealTicketDetail} instances;
 * the detail object reads its values from this builder's fields.
 */
public final class MealTicketDetailBuilder {
    public String category;

    public Contact contact;

    public String couponName;

    public String description;

    public List<String> guides;

    public MealTicketLinkButton helpButton;

    public String imageUrl;

    public String issueDate;

    public List<MealTicketLinkButton> linkButtons;

    /**
     * Left at 0 unless a caller assigns it, as no setter here writes it.
     */
    public int maxUseCount;

    public List<String> notices;

    public List<String> usageNotices;

    public MealTicketLinkButton primaryButton;

    public MealTicketLinkButton secondaryButton;

    public MealTicketLinkButton cancelButton;

    public List<String> terms;

    public String ticketId;

    public String expireDate;

    public MealTicketUseButtonInfo useButtonInfo;

    public String title;

    /**
     * Defaults to 0, so a fresh builder describes a ticket with no uses recorded.
     */
    public int usedCount;

    public String barcode;

    public String brandName;

    /**
     * Each call creates a new detail object from the fields as they are at that moment, so the
     * builder can be reused after changing fields.
     */
    public ValidMealTicketDetail build() {
        return new ValidMealTicketDetail(this, null);
    }

    /**
     * The list reference is stored as given, null included, with no copy made in this method.
     */
    public MealTicketDetailBuilder withNotices(List<String> notices) {
        this.notices = notices;
        return this;
    }

    public MealTicketDetailBuilder withExpireDate(String expireDate) {
        this.expireDate = expireDate;
        return this;
    }
}
