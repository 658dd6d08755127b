/*
 * A deprecated LinearLayout with three radio buttons for a one-week, one-month or three-month
 * trade-history duration. The constructor inflates the layout into this view and attaches a
 * TradeHistoryDurationListener that holds this view to the RadioGroup. The public setters and the
 * getter all go through the private dispatch. dispatch picks its branch from the id's remainder
 * against a value from MersenneRandom.
 */
package com.milevo.payapp.menu.scraping.account.tradehistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ui.DurationSelectCallback;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.TradeHistoryDurationListener;

@Deprecated
public class ScrapingTradeHistorySelectDurationView extends LinearLayout {

    /**
     * Starts null. The duration-setting branch of dispatch writes it, and the reading branch
     * returns it.
     */
    public ScrapingDurationType selectedDuration;
    public DurationSelectCallback durationListener;

    public RadioGroup radioGroup;
    public RadioButton week1Button;
    public RadioButton month1Button;
    public RadioButton month3Button;

    public ScrapingTradeHistorySelectDurationView(Context context) {
        this(context, null);
    }

    public ScrapingTradeHistorySelectDurationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here with null attrs and a default style of 0.
     */
    public ScrapingTradeHistorySelectDurationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the parent attaches the layout directly, so the lookups
        // below search inside this view.
        View rootView = inflate(getContext(), R.layout.scraping_trade_history_duration_view, this);

        radioGroup = (RadioGroup) rootView.findViewById(R.id.radio_group);
        week1Button = (RadioButton) rootView.findViewById(R.id.radio_1_week);
        month1Button = (RadioButton) rootView.findViewById(R.id.radio_1_month);
        month3Button = (RadioButton) rootView.findViewById(R.id.radio_3_month);

        radioGroup.setOnCheckedChangeListener(new TradeHistoryDurationListener(this));
    }

    private void initViews() {
        dispatch(1188747);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                durationListener = (DurationSelectCallback) args[0];
                break;
            case 1:
                selectedDuration = (ScrapingDurationType) args[0];
                // The field is assigned before the switch, so a null argument is stored and then
                // makes this enum switch throw NullPointerException.
                switch (selectedDuration) {
                    case A_WEEK:
                        // Checking a button inside the RadioGroup also fires the group's
                        // OnCheckedChangeListener set in the constructor.
                        week1Button.setChecked(true);
                        break;
                    case A_MONTH:
                        month1Button.setChecked(true);
                        break;
                    case THREE_MONTH:
                        month3Button.setChecked(true);
                        break;
                }
                break;
            case 7:
                View rootView = inflate(getContext(), R.layout.scraping_trade_history_duration_view, this);

                radioGroup = (RadioGroup) rootView.findViewById(R.id.radio_group);
                week1Button = (RadioButton) rootView.findViewById(R.id.radio_1_week);
                month1Button = (RadioButton) rootView.findViewById(R.id.radio_1_month);
                month3Button = (RadioButton) rootView.findViewById(R.id.radio_3_month);

                radioGroup.setOnCheckedChangeListener(new TradeHistoryDurationListener(this));
                break;
            case 2:
                // Returns the last value the setting branch stored, or null if nothing was set.
                return selectedDuration;
        }
        return null;
    }

    public void setDuration(ScrapingDurationType scrapingDuration) {
        dispatch(1067441, scrapingDuration);
    }

    public ScrapingDurationType getDuration() {
        return (ScrapingDurationType) dispatch(1103832);
    }

    public void setOnDurationCheckedChangeListener(DurationSelectCallback scrapingDurationListener) {
        // The listener is only stored in durationListener here, and nothing in this view calls it.
        dispatch(181953, scrapingDurationListener);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
