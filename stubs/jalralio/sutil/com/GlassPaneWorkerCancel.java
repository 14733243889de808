// Stand-in for the host application's worker with a glass pane.
package jalralio.sutil.com;

import java.awt.*;
import javax.swing.*;

public abstract class GlassPaneWorkerCancel extends SwingWorker<Object, Object> {

    private JFrame frame;

    public void execute(Color color, JFrame frame, String texto, Runnable alCancelar) {
        this.frame = frame;
        frame.setGlassPane(new JLabel(texto, JLabel.CENTER) {
            protected void paintComponent(Graphics g) {
                g.setColor(color);
                g.fillRect(0, 0, getWidth(), getHeight());
                super.paintComponent(g);
            }
        });
        frame.getGlassPane().setVisible(true);
        execute();
    }

    protected void done() {
        frame.getGlassPane().setVisible(false);
    }
}
