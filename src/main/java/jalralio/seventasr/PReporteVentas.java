/*
 * Base panel for sales reports: two date fields set the range, and every output fills a compiled
 * JasperReports report through a JDBC connection unwrapped from a JPA EntityManager. Subclasses
 * choose the .jasper resource and display name and put fixed flags into parametros, and llenar
 * adds the two dates on each call. setEmf must be called before any output method, since llenar
 * uses emf.
 */
package jalralio.seventasr;

import jalralio.sreporteslib.IReporte;
import java.io.*;
import java.sql.Connection;
import java.util.*;
import javax.mail.*;
import javax.mail.internet.*;
import javax.persistence.*;
import javax.swing.*;
import net.sf.jasperreports.engine.*;
import net.sf.jasperreports.engine.export.ooxml.JRXlsxExporter;
import net.sf.jasperreports.export.*;

public abstract class PReporteVentas extends JPanel implements IReporte {

    /**
     * Both fields default to today, but the start holds a bare date at midnight while the end
     * keeps the current time of day.
     */
    JFormattedTextField tfFechaIni = new JFormattedTextField(java.sql.Date.valueOf(java.time.LocalDate.now()));
    JFormattedTextField tfFechaFin = new JFormattedTextField(new Date());
    private EntityManagerFactory emf;
    private JFrame frame;
    private final String reporte, nombre;
    /**
     * Shared with subclasses, which add fixed flags in their constructors; entries are never
     * removed, so anything put here applies to every later fill.
     */
    final Map<String, Object> parametros = new HashMap<>();

    public PReporteVentas(String reporte, String nombre) {
        this.reporte = reporte;
        this.nombre = nombre;
        add(new JLabel("Fecha inicial:"));
        add(tfFechaIni);
        add(new JLabel("Fecha final:"));
        add(tfFechaFin);
    }

    public void setEmf(EntityManagerFactory emf) {
        this.emf = emf;
    }

    public void setFrame(JFrame frame) {
        this.frame = frame;
    }

    InputStream jasper(String reporte) {
        return getClass().getResourceAsStream("/jalralio/seventasr/rep/" + reporte + ".jasper");
    }

    JasperPrint llenar() throws Exception {
        parametros.put("FINI", tfFechaIni.getValue());
        parametros.put("FFIN", tfFechaFin.getValue());
        EntityManager em = emf.createEntityManager();
        // Begun before the fill and always rolled back in finally, so the report's queries commit
        // nothing and the EntityManager is closed even when the fill throws.
        em.getTransaction().begin();
        try {
            return JasperFillManager.fillReport(jasper(reporte), new HashMap<>(parametros), em.unwrap(Connection.class));
        } finally {
            em.getTransaction().rollback();
            em.close();
        }
    }

    @Override
    public String nombreReporte() {
        return nombre;
    }

    @Override
    public void mostrarEnFrame(JFrame frame) throws Exception {
        net.sf.jasperreports.view.JasperViewer.viewReport(llenar(), false);
    }

    @Override
    public void imprimir(JFrame frame) throws Exception {
        // Passing true shows the print dialog before anything is printed.
        JasperPrintManager.printReport(llenar(), true);
    }

    /**
     * Proposes the report name plus the extension, for example VentasArticulos.pdf, and returns
     * null when the dialog is cancelled or closed.
     */
    private File archivo(JFrame frame, String extension) {
        JFileChooser fc = new JFileChooser();
        fc.setSelectedFile(new File(nombre + extension));
        return fc.showSaveDialog(frame) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
    }

    @Override
    public void generarPdf(JFrame frame) throws Exception {
        // The file is chosen before filling, so cancelling never queries the database.
        File f = archivo(frame, ".pdf");
        if (f != null)
            JasperExportManager.exportReportToPdfFile(llenar(), f.getPath());
    }

    @Override
    public void generarExcel(JFrame frame) throws Exception {
        File f = archivo(frame, ".xlsx");
        if (f != null) {
            JRXlsxExporter exporter = new JRXlsxExporter();
            exporter.setExporterInput(new SimpleExporterInput(llenar()));
            exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(f));
            exporter.exportReport();
        }
    }

    @Override
    public void enviarPorMail(JFrame frame, String de, String archivo, String asunto) throws Exception {
        // A cancelled or blank answer returns before filling; a non-blank one may list several
        // addresses separated by commas, which setRecipients parses.
        String para = JOptionPane.showInputDialog(frame, "Enviar a:");
        if (para == null || para.trim().isEmpty())
            return;
        MimeBodyPart pdf = new MimeBodyPart();
        pdf.setDataHandler(new javax.activation.DataHandler(new javax.mail.util.ByteArrayDataSource(JasperExportManager.exportReportToPdf(llenar()), "application/pdf")));
        pdf.setFileName(archivo);
        // The session takes mail settings such as the SMTP host from the system properties.
        MimeMessage m = new MimeMessage(Session.getInstance(System.getProperties()));
        m.setFrom(de);
        m.setRecipients(Message.RecipientType.TO, para);
        m.setSubject(asunto);
        m.setContent(new MimeMultipart(pdf));
        Transport.send(m);
    }
}
