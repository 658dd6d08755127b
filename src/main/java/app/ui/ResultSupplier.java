/*
 * Kotlin Function0 whose invoke passes a fixed code to handle. The one case returns
 * ResultHolder.getResult(), and any other selector returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedProviderT.nextValue())) {
            case 6662:
                return ResultHolder.getResult();
        }

        return null;
    }

    @Override
    public final Object invoke() {
        return handle(685942);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
