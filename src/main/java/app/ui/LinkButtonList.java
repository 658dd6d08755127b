/*
 * One-element button list for message templates. The constructor adds a single Button with the
 * given title, whose Link receives the same url for both of its arguments.
 */
package app.ui;

import com.kakao.sdk.template.model.Button;
import com.kakao.sdk.template.model.Link;

import java.util.ArrayList;

public class LinkButtonList extends ArrayList<Button> {
    public final String title;
    public final String url;

    public LinkButtonList(String title, String url) {
        this.title = title;
        this.url = url;
        add(new Button(this.title, new Link(this.url, this.url)));
    }
}
