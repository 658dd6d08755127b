/*
 * Gson model of the home screen payload, with each field bound by @SerializedName. The has methods
 * test whether a part is present. Notices, collections and shortcut items must also be non-empty
 * lists to count. Shortcut items live inside shortcutButton: the getter falls back to a new empty
 * list when the button is null, and the setter creates the button on demand.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.AppHomeMealTicketItem;
import com.milevo.payapp.model.home.AppHomeShortcutItem;
import com.milevo.payapp.model.home.collection.AppHomeTextLink;

import java.util.ArrayList;
import java.util.List;

public class HomeData {

    @SerializedName("collections")
    public List<TemplateMessage> collections;

    @SerializedName("mealTicket")
    public AppHomeMealTicketItem mealTicket;

    @SerializedName("notices")
    public List<BannerInfo6> notices;

    @SerializedName("shortcutButton")
    public ShortcutButton shortcutButton;

    @SerializedName("textLink")
    public AppHomeTextLink textLink;

    @SerializedName("updateInfo")
    public BannerInfo2 updateInfo;

    public List<AppHomeShortcutItem> getShortcutItems() {
        // With no button, this returns a fresh ArrayList that the model does not hold, so adding
        // to it changes nothing. With a button, it returns items directly, which may be null.
        return hasShortcutButton() ? this.shortcutButton.items : new ArrayList<>();
    }

    public void setShortcutItems(List<AppHomeShortcutItem> list) {
        if (!hasShortcutButton()) {
            // Creating the button here lets the setter work on a payload that had no
            // shortcutButton. An existing button is kept, and only its items are replaced.
            this.shortcutButton = new ShortcutButton();
        }
        this.shortcutButton.items = list;
    }

    public void setNotices(List<BannerInfo6> list) {
        this.notices = list;
    }

    public void setCollections(List<TemplateMessage> list) {
        this.collections = list;
    }

    public List<TemplateMessage> getCollections() {
        return this.collections;
    }

    public List<BannerInfo6> getNotices() {
        return this.notices;
    }

    public AppHomeTextLink getTextLink() {
        return this.textLink;
    }

    public ShortcutButton getShortcutButton() {
        return this.shortcutButton;
    }

    public BannerInfo2 getUpdateInfo() {
        return this.updateInfo;
    }

    public boolean hasTextLink() {
        return this.textLink != null;
    }

    public boolean hasNotices() {
        // An empty list counts as absent here, while hasTextLink and hasUpdateInfo check only for
        // null.
        return this.notices != null && this.notices.size() > 0;
    }

    public boolean hasCollections() {
        return this.collections != null && this.collections.size() > 0;
    }

    public boolean hasShortcutButton() {
        return this.shortcutButton != null;
    }

    public boolean hasShortcutItems() {
        // Each link is checked in turn, so this never dereferences null. A button whose items are
        // null gives false here even though hasShortcutButton returns true.
        return this.shortcutButton != null && this.shortcutButton.items != null && this.shortcutButton.items.size() > 0;
    }

    public boolean hasUpdateInfo() {
        return this.updateInfo != null;
    }

    public AppHomeMealTicketItem getMealTicket() {
        return this.mealTicket;
    }

    public void setMealTicket(AppHomeMealTicketItem appHomeMealTicketItem) {
        this.mealTicket = appHomeMealTicketItem;
    }

    public boolean hasMealTicket() {
        return this.mealTicket != null;
    }

    public void setUpdateInfo(BannerInfo2 bannerInfo) {
        this.updateInfo = bannerInfo;
    }

    public void setTextLink(AppHomeTextLink appHomeTextLink) {
        this.textLink = appHomeTextLink;
    }

    public void setShortcutButton(ShortcutButton shortcutButton) {
        this.shortcutButton = shortcutButton;
    }
}
