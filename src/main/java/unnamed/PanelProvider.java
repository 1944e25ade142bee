/*
 * Supplies a Swing JPanel through its one method.
 */
package unnamed;

import javax.swing.JPanel;

public interface PanelProvider {
    JPanel getPanel();
}
