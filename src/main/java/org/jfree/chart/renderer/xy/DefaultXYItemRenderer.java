/*
 * Adds no behaviour to XYLineAndShapeRenderer. The fixed serialVersionUID only keeps serialized
 * renderers readable across builds.
 */
package org.jfree.chart.renderer.xy;

import java.io.Serializable;

public class DefaultXYItemRenderer extends XYLineAndShapeRenderer implements Serializable {
    public static final long serialVersionUID = 3450423530996888074L;
}
