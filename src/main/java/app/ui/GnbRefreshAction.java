package app.ui;

import com.milevo.payapp.base.mvp.view.MvpBaseSubGnbActivity;

import kotlin.jvm.functions.Function0;

/**
 * GNB 액션
 *
 * <p>서브 GNB 액티비티의 동작을 호출하는 콜백입니다.
 */
public final class GnbRefreshAction implements Function0 {
  public final MvpBaseSubGnbActivity subGnbActivity;

  /**
   * 생성자
   *
   * @param subGnbActivity 서브 GNB 액티비티
   */
  public GnbRefreshAction(MvpBaseSubGnbActivity subGnbActivity) {
    this.subGnbActivity = subGnbActivity;
  }

  @Override
  public final Object invoke() {
    subGnbActivity.finish();
    return null;
  }
}
