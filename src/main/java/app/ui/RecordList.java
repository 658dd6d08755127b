/*
 * Wraps a list of AuthResponse4 records and hands out UafDeregistrationRequest objects built
 * around itself, through one opcode switch shared by the getters and the public dispatch.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class RecordList implements SessionSource {
    public List<AuthResponse4> records;

    /**
     * Copies the list so that later changes by the caller don't reach records. A null list leaves
     * records null.
     */
    public RecordList(List<AuthResponse4> items) {
        if (items != null) {
            records = new ArrayList<>(items);
        }
    }

    /**
     * The access argument is ignored.
     */
    public RecordList(List items, RecordListAccess access) {
        this(items);
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatchAction(1128677);
    }

    public UafDeregistrationRequest createDeregistrationRequest() {
        return (UafDeregistrationRequest) dispatchAction(351771);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchAction(opcode, args);
    }

    private Object dispatchAction(int opcode, Object... args) {
        UafDeregistrationRequest request;
        // Case 1 builds and validates a new request around this list, and case 587 goes back
        // through createDeregistrationRequest. Any other remainder returns null.
        switch (opcode % (0x586c8949 ^ OpcodeSalt.get())) {
            case 1:
                request = new UafDeregistrationRequest(this);
                request.validate();
                break;

            case 587:
                request = createDeregistrationRequest();
                break;

            default:
                return null;
        }
        return request;
    }
}
