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
 * Rows of the finance home's service list: icon, title and sub-title of each service; a click hands the service to
 * the finance listener.
 */
public class PaycoMainFinanceServiceListAdapter extends RecyclerView.Adapter<PaycoMainFinanceServiceListAdapter.ServiceViewHolder> {
    public final Context context;
    public PaycoMainFinanceListener listener;
    public List<PaycoMainFinanceService> response;

    public PaycoMainFinanceServiceListAdapter(Context context, List<PaycoMainFinanceService> response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public int getItemCount() {
        return response == null ? 0 : response.size();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payco_main_finance_service_item, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        holder.bind(response.get(position));
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView iconView;
        public final TextView titleView;
        public final TextView subTitleView;
        public PaycoMainFinanceService service;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon_image_view);
            titleView = (TextView) itemView.findViewById(R.id.title_text_view);
            subTitleView = (TextView) itemView.findViewById(R.id.sub_title_text_view);
            itemView.setOnClickListener(this);
        }

        public void bind(PaycoMainFinanceService service) {
            this.service = service;
            titleView.setText(service.getTitle4());
            String subTitle = service.getSubTitle();
            subTitleView.setText(subTitle == null ? "" : subTitle);
            ViewVisibility.setVisible(subTitleView, subTitle != null && !subTitle.isEmpty());
            ImageLoader2.getInstance().loadImage(context, iconView, service.getImgUrl());
        }

        @Override
        public void onClick(View v) {
            if (listener != null && service != null) {
                listener.showItem(service);
            }
        }
    }
}
