package com.belnonex.sdk;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

public class MPK1230LY extends Printer {
	private static final String TAG = "MPK1230";

	static byte indexCode=(byte) 0;

	public boolean NFCP_printAbpos(int op) {
		byte[] command = new byte[4];
		command[0] = 0x1B;
		command[1] = 0x24;
		command[2] = (byte) op;
		command[3] = 0x00;

		return sendCommand(command);
	}

	@Override
	public boolean NFCP_setUnderLine(int op) {
		boolean result = false;
		byte[] command = new byte[3];
		if (op <= 2 && op >= 0) {
			command[0] = 0x1C;
			command[1] = 0x2D;
			command[2] = (byte) op;
			result = sendCommand(command);
		}
		return result;
	}

	@Override
	public boolean NFCP_setFontBold(int op) {
		boolean result = false;
		byte[] command = new byte[3];
		if (op >= 0 && op <= 1) {
			if (op == 1) {
				command[0] = 0x1B;
				command[1] = 0x25;
				command[2] = 0x31;
			} else if (op == 0) {
				command[0] = 0x1B;
				command[1] = 0x25;
				command[2] = 0x30;
			}
			result = sendCommand(command);
		}
		return result;
	}

	/**
	 * Set English  font library selection.
	 * @param op
	 * 			Font parameter op=0 DOT_12_24
	 * 			Font parameter op=1 DOT_9_17
	 * @return true	if successfully send the command,otherwise false will be returned.
	 */
	public boolean NFCP_chooseEnglishFont(int op) {
		boolean result = false;
		byte iop;
		if ((0 == op) || (1 == op)) {
			iop = (byte) (op + (byte) 0x30);
			byte[] command = new byte[3];
			command[0] = 0x1B;
			command[1] = 0x25;
			command[2] = iop;
			result = sendCommand(command);
		}
		return result;
	}

	/**
	 * This function is used to specify the font amplification.
	 * @param h_zoom	Set the vertical direction amplification parameters.
	 * 					H_zoom is only used to  specify the font amplification ratio of 1,or 2,.
	 * @param w_zoom	Set the horizontal direction amplification parameters.
	 * 					W_zoom is only used  to  specify the font amplification ratio of 1,or 2.
	 * @return true	if successfully send the command,otherwise false will be returned.
	 */
	public boolean NFCP_fontZoom(int h_zoom, int w_zoom) {
		boolean result = false;
		byte n1 = (byte) 0x31, n2 = (byte) 0x31;
		if ((1 == h_zoom) || (2 == h_zoom)) {
			if ((1 == w_zoom) || (2 == w_zoom)) {
				byte[] command = new byte[4];
				if (1 == h_zoom)
					n1 = 0x31;
				if (2 == h_zoom)
					n1 = 0x32;
				if (1 == w_zoom)
					n2 = 0x31;
				if (2 == w_zoom)
					n2 = 0x32;
				command[0] = 0x1B;
				command[1] = 0x65;
				command[2] = n1;
				command[3] = n2;
				result = sendCommand(command);
			}
		}
		return result;
	}

	/**
	 * This function is used to set the font compression ratio.
	 * @param op	op=0 DP_FONT_NCOMP,No compression.
	 * 			  	op=1 DP_FONT_HCOMP,Compression.
	 *			  	op=2 DP_FONT_VHCOMP,Compression.
	 * @return true	if successfully send the command,otherwise false will be returned.
	 */
	public boolean NFCP_fontCompress(int op) {
		boolean result = false;
		byte iop;
		if ((0 == op) || (1 == op) || (2 == op)) {
			iop = (byte) (op + (byte) 0x31);
			byte[] data = new byte[3];
			data[0] = 0x1B;
			data[1] = 0x75;
			data[2] = iop;
			result = sendCommand(data);
		}
		return result;
	}

	/**
	 * Choose English large, medium and small fonts.
	 * @param op
	 * 			char=0DOT_12_24
	 * 			char=48DOT_9_17
	 * 			char=1DOT_16_24
	 * 			char=49DOT_12_17
	 * @return true	if successfully send the command,otherwise false will be returned.
	 */
	
	public boolean NFCP_chooseFont(int op) {
		boolean result = false;
		if ((op == 1) || (op == 0) || (op == 0x30) || (op == 0x31)) {
			byte[] command = new byte[3];
			command[0] = 0x1B;
			command[1] = 0x4D;
			command[2] = (byte) op;
			result = sendCommand(command);
		}
		return result;
	}
	/**
	 * Set the font size
	 * @param height
	 * 			Set the font vertical direction size parameters:1 or 2(height=1:zoom=1,height=2:zoom=2).
	 * @param width
	 * 			Set the font horizontal direction size parameters:1 or 2(width=1:zoom=1,width=2:zoom=2).
	 * @return true	if successfully send the command,otherwise false will be returned.
	 */

