/*
 * Adapts a ResultCallback9 into FeatureCallback calls: an ErrorInfo3 has its code and response
 * wrapped in a checked JsonResponse for onPrepared, and an Exception has its message wrapped in an
 * unchecked one for onFinished.
 */
package app.ui;

public class ResultObserver2 implements ResultCallback9 {
    public final FeatureCallback delegate;

    public ResultObserver2(FeatureCallback delegate) { this.delegate = delegate; }

    @Override
    public void onSuccess(ErrorInfo3 response) { handle(910048, response); }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 2900: {
                JsonResponse result = new JsonResponse();
                // The Exception path marks checked false and reports through onFinished; the
                // ErrorInfo3 path below marks it true and uses onPrepared.
                result.checked = false;
                result.extra = new ResponseExtra(((Exception) args[0]).getMessage());
                delegate.onFinished(result);
                break;
            }
            case 298: {
                JsonResponse result = new JsonResponse();
                result.type = ((ErrorInfo3) args[0]).getCode();
                result.checked = true;
                result.json = ((ErrorInfo3) args[0]).getResponse();
                delegate.onPrepared(result);
                break;
            }
        }
        return null;
    }

    @Override
    public void onFailure(Exception e) { handle(391060, e); }

    @Override
    public Object dispatch(int opcode, Object... args) { return handle(opcode, args); }
}
