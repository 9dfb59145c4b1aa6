package android.os.flagging;

/**
 * Stand-in for android.os.flagging.AconfigPackage of Android 16 (API 36), which android-all 15
 * lacks. ExportedFlags reaches it only above API 35, so nothing calls it at SDK 35, and on a
 * device the platform's own class is the one loaded. It has no flag storage to read, so a flag
 * read gives the caller's default, as the platform's does for a flag it cannot resolve.
 */
public class AconfigPackage {
    private AconfigPackage() {
    }

    /**
     * Ignores packageName and opens no flag storage, so any name yields an instance.
     */
    public static AconfigPackage load(String packageName) {
        return new AconfigPackage();
    }

    public boolean getBooleanFlagValue(String flagName, boolean defaultValue) {
        return defaultValue;
    }
}
