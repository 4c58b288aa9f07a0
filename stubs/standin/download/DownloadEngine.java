// Stand-in for the app's local P2P download engine: an HTTP server on 127.0.0.1 that downloads
// episode media into the files the app names and reports each task's progress.
package standin.download;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * /control?msg=download_info lists the tasks; /download_control?resource=…&type=… starts one
 * (1, with url, path and ck), resumes it (3, with a new ck), pauses it (4) or deletes it and its
 * file (5). Task status: 2 downloading, 3 paused, 4 done, 5 failed.
 */
public class DownloadEngine {

    static class Task {
        String resource;
        String url;
        String path;
        String ck;
        volatile int status;
        volatile long done;
        volatile long size;
        volatile long rate;
        volatile Thread thread;
    }

    /**
     * The bytes a second each task may fetch.
     */
    public volatile long maxRate = 300 * 1024;
    private final Map<String, Task> tasks = new LinkedHashMap<>();
    private HttpServer server;
    private static DownloadEngine running;

    /**
     * The engine the app started last: one a process, so a new app's engine stops the last one.
     */
    public static DownloadEngine running() {
        return running;
    }

    /**
     * Starts on a free loopback port and returns the port.
     */
    public int start() throws IOException {
        if (running != null) {
            running.stop();
        }
        running = this;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/control", exchange -> answer(exchange, downloadInfo()));
        server.createContext("/download_control", exchange -> answer(exchange, control(exchange)));
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        server = null;
        for (Task task : tasks.values()) {
            task.thread = null;
        }
    }

    private synchronized String downloadInfo() {
        JsonArray list = new JsonArray();
        for (Task task : tasks.values()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("resource", task.resource);
            entry.addProperty("download_status", task.status);
            entry.addProperty("download_percent", task.size > 0 ? task.done * 100 / task.size : 0);
            entry.addProperty("download_rate", task.rate);
            entry.addProperty("download_size", task.size);
            list.add(entry);
        }
        return list.toString();
    }

    private synchronized String control(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String type = params.get("type");
        Task task = tasks.get(params.get("resource"));
        if ("1".equals(type) && task == null) {
            task = new Task();
            task.resource = params.get("resource");
            task.url = params.get("url");
            task.path = params.get("path");
            tasks.put(task.resource, task);
        } else if (task == null || task.status == 4 && !"5".equals(type)) {
            return "{\"code\":404}";
        }
        if ("1".equals(type) || "3".equals(type)) {
            task.ck = params.get("ck");
            task.status = 2;
            Task started = task;
            task.thread = new Thread(() -> download(started));
            task.thread.setDaemon(true);
            task.thread.start();
        } else if ("4".equals(type)) {
            task.thread = null;
            task.status = 3;
        } else if ("5".equals(type)) {
            task.thread = null;
            tasks.remove(task.resource);
            new File(task.path).delete();
        }
        return "{\"code\":200}";
    }

    /**
     * Fetches the rest of the task's file, from the bytes it has, at most maxRate, until done or
     * until the task is paused or deleted.
     */
    private void download(Task task) {
        Thread self = Thread.currentThread();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(task.url + "?ck=" + task.ck).openConnection();
            connection.setRequestProperty("Range", "bytes=" + task.done + "-");
            if (connection.getResponseCode() >= 300) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            task.size = task.done + connection.getContentLengthLong();
            File file = new File(task.path);
            file.getParentFile().mkdirs();
            long start = System.currentTimeMillis();
            long fetched = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, task.done > 0)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0 && task.thread == self) {
                    out.write(buffer, 0, n);
                    task.done += n;
                    fetched += n;
                    Thread.sleep(n * 1000L / maxRate);
                    task.rate = fetched * 1000 / Math.max(1, System.currentTimeMillis() - start);
                }
            }
            if (task.thread == self && task.done == task.size) {
                task.status = 4;
            }
        } catch (IOException | InterruptedException e) {
            if (task.thread == self) {
                task.status = 5;
            }
        }
        task.rate = 0;
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
