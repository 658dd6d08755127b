/*
 * RecyclerView adapter that shows one row per credit-info setting. Each row inflates the setting
 * item layout and passes its setting to a CreditSettingViewHolder, which is also given this
 * adapter. The list is stored by reference, so later changes to it appear only after the adapter
 * is notified.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.creditinfo.settings.CreditInfoSetting;

import java.util.List;

public class CreditInfoSettingAdapter extends RecyclerView.Adapter
{
    public List<CreditInfoSetting> settings;
    public Context context;
    /**
     * Not assigned in this class, so it stays null until a caller sets it.
     */
    public CreditInfoSettingCallback itemListener;

    public CreditInfoSettingAdapter(Context context, List<CreditInfoSetting> settings)
    {
        this.context = context;
        this.settings = settings;
    }

    public List<CreditInfoSetting> getSettings()
    {
        return settings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout parameters are resolved against it.
        View view = inflater.inflate(R.layout.credit_info_setting_item, parent, false);
        return new CreditSettingViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        CreditSettingViewHolder setHolder = (CreditSettingViewHolder) holder;
        CreditInfoSetting setting = this.settings.get(position);
        setHolder.setSetting(setting);
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so nothing is bound and get is never reached.
        return (this.settings == null) ? 0 : this.settings.size();
    }


}
