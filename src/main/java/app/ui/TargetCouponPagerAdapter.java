/*
 * A state-saving pager adapter that makes one coupon fragment per category, picking the fragment
 * class from the category type. Page count follows the categories list, and the check-box list is
 * passed only to the general coupon list fragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;

import java.util.List;

public class TargetCouponPagerAdapter extends FragmentStatePagerAdapter {
    public static final String logTag;
    public List<TargetCouponCategory> categories;
    /**
     * Passed only to the general TargetCouponListFragment, for null and unmatched category types.
     */
    public List<TargetCouponCheckBox> checkBoxes;

    static {
        int mask = SeedProviderT.getSeed() ^ 0xe0d20912;
        short baseKey = (short) (SeedProviderT.getSeed() ^ 0xffff9379);
        short stepKey = (short) (SeedProviderT.getSeed() ^ mask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point moves down by (position times stepKey) XOR baseKey, so position 0
            // uses baseKey alone.
            codePoints[index] = codec.encode(codec.decode(codePoint) - ((index * stepKey) ^ baseKey));
            index++;
        }
        logTag = new String(codePoints, 0, index);
    }

    public TargetCouponPagerAdapter(FragmentManager fm,
        List<TargetCouponCategory> categories,
        List<TargetCouponCheckBox> checkBoxes) {
        super(fm);
        this.categories = categories;
        this.checkBoxes = checkBoxes;
    }
    @Override
    public Fragment getItem(int position) {


        CouponCollectionType.CATEGORY_TYPE categoryType = categories.get(position).getCategoryType();

        // Checked first because a switch on a null enum throws NullPointerException, so a category
        // with no type gets the general list.
        if (categoryType == null) {
            return (Fragment) TargetCouponListFragment.newInstance(categories.get(position), checkBoxes);
        }

        switch (categoryType) {
            case couponhome:
                return (Fragment) CouponHomeFragment.newInstance((TargetCouponCategory) categories.get(position));
            case aroundme:
                return (Fragment) TargetCouponListFragment2.newInstance((TargetCouponCategory) categories.get(position));
            case clickreward:
                return (Fragment) ClickRewardListFragment.newInstance((TargetCouponCategory) categories.get(position));
            case mallreward:
                return (Fragment) CouponRewardListFragment.newInstance((TargetCouponCategory) categories.get(position));
            // Any other category type also gets the general list with check boxes.
            default:
                return (Fragment) TargetCouponListFragment.newInstance((TargetCouponCategory) categories.get(position), checkBoxes);
        }

    }

    @Override
    public int getCount() {
        // A null category list yields zero pages, but getItem assumes the list is non-null.
        if (categories == null) {
            return 0;
        } else {
            return categories.size();
        }
    }
}
