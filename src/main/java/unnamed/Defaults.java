package unnamed;

public class Defaults {
    /**
     * The part of the licence public key that follows LicenseVerifier.keyPrefix. No key ships.
     */
    public static String fullUrl = "";

    public static boolean anyBlank(String[] values) {
        for (String value : values) {
            if (value == null || value.isBlank()) {
                return true;
            }
        }
        return false;
    }
}
