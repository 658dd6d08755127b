/*
 * Shows a full-screen transparent dialog that holds a list of categories placed next to an anchor
 * view. The static showPopup packs the category list, selected index, position and computed x, y
 * and width into an argument Bundle whose keys are built at runtime, attaches the listener, then
 * shows the fragment under a runtime-built tag. The lifecycle overrides and dismiss all pass
 * through dispatchEvent with a numeric event code. Its branches inflate the layout, bind the list
 * from the arguments, size the window, and animate the list out before closing. Keys written in
 * showPopup must match the keys rebuilt when binding, or the Bundle lookups return defaults.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.milevo.payapp.menu.gnb.SubGnbActivity;

import java.util.ArrayList;

/**
 * <pre>
 * Filter Popup 프래그먼트.
 * 좌측 : 필터버튼 left
 * </pre>
 */
public class FilterPopupFragment extends FullScreenDialog {
    /**
     * Bundle key names computed once in the static initializer below, each from a source string
     * and a 16-bit key mixed from one of the seed helpers.
     */
    public static final String KEY_FILTER;
    public static final String KEY_LAYOUT;
    public static final String KEY_SIZE;
    public static final String KEY_POSITION;
    public static final String KEY_MARGIN;
    public static final String KEY_OFFSET;
    public ListView listView;
    public CardEventListener listener;

