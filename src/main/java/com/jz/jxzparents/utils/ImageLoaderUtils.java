package com.jz.jxzparents.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    // Having a valid context is required before starting a request. Here, we make sure the Context
    // the request was started with is not an Activity that has been finished or destroyed.
    public static boolean assertValidRequest(Context context) {
        // An Activity is valid only while it is neither finishing nor destroyed.
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isActivityDestroyed(activity);
            }
        }
        return true;
    }

    private static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed.
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
