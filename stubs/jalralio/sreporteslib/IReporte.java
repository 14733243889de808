// Stand-in for the host application's report interface.
package jalralio.sreporteslib;

import javax.swing.JFrame;

public interface IReporte {

    void imprimir(JFrame frame) throws Exception;

    void mostrarEnFrame(JFrame frame) throws Exception;

    void enviarPorMail(JFrame frame, String de, String archivo, String asunto) throws Exception;

    void generarExcel(JFrame frame) throws Exception;

    void generarPdf(JFrame frame) throws Exception;

    String nombreReporte();
}
