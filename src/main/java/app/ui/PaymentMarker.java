package app.ui;

/** 컴포넌트를 구분하는 마커 인터페이스이다. */
public interface PaymentMarker extends ManagedComponent {
}
