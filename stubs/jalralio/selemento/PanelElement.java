// Stand-in for the host application's panel base.
package jalralio.selemento;

import java.util.*;
import javax.persistence.EntityManagerFactory;
import javax.swing.*;

public abstract class PanelElement extends JPanel {

    private final List<String> listaAcciones = new ArrayList<>();

    public List<String> getListaAcciones() {
        return listaAcciones;
    }

    public JFrame getMainFrame() {
        return (JFrame) SwingUtilities.getWindowAncestor(this);
    }

    public abstract void onSelected();

    public abstract void recuperarFocus();

    public abstract void initEntityManagerFactory(EntityManagerFactory emf);
}
