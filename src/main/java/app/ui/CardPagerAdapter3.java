/*
 * Supplies ViewPager pages for the EASY_PAY cards passed to the constructor, followed by an
 * add-card page. Every PagerAdapter and UsimDataSource method here passes a fixed alias code to
 * renderPage, which switches on the code modulo a key-derived value. Case 3610 counts the items
 * plus one, so in case 9 the last position builds the add view while the others bind a card view
 * with a binder chosen by PgCode. Two indicator cases pick drawables by comparing the card's
 * mainYn with a runtime-built string; one of them also uses gray icons when the selected page's
 * card is light.
 */
package app.ui;

import cq.CardInfo6;

import com.milevo.payapp.R;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.milevo.payapp.model.payment.PaymentType;
import com.ixdatro.payco.entity.payment.PgCode;

import java.util.ArrayList;

/**
 * Pager adapter for payment cards, followed by a page for adding a card.
 */
public class CardPagerAdapter3 extends PagerAdapter implements UsimDataSource {

	public static final int VERSION = 1;

	/**
	 * Holds only the cards kept by the EASY_PAY filter; it is assigned before the early return, so
	 * it is non-null after construction.
	 */
	public ArrayList<CardInfo6> items;
	
	public SelectPaymentMethodFragment touchHandler;
	/**
	 * Not set by the constructor; passed as is to CardViewBinder.bindAddCard for the add page.
	 */
	public ArsCallInfo pageHelper;
	
	public String title;
	/**
	 * Returned for the last position by case 21 and detected with instanceof in the indicator
	 * cases.
	 */
	public EmptyPaymentItem addItem;	
	
	public CardPagerAdapter3(SelectPaymentMethodFragment itemTouchListener, ArrayList<CardInfo6> items, String title) {
		super();

		// string decoded at runtime
		int titleSeed = BaseSeed.value();
		short titleBase = (short) ((titleSeed | 0xffffc190) & (~titleSeed | ~-15984));
		int stepSeed = BaseSeed.value();
		short titleStep = (short) (~-16576 & stepSeed | ~stepSeed & ~0x40bf);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			short key = KeyTable.values[length % KeyTable.values.length];
			// offset = 2 * titleBase, and the loop then adds length * titleStep.
			int offset = (titleBase & titleBase) + (titleBase | titleBase);
			int carry = length * titleStep;
			while (carry != 0) {
				int sum = offset ^ carry;
				carry = (offset & carry) << 1;
				offset = sum;
			}
			// The key XOR offset is added to the value by the carry loop below.
			int mixed = key ^ offset;
			while (value != 0) {
				int sum = mixed ^ value;
				value = (mixed & value) << 1;
				mixed = sum;
			}
			codes[length] = codec.fromValue(mixed);
			int increment = 1;
			while (increment != 0) {
				int sum = length ^ increment;
				increment = (length & increment) << 1;
				length = sum;
			}
		}
		String initialTitle = new String(codes, 0, length);
		this.title = initialTitle;
		this.addItem = new EmptyPaymentItem(this);

		this.title = title;
		this.touchHandler = itemTouchListener;
		this.items = new ArrayList<>();

