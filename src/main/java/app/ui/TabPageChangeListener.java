/*
 * ViewPager2 page callback for a certification info screen. Scroll events move the host's
 * indicator between the two neighbouring slots, and each selection shows or hides the indicator,
 * records host.currentPage and swaps a page-specific fragment into frame_layout. Both callbacks
 * funnel through onPageEvent with their arguments boxed in the framework's order.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager 2 탭 변경 리스너
 */
public class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Host fragment whose indicator, currentPage and child fragment manager are read and written
     * here.
     */
    public final CertificationInfoFragment host;

    public TabPageChangeListener(CertificationInfoFragment host) {
        this.host = host;
    }

    private Object onPageEvent(int signature, Object... args) {
        switch (signature % (0x586c8949 ^ DispatchKey.get())) {
            case 2:
                int pos = (int) args[0];
                float pof = (float) args[1];
                int poffp = (int) args[2];
                super.onPageScrolled(pos, pof, poffp);
                // Page n uses indicator slot n-1, so scrolling on page 0 leaves the indicator
                // untouched.
                if (pos > 0) {
                    // True only when the offset is above zero: for pos 2 and offset 0.3, ceil(1.3)
                    // is 2, so slot 1 gets 0.3 and slot 2 gets 0.7; at offset 0, ceil(1) is 1 and
                    // nothing changes.
                    if (pos - 1 != Math.ceil(pos - 1 + pof)) {
                        host.indicator.updateSelection(pos - 1, pof);
                        host.indicator.updateSelection(pos, 1.0f - pof);
                    }
                }
                break;
            case 3:
                int category = (int) args[0];

                super.onPageSelected(category);
                // Page 0 hides the indicator and only records the page; any other page shows it
                // and updates the slots.
                if (category == 0) {
                    host.indicator.setVisibility(View.GONE);
                    host.currentPage = category;

                } else {
                    host.indicator.setVisibility(View.VISIBLE);
                    // The stored page is read here before the next line overwrites it with the new
                    // position.
                    host.indicator.updateSelection(host.currentPage, 1.0f);
                    host.currentPage = category;
                    host.indicator.updateSelection(category - 1, 0f);
                }

                FragmentTransaction t = host.getChildFragmentManager().beginTransaction();
                AnimatingFragment fragment;
                // Positions 0 to 3 each get their own fragment; any higher position gets the fifth
                // fragment.
                switch (category) {
                    case 0:
                        fragment = CertificationFirstInfoFragment.newInstance();
                        break;
                    case 1:
                        fragment = CertificationSecondInfoFragment.newInstance();
                        break;
                    case 2:
                        fragment = CertificationThirdInfoFragment.newInstance();
                        break;
                    case 3:
                        fragment = CertificationForthInfoFragment.newInstance();
                        break;
                    default:
                        fragment = PaycoCertificationFifthInfoFragment.newInstance();
                        break;
                }
                // The tag for the fragment is built from TagKey, with each code point shifted down
                // by three times the key plus its position.
                int seed = TagKey.get();
                short key = (short) ((seed | 0x505a) & (~seed | ~20570));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + count));
                    count++;
                }
                t.replace(R.id.frame_layout, fragment, new String(codes, 0, count));
                // commitAllowingStateLoss lets the swap go through even after the host's state was
                // saved, at the cost that the change may be lost if that state is restored.
                t.commitAllowingStateLoss();
                break;
            default:
                return null;
        }
        return null;
    }


    /**
     * 슬라이드 중
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageEvent(776322, position, positionOffset, positionOffsetPixels);
    }

    /**
     * 슬라이드가 끝나고 나서 페이지 먼저 확인하고 해당하는 내용을 프레임에 프레그먼트 형태로 부착한다.
     */
    @Override
    public void onPageSelected(int position) {
        onPageEvent(12133, position);
    }

    public Object dispatch(int signature, Object... args) {
        return onPageEvent(signature, args);
    }

}
