/*
 * RecyclerView adapter for point trade history built on PaymentItemAdapter. Each override packs
 * its arguments into an array and calls route with a fixed selector. route reduces the selector
 * modulo a value from MersenneRandom, handles its own cases, and passes any other remainder to the
 * superclass dispatch. Item rows read TradeItem entries from the inherited items list, while the
 * footer shows items2 or a default line from the activity's strings.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PointTradeAdapter extends PaymentItemAdapter {
	/**
	 * Footer lines; when this is null, the footer falls back to one default text.
	 */
	public List<String> items2;
	/**
	 * Read by the footer for its default string. In this class it is set only in the constructor
	 * and cleared to null by one route case.
	 */
	public Activity activity;

	public PointTradeAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isReversed() {
		return (Boolean)this.route(1128140);
	}

	@Override
	public int getItemTypeKey(int position) {
		Object[] args = new Object[]{position};
		return (Integer)this.route(363938, args);
	}

	@Override
	public void bindItems(SimpleViewHolder2 simpleViewHolder, int position) {
		Object[] args = new Object[]{simpleViewHolder, position};
		this.route(679321, args);
	}

	@Override
	public void bindHeaderAlt(SimpleViewHolder2 simpleViewHolder, int position) {
		Object[] args = new Object[]{simpleViewHolder, position};
		this.route(837012, args);
	}

	@Override
	public SimpleViewHolder2 createHeaderViewHolder(ViewGroup viewGroup, int viewType) {
		Object[] args = new Object[]{viewGroup, viewType};
		return (SimpleViewHolder2)this.route(1140266, args);
	}

	@Override
	public void bindHeader(SimpleViewHolder2 simpleViewHolder, int position) {
		Object[] args = new Object[]{simpleViewHolder, position};
		this.route(521633, args);
	}

	@Override
	public boolean isHeaderEnabled() {
		return (Boolean)this.route(412471);
	}

	@Override
	public SimpleViewHolder2 createItemViewHolder(ViewGroup viewGroup, int viewType) {
		Object[] args = new Object[]{viewGroup, viewType};
		return (SimpleViewHolder2)this.route(485244, args);
	}

	@Override
	public void onRefreshStart() {
		Object[] args = new Object[]{};
		this.route(134507, args);
	}

	@Override
	public SimpleViewHolder2 createDividerViewHolder(ViewGroup viewGroup, int viewType) {
		Object[] args = new Object[]{viewGroup, viewType};
		return (SimpleViewHolder2)this.route(545895, args);
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		Object[] args = new Object[]{recyclerView, dx, dy};
		this.route(309388, args);
	}

	public void refresh() {
		Object[] args = new Object[]{};
		this.route(1128142, args);
	}

	@Override
	public Object dispatch(int id, Object ... args) {
		return this.route(id, args);
	}

	private Object route(int id, Object ... args) {
		// key is the reduced remainder, and both the switch and the superclass call use it, so
		// unmatched selectors reach PaymentItemAdapter.dispatch already reduced.
		int key = id % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (key) {
			default: {
				return super.dispatch(key, args);
			}
			case 38: {
				((Integer)args[0]).intValue();
				return 0;
			}
			case 41: {
				SimpleViewHolder2 simpleViewHolder = (SimpleViewHolder2)args[0];
				int position = (Integer)args[1];
				StoreHistoryViewHolder storeHistoryViewHolder = (StoreHistoryViewHolder)simpleViewHolder;
				// The position indexes the inherited items list and the entry is cast to
				// TradeItem, so that list must hold only TradeItem objects.
				TradeItem item = (TradeItem)this.items.get(position);
				storeHistoryViewHolder.storeText.setText(item.storeName);
				storeHistoryViewHolder.statusText.setText(item.status);
				storeHistoryViewHolder.dateText.setText(item.date);
				storeHistoryViewHolder.pointText.setText(item.point);
				// statusColor is parsed with the fixed fallback shown, and the same color tints
				// both the status and the point text.
				int color = StringUtils2.parseColor(item.statusColor, -5592406);
				storeHistoryViewHolder.statusText.setTextColor(color);
				storeHistoryViewHolder.pointText.setTextColor(color);
				String detailLink = item.detailLink;
				boolean empty = TextUtils.isEmpty(detailLink);
				// visible stays 0 (View.VISIBLE) and is used for every row except the one at
				// getTypeBase() - 1.
				int visible = 0;
				// A non-empty link shows the detail frame (0 is View.VISIBLE) and makes the row
				// clickable through ClickListener5. Otherwise the frame is hidden (8 is View.GONE)
				// and the listener is cleared, so a recycled holder does not keep an old link.
				if (!empty) {
					storeHistoryViewHolder.detailFrame.setVisibility(0);
					storeHistoryViewHolder.contentsFrame.setOnClickListener(new ClickListener5(this, detailLink));
				} else {
					storeHistoryViewHolder.detailFrame.setVisibility(8);
					storeHistoryViewHolder.contentsFrame.setOnClickListener(null);
				}
				// the last row hides its divider
				storeHistoryViewHolder.divider.setVisibility(position == this.getTypeBase() - 1 ? 8 : visible);
				return null;
			}
			case 42: {
				SimpleViewHolder2 simpleViewHolder = (SimpleViewHolder2)args[0];
				((Integer)args[1]).intValue();
				DotTextViewHolder dotTextViewHolder = (DotTextViewHolder)simpleViewHolder;
				// Clearing before adding keeps lines from piling up when a holder is bound again.
				if (dotTextViewHolder.owner.items2 != null) {
					dotTextViewHolder.dotTextView.clearItems();
					dotTextViewHolder.dotTextView.addItems(dotTextViewHolder.owner.items2);
				} else {
					dotTextViewHolder.dotTextView.clearItems();
					dotTextViewHolder.dotTextView.addItem(dotTextViewHolder.owner.activity.getString(ResourceIds6.string.membership_point_list_footer_desc0));
				}
				return null;
			}
			case 43: {
				SimpleViewHolder2 simpleViewHolder = (SimpleViewHolder2)args[0];
				((Integer)args[1]).intValue();
				return null;
			}
			case 44: {
				ViewGroup viewGroup = (ViewGroup)args[0];
				((Integer)args[1]).intValue();
				// The row is inflated with attachToRoot false because RecyclerView attaches the
				// view itself.
				View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.membership_point_renewal_trade_item, viewGroup, false);
				return new StoreHistoryViewHolder(this, view);
			}
			case 45: {
				ViewGroup viewGroup = (ViewGroup)args[0];
				((Integer)args[1]).intValue();
				View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.membership_point_renewal_trade_item_footer, viewGroup, false);
				// The footer holder gets this adapter so it can read items2 and activity when it
				// is bound.
				return new DotTextViewHolder(this, view);
			}
			case 46: {
				ViewGroup viewGroup = (ViewGroup)args[0];
				((Integer)args[1]).intValue();
				return null;
			}
			// Cases 50 and 51 answer the adapter's two boolean queries with fixed values.
			case 50: {
				return true;
			}
			case 51: {
				return false;
			}
			case 52: {
				this.activity = null;
				return null;
			}
			case 1077: {
				return null;
			}
			case 6138: {
				// Scroll events are unboxed and ignored here.
				RecyclerView recyclerView = (RecyclerView)args[0];
				((Integer)args[1]).intValue();
				((Integer)args[2]).intValue();
				return null;
			}
		}
	}
}
