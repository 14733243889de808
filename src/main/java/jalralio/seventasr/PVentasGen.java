package jalralio.seventasr;

public class PVentasGen extends PReporteVentas {

    public PVentasGen() {
        super("GeneralV", "VentasGeneral");
    }

    @Override
    void parametros(java.util.Map<String, Object> p) {
        p.put("SUBDET", jasper("DetalleV"));
        p.put("SUBFOR", jasper("FormaPagoV"));
        p.put("SUBTOTALES", jasper("TotalFPV"));
    }
}
