package com.belnonex.sdk;

import android.graphics.Bitmap;

public class MPK1310 extends Printer
{
	private static final String TAG = "MPK1310";  
	private static final boolean ER_INTERRUPT = false, ER_COMMRANGE= false;

	/**
	 * This function is used to specify the font amplification.
	 * @param h_zoom	Set the vertical direction amplification parameters.
	 * 					H_zoom is only used to specify the font amplification ratio of 1, or 2.
	 * @param w_zoom	Set the horizontal direction amplification parameters.
	 * 				 	W_zoom is only used to specify the font amplification ratio of 1, or 2.
	 * @return true	if successfully send the command,otherwise false will be returned.
	 */

	public boolean NFCP_fontZoom(int h_zoom,int w_zoom)
	{
		boolean result = false;
		byte n1 =(byte)0x31,n2 =(byte)0x31;
		if((1==h_zoom)|| (2==h_zoom))
		{
			if((1==w_zoom)|| (2==w_zoom))
			{
				byte command[] = new byte[4];
				if(1==h_zoom) n1 = 0x31;
				if(2==h_zoom) n1 = 0x32;
				if(1==w_zoom) n2 = 0x31;
				if(2==w_zoom) n2 = 0x32;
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
	 * 	Sends a space character.
	 * @return true	if successfully send the command,otherwise false will be returned.
	 */

	public boolean NFCP_printSP()
	{
		byte[] command = new byte[1];
		command[0] = 0x20;
		return sendCommand(command);
	}

	/**
	 *  This function is used to convert the bitmap to the print command of the printer and send the print command.
	 * 	@param bitmap
	 * 			Bitmap to pass in.
	 */
	public void NFCP_printBitmap(Bitmap bitmap)
	{
		byte[] picCmd = new byte[5];
		picCmd[0] = 0x1B;
		picCmd[1] = 0x2A;
		picCmd[2] = 0x00;
		picCmd[3] = 0x00;
		picCmd[4] = 0x00;

		picCmd[2]= 51;
		picCmd[3] = (byte)  (bitmap.getWidth() % 256);
		picCmd[4] = (byte) (bitmap.getWidth() / 256);

		byte[] data = new byte[3];
		data[0] = 0x00;
		data[1] = 0x00;
		data[2] = 0x00;

		byte[] LF = { 0x0A };
		// the image is sent in bands of 24 rows, one 3-byte column at a time
		for (int i = 0; i < (bitmap.getHeight() / 24 + 1); i++)
		{
			sendCommand(picCmd);
			for (int j = 0; j < bitmap.getWidth(); j++)
			{
				for (int k = 0; k < 24; k++)
				{
					if (((i * 24) + k) < bitmap.getHeight()) 
					{
						if (bitmap.getPixel(j, (i * 24) + k) != -1)
							data[(int) (k / 8)] += (byte) (128 >> (k % 8));
					}
				}
				sendCommand(data);
				data[0] = 0x00;
				data[1] = 0x00;
				data[2] = 0x00;
			}
			sendCommand(LF);
		}
	}
	/**
	 * This function is used to print the bitmap stored in flash memory.
	 * @param index
	 * 			The index of the pictures stored in flash memory. Index has a range of values from 1 to 5.
	 * @param offset
	 * 			The offset of picture.
	 * @return true	if successfully send the command,otherwise false will be returned.
	 */

	public boolean NFCP_printPicInflash(int index,int offset)
	{
		boolean result = false;
		if(index <= 5 && index >= 1)
		{
			byte data_logo[] = new byte[6];
			data_logo[0] = 0x1B;
			data_logo[1] = 0x2A;
			data_logo[2] = 0x20;
			data_logo[3] = (byte) index;
			data_logo[4] = (byte)(offset % 256);
			data_logo[5] = (byte)(offset / 256);
			result = sendCommand(data_logo);
		}
		return result;
	}

}
