/*
 * Keeps a ViewPager and a TabLayout in step. Each added tab carries its FragmentSpec as its tag,
 * and page swipes update the tab strip through the page-change listener. Tab selection finds the
 * matching spec by identity, moves the pager and notifies the optional selection listener. Pages
 * are created lazily from each spec's class, and a bundle set through selectTabWithBundle replaces
 * the spec's arguments for one creation only.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TabPagerAdapter4 extends FragmentStatePagerAdapter implements TabLayout.OnTabSelectedListener
{
    public final String label = "";
    public final Activity activity;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ArrayList<FragmentSpec> pages;
    public ResultListener3<FragmentSpec> selectionListener;

    public TabPagerAdapter4(Activity activity,
                           FragmentManager fm,
                           ViewPager viewPager,
                           TabLayout tabLayout)
    {
        super(fm);
        this.pages = new ArrayList<>();
        this.activity = activity;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

        // The wiring happens in the constructor, so tabs must be added through addTab afterwards
        // for the pager count and the tab order to match.
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(this);
    }
    public void addTab(TabLayout.Tab tab, Class<?> clazz, Bundle args)
    {
        FragmentSpec info = new FragmentSpec(clazz, args);
        // The spec object itself is the tag, which onTabSelected later compares by reference
        // rather than by equals.
        tab.setTag(info);
        pages.add(info);

        tabLayout.addTab(tab);

        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        FragmentSpec info = pages.get(position);

        // savedState is used once: it serves as the arguments for the next creation and is then
        // cleared, so later recreations fall back to the original arguments.
        if(info.savedState == null)
            return Fragment.instantiate(activity, info.fragmentClass.getName(), info.arguments);

        Fragment f = Fragment.instantiate(activity, info.fragmentClass.getName(), info.savedState);
        info.savedState = null;
        return f;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        Object obj = tab.getTag();

        for(int i = 0; i < pages.size(); i++)
        {
            FragmentSpec info = pages.get(i);

            if (info == obj)
            {
                viewPager.setCurrentItem(i);

                if (selectionListener != null)
                        selectionListener.onResult(info);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }
    public TabLayout.Tab getTab(Class<?> clazz)
    {
        for(int i = 0; i < pages.size(); i++)
        {
            FragmentSpec info = pages.get(i);

            if(info.fragmentClass.equals(clazz))
                return tabLayout.getTabAt(i);
        }

        return null;
    }

    public FragmentSpec getPageInfo(int pos){
        // With three pages, position 3 or more returns null instead of throwing.
        if (pos > pages.size() - 1)
            return null;
        FragmentSpec info = pages.get(pos);
        return info;
    }

    public void selectTab(Class<?> clazz)
    {
        for(int i = 0; i < pages.size(); i++)
        {
            FragmentSpec info = pages.get(i);

            // Every page whose class matches is selected in turn, so with duplicate classes the
            // last match ends up selected.
            if(info.fragmentClass.equals(clazz))
                tabLayout.getTabAt(i).select();
        }
    }
    public void selectTabWithBundle(Class<?> clazz, Bundle args)
    {
        for(int i = 0; i < pages.size(); i++)
        {
            FragmentSpec info = pages.get(i);

            if(info.fragmentClass.equals(clazz))
            {
                info.savedState = args;

                tabLayout.getTabAt(i).select();

                ErrorLogger.log("", "", new Object[]{args});
            }
        }
    }
}
