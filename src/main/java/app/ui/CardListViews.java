/*
 * Chooses and fills the card area of an easy-payment grid header from the first card of a list.
 * Both methods map that card's PgCode to one frame view: the CREDIT codes to the credit frame,
 * ADD_CARD to the add-card frame, POINT to the point frame, the OTHERS codes to the others frame,
 * WITHDRAW to the withdraw frame and anything else to the unknown frame. A null or empty list
 * counts as ADD_CARD. selectFrame only returns the chosen view, while inflateCardList builds the
 * layout, sizes it, shows the chosen frame alone and binds the card to it.
 */
package app.ui;

import cq.CardInfo6;
import app.AppResources5;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixdatro.payco.entity.payment.PgCode;

import java.util.ArrayList;

public class CardListViews {
	
	/**
	 * Finds the frames inside an existing view and returns the one for the first card without
	 * changing any visibility; unlike inflateCardList it ignores the card's selected label and
	 * maps by pgCode alone.
	 */
	public static View selectFrame(View view, ArrayList<CardInfo6> cardList) {
		
		CardInfo6 card = null;
		if (cardList != null && cardList.size() > 0) {
			card = cardList.get(0);
		}

		View frameOthersView = view.findViewById(AppResources5.id.frame_others);
		View frameCreditView = view.findViewById(AppResources5.id.frame_credit);
		View addCardView = view.findViewById(AppResources5.id.frame_add_card);
		View frameUnknownView = view.findViewById(AppResources5.id.frame_unknown);
		View withdrawView = view.findViewById(AppResources5.id.frame_withdraw);
		View pointView = view.findViewById(AppResources5.id.frame_payco_point);
		view.findViewById(AppResources5.id.frame_register_account);
		
		PgCode pgCode = PgCode.ADD_CARD;
        if (card != null) {
        	pgCode = PgCode.fromCode(card.pgCode);
		}
		
		switch (pgCode) {
		case CREDIT_2:
		case CREDIT_1:
			return frameCreditView;
		case ADD_CARD:
			return addCardView;
		case POINT:
			return pointView;
		case OTHERS_6:
		case OTHERS_13:
		case OTHERS_11:
		case OTHERS_3:
		case OTHERS_5:
		case OTHERS_10:
		case OTHERS_12:
		case OTHERS_8:
		case OTHERS_1:
		case OTHERS_2:
		case OTHERS_4:
		case OTHERS_9:
		case OTHERS_7:
			return frameOthersView;
		case WITHDRAW:
			return withdrawView;
		default:
			return frameUnknownView;
		}
	}

	/**
	 * Inflates the header layout with no parent, so the caller must attach the returned view; only
	 * the first card of the list is shown.
	 */
	public static View inflateCardList(Activity activity, ArrayList<CardInfo6> cardList) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		View view = inflater.inflate(AppResources5.layout.easy_payment_gridheader, null);
		CardInfo6 card = null;
		if (cardList != null && cardList.size() > 0) {
			card = cardList.get(0);
		}

		View cardItem = view.findViewById(AppResources5.id.frame_card);
		float standardDensity = activity.getResources().getDisplayMetrics().density;
		// For example, a 1080-pixel-wide screen at density 3 is 360dp wide; 360 - 20 = 340dp, 340
		// / 340 * 214.5 = 214.5dp, and times 3 that is 643.5, truncated to 643 pixels.
		float standardHeight = 340.0f;
		// Card height keeps the 340 x 214.5 ratio of the screen width minus a 20dp margin
		int height = (int) ((activity.getResources().getDisplayMetrics().widthPixels / standardDensity - 20.0F) / standardHeight * 214.5 * standardDensity);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
		cardItem.setLayoutParams(lp);

		View frameCardPointView = view.findViewById(AppResources5.id.frame_payco_point);
		View frameNfcView = view.findViewById(AppResources5.id.frame_unknown);
		View frameOthersView = view.findViewById(AppResources5.id.frame_others);
		View frameCreditView = view.findViewById(AppResources5.id.frame_credit);
		View frameAddView = view.findViewById(AppResources5.id.frame_add_card);
		View withdrawView = view.findViewById(AppResources5.id.frame_withdraw);
		
		PgCode pgCode = PgCode.ADD_CARD;
        if (card != null) {
        	// A card whose selected label equals the ADD_CARD code gets the add-card frame
        	// whatever its own pgCode is.
        	if (PgCode.ADD_CARD.code.equals(card.getSelectedLabel())) {
        		pgCode= PgCode.ADD_CARD;
        	} else {
        		pgCode = PgCode.fromCode(card.pgCode);
        	}
		}
		
		// All six frames are hidden first, and each branch below shows one, so a single frame ends
		// up visible.
		frameCardPointView.setVisibility(View.GONE);
		frameNfcView.setVisibility(View.GONE);
		frameOthersView.setVisibility(View.GONE);
		frameCreditView.setVisibility(View.GONE);
		frameAddView.setVisibility(View.GONE);
		withdrawView.setVisibility(View.GONE);
		
		// Only the ADD_CARD branch can run with a null card, because a null card leaves pgCode at
		// ADD_CARD; every other branch has a card to bind.
		switch (pgCode) {
		case CREDIT_2:
		case CREDIT_1:
			frameCreditView.setVisibility(View.VISIBLE);
			// Binders get the 340 standard height, the same base used for the card height above.
			CardItemView baseView = new CardItemView(frameCreditView, standardHeight);
			baseView.bindData(card);
			break;
		case ADD_CARD:
			frameAddView.setVisibility(View.VISIBLE);
			break;
		case POINT:
			frameCardPointView.setVisibility(View.VISIBLE);
			// With no point balance yet, a dialog is shown with a callback that holds the card and
			// the point frame; the frame is still bound right away below with the current balance.
			if (TextUtils.isEmpty(card.getPointBalance())) {
				Dialogs.show(activity, new BannerResultCallback(card, frameCardPointView), false);
			}
			PointInfoView pointView = new PointInfoView(frameCardPointView, standardHeight);
			pointView.bindData(card);
			break;
		case OTHERS_6:
		case OTHERS_13:
		case OTHERS_11:
		case OTHERS_3:
		case OTHERS_5:
		case OTHERS_10:
		case OTHERS_12:
		case OTHERS_8:
		case OTHERS_1:
		case OTHERS_2:
		case OTHERS_4:
		case OTHERS_9:
		case OTHERS_7:
			frameOthersView.setVisibility(View.VISIBLE);
			BaseView banView = new BaseView(frameOthersView, standardHeight);
			banView.bindData(card);
			break;
		case WITHDRAW:
			withdrawView.setVisibility(View.VISIBLE);
			// The withdraw frame is filled by CardUiHelper in the Normal UI type rather than by a
			// view binder.
			CardUiHelper.updateDimmedView(activity, withdrawView, card, AuthUtils.CardUiType.Normal);
			break;
		default:
			frameNfcView.setVisibility(View.VISIBLE);
			CardViewBinderDefault baseViewPresenter = new CardViewBinderDefault(frameCreditView, standardHeight);
			baseViewPresenter.bindData(card);
			break;
		}
		
		return view;
	}
}
