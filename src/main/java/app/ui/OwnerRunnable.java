package app.ui;

public class OwnerRunnable implements Runnable {
    public final OfflinePaymentReceiver host;

    public OwnerRunnable(OfflinePaymentReceiver host) {
        this.host = host;
    }

    private Object process(int enter, Object... args) {
        switch (enter % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 9610:
                // host.activity is read when the runnable runs, not when it is built, so it must
                // be set by then.
                ActivityLauncher7.openMenu(host.activity);
                break;
        }
        return null;
    }

    @Override
    public void run() {
        process(773800);
    }

    public Object dispatch(int enter, Object... args) {
        return process(enter, args);
    }
}
