/*
 * Holds the state of one dot in a pattern grid: row and column, selection, size, on-screen
 * position, alpha and an optional animator. Both position fields start at Float.MIN_VALUE, and
 * reset returns them to it. The Parcel constructor and writeToParcel move the same seven fields in
 * a fixed order. The animator is not parcelled, so a restored dot has none. dispatch offers the
 * same getters, setters, reset and parcel write, keyed by operation code.
 */
package com.milevo.payapp.model.certification.pattern;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.MersenneRandom;
import app.ui.PaycoPatternDotCreator;

public class PaycoPatternDot implements Parcelable {
    public int row = 0;
    public int col = 0;
    public boolean isSelected = false;
    public float dotSize;
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative number, so test for it
     * exactly rather than checking for values below zero.
     */
    public float displayX = Float.MIN_VALUE;
    public float displayY = Float.MIN_VALUE;
    /**
     * Not written to the Parcel, so it is null after unparcelling.
     */
    public ValueAnimator valueAnimator = null;
    /**
     * Starting alpha; reset and dispatch case 3 restore this same value.
     */
    public int alpha = 20;

    public PaycoPatternDot() {
    }

    public PaycoPatternDot(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Reads in the order writeToParcel writes: row, col, selection byte, dotSize, displayX,
     * displayY, alpha.
     */
    public PaycoPatternDot(Parcel in) {
        row = in.readInt();
        col = in.readInt();
        // The boolean travels as a byte, and any non-zero byte reads back as true.
        isSelected = in.readByte() != 0;
        dotSize = in.readFloat();
        displayX = in.readFloat();
        displayY = in.readFloat();
        alpha = in.readInt();
    }

    public ValueAnimator getValueAnimator() {
        return valueAnimator;
    }

    /**
     * 아래 필드값만 초기화한다.
     * isSelected = false;
     * displayX = Float.MIN_VALUE;
     * displayY = Float.MIN_VALUE;
     * valueAnimator = null;
     * alpha = 20;
     */
    public void reset() {
        //row, col은 초기화하지 않는다.
        this.isSelected = false;
        // dotSize is also left unchanged.
        this.displayX = Float.MIN_VALUE;
        this.displayY = Float.MIN_VALUE;
        this.valueAnimator = null;
        this.alpha = 20;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public void setRow(int row) {
        this.row = row;
    }


    public int getRow() {
        return row;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setDotSize(float dotSize) {
        this.dotSize = dotSize;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(row);
        dest.writeInt(col);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeFloat(dotSize);
        dest.writeFloat(displayX);
        dest.writeFloat(displayY);
        dest.writeInt(alpha);
    }
    public static final Parcelable.Creator<PaycoPatternDot> CREATOR;

    static {
        CREATOR = new PaycoPatternDotCreator();
    }

    // Runs the accessor selected by the operation code; unknown codes yield null.
    public Object dispatch(int what, Object... arg) {
        Object result = null;
        // The remainder picks a case. Codes 1 to 7 and the two shared codes act on the dot;
        // anything else, including a negative what, returns null and changes nothing.
        switch (what % (0x586c8949 ^ MersenneRandom.getCode())) {
            case 1:
                result = row;
                break;
            case 2:
                result = valueAnimator;
                break;
            case 3:
                // Same field resets as reset(); keep the two in step when either changes.
                isSelected = false;
                displayX = Float.MIN_VALUE;
                displayY = Float.MIN_VALUE;
                valueAnimator = null;
                alpha = 20;
                break;
            case 4:
                // arg[0] must be a boxed Integer here and in case 6, a Float in case 5 and a
                // Boolean in case 7, otherwise ClassCastException is thrown.
                col = (Integer) arg[0];
                break;
            case 5:
                dotSize = (Float) arg[0];
                break;
            case 6:
                row = (Integer) arg[0];
                break;
            case 7:
                isSelected = (Boolean) arg[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391: {
                // Mirrors writeToParcel field for field, so a parcel from either path can be read
                // by the Parcel constructor.
                Parcel parcel = (Parcel) arg[0];
                parcel.writeInt(row);
                parcel.writeInt(col);
                parcel.writeByte(isSelected ? (byte) 1 : (byte) 0);
                parcel.writeFloat(dotSize);
                parcel.writeFloat(displayX);
                parcel.writeFloat(displayY);
                parcel.writeInt(alpha);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
