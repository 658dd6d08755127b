package app.ui;

import com.milevo.payapp.menu.scbank.setting.ImageSelectDialogListView;

public class ImageSelectDialogCallback implements EventCallback7 {
    public final ImageSelectDialogListView view;

    public ImageSelectDialogCallback(ImageSelectDialogListView view) {
        this.view = view;
    }

    private Object handleSelection(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 630:
                ((Integer) args[0]).intValue();
                DispatchingBase item = (DispatchingBase) args[1];
                if (this.view.selection != null) {
                    this.view.selection.select((PaymentDisplayItem) item);
                    return null;
                }
                return null;
        }
        return null;
    }

    @Override
    public void onEvent(int opcode, DispatchingBase item) {
        handleSelection(340270, opcode, item);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleSelection(opcode, args);
    }
}
