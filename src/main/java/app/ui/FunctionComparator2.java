/*
 * Comparator that adapts a Kotlin Function2 for sorting. compare sends both items to handle, whose
 * matching branch calls MealTicketMapV2Activity.compareWithFunction with the stored function and
 * unboxes its result to an int.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator2 implements Comparator {
    public final Function2 function;

    public FunctionComparator2(Function2 function) {
        this.function = function;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {

            case 2065:
                // Both arguments stay typed as Object; what they must be is left to
                // compareWithFunction and the stored function.
                Object first = (Object) args[0];
                Object second = (Object) args[1];
                return MealTicketMapV2Activity.compareWithFunction(function, first, second);
            default:
                return null;
        }
    }

    @Override
    public final int compare(Object a, Object a1) {
        return (Integer) handle(1190805, a, a1);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
