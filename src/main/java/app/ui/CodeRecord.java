/*
 * Holds a code, a flag and two offsets, and acts as a SessionSource whose session is a
 * CardInfoMessage built from this record.
 */
package app.ui;

public final class CodeRecord implements SessionSource {
    public Short primaryCode;

    public Byte flag;

    public Short offsetX;

    public Short offsetY;

    public CodeRecord(short primaryCode, byte flag, short offsetX, short offsetY) {
        this.primaryCode = primaryCode;
        this.flag = flag;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public CallbackTask createSession() {
        return createMessage();
    }

    /**
     * Both this method and createSession return a message that has already been validated and was
     * built with a null second argument.
     */
    public CardInfoMessage createMessage() {
        CardInfoMessage message = new CardInfoMessage(this, null);
        message.validate();
        return message;
    }
}
