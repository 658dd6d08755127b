/*
 * Serializable share payload of a link URL, title and description, bound by Gson to the keys
 * linkUrl, title and desc; the setters only assign.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkShareInfo
        implements Serializable
{

    @SerializedName("linkUrl")
    public String linkUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("desc")
    public String desc;

    public LinkShareInfo()
    {
    }

    public void setLinkUrl(String linkUrl)
    {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * Sets the desc field, which is serialized under the key desc.
     */
    public void setDescription(String desc)
    {
        this.desc = desc;
    }
}
