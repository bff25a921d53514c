/*
 * Wraps the UMeng social SDK to share web links, images, plain text and mini-program cards to QQ,
 * QZone, WeChat and WeChat Moments. The instance methods fill one ShareAction built in the
 * constructor and call open(), which shows the SDK's board of those four platforms, and failures
 * go to ShareResultListener. The static methods build a fresh ShareAction for one given platform,
 * call share() to send to it directly and show toasts for each outcome. The static link share
 * first rewrites the link's query with filterParam, while ImageCompress and zoomImage are
 * standalone helpers that shrink a bitmap by area toward 32 KB.
 */
package com.norsalia.qiqi.users.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

public class ShareUtils {
    /**
     * Activity given to getInstance; the UMImage objects of the instance methods and the error
     * toast use it as context.
     */
    private Activity mActivity;
    /**
     * Overwritten by every getInstance call.
     */
    private static ShareUtils shareUtils;
    /**
     * Used by every instance method except shareImage(SHARE_MEDIA, ...), so text or media set by
     * one call stays on it until a later call replaces it.
     */
    private ShareAction shareAction;

    /**
     * Builds a new instance on every call and stores it in shareUtils, so two calls never return
     * the same object and each gets its own ShareAction bound to the given activity.
     */
    public static ShareUtils getInstance(Activity activity) {
        shareUtils = new ShareUtils(activity);
        return shareUtils;
    }

