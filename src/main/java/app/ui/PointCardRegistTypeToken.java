package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.regist.PaycoPointCardUseRegistInfo;

public class PointCardRegistTypeToken extends TypeToken<ApiResponse3<PaycoPointCardUseRegistInfo>> {
    public final PointCardRegistTask source;

    public PointCardRegistTypeToken(PointCardRegistTask source) {
        super();
        this.source = source;
    }
}
