/*
 * Fills the DetalleV report under the name VentasArtPaq, adding no flags of its own.
 */
package jalralio.seventasr;

public class PArtPaqVen extends PReporteVentas {

    public PArtPaqVen() {
        super("DetalleV", "VentasArtPaq");
    }
}
