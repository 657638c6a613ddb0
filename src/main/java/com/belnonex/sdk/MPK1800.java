/*
 * Builds byte commands for a printer and hands each one to sendCommand, inherited from Printer, in
 * the order the device must receive them. The font, size, feed and stored-picture methods each
 * send one short array after checking their arguments. The barcode and QR methods send setup
 * arrays first and then a data block with a length prefix or a declared length. For CODE128,
 * digits are packed two per byte after a '{C' marker and other bytes follow '{A'. The bitmap
 * method packs pixels into rows of bits, and the state query sends a request, then turns a 7-byte
 * reply into a bit mask.
 */
package com.belnonex.sdk;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

/**
 * Gets sendCommand, readCommand and clear from Printer; each public method here builds its own
 * command bytes.
 */
public class MPK1800 extends Printer {
    private static final String TAG = "MPK1800";
    private static final boolean ER_COMMRANGE = false;
    private static final boolean ER_INTERRUPT = false;
    static byte indexCode = 0;

    public boolean NFCP_chooseFont(int nFontId) {
        // Only 0, 1, 0x30 or 0x31 are accepted and sent as the third byte; any other id returns
        // false with nothing sent, otherwise the result is what sendCommand returns.
        if (nFontId == 1 || nFontId == 0 || nFontId == 0x30 || nFontId == 0x31) {
            byte[] chooseFont = new byte[3];
            chooseFont[0] = (byte) 27;
            chooseFont[1] = (byte) 0x4D;
            chooseFont[2] = (byte) nFontId;
            return sendCommand(chooseFont);
        }
        return false;
    }

    public boolean NFCP_fontSize(int nHeight, int nWidth) {
        if (nHeight > 2 || nWidth > 2)
            return false;
        byte[] fSize = new byte[3];
        fSize[0] = 0x1D;
        fSize[1] = 0x21;
        // Height minus one fills the low nibble and width minus one times 16 fills the high
        // nibble, so 2 and 2 give 1 + 16 = 0x11, and 1 and 1 give 0.
        fSize[2] = (byte) (nHeight - 1 + (nWidth - 1) * 16);
        return sendCommand(fSize);
    }

    public boolean NFCP_feedRow(int n) {
        byte[] feedrow = new byte[3];
        feedrow[0] = 0X1B;
        feedrow[1] = 0x64;
        // The cast keeps only the low byte, so 256 sends 0.
        feedrow[2] = (byte) n;
        return sendCommand(feedrow);
    }

    public boolean NFCP_printPicInflash(int Id, int mode) {
        // Only ids 1 through 5 are accepted; others return false and nothing is sent.
        if (Id > 5 || Id < 1)
            return false;
        final byte[] data_logo = new byte[4];
        data_logo[0] = 0x1c;
        data_logo[1] = 0x70;
        data_logo[2] = (byte) Id;
        data_logo[3] = (byte) mode;
        if (mode < 0 || mode > 4)
            data_logo[3] = (byte) mode;
        return sendCommand(data_logo);
    }

