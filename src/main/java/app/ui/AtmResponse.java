/*
 * Gson-mapped response with a card list, a mileage count and an oversea-card flag. The list setter
 * writes its field directly. The two scalar setters pass their value to applyField, which picks a
 * case by reducing the operation code modulo a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AtmResponse {
    @SerializedName("atmList")
    @Expose
    public List<AtmCardInfo> atmList = null;

    @SerializedName("availableMileage")
    @Expose
    public long availableMileage;

    @SerializedName("issueOverseaCard")
    @Expose
    public boolean issueOverseaCard;

    private Object applyField(int op, Object... args) {
        // Only remainders 2 and 3 change a field; any other remainder leaves the object as it was,
        // and the method returns null in all cases.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                // The cast unboxes args[0], so a non-Long argument throws ClassCastException.
                long value = (long) args[0];
                this.availableMileage = value;
                break;
            }
            case 3: {
                boolean value = (boolean) args[0];
                this.issueOverseaCard = value;
                break;
            }
        }
        return null;
    }

    public void setAtmList(List<AtmCardInfo> atmList) {
        this.atmList = atmList;
    }

    public void setAvailableMileage(long availableMileage) {
        this.applyField(12132, availableMileage);
    }

    public void setIssueOverseaCard(boolean issueOverseaCard) {
        this.applyField(642893, issueOverseaCard);
    }

    /**
     * The args array is passed on as the varargs array itself, so args[0] inside applyField is the
     * caller's first argument.
     */
    public Object dispatch(int idx, Object... args) {
        return this.applyField(idx, args);
    }
}
