/*
 * Fills DetalleV as VentasArticulos, with PAQUETES set to false for every fill.
 */
package jalralio.seventasr;

public class PArticulosVen extends PReporteVentas {

    public PArticulosVen() {
        super("DetalleV", "VentasArticulos");
        parametros.put("PAQUETES", false);
    }
}
