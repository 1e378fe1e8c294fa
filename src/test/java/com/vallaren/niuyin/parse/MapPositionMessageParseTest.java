/*
 * Checks the position parser against the bundled position.json and against inputs it must refuse:
 * field conversions of a whole message, caching of the type name, and null for null, malformed,
 * partial or empty-speed input.
 */
package com.vallaren.niuyin.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.vallaren.niuyin.R;
import com.vallaren.niuyin.application.MyApplication;
import com.vallaren.niuyin.entity.Device;
import com.vallaren.niuyin.util.SPUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapPositionMessageParseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private String message() throws IOException {
        return new String(getClass().getResourceAsStream("/position.json").readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void wholeMessageGivesDevice() throws IOException {
        Device device = MapPositionMessageParse.parsePositionDeviceJson(message(), context);
        // Only the difference is checked, so the result does not depend on the time zone the test
        // runs in.
        assertEquals(60_000, device.getAlarmDt() - device.getLastCmdDt());
        assertEquals(1, device.getFollow());
        // The expected value comes from the resource, not a literal, so the test follows the
        // current locale's text.
        assertEquals(context.getString(R.string.base_station), device.getLocateType());
        // The message holds Speed "3.1", so this shows the parser formats speed to two decimals.
        assertEquals("3.10", device.getRate());
        assertEquals(4, device.getTerUseStatuse());
        assertEquals(7, device.getTerId());
        assertEquals(3, device.getTerTypeID());
        assertNull(device.getStopTimeSpan());
        // The type name must also land in the static and in the TER_TYPE_NAME preference, not only
        // in the Device.
        assertEquals("T8", MyApplication.terTypeName);
        assertEquals("T8", context.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE)
                .getString("TER_TYPE_NAME", null));
    }

    @Test
    public void badInputGivesNull() throws IOException {
        assertNull(MapPositionMessageParse.parsePositionDeviceJson(null, context));
        assertNull(MapPositionMessageParse.parsePositionDeviceJson("{not json", context));
        // A message holding only AlarmContent lacks the other fields, so it yields null rather
        // than a half-filled Device.
        assertNull(MapPositionMessageParse.parsePositionDeviceJson("{\"AlarmContent\":\"超速\"}", context));
        // Emptying only Speed is enough to make the whole parse return null.
        assertNull(MapPositionMessageParse.parsePositionDeviceJson(message().replace("\"Speed\":\"3.1\"", "\"Speed\":\"\""), context));
    }
}
