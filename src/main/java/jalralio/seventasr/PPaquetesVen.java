package jalralio.seventasr;

import java.util.Map;

public class PPaquetesVen extends PReporteVentas {

    public PPaquetesVen() {
        super("DetalleV", "VentasPaquetes");
    }

    @Override
    protected void parametros(Map<String, Object> p) {
        p.put("ARTICULOS", false);
    }
}
