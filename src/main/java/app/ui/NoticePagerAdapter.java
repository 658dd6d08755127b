/*
 * Pages a card news model as fragments, one page per image URL. The first page uses the first-page
 * fragment, and the last page uses a fragment that also gets the show-more link and the previous
 * and next ids. Every other page uses the plain fragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class NoticePagerAdapter extends FragmentStatePagerAdapter {

    public CardNews model;

    public NoticePagerAdapter(FragmentManager fm, CardNews model) {
        super(fm);
        this.model = model;
    }

    @Override
    public int getCount() {
        return model.cardNewsImageUrls.size();
    }

    @Override
    public Fragment getItem(int position) {
        String imageUrl = model.cardNewsImageUrls.get(position);
        // Position 0 is checked first, so a one-image list shows only the first-page fragment and
        // never the link page.
        if(position == 0){
            return CampusCardNewsFirstFragment.newInstance(imageUrl);
        }
        if (position == model.cardNewsImageUrls.size() - 1) {
            return GiftShopFragment.newInstance(imageUrl, model.showMoreLink, model.prevCardNewsId, model.nextCardNewsId);
        }
        return CampusCardNewsFragment.newInstance(imageUrl);
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 21:
                return getItem((Integer) args[0]);
            case 3610:
                return getCount();
            default:
                return null;
        }
    }
}
