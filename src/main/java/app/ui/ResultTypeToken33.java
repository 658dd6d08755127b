package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken33 extends TypeToken<ApiResponse3<QuickRegistInfo>> {
    public final AppCardFastApplyPresenter host;

    public ResultTypeToken33(AppCardFastApplyPresenter host) {
        this.host = host;
    }
}
