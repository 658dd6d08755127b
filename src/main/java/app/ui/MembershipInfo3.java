/*
 * Holds the membership data bound from JSON by Gson field names and can be serialized as a whole
 * through Serializable. Every getter and has-check goes through query with its own key. Keys 1 to
 * 4 return member grade, membership, vip and welcome. Keys 5 to 8 test member grade, super save,
 * vip and welcome for null. Key 9 also requires a non-empty grade image URL.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MembershipInfo3 implements Serializable {

    @SerializedName("memberGrade")
    public ImageInfo memberGrade;

    @SerializedName("membership")
    public CountResponse membership;

    @SerializedName("superSave")
    public PointInfo2 superSave;

    @SerializedName("vip")
    public BannerItem5 vip;

    @SerializedName("welcome")
    public WelcomeInfo welcome;

    // The case is the key modulo a value derived at runtime.
    private Object query(int i, Object... objArr) {
        int key = i % (0x586c8949 ^ DispatchSeed.getSeedValue());
        if (key != 1) {
            if (key != 2) {
                if (key != 3) {
                    if (key != 4) {
                        if (key != 5) {
                            if (key != 6) {
                                if (key != 7) {
                                    if (key != 8) {
                                        if (key != 9) {
                                            return null;
                                        }
                                        // Case 9 re-enters query through hasMemberGrade(); that
                                        // check comes first because imageUrl is read from
                                        // memberGrade, which would throw if it were null.
                                        if (hasMemberGrade()) {
                                            return Boolean.valueOf(!StringUtils2.isEmpty(this.memberGrade.imageUrl));
                                        }
                                        return false;
                                    }
                                    return Boolean.valueOf(this.welcome != null);
                                }
                                return Boolean.valueOf(this.vip != null);
                            }
                            // superSave is only tested for null here; this class has no getter for
                            // it.
                            return Boolean.valueOf(this.superSave != null);
                        }
                        return Boolean.valueOf(this.memberGrade != null);
                    }
                    return this.welcome;
                }
                return this.vip;
            }
            return this.membership;
        }
        return this.memberGrade;
    }

    public CountResponse getMembership() {
        return (CountResponse) query(594372, new Object[0]);
    }

    public ImageInfo getMemberGrade() {
        return (ImageInfo) query(242601, new Object[0]);
    }

    public BannerItem5 getVip() {
        return (BannerItem5) query(109173, new Object[0]);
    }

    public WelcomeInfo getWelcome() {
        return (WelcomeInfo) query(606504, new Object[0]);
    }

    public boolean hasMemberGrade() {
        // Unboxes the Boolean from query, so the key has to land on one of the Boolean cases 5 to
        // 9.
        return (Boolean) query(897625, new Object[0]);
    }

    public boolean hasSuperSave() {
        return (Boolean) query(606506, new Object[0]);
    }

    public boolean hasValidMemberGrade() {
        return (Boolean) query(230479, new Object[0]);
    }

    public boolean hasVip() {
        return (Boolean) query(764197, new Object[0]);
    }

    public boolean hasWelcome() {
        return (Boolean) query(715678, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return query(i, objArr);
    }
}
