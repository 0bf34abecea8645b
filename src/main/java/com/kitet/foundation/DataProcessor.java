/*
 * Fetches a JSON array of objects whose members are all strings over MIDP HTTP and parses it with
 * a small reader into a Vector of Hashtables, one per object, each mapping member name to value.
 * loadModels reads the whole body into json and resets pos. readModels then drives skip, expect
 * and readString, which share json and pos as a cursor and move pos past what they consume. A
 * status other than 200, any other shape, or text after the array ends the load with an
 * IOException, and models keeps its former value.
 */
package com.kitet.foundation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Loads the models (stories) from the server: a JSON array of objects whose members are strings,
 * each object read into a Hashtable of its members.
 */
public class DataProcessor {

    /**
     * Starts empty, so getModels returns an empty Vector before any load; each successful load
     * replaces it whole.
     */
    Vector models = new Vector();
    /**
     * json is the whole response text and pos the index of the next character to read; every
     * parsing method reads and advances pos.
     */
    private String json;
    private int pos;

    public void loadModels(String url) throws IOException {
        StringBuffer encoded = new StringBuffer();
        for (int i = 0; i < url.length(); i++) {
            // Only spaces are escaped, each as %20; "/data/Bible Ministries/bible.php" becomes
            // "/data/Bible%20Ministries/bible.php", and every other character passes unchanged.
            encoded.append(url.charAt(i) == ' ' ? "%20" : url.substring(i, i + 1));
        }
        HttpConnection connection = (HttpConnection) Connector.open(encoded.toString());
        try {
            // The finally still closes the connection when this throws.
            if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            InputStream in = connection.openInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The whole body is buffered before decoding, so multi-byte UTF-8 characters are
            // decoded in one piece.
            for (int b = in.read(); b != -1; b = in.read()) {
                body.write(b);
            }
            in.close();
            json = new String(body.toByteArray(), "UTF-8");
            // pos must be reset here, since a second load reuses the same cursor.
            pos = 0;
            models = readModels();
        } finally {
            connection.close();
        }
    }

    public Vector getModels() {
        return models;
    }

    private Vector readModels() throws IOException {
        Vector result = new Vector();
        expect('[');
        // An empty array [] gives an empty Vector, and {} gives an empty Hashtable.
        if (!skip(']')) {
            do {
                expect('{');
                Hashtable model = new Hashtable();
                if (!skip('}')) {
                    do {
                        String name = readString();
                        expect(':');
                        // A name given twice keeps its last value, as put replaces the earlier
                        // one.
                        model.put(name, readString());
                    } while (skip(','));
                    expect('}');
                }
                result.addElement(model);
            } while (skip(','));
            expect(']');
        }
        // Called only to step over trailing white space; its result is not needed.
        skip(' ');
        if (pos < json.length()) {
            throw new IOException("Unexpected text after the models at " + pos);
        }
        return result;
    }

    /** Steps over white space, then over c if it comes next, and tells whether it did. */
    private boolean skip(char c) {
        while (pos < json.length() && " \t\r\n".indexOf(json.charAt(pos)) >= 0) {
            pos++;
        }
        if (pos < json.length() && json.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(char c) throws IOException {
        if (!skip(c)) {
            throw new IOException("Expected '" + c + "' at " + pos);
        }
    }

    private String readString() throws IOException {
        expect('"');
        StringBuffer sb = new StringBuffer();
        try {
            for (char c = json.charAt(pos++); c != '"'; c = json.charAt(pos++)) {
                if (c == '\\') {
                    c = json.charAt(pos++);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(json.substring(pos, pos + 4), 16);
                        pos += 4;
                    } else {
                        // The escape letter's place in "\"\\/bfnrt" picks the character at the
                        // same place in the other string: n is at 5, giving newline. An unknown
                        // letter gives -1, and charAt throws.
                        c = "\"\\/\b\f\n\r\t".charAt("\"\\/bfnrt".indexOf(c));
                    }
                }
                sb.append(c);
            }
        } catch (RuntimeException e) {
            throw new IOException("Bad string at " + pos);
        }
        return sb.toString();
    }
}
