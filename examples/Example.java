/*
 * Builds one window that exercises four library classes. A label shows a generated code and a
 * rounded number. A button picks an image file and shows it on two labels, and a toggle button
 * grows and shrinks an orange bar. The image button passes the stream returned by SelectImage
 * straight to LoarImage, and the enlarger is prepared once with EnlargeWidth before each toggle
 * starts it.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import MFC.util.JLibrary.DecimalNumber;
import MFC.util.JLibrary.EnlargeWindow;
import MFC.util.JLibrary.GenerateCode;
import MFC.util.JLibrary.OptionImages;

/** One window that calls each class of the library the way a program would. */
public class Example {
    public static void main(String[] args) {
        // All components are made and shown on the event thread, the thread Swing components
        // belong to.
        SwingUtilities.invokeLater(() -> {
            // As the tests show, these calls give A0042 (41 plus one, padded to five characters
            // including the prefix) and 2.35.
            JLabel text = new JLabel("Next code: " + GenerateCode.NewId("A", 41, 5)
                    + "    2.346 with 2 decimals: " + DecimalNumber.ReduceDecimal(2.346, 2));

            JLabel selected = new JLabel();
            JLabel loaded = new JLabel();
            JPanel images = new JPanel();
            for (JLabel label : new JLabel[] {selected, loaded}) {
                label.setPreferredSize(new Dimension(160, 120));
                label.setBorder(BorderFactory.createLineBorder(Color.GRAY));
                images.add(label);
            }
            JButton choose = new JButton("Select image");
            choose.addActionListener(e -> {
                // SelectImage shows the chosen file on the first label and returns its stream in
                // slot 0 and its length in slot 1; on cancel slot 0 is null, so nothing is loaded.
                Object[] ob = OptionImages.SelectImage(selected);
                if (ob[0] != null) {
                    // The try block closes the stream once LoarImage has drawn it on the second
                    // label.
                    try (InputStream in = (InputStream) ob[0]) {
                        OptionImages.LoarImage(loaded, in);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            });
            images.add(choose);

            // EnlargeWindow sets the size itself, so the panel sits in a container with no layout.
            JPanel area = new JPanel(null);
            // With no layout manager the area would report no useful preferred size, so pack would
            // give the bar no room.
            area.setPreferredSize(new Dimension(400, 60));
            JPanel bar = new JPanel();
            bar.setBackground(Color.ORANGE);
            // Without a layout the bar must get its bounds by hand, and it starts at the area's
            // full 400 by 60.
            bar.setBounds(0, 0, 400, 60);
            area.add(bar);
            EnlargeWindow enlarge = new EnlargeWindow(300);
            // In the tests, EnlargeWindow(40) leaves a 200-wide panel 160 wide, so this call
            // likewise narrows the bar before the timer grows it back toward 400.
            enlarge.EnlargeWidth(bar, 400, 10);
            JToggleButton toggle = new JToggleButton("Enlarge");
            // The tests grow the panel when StartTime gets a selected button or true, and shrink
            // it back when it gets false.
            toggle.addActionListener(e -> enlarge.StartTime(toggle));
            JPanel south = new JPanel(new BorderLayout());
            south.add(area, BorderLayout.CENTER);
            south.add(toggle, BorderLayout.EAST);

            JFrame frame = new JFrame("JLibrary example");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(text, BorderLayout.NORTH);
            frame.add(images, BorderLayout.CENTER);
            frame.add(south, BorderLayout.SOUTH);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
