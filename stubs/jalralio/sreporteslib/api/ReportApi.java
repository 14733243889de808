// Stand-in for the host application's report registry.
package jalralio.sreporteslib.api;

import java.util.Collections;
import java.util.function.Supplier;
import org.osgi.framework.*;

public class ReportApi {

    public static void registerReport(BundleContext bc, String nombre, Supplier<ReportMap> reporte) {
        bc.registerService(Supplier.class, reporte, FrameworkUtil.asDictionary(Collections.singletonMap("nombre", nombre)));
    }
}
