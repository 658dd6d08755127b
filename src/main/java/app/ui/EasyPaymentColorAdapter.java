/*
 * Supplies a row of color swatches to a list widget from a list of color strings. Each item parses
 * its string into a color, paints a CircleColorView with it, and shows a check mark when that
 * color equals selectedColor. The first and last items also show a spacer at their outer edge.
 * invokeDispatch gives integer-coded access to the same four adapter methods.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.milevo.payapp.widget.CircleColorView;

import java.util.List;

public class EasyPaymentColorAdapter extends BaseAdapter {
	
	public List<String> colorHexList;
	public final DragItem activityHost;
	/**
	 * Compared with each parsed swatch color only while a view is built, so a change shows once
	 * the rows are built again.
	 */
	public int selectedColor = 0;
	
	public EasyPaymentColorAdapter(DragItem act, List list) {
		this.activityHost = act;
		this.colorHexList = list;
	}
	
	@Override
	public int getCount() {
		if (colorHexList != null) {
			return colorHexList.size();
		} else {
			return 0;
		}
	}
	
	@Override
	public Object getItem(int position) {
		if (colorHexList != null) {
			return colorHexList.get(position);
		} else {
			return null;
		}
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled view is reused as it is, so every visibility below is set on each call rather
		// than left at its inflated default.
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			view = inflater.inflate(R.layout.easy_payment_edit_list_item_color, null);
		}
		
		// Unlike getCount and getItem, this reads the list without a null check, so it needs the
		// list to be present whenever a view is requested.
		final int color = ColorUtil.parseColor(colorHexList.get(position));
		
		final CircleColorView circleColorView = (CircleColorView) view.findViewById(R.id.circle_color);
		circleColorView.setColor(color, 0);
		final ImageView checkImage = (ImageView) view.findViewById(R.id.img_checked);
		if (this.selectedColor == color) {
			checkImage.setVisibility(View.VISIBLE);
		} else {
			checkImage.setVisibility(View.GONE);
		}
		checkImage.setImageResource(R.drawable.icn_color_select);
		
		// 더미 레이아웃 정렬
		final View dummyLeft  = view.findViewById(R.id.dummy_left);
		final View dummyRight = view.findViewById(R.id.dummy_right);
		// Both spacers are hidden first because a recycled view may still show one; a one-item
		// list then shows both, since position 0 is also getCount() - 1.
		dummyLeft.setVisibility(View.GONE);
		dummyRight.setVisibility(View.GONE);
		if (position == 0) {
			dummyLeft.setVisibility(View.VISIBLE);
		}
		if (position == this.getCount() - 1) {
			dummyRight.setVisibility(View.VISIBLE);
		}
		
		return view;
	}
	
	public Object invokeDispatch(int messageType, Object... args) {
		switch (messageType % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 3610: {
				return this.getCount();
			}
			case 4325: {
				return this.getItem((int)args[0]);
			}
			case 4330: {
				return this.getItemId((int)args[0]);
			}
			case 6022: {
				return this.getView((int)args[0], (View)args[1], (ViewGroup)args[2]);
			}
			default: {
				break;
			}
		}
		return null;
	}
}
