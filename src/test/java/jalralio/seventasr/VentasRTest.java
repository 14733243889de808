/*
 * Integration tests that start the OSGi bundle from target/classes on a seeded in-memory H2
 * database and compare the report text. One test fills the reports registered as Supplier services
 * by name; the other restricts the panel's allowed actions and then fills every tab's report
 * directly.
 */
package jalralio.seventasr;

import static org.junit.Assert.*;

import jalralio.selemento.LazyElement;
import jalralio.sprincipal.Principal;
import jalralio.sreporteslib.api.ReportMap;
import java.awt.Component;
import java.util.*;
import java.util.function.Supplier;
import net.sf.jasperreports.engine.*;
import org.junit.Test;
import org.osgi.framework.BundleContext;

public class VentasRTest {

    static final String GENERAL = "Venta 1  2026-12-01  Ana  total: 65.00,Kit  x 1.00  = 50.00,Lapiz  x 3.00  = 15.00,"
            + "Venta 1  pago Efectivo  65.00,Total Efectivo: 65.00,,|";
    /**
     * The deprecated constructor counts years from 1900 and months from zero, so these bounds span
     * the month of the sale seen in GENERAL.
     */
    Date ini = new Date(126, 11, 1), fin = new Date(126, 11, 31);
    BundleContext bc;
    PVentasR panel;

    public VentasRTest() throws Exception {
        System.setProperty("javax.persistence.jdbc.url", "jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:ventas.sql'\\;RUNSCRIPT FROM 'classpath:datos.sql'");
        bc = Principal.iniciarFelix("reference:file:target/classes");
        panel = (PVentasR) bc.getService(bc.getServiceReference(LazyElement.class)).getElement();
        panel.initEntityManagerFactory(Principal.emf());
    }

    /**
     * Keeps only the CDATA text of the XML export, each piece followed by a comma, while the
     * second alternative turns the remaining tail into one more comma; so texts A and B give
     * A,B,,|.
     */
    static String texto(JasperPrint jp) throws Exception {
        return JasperExportManager.exportReportToXml(jp).replaceAll("(?s).*?CDATA\\[(.*?)]]|.+", "$1,") + "|";
    }

    @Test
    public void losReportesRegistradosSeLlenanDeLaBase() throws Exception {
        String t = "";
        for (String nombre : new String[]{"Vendedores", "VentasGeneral"}) {
            // next() throws when no service carries that nombre.
            Supplier s = bc.getService(bc.getServiceReferences(Supplier.class, "(nombre=" + nombre + ")").iterator().next());
            t += texto(Principal.llenar((ReportMap) s.get(), ini, fin, Principal.emf()));
        }
        assertEquals("Ana  ventas: 1  ingresos: 65.00,,|" + GENERAL, t);
    }

    @Test
    public void cadaPestanaPermitidaLlenaSuReporte() throws Exception {
        Component[] tabs = panel.tpVentas.getComponents();
        // Only mostrarVendedores is allowed, and the assertion expects onSelected to leave just
        // the fifth tab.
        panel.getListaAcciones().add("mostrarVendedores");
        panel.onSelected();
        assertArrayEquals(new Component[]{tabs[4]}, panel.tpVentas.getComponents());
        String t = "";
        // Iterates over the tabs captured before onSelected, so the tabs it removed are filled
        // too.
        for (Component c : tabs) {
            PReporteVentas tab = (PReporteVentas) c;
            tab.tfFechaIni.setValue(ini);
            tab.tfFechaFin.setValue(fin);
            t += texto(tab.llenar());
        }
        assertEquals(GENERAL + "Lapiz  x 3.00  = 15.00,,|Kit  x 1.00  = 50.00,,|Kit  x 1.00  = 50.00,Lapiz  x 3.00  = 15.00,,|"
                + "Ana  ventas: 1  ingresos: 65.00  utilidad: 29.00,,|", t);
    }
}
