/*
 * Binds a membership's event list into a section view. A null or empty list hides the section.
 * Otherwise a vertical RecyclerView gets a fresh MembershipEventAdapter, but only when the list
 * differs from the one bound last time. The items and adapter fields carry state between calls, so
 * binding an unchanged list again leaves the view as it is. Each rebuild wires a show-all frame
 * and, when there are more than two events, a more row with an ExpandToggleListener. A static
 * helper joins parameter and separator text onto a string unless two marker tokens already appear
 * in it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EventListBinder {
	public static final int MAX_PREVIEW_COUNT = 5;
	/**
	 * Event counts above this show the more row, and the more count is measured from it.
	 */
	public static final int MIN_PREVIEW_COUNT = 2;
	/**
	 * Last bound list, compared with each new list to decide whether to rebuild; it starts empty,
	 * so the first non-empty list always rebuilds.
	 */
	public List<EventInfo3> items = new ArrayList();
	/**
	 * Current adapter; its callback is cleared before a replacement is created.
	 */
	public MembershipEventAdapter adapter;
	/**
	 * Assigned once, in the static block, from a decoded text.
	 */
	public static final String CACHED_TEXT;

	/**
	 * Returns paramString1 with paramString2 and paramString3 joined on, or unchanged when both
	 * decoded markers are already present; the work is done in case 4 of methodCheckFor2.
	 */
	public static String appendParameter(String paramString1, String paramString2, String paramString3) {
		return (String)methodCheckFor2(727804, new Object[] { paramString1, paramString2, paramString3 });
	}

	public static Object methodCheckFor2(int paramInt, Object... paramVarArgs) {
		// Uses the same case selection as route: the remainder modulo 0x586c8949 XOR
		// MersenneRandom.nextInt(); remainders that match no case return null.
		int K = paramInt % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (K) {
		default:
			break;
		case 4: {
			String paramStringA = (String)paramVarArgs[0];
			String paramStringB = (String)paramVarArgs[1];
			String paramStringC = (String)paramVarArgs[2];
			int seed = SeedTable.getIntValue();
			// (seed | 0xfffff6b2) & (~seed | ~-2382) is seed XOR -2382, since 0xfffff6b2 is -2382
			// as an int; the same XOR pattern produces each key below.
			short base = (short) ((seed | 0xfffff6b2) & (~seed | ~-2382));
			int seed2 = SeedTable.getIntValue();
			short step = (short) (~-8861 & seed2 | ~seed2 & ~0x229c);
			int[] codes = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CharMapper mapper = CharMapper.forChar(codePoint);
				int code = mapper.toCode(codePoint);
				int mul = index * step;
				// Each code point is shifted by base XOR index*step; for example, index 2 with
				// step 5 shifts by base XOR 10.
				codes[index] = mapper.fromCode((~base & mul | ~mul & base) + code);
				// carry-propagating increment
				int one = 1;
				while (one != 0) {
					int sum = index ^ one;
					one = (index & one) << 1;
					index = sum;
				}
			}
			// The second marker is checked only when the first is found; if both are found,
			// paramStringA is returned unchanged and nothing is appended.
			if (paramStringA.contains(new String(codes, 0, index))) {
				int seed3 = MaskTable.getIntValue();
				short base2 = (short) ((seed3 | 0x1513) & (~seed3 | ~5395));
				int seed4 = MaskTable.getIntValue();
				short step2 = (short) ((seed4 | 0x7d7d) & (~seed4 | ~32125));
				int[] codes2 = new int["".length()];
				CodePointIterator iterator2 = new CodePointIterator("");
				int index2 = 0;
				while (iterator2.hasNext()) {
					int codePoint = iterator2.next();
					CharMapper mapper = CharMapper.forChar(codePoint);
					int code = mapper.toCode(codePoint);
					// The subtracted mask is ShortKeys.values[index2 modulo its length] XOR
					// (index2*step2 + base2), so it cycles through the table.
					short mask = ShortKeys.values[index2 % ShortKeys.values.length];
					int mixed = index2 * step2 + base2;
					codes2[index2] = mapper.fromCode(code - (~mixed & mask | ~mask & mixed));
					// (index2 & 1) + (index2 | 1) equals index2 + 1, because the AND and the OR
					// together count each bit of index2 and 1 exactly once.
					index2 = (index2 & 1) + (index2 | 1);
				}
				if (paramStringA.contains(new String(codes2, 0, index2)))
					return paramStringA;
			}
			// The third marker decides which join text goes between paramStringA and paramStringB;
			// in both branches the separator goes between paramStringB and paramStringC.
			boolean contains = paramStringA.contains(DualKeyDecoder.decode("", (short) (SaltTable.getIntValue() ^ 0x6070), (short) (SaltTable.getIntValue() ^ 0x23cc)));
			int seed5 = ShiftTable.getIntValue();
			String separator = SingleKeyDecoder.decode("", (short) ((seed5 | 0xffffa2a7) & (~seed5 | ~-23897)));
			if (contains) {
				StringBuilder builder = new StringBuilder().append(paramStringA);
				int seed6 = SeedTable.getIntValue();
				short base3 = (short) ((seed6 | 0xffffca57) & (~seed6 | ~-13737));
				int seed7 = SeedTable.getIntValue();
				short base4 = (short) ((seed7 | 0xffffb85d) & (~seed7 | ~-18339));
				int[] codes3 = new int["".length()];
				CodePointIterator iterator3 = new CodePointIterator("");
				int index3 = 0;
				while (iterator3.hasNext()) {
					int codePoint = iterator3.next();
					CharMapper mapper = CharMapper.forChar(codePoint);
					int code = mapper.toCode(codePoint);
					// Each loop adds one term, with XOR for the sum and a shifted AND for the
					// carry, so total becomes base3 + index3 + code + base4; for example, 1, 2, 3
					// and 4 give 10.
					int total = base3;
					int offset = index3;
					while (offset != 0) {
						int sum = total ^ offset;
						offset = (total & offset) << 1;
						total = sum;
					}
					while (code != 0) {
						int sum = total ^ code;
						code = (total & code) << 1;
						total = sum;
					}
					int extra = base4;
					while (extra != 0) {
						int sum = total ^ extra;
						extra = (total & extra) << 1;
						total = sum;
					}
					codes3[index3] = mapper.fromCode(total);
					index3++;
				}
				paramStringA = builder.append(new String(codes3, 0, index3)).append(paramStringB).append(separator).append(paramStringC).toString();
			} else {
				// In this branch the join text comes from XorDecoder, keyed by the KeyTable value
				// XOR 0x3762.
				paramStringA = paramStringA + XorDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x3762)) + paramStringB + separator + paramStringC;
			}
			return paramStringA;
		}
		}
		return null;
	}

	private Object route(int paramInt, Object... paramVarArgs) {
		Object localObject = null;
		// The case is the remainder of paramInt modulo 0x586c8949 XOR MersenneRandom.nextInt(); an
		// unmatched remainder leaves the view untouched.
		int K = paramInt % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (K)
		{
		default:
			break;
		case 1:
			final Activity activity = (Activity)paramVarArgs[0];
			final View eventView = (View)paramVarArgs[1];
			final MembershipInfo4 paramMembershipInfo = (MembershipInfo4)paramVarArgs[2];
			// A null or empty event list hides the whole section and leaves items and adapter as
			// they were.
			List localList = paramMembershipInfo.events;
			if (localList != null) {
				if (localList.size() != 0) {
					boolean changed = false;
					// Lists of equal size are compared pair by pair on toString; any mismatch, or
					// a size difference, counts as a change. With no change, nothing below runs
					// and the view keeps its earlier state.
					if (items.size() == localList.size()) {
						for (int y = 0; y < items.size(); y++) {
							EventInfo3 localEventInfo = (EventInfo3)items.get(y);
							EventInfo3 localEventInfo2 = (EventInfo3)localList.get(y);
							if (!localEventInfo.toString().equals(localEventInfo2.toString())) {
								changed = true;
							}
						}
					}else {
						changed = true;
					}
					if (changed)
					{
						// Stores the caller's list object itself, not a copy, so later changes to
						// that list also appear in items.
						items = localList;
						eventView.setVisibility(View.VISIBLE);
						View showAllView = eventView.findViewById(R.id.frame_show_all);
						showAllView.setOnClickListener(new ShareClickListener2(this, activity, paramMembershipInfo));

						RecyclerView localRecyclerView = (RecyclerView)eventView.findViewById(R.id.recycler_event);
						// Every rebuild sets a new vertical layout manager scrolled to the top.
						LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(activity);
						localLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
						localLinearLayoutManager.scrollToPosition(0);
						localRecyclerView.setLayoutManager(localLinearLayoutManager);
						// The previous adapter's callback is cleared before that adapter is
						// replaced.
						if (adapter != null) {
							adapter.callback = null;
						}
						adapter = new MembershipEventAdapter(activity, paramMembershipInfo);
						localRecyclerView.setAdapter(adapter);
						adapter.eventTitle = paramMembershipInfo.eventTitle;
						adapter.eventDescription = paramMembershipInfo.eventDescription;
						adapter.setItems(items);

						View moreView = eventView.findViewById(R.id.frame_event_more);
						// More than MIN_PREVIEW_COUNT events show the more row; two or fewer hide
						// it.
						if (localList.size() > MIN_PREVIEW_COUNT)
						{
							TextView eventMoreText = (TextView)moreView.findViewById(R.id.txt_event_more);
							TextView eventMoreCountText = (TextView)moreView.findViewById(R.id.txt_event_more_count);
							ImageView localImageView = (ImageView)moreView.findViewById(R.id.img_event_arrow);
							int seed = SeedTable.getIntValue();
							// ~-18600 & seed | ~seed & ~0x48a7 is seed XOR -18600, since ~0x48a7
							// is -18600.
							short base = (short) (~-18600 & seed | ~seed & ~0x48a7);
							int seed2 = SeedTable.getIntValue();
							short shift = (short) ((seed2 | 0xffffd6bb) & (~seed2 | ~-10565));
							int[] codes = new int["".length()];
							CodePointIterator iterator = new CodePointIterator("");
							int index = 0;
							while (iterator.hasNext()) {
								int codePoint = iterator.next();
								CharMapper mapper = CharMapper.forChar(codePoint);
								int code = mapper.toCode(codePoint);
								int offset = (base & index) + (base | index);
								// (base & index) + (base | index) is base + index, and the same
								// identity turns this into code + offset - shift; for example,
								// base 10, index 1, code 65 and shift 3 give 73.
								codes[index] = mapper.fromCode((offset & code) + (offset | code) - shift);
								int one = 1;
								while (one != 0) {
									int sum = index ^ one;
									one = (index & one) << 1;
									index = sum;
								}
							}
							eventMoreText.setText(new String(codes, 0, index));
							// Shows how many events exceed the preview count, capped at three: 4
							// events give 2, and 7 events give min(3, 5) = 3.
							eventMoreCountText.setText("" + Math.min(3, localList.size() - MIN_PREVIEW_COUNT));
							// The arrow starts selected; ExpandToggleListener receives both texts,
							// the full list and the arrow.
							localImageView.setSelected(true);
							moreView.setVisibility(View.VISIBLE);
							moreView.setOnClickListener(new ExpandToggleListener(this, eventMoreText, eventMoreCountText, localList, localImageView));
						}else {
							moreView.setVisibility(View.GONE);
						}
					}
				}else {
					eventView.setVisibility(View.GONE);
				}
			}else {
				eventView.setVisibility(View.GONE);
			}
		}
		return localObject;
	}

	public void bindEventView(Activity activity, View eventView, MembershipInfo4 paramMembershipInfo)
	{
		route(84911, new Object[] { activity, eventView, paramMembershipInfo });
	}

	public Object dispatch(int paramInt, Object... paramVarArgs) {
		return route(paramInt, paramVarArgs);
	}

	static
	{
		// The masks fold fixed constants with XOR, (a|b)&(~a|~b) being a^b; each mask is then
		// XORed with a ShiftTable value to form the two decode keys.
		int mask = (0x1a23357e | 0x7c8f7a8d) & (~438515070 | ~2089777805) ^ 0x9953c3a9;
		int base = (0x2c99bd54 | 0x675321b) & (~748272980 | ~108343835);
		int mask2 = (base | 0xd5136b13) & (~base | ~-720147693);
		int seed = ShiftTable.getIntValue();
		int seed2 = ShiftTable.getIntValue();
		CACHED_TEXT = PairKeyDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)),
				(short) (~mask2 & seed2 | ~seed2 & mask2));
	}
}
