package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.milevo.payapp.menu.creditinfo.state.CreditInfoOverdueStateActivity;
import com.milevo.payapp.menu.creditinfo.state.widgets.CreditInfoOverdueStateTabView;

/**
 * <pre>
 * 크레딧정보 연체 상태조회 페이지에서 탭이 변경되었을 때 탭의 선택 상태를 갱신하기 위한 Listener
 * </pre>
 */
public class CreditInfoOverdueTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * <pre>
     * 연체 상태 조회 Activity
     * </pre>
     */
    public final CreditInfoOverdueStateActivity activity;

    /**
     * <pre>
     * 생성자
     * </pre>
     * @param activity 연체 상태 조회 Activity
     */
    public CreditInfoOverdueTabListener(final CreditInfoOverdueStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        if(tab.getCustomView() instanceof CreditInfoOverdueStateTabView) {
            CreditInfoOverdueStateTabView tabView = (CreditInfoOverdueStateTabView)tab.getCustomView();
            tabView.setTabSelected(true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if(tab.getCustomView() instanceof CreditInfoOverdueStateTabView) {
            CreditInfoOverdueStateTabView tabView = (CreditInfoOverdueStateTabView)tab.getCustomView();
            tabView.setTabSelected(false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리할 이벤트를 선택
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 8505:
                onTabReselected((TabLayout.Tab) args[0]);
                break;
            case 8506:
                onTabSelected((TabLayout.Tab) args[0]);
                break;
            case 8507:
                onTabUnselected((TabLayout.Tab) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
