/*
 * Keeps a Context and a list of credit info settings; after construction, the list holds only the
 * CLOSE_SERVICE item.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.settings.CreditInfoSetting;

import java.util.ArrayList;
import java.util.List;

public class CreditInfoSettingsHolder {
    public Context context;
    public List<CreditInfoSetting> settings;

    public CreditInfoSettingsHolder(Context context) {
        this.context = context;

        List<CreditInfoSetting> settings = new ArrayList<>();

        //마지막 닫기 버튼
        CreditInfoSetting lastItem = new CreditInfoSetting(CreditTypes.SETTING_ITEM.CLOSE_SERVICE);
        settings.add(lastItem);

        // The field is set only after the list is filled, so it never points to an empty list.
        this.settings = settings;
    }

}
