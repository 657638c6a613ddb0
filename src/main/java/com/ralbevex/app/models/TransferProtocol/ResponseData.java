/*
 * Response envelope holding a code, a message and a data string in DataFiled.
 */
package com.ralbevex.app.models.TransferProtocol;

public class ResponseData {
    public String Code;
    public String Message;
    public String DataFiled;
}
