package app.ui;

import com.milevo.payapp.model.common.sharing.SHARING_TYPE;

/**
 * 공유 뷰에서 공유 방식을 고른 뒤 불리는 리스너 (공유 다이얼로그를 닫는다).
 */
public interface SharingDialogListener {
    void onSharingClosed(SHARING_TYPE type);

    Object dispatch(int code, Object... args);
}
