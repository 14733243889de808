// Stands in for the host application's library: registers a report under its name as an OSGi
// service (a Supplier of its ReportMap, property "nombre").
package jalralio.sreporteslib.api;

import java.util.Collections;
import java.util.function.Supplier;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

public class ReportApi {

    public static void registerReport(BundleContext bc, String nombre, Supplier<ReportMap> reporte) {
        bc.registerService(Supplier.class, reporte, FrameworkUtil.asDictionary(Collections.singletonMap("nombre", nombre)));
    }
}
