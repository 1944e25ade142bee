/*
 * Renders a three-point line chart off screen and counts exact blue pixels. This checks that
 * DefaultXYItemRenderer actually draws the series in its assigned paint.
 */
package org.jfree.chart.renderer.xy;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.junit.jupiter.api.Test;

class DefaultXYItemRendererTest {
    @Test
    void drawsTheLine() {
        XYSeries series = new XYSeries("price");
        series.add(1, 10);
        series.add(2, 30);
        series.add(3, 20);
        DefaultXYItemRenderer renderer = new DefaultXYItemRenderer();
        renderer.setSeriesPaint(0, Color.BLUE);
        XYPlot plot = new XYPlot(new XYSeriesCollection(series), new NumberAxis(), new NumberAxis(), renderer);
        // A null title and false for the legend leave only the plot in the 200 by 150 image.
        BufferedImage image = new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, plot, false).createBufferedImage(200, 150);
        int blue = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) == Color.BLUE.getRGB()) {
                    blue++;
                }
            }
        }
        // Only pixels exactly equal to blue count. Blended edge pixels don't, so the bar of 50
        // stays well below a full line's length.
        assertTrue(blue > 50, "line pixels: " + blue);
    }
}
