/*
 * Checks byte order for 0x01020304: little-endian puts the low byte 4 first, big-endian the high
 * byte 1 first.
 */
package com.ge.med.dragon.rispacs.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ByteUtilTest {

	@Test
	public void writesLittleAndBigEndianOrder() {
		assertArrayEquals(new byte[] { 4, 3, 2, 1 }, ByteUtil.convertToLittleEndianByte(0x01020304));
		assertArrayEquals(new byte[] { 1, 2, 3, 4 }, ByteUtil.convertToBigEndianByte(0x01020304));
	}
}
