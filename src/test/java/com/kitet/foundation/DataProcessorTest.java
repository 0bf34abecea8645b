package com.kitet.foundation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class DataProcessorTest {

    /** Loads the models from a server on this machine that answers with status and body. */
    static Vector load(final int status, String body) throws IOException {
        final byte[] bytes = body.getBytes("UTF-8");
        // Port 0 lets the OS pick a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The path holds a space, so every load also goes through the %20 encoding in loadModels.
        server.createContext("/data/Bible Ministries/bible.php", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(status, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        server.start();
        try {
            DataProcessor processor = new DataProcessor();
            processor.loadModels("http://127.0.0.1:" + server.getAddress().getPort() + "/data/Bible Ministries/bible.php");
            return processor.getModels();
        } finally {
            // stop(0) in finally frees the port even when loading throws.
            server.stop(0);
        }
    }

    @Test
    public void readsEachObjectInOrderWithStringEscapes() throws IOException {
        Vector models = load(200, " [ {\"stories_title\" : \"A \\\"b\\\"\\n\\u00e9\\\\\", \"stories_content\":\"x\"},\n{\"stories_title\":\"\"} ] ");
        assertEquals(2, models.size());
        assertEquals("A \"b\"\n\u00e9\\", ((Hashtable) models.elementAt(0)).get("stories_title"));
        assertEquals("x", ((Hashtable) models.elementAt(0)).get("stories_content"));
        assertEquals("", ((Hashtable) models.elementAt(1)).get("stories_title"));
    }

    @Test
    public void errorStatusAndMalformedBodiesThrowIOException() {
        // The first body is valid but is sent with status 500. The rest fail in turn on: not an
        // array, a number value, a missing ], an unknown escape \q, and text after the array.
        String[] bodies = {"[]", "<html>", "[{\"a\":1}]", "[{\"a\":\"b\"}", "[{\"a\":\"b\\q\"}]", "[] x"};
        for (int i = 0; i < bodies.length; i++) {
            try {
                load(i == 0 ? 500 : 200, bodies[i]);
                fail("No IOException for " + bodies[i]);
            } catch (IOException expected) {
            }
        }
    }
}
