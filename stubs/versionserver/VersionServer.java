// Stand-in for the app's version server, which cannot be had: it takes the POSTed JSON {name, platform},
// looks the app up in the table it was given, and answers Base64 of AES/ECB/PKCS5 over the JSON
// {status, url}: status 1 and the url for a listed app, status 0 for any other.
// Start: mvn compile exec:java -Dexec.mainClass=versionserver.VersionServer -Dexec.args="8086 jxal/jxslo=https://example.com/"
package versionserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class VersionServer {

    public static final String KEY = "YOUR_AES_KEY_16B";

    private final HttpServer server;

    /** apps maps "name/platform" to the page the app is to open. */
    public VersionServer(int port, Map<String, String> apps) throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            JsonObject par = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            String url = par == null || !par.has("name") || !par.has("platform") ? null
                    : apps.get(par.get("name").getAsString() + "/" + par.get("platform").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("status", url == null ? 0 : 1);
            answer.addProperty("url", url == null ? "" : url);
            byte[] body;
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
                body = Base64.getEncoder().encode(cipher.doFinal(answer.toString().getBytes(StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new java.io.IOException(e);
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Arguments: the port, then one name/platform=url for each app that has a page. */
    public static void main(String[] args) throws Exception {
        Map<String, String> apps = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            apps.put(pair[0], pair[1]);
        }
        new VersionServer(Integer.parseInt(args[0]), apps).start();
        System.out.println("version server on localhost:" + args[0] + ", apps " + apps);
    }
}
