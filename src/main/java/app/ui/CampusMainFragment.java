/*
 * Builds a campus screen fragment whose arguments carry a campus name and an integer mode.
 * newInstance writes both through dispatchStatic, and the create step of handleAction reads them
 * back. Every lifecycle override and reload forwards to handleAction with a numeric action, and
 * the remainder of that action over a value mixed from MersenneRandom.nextInt picks the case.
 * After the view exists, a progress dialog is shown and a campus QR search is requested with a
 * CampusMainController wrapping this fragment. populateList turns TemplateMessage items into view
 * templates and wires the list, which needs context, recyclerView and scrollToTopButton already
 * set.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.ViewTemplateBase;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CampusMainFragment extends Fragment {
    public static final String CAMPUS_ARG_KEY;
    public static final String MODE_ARG_KEY;
    public static final String TAG_KEY;

    public Context context;
    public RecyclerView recyclerView;
    public HomeCollectionAdapter adapter;
    public String campusName;
    public Button scrollToTopButton;
    public int mode;
    public FragmentBase adapterListener = new HomeShortcutHandler(this);

    static {
        int random = MersenneRandom.nextInt();
        // The pattern (x | y) & (~x | ~y) equals x ^ y, so this mask is the xor of the two literal
        // constants.
        int mask = (0x306d547d | 0x6801a17d) & (~812471421 | ~1744937341);
        // Because & binds tighter than ^, the key is MaskSource.get() ^ random ^ mask, cut to 16
        // bits.
        CAMPUS_ARG_KEY = ShortDecoder.decode("", (short) (MaskSource.get() ^ (random | mask) & (~random | ~mask)));
        int modeMask = 0x28113518 ^ 0x120217dd ^ 0x3a1348e3;
        int factor = MaskFactor.get();
        // Same xor identity: modeKey is factor ^ modeMask, truncated to a short.
        short modeKey = (short) ((factor | modeMask) & (~factor | ~modeMask));
        // decodes the second constant
        int[] modeCodePoints = new int["".length()];
        CodePointReader modeReader = new CodePointReader("");
        int modeIndex = 0;
        // Each code point is turned into an offset by its own CharMapper, shifted, and mapped
        // back, so letters stay within their mapper's range.
        while (modeReader.hasNext()) {
            int codePoint = modeReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // adds the key to itself with carry propagation
            int sum = modeKey;
            int carry = modeKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // total is three times modeKey.
            int total = sum + modeKey;
            // (total & i) + (total | i) equals total + i, so the offset drops by 3*key + index;
            // for key 3 at index 2 that is 11.
            modeCodePoints[modeIndex] = mapper.fromOffset(offset - ((total & modeIndex) + (total | modeIndex)));
            // This loop adds one to modeIndex; from 3 it goes 3^1=2 carry 2, 2^2=0 carry 4, 0^4=4.
            int increment = 1;
            while (increment != 0) {
                int partial = modeIndex ^ increment;
                increment = (modeIndex & increment) << 1;
                modeIndex = partial;
            }
        }
        // Only the first modeIndex entries are filled, so the string is cut to that count.
        MODE_ARG_KEY = new String(modeCodePoints, 0, modeIndex);
        int value = MaskValue.get();
        int tagMask = (0x4bfec076 | 0xab2cc379) & (~1274986614 | ~-1423129735);
        int mixed = ~tagMask & value | ~value & tagMask;
        int offsetSeed = MaskOffset.get();
        // ~a & b | ~b & a is a ^ b, so tagKey is value ^ tagMask ^ offsetSeed as a short.
        short tagKey = (short) (~mixed & offsetSeed | ~offsetSeed & mixed);
        // decodes the third constant
        int[] tagCodePoints = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            int doubled = tagKey + tagKey;
            // shift is 2*tagKey + tagIndex; for tagKey 5 at index 1 the offset grows by 11.
            int shift = (doubled & tagIndex) + (doubled | tagIndex);
            tagCodePoints[tagIndex] = mapper.fromOffset((shift & offset) + (shift | offset));
            int increment = 1;
            while (increment != 0) {
                int partial = tagIndex ^ increment;
                increment = (tagIndex & increment) << 1;
                tagIndex = partial;
            }
        }
        TAG_KEY = new String(tagCodePoints, 0, tagIndex);
    }

    /**
     * Holds every lifecycle body in one switch; view stays null except in the inflate case, so
     * only that case yields a result.
     */
    private Object handleAction(int action, Object... args) {
        View view = null;
        // The divisor depends on MersenneRandom.nextInt(), and an action that matches no case
        // returns null with no effect.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 69: {
                Context context = (Context) args[0];
                // Fragment requires the super call in onAttach, else the framework throws.
                super.onAttach(context);
                // Kept for the progress dialog, the request and the adapter built later.
                this.context = context;
                break;
            }
            case 72: {
                super.onCreate((Bundle) args[0]);
                // Without arguments, campusName stays null and mode stays 0.
                if (getArguments() != null) {
                    Bundle arguments = getArguments();
                    int seed = MaskProvider.get();
                    // Same xor identity: key is seed xor a fixed constant.
                    short key = (short) (~2872 & seed | ~seed & 0xb38);
                    // decodes the argument key
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Adds key ^ index to each offset before mapping back.
                        codePoints[index] = mapper.fromOffset(((key | index) & (~key | ~index)) + mapper.toOffset(codePoint));
                        // (index & 1) + (index | 1) is index + 1; from 4 it gives 0 + 5 = 5.
                        index = (index & 1) + (index | 1);
                    }
                    // The decoded key must equal the one dispatchStatic stored the name under, or
                    // getString returns null.
                    this.campusName = arguments.getString(new String(codePoints, 0, index));
                    Bundle modeArguments = getArguments();
                    int factor = MaskFactor.get();
                    // Bundle.getInt yields 0 when the decoded key is absent.
                    this.mode = modeArguments.getInt(StringRestorer.restore("",
                            (short) (~13576 & factor | ~factor & 0x3508)));
                }
                break;
            }
            case 76: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                // attachToRoot is false because the fragment manager adds the returned view
                // itself.
                view = layoutInflater.inflate(R.layout.campus_main_after_auth_fragment, viewGroup, false);
                break;
            }
            case 97: {
                View createdView = (View) args[0];
                super.onViewCreated(createdView, (Bundle) args[1]);
                this.recyclerView = (RecyclerView) createdView.findViewById(R.id.campus_main_recycler);
                this.scrollToTopButton = (Button) createdView.findViewById(R.id.campus_scroll_to_top_button);
                // A progress dialog is shown before the request; the controller gets this fragment
                // to act on the reply.
                ProgressDialogs.showDefaultProgress(this.context, false);
                CampusRequests.requestCampusQrSearch(this.context, new CampusMainController(this));
                break;
            }
            // Repeats the progress and request step without binding views, so it relies on context
            // already being set.
            case 169:
                ProgressDialogs.showDefaultProgress(this.context, false);
                CampusRequests.requestCampusQrSearch(this.context, new CampusMainController(this));
                break;
            default:
                return null;
        }
        return view;
    }

    private void reload() {
        // Passes no arguments, so only a case that reads no args can handle it safely.
        handleAction(327679);
    }

    public static CampusMainFragment newInstance(String campusName, int mode) {
        return (CampusMainFragment) dispatchStatic(1152518, campusName, mode);
    }

    /**
     * Builds a fragment whose argument bundle holds the campus name and mode under decoded keys;
     * unmatched actions return null.
     */
    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 168: {
                String campusName = (String) args[0];
                int mode = (Integer) args[1];
                Bundle bundle = new Bundle();
                int seed = MaskProvider.get();
                int seed2 = MaskProvider.get();
                // Both keys are the seed xor a constant, truncated to 16 bits.
                bundle.putString(PairDecoder.decode("",
                        (short) (~27770 & seed | ~seed & 0x6c7a), (short) (~19381 & seed2 | ~seed2 & 0x4bb5)), campusName);
                int firstSeed = MaskSeed.get();
                short first = (short) ((firstSeed | 0x48fa) & (~firstSeed | ~18682));
                int secondSeed = MaskSeed.get();
                short second = (short) ((secondSeed | 0x7665) & (~secondSeed | ~30309));
                // decodes the argument key
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts first + index + second; with first 2, second 5 and index 3 the
                    // offset drops by 10.
                    codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (first + index) - second);
                    index = (index & 1) + (index | 1);
                }
                bundle.putInt(new String(codePoints, 0, index), mode);
                CampusMainFragment campusMainFragment = new CampusMainFragment();
                // Arguments set here survive fragment re-creation and are read back in the create
                // step.
                campusMainFragment.setArguments(bundle);
                return campusMainFragment;
            }
            default:
                return null;
        }
    }

    @Override
    public void onAttach(Context context) {
        handleAction(618699, context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleAction(194152, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns null when no case matches, which leaves the fragment without a view.
        return (View) handleAction(1067516, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        handleAction(12227, view, bundle);
    }

    /**
     * Entries for which BackgroundPicker returns null are dropped; a null list gives an empty
     * adapter.
     */
    private void populateList(List<TemplateMessage> list) {
        List<ViewTemplateBase> arrayList = new ArrayList<>();
        if (list != null) {
            int i = 0;
            while (i < list.size()) {
                ViewTemplateBase viewTemplate = BackgroundPicker.toViewTemplate(list.get(i));
                if (viewTemplate != null) {
                    // Copies the message's viewType onto the template so the adapter can choose a
                    // layout.
                    viewTemplate.mViewType = list.get(i).viewType;
                    arrayList.add(viewTemplate);
                }
                // increments i with carry propagation
                int increment = 1;
                while (increment != 0) {
                    int partial = i ^ increment;
                    increment = (i & increment) << 1;
                    i = partial;
                }
            }
        }
        this.adapter = new HomeCollectionAdapter(this.context, this.campusName, this.mode, arrayList, this.adapterListener);
        // Tells RecyclerView that item changes never resize the list itself.
        this.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // The scroll listener gets the layout manager so it can read positions while scrolling.
        this.recyclerView.addOnScrollListener(new CampusScrollListener(this, linearLayoutManager));
        this.scrollToTopButton.setOnClickListener(new ScrollToTopListener2(this));
    }

    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }
}
