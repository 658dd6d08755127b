package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryMembershipList implements Serializable {
    @SerializedName("categoryMembershipList")
    public List<MembershipCard> categoryMemberships;

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ ShopRefreshUseCase.value())) {
            case 4: {
                MembershipCard createBonusItem = new MembershipCard();
                createBonusItem.itemType = BridgeType.ITEM_TYPE.BONUS;
                return createBonusItem;
            }
            default:
                return null;
        }
    }

    private MembershipCard createBonusItem() {
        return (MembershipCard) handle(376034);
    }

    public void setCategoryMemberships(List<MembershipCard> list) {
        this.categoryMemberships = list;
    }

    public List<MembershipCard> getCategoryMemberships() {
        List<MembershipCard> categoryMembershipList = categoryMemberships;
        return categoryMembershipList == null ? new ArrayList() : categoryMembershipList;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
