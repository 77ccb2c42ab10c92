/*
 * Checks that NewId returns the number after the given one, padded with zeros to the given length,
 * and refuses codes that would not fit.
 */
package MFC.util.JLibrary;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class GenerateCodeTest {
    @Test
    void newIdIsTheNextNumberPaddedWithZeros() {
        assertEquals("00042", GenerateCode.NewId(41, 5));
    }

    @Test
    void thePrefixIsCountedInThePadding() {
        assertEquals("A0042", GenerateCode.NewId("A", 41, 5));
    }

    @Test
    void aNumberTooLongIsRefusedInBothForms() {
        // 99999 and 9999 become 100000 and A10000, one character past five.
        assertAll(
            () -> assertEquals("codigo no requerido", GenerateCode.NewId(99999, 5)),
            () -> assertEquals("codigo no requerido", GenerateCode.NewId("A", 9999, 5)));
    }
}
