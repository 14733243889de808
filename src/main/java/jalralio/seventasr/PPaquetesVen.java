/*
 * Fills DetalleV as VentasPaquetes, with ARTICULOS set to false for every fill.
 */
package jalralio.seventasr;

public class PPaquetesVen extends PReporteVentas {

    public PPaquetesVen() {
        super("DetalleV", "VentasPaquetes");
        parametros.put("ARTICULOS", false);
    }
}
