// Stands in for the host application's library: a SwingWorker that covers the frame with a
// glass pane showing a text while doInBackground runs.
package jalralio.sutil.com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingWorker;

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
        panel.addMouseListener(new MouseAdapter() {});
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