    public void NFCP_drawBarCode(String content, int type, int height, int width) throws UnsupportedEncodingException {


        byte data_flag = 0;
        // Widths outside 0 to 3 fall back to 2.
        if (width > 3 || width < 0)
            width = 2;

        // Types 0 to 8 choose the selector byte placed in cType; any other type gets the same byte
        // as type 1.
        switch (type) {
            case 0:
                data_flag = (byte) 0x45;
                break;
            case 1:
                data_flag = (byte) 0x49;// CODE128
                break;
            case 2:
                data_flag = (byte) 0x48;// CODE93
                break;
            case 3:
                data_flag = (byte) 0x47;
                break;
            case 4:
                data_flag = (byte) 0x44;
                break;
            case 5:
                data_flag = (byte) 0x43;
                break;
            case 6:
                data_flag = (byte) 0x41;// UPCA
                break;
            case 7:
                data_flag = (byte) 0x42;
                break;
            case 8:
                data_flag = (byte) 0x46;
                break;
            default:
                data_flag = (byte) 0x49;// CODE128

        }
        byte[] bar_height = new byte[3];
        bar_height[0] = 0x1D;
        bar_height[1] = 0x68;
        bar_height[2] = (byte) height;
        byte[] bar_width = new byte[3];
        bar_width[0] = 0x1D;
        bar_width[1] = 0x48;
        bar_width[2] = (byte) width;
        byte[] cType = new byte[3];
        cType[0] = 0x1D;
        cType[1] = 0x6B;
        cType[2] = data_flag;
        // Height, width and type go out in this order, before the data block.
        sendCommand(bar_height);
        sendCommand(bar_width);
        sendCommand(cType);

        // The data block is a one-byte length followed by the payload, and the whole 513-byte
        // array is passed to sendCommand, with the unused tail left zero.
        byte[] datacode = new byte[513];

        // The GB2312 lookup can throw UnsupportedEncodingException, which this method declares
        // instead of catching.
        byte[] temp = content.getBytes("GB2312");
        int codelen = temp.length;
        if (type == 1) {
            // CODE128: switch between code set A ("{A") and code set C ("{C", digit pairs)
            byte index = 0;
            // curset is true while set A is active and false while set C is active.
            boolean curset = false;
            byte[] budf = new byte[256];
            // Content of four bytes or fewer goes entirely under '{A' with no digit packing, so
            // "1234" becomes '{', 'A', '1', '2', '3', '4'.
            if (codelen <= 4) {
                budf[index++] = '{';
                budf[index++] = 'A';
                for (int i = 0; i < codelen; i++) {
                    budf[index++] = temp[i];
                }
            } else {
                int len = 0;
                // With five or more bytes, a leading run of four digits opens set C, and "12" and
                // "34" pack into the values 12 and 34; otherwise the first byte goes out under
                // '{A'.
                if ((isnum(temp[0])) && (isnum(temp[1])) && (isnum(temp[2])) && (isnum(temp[3]))) {
                    curset = false;
                    budf[index++] = '{';
                    budf[index++] = 'C';
                    budf[index++] = (byte) seta2c(temp[0], temp[1]);
                    budf[index++] = (byte) seta2c(temp[2], temp[3]);
                    len += 4;
                } else {
                    curset = true;
                    budf[index++] = '{';
                    budf[index++] = 'A';
                    budf[index++] = temp[0];
                    len++;
                }
                // len is the next unread byte of temp, and each branch moves it on by 1, 2 or 4.
                // For example, "AB123456" yields '{', 'A', 'A', 'B', '{', 'C', 12, 34, 56, so
                // index ends at 9.
                for (; len < codelen; ) {
                    // A single byte left is always sent in set A, switching to it if needed,
                    // because set C only takes pairs.
                    if ((codelen - len) == 1) {
                        if (curset) {
                            budf[index++] = temp[len];
                            len++;
                        } else {
                            curset = true;
                            budf[index++] = '{';
                            budf[index++] = 'A';
                            budf[index++] = temp[len];
                            len++;
                        }
                    } else if ((codelen - len) == 2) {
                        if (curset) {
                            budf[index++] = temp[len];
                            budf[index++] = temp[len + 1];
                            len += 2;
                        } else {
                            if (isnum(temp[len]) & isnum(temp[len + 1])) {
                                budf[index++] = (byte) seta2c(temp[len], temp[len + 1]);
                                len += 2;
                            } else {
                                curset = true;
                                budf[index++] = '{';
                                budf[index++] = 'A';
                                budf[index++] = temp[len];
                                budf[index++] = temp[len + 1];
                                len += 2;
                            }
                        }
                    } else if ((codelen - len) == 3) {
                        if (curset) {
                            budf[index++] = temp[len];
                            budf[index++] = temp[len + 1];
                            len += 2;
                        } else {
                            if (isnum(temp[len]) & isnum(temp[len + 1])) {
                                budf[index++] = (byte) seta2c(temp[len], temp[len + 1]);
                                len += 2;
                            } else {
                                curset = true;
                                budf[index++] = '{';
                                budf[index++] = 'A';
                                budf[index++] = temp[len];
                                len++;
                            }
                        }
                    } else {
                        // In set A, the switch back to C happens only when the next four bytes are
                        // all digits, so a run of two or three digits stays in A.
                        if (curset) {
                            if ((isnum(temp[len])) && (isnum(temp[len + 1])) && (isnum(temp[len + 2])) && (isnum(temp[len + 3]))) {
                                curset = false;
                                budf[index++] = '{';
                                budf[index++] = 'C';
                                budf[index++] = (byte) seta2c(temp[len], temp[len + 1]);
                                budf[index++] = (byte) seta2c(temp[len + 2], temp[len + 3]);
                                len += 4;
                            } else {
                                budf[index++] = temp[len];
                                len++;
                            }
                        } else {
                            // In set C, pairs keep packing while both bytes are digits.
                            if (isnum(temp[len]) & isnum(temp[len + 1])) {
                                budf[index++] = (byte) seta2c(temp[len], temp[len + 1]);
                                len += 2;
                            } else {
                                curset = true;
                                budf[index++] = '{';
                                budf[index++] = 'A';
                                budf[index++] = temp[len];
                                len++;
                            }
                        }
                    }
                }
            }
            // The length byte is the encoded count index, not the raw content length; for
            // "AB123456" it is 9, not 8.
            datacode[0] = (byte) index;
            for (int i = 0; i < index; i++) {
                datacode[i + 1] = budf[i];
            }
            sendCommand(datacode);

        } else {
            // Other types send the GB2312 bytes unchanged after their length cast to one byte.
            datacode[0] = (byte) codelen;
            for (int i = 0; i < codelen; i++) {
                datacode[i + 1] = temp[i];
            }
            sendCommand(datacode);
        }
    }