    static {
        // (a|b)&(~a|~b) equals a XOR b, so filterMask is the XOR of the two constants; filterKey
        // then XORs a PcgRandom seed with a value built from that mask.
        int filterMask = (0x1a5ac497 | 0x9aece67) & (~442156183 | ~162451047);
        short filterKey = (short) (PcgRandom.seedInt() ^ (~-334764288 & filterMask | ~filterMask & 0xec0be700));
        // One output slot per source character; the final String uses only the filled count.
        int[] filterCodes = new int["".length()];
        StringCursor filterCursor = new StringCursor("");
        int filterIndex = 0;
        // Each pass reads one char, lets ShiftStrategy.forCode choose how to measure and transform
        // it, shifts the measured value, and stores the result at the current index.
        while (filterCursor.hasNext()) {
            int code = filterCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            int doubled = filterKey + filterKey;
            // (a&b)+(a|b) equals a+b, so offset is 2*filterKey + filterIndex; for example key 3 at
            // index 1 gives 7.
            int offset = (doubled & filterIndex) + (doubled | filterIndex);
            // The same identity adds offset to the measured char before it is transformed back.
            filterCodes[filterIndex] = strategy.transform((offset & measured) + (offset | measured));
            filterIndex++;
        }
        KEY_FILTER = new String(filterCodes, 0, filterIndex);

        int layoutSeed = MersenneRandom.nextInt();
        // layoutMask is layoutSeed XOR a constant; layoutMask2 is layoutMixed XOR another
        // constant.
        int layoutMask = (layoutSeed | 0xa7934f2e) & (~layoutSeed | ~-1483518162);
        int layoutMixed = 0xccd07b3 ^ 0x30870717;
        int layoutMask2 = (layoutMixed | 0xc3b5ca90) & (~layoutMixed | ~-1011496304);
        int layoutSeed1 = MersenneRandom.nextInt();
        int layoutSeed2 = MersenneRandom.nextInt();
        // Each short key passed to DualKeyDecoder is a fresh seed XORed with one of the masks,
        // truncated to 16 bits.
        KEY_LAYOUT = DualKeyDecoder.decode("", (short) (~layoutMask & layoutSeed1 | ~layoutSeed1 & layoutMask),
                (short) ((layoutSeed2 | layoutMask2) & (~layoutSeed2 | ~layoutMask2)));

        int sizeMask = (0x381723f1 | 0x38171d4d) & (~941040625 | ~941038925);
        int sizeSeed = SeedSource.next();
        int sizeMask2 = ~1488925241 & sizeSeed | ~sizeSeed & 0x58bf3239;
        int sizeSeed1 = RegisterBank.computeIntHash();
        short sizeKey = (short) ((sizeSeed1 | sizeMask) & (~sizeSeed1 | ~sizeMask));
        int sizeSeed2 = RegisterBank.computeIntHash();
        short sizeKey2 = (short) (~sizeMask2 & sizeSeed2 | ~sizeSeed2 & sizeMask2);
        int[] sizeCodes = new int["".length()];
        StringCursor sizeCursor = new StringCursor("");
        int sizeIndex = 0;
        while (sizeCursor.hasNext()) {
            int code = sizeCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Each char is shifted down by the key plus its index, then by the second key.
            sizeCodes[sizeIndex] = strategy.transform(strategy.measure(code) - (sizeKey + sizeIndex) - sizeKey2);
            sizeIndex++;
        }
        KEY_SIZE = new String(sizeCodes, 0, sizeIndex);

        int positionMask = 0x1b90ed8b ^ 0x1b9081bb;
        int positionSeed = RegisterBank.computeIntHash();
        // A single 16-bit key, positionSeed XOR positionMask, drives MaskDecoder.
        KEY_POSITION = MaskDecoder.decode("", (short) (~positionMask & positionSeed | ~positionSeed & positionMask));

        int marginMask = PcgRandom.seedInt() ^ (~-444093711 & 0x6775d386 | ~1735775110 & 0xe587aaf1);
        int marginSeed = SeedProviderT.getSeed();
        // marginMask mixes a PcgRandom seed with constants; the key passed on is marginSeed XOR
        // that mask.
        KEY_MARGIN = OffsetDecoder.decode("", (short) (~marginMask & marginSeed | ~marginSeed & marginMask));

        int offsetSeed = KeyTable.getIntValue();
        int offsetMask = ~-653006967 & offsetSeed | ~offsetSeed & 0xd913e789;
        int offsetSeed2 = SeedProviderT.getSeed();
        short offsetKey = (short) ((offsetSeed2 | offsetMask) & (~offsetSeed2 | ~offsetMask));
        int[] offsetCodes = new int["".length()];
        StringCursor offsetCursor = new StringCursor("");
        int offsetIndex = 0;
        while (offsetCursor.hasNext()) {
            int code = offsetCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            int sum = offsetKey;
            int addend = offsetKey;
            // Adds addend to sum without '+': XOR gives the sum without carries, AND shifted left
            // gives the carries, repeated until none remain. Here sum becomes 2*offsetKey; for
            // 3+3, the first pass gives 0 with carry 6, the next gives 6 with carry 0.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int carry = offsetIndex;
            // The same carry loop adds offsetIndex, so the shift is 2*offsetKey + offsetIndex.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            offsetCodes[offsetIndex] = strategy.transform(measured - sum);
            int step = 1;
            // Increments offsetIndex by one with the carry loop; from 3, passes give 2 (carry 2),
            // 0 (carry 4), then 4.
            while (step != 0) {
                int partial = offsetIndex ^ step;
                step = (offsetIndex & step) << 1;
                offsetIndex = partial;
            }
        }
        KEY_OFFSET = new String(offsetCodes, 0, offsetIndex);
    }
    
