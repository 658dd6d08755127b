/*
 * Shows a paged list of points in a RecyclerView, with header and footer numbers taken from
 * integer extras of the launching Intent. Every public method forwards a numeric action to
 * dispatch or dispatchStatic. Each of those reduces the action modulo a divisor from
 * DispatchKeyProvider and runs the matching case; instance remainders with no case go to the
 * superclass dispatchMessage. On creation the views are bound, a vertical layout manager is
 * attached and page pageIndex is requested through ApiClient with a PointRequestCallback. The
 * string constants, the intent extra keys and the shared format string are rebuilt at run time by
 * per-character decoding loops.
 */
package com.milevo.payapp.transportation.tmoney.gspop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.EmptyView;

import app.ui.ApiClient;
import app.ui.BitUtil;
import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.CodeUtil;
import app.ui.DispatchKeyProvider;
import app.ui.EncodingUtil;
import app.ui.KeyProvider;
import app.ui.KeyedValues;
import app.ui.MaskProvider;
import app.ui.MaskUtil;
import app.ui.OffsetProvider;
import app.ui.PointClickListener;
import app.ui.PointLayoutManager;
import app.ui.PointListAdapter;
import app.ui.PointRequestCallback;
import app.ui.RequestParams3;
import app.ui.SaltProvider;
import app.ui.ScrollBottomListener;
import app.ui.SeedProvider;
import app.ui.StepUtil;
import app.ui.SumUtil;
import app.ui.UserKeyStore;

public class GsPopPointListActivity extends SubGnbActivity {

	/**
	 * Filled only by the static initializer below; as final fields, each must be assigned exactly
	 * once there.
	 */
	public static final String LOG_TAG;
	public static final String TRACE_NAME;
	public static final String ACTION_NAME;

	public BaseRecyclerView pointList;
	public PointListAdapter pointAdapter;
	public EmptyView emptyView;
	/**
	 * Page requested on creation; starting at 1 makes that first load reset the empty view in
	 * dispatchStatic.
	 */
	public int pageIndex = 1;
	public TextView headerText;
	public int pointCount;
	public TextView footerText;

	/**
	 * Created once per activity instance and bound to it through the constructor argument.
	 */
	public View.OnClickListener clickListener = new PointClickListener(this);

