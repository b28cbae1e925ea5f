/*
 * Reads an image from a classpath resource and closes the stream afterwards. Any IOException,
 * including a missing resource, is rethrown unchecked.
 */
package pre.zandgall.tiles.gfx;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import pre.zandgall.tiles.utils.LoaderException;

public class ImageLoader {

	public static BufferedImage loadImage(String path) {
		try(InputStream in = LoaderException.loadResource(path)) {
			// ImageIO.read returns null when no reader accepts the data.
			return ImageIO.read(in);
		}catch(IOException e) {
			throw new UncheckedIOException(e.getMessage(), e);
		}
	}

}
