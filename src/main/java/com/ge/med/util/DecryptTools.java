/*
 * Command-line entry that decrypts its first argument with DESEncryptTool and prints the result;
 * without arguments it does nothing.
 */
package com.ge.med.util;

public class DecryptTools {
	private static final long serialVersionUID = 1L;

	public static void main(String[] args) {
		if (null != args && args.length > 0) {
			try {
				DESEncryptTool desEncryptTool = new DESEncryptTool();
				// 解密
				String convertedText = desEncryptTool.decrypt(args[0]);

				System.out.println(convertedText);
			} catch (Exception e) {
				System.out.println("decryption is failuer.");
				e.printStackTrace();
			}

		}
	
	}
}
