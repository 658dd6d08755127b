/*
 * Shows one tab of an affiliate list, either all affiliates or favorites, in a RecyclerView backed
 * by AffiliateAdapter. Public methods and lifecycle overrides forward to two switch methods, and
 * each picks its case from the remainder of a call key divided by a value mixed with
 * MersenneRandom.nextInt(). Creating the view reads the tab position from the arguments, wires the
 * matching listener into the shared TabDataHolder and requests the list. Destroying the view
 * unregisters the receiver and clears the holder's listeners. Toggling a favorite sends a setting
 * request for the item's mall id behind a loading dialog.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.shoppingsaving.AffiliateInfo;

import java.util.ArrayList;

public class AffiliateFragment extends BaseFragment {

    /**
     * The four string constants are not literals; the static block below fixes them once when the
     * class loads.
     */
    public static final String TAG;
    public static final String ARG_TAB_KEY;
    public static final String ARG_FAVORITE_KEY;
    public static final String ARG_ENTRY_KEY;

    /**
     * adapter, recyclerView, emptyView, rootView and dataHolder are assigned only while the view
     * is created, so they are unset before onCreateView; dataHolder goes back to null in
     * onDestroyView.
     */
    public AffiliateAdapter adapter;
    public ItemTypeEnum.TAB_TYPE tabType;
    public RecyclerView recyclerView;
    public View emptyView;
    public View rootView;
    public TabDataHolder dataHolder;
    /**
     * Each listener wraps this fragment and is built once per instance; updateReceiver is set to
     * null when the view is destroyed.
     */
    public BroadcastReceiver updateReceiver = new ResultBroadcastReceiver(this);
    public AffiliateListener adapterListener = new AdapterListener(this);
    /**
     * For the ALL tab, allTabListener goes into the holder's bridgeListener slot; for the FAVORITE
     * tab, favoriteTabListener goes into tabListener.
     */
    public BridgeListener allTabListener = new FavoriteTabController(this);
    public TabListener favoriteTabListener = new FavoriteTabListener(this);

    static {
        // The constants are built in a similar way. Runtime seed values are XORed with fixed masks
        // and narrowed to short keys. Each character of a source literal is then turned into a
        // code by CharMapper, shifted by the keys and its index, and mapped back into the result
        // array.
        int tagSeed = SeedProviderT.nextValue() ^ (0x18a1ff11 ^ 0x78c18d3);
        int tagShiftSeed = ClockSeed.value() ^ 0x26ec613b;
        short tagKey = (short) (RuntimeSeed.value() ^ tagSeed);
        short tagShift = (short) (RuntimeSeed.value() ^ tagShiftSeed);
        int[] tagCodes = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagLength = 0;
        while (tagStream.hasNext()) {
            int ch = tagStream.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            tagCodes[tagLength] = mapper.fromCode(tagKey + tagLength + code + tagShift);
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);

        int tabSeed = RuntimeSeed.value() ^ 0x58bf1bce;
        int tabKey = SecureSeed.randomInt();
        // This constant comes from PayloadParser with one combined short key instead of the inline
        // character loop.
        ARG_TAB_KEY = PayloadParser.decodeText("", (short) (tabKey ^ tabSeed));

        int favoriteSeed = ~-1496045229 & 0x592be12a | ~1496047914 & 0xa6d42953;
        int favoriteShiftSeed = SecureSeed.randomInt() ^ (0x135fb0e0 ^ 0x4135042d);
        short favoriteKey = (short) (VersionSeed.value() ^ favoriteSeed);
        short favoriteShift = (short) (VersionSeed.value() ^ favoriteShiftSeed);
        int[] favoriteCodes = new int["".length()];
        CharStream favoriteStream = new CharStream("");
        int favoriteLength = 0;
        while (favoriteStream.hasNext()) {
            int ch = favoriteStream.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            favoriteCodes[favoriteLength] = mapper.fromCode(favoriteKey + favoriteLength + code - favoriteShift);
            favoriteLength++;
        }
        ARG_FAVORITE_KEY = new String(favoriteCodes, 0, favoriteLength);

        int entrySeed = SeedProviderT.nextValue() ^ 0x1f2db03e;
        short entryKey = (short) (ClockSeed.value() ^ entrySeed);
        int[] entryCodes = new int["".length()];
        CharStream entryStream = new CharStream("");
        int entryLength = 0;
        while (entryStream.hasNext()) {
            int ch = entryStream.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Unlike the two loops above, this one subtracts the key plus the index from each code
            // instead of adding them.
            entryCodes[entryLength] = mapper.fromCode(mapper.toCode(ch) - (entryKey + entryLength));
            entryLength++;
        }
        ARG_ENTRY_KEY = new String(entryCodes, 0, entryLength);
    }

    /**
     * Builds the fragment through dispatchStatic and stores the tab position in its arguments.
     */
    public static AffiliateFragment newInstance(int position) {
        return (AffiliateFragment) dispatchStatic(1176617, position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchInstance(1200880, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dispatchInstance(703551);
    }

    /**
     * Passing true shows emptyView and hides recyclerView; passing false does the reverse, so only
     * one of them is visible.
     */
    public static void setEmptyVisible(AffiliateFragment fragment, boolean visible) {
        dispatchStatic(885495, fragment, visible);
    }

    private void reload() {
        dispatchInstance(1067448);
    }

    /**
     * The favorite-setting request uses the item's mall id, and the service string depends on
     * item.isFavorite().
     */
    private void toggleFavorite(final AffiliateInfo item) {
        dispatchInstance(861239, item);
    }

    // Runs the block selected by the call number; unknown numbers go to the base class.
    private Object dispatchInstance(int magic, Object... args) {
        View view = null;
        // The divisor reads a MersenneRandom value on each call, so the case taken depends on that
        // runtime value as well as on the key.
        int caseIndex = magic % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseIndex) {
            // Reload path: it sends the same list request made at the end of view creation, with a
            // service string chosen by tab type and the endpoint URL handed to
            // AffiliateInfoCallback.
            case 8: {
                ProgressDialogs.showLoading(getActivity(), false);
                final String url = ApiEndpoints.SHOPPING_SAVING.AFFILIATE.getUrl();
                String callService;
                if (tabType == ItemTypeEnum.TAB_TYPE.FAVORITE) {
                    short key = (short) (ClockSeed.value() ^ 0x5948);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        codes[length] = mapper.fromCode(key + key + length + code);
                        length++;
                    }
                    callService = new String(codes, 0, length);
                } else {
                    short key = (short) (SeedProviderT.nextValue() ^ 0xffffa542);
                    int seed = SeedProviderT.nextValue();
                    callService = ApkCertLoader.decodeStringWithKey("", key, (short) (seed ^ ~0x28e5));
                }
                SavingRequests.requestAffiliate(getActivity(), callService, new RequestParams3(), new AffiliateInfoCallback(this, url));
                break;
            }
            case 9: {
                final AffiliateInfo item = (AffiliateInfo) args[0];
                ProgressDialogs.showLoading(getActivity(), false);
                // The endpoint URL goes to FavoriteAffiliateCallback together with this fragment.
                String url = ApiEndpoints.SHOPPING_SAVING.SETTING_FAVORITE.getUrl();
                int mallId = item.getMallId();

                String callService;
                // The service string comes from one of two decoders, chosen by the item's current
                // favorite flag.
                if (item.isFavorite()) {
                    short key = (short) (ClockSeed.value() ^ 0x640e);
                    short shift = (short) (ClockSeed.value() ^ 0x18ab);
                    int[] codes = new int[" ".length()];
                    CharStream stream = new CharStream(" ");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + length) - shift);
                        length++;
                    }
                    callService = new String(codes, 0, length);
                } else {
                    int seed = SecureSeed.randomInt();
                    short key = (short) (seed ^ 0x4545);
                    callService = StringDecoderR.decodeTextAlt("", key);
                }

                RequestParams3 params = new RequestParams3();
                SavingRequests.requestSettingFavorite(getActivity(), mallId, callService, params, new FavoriteAffiliateCallback(this, url));
                break;
            }
            case 10: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle arguments = getArguments();
                short argKey = (short) (RuntimeSeed.value() ^ 0x4ea5);
                int[] argCodes = new int["".length()];
                CharStream argStream = new CharStream("");
                int argLength = 0;
                while (argStream.hasNext()) {
                    int ch = argStream.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    short tableKey = XorKeyTable.values[argLength % XorKeyTable.values.length];
                    int mixed = tableKey ^ (argKey + argKey + argLength);
                    argCodes[argLength] = mapper.fromCode(mixed + code);
                    argLength++;
                }
                // Bundle.getInt returns 0 when the key is absent, so a missing key or a position
                // of 0 gives the ALL tab; position 1, or any other non-zero value, gives FAVORITE.
                tabType = arguments.getInt(new String(argCodes, 0, argLength)) == 0
                        ? ItemTypeEnum.TAB_TYPE.ALL
                        : ItemTypeEnum.TAB_TYPE.FAVORITE;
                rootView = inflater.inflate(R.layout.fragment_affiliates, container, false);
                emptyView = rootView.findViewById(R.id.empty_view);
                recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
                // TabDataHolder.getInstance() returns a shared holder, so this assignment replaces
                // any listener already in that slot until onDestroyView clears it.
                dataHolder = TabDataHolder.getInstance();
                if (tabType == ItemTypeEnum.TAB_TYPE.ALL) {
                    dataHolder.bridgeListener = allTabListener;
                } else {
                    dataHolder.tabListener = favoriteTabListener;
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The adapter starts with an empty list, and its click listener is set before it
                // is attached to the RecyclerView.
                adapter = new AffiliateAdapter(getActivity(), new ArrayList<>());
                adapter.listener = adapterListener;
                recyclerView.setAdapter(adapter);
                ProgressDialogs.showLoading(getActivity(), false);
                final String url = ApiEndpoints.SHOPPING_SAVING.AFFILIATE.getUrl();
                String callService;
                if (tabType == ItemTypeEnum.TAB_TYPE.FAVORITE) {
                    int seed = SessionSeed.value();
                    callService = ApkCertLoader.decodeString("", (short) (seed ^ 0x896));
                } else {
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffa58a);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        codes[length] = mapper.fromCode(key + length + code);
                        length++;
                    }
                    callService = new String(codes, 0, length);
                }
                SavingRequests.requestAffiliate(getActivity(), callService, new RequestParams3(), new AffiliateInfoCallback(this, url));
                // Only the ALL tab listens for local update broadcasts; the destroy case also
                // unregisters only for the ALL tab, so registration and removal stay paired.
                if (tabType == ItemTypeEnum.TAB_TYPE.ALL) {
                    int seed = ClockSeed.value();
                    LocalBroadcastManager.getInstance(getActivity())
                            .registerReceiver(updateReceiver,
                                    new IntentFilter(TextDecoder.decode("", (short) (seed ^ 0x1c91))));
                }
                // The inflated root is what onCreateView returns; the other instance cases return
                // null.
                view = rootView;
                break;
            }
            case 11: {
                // super.onDestroyView() runs first, then the receiver and the shared holder are
                // detached.
                super.onDestroyView();
                if (updateReceiver != null) {
                    if (tabType == ItemTypeEnum.TAB_TYPE.ALL) {
                        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateReceiver);
                    }
                    updateReceiver = null;
                }
                TabDataHolder holder = dataHolder;
                // All four listener slots are cleared, including the ones this fragment never set,
                // and the fragment then drops its holder reference.
                if (holder != null) {
                    holder.bridgeListener = null;
                    holder.tabListener = null;
                    holder.extraListener = null;
                    holder.secondaryListener = null;
                    dataHolder = null;
                }
                break;
            }
            default:
                // The base class receives the remainder, not the original key.
                return super.dispatch(caseIndex, args);
        }
        return view;
    }

    public static Object dispatchStatic(int magic, Object... args) {
        AffiliateFragment fragment = null;
        switch (magic % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5: {
                AffiliateFragment wrapper = (AffiliateFragment) args[0];
                boolean visible = (Boolean) args[1];
                // ViewVisibility is called with opposite flags, so the empty view and the list
                // never show together.
                ViewVisibility.setVisible(wrapper.emptyView, visible);
                ViewVisibility.setVisible(wrapper.recyclerView, !visible);
                break;
            }
            case 7: {
                int position = (Integer) args[0];
                fragment = new AffiliateFragment();
                Bundle args2 = new Bundle();
                int seed = SeedProviderT.nextValue();
                short seedMix = (short) (seed ^ ~0x6ef1);
                // The position is stored as an int under a key built by
                // PayloadParser.transformString; view creation later reads an int from these
                // arguments to choose the tab.
                args2.putInt(PayloadParser.transformString("", seedMix), position);
                fragment.setArguments(args2);
                break;
            }
            default:
                return null;
        }
        return fragment;
    }

    @Override
    public Object dispatch(int magic, Object... args) {
        // Lets callers that hold only the base type reach the instance switch with any key.
        return dispatchInstance(magic, args);
    }

}
