/*
 * Checks a pair of stored codes: the second must be a valid signature over the first under a
 * public key built from keyPrefix plus Defaults.fullUrl, and a timestamp read from the decoded
 * first code must pass Activation.checkExpiry. The static initializer first fills an index table,
 * then a string table decoded by the XOR, AES or DES helpers; those strings supply the key and
 * signature algorithm names, messages and statuses. checkLicense writes its outcome to the static
 * message and status fields for callers to read. A non-empty status starts a bounded recursive
 * retry with stored replacement codes, counted by retryCount.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import nom.actions.Settings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseVerifier {

    public static String publicKey;
    public static String keyPrefix;
    public static String message;
    public static String status;
    public static int retryCount;
    public static final Logger log;
    private static int[] constants;
    private static String[] strings;

    static {
        // Constants must exist before strings, because initializeStrings uses them for the table
        // size and every slot index, and keyPrefix is read from the string table right after.
        initializeConstants();
        initializeStrings();
        log = LoggerFactory.getLogger(LicenseVerifier.class);
        keyPrefix = strings[constants[4]];
        // The concatenated text is Base64-decoded in checkLicense into X.509 key bytes, so both
        // parts together must form one valid encoding.
        publicKey = keyPrefix + Defaults.fullUrl;
        // Nothing in this class resets the counter after this, so retries are counted across every
        // call for the life of the class, not per check.
        retryCount = constants[1];
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    /**
     * The key is a message digest of s2's UTF-8 bytes, and s is Base64-decoded before the cipher
     * runs; any failure prints the stack trace and yields null, so a string slot filled this way
     * can hold null.
     */
    private static String decryptAes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(constants[0], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes s, then XORs each character with a key character whose index grows by one per
     * character and wraps by modulo key length, so a two-character key alternates its characters
     * across the text.
     */
    private static String xorDecode(final String s, final String s2) {
        String s3 = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int i = constants[1];
        final char[] charArray2 = s3.toCharArray();
        for (int length = charArray2.length, j = constants[1]; j < length; ++j) {
            final char c = charArray2[j];
            sb.append((char)(c ^ charArray[i % charArray.length]));
            ++i;
        }
        s3 = String.valueOf(sb);
        return s3;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    /**
     * Fills the twelve values used across the class as array sizes, array indices and the cipher
     * mode.
     */
    private static void initializeConstants() {
        constants = new int[12];
        constants[0] = " ".length() << " ".length();
        constants[1] = ((0x9D ^ 0xB0) << (" ".length() << " ".length()) ^ 14 + 118 - 17 + 42) & ((9 ^ 0x36) << " ".length() ^ (0x40 ^ 0x17) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = "   ".length();
        constants[4] = (143 + 0 - -2 + 52 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[5] = " ".length() << (" ".length() << " ".length());
        constants[6] = 0xC0 ^ 0xC5;
        constants[7] = "   ".length() << " ".length();
        constants[8] = (0x25 ^ 8) << " ".length() ^ (0x48 ^ 0x15);
        constants[9] = " ".length() << "   ".length();
        constants[10] = 0xBF ^ 0xB6;
        constants[11] = 0x5A ^ 0x51;
    }

    /**
     * The table size comes from constants[11]; each slot is filled by one of the three decoders,
     * and a failed AES or DES decode leaves null in its slot.
     */
    private static void initializeStrings() {
        strings = new String[constants[11]];
        strings[constants[1]] = xorDecode("", "");
        strings[constants[2]] = decryptDes("", "");
        strings[constants[0]] = xorDecode("", "");
        strings[constants[3]] = decryptAes("", "");
        strings[constants[5]] = decryptAes("", "");
        strings[constants[6]] = xorDecode("", "");
        strings[constants[7]] = decryptDes("", "");
        strings[constants[8]] = decryptDes("", "");
        strings[constants[9]] = decryptAes("", "");
        strings[constants[10]] = xorDecode("", "");
        strings[constants[4]] = decryptDes("", "");
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Arrays.copyOf cuts or zero-pads the digest to constants[9] bytes, the fixed key length DES
     * needs, before decrypting the Base64-decoded input.
     */
    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), constants[9]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(constants[0], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void checkLicense(final Settings settings) {
        // Only blankness is tested here; the codes are read again from settings below, so whatever
        // settings hold after the prompt is what gets verified.
        final String[] array = new String[constants[0]];
        array[constants[1]] = settings.getCode1();
        array[constants[2]] = settings.getCode2();
        if (isTrue(Defaults.anyBlank(array) ? 1 : 0)) {
            Activation.promptCodes(settings);
        }
        // Message and status are reset to their starting strings on each attempt, so values from
        // an earlier attempt or recursive call are overwritten.
        LicenseVerifier.message = LicenseVerifier.strings[constants[1]];
        LicenseVerifier.status = LicenseVerifier.strings[constants[2]];
        try {
            final KeyFactory keyFactory = KeyFactory.getInstance(LicenseVerifier.strings[constants[0]]);
            final X509EncodedKeySpec keySpec = new X509EncodedKeySpec(com.sun.org.apache.xml.internal.security.utils.Base64.decode(LicenseVerifier.publicKey));
            final PublicKey key = keyFactory.generatePublic(keySpec);
            final Signature instance = Signature.getInstance(LicenseVerifier.strings[constants[3]]);
            instance.initVerify(key);
            // The signed data is the first code's raw text in the platform default charset, while
            // the second code is Base64-decoded into the signature bytes.
            instance.update(settings.getCode1().getBytes());
            if (isTrue(instance.verify(com.sun.org.apache.xml.internal.security.utils.Base64.decode(settings.getCode2())) ? 1 : 0)) {
                // the decoded first code starts with the expiry timestamp
                if (isTrue(Activation.checkExpiry(Long.parseLong(new String(com.sun.org.apache.xml.internal.security.utils.Base64.decode(settings.getCode1())).substring(constants[1], constants[4])), settings) ? 1 : 0)) {
                    // Whether this counts as success depends on this string being empty, because
                    // the retry below fires on any non-empty status.
                    LicenseVerifier.status = LicenseVerifier.strings[constants[5]];
                }
                else {
                    LicenseVerifier.message = LicenseVerifier.strings[constants[6]];
                }
            }
            else {
                LicenseVerifier.status = LicenseVerifier.strings[constants[7]];
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
            // Any failure above, such as bad Base64, a bad key, a short code for substring or a
            // non-numeric timestamp, ends here and sets the error status.
            LicenseVerifier.status = LicenseVerifier.strings[constants[8]];
            ConsoleLog.print(ex2.getMessage());
        }
        // while a status is set, retry a limited number of times with fallback codes
        if (isZero(LicenseVerifier.status.isEmpty() ? 1 : 0) && lessOrEqual(LicenseVerifier.retryCount, constants[2])) {
            // The counter rises before recursing, so recursion stops once status is empty or the
            // count passes constants[2]; the replacement codes stay written into settings
            // afterwards.
            ++LicenseVerifier.retryCount;
            settings.setCode1(LicenseVerifier.strings[constants[9]]);
            settings.setCode2(LicenseVerifier.strings[constants[10]]);
            checkLicense(settings);
        }
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
}
