/*
 * Holds the views of one bank cell. The constructor passes the view, flag and callback to
 * BaseViewHolder5, looks up the wrapper, icon, title, bottom bar and event image by id, and makes
 * this holder the wrapper's click listener.
 */
package app.ui;

import app.MembershipCardInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 은행 페이지 셀에 대한 ViewHold 설계
 **/
public class BankItemViewHolder extends BaseViewHolder5 {

	public View rootWrap;
	public ImageView bankIcon;
	public TextView bankTitle;
	public View bottomBar;
	public ImageView eventImage;

	public BankItemViewHolder(View convertView, boolean bottomBarFlag, ScreenCallback onExpandableDetailListener) { 
		super(convertView, bottomBarFlag, onExpandableDetailListener);
		rootWrap = convertView.findViewById(ResourceIds6.id.rootWrap);
		bankIcon = (ImageView) convertView.findViewById(ResourceIds6.id.bankBi);
		bankTitle = (TextView) convertView.findViewById(ResourceIds6.id.bankTitle);
		bottomBar = convertView.findViewById(ResourceIds6.id.bottomBar);
		eventImage = (ImageView) convertView.findViewById(ResourceIds6.id.eventImage);
		// A tap anywhere on the wrapper reaches this holder's inherited onClick. If the layout
		// lacks the rootWrap id, findViewById returns null and this line throws.
		rootWrap.setOnClickListener(this);
	}

}
