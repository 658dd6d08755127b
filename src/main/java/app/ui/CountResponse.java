/*
 * Gson model holding a single count. getCount unboxes dispatch's result, so a remainder that
 * reaches the default case throws NullPointerException rather than yielding 0.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CountResponse {
    @SerializedName("count")
    public int count;

    private Object dispatch(int i, Object... o) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return count;
            default:
                return null;
        }
    }

    public int getCount() {
        return (Integer) dispatch(849101);
    }

    public Object invoke(int i, Object... o) {
        return dispatch(i, o);
    }
}
