package jalralio.seventasr;

import java.util.Map;

public class PVendedoresVen extends PReporteVentas {

    private boolean utilidad;

    public PVendedoresVen() {
        super("VendedoresIngresos", "VentasVendedores");
    }

    /** El reporte incluye la utilidad (importe menos costo). */
    public void mostrarUtilidad() {
        utilidad = true;
    }

    @Override
    protected void parametros(Map<String, Object> p) {
        p.put("UTILIDAD", utilidad);
    }
}
