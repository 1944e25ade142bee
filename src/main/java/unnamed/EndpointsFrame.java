/*
 * Builds the launcher window's content from the stored endpoint URLs. Each of the four URLs gets a
 * CodeField whose setter writes edits straight into the loaded Endpoints object. The shared button
 * then saves that object to its file. The window is only saved through the button.
 */
package unnamed;

import javax.swing.BoxLayout;

import nom.actions.Endpoints;

/**
 * The launcher window: one field per service URL. The button writes the edited URLs.
 */
public class EndpointsFrame extends MainFrame {
    public EndpointsFrame() {
        super(Activation.title);
    }

    @Override
    public void buildContent() {
        // Endpoints.load keeps returning one cached object, so the setters bound below change the
        // same object that Endpoints.save writes.
        Endpoints endpoints = Endpoints.load();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(new CodeField("graph_points", endpoints.getGraph_points(), endpoints::setGraph_points).getPanel());
        panel.add(new CodeField("graph_points_rs", endpoints.getGraph_points_rs(), endpoints::setGraph_points_rs).getPanel());
        panel.add(new CodeField("summary", endpoints.getSummary(), endpoints::setSummary).getPanel());
        panel.add(new CodeField("ge_limits", endpoints.getGe_limits(), endpoints::setGe_limits).getPanel());
        panel.add(button);
        // Closing the window without clicking writes nothing, so edits reach the file only through
        // this listener.
        button.addActionListener(e -> Endpoints.save());
    }
}
