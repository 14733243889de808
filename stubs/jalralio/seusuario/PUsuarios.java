// Stand-in for the host application's signed-in user.
package jalralio.seusuario;

public class PUsuarios {

    public static String fEMail;
}
