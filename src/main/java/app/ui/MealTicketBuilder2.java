/*
 * Mutable holder of meal ticket fields with a fluent setter for the link button. The setter goes
 * through a key-based dispatcher and casts the result back to the builder. Only linkButton is
 * written by the shown code; the other fields are public and are set directly.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.delivery.Employee;
import com.ixdatro.payco.entity.mealticket.detail.Contact;
import com.ixdatro.payco.entity.mealticket.detail.MealTicketLinkButton;

import java.util.List;

public final class MealTicketBuilder2 {
    public Employee employee;
    public String title;
    public String message;
    public int count;
    public Contact contact;
    public List<String> lines;
    public List<String> tags;
    public MealTicketLinkButton primaryLinkButton;
    public MealTicketLinkButton secondaryLinkButton;
    public MealTicketLinkButton linkButton;

    public MealTicketBuilder2 withLinkButton(MealTicketLinkButton linkButton) {
        // Returns this builder when the reduced key matches case 1; otherwise it returns null and
        // leaves linkButton unchanged.
        return (MealTicketBuilder2) handleBuild(582241, linkButton);
    }

    private Object handleBuild(int key, Object... args) {
        // the case is picked by the key modulo a runtime value
        int realKey = key % (0x586c8949 ^ MersenneRandom.nextInt());
        MealTicketBuilder2 basis = this;

        switch (realKey) {
            case 0x1:
                MealTicketLinkButton linkButton = (MealTicketLinkButton) args[0];
                // Writes the field on this instance and returns that same instance so calls can be
                // chained.
                basis.linkButton = linkButton;
                return basis;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return handleBuild(key, args);
    }
}
