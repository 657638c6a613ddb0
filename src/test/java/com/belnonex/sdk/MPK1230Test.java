/*
 * Checks the exact bytes that the MPK1230 printer class writes. Each test instance gets a fresh
 * printer that reads from an empty input and writes into an in-memory buffer, so the buffer holds
 * only what that test sent.
 */
package com.belnonex.sdk;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MPK1230Test {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final MPK1230 printer = new MPK1230();

    {
        printer.setStreams(new ByteArrayInputStream(new byte[0]), out);
    }

    @Test
    public void printsALineAndABarcodeOverTheConnection() throws Exception {
        byte[] line = "运单 A1".getBytes("GB2312");
        assertTrue(printer.NFCP_fontSize(2, 1));
        assertTrue(printer.sendCommand(line));
        assertTrue(printer.NFCP_feedRow(1));
        printer.NFCP_drawBarCode("12345678", 1, 80, 2);

        ByteArrayOutputStream want = new ByteArrayOutputStream();
        // Font size (2, 1) is expected as the three bytes 1D 21 01.
        want.write(new byte[]{0x1D, 0x21, 0x01});
        want.write(line);
        // The eight digits go out as four byte pairs, 12 34 56 78, after the two bytes '{' 'C',
        // and the 6 before them counts those six bytes.
        want.write(new byte[]{0x1B, 0x64, 1, 0x1D, 0x68, 80, 0x1D, 0x48, 2, 0x1D, 0x6B, 0x49, 6, '{', 'C', 12, 34, 56, 78});
        byte[] sent = out.toByteArray();
        assertArrayEquals(want.toByteArray(), Arrays.copyOf(sent, want.size()));
        // Only the prefix is compared byte for byte, and the total must be exactly 506 bytes
        // longer than that prefix.
        assertEquals(want.size() - 7 + 513, sent.length);
    }

    @Test
    public void refusesAFontSizeItCannotPrintAndSendsNothing() {
        // Size 3 must be refused with false before any byte is written.
        assertFalse(printer.NFCP_fontSize(3, 1));
        assertEquals(0, out.size());
    }
}
