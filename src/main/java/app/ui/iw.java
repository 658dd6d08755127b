package app.ui;

public final class iw {
    private final String data;
    private int index;

    public iw(String data) {
        this.data = data;
    }

    public boolean jjh() {
        return index < data.length();
    }

    public int Pjh() {
        int c = data.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }
}
