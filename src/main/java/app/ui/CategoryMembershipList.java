/*
 * Maps a JSON payload's category membership list onto a list of MembershipCard3 items for Gson,
 * and can build a single bonus item. The getter never returns null, and the bonus item is built by
 * the shared handle switch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryMembershipList implements Serializable {
    /**
     * Gson fills this field from the JSON key given here, so renaming the field does not change
     * the wire format.
     */
    @SerializedName("categoryMembershipList")
    public List<MembershipCard3> categoryMemberships;

    private Object handle(int code, Object... args) {
        // The case is picked by code modulo a divisor derived from ShopRefreshUseCase.value(); any
        // other remainder returns null, and a negative code gives a negative remainder and so also
        // returns null.
        switch (code % (0x586c8949 ^ ShopRefreshUseCase.value())) {
            case 4: {
                MembershipCard3 createBonusItem = new MembershipCard3();
                createBonusItem.itemType = BridgeType.ITEM_TYPE.BONUS;
                return createBonusItem;
            }
            default:
                return null;
        }
    }

    private MembershipCard3 createBonusItem() {
        // The cast turns a null result from the default branch into a null MembershipCard3 rather
        // than an exception.
        return (MembershipCard3) handle(376034);
    }

    public void setCategoryMemberships(List<MembershipCard3> list) {
        this.categoryMemberships = list;
    }

    public List<MembershipCard3> getCategoryMemberships() {
        List<MembershipCard3> categoryMembershipList = categoryMemberships;
        // A fresh empty list is returned on null but not stored, so items added to it are lost;
        // use setCategoryMemberships to keep a list.
        return categoryMembershipList == null ? new ArrayList() : categoryMembershipList;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
