/*
 * Returns the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters, or null if any
 * step throws, such as for a null input.
 */
package com.zalrera.android.ui.order.util;

import java.security.MessageDigest;

public class Md5Util {
	public static String md5(String encryption){
		String md5=null;
		try {
			//指定摘要算法为MD5
			MessageDigest digest = MessageDigest.getInstance("MD5");
			//计算摘要
			byte bytes[]=digest.digest(encryption.getBytes("UTF-8"));
			StringBuffer str=new StringBuffer();
			for(int i=0;i<bytes.length;i++){
				int bt=bytes[i];
				if(bt<0){
					// Maps signed bytes to 0–255, so byte -1 becomes 255 and prints as "ff".
					bt+=256;
				}
				// Pads single hex digits, so 10 becomes "0a" and every byte yields exactly two
				// characters.
				if(bt<16){
					str.append("0");
				}
				str.append(Integer.toHexString(bt));
			}
			md5=str.toString();

		} catch (Exception e) {
		}
		return md5;
	}
}
