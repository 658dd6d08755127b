package app.ui;

public class TextHolderCharSequence implements CharSequence {
    public CharSequence myCharSequence;
    public final TextHolder3 holder;

    public TextHolderCharSequence(TextHolder3 holder, CharSequence cs) {
        this.holder = holder;
        this.myCharSequence = cs;
    }

    // every position reads as a space; only length and sub-sequences come from the wrapped text
    @Override
    public char charAt(int i) {
        return ' ';
    }

    @Override
    public int length() {
        return myCharSequence.length();
    }

    @Override
    public CharSequence subSequence(int a, int b) {
        return myCharSequence.subSequence(a, b);
    }
}
