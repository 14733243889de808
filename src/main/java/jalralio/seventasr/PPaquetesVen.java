package jalralio.seventasr;

public class PPaquetesVen extends PReporteVentas {

    public PPaquetesVen() {
        super("DetalleV", "VentasPaquetes");
    }

    @Override
    void parametros(java.util.Map<String, Object> p) {
        p.put("ARTICULOS", false);
    }
}
