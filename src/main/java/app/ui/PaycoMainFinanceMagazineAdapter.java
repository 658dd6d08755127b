package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.home.finance.PaycoMainFinanceService;

import java.util.List;

/**
 * Articles of the finance home's magazine section: title, sub-title and thumbnail; a click hands the article to the
 * finance listener.
 */
public class PaycoMainFinanceMagazineAdapter extends RecyclerView.Adapter<PaycoMainFinanceMagazineAdapter.MagazineItemViewHolder> {
    public static final int THUMBNAIL_SIZE = 68;

    public final Context context;
    public PaycoMainFinanceListener listener;
    public List<PaycoMainFinanceService> response;

    public PaycoMainFinanceMagazineAdapter(Context context, List<PaycoMainFinanceService> response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public int getItemCount() {
        return response == null ? 0 : response.size();
    }

    @Override
    public MagazineItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payco_main_finance_magazine_item, parent, false);
        return new MagazineItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MagazineItemViewHolder holder, int position) {
        holder.bind(response.get(position));
    }

    public class MagazineItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final TextView subTitleView;
        public final ImageView thumbnailView;
        public PaycoMainFinanceService article;

        public MagazineItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_text_view);
            subTitleView = (TextView) itemView.findViewById(R.id.sub_title_text_view);
            thumbnailView = (ImageView) itemView.findViewById(R.id.thumbnail_image_view);
            itemView.setOnClickListener(this);
        }

        public void bind(PaycoMainFinanceService article) {
            this.article = article;
            titleView.setText(article.getTitle4());
            String subTitle = article.getSubTitle();
            subTitleView.setText(subTitle == null ? "" : subTitle);
            ImageLoader2.getInstance().loadImage(context, thumbnailView,
                    ImageLoader2.buildSizedUrl(article.getImgUrl(), THUMBNAIL_SIZE, THUMBNAIL_SIZE));
        }

        @Override
        public void onClick(View v) {
            if (listener != null && article != null) {
                listener.showItem(article);
            }
        }
    }
}
