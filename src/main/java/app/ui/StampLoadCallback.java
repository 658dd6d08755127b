package app.ui;

public class StampLoadCallback extends GlideRequestListenerBase {
    public StampLoadCallback(StampAdapter adapter, StampViewHolder2 viewHolder, StampInfo info){
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.info = info;
    }

    public final StampAdapter adapter;
    public final StampViewHolder2 viewHolder;
    public final StampInfo info;

    // Runs the operation selected by the given id; unknown ids go to the base class.
    private Object route(int id, Object... args) {
        int caseId = id % (0x586c8949 ^ DispatchSeed.get());
        switch (caseId) {
            case 1:
                StampAdapter.bindStamp(this.adapter, this.viewHolder, this.info);
                break;
            case 2:
                // Nothing to do once the image is loaded.
                break;
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }

    @Override
    public void onFailure(Exception exception) {
        route(982531, exception);
    }

    @Override
    public void onSuccess(Object resource) {
        route(351772, resource);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
