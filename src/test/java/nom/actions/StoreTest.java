/*
 * Tests the Settings and Endpoints JSON stores against files in a temporary directory. Each test
 * points the store's static file path there and nulls its static cache by reflection, so the next
 * load reads the file afresh. After that, load returns the cached object until the cache is
 * cleared again, and save writes that object back.
 */
package nom.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class StoreTest {
    @TempDir
    Path dir;

    /**
     * Nulls a private static field by reflection. setAccessible lets it reach the private field,
     * and the null receiver works because the field is static.
     */
    static void clearCache(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    void settingsReadDefaultsCacheAndSave() throws Exception {
        // Redirecting the file before the first load keeps the test away from the default settings
        // location.
        Settings.SETTINGS_FILE = dir.resolve("settings.json").toString();
        clearCache(Settings.class, "settings");
        Settings defaults = Settings.load();
        // With no file yet, load gives zero days left and null codes.
        assertEquals(0, defaults.getDaysLeft());
        assertNull(defaults.getCode1());
        assertNull(defaults.getCode2());

        Files.writeString(Path.of(Settings.SETTINGS_FILE), "{\"daysLeft\":7,\"code1\":\"a\",\"code2\":\"b\"}");
        // Without this second clear, load would return the cached defaults and ignore the file
        // just written.
        clearCache(Settings.class, "settings");
        Settings settings = Settings.load();
        assertEquals(7, settings.getDaysLeft());
        assertEquals("a", settings.getCode1());
        assertEquals("b", settings.getCode2());

        Files.writeString(Path.of(Settings.SETTINGS_FILE), "{\"daysLeft\":9}");
        // The file now says 9, but load hands back the cached object, which still holds 7.
        assertSame(settings, Settings.load());
        settings.setCode2("c");
        // Save writes the cached object, so daysLeft 7 overwrites the 9 on disk and code2 becomes
        // c.
        Settings.save();
        JsonObject json = JsonParser.parseString(Files.readString(Path.of(Settings.SETTINGS_FILE))).getAsJsonObject();
        assertEquals(7, json.get("daysLeft").getAsInt());
        assertEquals("c", json.get("code2").getAsString());
    }

    @Test
    void endpointsReadDefaultsAndSave() throws Exception {
        Endpoints.ENDPOINTS_FILE = dir.resolve("endpoints.json").toString();
        clearCache(Endpoints.class, "endpoints");
        Endpoints defaults = Endpoints.load();
        assertEquals("https://rsbuddy.com/exchange/summary.json", defaults.getSummary());
        // Loading with no file returns defaults without creating the file.
        assertTrue(Files.notExists(Path.of(Endpoints.ENDPOINTS_FILE)));

        Files.writeString(Path.of(Endpoints.ENDPOINTS_FILE), "{\"summary\":\"http://localhost/s\"}");
        clearCache(Endpoints.class, "endpoints");
        Endpoints endpoints = Endpoints.load();
        assertEquals("http://localhost/s", endpoints.getSummary());
        // Keys absent from the file keep their defaults: only summary is overridden, and ge_limits
        // still matches the default.
        assertEquals(defaults.getGe_limits(), endpoints.getGe_limits());

        endpoints.setGraph_points("http://localhost/g");
        Endpoints.save();
        JsonObject json = JsonParser.parseString(Files.readString(Path.of(Endpoints.ENDPOINTS_FILE))).getAsJsonObject();
        assertEquals("http://localhost/g", json.get("graph_points").getAsString());
        assertEquals("http://localhost/s", json.get("summary").getAsString());
    }
}
