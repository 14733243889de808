/*
 * General sales report that first stores three freshly opened subreport streams in the parameters,
 * then runs the base fill.
 */
package jalralio.seventasr;

import net.sf.jasperreports.engine.JasperPrint;

public class PVentasGen extends PReporteVentas {

    public PVentasGen() {
        super("GeneralV", "VentasGeneral");
    }

    @Override
    JasperPrint llenar() throws Exception {
        parametros.put("SUBDET", jasper("DetalleV"));
        parametros.put("SUBFOR", jasper("FormaPagoV"));
        parametros.put("SUBTOTALES", jasper("TotalFPV"));
        return super.llenar();
    }
}
