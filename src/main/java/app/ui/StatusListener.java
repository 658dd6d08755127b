package app.ui;

/**
 * 위치 상태 리스너.
 */
public interface StatusListener {
}
