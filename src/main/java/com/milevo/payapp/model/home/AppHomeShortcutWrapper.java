/*
 * Groups the home shortcut items into one row typed as the HOME_MENU_CHOCOLATE_BUTTON entry of
 * HomeViewTypes. The row's toggle state starts COLLAPSED and is changed through setToggleStatus.
 */
package com.milevo.payapp.model.home;

import com.milevo.payapp.model.common.collection.ViewTemplateBase;

import app.ui.ChocolateToggleHelper;
import app.ui.HomeViewTypes;

import java.util.List;

/**
 * Home chocolate button list wrapper with its collapsed/expanded state.
 */
public class AppHomeShortcutWrapper extends ViewTemplateBase {

    public List<AppHomeShortcutItem> mAppHomeShortcutItems;

    public ChocolateToggleHelper.TOGGLE_STATUS mToggleStatus = ChocolateToggleHelper.TOGGLE_STATUS.COLLAPSED;

    public AppHomeShortcutWrapper() {
        mViewType = HomeViewTypes.VIEW_TYPE.HOME_MENU_CHOCOLATE_BUTTON.name();
    }


    public void setToggleStatus(ChocolateToggleHelper.TOGGLE_STATUS toggleStatus) {
        this.mToggleStatus = toggleStatus;
    }
}
