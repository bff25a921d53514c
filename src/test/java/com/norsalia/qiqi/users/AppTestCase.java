package com.norsalia.qiqi.users;

import com.bumptech.glide.request.target.ViewTarget;
import com.norsalia.qiqi.users.base.CommonApplication;
import com.norsalia.qiqi.users.tools.LocationUtils;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * Runs a test against CommonApplication as the host creates it from the manifest. Robolectric makes
 * a new Application for each test but keeps library statics, so Glide's tag id, which may be set once
 * per process, and the app's own statics are cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected final CommonApplication app = (CommonApplication) RuntimeEnvironment.getApplication();

    @After
    public void clearStatics() throws Exception {
        LocationUtils.getInstance().destoryLocation();
        RxJavaPlugins.reset();
        resetGlideTagId();
    }

    protected static void resetGlideTagId() throws Exception {
        glideStatic("tagId").set(null, null);
        glideStatic("isTagUsedAtLeastOnce").set(null, false);
    }

    protected static Field glideStatic(String name) throws Exception {
        Field field = ViewTarget.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Lets ButterKnife's debounced clicks through again, as the next frame would. */
    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
