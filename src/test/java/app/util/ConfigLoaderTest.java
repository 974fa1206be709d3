/*
 * Round-trips values through ConfigLoader on the Robolectric application context. Before any save,
 * a missing object reads as null, a missing string as empty and a missing long as 0. Values then
 * read back under the same keys: objects saved by class or by a plain key, a long and a string.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    /**
     * Plain fields only, so the object goes through ConfigLoader's storage and comes back with
     * name and count intact.
     */
    static class Config {
        String name;
        int count;
    }

    @Test
    public void valuesAreReadBackUnderTheirKeys() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(ConfigLoader.getObject(context, Config.class.getName(), Config.class));
        assertEquals("", ConfigLoader.getString(context, "referrer"));
        assertEquals(0L, ConfigLoader.getLong(context, "time_config_show"));

        Config config = new Config();
        config.name = "vmb";
        config.count = 3;
        // Saving by class stores under the class's full name, which is the key the first getObject
        // below reads with; the next save uses the literal key copy instead.
        ConfigLoader.save(context, Config.class, config);
        ConfigLoader.save(context, "copy", config);
        ConfigLoader.saveLong(context, "time_config_show", 1234L);
        ConfigLoader.putString(context, "referrer", "utm_source=x");

        assertEquals(3, ConfigLoader.getObject(context, Config.class.getName(), Config.class).count);
        assertEquals("vmb", ConfigLoader.getObject(context, "copy", Config.class).name);
        assertEquals(1234L, ConfigLoader.getLong(context, "time_config_show"));
        assertEquals("utm_source=x", ConfigLoader.getString(context, "referrer"));
    }
}
