/*
 * Holds four point totals that Gson maps from the SerializedName keys, each starting at 0. Every
 * getter and setter passes a fixed number to dispatchPoints. dispatchPoints chooses a field by
 * that number's remainder over a divisor computed from MersenneRandom.nextInt(), and no total is
 * derived from the others.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class PointSummary2 {
    @SerializedName("totalPoint") public int totalPoint = 0;
    @SerializedName("chargingPoint") public int chargingPoint = 0;
    @SerializedName("rewardPoint") public int rewardPoint = 0;
    @SerializedName("waitingPoint") public int waitingPoint = 0;

    public int getRewardPoint() {
        // The cast unboxes the Integer returned by the dispatcher; a null from an unmatched case
        // throws NullPointerException here and in the other getters.
        return (int) dispatchPoints(667152);
    }

    public void setRewardPoint(int rewardPoint) {
        dispatchPoints(667156, rewardPoint);
    }

    public int getTotalPoint() {
        return (int) dispatchPoints(1188743);
    }

    public void setTotalPoint(int totalPoint) {
        dispatchPoints(727807, totalPoint);
    }

    public void setChargingPoint(int chargingPoint) {
        dispatchPoints(679285, chargingPoint);
    }

    public void setWaitingPoint(int waitingPoint) {
        dispatchPoints(934018, waitingPoint);
    }

    public int getWaitingPoint() {
        return (int) dispatchPoints(266864);
    }

    public int getChargingPoint() {
        return (int) dispatchPoints(24261);
    }

    /**
     * Getter cases return the field boxed as Integer. Setter cases unbox param[0] as Integer,
     * which works because each setter's int argument is autoboxed on the way in.
     */
    private Object dispatchPoints(int n, Object... param) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return chargingPoint;

            case 2:
                return rewardPoint;

            case 3:
                return totalPoint;

            case 4:
                return waitingPoint;

            case 5:
                chargingPoint = (Integer) param[0];
                break;

            case 6:
                rewardPoint = (Integer) param[0];
                break;

            case 7:
                totalPoint = (Integer) param[0];
                break;

            case 8:
                waitingPoint = (Integer) param[0];
                break;

            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int n, Object... param) {
        return dispatchPoints(n, param);
    }
}
