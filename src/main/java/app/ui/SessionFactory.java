/*
 * Creates session tasks for a BasePacket parent. createSession, createSession2 and dispatch all
 * send op codes into a private route method. Selector 1 builds a SessionTask bound to this factory
 * and initializes it. Selector 587 delegates to createSession2, and every other selector yields
 * null.
 */
package app.ui;

public final class SessionFactory implements SessionSource {
    public BasePacket parent;

    public SessionFactory(BasePacket parent) {
        this.parent = parent;
    }

    /**
     * The AppConstants13 argument is ignored, and this builds the same factory as the one-argument
     * constructor.
     */
    public SessionFactory(BasePacket parent, AppConstants13 appConstants13) {
        this(parent);
    }

    private Object route(int op, Object... args) {
        SessionTask task;
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // initialize runs before the task is returned, so callers receive a task that is
                // already set up.
                task = new SessionTask(this);

                task.initialize();
                break;
            case 587:
                task = createSession2();
                break;
            default:
                return null;
        }
        return task;
    }

    @Override
    public CallbackTask createSession() {
        // The cast assumes the routed value is a CallbackTask, and a null route result passes
        // through as null.
        return (CallbackTask) route(655607);
    }

    public SessionTask createSession2() {
        return (SessionTask) route(836971);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }
}
