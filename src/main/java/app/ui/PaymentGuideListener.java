package app.ui;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

import java.util.List;

public interface PaymentGuideListener extends PageView<PaymentGuide> {
    void onGuidesLoaded(List<PaycoGuide> guides);
    void onNoData();
    void onLoadFinished();
}
