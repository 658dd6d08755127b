/*
 * Maps a HomeViewTypes.VIEW_TYPE to a new CollectionView for a template list. createView builds
 * one fresh view per call for each listed type and attaches the event handler. createViewWithData
 * builds through createView and then, for the three finance types that take their own model
 * object, sets that model and refreshes the view. handle is a single entry point that unpacks an
 * Object array into one of the two methods.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.campus.templateviews.CollectionAroundCouponListView;
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusCouponListView;
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView;
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRollingBannerView;
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusShortcutButtonsView;
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusSquareImgTextListView;
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusZoneBannerView;
import com.milevo.payapp.menu.main.finance.collection.MainFinanceHomeBestThreeVerticalListView;
import com.milevo.payapp.menu.main.finance.collection.MainFinanceMagazineListView;
import com.milevo.payapp.menu.main.finance.collection.MainFinanceSwipeBannerTitleView;
import com.milevo.payapp.menu.main.home.widgets.AppHomeMealTicketView;
import com.milevo.payapp.menu.main.home.widgets.AppHomeMenuActionView;
import com.milevo.payapp.menu.main.home.widgets.AppHomeShortcutMenuItemView;
import com.milevo.payapp.model.common.collection.CollectionFinanceBestThreeVerticalList;
import com.milevo.payapp.model.common.collection.CollectionFinanceLoanSwipeBannerWithTitle;
import com.milevo.payapp.model.common.collection.CollectionFinanceMagazineList;
import com.milevo.payapp.model.common.collection.ViewTemplateBase;
import com.milevo.payapp.widget.common.collection.CollectionEmptySpaceViewV2;
import com.milevo.payapp.widget.common.collection.CollectionExpandableMenuView;
import com.milevo.payapp.widget.common.collection.CollectionGrid2ColImageTextViewV2;
import com.milevo.payapp.widget.common.collection.CollectionHeroWithBottomButtonsView;
import com.milevo.payapp.widget.common.collection.CollectionImageText3GridViewV2;
import com.milevo.payapp.widget.common.collection.CollectionImageTextCardViewV2;
import com.milevo.payapp.widget.common.collection.CollectionListIconTextViewV2;
import com.milevo.payapp.widget.common.collection.CollectionListImageTextViewV2;
import com.milevo.payapp.widget.common.collection.CollectionListMenuViewV2;
import com.milevo.payapp.widget.common.collection.CollectionRollingImageHorizontallyFullView;
import com.milevo.payapp.widget.common.collection.CollectionRollingImageHorizontallyFullViewV2;
import com.milevo.payapp.widget.common.collection.CollectionRollingImageText2MoreFixedView;
import com.milevo.payapp.widget.common.collection.CollectionShortcutMenuItemView;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBiSavingDiscountView;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBiSavingDiscountViewV2;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBigBannerView;
import com.milevo.payapp.widget.common.collection.CollectionSwipeBigBannerViewV2;
import com.milevo.payapp.widget.common.collection.CollectionSwipeImageText2View;
import com.milevo.payapp.widget.common.collection.CollectionSwipeImageText3View;
import com.milevo.payapp.widget.common.collection.CollectionSwipeImageTextBigBannerViewV2;
import com.milevo.payapp.widget.common.collection.CollectionSwipeMenuViewV2;
import com.milevo.payapp.widget.common.collection.CollectionTextButtonViewV2;
import com.milevo.payapp.widget.common.collection.CollectionTextLinkView;
import com.milevo.payapp.widget.common.collection.CollectionTextMenuViewV2;
import com.milevo.payapp.widget.common.collection.CollectionTitleViewV3;
import com.milevo.payapp.widget.common.collection.ViewTemplateSwipeBannerWithTitleAndChocolateButtonView;
import com.milevo.payapp.widget.common.collection.widget.CollectionSwipeObjectSetViewV2;

public class ViewFactory {

	// the divisor is derived at runtime; case 2 creates a view, case 3 creates it with data
	public static Object handle(int action, Object... params) {
		switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 2:
			// Parameters must come in the order and types the methods take; a short array throws
			// ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
			return createView((Context) params[0], (HomeViewTypes.VIEW_TYPE) params[1], (BaseEventHandler2) params[2]);
		case 3:
			return createViewWithData((Context) params[0], (HomeViewTypes.VIEW_TYPE) params[1], (BaseEventHandler2) params[2], (ViewTemplateBase) params[3]);
		default:
			return null;
		}
	}
	
	/**
	 * Types with no case leave v null, and null is returned without touching the listener. A null
	 * type throws NullPointerException, because switching on an enum reads its ordinal.
	 */
	public static CollectionView createView(Context context, HomeViewTypes.VIEW_TYPE type, BaseEventHandler2 listener) {
		CollectionView v = null;
		switch (type) {
		
		// Home menu templates come first; the fixed and flexible chocolate-button types map to
		// different classes.
		case SWIPE_BANNER_WITH_TITLE_AND_CHOCOLATE_BUTTON:
            v = new ViewTemplateSwipeBannerWithTitleAndChocolateButtonView(context);
		    break;
		case HOME_MENU_CHOCOLATE_BUTTON:
		    v = new AppHomeShortcutMenuItemView(context);
		    break;
		case HOME_MENU_CHOCOLATE_BUTTON_FLEXIBLE:
		    v = new CollectionShortcutMenuItemView(context);
		    break;
		case HOME_MENU_TEXT_LINK:
		    v = new CollectionTextLinkView(context);
		    break;
		case HOME_MENU_ACTION_VIEW:
		    v = new AppHomeMenuActionView(context);
		    break;
		case HOME_MENU_MEAL_TICKET:
		    v = new AppHomeMealTicketView(context);
		    break;

        // Finance templates: magazine, affiliate and loan are also filled with data in
        // createViewWithData, but the account type is not, so it returns null there.
        case APP_FINANCE_ACCOUNT_TEMP:
            v = new CollectionHeroWithBottomButtonsView(context);
            break;
        case APP_FINANCE_MAGAZINE_TEMP:
            v = new MainFinanceMagazineListView(context);
            break;
        case APP_FINANCE_AFFILIATE_TEMP:
            v = new MainFinanceHomeBestThreeVerticalListView(context);
            break;
        case APP_FINANCE_LOAN_TEMP:
            v = new MainFinanceSwipeBannerTitleView(context);
            break;

		// Versioned types map to separate classes, so SWIPE_BIG_BANNER and SWIPE_BIG_BANNER_V2
		// build different views.
		case SWIPE_BIG_BANNER:
			v = new CollectionSwipeBigBannerView(context);
			break;
		case SWIPE_BI_SAVING_DISCOUNT:
			v = new CollectionSwipeBiSavingDiscountView(context);
			break;
		case SWIPE_IMAGE_TEXT2:
			v = new CollectionSwipeImageText2View(context);
			break;
		case ROLLING_IMAGE_HORIZONTALLY_FULL:
			v = new CollectionRollingImageHorizontallyFullView(context);
			break;
		case ROLLING_IMAGE_TEXT2_MORE_FIXED :
			v = new CollectionRollingImageText2MoreFixedView(context);
			break;
		case SWIPE_BIG_BANNER_V2:
		    v = new CollectionSwipeBigBannerViewV2(context);
            break;
		case LIST_MENU_V2:
            v = new CollectionListMenuViewV2(context);
            break;
		case TEXT_MENU_V2:
		    v = new CollectionTextMenuViewV2(context);
		    break;
		case SWIPE_IMAGE_TEXT_BIG_BANNER_V2:
		    v = new CollectionSwipeImageTextBigBannerViewV2(context);
		    break;
		case SWIPE_BI_SAVING_DISCOUNT_V2:
		    v = new CollectionSwipeBiSavingDiscountViewV2(context);
		    break;
		// SWIPE_IMAGE_TEXT3_V2 maps to CollectionSwipeImageText3View, a class name with no V2
		// suffix.
		case SWIPE_IMAGE_TEXT3_V2:
            v = new CollectionSwipeImageText3View(context);
            break;
		case LIST_IMAGE_TEXT_V2:
            v = new CollectionListImageTextViewV2(context);
            break;
		case SWIPE_OBJECT_SET_V2:
		    v = new CollectionSwipeObjectSetViewV2(context);
		    break;
		case ROLLING_IMAGE_HORIZONTALLY_FULL_V2:
		    v = new CollectionRollingImageHorizontallyFullViewV2(context);
		    break;
		case EMPTY_SPACE_V2:
            v = new CollectionEmptySpaceViewV2(context);
            break;
		case IMAGE_TEXT_CARD_V2:
		    v = new CollectionImageTextCardViewV2(context);
            break;
		case LIST_ICON_TEXT_V2:
		    v = new CollectionListIconTextViewV2(context);
            break;
		case TEXT_BUTTON_V2:
		    v = new CollectionTextButtonViewV2(context);
		    break;
		case GRID_2COL_IMAGE_TEXT_V2:
		    v = new CollectionGrid2ColImageTextViewV2(context);
		    break;
		case TITLE_V3:
		    v = new CollectionTitleViewV3(context);
		    break;
		case EXPANDABLE_MENU:
		    v = new CollectionExpandableMenuView(context);
            break;
        case IMAGE_TEXT_3_GRID_V2:
            v = new CollectionImageText3GridViewV2(context);
			break;
        case SWIPE_MENU_V2:
            v = new CollectionSwipeMenuViewV2(context);
            break;
		///////////////////////////////////// campus
		case CAMPUS_SHORTCUT_BUTTONS:
			v = new CollectionCampusShortcutButtonsView(context);
			break;
		case CAMPUS_ROLLING_BNNR:
			v = new CollectionCampusRollingBannerView(context);
			break;
		case CAMPUS_STORE_BNNR:
			v = new CollectionCampusZoneBannerView(context);
			break;
		case CAMPUS_SQUARE_IMG_TEXT_LIST:
			v = new CollectionCampusSquareImgTextListView(context);
			break;
		case AROUND_COUPON_LIST:
			v = new CollectionAroundCouponListView(context);
			break;
		case CAMPUS_COUPON_LIST:
			v = new CollectionCampusCouponListView(context);
			break;
		case CAMPUS_REWARD_VIEW:
			v = new CollectionCampusRewardView(context);
			break;

		}
		if(v != null) {
			// The handler is attached as given, null included.
			v.setViewTemplateListener(listener);
		}
		return v;
	}
		
	/**
	 * Returns a view only for the magazine, affiliate and loan finance types; for example TITLE_V3
	 * gets a CollectionTitleViewV3 from createView, the default case sets v to null, and the
	 * caller gets null while that view, with its listener already attached, is thrown away.
	 */
	public static CollectionView createViewWithData(Context context, HomeViewTypes.VIEW_TYPE type, BaseEventHandler2 listener, ViewTemplateBase data) {
		CollectionView v = null;
		
		v = createView(context, type, listener);
		
		switch (type) {
        case APP_FINANCE_MAGAZINE_TEMP:
            // The instanceof check also covers a null from createView; the data cast throws
            // ClassCastException if the model is the wrong subclass, and refreshContent runs after
            // the assignment so the new model is drawn.
            if(v instanceof MainFinanceMagazineListView) {
                ((MainFinanceMagazineListView)v).magazineList = (CollectionFinanceMagazineList) data;
                ((MainFinanceMagazineListView)v).refreshContent();
            }
            break;
        case APP_FINANCE_AFFILIATE_TEMP:
            if(v instanceof MainFinanceHomeBestThreeVerticalListView) {
                ((MainFinanceHomeBestThreeVerticalListView)v).list= (CollectionFinanceBestThreeVerticalList) data;
                ((MainFinanceHomeBestThreeVerticalListView)v).refreshContent();
            }
            break;
        case APP_FINANCE_LOAN_TEMP:
            if(v instanceof MainFinanceSwipeBannerTitleView) {
                ((MainFinanceSwipeBannerTitleView)v).bannerData = (CollectionFinanceLoanSwipeBannerWithTitle) data;
                ((MainFinanceSwipeBannerTitleView)v).refreshContent();
            }
            break;
		default:
			// Every other type, including APP_FINANCE_ACCOUNT_TEMP and all non-finance types, ends
			// with null here.
			v = null;
			break;
		}

		return v;
	}
}
