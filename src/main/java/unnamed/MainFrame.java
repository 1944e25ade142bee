package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Wraps a JFrame with one content panel and one button. A subclass fills the panel in
 * buildContent(), then buildLayout() sets the panel as content and attaches listeners, and show()
 * sizes, centres and displays the frame. Two flags record how the window went away: closed is set
 * when the user closes it from the window controls, and exitRequested is set when the button is
 * pressed, which also disposes the frame. The button's text comes from a static block that
 * decrypts a stored Base64 string, and that block fills the constants array first because
 * initLabels and decrypt both read it.
 */
public abstract class MainFrame {
    public final JFrame frame;
    public boolean exitRequested;
    public final JPanel panel;
    public final JButton button;
    public boolean closed;

    /**
     * Filled once at class load and shared by every instance as the button text source.
     */
    private static String[] labels;

    private static int[] constants;

    public boolean isExitRequested() {
        return exitRequested;
    }

    public JPanel getPanel() {
        return panel;
    }

    public abstract void buildContent();

    public void buildLayout() {
        SwingHelpers.centerComponents(panel);
        frame.setContentPane(panel);
        // constants[0] is zero, so the frame cannot be resized.
        frame.setResizable(constants[0] != 0);
        // constants[1] is 1, the WindowConstants value that hides the window on close instead of
        // exiting.
        frame.setDefaultCloseOperation(constants[1]);
        final WindowListener closeListener = new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                // The static setter is called from the anonymous listener, which sets only closed;
                // the frame is hidden, not disposed.
                MainFrame.setClosed(MainFrame.this, true);
            }
        };
        frame.addWindowListener(closeListener);
        button.setAlignmentX(0.5f);
        button.addActionListener(e -> {
            frame.dispose();
            // The frame is disposed before the flag is set. constants[1] is 1, so exitRequested
            // becomes true.
            exitRequested = constants[1] != 0;
        });
    }

    public void show() {
        frame.pack();
        // A null reference centres the frame on the screen, after pack() has fixed its size.
        frame.setLocationRelativeTo(null);
        frame.setVisible(constants[1] != 0);
    }

    static {
        // Order matters: initLabels sizes and indexes its array with constants, and decrypt reads
        // constants[2] and constants[3].
        initConstants();
        initLabels();
    }

    private static void initLabels() {
        // The array has a single slot, index 0, which holds the decrypted button text.
        MainFrame.labels = new String[MainFrame.constants[1]];
        MainFrame.labels[MainFrame.constants[0]] = decrypt("8PCWEketdV0=", "cDowT");
    }

    public boolean isClosed() {
        return this.closed;
    }

    /**
     * Returns the value it stored, so a call can be used as an expression.
     */
    public static boolean setClosed(final MainFrame mainFrame, final boolean closed) {
        mainFrame.closed = closed;
        return closed;
    }

    // DES-decrypts Base64 data with a key taken from the MD5 digest of secretKey
    private static String decrypt(final String data, final String secretKey) {
        try {
            // MD5 yields 16 bytes. copyOf with constants[2], which is 8, keeps the first 8, the
            // key length DES expects.
            final SecretKeySpec desKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(secretKey.getBytes(StandardCharsets.UTF_8)), MainFrame.constants[2]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // constants[3] is 2, which is Cipher.DECRYPT_MODE.
            cipher.init(MainFrame.constants[3], desKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public MainFrame(final String title) {
        this.frame = new JFrame(title);
        this.panel = new JPanel();
        // labels is filled in the static block, which always finishes before any constructor runs.
        this.button = new JButton(MainFrame.labels[MainFrame.constants[0]]);
    }

    private static void initConstants() {
        (MainFrame.constants = new int[4])[0] = (0xc ^ 0x53) & ~(0x57 ^ 8);
        MainFrame.constants[1] = " ".length();
        MainFrame.constants[2] = (" ".length() << "   ".length());
        MainFrame.constants[3] = " ".length() << " ".length();
    }

    public JButton getButton() {
        return button;
    }
}
