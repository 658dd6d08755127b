/*
 * A Gson model for point display styling: text and background color strings and a usable point
 * count as a long. The three setters pass their value to dispatchValue, which stores it in the
 * field its case assigns, and every path returns null.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Style information for point display.
 */
public class PointStyleInfo {
    @Expose
    @SerializedName("textColor")
    public String textColor;

    @Expose
    @SerializedName("bgColor")
    public String bgColor;

    @Expose
    @SerializedName("usablePoint")
    public long usablePoint;

    /**
     * The long argument is boxed to Long in the varargs array, then unboxed in the matching
     * branch.
     */
    public void setUsablePoint(long usablePoint) {
        dispatchValue(909753, usablePoint);
    }

    public void setBgColor(String bgColor) {
        dispatchValue(1031051, bgColor);
    }

    private Object dispatchValue(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: { // setBgColor
                this.bgColor = (String) args[0];
                break;
            }
            case 2: { // setTextColor
                this.textColor = (String) args[0];
                break;
            }
            case 3: { // setUsablePoint
                // The cast needs a Long in args[0]; an Integer passed through dispatch would throw
                // ClassCastException.
                this.usablePoint = (Long) args[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchValue(opcode, args);
    }

    public void setTextColor(String textColor) {
        dispatchValue(1152352, textColor);
    }

}
