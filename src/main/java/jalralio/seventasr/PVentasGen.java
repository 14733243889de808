package jalralio.seventasr;

import java.util.Map;

public class PVentasGen extends PReporteVentas {

    public PVentasGen() {
        super("GeneralV", "VentasGeneral");
    }

    @Override
    protected void parametros(Map<String, Object> p) {
        p.put("SUBDET", jasper("DetalleV"));
        p.put("SUBFOR", jasper("FormaPagoV"));
        p.put("SUBTOTALES", jasper("TotalFPV"));
    }
}
