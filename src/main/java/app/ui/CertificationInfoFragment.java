/*
 * Fragment that shows a vertical slider with a page indicator set to four pages. newInstance
 * creates it with an empty argument bundle, and onCreateView inflates the layout. onViewCreated
 * then looks up the frame, pager and indicator, attaches a ResultPagerAdapter and registers a
 * page-change listener that receives this fragment. It also resets currentPage to 0 and announces
 * a description for accessibility. initViews repeats that setup without the view lookups.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.milevo.payapp.widget.common.banner.slider.PaycoSliderIndicator;

public class CertificationInfoFragment extends Fragment {
    public Context context;
    public FrameLayout frameLayout;
    public int currentPage;
    public ViewPager2 viewPager;
    public PaycoSliderIndicator indicator;
    /**
     * Assigned once, in the static initializer, from a decode keyed by seeded values.
     */
    public static final String TAG;

    public static CertificationInfoFragment newInstance() {
        return (CertificationInfoFragment) handleNewInstance(315549);
    }

    public static Object handleNewInstance(int i, Object... obj) {
        switch (i % (0x586c8949 ^ PsLogAgent.seed())) {
            case 169: {
                Bundle bundle = new Bundle();
                CertificationInfoFragment fragment = new CertificationInfoFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        }
        return null;
    }

    private Object handleView(int i, Object... obj) {
        switch (i % (0x586c8949 ^ PsLogAgent.seed())) {
            case 76:
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                return ((LayoutInflater) obj[0]).inflate(ResourceIds6.layout.payco_certification_info_fragment, (ViewGroup) obj[1], false);
            case 97: {
                View view = (View) obj[0];
                super.onViewCreated(view, (Bundle) obj[1]);
                frameLayout = (FrameLayout) view.findViewById(ResourceIds6.id.frame_layout);
                viewPager = (ViewPager2) view.findViewById(ResourceIds6.id.view_pager);
                indicator = (PaycoSliderIndicator) view.findViewById(ResourceIds6.id.indicator);
                ResultPagerAdapter adapter = new ResultPagerAdapter(getActivity());
                viewPager.setAdapter(adapter);
                // Orientation value 1 is ViewPager2's vertical constant, so pages scroll up and
                // down.
                viewPager.setOrientation(1);
                // The indicator count is fixed at 4 here and must match the number of pages the
                // adapter supplies, since nothing ties the two together.
                indicator.setTotalCount(4);
                currentPage = 0;
                viewPager.registerOnPageChangeCallback(new TabPageChangeListener(this));
                AccessibilityHelper4.announceResource(getContext(), ResourceIds6.string.payco_certification_info_description);
                return null;
            }
            case 168:
                // Same setup as after view creation, but it reuses the existing fields. viewPager
                // and indicator must already have been found; before onViewCreated they are null.
                ResultPagerAdapter adapter = new ResultPagerAdapter(getActivity());
                viewPager.setAdapter(adapter);
                viewPager.setOrientation(1);
                indicator.setTotalCount(4);
                currentPage = 0;
                viewPager.registerOnPageChangeCallback(new TabPageChangeListener(this));
                AccessibilityHelper4.announceResource(getContext(), ResourceIds6.string.payco_certification_info_description);
                return null;
            default:
                return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) handleView(1140296, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        handleView(497427, view, bundle);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleView(i, objArr);
    }

    static {
        int seed = SeedTable.getIntValue();
        int mask = (0x3e42eef0 | 0xbcb08c8c) & (~1044573936 | ~-1129280372);
        int key = ~mask & seed | ~seed & mask;
        int seed1 = MersenneRandom.nextInt();
        TAG = PayloadCodec.decodeString("", (short) ((seed1 | key) & (~seed1 | ~key)));
    }

    private void initViews() {
        handleView(655188);
    }
}
