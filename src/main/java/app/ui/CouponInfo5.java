/*
 * Serializable Gson model for a coupon, holding id, type, issue id, meal id and title strings.
 * Every getter and setter goes through one handle method. Cases 1 to 5 return a field, and cases 6
 * to 10 store args[0] into the matching field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponInfo5 implements Serializable {
    @SerializedName("couponId")
    public String couponId;
    @SerializedName("couponType")
    public String couponType;
    @SerializedName("issueId")
    public String issueId;
    @SerializedName("mealId")
    public String mealId;
    @SerializedName("title")
    public String title;

    private Object handle(int id, Object ... args) {
        // The case reached is id modulo a value derived from MersenneRandom.nextInt(), so a
        // wrapper's fixed id selects its field only through that modulus. An unmatched selector
        // returns null: a getter then yields null and a setter changes nothing.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return this.couponId;
            }
            case 2: {
                return this.couponType;
            }
            case 3: {
                return this.issueId;
            }
            case 4: {
                return this.mealId;
            }
            case 5: {
                return this.title;
            }
            case 6: {
                // Setter cases cast args[0] to String, so an argument of any other type throws
                // ClassCastException.
                this.couponId = (String)args[0];
                return null;
            }
            case 7: {
                this.couponType = (String)args[0];
                return null;
            }
            case 8: {
                this.issueId = (String)args[0];
                return null;
            }
            case 9: {
                this.mealId = (String)args[0];
                return null;
            }
            case 10: {
                this.title = (String)args[0];
                return null;
            }
        }
        return null;
    }

    public void setTitle(String title) {
        this.handle(1067450, title);
    }

    public String getCouponId() {
        return (String)this.handle(278991);
    }

    public String getCouponType() {
        return (String)this.handle(254732);
    }

    public String getMealId() {
        return (String)this.handle(72784);
    }

    public void setCouponId(String couponId) {
        this.handle(667156, couponId);
    }

    public String getIssueId() {
        return (String)this.handle(12133);
    }

    public String getTitle() {
        return (String)this.handle(194085);
    }

    public void setMealId(String mealId) {
        this.handle(1079579, mealId);
    }

    public void setIssueId(String issueId) {
        this.handle(121308, issueId);
    }

    public void setCouponType(String couponType) {
        this.handle(752067, couponType);
    }

    /**
     * dispatch exposes the same switch to outside callers, who pass the raw id.
     */
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }
}
