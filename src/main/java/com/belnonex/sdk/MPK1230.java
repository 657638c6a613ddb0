/*
 * Builds printer command byte arrays from method arguments and passes each one to sendCommand,
 * which MPK1230 inherits from Printer. Most setting methods check their arguments first. When an
 * argument is out of range they return false without sending; otherwise they return the result of
 * sendCommand. Barcode printing sends three setup commands and then a buffer that starts with a
 * length byte. For barcode type 1 the text is first re-encoded, switching between a
 * byte-per-character set and a packed-digit set. Bitmap printing sends a header and then the image
 * at one bit per pixel.
 */
package com.belnonex.sdk;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

public class MPK1230 extends Printer {
    private static final String TAG = "MPK1230";
    static byte indexCode = 0x00;

    /**
     * Accepts only 0 or 1. Adding 0x30 sends them as the ASCII digits '0' and '1'. Any other value
     * returns false without sending.
     */
    @Override
    public boolean NFCP_chooseEnglishFont(int op) {
        boolean flag = false;
        if (op == 0 || op == 1) {
            op += 0x30;
            byte[] command = {0x1B, 0x25, (byte) op};
            flag = sendCommand(command);
        }
        return flag;
    }

    /**
     * Each zoom factor must be 1 or 2 and is sent as ASCII '1' (0x31) or '2' (0x32). For example,
     * fontZoom(2, 1) sends 1B 65 32 31.
     */
    @Override
    public boolean NFCP_fontZoom(int h_zoom, int w_zoom) {
        boolean flag = false;
        if ((h_zoom == 1 || h_zoom == 2) && (w_zoom == 1 || w_zoom == 2)) {
            // These defaults are always overwritten below, because the guard ensures one check in
            // each pair matches.
            byte height = 0x31;
            byte width = 0x31;
            if (h_zoom == 1) height = 0x31;
            if (h_zoom == 2) height = 0x32;
            if (w_zoom == 1) width = 0x31;
            if (w_zoom == 2) width = 0x32;
            byte[] command = {0x1B, 0x65, height, width};
            flag = sendCommand(command);
        }
        return flag;
    }

    /**
     * Adding 49 to op 0..2 gives ASCII '1'..'3', so op 2 sends 0x33.
     */
    @Override
    public boolean NFCP_fontCompress(int op) {
        boolean flag = false;
        if (op == 0 || op == 1 || op == 2) {
            op = op + 49;
            byte[] data = {0x1B, 0x75, (byte) op};
            flag = sendCommand(data);
        }
        return flag;
    }

    /**
     * Both the numeric forms 0/1 and the ASCII forms 48/49 pass through unchanged as the parameter
     * byte.
     */
    @Override
    public boolean NFCP_chooseFont(int op) {
        boolean flag = false;
        if (op == 1 || op == 0 || op == 48 || op == 49) {
            byte[] command = {0x1B, 0x4D, (byte) op};
            flag = sendCommand(command);
        }
        return flag;
    }

    /**
     * Width goes in the high nibble and height in the low nibble, each stored minus one. Height 2
     * with width 1 gives 0x01; height 1 with width 2 gives 0x10.
     */
    @Override
    public boolean NFCP_fontSize(int height, int width) {
        boolean flag = false;
        if (height <= 2 && width <= 2) {
            byte[] command = {0x1D, 0x21, (byte) ((width - 1) * 16 + height - 1)};
            flag = sendCommand(command);
        }
        return flag;
    }

    /**
     * Only the low 8 bits of row reach the printer because of the byte cast. There is no range
     * check.
     */
    @Override
    public boolean NFCP_feedRow(int row) {
        byte[] command = {0x1B, 0x64, (byte) row};
        return sendCommand(command);
    }

    /**
     * Only image slots 1 to 5 are sent, and the mode byte is sent as given.
     */
    @Override
    public boolean NFCP_printPicInflash(int index, int mode) {
        boolean flag = false;
        if (index <= 5 && index >= 1) {
            byte[] data_logo = {0x1C, 0x70, (byte) index, (byte) mode};

            if (mode < 0 || mode > 4) {
                data_logo[3] = (byte) mode;
            }

            flag = sendCommand(data_logo);
        }
        return flag;
    }

