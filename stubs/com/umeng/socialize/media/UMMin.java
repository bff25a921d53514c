// Stand-in for the UMeng share SDK's UMMin (not served here): a WeChat mini program, shared as its
// title, description and link; a plain-text share has no use for its path and user name.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
