/*
 * Runnable that, while holding the lock of the shared SyncTask, clears its worker's running flag
 * and resets counter to zero.
 */
package app.ui;

public class StateResetTask implements Runnable {
    public final SyncTask state;

    public StateResetTask(SyncTask manager) {
        this.state = manager;
    }

    @Override
    public void run() {
        resetState(1028530);
    }

    private Object resetState(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // Both writes happen under the monitor of state. The nested block on the same
                // object re-enters the held lock instead of blocking.
                synchronized (state) {
                    state.worker.running = false;
                    state.counter = 0;
                    synchronized (state) {
                    }
                }
                return null;
        }
        return null;
    }

    public Object invoke(int opCode, Object... args) {
        return resetState(opCode, args);
    }
}
