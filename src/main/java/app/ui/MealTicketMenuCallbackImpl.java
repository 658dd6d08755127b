/*
 * Handles clicks on meal-ticket menu entries for a MealTicketMoreViewActivity. A REQUEST-type menu
 * first sends a custom event action. Every clicked menu is then launched with its link type, URL,
 * login type and title.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.inquiry.MealTicketMoreViewActivity;
import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu;

public class MealTicketMenuCallbackImpl implements MealTicketMenuCallback {
    public final MealTicketMoreViewActivity activity;

    public MealTicketMenuCallbackImpl(MealTicketMoreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuClicked(MealTicketLaunchingMenu menu) {
        // Only REQUEST menus are reported, and the action name is decoded with a
        // CipherSeed-derived key on each click.
        if (menu.getMenuType() == ApiErrorCode.MENU_TYPE.REQUEST) {
            int actionSeed = CipherSeed.value();
            CustomEventHelper.sendAction(activity,
                    StringMasker.unmask("", (short) ((actionSeed | 0x6f5c) & (~actionSeed | ~28508))));
        }

        // 클릭된 메뉴를 통해 메뉴를 활성화시킨다.
        MenuLauncher.launch(activity, menu, MenuLauncher.Where.None,
                menu.mLinkType, menu.mUrl, menu.mLoginType, menu.mTitle);
    }

    // Routes an encoded call code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        // Remainder 609 runs onMenuClicked with args[0] cast to MealTicketLaunchingMenu; any other
        // remainder returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 609:
                onMenuClicked((MealTicketLaunchingMenu) args[0]);
                return null;
            default:
                return null;
        }
    }

}
