/*
 * Holds a connection's input and output streams and moves raw command bytes over them: sendCommand
 * writes and flushes, readCommand polls for a fixed number of reply bytes, and clear drops pending
 * input. setStreams must run first; until then each I/O method fails quietly, because the
 * exception from the null stream is caught. Every formatting and printing method here only returns
 * false or does nothing, so they take effect only where a subclass overrides them.
 */
package com.belnonex.sdk;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Base of the MPK printers: commands go over the connection's streams given by setStreams.
 */
public class Printer {
    protected InputStream in;
    protected OutputStream out;

    public void setStreams(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
    }

    public boolean sendCommand(byte[] data) {
        try {
            out.write(data);
            out.flush();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** reads len bytes into buf, waiting at most timeout ms */
    public boolean readCommand(byte[] buf, int len, int timeout) {
        // The deadline is checked only while no bytes are waiting, so a reply that keeps trickling
        // in can run past timeout; on failure buf may hold a partial reply, e.g. 3 of 4 bytes.
        long end = System.currentTimeMillis() + timeout;
        int n = 0;
        try {
            while (n < len) {
                if (in.available() > 0) {
                    int r = in.read(buf, n, len - n);
                    if (r < 0) return false;
                    n += r;
                } else if (System.currentTimeMillis() > end) {
                    return false;
                } else {
                    Thread.sleep(10);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** drops unread input */
    public void clear() {
        // Skips whatever is available in repeated rounds until nothing is left, so stale bytes are
        // not read as the reply to the next command.
        try {
            while (in.available() > 0) in.skip(in.available());
        } catch (Exception ignored) {
        }
    }

    public boolean NFCP_chooseEnglishFont(int op) {
        return false;
    }

    public boolean NFCP_fontZoom(int h_zoom, int w_zoom) {
        return false;
    }

    public boolean NFCP_fontCompress(int op) {
        return false;
    }

    public boolean NFCP_chooseFont(int op) {
        return false;
    }

    public boolean NFCP_fontSize(int height, int width) {
        return false;
    }

    public boolean NFCP_feedRow(int row) {
        return false;
    }

    public boolean NFCP_printPicInflash(int index, int mode) {
        return false;
    }

    public boolean NFCP_setUnderLine(int op) {
        return false;
    }

    public boolean NFCP_setFontBold(int op) {
        return false;
    }

    public void NFCP_drawBarCode(String str, int barType, int heightDot, int HRI_location) throws UnsupportedEncodingException {
    }

    public void NFCP_printQRcode(int Ver, int Level, String str) {
    }

    public void NFCP_printBitmap(Bitmap bitmap, int mode) {
    }
}
