/*
 * Mutable label with text and x and y coordinates. The constructor assigns fields directly; each
 * setter passes a fixed id and its value to handle, whose cases write one field each.
 */
package app.ui;

public class PositionedLabel {

    public int y;

    public int x;

    public String text;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.y = (Integer) args[0];
                return null;
            case 2:
                this.text = (String) args[0];
                return null;
            case 3:
                this.x = (Integer) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Argument order is x, then y, then text.
     */
    public PositionedLabel(int i, int i2, String str) {
        this.x = i;
        this.y = i2;
        this.text = str;
    }

    public void setX(int i) {
        handle(473073, i);
    }

    public void setText(String str) {
        handle(958272, str);
    }

    public void setY(int i) {
        handle(994661, i);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
