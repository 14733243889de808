// Stand-in for the host application's lazy panel service.
package jalralio.selemento;

import org.osgi.framework.BundleContext;

public class LazyElement {

    private final Class<? extends PanelElement> clase;
    private PanelElement elemento;

    LazyElement(Class<? extends PanelElement> clase) {
        this.clase = clase;
    }

    public static void registerService(BundleContext bc, Class<? extends PanelElement> clase) {
        bc.registerService(LazyElement.class, new LazyElement(clase), null);
    }

    public PanelElement getElement() throws Exception {
        return elemento != null ? elemento : (elemento = clase.newInstance());
    }
}
