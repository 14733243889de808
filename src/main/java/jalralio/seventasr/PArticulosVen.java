package jalralio.seventasr;

import java.util.Map;

public class PArticulosVen extends PReporteVentas {

    public PArticulosVen() {
        super("DetalleV", "VentasArticulos");
    }

    @Override
    protected void parametros(Map<String, Object> p) {
        p.put("PAQUETES", false);
    }
}
