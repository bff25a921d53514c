/*
 * Holds process-wide state for the app: a static instance, a location client, registers of open
 * activities, and setup for third-party SDKs. onCreate sets the instance, the lists, the app name,
 * the file directory and the Umeng pre-init. It then calls init only when the stored first-login
 * flag is false, so otherwise mLocationClient stays null until init is called. Activities join the
 * lists through the add methods and leave them only through removeOneActivity, while the bulk
 * remove methods just finish screens. A static block sets the SmartRefreshLayout header and footer
 * defaults when the class loads.
 */
package com.norsalia.qiqi.users.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.request.target.ViewTarget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.norsalia.qiqi.users.R;
import com.norsalia.qiqi.users.activitys.MainTabAct;
import com.norsalia.qiqi.users.activitys.WebViewAct;
import com.norsalia.qiqi.users.db.SPreUtils;
import com.norsalia.qiqi.users.tools.LocationUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class CommonApplication extends MultiDexApplication {
    public static String APP_NAME;
    public static CommonApplication instance;
    /**
     * This field is assigned only in init, so code that reads it before init has run gets null.
     */
    public static AMapLocationClient mLocationClient;
    public static boolean isDebug = true;
    /**
     * 存放Activity的容器
     */
    private Stack<Activity> activityList;
    /**
     * removeOneActivity takes a screen out of this list too, so removeOrderActivity finishes only
     * the order screens still open.
     */
    private List<Activity> activityOrderList;

    /**
     * 得到Application对象
     */
    public static CommonApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final StrictMode.VmPolicy.Builder newbuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(newbuilder.build());
        newbuilder.detectFileUriExposure();
        // The instance is assigned before any other setup, so getInstance returns this object from
        // here on.
        instance = this;
        ViewTarget.setTagId(R.id.glide_tag);
        activityList = new Stack<>();
        activityOrderList = new ArrayList<>();
        APP_NAME = getString(R.string.app_name);
        initDirs();
        try {
            String channelKey = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_APPKEY");
            // This runs on every launch, including the first one, when the full init below is
            // skipped.
            UMConfigure.preInit(getApplicationContext(), channelKey, "Umeng");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // On the first launch the key is absent and the default true applies, so the SDK setup in
        // init does not run from here.
        boolean isFirst = (boolean) SPreUtils.getParam(getApplicationContext(), "isfirst_login", true);
        if (!isFirst) {
            init();
        }
    }

    public void init() {
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        //JPush
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //bugly
        CrashReport.initCrashReport(getApplicationContext(), "", false);
        try {
            String channelKey = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_APPKEY");
            UMConfigure.init(this, channelKey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(this).setShareConfig(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This repeats the share setup outside the try, so WeChat and QQ are still configured when
        // the metadata lookup above throws.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this);
        //rxjava异常处理
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // RxJavaPlugins.onError hands errors on wrapped (UndeliverableException,
                // OnErrorNotImplementedException), so the time-out may be the cause.
                if (throwable instanceof SocketTimeoutException || throwable.getCause() instanceof SocketTimeoutException) {
                    // The error may arrive on a thread with no Looper, so the toast goes to the main one.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getApplicationContext(), "连接超时", Toast.LENGTH_SHORT).show());
                }
            }
        });
    }

    /**
     * 统一创建资源根目录
     */
    public void initDirs() {
        File file = new File(ContactUtils.FILES_DIR);
        if (!file.exists())
            file.mkdirs();
    }

    /**
     * The check for duplicates keeps each activity in the list once, in the order it was first
     * added.
     */
    public void addOneActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void addOneOrderActivity(Activity activity) {
        if (!activityOrderList.contains(activity)) {
            activityOrderList.add(activity);
        }
    }

    public void removeOneActivity(Activity activity) {
        if (activity != null) {
            // The activity leaves both lists; one that is already destroyed is not finished again.
            activityList.remove(activity);
            activityOrderList.remove(activity);
            if (!activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * 删除关于订单的activity
     */
    public void removeOrderActivity() {
        // Entries are only asked to finish here and stay listed, so calling this twice asks the
        // same screens to finish again.
        for (Activity activity : activityOrderList) {
            activity.finish();
        }
    }

    /***
     * 关闭单一activity
     * @param clazz 实现类
     */
    public void finishSingleActivityByClass(Class<?> clazz) {
        Activity activity = null;
        // The loop does not stop at a match, so the last matching entry wins; with two open
        // instances of the class, the one added later is finished. If nothing matches, activity
        // stays null and removeOneActivity does nothing.
        for (Activity ac : activityList) {
            if (ac.getClass().equals(clazz)) {
                activity = ac;
            }
        }
        this.removeOneActivity(activity);
    }

    /**
     * 删除所有的activitiy
     */
    public void removeALLActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Every bulk close also stops location updates, so anything still kept open loses them as
        // well.
        LocationUtils.getInstance().destoryLocation();//退出销毁
    }

    /**
     * 删除除了MainTabAct所有的activitiy
     */
    public void removeALLActivityWithOutMain() {
        for (Activity activity : activityList) {
            // Classes are compared exactly, so a subclass of MainTabAct is finished, not kept.
            if (!activity.getClass().equals(MainTabAct.class)) {
                activity.finish();
            }
        }
        LocationUtils.getInstance().destoryLocation();//退出销毁
    }

    /**
     * 删除除了WebViewAct和MainTabAct所有的activitiy
     */
    public void removeALLActivityWithWebView() {
        for (Activity activity : activityList) {
            if (!activity.getClass().equals(WebViewAct.class))
                if (!activity.getClass().equals(MainTabAct.class)) {
                    activity.finish();
                }
        }
        LocationUtils.getInstance().destoryLocation();//退出销毁
    }

    /**
     * 查询一个activity是否在容器中
     */
    public boolean isClassExist(Class clazz) {
        boolean r = false;
        // The loop scans the whole list, and the result is true if any entry's class equals clazz
        // exactly.
        for (Activity activity : activityList) {
            if (activity.getClass().equals(clazz)) {
                r = true;
            }
        }
        return r;
    }

    /**
     * 移除除了class的所有activity
     */
    public void removeALLActivityWithOutSpecial(Class<?>... clazz) {
        // An activity is kept if its class equals any of the given classes. With no classes
        // passed, keep stays false and every listed activity is finished.
        for (Activity activity : activityList) {
            boolean keep = false;
            for (Class clas : clazz) {
                if (activity.getClass().equals(clas)) {
                    keep = true;
                }
            }
            if (!keep) {
                activity.finish();
            }
        }
        LocationUtils.getInstance().destoryLocation();//退出销毁
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setHeaderHeight(80);
                layout.setPrimaryColorsId(R.color.color_f2f2f2, R.color.color_333333);//全局设置主题颜色 f2f2f2
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                layout.setFooterHeight(60);
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
        // This text is shown in the footer once the layout reports that there is nothing more to
        // load.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "我也是有底线的~";
    }
}
