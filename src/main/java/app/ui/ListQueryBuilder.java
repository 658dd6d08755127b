/*
 * Holds a query config, a resolver and an optional item list, and creates AttestationMessage tasks
 * bound to itself. createSession and newTask both go through handleCall. There, case 1 constructs
 * the task with this builder and calls prepare before returning it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ListQueryBuilder implements SessionSource {
    public List<BaseModelHolder> items;
    public ShortPacket queryConfig;
    public QueryResolver resolver;
    public BinaryPacket pager;

    public ListQueryBuilder(ShortPacket queryConfig, QueryResolver resolver) {
        super();
        this.queryConfig = queryConfig;
        this.resolver = resolver;
        // pager starts null, and no code in this class assigns it later.
        this.pager = null;
    }

    @Override
    public CallbackTask createSession() {
        return ((CallbackTask) this.handleCall(1055897, new Object[0]));
    }

    public AttestationMessage newTask() {
        return ((AttestationMessage) this.handleCall(12131, new Object[0]));
    }

    /**
     * Copies the list so that later changes to the caller's list do not reach items. A null
     * argument leaves items as it was.
     */
    public ListQueryBuilder withItems(List<BaseModelHolder> items) {
        if (items != null) {
            this.items = new ArrayList<>(items);
        }

        return this;
    }

    private Object handleCall(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 1: {
                AttestationMessage task = new AttestationMessage(this);
                // prepare runs before the task is returned to any caller.
                task.prepare();
                return task;
            }
            case 587: {
                return this.newTask();
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The marker argument is not used; the constructor delegates to the two-argument form.
     */
    public ListQueryBuilder(ShortPacket queryConfig, QueryResolver resolver, BuilderAccessMarker marker) {
        this(queryConfig, resolver);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}
