/*
 * Holds the URLs the program fetches price graphs, a price summary and trade limits from, kept in
 * one shared instance that is read from and written to a JSON file through JsonStore. load() fills
 * the shared instance on its first call and returns that same object afterwards. save() writes
 * whatever instance load() set, so load() has to run before save().
 */
package nom.actions;

import lombok.Data;
import unnamed.JsonStore;

@Data
public class Endpoints {

    public String graph_points = "https://rsbuddy.com/exchange/graphs/";

    public String graph_points_rs = "http://services.runescape.com/m=itemdb_oldschool/api/graph/";

    public String summary = "https://rsbuddy.com/exchange/summary.json";

    public String ge_limits = "https://raw.githubusercontent.com/example-user/runelite/master/runelite-client/src/main/resources/net/runelite/client/plugins/grandexchange/ge_limits.json";

    public static transient String ENDPOINTS_FILE = "endpoints.json";

    private static transient Endpoints endpoints = null;

    private Endpoints() {
    }

    public static Endpoints load() {
        // After the first call the cached object is returned, so later changes to the file are not
        // seen by this process.
        if (endpoints != null) return endpoints;

        endpoints = JsonStore.loadJson(ENDPOINTS_FILE, Endpoints.class);

        // A null from loadJson falls back to a new instance carrying the built-in URL defaults.
        if (endpoints == null) {
            endpoints = new Endpoints();
        }

        return endpoints;
    }

    public static void save() {
        JsonStore.saveJson(ENDPOINTS_FILE, endpoints);
    }

}
