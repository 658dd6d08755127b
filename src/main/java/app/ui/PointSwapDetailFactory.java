/*
 * Implements PointSwapDetailSource by handing the amount and the detail result to
 * PointSwapAmountChecker.checkUnit and returning its CouponApplyResult. The interface method and
 * dispatch both go through createResult's key-dependent switch.
 */
package app.ui;

import com.milevo.payapp.menu.point.swap.model.PointSwapExportablePointDetailResult;

// 금액과 포인트 상세 결과로 확인 결과를 만드는 구현체.
public final class PointSwapDetailFactory implements PointSwapDetailSource {
    @Override
    public final CouponApplyResult fetchPointDetail(long amount, PointSwapExportablePointDetailResult result) {
        // The long amount is boxed into a Long by the varargs call, and the case casts it back.
        return (CouponApplyResult) createResult(135101, amount, result);
    }

    private Object createResult(int secretKey, Object... args) {
        switch (secretKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1671: { // fetchPointDetail(long amount, PointSwapExportablePointDetailResult result)
                return PointSwapAmountChecker.checkUnit((Long) args[0], (PointSwapExportablePointDetailResult) args[1]);
            }
            default:
                return null;
        }
    }

    // 표준 실행 진입점
    @Override
    public Object dispatch(int secretKey, Object... args) {
        return createResult(secretKey, args);
    }

}
