// Stand-in for the UMeng share SDK's media base (not served here): the text a shared item carries.
package com.umeng.socialize.media;

public class BaseMediaObject {
    protected String url;
    protected String title;
    protected String description;

    BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The plain-text share carries no pictures, so the thumbnail is not kept. */
    public void setThumb(UMImage thumb) {
    }

    /** The title, description and link, one a line, as the shared text shows them. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, description, url}) {
            if (part != null) {
                text.append(part).append('\n');
            }
        }
        return text.toString().trim();
    }
}
