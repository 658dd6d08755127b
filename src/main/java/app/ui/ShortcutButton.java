package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.AppHomeShortcutItem;

import java.util.List;

// HomeData.shortcutButton: the holder of the home shortcut items (HomeData.getShortcutItems/setShortcutItems).
public class ShortcutButton {
    @SerializedName("items")
    public List<AppHomeShortcutItem> items;
}
