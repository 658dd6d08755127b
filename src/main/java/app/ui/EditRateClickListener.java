/*
 * Opens ExchangeRateEditActivity when the attached view is clicked and hands it the activity's
 * exchangeRateMain as an intent extra. The request code is 777. The extra's key is not a literal;
 * it is rebuilt code point by code point from a runtime value.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateEditActivity;
import com.milevo.payapp.menu.exchange.rate.ExchangeRateMainActivity;
import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class EditRateClickListener implements View.OnClickListener {
    public final ExchangeRateMainActivity activity;

    public EditRateClickListener(ExchangeRateMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ExchangeRateEditActivity.class);
        // Read at click time, so the edit screen gets whatever object the activity holds at that
        // moment.
        ExchangeRateMain exchangeRateMain = activity.exchangeRateMain;
        // Extra key, decoded at runtime
        short shift = (short) (MersenneRandom.nextInt() ^ 0xffff8da3);
        int[] codes = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int count = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharMapper mapper = CharMapper.forCodePoint(cp);
            int charValue = mapper.toValue(cp);
            // Each output value is three times shift plus the index plus the input's mapped value;
            // shift 1, index 2 and value 10 give 15.
            codes[count] = mapper.fromValue(shift + shift + shift + count + charValue);
            count++;
        }
        intent.putExtra(new String(codes, 0, count), exchangeRateMain);
        activity.startActivityForResult(intent, 777);
    }
}
