/*
 * Adds result-listener registration to ActionListener8 and redeclares its dispatch entry point.
 */
package app.ui;

public interface ResultCallback44 extends ActionListener8 {

    void setResultListener(ResultEvent resultEvent);

    @Override
    Object dispatch(int key, Object... args);

}
