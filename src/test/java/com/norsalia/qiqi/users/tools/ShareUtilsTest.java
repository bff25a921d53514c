/*
 * Checks ShareUtils against Robolectric's package manager, where a share target counts as
 * installed only after install() registers its package. It covers the share board, direct shares
 * that start the app with a text intent, filtering of the shared link, the failure toast when the
 * app is missing, and ImageCompress. GraphicsMode NATIVE gives Bitmap real pixels and JPEG
 * encoding, which the size-based compression test depends on.
 */
package com.norsalia.qiqi.users.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.norsalia.qiqi.users.AppTestCase;
import com.norsalia.qiqi.users.R;
import com.norsalia.qiqi.users.activitys.MainTabAct;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Random;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareUtilsTest extends AppTestCase {
    private final Activity activity = Robolectric.setupActivity(MainTabAct.class);

    @Test
    public void boardPickWithTheAppMissingNamesTheClient() {
        // shareWeb on an instance shows a board listing four platforms.
        ShareUtils.getInstance(activity).shareWeb("https://img.example/a.png", "https://m.example/p", "title", null);
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new CharSequence[]{"QQ", "QZONE", "WEIXIN", "WEIXIN_CIRCLE"}, board.getItems());

        // Item 2 is WEIXIN and item 1 is QZONE; neither app is installed, so each toast names its
        // client, QZONE naming QQ.
        board.clickOnItem(2);
        assertEquals("抱歉，你的手机上未安装微信客户端", ShadowToast.getTextOfLatestToast());
        board.clickOnItem(1);
        assertEquals("抱歉，你的手机上未安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void directShareStartsTheAppWithTheFilteredLink() {
        // With WeChat's package installed, the share goes straight to it as ACTION_SEND.
        install("com.tencent.mm");
        ShareUtils.shareWeb(activity, "https://m.example/p?userKey=k&id=5&appType=2", "title", "desc", null,
                R.drawable.ic_avatar, SHARE_MEDIA.WEIXIN);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // Title, description and link are joined by newlines; the link loses userKey and appType,
        // gains isShare=1 at the front and keeps id=5.
        assertEquals("title\ndesc\nhttps://m.example/p?isShare=1&id=5", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkFilterEdgeCases() {
        install("com.tencent.mobileqq");
        // An empty link is replaced by a default share address.
        assertEquals("https://m.share.example", sharedLink(""));
        // Names match ignoring case and by prefix, so USERKEY and appTypeX go while ID stays.
        assertEquals("/p?isShare=1&ID=5", sharedLink("/p?USERKEY=k&ID=5&appTypeX=1"));
        // A link with no query, an empty query or a second question mark is passed on unchanged.
        assertEquals("/p", sharedLink("/p"));
        assertEquals("/p?", sharedLink("/p?"));
        assertEquals("/p?a?b", sharedLink("/p?a?b"));

        // shareWeb1 does no filtering: userKey stays in the link.
        ShareUtils.shareWeb1(activity, "/p?userKey=k", "t", "d", "https://img.example/a.png", 0, SHARE_MEDIA.QQ);
        assertEquals("t\nd\n/p?userKey=k", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void directShareWithTheAppMissingFails() {
        ShareUtils.shareApplet(activity, "https://img.example/a.png", "https://m.example", "title", "/pages/i", "gh_1",
                SHARE_MEDIA.WEIXIN);
        // With WeChat missing, nothing is started and the failure toast shows.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageCompressScalesOnlyImagesOver32k() {
        Bitmap small = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // A small bitmap comes back as the same object, unscaled.
        assertSame(small, ShareUtils.ImageCompress(small));

        Bitmap noisy = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        // Seeded random pixels keep the JPEG large and the same on every run.
        Random random = new Random(1);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 200; y++) {
                noisy.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        noisy.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        // Expected scale is the square root of the whole-KB size over 32; at 160 KB that is about
        // 2.24, giving 179 by 89.
        double ratio = Math.sqrt(jpeg.size() / 1024 / 32.0);
        Bitmap scaled = ShareUtils.ImageCompress(noisy);
        // Rounding may differ by one pixel.
        assertEquals(Math.round(400 / ratio), scaled.getWidth(), 1);
        assertEquals(Math.round(200 / ratio), scaled.getHeight(), 1);
    }

    /**
     * Registers the package so the share code finds the app installed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /** The link that a static shareWeb hands to QQ. */
    private String sharedLink(String link) {
        // Passes nulls for title, description and image and 0 for the drawable; only the last line
        // of the sent text, the link, is returned.
        ShareUtils.shareWeb(activity, link, null, null, null, 0, SHARE_MEDIA.QQ);
        String text = shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        return text.substring(text.lastIndexOf('\n') + 1);
    }
}