	public boolean NFCP_fontSize(int height, int width) {
		boolean result = false;
		if (height <= 2 && width <= 2) {
			byte[] command = new byte[4];
			command[0] = 0x1B;
			command[1] = 0x65;
			if (1 == width)
				command[3] = 0x31;
			else if (2 == width)
				command[3] = 0x32;

			if (1 == height)
				command[2] = 0x31;
			else if (2 == height)
				command[2] = 0x32;

			result = sendCommand(command);
		}
		return result;
	}

	public boolean NFCP_feedRow(int row) {
		byte[] command = new byte[3];
		command[0] = 0x1B;
		command[1] = 0x64;
		command[2] = (byte) row;
		return sendCommand(command);
	}
	/**
	 * This function is used to print the bitmap stored in flash memory.
	 * @param index
	 * 			The index of the pictures stored in flash memory. Index has a range of values from 1 to 5.
	 * @param mode
	 * 			The printing mode.
	 * @return true	if successfully send the command,otherwise false will be returned.
	 */


	public boolean NFCP_printPicInflash(int index, int mode) {
		boolean result = false;
		if (index <= 5 && index >= 1) {
			byte data_logo[] = new byte[4];
			data_logo[0] = 0x1C;
			data_logo[1] = 0x70;
			data_logo[2] = (byte) index;
			data_logo[3] = (byte) mode;
			if (mode < 0 || mode > 4)
				data_logo[3] = (byte) mode;
			result = sendCommand(data_logo);
		}
		return result;
	}

	/**
	 * This function is used to create and print the 1D barcode configuration.
	 * @param text
	 * 			The value of the barcode.
	 * @param barType
	 * 			The type of barcode, 0 to 8. Other values are treated like type 1.
	 * @param heightDot
	 * 			The height of the barcode in dots.
	 * @param HRI_location
	 * 			Set the position of HRI characters, whose range is from 0 to 3. Out of range values fall back to 2.
	 */
	
	public void NFCP_drawBarCode(String text, int barType, int heightDot,
			int HRI_location) throws UnsupportedEncodingException {
		int bType = 0;
		if (HRI_location > 3 || HRI_location < 0)
			HRI_location = 2;

		switch (barType) {
		case 0:
			bType = 0x45;// E;
			break;
		case 1:
			bType = 0x49;// I;
			break;
		case 2:
			bType = 0x48;// H;
			break;
		case 3:
			bType = 0x47;// G;
			break;
		case 4:
			bType = 0x44;// D;
			break;
		case 5:
			bType = 0x43;// C;
			break;
		case 6:
			bType = 0x41;// A
			break;
		case 7:
			bType = 0x42;// B;
			break;
		case 8:
			bType = 0x46;// F;
			break;
		default:
			// 默认为code128
			bType = 0x49;
		}

		byte[] barHeightCommand = new byte[3];
		byte[] barWidthCommand = new byte[3];
		byte[] barTypeCommand = new byte[3];
		barHeightCommand[0] = 0x1D;
		barHeightCommand[1] = 0x68;
		barHeightCommand[2] = (byte) heightDot;

		barWidthCommand[0] = 0x1D;
		barWidthCommand[1] = 0x48;
		barWidthCommand[2] = (byte) HRI_location;

		barTypeCommand[0] = 0x1D;
		barTypeCommand[1] = 0x6B;
		barTypeCommand[2] = (byte) bType;

		sendCommand(barHeightCommand);
		sendCommand(barWidthCommand);
		sendCommand(barTypeCommand);

		byte[] data = new byte[513];
		byte[] temp;

		temp = text.getBytes("GB2312");
		int strLen = temp.length;
		if (barType == 1) {
			// Code set switches: "{A" for character set A, "{C" for packed digit pairs
			byte[] buffer = new byte[256];
			byte index = 0;
			byte curset = 0;
			int i;
			if (strLen <= 4) {
				buffer[index++] = 123;
				buffer[index++] = 65;
				for (i = 0; i < strLen; i++) {
					buffer[index++] = temp[i];
				}
			} else if (isnum(temp[0]) && isnum(temp[1]) && isnum(temp[2])
					&& isnum(temp[3])) {
				buffer[index++] = 123;
				buffer[index++] = 67;
				buffer[index++] = seta2c(temp[0], temp[1]);
				buffer[index++] = seta2c(temp[2], temp[3]);
				curset = 67;
				i = 4;
			} else {
				buffer[index++] = 123;
				buffer[index++] = 65;
				buffer[index++] = temp[0];
				curset = 65;
				i = 1;
			}
			while (i < strLen) {
				if ((strLen - i) == 1) {
					if (curset == 65) {
						buffer[index++] = temp[i];
					} else {
						curset = 65;
						buffer[index++] = 123;
						buffer[index++] = 65;
						buffer[index++] = temp[i];
					}
					i += 1;
				} else if ((strLen - i) == 2) {
					if (curset == 65) {
						buffer[index++] = temp[i];
						buffer[index++] = temp[i + 1];
						i += 2;
					} else if (isnum(temp[i]) && isnum(temp[i + 1])) {
						buffer[index++] = seta2c(temp[i], temp[i + 1]);
						i += 2;
					} else {
						curset = 65;
						buffer[index++] = 123;
						buffer[index++] = 65;
						buffer[index++] = temp[i];
						buffer[index++] = temp[i + 1];
						i += 2;
					}
				} else if ((strLen - i) == 3) {
					if (curset == 65) {
						buffer[index++] = temp[i];
						buffer[index++] = temp[i + 1];
						i += 2;
					} else if (isnum(temp[i]) && isnum(temp[i + 1])) {
						buffer[index++] = seta2c(temp[i], temp[i + 1]);
						i += 2;
					} else {
						curset = 65;
						buffer[index++] = 123;
						buffer[index++] = 65;
						buffer[index++] = temp[i];
						i += 1;
					}

				} else {
					if (curset == 65) {
						if (isnum(temp[i]) && isnum(temp[i + 1]) && isnum(temp[i + 2]) && isnum(temp[i+3])) {
							curset = 67;
							buffer[index++] = 123;
							buffer[index++] = 67;
							buffer[index++] = seta2c(temp[i], temp[i + 1]);
							buffer[index++] = seta2c(temp[i + 2], temp[i + 3]);
							i += 4;
						} else {
							buffer[index++] = temp[i];
							i += 1;
						}
					} else {
						if (isnum(temp[i]) && isnum(temp[i + 1])) {
							buffer[index++] = seta2c(temp[i], temp[i + 1]);
							i += 2;
						} else {
							curset = 65;
							buffer[index++] = 123;
							buffer[index++] = 65;
							buffer[index++] = temp[i];
							i += 1;
						}
					}
				}
			}
			data[0] = index;
			for (i = 0; i < index; i++)
				data[i + 1] = buffer[i];
			sendCommand(data);
		} else {
			data[0] = (byte) strLen;
			for (int i = 0; i < strLen; i++)
				data[i + 1] = temp[i];

			sendCommand(data);
		}

	}

