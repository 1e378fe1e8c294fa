/*
 * Forwards the NoticeType carried in a broadcast's "PULLSERVICE" extra to a single registered
 * listener. Without a listener the broadcast is dropped.
 */
package com.vallaren.niuyin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vallaren.niuyin.entity.NoticeType;

public class MyBroadcastReceiver extends BroadcastReceiver {

    /** The action of the broadcast that carries the message count. */
    public static final String ACTION_REFRESH_MSG_COUNT = "com.vallaren.niuyin.REFRESH_MSG_COUNT";

    private OnRefreshMsgCount mOnRefreshMsgCount;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Is null when the extra is absent, and is passed to the listener as-is. Listeners must
        // accept a null message.
        NoticeType pushmsg = intent.getParcelableExtra("PULLSERVICE");
        if (mOnRefreshMsgCount != null) mOnRefreshMsgCount.refreshMsgCount(pushmsg);
    }


    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnRefreshMsgCount(OnRefreshMsgCount onRefreshMsgCount) {
        mOnRefreshMsgCount = onRefreshMsgCount;
    }

    public interface OnRefreshMsgCount {
        void refreshMsgCount(NoticeType pushmsg);
    }
}
