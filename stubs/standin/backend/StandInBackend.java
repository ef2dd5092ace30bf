// Stands in for the app's backend servers (the *.example base URLs in smartcity/moduleconfig and
// AppGenConfig, and api.supershop.hu). A small JDK-only HTTPS server on the loopback address, with a
// key that the JDK's keytool makes at start: it serves the files of a data folder and keeps what is
// posted. The app is pointed at it with the system property smartcity.backend (see
// smartcity/moduleconfig/BackendBaseUrl.kt); the first path segment is then the original host, e.g.
// GET /backend.example/api/v2/place/types/valid.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The billing addresses (BillingAddresses.RESOURCE) are answered by BillingAddresses. Other paths:
 * GET (and DELETE) of a path answers, in this order: the body last PUT to that path (a PUT replaces the
 * resource), the file data/&lt;path&gt;, data/&lt;path&gt;.json or data/&lt;path&gt;/index.json, the body
 * last POSTed or PATCHed to that path (a POST creates it; a PATCH is partial, so a file wins); else 404.
 * POST, PUT and PATCH keep the body under the path and answer data/&lt;path&gt;.&lt;METHOD&gt;.json
 * when the data holds one (a filled form: data/&lt;path&gt;.filled.&lt;METHOD&gt;.json), else the body itself; data/&lt;path&gt;.&lt;METHOD&gt;.unpaid.json answers 402. Every answer is logged (answers()).
 */
public final class StandInBackend {

    private final Path data;
    private final Map<String, String> posted = new ConcurrentHashMap<>();
    private final Map<String, String> put = new ConcurrentHashMap<>();
    private final List<String> answers = Collections.synchronizedList(new ArrayList<>());
    private final BillingAddresses billing = new BillingAddresses();
    private HttpServer server;
    private Path keyStore;

    /** Password of the PKCS12 key store that start() makes. */
    public static final String KEY_STORE_PASSWORD = "standin";

    public StandInBackend(Path data) {
        this.data = data.toAbsolutePath().normalize();
    }

    /**
     * Has the JDK's keytool make a key for the loopback address, starts on a free port of that
     * address and returns the https base URL. A client trusts the server through keyStore().
     */
    public String start() throws IOException, GeneralSecurityException, InterruptedException {
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        keyStore = Files.createTempDirectory("standin-backend").resolve("standin.p12");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7",
                "-dname", "CN=" + host, "-ext", "san=ip:" + host, "-storetype", "PKCS12",
                "-keystore", keyStore.toString(), "-storepass", KEY_STORE_PASSWORD).inheritIO().start();
        if (keytool.waitFor() != 0) throw new IOException("keytool could not make the key");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            store.load(in, KEY_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(store, KEY_STORE_PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        server = https;
        server.createContext("/", this::handle);
        server.start();
        return "https://" + host + ":" + server.getAddress().getPort();
    }

    /** The PKCS12 key store (password KEY_STORE_PASSWORD) whose certificate a client trusts. */
    public Path keyStore() {
        return keyStore;
    }

    public void stop() {
        server.stop(0);
    }

    /** "METHOD path -> status" for every request, in order. */
    public List<String> answers() {
        synchronized (answers) {
            return new ArrayList<>(answers);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status;
        byte[] answer;
        if (path.contains(BillingAddresses.RESOURCE)) {
            String kept = billing.answer(method, path, body, lookup(BillingAddresses.resourceOf(path)));
            status = kept == null ? 404 : 200;
            answer = kept == null ? new byte[0] : kept.getBytes(StandardCharsets.UTF_8);
        } else switch (method) {
            case "POST":
            case "PUT":
            case "PATCH": {
                ("PUT".equals(method) ? put : posted).put(path, body);
                // A form POST carrying more than the session id (a filled form, as the supershop API takes
                // them) is answered from data/<path>.filled.<METHOD>.json when the data holds one.
                Path filled = body.contains("&") ? file(path + ".filled." + method + ".json") : null;
                Path file = filled != null ? filled : file(path + "." + method + ".json");
                // A purchase or payment answers unpaid: data/<path>.<METHOD>.unpaid.json gives 402.
                Path unpaid = file(path + "." + method + ".unpaid.json");
                status = unpaid != null ? 402 : 200;
                if (unpaid != null) file = unpaid;
                answer = file != null ? Files.readAllBytes(file) : body.getBytes(StandardCharsets.UTF_8);
                break;
            }
            default: {
                String replaced = put.get(path);
                // A GET with a query is answered first from data/<path>.<query>.json (e.g. a.status=VALID.json).
                String query = exchange.getRequestURI().getRawQuery();
                Path file = replaced != null ? null : query != null && lookup(path + "." + query) != null ? lookup(path + "." + query) : lookup(path);
                String kept = posted.get(path);
                if (replaced != null) {
                    status = 200;
                    answer = replaced.getBytes(StandardCharsets.UTF_8);
                } else if (file != null) {
                    status = 200;
                    answer = Files.readAllBytes(file);
                } else if (kept != null) {
                    status = 200;
                    answer = kept.getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 404;
                    answer = new byte[0];
                }
                if ("DELETE".equals(method)) {
                    posted.remove(path);
                    put.remove(path);
                }
            }
        }
        answers.add(method + " " + path + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (answer.length == 0) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    private Path lookup(String path) {
        Path found = file(path);
        if (found == null) found = file(path + ".json");
        if (found == null) found = file(path + "/index.json");
        return found;
    }

    private Path file(String path) {
        Path p = data.resolve(path.replaceFirst("^/+", ""));
        return Files.isRegularFile(p) ? p : null;
    }
}
