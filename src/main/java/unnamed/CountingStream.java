/*
 * Output stream that ignores the data written to it and only keeps a running byte count, readable
 * through getCount. The static initializer fills a small integer table first, then a string table
 * built by the decoding helpers, and finally loads a resource bundle named by one of those
 * strings. The counter field also reads the integer table, so this order must hold.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.ResourceBundle;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CountingStream extends BaseOutputStream {
    private static String[] strings;
    private static int[] numbers;
    public static ResourceBundle resourceBundle;
    public static final String rbName;
    /**
     * Starts at numbers[0], which is 0; this works because static initialization has already
     * filled numbers before any instance can exist.
     */
    public int count = numbers[0];

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        if (len >= 0) {
            this.count += len;
            return;
        }
        resourceBundle.getString(strings[numbers[0]]);
        throw new IOException(strings[numbers[1]]);
    }

    @Override
    public void write(int b) {
        // A single byte adds numbers[1], that is 1.
        this.count += numbers[1];
    }

    public int getCount() {
        return this.count;
    }

    // Values: 0, 1, 2, 3, 4, 8
    private static void initNumbers() {
        numbers = new int[6];
        numbers[0] = (0x25 ^ 0xc) & ~(0xae ^ 0x87);
        numbers[1] = " ".length();
        numbers[2] = " ".length() << " ".length();
        numbers[3] = "   ".length();
        numbers[4] = " ".length() << (" ".length() << " ".length());
        numbers[5] = " ".length() << "   ".length();
    }

    private static void initStrings() {
        // Sized by numbers[4] (4), so initNumbers must already have run or this line fails on a
        // null array.
        strings = new String[numbers[4]];
        strings[numbers[0]] = decodeXor("", "");
        strings[numbers[1]] = decodeXor("", "");
        strings[numbers[2]] = decryptDigestKey("", "");
        strings[numbers[3]] = decryptDes("", "");
    }

    // Base64-decodes the input and XORs it with the repeating key.
    private static String decodeXor(String str, String str2) {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] charArray = str2.toCharArray();
        int i = numbers[0];
        char[] charArray2 = str.toCharArray();
        for (int i2 : charArray2) {
            // The key position wraps modulo the key length: with a 3-character key, input
            // characters 0 to 4 use key positions 0, 1, 2, 0, 1.
            sb.append((char) (i2 ^ charArray[i % charArray.length]));
            i++;
        }
        return String.valueOf(sb);
    }

    // Base64-decodes the input and decrypts it with a key made from the full digest of the key string.
    private static String decryptDigestKey(String str, String str2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher instance = Cipher.getInstance("");
            // numbers[2] is 2, the value of Cipher.DECRYPT_MODE.
            instance.init(numbers[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, from digest lookup through Base64 decoding to the final cipher step, is
            // printed and turns into a null result.
            return null;
        }
    }

    // Base64-decodes the input and decrypts it with DES, keyed by a digest of the key string.
    private static String decryptDes(String str, String str2) {
        try {
            // The digest is cut to numbers[5] (8) bytes, the key length DES requires.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(str2.getBytes(StandardCharsets.UTF_8)), numbers[5]), "DES");
            Cipher instance = Cipher.getInstance("DES");
            instance.init(numbers[2], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static {
        initNumbers();
        initStrings();
        // rbName and the bundle name both come from the string table, so initStrings must finish
        // before these two lines.
        rbName = strings[numbers[2]];
        resourceBundle = ResourceBundle.getBundle(strings[numbers[3]]);
    }
}
