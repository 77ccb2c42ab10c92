/*
 * Checks that ReduceDecimal returns a double as text, rounded on the next digit to the given
 * number of decimals and padded with zeros. It also checks that a carry moves into the integer
 * part and that the sign is kept.
 */
package MFC.util.JLibrary;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class DecimalNumberTest {
    @Test
    void roundsOnTheNextDigit() {
        assertAll(
            () -> assertEquals("2.35", DecimalNumber.ReduceDecimal(2.346, 2)),
            () -> assertEquals("2.34", DecimalNumber.ReduceDecimal(2.344, 2)));
    }

    @Test
    void padsWithZeros() {
        assertEquals("2.500", DecimalNumber.ReduceDecimal(2.5, 3));
    }

    @Test
    void keepsTheLeadingZerosOfTheDecimalPartWhenItRounds() {
        // The decimal part 049 rounds to 05, and its leading zero must survive or the text would
        // read 2.5.
        assertEquals("2.05", DecimalNumber.ReduceDecimal(2.049, 2));
    }

    @Test
    void carriesIntoTheIntegerPartAndKeepsTheSign() {
        assertAll(
            () -> assertEquals("1.00", DecimalNumber.ReduceDecimal(0.996, 2)),
            () -> assertEquals("2.0", DecimalNumber.ReduceDecimal(1.95, 1)),
            () -> assertEquals("10.0", DecimalNumber.ReduceDecimal(9.96, 1)),
            () -> assertEquals("100.00", DecimalNumber.ReduceDecimal(99.999, 2)),
            () -> assertEquals("-1.00", DecimalNumber.ReduceDecimal(-0.996, 2)),
            () -> assertEquals("-0.5", DecimalNumber.ReduceDecimal(-0.5, 1)),
            () -> assertEquals("-2.35", DecimalNumber.ReduceDecimal(-2.346, 2)));
    }

    @Test
    void roundsWithNoDecimalsKeptAndValuesPrintedInExponentNotation() {
        assertAll(
            () -> assertEquals("3.", DecimalNumber.ReduceDecimal(2.5, 0)),
            () -> assertEquals("0.0002", DecimalNumber.ReduceDecimal(0.00015, 4)),
            () -> assertEquals("12345678.9", DecimalNumber.ReduceDecimal(12345678.9, 1)),
            () -> assertEquals("0.6666666667", DecimalNumber.ReduceDecimal(2.0 / 3, 10)));
    }
}
