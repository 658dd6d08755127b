/*
 * Binds a ViewPager to a TabLayout and supplies one Fragment per added tab. addTab records a
 * FragmentSpec in fragmentInfos and attaches the same object as the tab's tag, which keeps list
 * index and tab index aligned. getItem instantiates fragments from that list, and onTabSelected
 * maps a tab back to its index by identity to move the pager and notify the listener. The
 * constructor wires both directions: page swipes update the tab selection, and tab selections move
 * the pager.
 */
package app.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import androidx.legacy.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TabPagerAdapter3 extends FragmentStatePagerAdapter implements TabLayout.OnTabSelectedListener {

    public final String tag;
    public final Activity activity;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    /**
     * Index i holds the spec for the tab at position i, because addTab appends to this list and to
     * the TabLayout together.
     */
    public final ArrayList<FragmentSpec> fragmentInfos;

    /**
     * Optional; while it is null, a selection only moves the pager.
     */
    public ResultListener3 listener;

    public TabPagerAdapter3(Activity activity, ViewPager viewPager, TabLayout tabLayout) {
        super(activity.getFragmentManager());
        int maskSeed = MaskSeed.value();
        int maskSeed2 = MaskSeed.value();
        tag = DualKeyCodec.decode("", (short) (maskSeed ^ 0x2351), (short) (maskSeed2 ^ 0x6998));
        this.fragmentInfos = new ArrayList<>();

        this.activity = activity;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // The adapter registers itself at once, so getCount is 0 until the first addTab.
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public int getCount() {
        return this.fragmentInfos.size();
    }


    @Override
    public Fragment getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from the list.
        FragmentSpec fragmentInfo = this.fragmentInfos.get(position);

        // A savedState, when present, is used as the arguments once and then cleared, so a later
        // recreation of this page falls back to the original arguments.
        if (fragmentInfo.savedState != null) {
            Bundle args = fragmentInfo.savedState;
            Fragment fragment = Fragment.instantiate(activity, fragmentInfo.fragmentClass.getName(), args);
            fragmentInfo.savedState = null;
            return fragment;
        } else {

            return Fragment.instantiate(activity, fragmentInfo.fragmentClass.getName(), fragmentInfo.arguments);
        }
    }


    /**
     * TabLayout에 새로운 tab과 함께 보여질 Fragment를 추가한다.
     *
     * @param newTab        새로운 tab에 대한 정보
     * @param fragmentClass 탭이 선택되었을때 보일 Fragment 클래스
     * @param args          Fragment에 전달할 Argument
     */
    public void addTab(TabLayout.Tab newTab, Class<?> fragmentClass, Bundle args) {

        FragmentSpec info = new FragmentSpec(fragmentClass, args);
        // The spec is set as the tag and stored before tabLayout.addTab, so any selection callback
        // triggered by adding the tab finds it in fragmentInfos.
        newTab.setTag(info);
        fragmentInfos.add(info);
        tabLayout.addTab(newTab);
        // Tells the ViewPager that the page count grew.
        notifyDataSetChanged();
    }

    /**
     * 지정한 Fragment가 보이는 tab 찾기
     *
     * @param fragmentClass Fragment의 class
     * @return 지정된 Fragment가 보여지는 Tab. 보여지지 않는 경우 null
     */
    public TabLayout.Tab findTabForFragment(Class<?> fragmentClass) {

        TabLayout.Tab tab = null;

        // Returns the tab of the first matching spec, so if the same class is added twice the
        // later tabs are never found.
        for (int i = 0; i < fragmentInfos.size(); ++i) {

            if (this.fragmentInfos.get(i).fragmentClass.equals(fragmentClass)) {

                tab = tabLayout.getTabAt(i);
                break;
            }
        }

        return tab;
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        Object fragmentInfo = tab.getTag();

        for (int i = 0; i < fragmentInfos.size(); ++i) {

            FragmentSpec tmpInfo = fragmentInfos.get(i);

            // Matching is by reference to the tag object, not by equals; each addTab creates a new
            // spec, so at most one entry matches.
            if (tmpInfo == fragmentInfo) {

                viewPager.setCurrentItem(i);

                ResultListener3 listener = this.listener;
                if (listener != null) {

                    listener.onResult(tmpInfo);
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    public void setTabListener(ResultListener3 listener) {
        this.listener = listener;
    }

    // Routes a call code to the matching member
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value derived from DispatchSeed. Remainders 21, 24, 3610
        // and 8505 to 8507 map to getItem, setTabListener, getCount and the three tab callbacks,
        // with getItem and getCount returning their results. All other codes return null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 21:
                return getItem((Integer) args[0]);
            case 24:
                setTabListener((ResultListener3) args[0]);
                return null;
            case 3610:
                return getCount();
            case 8505:
                onTabReselected((TabLayout.Tab) args[0]);
                return null;
            case 8506:
                onTabSelected((TabLayout.Tab) args[0]);
                return null;
            case 8507:
                onTabUnselected((TabLayout.Tab) args[0]);
                return null;
            default:
                return null;
        }
    }

}
