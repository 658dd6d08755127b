/*
 * Serializable message model with a Gson-mapped title and message, tied to a CardIssueConfig. The
 * constructor fills both fields with default texts decoded from literals. The setters replace
 * those texts through a shared dispatcher, which picks the field from the remainder of a fixed
 * code against a run-time modulus.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServerMessage implements Serializable {
    /**
     * Config supplied at construction and fixed for the object's lifetime.
     */
    public final CardIssueConfig payload;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    public ServerMessage(CardIssueConfig config) {
        payload = config;
        // default title, decoded from an obfuscated literal
        short titleKey = (short) (StringKeySeed.seed() ^ 0x49c7);
        int[] titleChars = new int["".length()];
        CodePointReader titleReader = new CodePointReader("");
        int titleLength = 0;
        while (titleReader.hasNext()) {
            int codePoint = titleReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Each code point is shifted forward by three times the key plus its position.
            titleChars[titleLength] = mapper.encode(mapper.decode(codePoint) + 3 * titleKey + titleLength);
            titleLength++;
        }
        title = new String(titleChars, 0, titleLength);

        // default message, decoded from an obfuscated literal
        short messageKey = (short) (DispatchSeed.get() ^ 0xffffa609);
        // A second value from the same seed acts as an offset added to every character after the
        // position-based shift.
        short messageOffset = (short) (DispatchSeed.get() ^ 0xffffb6da);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // The per-character shift subtracts the key plus the position and then adds the
            // offset.
            messageChars[messageLength] = mapper.encode(mapper.decode(codePoint) - (messageKey + messageLength) + messageOffset);
            messageLength++;
        }
        message = new String(messageChars, 0, messageLength);
    }

    private Object handleDispatch(int requestCode, Object... dispatchArgs) {
        // Remainder 1 writes the message and remainder 2 the title. The setter codes are fixed, so
        // the field each setter writes depends on the run-time modulus.
        switch (requestCode % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                // A null value is stored as is, and a non-String argument fails the cast with
                // ClassCastException.
                message = (String) dispatchArgs[0];
                break;
            case 2:
                title = (String) dispatchArgs[0];
                break;
            // Any other remainder leaves both fields unchanged and returns null.
            default:
                return null;
        }
        return null;
    }

    public void setTitle(String value) {
        handleDispatch(824842, value);
    }

    public void setMessage(String value) {
        handleDispatch(1176611, value);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleDispatch(i, objArr);
    }
}
