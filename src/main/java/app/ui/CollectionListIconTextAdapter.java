/*
 * Binds a list of collection banners to rows built from the icon text item layout. Each row's
 * holder receives the adapter itself, not just its view. setItems swaps the list reference and
 * refreshes, and a null list counts as zero rows.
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

/**
 * CollectionListIconTextViewV2의 세로 목록 어댑터(아이콘 + 타이틀 + 내용, 항목 사이 구분선).
 * 항목 뷰홀더 CollectionBannerViewHolder8은 글자 폭을 화면 폭에서 좌우 여백을 빼서 계산한다.
 */
public class CollectionListIconTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** collection_list_icon_text_item_v2의 좌우 padding 합(dp) */
    public static final float horizontalPadding = 40.0f;
    /** 아이콘과 글자 사이 여백(dp) */
    public static final float itemMargin = 12.0f;

    public Context context;
    /**
     * Held by reference, not copied, so editing the caller's list without calling setItems or
     * another notify leaves the rows stale.
     */
    public List<CollectionBanner> banners;
    /**
     * Never assigned in this class; callers set it after construction.
     */
    public BaseEventHandler2 listener;

    public CollectionListIconTextAdapter(Context context, List<CollectionBanner> banners) {
        this.context = context;
        this.banners = banners;
    }

    public void setItems(List<CollectionBanner> items) {
        this.banners = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_list_icon_text_item_v2, parent, false);
        return new CollectionBannerViewHolder8(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps a -1 position from reaching banners.get.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ((CollectionBannerViewHolder8) holder).setBanner(banners.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter exist before its banners arrive.
        return banners == null ? 0 : banners.size();
    }
}
