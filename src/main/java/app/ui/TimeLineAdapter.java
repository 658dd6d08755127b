package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.creditinfo.home.CreditHistory;

import java.util.List;

/**
 * 신용점수 타임라인 어댑터: 각 항목에 점수와 기준일을 표시한다.
 */
public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder> {
    public final Context context;
    public final List<CreditHistory> histories;

    public TimeLineAdapter(Context context, List<CreditHistory> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.credit_grade_time_line_item, parent, false);
        return new TimeLineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        CreditHistory history = histories.get(position);
        holder.pointText.setText(history.getCreditPointString());
        holder.dateText.setText(history.mDate);
    }

    @Override
    public int getItemCount() {
        return histories == null ? 0 : histories.size();
    }

    public static class TimeLineViewHolder extends RecyclerView.ViewHolder {
        public final TextView pointText;
        public final TextView dateText;

        public TimeLineViewHolder(View itemView) {
            super(itemView);
            pointText = itemView.findViewById(R.id.credit_point_text);
            dateText = itemView.findViewById(R.id.credit_date_text);
        }
    }
}
