/*
 * Response handler that turns a parsed response into a card configure state for a
 * ConfigureStateCallback. onSuccess and handleResponse both go through a dispatcher. One branch
 * forwards to handleResponse. The other calls onResult with the cast result, or onFail when the
 * response or its result is null.
 */
package app.ui;

public class ResultCallbackAdapter extends ApiResponseHandler {
    public final ConfigureStateCallback callback;

    public ResultCallbackAdapter(Class cls, AutoCloseOption autoClose, ConfigureStateCallback resultCallback) {
        super(cls, autoClose);
        this.callback = resultCallback;
    }

    private Object dispatchResult(int opcode, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int reduced = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch(reduced){
        case 3:
{
handleResponse((BaseListHolderAdapter) args[0]);
return null;
}
case 4:
{
// A non-null result of any other type makes the CardConfigureState cast below throw
// ClassCastException.
DataResponse response = (BaseListHolderAdapter) args[0];
{
if (response == null) {
callback.onFail();
} else if (response.result != null) {
callback.onResult((CardConfigureState) response.result);
} else {
callback.onFail();
}
}
return null;
}
}
// Any remainder without a case here goes on to ApiResponseHandler's dispatch.
return super.dispatch(reduced,args);
}
public void handleResponse(BaseListHolderAdapter baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException{dispatchResult(1152354,baseResponse);}

@Override public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException{dispatchResult(3,baseResponse);}
@Override public Object dispatch(int opcode, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {return dispatchResult(opcode,args);}}
