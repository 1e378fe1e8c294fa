/*
 * Holds process-wide statics: the application context, set once in onCreate, and two values that
 * the position parser caches.
 */
package com.vallaren.niuyin.application;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {

    public static Context context;
    /** 产品类型的编码, cached by the position parser */
    public static String terTypeName;
    /** 是否录音, cached by the position parser */
    public static String isRecording;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, service or receiver is created, so those
        // components read this field only after it is set.
        context = getApplicationContext();
    }
}
