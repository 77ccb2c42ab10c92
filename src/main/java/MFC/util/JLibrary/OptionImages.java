package MFC.util.JLibrary;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class OptionImages {
    /**
     * Returns {stream, size in bytes}. The stream is left open for the caller to read and close.
     * When the dialog is cancelled, or the file is not a readable image, it returns {null, 0}.
     */
    public static Object[] SelectImage(JLabel lb){
        JFileChooser file = new JFileChooser();
        file.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        
        int estado = file.showOpenDialog(null);
        FileInputStream fis = null; 
        int longitudBytes = 0;
        Object[] ob = new Object[2];       
        if (estado == JFileChooser.APPROVE_OPTION){ 
            try {
                fis = new FileInputStream(file.getSelectedFile());
                // The length is cast to int, so files of 2 GB or more do not fit.
                longitudBytes = (int) file.getSelectedFile().length();
                try {
                    // ImageIO.read returns null for files it cannot decode, which is reported like a damaged file.
                    BufferedImage imagen = ImageIO.read(file.getSelectedFile());
                    if(imagen == null) {
                        throw new IOException("No se puede leer la imagen: " + file.getSelectedFile());
                    }
                    Image icono = imagen.getScaledInstance(lb.getWidth(), lb.getHeight(), Image.SCALE_REPLICATE);
                    lb.setIcon(new ImageIcon(icono));
                    lb.updateUI();
                } catch (IOException ex) {
                    JOptionPane.showMessageDialog(null, ex);
                    fis.close();
                    fis = null;
                    longitudBytes = 0;
                }catch(NullPointerException e){ }

            } catch (IOException ex) {
                 ex.printStackTrace();
            } 
        } 
        ob[0] = fis;
        ob[1] = longitudBytes;
        return ob; 
    }
    
    /**
     * The label's current width and height set the scale, so the label must already be laid out.
     * If the stream is not a readable image, this is shown and the label is left without an icon.
     */
    public static void LoarImage(JLabel LlbImage,InputStream ImageDB){
        BufferedImage bi = null;
        try {
            //  obtener los bytes de la imagen
            bi = ImageIO.read(ImageDB);
            if(bi == null) {
                throw new IOException("No se puede leer la imagen");
            }
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, ex);
            LlbImage.setIcon(null);
            return;
        }
        //  escalar al tamaño del JLabel
        Image newimg = bi.getScaledInstance(LlbImage.getWidth(), LlbImage.getHeight(), Image.SCALE_SMOOTH);  
        ImageIcon newicon = new ImageIcon(newimg);  
        LlbImage.setIcon(newicon); //  cargar en el JLabel 
    }
}
