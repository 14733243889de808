/*
 * A sales report panel that holds five report tabs in one tabbed pane and sends the print,
 * preview, email, Excel and PDF actions to whichever selected tab implements IReporte.
 * initComponents builds every tab when the panel is constructed. initEntityManagerFactory then
 * gives each tab the factory and the main frame. Each time the panel is selected, onSelected
 * rebuilds the tab list so that only tabs whose action names appear in getListaAcciones remain.
 * The mostrar actions have empty bodies, and five of their names match the strings that
 * tabPermissions looks up.
 */
package jalralio.seventasr;

import java.awt.Color;
import java.awt.Component;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManagerFactory;
import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;

import org.jdesktop.application.Action;

import jalralio.selemento.PanelElement;
import jalralio.seusuario.PUsuarios;
import jalralio.sreporteslib.IReporte;
import jalralio.sutil.com.GlassPaneWorkerCancel;

public class PVentasR extends PanelElement  {

    /**
     * These icons are kept in fields so that tabPermissions can re-add tabs with the same images
     * that initComponents loads separately for the first build.
     */
    private ImageIcon imgVenGen = new ImageIcon(getClass().getResource("/jalralio/seventasr/resources/general16.png"));
    private ImageIcon imgVenArt = new ImageIcon(getClass().getResource("/jalralio/seventasr/resources/articulo16.png"));
    private ImageIcon imgVenPaq = new ImageIcon(getClass().getResource("/jalralio/seventasr/resources/paquete16.png"));
    private ImageIcon imgVenArtPaq = new ImageIcon(getClass().getResource("/jalralio/seventasr/resources/artpaq16.png"));
    private ImageIcon imgVenVend = new ImageIcon(getClass().getResource("/jalralio/seventasr/resources/vendedores16.png"));
    private PArtPaqVen pArtPaqVen1;
    private PArticulosVen pArticulosVen1;
    private PPaquetesVen pPaquetesVen1;
    private PVendedoresVen pVendedoresVen1;
    private PVentasGen pVentasGen1;
    JTabbedPane tpVentas;
    
    public PVentasR() {
        initComponents(); 
    }

    /**
     * Método que imprime los componentes de tipo reporte
     * 
     */
    @Action
    public void imprimir() { 
        /*
         * En esta parte se determina cual componente está seleccionado, el cual
         * sea de tipo IReporte se manda imprimir
         * 
         * @see IReporte
         * 
         */
        Component comp = tpVentas.getSelectedComponent();
        // Only a selected tab that implements IReporte is printed; with no tabs or a non-report
        // tab the action does nothing, and any exception is only logged, never shown.
        if (comp != null && comp instanceof IReporte) {
            try {
                ((IReporte) comp).imprimir(getMainFrame());
            } catch (Exception ex) {
                Logger.getLogger(PVentasR.class.getName()).log(Level.SEVERE, null, ex);
            }
        }         
    }
    
