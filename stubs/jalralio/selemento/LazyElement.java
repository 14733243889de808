// Stands in for the host application's library: the OSGi service through which the host gets a
// bundle's panel, created on the first request.
package jalralio.selemento;

import org.osgi.framework.BundleContext;

public class LazyElement {

    private final Class<? extends PanelElement> clase;
    private PanelElement elemento;

    private LazyElement(Class<? extends PanelElement> clase) {
        this.clase = clase;
    }

    public static void registerService(BundleContext bc, Class<? extends PanelElement> clase) {
        bc.registerService(LazyElement.class, new LazyElement(clase), null);
    }

    public synchronized PanelElement getElement() throws Exception {
        if (elemento == null)
            elemento = clase.newInstance();
        return elemento;
    }
}
