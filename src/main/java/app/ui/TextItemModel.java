/*
 * Holds a title, with subtitle starting as null, and acts as a SessionSource whose session is a
 * TextItemHolder built from this model and initialized before it is returned.
 */
package app.ui;

public final class TextItemModel implements SessionSource {
    public String title;

    public String subtitle;

    public TextItemModel(String title) {
        this.title = title;
        this.subtitle = null;
    }

    @Override
    public CallbackTask createSession() {
        return createHolder();
    }

    public TextItemHolder createHolder() {
        TextItemHolder holder = new TextItemHolder(this, null);
        holder.init();
        return holder;
    }
}
