/*
 * Tests the licence check against codes that match no key, and the range of days that
 * Activation.checkExpiry accepts.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;

import nom.actions.Settings;

class LicenseTest {
    /**
     * Epoch seconds at local midnight the given number of days from today, the form checkExpiry is
     * given.
     */
    static long startOfDayIn(int days) {
        return LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    @Test
    void madeUpCodesAreRefused() {
        Settings settings = Settings.load();
        settings.setCode1("bWFkZSB1cA==");
        settings.setCode2("bm90IGEga2V5");
        // No public key ships, so checking made-up codes ends in a NullPointerException. Status is
        // not left empty, so Application would not open the launcher.
        assertThrows(NullPointerException.class, () -> LicenseVerifier.checkLicense(settings));
        assertFalse("".equals(LicenseVerifier.status));
    }

    @Test
    void expiryAcceptsOneToFortyDays() {
        Settings settings = Settings.load();
        // checkExpiry returns false, meaning accepted, for 40 days, and true for 41 or 0. It
        // stores the day count in settings each time.
        assertFalse(Activation.checkExpiry(startOfDayIn(40), settings));
        assertEquals(40, settings.getDaysLeft());
        assertTrue(Activation.checkExpiry(startOfDayIn(41), settings));
        assertEquals(41, settings.getDaysLeft());
        assertTrue(Activation.checkExpiry(startOfDayIn(0), settings));
        assertEquals(0, settings.getDaysLeft());
    }
}
