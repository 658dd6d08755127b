/*
 * Rebuilds IntegratedSearchCollectionNotice objects from a Parcel for Android's parcel mechanism.
 * Both Creator methods send a fixed code to dispatch. One branch builds a notice from the parcel
 * and the other allocates a typed array; any other remainder returns null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionNotice;

public class CollectionNoticeCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return (Object) dispatch(172070, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(322871, size);
    }

    public Object dispatchCall(int code, Object... arguments) {
        return dispatch(code, arguments);
    }

    private Object dispatch(int code, Object... arguments) {
        Object result = null;
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 2250:
            
                Parcel in = (Parcel) arguments[0];
            
                // The notice's own Parcel constructor reads the fields, so the read order there
                // must match the order in which they were written.
                result = new IntegratedSearchCollectionNotice(in);
            
                break;
        
            case 7491:
            
                int size = (Integer) arguments[0];
            
                // A negative size throws NegativeArraySizeException. Slots start as null until the
                // caller fills them.
                result = new IntegratedSearchCollectionNotice[size];
            
                break;
        
        }
        return result;
    }


}
