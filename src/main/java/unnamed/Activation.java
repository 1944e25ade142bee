/*
 * Holds the activation prompt and the expiry check, backed by a table of strings built once when
 * the class loads. The static block fills an integer table first and then the string table,
 * because every string slot, array size and cipher mode is looked up through that integer table.
 * The title is then taken from the last string slot. promptCodes shows a two-field dialog and
 * writes the entered codes into the given Settings only when OK is chosen. checkExpiry turns an
 * epoch-second expiry into a day count, logs it, stores it in Settings and reports whether it
 * falls outside 1 to 40 days.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import nom.actions.Settings;

public class Activation {
    public static String title;

    /**
     * Size and index table filled by initConstants; every other member reads from it, so it must
     * be filled before initStrings runs.
     */
    private static int[] constants;

    private static boolean isZero(int value) { return value == 0; }
    private static boolean isPositive(int value) { return value > 0; }
    private static boolean isGreater(int value, int limit) { return value > limit; }

    /**
     * Seven text slots, indices 0 to 6, filled once by initStrings and read by the dialog, the
     * day-count log line and the title.
     */
    private static String[] strings;

    private static void initStrings() {
        // constants[10] is 7, and the seven assignments below use indices 0, 1, 2, 3, 4, 5 and 6,
        // so each slot is set exactly once: slots 0 to 3 by decrypt, slots 4 to 6 by xorDecode.
        strings = new String[constants[0xA]];
        strings[constants[0x0]] = decrypt("", "");

        strings[constants[0x2]] = decrypt("", "");
        strings[constants[0x5]] = decrypt("", "");
        strings[constants[0x6]] = decrypt("", "");

        strings[constants[0x7]] = xorDecode("", "");
        strings[constants[0x8]] = xorDecode("", "");
        strings[constants[0x9]] = xorDecode("", "");
    }

    // Decrypts a Base64 string with a key derived from the digest of the given password
    private static String decrypt(String encoded, String password) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // constants[5] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[0x5], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Failures are printed and turned into a null return, so a slot filled from here is
            // null rather than the class failing to load.
            e.printStackTrace();
        }
        return null;
    }

    // XORs a Base64-decoded string with the repeating key
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // The key position starts at 0 and wraps by modulo, so a three-character key is applied as
        // key[0], key[1], key[2], key[0] and so on.
        int keyIndex = constants[0];
        for (char character : encoded.toCharArray()) {
            result.append((char) (character ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    static {
        // Must come first, since initStrings sizes and indexes its array through the integer
        // table.
        initConstants();
        initStrings();
        // constants[9] is 6, the last string slot.
        Activation.title = strings[constants[0x9]];
    }

    private static void initConstants() {
        constants = new int[0xB];
        constants[0] = 0;
        constants[1] = 40;
        constants[2] = 1;
        constants[3] = 10;
        constants[4] = 15;
        constants[5] = 1 << 1;
        constants[6] = 3;
        constants[7] = 1 << (1 << 1);
        constants[8] = 5;
        constants[9] = 3 << 1;
        constants[10] = 7;
    }

    public static void promptCodes(Settings settings) {
        // constants[3] is 10, so both fields are ten columns wide.
        JTextField code1Field = new JTextField(constants[3]);
        JTextField code2Field = new JTextField(constants[3]);
        JPanel fieldsPanel = new JPanel();
        fieldsPanel.add(new JLabel(strings[constants[2]]));
        fieldsPanel.add(code1Field);
        // constants[4] is 15, a 15-pixel gap between the two label-and-field pairs.
        fieldsPanel.add(Box.createHorizontalStrut(constants[4]));
        fieldsPanel.add(new JLabel(strings[constants[5]]));
        fieldsPanel.add(code2Field);
        JPanel dialogPanel = SwingHelpers.createBoxPanel();
        dialogPanel.add(fieldsPanel);
        dialogPanel.add(SwingHelpers.createLink(strings[constants[6]], strings[constants[7]]));
        // Option type constants[5] = 2 is JOptionPane.OK_CANCEL_OPTION; the returned 0 is
        // OK_OPTION.
        int result = JOptionPane.showConfirmDialog(null, dialogPanel, strings[constants[8]], constants[5]);
        // Cancel or closing the dialog leaves both stored codes unchanged.
        if (isZero(result)) {
            settings.setCode1(code1Field.getText());
            settings.setCode2(code2Field.getText());
        }
    }

    public static boolean checkExpiry(long expiry, Settings settings) {
        // The expiry is converted to a date in the machine's default time zone before comparing
        // with today.
        LocalDate expiryDate = Instant.ofEpochSecond(expiry).atZone(ZoneId.systemDefault()).toLocalDate();
        // Whole days from today; negative once the date has passed, and the long result is
        // narrowed to int.
        int daysLeft = (int) ChronoUnit.DAYS.between(LocalDate.now(), expiryDate);
        ConsoleLog.print(String.valueOf(new StringBuilder().append(daysLeft).append(strings[constants[0x0]])));
        settings.setDaysLeft(daysLeft);
        // True unless 1 <= daysLeft <= 40: for example 10 gives false, while 0, -3 and 50 give
        // true.
        return !(isPositive(daysLeft) && !isGreater(daysLeft, constants[1]));
    }
}
