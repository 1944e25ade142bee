/*
 * Tests CodeField's reporting of edits, and the SwingHelpers factories for labels, panels and
 * links.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class SwingTest {
    @Test
    void codeFieldReportsEachEdit() {
        List<String> seen = new ArrayList<>();
        // The setter sees the starting text during construction, before any edit, so the first
        // report is the starting URL.
        CodeField field = new CodeField("summary", "http://localhost/a", seen::add);
        field.setText("http://localhost/b");
        assertEquals("http://localhost/a", seen.get(0));
        // The latest report matches the field's current text.
        assertEquals("http://localhost/b", seen.get(seen.size() - 1));
        assertEquals("http://localhost/b", field.getText());
    }

    @Test
    void helpersCenterNestedComponentsAndLink() {
        JLabel inner = SwingHelpers.createLabel(label -> label.setText("inner"));
        JPanel outer = SwingHelpers.createPanel(panel -> panel.add(SwingHelpers.createPanel(panel2 -> panel2.add(inner))));
        SwingHelpers.centerComponents(outer);
        // centerComponents reaches a label two panels down, so it walks nested containers.
        assertEquals(0.5f, inner.getAlignmentX());

        // createLink returns a container whose first child is the link label. The label shows the
        // URL as its tooltip and a hand cursor.
        JLabel link = (JLabel) SwingHelpers.createLink("site", "http://localhost/help").getComponent(0);
        assertEquals("http://localhost/help", link.getToolTipText());
        assertEquals(Cursor.HAND_CURSOR, link.getCursor().getType());
    }
}
