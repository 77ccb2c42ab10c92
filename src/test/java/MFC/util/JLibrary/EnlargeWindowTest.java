/*
 * Drives EnlargeWindow through its timer. Each test sets a panel's size, prepares it with one of
 * the Enlarge calls and checks the reduced starting size. It then starts the timer on the event
 * thread and polls there until the panel reaches the expected size. The grow-and-shrink tests wait
 * for the timer to stop before calling StartTime(false), so each shrink starts from a finished
 * growth.
 */
package MFC.util.JLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.util.function.BooleanSupplier;

import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class EnlargeWindowTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh panel.
     */
    private final JPanel panel = new JPanel();

    /** Polls on the event thread, where the timer works, for up to 5 s. */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        // A one-element array lets the lambda that runs on the event thread hand its answer back.
        boolean[] met = new boolean[1];
        long deadline = System.currentTimeMillis() + 5000;
        while (!met[0] && System.currentTimeMillis() < deadline) {
            SwingUtilities.invokeAndWait(() -> met[0] = condition.getAsBoolean());
            // The pause lets the timer's ticks run between checks.
            Thread.sleep(10);
        }
        assertTrue(met[0], "not reached within 5 s");
    }

    /** The timer stops on the tick after the full size, parking the bar one below it. */
    private static void waitForStop(EnlargeWindow ew, int size) throws Exception {
        // For EnlargeWindow(40) this waits until the value is 39.
        waitFor(() -> ew.pb.getValue() == size - 1);
    }

    @Test
    void widthGrowsToTheFullWidthAndShrinksBack() throws Exception {
        EnlargeWindow ew = new EnlargeWindow(40);
        panel.setSize(100, 50);
        SwingUtilities.invokeAndWait(() -> ew.EnlargeWidth(panel, 200, 10));
        // 200 less the 40 given to the constructor, while the height stays 50.
        assertEquals(new Dimension(160, 50), panel.getSize());
        SwingUtilities.invokeAndWait(() -> ew.StartTime(true));
        waitFor(() -> panel.getWidth() == 200);
        waitForStop(ew, 40);
        SwingUtilities.invokeAndWait(() -> ew.StartTime(false));
        waitFor(() -> panel.getWidth() == 160);
        assertEquals(50, panel.getHeight());
    }

    @Test
    void heightGrowsWhenTheToggleButtonIsSelected() throws Exception {
        EnlargeWindow ew = new EnlargeWindow(30);
        panel.setSize(100, 50);
        JToggleButton button = new JToggleButton();
        button.setSelected(true);
        SwingUtilities.invokeAndWait(() -> ew.EnlargeHeight(panel, 120, 7));
        // 120 less 30, and only the height changes.
        assertEquals(new Dimension(100, 90), panel.getSize());
        SwingUtilities.invokeAndWait(() -> ew.StartTime(button));
        waitFor(() -> panel.getHeight() == 120);
        assertEquals(100, panel.getWidth());
    }

    @Test
    void bothSizesGrowAndShrinkBack() throws Exception {
        // The two amounts apply to width and height in turn: 200 less 40 and 100 less 20.
        EnlargeWindow ew = new EnlargeWindow(40, 20);
        panel.setSize(200, 100);
        SwingUtilities.invokeAndWait(() -> ew.EnlargeWH(panel, 10));
        assertEquals(new Dimension(160, 80), panel.getSize());
        SwingUtilities.invokeAndWait(() -> ew.StartTime(true));
        waitFor(() -> panel.getSize().equals(new Dimension(200, 100)));
        waitForStop(ew, 40);
        SwingUtilities.invokeAndWait(() -> ew.StartTime(false));
        waitFor(() -> panel.getSize().equals(new Dimension(160, 80)));
    }
}