    /**
     * <pre>
     * 필터 팝업 보여주기
     * 
     * </pre>
     * @param activity	Activity
     * @param anchor	팝업 위치의 기준이 되는 버튼
     * @param isLeftSide True인경우 좌측으로 여백만큼 이동
     * @return 생성된 팝업, activity가 null이면 null
     */
    public static FilterPopupFragment showPopup(Activity activity, View anchor, int index, int position, boolean isLeftSide, ArrayList<CategoryInfo> categoryList, CardEventListener listener) {
        if(activity == null) {
			return null;
		}
		
        FilterPopupFragment popup = new FilterPopupFragment();
        
        Bundle args = new Bundle();
        // The category list is wrapped so it can be stored as a single Serializable entry.
        ItemList filterList = new ItemList(categoryList);
        
        int randomInt = SecureSeed.randomInt();
        // The shift key is randomInt XOR a constant, cut to 16 bits.
        short shiftOffset = (short) ((randomInt | 0x5fba) & (~randomInt | ~24506));
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int counterIndex = 0;
        while (stringCursor.hasNext()) {
            int codePoint = stringCursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
            // Each char is shifted down by shiftOffset XOR its index.
            chars[counterIndex] = shiftStrategy.transform(shiftStrategy.measure(codePoint) - (shiftOffset ^ counterIndex));
            // (i&1)+(i|1) equals i+1, so this just advances the index.
            counterIndex = (counterIndex & 1) + (counterIndex | 1);
        }
        String filterKeyName = new String(chars, 0, counterIndex);
        // The list goes under this key; the binding branch in dispatchEvent rebuilds a key with
        // its own steps and reads the list back with getSerializable.
        args.putSerializable(filterKeyName, filterList);

        int decodeOffset = SeedProviderT.getSeed();
        short s1 = (short) (~-11151 & decodeOffset | ~decodeOffset & ~0x2b8e);
        int secondSeed = SeedProviderT.getSeed();
        // Both shorts are a seed XORed with a constant and truncated to 16 bits.
        short s2 = (short) ((secondSeed | 0xffff841b) & (~secondSeed | ~-31717));

        int[] c1 = new int["".length()];
        StringCursor c = new StringCursor("");
        counterIndex = 0;
        while (c.hasNext()) {
            int code = c.nextChar();
            ShiftStrategy shiftStrategy2 = ShiftStrategy.forCode(code);
            int measured = shiftStrategy2.measure(code);
            // Carry loops compute s1 + counterIndex + measured + s2, which becomes the stored
            // char.
            int sum = s1;
            int carry = counterIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = (sum & measured) + (sum | measured);
            int addend = s2;
            while (addend != 0) {
                int partial = total ^ addend;
                addend = (total & addend) << 1;
                total = partial;
            }
            c1[counterIndex] = shiftStrategy2.transform(total);
            counterIndex++;
        }
        // The selected index is stored for the adapter's selection.
        args.putInt(new String(c1, 0, counterIndex), index);
        
        short s3 = (short) (RandomGenerator.getSeedInt() ^ 0xffffe33f);
        int[] c2 = new int["".length()];
        c = new StringCursor("");
        counterIndex = 0;
        while (c.hasNext()) {
            int code = c.nextChar();
            ShiftStrategy shiftStrategy3 = ShiftStrategy.forCode(code);
            int measured = shiftStrategy3.measure(code);
            // ShortTable values repeat by index modulo the table length, so any string length
            // stays in bounds.
            short dif = ShortTable.values[counterIndex % ShortTable.values.length];
            int sum = s3;
            int carry = counterIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts ShortTable value XOR (s3 + index) from the measured char.
            c2[counterIndex] = shiftStrategy3.transform(measured - ((dif | sum) & (~dif | ~sum)));
            counterIndex++;
        }
        
        args.putInt(new String(c2, 0, counterIndex), position);
        
        // Margins are 5dp and 5.4dp converted to pixels; at density 2 that is 10px and 10.8px.
        float density = activity.getResources().getDisplayMetrics().density;
        float left = 5 * density;
        float top = 5.4f * density;

        int[] location = new int[2];
        
        // Only this activity type supplies the title menu position; for others, location stays {0,
        // 0} and y is measured from the window top.
        if (activity instanceof SubGnbActivity) { // Title bar hight
            ((SubGnbActivity) activity).titleMenu.getLocationInWindow(location);
        }

        int[] anchorLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);

        // Width grows by the left margin; with isLeftSide, x moves left by it, so an anchor at
        // 100px at density 2 gives x = 90.
        int width = (int) (anchor.getWidth() + left);
        int x = (int) (anchorLocation[0] + (isLeftSide ? -left : 0));
        int seed4 = RegisterBank.computeIntHash();
        short s5 = (short) (~1380 & seed4 | ~seed4 & 0x564);
        short s6 = (short) (RegisterBank.computeIntHash() ^ 0x303d);
        int[] c3 = new int["".length()];
        c = new StringCursor("");
        counterIndex = 0;
        while (c.hasNext()) {
            int code = c.nextChar();
            ShiftStrategy shiftStrategy4 = ShiftStrategy.forCode(code);
            int measured = shiftStrategy4.measure(code);
            // sum starts at s5 + counterIndex, the carry loop adds the measured char, then s6 is
            // subtracted.
            int sum = (s5 & counterIndex) + (s5 | counterIndex);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            c3[counterIndex] = shiftStrategy4.transform(sum - s6);
            counterIndex++;
        }
        args.putInt(new String(c3, 0, counterIndex), x);

