package app.ui;

import java.util.List;

public class RequestResultListener implements LoadCallback2 {

    public final GuidePresenter presenter;

    public RequestResultListener(GuidePresenter guidePresenter) {
        super();
        this.presenter = guidePresenter;
    }

    private Object route(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 550: {
                String response = (String) args[0];
                if (presenter.view != null) {
                    presenter.view.setLoading(false);
                    presenter.view.showMessage(response);
                    break;
                }
                break;
            }
            case 8623: {
                String error = (String) args[0];
                Exception exception = (Exception) args[1];
                if (presenter.view != null) {
                    presenter.view.setLoading(false);
                    presenter.view.showMessage(error);
                    break;
                }
                break;
            }
            case 11438: {
                int statusCode = (Integer) args[0];
                String body = (String) args[1];
                if (presenter.view != null) {
                    presenter.view.setLoading(false);
                    presenter.view.showMessage(body);
                    break;
                }
                break;
            }
            case 7064: {
                List objs = (List) args[0];
                if (presenter.view != null && presenter.model != null) {
                    presenter.view.setLoading(false);
                    presenter.view.showGuide(presenter.model.guideData);
                    break;
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onFail(String code) {
        route(146110, code);
    }

    @Override
    public void onSuccess(Object result) {
        route(941074, result);
    }

    @Override
    public void onException(String msg, Exception ex) {
        route(700033, msg, ex);
    }

    @Override
    public void onServerError(int errorCode, String errorMessage) {
        route(654328, errorCode, errorMessage);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return route(what, args);
    }
}
