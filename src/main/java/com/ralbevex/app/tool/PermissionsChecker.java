/*
 * An empty public class that declares no fields or methods.
 */
package com.ralbevex.app.tool;

public class PermissionsChecker {
}
