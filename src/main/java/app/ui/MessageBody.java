/*
 * Holds a byte array. Each createSession call builds a new MessageWithBody over this object, calls
 * validate on it and returns it.
 */
package app.ui;

public final class MessageBody implements SessionSource {
    public byte[] data;

    public MessageBody(byte[] data) {
        this.data = data;
    }

    @Override
    public CallbackTask createSession() {
        MessageWithBody message = new MessageWithBody(this);
        message.validate();
        return message;
    }
}
