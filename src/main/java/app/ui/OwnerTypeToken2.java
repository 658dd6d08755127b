package app.ui;

import com.google.common.reflect.TypeToken;

// OwnerTypeToken2: 토큰 타입을 위한 클래스
public class OwnerTypeToken2 extends TypeToken<ApiResponse33<CertificationPayload>> {

    // AuthTypeContext 인스턴스
    public final AuthTypeContext owner;

    /**
     * OwnerTypeToken2 생성자.
     * @param owner2 AuthTypeContext 인스턴스.
     */
    public OwnerTypeToken2(AuthTypeContext owner2) {
        this.owner = owner2;
    }
}
