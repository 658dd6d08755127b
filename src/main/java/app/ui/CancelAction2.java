/*
 * A Kotlin no-argument function that cancels the held task when invoked. invoke sends a fixed key
 * to handleInvoke, and both of its branches return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CancelAction2 implements Function0 {
    public final TaskCallback task;

    public CancelAction2(TaskCallback task) {
        this.task = task;
    }

    @Override
    public final Object invoke() {
        return (Object) handleInvoke(273522);
    }

    private Object handleInvoke(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                // With a null task, invoke does nothing instead of throwing.
                if (this.task != null) {
                    this.task.cancel();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleInvoke(k, args);
    }
}
