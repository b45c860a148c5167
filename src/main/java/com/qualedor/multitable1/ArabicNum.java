package com.qualedor.multitable1;

/**
 * Turns English digits into Arabic-Indic digits (U+0660 to U+0669) and back. Any other character
 * passes unchanged.
 */
public class ArabicNum {
	public static String GetArabicNumber(String str){
		StringBuilder sb=new StringBuilder();
		for (char c : str.toCharArray()) {
			sb.append(c>='0' && c<='9' ? (char)(c-'0'+'\u0660') : c);
		}
		return sb.toString();
	}

	public static String GetEnglishNumber(String str){
		StringBuilder sb=new StringBuilder();
		for (char c : str.toCharArray()) {
			sb.append(c>='\u0660' && c<='\u0669' ? (char)(c-'\u0660'+'0') : c);
		}
		return sb.toString();
	}
}