    /**
     * Método que muestra la previa de los componentes de tipo reporte
     * 
     */
    @Action
    public void previa() {
        /*
         * En esta parte se determina cual componente está seleccionado, el cual
         * sea de tipo IReporte se muestra en un frame
         * 
         * @see IReporte
         * 
         */
        GlassPaneWorkerCancel r = new GlassPaneWorkerCancel() {

            @Override
            protected Object doInBackground() throws Exception {
                // The selected tab is read inside the worker, so the preview uses whichever tab is
                // selected when the worker runs.
                Component comp = tpVentas.getSelectedComponent();
                if (comp != null && comp instanceof IReporte) {
                    try {
                        ((IReporte) comp).mostrarEnFrame(getMainFrame());
                    } catch (Exception ex) {
                        Logger.getLogger(PVentasR.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                return null;
            }
        };
        // The worker receives a light gray with alpha 180 of 255 (about 70% opaque), the main
        // frame and the message shown while the report is generated.
        r.execute(new Color(235, 235, 235, 180), getMainFrame(), "Generando Reporte...", null);                    }

    @Action
    public void email() {
        Component comp = tpVentas.getSelectedComponent();
        if (comp != null && comp instanceof IReporte) {
            try {
                ((IReporte) comp).enviarPorMail(getMainFrame(), PUsuarios.fEMail, ((IReporte) comp).nombreReporte()+".pdf", "Reporte de Ventas");
            } catch (Exception ex) {
                Logger.getLogger(PVentasR.class.getName()).log(Level.SEVERE, null, ex);
            }
        }        
    }

    @Action
    public void excel() {
        // Same selection rule as printing: only an IReporte tab is exported, and failures are
        // logged.
        Component comp = tpVentas.getSelectedComponent();
        if (comp != null && comp instanceof IReporte) {
            try {
                ((IReporte) comp).generarExcel(getMainFrame());
            } catch (Exception ex) {
                Logger.getLogger(PVentasR.class.getName()).log(Level.SEVERE, null, ex);
            }
        }        
    }
    
    @Action
    public void pdf() {
        // Same selection rule as printing: only an IReporte tab is exported, and failures are
        // logged.
        Component comp = tpVentas.getSelectedComponent();
        if (comp != null && comp instanceof IReporte) {
            try {
                ((IReporte) comp).generarPdf(getMainFrame());
            } catch (Exception ex) {
                Logger.getLogger(PVentasR.class.getName()).log(Level.SEVERE, null, ex);
            }
        }        
    }

    /**
     * mostrarUtilidad is not among the names checked in tabPermissions, so it does not control any
     * tab.
     */
    @Action
    public void mostrarUtilidad(){}

    /**
     * Empty action whose name is the permission string for the General tab.
     */
    @Action
    public void mostrarGeneral(){}

    @Action
    public void mostrarArticulos(){}

    @Action
    public void mostrarPaquetes(){}
    
    @Action
    public void mostrarArtPaq(){}

    @Action
    public void mostrarVendedores(){}

    /**
     * Método que muestra solo los tabs para los que el usuario tiene 
     * permiso
     * 
     */
    private void tabPermissions()
    {
        // Clearing first keeps repeated onSelected calls from adding duplicate tabs, and the fixed
        // order of the checks below fixes the tab order.
        tpVentas.removeAll();
        if (getListaAcciones().contains("mostrarGeneral"))
            tpVentas.addTab("General", imgVenGen, pVentasGen1);
        if (getListaAcciones().contains("mostrarArticulos"))
            tpVentas.addTab("Artículos", imgVenArt, pArticulosVen1);
        if (getListaAcciones().contains("mostrarPaquetes"))
            tpVentas.addTab("Paquetes", imgVenPaq, pPaquetesVen1);
        if (getListaAcciones().contains("mostrarArtPaq"))
            tpVentas.addTab("Artículos/Paquetes", imgVenArtPaq, pArtPaqVen1);
        if (getListaAcciones().contains("mostrarVendedores"))
            tpVentas.addTab("Vendedores", imgVenVend, pVendedoresVen1);
        // Refreshes the pane's look after its tabs have been removed and re-added.
        tpVentas.updateUI();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All five tabs are created and added here, so before the first onSelected the user sees
        // every tab regardless of permissions.
        tpVentas = new javax.swing.JTabbedPane();
        pVentasGen1 = new jalralio.seventasr.PVentasGen();
        pArticulosVen1 = new jalralio.seventasr.PArticulosVen();
        pPaquetesVen1 = new jalralio.seventasr.PPaquetesVen();
        pArtPaqVen1 = new jalralio.seventasr.PArtPaqVen();
        pVendedoresVen1 = new jalralio.seventasr.PVendedoresVen();

        setOpaque(false);
        setLayout(new java.awt.BorderLayout());

        tpVentas.setFont(new java.awt.Font("Lucida Sans", java.awt.Font.BOLD, 12));
        tpVentas.addTab("General", new javax.swing.ImageIcon(getClass().getResource("/jalralio/seventasr/resources/general16.png")), pVentasGen1);
        tpVentas.addTab("Artículos", new javax.swing.ImageIcon(getClass().getResource("/jalralio/seventasr/resources/articulo16.png")), pArticulosVen1);
        tpVentas.addTab("Paquetes", new javax.swing.ImageIcon(getClass().getResource("/jalralio/seventasr/resources/paquete16.png")), pPaquetesVen1);
        tpVentas.addTab("Artículos/Paquetes", new javax.swing.ImageIcon(getClass().getResource("/jalralio/seventasr/resources/artpaq16.png")), pArtPaqVen1);
        tpVentas.addTab("Vendedores", new javax.swing.ImageIcon(getClass().getResource("/jalralio/seventasr/resources/vendedores16.png")), pVendedoresVen1);

        // The pane sits at the top of the BorderLayout and not in its center.
        add(tpVentas, java.awt.BorderLayout.PAGE_START);
    }// </editor-fold>//GEN-END:initComponents

    @Override
    public void onSelected() {
        // This runs before the permission filter, so the sellers tab is updated even when it is
        // about to be removed.
        pVendedoresVen1.mostrarUtilidad();
        tabPermissions();       
    }

    @Override
    public void recuperarFocus() {
    }

    @Override
    public void initEntityManagerFactory(EntityManagerFactory emf) {
        /*
         * En esta sección se pasan el entityManagerFactory y el mainFrame a las
         * tabs para que puedan realizar sus operaciones con la bd
         */
        pVentasGen1.setEmf(emf);
        // Each tab needs its own factory reference, and a new tab must be added to both this list
        // and tabPermissions.
        pArticulosVen1.setEmf(emf);
        pPaquetesVen1.setEmf(emf);
        pArtPaqVen1.setEmf(emf);
        pVendedoresVen1.setEmf(emf);
        // getMainFrame is read at this moment, so the main frame must already be available when
        // the factory is passed in.
        pVentasGen1.setFrame(getMainFrame());
        pArticulosVen1.setFrame(getMainFrame());
        pPaquetesVen1.setFrame(getMainFrame());
        pArtPaqVen1.setFrame(getMainFrame());
        pVendedoresVen1.setFrame(getMainFrame());
    }    
}
