/*
 * Maps request results onto the owning AuthSuccessAction's fail callback: onStart, handleResult
 * and setListener each pass an event number to dispatchResult. Every handled case first hides the
 * progress dialog. Cases 1 and 461 then report onFail, while case 2 reports onComplete; an
 * unmatched remainder does neither and leaves the dialog showing.
 */
package app.ui;

public class ResultCallbackAdapter7 extends ListenerBase {

    public final AuthSuccessAction owner;

    public ResultCallbackAdapter7(AuthSuccessAction owner) {
        this.owner = owner;
    }

    private Object dispatchResult(int event, Object... args) {
       switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {

                // The progress dialog is hidden before failCallback runs in every case, so no
                // callback path has to hide it itself.
                ProgressDialogs.hideProgress();
                this.owner.failCallback.onFail();
                return null;
            }
            case 2: {
                StringCache bpDTO = (StringCache) args[0];

                ProgressDialogs.hideProgress();
                this.owner.failCallback.onComplete();
                return null;
            }
            case 461: {
                ErrorInfo2 errorVO = (ErrorInfo2) args[0];

                ProgressDialogs.hideProgress();
                this.owner.failCallback.onFail();
                return null;
            }
        }
       return null;
    }

    @Override
    public void handleResult(ErrorInfo2 errorVO) {
        dispatchResult(873821, errorVO);
    }

    @Override
    public void onStart() {
        dispatchResult(1);
    }

    @Override
    public void setListener(StringCache bpDTO) {
        dispatchResult(934012, bpDTO);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return dispatchResult(event, args);
    }
}
