/*
 * Checks what CommonApplication does at start, in init and in its lists of open screens, using the
 * instance Robolectric creates from the manifest. Start-up depends on the isfirst_login preference
 * and is checked both ways; init is checked SDK by SDK and through the RxJava error handler it
 * installs. The closing methods are checked against a MainTabAct, a WebViewAct and a plain
 * Activity, with a location client that each must stop. AppTestCase clears the location client,
 * RxJava hooks and Glide tag id after each test, so one test's init does not leak into the next.
 */
package com.norsalia.qiqi.users.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocationClient;
import com.norsalia.qiqi.users.AppTestCase;
import com.norsalia.qiqi.users.R;
import com.norsalia.qiqi.users.activitys.MainTabAct;
import com.norsalia.qiqi.users.activitys.WebViewAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;

public class CommonApplicationTest extends AppTestCase {

    @Test
    public void startWithFirstLoginUnsetStartsNoSdk() throws Exception {
        // Robolectric's Application and the static instance are one object.
        assertSame(app, CommonApplication.getInstance());
        assertEquals("Qiqi", CommonApplication.APP_NAME);
        // App start registered glide_tag as Glide's view tag id.
        assertEquals(R.id.glide_tag, glideStatic("tagId").get(null));
        assertTrue(new File(ContactUtils.FILES_DIR).isDirectory());
        // The Umeng app key is recorded even though init did not run.
        assertEquals("YOUR_UMENG_APPKEY", UMConfigure.sAppkey);
        // No location client and no Rx error handler: with isfirst_login unset, init is skipped.
        assertNull(CommonApplication.mLocationClient);
        assertNull(RxJavaPlugins.getErrorHandler());
        // The manifest's launcher names MainTabAct, and launching it tracks the screen through
        // BaseActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainTabAct.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(MainTabAct.class, launch).setup();
        assertTrue(app.isClassExist(MainTabAct.class));
    }

    @Test
    public void startWithFirstLoginFalseRunsInit() throws Exception {
        // commit writes synchronously, so the onCreate below reads false.
        app.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit().putBoolean("isfirst_login", false).commit();
        // onCreate sets Glide's tag id again, which may be set only once per process, so it is
        // cleared first.
        resetGlideTagId();
        // A second onCreate on the same Application repeats start-up with the preference now
        // false.
        app.onCreate();
        assertNotNull(CommonApplication.mLocationClient);
        assertNotNull(RxJavaPlugins.getErrorHandler());
    }

    @Test
    public void initStartsEverySdk() {
        // Called directly, with no preference set.
        app.init();
        assertNotNull(CommonApplication.mLocationClient);
        // JPush is checked only through the log lines its start-up writes.
        assertFalse(ShadowLog.getLogsForTag("JPushInterface").isEmpty());
        assertSame(app, CrashReport.getContext());
        assertTrue(UMConfigure.getInitStatus());
        // The WeChat and QQ keys are registered under the Moments and QZone platforms.
        assertArrayEquals(new String[]{"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET"}, PlatformConfig.configs.get(SHARE_MEDIA.WEIXIN_CIRCLE));
        assertArrayEquals(new String[]{"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY"}, PlatformConfig.configs.get(SHARE_MEDIA.QZONE));
        assertTrue(UMShareAPI.get(app).getShareConfig().isNeedAuthOnGetUserInfo());
        assertNotNull(RxJavaPlugins.getErrorHandler());
    }

