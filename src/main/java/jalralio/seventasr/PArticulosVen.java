package jalralio.seventasr;

public class PArticulosVen extends PReporteVentas {

    public PArticulosVen() {
        super("DetalleV", "VentasArticulos");
    }

    @Override
    void parametros(java.util.Map<String, Object> p) {
        p.put("PAQUETES", false);
    }
}
