/*
 * Sellers' income report; once mostrarUtilidad sets UTILIDAD, it stays on for every later fill.
 */
package jalralio.seventasr;

public class PVendedoresVen extends PReporteVentas {

    public PVendedoresVen() {
        super("VendedoresIngresos", "VentasVendedores");
    }

    public void mostrarUtilidad() {
        parametros.put("UTILIDAD", true);
    }
}
