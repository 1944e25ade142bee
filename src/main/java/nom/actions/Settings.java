/*
 * Keeps a day count and two code strings in one shared instance loaded from and saved to a JSON
 * file through JsonStore. The load-once, fall-back-to-empty and save-the-shared-instance pattern
 * matches the endpoint store, so load() must come before save().
 */
package nom.actions;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import unnamed.JsonStore;

@Data
public class Settings {

    @SerializedName("daysLeft")
    public int daysLeft;

    @SerializedName("code1")
    public String code1;

    @SerializedName("code2")
    public String code2;

    /**
     * Path handed to JsonStore for both reading and writing.
     */
    public static transient String SETTINGS_FILE = "settings.json";

    private static transient Settings settings = null;

    private Settings() {
    }

    public static Settings load() {
        if (settings != null) return settings;

        settings = JsonStore.loadJson(SETTINGS_FILE, Settings.class);

        // With no stored data the fields start at Java defaults: daysLeft is 0 and both codes are
        // null.
        if (settings == null) {
            settings = new Settings();
        }

        return settings;
    }

    public static void save() {
        JsonStore.saveJson(SETTINGS_FILE, settings);
    }

}
