/*
 * Shows a guide list in a fragment. onCreateView inflates the layout, keeps the list and empty
 * view, and then starts a POST request whose callback is a PaymentListLoader tied to this
 * fragment. showGuideItems fills the list with an adapter and click handler. showEmptyState sets
 * the empty view to an error style with a retry listener. Every coded entry goes through a switch
 * keyed on the call code modulo a runtime value. Codes that match no label are passed on to the
 * base class.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GuideFragment extends BaseFragment3 {
    public static final String TAG;
    public EmptyView emptyView;
    public ListView guideList;
    /**
     * Created with the fragment so that showEmptyState can attach the same retry listener each
     * time.
     */
    public View.OnClickListener retryListener = new OwnerClickListener3(this);

    static {
        // Two constants XORed together; the block below XORs each seed with its constant through
        // the (a | k) & (~a | ~k) identity to form two keys for the tag decoder.
        int i = 0x76d850f ^ 0xf89265c6;
        int i1 = SeedGenerator.getCachedInt() ^ 0xd9138d99;
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        TAG = StringDecoder.decode("", (short) ((seed | i) & (~seed | ~i)), (short) ((seed1 | i1) & (~seed1 | ~i1)));
    }

    public static void showEmptyState(GuideFragment guideFragment) {
        dispatchStatic(1103999, guideFragment);
    }

    public static void loadGuide(GuideFragment guideFragment) {
        dispatchStatic(60821, guideFragment);
    }

    /**
     * Unmatched values are passed to super.dispatch already reduced by the modulo, not as the
     * original code.
     */
    private Object dispatchView(int i, Object... objArr) {
        // the case is the call code modulo a runtime key
        int i1 = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (i1) {
            case 76:
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                // The base call must run first; this method then builds its own view instead of
                // using the one the base returns.
                super.onCreateView(layoutInflater, viewGroup, (Bundle) objArr[2]);
                View inflate = layoutInflater.inflate(ResourceIds6.layout.payco_use_guide, viewGroup, false);
                this.guideList = (ListView) inflate.findViewById(ResourceIds6.id.list_guide);
                this.emptyView = (EmptyView) inflate.findViewById(ResourceIds6.id.empty);
                // The guide request is sent during view creation, after guideList and emptyView
                // are assigned, so the loader's callbacks find both set.
                loadGuide(this);
                return inflate;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    /**
     * The adapter and the click listener share one instance, so clicks map onto the same item list
     * that is displayed.
     */
    private void showGuideItems(ArrayList<CategoryResponse> arrayList) {
        LeftMenuGuideAdapter leftMenuGuideAdapter = new LeftMenuGuideAdapter(this, arrayList);
        this.guideList.setAdapter(leftMenuGuideAdapter);
        this.guideList.setOnItemClickListener(new FragmentItemClickListener(this, leftMenuGuideAdapter));
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // the case is the call code modulo a runtime key
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 169:
                GuideFragment guideFragment = (GuideFragment) objArr[0];
                // The view is hidden before the error style and retry listener are applied.
                guideFragment.emptyView.hide();
                guideFragment.emptyView.setStyleOrDefault(EmptyView.error404Style);
                guideFragment.emptyView.setRetryButtonOnClickListener(guideFragment.retryListener);
                return null;
            case 171:
                GuideFragment guideFragment2 = (GuideFragment) objArr[0];
                FragmentActivity activity = guideFragment2.getActivity();
                // The request parameters, the loader callback and a one-entry form map are built,
                // then sent together in a single sendRequest call.
                RequestParams3 requestParams3 = new RequestParams3();
                PaymentListLoader paymentListLoader = new PaymentListLoader(guideFragment2);
                Map<String, String> hashMap = new HashMap<>();
                // decode obfuscated strings
                int seed = PcgRandom.seedInt();
                short s = (short) (~-21352 & seed | ~seed & ~0x5367);
                int[] is = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int code = strategy.measure(ch);
                    // Each character gets (s ^ i1) + code, e.g. s = 6 at i1 = 3 gives 5 + code;
                    // the carry loop after it adds 1 to i1.
                    int i3 = s ^ i1;
                    is[i1] = strategy.transform((i3 & code) + (i3 | code));
                    int i4 = 1;
                    while (i4 != 0) {
                        int i5 = i1 ^ i4;
                        i4 = (i1 & i4) << 1;
                        i1 = i5;
                    }
                }
                String s1 = new String(is, 0, i1);
                int seed1 = KeyTable.getIntValue();
                short s2 = (short) ((seed1 | 0x325f) & (~seed1 | ~12895));
                int[] is1 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int code = strategy.measure(ch);
                    // The key cycles through ShortTable.values by index, so index values.length
                    // reuses entry 0.
                    short key = ShortTable.values[i2 % ShortTable.values.length];
                    // The carry loop adds s2 to itself, so i4 ends as 2 * s2; each character then
                    // gets (key ^ (2 * s2 + i2)) + code.
                    int i4 = s2;
                    int i5 = s2;
                    while (i5 != 0) {
                        int i6 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i6;
                    }
                    int i6 = i4 + i2;
                    int i7 = (key | i6) & (~key | ~i6);
                    is1[i2] = strategy.transform((i7 & code) + (i7 | code));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                hashMap.put(s1, new String(is1, 0, i2));
                RequestMethod requestMethod = RequestMethod.POST;
                String url = ApiEndpoints.PAYCO_STORE_URL.GET_CMS_PAYCO_GUIDE.getURL();
                int seed2 = SecureSeed.randomInt();
                short s3 = (short) ((seed2 | 0x2841) & (~seed2 | ~10305));
                int[] is2 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int i3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Subtracts 2 * s3 plus the index; the loop that follows adds 1 to i3.
                    is2[i3] = strategy.transform(strategy.measure(ch) - (s3 + s3 + i3));
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = i3 ^ i5;
                        i5 = (i3 & i5) << 1;
                        i3 = i6;
                    }
                }
                requestParams3.sendRequest(activity, requestMethod, url, hashMap, new String(is2, 0, i3), paymentListLoader);
                return null;
            default:
                return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) dispatchView(36466, layoutInflater, viewGroup, bundle);
    }

    @Override // app.ui.BaseFragment3
    public Object dispatch(int i, Object... objArr) {
        return dispatchView(i, objArr);
    }
}
