/*
 * A fragment that shows a list of affiliates in a RecyclerView for one of two tabs, ALL or
 * FAVORITE, picked from an int in its arguments. Each public entry point (onCreateView,
 * onDestroyView, setLoading, newInstance, handleCall) only forwards an integer code to dispatch or
 * dispatchStatic, which reduce the code with a seed and switch on the result. Creating the view
 * wires the tab's callback into the shared AffiliateEventHandler singleton, attaches an empty
 * adapter and sends the first list request. Destroying the view unhooks the receiver and clears
 * the handler's callbacks. setLoading reads loadingView and recyclerView, so it needs onCreateView
 * to have run first.
 */
package com.milevo.payapp.menu.shoppingsaving.home.affiliate;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.shoppingsaving.AffiliateInfo;

import java.util.ArrayList;

import app.ui.ActionSeed;
import app.ui.AddMath;
import app.ui.AffiliateAdapter;
import app.ui.AffiliateEventHandler;
import app.ui.AllTabCallback;
import app.ui.AllTabCallbackImpl;
import app.ui.AnimationUtil;
import app.ui.ApiEndpoint;
import app.ui.ArgumentSeed;
import app.ui.BaseFragment;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DispatchSeed;
import app.ui.FavoriteTabCallback;
import app.ui.FavoriteTabCallbackImpl;
import app.ui.FlagSeed;
import app.ui.InitSeed;
import app.ui.ItemClickListener;
import app.ui.ItemClickListenerImpl;
import app.ui.MaskSeed;
import app.ui.MixMath;
import app.ui.NetworkHelper;
import app.ui.OffsetSeed;
import app.ui.RefreshReceiver;
import app.ui.SettingResponseCallback;
import app.ui.ShiftSeed;
import app.ui.SumMath;
import app.ui.TabTypes;
import app.ui.UrlResponseCallback;

public class AffiliatesFragment extends BaseFragment {
    /**
     * The four key constants have no initializer here; the static block at the end of the class
     * fills each one from a decoder, so they are set before any instance exists.
     */
    public static final String ARG_TAB_KEY;
    public static final String ARG_ITEM_KEY;
    public static final String ARG_URL_KEY;
    public static final String ARG_TITLE_KEY;
    /**
     * loadingView and recyclerView stay null until onCreateView, and setLoading switches their
     * visibility against each other.
     */
    public View loadingView;
    public View rootView;
    public AffiliateEventHandler eventHandler;
    public AffiliateAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Set once per view from the tab argument; list requests, receiver registration and teardown
     * all branch on it.
     */
    public TabTypes.TAB_TYPE tabType;
    /**
     * Cleared to null during view teardown, so the null check there unregisters it at most once.
     */
    public BroadcastReceiver refreshReceiver = new RefreshReceiver(this);
    /**
     * Each of these listener objects holds a reference back to this fragment; onCreateView hands
     * them to the adapter and to the event handler.
     */
    public ItemClickListener itemClickListener = new ItemClickListenerImpl(this);
    public AllTabCallback allTabCallback = new AllTabCallbackImpl(this);
    public FavoriteTabCallback favoriteTabCallback = new FavoriteTabCallbackImpl(this);

    /**
     * Forwards the affiliate to dispatch, whose favorite-setting case sends a request that depends
     * on affiliateInfo.isFavorite().
     */
    private void updateFavorite(AffiliateInfo affiliateInfo) {
        dispatch(15366, affiliateInfo);
    }

    /**
     * Builds the fragment through dispatchStatic; the int ends up in the arguments Bundle that
     * onCreateView later reads to pick the tab.
     */
    public static AffiliatesFragment newInstance(int i) {
        return (AffiliatesFragment) dispatchStatic(46084, i);
    }

    /**
     * Reloads the list through the dispatch case that shows the progress dialog and sends the
     * affiliate request for the current tab.
     */
    private void loadAffiliates() {
        dispatch(30725);
    }

