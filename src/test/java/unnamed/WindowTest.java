/*
 * Drives real Swing windows: Activation's code prompt and the endpoints launcher. The prompt
 * blocks until answered, so it runs on its own thread while the test polls for its dialog, types
 * two codes and clicks a button on the event thread. The launcher tests check three things: its
 * fields show the stored URLs, edits go straight into Endpoints, and only the button, not closing
 * the window, writes the file.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import nom.actions.Endpoints;
import nom.actions.Settings;

/**
 * Needs a display (Xvfb on a machine without one).
 */
class WindowTest {
    @TempDir
    Path dir;

    /**
     * Depth-first search over the component tree in child order, so fields come back in the order
     * they were added. A matching component is not searched inside.
     */
    static <T> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            } else if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;
    }

    /**
     * button indexes the dialog's buttons in tree order. Index 0 stores the codes and 1 leaves
     * them unset.
     */
    static void answerPrompt(Settings settings, int button) throws Exception {
        Thread prompt = new Thread(() -> Activation.promptCodes(settings));
        prompt.start();
        JDialog dialog = null;
        // Polls every 50 ms, with no limit on waiting, until a dialog is showing.
        while (dialog == null) {
            Thread.sleep(50);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    dialog = (JDialog) window;
                }
            }
        }
        // JOptionPane clears its value when the shown event arrives: let that pass before the click.
        Thread.sleep(300);
        // An empty invokeAndWait returns only after the events queued before it on the event
        // thread have run.
        SwingUtilities.invokeAndWait(() -> { });
        List<JTextField> fields = find(dialog.getContentPane(), JTextField.class);
        List<JButton> buttons = find(dialog.getContentPane(), JButton.class);
        // Typing and clicking happen on the event thread, as Swing requires.
        SwingUtilities.invokeAndWait(() -> {
            fields.get(0).setText("first");
            fields.get(1).setText("second");
            buttons.get(button).doClick();
        });
        // Waits up to 5 seconds for promptCodes to return, so its writes to settings are visible
        // to the assertions that follow.
        prompt.join(5000);
    }

    @Test
    void promptStoresCodesOnOkOnly() throws Exception {
        Settings settings = Settings.load();
        settings.setCode1(null);
        settings.setCode2(null);
        answerPrompt(settings, 1);
        assertNull(settings.getCode1());
        assertNull(settings.getCode2());
        answerPrompt(settings, 0);
        assertEquals("first", settings.getCode1());
        assertEquals("second", settings.getCode2());
    }

    EndpointsFrame openLauncher() {
        // Pointing at the temporary directory keeps the default endpoints file untouched and lets
        // the tests see whether a file appears.
        Endpoints.ENDPOINTS_FILE = dir.resolve("endpoints.json").toString();
        EndpointsFrame launcher = new EndpointsFrame();
        launcher.buildContent();
        launcher.buildLayout();
        launcher.show();
        return launcher;
    }

    @Test
    void launcherButtonWritesEditedUrls() throws Exception {
        EndpointsFrame launcher = openLauncher();
        Endpoints endpoints = Endpoints.load();
        // The fields come back in the order buildContent added them.
        List<JTextField> fields = find(launcher.panel, JTextField.class);
        assertEquals(endpoints.getGraph_points(), fields.get(0).getText());
        assertEquals(endpoints.getGraph_points_rs(), fields.get(1).getText());
        assertEquals(endpoints.getSummary(), fields.get(2).getText());
        assertEquals(endpoints.getGe_limits(), fields.get(3).getText());
        assertFalse(launcher.frame.isResizable());

        fields.get(2).setText("http://localhost/summary.json");
        // The edit reaches the loaded Endpoints at once, before any click, because the field's
        // setter writes through to the cached object.
        assertEquals("http://localhost/summary.json", endpoints.getSummary());
        // The click disposes the frame, flags an exit request and saves the edited URL.
        launcher.button.doClick();
        assertFalse(launcher.frame.isDisplayable());
        assertTrue(launcher.exitRequested);
        assertTrue(Files.readString(Path.of(Endpoints.ENDPOINTS_FILE)).contains("http://localhost/summary.json"));
    }

    @Test
    void closingTheLauncherWritesNothing() {
        EndpointsFrame launcher = openLauncher();
        // Simulates the window's close box: closed is set, while exitRequested stays false and no
        // file is written.
        launcher.frame.dispatchEvent(new WindowEvent(launcher.frame, WindowEvent.WINDOW_CLOSING));
        assertTrue(launcher.closed);
        assertFalse(launcher.exitRequested);
        assertTrue(Files.notExists(Path.of(Endpoints.ENDPOINTS_FILE)));
        // Disposes the frame so the test leaves no window open.
        launcher.frame.dispose();
    }
}
