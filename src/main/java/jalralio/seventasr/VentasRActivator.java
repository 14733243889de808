package jalralio.seventasr;

import java.io.InputStream;
import java.util.HashMap;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

import jalralio.selemento.LazyElement;
import jalralio.sreporteslib.api.ReportApi;
import jalralio.sreporteslib.api.ReportMap;

public class VentasRActivator implements BundleActivator{

    @Override
    public void start(BundleContext bc) throws Exception {
        // Registers the sales panel as a lazily created element of this bundle.
        LazyElement.registerService(bc, PVentasR.class);

        /*
         * En esta sección se registran los reportes disponibles desde el 
         * panel de ventas. Cada reporte se registra con el bundlecontext, 
         * su nombre y una función que carga el archivo jasper principal, 
         * el HashMap con sus subreportes y los nombres de los campos de 
         * fecha inicial y final.
         */
        ReportApi.registerReport(bc, "Vendedores", () -> {
            // Inside the lambda, getClass() is VentasRActivator. The streams are opened anew on
            // each call because a stream can be read only once. A missing file gives null.
            InputStream isRep = getClass().getResourceAsStream("/jalralio/seventasr/rep/VendedoresIngresos.jasper");
            
            // This report has no subreports, so it gets an empty map. FINI and FFIN are its start
            // and end date fields.
            return new ReportMap(isRep, new HashMap<>(), "FINI", "FFIN");
        });
        ReportApi.registerReport(bc, "VentasGeneral", () -> {
            InputStream isRep = getClass().getResourceAsStream("/jalralio/seventasr/rep/GeneralV.jasper");
            InputStream isSub = getClass().getResourceAsStream("/jalralio/seventasr/rep/DetalleV.jasper");
            InputStream isFor = getClass().getResourceAsStream("/jalralio/seventasr/rep/FormaPagoV.jasper");
            InputStream isTot = getClass().getResourceAsStream("/jalralio/seventasr/rep/TotalFPV.jasper");
            // Holds the three subreport streams that go with GeneralV.
            HashMap<String, Object> hm = new HashMap<>();
            hm.put("SUBDET", isSub);
            hm.put("SUBFOR", isFor);
            hm.put("SUBTOTALES", isTot);
            return new ReportMap(isRep, hm, "FINI", "FFIN");
        });
    }

    /**
     * Nothing registered in start is undone here.
     */
    @Override
    public void stop(BundleContext bc) throws Exception {
        
    }
    
    
    
}