    // Routes the encoded call codes of the static helpers.
    public static Object dispatchStatic(int code, Object... objArr) {
        // The code is reduced modulo a seed-derived value, and the remainder picks the case; any
        // remainder without a case returns null and does nothing.
        switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
            // The loading view gets the flag as passed, while the list gets the flag combined with
            // true through IntMath.xor.
            case 3:
                AffiliatesFragment affiliatesFragment = (AffiliatesFragment) objArr[0];
                boolean booleanValue = (Boolean) objArr[1];
                AnimationUtil.setVisible(affiliatesFragment.loadingView, booleanValue);
                AnimationUtil.setVisible(affiliatesFragment.recyclerView, IntMath.xor(booleanValue, true));
                return null;
            // The int argument is stored under a key that MixMath.decode builds from ArgumentSeed,
            // and onCreateView reads that int back to pick the tab.
            case 4:
                int intValue = (Integer) objArr[0];
                AffiliatesFragment affiliatesFragment2 = new AffiliatesFragment();
                Bundle bundle = new Bundle();
                int argumentSeed = ArgumentSeed.get();
                bundle.putInt(MixMath.decode("", (short) (~-6305 & argumentSeed | ~argumentSeed & ~0x18a0),
                        (short) IntMath.combine(ArgumentSeed.get(), -9912)), intValue);
                affiliatesFragment2.setArguments(bundle);
                return affiliatesFragment2;
            default:
                return null;
        }
    }

    // Routes the encoded call codes of the instance methods.
    private Object dispatch(int code, Object... objArr) {
        // The reduced action, not the original code, is what goes to super.handleCall for codes
        // this class has no case for.
        int action = code % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (action) {
            // The progress dialog is shown before the request; the tab only decides which request
            // code is built, while the response always goes to a UrlResponseCallback holding the
            // AFFILIATE URL.
            case 5: {
                ProgressDialogs.showLoading(getActivity(), false);
                String url = ApiEndpoint.Url.AFFILIATE.getUrl();
                String requestCode;
                if (tabType == TabTypes.TAB_TYPE.FAVORITE) {
                    short shift = (short) IntMath.combine(DispatchSeed.get(), -18378);
                    int[] codePoints = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    // index is both the write position in codePoints and the count of code points
                    // produced, so the String below takes exactly what was written.
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        codePoints[index] = codec.encode(IntMath.xor(AddMath.add(AddMath.add(shift, shift), index), value));
                        int carry = 1;
                        // This carry loop adds 1 to index without the + operator; from index 2:
                        // partial 3, carry 0, so index becomes 3.
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    requestCode = new String(codePoints, 0, index);
                } else {
                    short shift = (short) IntMath.mix(DispatchSeed.get(), -1339);
                    short offset = (short) MixMath.merge(DispatchSeed.get(), -19955);
                    int[] codePoints = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int shifted = codec.decode(codePoint) - AddMath.add(shift, index);
                        // (a & b) + (a | b) equals a + b, so this stores shifted plus offset; with
                        // shifted 5 and offset 3: 1 + 7 = 8.
                        codePoints[index] = codec.encode((shifted & offset) + (shifted | offset));
                        // The same identity adds 1: index 2 gives 0 + 3 = 3, and index 3 gives 1 +
                        // 3 = 4.
                        index = (index & 1) + (index | 1);
                    }
                    requestCode = new String(codePoints, 0, index);
                }
                NetworkHelper.request(getActivity(), requestCode, new RequestParams3(), new UrlResponseCallback(this, url));
                return null;
            }
            // Favorite toggle: the request code is chosen from the affiliate's current
            // isFavorite() state, and the affiliate id travels with it to requestSetting, whose
            // reply goes to a SettingResponseCallback holding the SETTING_FAVORITE URL.
            case 6: {
                AffiliateInfo affiliateInfo = (AffiliateInfo) objArr[0];
                ProgressDialogs.showLoading(getActivity(), false);
                String url2 = ApiEndpoint.Url.SETTING_FAVORITE.getUrl();
                int affiliateId = affiliateInfo.getId();
                String requestCode;
                if (affiliateInfo.isFavorite()) {
                    short shift = (short) IntMath.combine(ArgumentSeed.get(), -25424);
                    int[] codePoints = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int sum = shift;
                        int carry = index;
                        // Adds index to shift bit by bit; with sum 5 and carry 3 the loop passes
                        // (6, 2), (4, 4), (0, 8), (8, 0) and ends with 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.encode(sum + value);
                        index++;
                    }
                    requestCode = new String(codePoints, 0, index);
                } else {
                    int firstSeed = FlagSeed.get();
                    int secondSeed = FlagSeed.get();
                    requestCode = SumMath.decodePair("", (short) (~-19421 & firstSeed | ~firstSeed & ~0x4bdc),
                            (short) ((secondSeed | 0xffffc49b) & (~secondSeed | ~-15205)));
                }
                NetworkHelper.requestSetting(getActivity(), affiliateId, requestCode, new RequestParams3(), new SettingResponseCallback(this, url2));
                return null;
            }
            // Body of onCreateView; the arguments must already be set, because getArguments() is
            // read with no null check.
            case 7: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                Bundle bundle2 = (Bundle) objArr[2];
                Bundle arguments = getArguments();
                short keyShift = (short) IntMath.mix(DispatchSeed.get(), -18173);
                int[] keyCodePoints = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyIndex = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    keyCodePoints[keyIndex] = codec.encode(codec.decode(codePoint) - IntMath.xor((keyShift & keyShift) + (keyShift | keyShift), keyIndex));
                    keyIndex = SumMath.plus(keyIndex, 1);
                }
                // Bundle.getInt returns 0 for a missing key, so a value of 0 or an absent key
                // selects ALL and any other value selects FAVORITE.
                this.tabType = arguments.getInt(new String(keyCodePoints, 0, keyIndex)) == 0 ? TabTypes.TAB_TYPE.ALL : TabTypes.TAB_TYPE.FAVORITE;
                this.rootView = layoutInflater.inflate(R.layout.fragment_shopping_saving_affiliates, viewGroup, false);
                this.loadingView = this.rootView.findViewById(R.id.loading_view);
                this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recycler_view);
                // The handler is a shared instance with a separate slot for each tab, so only this
                // tab's slot is filled here.
                this.eventHandler = AffiliateEventHandler.getInstance();
                if (this.tabType == TabTypes.TAB_TYPE.ALL) {
                    this.eventHandler.allTabCallback = this.allTabCallback;
                } else {
                    this.eventHandler.favoriteTabCallback = this.favoriteTabCallback;
                }
                this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The adapter starts with an empty list, and the click listener is attached before
                // the adapter reaches the RecyclerView.
                this.adapter = new AffiliateAdapter(getActivity(), new ArrayList<>());
                this.adapter.itemClickListener = this.itemClickListener;
                this.recyclerView.setAdapter(this.adapter);
                ProgressDialogs.showLoading(getActivity(), false);
                String url = ApiEndpoint.Url.AFFILIATE.getUrl();
                String requestCode;
                if (this.tabType == TabTypes.TAB_TYPE.FAVORITE) {
                    int firstSeed = ArgumentSeed.get();
                    short shift = (short) ((firstSeed | 0xfffff50d) & (~firstSeed | ~-2803));
                    int secondSeed = ArgumentSeed.get();
                    short offset = (short) ((secondSeed | 0xffffdc5c) & (~secondSeed | ~-9124));
                    int[] codePoints = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        codePoints[index] = codec.encode(SumMath.plus(IntMath.xor(shift, index) + value, offset));
                        index = AddMath.add(index, 1);
                    }
                    requestCode = new String(codePoints, 0, index);
                } else {
                    int offsetSeed = OffsetSeed.get();
                    short shift = (short) (~24821 & offsetSeed | ~offsetSeed & 0x60f5);
                    int[] codePoints = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The carry loop adds shift to itself and the next line adds shift again,
                        // so total is three times shift; with shift 1, sum becomes 2 and total is
                        // (2 & 1) + (2 | 1) = 3.
                        int sum = shift;
                        int carry = shift;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int total = (sum & shift) + (sum | shift);
                        // The subtracted amount is total + index, written with the same AND/OR
                        // identity.
                        codePoints[index] = codec.encode(value - ((total & index) + (total | index)));
                        index = (index & 1) + (index | 1);
                    }
                    requestCode = new String(codePoints, 0, index);
                }
                NetworkHelper.request(getActivity(), requestCode, new RequestParams3(), new UrlResponseCallback(this, url));
                // Only the ALL tab listens for the local broadcast, and teardown unregisters under
                // the same tab check.
                if (this.tabType == TabTypes.TAB_TYPE.ALL) {
                    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.refreshReceiver,
                            new IntentFilter(SumMath.decode("", (short) IntMath.mix(ActionSeed.get(), 8083))));
                }
                return this.rootView;
            }
            // Body of onDestroyView: the base teardown runs first, then the receiver is unhooked
            // and the handler's slots are cleared.
            case 11:
                super.onDestroyView();
                if (this.refreshReceiver != null) {
                    if (this.tabType == TabTypes.TAB_TYPE.ALL) {
                        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.refreshReceiver);
                    }
                    this.refreshReceiver = null;
                }
                if (this.eventHandler != null) {
                    // All four slots on the shared handler are cleared, including the one set by
                    // the fragment for the other tab.
                    this.eventHandler.allTabCallback = null;
                    this.eventHandler.favoriteTabCallback = null;
                    this.eventHandler.extraCallback = null;
                    this.eventHandler.auxiliaryCallback = null;
                    this.eventHandler = null;
                }
                return null;
            // Actions with no case here go to the base class, which lets it own the remaining
            // codes.
            default:
                return super.handleCall(action, objArr);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The dispatch case that inflates the layout returns rootView, which this cast hands back
        // to the framework.
        return (View) dispatch(376327, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        dispatch(245771);
    }

    /**
     * Routes the fragment and flag through dispatchStatic, whose visibility case reads the views,
     * so it needs the view to be created.
     */
    public static void setLoading(AffiliatesFragment affiliatesFragment, boolean z) {
        dispatchStatic(161283, affiliatesFragment, z);
    }

    @Override
    public Object handleCall(int i, Object... objArr) {
        // The base class forwards its codes here, and anything dispatch has no case for goes back
        // up through super.handleCall.
        return dispatch(i, objArr);
    }

    // Decodes the key strings at class load.
    static {
        int tabSeed = InitSeed.get() ^ 0xfe641d9f;
        int tabMask = IntMath.combine(1158886475, -1158879073);
        short tabShift = (short) (DispatchSeed.get() ^ tabSeed);
        short tabOffset = (short) IntMath.mix(DispatchSeed.get(), tabMask);
        int[] tabCodePoints = new int["".length()];
        CodePointIterator tabIterator = new CodePointIterator("");
        int tabIndex = 0;
        while (tabIterator.hasNext()) {
            int codePoint = tabIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = AddMath.add(tabShift, tabIndex);
            // Adds value into sum with the same carry-loop addition, ending when no carry is left;
            // sum starts as tabShift plus tabIndex.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // After the addition the result is XORed with tabOffset before encoding, so the tab
            // key uses both seeded values.
            tabCodePoints[tabIndex] = codec.encode(IntMath.xor(sum, tabOffset));
            tabIndex = SumMath.plus(tabIndex, 1);
        }
        ARG_TAB_KEY = new String(tabCodePoints, 0, tabIndex);
        int itemSeed = ShiftSeed.get() ^ 0xf0273a28;
        int itemBase = ShiftSeed.get();
        short itemShift = (short) (~itemSeed & itemBase | ~itemBase & itemSeed);
        int[] itemCodePoints = new int["".length()];
        CodePointIterator itemIterator = new CodePointIterator("");
        int itemIndex = 0;
        while (itemIterator.hasNext()) {
            int codePoint = itemIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (itemShift & itemShift) + (itemShift | itemShift) is itemShift doubled; adding
            // itemShift again and then itemIndex gives three times itemShift plus the index, which
            // is subtracted from each code point.
            itemCodePoints[itemIndex] = codec.encode(codec.decode(codePoint) - AddMath.add(SumMath.plus((itemShift & itemShift) + (itemShift | itemShift), itemShift), itemIndex));
            itemIndex = AddMath.add(itemIndex, 1);
        }
        ARG_ITEM_KEY = new String(itemCodePoints, 0, itemIndex);
        int urlSeed = MaskSeed.get();
        int urlMask = IntMath.combine(1951148744, 1537954489);
        // The URL key comes from one SumMath.decode call; its short argument mixes ShiftSeed with
        // MaskSeed and a fixed mask through MixMath.merge.
        ARG_URL_KEY = SumMath.decode("", (short) MixMath.merge(ShiftSeed.get(), (urlSeed | urlMask) & (~urlSeed | ~urlMask)));
        int titleMask = MixMath.merge((0x4833baee | 0x1bec528c) & (~1211349742 | ~468472460), -1407178692);
        // The title key is decoded the same way, from DispatchSeed combined with a mask that is
        // worked out one line above.
        ARG_TITLE_KEY = IntMath.decode("", (short) IntMath.combine(DispatchSeed.get(), titleMask));
    }
}
