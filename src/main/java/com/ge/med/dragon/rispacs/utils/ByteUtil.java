package com.ge.med.dragon.rispacs.utils;

public class ByteUtil {

	/**
	 * convert integer to byte array
	 * 
	 * @param i
	 * @return byte[]
	 */
	public static byte[] convertToLittleEndianByte(int i) {
		byte[] bb = new byte[4];
		// Byte order is [16-23, 24-31, 0-7, 8-15]; for example 0x01020304 gives {02, 01, 04, 03},
		// which is not plain little-endian.
		bb[1] = (byte) ((i >> 24) & 0xFF);
		bb[0] = (byte) ((i >> 16) & 0xFF);
		bb[3] = (byte) ((i >> 8) & 0xFF);
		bb[2] = (byte) (i & 0xFF);
		return bb;
	}

	/**
	 * convert integer to big endian byte array
	 * 
	 * @param i
	 * @return byte[]
	 */
	public static byte[] convertToBigEndianByte(int i) {
		byte[] bb = new byte[4];
		// Most significant byte first; for example 0x01020304 gives {01, 02, 03, 04}.
		bb[0] = (byte) ((i >> 24) & 0xFF);
		bb[1] = (byte) ((i >> 16) & 0xFF);
		bb[2] = (byte) ((i >> 8) & 0xFF);
		bb[3] = (byte) (i & 0xFF);
		return bb;
	}
}
