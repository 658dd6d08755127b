/*
 * Holds one credit info setting row in a RecyclerView. setSetting stores the setting and shows its
 * title, getSetting returns it, and a click on the row passes the stored setting to the adapter's
 * item listener. All three go through dispatch with fixed codes.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.creditinfo.settings.CreditInfoSetting;

public class CreditSettingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CreditInfoSettingAdapter adapter;
    public CreditInfoSetting setting;
    public TextView titleView;

    /**
     * Registers itself as the row's click listener and caches the title view, so later binds only
     * set text.
     */
    public CreditSettingViewHolder(CreditInfoSettingAdapter creditInfoSettingAdapter, View view) {
        super(view);
        this.adapter = creditInfoSettingAdapter;
        view.setOnClickListener(this);
        this.titleView = (TextView) view.findViewById(ResourceIds6.id.setting_title_text_view);
    }

    // Selects the handler by the masked operation code.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return this.setting;
            case 44:
                CreditInfoSetting creditInfoSetting = (CreditInfoSetting) args[0];
                this.setting = creditInfoSetting;
                // Binding replaces the held setting, so a click after a rebind reports the new
                // one.
                this.titleView.setText(creditInfoSetting.getSettingItemTitle());
                return null;
            case 7872:
                View view = (View) args[0];
                // Without a listener the click is dropped. Before any setSetting the field is
                // null, and that null is what gets passed on.
                if (this.adapter.itemListener != null) {
                    this.adapter.itemListener.onSettingLoaded(this.setting);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public CreditInfoSetting getSetting() {
        return (CreditInfoSetting) dispatch(521633, new Object[0]);
    }

    @Override
    public void onClick(View view) {
        dispatch(468812, view);
    }

    public void setSetting(CreditInfoSetting creditInfoSetting) {
        dispatch(242644, creditInfoSetting);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
