/*
 * PagerAdapter for a rolling banner whose pages are groups of CollectionRollingImageText2MoreFixed
 * items. Each page is a new item view built from one group and given the current listener.
 * getCount reports the real number of groups, while getPageCount reports Integer.MAX_VALUE for two
 * or more groups. instantiateItem wraps any position back into range, which lets the pager scroll
 * without end. handleCall maps small codes onto the adapter's methods, and the static block builds
 * TAG when the class loads.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.milevo.payapp.model.common.collection.banner.CollectionRollingImageText2MoreFixed;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionRollingImageText2MoreFixedPagerItemView;

import java.util.List;

public class RollingBannerPagerAdapter extends PagerAdapter {

    public final Context context;
    /**
     * May be null; it reaches only pages created after it is set.
     */
    public CollectionBannerListener2 listener;
    public List<List<CollectionRollingImageText2MoreFixed>> pageGroups;
    public static final String TAG;

    static {
        // 클래스 로드 시 태그 문자열을 복원한다.
        int seedMask = XorSeed.value() ^ (~-298702222 & 0x372189be | ~924944830 & 0xee322a72);
        int seed = MaskSeed.value();
        // (~m & s) | (~s & m) equals m XOR s, cut to 16 bits.
        short shift = (short) (~seedMask & seed | ~seed & seedMask);
        short offset = (short) (MaskSeed.value() ^ (0x44aa2842 ^ 0x457775ab ^ 0xfe22db05));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop makes sum equal shift + index. The result is then value − (shift +
            // index), and the second loop adds offset back.
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int result = value - sum;
            int offsetCarry = offset;
            while (offsetCarry != 0) {
                int partial = result ^ offsetCarry;
                offsetCarry = (result & offsetCarry) << 1;
                result = partial;
            }
            codePoints[index] = codec.fromValue(result);
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    public RollingBannerPagerAdapter(Context context, List<List<CollectionRollingImageText2MoreFixed>> list) {
        this.context = context;
        this.pageGroups = list;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // obj is the view that instantiateItem added, so removing it undoes that call.
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        List<List<CollectionRollingImageText2MoreFixed>> list = this.pageGroups;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // A missing list yields no page.
        if (this.pageGroups == null) {
            return null;
        }
        // Wraps large positions onto a real group; for example, 5 groups and position 12 give 2.
        // The size check avoids dividing by zero.
        if (this.pageGroups.size() > 0) {
            i %= this.pageGroups.size();
        }
        // A negative position stays negative after %, for example −3 % 5 = −3, so it is clamped to
        // 0.
        if (i < 0) {
            i = 0;
        }
        if (i > this.pageGroups.size() + -1) {
            i = this.pageGroups.size() - 1;
        }
        List<CollectionRollingImageText2MoreFixed> list = this.pageGroups.get(i);
        CollectionRollingImageText2MoreFixedPagerItemView collectionRollingImageText2MoreFixedPagerItemView = new CollectionRollingImageText2MoreFixedPagerItemView(this.context, list);
        CollectionBannerListener2 collectionBannerListener2 = this.listener;
        if (collectionBannerListener2 != null) {
            collectionRollingImageText2MoreFixedPagerItemView.rollingBannerListener = collectionBannerListener2;
        }
        // The view itself is returned as the page key, which is why isViewFromObject compares by
        // identity.
        viewGroup.addView(collectionRollingImageText2MoreFixedPagerItemView);
        return collectionRollingImageText2MoreFixedPagerItemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public int getPageCount() {
        List<List<CollectionRollingImageText2MoreFixed>> list = this.pageGroups;
        if (list == null) {
            return 0;
        }
        // Two or more groups report Integer.MAX_VALUE for endless scrolling; an empty or
        // single-group list reports 1.
        return list.size() > 1 ? Integer.MAX_VALUE : 1;
    }

    private Object handleCall(int i, Object... objArr) {
        // getListener sends 558002 through this same modulo, so it returns the listener only when
        // that remainder is 22.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                // The boxed Integer position is unboxed for destroyItem.
                destroyItem((ViewGroup) objArr[0], (Integer) objArr[1], objArr[2]);
                return null;
            case 9:
                return instantiateItem((ViewGroup) objArr[0], (Integer) objArr[1]);
            case 10:
                return isViewFromObject((View) objArr[0], objArr[1]);
            case 22:
                return this.listener;
            case 23:
                return getCount();
            case 3610:
                return getPageCount();
            default:
                return null;
        }
    }

    public CollectionBannerListener2 getListener() {
        return (CollectionBannerListener2) handleCall(558002, new Object[0]);
    }

    public void setPages(List<List<CollectionRollingImageText2MoreFixed>> list) {
        this.pageGroups = list;
        // Replacing the groups alone would leave the pager showing stale pages, so the adapter is
        // told that its data changed.
        notifyDataSetChanged();
    }

    public List<List<CollectionRollingImageText2MoreFixed>> getPages() {
        return this.pageGroups;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
