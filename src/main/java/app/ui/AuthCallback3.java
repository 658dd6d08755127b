/*
 * Callback contract that delivers an AuthResult3 on success, or a bare failure notice.
 */
package app.ui;

public interface AuthCallback3 extends ActionListener8 {
    void onResponse(AuthResult3 data);

    void onFail();

	@Override
	public Object dispatch(int paramInt, Object... paramVarArgs);
}