    private ShareUtils(Activity activity) {
        mActivity = activity;
        shareAction = new ShareAction(mActivity);
        // Every instance method below reuses this one ShareAction. Each call sets its text and media
        // on it and opens the board with these four platforms and ShareResultListener.
        shareAction.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new ShareResultListener());
    }

    /**
     * @param imageUrl    网络图片地址
     * @param linkUrl     分享的链接
     * @param linkTitle   连接标题
     * @param description 描述
     */
    public void shareWeb(String imageUrl, String linkUrl, String linkTitle, String description) {
        // The thumbnail is loaded from a network address.
        UMImage image = new UMImage(mActivity, imageUrl);//网络图片
        //链接
        UMWeb web = new UMWeb(linkUrl);
        web.setThumb(image);  //缩略图
        // An empty or null description becomes a single space; the resource-id overload below
        // passes it through unchanged.
        web.setDescription(TextUtils.isEmpty(description) ? " " : description);//描述
        web.setTitle(linkTitle);//标题
        // Null text is set so that text left on the reused action by an earlier ShareText or
        // shareImage call is not sent with the link.
        shareAction
                .withMedia(web)
                .withText(null)
                .open();
    }

    /**
     * 分享链接
     */
    public void shareWeb(int drawableId, String linkUrl, String linkTitle, String description) {
        // Same flow as the overload above, except the thumbnail comes from a drawable resource id
        // and an empty description is not replaced.
        UMImage image = new UMImage(mActivity, drawableId);//本地资源
        //链接
        UMWeb web = new UMWeb(linkUrl);
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        web.setTitle(linkTitle);//标题
        shareAction
                .withMedia(web)
                .withText(null)
                .open();
    }

    /**
     * 分享图片
     */
    public void shareImage(String imageUrl, String thumbImg, String title) {
        // The main image and its thumbnail are two separate network addresses, and title goes out
        // as the share text beside the image.
        UMImage image = new UMImage(mActivity, imageUrl);//网络图片
        UMImage thumbImage = new UMImage(mActivity, thumbImg);//网络图片
        image.setThumb(thumbImage);//缩略图
        shareAction
                .withMedia(image)
                .withText(title)
                .open();
    }

    /**
     * 分享图片
     */
    public void shareImage(Bitmap bitmap, Bitmap thumbImg, String title) {
        // Bitmap variant of the image share; the second bitmap is used only as the thumbnail.
        UMImage image = new UMImage(mActivity, bitmap);
        UMImage thumbImage = new UMImage(mActivity, thumbImg);
        image.setThumb(thumbImage);//缩略图
        shareAction
                .withMedia(image)
                .withText(title)
                .open();
    }

    /**
     * 分享图片
     */
    public void shareImage(int imgResId, int thumbImg, String title) {
        // Resource-id variant of the image share.
        UMImage image = new UMImage(mActivity, imgResId);//本地资源
        UMImage thumbImage = new UMImage(mActivity, thumbImg);//本地资源
        image.setThumb(thumbImage);//缩略图
        shareAction
                .withMedia(image)
                .withText(title)
                .open();
    }

    /**
     * 分享文字
     */
    public void ShareText(String title) {
        // Text only; media left on the reused action by an earlier share is cleared.
        shareAction.withText(title)
                .withMedia(null)
                .open();
    }


    /**
     * 分享网页
     * @param activity    上下文
     * @param linkUrl     网页地址
     * @param linkTitle   链接标题
     * @param description 描述
     * @param thumbUrl    缩略图(网络地址)
     * @param resId       缩略图
     * @param shareMedia  分享渠道
     */
    public static void shareWeb(Activity activity, String linkUrl,  String linkTitle, String description, String thumbUrl, int resId, SHARE_MEDIA shareMedia) {
        // The link goes through filterParam first. Example: "a?userKey=1&b=2" is sent as
        // "a?isShare=1&b=2", and a null or empty link is replaced by a fixed default address.
        UMWeb web = new UMWeb(filterParam(linkUrl));
        web.setTitle(linkTitle);//标题
        web.setDescription(TextUtils.isEmpty(description) ? " " : description);//描述
        //判断是网络缩略图还是本地缩略图
        if (TextUtils.isEmpty(thumbUrl)) {
            // An empty or null thumbUrl selects the drawable resId; otherwise the network
            // thumbnail is used and resId is ignored.
            web.setThumb(new UMImage(activity, resId));  //缩略图
        } else {
            web.setThumb(new UMImage(activity, thumbUrl));  //缩略图
        }
        // setPlatform together with share() sends straight to the one given platform without
        // showing the board, and each callback reports the outcome as a toast.
        new ShareAction(activity).setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                        //分享开始的回调
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(activity, " 分享取消", Toast.LENGTH_SHORT).show();
                    }
                }).share();
    }


    /**
     * 分享网页
     * @param activity    上下文
     * @param linkUrl     网页地址
     * @param linkTitle   链接标题
     * @param description 描述
     * @param thumbUrl    缩略图(网络地址)
     * @param resId       缩略图
     * @param shareMedia  分享渠道
     */
    public static void shareWeb1(Activity activity, String linkUrl, String linkTitle, String description, String thumbUrl, int resId, SHARE_MEDIA shareMedia) {
        // Same as shareWeb(Activity, ...) except the link is used as given, without filterParam,
        // so its userKey and appType parameters stay in it and no isShare is added.
        UMWeb web = new UMWeb(linkUrl);
        web.setTitle(linkTitle);//标题
        web.setDescription(TextUtils.isEmpty(description) ? " " : description);//描述
        //判断是网络缩略图还是本地缩略图
        if (TextUtils.isEmpty(thumbUrl)) {
            web.setThumb(new UMImage(activity, resId));  //缩略图
        } else {
            web.setThumb(new UMImage(activity, thumbUrl));  //缩略图
        }
        new ShareAction(activity).setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                        //分享开始的回调
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(activity, " 分享取消", Toast.LENGTH_SHORT).show();
                    }
                }).share();
    }

    /**
     * 分享图片
     */
    public static void shareBitmap(Activity activity, String linkTitle, String description, String thumbUrl, Bitmap bitmap,
                                   SHARE_MEDIA shareMedia) {
        // Sends the bitmap, with description as its text, to the single platform; no thumbnail is
        // set on the image.
        UMImage image = new UMImage(activity, bitmap);
        new ShareAction(activity)
                .withText(description)
                .setPlatform(shareMedia)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                        //分享开始的回调
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(activity, " 分享取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }


    /**
     * 分享图片
     *
     * @param shareMedia 分享渠道
     */
    public void shareImage(SHARE_MEDIA shareMedia, Bitmap bitmap, Bitmap thumbImg) {
        // Unlike the other instance methods this builds its own ShareAction, so it neither reads
        // nor changes the shared action's text or media, and it sends directly to shareMedia;
        // errors still reach ShareResultListener.
        UMImage image = new UMImage(mActivity, bitmap);
        UMImage thumbImage = new UMImage(mActivity, thumbImg);
        image.setThumb(thumbImage);//缩略图
        new ShareAction(mActivity)
                .setPlatform(shareMedia)
                .withMedia(image)
                .withFollow("11")

                .setCallback(new ShareResultListener())
                .share();
    }

    /**
     * 分享图片
     *
     * @param shareMedia 分享渠道
     */
    public static void WxBitmapShare(Context activity, Bitmap bitmap, SHARE_MEDIA shareMedia) {
        // The same bitmap serves as the image and as its own thumbnail.
        UMImage image = new UMImage(activity, bitmap);
        UMImage thumbImage = new UMImage(activity, bitmap);
        image.setThumb(thumbImage);//缩略图
        // The cast requires activity to be an Activity at runtime; any other Context throws
        // ClassCastException here. All four callbacks are empty, so the outcome is not shown to
        // the user.
        new ShareAction((Activity) activity)
                .setPlatform(shareMedia)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                        //分享开始的回调
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }
                }).share();
    }


    /**
     * Callback for the shares made through the shared ShareAction and shareImage(SHARE_MEDIA,
     * ...); onError is the only method with a body.
     */
    private class ShareResultListener implements UMShareListener {


        @Override
        public void onStart(SHARE_MEDIA share_media) {

            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Only errors whose message contains this code produce a toast; all others are dropped
            // silently. The platform's enum name picks the client named in the message: QQ and
            // QZONE name QQ, and every other platform names WeChat (微信).
            if (t.getMessage().contains("2008")) {
                String s;
                if (platform.name().equals("QQ") || platform.name().equals("QZONE")) {
                    s = "QQ";
                } else {
                    s = "微信";
                }
                ToastUtils.getInstance(mActivity).showMessage("抱歉，" + "你的手机上未安装" + s + "客户端");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }


    /**
     * 图片压缩到32k
     */
    public static Bitmap ImageCompress(Bitmap bit) {

        //将bitmap放至数组中，意在获得bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encoding at JPEG quality 100 only serves to measure the size; the bytes are discarded
        // and the original bitmap is what gets scaled.
        bit.compress(Bitmap.CompressFormat.JPEG, 100, out);

        byte[] imageByte = out.toByteArray();

        // Integer division truncates to whole kilobytes, so 32.9 KB counts as 32 and the bitmap is
        // returned unchanged.
        int size = imageByte.length / 1024;//原文件大小

        Double ratio = null;
        // Only sizes strictly above 32 KB are scaled, and the result is not measured again, so it
        // can still exceed 32 KB.
        if (size > 32) {
            //计算压缩比例
            ratio = (size * 1.0) / 32;
            // Both sides are divided by the square root so the pixel area falls by the factor size
            // / 32. Example: 128 KB gives ratio sqrt(4) = 2, turning 1000x800 into 500x400.
            ratio = Math.sqrt(ratio);
            return zoomImage(bit, bit.getWidth() / ratio, bit.getHeight() / ratio);
        } else {
            // At or below 32 KB the very same bitmap object is returned.
            return bit;
        }
    }

    /**
     * 缩放图片
     */
    public static Bitmap zoomImage(Bitmap mBitmap, double newWidth,
                                   double newHeight) {
        //获得图片的宽,高
        float width = mBitmap.getWidth();
        float height = mBitmap.getHeight();
        //计算压缩的比率
        float scaleWidth = (float) newWidth / width;
        // Example: width 1000 and newWidth 500 give scaleWidth 0.5. The two axes scale
        // independently, so the aspect ratio is kept only if the caller passes proportional sizes,
        // as ImageCompress does.
        float scaleHeight = (float) newHeight / height;
        //获取想要缩放的matrix
        Matrix matrix = new Matrix();
        // createBitmap applies this matrix to the whole source rectangle, and the true flag turns
        // on filtering while scaling.
        matrix.postScale(scaleWidth, scaleHeight);
        //获取新的bitmap
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, (int) width,
                (int) height, matrix, true);
        return mBitmap;
    }

    /**
     * 过滤url参数：删除userKey和appType，并加上isShare=1
     */
    private static String filterParam(String url) {
        // A null or empty url skips the rewrite and gets the fixed default address instead.
        if (!TextUtils.isEmpty(url)) {
            // The link is rewritten only when splitting on '?' yields exactly two parts; no '?', a
            // trailing '?' with nothing after it, or a second '?' leaves it unchanged.
            String[] split = url.split("[?]");
            if (split.length == 2) {
                String params = split[1];
                String[] param = params.split("[&]");
                LinkedList<String> strings = new LinkedList<>();
                Collections.addAll(strings, param);
                Iterator<String> iterator = strings.iterator();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    // Only the copy used for the test is lowercased, so the match ignores case
                    // while kept parameters keep theirs; any name that merely starts with these
                    // prefixes, such as userKeyOld, is removed too.
                    next = next.toLowerCase();
                    if (next.startsWith("userkey") || next.startsWith("apptype")) {
                        // Removing through the iterator lets the list shrink during the loop
                        // without a ConcurrentModificationException.
                        iterator.remove();
                    }
                }
                // isShare=1 always comes first, then the kept parameters in their original order.
                // Example: "p?appType=2&id=7&UserKey=x" becomes "p?isShare=1&id=7"; an isShare
                // already in the link is kept, so it can appear twice.
                url = split[0] + "?isShare=1";
                for (int i = 0; i < strings.size(); i++) {
                    url += "&" + strings.get(i);
                }
            }
            return url;
        } else {
            return "https://m.share.example";
        }
    }

    /**
     * 分享小程序
     *
     * @param activity   上下文
     * @param thumbUrl   缩略图
     * @param url        地址（id）
     * @param title      标题
     * @param path       路径
     * @param originalId 原始位id
     * @param shareMedia 平台
     */
    public static void shareApplet(final Activity activity, String thumbUrl, String url, String title, String path, String originalId, SHARE_MEDIA shareMedia) {
        UMImage image = new UMImage(activity, thumbUrl);
        // url is the card's address; title below fills both the card's title and its description.
        UMMin umMin = new UMMin(url);
        // 小程序消息封面图片
        umMin.setThumb(image);
        Log.w("pic", thumbUrl);
        // 小程序消息title
        umMin.setTitle(title);
        // 小程序消息描述
        umMin.setDescription(title);
        // 小程序页面路径
        umMin.setPath(path);
        // 小程序原始id,在微信平台查询
        umMin.setUserName(originalId);
        // share() sends directly to shareMedia without the board, with a toast for success,
        // failure and cancel as in the other static methods.
        new ShareAction(activity).withMedia(umMin)
                .setPlatform(shareMedia)//传入平台
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }
}
