/*
 * Serializable reward-event model that Gson fills from the JSON keys title, date, reward and list.
 * Three setters route through one coded switch, while setItemList assigns its field directly. The
 * switch returns null from every branch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RewardEventInfo implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("date")
    public String date;

    @SerializedName("reward")
    public Reward reward;

    /**
     * Gson maps the JSON key list onto this field.
     */
    @SerializedName("list")
    public List<VisaGuideInfo> itemList;

    public void setTitle(String title) {
        dispatchPrivate(630764, title);
    }

    public void setDate(String date) {
        dispatchPrivate(242601, date);
    }

    public void setReward(Reward reward) {
        dispatchPrivate(351773, reward);
    }

    public void setItemList(List<VisaGuideInfo> itemList) {
        this.itemList = itemList;
    }

    private Object dispatchPrivate(int op, Object... args) {
        // The divisor includes MersenneRandom.nextInt(), read per call, so the field a setter's
        // code updates depends on that value; an unmatched code changes no field.
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1: {
                String date = (String) args[0];
                this.date = date;
                return null;
            }
            case 3: {
                Reward reward = (Reward) args[0];
                this.reward = reward;
                break;
            }
            case 4: {
                String title = (String) args[0];
                this.title = title;
                break;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchPrivate(op, args);
    }
}
