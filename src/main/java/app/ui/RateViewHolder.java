/*
 * Holds one row of ExchangeRateEditAdapter's edit list. The constructor finds the delete button,
 * currency name, target amount, target text and underline views. bindPosition fills those views
 * from the adapter's rates entry at the given position, and is reached only through dispatch code
 * 45.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class RateViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout deleteButton;
    public final ExchangeRateEditAdapter adapter;
    public TextView nationName;
    public TextView targetAmount;
    public TextView targetText;
    public View underLine;

    public RateViewHolder(ExchangeRateEditAdapter exchangeRateEditAdapter, View view) {
        super(view);
        this.adapter = exchangeRateEditAdapter;
        this.deleteButton = (FrameLayout) view.findViewById(ResourceIds6.id.delete_button);
        this.nationName = (TextView) view.findViewById(ResourceIds6.id.nation_name);
        this.targetText = (TextView) view.findViewById(ResourceIds6.id.target_text);
        this.targetAmount = (TextView) view.findViewById(ResourceIds6.id.target_amount);
        this.underLine = view.findViewById(ResourceIds6.id.under_line);
    }

    /**
     * i must be a valid index into adapter.rates, or get throws. Each bind sets a new
     * ExchangeRateAlarmClickListener for this rate on the delete button, replacing any earlier
     * one, so a recycled row acts on its current rate.
     */
    private void bindPosition(int i) {
        ExchangeRateMain.ExchangeRate exchangeRate = this.adapter.rates.get(i);
        this.deleteButton.setOnClickListener(new ExchangeRateAlarmClickListener(this, exchangeRate));
        this.nationName.setText(exchangeRate.getCurrency().currencyName);
        this.targetAmount.setText(exchangeRate.getTargetAmount());
        // Visibility 0 is View.VISIBLE, so both target views are made visible on every bind.
        this.targetAmount.setVisibility(0);
        this.targetText.setText(exchangeRate.getTargetText());
        this.targetText.setVisibility(0);
        // The underline is hidden only at position 1; 8 is View.GONE, which also frees its space.
        // Every other position shows it.
        if (i == 1) {
            this.underLine.setVisibility(8);
        } else {
            this.underLine.setVisibility(0);
        }
    }

    // Routes an encoded call to the member it stands for.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 45:
                bindPosition((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }
}
