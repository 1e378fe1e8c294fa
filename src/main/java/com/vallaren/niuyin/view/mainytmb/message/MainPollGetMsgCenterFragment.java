package com.vallaren.niuyin.view.mainytmb.message;

import android.app.Fragment;
import android.content.Context;

import com.igexin.sdk.PushManager;

public class MainPollGetMsgCenterFragment extends Fragment {

    /**
     * 初始化个推推送服务
     */
    public static void initGeTuiPushService(Context context) {
        PushManager.getInstance().initialize(context);
    }
}
