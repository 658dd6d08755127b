package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.common.banner.Banner;

import java.util.List;

/**
 * 타이틀·초콜릿 버튼 템플릿의 스와이프 배너 어댑터
 */
public class BannerAdapter3 extends RecyclerView.Adapter<BannerViewHolder5> {
    public Context context;
    public List<Banner> items;
    public boolean infiniteScroll;
    public StepListener itemListener;
    public BaseEventHandler2 viewTemplateListener;

    public BannerAdapter3(Context context, List<Banner> items, boolean infiniteScroll) {
        this.context = context;
        this.items = items;
        this.infiniteScroll = infiniteScroll;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return infiniteScroll && items.size() > 1 ? Integer.MAX_VALUE : items.size();
    }

    @Override
    public BannerViewHolder5 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder5(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_template_swipe_banner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BannerViewHolder5 holder, int position) {
        if (items == null || items.isEmpty()) {
            return;
        }
        holder.setBanner(items.get(infiniteScroll ? position % items.size() : position));
    }
}