    /**
     * Sends three 3-byte commands in order: height in dots, HRI position, then the type byte
     * chosen from barType. After that it sends the length-prefixed data. An HRI_location outside
     * 0..3 falls back to 2, and an unknown barType gets the same type byte as case 1.
     */
    @Override
    public void NFCP_drawBarCode(String str, int barType, int heightDot, int HRI_location) throws UnsupportedEncodingException {
        byte bType;

        if (HRI_location > 3 || HRI_location < 0) {
            HRI_location = 2;
        }

        switch (barType) {
            case 0:
                bType = 0x45;
                break;
            case 1:
                bType = 0x49;
                break;
            case 2:
                bType = 0x48;
                break;
            case 3:
                bType = 0x47;
                break;
            case 4:
                bType = 0x44;
                break;
            case 5:
                bType = 0x43;
                break;
            case 6:
                bType = 0x41;
                break;
            case 7:
                bType = 0x42;
                break;
            case 8:
                bType = 0x46;
                break;
            default:
                bType = 0x49;
        }

        byte[] temp = new byte[3];
        temp[0] = 0x1D;
        temp[1] = 0x68;
        temp[2] = (byte) heightDot;
        sendCommand(temp);

        temp = new byte[3];
        temp[0] = 0x1D;
        temp[1] = 0x48;
        temp[2] = (byte) HRI_location;
        sendCommand(temp);

        temp = new byte[3];
        temp[0] = 0x1D;
        temp[1] = 0x6B;
        temp[2] = (byte) bType;
        sendCommand(temp);

        // Index 0 holds the payload length and the payload follows it. The full 513-byte array is
        // handed to sendCommand.
        byte[] data = new byte[513];

        byte[] info = str.getBytes("GB2312");
        int len = info.length;
        int cou = 0;

        // Re-encodes the text into temp. Set A copies bytes one by one, and set C packs two digits
        // into one byte with seta2c. Each switch is written as '{' followed by 'A' or 'C', and
        // typeNumber tracks the current set as 65 or 67. For example, "AB1234" becomes { A A B { C
        // 12 34, so k = 8.
        if (barType == 1) {
            temp = new byte[256];
            byte k = 0;
            byte typeNumber = 65;

            // Text of four bytes or fewer always uses set A.
            if (len <= 4) {
                temp[k++] = '{';
                temp[k++] = 'A';
                while (cou < len) {
                    temp[k++] = info[cou++];
                }
            } else {
                // Starting in set C requires four leading digits. For example, "123456" starts
                // with { C 12 34, and the loop then packs 56.
                if (isnum(info[0]) && isnum(info[1]) && isnum(info[2]) && isnum(info[3])) {
                    typeNumber = 67;
                    temp[k++] = '{';
                    temp[k++] = 'C';
                    temp[k++] = seta2c(info[0], info[1]);
                    temp[k++] = seta2c(info[2], info[3]);
                    cou = cou + 4;
                } else {
                    typeNumber = 65;
                    temp[k++] = '{';
                    temp[k++] = 'A';
                    temp[k++] = info[0];
                    cou++;
                }

                while (cou < len) {
                    // A single remaining byte can't be paired, so set C switches back to A to copy
                    // it.
                    if (len - cou == 1) {
                        if (typeNumber == 65) {
                            temp[k++] = info[cou++];
                        } else {
                            typeNumber = 65;
                            temp[k++] = '{';
                            temp[k++] = 'A';
                            temp[k++] = info[cou++];
                        }
                        continue;
                    } else if (len - cou == 2) {
                        if (typeNumber == 65) {
                            temp[k++] = info[cou++];
                            temp[k++] = info[cou++];
                        } else if (isnum(info[cou]) && isnum(info[cou + 1])) {
                            temp[k++] = seta2c(info[cou], info[cou + 1]);
                            cou = cou + 2;
                        } else {
                            typeNumber = 65;
                            temp[k++] = '{';
                            temp[k++] = 'A';
                            temp[k++] = info[cou++];
                            temp[k++] = info[cou++];
                        }
                        continue;
                    } else if (len - cou == 3) {
                        if (typeNumber == 65) {
                            temp[k++] = info[cou++];
                            temp[k++] = info[cou++];
                        } else if (isnum(info[cou]) && isnum(info[cou + 1])) {
                            temp[k++] = seta2c(info[cou], info[cou + 1]);
                            cou = cou + 2;
                        } else {
                            typeNumber = 65;
                            temp[k++] = '{';
                            temp[k++] = 'A';
                            temp[k++] = info[cou++];
                        }
                        continue;
                    }

                    // With four or more bytes left, a run of four digits moves set A to C. In set
                    // C, a non-digit pair moves back to A and copies a single byte.
                    if (typeNumber == 65) {
                        if (isnum(info[cou]) && isnum(info[cou + 1]) && isnum(info[cou + 2]) && isnum(info[cou + 3])) {
                            typeNumber = 67;
                            temp[k++] = '{';
                            temp[k++] = 'C';
                            temp[k++] = seta2c(info[cou], info[cou + 1]);
                            temp[k++] = seta2c(info[cou + 2], info[cou + 3]);
                            cou = cou + 4;
                        } else {
                            temp[k++] = info[cou++];
                        }
                    } else {
                        if (isnum(info[cou]) && isnum(info[cou + 1])) {
                            temp[k++] = seta2c(info[cou], info[cou + 1]);
                            cou = cou + 2;
                        } else {
                            typeNumber = 65;
                            temp[k++] = '{';
                            temp[k++] = 'A';
                            temp[k++] = info[cou++];
                        }
                    }
                }
            }

            int lenn = k;
            cou = 0;
            data[cou++] = (byte) lenn;
            for (int i = 0; i < lenn; i++) {
                data[cou++] = temp[i];
            }
            sendCommand(data);
        } else {
            data[cou++] = (byte) len;
            for (int i = 0; i < len; i++) {
                data[cou++] = info[i];
            }
            sendCommand(data);
        }
    }

