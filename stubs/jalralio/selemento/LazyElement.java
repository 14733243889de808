// Stand-in for the host application's lazy panel service.
package jalralio.selemento;

import org.osgi.framework.BundleContext;

public class LazyElement {

    private Class<? extends PanelElement> clase;
    private PanelElement elemento;

    public static void registerService(BundleContext bc, Class<? extends PanelElement> clase) {
        LazyElement le = new LazyElement();
        le.clase = clase;
        bc.registerService(LazyElement.class, le, null);
    }

    public PanelElement getElement() throws Exception {
        return elemento != null ? elemento : (elemento = clase.newInstance());
    }
}
