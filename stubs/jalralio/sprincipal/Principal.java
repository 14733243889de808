// Stands in for the host application: starts Felix and the bundle, gives its panel what the host
// gives (frame, actions, user e-mail, database) and shows it with the report actions.
package jalralio.sprincipal;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import jalralio.selemento.LazyElement;
import jalralio.selemento.PanelElement;
import jalralio.seusuario.PUsuarios;
import jalralio.sreporteslib.api.ReportMap;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import org.apache.felix.framework.Felix;
import org.jdesktop.application.ApplicationActionMap;
import org.jdesktop.application.SingleFrameApplication;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class Principal extends SingleFrameApplication {

    private static String[] acciones;

    public static void main(String[] args) {
        acciones = args;
        launch(Principal.class, args);
    }

    /** Arranca Felix e instala y arranca el bundle de la ubicación dada. */
    public static BundleContext iniciarFelix(String ubicacion) throws Exception {
        Map<String, String> conf = new HashMap<>();
        conf.put("org.osgi.framework.bootdelegation", "*");
        conf.put("org.osgi.framework.bundle.parent", "framework");
        conf.put("org.osgi.framework.storage", "target/felix");
        conf.put("org.osgi.framework.storage.clean", "onFirstInit");
        Felix felix = new Felix(conf);
        felix.start();
        BundleContext bc = felix.getBundleContext();
        bc.installBundle(ubicacion).start();
        return bc;
    }

    /** La unidad de persistencia con las propiedades del sistema; por omisión H2 en target/. */
    public static EntityManagerFactory emf() {
        System.getProperties().putIfAbsent("javax.persistence.jdbc.url",
                "jdbc:h2:./target/ventas;INIT=RUNSCRIPT FROM 'classpath:ventas.sql'");
        return Persistence.createEntityManagerFactory("ventas", System.getProperties());
    }

    /** Llena un reporte registrado con sus subreportes, las dos fechas y la conexión. */
    public static JasperPrint llenar(ReportMap rm, Date ini, Date fin, EntityManagerFactory emf) throws Exception {
        Map<String, Object> p = new HashMap<>(rm.subreportes);
        p.put(rm.fechaInicial, ini);
        p.put(rm.fechaFinal, fin);
        EntityManager em = emf.createEntityManager();
        try {
            em.getTransaction().begin();
            return JasperFillManager.fillReport(rm.reporte, p, em.unwrap(Connection.class));
        } finally {
            em.getTransaction().rollback();
            em.close();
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
            panel.setMainFrame(getMainFrame());
            PUsuarios.fEMail = System.getProperty("usuario.email", "ventas@localhost");
            EntityManagerFactory emf = emf();
            panel.initEntityManagerFactory(emf);
            panel.onSelected();
            JToolBar tb = new JToolBar();
            for (String accion : new String[]{"imprimir", "previa", "pdf", "excel", "email"})
                tb.add(am.get(accion));
            for (ServiceReference<Supplier> sr : bc.getServiceReferences(Supplier.class, null)) {
                tb.add(new AbstractAction((String) sr.getProperty("nombre")) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        try {
                            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
                            Date ini = f.parse(JOptionPane.showInputDialog(getMainFrame(), "Fecha inicial (dd/MM/yyyy):"));
                            Date fin = f.parse(JOptionPane.showInputDialog(getMainFrame(), "Fecha final (dd/MM/yyyy):"));
                            JasperViewer.viewReport(llenar((ReportMap) bc.getService(sr).get(), ini, fin, emf), false);
                        } catch (Exception ex) {
                            JOptionPane.showMessageDialog(getMainFrame(), ex);
                        }
                    }
                });
            }
            JPanel contenido = new JPanel(new BorderLayout());
            contenido.add(tb, BorderLayout.NORTH);
            contenido.add(panel);
            show(contenido);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
