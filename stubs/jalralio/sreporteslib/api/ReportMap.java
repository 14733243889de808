// Stand-in for the host application's registered report.
package jalralio.sreporteslib.api;

import java.io.InputStream;
import java.util.HashMap;

public class ReportMap {

    public InputStream reporte;
    public HashMap<String, Object> subreportes;
    public String fechaInicial, fechaFinal;

    public ReportMap(InputStream reporte, HashMap<String, Object> subreportes, String fechaInicial, String fechaFinal) {
        this.reporte = reporte;
        this.subreportes = subreportes;
        this.fechaInicial = fechaInicial;
        this.fechaFinal = fechaFinal;
    }
}
