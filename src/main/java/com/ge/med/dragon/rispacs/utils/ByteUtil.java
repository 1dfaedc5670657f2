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
		// Least significant byte first; for example 0x01020304 gives {04, 03, 02, 01}.
		bb[3] = (byte) ((i >> 24) & 0xFF);
		bb[2] = (byte) ((i >> 16) & 0xFF);
		bb[1] = (byte) ((i >> 8) & 0xFF);
		bb[0] = (byte) (i & 0xFF);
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
