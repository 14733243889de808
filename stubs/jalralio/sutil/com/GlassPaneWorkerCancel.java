// Stands in for the host application's library: a SwingWorker that covers the frame with a
// glass pane showing a text while doInBackground runs.
package jalralio.sutil.com;

import java.awt.*;
import javax.swing.*;

public abstract class GlassPaneWorkerCancel extends SwingWorker<Object, Object> {

    private JFrame frame;
    private Component anterior;

    /** alCancelar: what the host runs on cancel; the stand-in offers no cancel. */
    public void execute(Color color, JFrame frame, String texto, Runnable alCancelar) {
        this.frame = frame;
        anterior = frame.getGlassPane();
        JLabel panel = new JLabel(texto, JLabel.CENTER) {
            @Override
            protected void paintComponent(Graphics g) {
                g.setColor(color);
                g.fillRect(0, 0, getWidth(), getHeight());
                super.paintComponent(g);
            }
        };
        frame.setGlassPane(panel);
        panel.setVisible(true);
        execute();
    }

    @Override
    protected void done() {
        frame.setGlassPane(anterior);
        frame.repaint();
    }
}
