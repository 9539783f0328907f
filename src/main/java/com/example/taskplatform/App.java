/*
 * Sets up process-wide state. The constructor installs the default header, footer and initializer
 * factories for SmartRefreshLayout. onCreate creates two activity lists and registers lifecycle
 * callbacks that keep one list in step with live activities. It then publishes the static
 * instance, installs a shared Coil image loader and initializes MMKV. The second list is filled
 * only by trackActivity and emptied only by finishTrackedActivities.
 */
package com.example.taskplatform;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import androidx.core.content.ContextCompat;

import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;

import java.util.LinkedList;

public final class App extends Application {

    public static App instance;

    /**
     * Holds each activity from its onActivityCreated callback to its onActivityDestroyed callback,
     * in creation order.
     */
    public LinkedList<Activity> createdActivities;

    /**
     * The lifecycle callbacks never touch this list, so a destroyed activity stays here until
     * finishTrackedActivities clears the list.
     */
    public LinkedList<Activity> trackedActivities;

    /**
     * The Application is built before any activity, so these static defaults reach every
     * SmartRefreshLayout that the app inflates.
     */
    public App() {
        SmartRefreshLayout.setDefaultRefreshInitializer(ThemeRefreshInitializer.instance);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(WaveHeaderCreator.instance);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(BallPulseFooterCreator.instance);
    }

    /**
     * Before onCreate the list is null and the activity is not recorded. Adding the same activity
     * twice stores it twice.
     */
    public final void trackActivity(Activity activity) {
        LinkedList<Activity> activities = this.trackedActivities;
        if (activities != null) {
            activities.add(activity);
        }
    }

    /**
     * Throws NullPointerException if called before onCreate. It asks each tracked activity to
     * finish and then empties the list, so a second call finds nothing to finish.
     */
    public final void finishTrackedActivities() {
        LinkedList<Activity> activities = this.trackedActivities;
        if (activities == null) {
            throw new NullPointerException();
        }
        for (Activity activity : activities) {
            activity.finish();
        }
        LinkedList<Activity> remaining = this.trackedActivities;
        if (remaining != null) {
            remaining.clear();
        }
    }

    /**
     * Throws NullPointerException before onCreate. Unlike finishTrackedActivities it does not
     * clear the list; each entry leaves only when onActivityDestroyed fires for that activity.
     */
    public final void finishCreatedActivities() {
        LinkedList<Activity> activities = this.createdActivities;
        if (activities == null) {
            throw new NullPointerException();
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both lists are created before the callbacks are registered, so the first
        // onActivityCreated already finds a list to add to.
        this.createdActivities = new LinkedList<>();
        this.trackedActivities = new LinkedList<>();
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                LinkedList<Activity> activities = App.this.createdActivities;
                if (activities != null) {
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LinkedList<Activity> activities = App.this.createdActivities;
                if (activities != null) {
                    activities.remove(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });
        instance = this;
        // default image request options: placeholder and error drawables, then cache policies
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        Drawable placeholder = ContextCompat.getDrawable(this, R.drawable.icon_imageload);
        builder.placeholder(placeholder);
        Drawable errorImage = ContextCompat.getDrawable(this, R.drawable.icon_image_error);
        builder.error(errorImage);
        CachePolicy cachePolicy = CachePolicy.ENABLED;
        builder.diskCachePolicy(cachePolicy);
        builder.memoryCachePolicy(cachePolicy);
        builder.networkCachePolicy(cachePolicy);
        // The later crossfade(500) call sets the fade duration to 500 ms.
        builder.crossfade(true);
        builder.crossfade(500);
        ImageLoader imageLoader = builder.build();
        // Coil.setImageLoader is synchronized, so threads that read the loader through Coil see
        // the finished one.
        Coil.setImageLoader(imageLoader);
        // This still runs inside Application.onCreate, so MMKV is ready before the onCreate of any
        // activity.
        MMKV.initialize(this);
    }
}
