package settings;

/** Settings read by index. */
public interface SettingStore {
    interface Reader {
        Boolean getBoolean(int index);
    }
}
