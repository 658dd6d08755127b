/*
 * Holds a Gson-mapped willSavePoint count that defaults to 0. getWillSavePoint reads it through
 * dispatch, which returns the field for remainder 1 and null otherwise.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class WillSavePointConfig
{

    @SerializedName("willSavePoint")
    public int willSavePoint = 0;

    private Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return willSavePoint;
            }
        }

        return null;
    }

    public Object dispatch2(int op, Object... args) {
        return dispatch(op, args);
    }

    public int getWillSavePoint() {
        return (int)dispatch(521591);
    }

}
