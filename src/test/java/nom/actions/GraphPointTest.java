/*
 * Checks that Gson fills both graph point classes from their own JSON keys, and that each reports
 * a timestamp and a price through TimePrice.
 */
package nom.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.google.gson.Gson;

class GraphPointTest {
    @Test
    void gsonReadsBothPointKinds() {
        Gson gson = new Gson();
        TimePrice buddy = gson.fromJson("{\"ts\":5,\"buyingPrice\":10,\"sellingPrice\":12,\"overallPrice\":11}", OSBuddyGraphPoint.class);
        TimePrice jagex = gson.fromJson("{\"ts\":6,\"price\":20}", JagexGraphPoint.class);
        assertEquals(5, buddy.ts());
        // The OSBuddy point's price is overallPrice (11), not the buying price 10 or the selling
        // price 12.
        assertEquals(11, buddy.price());
        assertEquals(6, jagex.ts());
        assertEquals(20, jagex.price());
    }
}
