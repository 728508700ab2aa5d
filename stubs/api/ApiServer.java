/*
 * Stand-in for the shipping API that the app calls through Retrofit (Network/ApiInterface); the
 * real service cannot be reached here. A small HTTP server on loopback, JDK only:
 *   POST ongkir/track-shipment   (Host, waybill, courier)  a waybill from waybills.jsonl
 *   GET  costdomestic/check_cost (origin, origintype, destination, destinationtype, weight, couriers)
 *   GET  international/country   the countries of countries.tsv
 *   GET  international/cost      (origin, destination, weight, couriers)
 * Costs are computed from tariffs.tsv, the weight per started kilogram and the distance between
 * the two places (places.tsv, the ids of the app's place database, and countries.tsv).
 * Run from the project root: java stubs/api/ApiServer.java [port]   (default 8765)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    private static final Path DATA = Path.of("stubs", "api");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        System.out.println("API stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(body));
        String path = exchange.getRequestURI().getPath();
        String answer;
        int status = 200;
        if (path.equals("/ongkir/track-shipment")) {
            answer = "{\"data\":" + track(params.get("waybill"), params.get("courier")) + "}";
        } else if (path.equals("/costdomestic/check_cost")) {
            answer = costs("domestic", place(params.get("origin"), params.get("origintype")),
                    place(params.get("destination"), params.get("destinationtype")), params);
        } else if (path.equals("/international/country")) {
            List<String> countries = new ArrayList<>();
            for (String[] country : rows("countries.tsv")) {
                countries.add("{\"country_id\":" + text(country[0]) + ",\"country_name\":" + text(country[1]) + "}");
            }
            answer = rajaongkir(countries);
        } else if (path.equals("/international/cost")) {
            answer = costs("international", place(params.get("origin"), "city"), country(params.get("destination")), params);
        } else {
            status = 404;
            answer = "{\"message\":\"not found\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The record of the waybill and courier, or null when there is none. */
    private static String track(String waybill, String courier) throws IOException {
        for (String line : Files.readAllLines(DATA.resolve("waybills.jsonl"), StandardCharsets.UTF_8)) {
            if (waybill != null && courier != null
                    && line.contains("\"waybill_number\":" + text(waybill))
                    && line.contains("\"courier_code\":" + text(courier.toLowerCase()))) {
                return "{\"result\":" + line + "}";
            }
        }
        return "null";
    }

    /**
     * Each requested courier with a tariff in this scope, with its services priced for the weight
     * (per started kilogram) and the distance; no results when a place or the weight is unknown.
     */
    private static String costs(String scope, double[] origin, double[] destination, Map<String, String> params) throws IOException {
        List<String> results = new ArrayList<>();
        int grams = parseInt(params.get("weight"));
        if (origin != null && destination != null && grams > 0 && params.get("couriers") != null) {
            int kilograms = (grams + 999) / 1000;
            int km = (int) distance(origin, destination);
            boolean domestic = scope.equals("domestic");
            for (String courier : params.get("couriers").toLowerCase().split(":")) {
                Map<String, String> services = new LinkedHashMap<>();
                String name = null;
                for (String[] tariff : rows("tariffs.tsv")) {
                    if (!tariff[0].equals(scope) || !tariff[1].equals(courier)) {
                        continue;
                    }
                    name = tariff[2];
                    int value = kilograms * (Integer.parseInt(tariff[5]) + Integer.parseInt(tariff[6]) * (km / 100));
                    String[] days = tariff[7].split("-");
                    int extra = Integer.parseInt(tariff[8]) * (km / 1000);
                    String etd = (Integer.parseInt(days[0]) + extra) + "-" + (Integer.parseInt(days[1]) + extra);
                    services.put(tariff[3], domestic
                            ? "{\"service\":" + text(tariff[3]) + ",\"description\":" + text(tariff[4])
                            + ",\"cost\":[{\"value\":" + value + ",\"etd\":" + text(etd) + ",\"note\":\"\"}]}"
                            : "{\"service\":" + text(tariff[3]) + ",\"currency\":\"IDR\",\"cost\":" + value
                            + ",\"etd\":" + text(etd) + "}");
                }
                if (name != null) {
                    results.add("{\"code\":" + text(courier) + ",\"name\":" + text(name)
                            + ",\"costs\":[" + String.join(",", services.values()) + "]}");
                }
            }
        }
        return rajaongkir(results);
    }

    private static String rajaongkir(List<String> results) {
        return "{\"rajaongkir\":{\"results\":[" + String.join(",", results) + "]}}";
    }

    /** Latitude and longitude of the place with that id and type, or null. */
    private static double[] place(String id, String type) throws IOException {
        for (String[] place : rows("places.tsv")) {
            if (place[0].equals(id) && place[1].equals(type)) {
                return new double[]{Double.parseDouble(place[3]), Double.parseDouble(place[4])};
            }
        }
        return null;
    }

    private static double[] country(String id) throws IOException {
        for (String[] country : rows("countries.tsv")) {
            if (country[0].equals(id)) {
                return new double[]{Double.parseDouble(country[2]), Double.parseDouble(country[3])};
            }
        }
        return null;
    }

    /** Great-circle distance in kilometres. */
    private static double distance(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]), lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1, dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static List<String[]> rows(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(DATA.resolve(file), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static int parseInt(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON string. */
    private static String text(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
