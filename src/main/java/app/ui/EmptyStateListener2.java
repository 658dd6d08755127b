package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

import java.util.ArrayList;

/**
 * Receives the result of a load made for HomePresenter and updates the presenter's view. Each
 * callback first returns if no view is attached, then acts only when hasMore() is false: it stops
 * the loading indicator and either shows an error empty state or gives the view the model's
 * collections. Server errors and exceptions map to API_ERROR, while onFail maps to SERVER_ERROR.
 * route repeats the same handlers for int-keyed calls that arrive through dispatch.
 */
public class EmptyStateListener2 implements LoadCallback2 {
    /**
     * The presenter's view, model and hasMore() are read on every callback; nothing in this class
     * writes them.
     */
    public final HomePresenter presenter;

    public EmptyStateListener2(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onServerError(int statusCode, String message) {

        // With no view attached there is nothing to draw into, so the error is dropped.
        if(presenter.view == null) {
            return;
        }

        // The view is updated only when hasMore() returns false; otherwise this callback leaves it
        // as it is.
        if(!presenter.hasMore()) {
            presenter.view.setLoading(false);
            presenter.view.setEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
        }
    }

    @Override
    public void onFail(String message) {

        if(presenter.view == null) {
            return;
        }

        if(!presenter.hasMore()) {
            presenter.view.setLoading(false);
            // onFail uses SERVER_ERROR, unlike onServerError and onException, which both use
            // API_ERROR.
            presenter.view.setEmptyStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
        }
    }

    @Override
    public void onException(String message, Exception e) {

        if(presenter.view == null) {
            return;
        }

        if(!presenter.hasMore()) {
            presenter.view.setLoading(false);
            presenter.view.setEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
        }
    }

    @Override
    public void onSuccess(Object message) {
        // The cast assumes the success payload is a HomeResponse2; any other type throws
        // ClassCastException here.
        handleResponse((HomeResponse2) message);
    }

    /**
     * The response argument is not read; the items come from presenter.model, so the model has to
     * hold the new data before this runs for it to show.
     */
    public void handleResponse(HomeResponse2 homeResponse) {
        if(presenter.view == null) {
            return;
        }

        if(!presenter.hasMore()) {
            presenter.view.setLoading(false);
            if(presenter.model == null) {
                // A missing model gives the view an empty list instead of failing on
                // model.collections.
                presenter.view.setItems(new ArrayList());
            } else {
                presenter.view.setItems(presenter.model.collections);
            }
        }
    }

    private Object route(int A, Object... B) {
        // The case comes from A modulo a value mixed from MersenneRandom.nextInt(). Cases 550,
        // 8623 and 11438 mirror onFail, onException and onServerError. Cases 1 and 7064 mirror
        // handleResponse. Unmatched values return null.
        switch(A % (0x586C8949 ^ MersenneRandom.nextInt())){
            case 550: {
                String message = (String)B[0];
                if(this.presenter.view == null) {
                    return null;
                }

                if(!this.presenter.hasMore()) {
                    this.presenter.view.setLoading(false);
                    this.presenter.view.setEmptyStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
                }
                return null;
            }
            case 1: {
                HomeResponse2 homeResponse = (HomeResponse2)B[0];
                if(this.presenter.view == null) {
                    return null;
                }

                if(!this.presenter.hasMore()) {
                    this.presenter.view.setLoading(false);
                    if(this.presenter.model == null) {
                        this.presenter.view.setItems(new ArrayList());
                    } else {
                        this.presenter.view.setItems(this.presenter.model.collections);
                    }
                }
                return null;
            }
            case 8623: {
                String message = (String)B[0];
                Exception e = (Exception)B[1];
                if(this.presenter.view == null) {
                    return null;
                }

                if(!this.presenter.hasMore()) {
                    this.presenter.view.setLoading(false);
                    this.presenter.view.setEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
                }

                return null;
            }
            case 11438: {
                // Unboxing B[0] throws NullPointerException if it is null.
                int statusCode = (Integer) B[0];
                String message = (String) B[1];

                if(presenter.view == null) {
                    return null;
                }

                if(!presenter.hasMore()) {
                    presenter.view.setLoading(false);
                    presenter.view.setEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
                }

                return null;
            }
            case 7064:
                handleResponse((HomeResponse2)B[0]);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int A, Object... B) {
        return route(A, B);
    }

}
