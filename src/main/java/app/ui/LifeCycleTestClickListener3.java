package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.milevo.payapp.menu.test.common.LifeCycleTestActivity;

/**
 * 생명주기 테스트 클릭 리스너
 *
 * <p>생명주기 테스트 액티비티의 버튼 클릭 리스너입니다.
 */
public final class LifeCycleTestClickListener3 implements View.OnClickListener {
  public final FragmentManager activityFragmentManager;
  public final LifeCycleTestFragment lifeCycleTestFragment;
  public final LifeCycleTestFragment2 lifeCycleTestFragment2;

  /**
   * 생성자
   *
   * @param fragmentManager 프래그먼트 매니저
   * @param fragment1 첫 번째 프래그먼트
   * @param fragment2 두 번째 프래그먼트
   */
  public LifeCycleTestClickListener3(
      FragmentManager fragmentManager,
      LifeCycleTestFragment fragment1,
      LifeCycleTestFragment2 fragment2
  ) {
    activityFragmentManager = fragmentManager;
    lifeCycleTestFragment = fragment1;
    lifeCycleTestFragment2 = fragment2;
  }

  @Override
  public final void onClick(View view) {
    LifeCycleTestActivity.navigateToFirst(activityFragmentManager, lifeCycleTestFragment,
        lifeCycleTestFragment2, view);
  }
}
