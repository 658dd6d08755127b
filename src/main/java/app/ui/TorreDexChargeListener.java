package app.ui;

import com.milevo.payapp.model.point.TorreDexChargeResult;

/**
 * 포인트 기프트 충전 리스너
 *
 * <p>포인트 충전 결과를 수신하는 콜백 인터페이스입니다.
 */
public interface TorreDexChargeListener {
  /**
   * 포인트 충전 결과 콜백
   *
   * @param result 충전 결과
   */
  void onChargeResult(TorreDexChargeResult result);
}
