/*
 * Hosts the message-centre fragment as the whole content view.
 */
package com.vallaren.niuyin.view.mainytmb;

import android.app.Activity;
import android.os.Bundle;

import com.vallaren.niuyin.view.mainytmb.message.MainPollGetMsgCenterFragment;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it itself, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MainPollGetMsgCenterFragment()).commit();
        }
    }
}
