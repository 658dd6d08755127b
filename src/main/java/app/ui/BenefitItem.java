/*
 * Holds one benefit entry as a Gson-mapped record (title, benefit and reward-benefit strings) with
 * a local sort order and checked flag. The getter and setters pass a fixed call code to one
 * private dispatcher, which picks a case from it; codes it does not handle go on to the
 * TransactionRecord dispatcher.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BenefitItem extends TransactionRecord implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("benefit")
    public String benefit;

    @SerializedName("rewardBenefit")
    public String rewardBenefit;

    /**
     * sortOrder and checked carry no SerializedName annotation, but Gson still maps non-transient
     * fields under their own names.
     */
    public int sortOrder;
    public boolean checked;

    public int getSortOrder() { return (int) dispatchCall(873363); }

    /**
     * The selector is the call code modulo a divisor built from MersenneRandom.nextInt(), so which
     * case runs depends on that value. Setter cases cast args[0] to String and end with a null
     * return.
     */
    private Object dispatchCall(int _code, Object... args) {
        int selector = _code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 3: {
                return sortOrder;
            }
            case 4: {
                benefit = (String) args[0];
                break;
            }
            case 5: {
                rewardBenefit = (String) args[0];
                break;
            }
            case 6: {
                title = (String) args[0];
                break;
            }
            default:
                return super.dispatch(selector, args);
        }
        return null;
    }

    public void setBenefit(String benefit) { dispatchCall(642894, benefit); }

    public void setRewardBenefit(String rewardBenefit) { dispatchCall(1006796, rewardBenefit); }

    public void setTitle(String title) { dispatchCall(533725, title); }

    @Override
    public Object dispatch(int _code, Object... args) {
        return dispatchCall(_code, args);
    }
}
