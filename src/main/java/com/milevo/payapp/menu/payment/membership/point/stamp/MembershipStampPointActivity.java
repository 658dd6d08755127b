/*
 * Shows the membership stamp screen: it supplies its own layout and fills the available,
 * accumulated and expiring stamp rows from a MembershipInfo. The public overrides pack their
 * arguments and call dispatchCase with fixed ids. dispatchCase picks a case from the remainder of
 * the id against a value mixed with MersenneRandom output, and hands any other remainder to the
 * base class dispatch. Title strings are built at run time from keys taken from SecureSeed and
 * RegisterBank.
 */
package com.milevo.payapp.menu.payment.membership.point.stamp;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.payment.membership.point.MembershipPointActivity;
import com.milevo.payapp.widget.DotTextListView;

import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.MembershipInfo;
import app.ui.MersenneRandom;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StampPointLayoutListener;
import app.ui.StringCursor;

import java.util.ArrayList;

public class MembershipStampPointActivity extends MembershipPointActivity {
	/**
	 * Assigned once, in the static initializer below, before any instance exists.
	 */
	public static final String label;
	/**
	 * Number of entries put into the dot lists by the last trade-info pass; zero until then and
	 * reset at the start of each pass.
	 */
	public int listCount = 0;

	static {
		// Decodes the obfuscated label text.
		int mask = (0x335e3069 | 0x335e743d) & (~861810793 | ~861828157);
		int seed = SecureSeed.get();
		// The two-sided masking form is mask XOR seed.
		short key = (short) (~mask & seed | ~seed & mask);
		int[] chars = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.of(codePoint);
			int value = strategy.toValue(codePoint);
			short tableValue = ShortTable.values[index % ShortTable.values.length];
			// (a & b) + (a | b) equals a + b, so this is twice key (key 3 gives 6); the same
			// identity on the index line advances index by exactly one.
			int doubledKey = (key & key) + (key | key);
			// Because + binds tighter than ^, the table entry is XORed with doubledKey + index,
			// and value is then added to that result.
			chars[index] = strategy.toChar((tableValue ^ (doubledKey & index) + (doubledKey | index)) + value);
			index = (index & 1) + (index | 1);
		}
		// Only the first index entries were filled, so the string is cut to that length.
		label = new String(chars, 0, index);
	}

	private Object dispatchCase(int caseId, Object... args) {
		// Java's % keeps the sign of caseId, so a negative id gives a negative remainder that no
		// case matches.
		int index = caseId % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (index) {
			case 8:
				return Integer.valueOf(ResourceIds6.layout.membership_stamp_point_activity);
			case 12:
				// The arguments arrive as payload, hasPoint, hasCoupon, in the order showTradeInfo
				// packs them.
				MembershipInfo payload = (MembershipInfo) args[0];
				// The base class fills the shared trade views first; the stamp rows below then
				// overwrite or show parts of that layout.
				super.showTradeInfo(payload, ((Boolean) args[1]).booleanValue(), ((Boolean) args[2]).booleanValue());
				View frameAvailWrap = findViewById(ResourceIds6.id.frame_avail_point_wrap);
				TextView txtAvailTitle = (TextView) findViewById(ResourceIds6.id.txt_avail_title);
				TextView txtAvailPoint = (TextView) findViewById(ResourceIds6.id.txt_avail_point);
				this.availPointVisible = true;
				frameAvailWrap.setVisibility(View.VISIBLE);
				// Decodes the obfuscated title text.
				int bankValue = RegisterBank.get();
				// Same masking pattern as above: titleKey is bankValue XOR 0xbb.
				short titleKey = (short) ((bankValue | 0xbb) & (~bankValue | ~187));
				int[] titleChars = new int["".length()];
				StringCursor titleCursor = new StringCursor("");
				int titleIndex = 0;
				while (titleCursor.hasNext()) {
					int codePoint = titleCursor.next();
					ShiftStrategy strategy = ShiftStrategy.of(codePoint);
					int value = strategy.toValue(codePoint);
					int offset = (titleKey & titleKey) + (titleKey | titleKey);
					int remaining = titleIndex;
					// Adds remaining into offset without +: XOR gives the sum without carries and
					// the shifted AND gives the carries, repeated until none remain; offset 6 and
					// remaining 3 go 5/4, 1/8, 9/0, ending at 9.
					while (remaining != 0) {
						int sum = offset ^ remaining;
						remaining = (offset & remaining) << 1;
						offset = sum;
					}
					titleChars[titleIndex] = strategy.toChar(value - offset);
					titleIndex = (titleIndex & 1) + (titleIndex | 1);
				}
				txtAvailTitle.setText(new String(titleChars, 0, titleIndex));
				txtAvailTitle.setTypeface(Typeface.DEFAULT_BOLD);
				txtAvailPoint.setText(payload.availableStampCount);
				// The accumulated and expiry rows each have a real frame and a dummy twin, and
				// both are made visible together.
				View frameAcmWrap = findViewById(ResourceIds6.id.frame_acm_point_wrap);
				View frameAcmWrapDummy = findViewById(ResourceIds6.id.frame_acm_point_wrap_dummy);
				TextView txtAcmTitle = (TextView) findViewById(ResourceIds6.id.txt_acm_title);
				TextView txtAcmPoint = (TextView) findViewById(ResourceIds6.id.txt_acm_point);
				this.acmPointVisible = true;
				frameAcmWrap.setVisibility(View.VISIBLE);
				frameAcmWrapDummy.setVisibility(View.VISIBLE);
				int acmBankValue = RegisterBank.get();
				txtAcmTitle.setText(ByteUtils4.decode("", (short) ((acmBankValue | 0x7a0) & (~acmBankValue | ~1952))));
				txtAcmPoint.setText(payload.accumulateStampCount);
				View frameExpireWrap = findViewById(ResourceIds6.id.frame_expire_point_wrap);
				View frameExpireWrapDummy = findViewById(ResourceIds6.id.frame_expire_point_wrap_dummy);
				TextView txtExpireTitle = (TextView) findViewById(ResourceIds6.id.txt_expire_title);
				TextView txtExpirePoint = (TextView) findViewById(ResourceIds6.id.txt_expire_point);
				frameExpireWrap.setVisibility(View.VISIBLE);
				frameExpireWrapDummy.setVisibility(View.VISIBLE);
				txtExpirePoint.setText(payload.expireStampCount);
				findViewById(ResourceIds6.id.txt_info).setVisibility(View.GONE);
				DotTextListView dummyList = (DotTextListView) findViewById(ResourceIds6.id.dottxt_list_dummy);
				dummyList.setVisibility(View.GONE);
				DotTextListView dotList = (DotTextListView) findViewById(ResourceIds6.id.dottxt_list);
				dotList.setVisibility(View.GONE);
				// Either branch adds one entry, so listCount ends at 1 here.
				ArrayList<String> items = new ArrayList();
				if (!TextUtils.isEmpty(payload.tradeInfoText)) {
					items.add(payload.tradeInfoText);
				} else {
					items.add(ByteUtils2.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffd53e)));
				}
				this.listCount = 0;
				if (items.size() > 0) {
					dotList.setVisibility(View.VISIBLE);
					dotList.addItems(items);
					dummyList.setVisibility(View.VISIBLE);
					dummyList.addItems(items);
					this.listCount = items.size();
				}
				// Marks the dummy frame to be measured again on the next layout pass, so the
				// listener below sees sizes that include the new list items.
				findViewById(ResourceIds6.id.frame_info_dummy).forceLayout();
				// The listener gets this activity and runs on each global layout of tradeFrame.
				this.tradeFrame.getViewTreeObserver().addOnGlobalLayoutListener(new StampPointLayoutListener(this));
				return null;
			default:
				// Remainders with no case here go to the base class with the reduced index, not
				// the original caseId.
				return super.dispatch(index, args);
		}
	}

	@Override
	public void showTradeInfo(MembershipInfo payload, boolean hasPoint, boolean hasCoupon) {
		// The booleans are boxed so they can travel in the Object varargs array.
		dispatchCase(133442, payload, Boolean.valueOf(hasPoint), Boolean.valueOf(hasCoupon));
	}

	@Override
	public int getLayoutResId() {
		// Expects the chosen case to return an Integer; any other result fails the cast.
		return ((Integer) dispatchCase(752068, new Object[0])).intValue();
	}

	@Override
	public Object dispatch(int caseId, Object... args) {
		// Routes external dispatch calls through this class's cases before the base class.
		return dispatchCase(caseId, args);
	}
}
