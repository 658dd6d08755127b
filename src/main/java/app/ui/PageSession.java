/*
 * Creates PayloadMessage5 states for a session holding a SyncMessage and a BasePacket callback.
 * createSession and createState both send fixed opcodes through dispatch; one branch returns
 * createState's result and the other wraps this session in a new PayloadMessage5, seals it and
 * returns it.
 */
package app.ui;

public final class PageSession implements PointCardUpgradeData {

    public SyncMessage pageState;
    public final BasePacket callback;

    public PageSession(SyncMessage pageState, BasePacket callback) {
        this.pageState = pageState;
        this.callback = callback;
    }

    /**
     * The marker argument is ignored; this overload only delegates to the two-argument
     * constructor.
     */
    public PageSession(SyncMessage pageState, BasePacket callback, PageSessionMarker marker) {
        this(pageState, callback);
    }

    @Override
    public PointCardUpgradeStep createSession() {
        // The cast throws ClassCastException if the reached branch returns something other than a
        // PointCardUpgradeStep; a null from an unmatched opcode passes through.
        return (PointCardUpgradeStep) dispatch(449397);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 587:
                return createState();
            case 1: {
                PayloadMessage5 state = new PayloadMessage5(this);
                state.seal();
                return state;
            }
        }
        return null;
    }

    public PayloadMessage5 createState() {
        return (PayloadMessage5) dispatch(885491);
    }

    public Object handle(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
