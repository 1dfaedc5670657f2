/*
 * Checks that ScreenSnaper saves the screen as a BMP 640 pixels wide that ImageIO can read and
 * returns SUCCESS. It returns FAIL when the target folder does not exist.
 */
package com.ge.med.dragon.util;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScreenSnaperTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void savesTheScreenAsABitmap() throws Exception {
		File bmp = new File(tmp.getRoot(), "screen.bmp");
		assertEquals(ScreenSnaper.SUCCESS, ScreenSnaper.saveScreenToBMP(bmp.getPath()));
		assertEquals(640, ImageIO.read(bmp).getWidth());
		// The folder "no" is never created, so the write cannot succeed.
		assertEquals(ScreenSnaper.FAIL, ScreenSnaper.saveScreenToBMP(new File(tmp.getRoot(), "no/such.bmp").getPath()));
	}
}
