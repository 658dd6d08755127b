/*
 * RecyclerView adapter listing affiliate malls from a list of AffiliateInfo. It creates item,
 * footer or blank holders from each entry's own item type, and it fills item holders with logo,
 * favorite star, rate and texts. Every override and helper forwards a fixed code and its arguments
 * to handleAdapterEvent, where the remainder of that code modulo a runtime-derived value picks the
 * case. Attaching stores the RecyclerView in a field, and indexOfMallId scans the list for a mall
 * id.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.shoppingsaving.AffiliateInfo;

import java.util.List;

public class AffiliateAdapter extends RecyclerView.Adapter {
	final static public int CIRCLE_BORDER_WHITE_RES = R.drawable.circle_border_white;
	final static public int CIRCLE_WHITE_BG_RES = R.drawable.bg_circle_white;
	final static public int GRAY_F6F6F6_COLOR = R.color.gray_f6f6f6;
	final static public int GRAY_EBEBEB_COLOR = R.color.gray_ebebeb;

	public AffiliateListener eventListener;
	public List<AffiliateInfo> affiliates;
	public Context context;
	public RecyclerView recyclerView;
	public boolean showFooter = true;

	public AffiliateAdapter(Context context, List<AffiliateInfo> affiliates) {
		this.context = context;
		this.affiliates = affiliates;
	}

	// Every public entry point is routed through here by an encoded case number.
	private Object handleAdapterEvent(int n, Object... args) {
		// result stays null for cases that return nothing, such as attach and bind.
		Object result = null;
		switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
			case 5:
				// A null list counts as zero rows instead of throwing.
				result = affiliates == null ? 0 : affiliates.size();
				break;

			case 7: {
				int position = (Integer) args[0];
				// The view type comes from the entry's own mItemType, so each row decides which
				// holder it gets.
				ItemTypeEnum.ITEM_TYPE itemType = affiliates.get(position).mItemType;
				result = itemType.getItemType();
				break;
			}

			case 21: {
				RecyclerView recyclerView = (RecyclerView) args[0];
				// The superclass hook runs first, and then the attached RecyclerView is kept for
				// later use.
				super.onAttachedToRecyclerView(recyclerView);
				this.recyclerView = recyclerView;
				break;
			}

			case 22: {
				RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
				int position = (Integer) args[1];
				// The holder must be a BaseNoticeViewHolder, or the cast throws
				// ClassCastException.
				bindHolder((BaseNoticeViewHolder) holder, position);
				break;
			}

			case 24:
				result = createHolder((ViewGroup) args[0], (Integer) args[1]);
				break;

			case 34: {
				String mallId = (String) args[0];
				// Stays -1 when the list is null or empty or has no entry with this id. The first
				// match wins when ids repeat: for ids [a, b, b], searching b gives 1.
				int index = -1;
				if (affiliates != null && affiliates.size() != 0) {
					int listSize = affiliates.size();
					for (int i = 0; i < listSize; i++) {
						// A null mallId throws NullPointerException here once the list has any
						// entry.
						if (mallId.equals(affiliates.get(i).mMallId)) {
							index = i;
							break;
						}
					}
				}
				result = index;
				break;
			}

			case 35:
				result = eventListener;
				break;

			case 36: {
				BaseNoticeViewHolder baseHolder = (BaseNoticeViewHolder) args[0];
				int position = (Integer) args[1];
				ItemTypeEnum.ITEM_TYPE itemType = ItemTypeEnum.ITEM_TYPE.fromIndex(getItemViewType(position));
				// NO_POSITION or a null list leaves the holder untouched.
				if (position == RecyclerView.NO_POSITION || affiliates == null) {
					break;
				}

				// Only ITEM rows are filled; footer and other types keep their inflated layout as
				// it is.
				switch (itemType) {
					case ITEM: {
						AffiliateViewHolder holder = (AffiliateViewHolder) baseHolder;
						AffiliateInfo affiliateInfo = affiliates.get(position);
						holder.affiliateInfo = affiliateInfo;
						ImageLoader2.getInstance().loadImage(holder.adapter.context, holder.logoImageView, affiliateInfo.getLogoImageUrl());
						// The star is set in both branches, so a recycled holder never keeps the
						// previous row's favorite state.
						if (affiliateInfo.isFavorite()) {
							holder.heartImageView.setImageResource(R.drawable.ic_star_on);
						} else {
							holder.heartImageView.setImageResource(R.drawable.ic_star_off);
						}
						// The max label is visible only when hasRatePrefix is true, and only then
						// is its text replaced with getLinkUrl.
						ViewVisibility.setVisible(holder.maxTextView, affiliateInfo.hasRatePrefix());
						if (affiliateInfo.hasRatePrefix()) {
							holder.maxTextView.setText(affiliateInfo.getLinkUrl());
						}
						ViewVisibility.fadeIn(holder.savingPointRateTextView, 400);

						// The maximum saving rate is shown as its plain String.valueOf form, with
						// no extra formatting.
						holder.savingPointRateTextView.setText(String.valueOf(affiliateInfo.getMaxSavingRate()));
						holder.affiliateNameTextView.setText(affiliateInfo.mMallName);
						holder.sloganTextView.setText(affiliateInfo.mMallAdvertisingSlogan);
						break;
					}

					default:
						break;
				}
				break;
			}

			case 37: {
				ViewGroup parent = (ViewGroup) args[0];
				View convertView;
				ItemTypeEnum.ITEM_TYPE type = ItemTypeEnum.ITEM_TYPE.fromIndex((Integer) args[1]);

				// Types other than ITEM and FOOTER get a BaseNoticeViewHolder over an empty View,
				// so a non-null holder is still returned.
				switch (type) {
					case ITEM:
						// attachToRoot is false because RecyclerView adds the row view itself.
						convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.affiliate_item, parent, false);
						result = new AffiliateViewHolder(this, convertView);
						break;
					case FOOTER:
						convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_saving_footer_for_list, parent, false);
						result = new NoticeViewHolder5(this, convertView);
						break;
					default:
						result = new BaseNoticeViewHolder(this, new View(context));
						break;
				}
				break;
			}

			default:
				return null;
		}
		return result;
	}

	/**
	 * 여기서 Holder 타입이 결정된다.
	 */
	@Override
	public int getItemViewType(int position) {
		return (Integer) handleAdapterEvent(1006797, position);
	}

	@Override
	public int getItemCount() {
		return (Integer) handleAdapterEvent(230475);
	}

	public AffiliateListener getEventListener() {
		return (AffiliateListener) handleAdapterEvent(121335);
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		handleAdapterEvent(400311, recyclerView);
	}

	/**
	 * Type에 대한 별도 처리가 있을경우 해당처리를 한다.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		return (RecyclerView.ViewHolder) handleAdapterEvent(1103854, parent, viewType);
	}

	public BaseNoticeViewHolder createHolder(ViewGroup parent, int viewType) {
		return (BaseNoticeViewHolder) handleAdapterEvent(934047, parent, viewType);
	}

	public void bindHolder(BaseNoticeViewHolder holder, int position) {
		handleAdapterEvent(1103866, holder, position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		handleAdapterEvent(994682, holder, position);
	}

	/**
	 * mallId에 해당하는 Position을 검색한다. 없으면 -1을 반환한다.
	 *
	 * @param mallId 찾고자 하는 업체의id。
	 */
	public int indexOfMallId(String mallId) {
		return (Integer) handleAdapterEvent(1164514, mallId);
	}

	/**
	 * Exposes the same routing to callers outside the class.
	 */
	public Object dispatch(int n, Object... args) {
		return handleAdapterEvent(n, args);
	}

}
