/*
 * Builds PacketGroup objects from a ShortPacket config and an optional copied item list.
 * createFlow, createSession and dispatch all go through handleBuild, where the reduced opcode
 * either creates and prepares a new PacketGroup or calls createFlow.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PointListBuilder implements SessionSource {

    public ShortPacket config;

    /**
     * Stays null until setItems receives a non-null list.
     */
    public List<BaseModelHolder> items;

    public PointListBuilder(ShortPacket config) {
        this.config = config;
    }

    public PointListBuilder(ShortPacket config, BuildMarker marker) {
        this(config);
    }

    private Object handleBuild(int opcode, Object... args) {
        PacketGroup group;
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                // The group is given this builder and null, and prepare runs before it is
                // returned.
                group = new PacketGroup(this, null);
                group.prepare();
                break;
            case 587:
                group = createFlow();
                break;
            default:
                return null;
        }
        return group;
    }

    /**
     * Copies the given items; a null list leaves the current items unchanged.
     */
    public PointListBuilder setItems(List<BaseModelHolder> items) {
        // The copy keeps later changes to the caller's list out of this builder.
        if (items != null) {
            this.items = new ArrayList<BaseModelHolder>(items);
        }

        return this;
    }

    public PacketGroup createFlow() {
        return (PacketGroup) handleBuild(363901);
    }

    @Override
    public CallbackTask createSession() {
        // The result is cast to CallbackTask: a null from the default case passes the cast, and
        // any other object that is not a CallbackTask throws ClassCastException.
        return (CallbackTask) handleBuild(679867);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleBuild(opcode, args);
    }
}
