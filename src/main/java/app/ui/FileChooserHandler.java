package app.ui;

import android.webkit.WebChromeClient;

/**
 * 파일 선택 권한 요청 결과를 처리하는 콜백 클래스
 */
public class FileChooserHandler implements PermissionCallback6 {
    
    public final FilterWebChromeClient chooser;
    public final WebChromeClient.FileChooserParams params;
    
    /**
     * @param chooser FileChooser 인스턴스  
     * @param params 파일 선택 관련 파라미터
     */
    public FileChooserHandler(FilterWebChromeClient chooser, WebChromeClient.FileChooserParams params) {
        this.chooser = chooser;
        this.params = params;
    }
    
    @Override
    public void onAllPermissionGranted() {
        // 캡처 사용 여부에 따라 처리 분기
        if (params.isCaptureEnabled()) {
            ContentWebViewFragment2.updateNavigatorState(chooser.owner);
        }
        else {
            ContentWebViewFragment2.clearFileCallbacks(chooser.owner);
        }
    }
    
    @Override
    public void onPermissionDenied(String[] deniedPermissions) {
        // 권한이 거부된 경우
        ContentWebViewFragment2.cancelFileChooser(chooser.owner);
    }
}
