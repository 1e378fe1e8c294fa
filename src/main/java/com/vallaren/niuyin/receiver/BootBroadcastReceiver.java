/*
 * Starts DaemonService on any broadcast it receives, but only when the "isRunService" preference
 * is true. Starts are throttled to at most one per second, and systems that PhoneSystemUtil
 * reports as "sys_emui" are skipped.
 */
package com.vallaren.niuyin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vallaren.niuyin.service.DaemonService;
import com.vallaren.niuyin.util.LogUtil;
import com.vallaren.niuyin.util.PhoneSystemUtil;
import com.vallaren.niuyin.util.SPUtils;

public class BootBroadcastReceiver extends BroadcastReceiver {

    /**
     * Static, so the last start time is shared by every receiver instance. It starts at 0, so the
     * first qualifying broadcast always passes the one-second check.
     */
    private static long receverTime;
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.e("pushService","action="+action);
        boolean isRunService = SPUtils.getBoolean(context, "isRunService", false);
        if(isRunService && System.currentTimeMillis() - receverTime > 1000
                && !PhoneSystemUtil.getSystem().equals("sys_emui")) {
            receverTime = System.currentTimeMillis();
            LogUtil.e("GetuiSdkDemo", "接收到广播，启动service");
            Intent intentService = new Intent(context, DaemonService.class);
            context.startService(intentService);
        } else {
            LogUtil.e("GetuiSdkDemo", "接收到广播，但不启动service");
        }
    }
}
