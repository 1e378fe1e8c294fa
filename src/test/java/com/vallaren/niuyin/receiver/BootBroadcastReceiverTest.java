/*
 * Sends a boot broadcast and reads which service started, to check the boot receiver's conditions.
 */
package com.vallaren.niuyin.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.vallaren.niuyin.service.DaemonService;
import com.vallaren.niuyin.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class BootBroadcastReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null when the broadcast started nothing; each call consumes the entry it returns.
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootStartsDaemonServiceOnlyWhenAllowed() {
        // Without the isRunService preference nothing starts.
        assertNull(boot());
        app.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean("isRunService", true).commit();
        ShadowBuild.setManufacturer("HUAWEI");
        // With the preference set, a HUAWEI manufacturer still blocks the start.
        assertNull(boot());
        ShadowBuild.setManufacturer("Google");
        // Any other manufacturer leads to a DaemonService start.
        assertEquals(DaemonService.class.getName(), boot().getComponent().getClassName());
        // A second boot with the same settings starts nothing again.
        assertNull(boot());
    }
}
