/*
 * Supplies sessions by building a SealedKeyPair around this provider, which holds a bytes message
 * and a config, and validating it before returning it.
 */
package app.ui;

public final class SessionProvider implements SessionSource {
    public BytesMessage svCmdToBytesMsg;
    public SessionConfig sdkPrepareData;

    public SessionProvider(BytesMessage bytesMessage, SessionConfig config) {
        this.svCmdToBytesMsg = bytesMessage;
        this.sdkPrepareData = config;
    }

    @Override
    public CallbackTask createSession() {
        // Returns the same validated object that createSession3 builds.
        return createSession3();
    }

    public SealedKeyPair createSession3() {
        SealedKeyPair task = new SealedKeyPair(this);
        task.validate();
        return task;
    }
}
