/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.ralbevex.app.models.Request;

public class ImagePhoto {
}
