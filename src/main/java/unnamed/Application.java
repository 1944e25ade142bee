package unnamed;

import nom.actions.Settings;

/**
 * Checks the licence, keeps the settings, then opens the launcher window when the licence holds.
 */
public class Application {
    public Application() {
        Settings settings = Settings.load();
        LicenseVerifier.checkLicense(settings);
        Settings.save();
        if (LicenseVerifier.status.isEmpty()) {
            MainFrame mainFrame = new EndpointsFrame();
            mainFrame.buildContent();
            mainFrame.buildLayout();
            mainFrame.show();
        }
    }
}
