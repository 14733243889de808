// Stands in for the host application's library: the signed-in user.
package jalralio.seusuario;

public class PUsuarios {

    /** E-mail del usuario firmado; lo pone el host. */
    public static String fEMail;
}
