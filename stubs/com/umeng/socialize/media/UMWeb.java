// Stand-in for the UMeng share SDK's UMWeb (not served here): a link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