    @Test
    public void timeoutReachingRxShowsToastAndOtherErrorsNothing() throws Exception {
        app.init();
        // A non-timeout error reaches the handler but shows no toast.
        RxJavaPlugins.onError(new IOException("gone"));
        assertEquals(0, ShadowToast.shownToastCount());
        // The timeout is raised off the main thread, and its toast appears only once idle() runs
        // the main looper, so the handler hands it to the main thread.
        Thread worker = new Thread(() -> RxJavaPlugins.onError(new SocketTimeoutException()));
        // A no-op uncaught handler keeps anything the worker reports as uncaught from reaching the
        // default handler.
        worker.setUncaughtExceptionHandler((thread, error) -> { });
        worker.start();
        worker.join();
        idle();
        assertEquals("连接超时", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bulkClosesKeepTheirClassesAndStopLocation() {
        // Each round tracks a fresh set and location client: removeALLActivity closes all three,
        // removeALLActivityWithOutMain spares MainTabAct, removeALLActivityWithWebView spares
        // MainTabAct and WebViewAct, and removeALLActivityWithOutSpecial spares only the class
        // given.
        Activity[] acts = track();
        app.removeALLActivity();
        assertFinished(acts, true, true, true);

        acts = track();
        app.removeALLActivityWithOutMain();
        assertFinished(acts, false, true, true);

        acts = track();
        app.removeALLActivityWithWebView();
        assertFinished(acts, false, false, true);

        acts = track();
        app.removeALLActivityWithOutSpecial(WebViewAct.class);
        assertFinished(acts, true, false, true);
    }

    @Test
    public void oneScreenIsTrackedByExactClassAndTheLastMatchCloses() {
        // BaseActivity tracks both MainTabActs on create; first is then added once more.
        MainTabAct first = Robolectric.setupActivity(MainTabAct.class);
        MainTabAct last = Robolectric.setupActivity(MainTabAct.class);
        app.addOneActivity(first);
        assertTrue(app.isClassExist(MainTabAct.class));
        // Matching is by exact class, so the Activity superclass finds nothing.
        assertFalse(app.isClassExist(Activity.class));

        // Of the tracked MainTabActs only the later one is finished; first keeps the class
        // present.
        app.finishSingleActivityByClass(MainTabAct.class);
        assertTrue(last.isFinishing());
        assertFalse(first.isFinishing());
        assertTrue(app.isClassExist(MainTabAct.class));

        // removeOneActivity finishes as well as untracks; afterwards no MainTabAct remains
        // tracked, whatever entries first and last had.
        app.removeOneActivity(first);
        assertTrue(first.isFinishing());
        assertFalse(app.isClassExist(MainTabAct.class));

        // A screen created and then destroyed is untracked again by BaseActivity.onDestroy.
        Robolectric.buildActivity(MainTabAct.class).setup().destroy();
        assertFalse(app.isClassExist(MainTabAct.class));
    }

    @Test
    public void orderScreensAllClose() {
        Activity first = Robolectric.setupActivity(Activity.class);
        Activity second = Robolectric.setupActivity(Activity.class);
        app.addOneOrderActivity(first);
        app.addOneOrderActivity(second);
        // first is added twice; removeOrderActivity still finishes both screens.
        app.addOneOrderActivity(first);
        app.removeOrderActivity();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());

        // A screen destroyed before removeOrderActivity is not finished by it.
        ActivityController<MainTabAct> closed = Robolectric.buildActivity(MainTabAct.class).setup();
        app.addOneOrderActivity(closed.get());
        closed.destroy();
        app.removeOrderActivity();
        assertFalse(closed.get().isFinishing());
    }

    @Test
    public void refreshLayoutTakesTheDefaultHeaderAndFooter() {
        // A new layout picks up the app's defaults: a ClassicsHeader of height 80 with two primary
        // colours, a ClassicsFooter of height 60 with a drawable of 20, and the footer's
        // all-loaded text.
        SmartRefreshLayout layout = new SmartRefreshLayout(app);
        assertTrue(layout.getRefreshHeader() instanceof ClassicsHeader);
        assertEquals(80f, layout.getHeaderHeight(), 0f);
        assertArrayEquals(new int[]{0xfff2f2f2, 0xff333333}, layout.getPrimaryColors());
        assertEquals(60f, layout.getFooterHeight(), 0f);
        assertEquals(20f, ((ClassicsFooter) layout.getRefreshFooter()).getDrawableSize(), 0f);
        assertEquals("我也是有底线的~", ClassicsFooter.REFRESH_FOOTER_ALLLOADED);
    }

    /** A MainTabAct, a WebViewAct and another screen, tracked, with a location client running. */
    private Activity[] track() {
        // Each round needs a new client, because every closing method tested clears it.
        CommonApplication.mLocationClient = new AMapLocationClient(app);
        // A plain Activity is not a BaseActivity, so it is tracked by hand; MainTabAct and
        // WebViewAct track themselves.
        Activity other = Robolectric.setupActivity(Activity.class);
        app.addOneActivity(other);
        return new Activity[]{Robolectric.setupActivity(MainTabAct.class), Robolectric.setupActivity(WebViewAct.class), other};
    }

    /**
     * Checks which of track()'s three screens were finished, and that the client was stopped and
     * cleared.
     */
    private static void assertFinished(Activity[] acts, boolean main, boolean web, boolean other) {
        assertEquals(main, acts[0].isFinishing());
        assertEquals(web, acts[1].isFinishing());
        assertEquals(other, acts[2].isFinishing());
        assertNull(CommonApplication.mLocationClient);
    }
}
