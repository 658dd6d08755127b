package com.milevo.payapp.model.home;

import com.milevo.payapp.model.common.collection.ViewTemplateBase;

import app.ui.ChocolateToggleHelper;
import app.ui.HomeViewTypes;

/**
 * Home menu action row (edit order / see more toggle) below the chocolate buttons.
 * Holds the toggle state the see-more button shows.
 */
public class AppHomeMenuAction extends ViewTemplateBase {

    public ChocolateToggleHelper.TOGGLE_STATUS mToggleStatus = ChocolateToggleHelper.TOGGLE_STATUS.COLLAPSED;

    public AppHomeMenuAction() {
        mViewType = HomeViewTypes.VIEW_TYPE.HOME_MENU_ACTION_VIEW.name();
    }
}
