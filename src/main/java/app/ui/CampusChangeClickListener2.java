/*
 * Click listener that sends a POST to the campus change URL with a new, empty HashMap of
 * parameters. It passes the popup activity to the request and also builds a CampusChangeHandler
 * from that same activity to receive the result.
 */
package app.ui;


import api.ApiClient4;
import android.view.View;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.campus.activities.CampusChangePopupActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;

public class CampusChangeClickListener2 implements View.OnClickListener {
    public final CampusChangePopupActivity activity;
    public CampusChangeClickListener2(CampusChangePopupActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        String url = ApiUrlV2.CAMPUS_CHANGE;
        ApiClient4.requestWithType(url, this.activity, ApiUrlMethodType.POST, new HashMap<>(), new CampusChangeHandler(this.activity));
    }
}
