/*
 * Runnable whose run forwards a fixed code to handle; the one real branch loads the advertising ID
 * through AdvertisingIdUtil, and any other remainder does nothing.
 */
package app.ui;

public final class BackgroundTask implements Runnable {
    private Object handle(int operationIndex, Object... payloadArray) {
        switch (operationIndex % (0x586c8949 ^ PseudoRandomizer.getSeedInt())) {
            case 9610:
                AdvertisingIdUtil.loadAdvertisingId();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(179430);
    }

    public Object dispatch(int operationIndex, Object... payloadArray) {
        return handle(operationIndex, payloadArray);
    }
}
