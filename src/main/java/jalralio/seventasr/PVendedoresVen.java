package jalralio.seventasr;

public class PVendedoresVen extends PReporteVentas {

    private boolean utilidad;

    public PVendedoresVen() {
        super("VendedoresIngresos", "VentasVendedores");
    }

    public void mostrarUtilidad() {
        utilidad = true;
    }

    @Override
    void parametros(java.util.Map<String, Object> p) {
        p.put("UTILIDAD", utilidad);
    }
}
