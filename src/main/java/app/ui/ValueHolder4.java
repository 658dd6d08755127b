package app.ui;

public class ValueHolder4 {

    public final String name;
    public final String value;
    public int count;

    /**
     * 생성자
     *
     * @param name 이름
     * @param value 값
     */
    public ValueHolder4(final String name, final String value, final int count) {
        this.name = name;
        this.value = value;
        this.count = count;
    }
}
