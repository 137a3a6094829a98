// Stand-in for the video site's search result pages, which can't be reached from here. On a free
// loopback port, GET /results?search_query=Q&page=N serves page N of the catalogue's videos whose
// titles hold every word of Q, in the tile markup that Splashdd reads.
package search;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchServer {
    static final int PAGE_SIZE = 4;
    // Tiles past this many on a page carry a .gif in src and the thumbnail in data-thumb.
    static final int EAGER_THUMBS = 2;

    /**
     * Starts the server with the catalogue named by the property search.catalogue: one video a
     * line, as id, title and duration (like 3:45), separated by tabs.
     */
    public static HttpServer start() throws IOException {
        List<String[]> catalogue = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("search.catalogue", "stubs/search/catalogue.tsv")))) {
            catalogue.add(line.split("\t"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/results", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
            String[] words = query.get("search_query").toLowerCase().split("\\s+");
            List<String[]> found = new ArrayList<>();
            for (String[] video : catalogue) {
                if (Arrays.asList(video[1].toLowerCase().split("\\s+")).containsAll(Arrays.asList(words))) {
                    found.add(video);
                }
            }
            String host = "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
            int first = (Integer.parseInt(query.get("page")) - 1) * PAGE_SIZE;
            StringBuilder page = new StringBuilder("<html><body>");
            for (int i = first; i < Math.min(found.size(), first + PAGE_SIZE); i++) {
                String[] video = found.get(i);
                String thumb = host + "/vi/" + video[0] + "/hqdefault.jpg?sqp=" + i;
                String img = i - first < EAGER_THUMBS ? "<img src=\"" + thumb + "\">"
                        : "<img src=\"/yts/img/pixel.gif\" data-thumb=\"" + thumb + "\">";
                page.append("<div class=\"yt-lockup yt-lockup-tile yt-lockup-video vve-check clearfix\">")
                        .append("<span class=\"yt-thumb-simple\">").append(img).append("</span>")
                        .append("<h3 class=\"yt-lockup-title\"><a href=\"/watch?v=").append(video[0]).append("\">")
                        .append(video[1]).append("</a></h3>")
                        .append("<span class=\"video-time\">").append(video[2].replace(':', '.')).append("</span></div>");
            }
            byte[] body = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