    static boolean isnum(byte ch) {
        boolean result = false;
        // Only ASCII '0' through '9' count.
        if (((ch >= '0') && (ch <= '9'))) {
            result = true;
        }
        return result;
    }

    static byte seta2c(byte a1, byte a2) {
        // Subtracts 48 ('0') from each digit, so '4' and '7' give 4 * 10 + 7 = 47; callers check
        // isnum first, which keeps the result within 0 to 99.
        return (byte) ((a1 - 48) * 10 + a2 - 48);
    }

    public void NFCP_printQRcode(int Ver, int Level, String content) {
        // A Ver above 20 or a Level above 3 returns without sending anything.
        if (Ver > 20 || Level > 3)
            return;

        try {
            byte[] data = content.getBytes("GB2312");
            int dataLen = data.length;
            byte[] aCmdBuf = new byte[6];
            aCmdBuf[0] = 0x1D;
            aCmdBuf[1] = 0x6C;
            aCmdBuf[2] = (byte) Ver;
            aCmdBuf[3] = (byte) (Level);
            // The length is split into a low byte and then a high byte: 300 bytes give 300 % 256 =
            // 44, then 300 / 256 = 1.
            aCmdBuf[4] = (byte) (dataLen % 256);
            aCmdBuf[5] = (byte) (dataLen / 256);
            // The header and the content go out as two separate sends, and the return values are
            // not checked.
            sendCommand(aCmdBuf);
            sendCommand(data);
        } catch (UnsupportedEncodingException ue) {
            // If encoding fails, it happens before either send, so nothing reaches the printer.
            ue.printStackTrace();
        }
    }

    public void NFCP_printBitmap(Bitmap bitmap, int mode) {
        byte usedotm = (byte) mode;
        // Modes outside 0 to 3 become 0.
        if (usedotm < 0 || usedotm > 3)
            usedotm = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytewidth;
        // The width is rounded up to whole bytes: 100 pixels give 12 full bytes plus one partial
        // byte, so 13.
        if (width % 8 != 0) {
            bytewidth = width / 8 + 1;
        } else {
            bytewidth = width / 8;
        }
        byte[] data = new byte[8];
        data[0] = 0x1d;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = usedotm;
        // Byte width and height each go low byte first; a height of 600 gives 88, then 2.
        data[4] = (byte) (bytewidth % 256);
        data[5] = (byte) (bytewidth / 256);
        data[6] = (byte) (height % 256);
        data[7] = (byte) (height / 256);
        sendCommand(data);
        // Rows are stored one after another, bytewidth bytes per row.
        byte[] pixel = new byte[bytewidth * height];
        byte temp = 0;
        int comlen = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < bytewidth; j++) {
                temp = 0;
                // The leftmost of each eight pixels maps to bit 0x80, and positions past the right
                // edge in the last byte stay 0.
                for (int k = 0; k < 8; k++) {
                    if ((j * 8 + k) < width) {
                        // Any pixel other than opaque white (ARGB 0xFFFFFFFF) sets its bit, so
                        // transparent or near-white pixels print as dots.
                        if (bitmap.getPixel(j * 8 + k, i) != 0xffffffff) {
                            temp |= (byte) (0x80 >> k);
                        }
                    }
                }
                pixel[comlen++] = temp;
            }
        }
        sendCommand(pixel);
    }

    public byte NFCP_printerState(int Time_out) {
        byte printstate = 0;
        byte[] data = new byte[2];
        clear();
        data[0] = 0x1c;
        data[1] = 0x4c;
        sendCommand(data);
        byte[] readata = new byte[7];

        // A failed read returns -1, which callers can tell apart from a mask, since the mask only
        // uses bits 0 to 2 (values 0 to 7).
        if (!readCommand(readata, 7, Time_out)) {
            return -1;
        }
        // bit 0: value in bytes 4-5 below 770, bit 1: byte 3 is zero, bit 2: byte 6 above 75
        if (((readata[4] & 0xff) * 256 + (readata[5] & 0xff)) < 770) {
            printstate |= 1;
        }
        // Byte 6 is only checked when byte 3 is non-zero, so bits 1 and 2 never appear together.
        if (readata[3] == 0) {
            printstate |= 2;
        } else if ((readata[6] & 0xff) > 75) {
            printstate |= 4;
        }
        return printstate;
    }


}
