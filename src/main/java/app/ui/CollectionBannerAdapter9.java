/*
 * RecyclerView adapter that shows a list of CollectionBanner items, optionally as an endless
 * carousel. The RecyclerView calls getItemCount, onCreateViewHolder and onBindViewHolder, and each
 * of these forwards to dispatch with a numeric id. dispatch picks a case from the remainder of
 * that id against a MersenneRandom-derived divisor. The case returns the count, inflates and wraps
 * a holder, binds a banner, or hands back a listener. The banners list and the circular flag are
 * shared by the count and bind cases, so setBanners must be used to swap data so that the view is
 * told to refresh.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

import java.util.List;

public class CollectionBannerAdapter9 extends RecyclerView.Adapter implements CollectionAdapterContract<CollectionBanner> {

    public Context context;                    //현재 액티비티 컨텍스트
    public List<CollectionBanner> banners;     //현재 컬렉션의 배너 리스트
    /**
     * When true and there are two or more banners, the adapter reports a near-infinite count and
     * wraps positions back onto the real list.
     */
    public boolean circular;
    public HomeItemClickListener pageListener; //아이템 클릭 리스너
    public StepListener itemListener;

    /**
     * Filled once in the static block below from seed values and a per-character transform, so it
     * is fixed for the life of the class.
     */
    public static final String TAG;

    // 난독화된 문자열 복원
    static {
        int seedMask = SaltSeed.get() ^ 0xa740e73e;
        int seed = ShiftSeed.get();
        int offsetMask = ~-2098067953 & seed | ~seed & 0x82f2060f;
        int keySeed = ShiftSeed.get();
        short key = (short) ((keySeed | seedMask) & (~keySeed | ~seedMask));
        int offsetSeed = ShiftSeed.get();
        short offset = (short) (~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
        // The result array is sized to the source length, so each source character yields exactly
        // one output code and length ends equal to that size.
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(key + length + codec.toCode(ch) - offset);
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    /**
     * Listeners are not set here; they stay null until assigned through the public fields.
     */
    public CollectionBannerAdapter9(Context context, List<CollectionBanner> items, boolean circular){
        this.context = context;
        banners = items;
        this.circular = circular;
    }

    public List<CollectionBanner> getBanners(){
        return banners;
    }

    public HomeItemClickListener getPageListener()
    { return (HomeItemClickListener) dispatch(1164515);    }

    public StepListener getItemListener()
    { return (StepListener) dispatch(897654);    }

    private Object dispatch(int id, Object... p) {
        // The cases below give the item count, bind a holder, create a holder and return either
        // listener; which one runs depends on this remainder, not on the raw id.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // A null list counts as zero items, so no holder is ever bound against it.
                if(banners == null)
                    return 0;

                //현재 아이템이 한개 이하면 배너는 스와이프 안되고, 배너 수 반환
                int count = banners.size() <= 1 ? banners.size() : (circular ? Integer.MAX_VALUE : banners.size());
                return count;

            case 22:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)p[0];
                int position = (Integer)p[1];
                CollectionBannerViewHolder11 vh = (CollectionBannerViewHolder11)holder;

                // Wrapping is only needed in carousel mode, where adapter positions run far past
                // the list size. For example, position 7 over 3 banners becomes 1. Without
                // circular the position is used as is.
                if(circular) {
                    position %= banners.size();
                }

                CollectionBanner result = banners.get(position);

                vh.bind(result);
                return null;

            case 24:
                ViewGroup parent = (ViewGroup)p[0];
                int viewType = (Integer)p[1];

                //배너 layout 연결 부분
                int layoutType = R.layout.collection_swipe_big_banner_item_v2;

                // attachToRoot is false because the RecyclerView adds the view itself; attaching
                // here would add it twice.
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutType, parent, false);
                // The holder gets this adapter so it can reach the adapter's listeners and state.
                CollectionBannerViewHolder11 adapter = new CollectionBannerViewHolder11(this ,view);
                return adapter;
            case 34:
                return itemListener;
            case 35:
                return pageListener;
        }
        return null;
    }

    @Override
    public int getItemCount(){
        return (int) dispatch(970405);
    }

    public void setBanners(List<CollectionBanner> banners) {
        // A full refresh is needed because both the count and every position mapping may change
        // with the new list.
        this.banners = banners;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    { dispatch(1043202, holder, position); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    { return (RecyclerView.ViewHolder) dispatch(24284, parent, viewType);    }

    public Object invokeSwitch(int id, Object... call) {
        return dispatch(id, call);
    }
}
