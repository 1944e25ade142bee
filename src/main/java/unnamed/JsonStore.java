/*
 * Reads and writes whole JSON files with Gson, logging and swallowing any I/O or parse error
 * instead of throwing it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;

public class JsonStore {
    public static <T> T loadJson(String path, Type type) {
        File file = new File(path);
        // A missing file and a failed read or parse both end in null, so callers cannot tell them
        // apart.
        if (file.exists()) {
            try (FileReader reader = new FileReader(file)) {
                // The target type is passed in, so generic types such as lists keep their element
                // type.
                return new Gson().fromJson(new JsonReader(reader), type);
            }
            catch (IOException | JsonParseException e) {
                ConsoleLog.print(e.getMessage());
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void saveJson(String path, Object value) {
        File file = new File(path);
        // Opens without append mode, replacing any earlier file content.
        try (FileWriter writer = new FileWriter(file.getPath())) {
            Gson gson = new Gson();
            gson.toJson(value, writer);
            writer.flush();
        } catch (IOException | JsonIOException e) {
            e.printStackTrace();
            ConsoleLog.print(e.getMessage());
        }
    }
}
