package app.ui;

public interface SyncCallback extends ManagedComponent {
    @Override
    Object dispatch(int opcode, Object... args);

    void onSyncResult(long timestamp, boolean success);

    void onSyncTimeout(long timeoutMillis);

    void onSyncComplete();
}
