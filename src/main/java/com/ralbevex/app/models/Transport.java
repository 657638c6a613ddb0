/*
 * Declares a serializable type with no fields or methods, so instances carry no data.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

public class Transport  implements Serializable{
}
