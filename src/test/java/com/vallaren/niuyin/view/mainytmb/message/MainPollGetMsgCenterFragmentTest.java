/*
 * Drives MainActivity through its lifecycle and checks that the count follows broadcasts only
 * while the fragment is resumed.
 */
package com.vallaren.niuyin.view.mainytmb.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.vallaren.niuyin.entity.NoticeType;
import com.vallaren.niuyin.receiver.MyBroadcastReceiver;
import com.vallaren.niuyin.view.mainytmb.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainPollGetMsgCenterFragmentTest {

    private static void send(Activity activity, NoticeType notice) {
        Intent intent = new Intent(MyBroadcastReceiver.ACTION_REFRESH_MSG_COUNT).setPackage(activity.getPackageName());
        // With no notice the intent carries no PULLSERVICE extra at all, not a null one.
        if (notice != null) intent.putExtra("PULLSERVICE", notice);
        activity.sendBroadcast(intent);
        // Delivery happens on the main looper, so idling it makes the update visible before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsCountWhileShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TextView count = (TextView) activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
        send(activity, new NoticeType(3));
        assertEquals("3", count.getText().toString());
        send(activity, null);
        // A broadcast without the extra leaves the earlier count in place.
        assertEquals("3", count.getText().toString());
        // After pause the receiver is unregistered, so the later broadcast must not change the
        // text.
        controller.pause().stop().destroy();
        send(activity, new NoticeType(7));
        assertEquals("3", count.getText().toString());
    }
}
