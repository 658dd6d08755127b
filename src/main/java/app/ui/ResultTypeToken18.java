package app.ui;

import com.google.common.reflect.TypeToken;

public class ResultTypeToken18 extends TypeToken<ApiResponse33<AuthResponse>> {
    public final CertificationRequester2 owner;

    public ResultTypeToken18(CertificationRequester2 outer) {
        this.owner = outer;
    }
}
