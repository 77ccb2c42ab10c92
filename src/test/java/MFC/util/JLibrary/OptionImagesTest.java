/*
 * Tests SelectImage and LoarImage against real modal dialogs. The call under test runs on the
 * event thread through answered. Meanwhile the test thread polls for the dialog the call shows,
 * answers it on the event thread and then takes the call's result. The selection tests pick a
 * temporary PNG or cancel, and check the label's icon, the returned stream and its length. The
 * load tests check scaling to the label and the handling of data that is no image.
 */
package MFC.util.JLibrary;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Opens the real file chooser, so it runs under a display (xvfb-run). */
public class OptionImagesTest {
    /**
     * JUnit creates this directory before each test and deletes it afterwards.
     */
    @TempDir
    File dir;

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The image is 30 by 20, unlike the 60 by 40 labels, so matching icon sizes prove that
        // scaling happened.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Makes the call on the event thread, as a button would, and answers the dialog it shows. */
    private static <T> T answered(Supplier<T> call, Consumer<JDialog> answer) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        // invokeLater is used rather than invokeAndWait because the modal dialog blocks the call
        // until answered, and waiting here would leave nothing to answer it.
        SwingUtilities.invokeLater(() -> result.complete(call.get()));
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog) {
                    // The answer closes the dialog, so the call can return and complete the
                    // future.
                    SwingUtilities.invokeAndWait(() -> answer.accept((JDialog) w));
                    return result.get(10, TimeUnit.SECONDS);
                }
            }
            Thread.sleep(50);
        }
        // fail throws, so nothing is returned when no dialog appears within 10 s.
        return fail("no dialog was shown");
    }

    private static Object[] select(JLabel label, Consumer<JFileChooser> answer) throws Exception {
        return answered(() -> OptionImages.SelectImage(label),
                dialog -> answer.accept((JFileChooser) dialog.getContentPane().getComponent(0)));
    }

    @Test
    void selectImageShowsTheFileAndReturnsItsStream() throws Exception {
        byte[] bytes = png();
        File file = new File(dir, "foto.png");
        Files.write(file.toPath(), bytes);
        JLabel label = new JLabel();
        label.setSize(60, 40);
        Object[] ob = select(label, chooser -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        Icon icon = label.getIcon();
        assertEquals(60, icon.getIconWidth());
        assertEquals(40, icon.getIconHeight());
        // The second slot holds the file's length in bytes.
        assertEquals(bytes.length, ob[1]);
        try (InputStream in = (InputStream) ob[0]) {
            byte[] read = new byte[bytes.length];
            // A single read must return every byte and match the file exactly.
            assertEquals(bytes.length, in.read(read));
            assertArrayEquals(bytes, read);
        }
    }

    @Test
    void selectImageCancelledReturnsNoStream() throws Exception {
        Object[] ob = select(new JLabel(), JFileChooser::cancelSelection);
        assertNull(ob[0]);
        // On cancel the length slot is 0 and there is no stream.
        assertEquals(0, ob[1]);
    }

    @Test
    void loarImageShowsTheStreamScaledToTheLabel() throws Exception {
        JLabel label = new JLabel();
        label.setSize(60, 40);
        OptionImages.LoarImage(label, new ByteArrayInputStream(png()));
        assertEquals(60, label.getIcon().getIconWidth());
        assertEquals(40, label.getIcon().getIconHeight());
    }

    @Test
    void loarImageOfDataThatIsNoImageIsShownAndClearsTheLabel() throws Exception {
        // The label starts with an icon so that clearing it can be seen.
        JLabel label = new JLabel(new ImageIcon(new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB)));
        answered(() -> {
            OptionImages.LoarImage(label, new ByteArrayInputStream("no image".getBytes()));
            return null;
        }, JDialog::dispose);
        assertNull(label.getIcon());
    }
}
