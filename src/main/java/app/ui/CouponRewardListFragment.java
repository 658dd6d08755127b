/*
 * A fragment that shows the reward coupons of one TargetCouponCategory in a RecyclerView. A
 * TargetCouponPresenter3 created in onCreateView talks back to it through the CouponListView
 * methods. Most lifecycle and view callbacks forward a call code and their arguments to the
 * private handle switch. Its cases share the view fields, the presenter, the adapter and the flags
 * userVisible, resumed and skipNextRefresh, and any code that no case claims is passed to the
 * superclass dispatch. newInstance stores the category as a Parcelable in the arguments Bundle,
 * and onCreateView reads it back. Each side decodes its key string at run time.
 */
package app.ui;

import app.AppResources5;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.toast.logger.Log2;

import java.util.ArrayList;
import java.util.List;

public class CouponRewardListFragment extends BaseReceiverFragment implements CouponListView {

    /**
     * Assigned once by the static initializer below from characters decoded at class load.
     */
    public static final String TAG2;
    public EmptyFactoryView emptyView;
    public RecyclerView recyclerView;
    public TargetCouponCategory category;
    public CouponRewardAdapter adapter;
    public TargetCouponPresenter3 presenter;
    public View dummyView;
    /**
     * When true, the next resume while the fragment is user-visible skips one presenter refresh
     * and clears the flag.
     */
    public boolean skipNextRefresh = false;
    /**
     * Last value given to setUserVisibleHint. A resume refreshes the presenter only while this is
     * true.
     */
    public boolean userVisible = false;
    /**
     * Set true by the resume branch and false by the pause branch.
     */
    public boolean resumed = false;

    /**
     * Given to the adapter as its listener each time the list is set up.
     */
    public final BaseCouponCallbacks loadMoreListener = new TargetCouponEventHandler(this);
    /**
     * Kept as one instance so the scroll-listener branch can clear every listener and re-add just
     * this one.
     */
    public final RecyclerView.OnScrollListener scrollListener = new InfiniteScrollListener(this);
    /**
     * Hooked to the empty view's retry button when the views are initialised.
     */
    public final EmptyStatusHandler retryListener = new EmptyStatusHandler3(this);

