/*
 * Gson-mapped section model holding a title, subtitle, link and item list. Setters for the first
 * three pass fixed codes to handle, while setItemList assigns its field directly. linkInfo has no
 * @Expose, so a Gson set to require @Expose skips it.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionInfo{
    // 메인 서브 타이틀
    @Expose @SerializedName("subTitle") public String subTitle;
    // 메인 타이틀
    @Expose @SerializedName("title") public String title;
    // 링크
    @SerializedName("linkInfo") public KeyValuePair3 linkInfo;
    // 아이템 리스트
    @Expose @SerializedName("itemList") public List<KeyValuePair3> itemList = null;
    /**
     * Cases 2 to 4 each store objArr[0] into one field, casting without checks, so a wrong type
     * throws ClassCastException.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 2:
                linkInfo = (KeyValuePair3) objArr[0];
                return null;
            case 3:
                subTitle = (String) objArr[0];
                return null;
            case 4:
                title = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setLinkInfo(KeyValuePair3 billingLinkInfo) {
        handle(1031052, billingLinkInfo);
    }

    public void setTitle(String title) {
        handle(1164483, title);
    }

    public void setSubTitle(String subTitle) {
        handle(206214, subTitle);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public void setItemList(List<KeyValuePair3> itemList) {
        this.itemList = itemList;
    }
}
