// Stand-in for the host application: starts Felix and the bundle and shows its panel.
package jalralio.sprincipal;

import jalralio.selemento.*;
import jalralio.seusuario.PUsuarios;
import jalralio.sreporteslib.api.ReportMap;
import java.sql.Connection;
import java.util.*;
import java.util.function.Supplier;
import javax.persistence.*;
import javax.swing.*;
import net.sf.jasperreports.engine.*;
import net.sf.jasperreports.view.JasperViewer;
import org.apache.felix.framework.Felix;
import org.jdesktop.application.*;
import org.osgi.framework.*;

public class Principal extends SingleFrameApplication {

    static String[] acciones;

    public static void main(String[] args) {
        acciones = args;
        launch(Principal.class, args);
    }

    public static BundleContext iniciarFelix(String bundle) throws Exception {
        Map<String, String> conf = new HashMap<>();
        conf.put("org.osgi.framework.bootdelegation", "*");
        conf.put("org.osgi.framework.bundle.parent", "framework");
        conf.put("org.osgi.framework.storage.clean", "onFirstInit");
        Felix felix = new Felix(conf);
        felix.start();
        felix.getBundleContext().installBundle(bundle).start();
        return felix.getBundleContext();
    }

    public static EntityManagerFactory emf() {
        System.getProperties().putIfAbsent("javax.persistence.jdbc.url", "jdbc:h2:./target/ventas;INIT=RUNSCRIPT FROM 'classpath:ventas.sql'");
        return Persistence.createEntityManagerFactory("ventas", System.getProperties());
    }

    public static JasperPrint llenar(ReportMap rm, Date ini, Date fin, EntityManagerFactory emf) throws Exception {
        rm.subreportes.put(rm.fechaInicial, ini);
        rm.subreportes.put(rm.fechaFinal, fin);
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        try {
            return JasperFillManager.fillReport(rm.reporte, rm.subreportes, em.unwrap(Connection.class));
        } finally {
            em.getTransaction().rollback();
            em.close();
        }
    }

    Date fecha(String texto) {
        return java.sql.Date.valueOf(JOptionPane.showInputDialog(getMainFrame(), texto + " (aaaa-mm-dd)"));
    }

    void verReporte(ReportMap rm, EntityManagerFactory emf) {
        try {
            JasperViewer.viewReport(llenar(rm, fecha("Fecha inicial"), fecha("Fecha final"), emf), false);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(getMainFrame(), ex);
        }
    }

    @Override
    protected void startup() {
        try {
            BundleContext bc = iniciarFelix("file:target/jalralio.seventasr-1.0.jar");
            PanelElement panel = bc.getService(bc.getServiceReference(LazyElement.class)).getElement();
            ApplicationActionMap am = getContext().getActionMap(panel);
            for (Object accion : acciones.length > 0 ? acciones : am.keys())
                panel.getListaAcciones().add((String) accion);
            PUsuarios.fEMail = System.getProperty("usuario.email", "ventas@localhost");
            EntityManagerFactory emf = emf();
            JToolBar tb = new JToolBar();
            for (String accion : "imprimir previa pdf excel email".split(" "))
                tb.add(am.get(accion));
            for (ServiceReference<Supplier> sr : bc.getServiceReferences(Supplier.class, null)) {
                JButton b = new JButton((String) sr.getProperty("nombre"));
                b.addActionListener(e -> verReporte((ReportMap) bc.getService(sr).get(), emf));
                tb.add(b);
            }
            getMainFrame().add(tb, "North");
            show(panel);
            panel.initEntityManagerFactory(emf);
            panel.onSelected();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