		// A null or empty list leaves items empty, so the count is 1 and only the add page shows.
		if (items == null || items == null || items.size() <= 0) return;
		items.forEach(item -> {
			final PgCode origCode = PgCode.fromCode(item.pgCode);
			// Only cards whose pgCode resolves to EASY_PAY are kept; codes that resolve to null
			// are dropped.
			if (origCode != null && origCode == PgCode.EASY_PAY) {
				this.items.add(item);
			}
		});
	}
	private Object renderPage(int aliasCode, Object... args) {
		// Unmatched remainders return null, which the unboxing casts in the int, float and boolean
		// overrides turn into a NullPointerException.
		switch (aliasCode % (0x586c8949 ^ DispatchKey.value())) {
			case 2: {
				ViewGroup container = (ViewGroup) args[0];
				((Integer) args[1]).intValue();
				// Removes the view that case 9 added for this page.
				container.removeView((View) args[2]);
				return null;
			}

			case 5: {
				Object object = (Object) args[0];
				// -2 is PagerAdapter.POSITION_NONE, so on notifyDataSetChanged the pager treats
				// every page as changed and rebuilds it.
				return -2;
			}

			case 7: {
				((Integer) args[0]).intValue();
				// Each page fills the full pager width.
				return 1.0f;
			}

			case 9: {
				ViewGroup container = (ViewGroup) args[0];
				int position = (Integer) args[1];
				View view = null;
				container.setBackgroundColor(Color.WHITE);

				// With 3 cards the count is 4, so position 3 is the add page.
				if (position == this.getCount() - 1) {
					view = AuthUtils.createAddCardView(container.getContext(), PaymentType.ADD_ONLINE);
					CardViewBinder.bindAddCard(view, this.title, this.pageHelper);
				} else {
					CardInfo6 data = this.items.get(position);
					view = AuthUtils.createCardView(container.getContext(), data);
					container.getContext();
					PgCode code = PgCode.fromCode(data.getPgCode());
					// A null code or view skips the brand binder, but bindSafetyLock still runs
					// with the view.
					if (code != null && view != null) {
						switch (code) {
							case CARD_PG_1:
							case CARD_PG_2:
							case CARD_PG_3:
							case CARD_PG_4:
							case CARD_PG_5:
							case CARD_PG_6:
							case CARD_PG_7:
							case CARD_PG_8:
							case CARD_PG_9:
							case CARD_PG_10:
							case CARD_PG_11:
							case CARD_PG_12:
							case CARD_PG_13:
							case CARD_PG_14:
								new BrandCardViewBinder(view, 306.0F).bindData(data);
								break;
							case EASY_PAY:
							case EASY_PAY_CARD:
								new EasyPayCardViewBinder(view, 306.0F).bindData(data);
								break;
							case SPECIAL_PG:
								new SpecialCardViewBinder(view, 306.0F).bindData(data);
								break;
							default:
								new DefaultCardViewBinder(view, 306.0F).bindData(data);
								break;
						}
					}
					CardViewBinder.bindSafetyLock(view, data);
				}

				if (view != null) {
					// Inserts at child index 0 and tags the view with its position for touch
					// handling.
					container.addView(view, 0);
					view.setTag(position);
					view.setOnTouchListener(this.touchHandler.touchHandler);
				}

				return view;
			}

			case 10: {
				View view = (View) args[0];
				Object object = (Object) args[1];
				// Pages are the views themselves, so an identity check matches a view to its page.
				return view == object;
			}

			case 21: {
				int position = ((Integer) args[0]).intValue();
				// With 2 cards, positions 0 and 1 give cards, 2 gives addItem and 5 gives null.
				return (this.items != null && position < this.items.size()) ? this.items.get(position)
						: (position == this.getCount() - 1) ? this.addItem : null;
			}

			case 693: {
				return this.getCount();
			}

			// indicator icon for a page, depending on the currently selected page
			case 1015: {
				int currentPosition = (Integer) args[0];
				int selectedPosition = (Integer) args[1];
				boolean isLightCard = false;
				// Lightness is taken from the selected page, not the page being drawn, so all
				// indicator icons switch color together.
				Object selectedItem = getItemAt(selectedPosition);
				if (selectedItem instanceof CardInfo6) {
					isLightCard = AuthUtils.isLightCard((CardInfo6) selectedItem);
				} else if (selectedItem instanceof EmptyPaymentItem) {
					isLightCard = false;
				}

				Object currentItem = getItemAt(currentPosition);
				int drawableResId = 0;

				if (currentItem instanceof CardInfo6) {
					CardInfo6 item = (CardInfo6) currentItem;
					boolean isMainCard = false;
					int seed = MaskSeed.value();
					short base = (short) (~-27631 & seed | ~seed & ~0x6bee);
					int stepSeed = MaskSeed.value();
					short step = (short) (~-8367 & stepSeed | ~stepSeed & ~0x20ae);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.of(codePoint);
						// Each code is base + index + value + step.
						codes[length] = codec.fromValue(base + length + codec.toValue(codePoint) + step);
						int increment = 1;
						while (increment != 0) {
							int sum = length ^ increment;
							increment = (length & increment) << 1;
							length = sum;
						}
					}
					String decoded = new String(codes, 0, length);
					// equalsIgnoreCase returns false for a null mainYn, so a missing flag counts
					// as not main.
					isMainCard = decoded.equalsIgnoreCase(item.mainYn);

					if (isLightCard) {
						drawableResId = isMainCard ? R.drawable.icon_page_indicator_main_gray
								: R.drawable.icon_page_indicator_gray;
					} else {
						drawableResId = isMainCard ? R.drawable.icon_page_indicator_main_white
								: R.drawable.icon_page_indicator_white;
					}
				} else if (currentItem instanceof EmptyPaymentItem) {
					drawableResId = isLightCard ? R.drawable.icon_page_indicator_add_gray
							: R.drawable.icon_page_indicator_add_white;
				} else {
					// Positions past the add page get the plain icon.
					drawableResId = isLightCard ? R.drawable.icon_page_indicator_gray
							: R.drawable.icon_page_indicator_white;
				}

				return drawableResId;
			}

			case 3610: {
				return this.items != null ? this.items.size() + 1 : 1;
			}

			case 11033: {
				int position = (Integer) args[0];
				Object currentItem = getItemAt(position);
				int drawableResId = 0;

				if (currentItem instanceof CardInfo6) {
					CardInfo6 item = (CardInfo6) currentItem;
					boolean isMainCard = false;
					int seed = BaseSeed.value();
					short key = (short) ((seed | 0xffff91d2) & (~seed | ~-28206));
					int[] codes = new int["/".length()];
					CodePointReader reader = new CodePointReader("/");
					int length = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.of(codePoint);
						// Subtracts key XOR index from each code point's value.
						codes[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
						length++;
					}
					String decoded = new String(codes, 0, length);
					isMainCard = decoded.equalsIgnoreCase(item.mainYn);
					// Unlike case 1015, this variant ignores lightness and always uses white
					// icons.
					drawableResId = isMainCard ? R.drawable.icon_page_indicator_main_white : R.drawable.icon_page_indicator_white;
				} else if (currentItem instanceof EmptyPaymentItem) {
					drawableResId = R.drawable.icon_page_indicator_add_white;
				} else {
					drawableResId = R.drawable.icon_page_indicator_white;
				}

				return drawableResId;
			}

			default:
				return null;
		}
	}

	@Override
	public int getSlotIndex() {
		return (Integer) renderPage( 1104523 );
	}
	public Object getItemAt(int i) {
		return renderPage(339661, i);
	}

	@Override
	public int combine(int a1, int a2) {
		return (int) renderPage( 728815, a1, a2 );
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		renderPage(97042, container, position, object );
	}

	@Override
	public int getCount() {
		return ( Integer ) renderPage(1119570 );
	}
	@Override
	public int getItemPosition(Object object) {
		return (Integer) renderPage(764195, object );
	}
	@Override
	public float getPageWidth(int position) {
		return (float) renderPage(169827, position );
	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return renderPage( 448819, container, position );
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return  (boolean) renderPage( 934020, view, object );
	}
	@Override
	public int select(int cardIndex) {
		return  (Integer) renderPage( 241503, cardIndex );
	}
@Override public Object dispatch( int x, Object... y){return renderPage( x, y );}
}
