/*
 * Runnable that clears the processing flag on a MembershipCardInfo when it runs. run passes a
 * fixed id to route, which selects its case from the id's remainder against a value built from
 * DispatchKey.get().
 */
package app.ui;

import app.MembershipCardInfo;

public class ProcessingTask implements Runnable {

    public final MembershipCardInfo host;

    public ProcessingTask(MembershipCardInfo host) {
        this.host = host;
    }

    // Calls are routed by id, reduced by a runtime key
    private Object route(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 9610:
                // Clearing the flag is the task's only effect; other remainders leave it set.
                host.processing = false;
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        route(1113440);
    }

    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
