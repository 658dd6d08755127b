/*
 * Gson model for a user's mileage details: available mileage, info text, title and remaining-limit
 * text. Each field maps to a JSON key of the same name and is marked @Expose. Getters and setters
 * read and write the fields, and dispatch offers the same reads and writes by id.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserMileageInfo {

    /**
     * Because this is a primitive long, an absent JSON value leaves it at zero rather than null.
     */
    @SerializedName("availableMileage")
    @Expose
    public long availableMileage;

    @SerializedName("infoText")
    @Expose
    public String infoText;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("remainLimitText")
    @Expose
    public String remainLimitText;

    public void setAvailableMileage(long availableMileage) {
        this.availableMileage = availableMileage;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public String getInfoText() {
        return this.infoText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public long getAvailableMileage() {
        return this.availableMileage;
    }

    public String getRemainLimitText() {
        return this.remainLimitText;
    }

    public void setRemainLimitText(String remainLimitText) {
        this.remainLimitText = remainLimitText;
    }

    // Routes an encoded call id to the matching accessor
    public Object dispatch(int id, Object... args) {
        // Remainders one to four return a field, and five to eight set one from args[0] and return
        // null. Setting mileage needs a Long: a null argument throws on unboxing and another type
        // fails the cast.
        Object result = null;
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 1:
                // The long is boxed to a Long on return.
                result = availableMileage;
                break;
            case 2:
                result = infoText;
                break;
            case 3:
                result = remainLimitText;
                break;
            case 4:
                result = title;
                break;
            case 5:
                availableMileage = (Long) args[0];
                break;
            case 6:
                infoText = (String) args[0];
                break;
            case 7:
                remainLimitText = (String) args[0];
                break;
            case 8:
                title = (String) args[0];
                break;
            default:
                return null;
        }
        return result;
    }
}
