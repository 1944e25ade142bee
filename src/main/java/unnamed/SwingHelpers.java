/*
 * Static helpers for building Swing layouts: recursively centering panel contents, creating labels
 * and panels configured by caller-supplied consumers, a vertical box panel, and a clickable link
 * that opens a URI in the system browser. The static initializer fills an integer table and then a
 * two-entry string table from the decoding helpers. The layout and link builders read both tables,
 * and class initialization makes sure they are filled before any helper runs.
 */
package unnamed;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SwingHelpers {
    private static int[] numbers;
    private static String[] strings;

    /**
     * Walks the tree depth-first: nested JPanels are recursed into rather than aligned themselves,
     * other JComponents get horizontal alignment 0.5 (centered), and plain AWT components are left
     * unchanged.
     */
    public static void centerComponents(JPanel jPanel) {
        for (Component component : jPanel.getComponents()) {
            if (component instanceof JPanel) {
                centerComponents((JPanel) component);
            } else if (component instanceof JComponent) {
                ((JComponent) component).setAlignmentX(0.5f);
            }
        }
    }

    @SafeVarargs
    public static JLabel createLabel(Consumer<JLabel>... consumerArr) {
        JLabel jLabel = new JLabel();
        for (Consumer<JLabel> consumer : consumerArr) {
            consumer.accept(jLabel);
        }
        return jLabel;
    }

    @SafeVarargs
    public static JPanel createPanel(Consumer<JPanel>... consumerArr) {
        JPanel jPanel = new JPanel();
        for (Consumer<JPanel> consumer : consumerArr) {
            consumer.accept(jPanel);
        }
        return jPanel;
    }

    public static JPanel createBoxPanel() {
        JPanel jPanel = new JPanel();
        // Axis numbers[1] is 1, BoxLayout.Y_AXIS, so children stack vertically.
        jPanel.setLayout(new BoxLayout(jPanel, numbers[1]));
        return jPanel;
    }

    public static void openBrowser(URI uri) {
        // Does nothing when the desktop API is unavailable; an IOException from browsing is
        // printed rather than passed to the caller.
        if (Desktop.isDesktopSupported()) {
            Desktop desktop = Desktop.getDesktop();
            try {
                desktop.browse(uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static JPanel createLink(String text, String url) {
        // The visible text is wrapped between strings[0] and strings[1].
        JLabel jLabel = new JLabel(strings[numbers[0]] + text + strings[numbers[1]]);
        try {
            URI uri = new URI(url);
            jLabel.setToolTipText(uri.toString());
            // numbers[2] is 12, Cursor.HAND_CURSOR, marking the label as clickable.
            jLabel.setCursor(Cursor.getPredefinedCursor(numbers[2]));
            jLabel.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent mouseEvent) {
                    super.mouseClicked(mouseEvent);
                    SwingHelpers.openBrowser(uri);
                }
            });
        } catch (URISyntaxException e) {
            // On a malformed URL the label is still returned, but without tooltip, hand cursor or
            // click handler.
            e.printStackTrace();
        }
        // numbers[1] is 1, FlowLayout.CENTER, so the link sits centered in its row.
        JPanel jPanel = new JPanel(new FlowLayout(numbers[1]));
        jPanel.add(jLabel);
        return jPanel;
    }

    static {
        initNumbers();
        initStrings();
    }

    // Values: 0, 1, 12, 2, 8
    private static void initNumbers() {
        numbers = new int[5];
        numbers[0] = (120 + 67 - 167 + 123 ^ (0x15 ^ 0x1c) << (" ".length() << (" ".length() << " ".length())))
                & (0xf6 ^ 0x83 ^ (0x93 ^ 0xa6) << " ".length() ^ -" ".length());
        numbers[1] = " ".length();
        numbers[2] = "   ".length() << (" ".length() << " ".length());
        numbers[3] = " ".length() << " ".length();
        numbers[4] = " ".length() << "   ".length();
    }

    private static void initStrings() {
        // Sized by numbers[3] (2), to hold the link's prefix and suffix.
        strings = new String[numbers[3]];
        strings[numbers[0]] = decryptDes("", "");
        strings[numbers[1]] = decodeXor("", "");
    }

    // Base64-decodes the input and decrypts it with DES, keyed by a digest of the key string.
    private static String decryptDes(String str, String str2) {
        try {
            // The digest is truncated to numbers[4] (8) bytes for the DES key, and mode numbers[3]
            // is 2, Cipher.DECRYPT_MODE.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), numbers[4]), "DES");
            Cipher instance = Cipher.getInstance("DES");
            instance.init(numbers[3], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is printed and yields null.
            return null;
        }
    }

    // Base64-decodes the input and XORs it with the repeating key.
    private static String decodeXor(String str, String str2) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] charArray = str2.toCharArray();
        int i = numbers[0];
        for (char c : str.toCharArray()) {
            // The key position wraps modulo the key length, so a 2-character key is applied at
            // positions 0, 1, 0, 1 along the input.
            sb.append((char) (c ^ charArray[i % charArray.length]));
            i++;
        }
        return String.valueOf(sb);
    }
}
