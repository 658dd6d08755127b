/*
 * FragmentPagerAdapter for three tabs: getItem and getCount go through routePage, which creates
 * GottenGiftFragment, PastGiftFragment or PurchaseHistoryFragment for positions 0, 1 and 2, or
 * returns the count given at construction.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabPagerAdapter2 extends FragmentPagerAdapter
{

	/**
	 * Page count reported to the pager; it is public and not final, so callers can change it after
	 * construction.
	 */
	public int			count;

	public TabPagerAdapter2(FragmentManager fm, int count)
	{
		super(fm);
        this.count = count;
	}

	@Override
    public Fragment getItem(final int position) {
        return (Fragment) routePage(60671, position);
    }
    private Object routePage(int opcode,Object ...args){
        switch(opcode%(0x586c8949^MersenneRandom.nextInt())){
            case 21:{
                final int intValue = (int)args[0];
                Fragment fragment=null;
                // Positions outside 0 to 2 return null.
                switch (intValue) {
                    case 0: {
                        // A new instance is made on each call; FragmentPagerAdapter calls getItem
                        // only when it holds no fragment for that position.
                        fragment = new GottenGiftFragment();
                        break;
                    }
                    case 1: {
                        fragment = new PastGiftFragment();
                        break;
                    }
                    case 2: {
                        fragment = new PurchaseHistoryFragment();
                        break;
                    }
                }
                return fragment;
            }
            case 3610:{
                return count;
            }
        }
        return null;
    }
    @Override
	public int getCount()
	{
        return (int)routePage(828450);
    }

	public Object dispatch(int opcode,Object ...args)
	{
        return routePage(opcode,args);
	}

}
