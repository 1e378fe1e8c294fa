package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push SDK's entry point, which no registry serves: initialize keeps the
 * context that it was given and logs; it talks to no server.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context;
        Log.i("PushManager", "initialize " + context);
    }

    public Context getContext() {
        return context;
    }
}
