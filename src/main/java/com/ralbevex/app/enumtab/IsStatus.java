/*
 * Integer flags for yes, meaning enabled (1), and no, meaning disabled (0).
 */
package com.ralbevex.app.enumtab;

public class IsStatus {
	/**
	 * 是：1，启用
	 */
	public static int TRUE = 1;
	/**
	 * 否：0，禁用
	 */
	public static int FALSE = 0;
}
