package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.common.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Grid cells of the finance home's market section: icon and title of each banner; a click hands the banner to the
 * click function.
 */
public class FinanceMarketAdapter extends RecyclerView.Adapter<FinanceMarketAdapter.MarketViewHolder> {
    public final Context context;
    public final Function1<Banner, Unit> onClickItem;
    public List<Banner> templates = new ArrayList<>();

    public FinanceMarketAdapter(Context context, Function1<Banner, Unit> onClickItem) {
        this.context = context;
        this.onClickItem = onClickItem;
    }

    @Override
    public int getItemCount() {
        return templates == null ? 0 : templates.size();
    }

    @Override
    public MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payco_main_finance_market_item, parent, false);
        return new MarketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MarketViewHolder holder, int position) {
        holder.bind(templates.get(position));
    }

    public class MarketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView iconView;
        public final TextView titleView;
        public Banner banner;

        public MarketViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon_image_view);
            titleView = (TextView) itemView.findViewById(R.id.title_text_view);
            itemView.setOnClickListener(this);
        }

        public void bind(Banner banner) {
            this.banner = banner;
            titleView.setText(banner.getTitle4());
            ImageLoader2.getInstance().loadImage(context, iconView, banner.getImgUrl());
        }

        @Override
        public void onClick(View v) {
            if (banner != null) {
                onClickItem.invoke(banner);
            }
        }
    }
}
