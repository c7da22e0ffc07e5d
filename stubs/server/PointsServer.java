package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the app's HTTP server, which can't be had: it keeps accounts in memory and answers the app's
 * three form posts (user_data, add_points, withdraw) with JSON, on loopback. */
public class PointsServer {
    /** The wait after an ad claim before the next one. */
    public static final long AD_WAIT_MILLIS = 30 * 60 * 1000;

    public static class Account {
        final String password;
        public BigDecimal bdt;
        /** When the last ad was claimed, in epoch millis; 0 for never. */
        public long lastAdClaim;
        /** Each withdrawal as "method paying_account points". */
        public final List<String> withdrawals = new ArrayList<>();

        Account(String password, BigDecimal bdt, long lastAdClaim) {
            this.password = password;
            this.bdt = bdt;
            this.lastAdClaim = lastAdClaim;
        }
    }

    private interface Handler {
        String answer(Map<String, String> form, Account account);
    }

    public final Map<String, Account> accounts = new HashMap<>();
    private final HttpServer server;

    /** Starts on the given loopback port; 0 takes a free one. */
    public PointsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/user_data", exchange -> serve(exchange, this::userData));
        server.createContext("/add_points", exchange -> serve(exchange, this::addPoints));
        server.createContext("/withdraw", exchange -> serve(exchange, this::withdraw));
        server.start();
    }

    public Account addAccount(String email, String password, String bdt, long lastAdClaim) {
        Account account = new Account(password, new BigDecimal(bdt), lastAdClaim);
        accounts.put(email, account);
        return account;
    }

    /** The base URL for the app's setting app.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void serve(HttpExchange exchange, Handler handler) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
        }
        Account account = accounts.get(form.get("email"));
        String answer = account == null || !account.password.equals(form.get("password"))
                ? message(true, "Wrong email or password") : handler.answer(form, account);
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String message(boolean error, String message) {
        return "{\"error\":" + error + ",\"message\":\"" + message + "\"}";
    }

    /** The time left of the wait after the last ad claim, or null when a claim may be made. */
    private static String adWaitLeft(Account account) {
        long left = account.lastAdClaim + AD_WAIT_MILLIS - System.currentTimeMillis();
        return left <= 0 ? null : String.format("%02d:%02d ", left / 60000, left / 1000 % 60);
    }

    private String userData(Map<String, String> form, Account account) {
        String wait = adWaitLeft(account);
        return "{\"error\":false,\"bdt\":\"" + account.bdt.toPlainString() + "\",\"watch_ads\":\""
                + (wait == null ? "Claim" : wait) + "\"}";
    }

    private String addPoints(Map<String, String> form, Account account) {
        BigDecimal points = parsePoints(form);
        if (points == null) {
            return message(true, "Wrong points");
        }
        if ("watch_adsc".equals(form.get("way"))) {
            String wait = adWaitLeft(account);
            if (wait != null) {
                return message(true, "Next claim in " + wait.trim());
            }
            account.lastAdClaim = System.currentTimeMillis();
        }
        account.bdt = account.bdt.add(points);
        return message(false, points.toPlainString() + " points added");
    }

    private String withdraw(Map<String, String> form, Account account) {
        BigDecimal points = parsePoints(form);
        if (points == null) {
            return message(true, "Wrong points");
        }
        if (account.bdt.compareTo(points) < 0) {
            return message(true, "Your balance is too low");
        }
        account.bdt = account.bdt.subtract(points);
        account.withdrawals.add(form.get("method") + " " + form.get("paying_account") + " " + points.toPlainString());
        return message(false, "Your request is received");
    }

    private static BigDecimal parsePoints(Map<String, String> form) {
        try {
            BigDecimal points = new BigDecimal(form.get("points"));
            return points.signum() > 0 ? points : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Arguments: the port, then each account as email:password:bdt, with :minutes since the last ad claim
     * for one that is in the wait. */
    public static void main(String[] args) throws IOException {
        PointsServer server = new PointsServer(Integer.parseInt(args[0]));
        for (int i = 1; i < args.length; i++) {
            String[] field = args[i].split(":");
            long lastAdClaim = field.length > 3 ? System.currentTimeMillis() - Long.parseLong(field[3]) * 60000 : 0;
            server.addAccount(field[0], field[1], field[2], lastAdClaim);
        }
        System.out.println("Serving " + server.url());
    }
}
