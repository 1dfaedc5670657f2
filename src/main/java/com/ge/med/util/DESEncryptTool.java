package com.ge.med.util;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) over Base64 text, with the key below.
 */
public class DESEncryptTool {
	/** DES key, 8 bytes (hex 5269735061637331) */
	private static final byte[] KEY = { 'R', 'i', 's', 'P', 'a', 'c', 's', '1' };
	private static final String ENCODING = "UTF-8";

	public String decrypt(String cipherText) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY)));
		return new String(cipher.doFinal(Base64.getMimeDecoder().decode(cipherText)), ENCODING);
	}
}
