package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.home.AppHomeShortcutItem;

import java.util.List;

/**
 * Shortcut grid of the finance home: icon and title of each shortcut; a click hands the shortcut to the finance
 * listener.
 */
public class PaycoMainFinanceShortcutAdapter extends RecyclerView.Adapter<PaycoMainFinanceShortcutAdapter.ShortcutItemViewHolder> {
    public final Context context;
    public PaycoMainFinanceListener listener;
    public List<AppHomeShortcutItem> response;

    public PaycoMainFinanceShortcutAdapter(Context context, List<AppHomeShortcutItem> response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public int getItemCount() {
        return response == null ? 0 : response.size();
    }

    @Override
    public ShortcutItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payco_main_finance_shortcut_item, parent, false);
        return new ShortcutItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShortcutItemViewHolder holder, int position) {
        holder.bind(response.get(position));
    }

    public class ShortcutItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView iconView;
        public final TextView titleView;
        public AppHomeShortcutItem shortcut;

        public ShortcutItemViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon_image_view);
            titleView = (TextView) itemView.findViewById(R.id.title_text_view);
            itemView.setOnClickListener(this);
        }

        public void bind(AppHomeShortcutItem shortcut) {
            this.shortcut = shortcut;
            titleView.setText(shortcut.mTitle == null ? "" : shortcut.mTitle);
            ImageLoader2.getInstance().loadImage(context, iconView, shortcut.mImageUrl);
        }

        @Override
        public void onClick(View v) {
            if (listener != null && shortcut != null) {
                listener.showItem(shortcut);
            }
        }
    }
}
