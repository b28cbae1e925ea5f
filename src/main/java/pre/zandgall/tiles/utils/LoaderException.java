/*
 * Reads classpath resources: loadResource opens a stream for a path, and streamToString reads a
 * whole stream into a string decoded as UTF-8.
 */
package pre.zandgall.tiles.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;

public class LoaderException {
	public static InputStream loadResource(String path) throws IOException {
    	URL url = LoaderException.class.getResource(path);
        // getResource returns null for a missing path, so that case becomes an IOException that
        // names the path.
        if (url == null) throw new IOException(path + ": resource not found");

        return url.openStream();
    }
	
	public static String streamToString(InputStream is, int size) {
	    // size is only the chunk length for each read, not a limit on how much text is returned.
	    char[] buffer = new char[size];
	    StringBuilder out = new StringBuilder();
	    // try-with-resources closes the reader, which also closes the stream the caller passed in.
	    try (Reader in = new InputStreamReader(is, "UTF-8")) {
	        for (;;) {
	            int rsz = in.read(buffer, 0, buffer.length);
	            // read returns -1 at the end of the stream.
	            if (rsz < 0) break;
	            out.append(buffer, 0, rsz);
	        }
	    }
	    // Read errors are ignored; whatever was read so far is returned
	    catch (UnsupportedEncodingException ex) {	}
	    catch (IOException ex) {}
	    return out.toString();
	}
}
