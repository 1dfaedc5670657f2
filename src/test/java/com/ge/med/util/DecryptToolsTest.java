/*
 * Encrypts a known string with DES in ECB mode with PKCS5 padding under a fixed key and
 * Base64-encodes it. It checks that DecryptTools.main prints the plaintext, then prints a failure
 * line for a second argument it cannot decrypt.
 */
package com.ge.med.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class DecryptToolsTest {

	@Test
	public void printsTheDecryptedArgument() throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("RisPacs1".getBytes("UTF-8"), "DES"));
		String cipherText = Base64.getEncoder().encodeToString(cipher.doFinal("db-p\u00e4ss".getBytes("UTF-8")));

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a UTF-8 stream so that the non-ASCII character compares
		// correctly; the finally puts it back even if main throws.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			DecryptTools.main(new String[] { cipherText });
			DecryptTools.main(new String[] { "bm90IERFUw==" });
		} finally {
			System.setOut(out);
		}
		// Carriage returns are removed so that the check passes with either line separator.
		assertEquals("db-p\u00e4ss\ndecryption is failuer.\n", printed.toString("UTF-8").replace("\r", ""));
	}
}
