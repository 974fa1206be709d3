package storage;

import android.content.Context;

import device.DeviceInfo;
import entity.AdClickRecord;

import app.util.ConfigLoader;

/**
 * Keeps the device record and the ad click record on the device, as JSON in the default
 * preferences under their class names.
 */
public class DeviceInfoStore {

    /**
     * One instance for the process; each getInstance call also points it at the latest caller's
     * application.
     */
    private static DeviceInfoStore instance;
    private Context context;

    // The application context is reassigned on every call.
    public static DeviceInfoStore getInstance(Context context) {
        synchronized (DeviceInfoStore.class) {
            if (instance == null) {
                instance = new DeviceInfoStore();
            }
            // The application context, not the caller's, so the static instance never keeps an
            // activity alive.
            instance.context = context.getApplicationContext();
            return instance;
        }
    }

    public DeviceInfo getDeviceInfo() {
        return ConfigLoader.getObject(context, DeviceInfo.class.getName(), DeviceInfo.class);
    }

    /**
     * insert and update are the same save: each call replaces the whole record kept under the
     * class name, with no merge.
     */
    public void insert(DeviceInfo deviceInfo) {
        ConfigLoader.save(context, DeviceInfo.class, deviceInfo);
    }

    public void update(DeviceInfo deviceInfo) {
        ConfigLoader.save(context, DeviceInfo.class, deviceInfo);
    }

    public AdClickRecord getClickRecord() {
        return ConfigLoader.getObject(context, AdClickRecord.class.getName(), AdClickRecord.class);
    }

    /**
     * Same overwrite as update: the saved record replaces the stored one whole.
     */
    public void saveClickRecord(AdClickRecord clickRecord) {
        ConfigLoader.save(context, AdClickRecord.class, clickRecord);
    }

    public void updateClickRecord(AdClickRecord clickRecord) {
        ConfigLoader.save(context, AdClickRecord.class, clickRecord);
    }
}
