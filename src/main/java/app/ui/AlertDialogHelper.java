package app.ui;

/**
 * 알림 대화상자 띄우기: PaycoAlertDialog 와 같은 기능을 이 이름으로 부르는 곳이 쓴다.
 */
public final class AlertDialogHelper extends PaycoAlertDialog {

    private AlertDialogHelper() {
    }
}