	static {
		// the constants are decoded at class load
		int key = KeyProvider.get();
		int mask = BitUtil.mix(KeyProvider.get(), 0x7da6df85 ^ 0x5241d2dd);
		// (key | C) & (~key | ~C) equals key ^ C, so the mask provider value is mixed with key XOR
		// that constant.
		short shift = (short) MaskUtil.mix(MaskProvider.get(), (key | 0x2fe744f1) & (~key | ~803685617));
		short offset = (short) (MaskProvider.get() ^ mask);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Each character's code value is added to shift and its position and then combined
			// with offset, so equal input characters decode differently at different positions.
			codes[length] = codec.toChar(CodeUtil.add(shift + length + codec.toValue(codePoint), offset));
			// (a & 1) + (a | 1) equals a + 1, so this is a plain increment: for length 2 it gives
			// 0 + 3 = 3.
			length = (length & 1) + (length | 1);
		}
		// Only the first length entries are filled, so the string is cut there.
		LOG_TAG = new String(codes, 0, length);
		int traceMask = 0x731f9244 ^ 0x1a80260f;
		TRACE_NAME = CodeUtil.decode("",
				(short) CodeUtil.mix(MaskProvider.get(), (traceMask | 0x699fdfc0) & (~traceMask | ~1772085184)));
		int seed = SeedProvider.get();
		ACTION_NAME = StepUtil.decode("",
				(short) CodeUtil.mix(KeyProvider.get(), ~158485037 & seed | ~seed & 0x9724a2d));
	}

	private Object dispatch(int action, Object... objects) {
		Object r = null;
		// The remainder picks the case, and the divisor comes from DispatchKeyProvider, so which
		// action value reaches which case depends on that provider.
		int index = action % (0xa00ffc5f ^ DispatchKeyProvider.get());
		switch (index) {
			case 1:
			{
				RecyclerView recyclerView = (RecyclerView) objects[0];
				LinearLayoutManager layoutManager = new PointLayoutManager(this, this);
				layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
				// Scrolling to position 0 keeps the list at the top before any page arrives.
				layoutManager.scrollToPosition(0);
				recyclerView.setLayoutManager(layoutManager);
				break;
			}
			case 7:
			{
				// Expects a String, a String and an Integer in that order; a null third argument
				// throws NullPointerException on unboxing.
				String customerCode = (String) objects[0];
				String areaCode = (String) objects[1];
				int pageIndex = (Integer) objects[2];
				String customerKey = UserKeyStore.get(this);
				// Unlike the static loader, this path does not reset emptyView before the request.
				ApiClient.requestPointList(this, customerKey, new RequestParams3(), customerCode, areaCode, pageIndex, new PointRequestCallback(this));
				break;
			}
			case 13:
			{
				r = R.layout.activity_gspop_point_list;
				break;
			}
			case 14:
			{
				r = SubGnbType.GSPOP_POINT_LIST;
				break;
			}
			case 21:
			{
				// Case 21 repeats case 22's setup without calling super.onCreate, so it depends on
				// a content view already being set.
				pointList = (BaseRecyclerView) findViewById(R.id.gspop_point_list);
				emptyView = (EmptyView) findViewById(R.id.gspop_point_empty);
				headerText = (TextView) findViewById(R.id.gspop_point_retail_name_text);
				footerText = (TextView) findViewById(R.id.gspop_point_retail_total_text);
				pointAdapter = new PointListAdapter(this);
				pointList.setAdapter(pointAdapter);
				// With no item animator, items are added or changed without animation.
				pointList.setItemAnimator(null);
				setupLayoutManager(pointList);
				// Passes the field pageIndex, which is still 1 unless changed before this point.
				loadPage(this, pageIndex);
				Intent intent = getIntent();
				// getIntExtra returns 0 when the extra is missing, so the header shows a formatted
				// zero.
				Object[] headerArgs = {EncodingUtil.formatNumber("" + intent.getIntExtra(MaskUtil.decode("",
						(short) (SeedProvider.get() ^ 0x4765), (short) CodeUtil.mix(SeedProvider.get(), 4393)), 0))};
				// decode the format string shared by both texts
				short formatKey = (short) MaskUtil.mix(SeedProvider.get(), 2274);
				int[] formatCodes = new int["".length()];
				CodePointReader formatReader = new CodePointReader("");
				int formatLength = 0;
				while (formatReader.hasNext()) {
					int codePoint = formatReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					// The starting sum is the key combination plus the character's position.
					int sum = CodeUtil.add(formatKey, formatKey) + formatLength;
					// This carry loop adds value to sum with bit operations: for sum 5 and value 3
					// it steps through 6 and 2, 4 and 4, then 0 and 8, ending at 8.
					while (value != 0) {
						int partial = sum ^ value;
						value = (sum & value) << 1;
						sum = partial;
					}
					formatCodes[formatLength] = codec.toChar(sum);
					formatLength = CodeUtil.add(formatLength, 1);
				}
				String format = new String(formatCodes, 0, formatLength);
				// Header and footer share one format string, each filled with a single formatted
				// number.
				headerText.setText(String.format(format, headerArgs));
				Object[] footerArgs = new Object[1];
				StringBuilder builder = new StringBuilder().append("");
				int seed = KeyProvider.get();
				// ~C & seed | ~seed & C is seed XOR C.
				short keyShift = (short) (~16393 & seed | ~seed & 0x4009);
				short keyOffset = (short) MaskUtil.mix(KeyProvider.get(), 30881);
				int[] keyCodes = new int["".length()];
				CodePointReader keyReader = new CodePointReader("");
				int keyLength = 0;
				while (keyReader.hasNext()) {
					int codePoint = keyReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					// A position-dependent shift is subtracted from each code value before the
					// offset is applied.
					keyCodes[keyLength] = codec.toChar(SumUtil.add(codec.toValue(codePoint) - CodeUtil.add(keyShift, keyLength), keyOffset));
					keyLength = StepUtil.add(keyLength, 1);
				}
				// A missing footer extra also falls back to 0.
				footerArgs[0] = EncodingUtil.formatNumber(builder.append(intent.getIntExtra(new String(keyCodes, 0, keyLength), 0)).toString());
				footerText.setText(String.format(format, footerArgs));
				// Attached only after the views and the first page request are set up.
				pointList.setScrollBottomListener(new ScrollBottomListener(this));
				break;
			}
			case 22:
			{
				// Base onCreate runs first, because the findViewById lookups only find views once
				// a content view has been set.
				super.onCreate((Bundle) objects[0]);
				pointList = (BaseRecyclerView) findViewById(R.id.gspop_point_list);
				emptyView = (EmptyView) findViewById(R.id.gspop_point_empty);
				headerText = (TextView) findViewById(R.id.gspop_point_retail_name_text);
				footerText = (TextView) findViewById(R.id.gspop_point_retail_total_text);
				pointAdapter = new PointListAdapter(this);
				pointList.setAdapter(pointAdapter);
				pointList.setItemAnimator(null);
				setupLayoutManager(pointList);
				loadPage(this, pageIndex);
				Intent intent = getIntent();
				Object[] headerArgs = new Object[1];
				StringBuilder headerBuilder = new StringBuilder().append("");
				// The short cast keeps only the low 16 bits of the XOR.
				short headerKey = (short) (DispatchKeyProvider.get() ^ 0xffff82a5);
				int[] headerKeyCodes = new int["".length()];
				CodePointReader headerKeyReader = new CodePointReader("");
				int headerKeyLength = 0;
				while (headerKeyReader.hasNext()) {
					int codePoint = headerKeyReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					headerKeyCodes[headerKeyLength] = codec.toChar(SumUtil.add(SumUtil.add(headerKey, headerKeyLength), value));
					// This carry loop adds 1 to headerKeyLength and serves as the loop's
					// increment.
					int carry = 1;
					while (carry != 0) {
						int partial = headerKeyLength ^ carry;
						carry = (headerKeyLength & carry) << 1;
						headerKeyLength = partial;
					}
				}
				headerArgs[0] = EncodingUtil.formatNumber(headerBuilder.append(intent.getIntExtra(new String(headerKeyCodes, 0, headerKeyLength), 0)).toString());
				// decode the format string shared by both texts
				int seed = KeyProvider.get();
				// (seed | C) & (~seed | ~C) equals seed XOR C.
				short formatShift = (short) ((seed | 0x977) & (~seed | ~2423));
				short formatOffset = (short) CodeUtil.mix(KeyProvider.get(), 31473);
				int[] formatCodes = new int["".length()];
				CodePointReader formatReader = new CodePointReader("");
				int formatLength = 0;
				while (formatReader.hasNext()) {
					int codePoint = formatReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					// sum starts at formatShift, and the carry loop then adds the position to it.
					int sum = formatShift;
					int carry = formatLength;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					// (sum & value) + (sum | value) equals sum + value, from which formatOffset is
					// subtracted.
					formatCodes[formatLength] = codec.toChar((sum & value) + (sum | value) - formatOffset);
					formatLength = SumUtil.add(formatLength, 1);
				}
				String format = new String(formatCodes, 0, formatLength);
				headerText.setText(String.format(format, headerArgs));
				Object[] footerArgs = new Object[1];
				StringBuilder footerBuilder = new StringBuilder().append("");
				int salt = SaltProvider.get();
				// ~-30251 is 0x762a, so this keeps the bits where salt agrees with 0x762a, which
				// is the complement of salt XOR 0x762a.
				short footerKey = (short) (~-30251 & salt | ~salt & ~0x762a);
				int[] footerKeyCodes = new int["".length()];
				CodePointReader footerKeyReader = new CodePointReader("");
				int footerKeyLength = 0;
				while (footerKeyReader.hasNext()) {
					int codePoint = footerKeyReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					footerKeyCodes[footerKeyLength] = codec.toChar(codec.toValue(codePoint) - (SumUtil.add(footerKey, footerKey) + footerKeyLength));
					footerKeyLength = StepUtil.add(footerKeyLength, 1);
				}
				footerArgs[0] = EncodingUtil.formatNumber(footerBuilder.append(intent.getIntExtra(new String(footerKeyCodes, 0, footerKeyLength), 0)).toString());
				footerText.setText(String.format(format, footerArgs));
				pointList.setScrollBottomListener(new ScrollBottomListener(this));
				break;
			}
			default:
			{
				// Unhandled remainders forward the reduced index, not the original action, to the
				// superclass.
				return super.dispatchMessage(index, objects);
			}
		}
		return r;
	}

	public static Object dispatchStatic(int action, Object... objects) {
		// Uses the same divisor as the instance dispatch, so static and instance actions share one
		// numbering.
		switch (action % (0xa00ffc5f ^ DispatchKeyProvider.get())) {
			case 8:
			{
				GsPopPointListActivity activity = (GsPopPointListActivity) objects[0];
				int page = (Integer) objects[1];
				String key = CodeUtil.unscramble("", (short) CodeUtil.mix(OffsetProvider.get(), -29623));
				// Both values come from KeyedValues under one decoded key, told apart by the
				// numeric first argument.
				String customerCode = KeyedValues.get(-89, key);
				String areaCode = KeyedValues.get(0, key);
				// Only the first page resets the empty view; later pages skip the reset.
				if (page == 1) {
					activity.emptyView.reset();
				}
				String customerKey = UserKeyStore.get(activity);
				ApiClient.requestPointList(activity, customerKey, new RequestParams3(), customerCode, areaCode, page, new PointRequestCallback(activity));
				return null;
			}
		}
		// Unmatched static actions return null instead of being forwarded.
		return null;
	}

	@Override
	public int getExtraLayoutId() {
		// The result is unboxed to int, so an action that lands on a case returning null throws
		// NullPointerException.
		return (Integer) dispatch(368653);
	}

	@Override
	public SubGnbType getGnbType() {
		return (SubGnbType) dispatch(23054);
	}

	public void setupLayoutManager(RecyclerView recyclerView) {
		dispatch(1, recyclerView);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Creation, including any base onCreate call, happens inside dispatch; this override does
		// nothing else.
		dispatch(468502, savedInstanceState);
	}

	public static void loadPage(GsPopPointListActivity activity, int pageIndex) {
		// pageIndex is boxed so that it arrives as the Integer that case 8 reads at objects[1].
		dispatchStatic(145928, activity, pageIndex);
	}

	private void refreshList() {
		dispatch(606741);
	}

	private void showDialog(String customerCode, String areaCode, int pageIndex) {
		// Arguments are passed in the order customerCode, areaCode, pageIndex, which is the order
		// case 7 reads them.
		dispatch(714247, customerCode, areaCode, pageIndex);
	}

	@Override
	public Object dispatchMessage(int action, Object... objects) {
		// Any caller holding an action number reaches the same cases as the private wrappers.
		return dispatch(action, objects);
	}

}