	static boolean isnum(byte ch) {
		return (ch >= 0x30 && ch <= 0x39);
	}

	static byte seta2c(byte first, byte second) {
		return ((byte) (((first - 0x30) * 10) + (second - 0x30)));
	}
	/**
	 * This function is used to set the two-dimensional code corresponding parameters and print it.
	 * @param Ver
	 * 			The version of the QR code. Version must not exceed 20.
	 * @param Level
	 * 			Set the error correcting level of the QR code. Level must not exceed 3.
	 * @param inBarString
	 * 			The value of the QR code.
	 */

	public void NFCP_printQRcode(int Ver, int Level, String inBarString) {
		if (Ver <= 20 && Level <= 3) {
			byte[] byteBar;
			try {
				byteBar = inBarString.getBytes("GB2312");
				int len = byteBar.length;
				byte[] aCmdBuf = new byte[6];
				aCmdBuf[0] = 0x1D;
				aCmdBuf[1] = 0x6C;
				aCmdBuf[2] = (byte) Ver;
				aCmdBuf[3] = (byte) Level;
				aCmdBuf[4] = (byte) (len % 256);
				aCmdBuf[5] = (byte) (len / 256);
				sendCommand(aCmdBuf);
				sendCommand(byteBar);
			} catch (UnsupportedEncodingException ue) {
				ue.printStackTrace();
			}
		}
	}
	/**
	 *  This function is used to convert the bitmap to the print command of the printer and send the print command.
	 * @param bitmap
	 * 			Bitmap to pass in.
	 * @param mode
	 * 			Print mode: 0 means 8-point horizontal and vertical ratio, 1 means 8-point horizontal and 16-point vertical ratio,
	 *			2 means 16-point horizontal and vertical ratio, and 3 means 16-point horizontal and 16-point vertical ratio.
	 *			Other values fall back to 0.
	 */

	public void NFCP_printBitmap(Bitmap bitmap, int mode) {
		byte m = (byte) mode;
		if (m < 0 || m > 3)
			m = 0;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int bytewidth;
		if (width % 8 != 0)
			bytewidth = width / 8 + 1;
		else
			bytewidth = width / 8;
		byte[] data = { 0x1D, 0x76, 0x30, m, (byte) (bytewidth % 256),
				(byte) (bytewidth / 256), (byte) (height % 256),
				(byte) (height / 256) };
		sendCommand(data);
		byte[] pixel = new byte[bytewidth * height];
		int comlen = 0;
			for (int i = 0; i < height; i++) {
			for (int j = 0; j < bytewidth; j++) {
				byte temp = 0;
				for (int k = 0; k < 8; k++) {
					// every pixel that is not opaque white is printed
					if (j * 8 + k < width && bitmap.getPixel(j * 8 + k, i) != -1) {
						temp += ((byte) (128 >> k));
					}
				}
				pixel[comlen++] = temp;
			}
		}
		sendCommand(pixel);
	}
}
