/*
 * Holds a title and a subtitle whose getters read the fields through handleCall; the key-reduced
 * code chooses which field is returned, and any other code gives null.
 */
package app.ui;

public class TextPair {
    public String subtitle;
    public String title;

    private Object handleCall(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.getKey())) {
            case 1:
                return this.title;
            case 2:
                return this.subtitle;
            default:
                return null;
        }
    }

    public String getTitle() {
        return (String) handleCall(1018922, new Object[0]);
    }

    public String getSubtitle() {
        return (String) handleCall(48521, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