    /**
     * True only for the ASCII digits '0' to '9'.
     */
    static boolean isnum(byte ch) {
        return ch >= 0x30 && ch <= 0x39;
    }

    /**
     * Combines two ASCII digits into their two-digit value, so '4' and '7' give 4*10+7 = 47.
     */
    static byte seta2c(byte ch1, byte ch2) {
        return (byte) ((ch1 - 0x30) * 10 + (ch2 - 0x30));
    }

    /**
     * Accepts Ver up to 20 and Level up to 3. The length is sent low byte first, so 300 bytes
     * gives 44 and then 1. The text bytes then go as a separate send. An encoding failure is only
     * printed.
     */
    @Override
    public void NFCP_printQRcode(int Ver, int Level, String str) {

        if (Ver <= 20 && Level <= 3) {
            try {
                byte[] bytes = str.getBytes("GB2312");
                int len = bytes.length;
                byte[] aCmdBuf = {0x1D, 0x6C, (byte) Ver, (byte) Level, (byte) (len % 256), (byte) (len / 256)};
                sendCommand(aCmdBuf);
                sendCommand(bytes);
            } catch (UnsupportedEncodingException ue) {
                ue.printStackTrace();
            }
        }
    }

    /**
     * The 8-byte header carries the mode, the row width in bytes and the height, each value low
     * byte first. The pixels follow, eight per byte, with the leftmost pixel in the high bit.
     */
    @Override
    public void NFCP_printBitmap(Bitmap bitmap, int mode) {
        byte m = (byte) mode;
        // A mode outside 0..3 falls back to 0.
        if (m < 0 || m > 3) {
            m = 0x00;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Row width rounds up to whole bytes. A width of 100 pixels gives 13 bytes, and the last 4
        // bits of each row stay zero.
        int bytewidth = 0;
        if (width % 8 != 0)
            bytewidth = width / 8 + 1;
        else
            bytewidth = width / 8;
        byte[] data = {0x1D, 0x76, 0x30, m, (byte) (bytewidth % 256), (byte) (bytewidth / 256), (byte) (height % 256),
                (byte) (height / 256)};
        sendCommand(data);

        byte[] pixel = new byte[bytewidth * height];
        int comlen = 0;

        int k = 0x80;
        byte temp = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < bytewidth; j++) {
                temp = 0;
                for (int l = 0; l < 8; l++) {
                    if (j * 8 + l < width) {
                        // Any pixel other than -1 (opaque white) sets its bit, so only opaque
                        // white pixels stay unprinted.
                        if (bitmap.getPixel(j * 8 + l, i) != -1) {
                            // Pixel l within the byte sets bit 0x80 >> l, so l = 2 gives 0x20.
                            k = 0x80 >> l;
                            temp = (byte) ((byte) k | temp);
                        }
                    }
                }
                pixel[comlen++] = temp;
            }
        }

        sendCommand(pixel);
    }
}
