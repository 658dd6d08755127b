/*
 * Models the home screen payload that Gson fills from JSON keys: the main category type, notices,
 * update info, shortcut buttons, collections and a text link. Setters replace fields. The has
 * methods report whether a section is present: a list counts only when it is non-null and
 * non-empty, and a single object whenever it is non-null. dispatch exposes some of these members
 * by number.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.AppHomeShortcutItem;
import com.milevo.payapp.model.home.collection.AppHomeTextLink;

import java.util.List;

public class HomeResponse2 {

    @SerializedName("mainCategoryType")
    public String mainCategoryType;

    @SerializedName("notices")
    public List<BannerInfo6> notices;

    @SerializedName("updateInfo")
    public BannerInfo2 updateInfo;

    @SerializedName("shortcutButtons")
    public List<AppHomeShortcutItem> shortcutButtons;

    @SerializedName("collections")
    public List<TemplateMessage> collections;

    @SerializedName("textLink")
    public AppHomeTextLink textLink;


    /**
     * This no-argument constructor leaves every field null until Gson or the setters fill it.
     */
    public HomeResponse2() {
    }

    public String getMainCategoryType() {
        return mainCategoryType;
    }

    public void setMainCategoryType(String mainCategoryType) {
        this.mainCategoryType = mainCategoryType;
    }

    public List<BannerInfo6> getNotices() {
        return notices;
    }

    public void setNotices(List<BannerInfo6> notices) {
        this.notices = notices;
    }

    public BannerInfo2 getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(BannerInfo2 updateInfo) {
        this.updateInfo = updateInfo;
    }

    public List<AppHomeShortcutItem> getShortcutButtons() {
        return shortcutButtons;
    }

    public void setShortcutButtons(List<AppHomeShortcutItem> shortcutButtons) {
        this.shortcutButtons = shortcutButtons;
    }

    /**
     * collections has a setter and a presence check but no getter, so its contents are read only
     * from the field.
     */
    public void setCollections(List<TemplateMessage> collections) {
        this.collections = collections;
    }

    public boolean hasCollections(){
        // An empty list counts as absent: an empty list gives false and a one-item list gives
        // true.
        return collections != null && collections.size() > 0;
    }

    public AppHomeTextLink getTextLink() {
        return textLink;
    }

    public void setTextLink(AppHomeTextLink textLink) {
        this.textLink = textLink;
    }

    public boolean hasUpdateInfo(){
        // Unlike the list checks, an object counts as present whenever it is non-null, whatever it
        // contains.
        return updateInfo != null;
    }

    public boolean hasNotices(){
        return notices != null && notices.size() > 0;
    }

    public boolean hasShortcutButtons(){
        return shortcutButtons != null && shortcutButtons.size() > 0;
    }

    public boolean hasTextLink(){
        return textLink != null;
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // The codes skip 4, 5 and 12, and none maps to the list getters or to the list setters.
        // Unmatched codes return null.
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return getTextLink();
            case 2:
                return getUpdateInfo();
            case 3:
                return getMainCategoryType();
            case 6:
                return hasTextLink();
            case 7:
                return hasCollections();
            case 8:
                return hasNotices();
            case 9:
                return hasShortcutButtons();
            case 10:
                return hasUpdateInfo();
            case 11:
                // Setter cases return null after assigning the cast argument; an argument of the
                // wrong type throws ClassCastException.
                setTextLink((AppHomeTextLink) args[0]);
                return null;
            case 13:
                setUpdateInfo((BannerInfo2) args[0]);
                return null;
            case 14:
                setMainCategoryType((String) args[0]);
                return null;
            default:
                return null;
        }
    }
}
