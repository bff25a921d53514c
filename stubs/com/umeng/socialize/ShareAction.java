// Stand-in for the UMeng share SDK's ShareAction (not served here). share() hands the text and media
// to the platform's app with an ACTION_SEND intent, or reports error 2008 when that app is missing;
// open() shows a plain list of the display list's platforms and shares to the one picked.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * Sends the text and the media's text to the platform's app as a plain ACTION_SEND and calls
 * onResult as soon as that activity starts, whereas the UMeng SDK shares through each platform's
 * own API and reports the platform's answer; withFollow is ignored and onCancel never fires.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = {};
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private BaseMediaObject media;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withFollow(String follow) {
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].name();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> setPlatform(displayList[which]).share())
                .show();
    }

    public void share() {
        callback.onStart(platform);
        try {
            activity.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            callback.onError(platform, new Throwable("错误码：2008 错误信息：没有安装应用 " + platform.getAppPackage()));
            return;
        }
        StringBuilder content = new StringBuilder();
        if (text != null) {
            content.append(text).append('\n');
        }
        if (media != null) {
            content.append(media.toText());
        }
        activity.startActivity(new Intent(Intent.ACTION_SEND)
                .setPackage(platform.getAppPackage())
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, content.toString().trim()));
        callback.onResult(platform);
    }
}
