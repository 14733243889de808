// Stands in for the host application's library: the base of a panel that the host shows.
package jalralio.selemento;

import java.util.*;
import javax.persistence.EntityManagerFactory;
import javax.swing.*;

public abstract class PanelElement extends JPanel {

    private final List<String> listaAcciones = new ArrayList<>();
    private JFrame mainFrame;

    /** Las acciones que el usuario puede usar; las llena el host. */
    public List<String> getListaAcciones() {
        return listaAcciones;
    }

    public JFrame getMainFrame() {
        return mainFrame;
    }

    public void setMainFrame(JFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    public abstract void onSelected();

    public abstract void recuperarFocus();

    public abstract void initEntityManagerFactory(EntityManagerFactory emf);
}
