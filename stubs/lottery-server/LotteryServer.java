// Stand-in for the lottery web services: a local HTTP server (JDK only) answering from draws.txt beside it.
package lotteryserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Serves the paths of the app's Retrofit services, every answer computed from the data file and the current time:
 * <ul>
 * <li>GET /lastExtractionV2Eu: the latest draw held up to now, with its detail, and the next draw (the next draw day
 * after it, Tuesday, Thursday or Saturday as in MatchingDayCalculator; its jackpot is that of the data's following
 * draw, else the latest draw's carried on).</li>
 * <li>GET /gntn-info-web/rest/gioco/superenalotto/estrazioni/archivioconcorso/{year}/{month}: the month's draws held
 * up to now, {"concorsi":[...]}.</li>
 * <li>GET /gntn-info-web/rest/gioco/superenalotto/estrazioni/dettaglioconcorso/{year}/{number}: one draw's detail.</li>
 * <li>GET /verifyBarcodeEu?barcode={sn}, /gntn-info-verifica-schedina-nlp/rest/barcode/superenalotto/{sn} and
 * /gntn-info-verifica-schedina-nlp/rest/sn/superenalotto/{prSn}: a bet slip's verification (NetworkCardResult), its
 * outcome and totals computed from its panels against its draw's numbers and prize tiers; {@link #failPrimary}
 * makes the first path answer 500, so the app falls back on the second, and {@link #holdPrimary} holds its answer.</li>
 * <li>anything else, and a draw (or bet slip) not held: 404.</li>
 * </ul>
 * Dates go out as epoch milliseconds (a draw is at 20:00 Europe/Rome), amounts in cents.
 * <p>
 * Data file {@code stubs/lottery-server/draws.txt} (read relative to the working directory, the checkout root): one
 * record a line, fields split by spaces, the first field its tag; lines starting with '#' are comments. Draw lines:
 * <pre>
 * D number date n1 n2 n3 n4 n5 n6 jolly superstar jackpot pool decreeCarry previousCarry t9 t10 .. t14 t20 .. t25
 * </pre>
 * number: within the draw's year; date: yyyy-MM-dd; jackpot: the draw's jackpot; pool, decreeCarry, previousCarry:
 * montepremiConcorso, riportoMontepremiDecreto, riportoMontepremiPrecedente (montepremiTotale is their sum);
 * tN: winners:quota of the prize tier of tipo N (9..14: 2, 3, 4, 5, 5+1, 6 numbers; 20..25: 0..5 with superstar).
 * Bet slip lines:
 * <pre>
 * S sn prSn year number store name address city province panel1 panel2 ..
 * </pre>
 * sn, prSn: the slip's two codes; year, number: its draw (a draw the data lacks: its data isn't available);
 * store: codicePvd; name, address, city, province: the shop, '_' for a space; panel: n1-n2-..-n6, then
 * +superstar when one was played. The answer's esito.codiceTipoEsitoVerifica (app: card.translate.OutcomeLookup):
 * 1 winning, 2 nothing won, 3 draw not held yet, 4 winning but past the 90 days' payment term, 5 draw's data not
 * available. A panel pays the quota of its tier: 2..6 numbers (5+1 with the jolly), with the superstar 0..5
 * numbers (5+1 and 6 with it pay their plain tier); dettaglioVincite.vincite lists each winning panel (1-based)
 * with its tier and quota; totaleOrdinaria is their sum in euro, totaleIstantanea 0 (the data holds no instant
 * wins). combinazioneVincente: the six numbers, jolly, superstar (empty until the draw is held).
 * Lines of other tags are skipped. From the year after the data's last one, every date (and a bet slip's year) is read
 * moved by whole years, so that the data ends in this year and this month and the months before it have draws.
 * <p>
 * Run: {@code java stubs/lottery-server/LotteryServer.java [port]} from the checkout root; in tests
 * {@link #start()}, {@link #url()}, {@link #stop()}. The app reaches it through the system property
 * {@code brivizo.server.url} (ServiceFactory.createService).
 */
public class LotteryServer {

    private static final Path DATA = Path.of("stubs/lottery-server/draws.txt");
    private static final ZoneId ROME = ZoneId.of("Europe/Rome");
    private static final String GNTN = "/gntn-info-web/rest/gioco/superenalotto/estrazioni/";
    private static final Pattern ARCHIVE = Pattern.compile(GNTN + "archivioconcorso/(\\d{1,4})/(\\d{1,2})");
    private static final Pattern DETAIL = Pattern.compile(GNTN + "dettaglioconcorso/(\\d{1,4})/(\\d{1,4})");
    private static final int[] TIERS = {9, 10, 11, 12, 13, 14, 20, 21, 22, 23, 24, 25};
    private static final String SLIP = "/gntn-info-verifica-schedina-nlp/rest/";
    private static final Pattern SLIP_SN = Pattern.compile(SLIP + "barcode/superenalotto/([^/]+)");
    private static final Pattern SLIP_PR_SN = Pattern.compile(SLIP + "sn/superenalotto/([^/]+)");
    private static final long PAYMENT_TERM = 90L * 24 * 60 * 60 * 1000;

    /** One line of the data file; numbers holds n1..n6, jolly, superstar; tiers holds winners, quota per tier. */
    record Draw(int number, LocalDate date, int[] numbers, long jackpot, long[] pool, long[] tiers) {

        static Draw parse(String[] f, int years) {
            long[] tiers = Arrays.stream(f, 15, 27).flatMap(t -> Arrays.stream(t.split(":")))
                    .mapToLong(Long::parseLong).toArray();
            return new Draw(Integer.parseInt(f[1]), LocalDate.parse(f[2]).plusYears(years),
                    Arrays.stream(f, 3, 11).mapToInt(Integer::parseInt).toArray(), Long.parseLong(f[11]),
                    Arrays.stream(f, 12, 15).mapToLong(Long::parseLong).toArray(), tiers);
        }
    }

    /** A bet slip line: its codes, its draw (year, number), the shop's five fields, the panels (n1..n6, superstar or 0). */
    record Slip(String sn, String prSn, int year, int number, String[] store, int[][] panels) {

        static Slip parse(String[] f, int years) {
            int[][] panels = Arrays.stream(f, 10, f.length)
                    .map(p -> Arrays.stream((p.contains("+") ? p : p + "+0").split("[-+]")).mapToInt(Integer::parseInt)
                            .toArray()).toArray(int[][]::new);
            return new Slip(f[1], f[2], Integer.parseInt(f[3]) + years, Integer.parseInt(f[4]),
                    Arrays.stream(f, 5, 10).map(t -> t.replace('_', ' ')).toArray(String[]::new), panels);
        }
    }

    private final List<Draw> draws = new ArrayList<>();
    private final List<Slip> slips = new ArrayList<>();
    private volatile boolean primaryFails;
    private volatile CountDownLatch primaryHold;
    private HttpServer server;

    LotteryServer(Path data) throws IOException {
        List<String[]> lines = Files.readAllLines(data).stream().map(line -> line.trim().split("\\s+"))
                .collect(Collectors.toList());
        int years = Math.max(0, LocalDate.now(ROME).getYear() - lines.stream().filter(f -> f[0].equals("D"))
                .mapToInt(f -> LocalDate.parse(f[2]).getYear()).max().orElse(0));
        for (String[] f : lines) {
            if (f[0].equals("D")) {
                draws.add(Draw.parse(f, years));
            } else if (f[0].equals("S")) {
                slips.add(Slip.parse(f, years));
            }
        }
        draws.sort((a, b) -> a.date().compareTo(b.date()));
    }

    /** Starts a server on a free port of 127.0.0.1; its address is {@link #url()}. */
    public static LotteryServer start() throws IOException {
        return start(0);
    }

    private static LotteryServer start(int port) throws IOException {
        LotteryServer lottery = new LotteryServer(DATA);
        lottery.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        lottery.server.createContext("/", lottery::handle);
        lottery.server.start();
        return lottery;
    }

    /** The value for the system property brivizo.server.url, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** While on, GET /verifyBarcodeEu answers 500 (the primary bet slip service is down). */
    public void failPrimary(boolean fails) {
        primaryFails = fails;
    }

    /** While set, GET /verifyBarcodeEu counts the latch down once as it arrives and answers only when it is at 0. */
    public void holdPrimary(CountDownLatch hold) {
        primaryHold = hold;
    }

    public static void main(String[] args) throws IOException {
        LotteryServer lottery = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Lottery server stand-in at " + lottery.url() + " (-Dbrivizo.server.url=" + lottery.url() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        CountDownLatch hold = primaryHold;
        if (hold != null && path.equals("/verifyBarcodeEu")) {
            hold.countDown();
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        boolean down = primaryFails && path.equals("/verifyBarcodeEu");
        String json = exchange.getRequestMethod().equals("GET") && !down
                ? answer(path, exchange.getRequestURI().getRawQuery()) : null;
        byte[] body = (json != null ? json : "{}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(json != null ? 200 : down ? 500 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The JSON for a path and its query (null when none), or null for 404. */
    String answer(String path, String query) {
        long now = System.currentTimeMillis();
        List<Draw> held = draws.stream().filter(d -> millis(d.date()) <= now).collect(Collectors.toList());
        Matcher archive = ARCHIVE.matcher(path);
        Matcher detail = DETAIL.matcher(path);
        Matcher slipSn = SLIP_SN.matcher(path);
        Matcher slipPrSn = SLIP_PR_SN.matcher(path);
        if (path.equals("/verifyBarcodeEu") && query != null && query.startsWith("barcode=")) {
            return verification(s -> s.sn().equals(query.substring("barcode=".length())), now);
        }
        if (slipSn.matches()) {
            return verification(s -> s.sn().equals(slipSn.group(1)), now);
        }
        if (slipPrSn.matches()) {
            return verification(s -> s.prSn().equals(slipPrSn.group(1)), now);
        }
        if (path.equals("/lastExtractionV2Eu") && !held.isEmpty()) {
            Draw latest = held.get(held.size() - 1);
            long jackpot = held.size() < draws.size() ? draws.get(held.size()).jackpot() : latest.jackpot();
            LocalDate next = latest.date().plusDays(1);
            while (!isDrawDay(next)) {
                next = next.plusDays(1);
            }
            return "{\"ultimaEstrazione\":" + detail(latest) + ",\"prossimaEstrazione\":{\"dataEstrazione\":"
                    + millis(next) + ",\"jackpot\":" + jackpot + "}}";
        }
        if (archive.matches()) {
            int year = Integer.parseInt(archive.group(1));
            int month = Integer.parseInt(archive.group(2));
            return held.stream().filter(d -> d.date().getYear() == year && d.date().getMonthValue() == month)
                    .map(d -> "{" + summary(d) + "}").collect(Collectors.joining(",", "{\"concorsi\":[", "]}"));
        }
        if (detail.matches()) {
            int year = Integer.parseInt(detail.group(1));
            int number = Integer.parseInt(detail.group(2));
            return held.stream().filter(d -> d.date().getYear() == year && d.number() == number)
                    .map(LotteryServer::detail).findFirst().orElse(null);
        }
        return null;
    }

    /** The verification of the first slip picked, or null when none. */
    private String verification(java.util.function.Predicate<Slip> pick, long now) {
        Slip slip = slips.stream().filter(pick).findFirst().orElse(null);
        if (slip == null) {
            return null;
        }
        Draw draw = draws.stream().filter(d -> d.date().getYear() == slip.year() && d.number() == slip.number())
                .findFirst().orElse(null);
        boolean drawn = draw != null && millis(draw.date()) <= now;
        List<String> wins = new ArrayList<>();
        long total = 0;
        for (int i = 0; drawn && i < slip.panels().length; i++) {
            int tier = tier(slip.panels()[i], draw.numbers());
            if (tier != 0) {
                long quota = draw.tiers()[2 * Arrays.binarySearch(TIERS, tier) + 1];
                total += quota;
                wins.add("{\"pannello\":" + (i + 1) + ",\"tipo\":" + tier + ",\"importo\":" + quota + "}");
            }
        }
        int outcome = draw == null ? 5 : !drawn ? 3 : total == 0 ? 2 : now > millis(draw.date()) + PAYMENT_TERM ? 4 : 1;
        String[] store = slip.store();
        String panels = Arrays.stream(slip.panels()).map(p -> "{\"tipoPannello\":{\"codiceTipoPannello\":10},"
                + "\"marcature\":[" + Arrays.stream(p, 0, 6).mapToObj(n -> String.format("\"%02d\"", n))
                .collect(Collectors.joining(",")) + "],\"specialNumbers\":[" + (p[6] == 0 ? "" : "\"" + p[6] + "\"")
                + "]}").collect(Collectors.joining(","));
        String drawnNumbers = !drawn ? "" : Arrays.stream(draw.numbers())
                .mapToObj(n -> "{\"numero\":\"" + n + "\"}").collect(Collectors.joining(","));
        return "{\"codiceGiocata\":\"" + slip.sn() + "\",\"concorso\":{\"anno\":\"" + slip.year()
                + "\",\"numero\":\"" + slip.number() + "\"}," + (draw == null ? "" : "\"dataEstrazione\":"
                + millis(draw.date()) + ",") + (!drawn ? "" : "\"dettaglioVincite\":{\"totaleOrdinaria\":\""
                + euros(total) + "\",\"totaleIstantanea\":\"" + euros(0) + "\",\"vincite\":["
                + String.join(",", wins) + "]},") + "\"pannelli\":[" + panels + "],\"puntoVendita\":{\"codicePvd\":\""
                + store[0] + "\",\"denominazione\":\"" + store[1] + "\",\"indirizzo\":\"" + store[2]
                + "\",\"comune\":\"" + store[3] + "\",\"provincia\":\"" + store[4] + "\"},\"combinazioneVincente\":["
                + drawnNumbers + "],\"esito\":{\"codiceTipoEsitoVerifica\":" + outcome + "}}";
    }

    /** A panel's prize tier against a draw's numbers (n1..n6, jolly, superstar), 0 for none. */
    private static int tier(int[] panel, int[] drawn) {
        List<Integer> six = Arrays.stream(drawn, 0, 6).boxed().collect(Collectors.toList());
        List<Integer> played = Arrays.stream(panel, 0, 6).boxed().collect(Collectors.toList());
        int hits = (int) played.stream().filter(six::contains).count();
        boolean jolly = played.contains(drawn[6]);
        int plain = hits == 6 ? 14 : hits == 5 ? (jolly ? 13 : 12) : hits >= 2 ? 7 + hits : 0;
        return panel[6] == drawn[7] && hits <= 5 && !(hits == 5 && jolly) ? 20 + hits : plain;
    }

    private static String euros(long cents) {
        return java.text.NumberFormat.getCurrencyInstance(java.util.Locale.ITALY).format(cents / 100.0);
    }

    /** A draw's time: 20:00 in Rome on its day. */
    private static long millis(LocalDate date) {
        return date.atTime(20, 0).atZone(ROME).toInstant().toEpochMilli();
    }

    private static boolean isDrawDay(LocalDate date) {
        DayOfWeek day = date.getDayOfWeek();
        return day == DayOfWeek.TUESDAY || day == DayOfWeek.THURSDAY || day == DayOfWeek.SATURDAY;
    }

    /** The fields of ExtractionSummary, without braces. */
    private static String summary(Draw d) {
        String drawn = Arrays.stream(d.numbers(), 0, 6).mapToObj(n -> "\"" + n + "\"").collect(Collectors.joining(","));
        return "\"concorso\":{\"numero\":\"" + d.number() + "\",\"anno\":\"" + d.date().getYear() + "\"},"
                + "\"dataEstrazione\":" + millis(d.date()) + ",\"dettaglioDisponibile\":1,"
                + "\"combinazioneVincente\":{\"estratti\":[" + drawn + "],\"numeroJolly\":\"" + d.numbers()[6]
                + "\",\"superstar\":\"" + d.numbers()[7] + "\"}";
    }

    /** An ExtractionDetail: the summary, the jackpot, the prize pool and the twelve prize tiers. */
    private static String detail(Draw d) {
        long[] p = d.pool();
        String wins = IntStream.range(0, TIERS.length).mapToObj(i -> "{\"numero\":\"" + d.tiers()[2 * i]
                + "\",\"quota\":{\"importo\":" + d.tiers()[2 * i + 1] + ",\"categoriaVincita\":{\"tipo\":\""
                + TIERS[i] + "\"}}}").collect(Collectors.joining(","));
        return "{" + summary(d) + ",\"jackpot\":" + d.jackpot() + ",\"montepremi\":{\"montepremiConcorso\":" + p[0]
                + ",\"riportoMontepremiDecreto\":" + p[1] + ",\"riportoMontepremiPrecedente\":" + p[2]
                + ",\"montepremiTotale\":" + (p[0] + p[1] + p[2]) + "},\"dettaglioVincite\":{\"vincite\":[" + wins
                + "]}}";
    }
}
