/*
 * One graph sample carrying a timestamp plus buying, selling and overall price and completed
 * figures, with bean getters and setters for each. Through TimePrice it reports only the timestamp
 * and the overall price, so code that works on TimePrice treats it like any other source's points
 * and never sees the buying or selling values.
 */
package nom.actions;

public class OSBuddyGraphPoint implements TimePrice {

    public long ts;
    public int buyingPrice;
    public int buyingCompleted;
    public int sellingPrice;
    public int sellingCompleted;
    public int overallPrice;
    public int overallCompleted;

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getBuyingPrice() {
        return buyingPrice;
    }

    public void setBuyingPrice(int buyingPrice) {
        this.buyingPrice = buyingPrice;
    }

    public int getBuyingCompleted() {
        return buyingCompleted;
    }

    public void setBuyingCompleted(int buyingCompleted) {
        this.buyingCompleted = buyingCompleted;
    }

    public int getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(int sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public int getSellingCompleted() {
        return sellingCompleted;
    }

    public void setSellingCompleted(int sellingCompleted) {
        this.sellingCompleted = sellingCompleted;
    }

    public int getOverallPrice() {
        return overallPrice;
    }

    public void setOverallPrice(int overallPrice) {
        this.overallPrice = overallPrice;
    }

    public int getOverallCompleted() {
        return overallCompleted;
    }

    public void setOverallCompleted(int overallCompleted) {
        this.overallCompleted = overallCompleted;
    }

    /**
     * Same value as getTs(), exposed under the interface name.
     */
    @Override
    public long ts() {
        return ts;
    }

    /**
     * Reports overallPrice, not buyingPrice or sellingPrice, so charts built from TimePrice show
     * the overall series for this source.
     */
    @Override
    public int price() {
        return overallPrice;
    }
}
