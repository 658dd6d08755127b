/*
 * SessionSource that holds a raw byte array. createInputStream and createSession both go through
 * dispatch, where one case builds a StoreModel from this provider and calls loadData() before
 * returning it.
 */
package app.ui;

public final class ByteArrayProvider implements SessionSource {
    public byte[] data;

    public StoreModel createInputStream() {
        return (StoreModel) dispatch(339641, new Object[0]);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                StoreModel model = new StoreModel(this);
                model.loadData();
                return model;
            // This case calls createInputStream again, which goes back into dispatch.
            case 587:
                return createInputStream();
            default:
                return null;
        }
    }


    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatch(958857, new Object[0]);
    }
}