        // y is the anchor's offset below the title menu, raised by top; anchor 300, title 50, top
        // 10.8 gives 239.2, truncated to 239.
        int y = (int) ((anchorLocation[1] - location[1]) - top);
        int randomInt3 = SecureSeed.randomInt();
        // The key for y comes from CertificateUtil with a key of randomInt3 XOR a constant.
        String topKey = CertificateUtil.decodeStringB("", (short) (~14948 & randomInt3 | ~randomInt3 & 0x3a64));
        args.putInt(topKey, y);

        String widthKey = PayloadParser.transformString("", (short) (SecureSeed.randomInt() ^ 0x4d1b));
        args.putInt(widthKey, width);

        // Listener and arguments are set before show so they are in place when the view is
        // created.
        popup.listener = listener;
        popup.setArguments(args);

        FragmentManager fragmentManager = activity.getFragmentManager();
        int tagSeed = KeyTable.getIntValue();
        short s11 = (short) ((tagSeed | 0x51b1) & (~tagSeed | ~20913));

        int[] c5 = new int["".length()];
        StringCursor cursor = new StringCursor("");
        counterIndex = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(codePoint);
            int nextPlainIndex = shiftStrategy.measure(codePoint);

            // mask is 2*s11; transformIndex starts at mask + counterIndex, and the carry loop adds
            // the measured char.
            int mask = s11 + s11;
            int transformIndex = ((mask & counterIndex) + (mask | counterIndex));
            int finalIndex = nextPlainIndex;
            while (finalIndex != 0) {
                int diff = transformIndex ^ finalIndex;
                finalIndex = (transformIndex & finalIndex) << 1;
                transformIndex = diff;
            }
            c5[counterIndex] = shiftStrategy.transform(transformIndex);
            counterIndex = (counterIndex & 1) + (counterIndex | 1);
        }
        // The fragment is shown under the runtime-built tag.
        popup.show(fragmentManager, new String(c5, 0, counterIndex));
        return popup;
    }

	/**
	 * Hands the inflated view to dispatchEvent under a fixed code; the branch that reads objArr[0]
	 * as a View does the binding.
	 */
	private void bindListView(View view) {
		dispatchEvent(169825, view);
	}

	/**
	 * Routes every callback by reducing the event code modulo a value mixed from
	 * MersenneRandom.nextInt. The case label picks the work, and any other result goes to
	 * FullScreenDialog.dispatch; arguments arrive in objArr in the order each caller passes them.
	 */
	private Object dispatchEvent(int i, Object... objArr) {
		int event = i % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (event) {
		case 5:
			// Default width is the payment-method item width; the layout read below may replace
			// it, and missing arguments dismiss the popup instead.
			listView = (ListView) ((View) objArr[0]).findViewById(ResourceIds6.id.list_view);
			
			int dimensionPixelSize = getResources()
					.getDimensionPixelSize(ResourceIds6.dimen.payment_all_search_filter_popup_item_w_for_payment_method);
			Bundle arguments = getArguments();
			if (arguments != null) {
				CategoryAdapter adapter;
				int seed = PcgRandom.seedInt();
				short s = (short) (~-29969 & seed | ~seed & ~0x7510);
				int[] c = new int["".length()];
				StringCursor filterCursor = new StringCursor("");
				int index = 0;
				while (filterCursor.hasNext()) {
					int code = filterCursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					// Adds s + index to each measured char.
					c[index] = strategy.transform((s & index) + (s | index) + strategy.measure(code));
					index = (index & 1) + (index | 1);
				}
	            String fltr = new String(c, 0, index);
				ItemList itemList = (ItemList) arguments.getSerializable(fltr);
				int seed2 = RegisterBank.computeIntHash();
				short s5 = (short) (~1068 & seed2 | ~seed2 & 0x42c);
				int[] c5 = new int["".length()];
				StringCursor layoutCursor = new StringCursor("");
				int layoutIndex = 0;
				while (layoutCursor.hasNext()) {
					int code = layoutCursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					int measure = strategy.measure(code);
					// doubled is 2*s5 and remIndex3 starts at 3*s5; the carry loops then add
					// layoutIndex and the measured char.
					int doubled = (s5 & s5) + (s5 | s5);
					int remIndex3 = (doubled & s5) + (doubled | s5);
					int carry = layoutIndex;
					while (carry != 0) {
						int partial = remIndex3 ^ carry;
						carry = (remIndex3 & carry) << 1;
						remIndex3 = partial;
					}
					int loopmsk = measure;
					while (loopmsk != 0) {
						int partial = remIndex3 ^ loopmsk;
						loopmsk = (remIndex3 & loopmsk) << 1;
						remIndex3 = partial;
					}
					c5[layoutIndex] = strategy.transform(remIndex3);
					layoutIndex += 1;
				}
	            String layout_key = new String(c5, 0, layoutIndex);
	            // The item layout picks the width: the search and date layouts each use their own
	            // dimension.
	            final int layout = arguments.getInt(layout_key);
				
				if(layout == ResourceIds6.layout.payment_all_search_filter_popup_item_for_search){
					dimensionPixelSize = getResources()
							.getDimensionPixelSize(ResourceIds6.dimen.payment_all_search_filter_popup_item_w_for_search);
				}
				else if(layout == ResourceIds6.layout.payment_all_search_filter_popup_item_for_date){
					dimensionPixelSize = getResources()
							.getDimensionPixelSize(ResourceIds6.dimen.payment_all_search_filter_popup_item_w_for_date);
				}
				
				int seed3 = RandomGenerator.getSeedInt();
				short s4 = (short) (~-19504 & seed3 | ~seed3 & ~0x4c2f);
				int seed4 = RandomGenerator.getSeedInt();
				short s9 = (short) ((seed4 | 0xffffcb8e) & (~seed4 | ~0xffffcb8e));
				
				int[] c3 = new int["".length()];
				StringCursor positionCursor = new StringCursor("");
				int positionIndex = 0;
				while (positionCursor.hasNext()) {
					int code = positionCursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					// Shift is -(s4 + index) + s9 on each measured char.
					c3[positionIndex] = strategy.transform(strategy.measure(code) - ((s4 & positionIndex) + (s4 | positionIndex)) + s9);
					positionIndex = (positionIndex & 1) + (positionIndex | 1);
				}
				int selectedPosition = arguments.getInt(new String(c3, 0, positionIndex));
				int seed5 = PcgRandom.seedInt();
				short leftKey = (short) (~-28122 & seed5 | ~seed5 & ~0x6dd9);
				short leftStep = (short) (PcgRandom.seedInt() ^ 0xffffa196);
				int[] leftCodes = new int["".length()];
				StringCursor leftCursor = new StringCursor("");
				int leftIndex = 0;
				while (leftCursor.hasNext()) {
					int code = leftCursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					int measure = strategy.measure(code);
					// mixed is (index * leftStep) XOR leftKey, added to the measured char.
					int mixed = leftIndex * leftStep ^ leftKey;
					leftCodes[leftIndex] = strategy.transform((mixed & measure) + (mixed | measure));
					leftIndex += 1;
				}
				int leftMargin = arguments.getInt(new String(leftCodes, 0, leftIndex));
				short s3 = (short) (MersenneRandom.nextInt() ^ 0xffffcdb2);
				short s8 = (short) (MersenneRandom.nextInt() ^ 0xffffa77d);
				int[] c6 = new int["".length()];
				StringCursor topCursor = new StringCursor("");
				int topIndex = 0;
				while (topCursor.hasNext()) {
					int code = topCursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					int measure6 = strategy.measure(code);
					short dif = ShortTable.values[topIndex % ShortTable.values.length];
					int scaled = topIndex * s8;
					// '+' binds tighter than '^', so the value subtracted is dif XOR (scaled +
					// s3).
					c6[topIndex] = strategy.transform(measure6 - (dif ^ (scaled & s3) + (scaled | s3)));
					topIndex += 1;
				}
	            int topMargin = arguments.getInt(new String(c6, 0, topIndex));

				int randomInt3 = PcgRandom.seedInt();
				int randomInt4 = PcgRandom.seedInt();
	            // The width key is built by IntMath.decode from two 16-bit keys, each a PcgRandom
	            // seed XORed with a constant.
	            int customWidth = arguments.getInt(IntMath.decode("",
	            		(short) ((randomInt3 | 0xffffda26) & (~randomInt3 | ~-9690)),
	            		(short) (~-7487 & randomInt4 | ~randomInt4 & ~0x1d3e)));
	            // Setting selectedPosition before notifyDataSetChanged makes the redraw show the
	            // stored selection.
	            adapter = new CategoryAdapter(itemList.items, layout);
				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new SpinnerItemClickListener(this, adapter));
				
				adapter.selectedPosition = selectedPosition;
				adapter.notifyDataSetChanged();
				
				// The cast assumes the list sits in a RelativeLayout; margins and width apply only
				// when params exist.
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
				if (layoutParams != null) {
					layoutParams.leftMargin = leftMargin;
					layoutParams.topMargin = topMargin;
					
					// customWidth only widens: a 200px default with 260 gives 260, while 150 keeps
					// 200 and 0 leaves the default.
					if (customWidth != 0 && dimensionPixelSize < customWidth) {
						dimensionPixelSize = customWidth;
					}
					
					layoutParams.width = dimensionPixelSize;
					listView.setLayoutParams(layoutParams);
				}
				
				// The list is made visible before the show animation starts.
				listView.setVisibility(View.VISIBLE);
				Animation loadAnimation2 = AnimationUtils.loadAnimation(getActivity(), ResourceIds6.anim.query_cond_menu_show);
				listView.startAnimation(loadAnimation2);
			} else {
				dismiss();
			}
			return null;
		case 7:
			// A visible list is hidden with the hide animation and a DismissAnimationListener
			// holding this fragment. Otherwise the dialog closes at once through super.dismiss,
			// which avoids re-entering this class's dismiss override.
			if (listView.getVisibility() == View.VISIBLE) {
				listView.setVisibility(View.GONE);
				Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), ResourceIds6.anim.query_cond_menu_hide);
				loadAnimation.setAnimationListener(new DismissAnimationListener(this));
				listView.startAnimation(loadAnimation);
			} else {
				super.dismiss();
			}
			return null;
		case 8:
			LayoutInflater inflater = (LayoutInflater) objArr[0];
			ViewGroup viewGroup = (ViewGroup) objArr[1];
			Bundle bundle = (Bundle) objArr[2];
			
			// Window features must be requested before the dialog's content is set, which happens
			// after onCreateView returns.
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			View view = inflater.inflate(ResourceIds6.layout.payment_all_search_filter_popup, viewGroup, false);
			
			// A click handler holding this fragment is set on the background frame before the list
			// is bound.
			view.findViewById(ResourceIds6.id.frame_bg).setOnClickListener(new DialogDismissListener4(this));
			bindListView(view);
			return view;
		case 9:
			// super.onStart runs first; then the window fills the screen (-1 is MATCH_PARENT) with
			// a transparent background and no margins.
			super.onStart();
			Dialog dialog = getDialog();
			if (dialog != null) {
				Window window = dialog.getWindow();
				window.setLayout(-1, -1);
				window.setBackgroundDrawable(new ColorDrawable(0));
				window.getAttributes().horizontalMargin = 0;
				window.getAttributes().verticalMargin = 0;
				WindowManager.LayoutParams attributes = window.getAttributes();
				attributes.dimAmount = 0f; // 필터 팝업의 흐림정도 0에서 1까지이며 흐릴수록 1에 가깝습니다.
				
				int flags = attributes.flags;
				// removes the "dim" that is applied by default to any dialog
				attributes.flags = flags & 0xfffffffd;
				window.setAttributes(attributes);
			}
			return null;
		default:
			return super.dispatch(event, objArr);
		}
	}
	
	@Override
	public void dismiss() {
		// Each override forwards to dispatchEvent with a fixed code; onCreateView casts the result
		// to the inflated View.
		dispatchEvent(448817);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return (View) dispatchEvent(861238, inflater, container, savedInstanceState);
	}

	@Override
	public void onStart() {
		dispatchEvent(715679);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchEvent(i, objArr);
	}
}
