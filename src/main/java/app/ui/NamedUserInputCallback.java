package app.ui;

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity;

import kotlin.jvm.functions.Function0;

public final class NamedUserInputCallback implements ActivityTask {

    public final Function0 callback;

    public NamedUserInputCallback(Function0 cb) {
        this.callback = cb;
    }

    private Object route(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 7430: {
                PaycoPointCardIssuanceNamedUserInputIdActivity.runDeferred(this.callback);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        route(868660, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
