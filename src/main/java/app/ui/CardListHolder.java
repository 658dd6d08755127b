/*
 * Holds a card request list and turns it into a validated UafRegistrationRequest2, which
 * createSession returns as a CallbackTask. All three methods route through one selector switch,
 * and one of its branches re-enters the switch through createSession6.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class CardListHolder implements SessionSource {
    public List<CardHeaderRequest> cards;

    /**
     * The list is copied, so later changes to the caller's list do not reach this holder; a null
     * list leaves cards null.
     */
    public CardListHolder(List<CardHeaderRequest> list) {
        if (list != null) {
            this.cards = new ArrayList(list);
        }
    }

    /**
     * The seed argument is ignored; this delegates to the one-list constructor.
     */
    public CardListHolder(List list, CardListSeed cardListSeed) {
        this(list);
    }

    private Object buildState(int i, Object... objArr) {
        UafRegistrationRequest2 request;
        // Remainder 1 builds a request from this holder and validates it before returning it;
        // remainder 587 calls createSession6, which starts a fresh pass with another selector.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                request = new UafRegistrationRequest2(this);
                request.validate();
                break;
            case 587:
                request = createSession6();
                break;
            default:
                return null;
        }
        return request;
    }

    @Override // app.ui.SessionSource
    public CallbackTask createSession() {
        // The result is cast to CallbackTask; a null from an unmatched selector passes the cast as
        // null.
        return (CallbackTask) buildState(97627);
    }

    public UafRegistrationRequest2 createSession6() {
        return (UafRegistrationRequest2) buildState(885491);
    }

    @Override // app.ui.SessionSource
    public Object dispatch(int i, Object... objArr) {
        return buildState(i, objArr);
    }
}
