/*
 * Declares retry and dismiss callbacks for a result, plus a generic integer-keyed dispatch entry.
 */
package app.ui;

/**
 * 결과 액션 콜백.
 */
public interface ResultDispatchable extends ManagedComponent {

    void onRetry();

    void onDismiss();

    @Override
    Object dispatch(int i, Object... objArr);
}