    static {
        int mask = 0x107b705d ^ 0xef84cb0e;
        int mask1 = (0x681d7193 | 0x3d16387c) & (~1746760083 | ~1024866428);
        int seed = MaskSeed.get();
        // seed XOR mask, written as (a | b) & (~a | ~b).
        short key = (short) ((seed | mask) & (~seed | ~mask));
        short step = (short) (MaskSeed.get() ^ (~-1426810840 & mask1 | ~mask1 & 0xaaf49828));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = index * step;
            // (~key & offset | ~offset & key) is key XOR offset. For example, with step 5 at index
            // 2 the offset is 10, and key 3 gives 3 ^ 10 = 9 to subtract from the code point.
            codes[index] = codec.fromValue(value - (~key & offset | ~offset & key));
            index++;
        }
        TAG2 = new String(codes, 0, index);
    }

	/**
	 * Static factory switch. Its only case builds a fragment whose arguments Bundle holds the
	 * category passed as params[0]. Any other code returns null.
	 */
	public static Object create(int cmd, Object... params) {
		switch (cmd % (0x586c8949 ^ SwitchSeed.get())) {
			case 175: {
                TargetCouponCategory category = (TargetCouponCategory) params[0];
                final CouponRewardListFragment fragment = new CouponRewardListFragment();
                Bundle args = new Bundle();
                int seed = MaskSeed.get();
                short key = (short) ((seed | 0xffffc3ee) & (~seed | ~-15378));
                int seed1 = MaskSeed.get();
                short step = (short) ((seed1 | 0xffffb007) & (~seed1 | ~-20473));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    // Adds index to key with XOR and carry steps. For key 5 and index 3, sum/carry
                    // go 6/2, then 4/4, then 0/8, then 8/0, giving 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code point is lowered by key + index + step.
                    codes[index] = codec.fromValue(value - sum - step);
                    index = (index & 1) + (index | 1);
                }
                args.putParcelable (new String(codes, 0, index), category);
                fragment.setArguments(args);
                return fragment;
			}
			default:
				return null;
		}
	}


    public static CouponRewardListFragment newInstance(TargetCouponCategory category) {

		// Goes through create and casts its result to this class.
		return (CouponRewardListFragment) create (861405, category);

    }

	// routes each call code to its handler case
	private Object handle(int cmd, Object... params) {
		View view = null;
		int code = cmd % (0x586c8949 ^ SwitchSeed.get());
		switch (code) {
			case 76: {
				LayoutInflater inflater = (LayoutInflater) params[0];
				ViewGroup container = (ViewGroup) params[1];
				// The receiver is registered before anything can bail out, and the destroy-view
				// branch unregisters it again.
				registerLocalReceiver();
				view = inflater.inflate(AppResources5.layout.payco_coupon_mall_reward_list_fragment, container, false);
				Bundle args = getArguments();
				// Without arguments there is no category, so a blank View is returned and no
				// presenter is made. The refresh paths then do nothing because they check for a
				// null presenter.
				if (args == null) {
					FragmentActivity activity = requireActivity();
					view = new View(activity);
					break;
				}
				short key = (short) (OffsetSeed.get() ^ 0xffffee18);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					// sum starts at 2*key and the carry loop adds index, so each code point is
					// lowered by 2*key + index.
					int sum = key + key;
					int carry = index;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					codes[index] = codec.fromValue(value - sum);
					index++;
				}
				category = (TargetCouponCategory) args
						.getParcelable(new String(codes, 0, index));

				recyclerView = (RecyclerView) view.findViewById(
						AppResources5.id.recycler_view);
				emptyView = (EmptyFactoryView) view.findViewById(
						AppResources5.id.empty_view);
				dummyView = view.findViewById(AppResources5.id.dummy_view);

				// Created only after the view fields are found, because the presenter gets this
				// fragment as its view and may call back into them.
				presenter = new TargetCouponPresenter3(
						requireActivity(),
						this,
						category);
				presenter.start();
				break;
			}
			case 79: {
				unregisterLocalReceiver();

				// The presenter is released after the superclass tears down the view. The field
				// keeps its reference afterwards.
				super.onDestroyView();
				TargetCouponPresenter3 presenter = this.presenter;
				if (presenter != null) {
					presenter.release();
				}
				break;
			}
			case 88:
				super.onPause();
				resumed = false;
				break;
			case 93:
				super.onResume();
				resumed = true;
				if (userVisible) {
					// A pending skip uses up this resume without refreshing and resets the flag,
					// so the next resume refreshes as usual.
					if (skipNextRefresh) {
						skipNextRefresh = false;
						break;
					}
					TargetCouponPresenter3 presenter = this.presenter;
					if (presenter != null) {
						presenter.refresh();
					}
				}
				break;
			case 158: {
                // Unboxes the Boolean, so a null argument throws NullPointerException.
                boolean visible = (Boolean) params[0];
                super.setUserVisibleHint(visible);
                userVisible = visible;
                Log2 logger = Log2.d;
                int seed = ShiftSeed.get();
                short key = (short) ((seed | 0x76ad) & (~seed | ~30381));
                int seed1 = ShiftSeed.get();
                short step = (short) (~20179 & seed1 | ~seed1 & 0x4ed3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Lowers each code point by key + index and then raises it by step.
                    codes[index] = codec.fromValue(value - sum + step);
                    index = (index & 1) + (index | 1);
                }
                String prefix = new String(codes, 0, index);
                String message = new StringBuilder(prefix).append(visible).toString();
                int seed2 = StepSeed.get();
                short tagKey = (short) ((seed2 | 0x1d6c) & (~seed2 | ~7532));
                short tagStep = (short) (StepSeed.get() ^ 0x24cc);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Multiplication binds tighter than ^, so offset is (tagIndex * tagStep) XOR
                    // tagKey.
                    int offset = tagIndex * tagStep ^ tagKey;
                    // (offset & value) + (offset | value) equals offset + value.
                    tagCodes[tagIndex] = codec.fromValue((offset & value) + (offset | value));
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                logger.print(new String(tagCodes, 0, tagIndex), message);
				break;
			}
			case 168: {
                // With no presenter there is nothing to refresh, so even the scroll to the top is
                // skipped.
                if (this.presenter == null) {
                    break;
                }
                RecyclerView list = recyclerView;
                if (list != null) {
                    list.scrollToPosition(0);
                }
                this.presenter.refresh();
				break;
			}
			case 170: {
				BaseCouponCallbacks callbacks = loadMoreListener;
				int seed = ShiftSeed.get();
				String tag = NameDecoder.decodeTag("",
						(short) ((seed | 0x7289) & (~seed | ~29321)));
				if (callbacks == null) {
					Log2 logger = Log2.d;
					int seed1 = XorSeed.get();
					logger.print(tag, MessageDecoder.decode("", (short) ((seed1 | 0xffffe02f) & (~seed1 | ~-8145))));
					break;
				}
				// Logs the category name under the decoded tag. If the listener is null, a decoded
				// fixed message is logged instead.
				Log2.d.print(tag, category.getCategoryName());
				break;
			}
			case 176: {
                if (isInvalid()) {
                    break;
                }
                RecyclerView list = recyclerView;
                if (list == null) {
                    break;
                }
                FragmentActivity activity = requireActivity();
                list.setLayoutManager(new LinearLayoutManager(activity));
                attachScrollListener();

                // The adapter survives view recreation. Only the listener and the RecyclerView
                // binding are renewed each time.
                if (adapter == null) {
                    adapter = new CouponRewardAdapter(
                            requireActivity());
                }
                adapter.listener = loadMoreListener;
                recyclerView.setAdapter(adapter);
				break;
			}
			case 177: {
				// Removes every scroll listener, including any added elsewhere, before adding
				// scrollListener again. Repeated calls from showCoupons and appendCoupons
				// therefore never stack duplicates.
				recyclerView.clearOnScrollListeners();
				recyclerView.addOnScrollListener(scrollListener);
				break;
			}
			case 371: {
				String message = (String) params[0];
				VisibilityHelper.setVisible(emptyView, true);
				emptyView.showStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR, message);
				break;
			}
			case 535: {
				String message = (String) params[0];
				VisibilityHelper.setVisible(emptyView, true);
				emptyView.showStatus(EmptyFactoryView.EmptyStatus.API_ERROR, message);
				break;
			}
			case 1079: {
				if (isInvalid()) {
					break;
				}
				RecyclerView list = recyclerView;
				if (list == null) {
					break;
				}
				list.smoothScrollToPosition(0);
				break;
			}
			case 1662: {
				boolean loading = (Boolean) params[0];
				if (isInvalid()) {
					break;
				}
				if (loading) {
					((PaycoCompatActivity) requireActivity()).showProgressDialog(false, true);
					break;
				}
				// The placeholder view is hidden only when loading ends, and it is not shown again
				// here.
				dummyView.setVisibility(View.GONE);
				((PaycoCompatActivity) requireActivity()).dismissProgressDialog();
				break;
			}
			case 6482: {
				boolean isScrolled = (Boolean) params[0];
				if (isInvalid()) {
					break;
				}
				short key = (short) (SwitchSeed.get() ^ 0xffff94fd);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					// sum starts at key XOR index, and the loop adds the code point to it with
					// carries. The result becomes the decoded character.
					int sum = key ^ index;
					while (value != 0) {
						int partial = sum ^ value;
						value = (sum & value) << 1;
						sum = partial;
					}
					codes[index] = codec.fromValue(sum);
					// Carry-loop increment of index by one.
					int carry = 1;
					while (carry != 0) {
						int partial = index ^ carry;
						carry = (index & carry) << 1;
						index = partial;
					}
				}
				String action = new String(codes, 0, index);
				Intent intent = new Intent(action);
				short extraKey = (short) (ShiftSeed.get() ^ 0x35d6);
				int[] extraCodes = new int["".length()];
				CodePointReader extraReader = new CodePointReader("");
				int extraIndex = 0;
				while (extraReader.hasNext()) {
					int codePoint = extraReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					// Picks an entry from KeyTable.keys, wrapping around by extraIndex modulo the
					// table length.
					short tableKey = KeyTable.keys[extraIndex % KeyTable.keys.length];
					int sum = extraKey;
					// Adding extraKey to itself gives 2*extraKey.
					int carry = extraKey;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					int shifted = sum + extraIndex;
					// (2*extraKey + extraIndex) XOR tableKey. The loop below then adds the code
					// point. For extraKey 1 at index 0 the result is (tableKey ^ 2) + value.
					int mixed = (tableKey | shifted) & (~tableKey | ~shifted);
					while (value != 0) {
						int partial = mixed ^ value;
						value = (mixed & value) << 1;
						mixed = partial;
					}
					extraCodes[extraIndex] = codec.fromValue(mixed);
					int one = 1;
					while (one != 0) {
						int partial = extraIndex ^ one;
						one = (extraIndex & one) << 1;
						extraIndex = partial;
					}
				}
				// The scroll state goes into the broadcast as a boolean extra under the decoded
				// name.
				intent.putExtra(new String(extraCodes, 0, extraIndex), isScrolled);
				BroadcastHelper.sendIntent(requireActivity(), intent);
				break;
			}
			case 7034: {
				EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) params[0];
				VisibilityHelper.setVisible(emptyView, true);
				emptyView.setStatus(status);
				break;
			}
			case 7467: {
				// Replaces the presenter that onCreateView made. The old one is not released here.
				this.presenter = (TargetCouponPresenter3) params[0];
				break;
			}
			case 7666: {
				VisibilityHelper.setVisible(emptyView, false);
				break;
			}
			case 11478: {
				setupRecyclerView();
                emptyView.setOnRetryBtnClickListener(retryListener);
				break;
			}
			default:
				// Passes on the already reduced code, not the original cmd.
				return super.dispatch(code, params);
		}
		return view;
	}


	private void setupRecyclerView() {
		handle(364076);
	}

	private void attachScrollListener() {
		handle(558157);
	}

    @Override
    public void showServerError(String message) {
		handle(145931, message);
    }

    @Override
    public void showApiError(String message) {
		handle(388695, message);
    }

    @Override
    public void scrollToTop() {
		handle(680359);
    }

    @Override
    public void appendCoupons(List<TargetCouponItemBase> coupons) {
        // Both item types are switched on before the coupons are inserted.
        adapter.updateItemType(TypedListAdapter.LIST_ITEM_TYPE.LOADER, true);
        adapter.updateItemType(TypedListAdapter.LIST_ITEM_TYPE.SPACE, true);
        CouponRewardAdapter couponAdapter = adapter;
        if (couponAdapter.items == null) {
            couponAdapter.items = new ArrayList<>();
        }
        int position = couponAdapter.items.size() - 1;
        // Inserts ahead of the last existing item. With five items, the new coupons start at index
        // 4 and the old last item moves to the end.
        couponAdapter.items.addAll(position, coupons);
        couponAdapter.notifyDataSetChanged();
        attachScrollListener();
    }

    @Override
    public void showCoupons(List<TargetCouponItemBase> coupons) {
        // The adapter's listHeight is taken from the RecyclerView's current height before
        // prepareItems runs on the new list.
        adapter.listHeight = recyclerView.getHeight();
        recyclerView.scrollToPosition(0);
        CouponRewardAdapter couponAdapter = adapter;
        // The given list becomes the adapter's item list, so later appendCoupons calls add to it.
        couponAdapter.items = coupons;
        couponAdapter.prepareItems();
        couponAdapter.notifyDataSetChanged();
        attachScrollListener();
    }

    @Override
    public void onLoadData() {
		handle(521760);
    }

    @Override
    public void setLoading(boolean loading) {
		handle(1141882, loading);
    }

    @Override
    public void notifyScrolled(boolean isScrolled) {
		handle(1134572, isScrolled);
    }

    @Override
    public void onRefresh() {
		handle(837138);
    }

    @Override
    public void showEmptyState(EmptyFactoryView.EmptyStatus state) {
		handle(1195774, state);
    }

    @Override
    public void setPresenter(Object presenter) {
		handle(274327, presenter);
    }

    @Override
    public void hideEmptyView() {
		handle(189616);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return (View) handle(1103906, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
		handle(1043259);
    }

    @Override
    public void onPause() {
		handle(88);
    }

    @Override
    public void onResume() {
		handle(521683);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
		handle(1140378, visible);
    }

    @Override
    public Object dispatch(int cmd, Object... params) {
		// Public entry point through which other classes reach handle with a raw call code.
		return handle(cmd, params);
    }

    @Override
    public void initViews() {
		handle(1091048);
    }
}
