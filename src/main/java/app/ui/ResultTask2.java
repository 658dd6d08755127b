/*
 * Runnable that, when run, passes the stored key and callback to
 * AdvertisingIdUtil.appendAdIdAsync. The call goes through handle, so a code that matches no case
 * does nothing.
 */
package app.ui;

public final class ResultTask2 implements Runnable {
    public final String key;
    public final PayCallback callback;

    public ResultTask2(String key, PayCallback callback) {
        this.key = key;
        this.callback = callback;
    }

    public final void run() {
        this.handle(215820);
    }

    private Object handle(int what, Object... args) {
        switch (what % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                AdvertisingIdUtil.appendAdIdAsync(this.key, this.callback);
        }

        return null;
    }

    public Object dispatch(int what, Object... args) {
        return this.handle(what, args);
    }
}
