package app.ui;

import android.view.View;

/**
 * 클릭 시 레이아웃을 숨기는 리스너.
 *
 * <p>화살표 뷰와 관련 가이드 레이아웃을 GONE 처리</p>
 */
public final class PanelHideClickListener implements View.OnClickListener {
    public final CertificateMainFragment panel;

    /**
     * @param panel 숨길 뷰를 가진 Fragment 참조
     */
    public PanelHideClickListener(CertificateMainFragment panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        panel.arrowImageView.setVisibility(View.GONE);
        panel.relatedGuideLayout.setVisibility(View.GONE);
    }
}
