/*
 * Declares a serializable type with no fields or methods of its own.
 */
package com.ralbevex.app.models;

import java.io.Serializable;

public class ComparatorMenuProw implements Serializable {
}
