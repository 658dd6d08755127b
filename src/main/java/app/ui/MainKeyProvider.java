/*
 * Kotlin Function0 whose no-argument invoke returns the emptyUnit value from the main base
 * activity class when the index remainder matches its single case, and null otherwise.
 */
package app.ui;

import com.milevo.payapp.menu.main.PaycoMainBaseActivity;

import kotlin.jvm.functions.Function0;

public final class MainKeyProvider implements Function0 {

    @Override
    public final Object invoke() {
        return dispatch(103702);
    }
    private Object dispatch(int obfuscatedIndex, Object... args) {

        switch (obfuscatedIndex % (0x586c8949^MersenneRandom.nextInt())) {
            case 6662:
                return PaycoMainBaseActivity.emptyUnit();


        }
        return null;
    }

    public Object invoke(int obfuscatedIndex, Object... args) {
        return dispatch(obfuscatedIndex,args);
    }
}
