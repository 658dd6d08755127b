/*
 * Gson-mapped payload for the membership home screen. It carries categories, the user's
 * memberships, recommended memberships, an unchecked-alarm count, a speech-balloon message and a
 * direct-registration entry. The list setters assign their fields directly. The count, balloon and
 * direct-register setters go through dispatchSet, which reduces a fixed selector modulo a value
 * from MersenneRandom.nextInt() and assigns a field only on remainders 2, 3 or 6.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MembershipHomeData
implements Serializable {
    @SerializedName(value="categoryList")
    public List<CategoryItem> categoryList;
    @SerializedName(value="myMembershipList")
    public List<CreditCardInfo> myMembershipList;
    /**
     * Read from countOfUncheckedAlarm; stays 0 when the JSON omits the key.
     */
    @SerializedName(value="countOfUncheckedAlarm")
    public int uncheckedAlarmCount;
    @SerializedName(value="recommendSpeechBalloonInfo")
    public AlertMessage2 speechBalloonInfo;
    @SerializedName(value="recommendMembershipList")
    public List<MembershipCard3> recommendedMembershipList;
    @SerializedName(value="customDirectRegister")
    public MembershipInfo6 customDirectRegister;

    /**
     * Always returns null; a remainder with no case assigns nothing and leaves the fields
     * unchanged.
     */
    private Object dispatchSet(int n, Object ... args) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                this.uncheckedAlarmCount = (Integer)args[0];
                break;
            }
            case 3: {
                this.customDirectRegister = (MembershipInfo6)args[0];
                break;
            }
            case 6: {
                this.speechBalloonInfo = (AlertMessage2)args[0];
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    public void setCategoryList(List<CategoryItem> list) {
        this.categoryList = list;
    }

    public void setUncheckedAlarmCount(int count) {
        this.dispatchSet(145562, count);
    }

    public void setSpeechBalloonInfo(AlertMessage2 alertMessage) {
        this.dispatchSet(448816, alertMessage);
    }

    public void setRecommendedMembershipList(List<MembershipCard3> list) {
        this.recommendedMembershipList = list;
    }

    public void setMyMembershipList(List<CreditCardInfo> list) {
        this.myMembershipList = list;
    }

    public void setCustomDirectRegister(MembershipInfo6 membershipInfo) {
        this.dispatchSet(703543, membershipInfo);
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchSet(n, args);
    }
}
