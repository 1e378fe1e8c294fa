/*
 * Worker loop that starts DaemonService every two seconds until this service is destroyed.
 * DaemonService starts this one every three seconds, so each keeps restarting the other.
 */
package com.vallaren.niuyin.service;

import android.app.IntentService;
import android.app.Service;
import android.content.Intent;

import com.vallaren.niuyin.util.LogUtil;

public class Daemon2Service extends IntentService {
    private boolean isRun = true;
    public Daemon2Service() {
        super("DaemonService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //定时启动DaemonService
        while (isRun) {
            startService(new Intent(this,DaemonService.class));
            try {
                synchronized (this) {
                    // Uses wait rather than sleep so the notify in onDestroy ends the pause at
                    // once. The loop then sees isRun false and exits.
                    wait(2000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        //如果isRun==false，则停止自身
        stopSelf();
        LogUtil.e("GetuiSdkDemo", "DaemonService守护进程二停止运行");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, which restarts
        // the loop.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRun = false;
        synchronized (this) {
            notify();
        }
    }
}
