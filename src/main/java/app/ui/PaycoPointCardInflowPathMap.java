package app.ui;

/**
 * Class with no members; it holds no state and defines no behavior.
 */
public class PaycoPointCardInflowPathMap {

}
