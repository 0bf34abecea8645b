/*
 * Stand-in for the vendor's stories server, which can't be reached from here: on 127.0.0.1:PORT it
 * answers GET /data/Bible Ministries/bible.php with the stories of a file (a story a line, title TAB
 * content) as [{"stories_title":"...","stories_content":"..."}, ...]; other paths get 404. The app
 * reaches it through -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, its URL unchanged.
 *
 * Usage: StoriesServer PORT STORIES_FILE
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;

public class StoriesServer {

    public static HttpServer start(int port, String storiesFile) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(storiesFile), "UTF-8"));
        StringBuffer json = new StringBuffer();
        String line;
        while ((line = in.readLine()) != null) {
            int tab = line.indexOf('\t');
            if (tab >= 0) {
                json.append(json.length() == 0 ? "[" : ",");
                json.append("{\"stories_title\":").append(quote(line.substring(0, tab)));
                json.append(",\"stories_content\":").append(quote(line.substring(tab + 1))).append('}');
            }
        }
        in.close();
        final byte[] body = json.append(json.length() == 0 ? "[]" : "]").toString().getBytes("UTF-8");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                boolean found = "GET".equals(exchange.getRequestMethod())
                        && "/data/Bible Ministries/bible.php".equals(exchange.getRequestURI().getPath());
                exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                if (found) {
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static String quote(String s) {
        StringBuffer sb = new StringBuffer("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\');
            }
            if (c < 0x20) {
                sb.append("\\u00").append(c < 0x10 ? "0" : "").append(Integer.toHexString(c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Stories server on 127.0.0.1:" + args[0]);
    }
}
