/*
 * When run, opens the flag screen for the owner's context with the flag set to true. run and
 * invoke share dispatchRun, which reduces its key modulo MersenneRandom.nextInt() XOR a constant
 * and acts only on the matched case.
 */
package app.ui;

public class DelayedViewRunnable implements Runnable {
    public final DelayedViewHost owner;

    public DelayedViewRunnable(DelayedViewHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        dispatchRun(264340);
    }

    private Object dispatchRun(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {
                boolean show = true;
                ActivityLauncher7.openFlagScreen(owner.context, show);
                break;
            }
        }
        return null;
    }

    public Object invoke(int key, Object... args) {
        return dispatchRun(key, args);
    }
}
