/*
 * Runs the app's main paths end to end under Robolectric and prints what each produces instead of
 * asserting: the boot receiver starting a service, the parser turning the bundled position.json
 * into a Device, and the message fragment following count broadcasts.
 */
package com.vallaren.niuyin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.vallaren.niuyin.entity.Device;
import com.vallaren.niuyin.entity.NoticeType;
import com.vallaren.niuyin.parse.MapPositionMessageParse;
import com.vallaren.niuyin.receiver.MyBroadcastReceiver;
import com.vallaren.niuyin.util.SPUtils;
import com.vallaren.niuyin.view.mainytmb.MainActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric hosts the app from its manifest, and this example does the host's part
 * (the user's setting, the system's boot, the map side's position message, the push side's count).
 * Run it with: mvn -q test -Dtest=AppExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The boot receiver starts the daemon only when isRunService is true, as
        // BootBroadcastReceiverTest shows, so the flag is set first; commit writes it
        // synchronously.
        app.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean("isRunService", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcasts are delivered on the main looper, so it must be idled before the started
        // service can be read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedService gives null when nothing started, so this line throws if the boot
        // path was refused.
        System.out.println("boot started: " + shadowOf(app).getNextStartedService().getComponent().getClassName());

        String json = new String(getClass().getResourceAsStream("/position.json").readAllBytes(), StandardCharsets.UTF_8);
        Device device = MapPositionMessageParse.parsePositionDeviceJson(json, app);
        System.out.println("device " + device.getImeiNo() + " " + device.getTerName() + ": locate type " + device.getLocateType()
                + ", lat " + device.getLat() + ", lon " + device.getLon() + ", speed " + device.getRate()
                + ", run status " + device.getTerUseStatuse() + " (" + device.getRunStatusName() + ")"
                + ", power " + device.getPowerRate() + ", type " + device.getTerTypeName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment's view is the TextView itself, so casting getView is enough to read the
        // count.
        TextView count = (TextView) activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
        Intent push = new Intent(MyBroadcastReceiver.ACTION_REFRESH_MSG_COUNT).setPackage(app.getPackageName());
        // A copy of push carries the extra, so push itself stays without PULLSERVICE for the
        // second send; the printed count is 5.
        app.sendBroadcast(new Intent(push).putExtra("PULLSERVICE", new NoticeType(5)));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("message count after a NoticeType: " + count.getText());
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        // The count stays 5, because a missing notice does not change the text.
        System.out.println("message count after no extra: " + count.getText());
    }
}
