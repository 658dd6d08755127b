/*
 * Turns brand-load outcomes into updates on the presenter's view: success hides loading and shows
 * the list held by the presenter's brand loader, and each failure path hides loading and shows an
 * error text. Handlers read the presenter's fields at call time and do nothing when the view is
 * null.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.BrandInfo;

public class GiftBrandCallback implements LoadCallback2 {
    public final GiftShopPresenter presenter; // 상위 프레젠터와의 의존성 (view, model 접근용)

    public GiftBrandCallback(GiftShopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result2) {
        BrandInfo info = (BrandInfo) result2;

        // Both view and loader must be set; if either is null nothing happens, so loading stays
        // visible.
        if (presenter.view != null && presenter.brandLoader != null) {
            presenter.view.hideLoading(); // 로딩 종료
            presenter.view.showBrands(presenter.brandLoader.getBrandList()); // 브랜드 목록 UI 반영
        }
    }

    @Override
    public void onFail(String errorMsg) {
        // 실패 시 에러 UI 처리
        if (presenter.view == null) {
            return;
        } else {
            presenter.view.hideLoading();
            presenter.view.showErrorMessage(errorMsg);
        }
    }

    @Override
    public void onServerError(int resultCode, String resultMsg) {
        // 서버 측 에러 시 에러 UI 처리
        if (presenter.view == null) {
            return;
        } else {
            presenter.view.hideLoading();
            // Only the server message is shown; the result code is unused.
            presenter.view.showErrorMessage(resultMsg);
        }
    }

    @Override
    public void onException(String errorMsg, Exception e) {
        // 예외 발생 시 에러 UI 처리
        if (presenter.view == null) {
            return;
        } else {
            presenter.view.hideLoading();
            presenter.view.showErrorMessage(errorMsg);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // 호출 코드에 맞는 콜백으로 분기
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 550:
                onFail((String) args[0]);
                break;
            case 7064:
                onSuccess(args[0]);
                break;
            case 8623:
                onException((String) args[0], (Exception) args[1]);
                break;
            case 11438:
                onServerError((Integer) args[0], (String) args[1]);
                break;
            default:
                break;
        }
        return null;
    }
}
