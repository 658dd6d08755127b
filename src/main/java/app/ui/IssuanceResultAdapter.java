/*
 * RecyclerView adapter that shows issuance results as rows of paired texts: each GuideTextItem's
 * key fills a title view and its value fills a content view. All three adapter callbacks go
 * through one handler chosen by an operation code, which creates holders, binds rows and counts
 * items.
 */
package app.ui;

import app.AppResources5;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 발급 결과를 위한 리스트 Adapter.
 *
 */
public class IssuanceResultAdapter extends RecyclerView.Adapter {

    /**
     * Replaceable list; a null list is reported as zero items.
     */
    public List<GuideTextItem> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapterCall(327534, parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        handleAdapterCall(1055332, holder, position);
    }

    @Override
    public int getItemCount() {
        return (Integer) handleAdapterCall(109175);
    }

    /**
     * The case is chosen by reducing opCode modulo a MersenneRandom-derived value; a remainder
     * that matches no case returns null.
     */
    private Object handleAdapterCall(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                return items == null ? 0 : items.size();
            case 22:
                TitleContentViewHolder viewHolder = (TitleContentViewHolder) args[0];
                int index = (Integer) args[1];
                // Assumes the holder was created by this adapter as a TitleContentViewHolder and
                // that the position lies within items.
                GuideTextItem data = items.get(index);
                TitleContentViewHolder.getTitleView(viewHolder).setText(data.key);
                viewHolder.contentView.setText(data.value);
                return null;
            case 24:
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                // Inflated with attachToRoot false, so RecyclerView attaches the row itself.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(AppResources5.layout.payco_pointcard_issuance_result_item_list, parent, false);
                return new TitleContentViewHolder(this, view);
        }
        return null;
    }

    public Object dispatchCall(int opCode, Object... args) {
        return handleAdapterCall(opCode, args);
    }

}
