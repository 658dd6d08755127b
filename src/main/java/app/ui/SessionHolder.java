/*
 * Holds a list of ChallengeRequest entries and turns it into a UafAuthRequestList session.
 * createSession and newSession go through handle, where one case builds and validates the list
 * over this holder and the other re-enters through newSession.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SessionHolder implements SessionSource {
    public List<ChallengeRequest> requests;

    public SessionHolder(List<ChallengeRequest> list) {
        if (list != null) {
            // The copy detaches requests from the caller's list; a null argument leaves requests
            // null.
            this.requests = new ArrayList(list);
        }
    }

    public SessionHolder(List list, EmptyHolder26 emptyHolder26) {
        this(list);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                UafAuthRequestList sem = new UafAuthRequestList(this);
                // validate runs before the list is returned, so anything it throws reaches the
                // caller of newSession or createSession.
                sem.validate();
                return sem;
            case 587:
                return newSession();
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) handle(534307, new Object[0]);
    }

    public UafAuthRequestList newSession() {
        return (UafAuthRequestList) handle(1091701, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
