/*
 * Runnable that, when run, asks BarcodeImageListener to process the image for the owner it was
 * built with, going through the shared integer switch.
 */
package app.ui;

/** 소유 객체의 이미지 처리를 실행하는 러너블. */
public final class RefreshTask2 implements Runnable {
    public final BarcodeImageListener owner;

    public RefreshTask2(BarcodeImageListener owner) {
        this.owner = owner;
    }

    private Object handleRun(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 9610: {
                // The static call takes the stored owner, so the work acts on that one listener,
                // and every run repeats it.
                BarcodeImageListener.processImage(owner);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        handleRun(385640);
    }

    public Object dispatch(int what, Object... args) {
        return handleRun(what, args);
    }
}
