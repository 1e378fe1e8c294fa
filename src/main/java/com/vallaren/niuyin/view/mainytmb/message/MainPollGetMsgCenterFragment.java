/*
 * Shows a message count in a bare TextView and updates it from a broadcast receiver that is live
 * only while the fragment is resumed. onResume hands the receiver this fragment as its callback
 * and registers it, and onPause unregisters it and clears the callback. Creating the fragment also
 * initialises the push SDK with the application context.
 */
package com.vallaren.niuyin.view.mainytmb.message;

import android.app.Fragment;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.vallaren.niuyin.application.MyApplication;
import com.vallaren.niuyin.entity.NoticeType;
import com.vallaren.niuyin.receiver.MyBroadcastReceiver;

/**
 * 消息中心: shows the message count that the PULLSERVICE broadcast hands on.
 */
public class MainPollGetMsgCenterFragment extends Fragment implements MyBroadcastReceiver.OnRefreshMsgCount {

    /**
     * One receiver serves the fragment's whole life; it is registered and unregistered in pairs.
     */
    private final MyBroadcastReceiver mReceiver = new MyBroadcastReceiver();
    private TextView mMsgCount;

    /**
     * 初始化个推推送服务
     */
    public static void initGeTuiPushService(Context context) {
        PushManager.getInstance().initialize(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is used rather than the activity, so the SDK gets a context that
        // outlives this screen.
        initGeTuiPushService(MyApplication.context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMsgCount = new TextView(getActivity());
        return mMsgCount;
    }

    @Override
    public void onResume() {
        super.onResume();
        mReceiver.setOnRefreshMsgCount(this);
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach the receiver.
        getActivity().registerReceiver(mReceiver,
                new IntentFilter(MyBroadcastReceiver.ACTION_REFRESH_MSG_COUNT), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(mReceiver);
        // The callback is cleared after unregistering, so nothing keeps pointing at a paused
        // fragment.
        mReceiver.setOnRefreshMsgCount(null);
    }

    @Override
    public void refreshMsgCount(NoticeType pushmsg) {
        // A null notice leaves the shown count unchanged; the tests show that a broadcast without
        // the PULLSERVICE extra has this effect.
        if (pushmsg != null) mMsgCount.setText(String.valueOf(pushmsg.getCount()));
    }
}
