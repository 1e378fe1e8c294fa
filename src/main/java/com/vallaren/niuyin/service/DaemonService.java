/*
 * Keeps a loop on the IntentService worker thread that starts Daemon2Service every three seconds
 * and reinitializes the push service about every half hour. Because onHandleIntent never returns
 * while isRun is true, further start requests only queue behind it. onDestroy clears isRun and
 * wakes the wait so the loop ends.
 */
package com.vallaren.niuyin.service;

import android.app.IntentService;
import android.app.Service;
import android.content.Intent;

import com.vallaren.niuyin.application.MyApplication;
import com.vallaren.niuyin.util.LogUtil;
import com.vallaren.niuyin.view.mainytmb.message.MainPollGetMsgCenterFragment;

public class DaemonService extends IntentService {
    private boolean isRun = true;
    /**
     * Set when the instance is built, so the first reinitialization happens about 30 minutes after
     * creation, not at once.
     */
    private long mLastStartTime = System.currentTimeMillis();

    public DaemonService() {
        super("DaemonService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        //定时启动Daemon2Service
        while (isRun) {
            startService(new Intent(this, Daemon2Service.class));

            //每半小时重新初始化个推推送服务
            if (System.currentTimeMillis() - mLastStartTime >= 30 * 60 * 1000) {
                MainPollGetMsgCenterFragment.initGeTuiPushService(MyApplication.context);
                mLastStartTime = System.currentTimeMillis();
            }

            try {
                synchronized (this) {
                    wait(3000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        //如果isRun==false，则停止自身
        stopSelf();
        LogUtil.e("GetuiSdkDemo", "DaemonService守护进程停止运行");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing isRun, then notifying under the same monitor the loop waits on, lets
        // onHandleIntent leave its loop and reach stopSelf.
        isRun = false;
        synchronized (this) {
            notify();
        }
    }
}
