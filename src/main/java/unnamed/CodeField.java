/*
 * Labeled text field whose every edit is pushed to a callback supplied by the caller, with a few
 * default texts prepared when the class loads. The static block fills the integer table before the
 * string table, since the string slots, the DES key length and the cipher mode are all read from
 * that table. Each constructor sizes the field from its starting text, wires a document listener
 * and calls the callback once with the starting text, so the caller holds a value even before any
 * edit. getPanel hands the label-and-field panel to whatever lays out the form.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CodeField implements PanelProvider {
    public JTextField input;
    public JPanel panel;

    private static int[] constants;

    private static String[] strings;

    // XORs a Base64-decoded string with the repeating key
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // The key position starts at constants[2] = 0 and wraps by modulo over the key length.
        int keyIndex = constants[2];
        for (char character : encoded.toCharArray()) {
            result.append((char) (character ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static void initStrings() {
        // constants[4] is 2: slot 0 is the default starting text and slot 1 the reset text.
        strings = new String[constants[4]];
        strings[constants[2]] = xorDecode("", "");
        strings[constants[3]] = decrypt("", "");
    }

    // Decrypts a Base64 string with a DES key taken from the digest of the given password
    private static String decrypt(String encoded, String password) {
        try {
            // Arrays.copyOf cuts the digest to constants[5] = 8 bytes, or pads it with zeros if it
            // is shorter, giving the key length DES requires.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), constants[5]), "DES");
            Cipher cipher = Cipher.getInstance("DES");

            // constants[4] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[4], keySpec);

            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Errors are printed and a null is returned instead of being thrown.
            e.printStackTrace();
        }

        return null;
    }

    static {
        initConstants();
        initStrings();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 7;
        constants[1] = 30;
        constants[2] = 0;
        constants[3] = 1;
        constants[4] = 1 << 1;
        constants[5] = 1 << 3;
    }

    public void resetText() {
        // Uses slot 1, not slot 0, which the two-argument constructor uses as its default.
        input.setText(strings[constants[3]]);
    }

    public String getText() {
        return input.getText();
    }

    public CodeField(String label, String initialText, Consumer<String> onChange) {
        // Width is the starting text's length clamped to 7 to 30 columns: length 3 gives 7, 12
        // gives 12, 50 gives 30.
        input = new JTextField(Math.min(Math.max(initialText.length(), constants[0]), constants[1]));
        input.setText(initialText);
        JLabel labelComponent = new JLabel(label);
        panel = new JPanel();
        panel.add(labelComponent);
        panel.add(input);
        // Each kind of document event forwards the field's full current text, not the changed
        // part.
        input.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void removeUpdate(DocumentEvent event) {
                onChange.accept(getText());
            }

            @Override
            public void insertUpdate(DocumentEvent event) {
                onChange.accept(getText());
            }

            @Override
            public void changedUpdate(DocumentEvent event) {
                onChange.accept(getText());
            }
        });
        // Called directly because setText before the listener was added fired no event.
        onChange.accept(initialText);
    }

    public CodeField(String label, Consumer<String> onChange) {
        // Uses string slot 0 as the starting text.
        this(label, strings[constants[2]], onChange);
    }

    @Override
    public JPanel getPanel() {
        return panel;
    }

    /**
     * Swing's setText removes and then inserts, so the callback can run twice for one call.
     */
    public void setText(String text) {
        input.setText(text);
    }

    public JTextField getInput() {
        return input;
    }

    public void applyLayout() {
        // Axis constants[3] = 1 is BoxLayout.Y_AXIS, stacking the label above the field.
        panel.setLayout(new BoxLayout(panel, constants[3]));
    }
}
